// Stand-in for the Octopus SDK's DrawAd: loads a placeholder vertical video response.
package com.octopus.ad;

import android.content.Context;

public class DrawAd extends OctopusAdBase {
    private final DrawAdListener listener;

    public DrawAd(Context context, String adId, DrawAdListener listener) {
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
