// Stand-in for the Meishu SDK's RewardVideoEventLoader: answers a load on the main thread with a placeholder reward video, or with an error for "nofill" ids.
package com.meishu.sdk.core.ad.reward;

import android.content.Context;

import adsdk.standin.StandIn;
import com.meishu.sdk.core.ad.MsAdSlot;
import com.meishu.sdk.core.utils.AdError;

public class RewardVideoEventLoader {
    private final MsAdSlot slot;
    private final RewardAdLoadListener listener;

    public RewardVideoEventLoader(Context context, MsAdSlot slot, RewardAdLoadListener listener) {
        this.slot = slot;
        this.listener = listener;
    }

    public String getPosId() {
        return slot.getPid();
    }

    public void loadAd() {
        String pid = slot.getPid();
        StandIn.log("load " + pid + " " + StandIn.price(pid));
        StandIn.post(() -> {
            if (!StandIn.fills(pid)) {
                listener.onLoadFail(new AdError(-1, "no ad"));
                return;
            }
            RewardVideoAd ad = new RewardVideoAd(pid);
            listener.onLoadSuccess(ad);
            listener.onRenderSuccess(ad);
        });
    }

    public void destroy() {
    }
}
