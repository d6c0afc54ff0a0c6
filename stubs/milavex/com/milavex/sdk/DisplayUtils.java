// Stand-in for the MilaVex SDK's DisplayUtils: dp to px with the system density.
package com.milavex.sdk;

import android.content.res.Resources;

public class DisplayUtils {
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
