/*
 * Callbacks for a video ad that can pay a reward: request, load, exposure, click and completion.
 * The reward comes with a flag and extras, followed by close. There are also no-ad and error
 * reports.
 */
package app.ad.listener;

import android.os.Bundle;

/**
 * 旺脉激励视频回调
 */
public interface InterstitialAdListener2 {
    void onRequest();
    void onAdRequest();
    void onAdLoad();
    void onExposure();
    void onClick();
    void onVideoComplete();
    void onVideoError(String message);
    void onRewarded(boolean rewarded, Bundle extras);
    void onAdClose();
    void onNoAd(String message);
    void onError(int code, String message);
}
