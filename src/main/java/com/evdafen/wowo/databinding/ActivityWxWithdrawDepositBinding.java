/*
 * Binds a withdraw-deposit layout variant with a RelativeLayout root to typed fields for its input
 * and text views. Either inflate overload builds the tree and passes its root to bind. bind looks
 * up six children, casts the root, and then looks up txsxf. If any lookup returns null, it stops
 * and throws with that id's resource name, so a returned binding never holds null fields.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ActivityWxWithdrawDepositBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the same id name as the other withdraw-deposit binding; each binding searches only its
   * own tree, so the two do not clash.
   */
  @NonNull
  public final EditText activityPayEt1;

  @NonNull
  public final EditText activityPayRemark;

  @NonNull
  public final TextView activityPayTv;

  @NonNull
  public final TextView activityPayTvName;

  /**
   * An EditText, unlike activityPayTvName, which is a TextView; each field's type must match the
   * view the layout declares under that id.
   */
  @NonNull
  public final EditText activityPayTvNameCn;

  @NonNull
  public final TextView activityWxOk;

  /**
   * Not found by id: it is the cast root and therefore the same object as rootView.
   */
  @NonNull
  public final RelativeLayout activityWxWithdrawDeposit;

  /**
   * Looked up last, after the root cast, so it is reported only when all six earlier lookups
   * succeeded.
   */
  @NonNull
  public final TextView txsxf;

  private ActivityWxWithdrawDepositBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText activityPayEt1, @NonNull EditText activityPayRemark,
      @NonNull TextView activityPayTv, @NonNull TextView activityPayTvName,
      @NonNull EditText activityPayTvNameCn, @NonNull TextView activityWxOk,
      @NonNull RelativeLayout activityWxWithdrawDeposit, @NonNull TextView txsxf) {
    this.rootView = rootView;
    this.activityPayEt1 = activityPayEt1;
    this.activityPayRemark = activityPayRemark;
    this.activityPayTv = activityPayTv;
    this.activityPayTvName = activityPayTvName;
    this.activityPayTvNameCn = activityPayTvNameCn;
    this.activityWxOk = activityWxOk;
    this.activityWxWithdrawDeposit = activityWxWithdrawDeposit;
    this.txsxf = txsxf;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns the layout root rather than the parent; with
    // attachToParent true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wx_withdraw_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxWithdrawDepositBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so at the throw it holds the id whose lookup returned null.
    int id;
    // A failed lookup breaks to the throw; reaching the return needs all seven lookups to succeed.
    missingId: {
      id = R.id.activity_pay_et1;
      EditText activityPayEt1 = ViewBindings.findChildViewById(rootView, id);
      if (activityPayEt1 == null) {
        break missingId;
      }

      id = R.id.activity_pay_remark;
      EditText activityPayRemark = ViewBindings.findChildViewById(rootView, id);
      if (activityPayRemark == null) {
        break missingId;
      }

      id = R.id.activity_pay_tv;
      TextView activityPayTv = ViewBindings.findChildViewById(rootView, id);
      if (activityPayTv == null) {
        break missingId;
      }

      id = R.id.activity_pay_tv_name;
      TextView activityPayTvName = ViewBindings.findChildViewById(rootView, id);
      if (activityPayTvName == null) {
        break missingId;
      }

      id = R.id.activity_pay_tv_name_cn;
      EditText activityPayTvNameCn = ViewBindings.findChildViewById(rootView, id);
      if (activityPayTvNameCn == null) {
        break missingId;
      }

      id = R.id.activity_wx_ok;
      TextView activityWxOk = ViewBindings.findChildViewById(rootView, id);
      if (activityWxOk == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, before txsxf is
      // checked.
      RelativeLayout activityWxWithdrawDeposit = (RelativeLayout) rootView;

      id = R.id.txsxf;
      TextView txsxf = ViewBindings.findChildViewById(rootView, id);
      if (txsxf == null) {
        break missingId;
      }

      // Passes the cast root twice, once as rootView and once as activityWxWithdrawDeposit.
      return new ActivityWxWithdrawDepositBinding((RelativeLayout) rootView, activityPayEt1,
          activityPayRemark, activityPayTv, activityPayTvName, activityPayTvNameCn, activityWxOk,
          activityWxWithdrawDeposit, txsxf);
    }
    // Gives the resource name for the message; a missing activity_wx_ok, for instance, yields a
    // name ending in id/activity_wx_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
