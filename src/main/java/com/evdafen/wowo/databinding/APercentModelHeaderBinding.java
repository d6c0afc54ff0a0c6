/*
 * Binds the a_percent_model_header layout, whose root is a PercentRelativeLayout with two text
 * views and an image view under it. inflate produces the view tree and passes its root to bind.
 * bind finds add_percent, out_percent and title_percent in that order and builds the binding only
 * if all three are present. No public field repeats the root, so callers reach it through getRoot.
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
import com.zhy.android.percent.support.PercentRelativeLayout;

public final class APercentModelHeaderBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final TextView addPercent;

  /**
   * An ImageView, unlike the two TextView fields.
   */
  @NonNull
  public final ImageView outPercent;

  @NonNull
  public final TextView titlePercent;

  private APercentModelHeaderBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull TextView addPercent, @NonNull ImageView outPercent,
      @NonNull TextView titlePercent) {
    this.rootView = rootView;
    this.addPercent = addPercent;
    this.outPercent = outPercent;
    this.titlePercent = titlePercent;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static APercentModelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APercentModelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the header root itself for bind to cast.
    View root = inflater.inflate(R.layout.a_percent_model_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APercentModelHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first, and a null result breaks out with id still set, skipping
    // the later lookups.
    missingId: {
      id = R.id.add_percent;
      TextView addPercent = ViewBindings.findChildViewById(rootView, id);
      if (addPercent == null) {
        break missingId;
      }

      id = R.id.out_percent;
      ImageView outPercent = ViewBindings.findChildViewById(rootView, id);
      if (outPercent == null) {
        break missingId;
      }

      id = R.id.title_percent;
      TextView titlePercent = ViewBindings.findChildViewById(rootView, id);
      if (titlePercent == null) {
        break missingId;
      }

      // The root is cast only once all three children were found; a root of another type throws
      // ClassCastException here.
      return new APercentModelHeaderBinding((PercentRelativeLayout) rootView, addPercent,
          outPercent, titlePercent);
    }
    // Example: if out_percent is missing, the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
