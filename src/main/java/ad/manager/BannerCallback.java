/*
 * Callbacks for a banner ad that never pass back an ad object: request, load, show, click and
 * close. Load and show errors each carry the SDK error.
 */
package ad.manager;

import com.milavex.sdk.api.AdError;

/**
 * MilaVex 横幅广告回调
 */
public interface BannerCallback {
    void onRequest();
    void onBannerAdLoadSuccess();
    void onBannerAdLoadError(AdError error);
    void onBannerAdClick();
    void onBannerAdShow();
    void onBannerAdShowError(AdError error);
    void onBannerAdClosed();
    void onError(int code, String message);
}
