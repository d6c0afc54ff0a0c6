/*
 * Splash events; shown, clicked, closed and load-failure callbacks name the platform code,
 * onAdTick passes a millisUntilFinished count, and onError takes an error type with no platform.
 */
package com.mirerex.ad.outlistenter;

/**
 * 开屏广告对外回调；platform 为展示广告的平台代码
 */
public interface OutSplashListenter {
    void onAdLoaded();
    void onAdCacheLoaded();
    void onAdFailedToLoad(String platform, int errorCode, String errorMsg);
    void onAdShown(String platform);
    void onAdClicked(String platform);
    void onAdTick(long millisUntilFinished);
    void onAdClosed(String platform);
    void onError(int errorType, String errorMsg);
}
