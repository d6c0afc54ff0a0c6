/*
 * Callbacks for a splash ad: load with its expiry timestamp, present, exposure, click, countdown
 * ticks with the milliseconds left, dismissal, and no-ad errors.
 */
package app.ad.tencent;

import com.qq.e.comm.util.AdError;

/**
 * 腾讯开屏广告回调
 */
public interface SplashAdListener2 {
    void onRequest();
    void onADLoaded(long expireTimestamp);
    void onADPresent();
    void onADExposure();
    void onADClicked();
    void onADTick(long millisUntilFinished);
    void onADDismissed();
    void onNoAD(AdError error);
    void onError(int code, String message);
}
