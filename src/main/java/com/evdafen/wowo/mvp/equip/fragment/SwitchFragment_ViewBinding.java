/*
 * Binds a SwitchFragment's view fields to views found by id in a given root view, then clears them
 * again. The constructor looks up each required view by id and expected class through
 * ButterKnife's Utils and assigns it to the matching fragment field. unbind drops the fragment
 * reference and nulls every one of those fields. The constructor runs first, and unbind succeeds
 * only once per instance.
 */
package com.evdafen.wowo.mvp.equip.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.warkiz.widget.IndicatorSeekBar;

public class SwitchFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fragment; it becomes null after unbind, which is how a
   * repeated call is detected.
   */
  private SwitchFragment target;

  /**
   * Meant for the UI thread. Each lookup throws if the id is missing from source or the view is
   * not of the given class, using the quoted field name in its message, so removing or retyping
   * one of these views in the layout breaks binding here.
   */
  @UiThread
  public SwitchFragment_ViewBinding(SwitchFragment target, View source) {
    this.target = target;

    target.switchRecycleView = Utils.findRequiredViewAsType(source, R.id.switch_recycleView, "field 'switchRecycleView'", RecyclerView.class);
    target.aLoadingAllLl0Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0_tv, "field 'aLoadingAllLl0Tv'", TextView.class);
    target.aLoadingAllLl0 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0, "field 'aLoadingAllLl0'", LinearLayout.class);
    target.aLoadingAllLl1Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_pb, "field 'aLoadingAllLl1Pb'", ProgressBar.class);
    target.aLoadingAllLl1Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_tv, "field 'aLoadingAllLl1Tv'", TextView.class);
    target.aLoadingAllLl1 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1, "field 'aLoadingAllLl1'", LinearLayout.class);
    target.aLoadingAllLl2Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_pb, "field 'aLoadingAllLl2Pb'", ProgressBar.class);
    target.aLoadingAllLl2Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_tv, "field 'aLoadingAllLl2Tv'", TextView.class);
    target.aLoadingAllLl2 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2, "field 'aLoadingAllLl2'", LinearLayout.class);
    target.aLoadingAll = Utils.findRequiredViewAsType(source, R.id.a_loading_all, "field 'aLoadingAll'", RelativeLayout.class);
    target.fragmentSwitch = Utils.findRequiredViewAsType(source, R.id.fragment_switch, "field 'fragmentSwitch'", RelativeLayout.class);
    target.hotDiscuss = Utils.findRequiredViewAsType(source, R.id.hot_discuss, "field 'hotDiscuss'", SwipeRefreshLayout.class);
    target.indicatorSeekBar = Utils.findRequiredViewAsType(source, R.id.indicatorSeekBar, "field 'indicatorSeekBar'", IndicatorSeekBar.class);
    target.indicatorSeekBar2 = Utils.findRequiredViewAsType(source, R.id.indicatorSeekBar2, "field 'indicatorSeekBar2'", IndicatorSeekBar.class);
  }

  /**
   * CallSuper requires any subclass overriding unbind to call this version too.
   */
  @Override
  @CallSuper
  public void unbind() {
    SwitchFragment target = this.target;
    // A second call throws instead of silently repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above catches any later call.
    this.target = null;

    // Nulling each field leaves the fragment holding no references to the bound views.
    target.switchRecycleView = null;
    target.aLoadingAllLl0Tv = null;
    target.aLoadingAllLl0 = null;
    target.aLoadingAllLl1Pb = null;
    target.aLoadingAllLl1Tv = null;
    target.aLoadingAllLl1 = null;
    target.aLoadingAllLl2Pb = null;
    target.aLoadingAllLl2Tv = null;
    target.aLoadingAllLl2 = null;
    target.aLoadingAll = null;
    target.fragmentSwitch = null;
    target.hotDiscuss = null;
    target.indicatorSeekBar = null;
    target.indicatorSeekBar2 = null;
  }
}
