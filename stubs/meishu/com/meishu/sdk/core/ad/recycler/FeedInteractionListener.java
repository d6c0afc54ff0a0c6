// Stand-in for the Meishu SDK's FeedInteractionListener.
package com.meishu.sdk.core.ad.recycler;

public interface FeedInteractionListener {
    void onAdExposure();
    void onAdClicked();
    void onAdClosed();
}
