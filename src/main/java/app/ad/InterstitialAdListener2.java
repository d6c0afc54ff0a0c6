/*
 * Callbacks for an interstitial ad's request, load and cache result, failures, display, click and
 * close; onAdLoaded receives the NativeAdResponse.
 */
package app.ad;

import com.octopus.ad.NativeAdResponse;

public interface InterstitialAdListener2 {

    void onAdLoaded(NativeAdResponse ad);

    void onAdCacheLoaded(boolean isSuccess);

    void onRequest();

    void onError(int errorCode, String msg);

    void onAdFailedToLoad(int errorCode);

    void onAdRenderFailed(int errorCode);

    void onAdShown();

    void onAdClicked();

    void onAdClosed();
}
