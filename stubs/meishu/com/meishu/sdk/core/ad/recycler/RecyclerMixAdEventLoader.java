// Stand-in for the Meishu SDK's RecyclerMixAdEventLoader: answers a load on the main thread with placeholder feed ads, or with an error for "nofill" ids.
package com.meishu.sdk.core.ad.recycler;

import android.content.Context;

import adsdk.standin.StandIn;
import com.meishu.sdk.core.ad.MsAdSlot;
import com.meishu.sdk.core.utils.AdError;

import java.util.ArrayList;
import java.util.List;

public class RecyclerMixAdEventLoader {
    private final MsAdSlot slot;
    private final RecyclerAdLoadListener listener;

    public RecyclerMixAdEventLoader(Context context, MsAdSlot slot, RecyclerAdLoadListener listener) {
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
            List<RecyclerAdData> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, slot.getFetchCount()); i++) ads.add(new RecyclerAdData(pid));
            listener.onLoadedSuccess(ads);
        });
    }
}
