// Stand-in for MobTech's ResHelper: dp-to-pixel conversion.
package com.mob.tools.utils;

import android.content.Context;

public class ResHelper {
    public static int dipToPx(Context c, int dp) { return (int) (dp * c.getResources().getDisplayMetrics().density + (dp >= 0 ? 0.5f : -0.5f)); }
}
