/*
 * Wraps a SplashAdView as a ClickDispatcher.ClickTarget, holding it as its delegate.
 */
package com.tapsdk.tapad;

public final class ProxyWrapper implements ClickDispatcher.ClickTarget {

    public final SplashAdView delegate;

    public ProxyWrapper(SplashAdView delegate) {
        this.delegate = delegate;
    }

}
