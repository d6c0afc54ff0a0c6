// Stand-in for the Octopus SDK's FullScreenVideoAd: a placeholder video over the activity that plays for a while and then closes.
package com.octopus.ad;

import adsdk.standin.StandIn;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.octopus.ad.internal.video.VideoStateListener;

public class FullScreenVideoAd extends OctopusAdBase {
    private final FullScreenVideoAdListener listener;
    private VideoStateListener videoStateListener;

    public FullScreenVideoAd(Context context, String adId, FullScreenVideoAdListener listener) {
        super(context, adId);
        this.listener = listener;
    }

    void onLoaded() {
        listener.onAdLoaded();
        listener.onAdCacheLoaded(false);
    }

    void onFailed(int errorCode) {
        listener.onAdFailedToLoad(errorCode);
    }

    public void setVideoStateListener(VideoStateListener listener) {
        videoStateListener = listener;
    }

    public void show(Activity activity) {
        loaded = false;
        StandIn.log("show " + adId);
        View view = StandIn.overlay(activity, listener::onAdClicked);
        StandIn.post(listener::onAdShown);
        StandIn.postDelayed(() -> {
            if (videoStateListener != null) videoStateListener.onVideoCompleted();
            StandIn.remove(view);
            listener.onAdClosed();
        }, StandIn.PLAY_MS);
    }
}
