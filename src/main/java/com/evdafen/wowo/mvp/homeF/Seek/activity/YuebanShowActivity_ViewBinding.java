/*
 * Connects YuebanShowActivity's annotated view fields and its click handler to views in a layout,
 * and disconnects them again. The constructor finds each required view by id, casts it to the
 * field's type and assigns it, and for the out and add views also keeps a reference and sets a
 * click listener that calls onViewClicked. unbind clears every field and listener and may run only
 * once per binding.
 */
package com.evdafen.wowo.mvp.homeF.Seek.activity;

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
import com.evdafen.wowo.mvp.view.EditTextWithDelete;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class YuebanShowActivity_ViewBinding implements Unbinder {
  private YuebanShowActivity target;

  /**
   * Kept only so unbind can remove the click listeners.
   */
  private View outView;
  private View addView;

  @UiThread
  public YuebanShowActivity_ViewBinding(YuebanShowActivity target) {
    // Uses the window's decor view as the root in which every id is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YuebanShowActivity_ViewBinding(final YuebanShowActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error raised when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before the previous one has
    // been handled; both buttons route to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The search box gets no click listener; its editor listener is set by the activity itself.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", EditTextWithDelete.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.modelHeaderSeek = Utils.findRequiredViewAsType(source, R.id.model_header_seek, "field 'modelHeaderSeek'", LinearLayout.class);
    target.aModelListNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_no, "field 'aModelListNo'", TextView.class);
    target.activityLl = Utils.findRequiredViewAsType(source, R.id.activity_ll, "field 'activityLl'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeMenuRecyclerView.class);
    target.hotDiscuss = Utils.findRequiredViewAsType(source, R.id.hot_discuss, "field 'hotDiscuss'", SwipeRefreshLayout.class);
    target.aModelListDeleteNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_delete_no, "field 'aModelListDeleteNo'", LinearLayout.class);
    target.activityYueban = Utils.findRequiredViewAsType(source, R.id.activity_yueban, "field 'activityYueban'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YuebanShowActivity target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.out = null;
    target.title = null;
    target.add = null;
    target.modelHeaderSeek = null;
    target.aModelListNo = null;
    target.activityLl = null;
    target.recyclerView = null;
    target.hotDiscuss = null;
    target.aModelListDeleteNo = null;
    target.activityYueban = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    outView.setOnClickListener(null);
    outView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
