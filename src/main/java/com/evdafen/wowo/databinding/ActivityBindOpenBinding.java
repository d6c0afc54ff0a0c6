/*
 * Binds the activity_bind_open layout, whose RelativeLayout root holds two required CheckBox
 * children exposed as final fields. inflate inflates the layout and passes the root to bind, which
 * resolves both boxes by id before the private constructor stores them.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ActivityBindOpenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox activityInformSetCb1;

  @NonNull
  public final CheckBox activityInformSetCb2;

  private ActivityBindOpenBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox activityInformSetCb1, @NonNull CheckBox activityInformSetCb2) {
    this.rootView = rootView;
    this.activityInformSetCb1 = activityInformSetCb1;
    this.activityInformSetCb2 = activityInformSetCb2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from the parent's layout
    // params, while the actual attach is left to the addView call below.
    View root = inflater.inflate(R.layout.activity_bind_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindOpenBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    // If activity_inform_set_cb_1 is found but activity_inform_set_cb_2 is not, id holds the
    // second id at the break, and the exception names activity_inform_set_cb_2.
    missingId: {
      id = R.id.activity_inform_set_cb_1;
      CheckBox activityInformSetCb1 = ViewBindings.findChildViewById(rootView, id);
      if (activityInformSetCb1 == null) {
        break missingId;
      }

      id = R.id.activity_inform_set_cb_2;
      CheckBox activityInformSetCb2 = ViewBindings.findChildViewById(rootView, id);
      if (activityInformSetCb2 == null) {
        break missingId;
      }

      // The cast assumes the root view is a RelativeLayout.
      return new ActivityBindOpenBinding((RelativeLayout) rootView, activityInformSetCb1,
          activityInformSetCb2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
