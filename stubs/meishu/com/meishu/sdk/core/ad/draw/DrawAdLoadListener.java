// Stand-in for the Meishu SDK's DrawAdLoadListener.
package com.meishu.sdk.core.ad.draw;

import com.meishu.sdk.core.utils.AdError;

public interface DrawAdLoadListener {
    void onLoadSuccess(IDrawAd ad);
    void onRenderSuccess(IDrawAd ad);
    void onAdFail(IDrawAd ad, AdError error, int requestCode);
    void onLoadFail(AdError error);
}
