/*
 * Reports whether the given permission is granted, returning false when the context is null.
 */
package app.ads2;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PermissionChecker2 {
    public static boolean isPermissionGranted(Context context, String permission) {
        if (context == null) {
            return false;
        }
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
