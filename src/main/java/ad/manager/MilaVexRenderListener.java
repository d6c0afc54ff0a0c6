/*
 * Callbacks for a self-rendered splash: request, load, show, click, video completion, and close
 * with a clicked flag. It also has load failures and code-and-message errors.
 */
package ad.manager;

import com.milavex.sdk.api.AdError;

/**
 * MilaVex 原生开屏（自渲染）回调
 */
public interface MilaVexRenderListener {
    void onRequest();
    void onAdLoadSuccess();
    void onSplashAdLoadFail(AdError error);
    void onSplashAdShow();
    void onSplashAdClick();
    void onSplashAdClose(boolean isClick);
    void onVideoCompleted();
    void onError(int code, String message);
}
