/*
 * Binds the views of HotYdActivity's layout to the activity's fields and wires the back-button
 * click, and unbind reverses it. The constructor looks up each required view by id under a source
 * view, casts it to the field's type and stores it on the target. It keeps the clicked view in
 * outView so that its listener can be removed later. unbind may run only once, after which every
 * bound view field of the target is null.
 */
package com.evdafen.wowo.mvp.homeF.Hot.activity;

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

public class HotYdActivity_ViewBinding implements Unbinder {
  private HotYdActivity target;

  private View outView;

  @UiThread
  public HotYdActivity_ViewBinding(HotYdActivity target) {
    // An activity passes no root view, so the window's decor view is the search root for every
    // lookup below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotYdActivity_ViewBinding(final HotYdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a burst of
    // taps triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.aModelListNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_no, "field 'aModelListNo'", TextView.class);
    target.activityLl = Utils.findRequiredViewAsType(source, R.id.activity_ll, "field 'activityLl'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeMenuRecyclerView.class);
    target.hotDiscuss = Utils.findRequiredViewAsType(source, R.id.hot_discuss, "field 'hotDiscuss'", SwipeRefreshLayout.class);
    target.aModelListDelete = Utils.findRequiredViewAsType(source, R.id.a_model_list_delete, "field 'aModelListDelete'", LinearLayout.class);
    target.activityHotYd = Utils.findRequiredViewAsType(source, R.id.activity_hot_yd, "field 'activityHotYd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotYdActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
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
    target.activityHotYd = null;

    // outView is kept only so this listener can be detached here, which releases the anonymous
    // listener that refers to the activity.
    outView.setOnClickListener(null);
    outView = null;
  }
}
