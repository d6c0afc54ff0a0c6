// Stand-in for the Octopus SDK's RewardItem: what a watched reward video grants.
package com.octopus.ad;

public class RewardItem {
    private final String extraData;

    public RewardItem(String extraData) {
        this.extraData = extraData;
    }

    public String getExtraData() {
        return extraData;
    }
}
