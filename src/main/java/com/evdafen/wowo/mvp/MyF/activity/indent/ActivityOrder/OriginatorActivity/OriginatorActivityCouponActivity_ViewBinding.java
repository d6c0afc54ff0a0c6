/*
 * Binds the views of OriginatorActivityCouponActivity's layout into its fields and sends clicks on
 * out and add to its onViewClicked. The constructor looks up each id under a source view and casts
 * it to the field's type; unbind reverses this. Each lookup fails if the id is missing from the
 * layout. A binding can be unbound once; a second unbind throws.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.OriginatorActivity;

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

/**
 * Holds the activity until unbind, which nulls this field first so that a repeated unbind is
 * detected.
 */
public class OriginatorActivityCouponActivity_ViewBinding implements Unbinder {
  private OriginatorActivityCouponActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View outView;

  private View addView;

  @UiThread
  public OriginatorActivityCouponActivity_ViewBinding(OriginatorActivityCouponActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OriginatorActivityCouponActivity_ViewBinding(final OriginatorActivityCouponActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outView = view;
    // The debouncing listener drops rapid repeat clicks, so quick taps on out call onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // out and add both go to the same onViewClicked, which tells them apart by view id.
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
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.hotDiscuss = Utils.findRequiredViewAsType(source, R.id.hot_discuss, "field 'hotDiscuss'", SwipeRefreshLayout.class);
    target.aModelListDelete = Utils.findRequiredViewAsType(source, R.id.a_model_list_delete, "field 'aModelListDelete'", LinearLayout.class);
    target.activityOriginatorCoupon = Utils.findRequiredViewAsType(source, R.id.activity_originator_coupon, "field 'activityOriginatorCoupon'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OriginatorActivityCouponActivity target = this.target;
    // A second unbind on the same binding ends here with an exception instead of clearing fields
    // again.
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
    target.activityOriginatorCoupon = null;

    // Removing the listeners drops the anonymous listeners' references to the activity, so the
    // views no longer keep it reachable.
    outView.setOnClickListener(null);
    outView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
