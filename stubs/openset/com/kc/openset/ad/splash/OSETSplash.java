// Stand-in for OpenSet's OSETSplash loader: the OpenSet ad service is not reachable here, so loading fails and the app moves on.
package com.kc.openset.ad.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.kc.openset.ad.listener.OSETSplashAdLoadListener;

public class OSETSplash {
    private static final OSETSplash INSTANCE = new OSETSplash();
    private String posId;

    public static OSETSplash getInstance() { return INSTANCE; }
    public OSETSplash setContext(Context c) { return this; }
    public OSETSplash setPosId(String id) { posId = id; return this; }

    public void loadAd(OSETSplashAdLoadListener l) {
        String id = posId;
        new Handler(Looper.getMainLooper()).post(() -> l.onLoadFail("-1", "OpenSet ad service not available for " + id));
    }
}
