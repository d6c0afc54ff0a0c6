/*
 * Wires OrderPaymentActivity to its layout. The constructor finds each required view by ID, casts
 * it to its field type and stores it on the activity, and on the six clickable views it sets a
 * debouncing listener that forwards to onViewClicked. unbind reverses this by clearing the fields
 * and the listeners, and it can run once per binding.
 */
package com.evdafen.wowo.mvp.MyF.activity.money;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

public class OrderPaymentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to refuse a second call.
   */
  private OrderPaymentActivity target;

  /**
   * This and the other View fields below hold the clickable views so unbind can remove their
   * listeners.
   */
  private View outView;

  private View selectPayRb01View;

  private View selectPayL1View;

  private View selectPayRb02View;

  private View selectPayL2View;

  private View topUpOkView;

  /**
   * Searches from the window's decor view, so any view in the activity's layout can be found.
   */
  @UiThread
  public OrderPaymentActivity_ViewBinding(OrderPaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPaymentActivity_ViewBinding(final OrderPaymentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.orderAmount = Utils.findRequiredViewAsType(source, R.id.order_amount, "field 'orderAmount'", TextView.class);
    target.orderLl = Utils.findRequiredViewAsType(source, R.id.order_ll, "field 'orderLl'", RelativeLayout.class);
    target.myWalletAmount = Utils.findRequiredViewAsType(source, R.id.my_wallet_amount, "field 'myWalletAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_select_pay_rb_01, "field 'activitySelectPayRb01' and method 'onViewClicked'");
    target.activitySelectPayRb01 = Utils.castView(view, R.id.activity_select_pay_rb_01, "field 'activitySelectPayRb01'", RadioButton.class);
    selectPayRb01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_select_pay_l1, "field 'activitySelectPayL1' and method 'onViewClicked'");
    target.activitySelectPayL1 = Utils.castView(view, R.id.activity_select_pay_l1, "field 'activitySelectPayL1'", LinearLayout.class);
    selectPayL1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_select_pay_rb_02, "field 'activitySelectPayRb02' and method 'onViewClicked'");
    target.activitySelectPayRb02 = Utils.castView(view, R.id.activity_select_pay_rb_02, "field 'activitySelectPayRb02'", RadioButton.class);
    selectPayRb02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_select_pay_l2, "field 'activitySelectPayL2' and method 'onViewClicked'");
    target.activitySelectPayL2 = Utils.castView(view, R.id.activity_select_pay_l2, "field 'activitySelectPayL2'", LinearLayout.class);
    selectPayL2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.activityLl = Utils.findRequiredViewAsType(source, R.id.activity_ll, "field 'activityLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_top_up_ok, "field 'activityTopUpOk' and method 'onViewClicked'");
    target.activityTopUpOk = Utils.castView(view, R.id.activity_top_up_ok, "field 'activityTopUpOk'", TextView.class);
    topUpOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPaymentActivity target = this.target;
    // A second unbind throws instead of clearing an already-cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.out = null;
    target.title = null;
    target.add = null;
    target.orderAmount = null;
    target.orderLl = null;
    target.myWalletAmount = null;
    target.activitySelectPayRb01 = null;
    target.activitySelectPayL1 = null;
    target.activitySelectPayRb02 = null;
    target.activitySelectPayL2 = null;
    target.activityLl = null;
    target.activityTopUpOk = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    outView.setOnClickListener(null);
    outView = null;
    selectPayRb01View.setOnClickListener(null);
    selectPayRb01View = null;
    selectPayL1View.setOnClickListener(null);
    selectPayL1View = null;
    selectPayRb02View.setOnClickListener(null);
    selectPayRb02View = null;
    selectPayL2View.setOnClickListener(null);
    selectPayL2View = null;
    topUpOkView.setOnClickListener(null);
    topUpOkView = null;
  }
}
