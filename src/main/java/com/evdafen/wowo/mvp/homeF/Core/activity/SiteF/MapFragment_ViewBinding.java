/*
 * Connects MapFragment's annotated fields to the views in its inflated layout and wires its two
 * click targets to onViewClicked. The constructor looks up each id in source and assigns the typed
 * view to the fragment. For the GPS and detail rows it also keeps the raw view, so unbind can
 * detach their listeners. unbind, called from MapFragment.onDestroyView, clears every field and
 * listener and may run only once.
 */
package com.evdafen.wowo.mvp.homeF.Core.activity.SiteF;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

public class MapFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MapFragment target;

  /**
   * Held only so unbind can remove the click listener from this view.
   */
  private View viewPWLlGps;

  private View viewPopLlWowo;

  @UiThread
  public MapFragment_ViewBinding(final MapFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout or the view has a different
    // type; the quoted text names the field in that error.
    target.pWImgHead = Utils.findRequiredViewAsType(source, R.id.p_w_img_head, "field 'pWImgHead'", ImageView.class);
    target.pWTvTitle = Utils.findRequiredViewAsType(source, R.id.p_w_tv_title, "field 'pWTvTitle'", TextView.class);
    target.woLabel00 = Utils.findRequiredViewAsType(source, R.id.wo_label_00, "field 'woLabel00'", ImageView.class);
    target.woLabel01 = Utils.findRequiredViewAsType(source, R.id.wo_label_01, "field 'woLabel01'", TextView.class);
    target.woLabel02 = Utils.findRequiredViewAsType(source, R.id.wo_label_02, "field 'woLabel02'", TextView.class);
    target.woLabel03 = Utils.findRequiredViewAsType(source, R.id.wo_label_03, "field 'woLabel03'", TextView.class);
    target.woLabel04 = Utils.findRequiredViewAsType(source, R.id.wo_label_04, "field 'woLabel04'", TextView.class);
    target.listWowoSimplifyLl = Utils.findRequiredViewAsType(source, R.id.list_wowo_simplify_ll, "field 'listWowoSimplifyLl'", LinearLayout.class);
    // The plain lookup is kept in view so the same instance gets the listener, then cast to
    // LinearLayout for the field.
    view = Utils.findRequiredView(source, R.id.p_w_ll_gps, "field 'pWLlGps' and method 'onViewClicked'");
    target.pWLlGps = Utils.castView(view, R.id.p_w_ll_gps, "field 'pWLlGps'", LinearLayout.class);
    viewPWLlGps = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled; both clickable rows forward to the same onViewClicked, which switches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.popNearbyWowoLayout = Utils.findRequiredViewAsType(source, R.id.pop_nearby_wowo_layout, "field 'popNearbyWowoLayout'", LinearLayout.class);
    target.pWRbScore = Utils.findRequiredViewAsType(source, R.id.p_w_rb_score, "field 'pWRbScore'", RatingBar.class);
    target.pWTvScore = Utils.findRequiredViewAsType(source, R.id.p_w_tv_score, "field 'pWTvScore'", TextView.class);
    target.pWTvWwid = Utils.findRequiredViewAsType(source, R.id.p_w_tv_wwid, "field 'pWTvWwid'", TextView.class);
    target.pWLlScore = Utils.findRequiredViewAsType(source, R.id.p_w_ll_score, "field 'pWLlScore'", LinearLayout.class);
    target.pWTv1 = Utils.findRequiredViewAsType(source, R.id.p_w_tv_1, "field 'pWTv1'", TextView.class);
    target.pWTv2 = Utils.findRequiredViewAsType(source, R.id.p_w_tv_2, "field 'pWTv2'", TextView.class);
    target.pWTv3 = Utils.findRequiredViewAsType(source, R.id.p_w_tv_3, "field 'pWTv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pop_ll_wowo, "field 'popLlWowo' and method 'onViewClicked'");
    target.popLlWowo = Utils.castView(view, R.id.pop_ll_wowo, "field 'popLlWowo'", LinearLayout.class);
    viewPopLlWowo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.loadingLoadPb = Utils.findRequiredViewAsType(source, R.id.loading_load_pb, "field 'loadingLoadPb'", ProgressBar.class);
    target.loadingLoadLl = Utils.findRequiredViewAsType(source, R.id.loading_load_ll, "field 'loadingLoadLl'", LinearLayout.class);
    target.loadingLoadTv1 = Utils.findRequiredViewAsType(source, R.id.loading_load_tv_1, "field 'loadingLoadTv1'", TextView.class);
    target.loadingLoadTv2 = Utils.findRequiredViewAsType(source, R.id.loading_load_tv_2, "field 'loadingLoadTv2'", TextView.class);
    target.aLoadingLoad = Utils.findRequiredViewAsType(source, R.id.a_loading_load, "field 'aLoadingLoad'", LinearLayout.class);
    target.aMapWowoLayout = Utils.findRequiredViewAsType(source, R.id.a_map_wowo_layout, "field 'aMapWowoLayout'", RelativeLayout.class);
    target.pWTvSite = Utils.findRequiredViewAsType(source, R.id.p_w_tv_site, "field 'pWTvSite'", TextView.class);
    target.addressLl = Utils.findRequiredViewAsType(source, R.id.address_ll, "field 'addressLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapFragment target = this.target;
    // A second call fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the destroyed view tree be collected while the fragment
    // object lives on.
    target.pWImgHead = null;
    target.pWTvTitle = null;
    target.woLabel00 = null;
    target.woLabel01 = null;
    target.woLabel02 = null;
    target.woLabel03 = null;
    target.woLabel04 = null;
    target.listWowoSimplifyLl = null;
    target.pWLlGps = null;
    target.popNearbyWowoLayout = null;
    target.pWRbScore = null;
    target.pWTvScore = null;
    target.pWTvWwid = null;
    target.pWLlScore = null;
    target.pWTv1 = null;
    target.pWTv2 = null;
    target.pWTv3 = null;
    target.popLlWowo = null;
    target.loadingLoadPb = null;
    target.loadingLoadLl = null;
    target.loadingLoadTv1 = null;
    target.loadingLoadTv2 = null;
    target.aLoadingLoad = null;
    target.aMapWowoLayout = null;
    target.pWTvSite = null;
    target.addressLl = null;

    // Removing the listeners breaks the link from the views back to the fragment; the constructor
    // always sets these two fields, so they are non-null here.
    viewPWLlGps.setOnClickListener(null);
    viewPWLlGps = null;
    viewPopLlWowo.setOnClickListener(null);
    viewPopLlWowo = null;
  }
}
