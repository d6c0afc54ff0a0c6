// Stand-in for the Wangmai SDK's XAdNativePotListener; onAdRequest tells that an ad arrived.
package com.wangmai.common.Ilistener;

import com.wangmai.common.nativepot.NativeWMResponse;

public interface XAdNativePotListener {
    void onAdRequest();
    void onNativePresent(NativeWMResponse response);
    void onExposure();
    void onClick();
    void onNoAd(String message);
}
