// Stand-in for the Sigmob SDK's WindNewInterstitialAd: a placeholder over the activity on screen that closes after a while.
package com.sigmob.windad.newInterstitial;

import android.view.View;

import adsdk.standin.StandIn;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAds;

import java.util.HashMap;
import java.util.Map;

public class WindNewInterstitialAd {
    private final String placementId;
    private WindNewInterstitialAdListener listener;
    private boolean ready;

    public WindNewInterstitialAd(WindNewInterstitialAdRequest request) {
        placementId = request.placementId;
    }

    public void setWindNewInterstitialAdListener(WindNewInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandIn.log("load " + placementId + " " + getEcpm());
        StandIn.post(() -> {
            ready = StandIn.fills(placementId);
            if (listener == null) return;
            if (ready) {
                listener.onInterstitialAdPreLoadSuccess(placementId);
                listener.onInterstitialAdLoadSuccess(placementId);
            } else {
                listener.onInterstitialAdPreLoadFail(placementId);
                listener.onInterstitialAdLoadError(new WindAdError(200000, "no ad"), placementId);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show(HashMap<String, String> options) {
        ready = false;
        StandIn.log("show " + placementId);
        View view = StandIn.overlay(WindAds.currentActivity(), () -> {
            if (listener != null) listener.onInterstitialAdClicked(placementId);
        });
        StandIn.post(() -> {
            if (listener != null) listener.onInterstitialAdShow(placementId);
        });
        StandIn.postDelayed(() -> {
            StandIn.remove(view);
            if (listener != null) listener.onInterstitialAdClosed(placementId);
        }, StandIn.PLAY_MS);
    }

    public void destroy() {
        ready = false;
    }

    public String getEcpm() {
        return String.valueOf(StandIn.price(placementId));
    }

    public void sendWinNotificationWithInfo(Map<String, Object> info) {
        StandIn.log("win " + placementId + " " + info);
    }

    public void sendLossNotificationWithInfo(Map<String, Object> info) {
        StandIn.log("loss " + placementId + " " + info);
    }
}
