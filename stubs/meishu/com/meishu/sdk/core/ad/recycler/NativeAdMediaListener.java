// Stand-in for the Meishu SDK's NativeAdMediaListener.
package com.meishu.sdk.core.ad.recycler;

public interface NativeAdMediaListener {
    void onVideoStart();
    void onVideoPause();
    void onVideoResume();
    void onVideoError();
    void onVideoCompleted();
}
