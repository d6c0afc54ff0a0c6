// Stand-in for the MilaVex SDK's RewardAdListener.
package com.milavex.sdk.api;

public interface RewardAdListener {
    void onRewardAdLoadSuccess();
    void onRewardAdLoadError(AdError error);
    void onRewardAdLoadCached();
    void onRewardAdShow();
    void onRewardAdShowError(AdError error);
    void onRewardAdPlayStart();
    void onRewardAdClick();
    void onRewardAdPlayEnd();
    void onAdSkip();
    void onRewardVerify();
    void onRewardAdClosed();
}
