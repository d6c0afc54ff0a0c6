/*
 * Static reads of device fields with no caching; every call asks the system again.
 */
package com.mirerex.ad.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * 上报用的设备信息。
 */
public class DeviceUtils {
    public static String getAndroidId(Context context) {
        // Settings.Secure.getString may return null, and callers get that null unchanged.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getBrand() {
        return Build.BRAND;
    }
}
