// Stand-in for OpenSet's OSETRewardVideo loader: the OpenSet ad service is not reachable here, so loading fails (no reward is granted).
package com.kc.openset.ad.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.kc.openset.ad.listener.OSETRewardAdLoadListener;

public class OSETRewardVideo {
    private static final OSETRewardVideo INSTANCE = new OSETRewardVideo();
    private String posId;

    public static OSETRewardVideo getInstance() { return INSTANCE; }
    public OSETRewardVideo setContext(Context c) { return this; }
    public OSETRewardVideo setPosId(String id) { posId = id; return this; }

    public void loadAd(OSETRewardAdLoadListener l) {
        String id = posId;
        new Handler(Looper.getMainLooper()).post(() -> l.onLoadFail(id, "OpenSet ad service not available"));
    }
}
