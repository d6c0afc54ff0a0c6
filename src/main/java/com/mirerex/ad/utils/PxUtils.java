/*
 * Converts dp to whole pixels by screen density.
 */
package com.mirerex.ad.utils;

import android.content.Context;

/**
 * dp 与 px 换算。
 */
public class PxUtils {
    public static int dpToPx(Context context, int dp) {
        // Adding 0.5 before the cast rounds: 10 dp at density 2.75 gives 27.5, plus 0.5 is 28.0,
        // so 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
