// Stand-in for the Meishu SDK's InteractionListener.
package com.meishu.sdk.core.loader;

public interface InteractionListener {
    void onAdClicked();
    void onAdClosed();
    void onAdExposure();
}
