/*
 * Holds typed references to the views of the list_my_limousine_facility_left layout. Both inflate
 * overloads inflate that layout and hand the root to bind. bind looks up the name TextView and
 * builds the binding, or throws if the TextView is absent. The root LinearLayout is exposed twice:
 * through getRoot and as the field listMyLimousineFacilityLeft.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ListMyLimousineFacilityLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listMyLimousineFacilityLeft;

  @NonNull
  public final TextView listMyLimousineFacilityLeftName;

  private ListMyLimousineFacilityLeftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listMyLimousineFacilityLeft,
      @NonNull TextView listMyLimousineFacilityLeftName) {
    this.rootView = rootView;
    this.listMyLimousineFacilityLeft = listMyLimousineFacilityLeft;
    this.listMyLimousineFacilityLeftName = listMyLimousineFacilityLeftName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMyLimousineFacilityLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMyLimousineFacilityLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root view itself is returned. When attachToParent is
    // true, parent must not be null, because the root is then added to it by hand.
    View root = inflater.inflate(R.layout.list_my_limousine_facility_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMyLimousineFacilityLeftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    LinearLayout listMyLimousineFacilityLeft = (LinearLayout) rootView;

    int id;
    // A missing child breaks out of this labeled block, skipping the return and reaching the throw
    // below with id still holding the ID that failed.
    missingId: {
      id = R.id.list_my_limousine_facility_left_name;
      TextView listMyLimousineFacilityLeftName = ViewBindings.findChildViewById(rootView, id);
      if (listMyLimousineFacilityLeftName == null) {
        break missingId;
      }

      return new ListMyLimousineFacilityLeftBinding((LinearLayout) rootView,
          listMyLimousineFacilityLeft, listMyLimousineFacilityLeftName);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
