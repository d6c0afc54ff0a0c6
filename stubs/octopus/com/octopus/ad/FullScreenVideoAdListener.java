// Stand-in for the Octopus SDK's FullScreenVideoAdListener.
package com.octopus.ad;

public interface FullScreenVideoAdListener {
    void onAdLoaded();
    void onAdCacheLoaded(boolean isCustomRender);
    void onAdShown();
    void onAdClicked();
    void onAdClosed();
    void onAdFailedToLoad(int errorCode);
}
