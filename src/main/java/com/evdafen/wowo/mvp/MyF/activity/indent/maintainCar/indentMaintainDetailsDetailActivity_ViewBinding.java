/*
 * Connects indentMaintainDetailsDetailActivity to its layout. The constructor looks up each
 * annotated view by ID in the given root, casts it to the field's type and stores it on the
 * activity. It also attaches debounced click listeners on out and add that call onViewClicked.
 * unbind undoes this by nulling the fields and detaching both listeners, and may be called only
 * once.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.maintainCar;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class indentMaintainDetailsDetailActivity_ViewBinding implements Unbinder {
  private indentMaintainDetailsDetailActivity target;

  private View outView;
  private View addView;

  @UiThread
  public indentMaintainDetailsDetailActivity_ViewBinding(
      indentMaintainDetailsDetailActivity target) {
    // Without an explicit root, views are searched in the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public indentMaintainDetailsDetailActivity_ViewBinding(final indentMaintainDetailsDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names the field and the method so that a missing or wrongly typed view gives
    // an error pointing at the binding that failed.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    // The view is kept in outView so that unbind can remove its listener later.
    outView = view;
    // DebouncingOnClickListener ignores taps that follow too closely on the first, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.aModelListNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_no, "field 'aModelListNo'", TextView.class);
    target.activityLl = Utils.findRequiredViewAsType(source, R.id.activity_ll, "field 'activityLl'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.aModelListDeleteNoNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_delete_no_no, "field 'aModelListDeleteNoNo'", LinearLayout.class);
    target.activityIndentIndentMaintainDetailsDetail = Utils.findRequiredViewAsType(source, R.id.activity_indent_indent_maintain_details_detail, "field 'activityIndentIndentMaintainDetailsDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    indentMaintainDetailsDetailActivity target = this.target;
    // A second unbind finds target already null and throws, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.out = null;
    target.title = null;
    target.add = null;
    target.aModelListNo = null;
    target.activityLl = null;
    target.recyclerView = null;
    target.aModelListDeleteNoNo = null;
    target.activityIndentIndentMaintainDetailsDetail = null;

    // Removing the listeners stops the views from keeping the activity reachable through the click
    // callbacks.
    outView.setOnClickListener(null);
    outView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
