/*
 * Callbacks for a rewarded video: request, the ad on load and on cache, exposure, click, video
 * load, completion, skip, video error and close. The reward arrives as a map of string keys to
 * values. Failures come tied to the ad, as a load error, or as a code and message.
 */
package ad.loader;

import com.meishu.sdk.core.ad.reward.RewardVideoAd;
import com.meishu.sdk.core.utils.AdError;
import java.util.Map;

/**
 * 美数激励视频回调
 */
public interface RewardListener {
    void onRequest();
    void onRewardVideoLoaded(RewardVideoAd ad);
    void onVideoCached(RewardVideoAd ad);
    void onAdFailed(RewardVideoAd ad, AdError error, int requestCode);
    void onLoadFail(AdError error);
    void onAdExposure();
    void onAdClicked();
    void onAdClosed();
    void onReward(Map<String, Object> info);
    void onVideoLoaded();
    void onVideoCompleted();
    void onVideoError();
    void onSkippedVideo();
    void onError(int code, String message);
}
