// Stand-in for the Kuaishou SDK's NativeAdExtraData: extra native request options.
package com.kwad.sdk.api.model;

public class NativeAdExtraData {
    public int showLiveStatus;
    public int showLiveStyle;
    public boolean enableRotate;

    public NativeAdExtraData setShowLiveStatus(int status) {
        showLiveStatus = status;
        return this;
    }

    public NativeAdExtraData setShowLiveStyle(int style) {
        showLiveStyle = style;
        return this;
    }

    public NativeAdExtraData setEnableRotate(boolean enable) {
        enableRotate = enable;
        return this;
    }
}
