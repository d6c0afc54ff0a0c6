// Stand-in for the Pangle SDK's mediation manager of a loaded ad: its price and its release.
package com.bytedance.sdk.openadsdk.mediation;

import adsdk.standin.StandIn;

public class MediationManager {
    private final String codeId;

    public MediationManager(String codeId) {
        this.codeId = codeId;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return new MediationAdEcpmInfo(String.valueOf(StandIn.price(codeId)));
    }

    public void destroy() {
        StandIn.log("destroy " + codeId);
    }
}
