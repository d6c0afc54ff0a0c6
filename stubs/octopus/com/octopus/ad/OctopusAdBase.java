// Stand-in for what every Octopus SDK ad object offers: loading, its price and the bidding notices, which are recorded.
package com.octopus.ad;

import adsdk.standin.StandIn;

import android.content.Context;

abstract class OctopusAdBase {
    final Context context;
    final String adId;
    boolean loaded;

    OctopusAdBase(Context context, String adId) {
        this.context = context;
        this.adId = adId;
    }

    /** Requests the ad; the answer comes on the main thread. */
    public void loadAd() {
        StandIn.log("load " + adId + " " + getPrice());
        StandIn.post(() -> {
            loaded = StandIn.fills(adId);
            if (loaded) onLoaded();
            else onFailed(80001);
        });
    }

    abstract void onLoaded();

    abstract void onFailed(int errorCode);

    public boolean isValid() {
        return loaded;
    }

    public void openAdInNativeBrowser(boolean open) {
    }

    public int getPrice() {
        return StandIn.price(adId);
    }

    public void sendWinNotice(int secondPrice) {
        StandIn.log("win " + adId + " {secondPrice=" + secondPrice + "}");
    }

    public void sendLossNotice(int winPrice, String reason, String winner) {
        StandIn.log("loss " + adId + " {winPrice=" + winPrice + ", reason=" + reason + ", winner=" + winner + "}");
    }

    public void destroy() {
        loaded = false;
    }
}
