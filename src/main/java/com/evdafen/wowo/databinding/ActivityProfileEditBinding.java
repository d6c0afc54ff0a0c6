/*
 * Binds the activity_profile_edit layout to typed fields for its check boxes, text inputs, text
 * views, head image and linear layouts. inflate builds the tree from the layout resource and
 * passes the root to bind. bind looks up thirteen required descendants by id and constructs the
 * instance from them. The root must be a RelativeLayout and is kept both as getRoot's value and as
 * activityProfileEdit. Binding stops at the first absent id with an exception, so no field of a
 * returned instance is null.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ActivityProfileEditBinding implements ViewBinding {
  /**
   * Same object as activityProfileEdit; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityProfileEdit;

  @NonNull
  public final CheckBox profileEditCbPhone;

  @NonNull
  public final CheckBox profileEditCbQq;

  @NonNull
  public final CheckBox profileEditCbWx;

  @NonNull
  public final EditText profileEditEtEmail;

  @NonNull
  public final EditText profileEditEtName;

  /**
   * Bound as TextView rather than EditText, so EditText-only methods need a cast; the same holds
   * for profileEditEtSex.
   */
  @NonNull
  public final TextView profileEditEtPhone;

  @NonNull
  public final EditText profileEditEtQq;

  @NonNull
  public final TextView profileEditEtSex;

  @NonNull
  public final EditText profileEditEtWx;

  @NonNull
  public final ImageView profileEditIvUserHead;

  @NonNull
  public final LinearLayout profileEditLlSex;

  @NonNull
  public final TextView profileEditTvLoginname;

  @NonNull
  public final LinearLayout profileLlLoginname;

  /**
   * Private, so an instance exists only after bind has found every view it takes.
   */
  private ActivityProfileEditBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityProfileEdit, @NonNull CheckBox profileEditCbPhone,
      @NonNull CheckBox profileEditCbQq, @NonNull CheckBox profileEditCbWx,
      @NonNull EditText profileEditEtEmail, @NonNull EditText profileEditEtName,
      @NonNull TextView profileEditEtPhone, @NonNull EditText profileEditEtQq,
      @NonNull TextView profileEditEtSex, @NonNull EditText profileEditEtWx,
      @NonNull ImageView profileEditIvUserHead, @NonNull LinearLayout profileEditLlSex,
      @NonNull TextView profileEditTvLoginname, @NonNull LinearLayout profileLlLoginname) {
    this.rootView = rootView;
    this.activityProfileEdit = activityProfileEdit;
    this.profileEditCbPhone = profileEditCbPhone;
    this.profileEditCbQq = profileEditCbQq;
    this.profileEditCbWx = profileEditCbWx;
    this.profileEditEtEmail = profileEditEtEmail;
    this.profileEditEtName = profileEditEtName;
    this.profileEditEtPhone = profileEditEtPhone;
    this.profileEditEtQq = profileEditEtQq;
    this.profileEditEtSex = profileEditEtSex;
    this.profileEditEtWx = profileEditEtWx;
    this.profileEditIvUserHead = profileEditIvUserHead;
    this.profileEditLlSex = profileEditLlSex;
    this.profileEditTvLoginname = profileEditTvLoginname;
    this.profileLlLoginname = profileLlLoginname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params and attaching
    // happens through addView. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileEditBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Casting the root first means a root of another type fails with ClassCastException before
      // any lookup runs.
      RelativeLayout activityProfileEdit = (RelativeLayout) rootView;

      // Lookups run in this fixed order and stop at the first miss, so when several views are
      // absent only the earliest in the list is reported. For example, with both the qq and wx
      // check boxes missing, the message names profile_edit_cb_qq.
      id = R.id.profile_edit_cb_phone;
      CheckBox profileEditCbPhone = ViewBindings.findChildViewById(rootView, id);
      if (profileEditCbPhone == null) {
        break missingId;
      }

      id = R.id.profile_edit_cb_qq;
      CheckBox profileEditCbQq = ViewBindings.findChildViewById(rootView, id);
      if (profileEditCbQq == null) {
        break missingId;
      }

      id = R.id.profile_edit_cb_wx;
      CheckBox profileEditCbWx = ViewBindings.findChildViewById(rootView, id);
      if (profileEditCbWx == null) {
        break missingId;
      }

      id = R.id.profile_edit_et_email;
      EditText profileEditEtEmail = ViewBindings.findChildViewById(rootView, id);
      if (profileEditEtEmail == null) {
        break missingId;
      }

      id = R.id.profile_edit_et_name;
      EditText profileEditEtName = ViewBindings.findChildViewById(rootView, id);
      if (profileEditEtName == null) {
        break missingId;
      }

      id = R.id.profile_edit_et_phone;
      // findChildViewById returns whatever type the variable asks for. A view at this id that is
      // not a TextView therefore fails with ClassCastException at this assignment, rather than
      // giving null.
      TextView profileEditEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (profileEditEtPhone == null) {
        break missingId;
      }

      id = R.id.profile_edit_et_qq;
      EditText profileEditEtQq = ViewBindings.findChildViewById(rootView, id);
      if (profileEditEtQq == null) {
        break missingId;
      }

      id = R.id.profile_edit_et_sex;
      TextView profileEditEtSex = ViewBindings.findChildViewById(rootView, id);
      if (profileEditEtSex == null) {
        break missingId;
      }

      id = R.id.profile_edit_et_wx;
      EditText profileEditEtWx = ViewBindings.findChildViewById(rootView, id);
      if (profileEditEtWx == null) {
        break missingId;
      }

      id = R.id.profile_edit_iv_user_head;
      ImageView profileEditIvUserHead = ViewBindings.findChildViewById(rootView, id);
      if (profileEditIvUserHead == null) {
        break missingId;
      }

      id = R.id.profile_edit_ll_sex;
      LinearLayout profileEditLlSex = ViewBindings.findChildViewById(rootView, id);
      if (profileEditLlSex == null) {
        break missingId;
      }

      id = R.id.profile_edit_tv_loginname;
      TextView profileEditTvLoginname = ViewBindings.findChildViewById(rootView, id);
      if (profileEditTvLoginname == null) {
        break missingId;
      }

      id = R.id.profile_ll_loginname;
      LinearLayout profileLlLoginname = ViewBindings.findChildViewById(rootView, id);
      if (profileLlLoginname == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view; rootView is cast again and passed
      // alongside activityProfileEdit, which is the same object.
      return new ActivityProfileEditBinding((RelativeLayout) rootView, activityProfileEdit,
          profileEditCbPhone, profileEditCbQq, profileEditCbWx, profileEditEtEmail,
          profileEditEtName, profileEditEtPhone, profileEditEtQq, profileEditEtSex,
          profileEditEtWx, profileEditIvUserHead, profileEditLlSex, profileEditTvLoginname,
          profileLlLoginname);
    }
    // Reached only through a break, with id still holding the absent view's id. getResourceName
    // turns it into a package:type/name string ending in ':id/' followed by the entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
