/*
 * Tracks one ad's countdown. onEvent starts an AdCountdownTimer from remainingMillis when an
 * AdShowEvent arrives and cancels it on an AdDismissEvent, and the running flag prevents duplicate
 * timers. tickHandler forwards remainingMillis to the listener on the main thread.
 */
package com.tapsdk.tapad;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.tapsdk.tapad.model.entities.AdInfo;

import app.ads2.AdDismissEvent;
import support.AdEvent;
import app.ads2.TimeProvider;

public final class CountdownView {

    public interface CountdownListener {
        void onTick(long millisUntilFinished);
        void onFinish();
    }

    public final CountdownListener listener;
    public AdCountdownTimer countdownTimer;
    public boolean paused = false;
    public boolean enabled = true;
    public boolean running = false;
    /**
     * Any message reports the current remainingMillis and first stores the rounded value back, so
     * 1500 passes through unchanged while 900 becomes 0 for this tick and every later one.
     */
    public final Handler tickHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // 不超过一秒时按零处理
            remainingMillis = remainingMillis > 1000 ? remainingMillis : 0;
            listener.onTick(remainingMillis);
        }
    };
    public long remainingMillis;

    public CountdownView(CountdownListener listener) {
        this.listener = listener;
        remainingMillis = TimeProvider.getDurationMillis();
    }

    public static final class AdShowEvent extends AdEvent {
        public final AdInfo adInfo;

        public AdShowEvent(AdInfo info) {
            this.adInfo = info;
        }
    }

    public final void onEvent(final AdEvent event) {
        if (event instanceof AdShowEvent) {
            AdInfo adInfo = ((AdShowEvent) event).adInfo;
            // A show event that arrives while a timer is live is ignored, so only one timer exists
            // at a time.
            if (!running) {
                countdownTimer = new AdCountdownTimer(this, remainingMillis, adInfo);
                countdownTimer.start();
                running = true;
            }
        } else if (event instanceof AdDismissEvent) {
            // A dismiss with no live timer does nothing. After a cancel, running is false, so the
            // next show event builds a fresh timer from the current remainingMillis.
            if (countdownTimer != null) {
                countdownTimer.cancel();
                countdownTimer = null;
                running = false;
            }
        }
    }
}
