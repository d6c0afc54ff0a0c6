/*
 * Forwards an interstitial ad's interaction callbacks to a listener held through a weak reference.
 * Each callback fetches the listener again and does nothing more when it has been collected. Error
 * and close first remove the ad's trackId from the owner's pendingTrackIds, so that cleanup runs
 * even when no listener is left.
 */
package com.tapsdk.tapad;

import com.tapsdk.tapad.model.entities.AdInfo;

import java.lang.ref.WeakReference;

public final class InterstitialAdCallbackForwarder implements AdViewCallbacks.AdInteractionListener {
    public final TapAdNativeImpl owner;
    /**
     * Untyped WeakReference; each callback casts its referent to
     * InterstitialAdInteractionListener.
     */
    public final WeakReference listenerRef;
    public final AdInfo adInfo;

    @Override
    public final void onError(Throwable th) {
        TapInterstitialAd.InterstitialAdInteractionListener listener;
        this.owner.pendingTrackIds.remove(this.adInfo.trackId);
        if ((listener = (TapInterstitialAd.InterstitialAdInteractionListener) this.listenerRef.get()) != null) {
            // The Throwable is not passed on, because the listener's onAdError takes no arguments.
            listener.onAdError();
        }
    }

    @Override
    public final void onAdShow() {
        TapInterstitialAd.InterstitialAdInteractionListener listener;
        // Show, valid show and click leave pendingTrackIds as they are; only error and close
        // remove the entry.
        if ((listener = (TapInterstitialAd.InterstitialAdInteractionListener) this.listenerRef.get()) != null) {
            listener.onAdShow();
        }
    }

    @Override
    public final void onAdValidShow() {
        TapInterstitialAd.InterstitialAdInteractionListener listener;
        if ((listener = (TapInterstitialAd.InterstitialAdInteractionListener) this.listenerRef.get()) != null) {
            listener.onAdValidShow();
        }
    }

    @Override
    public final void onAdClick() {
        TapInterstitialAd.InterstitialAdInteractionListener listener;
        if ((listener = (TapInterstitialAd.InterstitialAdInteractionListener) this.listenerRef.get()) != null) {
            listener.onAdClick();
        }
    }

    @Override
    public final void onAdClose() {
        TapInterstitialAd.InterstitialAdInteractionListener listener;
        this.owner.pendingTrackIds.remove(this.adInfo.trackId);
        if ((listener = (TapInterstitialAd.InterstitialAdInteractionListener) this.listenerRef.get()) != null) {
            listener.onAdClose();
        }
    }

    public InterstitialAdCallbackForwarder(TapAdNativeImpl owner, WeakReference weakReference, AdInfo adInfo) {
        this.owner = owner;
        this.listenerRef = weakReference;
        this.adInfo = adInfo;
    }
}
