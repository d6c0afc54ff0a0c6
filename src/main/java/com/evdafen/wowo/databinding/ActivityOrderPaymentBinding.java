/*
 * Binds the order-payment layout, a RelativeLayout root with nine required children: a
 * QMUILinearLayout, two LinearLayouts, two RadioButtons, three TextViews and an inner
 * RelativeLayout. inflate creates the tree detached, optionally adds it to the parent, and then
 * calls bind. bind looks up each child in field order and builds the binding only if all nine are
 * present. Otherwise it throws a NullPointerException with the resource name of the first absent
 * child, so later children are never checked.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.evdafen.wowo.R;

public final class ActivityOrderPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUILinearLayout activityLl;

  @NonNull
  public final LinearLayout activitySelectPayL1;

  @NonNull
  public final LinearLayout activitySelectPayL2;

  @NonNull
  public final RadioButton activitySelectPayRb01;

  @NonNull
  public final RadioButton activitySelectPayRb02;

  @NonNull
  public final TextView activityTopUpOk;

  @NonNull
  public final TextView myWalletAmount;

  @NonNull
  public final TextView orderAmount;

  @NonNull
  public final RelativeLayout orderLl;

  private ActivityOrderPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUILinearLayout activityLl, @NonNull LinearLayout activitySelectPayL1,
      @NonNull LinearLayout activitySelectPayL2, @NonNull RadioButton activitySelectPayRb01,
      @NonNull RadioButton activitySelectPayRb02, @NonNull TextView activityTopUpOk,
      @NonNull TextView myWalletAmount, @NonNull TextView orderAmount,
      @NonNull RelativeLayout orderLl) {
    this.rootView = rootView;
    this.activityLl = activityLl;
    this.activitySelectPayL1 = activitySelectPayL1;
    this.activitySelectPayL2 = activitySelectPayL2;
    this.activitySelectPayRb01 = activitySelectPayRb01;
    this.activitySelectPayRb02 = activitySelectPayRb02;
    this.activityTopUpOk = activityTopUpOk;
    this.myWalletAmount = myWalletAmount;
    this.orderAmount = orderAmount;
    this.orderLl = orderLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means layout parameters declared on the root are not applied,
    // leaving the caller to supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent before bind runs, so a failing lookup throws with the view
    // already attached.
    View root = inflater.inflate(R.layout.activity_order_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPaymentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.activity_ll;
      // findChildViewById searches the children of rootView, and the generic result is inferred as
      // QMUILinearLayout, so a view of another type under this ID fails with ClassCastException
      // rather than returning null.
      QMUILinearLayout activityLl = ViewBindings.findChildViewById(rootView, id);
      if (activityLl == null) {
        break missingId;
      }

      id = R.id.activity_select_pay_l1;
      LinearLayout activitySelectPayL1 = ViewBindings.findChildViewById(rootView, id);
      if (activitySelectPayL1 == null) {
        break missingId;
      }

      id = R.id.activity_select_pay_l2;
      LinearLayout activitySelectPayL2 = ViewBindings.findChildViewById(rootView, id);
      if (activitySelectPayL2 == null) {
        break missingId;
      }

      id = R.id.activity_select_pay_rb_01;
      RadioButton activitySelectPayRb01 = ViewBindings.findChildViewById(rootView, id);
      if (activitySelectPayRb01 == null) {
        break missingId;
      }

      id = R.id.activity_select_pay_rb_02;
      RadioButton activitySelectPayRb02 = ViewBindings.findChildViewById(rootView, id);
      if (activitySelectPayRb02 == null) {
        break missingId;
      }

      id = R.id.activity_top_up_ok;
      TextView activityTopUpOk = ViewBindings.findChildViewById(rootView, id);
      if (activityTopUpOk == null) {
        break missingId;
      }

      id = R.id.my_wallet_amount;
      TextView myWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (myWalletAmount == null) {
        break missingId;
      }

      id = R.id.order_amount;
      TextView orderAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderAmount == null) {
        break missingId;
      }

      id = R.id.order_ll;
      RelativeLayout orderLl = ViewBindings.findChildViewById(rootView, id);
      if (orderLl == null) {
        break missingId;
      }

      // Example: if order_amount were missing, the lookups stop right after my_wallet_amount
      // succeeds, id holds R.id.order_amount, and order_ll is never looked up.
      return new ActivityOrderPaymentBinding((RelativeLayout) rootView, activityLl,
          activitySelectPayL1, activitySelectPayL2, activitySelectPayRb01, activitySelectPayRb02,
          activityTopUpOk, myWalletAmount, orderAmount, orderLl);
    }
    // The message joins the fixed prefix with the full resource name, so the exception shows which
    // child of the layout was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
