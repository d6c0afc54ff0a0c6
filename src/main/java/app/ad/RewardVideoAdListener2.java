/*
 * Mirrors InterstitialAdListener2, except onAdLoaded passes no ad object, there is no
 * render-failure callback, and onComplete is added.
 */
package app.ad;

/**
 * 激励广告监听器
 */
public interface RewardVideoAdListener2 {
    void onAdLoaded();

    void onAdCacheLoaded(boolean isSuccess);

    void onRequest();

    void onError(int errorCode, String msg);

    void onAdFailedToLoad(int errorCode);

    void onAdShown();

    void onAdClicked();

    void onAdClosed();

    void onComplete();
}
