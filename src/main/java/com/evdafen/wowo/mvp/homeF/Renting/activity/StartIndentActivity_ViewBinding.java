/*
 * Looks up the views of the StartIndentActivity layout by id, stores them in the activity's
 * fields, and sends clicks on five of them to the activity's single onViewClicked method. The
 * constructor must run on the UI thread once the content view is set. It searches from the given
 * root, and ButterKnife's Utils throws if a required id is missing or has the wrong type. The five
 * clickable views are also kept here so that unbind can remove their listeners. unbind then nulls
 * every bound field on the activity and may run only once.
 */
package com.evdafen.wowo.mvp.homeF.Renting.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class StartIndentActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; a null value means the bindings are already cleared.
   */
  private StartIndentActivity target;

  /**
   * Raw view references kept only so unbind can detach listeners, since the activity's matching
   * fields are nulled separately.
   */
  private View outClick;
  private View addClick;
  private View time1Click;
  private View time2Click;
  private View upClick;

  @UiThread
  public StartIndentActivity_ViewBinding(StartIndentActivity target) {
    // Searches from the window's decor view so every view in the activity's content tree can be
    // found; the window must already exist at this point.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartIndentActivity_ViewBinding(final StartIndentActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message if the id is not found under source.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    // Stores the uncast view so its listener can still be removed after target.out is nulled.
    outClick = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners pass the clicked view, so onViewClicked has to branch on v.getId() to
        // tell them apart.
        target.onViewClicked(v);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    addClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_select_renting_time1, "field 'activitySelectRentingTime1' and method 'onViewClicked'");
    target.activitySelectRentingTime1 = Utils.castView(view, R.id.activity_select_renting_time1, "field 'activitySelectRentingTime1'", TextView.class);
    time1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_select_renting_time2, "field 'activitySelectRentingTime2' and method 'onViewClicked'");
    target.activitySelectRentingTime2 = Utils.castView(view, R.id.activity_select_renting_time2, "field 'activitySelectRentingTime2'", TextView.class);
    time2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.zlSjXz = Utils.findRequiredViewAsType(source, R.id.zl_sj_xz, "field 'zlSjXz'", LinearLayout.class);
    target.activityStartIndentSpecification = Utils.findRequiredViewAsType(source, R.id.activity_start_indent_specification, "field 'activityStartIndentSpecification'", TextView.class);
    target.aModelListNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_no, "field 'aModelListNo'", TextView.class);
    target.activityLl = Utils.findRequiredViewAsType(source, R.id.activity_ll, "field 'activityLl'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.aModelListDeleteNoNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_delete_no_no, "field 'aModelListDeleteNoNo'", LinearLayout.class);
    target.activityStartIndentRmb = Utils.findRequiredViewAsType(source, R.id.activity_start_indent_rmb, "field 'activityStartIndentRmb'", TextView.class);
    // The fifth and last clickable view; like the others, its listener only forwards to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.activity_start_indent_up, "field 'activityStartIndentUp' and method 'onViewClicked'");
    target.activityStartIndentUp = Utils.castView(view, R.id.activity_start_indent_up, "field 'activityStartIndentUp'", TextView.class);
    upClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.aLoadingAllLl0Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0_tv, "field 'aLoadingAllLl0Tv'", TextView.class);
    target.aLoadingAllLl0 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0, "field 'aLoadingAllLl0'", LinearLayout.class);
    target.aLoadingAllLl1Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_pb, "field 'aLoadingAllLl1Pb'", ProgressBar.class);
    target.aLoadingAllLl1Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_tv, "field 'aLoadingAllLl1Tv'", TextView.class);
    target.aLoadingAllLl1 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1, "field 'aLoadingAllLl1'", LinearLayout.class);
    target.aLoadingAllLl2Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_pb, "field 'aLoadingAllLl2Pb'", ProgressBar.class);
    target.aLoadingAllLl2Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_tv, "field 'aLoadingAllLl2Tv'", TextView.class);
    target.aLoadingAllLl2 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2, "field 'aLoadingAllLl2'", LinearLayout.class);
    target.aLoadingAll = Utils.findRequiredViewAsType(source, R.id.a_loading_all, "field 'aLoadingAll'", RelativeLayout.class);
    target.activityStartIndent = Utils.findRequiredViewAsType(source, R.id.activity_start_indent, "field 'activityStartIndent'", RelativeLayout.class);
    // Assignment order has no effect here; each lookup is independent and works on the same source
    // root.
    target.activitySelectRentingDays = Utils.findRequiredViewAsType(source, R.id.activity_select_renting_days, "field 'activitySelectRentingDays'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartIndentActivity target = this.target;
    // A second unbind call fails here rather than dereferencing the already-nulled listener views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this instance no longer refers to the activity, even if a later step
    // throws.
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.out = null;
    target.title = null;
    target.add = null;
    target.activitySelectRentingTime1 = null;
    target.activitySelectRentingTime2 = null;
    target.zlSjXz = null;
    target.activityStartIndentSpecification = null;
    target.aModelListNo = null;
    target.activityLl = null;
    target.recyclerView = null;
    target.aModelListDeleteNoNo = null;
    target.activityStartIndentRmb = null;
    target.activityStartIndentUp = null;
    target.aLoadingAllLl0Tv = null;
    target.aLoadingAllLl0 = null;
    target.aLoadingAllLl1Pb = null;
    target.aLoadingAllLl1Tv = null;
    target.aLoadingAllLl1 = null;
    target.aLoadingAllLl2Pb = null;
    target.aLoadingAllLl2Tv = null;
    target.aLoadingAllLl2 = null;
    target.aLoadingAll = null;
    target.activityStartIndent = null;
    target.activitySelectRentingDays = null;

    // Removing each listener matters because the anonymous listeners capture target; otherwise the
    // views would keep the activity reachable.
    outClick.setOnClickListener(null);
    outClick = null;
    addClick.setOnClickListener(null);
    addClick = null;
    time1Click.setOnClickListener(null);
    time1Click = null;
    time2Click.setOnClickListener(null);
    time2Click = null;
    upClick.setOnClickListener(null);
    upClick = null;
  }
}
