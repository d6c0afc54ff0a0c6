/*
 * Treats an activity as gone when it is null, already finishing, or already destroyed.
 */
package app.ads2;

import android.app.Activity;

public final class ActivityUtils2 {
    public static boolean isActivityGone(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return true;
        }
        return activity.isDestroyed();
    }
}
