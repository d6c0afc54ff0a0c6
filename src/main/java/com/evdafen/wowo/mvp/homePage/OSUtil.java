/*
 * Static checks on android.os.Build fields, read on every call with nothing cached. MIUI and
 * Huawei go by manufacturer name; Flyme and EMUI go by the display build string.
 */
package com.evdafen.wowo.mvp.homePage;

import android.os.Build;

/**
 * Recognises the phone maker's system, for StatusBarUtil's vendor-specific status bar text modes.
 */
public class OSUtil {

    public static boolean isMIUI() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isFlyme() {
        return Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme");
    }

    public static boolean isEMUI() {
        return Build.DISPLAY != null && Build.DISPLAY.toUpperCase().contains("EMUI");
    }

    /**
     * Either brand name counts, compared ignoring case.
     */
    public static boolean isHuawei() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER) || "honor".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
