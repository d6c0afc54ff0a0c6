/*
 * Binds the activity_text layout. It has a LinearLayout root, exposed both as rootView and as
 * activityText, and a single Baidu MapView looked up by the bmapView ID. Creation runs from
 * inflate into bind, which throws if the map view is absent.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.evdafen.wowo.R;

public final class ActivityTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityText;

  /**
   * The binding only stores this reference and calls nothing on it.
   */
  @NonNull
  public final MapView bmapView;

  private ActivityTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityText,
      @NonNull MapView bmapView) {
    this.rootView = rootView;
    this.activityText = activityText;
    this.bmapView = bmapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result; the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      // Same object as rootView. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout activityText = (LinearLayout) rootView;

      // The only required lookup, so any failure below names bmapView.
      id = R.id.bmapView;
      MapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      return new ActivityTextBinding((LinearLayout) rootView, activityText, bmapView);
    }
    // Reached only when bmapView was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
