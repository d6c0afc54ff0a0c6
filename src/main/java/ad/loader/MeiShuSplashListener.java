/*
 * Callbacks for a splash ad: request, load, present, exposure, click, skip and close. A countdown
 * reports the milliseconds left through onTick and ends with onTimeOver. Failures come either tied
 * to the ad and a request code, or as load-only errors.
 */
package ad.loader;

import com.meishu.sdk.core.ad.splash.ISplashAd;
import com.meishu.sdk.core.utils.AdError;

/**
 * 美数开屏广告回调
 */
public interface MeiShuSplashListener {
    void onRequest();
    void onLoadSuccess(ISplashAd ad);
    void onAdPresent(ISplashAd ad);
    void onAdFail(ISplashAd ad, AdError error, int requestCode);
    void onLoadFail(AdError error);
    void onAdExposure();
    void onAdClicked();
    void onAdClosed();
    void onSkip();
    void onTick(long millisUntilFinished);
    void onTimeOver();
    void onError(int code, String message);
}
