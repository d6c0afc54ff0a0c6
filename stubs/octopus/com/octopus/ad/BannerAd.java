// Stand-in for the Octopus SDK's BannerAd: loads a placeholder banner response.
package com.octopus.ad;

import android.content.Context;

public class BannerAd extends OctopusAdBase {
    private final BannerAdListener listener;

    public BannerAd(Context context, String adId, BannerAdListener listener) {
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
