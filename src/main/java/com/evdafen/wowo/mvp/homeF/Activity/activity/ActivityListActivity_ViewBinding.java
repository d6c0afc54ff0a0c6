/*
 * Connects ActivityListActivity's annotated fields to the views found by id under a root view, and
 * sends clicks on the out and add views to onViewClicked through debounced listeners. The
 * constructor does all lookups at once and throws if a required id is missing or has the wrong
 * type. unbind then nulls every field and detaches both click listeners so the views stop
 * referring to the activity.
 */
package com.evdafen.wowo.mvp.homeF.Activity.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ActivityListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value marks bindings as already cleared.
   */
  private ActivityListActivity target;

  /**
   * The out and add views are kept here because unbind nulls the activity's fields but still has
   * to remove these listeners.
   */
  private View outView2131755395;

  private View addView2131755107;

  @UiThread
  public ActivityListActivity_ViewBinding(ActivityListActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityListActivity_ViewBinding(final ActivityListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description names the field and method in
    // that error message.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    // castView checks that the found view is an ImageButton before assigning it.
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outView2131755395 = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check in one call.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    addView2131755107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.aModelListNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_no, "field 'aModelListNo'", TextView.class);
    target.activityLl = Utils.findRequiredViewAsType(source, R.id.activity_ll, "field 'activityLl'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeMenuRecyclerView.class);
    target.hotDiscuss = Utils.findRequiredViewAsType(source, R.id.hot_discuss, "field 'hotDiscuss'", SwipeRefreshLayout.class);
    target.aModelListDelete = Utils.findRequiredViewAsType(source, R.id.a_model_list_delete, "field 'aModelListDelete'", LinearLayout.class);
    target.activityActivityList = Utils.findRequiredViewAsType(source, R.id.activity_activity_list, "field 'activityActivityList'", PercentLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityListActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.out = null;
    target.title = null;
    target.add = null;
    target.aModelListNo = null;
    target.activityLl = null;
    target.recyclerView = null;
    target.hotDiscuss = null;
    target.aModelListDelete = null;
    target.activityActivityList = null;

    // Removing the listeners drops the anonymous classes that capture target.
    outView2131755395.setOnClickListener(null);
    outView2131755395 = null;
    addView2131755107.setOnClickListener(null);
    addView2131755107 = null;
  }
}
