/*
 * Tracks banner exposure on every layout change by comparing the view's current visibility with
 * the state saved in component.visibleOnce.
 */
package app.ads2;

import android.view.View;

import com.tapsdk.tapad.BannerViewComponent;

public final class ViewLayoutListener implements View.OnLayoutChangeListener {
   public final BannerViewComponent component;

   public ViewLayoutListener(BannerViewComponent component) {
      this.component = component;
   }

   @Override
   public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      boolean isVisibleCurrent = BannerViewComponent.isViewVisible(v);
      if (isVisibleCurrent != this.component.visibleOnce) {
         this.component.trackVisibilityChange(isVisibleCurrent);
      }

      // A hidden-to-visible change runs both trackVisibilityChange(true) and trackExposure, while
      // staying visible runs neither; any pass where the view is hidden cancels a pending
      // visibilityCheckTask.
      if (isVisibleCurrent && !this.component.visibleOnce) {
         this.component.trackExposure(v);
      } else if (!isVisibleCurrent) {
         v.removeCallbacks(this.component.visibilityCheckTask);
      }

      // Stored last, so the comparisons above use the state from the previous pass.
      this.component.visibleOnce = isVisibleCurrent;
   }
}
