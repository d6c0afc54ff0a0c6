/*
 * Receives showExpressFeedAd events, including the dislike choice, after which the feed ad is
 * removed and destroyed.
 */
package ad.callback;

/**
 *
 * ADSDK 信息流延用自渲染回调
 *
 */

public interface ExpressInteractionCallback {
    void onAdClick();
    void onAdShow();
    void onRenderSuccess();
    void onRenderFail();
    void onVideoAdComplete();//视频广告完成
    void onSelected(int position, String value, boolean enforce);
    void onCancel();
    void onError(int code, String message);
}
