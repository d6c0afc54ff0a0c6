/*
 * Callbacks for a rewarded video that pass no ad object: request, load, cache, play start, show,
 * click, play end, skip, reward verification and close. Load and show errors carry the SDK error.
 */
package ad.manager;

import com.milavex.sdk.api.AdError;

/**
 * MilaVex 激励视频回调
 */
public interface RewardCallback {
    void onRequest();
    void onRewardAdLoadSuccess();
    void onRewardAdLoadError(AdError error);
    void onRewardAdLoadCached();
    void onRewardAdPlayStart();
    void onRewardAdClick();
    void onRewardAdShow();
    void onRewardAdShowError(AdError error);
    void onRewardAdPlayEnd();
    void onAdSkip();
    void onRewardVerify();
    void onRewardAdClosed();
    void onError(int code, String message);
}
