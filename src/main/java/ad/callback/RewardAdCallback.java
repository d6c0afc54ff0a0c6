/*
 * Callbacks for loading a rewarded video: request, error as code and message, and load. The cache
 * callback has two overloads, and implementers must supply both.
 */
package ad.callback;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * 穿山甲激励视频加载回调
 */
public interface RewardAdCallback {
    void onRequest();
    void onError(int code, String message);
    void onRewardVideoAdLoad(TTRewardVideoAd ad);
    void onRewardVideoCached();
    void onRewardVideoCached(TTRewardVideoAd ad);
}
