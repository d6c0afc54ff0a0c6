/*
 * Connects the coupon form's fields to the views in its window and routes clicks on the back and
 * create buttons to onViewClicked. The constructor looks up each id in the source view and fails
 * fast if a view is missing or has the wrong type; the exception names the field. The two
 * clickable views are also kept here so that unbind can detach their listeners. unbind clears
 * every field and listener and may be called only once.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.OriginatorActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

/**
 * target is non-null from construction until unbind; a null target means the bindings were already
 * cleared.
 */
public class OriginatorActivityAddCouponActivity_ViewBinding implements Unbinder {
  private OriginatorActivityAddCouponActivity target;

  /**
   * Kept only so unbind can remove the click listeners; the activity's own fields are nulled
   * separately.
   */
  private View outView;
  private View addView;

  /**
   * Binds against the whole window decor view, so the layout must already be set on the activity
   * when this runs, on the UI thread.
   */
  @UiThread
  public OriginatorActivityAddCouponActivity_ViewBinding(
      OriginatorActivityAddCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Clickable views are fetched with findRequiredView and then cast, so the same View reference
   * can get a listener and be stored. The other views use findRequiredViewAsType in one step.
   */
  @UiThread
  public OriginatorActivityAddCouponActivity_ViewBinding(final OriginatorActivityAddCouponActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outView = view;
    // The debouncing listener drops a rapid repeat click; that guard works alongside the
    // activity's isAddLast flag. It passes the clicked view on, so onViewClicked can switch on its
    // id.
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
    target.activityOriginatorAddCouponCouponName = Utils.findRequiredViewAsType(source, R.id.activity_originator_add_coupon_couponName, "field 'activityOriginatorAddCouponCouponName'", EditText.class);
    target.activityOriginatorAddCouponInventory = Utils.findRequiredViewAsType(source, R.id.activity_originator_add_coupon_inventory, "field 'activityOriginatorAddCouponInventory'", EditText.class);
    // The loading overlay rows are required views too, so the layout has to include every one of
    // them or binding throws.
    target.aLoadingAllLl0Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0_tv, "field 'aLoadingAllLl0Tv'", TextView.class);
    target.aLoadingAllLl0 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0, "field 'aLoadingAllLl0'", LinearLayout.class);
    target.aLoadingAllLl1Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_pb, "field 'aLoadingAllLl1Pb'", ProgressBar.class);
    target.aLoadingAllLl1Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_tv, "field 'aLoadingAllLl1Tv'", TextView.class);
    target.aLoadingAllLl1 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1, "field 'aLoadingAllLl1'", LinearLayout.class);
    target.aLoadingAllLl2Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_pb, "field 'aLoadingAllLl2Pb'", ProgressBar.class);
    target.aLoadingAllLl2Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_tv, "field 'aLoadingAllLl2Tv'", TextView.class);
    target.aLoadingAllLl2 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2, "field 'aLoadingAllLl2'", LinearLayout.class);
    target.aLoadingAll = Utils.findRequiredViewAsType(source, R.id.a_loading_all, "field 'aLoadingAll'", RelativeLayout.class);
    target.activityOriginatorAddCoupon = Utils.findRequiredViewAsType(source, R.id.activity_originator_add_coupon, "field 'activityOriginatorAddCoupon'", RelativeLayout.class);
  }

  /**
   * Nulling this.target first makes a second call throw IllegalStateException; subclasses that
   * override this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    OriginatorActivityAddCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.out = null;
    target.title = null;
    target.add = null;
    target.activityOriginatorAddCouponCouponName = null;
    target.activityOriginatorAddCouponInventory = null;
    target.aLoadingAllLl0Tv = null;
    target.aLoadingAllLl0 = null;
    target.aLoadingAllLl1Pb = null;
    target.aLoadingAllLl1Tv = null;
    target.aLoadingAllLl1 = null;
    target.aLoadingAllLl2Pb = null;
    target.aLoadingAllLl2Tv = null;
    target.aLoadingAllLl2 = null;
    target.aLoadingAll = null;
    target.activityOriginatorAddCoupon = null;

    // Listeners are removed through the stored views, because the activity fields pointing at them
    // were just nulled.
    outView.setOnClickListener(null);
    outView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
