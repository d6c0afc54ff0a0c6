// Stand-in for the MilaVex SDK's NativeAdEventListener.
package com.milavex.sdk.api;

public interface NativeAdEventListener {
    void onAdExposed();
    void onAdClicked();
    void onAdRenderFail(AdError error);
}
