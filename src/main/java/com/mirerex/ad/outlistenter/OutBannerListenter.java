/*
 * Banner events sent to the app: five no-argument notices, plus onError with a numeric code and a
 * message.
 */
package com.mirerex.ad.outlistenter;

/**
 * 横幅广告对外回调
 */
public interface OutBannerListenter {
    void onAdLoaded();
    void onADExposed();
    void onAdClick();
    void onAdClose();
    void onAdRenderFailed();
    void onError(int code, String message);
}
