/*
 * Callbacks for a splash ad moving through request, load and render. Load and render each end in
 * success or in a failure carrying the SDK error.
 */
package ad.callback;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * 穿山甲开屏广告加载回调
 */
public interface CsjSplashLoadListener {
    void onRequest();
    void onSplashLoadSuccess(CSJSplashAd ad);
    void onSplashLoadFail(CSJAdError error);
    void onSplashRenderSuccess(CSJSplashAd ad);
    void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
}
