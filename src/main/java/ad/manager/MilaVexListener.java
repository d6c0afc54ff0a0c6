/*
 * Callbacks for an interstitial ad that carry no ad object: request, load, cache, show, click,
 * play end and close. Load and show errors carry the SDK error, and other errors a code and
 * message.
 */
package ad.manager;

import com.milavex.sdk.api.AdError;

/**
 * MilaVex 插屏广告回调
 */
public interface MilaVexListener {
    void onRequest();
    void onInterstitialAdLoadSuccess();
    void onInterstitialAdLoadError(AdError error);
    void onInterstitialAdLoadCached();
    void onInterstitialAdClick();
    void onInterstitialAdShow();
    void onInterstitialAdShowError(AdError error);
    void onInterstitialAdPlayEnd();
    void onInterstitialAdClosed();
    void onError(int code, String message);
}
