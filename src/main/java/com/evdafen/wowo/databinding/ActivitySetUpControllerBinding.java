/*
 * Binds the activity_set_up_controller layout: a LinearLayout root and fifteen descendants, namely
 * four EditText, four TextView, three LinearLayout, two ImageView, one Button and one CheckBox.
 * inflate creates the tree and passes its root to bind. bind looks up each descendant by ID in a
 * fixed order, builds the object only when all fifteen are found, and otherwise throws, naming the
 * first missing ID. Every public field is therefore non-null, and the only way to get an instance
 * is through bind.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ActivitySetUpControllerBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as activitySetUpController.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Taken from the root by a cast, not found by ID.
   */
  @NonNull
  public final LinearLayout activitySetUpController;

  @NonNull
  public final Button btn1;

  @NonNull
  public final TextView carSim;

  @NonNull
  public final TextView companyMessage;

  @NonNull
  public final TextView description;

  @NonNull
  public final EditText license;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final LinearLayout newPasswordLl;

  @NonNull
  public final EditText password;

  @NonNull
  public final ImageView passwordBtn;

  @NonNull
  public final ImageView passwordBtnNews;

  @NonNull
  public final TextView passwordName;

  @NonNull
  public final LinearLayout popAddEquipmentL1;

  @NonNull
  public final LinearLayout popAddEquipmentL2;

  @NonNull
  public final CheckBox pwdCb01;

  @NonNull
  public final EditText user;

  /**
   * The seventeen parameters must stay in the order bind passes them. Many share a type, such as
   * the four EditText and four TextView, so a swapped pair still compiles but binds a field to the
   * wrong view.
   */
  private ActivitySetUpControllerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySetUpController, @NonNull Button btn1, @NonNull TextView carSim,
      @NonNull TextView companyMessage, @NonNull TextView description, @NonNull EditText license,
      @NonNull EditText newPassword, @NonNull LinearLayout newPasswordLl,
      @NonNull EditText password, @NonNull ImageView passwordBtn,
      @NonNull ImageView passwordBtnNews, @NonNull TextView passwordName,
      @NonNull LinearLayout popAddEquipmentL1, @NonNull LinearLayout popAddEquipmentL2,
      @NonNull CheckBox pwdCb01, @NonNull EditText user) {
    this.rootView = rootView;
    this.activitySetUpController = activitySetUpController;
    this.btn1 = btn1;
    this.carSim = carSim;
    this.companyMessage = companyMessage;
    this.description = description;
    this.license = license;
    this.newPassword = newPassword;
    this.newPasswordLl = newPasswordLl;
    this.password = password;
    this.passwordBtn = passwordBtn;
    this.passwordBtnNews = passwordBtnNews;
    this.passwordName = passwordName;
    this.popAddEquipmentL1 = popAddEquipmentL1;
    this.popAddEquipmentL2 = popAddEquipmentL2;
    this.pwdCb01 = pwdCb01;
    this.user = user;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetUpControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetUpControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params during inflation; false keeps the view unattached
    // until the check below.
    View root = inflater.inflate(R.layout.activity_set_up_controller, parent, false);
    // Only this flag decides attachment; the one-argument inflate passes null and false, so it
    // never adds the view anywhere.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetUpControllerBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    missingId: {
      // The root is cast rather than looked up, since findChildViewById searches only below it; a
      // root that is not a LinearLayout fails here with ClassCastException before any ID check.
      LinearLayout activitySetUpController = (LinearLayout) rootView;

      // The lookups run in field order and stop at the first miss: if both password and user are
      // absent, only password is reported, because it is checked first.
      id = R.id.btn_1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.car_sim;
      TextView carSim = ViewBindings.findChildViewById(rootView, id);
      if (carSim == null) {
        break missingId;
      }

      id = R.id.company_message;
      TextView companyMessage = ViewBindings.findChildViewById(rootView, id);
      if (companyMessage == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.license;
      EditText license = ViewBindings.findChildViewById(rootView, id);
      if (license == null) {
        break missingId;
      }

      id = R.id.new_password;
      EditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.new_password_ll;
      LinearLayout newPasswordLl = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLl == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_btn;
      ImageView passwordBtn = ViewBindings.findChildViewById(rootView, id);
      if (passwordBtn == null) {
        break missingId;
      }

      id = R.id.password_btn_news;
      ImageView passwordBtnNews = ViewBindings.findChildViewById(rootView, id);
      if (passwordBtnNews == null) {
        break missingId;
      }

      id = R.id.password_name;
      TextView passwordName = ViewBindings.findChildViewById(rootView, id);
      if (passwordName == null) {
        break missingId;
      }

      id = R.id.pop_add_equipment_l1;
      LinearLayout popAddEquipmentL1 = ViewBindings.findChildViewById(rootView, id);
      if (popAddEquipmentL1 == null) {
        break missingId;
      }

      id = R.id.pop_add_equipment_l2;
      LinearLayout popAddEquipmentL2 = ViewBindings.findChildViewById(rootView, id);
      if (popAddEquipmentL2 == null) {
        break missingId;
      }

      id = R.id.pwd_cb_01;
      CheckBox pwdCb01 = ViewBindings.findChildViewById(rootView, id);
      if (pwdCb01 == null) {
        break missingId;
      }

      id = R.id.user;
      EditText user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root is passed both as rootView and as
      // activitySetUpController.
      return new ActivitySetUpControllerBinding((LinearLayout) rootView, activitySetUpController,
          btn1, carSim, companyMessage, description, license, newPassword, newPasswordLl, password,
          passwordBtn, passwordBtnNews, passwordName, popAddEquipmentL1, popAddEquipmentL2, pwdCb01,
          user);
    }
    // Resolves the failing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
