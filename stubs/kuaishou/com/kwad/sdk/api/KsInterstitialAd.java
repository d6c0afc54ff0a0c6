// Stand-in for the Kuaishou SDK's KsInterstitialAd: a placeholder over the activity that plays for a while and then closes.
package com.kwad.sdk.api;

import adsdk.standin.StandIn;

import android.app.Activity;
import android.view.View;

public class KsInterstitialAd extends KsAdBase {
    private AdInteractionListener listener;

    KsInterstitialAd(long posId) {
        super(posId);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        StandIn.log("show " + posId);
        View view = StandIn.overlay(activity, () -> {
            if (listener != null) listener.onAdClicked();
        });
        StandIn.post(() -> {
            if (listener == null) return;
            listener.onAdShow();
            listener.onVideoPlayStart();
        });
        StandIn.postDelayed(() -> {
            StandIn.remove(view);
            if (listener == null) return;
            listener.onVideoPlayEnd();
            listener.onAdClosed();
            listener.onPageDismiss();
        }, StandIn.PLAY_MS);
    }

    public interface AdInteractionListener {
        void onAdClicked();
        void onAdShow();
        void onAdClosed();
        void onPageDismiss();
        void onVideoPlayError(int code, int extra);
        void onVideoPlayEnd();
        void onVideoPlayStart();
        void onSkippedAd();
    }
}
