/*
 * Receives playback events from both full-screen show methods; errors are reported elsewhere.
 */
package ad.callback;

/**
 *
 * ADSDK 全屏回调
 *
 */
public interface FullScreenVideoCallback {
    void onAdShow();
    void onAdVideoBarClick();
    void onAdClose();
    void onVideoComplete();
    void onSkippedVideo();
}
