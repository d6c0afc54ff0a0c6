// Stand-in for OpenSet's OSETSplashListener.
package com.kc.openset.ad.listener;

public interface OSETSplashListener {
    void onClick();
    void onShow();
    void onError(String code, String message);
    void onClose();
    void onAdDetailViewClosed();
}
