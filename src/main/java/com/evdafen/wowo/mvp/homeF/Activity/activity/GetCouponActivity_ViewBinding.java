/*
 * The constructor fills GetCouponActivity's fifteen view fields from a root view and routes clicks
 * on five of them to onViewClicked; unbind nulls the fields and detaches the listeners. Each
 * clickable view is also kept in its own field so unbind can reach it, and target doubles as the
 * bound flag.
 */
package com.evdafen.wowo.mvp.homeF.Activity.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/** Wires GetCouponActivity's bound views and its clicks, and clears them again in unbind. */
public class GetCouponActivity_ViewBinding implements Unbinder {
  private GetCouponActivity target;
  /**
   * These five fields each keep one clickable view, in the order bound below, and only unbind
   * reads them.
   */
  private View view2131302289;
  private View view2131297037;
  private View view2131302970;
  private View view2131302973;
  private View view2131302967;

  public GetCouponActivity_ViewBinding(GetCouponActivity target) {
    // Uses the window's decor view as root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are bound in order, so if a required view is missing the exception leaves the earlier
   * fields already set.
   */
  public GetCouponActivity_ViewBinding(final GetCouponActivity target, View source) {
    this.target = target;
    View view;
    // One lookup serves both the field and the listener: findRequiredView throws if the id is
    // missing, then castView throws if the view is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    view2131302289 = view;
    // A click arriving before the previous one is handled is dropped. The listener captures the
    // constructor's final target, not the field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without listeners use findRequiredViewAsType, which does the lookup and the type check
    // in one call.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    // add is a TextView here, and the cast class must match the layout.
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    view2131297037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.aModelListNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_no, "field 'aModelListNo'", TextView.class);
    target.activityLl = Utils.findRequiredViewAsType(source, R.id.activity_ll, "field 'activityLl'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeMenuRecyclerView.class);
    target.aModelListDeleteNoNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_delete_no_no, "field 'aModelListDeleteNoNo'", LinearLayout.class);
    target.activityGetCoupon = Utils.findRequiredViewAsType(source, R.id.activity_get_coupon, "field 'activityGetCoupon'", LinearLayout.class);
    target.activityGetCouponHint = Utils.findRequiredViewAsType(source, R.id.activity_get_coupon_hint, "field 'activityGetCouponHint'", TextView.class);
    // activity_get_coupon_ok, _subtract and _add follow the same pattern and all go to the one
    // onViewClicked, which must branch on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.activity_get_coupon_ok, "field 'activityGetCouponOk' and method 'onViewClicked'");
    target.activityGetCouponOk = Utils.castView(view, R.id.activity_get_coupon_ok, "field 'activityGetCouponOk'", TextView.class);
    view2131302970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.activityGetCouponData = Utils.findRequiredViewAsType(source, R.id.activity_get_coupon_data, "field 'activityGetCouponData'", TextView.class);
    target.activityGetCouponSize = Utils.findRequiredViewAsType(source, R.id.activity_get_coupon_size, "field 'activityGetCouponSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_get_coupon_subtract, "field 'activityGetCouponSubtract' and method 'onViewClicked'");
    target.activityGetCouponSubtract = Utils.castView(view, R.id.activity_get_coupon_subtract, "field 'activityGetCouponSubtract'", TextView.class);
    view2131302973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_get_coupon_add, "field 'activityGetCouponAdd' and method 'onViewClicked'");
    target.activityGetCouponAdd = Utils.castView(view, R.id.activity_get_coupon_add, "field 'activityGetCouponAdd'", TextView.class);
    view2131302967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.activityGetCouponPurchasedNum = Utils.findRequiredViewAsType(source, R.id.activity_get_coupon_purchasedNum, "field 'activityGetCouponPurchasedNum'", TextView.class);
  }

  @Override
  public void unbind() {
    GetCouponActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, which are nulled through the local copy.
    this.target = null;
    target.out = null;
    target.title = null;
    target.add = null;
    target.aModelListNo = null;
    target.activityLl = null;
    target.recyclerView = null;
    target.aModelListDeleteNoNo = null;
    target.activityGetCoupon = null;
    target.activityGetCouponHint = null;
    target.activityGetCouponOk = null;
    target.activityGetCouponData = null;
    target.activityGetCouponSize = null;
    target.activityGetCouponSubtract = null;
    target.activityGetCouponAdd = null;
    target.activityGetCouponPurchasedNum = null;
    // Each kept view loses its listener and then its reference, so later clicks no longer reach
    // the activity.
    view2131302289.setOnClickListener(null);
    view2131302289 = null;
    view2131297037.setOnClickListener(null);
    view2131297037 = null;
    view2131302970.setOnClickListener(null);
    view2131302970 = null;
    view2131302973.setOnClickListener(null);
    view2131302973 = null;
    view2131302967.setOnClickListener(null);
    view2131302967 = null;
  }
}
