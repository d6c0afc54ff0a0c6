/*
 * Looks up each view MoneyPwdActivity needs by id, stores it in the activity's fields, and sends
 * taps on six of those views to the activity's onViewClicked. The constructor must run after the
 * activity's layout is in place, because every lookup is required and fails when an id is missing
 * or has the wrong type. unbind reverses the work: it nulls the fields and detaches the listeners,
 * and a second call throws. The clickViews array is the state shared between the two: it remembers
 * which views received listeners so unbind can remove exactly those.
 */
package com.evdafen.wowo.mvp.MyF.activity.money;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.evdafen.wowo.mvp.view.EditTextWithDelete;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

/** Wires MoneyPwdActivity's bound views and its click methods, and clears them again in unbind. */
public class MoneyPwdActivity_ViewBinding implements Unbinder {
  private MoneyPwdActivity target;
  /**
   * Views given click listeners, kept so unbind can remove the same listeners; null after unbind.
   */
  private View[] clickViews;

  public MoneyPwdActivity_ViewBinding(MoneyPwdActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public MoneyPwdActivity_ViewBinding(final MoneyPwdActivity target, View source) {
    this.target = target;
    // ButterKnife's findRequiredViewAsType throws if the id is absent or the view is not of the
    // given class; the string names the field in that error message.
    target.aLoadingLoadDialog = Utils.findRequiredViewAsType(source, R.id.a_loading_load_dialog, "field 'aLoadingLoadDialog'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.activityLoginPhone = Utils.findRequiredViewAsType(source, R.id.activity_login_phone, "field 'activityLoginPhone'", LinearLayout.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditTextWithDelete.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tvCountry, "field 'tvCountry'", TextView.class);
    target.llCountry = Utils.findRequiredViewAsType(source, R.id.llCountry, "field 'llCountry'", RelativeLayout.class);
    target.activityMoneyPwdEt00 = Utils.findRequiredViewAsType(source, R.id.activity_money_pwd_et_00, "field 'activityMoneyPwdEt00'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditTextWithDelete.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", Button.class);
    target.tvCode1 = Utils.findRequiredViewAsType(source, R.id.tv_code1, "field 'tvCode1'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", View.class);
    target.activityMoneyPwdEt01 = Utils.findRequiredViewAsType(source, R.id.activity_money_pwd_et_01, "field 'activityMoneyPwdEt01'", EditText.class);
    target.activityMoneyPwdEt02 = Utils.findRequiredViewAsType(source, R.id.activity_money_pwd_et_02, "field 'activityMoneyPwdEt02'", EditText.class);
    target.out = Utils.findRequiredViewAsType(source, R.id.out, "field 'out'", ImageButton.class);
    target.activityMoneyPwdCb02 = Utils.findRequiredViewAsType(source, R.id.activity_money_pwd_cb_02, "field 'activityMoneyPwdCb02'", CheckBox.class);
    target.findRecord = Utils.findRequiredViewAsType(source, R.id.findRecord, "field 'findRecord'", TextView.class);
    target.findRecord2 = Utils.findRequiredViewAsType(source, R.id.findRecord2, "field 'findRecord2'", TextView.class);
    target.loadingLoadDialogPb = Utils.findRequiredViewAsType(source, R.id.loading_load_dialog_pb, "field 'loadingLoadDialogPb'", ProgressBar.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.activityMoneyPwdLPhone = Utils.findRequiredViewAsType(source, R.id.activity_money_pwd_l_phone, "field 'activityMoneyPwdLPhone'", LinearLayout.class);
    target.activityMoneyPwdLYl = Utils.findRequiredViewAsType(source, R.id.activity_money_pwd_l_yl, "field 'activityMoneyPwdLYl'", LinearLayout.class);
    target.activityMoneyPwdCb01 = Utils.findRequiredViewAsType(source, R.id.activity_money_pwd_cb_01, "field 'activityMoneyPwdCb01'", CheckBox.class);
    target.activityMoneyCb = Utils.findRequiredViewAsType(source, R.id.activity_money_cb, "field 'activityMoneyCb'", LinearLayout.class);
    target.activityMoneyPwd = Utils.findRequiredViewAsType(source, R.id.activity_money_pwd, "field 'activityMoneyPwd'", RelativeLayout.class);
    // A separate lookup for each click target, so these views are both stored in fields and wired
    // for clicks. findRecord2, tvPhone and the other views bound only as fields get no listener
    // here.
    clickViews = new View[]{Utils.findRequiredView(source, R.id.llCountry, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.tvCode, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.findRecord, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.activity_money_pwd_cb_02, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.out, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.add, "method 'onViewClicked'")};
    for (View view : clickViews) {
      // DebouncingOnClickListener drops rapid repeat taps. The anonymous listener captures target,
      // so the activity stays reachable from each view until unbind clears the listener.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          // The same method receives every click, so onViewClicked must branch on the view's id.
          target.onViewClicked(clicked);
        }
      });
    }
  }

  @Override
  public void unbind() {
    MoneyPwdActivity target = this.target;
    // Guards against a second unbind; target is cleared before the fields so a later call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.aLoadingLoadDialog = null;
    target.title = null;
    target.activityLoginPhone = null;
    target.add = null;
    target.etPhone = null;
    target.tvCountry = null;
    target.llCountry = null;
    target.activityMoneyPwdEt00 = null;
    target.etCode = null;
    target.tvCode = null;
    target.tvCode1 = null;
    target.line = null;
    target.activityMoneyPwdEt01 = null;
    target.activityMoneyPwdEt02 = null;
    target.out = null;
    target.activityMoneyPwdCb02 = null;
    target.findRecord = null;
    target.findRecord2 = null;
    target.loadingLoadDialogPb = null;
    target.tvPhone = null;
    target.activityMoneyPwdLPhone = null;
    target.activityMoneyPwdLYl = null;
    target.activityMoneyPwdCb01 = null;
    target.activityMoneyCb = null;
    target.activityMoneyPwd = null;
    // Removing the listeners releases the captured activity reference held by each view.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
