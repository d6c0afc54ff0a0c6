// Stand-in for the MilaVex SDK's InterstitialAdListener.
package com.milavex.sdk.api;

public interface InterstitialAdListener {
    void onInterstitialAdLoadSuccess();
    void onInterstitialAdLoadError(AdError error);
    void onInterstitialAdLoadCached();
    void onInterstitialAdShow();
    void onInterstitialAdShowError(AdError error);
    void onInterstitialAdClick();
    void onInterstitialAdPlayEnd();
    void onInterstitialAdClosed();
}
