// Stand-in for the Wangmai SDK's WMAdRewardVideo: a placeholder video over the activity that rewards when it has played through.
package com.wangmai.appsdkdex.ads;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import adsdk.standin.StandIn;
import com.wangmai.common.bean.WMAdSlot;
import com.wangmai.common.Ilistener.XAdRewardVideoListener;

public class WMAdRewardVideo extends WMAdBase {
    private final String id;
    private final XAdRewardVideoListener listener;

    public WMAdRewardVideo(WMAdSlot slot, XAdRewardVideoListener listener) {
        id = slot.getSlotId();
        slotId = id;
        this.listener = listener;
    }

    public void load() {
        request(id, () -> {
            listener.onAdRequest();
            listener.onAdLoad();
        }, listener::onNoAd);
    }

    public void show(Context context) {
        StandIn.log("show " + id);
        View view = StandIn.overlay(context, listener::onClick);
        StandIn.post(listener::onExposure);
        StandIn.postDelayed(() -> {
            StandIn.remove(view);
            listener.onVideoComplete();
            listener.onRewarded(true, new Bundle());
            listener.onAdClose();
        }, StandIn.PLAY_MS);
    }
}
