/*
 * Connects RentingListActivity's fields to the views of its layout and sends clicks on five of
 * them to onViewClicked. The constructor looks up each view by id in the given root, fails if one
 * is missing or of the wrong type, and keeps the clickable ones so unbind can remove their
 * listeners later. unbind sets every bound field back to null and may run only once.
 */
package com.evdafen.wowo.mvp.homeF.Renting.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.android.percent.support.PercentLinearLayout;

public class RentingListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind, which is how a second unbind is detected.
   */
  private RentingListActivity target;

  /**
   * Clickable views are kept only so unbind can remove the listeners installed on them.
   */
  private View view2131755169;

  private View view2131755171;

  private View view2131755172;

  private View view2131756133;

  private View view2131756134;

  /**
   * Searches the whole window through its decor view, so the activity's content view must already
   * be set.
   */
  @UiThread
  public RentingListActivity_ViewBinding(RentingListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RentingListActivity_ViewBinding(final RentingListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted field description when the id is absent from source;
    // castView does the same on a type mismatch.
    view = Utils.findRequiredView(source, R.id.collect_out, "field 'collectOut' and method 'onViewClicked'");
    target.collectOut = Utils.castView(view, R.id.collect_out, "field 'collectOut'", ImageView.class);
    view2131755169 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, then forwards to the shared
    // onViewClicked switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_rb_01, "field 'collectRb01' and method 'onViewClicked'");
    target.collectRb01 = Utils.castView(view, R.id.collect_rb_01, "field 'collectRb01'", RadioButton.class);
    view2131755171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_rb_02, "field 'collectRb02' and method 'onViewClicked'");
    target.collectRb02 = Utils.castView(view, R.id.collect_rb_02, "field 'collectRb02'", RadioButton.class);
    view2131755172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views with no click handling are found and cast in one step.
    target.nestRg = Utils.findRequiredViewAsType(source, R.id.nest_rg, "field 'nestRg'", RadioGroup.class);
    target.aActivityListMapAdd = Utils.findRequiredViewAsType(source, R.id.a_activity_list_map_add, "field 'aActivityListMapAdd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_select_renting_time1, "field 'activitySelectRentingTime1' and method 'onViewClicked'");
    target.activitySelectRentingTime1 = Utils.castView(view, R.id.activity_select_renting_time1, "field 'activitySelectRentingTime1'", TextView.class);
    view2131756133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_select_renting_time2, "field 'activitySelectRentingTime2' and method 'onViewClicked'");
    target.activitySelectRentingTime2 = Utils.castView(view, R.id.activity_select_renting_time2, "field 'activitySelectRentingTime2'", TextView.class);
    view2131756134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.aModelListNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_no, "field 'aModelListNo'", TextView.class);
    target.activityLl = Utils.findRequiredViewAsType(source, R.id.activity_ll, "field 'activityLl'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeMenuRecyclerView.class);
    target.hotDiscuss = Utils.findRequiredViewAsType(source, R.id.hot_discuss, "field 'hotDiscuss'", SwipeRefreshLayout.class);
    target.aModelListDeleteNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_delete_no, "field 'aModelListDeleteNo'", LinearLayout.class);
    target.activityRentingList = Utils.findRequiredViewAsType(source, R.id.activity_renting_list, "field 'activityRentingList'", PercentLinearLayout.class);
  }

  /**
   * After this runs, every bound field in target is null and the views no longer call back into
   * the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    RentingListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated call throws instead of touching a finished activity.
    this.target = null;

    target.collectOut = null;
    target.collectRb01 = null;
    target.collectRb02 = null;
    target.nestRg = null;
    target.aActivityListMapAdd = null;
    target.activitySelectRentingTime1 = null;
    target.activitySelectRentingTime2 = null;
    target.aModelListNo = null;
    target.activityLl = null;
    target.recyclerView = null;
    target.hotDiscuss = null;
    target.aModelListDeleteNo = null;
    target.activityRentingList = null;

    // Listeners are removed because each anonymous listener holds the activity through target.
    view2131755169.setOnClickListener(null);
    view2131755169 = null;
    view2131755171.setOnClickListener(null);
    view2131755171 = null;
    view2131755172.setOnClickListener(null);
    view2131755172 = null;
    view2131756133.setOnClickListener(null);
    view2131756133 = null;
    view2131756134.setOnClickListener(null);
    view2131756134 = null;
  }
}
