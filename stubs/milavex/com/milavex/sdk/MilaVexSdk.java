// Stand-in for the MilaVex SDK's MilaVexSdk: keeps the settings; init succeeds once an app id was given.
package com.milavex.sdk;

import android.content.Context;

import com.milavex.sdk.api.MilaVexSdkConfig;
import adsdk.standin.StandIn;

public class MilaVexSdk {
    private static final MilaVexSdk INSTANCE = new MilaVexSdk();
    private MilaVexSdkConfig config;
    private boolean personalized = true;

    public static MilaVexSdk getInstance() {
        return INSTANCE;
    }

    public void setPersonalizedAdvertisingOn(boolean on) {
        personalized = on;
    }

    public void init(Context context, MilaVexSdkConfig sdkConfig) {
        StandIn.setContext(context);
        config = sdkConfig;
        if (config.initCallback == null) return;
        boolean ok = config.appId != null && !config.appId.isEmpty();
        StandIn.post(() -> {
            if (ok) config.initCallback.onSuccess();
            else config.initCallback.onFail(40001, "no app id");
        });
    }
}
