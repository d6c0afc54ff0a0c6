// Stand-in for the Meishu SDK's SplashAdEventLoader: answers a load on the main thread with a placeholder splash, or with an error for "nofill" ids.
package com.meishu.sdk.core.ad.splash;

import android.content.Context;

import adsdk.standin.StandIn;
import com.meishu.sdk.core.ad.MsAdSlot;
import com.meishu.sdk.core.utils.AdError;

public class SplashAdEventLoader {
    private final MsAdSlot slot;
    private final SplashAdLoadListener listener;

    public SplashAdEventLoader(Context context, MsAdSlot slot, SplashAdLoadListener listener, int timeout) {
        this.slot = slot;
        this.listener = listener;
    }

    public void loadAd() {
        String pid = slot.getPid();
        StandIn.log("load " + pid + " " + StandIn.price(pid));
        StandIn.post(() -> {
            if (!StandIn.fills(pid)) {
                listener.onLoadFail(new AdError(-1, "no ad"));
                return;
            }
            ISplashAd ad = new ISplashAd(pid);
            listener.onLoadSuccess(ad);
            listener.onRenderSuccess(ad);
        });
    }

    public void destroy() {
    }
}
