// Stand-in for the Meishu SDK's InterstitialAdLoadListener.
package com.meishu.sdk.core.ad.interstitial;

import com.meishu.sdk.core.utils.AdError;

public interface InterstitialAdLoadListener {
    void onLoadSuccess(InterstitialAd ad);
    void onRenderSuccess(InterstitialAd ad);
    void onAdFail(InterstitialAd ad, AdError error, int requestCode);
    void onLoadFail(AdError error);
}
