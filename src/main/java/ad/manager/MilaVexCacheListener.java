/*
 * Callbacks for a splash ad from request through load and cache to show, click and close. The
 * close reports whether the ad was clicked, and load and show errors carry the SDK error.
 */
package ad.manager;

import com.milavex.sdk.api.AdError;

/**
 * MilaVex 开屏广告回调
 */
public interface MilaVexCacheListener {
    void onRequest();
    void onAdLoadSuccess();
    void onAdCacheSuccess();
    void onSplashAdLoadFail(AdError error);
    void onSplashAdShow();
    void onSplashAdShowError(AdError error);
    void onSplashAdClick();
    void onSplashAdClose(boolean isClick);
    void onError(int code, String message);
}
