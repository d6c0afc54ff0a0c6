/*
 * Looks up six views of WelcomeActivity's layout into the activity's fields: the splash container
 * and placeholder image, the logo, the splash body, the root layout and a text view named
 * `preloadView`. No clicks are wired. The activity's content view must be set before the
 * one-argument constructor runs, because each lookup is required. unbind() reverses the binding
 * exactly once.
 */
package com.evdafen.wowo.mvp.welcome.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evdafen.wowo.R;

/**
 * View lookups and click wiring for WelcomeActivity (what ButterKnife's processor would generate).
 */
public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // The decor view covers the whole window, so it finds ids anywhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;
    // A missing id or a view of another class throws here, quoting the field name. A layout change
    // that drops `splash_container` therefore stops construction instead of leaving a null field.
    target.splashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'splashContainer'", FrameLayout.class);
    target.splashHolder = Utils.findRequiredViewAsType(source, R.id.splash_holder, "field 'splashHolder'", ImageView.class);
    target.appLogo = Utils.findRequiredViewAsType(source, R.id.app_logo, "field 'appLogo'", ImageView.class);
    target.splashMain = Utils.findRequiredViewAsType(source, R.id.splash_main, "field 'splashMain'", RelativeLayout.class);
    target.activityWelcome = Utils.findRequiredViewAsType(source, R.id.activity_welcome, "field 'activityWelcome'", LinearLayout.class);
    target.preloadView = Utils.findRequiredViewAsType(source, R.id.preload_view, "field 'preloadView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity target = this.target;
    // Because target is cleared on the first call, calling unbind twice throws instead of nulling
    // fields on an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splashContainer = null;
    target.splashHolder = null;
    target.appLogo = null;
    target.splashMain = null;
    target.activityWelcome = null;
    target.preloadView = null;
  }
}
