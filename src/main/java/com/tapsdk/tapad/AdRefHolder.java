/*
 * Wraps a splash ad controller as a layout listener that only stores it.
 */
package com.tapsdk.tapad;

public final class AdRefHolder implements LayoutTracker.LayoutListener {
    public final SplashAdController wrapped;

    public AdRefHolder(SplashAdController wrapped) {
        this.wrapped = wrapped;
    }
}
