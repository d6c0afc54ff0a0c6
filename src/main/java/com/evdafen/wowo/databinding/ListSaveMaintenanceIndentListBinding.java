/*
 * Binds list_save_maintenance_indent_list: a LinearLayout root containing an ImageView and two
 * TextViews. The inflate overloads create the view from that layout and pass it to bind. bind
 * casts the root first, then resolves the car image, car name and car plate number views in order,
 * throwing a NullPointerException that names the first absent id. Every field of a returned
 * binding is non-null, and listSaveMaintenanceIndentList is the root itself.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ListSaveMaintenanceIndentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout listSaveMaintenanceIndentList;

  @NonNull
  public final ImageView listSaveMaintenanceIndentListCar;

  @NonNull
  public final TextView listSaveMaintenanceIndentListCarName;

  @NonNull
  public final TextView listSaveMaintenanceIndentListCarPlateNumber;

  private ListSaveMaintenanceIndentListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listSaveMaintenanceIndentList,
      @NonNull ImageView listSaveMaintenanceIndentListCar,
      @NonNull TextView listSaveMaintenanceIndentListCarName,
      @NonNull TextView listSaveMaintenanceIndentListCarPlateNumber) {
    this.rootView = rootView;
    this.listSaveMaintenanceIndentList = listSaveMaintenanceIndentList;
    this.listSaveMaintenanceIndentListCar = listSaveMaintenanceIndentListCar;
    this.listSaveMaintenanceIndentListCarName = listSaveMaintenanceIndentListCarName;
    this.listSaveMaintenanceIndentListCarPlateNumber = listSaveMaintenanceIndentListCarPlateNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSaveMaintenanceIndentListBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and never attaches, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSaveMaintenanceIndentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent but attachToParent false, so the view gets parent-derived
    // layout params without being added. The addView below attaches it only on request, and a null
    // parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.list_save_maintenance_indent_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSaveMaintenanceIndentListBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout throws ClassCastException here, before any child lookup
    // runs.
    LinearLayout listSaveMaintenanceIndentList = (LinearLayout) rootView;

    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.list_save_maintenance_indent_list_car;
      ImageView listSaveMaintenanceIndentListCar = ViewBindings.findChildViewById(rootView, id);
      if (listSaveMaintenanceIndentListCar == null) {
        break missingId;
      }

      id = R.id.list_save_maintenance_indent_list_car_name;
      TextView listSaveMaintenanceIndentListCarName = ViewBindings.findChildViewById(rootView, id);
      if (listSaveMaintenanceIndentListCarName == null) {
        break missingId;
      }

      id = R.id.list_save_maintenance_indent_list_car_plate_number;
      TextView listSaveMaintenanceIndentListCarPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (listSaveMaintenanceIndentListCarPlateNumber == null) {
        break missingId;
      }

      return new ListSaveMaintenanceIndentListBinding((LinearLayout) rootView,
          listSaveMaintenanceIndentList, listSaveMaintenanceIndentListCar,
          listSaveMaintenanceIndentListCarName, listSaveMaintenanceIndentListCarPlateNumber);
    }
    // Example: if the car image and name are present but the plate number view is missing, id is
    // R.id.list_save_maintenance_indent_list_car_plate_number at this point. Its resource name
    // completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
