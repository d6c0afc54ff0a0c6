/*
 * Rounds dp × density to the nearest pixel: 10 dp at density 2.75 gives 28.
 */
package com.evdafen.wowo.utils;

import android.content.Context;

/**
 * dp to pixel conversion.
 */
public class Dip2px {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
