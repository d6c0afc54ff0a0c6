/*
 * Adapts an exposure listener to the splash render callback: each exposure calls onRendered, and a
 * null callback makes exposure a no-op.
 */
package com.tapsdk.tapad;

/**
 * 回调转发器 - 将 ViewExposureHandler.ExposureListener 回调转发给 SplashRenderCallback
 */
public final class CallbackForwarder implements ViewExposureHandler.ExposureListener {
    
    public final SplashExposureReporter.SplashRenderCallback callback;
    
    public CallbackForwarder(SplashExposureReporter.SplashRenderCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public final void onExposed() {
        if (callback != null) {
            callback.onRendered();
        }
    }
}
