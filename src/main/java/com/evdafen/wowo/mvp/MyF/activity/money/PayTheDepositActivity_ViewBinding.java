/*
 * Looks up each view PayTheDepositActivity uses, assigns it to the activity's fields, and sends
 * taps on eight of them to the activity's onViewClicked. Every lookup is required, so a layout
 * missing an id or holding the wrong view type makes construction throw. The clickViews array
 * records exactly which views got listeners, and unbind uses it to detach them after nulling all
 * fields; calling unbind twice throws. Both payment rows and their radio buttons are click
 * targets, so a tap on either part reaches the same handler.
 */
package com.evdafen.wowo.mvp.MyF.activity.money;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

/** Wires PayTheDepositActivity's bound views and its click methods, and clears them again in unbind. */
public class PayTheDepositActivity_ViewBinding implements Unbinder {
  private PayTheDepositActivity target;
  /**
   * Views wired for clicks; unbind walks this array, then sets it to null.
   */
  private View[] clickViews;

  public PayTheDepositActivity_ViewBinding(PayTheDepositActivity target) {
    // The decor view is the lookup root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PayTheDepositActivity_ViewBinding(final PayTheDepositActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType throws when the id is missing or the view has another class, naming
    // the field from the message string.
    target.out = Utils.findRequiredViewAsType(source, R.id.out, "field 'out'", ImageButton.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    // The a_loading_all container and its three ll rows below are bound as fields only, so the
    // activity can show or hide them; none of them receives a click listener.
    target.aLoadingAll = Utils.findRequiredViewAsType(source, R.id.a_loading_all, "field 'aLoadingAll'", RelativeLayout.class);
    target.activityPayTheDeposit = Utils.findRequiredViewAsType(source, R.id.activity_pay_the_deposit, "field 'activityPayTheDeposit'", RelativeLayout.class);
    target.activityPayTheDepositPayL1 = Utils.findRequiredViewAsType(source, R.id.activity_pay_the_deposit_pay_l1, "field 'activityPayTheDepositPayL1'", LinearLayout.class);
    target.activityPayTheDepositPayRb01 = Utils.findRequiredViewAsType(source, R.id.activity_pay_the_deposit_pay_rb_01, "field 'activityPayTheDepositPayRb01'", RadioButton.class);
    target.activityPayTheDepositPayL2 = Utils.findRequiredViewAsType(source, R.id.activity_pay_the_deposit_pay_l2, "field 'activityPayTheDepositPayL2'", LinearLayout.class);
    target.activityPayTheDepositPayRb02 = Utils.findRequiredViewAsType(source, R.id.activity_pay_the_deposit_pay_rb_02, "field 'activityPayTheDepositPayRb02'", RadioButton.class);
    target.activityPayTheDepositPayOut = Utils.findRequiredViewAsType(source, R.id.activity_pay_the_deposit_pay_out, "field 'activityPayTheDepositPayOut'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.aLoadingAllLl0 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0, "field 'aLoadingAllLl0'", LinearLayout.class);
    target.aLoadingAllLl0Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0_tv, "field 'aLoadingAllLl0Tv'", TextView.class);
    target.aLoadingAllLl1 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1, "field 'aLoadingAllLl1'", LinearLayout.class);
    target.aLoadingAllLl1Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_pb, "field 'aLoadingAllLl1Pb'", ProgressBar.class);
    target.aLoadingAllLl1Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_tv, "field 'aLoadingAllLl1Tv'", TextView.class);
    target.aLoadingAllLl2 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2, "field 'aLoadingAllLl2'", LinearLayout.class);
    target.aLoadingAllLl2Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_pb, "field 'aLoadingAllLl2Pb'", ProgressBar.class);
    target.aLoadingAllLl2Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_tv, "field 'aLoadingAllLl2Tv'", TextView.class);
    target.activityPayTheDepositHint = Utils.findRequiredViewAsType(source, R.id.activity_pay_the_deposit_hint, "field 'activityPayTheDepositHint'", TextView.class);
    // Eight separate lookups; each row layout is listed next to its radio button so both route to
    // onViewClicked.
    clickViews = new View[]{Utils.findRequiredView(source, R.id.out, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.add, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.activity_pay_the_deposit_pay_l1, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.activity_pay_the_deposit_pay_rb_01, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.activity_pay_the_deposit_pay_l2, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.activity_pay_the_deposit_pay_rb_02, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.activity_pay_the_deposit_pay_out, "method 'onViewClicked'")};
    for (View view : clickViews) {
      // A debouncing listener drops rapid repeat taps, and the anonymous class keeps the activity
      // reachable from each view until unbind.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          // One handler for all eight views, so the activity must branch on the clicked view's id.
          target.onViewClicked(clicked);
        }
      });
    }
  }

  @Override
  public void unbind() {
    PayTheDepositActivity target = this.target;
    // Fails fast on a second unbind, since target is cleared before any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.out = null;
    target.title = null;
    target.add = null;
    target.aLoadingAll = null;
    target.activityPayTheDeposit = null;
    target.activityPayTheDepositPayL1 = null;
    target.activityPayTheDepositPayRb01 = null;
    target.activityPayTheDepositPayL2 = null;
    target.activityPayTheDepositPayRb02 = null;
    target.activityPayTheDepositPayOut = null;
    target.btnNext = null;
    target.aLoadingAllLl0 = null;
    target.aLoadingAllLl0Tv = null;
    target.aLoadingAllLl1 = null;
    target.aLoadingAllLl1Pb = null;
    target.aLoadingAllLl1Tv = null;
    target.aLoadingAllLl2 = null;
    target.aLoadingAllLl2Pb = null;
    target.aLoadingAllLl2Tv = null;
    target.activityPayTheDepositHint = null;
    // Detaching the listeners drops the references to the activity that each view held through its
    // listener.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
