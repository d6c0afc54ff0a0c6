/*
 * Binds the activity's annotated view fields and click handler to views found under a root view,
 * and undoes that on unbind. Each required view is looked up by id and cast, failing with the
 * quoted field name in the message if absent; the back and add views forward clicks to
 * onViewClicked through debouncing listeners. unbind nulls the target's fields and detaches both
 * listeners, and may run only once.
 */
package com.evdafen.wowo.mvp.homeF.Renting.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.android.percent.support.PercentLinearLayout;
import com.zhy.android.percent.support.PercentRelativeLayout;

public class OrganizationActivity_ViewBinding implements Unbinder {
  private OrganizationActivity target;

  /**
   * Kept so unbind can remove the click listeners from these two views after the target's fields
   * are cleared.
   */
  private View outPercentView;
  private View addPercentView;

  @UiThread
  public OrganizationActivity_ViewBinding(OrganizationActivity target) {
    // Binding to the activity uses its window decor view as the search root, so the content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrganizationActivity_ViewBinding(final OrganizationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.out_percent, "field 'outPercent' and method 'onViewClicked'");
    target.outPercent = Utils.castView(view, R.id.out_percent, "field 'outPercent'", ImageView.class);
    outPercentView = view;
    // Butterknife's debouncing listener drops a click that arrives right after another, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titlePercent = Utils.findRequiredViewAsType(source, R.id.title_percent, "field 'titlePercent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_percent, "field 'addPercent' and method 'onViewClicked'");
    target.addPercent = Utils.castView(view, R.id.add_percent, "field 'addPercent'", TextView.class);
    addPercentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeMenuRecyclerView.class);
    target.hotDiscuss = Utils.findRequiredViewAsType(source, R.id.hot_discuss, "field 'hotDiscuss'", SwipeRefreshLayout.class);
    target.aModelListDelete = Utils.findRequiredViewAsType(source, R.id.a_model_list_delete, "field 'aModelListDelete'", PercentLinearLayout.class);
    target.activityOrganization = Utils.findRequiredViewAsType(source, R.id.activity_organization, "field 'activityOrganization'", PercentRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationActivity target = this.target;
    // A second unbind throws rather than running again on an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.outPercent = null;
    target.titlePercent = null;
    target.addPercent = null;
    target.recyclerView = null;
    target.hotDiscuss = null;
    target.aModelListDelete = null;
    target.activityOrganization = null;

    outPercentView.setOnClickListener(null);
    outPercentView = null;
    addPercentView.setOnClickListener(null);
    addPercentView = null;
  }
}
