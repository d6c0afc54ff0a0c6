// Stand-in for the Sigmob SDK's WindSplashAD: a placeholder splash shown in the container that closes after the countdown.
package com.sigmob.windad.Splash;

import android.view.View;
import android.view.ViewGroup;

import adsdk.standin.StandIn;
import com.sigmob.windad.WindAdError;

import java.util.Map;

public class WindSplashAD {
    private final String placementId;
    private final WindSplashADListener listener;
    private boolean ready;

    public WindSplashAD(WindSplashAdRequest request, WindSplashADListener listener) {
        this.placementId = request.placementId;
        this.listener = listener;
    }

    public void loadAd() {
        StandIn.log("load " + placementId + " " + getEcpm());
        StandIn.post(() -> {
            ready = StandIn.fills(placementId);
            if (ready) listener.onSplashAdLoadSuccess(placementId);
            else listener.onSplashAdLoadFail(new WindAdError(200000, "no ad"), placementId);
        });
    }

    public void show(ViewGroup container) {
        if (!ready || container == null) {
            listener.onSplashAdShowError(new WindAdError(600900, "ad not ready"), placementId);
            return;
        }
        ready = false;
        StandIn.log("show " + placementId);
        View view = StandIn.showIn(container, () -> listener.onSplashAdClick(placementId));
        StandIn.post(() -> listener.onSplashAdShow(placementId));
        StandIn.postDelayed(() -> {
            StandIn.remove(view);
            listener.onSplashAdClose(placementId);
        }, StandIn.PLAY_MS);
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
