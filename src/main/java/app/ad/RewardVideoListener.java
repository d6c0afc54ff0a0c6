/*
 * Callbacks for a reward-video request: onRequest fires before loading, onError when showing finds
 * no valid ad, and the rest forward SDK events.
 */
package app.ad;

import com.octopus.ad.RewardItem;

public interface RewardVideoListener {

    void onRequest();

    void onError(int code, String msg);

    void onRewardVideoAdLoaded();

    void onRewardVideoCached(boolean isCustomRender);

    void onRewardVideoAdShown();

    void onRewarded(RewardItem item);

    void onRewardVideoAdClicked();

    void onRewardVideoAdClosed();

    void onRewardVideoAdComplete();

    void onRewardVideoAdFailedToLoad(int errCode);
}
