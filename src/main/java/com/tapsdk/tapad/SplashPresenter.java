/*
 * Base splash-screen presenter holding active and destroyed flags, a timestamp and a countdown
 * source, with show and dismiss left for subclasses.
 */
package com.tapsdk.tapad;

import android.widget.TextView;

import java.util.concurrent.atomic.AtomicBoolean;

public class SplashPresenter {

    public final AtomicBoolean active = new AtomicBoolean(false);
    public final AtomicBoolean destroyed = new AtomicBoolean(false);

    public long timestamp = 0L;
    public CountdownView dataSource;
    public final TextView titleView = null;

    public SplashPresenter() {
        new AtomicBoolean(false);
    }

    // Expected to be overridden
    public void show() {
        // throw null raises a NullPointerException, so calling the base version always fails.
        throw null;
    }

    // Expected to be overridden
    public void dismiss() {
        throw null;
    }

}
