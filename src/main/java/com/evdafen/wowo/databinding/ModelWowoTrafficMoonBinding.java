/*
 * Binds the model_wowo_traffic_moon layout, a LinearLayout root with two check boxes, and exposes
 * both as final fields. The inflate methods build the tree and pass it to bind. bind returns an
 * instance only when both check boxes are found, otherwise it throws naming the missing id.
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

public final class ModelWowoTrafficMoonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox nestClickMoon;

  @NonNull
  public final CheckBox nestClickTraffic;

  /**
   * Only called by bind once both check boxes are found, so neither field is ever null.
   */
  private ModelWowoTrafficMoonBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox nestClickMoon, @NonNull CheckBox nestClickTraffic) {
    this.rootView = rootView;
    this.nestClickMoon = nestClickMoon;
    this.nestClickTraffic = nestClickTraffic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelWowoTrafficMoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelWowoTrafficMoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout parameters only; attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.model_wowo_traffic_moon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * nest_click_moon is checked before nest_click_traffic, so if both are missing the error names
   * nest_click_moon.
   */
  @NonNull
  public static ModelWowoTrafficMoonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nest_click_moon;
      CheckBox nestClickMoon = ViewBindings.findChildViewById(rootView, id);
      if (nestClickMoon == null) {
        break missingId;
      }

      id = R.id.nest_click_traffic;
      CheckBox nestClickTraffic = ViewBindings.findChildViewById(rootView, id);
      if (nestClickTraffic == null) {
        break missingId;
      }

      return new ModelWowoTrafficMoonBinding((LinearLayout) rootView, nestClickMoon,
          nestClickTraffic);
    }
    // id holds whichever lookup just failed, since each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
