// Stand-in for the MilaVex SDK's RewardAd: a placeholder video over the activity that rewards when it has played through.
package com.milavex.sdk.api;

import adsdk.standin.StandIn;

import android.app.Activity;
import android.view.View;

public class RewardAd extends MilaVexAd {
    private final RewardAdListener listener;

    public RewardAd(AdRequest request, RewardAdListener listener) {
        super(request);
        this.listener = listener;
    }

    void onLoaded() {
        listener.onRewardAdLoadSuccess();
        listener.onRewardAdLoadCached();
    }

    void onFailed(AdError error) {
        listener.onRewardAdLoadError(error);
    }

    public void showAd(Activity activity) {
        ready = false;
        StandIn.log("show " + codeId);
        View view = StandIn.overlay(activity, listener::onRewardAdClick);
        StandIn.post(() -> {
            listener.onRewardAdShow();
            listener.onRewardAdPlayStart();
        });
        StandIn.postDelayed(() -> {
            StandIn.remove(view);
            listener.onRewardAdPlayEnd();
            listener.onRewardVerify();
            listener.onRewardAdClosed();
        }, StandIn.PLAY_MS);
    }
}
