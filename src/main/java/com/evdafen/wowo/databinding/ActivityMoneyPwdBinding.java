/*
 * Binds the activity_money_pwd layout, whose root is a RelativeLayout, and exposes nineteen child
 * views found by id plus the root itself. The children include CheckBoxes, EditTexts, two
 * EditTextWithDelete fields, a Button and a plain View. inflate builds the tree and delegates to
 * bind, which resolves each child id in declaration order inside a labeled block. An absent id
 * breaks out at that point and ends in a NullPointerException that names it; otherwise the
 * constructor receives all views at once. Unlike the other bindings here, the root is cast partway
 * through the lookups rather than before them.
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
import com.evdafen.wowo.mvp.view.EditTextWithDelete;

public final class ActivityMoneyPwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activityLoginPhone;

  @NonNull
  public final LinearLayout activityMoneyCb;

  /**
   * Same object as rootView, taken from the cast of the root in bind rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout activityMoneyPwd;

  @NonNull
  public final CheckBox activityMoneyPwdCb01;

  @NonNull
  public final CheckBox activityMoneyPwdCb02;

  @NonNull
  public final EditText activityMoneyPwdEt00;

  @NonNull
  public final EditText activityMoneyPwdEt01;

  @NonNull
  public final EditText activityMoneyPwdEt02;

  @NonNull
  public final LinearLayout activityMoneyPwdLPhone;

  @NonNull
  public final LinearLayout activityMoneyPwdLYl;

  /**
   * findChildViewById's return type is inferred from this field's type, so a view of another class
   * under et_code fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final EditTextWithDelete etCode;

  @NonNull
  public final EditTextWithDelete etPhone;

  @NonNull
  public final TextView findRecord;

  @NonNull
  public final TextView findRecord2;

  /**
   * Declared as a plain View, so the view under the line id may be of any view class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout llCountry;

  @NonNull
  public final Button tvCode;

  @NonNull
  public final TextView tvCode1;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvPhone;

  /**
   * Takes the root twice, as rootView and as activityMoneyPwd, and twenty-one arguments in field
   * order; only bind calls it.
   */
  private ActivityMoneyPwdBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityLoginPhone, @NonNull LinearLayout activityMoneyCb,
      @NonNull RelativeLayout activityMoneyPwd, @NonNull CheckBox activityMoneyPwdCb01,
      @NonNull CheckBox activityMoneyPwdCb02, @NonNull EditText activityMoneyPwdEt00,
      @NonNull EditText activityMoneyPwdEt01, @NonNull EditText activityMoneyPwdEt02,
      @NonNull LinearLayout activityMoneyPwdLPhone, @NonNull LinearLayout activityMoneyPwdLYl,
      @NonNull EditTextWithDelete etCode, @NonNull EditTextWithDelete etPhone,
      @NonNull TextView findRecord, @NonNull TextView findRecord2, @NonNull View line,
      @NonNull RelativeLayout llCountry, @NonNull Button tvCode, @NonNull TextView tvCode1,
      @NonNull TextView tvCountry, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.activityLoginPhone = activityLoginPhone;
    this.activityMoneyCb = activityMoneyCb;
    this.activityMoneyPwd = activityMoneyPwd;
    this.activityMoneyPwdCb01 = activityMoneyPwdCb01;
    this.activityMoneyPwdCb02 = activityMoneyPwdCb02;
    this.activityMoneyPwdEt00 = activityMoneyPwdEt00;
    this.activityMoneyPwdEt01 = activityMoneyPwdEt01;
    this.activityMoneyPwdEt02 = activityMoneyPwdEt02;
    this.activityMoneyPwdLPhone = activityMoneyPwdLPhone;
    this.activityMoneyPwdLYl = activityMoneyPwdLYl;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.findRecord = findRecord;
    this.findRecord2 = findRecord2;
    this.line = line;
    this.llCountry = llCountry;
    this.tvCode = tvCode;
    this.tvCode1 = tvCode1;
    this.tvCountry = tvCountry;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityMoneyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's RelativeLayout root rather than
    // the parent, which bind casts. The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_money_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below. Each view is
    // a local inside the block and is used only by the final return.
    missingId: {
      // Lookups run in declaration order. If both activity_money_cb and tv_phone are absent, the
      // break at activity_money_cb happens first and only that id is reported.
      id = R.id.activity_login_phone;
      LinearLayout activityLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginPhone == null) {
        break missingId;
      }

      id = R.id.activity_money_cb;
      LinearLayout activityMoneyCb = ViewBindings.findChildViewById(rootView, id);
      if (activityMoneyCb == null) {
        break missingId;
      }

      // The root is cast only after the first two lookups succeed. So a missing
      // activity_login_phone is reported as a NullPointerException even when the root is not a
      // RelativeLayout. Past that point, a wrong root type throws ClassCastException here.
      RelativeLayout activityMoneyPwd = (RelativeLayout) rootView;

      id = R.id.activity_money_pwd_cb_01;
      CheckBox activityMoneyPwdCb01 = ViewBindings.findChildViewById(rootView, id);
      if (activityMoneyPwdCb01 == null) {
        break missingId;
      }

      id = R.id.activity_money_pwd_cb_02;
      CheckBox activityMoneyPwdCb02 = ViewBindings.findChildViewById(rootView, id);
      if (activityMoneyPwdCb02 == null) {
        break missingId;
      }

      id = R.id.activity_money_pwd_et_00;
      EditText activityMoneyPwdEt00 = ViewBindings.findChildViewById(rootView, id);
      if (activityMoneyPwdEt00 == null) {
        break missingId;
      }

      id = R.id.activity_money_pwd_et_01;
      EditText activityMoneyPwdEt01 = ViewBindings.findChildViewById(rootView, id);
      if (activityMoneyPwdEt01 == null) {
        break missingId;
      }

      id = R.id.activity_money_pwd_et_02;
      EditText activityMoneyPwdEt02 = ViewBindings.findChildViewById(rootView, id);
      if (activityMoneyPwdEt02 == null) {
        break missingId;
      }

      id = R.id.activity_money_pwd_l_phone;
      LinearLayout activityMoneyPwdLPhone = ViewBindings.findChildViewById(rootView, id);
      if (activityMoneyPwdLPhone == null) {
        break missingId;
      }

      id = R.id.activity_money_pwd_l_yl;
      LinearLayout activityMoneyPwdLYl = ViewBindings.findChildViewById(rootView, id);
      if (activityMoneyPwdLYl == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditTextWithDelete etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditTextWithDelete etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.findRecord;
      TextView findRecord = ViewBindings.findChildViewById(rootView, id);
      if (findRecord == null) {
        break missingId;
      }

      id = R.id.findRecord2;
      TextView findRecord2 = ViewBindings.findChildViewById(rootView, id);
      if (findRecord2 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Casting rootView again here succeeds, because the same cast already passed above.
      return new ActivityMoneyPwdBinding((RelativeLayout) rootView, activityLoginPhone,
          activityMoneyCb, activityMoneyPwd, activityMoneyPwdCb01, activityMoneyPwdCb02,
          activityMoneyPwdEt00, activityMoneyPwdEt01, activityMoneyPwdEt02, activityMoneyPwdLPhone,
          activityMoneyPwdLYl, etCode, etPhone, findRecord, findRecord2, line, llCountry, tvCode,
          tvCode1, tvCountry, tvPhone);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null;
    // getResourceName maps it to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
