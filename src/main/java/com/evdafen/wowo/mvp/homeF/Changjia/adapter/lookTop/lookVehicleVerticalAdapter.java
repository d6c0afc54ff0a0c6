package com.evdafen.wowo.mvp.homeF.Changjia.adapter.lookTop;

import android.widget.TextView;

import com.evdafen.wowo.mvp.utils.double_length.DoubleLengthUtils;

/**
 * Rows of the RV lists; the detail screens share its distance label.
 */
public class lookVehicleVerticalAdapter {

    /** 0 shows "--", above 1 km in km, else in metres. */
    public static void MyCustomizationDistance(double Distance, TextView Distance_tv) {
        if (Distance == 0)
            Distance_tv.setText("--");
        else if (Distance > 1)
            Distance_tv.setText("距你" + DoubleLengthUtils.Length_2(Distance) + "km");
        else
            Distance_tv.setText("距你" + (int) DoubleLengthUtils.Length_2(Distance * 1000) + "m");
    }
}
