/*
 * Bumper video events: load, show, click and close notices, with one coded error callback.
 */
package com.mirerex.ad.outlistenter;

/**
 * 贴片视频广告对外回调
 */
public interface OutVideoBumperListenter {
    void onAdLoaded();
    void onAdShown();
    void onAdClicked();
    void onAdClosed();
    void onError(int code, String message);
}
