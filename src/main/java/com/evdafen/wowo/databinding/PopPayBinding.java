/*
 * Inflates the pop_pay layout and binds its root RelativeLayout plus twenty-two required
 * descendants: a GridView, three ImageViews, seven LinearLayouts and eleven TextViews, including
 * tvPass1 through tvPass6 as six separate fields. Both inflate overloads end in bind. bind fetches
 * each child by id in declaration order and stops at the first one it does not find, throwing
 * NullPointerException with that id's resource name. Only a complete set of lookups reaches the
 * private constructor, so every public field of a returned instance is non-null. The root is
 * reachable only through getRoot, with no separate public alias.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class PopPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView popPayGv01;

  @NonNull
  public final ImageView popPayImg01;

  @NonNull
  public final ImageView popPayImg02;

  @NonNull
  public final ImageView popPayImg03;

  @NonNull
  public final LinearLayout popPayL1;

  @NonNull
  public final LinearLayout popPayL101;

  @NonNull
  public final LinearLayout popPayL102;

  @NonNull
  public final LinearLayout popPayL2;

  @NonNull
  public final LinearLayout popPayL201;

  @NonNull
  public final TextView popPayTv01;

  @NonNull
  public final TextView popPayTv02;

  @NonNull
  public final TextView popPayTvPay;

  @NonNull
  public final LinearLayout popPayType01;

  @NonNull
  public final LinearLayout popPayType02;

  @NonNull
  public final TextView popPayType02Tv;

  @NonNull
  public final TextView tvForgetPwd;

  /**
   * tvPass1 to tvPass6 are six independent fields rather than an array, so code that treats them
   * as a sequence has to index them by hand.
   */
  @NonNull
  public final TextView tvPass1;

  @NonNull
  public final TextView tvPass2;

  @NonNull
  public final TextView tvPass3;

  @NonNull
  public final TextView tvPass4;

  @NonNull
  public final TextView tvPass5;

  @NonNull
  public final TextView tvPass6;

  /**
   * Private, so the only way to get an instance is through bind, which ensures all twenty-two view
   * arguments are non-null.
   */
  private PopPayBinding(@NonNull RelativeLayout rootView, @NonNull GridView popPayGv01,
      @NonNull ImageView popPayImg01, @NonNull ImageView popPayImg02,
      @NonNull ImageView popPayImg03, @NonNull LinearLayout popPayL1,
      @NonNull LinearLayout popPayL101, @NonNull LinearLayout popPayL102,
      @NonNull LinearLayout popPayL2, @NonNull LinearLayout popPayL201, @NonNull TextView popPayTv01,
      @NonNull TextView popPayTv02, @NonNull TextView popPayTvPay,
      @NonNull LinearLayout popPayType01, @NonNull LinearLayout popPayType02,
      @NonNull TextView popPayType02Tv, @NonNull TextView tvForgetPwd, @NonNull TextView tvPass1,
      @NonNull TextView tvPass2, @NonNull TextView tvPass3, @NonNull TextView tvPass4,
      @NonNull TextView tvPass5, @NonNull TextView tvPass6) {
    this.rootView = rootView;
    this.popPayGv01 = popPayGv01;
    this.popPayImg01 = popPayImg01;
    this.popPayImg02 = popPayImg02;
    this.popPayImg03 = popPayImg03;
    this.popPayL1 = popPayL1;
    this.popPayL101 = popPayL101;
    this.popPayL102 = popPayL102;
    this.popPayL2 = popPayL2;
    this.popPayL201 = popPayL201;
    this.popPayTv01 = popPayTv01;
    this.popPayTv02 = popPayTv02;
    this.popPayTvPay = popPayTvPay;
    this.popPayType01 = popPayType01;
    this.popPayType02 = popPayType02;
    this.popPayType02Tv = popPayType02Tv;
    this.tvForgetPwd = tvForgetPwd;
    this.tvPass1 = tvPass1;
    this.tvPass2 = tvPass2;
    this.tvPass3 = tvPass3;
    this.tvPass4 = tvPass4;
    this.tvPass5 = tvPass5;
    this.tvPass6 = tvPass6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach: the root comes back detached, and its
    // layout_ XML attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is always false in this call, so inflate returns the inflated root rather
    // than the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.pop_pay, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPayBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a lookup fails and breaks out, this value
    // becomes the exception message.
    int id;
    missingId: {
      id = R.id.pop_pay_gv_01;
      // findChildViewById searches below rootView, not rootView itself. A view with this id but of
      // another type fails with ClassCastException at this assignment instead of giving the
      // missing-id message.
      GridView popPayGv01 = ViewBindings.findChildViewById(rootView, id);
      if (popPayGv01 == null) {
        break missingId;
      }

      id = R.id.pop_pay_img_01;
      ImageView popPayImg01 = ViewBindings.findChildViewById(rootView, id);
      if (popPayImg01 == null) {
        break missingId;
      }

      id = R.id.pop_pay_img_02;
      ImageView popPayImg02 = ViewBindings.findChildViewById(rootView, id);
      if (popPayImg02 == null) {
        break missingId;
      }

      id = R.id.pop_pay_img_03;
      ImageView popPayImg03 = ViewBindings.findChildViewById(rootView, id);
      if (popPayImg03 == null) {
        break missingId;
      }

      // The nested LinearLayouts are fetched directly from rootView, so their depth in the
      // hierarchy does not matter as long as the ids exist under the root.
      id = R.id.pop_pay_l1;
      LinearLayout popPayL1 = ViewBindings.findChildViewById(rootView, id);
      if (popPayL1 == null) {
        break missingId;
      }

      id = R.id.pop_pay_l1_01;
      LinearLayout popPayL101 = ViewBindings.findChildViewById(rootView, id);
      if (popPayL101 == null) {
        break missingId;
      }

      id = R.id.pop_pay_l1_02;
      LinearLayout popPayL102 = ViewBindings.findChildViewById(rootView, id);
      if (popPayL102 == null) {
        break missingId;
      }

      id = R.id.pop_pay_l2;
      LinearLayout popPayL2 = ViewBindings.findChildViewById(rootView, id);
      if (popPayL2 == null) {
        break missingId;
      }

      id = R.id.pop_pay_l2_01;
      LinearLayout popPayL201 = ViewBindings.findChildViewById(rootView, id);
      if (popPayL201 == null) {
        break missingId;
      }

      id = R.id.pop_pay_tv_01;
      TextView popPayTv01 = ViewBindings.findChildViewById(rootView, id);
      if (popPayTv01 == null) {
        break missingId;
      }

      id = R.id.pop_pay_tv_02;
      TextView popPayTv02 = ViewBindings.findChildViewById(rootView, id);
      if (popPayTv02 == null) {
        break missingId;
      }

      id = R.id.pop_pay_tv_pay;
      TextView popPayTvPay = ViewBindings.findChildViewById(rootView, id);
      if (popPayTvPay == null) {
        break missingId;
      }

      id = R.id.pop_pay_type_01;
      LinearLayout popPayType01 = ViewBindings.findChildViewById(rootView, id);
      if (popPayType01 == null) {
        break missingId;
      }

      id = R.id.pop_pay_type_02;
      LinearLayout popPayType02 = ViewBindings.findChildViewById(rootView, id);
      if (popPayType02 == null) {
        break missingId;
      }

      id = R.id.pop_pay_type_02_tv;
      TextView popPayType02Tv = ViewBindings.findChildViewById(rootView, id);
      if (popPayType02Tv == null) {
        break missingId;
      }

      // Order matters only for the error text: if tv_forgetPwd and tv_pass3 were both absent, the
      // message would name tv_forgetPwd, because it is checked first.
      id = R.id.tv_forgetPwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      // Adding or removing one of these six means changing the field, the constructor parameter,
      // this lookup and the return arguments together.
      id = R.id.tv_pass1;
      TextView tvPass1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass1 == null) {
        break missingId;
      }

      id = R.id.tv_pass2;
      TextView tvPass2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass2 == null) {
        break missingId;
      }

      id = R.id.tv_pass3;
      TextView tvPass3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass3 == null) {
        break missingId;
      }

      id = R.id.tv_pass4;
      TextView tvPass4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass4 == null) {
        break missingId;
      }

      id = R.id.tv_pass5;
      TextView tvPass5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass5 == null) {
        break missingId;
      }

      id = R.id.tv_pass6;
      TextView tvPass6 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass6 == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed. The root cast happens last, so a root
      // of the wrong type surfaces as ClassCastException only when every child exists.
      return new PopPayBinding((RelativeLayout) rootView, popPayGv01, popPayImg01, popPayImg02,
          popPayImg03, popPayL1, popPayL101, popPayL102, popPayL2, popPayL201, popPayTv01,
          popPayTv02, popPayTvPay, popPayType01, popPayType02, popPayType02Tv, tvForgetPwd,
          tvPass1, tvPass2, tvPass3, tvPass4, tvPass5, tvPass6);
    }
    // getResourceName maps the int id held at the failing step to its package-qualified resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
