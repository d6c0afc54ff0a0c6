/*
 * Declares callbacks for a native ad: request, error, the single loaded KsNativeAd, and then show,
 * click, video completion and skip.
 */
package com.mirerex.ad.kuaisho;

import com.kwad.sdk.api.KsNativeAd;

public interface NativeAdListener2 {

    void onRequest();

    void onError(int code, String message);


    void onNativeAdLoad(KsNativeAd ad);

    void onAdShow();

    void onAdClicked();

    void onVideoPlayComplete();

    void onSkippedAd();
}
