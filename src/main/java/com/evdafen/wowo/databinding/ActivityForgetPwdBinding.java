/*
 * Holds typed references to the views of the activity_forget_pwd layout, built either by inflating
 * that layout or by binding an existing view tree. Both inflate overloads end in bind, which looks
 * up each required child by id. It either returns a fully filled binding or throws naming the
 * first id it could not find. The root RelativeLayout is kept twice, privately as rootView for
 * getRoot and publicly as activityForgetPwd, and every field is final and non-null once
 * construction succeeds.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

/**
 * Instances are immutable and can only be created through bind, since the constructor is private.
 */
public final class ActivityForgetPwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field instead of searching for
   * it.
   */
  @NonNull
  public final RelativeLayout activityForgetPwd;

  @NonNull
  public final CheckBox activityForgetPwdCb01;

  @NonNull
  public final LinearLayout activityForgetPwdLl01;

  @NonNull
  public final LinearLayout activityForgetPwdLl02;

  @NonNull
  public final Button btnRegist;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword01;

  @NonNull
  public final TextView etPassword01Name;

  @NonNull
  public final EditText etPassword02;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout llCode;

  @NonNull
  public final RelativeLayout llCountry;

  @NonNull
  public final Button tvCode;

  @NonNull
  public final TextView tvCode1;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPhone;

  /**
   * Takes the views that bind has already checked and does no lookups or null checks of its own.
   */
  private ActivityForgetPwdBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityForgetPwd, @NonNull CheckBox activityForgetPwdCb01,
      @NonNull LinearLayout activityForgetPwdLl01, @NonNull LinearLayout activityForgetPwdLl02,
      @NonNull Button btnRegist, @NonNull EditText etCode, @NonNull EditText etPassword01,
      @NonNull TextView etPassword01Name, @NonNull EditText etPassword02, @NonNull EditText etPhone,
      @NonNull View line, @NonNull RelativeLayout llCode, @NonNull RelativeLayout llCountry,
      @NonNull Button tvCode, @NonNull TextView tvCode1, @NonNull TextView tvCountry,
      @NonNull TextView tvPassword, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.activityForgetPwd = activityForgetPwd;
    this.activityForgetPwdCb01 = activityForgetPwdCb01;
    this.activityForgetPwdLl01 = activityForgetPwdLl01;
    this.activityForgetPwdLl02 = activityForgetPwdLl02;
    this.btnRegist = btnRegist;
    this.etCode = etCode;
    this.etPassword01 = etPassword01;
    this.etPassword01Name = etPassword01Name;
    this.etPassword02 = etPassword02;
    this.etPhone = etPhone;
    this.line = line;
    this.llCode = llCode;
    this.llCountry = llCountry;
    this.tvCode = tvCode;
    this.tvCode1 = tvCode1;
    this.tvCountry = tvCountry;
    this.tvPassword = tvPassword;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is passed to the inflater only so layout params can be resolved.
   * Attaching is done afterwards by addView, so the inflater never attaches and the same root is
   * handed to bind. attachToParent true requires a non-null parent, otherwise addView is called on
   * null.
   */
  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if the root is not a RelativeLayout, and NullPointerException if any
   * required child id is absent.
   */
  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the code after the block can still read which
    // lookup failed.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's children, not the root itself, which is
      // why the root layout is taken by a cast rather than a lookup.
      RelativeLayout activityForgetPwd = (RelativeLayout) rootView;

      // Each step stores the id before the lookup. A null result breaks out of the block with id
      // still naming that view, so the order here decides which missing view gets reported first.
      id = R.id.activity_forget_pwd_cb_01;
      CheckBox activityForgetPwdCb01 = ViewBindings.findChildViewById(rootView, id);
      if (activityForgetPwdCb01 == null) {
        break missingId;
      }

      id = R.id.activity_forget_pwd_ll_01;
      LinearLayout activityForgetPwdLl01 = ViewBindings.findChildViewById(rootView, id);
      if (activityForgetPwdLl01 == null) {
        break missingId;
      }

      id = R.id.activity_forget_pwd_ll_02;
      LinearLayout activityForgetPwdLl02 = ViewBindings.findChildViewById(rootView, id);
      if (activityForgetPwdLl02 == null) {
        break missingId;
      }

      id = R.id.btn_regist;
      Button btnRegist = ViewBindings.findChildViewById(rootView, id);
      if (btnRegist == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password01;
      EditText etPassword01 = ViewBindings.findChildViewById(rootView, id);
      if (etPassword01 == null) {
        break missingId;
      }

      id = R.id.et_password01_name;
      TextView etPassword01Name = ViewBindings.findChildViewById(rootView, id);
      if (etPassword01Name == null) {
        break missingId;
      }

      id = R.id.et_password02;
      EditText etPassword02 = ViewBindings.findChildViewById(rootView, id);
      if (etPassword02 == null) {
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

      id = R.id.llCountry;
      RelativeLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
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

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all seventeen child lookups returned views. rootView is cast again
      // because the constructor wants the RelativeLayout type for both root slots.
      return new ActivityForgetPwdBinding((RelativeLayout) rootView, activityForgetPwd,
          activityForgetPwdCb01, activityForgetPwdLl01, activityForgetPwdLl02, btnRegist, etCode,
          etPassword01, etPassword01Name, etPassword02, etPhone, line, llCode, llCountry, tvCode,
          tvCode1, tvCountry, tvPassword, tvPhone);
    }
    // Turns the numeric id into its full resource name, so a missing et_code yields a message
    // ending in id/et_code rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
