/*
 * Converts pixels to dp by dividing by density, without rounding.
 */
package com.mirerex.ad.utils;

import android.content.Context;

/**
 * 屏幕尺寸换算。
 */
public class ScreenUtils {
    public static float pxToDp(Context context, float px) {
        // 300 px at density 2.0 gives 150.0 dp; the fraction is kept.
        return px / context.getResources().getDisplayMetrics().density;
    }
}
