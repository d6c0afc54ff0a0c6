/*
 * Binds MyLimousineFacilityFragment's view fields to the views under a root view that the caller
 * passes in. Clicks on six of them (add, addControl, the annual fee row, adVertising, yckzLxkf and
 * yckzVip) go to the fragment's single onViewClicked, which receives the clicked view. Every other
 * view is only found, cast and stored. Each clickable view is also held in its own field here so
 * unbind can strip its listener. After one unbind, the fragment's fields and these references are
 * null, and a second call throws.
 */
package com.evdafen.wowo.mvp.MyF.activity.limousine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MyLimousineFacilityFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; its null value is what marks the binding as
   * already cleared.
   */
  private MyLimousineFacilityFragment target;

  /**
   * The six click-source fields hold, in binding order, the add, addControl, annual fee row,
   * adVertising, yckzLxkf and yckzVip views, and exist only for listener removal in unbind.
   */
  private View adVertisingClickView;

  private View adVertisingClickView2;

  private View adVertisingClickView3;

  private View adVertisingClickView4;

  private View adVertisingClickView5;

  private View adVertisingClickView6;

  /**
   * There is only a root-view constructor, so the caller supplies the fragment's inflated view and
   * every lookup runs inside that tree.
   */
  @UiThread
  public MyLimousineFacilityFragment_ViewBinding(final MyLimousineFacilityFragment target,
      View source) {
    this.target = target;

    View view;
    // Here out is bound as a plain LinearLayout with no listener, so taps on it do not reach
    // onViewClicked through this binding.
    target.out = Utils.findRequiredViewAsType(source, R.id.out, "field 'out'", LinearLayout.class);
    target.addSettingIc = Utils.findRequiredViewAsType(source, R.id.add_setting_ic, "field 'addSettingIc'", ImageView.class);
    target.addSettingTv = Utils.findRequiredViewAsType(source, R.id.add_setting_tv, "field 'addSettingTv'", TextView.class);
    // The description names both the field and the method, so a missing add id gives a message
    // that points at both.
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", LinearLayout.class);
    adVertisingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_control, "field 'addControl' and method 'onViewClicked'");
    target.addControl = Utils.castView(view, R.id.add_control, "field 'addControl'", TextView.class);
    adVertisingClickView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.activityMyLimousineFacilityAnnualFeeTv = Utils.findRequiredViewAsType(source, R.id.activity_my_limousine_facility_annual_fee_tv, "field 'activityMyLimousineFacilityAnnualFeeTv'", TextView.class);
    // The annual fee row is stored as a LinearLayout and made clickable, while its text view on
    // the line above is only stored.
    view = Utils.findRequiredView(source, R.id.activity_my_limousine_facility_annual_fee_ll, "field 'activityMyLimousineFacilityAnnualFeeLl' and method 'onViewClicked'");
    target.activityMyLimousineFacilityAnnualFeeLl = Utils.castView(view, R.id.activity_my_limousine_facility_annual_fee_ll, "field 'activityMyLimousineFacilityAnnualFeeLl'", LinearLayout.class);
    adVertisingClickView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", SwipeRecyclerView.class);
    target.activityMyLimousineFacilityLl1 = Utils.findRequiredViewAsType(source, R.id.activity_my_limousine_facility_ll1, "field 'activityMyLimousineFacilityLl1'", LinearLayout.class);
    target.activityMyLimousineFacilityAllLl = Utils.findRequiredViewAsType(source, R.id.activity_my_limousine_facility_all_ll, "field 'activityMyLimousineFacilityAllLl'", LinearLayout.class);
    target.hotDiscuss = Utils.findRequiredViewAsType(source, R.id.hot_discuss, "field 'hotDiscuss'", SwipeRefreshLayout.class);
    target.aLoadingAllLl0Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0_tv, "field 'aLoadingAllLl0Tv'", TextView.class);
    target.aLoadingAllLl0 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0, "field 'aLoadingAllLl0'", LinearLayout.class);
    target.aLoadingAllLl1Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_pb, "field 'aLoadingAllLl1Pb'", ProgressBar.class);
    target.aLoadingAllLl1Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_tv, "field 'aLoadingAllLl1Tv'", TextView.class);
    target.aLoadingAllLl1 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1, "field 'aLoadingAllLl1'", LinearLayout.class);
    target.aLoadingAllLl2Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_pb, "field 'aLoadingAllLl2Pb'", ProgressBar.class);
    target.aLoadingAllLl2Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_tv, "field 'aLoadingAllLl2Tv'", TextView.class);
    target.aLoadingAllLl2 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2, "field 'aLoadingAllLl2'", LinearLayout.class);
    target.aLoadingAll = Utils.findRequiredViewAsType(source, R.id.a_loading_all, "field 'aLoadingAll'", RelativeLayout.class);
    target.activityMyLimousineFacility = Utils.findRequiredViewAsType(source, R.id.activity_my_limousine_facility, "field 'activityMyLimousineFacility'", RelativeLayout.class);
    // If any required lookup throws, the constructor stops there, leaving the fields bound so far
    // set and the later ones, such as these last three click views, null.
    view = Utils.findRequiredView(source, R.id.ad_vertising, "field 'adVertising' and method 'onViewClicked'");
    target.adVertising = Utils.castView(view, R.id.ad_vertising, "field 'adVertising'", ImageView.class);
    adVertisingClickView4 = view;
    // Like the others, this listener captures the final target, which keeps the fragment reachable
    // from the view until unbind runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yckz_lxkf, "field 'yckzLxkf' and method 'onViewClicked'");
    target.yckzLxkf = Utils.castView(view, R.id.yckz_lxkf, "field 'yckzLxkf'", TextView.class);
    adVertisingClickView5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yckz_vip, "field 'yckzVip' and method 'onViewClicked'");
    target.yckzVip = Utils.castView(view, R.id.yckz_vip, "field 'yckzVip'", TextView.class);
    adVertisingClickView6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLimousineFacilityFragment target = this.target;
    // Copying target into a local before nulling the field lets the rest of the method clear the
    // fragment while the binding already reports itself cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the order they were bound; after this every one reads null on the
    // fragment.
    target.out = null;
    target.addSettingIc = null;
    target.addSettingTv = null;
    target.add = null;
    target.addControl = null;
    target.activityMyLimousineFacilityAnnualFeeTv = null;
    target.activityMyLimousineFacilityAnnualFeeLl = null;
    target.recycler = null;
    target.activityMyLimousineFacilityLl1 = null;
    target.activityMyLimousineFacilityAllLl = null;
    target.hotDiscuss = null;
    target.aLoadingAllLl0Tv = null;
    target.aLoadingAllLl0 = null;
    target.aLoadingAllLl1Pb = null;
    target.aLoadingAllLl1Tv = null;
    target.aLoadingAllLl1 = null;
    target.aLoadingAllLl2Pb = null;
    target.aLoadingAllLl2Tv = null;
    target.aLoadingAllLl2 = null;
    target.aLoadingAll = null;
    target.activityMyLimousineFacility = null;
    target.adVertising = null;
    target.yckzLxkf = null;
    target.yckzVip = null;

    // Each listener captures the fragment, so removing all six drops every view-to-fragment
    // reference; the views are reached through these fields because the fragment's own fields were
    // just nulled.
    adVertisingClickView.setOnClickListener(null);
    adVertisingClickView = null;
    adVertisingClickView2.setOnClickListener(null);
    adVertisingClickView2 = null;
    adVertisingClickView3.setOnClickListener(null);
    adVertisingClickView3 = null;
    adVertisingClickView4.setOnClickListener(null);
    adVertisingClickView4 = null;
    adVertisingClickView5.setOnClickListener(null);
    adVertisingClickView5 = null;
    adVertisingClickView6.setOnClickListener(null);
    adVertisingClickView6 = null;
  }
}
