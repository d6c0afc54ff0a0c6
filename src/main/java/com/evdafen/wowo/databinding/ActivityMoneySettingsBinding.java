/*
 * Wraps the inflated activity_money_settings layout in an object holding typed references to its
 * root RelativeLayout and five child views, so callers read them as fields instead of repeating
 * lookups. Both inflate overloads funnel into bind, and bind can also be called directly on a root
 * that already exists. bind resolves each child by resource ID in a fixed order and throws on the
 * first one that is absent. The constructor is private, so a binding object exists only once every
 * view has been found.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ActivityMoneySettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind passes in the same object that it also stores
   * as activityMoneySettings.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityMoneySettings;

  @NonNull
  public final CheckBox activityMoneySettingsCb;

  @NonNull
  public final TextView activityMoneySettingsCbTv;

  @NonNull
  public final LinearLayout activityMoneySettingsL1;

  @NonNull
  public final LinearLayout activityMoneySettingsL2;

  @NonNull
  public final LinearLayout activityMoneySettingsL3;

  private ActivityMoneySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMoneySettings, @NonNull CheckBox activityMoneySettingsCb,
      @NonNull TextView activityMoneySettingsCbTv, @NonNull LinearLayout activityMoneySettingsL1,
      @NonNull LinearLayout activityMoneySettingsL2, @NonNull LinearLayout activityMoneySettingsL3) {
    this.rootView = rootView;
    this.activityMoneySettings = activityMoneySettings;
    this.activityMoneySettingsCb = activityMoneySettingsCb;
    this.activityMoneySettingsCbTv = activityMoneySettingsCbTv;
    this.activityMoneySettingsL1 = activityMoneySettingsL1;
    this.activityMoneySettingsL2 = activityMoneySettingsL2;
    this.activityMoneySettingsL3 = activityMoneySettingsL3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root has no parent-derived layout
    // parameters and the caller must place it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the inflater returns
    // the layout's own root rather than the parent. The parent still supplies layout parameters,
    // and attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_money_settings, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneySettingsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // The root itself is the activityMoneySettings view; this cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      RelativeLayout activityMoneySettings = (RelativeLayout) rootView;

      id = R.id.activity_money_settings_cb;
      // findChildViewById returns null when no descendant has this ID. The result is cast to the
      // declared widget type on assignment, so a view with the right ID but another class throws
      // ClassCastException instead of reaching the missing-ID error.
      CheckBox activityMoneySettingsCb = ViewBindings.findChildViewById(rootView, id);
      if (activityMoneySettingsCb == null) {
        break missingId;
      }

      id = R.id.activity_money_settings_cb_tv;
      TextView activityMoneySettingsCbTv = ViewBindings.findChildViewById(rootView, id);
      if (activityMoneySettingsCbTv == null) {
        break missingId;
      }

      id = R.id.activity_money_settings_l1;
      LinearLayout activityMoneySettingsL1 = ViewBindings.findChildViewById(rootView, id);
      if (activityMoneySettingsL1 == null) {
        break missingId;
      }

      id = R.id.activity_money_settings_l2;
      LinearLayout activityMoneySettingsL2 = ViewBindings.findChildViewById(rootView, id);
      if (activityMoneySettingsL2 == null) {
        break missingId;
      }

      id = R.id.activity_money_settings_l3;
      LinearLayout activityMoneySettingsL3 = ViewBindings.findChildViewById(rootView, id);
      if (activityMoneySettingsL3 == null) {
        break missingId;
      }

      return new ActivityMoneySettingsBinding((RelativeLayout) rootView, activityMoneySettings,
          activityMoneySettingsCb, activityMoneySettingsCbTv, activityMoneySettingsL1,
          activityMoneySettingsL2, activityMoneySettingsL3);
    }
    // id still holds the last ID assigned before the break, so the message names the first missing
    // view. For example, if the check box is found but its text view is not, the message carries
    // the resource name for activity_money_settings_cb_tv, and the three layouts are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
