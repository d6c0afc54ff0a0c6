/*
 * Receives the render, click, show, dismiss, video-complete and error events forwarded by
 * showFeedVideoAd.
 */
package ad.callback;

/**
 *
 * ADSDK 信息流视频广告展示回调
 *
 */

public interface ExpressAdCallback {
    void onAdClick();
    void onAdShow();
    void onRenderSuccess();
    void onRenderFail();
    void onVideoAdComplete();
    void onAdDismiss();
    void onError(int code, String message);
}
