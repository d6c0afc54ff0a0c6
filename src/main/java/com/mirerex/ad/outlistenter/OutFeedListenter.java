/*
 * Declares the same callbacks as the draw feed listener: four notices, a coded load failure and a
 * coded onError.
 */
package com.mirerex.ad.outlistenter;

/**
 * 信息流广告对外回调
 */
public interface OutFeedListenter {
    void onAdLoaded();
    void onAdFailedToLoad(int code, String message);
    void onAdShown();
    void onAdClicked();
    void onAdClosed();
    void onError(int code, String message);
}
