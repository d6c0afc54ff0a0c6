/*
 * Passes each ad-format load straight to the matching synchronous load method on the
 * DirichletAdManager singleton. It supplies the context it was built with, along with the caller's
 * request and listener. The context is held only weakly.
 */
package com.tapsdk.tapad.group;

import android.content.Context;

import com.tapsdk.tapad.group.config.DirichletAdManager;

import java.lang.ref.WeakReference;

/**
 * 广告加载器实现类。
 */
public final class DirichletAdNativeImpl implements DirichletAdNative {

    /**
     * Held weakly so that this object does not keep the context alive; once the context is
     * collected, get() returns null and that null is passed to the manager.
     */
    public final WeakReference<Context> contextRef;

    public DirichletAdNativeImpl(Context context) {
        contextRef = new WeakReference<>(context);
    }

    @Override
    public void loadRewardVideoAd(DirichletAdRequest request, RewardVideoAdListener adListener) {
        DirichletAdManager.getInstance().loadRewardVideoAdSync(contextRef.get(), request, adListener);
    }

    @Override
    public void loadInterstitialAd(DirichletAdRequest request, InterstitialAdListener adListener) {
        DirichletAdManager.getInstance().loadInterstitialAdSync(contextRef.get(), request, adListener);
    }

    @Override
    public void loadNativeFeedAd(DirichletAdRequest adSlot, NativeFeedAdListener listener) {
        DirichletAdManager.getInstance().loadNativeFeedAdSync(contextRef.get(), adSlot, listener);
    }

    @Override
    public void loadSplashAd(DirichletAdRequest adSlot, DirichletAdNative.SplashAdListener listener) {
        DirichletAdManager.getInstance().loadSplashAdSync(contextRef.get(), adSlot, listener);
    }

    @Override
    public void loadExpressFeedAd(DirichletAdRequest adSlot, NativeExpressAdListener listener) {
        DirichletAdManager.getInstance().loadNativeExpressAdSync(contextRef.get(), adSlot, listener);
    }

    @Override
    public void loadBannerAd(DirichletAdRequest adSlot, BannerAdListener listener) {
        DirichletAdManager.getInstance().loadBannerAdSync(contextRef.get(), adSlot, listener);
    }
}
