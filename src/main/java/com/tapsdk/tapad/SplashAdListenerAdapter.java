/*
 * Forwards click and skip callbacks to the controller's adListener, reading the field on each call
 * so a listener set or cleared later takes effect; a null listener drops the callback.
 */
package com.tapsdk.tapad;

/**
 * 将内部的点击/跳过回调转发给 TapSplashAd.AdInteractionListener
 */
public final class SplashAdListenerAdapter implements SplashAdInteraction.SplashAdListener2 {

    public final SplashAdController ad;

    public SplashAdListenerAdapter(SplashAdController ad) {
        this.ad = ad;
    }

    @Override
    public final void onAdClick() {
        TapSplashAd.AdInteractionListener listener = ad.adListener;
        if (listener != null) listener.onAdClick();
    }

    @Override
    public final void onAdSkip() {
        TapSplashAd.AdInteractionListener listener = ad.adListener;
        if (listener != null) listener.onAdSkip();
    }
}
