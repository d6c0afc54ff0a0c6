// Stand-in for the Meishu SDK's InterstitialAdEventLoader: answers a load on the main thread with a placeholder interstitial, or with an error for "nofill" ids.
package com.meishu.sdk.core.ad.interstitial;

import android.app.Activity;

import adsdk.standin.StandIn;
import com.meishu.sdk.core.ad.MsAdSlot;
import com.meishu.sdk.core.utils.AdError;

public class InterstitialAdEventLoader {
    private final MsAdSlot slot;
    private final InterstitialAdLoadListener listener;

    public InterstitialAdEventLoader(Activity activity, MsAdSlot slot, InterstitialAdLoadListener listener) {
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
            InterstitialAd ad = new InterstitialAd(pid);
            listener.onLoadSuccess(ad);
            listener.onRenderSuccess(ad);
        });
    }
}
