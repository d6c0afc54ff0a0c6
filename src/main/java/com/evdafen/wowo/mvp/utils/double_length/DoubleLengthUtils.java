package com.evdafen.wowo.mvp.utils.double_length;

import java.text.DecimalFormat;

public class DoubleLengthUtils {

    /**
     * Rounds to two decimals with HALF_EVEN, for example 2.345 gives 2.34 and 2.355 gives 2.36.
     * The pattern "#.00" formats with the default locale, so a comma decimal separator makes
     * Double.valueOf throw.
     */
    public static double Length_2(double d){
        DecimalFormat df = new DecimalFormat("#.00");
        String data=df.format(d);
        return Double.valueOf(data);
    }
}
