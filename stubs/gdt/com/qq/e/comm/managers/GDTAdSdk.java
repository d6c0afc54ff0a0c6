// Stand-in for the GDT SDK's GDTAdSdk: keeps the app id; start succeeds once an app id was given.
package com.qq.e.comm.managers;

import android.content.Context;

import adsdk.standin.StandIn;

public class GDTAdSdk {
    private static String appId;

    public static void initWithoutStart(Context context, String id) {
        appId = id;
    }

    public static void start(OnStartListener listener) {
        StandIn.post(() -> {
            if (appId != null && !appId.isEmpty()) listener.onStartSuccess();
            else listener.onStartFailed(new IllegalStateException("no app id"));
        });
    }

    public interface OnStartListener {
        void onStartSuccess();
        void onStartFailed(Exception e);
    }
}
