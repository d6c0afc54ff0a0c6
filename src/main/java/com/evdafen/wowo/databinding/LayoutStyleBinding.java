/*
 * Gives typed access to the views of the layout_style resource: ten RadioButtons and an
 * XRadioGroup under a LinearLayout root. Both inflate overloads build the tree and hand its root
 * to bind. bind looks up every required id in a fixed order and builds the binding only when all
 * are found; otherwise it throws with the name of the first missing id. getRoot then returns that
 * root.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.utils.XRadioGroup.XRadioGroup;

/**
 * All fields are final and set once by the private constructor, so any instance holds a complete
 * set of non-null views.
 */
public final class LayoutStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * styleCheckbox01 to 05 and 11 to 15 are found under ids style_checkbox_01 to _05 and _11 to
   * _15, one field per id.
   */
  @NonNull
  public final RadioButton styleCheckbox01;

  @NonNull
  public final RadioButton styleCheckbox02;

  @NonNull
  public final RadioButton styleCheckbox03;

  @NonNull
  public final RadioButton styleCheckbox04;

  @NonNull
  public final RadioButton styleCheckbox05;

  @NonNull
  public final RadioButton styleCheckbox11;

  @NonNull
  public final RadioButton styleCheckbox12;

  @NonNull
  public final RadioButton styleCheckbox13;

  @NonNull
  public final RadioButton styleCheckbox14;

  @NonNull
  public final RadioButton styleCheckbox15;

  /**
   * Looked up last, so its id shows in the error only when all ten buttons were found.
   */
  @NonNull
  public final XRadioGroup styleCheckboxRg;

  private LayoutStyleBinding(@NonNull LinearLayout rootView, @NonNull RadioButton styleCheckbox01,
      @NonNull RadioButton styleCheckbox02, @NonNull RadioButton styleCheckbox03,
      @NonNull RadioButton styleCheckbox04, @NonNull RadioButton styleCheckbox05,
      @NonNull RadioButton styleCheckbox11, @NonNull RadioButton styleCheckbox12,
      @NonNull RadioButton styleCheckbox13, @NonNull RadioButton styleCheckbox14,
      @NonNull RadioButton styleCheckbox15, @NonNull XRadioGroup styleCheckboxRg) {
    this.rootView = rootView;
    this.styleCheckbox01 = styleCheckbox01;
    this.styleCheckbox02 = styleCheckbox02;
    this.styleCheckbox03 = styleCheckbox03;
    this.styleCheckbox04 = styleCheckbox04;
    this.styleCheckbox05 = styleCheckbox05;
    this.styleCheckbox11 = styleCheckbox11;
    this.styleCheckbox12 = styleCheckbox12;
    this.styleCheckbox13 = styleCheckbox13;
    this.styleCheckbox14 = styleCheckbox14;
    this.styleCheckbox15 = styleCheckbox15;
    this.styleCheckboxRg = styleCheckboxRg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * unattached.
   */
  @NonNull
  public static LayoutStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving parent to the inflater with attachToRoot false lets it build the root's layout params
   * from that parent without attaching it. The addView below does the attaching, so attachToParent
   * true needs a non-null parent.
   */
  @NonNull
  public static LayoutStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStyleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // For example, with style_checkbox_03 absent, the first two buttons are found, id is left as
      // R.id.style_checkbox_03 and no later id is checked.
      id = R.id.style_checkbox_01;
      RadioButton styleCheckbox01 = ViewBindings.findChildViewById(rootView, id);
      if (styleCheckbox01 == null) {
        break missingId;
      }

      id = R.id.style_checkbox_02;
      RadioButton styleCheckbox02 = ViewBindings.findChildViewById(rootView, id);
      if (styleCheckbox02 == null) {
        break missingId;
      }

      id = R.id.style_checkbox_03;
      RadioButton styleCheckbox03 = ViewBindings.findChildViewById(rootView, id);
      if (styleCheckbox03 == null) {
        break missingId;
      }

      id = R.id.style_checkbox_04;
      RadioButton styleCheckbox04 = ViewBindings.findChildViewById(rootView, id);
      if (styleCheckbox04 == null) {
        break missingId;
      }

      id = R.id.style_checkbox_05;
      RadioButton styleCheckbox05 = ViewBindings.findChildViewById(rootView, id);
      if (styleCheckbox05 == null) {
        break missingId;
      }

      id = R.id.style_checkbox_11;
      RadioButton styleCheckbox11 = ViewBindings.findChildViewById(rootView, id);
      if (styleCheckbox11 == null) {
        break missingId;
      }

      id = R.id.style_checkbox_12;
      RadioButton styleCheckbox12 = ViewBindings.findChildViewById(rootView, id);
      if (styleCheckbox12 == null) {
        break missingId;
      }

      id = R.id.style_checkbox_13;
      RadioButton styleCheckbox13 = ViewBindings.findChildViewById(rootView, id);
      if (styleCheckbox13 == null) {
        break missingId;
      }

      id = R.id.style_checkbox_14;
      RadioButton styleCheckbox14 = ViewBindings.findChildViewById(rootView, id);
      if (styleCheckbox14 == null) {
        break missingId;
      }

      id = R.id.style_checkbox_15;
      RadioButton styleCheckbox15 = ViewBindings.findChildViewById(rootView, id);
      if (styleCheckbox15 == null) {
        break missingId;
      }

      id = R.id.style_checkbox_rg;
      XRadioGroup styleCheckboxRg = ViewBindings.findChildViewById(rootView, id);
      if (styleCheckboxRg == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast here throws ClassCastException if
      // the passed root is not a LinearLayout.
      return new LayoutStyleBinding((LinearLayout) rootView, styleCheckbox01, styleCheckbox02,
          styleCheckbox03, styleCheckbox04, styleCheckbox05, styleCheckbox11, styleCheckbox12,
          styleCheckbox13, styleCheckbox14, styleCheckbox15, styleCheckboxRg);
    }
    // getResourceName returns the package:type/entry form, so the example above yields a message
    // ending in id/style_checkbox_03.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
