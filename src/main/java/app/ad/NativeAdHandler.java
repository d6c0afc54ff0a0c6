/*
 * Native ad lifecycle callbacks: ready, request, load with its NativeAdResponse, exposure, click,
 * close, and error or failure codes.
 */
package app.ad;

import com.octopus.ad.NativeAdResponse;

public interface NativeAdHandler {
    void onAdReady();

    void onAdLoaded(NativeAdResponse ad);

    void onRequest();

    void onError(int errorCode, String msg);

    void onADExposed();

    void onAdClick();

    void onAdClose();

    void onAdFailed(int errorCode);

    void onAdRenderFailed(int errorCode);
    
}
