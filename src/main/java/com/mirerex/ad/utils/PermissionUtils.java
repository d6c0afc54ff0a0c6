/*
 * Checks a single permission for the current process.
 */
package com.mirerex.ad.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 权限检查。
 */
public class PermissionUtils {
    public static boolean checkVibratePermission(Context context) {
        // A null context gives false instead of throwing; checkCallingOrSelfPermission also counts
        // a permission held by an IPC caller.
        return context != null && context.checkCallingOrSelfPermission(Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED;
    }
}
