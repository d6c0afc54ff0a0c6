// Stand-in for the MilaVex SDK's NativeUnifiedAd: loads placeholder native ads.
package com.milavex.sdk.api;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAd extends MilaVexAd {
    private final NativeAdLoadListener listener;

    public NativeUnifiedAd(AdRequest request, NativeAdLoadListener listener) {
        super(request);
        this.listener = listener;
    }

    void onLoaded() {
        List<NativeAdData> ads = new ArrayList<>();
        ads.add(new NativeAdData(codeId));
        listener.onAdLoad(ads);
    }

    void onFailed(AdError error) {
        listener.onAdError(error);
    }
}
