/*
 * Callbacks for a splash ad: request, exposure, click and dismissal. A zoom-out phase has its own
 * click and dismissal, and there are no-ad and error reports.
 */
package app.ad.listener;

/**
 * 旺脉开屏广告回调
 */
public interface MaiMaiLoadListener {
    void onRequest();
    void onAdRequest();
    void onExposure();
    void onClick();
    void onAdDismissed();
    void onAdZoomOut();
    void onAdZoomOutClick();
    void onAdZoomOutDismissed();
    void onNoAd(String message);
    void onError(int code, String message);
}
