// Stand-in for the Octopus SDK's SplashAdListener.
package com.octopus.ad;

public interface SplashAdListener {
    void onAdLoaded();
    void onAdCacheLoaded(boolean isCustomRender);
    void onAdTick(long millisUntilFinished);
    void onAdShown();
    void onAdClicked();
    void onAdClosed();
    void onAdFailedToLoad(int errorCode);
}
