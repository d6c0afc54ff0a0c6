// Stand-in for the Kuaishou SDK's KsLoadManager: answers each load on the main thread with placeholder ads, or with an error for "nofill" ids.
package com.kwad.sdk.api;

import adsdk.standin.StandIn;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class KsLoadManager {
    private static <T> List<T> ads(KsScene scene, Function<Long, T> make) {
        List<T> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(1, scene.adNum); i++) ads.add(make.apply(scene.posId));
        return ads;
    }

    private static boolean fills(KsScene scene, ErrorListener listener) {
        StandIn.log("load " + scene.posId + " " + StandIn.price(String.valueOf(scene.posId)));
        if (StandIn.fills(String.valueOf(scene.posId))) return true;
        StandIn.post(() -> listener.onError(40003, "no ad"));
        return false;
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        if (!fills(scene, listener::onError)) return;
        StandIn.post(() -> {
            listener.onRequestResult(1);
            listener.onSplashScreenAdLoad(new KsSplashScreenAd(scene.posId));
        });
    }

    public void loadBannerAd(KsScene scene, BannerAdListener listener) {
        if (fills(scene, listener::onError)) StandIn.post(() -> listener.onBannerAdLoad(new KsBannerAd(scene.posId)));
    }

    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        if (fills(scene, listener::onError)) StandIn.post(() -> listener.onDrawAdLoad(ads(scene, KsDrawAd::new)));
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        if (fills(scene, listener::onError)) StandIn.post(() -> listener.onFeedAdLoad(ads(scene, KsFeedAd::new)));
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        if (fills(scene, listener::onError)) StandIn.post(() -> listener.onNativeAdLoad(ads(scene, KsNativeAd::new)));
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        if (!fills(scene, listener::onError)) return;
        StandIn.post(() -> {
            List<KsInterstitialAd> list = ads(scene, KsInterstitialAd::new);
            listener.onRequestResult(list.size());
            listener.onInterstitialAdLoad(list);
        });
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        if (!fills(scene, listener::onError)) return;
        StandIn.post(() -> {
            List<KsRewardVideoAd> list = ads(scene, KsRewardVideoAd::new);
            listener.onRewardVideoResult(list);
            listener.onRewardVideoAdLoad(list);
        });
    }

    private interface ErrorListener {
        void onError(int code, String msg);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);
        void onRequestResult(int adNumber);
        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public interface BannerAdListener {
        void onError(int code, String msg);
        void onBannerAdLoad(KsBannerAd ad);
    }

    public interface DrawAdListener {
        void onError(int code, String msg);
        void onDrawAdLoad(List<KsDrawAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);
        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String msg);
        void onNativeAdLoad(List<KsNativeAd> ads);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);
        void onRequestResult(int adNumber);
        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);
        void onRewardVideoResult(List<KsRewardVideoAd> ads);
        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }
}
