/*
 * Callbacks for an interstitial ad: request, load and render with the ad, then exposure, click and
 * close. A failure comes in one of three forms: with the ad and a request code, with only the SDK
 * error, or as a code and message.
 */
package ad.loader;

import com.meishu.sdk.core.ad.interstitial.InterstitialAd;
import com.meishu.sdk.core.utils.AdError;

/**
 * 美数插屏广告回调
 */
public interface InterstitialListener {
    void onRequest();
    void onLoadSuccess(InterstitialAd ad);
    void onRenderSuccess(InterstitialAd ad);
    void onAdFail(InterstitialAd ad, AdError error, int requestCode);
    void onLoadFail(AdError error);
    void onAdExposure();
    void onAdClicked();
    void onAdClosed();
    void onError(int code, String message);
}
