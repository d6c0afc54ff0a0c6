/*
 * Runnable that calls ScreenUtils2.ImmersiveHelper.enableImmersive on its activity with
 * finishOnRun, which the constructor always sets to true.
 */
package com.tapsdk.tapad;

import android.app.Activity;

public final class ActivityRunnable implements Runnable {

    public final boolean finishOnRun;
    public final Activity activity;

    public ActivityRunnable(Activity activity) {
        this.activity = activity;
        this.finishOnRun = true;
    }

    @Override
    public final void run() {
        ScreenUtils2.ImmersiveHelper.enableImmersive(activity, finishOnRun);
    }
}
