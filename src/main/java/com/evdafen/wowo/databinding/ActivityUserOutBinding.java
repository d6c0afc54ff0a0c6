/*
 * Builds a typed holder for the views of the activity_user_out layout, either by inflating that
 * layout or by binding a tree that is already inflated. Both inflate overloads lead into bind.
 * bind looks up fifteen child views by ID in a fixed order and passes them, with the root, to the
 * private constructor. If any lookup returns null, bind stops there and throws with that view's
 * resource name, so a caller never gets a holder with a null field.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ActivityUserOutBinding implements ViewBinding {
  /**
   * The top view of the tree, returned by getRoot; every public field holds a view found beneath
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityPhoneSetHint;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etWhy;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout llCode;

  @NonNull
  public final RelativeLayout llCountry;

  @NonNull
  public final RelativeLayout llPhone;

  @NonNull
  public final RelativeLayout llWhy;

  /**
   * Typed as Button, unlike the other tv-prefixed fields, which are TextView.
   */
  @NonNull
  public final Button tvCode;

  @NonNull
  public final TextView tvCode1;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvVerify;

  @NonNull
  public final TextView tvWhy;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityUserOutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityPhoneSetHint, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull EditText etWhy, @NonNull View line, @NonNull RelativeLayout llCode,
      @NonNull RelativeLayout llCountry, @NonNull RelativeLayout llPhone,
      @NonNull RelativeLayout llWhy, @NonNull Button tvCode, @NonNull TextView tvCode1,
      @NonNull TextView tvCountry, @NonNull TextView tvPhone, @NonNull TextView tvVerify,
      @NonNull TextView tvWhy) {
    this.rootView = rootView;
    this.activityPhoneSetHint = activityPhoneSetHint;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etWhy = etWhy;
    this.line = line;
    this.llCode = llCode;
    this.llCountry = llCountry;
    this.llPhone = llPhone;
    this.llWhy = llWhy;
    this.tvCode = tvCode;
    this.tvCode1 = tvCode1;
    this.tvCountry = tvCountry;
    this.tvPhone = tvPhone;
    this.tvVerify = tvVerify;
    this.tvWhy = tvWhy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserOutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout parameters by a parent, so
    // the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.activity_user_out, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserOutBinding bind(@NonNull View rootView) {
    // Each step assigns this before its lookup, so after a break it holds the ID of the first
    // missing view.
    int id;
    // A null lookup breaks out of this labeled block to the throw below; only a full set of views
    // reaches the return inside it.
    missingId: {
      id = R.id.activity_phone_set_hint;
      TextView activityPhoneSetHint = ViewBindings.findChildViewById(rootView, id);
      if (activityPhoneSetHint == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_why;
      EditText etWhy = ViewBindings.findChildViewById(rootView, id);
      if (etWhy == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_code;
      RelativeLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.llCountry;
      RelativeLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      RelativeLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_why;
      RelativeLayout llWhy = ViewBindings.findChildViewById(rootView, id);
      if (llWhy == null) {
        break missingId;
      }

      id = R.id.tvCode;
      Button tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code1;
      TextView tvCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode1 == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvVerify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      id = R.id.tv_why;
      TextView tvWhy = ViewBindings.findChildViewById(rootView, id);
      if (tvWhy == null) {
        break missingId;
      }

      // This cast runs only after all fifteen lookups succeed, so a missing view is reported
      // before a root of the wrong type, which fails here with ClassCastException.
      return new ActivityUserOutBinding((RelativeLayout) rootView, activityPhoneSetHint, etCode,
          etPhone, etWhy, line, llCode, llCountry, llPhone, llWhy, tvCode, tvCode1, tvCountry,
          tvPhone, tvVerify, tvWhy);
    }
    // For example, if activity_phone_set_hint and et_code are found but et_phone is not, id still
    // holds R.id.et_phone and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
