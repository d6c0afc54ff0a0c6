// Stand-in for the Octopus SDK's RewardVideoAd: a placeholder video over the activity that rewards when it has played through.
package com.octopus.ad;

import adsdk.standin.StandIn;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class RewardVideoAd extends OctopusAdBase {
    private final RewardVideoAdListener listener;
    private String extraData;

    public RewardVideoAd(Context context, String adId, RewardVideoAdListener listener) {
        super(context, adId);
        this.listener = listener;
    }

    void onLoaded() {
        listener.onRewardVideoAdLoaded();
        listener.onRewardVideoCached(false);
    }

    void onFailed(int errorCode) {
        listener.onRewardVideoAdFailedToLoad(errorCode);
    }

    public void setExtraData(String data) {
        extraData = data;
    }

    public void show(Activity activity) {
        loaded = false;
        StandIn.log("show " + adId);
        View view = StandIn.overlay(activity, listener::onRewardVideoAdClicked);
        StandIn.post(listener::onRewardVideoAdShown);
        StandIn.postDelayed(() -> {
            listener.onRewardVideoAdComplete();
            listener.onRewarded(new RewardItem(extraData));
            StandIn.remove(view);
            listener.onRewardVideoAdClosed();
        }, StandIn.PLAY_MS);
    }
}
