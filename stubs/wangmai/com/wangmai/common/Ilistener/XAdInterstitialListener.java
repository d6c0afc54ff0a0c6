// Stand-in for the Wangmai SDK's XAdInterstitialListener; onAdRequest tells that an ad arrived.
package com.wangmai.common.Ilistener;

public interface XAdInterstitialListener {
    void onAdRequest();
    void onExposure();
    void onClick();
    void onAdClose();
    void onNoAd(String message);
}
