/*
 * Full-screen events put onAdCacheLoaded beside onAdLoaded and have two coded failure callbacks,
 * onAdFailed and onError.
 */
package com.mirerex.ad.outlistenter;

/**
 * 全屏插屏广告对外回调
 */
public interface OutFullScreenListenter {
    void onAdLoaded();
    void onAdCacheLoaded();
    void onAdFailed(int code, String message);
    void onAdShown();
    void onAdClicked();
    void onAdClosed();
    void onError(int code, String message);
}
