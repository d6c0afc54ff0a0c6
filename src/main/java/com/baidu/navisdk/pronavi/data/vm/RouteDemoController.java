/*
 * View model for the simulated route demo. It keeps whether the demo is running and at what speed,
 * and forwards pause, resume and speed changes to BNRouteGuider. Local state changes only after
 * the matching guider call.
 */
package com.baidu.navisdk.pronavi.data.vm;

import com.baidu.navisdk.comapi.routeguide.BNRouteGuider;
import com.baidu.navisdk.pronavi.base.BaseViewModel2;
import com.baidu.navisdk.ui.util.FastClickChecker;

public final class RouteDemoController extends BaseViewModel2 {
    /**
     * These start values match resetDemo: running at speed 1.
     */
    private boolean demoRunning = true;
    private int demoSpeed = 1;

    public final int getDemoSpeed() {
        return this.demoSpeed;
    }

    public final boolean isDemoRunning() {
        return this.demoRunning;
    }

    /**
     * Only the local fields change here; the guider's speed and pause state are left as they are.
     */
    public final void resetDemo() {
        this.demoRunning = true;
        this.demoSpeed = 1;
    }

    public final void setDemoRunning(boolean demoRunning) {
        this.demoRunning = demoRunning;
    }

    public final void setDemoSpeed(int demoSpeed) {
        // The guider is told first; the stored speed follows.
        BNRouteGuider.getInstance().setRouteDemoSpeed(demoSpeed);
        this.demoSpeed = demoSpeed;
    }

    public final boolean toggleDemoPlay() {
        // A fast repeated tap is rejected with false, and neither the guider nor the running flag
        // changes.
        if (FastClickChecker.isFastClick()) {
            return false;
        }
        if (this.demoRunning) {
            BNRouteGuider.getInstance().pauseRouteGuide();
        } else {
            BNRouteGuider.getInstance().resumeRouteGuide();
        }
        // The flag flips only after pause or resume was issued, and true tells the caller the
        // toggle took effect.
        setDemoRunning(!this.demoRunning);
        return true;
    }
}
