// Stand-in for the Meishu SDK's InterstitialAd: a placeholder over the activity that closes after a while.
package com.meishu.sdk.core.ad.interstitial;

import android.app.Activity;
import android.view.View;

import adsdk.standin.StandIn;
import com.meishu.sdk.core.ad.AdData;
import com.meishu.sdk.core.loader.InteractionListener;

import java.util.Map;

public class InterstitialAd {
    private final String pid;
    private InteractionListener listener;
    private boolean shown;

    InterstitialAd(String pid) {
        this.pid = pid;
    }

    public boolean isAdValid() {
        return !shown;
    }

    public void setInteractionListener(InteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        shown = true;
        StandIn.log("show " + pid);
        View view = StandIn.overlay(activity, () -> {
            if (listener != null) listener.onAdClicked();
        });
        StandIn.post(() -> {
            if (listener != null) listener.onAdExposure();
        });
        StandIn.postDelayed(() -> {
            StandIn.remove(view);
            if (listener != null) listener.onAdClosed();
        }, StandIn.PLAY_MS);
    }

    public AdData getData() {
        return new AdData(pid);
    }

    public void sendWinNotification(Map<String, Object> info) {
        StandIn.log("win " + pid + " " + info);
    }

    public void sendLossNotification(Map<String, Object> info) {
        StandIn.log("loss " + pid + " " + info);
    }
}
