// Stand-in for the Octopus SDK's RewardVideoAdListener.
package com.octopus.ad;

public interface RewardVideoAdListener {
    void onRewardVideoAdLoaded();
    void onRewardVideoCached(boolean isCustomRender);
    void onRewardVideoAdShown();
    void onRewardVideoAdClicked();
    void onRewardVideoAdComplete();
    void onRewarded(RewardItem item);
    void onRewardVideoAdClosed();
    void onRewardVideoAdFailedToLoad(int errorCode);
}
