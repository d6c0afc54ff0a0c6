/*
 * Wraps the model_wowo_scenic_show layout, whose LinearLayout root holds five text views, behind
 * final typed fields. The inflate methods create the tree and hand it to bind. bind resolves each
 * text view by id and builds the instance only when all five are present; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ModelWowoScenicShowBinding implements ViewBinding {
  /**
   * Same object that getRoot() returns. bind supplies it by casting the view it is passed, so it
   * is never a child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView siteSsbh;

  @NonNull
  public final TextView wTvTime;

  @NonNull
  public final TextView wTvTimeName;

  @NonNull
  public final TextView wTvTimeSlice;

  @NonNull
  public final TextView wTvTimeSliceName;

  private ModelWowoScenicShowBinding(@NonNull LinearLayout rootView, @NonNull TextView siteSsbh,
      @NonNull TextView wTvTime, @NonNull TextView wTvTimeName, @NonNull TextView wTvTimeSlice,
      @NonNull TextView wTvTimeSliceName) {
    this.rootView = rootView;
    this.siteSsbh = siteSsbh;
    this.wTvTime = wTvTime;
    this.wTvTimeName = wTvTimeName;
    this.wTvTimeSlice = wTvTimeSlice;
    this.wTvTimeSliceName = wTvTimeSliceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelWowoScenicShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelWowoScenicShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so when attaching is requested it happens once, through addView.
    // attachToParent true with a null parent ends in a NullPointerException there.
    View root = inflater.inflate(R.layout.model_wowo_scenic_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelWowoScenicShowBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still carries the id whose lookup returned
    // null.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first of them,
      // starting with site_ssbh, is reported.
      id = R.id.site_ssbh;
      TextView siteSsbh = ViewBindings.findChildViewById(rootView, id);
      if (siteSsbh == null) {
        break missingId;
      }

      id = R.id.w_tv_time;
      TextView wTvTime = ViewBindings.findChildViewById(rootView, id);
      if (wTvTime == null) {
        break missingId;
      }

      id = R.id.w_tv_time_name;
      TextView wTvTimeName = ViewBindings.findChildViewById(rootView, id);
      if (wTvTimeName == null) {
        break missingId;
      }

      id = R.id.w_tv_time_slice;
      TextView wTvTimeSlice = ViewBindings.findChildViewById(rootView, id);
      if (wTvTimeSlice == null) {
        break missingId;
      }

      id = R.id.w_tv_time_slice_name;
      TextView wTvTimeSliceName = ViewBindings.findChildViewById(rootView, id);
      if (wTvTimeSliceName == null) {
        break missingId;
      }

      return new ModelWowoScenicShowBinding((LinearLayout) rootView, siteSsbh, wTvTime, wTvTimeName,
          wTvTimeSlice, wTvTimeSliceName);
    }
    // Reached only by a break; getResourceName maps the int id back to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
