// Stand-in for the Wangmai SDK's XAdRewardVideoListener; onAdRequest tells that an ad arrived, onAdLoad that it is ready.
package com.wangmai.common.Ilistener;

import android.os.Bundle;

public interface XAdRewardVideoListener {
    void onAdRequest();
    void onAdLoad();
    void onExposure();
    void onClick();
    void onVideoComplete();
    void onVideoError(String message);
    void onRewarded(boolean rewarded, Bundle extras);
    void onAdClose();
    void onNoAd(String message);
}
