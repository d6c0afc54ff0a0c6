// Stand-in for the Wangmai SDK's WMAdInterstitial: a placeholder over the activity that closes after a while.
package com.wangmai.appsdkdex.ads;

import android.content.Context;
import android.view.View;

import adsdk.standin.StandIn;
import com.wangmai.common.bean.WMAdSlot;
import com.wangmai.common.Ilistener.XAdInterstitialListener;

public class WMAdInterstitial extends WMAdBase {
    private final String id;
    private final XAdInterstitialListener listener;

    public WMAdInterstitial(WMAdSlot slot, XAdInterstitialListener listener) {
        id = slot.getSlotId();
        slotId = id;
        this.listener = listener;
    }

    public void load() {
        request(id, listener::onAdRequest, listener::onNoAd);
    }

    public void show(Context context) {
        StandIn.log("show " + id);
        View view = StandIn.overlay(context, listener::onClick);
        StandIn.post(listener::onExposure);
        StandIn.postDelayed(() -> {
            StandIn.remove(view);
            listener.onAdClose();
        }, StandIn.PLAY_MS);
    }
}
