// Stand-in for the Kuaishou SDK's KsBannerAd: a placeholder banner view that reports its show once on screen.
package com.kwad.sdk.api;

import adsdk.standin.StandIn;

import android.content.Context;
import android.view.View;

public class KsBannerAd extends KsAdBase {
    KsBannerAd(long posId) {
        super(posId);
    }

    /**
     * The config is ignored; only clicks and the show are reported.
     */
    public View getView(Context context, BannerAdInteractionListener listener, KsAdVideoPlayConfig config) {
        View view = StandIn.view(context, listener::onAdClicked);
        StandIn.onShown(view, () -> {
            StandIn.log("show " + posId);
            listener.onAdShow();
        });
        return view;
    }

    public interface BannerAdInteractionListener {
        void onAdClicked();
        void onAdShow();
        void onAdClose();
        void onAdShowError(int code, String msg);
    }
}
