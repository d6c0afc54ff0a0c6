/*
 * Connects MapRentingActivity's annotated fields to the views in its layout and sends clicks on
 * the out and add views to onViewClicked. The constructor looks each view up by id under a source
 * view, the window's decor view when only the activity is given, and fails if a view is absent or
 * of the wrong type. unbind undoes this: it nulls every field, removes both click listeners and
 * drops the activity reference, so it may run only once per binding.
 */
package com.evdafen.wowo.mvp.homeF.Renting.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.evdafen.wowo.R;

public class MapRentingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already released.
   */
  private MapRentingActivity target;

  /**
   * Kept, like addView below, only so unbind can detach the listener set on it.
   */
  private View outView;

  private View addView;

  @UiThread
  public MapRentingActivity_ViewBinding(MapRentingActivity target) {
    // Searches the whole window, so the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapRentingActivity_ViewBinding(final MapRentingActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a missing view's error says
    // which binding needs it.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    // castView checks the found view is an ImageButton and reports the field name when it is not.
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outView = view;
    // After a click, DebouncingOnClickListener ignores further clicks until a re-enable posted to
    // the main thread runs, so near-simultaneous taps on back or refresh reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType combines lookup and type check; every map, panel and loading view
    // bound below must exist in the layout.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.m_map_View, "field 'mMapView'", MapView.class);
    target.flBaoduMap = Utils.findRequiredViewAsType(source, R.id.fl_baodu_map, "field 'flBaoduMap'", FrameLayout.class);
    target.flGoogleMap = Utils.findRequiredViewAsType(source, R.id.fl_google_map, "field 'flGoogleMap'", FrameLayout.class);
    target.aModelMap = Utils.findRequiredViewAsType(source, R.id.a_model_map, "field 'aModelMap'", LinearLayout.class);
    target.pWImgHead = Utils.findRequiredViewAsType(source, R.id.p_w_img_head, "field 'pWImgHead'", ImageView.class);
    target.pWTvTitle = Utils.findRequiredViewAsType(source, R.id.p_w_tv_title, "field 'pWTvTitle'", TextView.class);
    target.pWTvSite = Utils.findRequiredViewAsType(source, R.id.p_w_tv_site, "field 'pWTvSite'", TextView.class);
    target.pWRbScore = Utils.findRequiredViewAsType(source, R.id.p_w_rb_score, "field 'pWRbScore'", RatingBar.class);
    target.pWTvScore = Utils.findRequiredViewAsType(source, R.id.p_w_tv_score, "field 'pWTvScore'", TextView.class);
    target.pWTvWwid = Utils.findRequiredViewAsType(source, R.id.p_w_tv_wwid, "field 'pWTvWwid'", TextView.class);
    target.pWTv1 = Utils.findRequiredViewAsType(source, R.id.p_w_tv_1, "field 'pWTv1'", TextView.class);
    target.pWTv2 = Utils.findRequiredViewAsType(source, R.id.p_w_tv_2, "field 'pWTv2'", TextView.class);
    target.pWTv3 = Utils.findRequiredViewAsType(source, R.id.p_w_tv_3, "field 'pWTv3'", TextView.class);
    target.popNearbyWowoLayout = Utils.findRequiredViewAsType(source, R.id.pop_nearby_wowo_layout, "field 'popNearbyWowoLayout'", LinearLayout.class);
    target.pWLlGps = Utils.findRequiredViewAsType(source, R.id.p_w_ll_gps, "field 'pWLlGps'", LinearLayout.class);
    target.popLlWowo = Utils.findRequiredViewAsType(source, R.id.pop_ll_wowo, "field 'popLlWowo'", LinearLayout.class);
    target.loadingLoadPb = Utils.findRequiredViewAsType(source, R.id.loading_load_pb, "field 'loadingLoadPb'", ProgressBar.class);
    target.loadingLoadLl = Utils.findRequiredViewAsType(source, R.id.loading_load_ll, "field 'loadingLoadLl'", LinearLayout.class);
    target.loadingLoadTv1 = Utils.findRequiredViewAsType(source, R.id.loading_load_tv_1, "field 'loadingLoadTv1'", TextView.class);
    target.loadingLoadTv2 = Utils.findRequiredViewAsType(source, R.id.loading_load_tv_2, "field 'loadingLoadTv2'", TextView.class);
    target.aLoadingLoad = Utils.findRequiredViewAsType(source, R.id.a_loading_load, "field 'aLoadingLoad'", LinearLayout.class);
    target.aMapRentingLayout = Utils.findRequiredViewAsType(source, R.id.a_map_renting_layout, "field 'aMapRentingLayout'", RelativeLayout.class);
    target.activityMapRenting = Utils.findRequiredViewAsType(source, R.id.activity_map_renting, "field 'activityMapRenting'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapRentingActivity target = this.target;
    // A second unbind call fails here instead of clearing fields that may belong to a newer
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above rejects any later call.
    this.target = null;

    target.out = null;
    target.title = null;
    target.add = null;
    target.mMapView = null;
    target.flBaoduMap = null;
    target.flGoogleMap = null;
    target.aModelMap = null;
    target.pWImgHead = null;
    target.pWTvTitle = null;
    target.pWTvSite = null;
    target.pWRbScore = null;
    target.pWTvScore = null;
    target.pWTvWwid = null;
    target.pWTv1 = null;
    target.pWTv2 = null;
    target.pWTv3 = null;
    target.popNearbyWowoLayout = null;
    target.pWLlGps = null;
    target.popLlWowo = null;
    target.loadingLoadPb = null;
    target.loadingLoadLl = null;
    target.loadingLoadTv1 = null;
    target.loadingLoadTv2 = null;
    target.aLoadingLoad = null;
    target.aMapRentingLayout = null;
    target.activityMapRenting = null;

    // The listeners capture the activity, so detaching them stops the views from keeping it
    // reachable.
    outView.setOnClickListener(null);
    outView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
