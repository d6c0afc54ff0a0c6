// Stand-in for the Meishu SDK's RewardAdMediaListener.
package com.meishu.sdk.core.ad.reward;

public interface RewardAdMediaListener {
    void onVideoLoaded();
    void onVideoStart();
    void onVideoPause();
    void onVideoResume();
    void onVideoCompleted();
    void onVideoError();
    void onSkippedVideo();
}
