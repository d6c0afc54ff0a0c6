/*
 * Connects the fragment's annotated fields to the views with those ids in the inflated layout; a
 * missing view or one of the wrong type fails at bind time with a message naming the field. The
 * two refresh views also get a debouncing click listener that calls the fragment's onViewClicked.
 * unbind undoes all of it and may be called only once per binding. The fragment's onCreateView
 * binds this, and its onDestroyView releases it.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.activity;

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

public class QueryChangjiaMapFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind fail instead of silently running again.
   */
  private QueryChangjiaMapFragment target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the
   * fragment's fields are cleared.
   */
  private View clickRefreshIbView;
  private View clickRefreshLlView;

  @UiThread
  public QueryChangjiaMapFragment_ViewBinding(final QueryChangjiaMapFragment target, View source) {
    this.target = target;

    // Each required lookup throws when the id is missing from the layout or the view is not of the
    // given class, so layout changes show up when the view is created.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.m_map_View, "field 'mMapView'", MapView.class);
    target.flBaoduMap = Utils.findRequiredViewAsType(source, R.id.fl_baodu_map, "field 'flBaoduMap'", FrameLayout.class);
    target.flGoogleMap = Utils.findRequiredViewAsType(source, R.id.fl_google_map, "field 'flGoogleMap'", FrameLayout.class);
    target.aModelMap = Utils.findRequiredViewAsType(source, R.id.a_model_map, "field 'aModelMap'", LinearLayout.class);
    View view;
    // Lookup and cast are split so the same view can be kept for unbinding and get a click
    // listener.
    view = Utils.findRequiredView(source, R.id.click_refresh_ib, "field 'clickRefreshIb' and method 'onViewClicked'");
    target.clickRefreshIb = Utils.castView(view, R.id.click_refresh_ib, "field 'clickRefreshIb'", ImageButton.class);
    clickRefreshIbView = view;
    // The debouncing listener ignores clicks that come in too close after a previous one, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the refresh button; both views share the one fragment handler, which tells
    // them apart by view id.
    view = Utils.findRequiredView(source, R.id.click_refresh_ll, "field 'clickRefreshLl' and method 'onViewClicked'");
    target.clickRefreshLl = Utils.castView(view, R.id.click_refresh_ll, "field 'clickRefreshLl'", RelativeLayout.class);
    clickRefreshLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityQueryChangjiaMap = Utils.findRequiredViewAsType(source, R.id.activity_query_changjia_map, "field 'activityQueryChangjiaMap'", RelativeLayout.class);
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
    // This layout holds the detail panel that the fragment hides at start and shows on a marker
    // tap.
    target.aMapWowoLayout = Utils.findRequiredViewAsType(source, R.id.a_map_wowo_layout, "field 'aMapWowoLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryChangjiaMapFragment target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer refers to the fragment whatever happens after.
    this.target = null;

    // Every view field is set to null so the fragment holds no views after its view is destroyed;
    // code using them after onDestroyView will then hit null.
    target.mMapView = null;
    target.flBaoduMap = null;
    target.flGoogleMap = null;
    target.aModelMap = null;
    target.clickRefreshIb = null;
    target.clickRefreshLl = null;
    target.activityQueryChangjiaMap = null;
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
    target.aMapWowoLayout = null;

    // Removing the listeners stops the kept views from calling the released fragment.
    clickRefreshIbView.setOnClickListener(null);
    clickRefreshIbView = null;
    clickRefreshLlView.setOnClickListener(null);
    clickRefreshLlView = null;
  }
}
