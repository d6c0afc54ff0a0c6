// Stand-in for OpenSet's OSETSplashAdLoadListener.
package com.kc.openset.ad.listener;

import com.kc.openset.ad.splash.OSETSplashAd;

public interface OSETSplashAdLoadListener {
    void onLoadFail(String code, String message);
    void onLoadSuccess(OSETSplashAd ad);
}
