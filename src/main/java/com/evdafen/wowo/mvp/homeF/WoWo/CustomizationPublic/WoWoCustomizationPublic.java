package com.evdafen.wowo.mvp.homeF.WoWo.CustomizationPublic;

import android.content.Context;
import android.widget.TextView;

import com.evdafen.wowo.mvp.utils.Time;

public class WoWoCustomizationPublic  {


    /**
     * 金额
     */
    public static void MyCustomizationPrice(int Fee, TextView myCommission) {
        // Zero or a negative fee is displayed as "免费".
        if (Fee > 0) {
            myCommission.setText(Fee + "元/天");
        } else {
            myCommission.setText("免费");

        }
    }

    //商家到期时间
    public static void MyCustomizationTime(String lvalidateDate, Context context, TextView myTVNail) {

        if (lvalidateDate != null) {
            // The input must match yyyyMMddHHmmss as Time parses it, and only the yyyyMMdd date
            // part is shown.
            String etime = Time.stampToDateyyyyMMdd(Time.dateToStampyyyyMMddHHmmss(lvalidateDate));
            myTVNail.setText(etime);
        } else {
            // A null date shows "未知".
            myTVNail.setText("未知");
        }

    }


}
