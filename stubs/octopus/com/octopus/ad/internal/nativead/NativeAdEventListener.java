// Stand-in for the Octopus SDK's NativeAdEventListener.
package com.octopus.ad.internal.nativead;

public interface NativeAdEventListener {
    void onADExposed();
    void onAdClick();
    void onAdClose();
    void onAdRenderFailed(int errorCode);
}
