/*
 * Connects wowoAllMasterActivity's views to its fields and sends clicks on the back button and the
 * add text to onViewClicked. Each view is found by id under a root view and type-checked before it
 * is assigned. The two clickable views are also kept in this object, so unbind can remove their
 * listeners after clearing the target's fields. unbind can succeed only once.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.activity.getOne;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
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

public class wowoAllMasterActivity_ViewBinding implements Unbinder {
  private wowoAllMasterActivity target;

  /**
   * Kept apart from the target's fields so their listeners can still be removed after those fields
   * are set to null.
   */
  private View outClickView;
  private View addClickView;

  @UiThread
  public wowoAllMasterActivity_ViewBinding(wowoAllMasterActivity target) {
    // With no root given, the search starts from the window's decor view, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public wowoAllMasterActivity_ViewBinding(final wowoAllMasterActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id; the string only names the field and method in
    // the error message.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same method, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.aModelListNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_no, "field 'aModelListNo'", TextView.class);
    target.activityLl = Utils.findRequiredViewAsType(source, R.id.activity_ll, "field 'activityLl'", LinearLayout.class);
    // The id must belong to a SwipeRecyclerView, or the type check fails with a descriptive
    // message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.hotDiscuss = Utils.findRequiredViewAsType(source, R.id.hot_discuss, "field 'hotDiscuss'", SwipeRefreshLayout.class);
    target.aModelListDelete = Utils.findRequiredViewAsType(source, R.id.a_model_list_delete, "field 'aModelListDelete'", LinearLayout.class);
    target.activityWowoAllMaster = Utils.findRequiredViewAsType(source, R.id.activity_wowo_all_master, "field 'activityWowoAllMaster'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    wowoAllMasterActivity target = this.target;
    // A second unbind throws here instead of failing on null fields.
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
    target.activityWowoAllMaster = null;

    // The listeners capture the final target, so removing them stops the views from keeping the
    // activity reachable.
    outClickView.setOnClickListener(null);
    outClickView = null;
    addClickView.setOnClickListener(null);
    addClickView = null;
  }
}
