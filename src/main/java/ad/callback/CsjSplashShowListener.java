/*
 * Callbacks for a loaded splash ad once it is shown: show, click, close with its close type, and
 * errors as a code and message.
 */
package ad.callback;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * 穿山甲开屏广告展示回调
 */
public interface CsjSplashShowListener {
    void onSplashAdShow(CSJSplashAd ad);
    void onSplashAdClick(CSJSplashAd ad);
    void onSplashAdClose(CSJSplashAd ad, int closeType);
    void onError(int code, String message);
}
