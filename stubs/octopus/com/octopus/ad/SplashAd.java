// Stand-in for the Octopus SDK's SplashAd: loads when created; shows a placeholder in the container it was given, counts down and closes.
package com.octopus.ad;

import adsdk.standin.StandIn;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class SplashAd extends OctopusAdBase {
    private final ViewGroup container;
    private final SplashAdListener listener;
    private View shown;

    public SplashAd(Context context, String adId, ViewGroup container, SplashAdListener listener) {
        super(context, adId);
        this.container = container;
        this.listener = listener;
        loadAd();
    }

    void onLoaded() {
        listener.onAdLoaded();
        listener.onAdCacheLoaded(false);
    }

    void onFailed(int errorCode) {
        listener.onAdFailedToLoad(errorCode);
    }

    public void showAd() {
        loaded = false;
        StandIn.log("show " + adId);
        shown = StandIn.showIn(container, listener::onAdClicked);
        StandIn.post(listener::onAdShown);
        for (long left = StandIn.PLAY_MS - 1000; left >= 0; left -= 1000) {
            long millis = left;
            StandIn.postDelayed(() -> {
                if (shown != null) listener.onAdTick(millis);
            }, StandIn.PLAY_MS - left);
        }
        StandIn.postDelayed(() -> {
            if (shown != null) listener.onAdClosed();
        }, StandIn.PLAY_MS);
    }

    public void cancel() {
        StandIn.remove(shown);
        shown = null;
    }
}
