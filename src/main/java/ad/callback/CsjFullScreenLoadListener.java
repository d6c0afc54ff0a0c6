/*
 * Callbacks for one full-screen video ad load, from request through load and cache. Implementers
 * must supply both cache overloads, one with the ad and one without.
 */
package ad.callback;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * 穿山甲全屏视频加载回调；onAdError 报告展示时广告未加载
 */
public interface CsjFullScreenLoadListener {
    void onRequest();
    void onError(int code, String message);
    void onAdError(int code, String message);
    void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    void onFullScreenVideoCached();
    void onFullScreenVideoCached(TTFullScreenVideoAd ad);
}
