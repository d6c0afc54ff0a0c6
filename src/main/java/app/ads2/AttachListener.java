/*
 * Keeps a banner's visibility tracking in step with its view being attached to or detached from a
 * window, through the owning BannerViewComponent and its visibleOnce flag. On attach it reports a
 * visibility change only when the computed state differs from that flag, then stores the new state
 * and tracks an exposure if visible. On detach it reports a drop to hidden if needed, clears the
 * flag and cancels the pending visibilityCheckTask.
 */
package app.ads2;

import android.view.View;

public final class AttachListener implements View.OnAttachStateChangeListener {

    public final com.tapsdk.tapad.BannerViewComponent owner;

    public AttachListener(com.tapsdk.tapad.BannerViewComponent bannerViewComponent) {
        this.owner = bannerViewComponent;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        boolean isViewVisible = com.tapsdk.tapad.BannerViewComponent.isViewVisible(view);
        com.tapsdk.tapad.BannerViewComponent BannerViewComponent = owner;
        if (isViewVisible != BannerViewComponent.visibleOnce) {
            BannerViewComponent.trackVisibilityChange(isViewVisible);
        }
        com.tapsdk.tapad.BannerViewComponent BannerViewComponent2 = owner;
        BannerViewComponent2.visibleOnce = isViewVisible;
        if (isViewVisible) {
            BannerViewComponent2.trackExposure(view);
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        com.tapsdk.tapad.BannerViewComponent BannerViewComponent = owner;
        if (BannerViewComponent.visibleOnce) {
            BannerViewComponent.trackVisibilityChange(false);
        }
        com.tapsdk.tapad.BannerViewComponent BannerViewComponent2 = owner;
        BannerViewComponent2.visibleOnce = false;
        view.removeCallbacks(BannerViewComponent2.visibilityCheckTask);
    }
}
