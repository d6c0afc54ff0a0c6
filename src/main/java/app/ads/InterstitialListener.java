/*
 * Receives the events AdManager delivers for interstitial ads: onRequest before loading, each SDK
 * load and show event forwarded one-to-one, and onError when a show finds no ready ad.
 */
package app.ads;

import com.sigmob.windad.WindAdError;

public interface InterstitialListener {
    void onRequest();

    void onInterstitialAdLoadSuccess(String placementId);

    void onInterstitialAdPreLoadSuccess(String placementId);

    void onInterstitialAdPreLoadFail(String placementId);

    void onInterstitialAdLoadError(WindAdError error, String placementId);

    void onInterstitialAdClicked(String placementId);

    void onInterstitialAdClosed(String placementId);

    void onInterstitialAdShow(String placementId);

    void onInterstitialAdShowError(WindAdError error, String placementId);

    void onError(int code, String mError);
}
