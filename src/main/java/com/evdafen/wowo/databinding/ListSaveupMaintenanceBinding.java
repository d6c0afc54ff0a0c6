/*
 * Wraps one inflated list_saveup_maintenance layout and exposes its root and three descendant
 * views as typed fields. Callers either inflate the layout through one of the inflate overloads or
 * pass an already inflated view to bind. Both routes end in bind, which looks up each required
 * child and builds the holder only when all of them are found. The instance holds no state beyond
 * these final view references.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;
import com.zhy.android.percent.support.PercentLinearLayout;
import com.zhy.android.percent.support.PercentRelativeLayout;

public final class ListSaveupMaintenanceBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  /**
   * Same object as rootView, cast to PercentRelativeLayout, so this field and getRoot return one
   * view.
   */
  @NonNull
  public final PercentRelativeLayout listSaveupMaintenance;

  @NonNull
  public final ImageView listSaveupMaintenanceIc;

  @NonNull
  public final PercentLinearLayout listSaveupMaintenanceLl;

  @NonNull
  public final TextView listSaveupMaintenanceTv;

  private ListSaveupMaintenanceBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull PercentRelativeLayout listSaveupMaintenance, @NonNull ImageView listSaveupMaintenanceIc,
      @NonNull PercentLinearLayout listSaveupMaintenanceLl, @NonNull TextView listSaveupMaintenanceTv) {
    this.rootView = rootView;
    this.listSaveupMaintenance = listSaveupMaintenance;
    this.listSaveupMaintenanceIc = listSaveupMaintenanceIc;
    this.listSaveupMaintenanceLl = listSaveupMaintenanceLl;
    this.listSaveupMaintenanceTv = listSaveupMaintenanceTv;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSaveupMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from the XML are not applied until
    // something attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSaveupMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated view itself rather than the parent,
    // while parent still supplies layout params. Setting attachToParent to true with a null parent
    // calls addView on null and throws.
    View root = inflater.inflate(R.layout.list_saveup_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSaveupMaintenanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      PercentRelativeLayout listSaveupMaintenance = (PercentRelativeLayout) rootView;

      // id is overwritten before each lookup, so after a break it still holds the id of the view
      // that was not found. For example, if the image exists but list_saveup_maintenance_ll is
      // absent, id is R.id.list_saveup_maintenance_ll when the throw runs.
      id = R.id.list_saveup_maintenance_ic;
      ImageView listSaveupMaintenanceIc = ViewBindings.findChildViewById(rootView, id);
      if (listSaveupMaintenanceIc == null) {
        break missingId;
      }

      id = R.id.list_saveup_maintenance_ll;
      PercentLinearLayout listSaveupMaintenanceLl = ViewBindings.findChildViewById(rootView, id);
      if (listSaveupMaintenanceLl == null) {
        break missingId;
      }

      id = R.id.list_saveup_maintenance_tv;
      TextView listSaveupMaintenanceTv = ViewBindings.findChildViewById(rootView, id);
      if (listSaveupMaintenanceTv == null) {
        break missingId;
      }

      return new ListSaveupMaintenanceBinding((PercentRelativeLayout) rootView, listSaveupMaintenance,
          listSaveupMaintenanceIc, listSaveupMaintenanceLl, listSaveupMaintenanceTv);
    }
    // Reached only through a break. getResourceName turns the saved id into its package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
