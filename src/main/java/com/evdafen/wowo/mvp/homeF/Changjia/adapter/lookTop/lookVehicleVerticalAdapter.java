package com.evdafen.wowo.mvp.homeF.Changjia.adapter.lookTop;

import android.widget.TextView;

import com.evdafen.wowo.mvp.homeF.Yueban.adapter.NearbyAdapter;

/**
 * Rows of the RV lists; the detail screens share its distance label.
 */
public class lookVehicleVerticalAdapter {

    /** The distance label of the nearby list: 0 shows "--", above 1 km in km, else in metres. */
    public static void MyCustomizationDistance(double Distance, TextView Distance_tv) {
        NearbyAdapter.MyCustomizationDistance(Distance, Distance_tv);
    }
}
