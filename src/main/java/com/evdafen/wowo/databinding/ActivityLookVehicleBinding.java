/*
 * Wraps the inflated activity_look_vehicle layout, whose root RelativeLayout is the only view it
 * holds. inflate builds the view tree and hands it to bind, which casts the root and stores it
 * twice, as rootView and as activityLookVehicle, so both fields refer to one object.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdafen.wowo.R;

public final class ActivityLookVehicleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityLookVehicle;

  private ActivityLookVehicleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityLookVehicle) {
    this.rootView = rootView;
    this.activityLookVehicle = activityLookVehicle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that fit it, while attaching
    // waits for the next step so the root is added only when asked.
    View root = inflater.inflate(R.layout.activity_look_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookVehicleBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast below can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout activityLookVehicle = (RelativeLayout) rootView;

    return new ActivityLookVehicleBinding((RelativeLayout) rootView, activityLookVehicle);
  }
}
