/*
 * Callbacks for a rewarded video while it plays: show, bar click, completion, skip, close and
 * errors. It has two reward reports: one gives validity, type and extras, and the other gives
 * verification, amount, name and its own error code and message.
 */
package ad.callback;

import android.os.Bundle;

/**
 * 穿山甲激励视频展示回调
 */
public interface RewardVideoCallback {
    void onAdShow();
    void onAdVideoBarClick();
    void onAdClose();
    void onVideoComplete();
    void onVideoError();
    void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
    void onSkippedVideo();
    void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);
    void onError(int code, String message);
}
