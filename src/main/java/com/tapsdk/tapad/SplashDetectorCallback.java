/*
 * Keeps the splash ad view passed at construction as the owner of motion-detector callbacks, and
 * declares no methods of its own.
 */
package com.tapsdk.tapad;

public final class SplashDetectorCallback implements MotionDetectorManager.DetectorCallback {
    public final SplashAdView delegate;

    public SplashDetectorCallback(SplashAdView delegate) {
        this.delegate = delegate;
    }
}
