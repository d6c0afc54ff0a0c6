// Stand-in for the Kuaishou SDK's KsSplashScreenAd: a placeholder splash view that starts once on screen and ends after the countdown.
package com.kwad.sdk.api;

import adsdk.standin.StandIn;

import android.content.Context;
import android.view.View;

public class KsSplashScreenAd extends KsAdBase {
    KsSplashScreenAd(long posId) {
        super(posId);
    }

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        View view = StandIn.view(context, listener::onAdClicked);
        StandIn.onShown(view, () -> {
            StandIn.log("show " + posId);
            listener.onAdShowStart();
            StandIn.postDelayed(() -> {
                StandIn.remove(view);
                listener.onAdShowEnd();
            }, StandIn.PLAY_MS);
        });
        return view;
    }

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();
        void onAdShowError(int code, String extra);
        void onAdShowEnd();
        void onAdShowStart();
        void onSkippedAd();
        void onDownloadTipsDialogShow();
        void onDownloadTipsDialogDismiss();
        void onDownloadTipsDialogCancel();
    }
}
