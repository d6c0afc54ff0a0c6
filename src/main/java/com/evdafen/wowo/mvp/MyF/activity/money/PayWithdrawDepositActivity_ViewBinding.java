/*
 * Generated Butter Knife binding that looks up each view of the withdrawal layout by id and
 * assigns it to the matching package-visible field of PayWithdrawDepositActivity. Clicks on the
 * back arrow and the confirm button are routed to onViewClicked through debouncing listeners.
 * unbind reverses all of this and may run only once.
 */
package com.evdafen.wowo.mvp.MyF.activity.money;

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

public class PayWithdrawDepositActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value is how a second unbind is detected.
   */
  private PayWithdrawDepositActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View outView;

  private View activityPayOkView;

  @UiThread
  public PayWithdrawDepositActivity_ViewBinding(PayWithdrawDepositActivity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayWithdrawDepositActivity_ViewBinding(final PayWithdrawDepositActivity target,
      View source) {
    this.target = target;

    View view;
    // Looks the view up once and uses it both for the typed field and for the click listener.
    // Butter Knife's Utils throws, naming the field in the description, if the id is missing or
    // the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outView = view;
    // DebouncingOnClickListener ignores further clicks until its posted reset runs, so a fast
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are fetched and cast in one step.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.activityPayTv1 = Utils.findRequiredViewAsType(source, R.id.activity_pay_tv1, "field 'activityPayTv1'", TextView.class);
    target.activityPayTv2 = Utils.findRequiredViewAsType(source, R.id.activity_pay_tv2, "field 'activityPayTv2'", TextView.class);
    target.activityPayTv3 = Utils.findRequiredViewAsType(source, R.id.activity_pay_tv3, "field 'activityPayTv3'", TextView.class);
    target.activityPayEt1 = Utils.findRequiredViewAsType(source, R.id.activity_pay_et1, "field 'activityPayEt1'", EditText.class);
    target.activityPayEt2 = Utils.findRequiredViewAsType(source, R.id.activity_pay_et2, "field 'activityPayEt2'", EditText.class);
    target.activityPayEt3 = Utils.findRequiredViewAsType(source, R.id.activity_pay_et3, "field 'activityPayEt3'", EditText.class);
    target.activityPayEt4 = Utils.findRequiredViewAsType(source, R.id.activity_pay_et4, "field 'activityPayEt4'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_pay_ok, "field 'activityPayOk' and method 'onViewClicked'");
    target.activityPayOk = Utils.castView(view, R.id.activity_pay_ok, "field 'activityPayOk'", TextView.class);
    activityPayOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txsxf = Utils.findRequiredViewAsType(source, R.id.txsxf, "field 'txsxf'", TextView.class);
    target.activityPayLl = Utils.findRequiredViewAsType(source, R.id.activity_pay_ll, "field 'activityPayLl'", LinearLayout.class);
    target.loadingLoadDialogPb = Utils.findRequiredViewAsType(source, R.id.loading_load_dialog_pb, "field 'loadingLoadDialogPb'", ProgressBar.class);
    target.aLoadingLoadDialog = Utils.findRequiredViewAsType(source, R.id.a_loading_load_dialog, "field 'aLoadingLoadDialog'", LinearLayout.class);
    target.activityWithdrawDeposit = Utils.findRequiredViewAsType(source, R.id.activity_withdraw_deposit, "field 'activityWithdrawDeposit'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayWithdrawDepositActivity target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.out = null;
    target.title = null;
    target.add = null;
    target.activityPayTv1 = null;
    target.activityPayTv2 = null;
    target.activityPayTv3 = null;
    target.activityPayEt1 = null;
    target.activityPayEt2 = null;
    target.activityPayEt3 = null;
    target.activityPayEt4 = null;
    target.activityPayOk = null;
    target.txsxf = null;
    target.activityPayLl = null;
    target.loadingLoadDialogPb = null;
    target.aLoadingLoadDialog = null;
    target.activityWithdrawDeposit = null;

    // Detaching the listeners stops the views from keeping a reference to the activity after
    // unbind.
    outView.setOnClickListener(null);
    outView = null;
    activityPayOkView.setOnClickListener(null);
    activityPayOkView = null;
  }
}
