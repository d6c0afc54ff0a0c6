/*
 * Wraps the activity_up_address layout, whose only bound view is its LinearLayout root. bind
 * therefore does no child lookups and can never report a missing view.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdafen.wowo.R;

public final class ActivityUpAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityUpAddress;

  private ActivityUpAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityUpAddress) {
    this.rootView = rootView;
    this.activityUpAddress = activityUpAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_up_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException with the message "rootView" when given null, and a
   * ClassCastException when the root is not a LinearLayout.
   */
  @NonNull
  public static ActivityUpAddressBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // activityUpAddress and rootView end up as the same object, so getRoot() and the field return
    // the same view.
    LinearLayout activityUpAddress = (LinearLayout) rootView;

    return new ActivityUpAddressBinding((LinearLayout) rootView, activityUpAddress);
  }
}
