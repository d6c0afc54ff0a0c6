/*
 * Binds the pop_pay_set layout to typed fields so callers reach its grid, three inner layouts and
 * seven text views without repeated lookups. Both inflate overloads end in bind, which can also be
 * given an already inflated tree directly. bind resolves each child by ID in a fixed order and
 * casts the root to RelativeLayout. If any child is absent it throws rather than returning a
 * partly filled object, so every field of a returned instance is set.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class PopPaySetBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns this instance, and popPaySet holds the very same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView popPayGv01;

  @NonNull
  public final LinearLayout popPayL102;

  @NonNull
  public final LinearLayout popPayL2;

  @NonNull
  public final LinearLayout popPayL201;

  /**
   * Not looked up by ID: bind fills it with the cast root view, so it and getRoot refer to one
   * object.
   */
  @NonNull
  public final RelativeLayout popPaySet;

  @NonNull
  public final TextView tvForgetPwd;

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

  private PopPaySetBinding(@NonNull RelativeLayout rootView, @NonNull GridView popPayGv01,
      @NonNull LinearLayout popPayL102, @NonNull LinearLayout popPayL2,
      @NonNull LinearLayout popPayL201, @NonNull RelativeLayout popPaySet,
      @NonNull TextView tvForgetPwd, @NonNull TextView tvPass1, @NonNull TextView tvPass2,
      @NonNull TextView tvPass3, @NonNull TextView tvPass4, @NonNull TextView tvPass5,
      @NonNull TextView tvPass6) {
    this.rootView = rootView;
    this.popPayGv01 = popPayGv01;
    this.popPayL102 = popPayL102;
    this.popPayL2 = popPayL2;
    this.popPayL201 = popPayL201;
    this.popPaySet = popPaySet;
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
  public static PopPaySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root stays detached and its own layout
    // attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPaySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout attributes can produce matching
    // LayoutParams; attaching is always false here and done by hand below.
    View root = inflater.inflate(R.layout.pop_pay_set, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, since it is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPaySetBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the ID of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.pop_pay_gv_01;
      // Checks run in field order, so if both tv_pass3 and tv_pass5 were absent, only tv_pass3
      // would be reported.
      GridView popPayGv01 = ViewBindings.findChildViewById(rootView, id);
      if (popPayGv01 == null) {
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

      // A cast, not a lookup: a root of any other type throws ClassCastException here, before
      // tv_forgetPwd or any tv_pass view is checked.
      RelativeLayout popPaySet = (RelativeLayout) rootView;

      id = R.id.tv_forgetPwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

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

      return new PopPaySetBinding((RelativeLayout) rootView, popPayGv01, popPayL102, popPayL2,
          popPayL201, popPaySet, tvForgetPwd, tvPass1, tvPass2, tvPass3, tvPass4, tvPass5, tvPass6);
    }
    // Reached only by a break, so id still holds the ID that failed. getResourceName gives its
    // package:type/entry name, so a missing tv_forgetPwd yields a message ending in
    // id/tv_forgetPwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
