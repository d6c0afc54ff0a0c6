// Stand-in for the Wangmai SDK's WMAdNativeExpress: loads when created and hands over a rendered placeholder view, whose show is reported once on screen.
package com.wangmai.appsdkdex.ads;

import android.view.View;

import adsdk.standin.StandIn;
import com.wangmai.common.bean.WMAdSlot;
import com.wangmai.common.Ilistener.XAdNativeExpressListener;

public class WMAdNativeExpress extends WMAdBase {
    public WMAdNativeExpress(WMAdSlot slot, XAdNativeExpressListener listener) {
        request(slot.getSlotId(), () -> {
            listener.onAdRequest();
            View view = StandIn.view(StandIn.context(), listener::onClick);
            StandIn.onShown(view, () -> {
                StandIn.log("show " + slotId);
                listener.onExposure();
            });
            listener.onADIsVideo(false);
            listener.onRenderSuccess(view, 0, 0);
        }, listener::onNoAd);
    }
}
