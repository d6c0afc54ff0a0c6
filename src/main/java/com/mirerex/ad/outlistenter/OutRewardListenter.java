/*
 * Reward-video events sent to the app; the load failure carries the slot id plus an error code and
 * message, while onError carries only the slot id and a message.
 */
package com.mirerex.ad.outlistenter;

/**
 * 激励视频对外回调
 */
public interface OutRewardListenter {
    void onRewardVideoAdLoaded();
    void onRewardVideoCached();
    void onRewardVideoAdFailedToLoad(int slotId, int adError, String message);
    void onRewardVideoAdShown();
    void onRewardVideoAdClicked();
    void onRewardVideoAdComplete();
    void onRewarded();
    void onRewardVideoAdClosed();
    void onError(int slotId, String message);
}
