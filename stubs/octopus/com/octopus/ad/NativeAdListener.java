// Stand-in for the Octopus SDK's NativeAdListener.
package com.octopus.ad;

public interface NativeAdListener {
    void onAdLoaded(NativeAdResponse response);
    void onAdFailed(int errorCode);
}
