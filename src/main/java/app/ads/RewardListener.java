/*
 * Receives rewarded video events from AdManager: onRequest before loading, SDK preload, load,
 * play, reward, click and close events forwarded unchanged, and onError with the not-loaded code
 * when a show finds no ready ad.
 */
package app.ads;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardVideo.WindRewardInfo;

public interface RewardListener {
    void onRewardAdPreLoadSuccess(String placementId);

    void onRewardAdPreLoadFail(String placementId);

    void onRequest();

    void onRewardAdLoadSuccess(String placementId);

    void onError(int code, String mError);

    void onRewardAdLoadError(WindAdError error, String placementId);

    void onRewardAdPlayStart(String placementId);

    void onRewardAdPlayEnd(String placementId);

    void onRewardAdPlayError(WindAdError error, String placementId);

    void onRewardAdRewarded(WindRewardInfo rewardInfo, String placementId);

    void onRewardAdClosed(String placementId);

    void onRewardAdClicked(String placementId);
}
