/*
 * Connects a GPS_Fragment to the views inflated from its layout and clears those links again. The
 * constructor looks up each view by resource id under the given root, casts it and stores it in
 * the fragment's field. Four clickable views get a debouncing listener that forwards clicks to the
 * fragment's onClick. Their raw View references are kept here so that unbind, which must run
 * exactly once after construction, can both null the fragment's fields and detach those listeners.
 */
package com.evdafen.wowo.mvp.equip.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.evdafen.wowo.R;

public class GPS_Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and uses that null as its
   * marker that bindings are gone.
   */
  private GPS_Fragment target;

  /**
   * Held only so unbind can remove the click listener without reading the fragment's fields, which
   * it has already cleared by then.
   */
  private View nestClickLocationView;
  private View nestClickMoonView;
  private View nestClickTrafficView;
  private View nestClickNavigationView;

  public GPS_Fragment_ViewBinding(final GPS_Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id is
    // missing under source or the view has another type, so every id below must exist in the
    // inflated layout.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.m_map_View, "field 'mMapView'", MapView.class);
    target.flBaoduMap = Utils.findRequiredViewAsType(source, R.id.fl_baodu_map, "field 'flBaoduMap'", FrameLayout.class);
    target.flGoogleMap = Utils.findRequiredViewAsType(source, R.id.fl_google_map, "field 'flGoogleMap'", FrameLayout.class);
    target.aModelMap = Utils.findRequiredViewAsType(source, R.id.a_model_map, "field 'aModelMap'", LinearLayout.class);
    // The lookup and the cast are split because the same uncast view is needed both for the
    // fragment field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.nest_click_location, "field 'nestClickLocation' and method 'onClick'");
    target.nestClickLocation = Utils.castView(view, R.id.nest_click_location, "field 'nestClickLocation'", ImageButton.class);
    nestClickLocationView = view;
    // Every clickable view forwards to the same target.onClick, so that method has to tell the
    // views apart, for example by the view's id; the debouncing base class drops a click that
    // comes too quickly after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as the location button, but the view is cast to LinearLayout.
    view = Utils.findRequiredView(source, R.id.nest_click_moon, "field 'nestClickMoon' and method 'onClick'");
    target.nestClickMoon = Utils.castView(view, R.id.nest_click_moon, "field 'nestClickMoon'", LinearLayout.class);
    nestClickMoonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nest_click_traffic, "field 'nestClickTraffic' and method 'onClick'");
    target.nestClickTraffic = Utils.castView(view, R.id.nest_click_traffic, "field 'nestClickTraffic'", LinearLayout.class);
    nestClickTrafficView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nest_click_navigation, "field 'nestClickNavigation' and method 'onClick'");
    target.nestClickNavigation = Utils.castView(view, R.id.nest_click_navigation, "field 'nestClickNavigation'", LinearLayout.class);
    nestClickNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views are plain fields with no listener, so nothing for them is kept in
    // this class.
    target.fragmentGpsSignal = Utils.findRequiredViewAsType(source, R.id.fragment_gps_signal, "field 'fragmentGpsSignal'", TextView.class);
    target.fragmentGpsSpeed = Utils.findRequiredViewAsType(source, R.id.fragment_gps_speed, "field 'fragmentGpsSpeed'", TextView.class);
    target.aLoadingAllLl0Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0_tv, "field 'aLoadingAllLl0Tv'", TextView.class);
    target.aLoadingAllLl0 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0, "field 'aLoadingAllLl0'", LinearLayout.class);
    target.aLoadingAllLl1Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_pb, "field 'aLoadingAllLl1Pb'", ProgressBar.class);
    target.aLoadingAllLl1Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_tv, "field 'aLoadingAllLl1Tv'", TextView.class);
    target.aLoadingAllLl1 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1, "field 'aLoadingAllLl1'", LinearLayout.class);
    target.aLoadingAllLl2Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_pb, "field 'aLoadingAllLl2Pb'", ProgressBar.class);
    target.aLoadingAllLl2Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_tv, "field 'aLoadingAllLl2Tv'", TextView.class);
    target.aLoadingAllLl2 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2, "field 'aLoadingAllLl2'", LinearLayout.class);
    target.aLoadingAll = Utils.findRequiredViewAsType(source, R.id.a_loading_all, "field 'aLoadingAll'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GPS_Fragment target = this.target;
    // A second call to unbind fails here rather than nulling fields on a fragment that may be
    // bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call reaches the check above.
    this.target = null;

    target.mMapView = null;
    target.flBaoduMap = null;
    target.flGoogleMap = null;
    target.aModelMap = null;
    target.nestClickLocation = null;
    target.nestClickMoon = null;
    target.nestClickTraffic = null;
    target.nestClickNavigation = null;
    target.fragmentGpsSignal = null;
    target.fragmentGpsSpeed = null;
    target.aLoadingAllLl0Tv = null;
    target.aLoadingAllLl0 = null;
    target.aLoadingAllLl1Pb = null;
    target.aLoadingAllLl1Tv = null;
    target.aLoadingAllLl1 = null;
    target.aLoadingAllLl2Pb = null;
    target.aLoadingAllLl2Tv = null;
    target.aLoadingAllLl2 = null;
    target.aLoadingAll = null;

    // Each listener is an anonymous class that captures target, so detaching it keeps the views
    // from holding on to the fragment after unbinding.
    nestClickLocationView.setOnClickListener(null);
    nestClickLocationView = null;
    nestClickMoonView.setOnClickListener(null);
    nestClickMoonView = null;
    nestClickTrafficView.setOnClickListener(null);
    nestClickTrafficView = null;
    nestClickNavigationView.setOnClickListener(null);
    nestClickNavigationView = null;
  }
}
