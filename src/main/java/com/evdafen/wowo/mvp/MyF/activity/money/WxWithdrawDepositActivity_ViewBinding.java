/*
 * Connects WxWithdrawDepositActivity's @BindView fields to views found under a root view, and
 * sends clicks on the out, payee and confirm views to its onViewClicked. Construction must happen
 * after the activity's layout is set, because every lookup is required and throws when an id is
 * missing or has a different view type. The three clickable views are kept in fields so unbind can
 * detach their listeners. Unbind also clears the activity's fields and may run only once.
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

public class WxWithdrawDepositActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check at the start of unbind relies on this.
   */
  private WxWithdrawDepositActivity target;

  private View outView;

  private View activityPayTvNameView;

  private View activityWxOkView;

  @UiThread
  public WxWithdrawDepositActivity_ViewBinding(WxWithdrawDepositActivity target) {
    // The window's decor view is the root, so any view in the activity's layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxWithdrawDepositActivity_ViewBinding(final WxWithdrawDepositActivity target, View source) {
    this.target = target;

    View view;
    // For clickable views the lookup and the cast are separate, so the same View can be kept,
    // given the listener and cleared in unbind.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, which keeps a double
    // tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.activityPayEt1 = Utils.findRequiredViewAsType(source, R.id.activity_pay_et1, "field 'activityPayEt1'", EditText.class);
    target.activityPayTv = Utils.findRequiredViewAsType(source, R.id.activity_pay_tv, "field 'activityPayTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_pay_tv_name, "field 'activityPayTvName' and method 'onViewClicked'");
    target.activityPayTvName = Utils.castView(view, R.id.activity_pay_tv_name, "field 'activityPayTvName'", TextView.class);
    activityPayTvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.activityPayTvNameCn = Utils.findRequiredViewAsType(source, R.id.activity_pay_tv_name_cn, "field 'activityPayTvNameCn'", EditText.class);
    target.activityPayRemark = Utils.findRequiredViewAsType(source, R.id.activity_pay_remark, "field 'activityPayRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_wx_ok, "field 'activityWxOk' and method 'onViewClicked'");
    target.activityWxOk = Utils.castView(view, R.id.activity_wx_ok, "field 'activityWxOk'", TextView.class);
    activityWxOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txsxf = Utils.findRequiredViewAsType(source, R.id.txsxf, "field 'txsxf'", TextView.class);
    target.loadingLoadDialogPb = Utils.findRequiredViewAsType(source, R.id.loading_load_dialog_pb, "field 'loadingLoadDialogPb'", ProgressBar.class);
    target.aLoadingLoadDialog = Utils.findRequiredViewAsType(source, R.id.a_loading_load_dialog, "field 'aLoadingLoadDialog'", LinearLayout.class);
    target.activityWxWithdrawDeposit = Utils.findRequiredViewAsType(source, R.id.activity_wx_withdraw_deposit, "field 'activityWxWithdrawDeposit'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WxWithdrawDepositActivity target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.out = null;
    target.title = null;
    target.add = null;
    target.activityPayEt1 = null;
    target.activityPayTv = null;
    target.activityPayTvName = null;
    target.activityPayTvNameCn = null;
    target.activityPayRemark = null;
    target.activityWxOk = null;
    target.txsxf = null;
    target.loadingLoadDialogPb = null;
    target.aLoadingLoadDialog = null;
    target.activityWxWithdrawDeposit = null;

    // Removing the listeners releases the anonymous listener objects, which hold a reference to
    // the activity.
    outView.setOnClickListener(null);
    outView = null;
    activityPayTvNameView.setOnClickListener(null);
    activityPayTvNameView = null;
    activityWxOkView.setOnClickListener(null);
    activityWxOkView = null;
  }
}
