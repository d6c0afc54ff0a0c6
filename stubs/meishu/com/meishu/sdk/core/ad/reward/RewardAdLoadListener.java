// Stand-in for the Meishu SDK's RewardAdLoadListener.
package com.meishu.sdk.core.ad.reward;

import com.meishu.sdk.core.utils.AdError;

public interface RewardAdLoadListener {
    void onLoadSuccess(RewardVideoAd ad);
    void onRenderSuccess(RewardVideoAd ad);
    void onAdFail(RewardVideoAd ad, AdError error, int requestCode);
    void onLoadFail(AdError error);
}
