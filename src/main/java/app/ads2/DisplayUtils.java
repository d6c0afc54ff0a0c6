/*
 * Static helpers that read the default display through the WindowManager system service. Both
 * swallow every exception, so callers never see a failure.
 */
package app.ads2;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public final class DisplayUtils {

    @SuppressWarnings("deprecation")
    public static void probeMetrics(Context context) {
        try {
            // Any exception, including a null service or a display lookup failure, is caught and
            // ignored.
            WindowManager wm = (WindowManager) context.getSystemService(
                    Context.WINDOW_SERVICE);

            DisplayMetrics screenDM = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(screenDM);

        } catch (Exception ignored) {

        }
    }

    @SuppressWarnings("deprecation")
    public static boolean fillRectSize(Context context, Rect outSize) {
        try {
            WindowManager wm = (WindowManager) context.getSystemService(
                    Context.WINDOW_SERVICE);
            final Display display = wm.getDefaultDisplay();
            // Writes the display size into the caller's Rect and returns true. On any exception it
            // returns false, and outSize should then not be relied on.
            display.getRectSize(outSize);
            return true;

        } catch (Exception ignored) {

        }

        return false;
    }
}
