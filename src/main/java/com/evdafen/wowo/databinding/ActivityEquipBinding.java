/*
 * Binds the activity_equip layout, a RelativeLayout root with four BottomTextMenu items and a home
 * button container, to typed final fields. The inflate methods inflate the layout and pass its
 * root to bind. bind casts the root, looks up the five children in order, and throws a
 * NullPointerException naming the first absent id. A binding therefore exists only when every
 * field is a real view, and all fields are fixed at construction.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;
import com.evdafen.wowo.utils.view.widget.BottomTextMenu;

public final class ActivityEquipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same view as the root: bind assigns it from the cast root rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout activityEquip;

  @NonNull
  public final BottomTextMenu bmBattery;

  @NonNull
  public final BottomTextMenu bmGps;

  @NonNull
  public final BottomTextMenu bmSwitch;

  @NonNull
  public final BottomTextMenu bmWater;

  @NonNull
  public final LinearLayout homeBtn;

  private ActivityEquipBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityEquip, @NonNull BottomTextMenu bmBattery,
      @NonNull BottomTextMenu bmGps, @NonNull BottomTextMenu bmSwitch,
      @NonNull BottomTextMenu bmWater, @NonNull LinearLayout homeBtn) {
    this.rootView = rootView;
    this.activityEquip = activityEquip;
    this.bmBattery = bmBattery;
    this.bmGps = bmGps;
    this.bmSwitch = bmSwitch;
    this.bmWater = bmWater;
    this.homeBtn = homeBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquipBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params, while attaching is left to the explicit addView.
    View root = inflater.inflate(R.layout.activity_equip, parent, false);
    // Needs a non-null parent when true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a RelativeLayout fails with ClassCastException
      // before any child lookup.
      RelativeLayout activityEquip = (RelativeLayout) rootView;

      // Setting id before each lookup keeps the failing id after a break; if bm_gps and home_btn
      // are both absent, bm_battery passes and the error names bm_gps.
      id = R.id.bm_battery;
      BottomTextMenu bmBattery = ViewBindings.findChildViewById(rootView, id);
      if (bmBattery == null) {
        break missingId;
      }

      id = R.id.bm_gps;
      BottomTextMenu bmGps = ViewBindings.findChildViewById(rootView, id);
      if (bmGps == null) {
        break missingId;
      }

      id = R.id.bm_switch;
      BottomTextMenu bmSwitch = ViewBindings.findChildViewById(rootView, id);
      if (bmSwitch == null) {
        break missingId;
      }

      id = R.id.bm_water;
      BottomTextMenu bmWater = ViewBindings.findChildViewById(rootView, id);
      if (bmWater == null) {
        break missingId;
      }

      id = R.id.home_btn;
      LinearLayout homeBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeBtn == null) {
        break missingId;
      }

      // Reached only after all five children were found.
      return new ActivityEquipBinding((RelativeLayout) rootView, activityEquip, bmBattery, bmGps,
          bmSwitch, bmWater, homeBtn);
    }
    // Resolves the saved id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
