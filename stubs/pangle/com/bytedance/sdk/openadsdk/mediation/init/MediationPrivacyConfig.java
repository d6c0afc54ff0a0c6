// Stand-in for the Pangle SDK's MediationPrivacyConfig: privacy switches with the SDK's defaults.
package com.bytedance.sdk.openadsdk.mediation.init;

public class MediationPrivacyConfig {
    public boolean isLimitPersonalAds() {
        return false;
    }

    public boolean isProgrammaticRecommend() {
        return true;
    }
}
