/*
 * Converts amounts kept in hundredths into display values and whole units, and turns whole-unit
 * point text back into hundredths. Strings use BigDecimal truncation; the int methods use plain
 * integer arithmetic.
 */
package com.evdafen.wowo.mvp.MyF.activity.money.Utils;

import android.text.TextUtils;

import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class PayUtils {
    public static String getAmount(int num){
        BigDecimal t = new BigDecimal("100");
        BigDecimal b = new BigDecimal(num);

        // divide with RoundingMode.DOWN keeps the dividend's scale of 2. So 1234 gives "12.34" and
        // 5 gives "0.05", and further digits are cut rather than rounded.
        return b.setScale(2, RoundingMode.DOWN).divide(t, RoundingMode.DOWN) + "";
    }
    public static int getAmountInt(int num){
        // Integer division drops the remainder, so 1299 gives 12.
        return num/100;
    }
    public static int getAmountInt_points(String points){
       if(TextUtils.isEmpty(points)){
           return 0;
       }

       if (!GlideShow.isNumeric(points)){
           return 0;
       }

        // Empty or non-numeric text has already returned 0; otherwise "5" becomes 500.
        int pointsInt = Integer.valueOf(points);
        return pointsInt*100;
    }
    public static String getAmount_0(int num){
        BigDecimal t = new BigDecimal("100");
        BigDecimal b = new BigDecimal(num);

        // Scale 1 keeps one decimal, so 1234 gives "¥12.3" and the last digit is truncated.
        return "¥"+ b.setScale(1, RoundingMode.DOWN).divide(t, RoundingMode.DOWN);
    }
}
