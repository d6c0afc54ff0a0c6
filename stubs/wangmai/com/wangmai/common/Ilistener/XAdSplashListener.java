// Stand-in for the Wangmai SDK's XAdSplashListener; onAdRequest tells that an ad arrived.
package com.wangmai.common.Ilistener;

public interface XAdSplashListener {
    void onAdRequest();
    void onExposure();
    void onClick();
    void onAdDismissed();
    void onAdZoomOut();
    void onAdZoomOutClick();
    void onAdZoomOutDismissed();
    void onNoAd(String message);
}
