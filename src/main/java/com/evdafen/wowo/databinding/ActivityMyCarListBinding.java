/*
 * Binds the activity_my_car_list layout, whose root is a LinearLayout, to three typed child-view
 * fields: a LinearLayout, a TextView and an EditText. Callers either go through inflate, which
 * inflates, optionally attaches and then delegates to bind, or call bind on an already inflated
 * root. bind looks up the children one at a time in declaration order and fails with the resource
 * name of the first one that is missing.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ActivityMyCarListBinding implements ViewBinding {
  /**
   * No public field duplicates the root, so getRoot is the only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activitySelectCarIsMy;

  @NonNull
  public final TextView activitySelectCarOwnerClick;

  @NonNull
  public final EditText activitySelectCarOwnerPlateNumber;

  private ActivityMyCarListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySelectCarIsMy, @NonNull TextView activitySelectCarOwnerClick,
      @NonNull EditText activitySelectCarOwnerPlateNumber) {
    this.rootView = rootView;
    this.activitySelectCarIsMy = activitySelectCarIsMy;
    this.activitySelectCarOwnerClick = activitySelectCarOwnerClick;
    this.activitySelectCarOwnerPlateNumber = activitySelectCarOwnerPlateNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater give the root the parent's layout parameters
    // without adding it, so the returned view is the layout root itself.
    View root = inflater.inflate(R.layout.activity_my_car_list, parent, false);
    if (attachToParent) {
      // Assumes a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCarListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // The root is not cast before the lookups, so a wrong root type only surfaces at the
      // constructor call, after all three children are found.
      id = R.id.activity_select_car_is_my;
      LinearLayout activitySelectCarIsMy = ViewBindings.findChildViewById(rootView, id);
      if (activitySelectCarIsMy == null) {
        break missingId;
      }

      id = R.id.activity_select_car_owner_click;
      TextView activitySelectCarOwnerClick = ViewBindings.findChildViewById(rootView, id);
      if (activitySelectCarOwnerClick == null) {
        break missingId;
      }

      id = R.id.activity_select_car_owner_plate_number;
      // The result is cast to EditText on assignment; a view with this ID but another class throws
      // ClassCastException rather than the missing-view error.
      EditText activitySelectCarOwnerPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (activitySelectCarOwnerPlateNumber == null) {
        break missingId;
      }

      return new ActivityMyCarListBinding((LinearLayout) rootView, activitySelectCarIsMy,
          activitySelectCarOwnerClick, activitySelectCarOwnerPlateNumber);
    }
    // Example: if the first two views exist but the EditText does not, id still equals
    // R.id.activity_select_car_owner_plate_number here, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
