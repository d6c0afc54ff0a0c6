/*
 * Typed access to the fragment_gps layout: a RelativeLayout root with seven required children,
 * three TextViews and four LinearLayouts. The inflate overloads create the tree and call bind,
 * which looks the children up one after another. The binding is constructed only once all seven
 * are found. A missing child aborts binding with a NullPointerException naming that child's
 * resource, so callers never receive a binding with null child fields.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class FragmentGpsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout fragmentCarData;

  @NonNull
  public final TextView fragmentGpsSignal;

  @NonNull
  public final TextView fragmentGpsSpeed;

  @NonNull
  public final TextView fragmentGpsSpeedH;

  @NonNull
  public final LinearLayout nestClickMoon;

  @NonNull
  public final LinearLayout nestClickNavigation;

  @NonNull
  public final LinearLayout nestClickTraffic;

  /**
   * Only bind calls this, after every child lookup has succeeded.
   */
  private FragmentGpsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fragmentCarData, @NonNull TextView fragmentGpsSignal,
      @NonNull TextView fragmentGpsSpeed, @NonNull TextView fragmentGpsSpeedH,
      @NonNull LinearLayout nestClickMoon, @NonNull LinearLayout nestClickNavigation,
      @NonNull LinearLayout nestClickTraffic) {
    this.rootView = rootView;
    this.fragmentCarData = fragmentCarData;
    this.fragmentGpsSignal = fragmentGpsSignal;
    this.fragmentGpsSpeed = fragmentGpsSpeed;
    this.fragmentGpsSpeedH = fragmentGpsSpeedH;
    this.nestClickMoon = nestClickMoon;
    this.nestClickNavigation = nestClickNavigation;
    this.nestClickTraffic = nestClickTraffic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
    // Attach is false so the inflater only borrows parent's layout params; addView below attaches
    // the root on request.
    View root = inflater.inflate(R.layout.fragment_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGpsBinding bind(@NonNull View rootView) {
    int id;
    // Unlike the bindings that assign id up front, here id is written only on the failing branch,
    // just before the break, which is the only path that reads it.
    missingId: {
      // Checks run in field order. If both fragment_gps_speed and nest_click_moon were absent, id
      // would hold R.id.fragment_gps_speed and the later lookups would not run.
      LinearLayout fragmentCarData = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.fragment_car_data);
      if (fragmentCarData == null) {
        id = R.id.fragment_car_data;
        break missingId;
      }
      TextView fragmentGpsSignal = (TextView) ViewBindings.findChildViewById(rootView, R.id.fragment_gps_signal);
      if (fragmentGpsSignal == null) {
        id = R.id.fragment_gps_signal;
        break missingId;
      }
      TextView fragmentGpsSpeed = (TextView) ViewBindings.findChildViewById(rootView, R.id.fragment_gps_speed);
      if (fragmentGpsSpeed == null) {
        id = R.id.fragment_gps_speed;
        break missingId;
      }
      // fragmentGpsSpeedH is a required TextView separate from fragmentGpsSpeed; both must be
      // present.
      TextView fragmentGpsSpeedH = (TextView) ViewBindings.findChildViewById(rootView, R.id.fragment_gps_speed_h);
      if (fragmentGpsSpeedH == null) {
        id = R.id.fragment_gps_speed_h;
        break missingId;
      }
      LinearLayout nestClickMoon = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.nest_click_moon);
      if (nestClickMoon == null) {
        id = R.id.nest_click_moon;
        break missingId;
      }
      LinearLayout nestClickNavigation = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.nest_click_navigation);
      if (nestClickNavigation == null) {
        id = R.id.nest_click_navigation;
        break missingId;
      }
      LinearLayout nestClickTraffic = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.nest_click_traffic);
      if (nestClickTraffic == null) {
        id = R.id.nest_click_traffic;
        break missingId;
      }
      // The root is passed as a RelativeLayout, matching the return type of getRoot.
      return new FragmentGpsBinding((RelativeLayout) rootView, fragmentCarData, fragmentGpsSignal,
          fragmentGpsSpeed, fragmentGpsSpeedH, nestClickMoon, nestClickNavigation, nestClickTraffic);
    }
    // getResourceName yields the package:id/name form, for example package:id/fragment_gps_speed
    // for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
