/*
 * Connects the views of locationShowActivity's window to that activity's fields and sends clicks
 * on five of them to the activity's single onClick method. The constructor finds each view by id
 * under a root view, checks its type, stores it in the target field and, for clickable ones,
 * attaches a ButterKnife debouncing click listener. Those clickable views are also kept in this
 * object's own fields, so unbind can detach their listeners after the target's fields are cleared.
 * Construction and unbind must both run on the UI thread, and unbind can succeed only once.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.activity.getOne;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.evdafen.wowo.R;

public class locationShowActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it stays non-null until unbind, and a null value is how unbind tells that
   * the bindings were already cleared.
   */
  private locationShowActivity target;

  /**
   * Private copies of the clickable views, kept apart from the target's fields so their listeners
   * can still be removed once those fields are nulled.
   */
  private View outClickView;
  private View nestClickLocationView;
  private View nestClickTrafficView;
  private View nestClickMoonView;
  private View nestClickNavigationView;

  @UiThread
  public locationShowActivity_ViewBinding(locationShowActivity target) {
    // Uses the window's decor view as the search root, so any view anywhere in the activity's
    // layout can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public locationShowActivity_ViewBinding(final locationShowActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source; the description string
    // only names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onClick'");
    // castView checks that the found view really is an ImageButton before it is assigned, and
    // fails with the same kind of descriptive message if not.
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outClickView = view;
    // The debouncing listener drops extra clicks that arrive while an earlier debounced click is
    // still being handled, so quick repeated taps run onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this one handler, so the activity must tell them apart by
        // the id of the view passed in.
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.m_map_View, "field 'mMapView'", MapView.class);
    target.flBaoduMap = Utils.findRequiredViewAsType(source, R.id.fl_baodu_map, "field 'flBaoduMap'", FrameLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.nest_click_location, "field 'nestClickLocation' and method 'onClick'");
    target.nestClickLocation = Utils.castView(view, R.id.nest_click_location, "field 'nestClickLocation'", ImageButton.class);
    nestClickLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nest_click_traffic, "field 'nestClickTraffic' and method 'onClick'");
    // A CheckBox toggles its checked state in performClick before the click listener runs, so
    // onClick already sees the new state.
    target.nestClickTraffic = Utils.castView(view, R.id.nest_click_traffic, "field 'nestClickTraffic'", CheckBox.class);
    nestClickTrafficView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nest_click_moon, "field 'nestClickMoon' and method 'onClick'");
    target.nestClickMoon = Utils.castView(view, R.id.nest_click_moon, "field 'nestClickMoon'", CheckBox.class);
    nestClickMoonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nest_click_navigation, "field 'nestClickNavigation' and method 'onClick'");
    target.nestClickNavigation = Utils.castView(view, R.id.nest_click_navigation, "field 'nestClickNavigation'", CheckBox.class);
    nestClickNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityLocationShow = Utils.findRequiredViewAsType(source, R.id.activity_location_show, "field 'activityLocationShow'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    locationShowActivity target = this.target;
    // A second unbind throws here instead of failing on null fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no references to these views after unbinding.
    target.out = null;
    target.title = null;
    target.add = null;
    target.mMapView = null;
    target.flBaoduMap = null;
    target.linearLayout = null;
    target.nestClickLocation = null;
    target.nestClickTraffic = null;
    target.nestClickMoon = null;
    target.nestClickNavigation = null;
    target.activityLocationShow = null;

    // Each anonymous listener captures the final target, so removing the listeners also stops the
    // views from keeping the activity reachable.
    outClickView.setOnClickListener(null);
    outClickView = null;
    nestClickLocationView.setOnClickListener(null);
    nestClickLocationView = null;
    nestClickTrafficView.setOnClickListener(null);
    nestClickTrafficView = null;
    nestClickMoonView.setOnClickListener(null);
    nestClickMoonView = null;
    nestClickNavigationView.setOnClickListener(null);
    nestClickNavigationView = null;
  }
}
