/*
 * Receives splash ad events from AdManager. It delivers them to whichever listener the most recent
 * loadSplash stored, and calls onError when showSplash runs before any splash was created.
 */
package app.ads;

import com.sigmob.windad.WindAdError;

public interface SplashListener {
    void onRequest();

    void onSplashAdLoadSuccess(String placementId);

    void onSplashAdLoadFail(WindAdError error, String placementId);

    void onSplashAdShow(String placementId);

    void onSplashAdShowError(WindAdError error, String placementId);

    void onSplashAdClose(String placementId);

    void onError(int code, String mError);

    void onSplashAdClick(String placementId);

    void onSplashAdSkip(String placementId);
}
