/*
 * Declares exactly the methods of the full-screen listener, so one class can implement both
 * interfaces with a single set of methods.
 */
package com.mirerex.ad.outlistenter;

/**
 * 半屏插屏广告对外回调
 */
public interface OutHalfScreenListenter {
    void onAdLoaded();
    void onAdCacheLoaded();
    void onAdFailed(int code, String message);
    void onAdShown();
    void onAdClicked();
    void onAdClosed();
    void onError(int code, String message);
}
