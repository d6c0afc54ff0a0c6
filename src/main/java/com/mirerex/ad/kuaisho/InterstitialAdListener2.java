/*
 * Declares callbacks for an interstitial ad: request start, errors, the number of ads returned and
 * the loaded KsInterstitialAd list, followed by video playback, show, click, close, skip and
 * page-dismiss events.
 */
package com.mirerex.ad.kuaisho;

import com.kwad.sdk.api.KsInterstitialAd;

import java.util.List;

public interface InterstitialAdListener2 {
    void onRequest();

    void onError(int code, String msg);

    void onRequestResult(int adNumber);

    void onAdNotLoad(int code, String msg);

    void onInterstitialAdLoad(List<KsInterstitialAd> ad);

    void onVideoPlayStart();

    void onVideoPlayError(int code, int extra);

    void onVideoPlayEnd();

    void onAdShow();

    void onAdClicked();

    void onAdClosed();

    void onSkippedAd();

    void onPageDismiss();
}
