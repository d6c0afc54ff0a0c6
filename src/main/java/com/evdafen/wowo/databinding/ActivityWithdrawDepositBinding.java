/*
 * Binds the withdraw-deposit layout to typed, final fields so callers can reach its views without
 * their own id lookups. Either inflate overload builds the view tree and passes its root to bind,
 * or a caller hands an existing tree straight to bind. bind looks up each required child by id in
 * a fixed order. It constructs the binding only when every lookup succeeds, and otherwise throws
 * with the resource name of the first id it could not find. Instances never change after
 * construction, so each one reflects exactly the tree it was built from.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ActivityWithdrawDepositBinding implements ViewBinding {
  /**
   * The tree's root, returned by getRoot; activityWithdrawDeposit holds the same object, since
   * both come from casting the view given to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText activityPayEt1;

  @NonNull
  public final EditText activityPayEt2;

  @NonNull
  public final EditText activityPayEt3;

  @NonNull
  public final EditText activityPayEt4;

  @NonNull
  public final LinearLayout activityPayLl;

  @NonNull
  public final TextView activityPayOk;

  @NonNull
  public final TextView activityPayTv1;

  @NonNull
  public final TextView activityPayTv2;

  @NonNull
  public final TextView activityPayTv3;

  @NonNull
  public final TextView activityPayTv4;

  /**
   * Not found by id: bind fills it by casting the root itself, so it is identical to rootView.
   */
  @NonNull
  public final RelativeLayout activityWithdrawDeposit;

  @NonNull
  public final TextView txsxf;

  /**
   * Private so that bind is the only way in, which guarantees every argument passed a non-null
   * lookup first.
   */
  private ActivityWithdrawDepositBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText activityPayEt1, @NonNull EditText activityPayEt2,
      @NonNull EditText activityPayEt3, @NonNull EditText activityPayEt4,
      @NonNull LinearLayout activityPayLl, @NonNull TextView activityPayOk,
      @NonNull TextView activityPayTv1, @NonNull TextView activityPayTv2,
      @NonNull TextView activityPayTv3, @NonNull TextView activityPayTv4,
      @NonNull RelativeLayout activityWithdrawDeposit, @NonNull TextView txsxf) {
    this.rootView = rootView;
    this.activityPayEt1 = activityPayEt1;
    this.activityPayEt2 = activityPayEt2;
    this.activityPayEt3 = activityPayEt3;
    this.activityPayEt4 = activityPayEt4;
    this.activityPayLl = activityPayLl;
    this.activityPayOk = activityPayOk;
    this.activityPayTv1 = activityPayTv1;
    this.activityPayTv2 = activityPayTv2;
    this.activityPayTv3 = activityPayTv3;
    this.activityPayTv4 = activityPayTv4;
    this.activityWithdrawDeposit = activityWithdrawDeposit;
    this.txsxf = txsxf;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true, because LayoutInflater would
    // then return the parent instead of the new root, and bind needs the new root; passing parent
    // still lets the inflater build fitting layout params.
    View root = inflater.inflate(R.layout.activity_withdraw_deposit, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawDepositBinding bind(@NonNull View rootView) {
    // Holds the id most recently tried, so after a break it is exactly the id of the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this block to the throw below; the return at its end is
    // reached only when all lookups succeed.
    missingId: {
      id = R.id.activity_pay_et1;
      EditText activityPayEt1 = ViewBindings.findChildViewById(rootView, id);
      if (activityPayEt1 == null) {
        break missingId;
      }

      id = R.id.activity_pay_et2;
      EditText activityPayEt2 = ViewBindings.findChildViewById(rootView, id);
      if (activityPayEt2 == null) {
        break missingId;
      }

      id = R.id.activity_pay_et3;
      EditText activityPayEt3 = ViewBindings.findChildViewById(rootView, id);
      if (activityPayEt3 == null) {
        break missingId;
      }

      id = R.id.activity_pay_et4;
      EditText activityPayEt4 = ViewBindings.findChildViewById(rootView, id);
      if (activityPayEt4 == null) {
        break missingId;
      }

      id = R.id.activity_pay_ll;
      LinearLayout activityPayLl = ViewBindings.findChildViewById(rootView, id);
      if (activityPayLl == null) {
        break missingId;
      }

      id = R.id.activity_pay_ok;
      TextView activityPayOk = ViewBindings.findChildViewById(rootView, id);
      if (activityPayOk == null) {
        break missingId;
      }

      id = R.id.activity_pay_tv1;
      TextView activityPayTv1 = ViewBindings.findChildViewById(rootView, id);
      if (activityPayTv1 == null) {
        break missingId;
      }

      id = R.id.activity_pay_tv2;
      TextView activityPayTv2 = ViewBindings.findChildViewById(rootView, id);
      if (activityPayTv2 == null) {
        break missingId;
      }

      id = R.id.activity_pay_tv3;
      TextView activityPayTv3 = ViewBindings.findChildViewById(rootView, id);
      if (activityPayTv3 == null) {
        break missingId;
      }

      id = R.id.activity_pay_tv4;
      TextView activityPayTv4 = ViewBindings.findChildViewById(rootView, id);
      if (activityPayTv4 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException rather than through
      // the missing-id path.
      RelativeLayout activityWithdrawDeposit = (RelativeLayout) rootView;

      id = R.id.txsxf;
      TextView txsxf = ViewBindings.findChildViewById(rootView, id);
      if (txsxf == null) {
        break missingId;
      }

      return new ActivityWithdrawDepositBinding((RelativeLayout) rootView, activityPayEt1,
          activityPayEt2, activityPayEt3, activityPayEt4, activityPayLl, activityPayOk,
          activityPayTv1, activityPayTv2, activityPayTv3, activityPayTv4, activityWithdrawDeposit,
          txsxf);
    }
    // Turns the numeric id into its resource name for the message; a missing activity_pay_ok, for
    // example, gives a name ending in id/activity_pay_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
