// Stand-in for the MilaVex SDK's InterstitialAd: a placeholder over the activity that plays for a while and then closes.
package com.milavex.sdk.api;

import adsdk.standin.StandIn;

import android.app.Activity;
import android.view.View;

public class InterstitialAd extends MilaVexAd {
    private final InterstitialAdListener listener;

    public InterstitialAd(AdRequest request, InterstitialAdListener listener) {
        super(request);
        this.listener = listener;
    }

    void onLoaded() {
        listener.onInterstitialAdLoadSuccess();
        listener.onInterstitialAdLoadCached();
    }

    void onFailed(AdError error) {
        listener.onInterstitialAdLoadError(error);
    }

    public void showAd(Activity activity) {
        ready = false;
        StandIn.log("show " + codeId);
        View view = StandIn.overlay(activity, listener::onInterstitialAdClick);
        StandIn.post(listener::onInterstitialAdShow);
        StandIn.postDelayed(() -> {
            StandIn.remove(view);
            listener.onInterstitialAdPlayEnd();
            listener.onInterstitialAdClosed();
        }, StandIn.PLAY_MS);
    }
}
