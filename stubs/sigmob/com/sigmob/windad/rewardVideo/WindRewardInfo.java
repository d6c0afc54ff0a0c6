// Stand-in for the Sigmob SDK's WindRewardInfo: whether the reward was earned and what the request carried.
package com.sigmob.windad.rewardVideo;

import java.util.Map;

public class WindRewardInfo {
    private final boolean reward;
    private final Map<String, Object> options;

    public WindRewardInfo(boolean reward, Map<String, Object> options) {
        this.reward = reward;
        this.options = options;
    }

    public boolean isReward() {
        return reward;
    }

    public Map<String, Object> getOptions() {
        return options;
    }
}
