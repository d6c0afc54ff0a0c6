// Stand-in for the Kuaishou SDK's KsAdSDK: keeps the init settings; init and start succeed once an app id was given.
package com.kwad.sdk.api;

import adsdk.standin.StandIn;

import android.content.Context;

public class KsAdSDK {
    private static SdkConfig config;
    static Context context;
    public static boolean personalRecommend = true;
    public static boolean programmaticRecommend = true;

    public static void init(Context context, SdkConfig sdkConfig) {
        KsAdSDK.context = context.getApplicationContext();
        config = sdkConfig;
        report(config.initCallback);
    }

    public static void start() {
        if (config != null) report(config.startCallback);
    }

    private static void report(KsInitCallback callback) {
        if (callback == null) return;
        // Success needs only a non-empty app id; no server check is made.
        boolean ok = config.appId != null && !config.appId.isEmpty();
        StandIn.post(() -> {
            if (ok) callback.onSuccess();
            else callback.onFail(40001, "no app id");
        });
    }

    public static void setPersonalRecommend(boolean enable) {
        personalRecommend = enable;
    }

    public static void setProgrammaticRecommend(boolean enable) {
        programmaticRecommend = enable;
    }

    public static KsLoadManager getLoadManager() {
        return new KsLoadManager();
    }
}
