/*
 * Checks whether the current process, identified by its pid and uid, holds a permission, and
 * reports every check with the permission name and the granted result to StatsReporter.
 */
package app.ads2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import java.util.HashMap;

public final class PermissionChecker {

    public static boolean hasPermission(Context context, String permission) {
        // A null context returns false without reporting anything.
        if (context == null) {
            return false;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("permission", permission);
        int checkPermissionResult = context.checkPermission(permission, Process.myPid(), Process.myUid());
        params.put("result", checkPermissionResult == PackageManager.PERMISSION_GRANTED);
        StatsReporter.getInstance().report(57, params);
        return checkPermissionResult == PackageManager.PERMISSION_GRANTED;
    }
}
