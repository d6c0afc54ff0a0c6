/*
 * Connects OriginatorActivityAddCouponSelectActivity's annotated fields to views in a source view
 * and routes clicks on the out and add views to its onViewClicked. The constructor looks up each
 * view by id, casts it to the field's type and stores it in the activity. It keeps the two
 * clickable views so that unbind can later detach their listeners and clear every field.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.OriginatorActivity;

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

public class OriginatorActivityAddCouponSelectActivity_ViewBinding implements Unbinder {
  private OriginatorActivityAddCouponSelectActivity target;

  private View outView;
  private View addView;

  @UiThread
  public OriginatorActivityAddCouponSelectActivity_ViewBinding(
      OriginatorActivityAddCouponSelectActivity target) {
    // With no source view given, the lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OriginatorActivityAddCouponSelectActivity_ViewBinding(
      final OriginatorActivityAddCouponSelectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from source; the text given here names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outView = view;
    // The debouncing listener drops rapid repeated clicks, then passes the clicked view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // findRequiredViewAsType both looks up the view and checks that it is a TextView, using the
    // text to name the field in any error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.aModelListNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_no, "field 'aModelListNo'", TextView.class);
    target.activityLl = Utils.findRequiredViewAsType(source, R.id.activity_ll, "field 'activityLl'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeMenuRecyclerView.class);
    target.hotDiscuss = Utils.findRequiredViewAsType(source, R.id.hot_discuss, "field 'hotDiscuss'", SwipeRefreshLayout.class);
    target.aModelListDelete = Utils.findRequiredViewAsType(source, R.id.a_model_list_delete, "field 'aModelListDelete'", LinearLayout.class);
    target.activityOriginatorActivityAddCouponSelectActivity = Utils.findRequiredViewAsType(source, R.id.activity_originator_activity_add_coupon_select_activity, "field 'activityOriginatorActivityAddCouponSelectActivity'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OriginatorActivityAddCouponSelectActivity target = this.target;
    // A second unbind call throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means the binding no longer refers to the activity once unbinding
    // starts.
    this.target = null;

    target.out = null;
    target.title = null;
    target.add = null;
    target.aModelListNo = null;
    target.activityLl = null;
    target.recyclerView = null;
    target.hotDiscuss = null;
    target.aModelListDelete = null;
    target.activityOriginatorActivityAddCouponSelectActivity = null;

    // Listeners are removed from the kept views so that the views no longer call back into the
    // activity.
    outView.setOnClickListener(null);
    outView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
