// Stand-in for the Octopus SDK's Octopus: keeps the init settings.
package com.octopus.ad;

import android.content.Context;

public class Octopus {
    public static String appId;
    public static OctopusAdSdkController controller;
    public static boolean limitPersonalAds;
    public static boolean downloadDirect;
    public static int timeout;

    public static void init(Context context, String id, OctopusAdSdkController sdkController) {
        appId = id;
        controller = sdkController;
    }

    public static void setLimitPersonalAds(boolean limit) {
        limitPersonalAds = limit;
    }

    public static void setIsDownloadDirect(boolean direct) {
        downloadDirect = direct;
    }

    public static void setTimeout(int millis) {
        timeout = millis;
    }
}
