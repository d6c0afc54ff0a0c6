// Stand-in for the Android Support Library ColorUtils the served SmartRefreshLayout 2.0.6 links to: source-over colour compositing.
package android.support.v4.graphics;

import android.graphics.Color;

public final class ColorUtils {
    private ColorUtils() {}

    /** The colour of foreground drawn over background (source-over alpha blending). */
    public static int compositeColors(int foreground, int background) {
        float fa = Color.alpha(foreground) / 255f, ba = Color.alpha(background) / 255f;
        // This uses rounded float math, while the support class truncates integers, so channels
        // can differ by one.
        float a = fa + ba * (1 - fa);
        if (a == 0) return 0;
        int r = Math.round((Color.red(foreground) * fa + Color.red(background) * ba * (1 - fa)) / a);
        int g = Math.round((Color.green(foreground) * fa + Color.green(background) * ba * (1 - fa)) / a);
        int b = Math.round((Color.blue(foreground) * fa + Color.blue(background) * ba * (1 - fa)) / a);
        return Color.argb(Math.round(a * 255), r, g, b);
    }
}
