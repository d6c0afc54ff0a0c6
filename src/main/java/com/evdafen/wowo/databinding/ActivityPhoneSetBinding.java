/*
 * Binds the activity_phone_set layout: a RelativeLayout root holding two EditTexts, three
 * RelativeLayout containers, a Button, six TextViews and a plain View. Either inflate overload
 * builds the tree and passes the root to bind. bind looks up the thirteen children by id in
 * constructor order and builds the binding only after every one is found. The first missing child
 * ends the search with a NullPointerException carrying that child's resource name, so nothing is
 * returned partly bound.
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

public final class ActivityPhoneSetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, since bind passes the one cast root for both.
   */
  @NonNull
  public final RelativeLayout activityPhoneSet;

  @NonNull
  public final TextView activityPhoneSetHint;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  /**
   * Typed as a plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout llCode;

  @NonNull
  public final RelativeLayout llCountry;

  @NonNull
  public final RelativeLayout llPhone;

  /**
   * Bound as a Button. The layout must declare a Button or a subclass under id tvCode, or the
   * assignment in bind fails with ClassCastException.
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
  public final TextView tvPhoneHint;

  @NonNull
  public final TextView tvVerify;

  private ActivityPhoneSetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityPhoneSet, @NonNull TextView activityPhoneSetHint,
      @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull View line,
      @NonNull RelativeLayout llCode, @NonNull RelativeLayout llCountry,
      @NonNull RelativeLayout llPhone, @NonNull Button tvCode, @NonNull TextView tvCode1,
      @NonNull TextView tvCountry, @NonNull TextView tvPhone, @NonNull TextView tvPhoneHint,
      @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.activityPhoneSet = activityPhoneSet;
    this.activityPhoneSetHint = activityPhoneSetHint;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.line = line;
    this.llCode = llCode;
    this.llCountry = llCountry;
    this.llPhone = llPhone;
    this.tvCode = tvCode;
    this.tvCode1 = tvCode1;
    this.tvCountry = tvCountry;
    this.tvPhone = tvPhone;
    this.tvPhoneHint = tvPhoneHint;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the inflated root. The explicit addView attaches it
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_phone_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneSetBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names the view in the exception below.
    RelativeLayout activityPhoneSet = (RelativeLayout) rootView;

    // Tracks the id under lookup, so after a break it holds the first missing child's id.
    int id;
    missingId: {
      // The lookup order matches the constructor order. If etCode and etPhone exist but line is
      // absent, the break leaves id at R.id.line, and ll_code through tvVerify are never searched.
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

      // Ids here mix styles: llCountry, tvCode, tvCountry and tvVerify sit beside ll_code and
      // tv_code1. Each R.id name must match the layout's id exactly.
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

      id = R.id.tv_phone_hint;
      TextView tvPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneHint == null) {
        break missingId;
      }

      id = R.id.tvVerify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      return new ActivityPhoneSetBinding((RelativeLayout) rootView, activityPhoneSet,
          activityPhoneSetHint, etCode, etPhone, line, llCode, llCountry, llPhone, tvCode, tvCode1,
          tvCountry, tvPhone, tvPhoneHint, tvVerify);
    }
    // Converts the failing id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
