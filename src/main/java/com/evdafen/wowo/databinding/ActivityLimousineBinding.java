/*
 * Holds typed references to the activity_limousine layout: its RelativeLayout root, another
 * RelativeLayout found by id, and a LinearLayout. inflate builds the layout and passes the root to
 * bind. bind needs both lookups to succeed before the private constructor runs; otherwise it
 * throws a NullPointerException that names the missing id.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ActivityLimousineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike rootView, this view is looked up through findChildViewById rather than cast from the
   * root, so when found it is a descendant of the root, not the root itself.
   */
  @NonNull
  public final RelativeLayout activityLimousine;

  @NonNull
  public final LinearLayout outWindow;

  private ActivityLimousineBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityLimousine, @NonNull LinearLayout outWindow) {
    this.rootView = rootView;
    this.activityLimousine = activityLimousine;
    this.outWindow = outWindow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLimousineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLimousineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_limousine, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null here, since the inflater itself never
      // attaches.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLimousineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      // Checked first, so when it is missing out_window is never looked up and the message names
      // activity_limousine.
      id = R.id.activity_limousine;
      RelativeLayout activityLimousine = ViewBindings.findChildViewById(rootView, id);
      if (activityLimousine == null) {
        break missingId;
      }

      id = R.id.out_window;
      LinearLayout outWindow = ViewBindings.findChildViewById(rootView, id);
      if (outWindow == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups pass; a root that is not a RelativeLayout
      // throws ClassCastException instead of the missing-view error.
      return new ActivityLimousineBinding((RelativeLayout) rootView, activityLimousine, outWindow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
