/*
 * Binds the list_management_devices layout. inflate creates the layout and passes its root to
 * bind, which takes the root LinearLayout by cast and then finds one ImageView and two TextViews
 * by id. If any of them is absent, bind throws a NullPointerException with the resource name of
 * the first missing id. The sticky binding class looks up the same three ids, but from a different
 * layout file.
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

public final class ListManagementDevicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listManagementDevices;

  @NonNull
  public final ImageView listManagementDevicesImg;

  @NonNull
  public final TextView listManagementDevicesTv01;

  @NonNull
  public final TextView listManagementDevicesTv02;

  private ListManagementDevicesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listManagementDevices, @NonNull ImageView listManagementDevicesImg,
      @NonNull TextView listManagementDevicesTv01, @NonNull TextView listManagementDevicesTv02) {
    this.rootView = rootView;
    this.listManagementDevices = listManagementDevices;
    this.listManagementDevicesImg = listManagementDevicesImg;
    this.listManagementDevicesTv01 = listManagementDevicesTv01;
    this.listManagementDevicesTv02 = listManagementDevicesTv02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListManagementDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListManagementDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, not parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_management_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListManagementDevicesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is taken by cast before any id is set. A root that is not a LinearLayout throws
      // ClassCastException here, and no lookup runs.
      LinearLayout listManagementDevices = (LinearLayout) rootView;

      // Each id is written before its lookup so that a break leaves the missing one behind for the
      // message. The order is the ImageView, then tv_01, then tv_02, stopping at the first null.
      id = R.id.list_management_devices_img;
      ImageView listManagementDevicesImg = ViewBindings.findChildViewById(rootView, id);
      if (listManagementDevicesImg == null) {
        break missingId;
      }

      id = R.id.list_management_devices_tv_01;
      TextView listManagementDevicesTv01 = ViewBindings.findChildViewById(rootView, id);
      if (listManagementDevicesTv01 == null) {
        break missingId;
      }

      id = R.id.list_management_devices_tv_02;
      TextView listManagementDevicesTv02 = ViewBindings.findChildViewById(rootView, id);
      if (listManagementDevicesTv02 == null) {
        break missingId;
      }

      return new ListManagementDevicesBinding((LinearLayout) rootView, listManagementDevices,
          listManagementDevicesImg, listManagementDevicesTv01, listManagementDevicesTv02);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
