/*
 * Callbacks for an interstitial ad: request, receipt, video cache, render success or failure,
 * open, exposure, click, leaving the app, video completion and close. There are also no-ad reports
 * with the SDK error and code-and-message errors.
 */
package app.ad.tencent;

import com.qq.e.comm.util.AdError;

/**
 * 腾讯插屏广告回调
 */
public interface InterstitialAdListener2 {
    void onRequest();
    void onADReceive();
    void onVideoCached();
    void onNoAD(AdError error);
    void onRenderSuccess();
    void onRenderFail();
    void onADOpened();
    void onADExposure();
    void onADClicked();
    void onADLeftApplication();
    void onVideoComplete();
    void onADClosed();
    void onError(int code, String message);
}
