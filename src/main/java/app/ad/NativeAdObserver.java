/*
 * Declares the same native ad events as NativeAdHandler; onAdLoaded carries the NativeAdResponse
 * and failures carry integer error codes.
 */
package app.ad;

import com.octopus.ad.NativeAdResponse;

public interface NativeAdObserver {

    void onAdLoaded(NativeAdResponse ad);

    void onRequest();

    void onError(int errorCode, String msg);

    void onADExposed();

    void onAdClick();

    void onAdClose();

    void onAdFailed(int errorCode);

    void onAdRenderFailed(int errorCode);

    void onAdReady();

}
