// Stand-in for the Wangmai SDK's WMAdSplashad: a placeholder splash shown in a container that closes after the countdown.
package com.wangmai.appsdkdex.ads;

import android.view.View;
import android.view.ViewGroup;

import adsdk.standin.StandIn;
import com.wangmai.common.bean.WMAdSlot;
import com.wangmai.common.Ilistener.XAdSplashListener;

public class WMAdSplashad extends WMAdBase {
    private XAdSplashListener listener;
    private boolean ready;

    public void load(WMAdSlot slot, XAdSplashListener splashListener) {
        listener = splashListener;
        request(slot.getSlotId(), () -> {
            ready = true;
            listener.onAdRequest();
        }, listener::onNoAd);
    }

    public void show(ViewGroup container) {
        if (!ready) return;
        ready = false;
        StandIn.log("show " + slotId);
        View view = StandIn.showIn(container, listener::onClick);
        StandIn.post(listener::onExposure);
        StandIn.postDelayed(() -> {
            StandIn.remove(view);
            listener.onAdDismissed();
        }, StandIn.PLAY_MS);
    }
}
