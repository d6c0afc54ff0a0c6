/*
 * Binds the children of the activity_save_up_maintenance layout to typed, final fields so callers
 * can reach them without their own lookups. Either inflate overload inflates that layout and
 * passes its root to bind. bind casts the root to RelativeLayout, finds twelve required children
 * by id, and hands them with the root to the private constructor. Construction goes only through
 * bind, so every field of a returned instance is non-null. A layout lacking any of those children
 * makes bind throw instead of returning.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.view.Vertical_View.VerticalScrollView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivitySaveUpMaintenanceBinding implements ViewBinding {
  /**
   * Holds the same object as activitySaveUpMaintenance; it stays private and is exposed only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public alias of the root, taken in bind from the same cast rootView, so it always equals
   * getRoot().
   */
  @NonNull
  public final RelativeLayout activitySaveUpMaintenance;

  @NonNull
  public final EditText activitySaveUpMaintenanceDescription;

  @NonNull
  public final EditText activitySaveUpMaintenanceLinkman;

  @NonNull
  public final EditText activitySaveUpMaintenanceName;

  @NonNull
  public final EditText activitySaveUpMaintenancePhone;

  @NonNull
  public final SwipeRecyclerView gvTypeIcon;

  @NonNull
  public final ImageView ivLocationIcon;

  @NonNull
  public final VerticalScrollView osv;

  @NonNull
  public final TextView timeTvClose;

  @NonNull
  public final TextView timeTvStart;

  @NonNull
  public final TextView tvDeleteText;

  @NonNull
  public final LinearLayout wClickAddress;

  @NonNull
  public final TextView wTvAddress;

  /**
   * Private, so instances come only from bind, which passes each argument only after its lookup
   * succeeded; the constructor stores them without further checks.
   */
  private ActivitySaveUpMaintenanceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySaveUpMaintenance,
      @NonNull EditText activitySaveUpMaintenanceDescription,
      @NonNull EditText activitySaveUpMaintenanceLinkman,
      @NonNull EditText activitySaveUpMaintenanceName,
      @NonNull EditText activitySaveUpMaintenancePhone, @NonNull SwipeRecyclerView gvTypeIcon,
      @NonNull ImageView ivLocationIcon, @NonNull VerticalScrollView osv,
      @NonNull TextView timeTvClose, @NonNull TextView timeTvStart, @NonNull TextView tvDeleteText,
      @NonNull LinearLayout wClickAddress, @NonNull TextView wTvAddress) {
    this.rootView = rootView;
    this.activitySaveUpMaintenance = activitySaveUpMaintenance;
    this.activitySaveUpMaintenanceDescription = activitySaveUpMaintenanceDescription;
    this.activitySaveUpMaintenanceLinkman = activitySaveUpMaintenanceLinkman;
    this.activitySaveUpMaintenanceName = activitySaveUpMaintenanceName;
    this.activitySaveUpMaintenancePhone = activitySaveUpMaintenancePhone;
    this.gvTypeIcon = gvTypeIcon;
    this.ivLocationIcon = ivLocationIcon;
    this.osv = osv;
    this.timeTvClose = timeTvClose;
    this.timeTvStart = timeTvStart;
    this.tvDeleteText = tvDeleteText;
    this.wClickAddress = wClickAddress;
    this.wTvAddress = wTvAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveUpMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveUpMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so layout parameters can be generated for it, but always false for attaching;
    // attaching is done by hand below, and bind then runs on the same root whether or not it was
    // attached.
    View root = inflater.inflate(R.layout.activity_save_up_maintenance, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveUpMaintenanceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      // The cast throws ClassCastException if the bound view is not a RelativeLayout; the root
      // itself is never looked up by id.
      RelativeLayout activitySaveUpMaintenance = (RelativeLayout) rootView;

      // Each step sets id before its lookup, so after a break id names exactly the child that was
      // missing; e.g. if only w_tv_address is absent, the eleven earlier lookups pass and id holds
      // R.id.w_tv_address.
      id = R.id.activity_save_up_maintenance_description;
      EditText activitySaveUpMaintenanceDescription = ViewBindings.findChildViewById(rootView, id);
      if (activitySaveUpMaintenanceDescription == null) {
        break missingId;
      }

      id = R.id.activity_save_up_maintenance_linkman;
      EditText activitySaveUpMaintenanceLinkman = ViewBindings.findChildViewById(rootView, id);
      if (activitySaveUpMaintenanceLinkman == null) {
        break missingId;
      }

      id = R.id.activity_save_up_maintenance_name;
      EditText activitySaveUpMaintenanceName = ViewBindings.findChildViewById(rootView, id);
      if (activitySaveUpMaintenanceName == null) {
        break missingId;
      }

      id = R.id.activity_save_up_maintenance_phone;
      EditText activitySaveUpMaintenancePhone = ViewBindings.findChildViewById(rootView, id);
      if (activitySaveUpMaintenancePhone == null) {
        break missingId;
      }

      id = R.id.gv_type_icon;
      SwipeRecyclerView gvTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (gvTypeIcon == null) {
        break missingId;
      }

      id = R.id.iv_location_icon;
      ImageView ivLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationIcon == null) {
        break missingId;
      }

      id = R.id.osv;
      VerticalScrollView osv = ViewBindings.findChildViewById(rootView, id);
      if (osv == null) {
        break missingId;
      }

      id = R.id.time_tv_close;
      TextView timeTvClose = ViewBindings.findChildViewById(rootView, id);
      if (timeTvClose == null) {
        break missingId;
      }

      id = R.id.time_tv_start;
      TextView timeTvStart = ViewBindings.findChildViewById(rootView, id);
      if (timeTvStart == null) {
        break missingId;
      }

      id = R.id.tv_delete_text;
      TextView tvDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteText == null) {
        break missingId;
      }

      id = R.id.w_click_address;
      LinearLayout wClickAddress = ViewBindings.findChildViewById(rootView, id);
      if (wClickAddress == null) {
        break missingId;
      }

      id = R.id.w_tv_address;
      TextView wTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (wTvAddress == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view; the root is cast again to fill the
      // private rootView field.
      return new ActivitySaveUpMaintenanceBinding((RelativeLayout) rootView, activitySaveUpMaintenance,
          activitySaveUpMaintenanceDescription, activitySaveUpMaintenanceLinkman,
          activitySaveUpMaintenanceName, activitySaveUpMaintenancePhone, gvTypeIcon, ivLocationIcon,
          osv, timeTvClose, timeTvStart, tvDeleteText, wClickAddress, wTvAddress);
    }
    // Converts the numeric id to its resource name (package:type/entry) so the message names the
    // view; when several are missing, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
