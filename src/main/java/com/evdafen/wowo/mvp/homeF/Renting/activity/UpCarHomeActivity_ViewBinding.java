/*
 * Looks up the root RelativeLayout and four TextViews of UpCarHomeActivity under a root view and
 * stores them in the activity's fields. No listeners are set, so unbind only has to null the
 * fields. The one-argument constructor searches the window's decor view, so the content view must
 * be set before it runs.
 */
package com.evdafen.wowo.mvp.homeF.Renting.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

/** Wires UpCarHomeActivity's bound views, and clears them again in unbind. */
public class UpCarHomeActivity_ViewBinding implements Unbinder {
  private UpCarHomeActivity target;

  public UpCarHomeActivity_ViewBinding(UpCarHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpCarHomeActivity_ViewBinding(final UpCarHomeActivity target, View source) {
    this.target = target;
    // Each lookup throws if the id is missing under source or the view is of another class.
    target.activityUpCarHome = Utils.findRequiredViewAsType(source, R.id.activity_up_car_home, "field 'activityUpCarHome'", RelativeLayout.class);
    target.activityUpCarHome1 = Utils.findRequiredViewAsType(source, R.id.activity_up_car_home_1, "field 'activityUpCarHome1'", TextView.class);
    target.activityUpCarHome2 = Utils.findRequiredViewAsType(source, R.id.activity_up_car_home_2, "field 'activityUpCarHome2'", TextView.class);
    target.activityUpCarHome3 = Utils.findRequiredViewAsType(source, R.id.activity_up_car_home_3, "field 'activityUpCarHome3'", TextView.class);
    target.activityUpCarHome4 = Utils.findRequiredViewAsType(source, R.id.activity_up_car_home_4, "field 'activityUpCarHome4'", TextView.class);
  }

  @Override
  public void unbind() {
    UpCarHomeActivity target = this.target;
    // A second unbind throws IllegalStateException instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.activityUpCarHome = null;
    target.activityUpCarHome1 = null;
    target.activityUpCarHome2 = null;
    target.activityUpCarHome3 = null;
    target.activityUpCarHome4 = null;
  }
}
