/*
 * Binds five SiteListFragment fields, among them a GodSwipeRecyclerView and a SwipeRefreshLayout,
 * to their views in the given layout by id, and unbind clears them again. No click listeners are
 * attached, so unbind only nulls the fields.
 */
package com.evdafen.wowo.mvp.homeF.Core.activity.SiteF;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.strategy.GodSwipeRecyclerView;

public class SiteListFragment_ViewBinding implements Unbinder {
  private SiteListFragment target;

  @UiThread
  public SiteListFragment_ViewBinding(SiteListFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has a different type.
    target.aModelListNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_no, "field 'aModelListNo'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", GodSwipeRecyclerView.class);
    target.hotDiscuss = Utils.findRequiredViewAsType(source, R.id.hot_discuss, "field 'hotDiscuss'", SwipeRefreshLayout.class);
    target.aModelListDeleteNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_delete_no, "field 'aModelListDeleteNo'", LinearLayout.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiteListFragment target = this.target;
    // The target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aModelListNo = null;
    target.recyclerView = null;
    target.hotDiscuss = null;
    target.aModelListDeleteNo = null;
    target.activityMain = null;
  }
}
