/*
 * Binds the views of MyActivityCouponActivity's layout to its fields and routes clicks on out and
 * add to onViewClicked, and unbind undoes all of it. The one-argument constructor uses the
 * window's decor view as the root for every lookup. Each lookup is required, so a missing id or a
 * view of the wrong type throws with a message naming the field. unbind may run once; a second
 * call throws IllegalStateException.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.MyActivity;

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

public class MyActivityCouponActivity_ViewBinding implements Unbinder {
  private MyActivityCouponActivity target;

  /**
   * Kept apart from the target's fields so unbind can still reach the view to detach its listener
   * after those fields are nulled.
   */
  private View outClickView;

  private View addClickView;

  @UiThread
  public MyActivityCouponActivity_ViewBinding(MyActivityCouponActivity target) {
    // Binding against the decor view lets every id in the activity's content be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyActivityCouponActivity_ViewBinding(final MyActivityCouponActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if no view with the id exists under source.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outClickView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the clicked view to
    // onViewClicked, where its id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Combines the required lookup and the cast to TextView in one call.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.aModelListNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_no, "field 'aModelListNo'", TextView.class);
    target.activityLl = Utils.findRequiredViewAsType(source, R.id.activity_ll, "field 'activityLl'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.hotDiscuss = Utils.findRequiredViewAsType(source, R.id.hot_discuss, "field 'hotDiscuss'", SwipeRefreshLayout.class);
    target.aModelListDelete = Utils.findRequiredViewAsType(source, R.id.a_model_list_delete, "field 'aModelListDelete'", LinearLayout.class);
    target.activityMyCoupon = Utils.findRequiredViewAsType(source, R.id.activity_my_coupon, "field 'activityMyCoupon'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActivityCouponActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference first marks this binding as used before any fields are reset.
    this.target = null;

    target.out = null;
    target.title = null;
    target.add = null;
    target.aModelListNo = null;
    target.activityLl = null;
    target.recyclerView = null;
    target.hotDiscuss = null;
    target.aModelListDelete = null;
    target.activityMyCoupon = null;

    // Removing the listeners drops the anonymous listeners, which hold the activity, from views
    // that may outlive it.
    outClickView.setOnClickListener(null);
    outClickView = null;
    addClickView.setOnClickListener(null);
    addClickView = null;
  }
}
