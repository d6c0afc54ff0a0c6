// Stand-in for what every Wangmai SDK ad object offers: its price, the win notice (recorded) and its release.
package com.wangmai.appsdkdex.ads;

import android.os.Bundle;

import adsdk.standin.StandIn;

import java.util.function.Consumer;

abstract class WMAdBase {
    String slotId;

    /** Logs the request and runs onFill or onNoAd on the main thread. */
    void request(String slotId, Runnable onFill, Consumer<String> onNoAd) {
        this.slotId = slotId;
        StandIn.log("load " + slotId + " " + getECPM());
        StandIn.post(() -> {
            if (StandIn.fills(slotId)) onFill.run();
            else onNoAd.accept("no ad");
        });
    }

    public int getECPM() {
        return StandIn.price(slotId);
    }

    public void sendWinNotificationWithInfo(Bundle info) {
        StandIn.log("win " + slotId + " " + info);
    }

    public void destroy() {
        StandIn.log("destroy " + slotId);
    }
}
