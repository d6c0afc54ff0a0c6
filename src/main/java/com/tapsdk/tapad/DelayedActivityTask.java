/*
 * Runnable that, when run, asks the immersive-mode helper to enable immersive mode for its
 * activity; enabled is always true.
 */
package com.tapsdk.tapad;

import android.app.Activity;

public final class DelayedActivityTask implements Runnable {
    public final Activity activity;
    public final boolean enabled;

    public DelayedActivityTask(Activity activity) {
        this.activity = activity;
        this.enabled = true;
    }

    @Override
    public final void run() {
        ScreenUtils2.ImmersiveHelper.enableImmersive(activity, enabled);
    }
}
