/*
 * Fills the activity's view fields by looking up each id in a source view, and sends clicks on the
 * out and add views to onViewClicked. A missing id or a view of the wrong type fails with an
 * exception that names the field. unbind clears every field and removes both click listeners, and
 * it may run only once.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.activity;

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

public class CampsiteManageListActivity_ViewBinding implements Unbinder {
  private CampsiteManageListActivity target;

  /**
   * These two views are kept so that unbind can remove their click listeners.
   */
  private View outView;
  private View addView;

  @UiThread
  public CampsiteManageListActivity_ViewBinding(CampsiteManageListActivity target) {
    // The window's decor view is searched, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CampsiteManageListActivity_ViewBinding(final CampsiteManageListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outView = view;
    // Rapid repeat clicks are filtered before onViewClicked is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    addView = view;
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
    target.aModelListDeleteNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_delete_no, "field 'aModelListDeleteNo'", LinearLayout.class);
    target.activityCampsiteManageList = Utils.findRequiredViewAsType(source, R.id.activity_campsite_manage_list, "field 'activityCampsiteManageList'", LinearLayout.class);
    target.activityCampsiteManageListHint = Utils.findRequiredViewAsType(source, R.id.activity_campsite_manage_list_hint, "field 'activityCampsiteManageListHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CampsiteManageListActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.out = null;
    target.title = null;
    target.add = null;
    target.aModelListNo = null;
    target.activityLl = null;
    target.recyclerView = null;
    target.hotDiscuss = null;
    target.aModelListDeleteNo = null;
    target.activityCampsiteManageList = null;
    target.activityCampsiteManageListHint = null;

    // Removing the listeners drops the anonymous classes that still hold the activity.
    outView.setOnClickListener(null);
    outView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
