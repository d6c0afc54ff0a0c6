/*
 * Abstract base for splash ads from individual networks; it fixes the ad type to splash and
 * installs a MainThreadAdListener as each instance's listener. Subclasses implement showing into
 * an activity or a container, producing the splash view, and the expiry time. The shown flag and
 * the cached wrapper view are shared with DirichletSplashAd. The listener relays show, click,
 * close and time-over events to the app's interaction listener on the main thread.
 */
package com.tapsdk.tapad.group.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import com.tapsdk.tapad.group.AdType;
import com.tapsdk.tapad.group.views.DirichletAdView;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DirichletSplashInnerAd extends DirichletAd<DirichletSplashInnerAd, DirichletSplashAd> {
    /**
     * Flipped once by DirichletSplashAd.show, so innerShow runs at most once.
     */
    public final AtomicBoolean shown = new AtomicBoolean(false);

    /**
     * Volatile for the double-checked creation in DirichletSplashAd.getSplashView.
     */
    public volatile DirichletAdView adView;

    public DirichletSplashInnerAd() {
        super(new MainThreadAdListener());
    }

    @Override
    public void destroy() {
        super.destroy();
        // Clearing the wrapper after destroying it lets a later getSplashView build a fresh one.
        if (adView != null) {
            adView.destroy();
        }
        adView = null;
    }

    @Override
    public final AdType getAdType() {
        return AdType.SplashAd;
    }

    @Keep
    public abstract void innerShow(Activity container);

    @Keep
    public abstract void innerShow(ViewGroup container);

    @Keep
    public abstract View getInternalSplashView(Activity hostActivity);

    @Keep
    public abstract long getExpirationTimestamp();

    /**
     * Each relayed event first runs the superclass handling, then, if an interaction listener is
     * set, posts the call to the main looper. Time-over and close both reach onAdClose.
     */
    public static final class MainThreadAdListener extends ButtonAnimator<DirichletSplashInnerAd, DirichletSplashAd> {
        public DirichletSplashAd.AdInteractionListener listener;

        public final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public final void onAdTimeOver(DirichletAd<DirichletSplashInnerAd, DirichletSplashAd> ad) {
            super.onAdTimeOver(ad);
            if (listener != null) {
                handler.post(this::dispatchTimeOver);
            }
        }

        private void dispatchTimeOver() {
            listener.onAdClose();
        }

        @Override
        public final void onClick(DirichletAd<DirichletSplashInnerAd, DirichletSplashAd> ad, View clicked, MotionEvent event) {
            super.onClick(ad, clicked, event);
            if (listener != null) {
                handler.post(this::dispatchClick);
            }
        }

        private void dispatchClick() {
            listener.onAdClick();
        }

        @Override
        public final void onClose(DirichletAd<DirichletSplashInnerAd, DirichletSplashAd> ad) {
            super.onClose(ad);
            if (listener != null) {
                handler.post(this::dispatchClose);
            }
        }

        private void dispatchClose() {
            listener.onAdClose();
        }

        @Override
        public final void onDestroy(DirichletAd<DirichletSplashInnerAd, DirichletSplashAd> ad) {
            super.onDestroy(ad);
            // Dropping every pending post keeps already queued callbacks from reaching the app
            // after destroy.
            handler.removeCallbacksAndMessages(null);
        }

        @Override
        public final void onShow(DirichletAd<DirichletSplashInnerAd, DirichletSplashAd> ad, View adView) {
            super.onShow(ad, adView);
            if (listener != null) {
                handler.post(this::dispatchShow);
            }
        }

        private void dispatchShow() {
            listener.onAdShow();
        }
    }
}
