// Stand-in for the Meishu SDK's SplashAdLoadListener.
package com.meishu.sdk.core.ad.splash;

import com.meishu.sdk.core.utils.AdError;

public interface SplashAdLoadListener {
    void onLoadSuccess(ISplashAd ad);
    void onRenderSuccess(ISplashAd ad);
    void onAdFail(ISplashAd ad, AdError error, int requestCode);
    void onLoadFail(AdError error);
}
