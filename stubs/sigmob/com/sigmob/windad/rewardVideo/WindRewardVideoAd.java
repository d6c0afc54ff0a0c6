// Stand-in for the Sigmob SDK's WindRewardVideoAd: a placeholder video over the activity on screen that rewards when it has played through.
package com.sigmob.windad.rewardVideo;

import android.view.View;

import adsdk.standin.StandIn;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAds;

import java.util.HashMap;
import java.util.Map;

public class WindRewardVideoAd {
    private final WindRewardAdRequest request;
    private WindRewardVideoAdListener listener;
    private boolean ready;

    public WindRewardVideoAd(WindRewardAdRequest request) {
        this.request = request;
    }

    public void setWindRewardVideoAdListener(WindRewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        String id = request.placementId;
        StandIn.log("load " + id + " " + getEcpm());
        StandIn.post(() -> {
            ready = StandIn.fills(id);
            if (listener == null) return;
            if (ready) {
                listener.onRewardAdPreLoadSuccess(id);
                listener.onRewardAdLoadSuccess(id);
            } else {
                listener.onRewardAdPreLoadFail(id);
                listener.onRewardAdLoadError(new WindAdError(200000, "no ad"), id);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show(HashMap<String, String> options) {
        String id = request.placementId;
        ready = false;
        StandIn.log("show " + id);
        View view = StandIn.overlay(WindAds.currentActivity(), () -> {
            if (listener != null) listener.onRewardAdClicked(id);
        });
        StandIn.post(() -> {
            if (listener != null) listener.onRewardAdPlayStart(id);
        });
        StandIn.postDelayed(() -> {
            StandIn.remove(view);
            if (listener == null) return;
            listener.onRewardAdPlayEnd(id);
            listener.onRewardAdRewarded(new WindRewardInfo(true, request.options), id);
            listener.onRewardAdClosed(id);
        }, StandIn.PLAY_MS);
    }

    public void destroy() {
        ready = false;
    }

    public String getEcpm() {
        return String.valueOf(StandIn.price(request.placementId));
    }

    public void sendWinNotificationWithInfo(Map<String, Object> info) {
        StandIn.log("win " + request.placementId + " " + info);
    }

    public void sendLossNotificationWithInfo(Map<String, Object> info) {
        StandIn.log("loss " + request.placementId + " " + info);
    }
}
