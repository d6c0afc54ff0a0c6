// Stand-in for the Octopus SDK's DrawAdListener.
package com.octopus.ad;

public interface DrawAdListener {
    void onAdLoaded(NativeAdResponse response);
    void onAdFailed(int errorCode);
}
