// Stand-in for the Wangmai SDK's WMAdNativePot: loads a placeholder self-render response when created.
package com.wangmai.appsdkdex.ads;

import com.wangmai.common.bean.WMAdSlot;
import com.wangmai.common.nativepot.NativeWMResponse;
import com.wangmai.common.Ilistener.XAdNativePotListener;

public class WMAdNativePot extends WMAdBase {
    public WMAdNativePot(WMAdSlot slot, XAdNativePotListener listener) {
        request(slot.getSlotId(), () -> {
            listener.onAdRequest();
            listener.onNativePresent(new NativeWMResponse(slot.getSlotId(), listener));
        }, listener::onNoAd);
    }
}
