package com.evdafen.wowo.mvp.utils.double_length;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class DoubleLengthUtils {

    /**
     * Rounds to two decimals with HALF_EVEN, for example 2.345 gives 2.34 and 2.355 gives 2.36.
     * The pattern "#.00" formats with US symbols, so the decimal separator is always a dot
     * that Double.valueOf can parse.
     */
    public static double Length_2(double d){
        DecimalFormat df = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
        String data=df.format(d);
        return Double.valueOf(data);
    }
}
