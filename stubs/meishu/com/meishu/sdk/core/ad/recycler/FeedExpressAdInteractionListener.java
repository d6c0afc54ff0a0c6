// Stand-in for the Meishu SDK's FeedExpressAdInteractionListener.
package com.meishu.sdk.core.ad.recycler;

public interface FeedExpressAdInteractionListener {
    void onAdClicked();
    void onAdClosed();
    void onAdExposure();
    void onRenderSuccess();
    void onRenderError(int code, String message);
}
