/*
 * Holds the owning SplashAdView as an AppInfoCardComponent click handler, declaring no methods of
 * its own.
 */
package com.tapsdk.tapad;

public final class DelegatingListener implements AppInfoCardComponent.ClickHandler {
    public final SplashAdView owner;

    public DelegatingListener(SplashAdView owner) {
        this.owner = owner;
    }
}
