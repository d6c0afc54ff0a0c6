// Stand-in for the MilaVex SDK's SplashAd: a placeholder splash shown in a container that closes after the countdown.
package com.milavex.sdk.api;

import adsdk.standin.StandIn;

import android.view.View;
import android.view.ViewGroup;

public class SplashAd extends MilaVexAd {
    private final SplashAdListener listener;

    public SplashAd(AdRequest request, SplashAdListener listener, int timeout) {
        super(request);
        this.listener = listener;
    }

    void onLoaded() {
        listener.onAdLoadSuccess();
        listener.onAdCacheSuccess();
    }

    void onFailed(AdError error) {
        listener.onSplashAdLoadFail(error);
    }

    public void showAd(ViewGroup container) {
        if (container == null) {
            listener.onSplashAdShowError(new AdError(40004, "no container"));
            return;
        }
        ready = false;
        StandIn.log("show " + codeId);
        View view = StandIn.showIn(container, listener::onSplashAdClick);
        StandIn.post(listener::onSplashAdShow);
        StandIn.postDelayed(() -> {
            StandIn.remove(view);
            listener.onSplashAdClose(false);
        }, StandIn.PLAY_MS);
    }
}
