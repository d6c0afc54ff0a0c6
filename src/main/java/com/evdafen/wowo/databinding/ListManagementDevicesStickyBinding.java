/*
 * Applies the same binding pattern as ListManagementDevicesBinding to the
 * list_management_devices_sticky layout. inflate builds the view, and bind fills four fields: the
 * root plus one ImageView and two TextViews found by the same three ids. This layout must
 * therefore declare those ids under a LinearLayout root, or bind throws.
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

public final class ListManagementDevicesStickyBinding implements ViewBinding {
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

  private ListManagementDevicesStickyBinding(@NonNull LinearLayout rootView,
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
  public static ListManagementDevicesStickyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListManagementDevicesStickyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is the only input here that differs from
    // ListManagementDevicesBinding.inflate. parent is required when attachToParent is true, since
    // it receives addView.
    View root = inflater.inflate(R.layout.list_management_devices_sticky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListManagementDevicesStickyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Assigned without touching id. Every break in the block follows an assignment to id, which
      // satisfies Java's definite-assignment rule for the use of id after the block.
      LinearLayout listManagementDevices = (LinearLayout) rootView;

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

      // Reached only after all three lookups succeed. The root is cast again here, so getRoot and
      // listManagementDevices return the same view.
      return new ListManagementDevicesStickyBinding((LinearLayout) rootView, listManagementDevices,
          listManagementDevicesImg, listManagementDevicesTv01, listManagementDevicesTv02);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
