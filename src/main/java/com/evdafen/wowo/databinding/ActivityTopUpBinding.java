/*
 * Holds typed references to the views of the activity_top_up layout, so callers can reach them
 * without their own id lookups. A caller either inflates the layout through one of the inflate
 * methods, which hand the new root to bind, or passes an already inflated root straight to bind.
 * bind looks up each required child by id in a fixed order and builds the object only when every
 * one is present. Otherwise it throws a NullPointerException naming the first absent id. Every
 * field is final and set once in the private constructor, so an instance never changes which views
 * it points to.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ActivityTopUpBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. bind casts it to RelativeLayout, so a root
   * of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activityLl;

  @NonNull
  public final TextView activityPayTv;

  @NonNull
  public final LinearLayout activitySelectPayL1;

  @NonNull
  public final LinearLayout activitySelectPayL2;

  @NonNull
  public final LinearLayout activitySelectPayL3;

  @NonNull
  public final LinearLayout activitySelectPayL4;

  @NonNull
  public final RadioButton activitySelectPayRb01;

  @NonNull
  public final RadioButton activitySelectPayRb02;

  @NonNull
  public final RadioButton activitySelectPayRb03;

  /**
   * The same object as rootView. bind fills it by casting the root rather than by an id lookup, so
   * it can never be the view reported missing.
   */
  @NonNull
  public final RelativeLayout activityTopUp;

  @NonNull
  public final EditText activityTopUpEt;

  @NonNull
  public final TextView activityTopUpOk;

  @NonNull
  public final TextView myWalletAmount;

  @NonNull
  public final TextView orderAmount;

  @NonNull
  public final LinearLayout orderLl;

  @NonNull
  public final TextView orderPayAmount;

  @NonNull
  public final LinearLayout orderPayAmountLl;

  @NonNull
  public final TextView orderWalletAmount;

  @NonNull
  public final TextView tvWocash;

  /**
   * Private, so bind is the only way to build an instance. It only stores the views that bind has
   * already checked for null and makes no checks of its own.
   */
  private ActivityTopUpBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout activityLl,
      @NonNull TextView activityPayTv, @NonNull LinearLayout activitySelectPayL1,
      @NonNull LinearLayout activitySelectPayL2, @NonNull LinearLayout activitySelectPayL3,
      @NonNull LinearLayout activitySelectPayL4, @NonNull RadioButton activitySelectPayRb01,
      @NonNull RadioButton activitySelectPayRb02, @NonNull RadioButton activitySelectPayRb03,
      @NonNull RelativeLayout activityTopUp, @NonNull EditText activityTopUpEt,
      @NonNull TextView activityTopUpOk, @NonNull TextView myWalletAmount,
      @NonNull TextView orderAmount, @NonNull LinearLayout orderLl, @NonNull TextView orderPayAmount,
      @NonNull LinearLayout orderPayAmountLl, @NonNull TextView orderWalletAmount,
      @NonNull TextView tvWocash) {
    this.rootView = rootView;
    this.activityLl = activityLl;
    this.activityPayTv = activityPayTv;
    this.activitySelectPayL1 = activitySelectPayL1;
    this.activitySelectPayL2 = activitySelectPayL2;
    this.activitySelectPayL3 = activitySelectPayL3;
    this.activitySelectPayL4 = activitySelectPayL4;
    this.activitySelectPayRb01 = activitySelectPayRb01;
    this.activitySelectPayRb02 = activitySelectPayRb02;
    this.activitySelectPayRb03 = activitySelectPayRb03;
    this.activityTopUp = activityTopUp;
    this.activityTopUpEt = activityTopUpEt;
    this.activityTopUpOk = activityTopUpOk;
    this.myWalletAmount = myWalletAmount;
    this.orderAmount = orderAmount;
    this.orderLl = orderLl;
    this.orderPayAmount = orderPayAmount;
    this.orderPayAmountLl = orderPayAmountLl;
    this.orderWalletAmount = orderWalletAmount;
    this.tvWocash = tvWocash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() into a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches afterwards with addView. That way bind
   * receives the layout's own root, not the parent that LayoutInflater.inflate returns when it
   * attaches. Passing parent still lets the inflater build layout params that suit that parent.
   * When attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static ActivityTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_top_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in the order written below, and the search stops at the first gap. For
   * example, if both activity_pay_tv and tv_wocash are absent, the exception names only
   * activity_pay_tv. The lookups change no view, so a failed bind leaves the hierarchy as it was.
   */
  @NonNull
  public static ActivityTopUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that failed.
      id = R.id.activity_ll;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view with this id but of another class fails with a ClassCastException rather than being
      // reported missing.
      LinearLayout activityLl = ViewBindings.findChildViewById(rootView, id);
      if (activityLl == null) {
        break missingId;
      }

      id = R.id.activity_pay_tv;
      TextView activityPayTv = ViewBindings.findChildViewById(rootView, id);
      if (activityPayTv == null) {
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

      id = R.id.activity_select_pay_l3;
      LinearLayout activitySelectPayL3 = ViewBindings.findChildViewById(rootView, id);
      if (activitySelectPayL3 == null) {
        break missingId;
      }

      id = R.id.activity_select_pay_l4;
      LinearLayout activitySelectPayL4 = ViewBindings.findChildViewById(rootView, id);
      if (activitySelectPayL4 == null) {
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

      id = R.id.activity_select_pay_rb_03;
      RadioButton activitySelectPayRb03 = ViewBindings.findChildViewById(rootView, id);
      if (activitySelectPayRb03 == null) {
        break missingId;
      }

      // findChildViewById searches only the children of rootView, so the root is taken by cast.
      // This cast comes after nine lookups, so a missing earlier child is reported before a wrong
      // root type is noticed.
      RelativeLayout activityTopUp = (RelativeLayout) rootView;

      id = R.id.activity_top_up_et;
      EditText activityTopUpEt = ViewBindings.findChildViewById(rootView, id);
      if (activityTopUpEt == null) {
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
      LinearLayout orderLl = ViewBindings.findChildViewById(rootView, id);
      if (orderLl == null) {
        break missingId;
      }

      id = R.id.order_pay_amount;
      TextView orderPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderPayAmount == null) {
        break missingId;
      }

      id = R.id.order_pay_amount_ll;
      LinearLayout orderPayAmountLl = ViewBindings.findChildViewById(rootView, id);
      if (orderPayAmountLl == null) {
        break missingId;
      }

      id = R.id.order_wallet_amount;
      TextView orderWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderWalletAmount == null) {
        break missingId;
      }

      id = R.id.tv_wocash;
      TextView tvWocash = ViewBindings.findChildViewById(rootView, id);
      if (tvWocash == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as activityTopUp, so getRoot() and
      // activityTopUp return the same view.
      return new ActivityTopUpBinding((RelativeLayout) rootView, activityLl, activityPayTv,
          activitySelectPayL1, activitySelectPayL2, activitySelectPayL3, activitySelectPayL4,
          activitySelectPayRb01, activitySelectPayRb02, activitySelectPayRb03, activityTopUp,
          activityTopUpEt, activityTopUpOk, myWalletAmount, orderAmount, orderLl, orderPayAmount,
          orderPayAmountLl, orderWalletAmount, tvWocash);
    }
    // Gives the full resource name, such as "com.evdafen.wowo:id/order_ll", so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown even though nothing was dereferenced. The message reads "Missing
    // required view with ID: " followed by the resource name built above, as in every other bind
    // in these classes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
