// Stand-in for what every MilaVex SDK ad object offers: loading, readiness, its price and the bidding notices, which are recorded.
package com.milavex.sdk.api;

import adsdk.standin.StandIn;

import java.util.Map;

abstract class MilaVexAd {
    final String codeId;
    boolean ready;

    MilaVexAd(AdRequest request) {
        codeId = request.getCodeId();
    }

    /** Requests the ad; the answer comes on the main thread. */
    public void loadAd() {
        StandIn.log("load " + codeId + " " + getBidPrice());
        StandIn.post(() -> {
            ready = StandIn.fills(codeId);
            if (ready) onLoaded();
            else onFailed(AdError.ERROR_AD_LOAD_FAIL_LOADING);
        });
    }

    abstract void onLoaded();

    abstract void onFailed(AdError error);

    public boolean isReady() {
        return ready;
    }

    public int getBidPrice() {
        return StandIn.price(codeId);
    }

    public void sendWinNotification(Map<String, Object> info) {
        StandIn.log("win " + codeId + " " + info);
    }

    public void sendLossNotification(Map<String, Object> info) {
        StandIn.log("loss " + codeId + " " + info);
    }

    public void destroyAd() {
        ready = false;
    }
}
