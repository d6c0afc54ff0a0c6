/*
 * Binds the views of the model_wowo_checkbox_cate layout into one holder. inflate builds the view
 * tree and passes its root to bind, which looks up eight CheckBox views and hands them, with the
 * LinearLayout root, to the private constructor. Callers read the boxes from the public final
 * fields and add getRoot() to a screen. A holder exists only once every lookup has succeeded, so
 * none of its fields is null.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ModelWowoCheckboxCateBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(). bind casts the root to LinearLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox wCheckbox01;

  @NonNull
  public final CheckBox wCheckbox02;

  @NonNull
  public final CheckBox wCheckbox03;

  @NonNull
  public final CheckBox wCheckbox04;

  @NonNull
  public final CheckBox wCheckbox11;

  @NonNull
  public final CheckBox wCheckbox12;

  @NonNull
  public final CheckBox wCheckbox13;

  @NonNull
  public final CheckBox wCheckbox14;

  private ModelWowoCheckboxCateBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox wCheckbox01, @NonNull CheckBox wCheckbox02, @NonNull CheckBox wCheckbox03,
      @NonNull CheckBox wCheckbox04, @NonNull CheckBox wCheckbox11, @NonNull CheckBox wCheckbox12,
      @NonNull CheckBox wCheckbox13, @NonNull CheckBox wCheckbox14) {
    this.rootView = rootView;
    this.wCheckbox01 = wCheckbox01;
    this.wCheckbox02 = wCheckbox02;
    this.wCheckbox03 = wCheckbox03;
    this.wCheckbox04 = wCheckbox04;
    this.wCheckbox11 = wCheckbox11;
    this.wCheckbox12 = wCheckbox12;
    this.wCheckbox13 = wCheckbox13;
    this.wCheckbox14 = wCheckbox14;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelWowoCheckboxCateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params derived from a parent, and it stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelWowoCheckboxCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attachToParent false, and the root is attached afterwards. A
    // given parent still supplies the root's LayoutParams. Passing true with a null parent reaches
    // addView on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.model_wowo_checkbox_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelWowoCheckboxCateBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error path. id keeps the id last
    // tried, so after a break it names the missing view.
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if w_checkbox_01 and
      // w_checkbox_02 exist but w_checkbox_03 does not, id is left at R.id.w_checkbox_03 and the
      // two views already found are dropped.
      id = R.id.w_checkbox_01;
      CheckBox wCheckbox01 = ViewBindings.findChildViewById(rootView, id);
      if (wCheckbox01 == null) {
        break missingId;
      }

      id = R.id.w_checkbox_02;
      CheckBox wCheckbox02 = ViewBindings.findChildViewById(rootView, id);
      if (wCheckbox02 == null) {
        break missingId;
      }

      id = R.id.w_checkbox_03;
      CheckBox wCheckbox03 = ViewBindings.findChildViewById(rootView, id);
      if (wCheckbox03 == null) {
        break missingId;
      }

      id = R.id.w_checkbox_04;
      CheckBox wCheckbox04 = ViewBindings.findChildViewById(rootView, id);
      if (wCheckbox04 == null) {
        break missingId;
      }

      id = R.id.w_checkbox_11;
      CheckBox wCheckbox11 = ViewBindings.findChildViewById(rootView, id);
      if (wCheckbox11 == null) {
        break missingId;
      }

      id = R.id.w_checkbox_12;
      CheckBox wCheckbox12 = ViewBindings.findChildViewById(rootView, id);
      if (wCheckbox12 == null) {
        break missingId;
      }

      id = R.id.w_checkbox_13;
      CheckBox wCheckbox13 = ViewBindings.findChildViewById(rootView, id);
      if (wCheckbox13 == null) {
        break missingId;
      }

      id = R.id.w_checkbox_14;
      CheckBox wCheckbox14 = ViewBindings.findChildViewById(rootView, id);
      if (wCheckbox14 == null) {
        break missingId;
      }

      return new ModelWowoCheckboxCateBinding((LinearLayout) rootView, wCheckbox01, wCheckbox02,
          wCheckbox03, wCheckbox04, wCheckbox11, wCheckbox12, wCheckbox13, wCheckbox14);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
