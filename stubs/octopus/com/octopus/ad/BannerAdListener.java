// Stand-in for the Octopus SDK's BannerAdListener.
package com.octopus.ad;

public interface BannerAdListener {
    void onAdLoaded(NativeAdResponse response);
    void onAdFailed(int errorCode);
}
