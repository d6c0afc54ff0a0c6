// Stand-in for the Wangmai SDK's Utils: screen size helpers.
package com.wangmai.common.utils;

import android.content.Context;

public class Utils {
    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
