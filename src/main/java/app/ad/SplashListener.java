/*
 * Splash-ad callbacks: AdManager calls onRequest before building the ad and onAdLoaded when the
 * SDK reports the ad cached.
 */
package app.ad;

public interface SplashListener {

    void onRequest();

    void onError(int code, String msg);

    void onAdCacheLoaded(boolean isCustomRender);

    void onAdTick(long millisUntilFinished);

    void onAdShown();

    void onAdClosed();

    void onAdFailedToLoad(int errCode);

    void onAdClicked();

    void onAdLoaded();
}
