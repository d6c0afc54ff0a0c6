// Stand-in for what every Kuaishou SDK ad object offers: its price and the bidding notices, which are recorded.
package com.kwad.sdk.api;

import adsdk.standin.StandIn;

import com.kwad.sdk.api.model.AdExposureFailedReason;

abstract class KsAdBase {
    final long posId;

    KsAdBase(long posId) {
        this.posId = posId;
    }

    public int getECPM() {
        return StandIn.price(String.valueOf(posId));
    }

    /**
     * Only logged; no win notice goes to an ad server.
     */
    public void setBidEcpm(long ecpm, long highestLossPrice) {
        StandIn.log("win " + posId + " {ecpm=" + ecpm + ", highestLossPrice=" + highestLossPrice + "}");
    }

    public void reportAdExposureFailed(int status, AdExposureFailedReason reason) {
        StandIn.log("loss " + posId + " {status=" + status + ", " + reason + "}");
    }
}
