// Stand-in for the MilaVex SDK's BannerAdListener.
package com.milavex.sdk.api;

public interface BannerAdListener {
    void onBannerAdLoadSuccess();
    void onBannerAdLoadError(AdError error);
    void onBannerAdShow();
    void onBannerAdShowError(AdError error);
    void onBannerAdClick();
    void onBannerAdClosed();
}
