/*
 * Runnable that, when run, passes the component given at construction to the static
 * BannerViewComponent.triggerAutoAction.
 */
package app.ads2;

import com.tapsdk.tapad.BannerViewComponent;

/**
 * Task runner for auto action operations.
 */
public final class TaskRunner implements Runnable {

    public final BannerViewComponent target;

    public TaskRunner(BannerViewComponent component) {
        this.target = component;
    }

    @Override
    public final void run() {
        BannerViewComponent.triggerAutoAction(target);
    }
}
