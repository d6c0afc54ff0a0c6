/*
 * Starts shake detection when the banner view becomes shown and stops it when the view is hidden.
 * It reacts only when the visibility differs from component.initialized.
 */
package app.ads2;

import android.view.View;

import com.tapsdk.tapad.BannerViewComponent;
import com.tapsdk.tapad.ShakeHelper;

public final class VisibilityChangeListener implements View.OnLayoutChangeListener {
   public final BannerViewComponent component;

   public VisibilityChangeListener(BannerViewComponent viewComponent) {
      this.component = viewComponent;
   }

   @Override
   public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      // isShown also requires every ancestor to be visible and the view to be attached to a
      // window.
      boolean isVisible = view.getVisibility() == View.VISIBLE && view.isShown();
      if (isVisible != this.component.initialized) {
         // Updated before the sensor calls, so a throw below does not make the same change be
         // handled again on the next layout.
         this.component.initialized = isVisible;

         try {
            ShakeHelper tracker = this.component.clickTracker;
            if (tracker != null) {
               if (isVisible) {
                  // Sensors are registered only if shakeEnabled is set, and that flag is read
                  // after setupShake has run with the current ad info.
                  tracker.setupShake(this.component.adInfo);
                  if (this.component.clickTracker.shakeEnabled) {
                     this.component.clickTracker.registerSensors();
                  }
               } else {
                  tracker.unregisterSensors();
               }
            }
         } catch (Throwable throwable) {
            // Silently ignore exceptions
         }
      }

   }
}
