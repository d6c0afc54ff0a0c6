/*
 * Wraps the activity_attestation_list layout so callers reach its three required child views
 * through typed final fields rather than repeated id lookups. A caller can call inflate, which
 * inflates the layout and hands the new root to bind, or call bind directly on a view tree that
 * already exists. bind resolves each child once, so the fields stay fixed for the binding's life.
 * If any child is absent, construction fails as a whole with an exception, and no binding is
 * returned.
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

public final class ActivityAttestationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activitySelectCarIsMy;

  @NonNull
  public final TextView activitySelectCarOwnerClick;

  @NonNull
  public final EditText activitySelectCarOwnerPlateNumber;

  private ActivityAttestationListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityAttestationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttestationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false and done by addView below, so the same path serves both attached and detached
    // use.
    View root = inflater.inflate(R.layout.activity_attestation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttestationListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // not found. The constructor call is reached only when all three lookups succeed.
    missingId: {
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
      EditText activitySelectCarOwnerPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (activitySelectCarOwnerPlateNumber == null) {
        break missingId;
      }

      return new ActivityAttestationListBinding((LinearLayout) rootView, activitySelectCarIsMy,
          activitySelectCarOwnerClick, activitySelectCarOwnerPlateNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
