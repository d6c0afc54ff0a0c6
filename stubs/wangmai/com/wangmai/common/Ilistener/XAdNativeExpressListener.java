// Stand-in for the Wangmai SDK's XAdNativeExpressListener; onAdRequest tells that an ad arrived.
package com.wangmai.common.Ilistener;

import android.view.View;

public interface XAdNativeExpressListener {
    void onAdRequest();
    void onRenderSuccess(View view, int width, int height);
    void onADIsVideo(boolean isVideo);
    void onExposure();
    void onClick();
    void onAdClose();
    void onNoAd(String message);
}
