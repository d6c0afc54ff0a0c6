/*
 * Formats site fields into TextViews: a daily fee or 免费, an expiry date passed through Time, and a
 * distance in m or km. MyCustomizationLngLat reads the stored position (SpUtils Longitude and
 * Latitude, defaulting to 116.4 and 39.9) and hands it to MyCustomizationDistance; the other
 * methods stand alone.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.CustomizationPublic;

import android.content.Context;
import android.widget.TextView;

import com.evdafen.wowo.mvp.utils.Distance;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.Time;
import com.evdafen.wowo.mvp.utils.double_length.DoubleLengthUtils;

public class WoWoCustomizationPublic  {


    /**
     * 金额
     */
    public static void MyCustomizationPrice(int Fee, TextView myCommission) {
        // Zero and negative fees both show 免费; e.g. 30 shows 30元/天.
        if (Fee > 0) {
            myCommission.setText(Fee + "元/天");
        } else {
            myCommission.setText("免费");

        }
    }

    //商家到期时间
    public static void MyCustomizationTime(String lvalidateDate, Context context, TextView myTVNail) {

        // A null date shows 未知; otherwise the string goes through Time's two converters before it
        // is displayed, and the context argument is not read.
        if (lvalidateDate != null) {
            String etime = Time.stampToDateyyyyMMdd(Time.dateToStampyyyyMMddHHmmss(lvalidateDate));
            myTVNail.setText(etime);
        } else {
            myTVNail.setText("未知");
        }

    }

    //根据坐标计算距离（米以下取整，千米保留两位）
    public static void MyCustomizationDistance(double longitude, double latitude, Double myLongitude, Double myLatitude, TextView tv) {
        double m = Distance.GetDistance(longitude, latitude, myLongitude, myLatitude);
        // Values under 1000 are cut to whole metres (999.7 gives 999m); from 1000 up, the km value
        // is formatted by DoubleLengthUtils.Length_2.
        tv.setText(m >= 1000 ? DoubleLengthUtils.Length_2(m / 1000) + "km" : (int) m + "m");
    }

    //距我的位置（最近一次定位，首页定位时存入）
    public static void MyCustomizationLngLat(double longitude, double latitude, TextView tv) {
        MyCustomizationDistance(longitude, latitude, Double.valueOf(SpUtils.get("Longitude", "116.4").toString()),
                Double.valueOf(SpUtils.get("Latitude", "39.9").toString()), tv);
    }
}
