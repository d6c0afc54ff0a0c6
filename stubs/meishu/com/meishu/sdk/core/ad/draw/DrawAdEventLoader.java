// Stand-in for the Meishu SDK's DrawAdEventLoader: answers a load on the main thread with a placeholder draw ad, or with an error for "nofill" ids.
package com.meishu.sdk.core.ad.draw;

import android.content.Context;

import adsdk.standin.StandIn;
import com.meishu.sdk.core.ad.MsAdSlot;
import com.meishu.sdk.core.utils.AdError;

public class DrawAdEventLoader {
    private final MsAdSlot slot;
    private final DrawAdLoadListener listener;

    public DrawAdEventLoader(Context context, MsAdSlot slot, DrawAdLoadListener listener) {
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
            IDrawAd ad = new IDrawAd(pid);
            listener.onLoadSuccess(ad);
            listener.onRenderSuccess(ad);
        });
    }

    public void destroy() {
    }
}
