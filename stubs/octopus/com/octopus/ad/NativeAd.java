// Stand-in for the Octopus SDK's NativeAd: loads a placeholder native response.
package com.octopus.ad;

import android.content.Context;

public class NativeAd extends OctopusAdBase {
    private final NativeAdListener listener;

    public NativeAd(Context context, String adId, NativeAdListener listener) {
        super(context, adId);
        this.listener = listener;
    }

    void onLoaded() {
        listener.onAdLoaded(new NativeAdResponse(context, adId));
    }

    void onFailed(int errorCode) {
        listener.onAdFailed(errorCode);
    }
}
