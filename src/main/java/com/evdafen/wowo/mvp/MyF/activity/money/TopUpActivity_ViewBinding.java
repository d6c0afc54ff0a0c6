/*
 * Binds the TopUpActivity layout. Required views are found under a root and cast into the
 * activity's fields, and eight of them also get a click listener that calls the activity's
 * onViewClicked with the clicked view. Those eight views are kept in private fields so unbind can
 * detach their listeners after it has nulled the activity's fields. Each of the three RadioButtons
 * and each LinearLayout bound next to it is clickable, so tapping either one reaches the same
 * handler.
 */
package com.evdafen.wowo.mvp.MyF.activity.money;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

public class TopUpActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind. A null value here marks the binding as already cleared.
   */
  private TopUpActivity target;

  /**
   * This and the seven fields below keep only the clickable views, because unbind needs them after
   * the activity's own fields are nulled.
   */
  private View outView;

  private View activitySelectPayRb01View;

  private View activitySelectPayL1View;

  private View activitySelectPayRb02View;

  private View activitySelectPayL2View;

  private View activitySelectPayRb03View;

  private View activitySelectPayL3View;

  private View activityTopUpOkView;

  /**
   * Searches from the decor view, so the activity's layout must be set before this runs, or the
   * first required lookup throws.
   */
  @UiThread
  public TopUpActivity_ViewBinding(TopUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopUpActivity_ViewBinding(final TopUpActivity target, View source) {
    this.target = target;

    // Holds the raw lookup result so one view can be both cast into the activity field and stored
    // for listener removal.
    View view;
    // Throws IllegalStateException with this description if the id is missing under source, so
    // layout changes surface at bind time.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outView = view;
    // The debouncing listener ignores a tap arriving while an earlier one is still being handled,
    // so onViewClicked does not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Non-clickable views are found and cast in one step and need no private field for unbind.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.myWalletAmount = Utils.findRequiredViewAsType(source, R.id.my_wallet_amount, "field 'myWalletAmount'", TextView.class);
    target.orderAmount = Utils.findRequiredViewAsType(source, R.id.order_amount, "field 'orderAmount'", TextView.class);
    target.orderWalletAmount = Utils.findRequiredViewAsType(source, R.id.order_wallet_amount, "field 'orderWalletAmount'", TextView.class);
    target.orderPayAmount = Utils.findRequiredViewAsType(source, R.id.order_pay_amount, "field 'orderPayAmount'", TextView.class);
    target.orderLl = Utils.findRequiredViewAsType(source, R.id.order_ll, "field 'orderLl'", LinearLayout.class);
    target.activityPayTv = Utils.findRequiredViewAsType(source, R.id.activity_pay_tv, "field 'activityPayTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_select_pay_rb_01, "field 'activitySelectPayRb01' and method 'onViewClicked'");
    // castView throws unless the view is a RadioButton. For a RadioButton, the framework applies
    // the checked change before the click listener runs, so onViewClicked sees the new state.
    target.activitySelectPayRb01 = Utils.castView(view, R.id.activity_select_pay_rb_01, "field 'activitySelectPayRb01'", RadioButton.class);
    activitySelectPayRb01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout row is clickable as well as its radio button, so onViewClicked can be reached
    // from either view for the same choice.
    view = Utils.findRequiredView(source, R.id.activity_select_pay_l1, "field 'activitySelectPayL1' and method 'onViewClicked'");
    target.activitySelectPayL1 = Utils.castView(view, R.id.activity_select_pay_l1, "field 'activitySelectPayL1'", LinearLayout.class);
    activitySelectPayL1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_select_pay_rb_02, "field 'activitySelectPayRb02' and method 'onViewClicked'");
    target.activitySelectPayRb02 = Utils.castView(view, R.id.activity_select_pay_rb_02, "field 'activitySelectPayRb02'", RadioButton.class);
    activitySelectPayRb02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_select_pay_l2, "field 'activitySelectPayL2' and method 'onViewClicked'");
    target.activitySelectPayL2 = Utils.castView(view, R.id.activity_select_pay_l2, "field 'activitySelectPayL2'", LinearLayout.class);
    activitySelectPayL2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_select_pay_rb_03, "field 'activitySelectPayRb03' and method 'onViewClicked'");
    target.activitySelectPayRb03 = Utils.castView(view, R.id.activity_select_pay_rb_03, "field 'activitySelectPayRb03'", RadioButton.class);
    activitySelectPayRb03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_select_pay_l3, "field 'activitySelectPayL3' and method 'onViewClicked'");
    target.activitySelectPayL3 = Utils.castView(view, R.id.activity_select_pay_l3, "field 'activitySelectPayL3'", LinearLayout.class);
    activitySelectPayL3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The entry field and the rows below are not clickable, so no listener or private copy is kept
    // for them.
    target.activityTopUpEt = Utils.findRequiredViewAsType(source, R.id.activity_top_up_et, "field 'activityTopUpEt'", EditText.class);
    target.activitySelectPayL4 = Utils.findRequiredViewAsType(source, R.id.activity_select_pay_l4, "field 'activitySelectPayL4'", LinearLayout.class);
    target.tvWocash = Utils.findRequiredViewAsType(source, R.id.tv_wocash, "field 'tvWocash'", TextView.class);
    // The last clickable view; it gets the same find, cast, store and listen sequence as the
    // others.
    view = Utils.findRequiredView(source, R.id.activity_top_up_ok, "field 'activityTopUpOk' and method 'onViewClicked'");
    target.activityTopUpOk = Utils.castView(view, R.id.activity_top_up_ok, "field 'activityTopUpOk'", TextView.class);
    activityTopUpOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityLl = Utils.findRequiredViewAsType(source, R.id.activity_ll, "field 'activityLl'", LinearLayout.class);
    target.loadingLoadDialogPb = Utils.findRequiredViewAsType(source, R.id.loading_load_dialog_pb, "field 'loadingLoadDialogPb'", ProgressBar.class);
    target.aLoadingLoadDialog = Utils.findRequiredViewAsType(source, R.id.a_loading_load_dialog, "field 'aLoadingLoadDialog'", LinearLayout.class);
    target.activityTopUp = Utils.findRequiredViewAsType(source, R.id.activity_top_up, "field 'activityTopUp'", RelativeLayout.class);
    // If any lookup here throws, the fields and listeners already set stay in place, because no
    // binding object is returned that could unbind them.
    target.orderPayAmountLl = Utils.findRequiredViewAsType(source, R.id.order_pay_amount_ll, "field 'orderPayAmountLl'", LinearLayout.class);
  }

  /**
   * CallSuper requires overrides to call this method. It nulls all 24 activity view fields, then
   * removes the eight click listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    TopUpActivity target = this.target;
    // Guards against a second call, which would otherwise call setOnClickListener on private
    // fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated call fails at the check above rather than partway through the
    // clearing.
    this.target = null;

    target.out = null;
    target.title = null;
    target.add = null;
    target.myWalletAmount = null;
    target.orderAmount = null;
    target.orderWalletAmount = null;
    target.orderPayAmount = null;
    target.orderLl = null;
    target.activityPayTv = null;
    target.activitySelectPayRb01 = null;
    target.activitySelectPayL1 = null;
    target.activitySelectPayRb02 = null;
    target.activitySelectPayL2 = null;
    target.activitySelectPayRb03 = null;
    target.activitySelectPayL3 = null;
    target.activityTopUpEt = null;
    target.activitySelectPayL4 = null;
    target.tvWocash = null;
    target.activityTopUpOk = null;
    target.activityLl = null;
    target.loadingLoadDialogPb = null;
    target.aLoadingLoadDialog = null;
    target.activityTopUp = null;
    target.orderPayAmountLl = null;

    // Each listener captures target, so it is removed to keep a surviving view from holding the
    // activity reachable.
    outView.setOnClickListener(null);
    outView = null;
    activitySelectPayRb01View.setOnClickListener(null);
    activitySelectPayRb01View = null;
    activitySelectPayL1View.setOnClickListener(null);
    activitySelectPayL1View = null;
    activitySelectPayRb02View.setOnClickListener(null);
    activitySelectPayRb02View = null;
    activitySelectPayL2View.setOnClickListener(null);
    activitySelectPayL2View = null;
    activitySelectPayRb03View.setOnClickListener(null);
    activitySelectPayRb03View = null;
    activitySelectPayL3View.setOnClickListener(null);
    activitySelectPayL3View = null;
    activityTopUpOkView.setOnClickListener(null);
    activityTopUpOkView = null;
  }
}
