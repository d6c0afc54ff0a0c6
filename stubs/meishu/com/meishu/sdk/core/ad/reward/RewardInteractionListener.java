// Stand-in for the Meishu SDK's RewardInteractionListener.
package com.meishu.sdk.core.ad.reward;

import java.util.Map;

public interface RewardInteractionListener {
    void onAdClicked();
    void onAdClosed();
    void onAdExposure();
    void onReward(Map<String, Object> info);
}
