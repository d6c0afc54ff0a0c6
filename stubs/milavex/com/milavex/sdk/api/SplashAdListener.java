// Stand-in for the MilaVex SDK's SplashAdListener.
package com.milavex.sdk.api;

public interface SplashAdListener {
    void onAdLoadSuccess();
    void onAdCacheSuccess();
    void onSplashAdLoadFail(AdError error);
    void onSplashAdShow();
    void onSplashAdShowError(AdError error);
    void onSplashAdClick();
    void onSplashAdClose(boolean isClick);
}
