// Stand-in for the MilaVex SDK's BannerAd: a placeholder banner view whose show is reported once on screen.
package com.milavex.sdk.api;

import adsdk.standin.StandIn;

import android.view.View;

public class BannerAd extends MilaVexAd {
    private final BannerAdListener listener;
    private View view;

    public BannerAd(AdRequest request, BannerAdListener listener, boolean showClose, boolean autoRefresh) {
        super(request);
        this.listener = listener;
    }

    void onLoaded() {
        view = StandIn.view(StandIn.context(), listener::onBannerAdClick);
        StandIn.onShown(view, () -> {
            StandIn.log("show " + codeId);
            listener.onBannerAdShow();
        });
        listener.onBannerAdLoadSuccess();
    }

    void onFailed(AdError error) {
        listener.onBannerAdLoadError(error);
    }

    public View getBannerView() {
        return view;
    }

    @Override
    public void destroyAd() {
        super.destroyAd();
        StandIn.remove(view);
    }
}
