// Stand-in for the Meishu SDK's BannerAdLoadListener.
package com.meishu.sdk.core.ad.banner;

import com.meishu.sdk.core.utils.AdError;

public interface BannerAdLoadListener {
    void onLoadSuccess(IBannerAd ad);
    void onRenderSuccess(IBannerAd ad);
    void onAdFail(IBannerAd ad, AdError error, int requestCode);
    void onLoadFail(AdError error);
}
