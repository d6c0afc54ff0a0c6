/*
 * Links the selection activity's fields to views found by id under a root view, and sends clicks
 * on the out and add views to onViewClicked. The one-argument constructor uses the window's decor
 * view as the root, so the content view must already be set. unbind reverses every assignment and
 * removes both click listeners, and a second call throws.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.activity.SaveIndent;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class SelectManufacturersMaintainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind; the null check there is how a repeated unbind is detected.
   */
  private SelectManufacturersMaintainActivity target;

  /**
   * Kept only so unbind can remove the click listeners it set on these two views.
   */
  private View outView;
  private View addView;

  @UiThread
  public SelectManufacturersMaintainActivity_ViewBinding(SelectManufacturersMaintainActivity target) {
    // Searches from the top of the window, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectManufacturersMaintainActivity_ViewBinding(final SelectManufacturersMaintainActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outView = view;
    // The debouncing listener drops rapid repeated clicks before passing the view to
    // onViewClicked, which tells the two buttons apart by id.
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
    target.aModelListDelete = Utils.findRequiredViewAsType(source, R.id.a_model_list_delete, "field 'aModelListDelete'", LinearLayout.class);
    target.activitySelectManufacturersMaintain = Utils.findRequiredViewAsType(source, R.id.activity_select_manufacturers_maintain, "field 'activitySelectManufacturersMaintain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectManufacturersMaintainActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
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
    target.activitySelectManufacturersMaintain = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    outView.setOnClickListener(null);
    outView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
