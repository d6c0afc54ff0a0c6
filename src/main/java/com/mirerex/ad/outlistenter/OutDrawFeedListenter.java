/*
 * Draw feed events: load, show, click and close notices, plus a load failure and an onError, both
 * with code and message.
 */
package com.mirerex.ad.outlistenter;

/**
 * Draw 信息流广告对外回调
 */
public interface OutDrawFeedListenter {
    void onAdLoaded();
    void onAdFailedToLoad(int code, String message);
    void onAdShown();
    void onAdClicked();
    void onAdClosed();
    void onError(int code, String message);
}
