/*
 * Declares callbacks for a splash ad: request, errors, the number of ads returned and the loaded
 * KsSplashScreenAd, followed by show start, show error, click, show end and skip.
 */
package com.mirerex.ad.kuaisho;

import com.kwad.sdk.api.KsSplashScreenAd;

public interface SplashAdListener2 {
    void onRequest();

    void onError(int code, String msg);

    void onRequestResult(int adNumber);

    void onLoadFailed(int code, String msg);

    void onSplashScreenAdLoad(KsSplashScreenAd ad);

    void onAdShowStart();

    void onAdShowError(int code, String msg);

    void onAdClicked();

    void onAdShowEnd();

    void onSkippedAd();

}
