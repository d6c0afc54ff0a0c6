// Stand-in for the Pangle SDK's TTAdSdk: keeps the init settings; start succeeds once an app id was given.
package com.bytedance.sdk.openadsdk;

import adsdk.standin.StandIn;

import android.content.Context;

public class TTAdSdk {
    private static TTAdConfig config;

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void start(Callback callback) {
        StandIn.post(() -> {
            if (config != null && config.appId != null && !config.appId.isEmpty()) callback.success();
            else callback.fail(4000, "not initialised");
        });
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }

    public interface Callback {
        void success();
        void fail(int code, String msg);
    }
}
