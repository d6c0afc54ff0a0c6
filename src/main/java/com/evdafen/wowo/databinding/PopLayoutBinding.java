/*
 * Binds an inflated pop_layout layout: a LinearLayout root with an ImageView and two TextViews
 * found by id. inflate hands the layout's own root to bind, which looks up iv_wowo, tv_location
 * and tv_wowo_name in that order. bind returns a binding only if all three exist and otherwise
 * throws with the first missing id.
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

public final class PopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWowo;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvWowoName;

  private PopLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWowo,
      @NonNull TextView tvLocation, @NonNull TextView tvWowoName) {
    this.rootView = rootView;
    this.ivWowo = ivWowo;
    this.tvLocation = tvLocation;
    this.tvWowoName = tvWowoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the returned view is this layout's root even when parent
    // is given; parent then only shapes layout params.
    View root = inflater.inflate(R.layout.pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLayoutBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      // If tv_location and tv_wowo_name are both absent, the block is left at tv_location, so only
      // that id is reported.
      id = R.id.iv_wowo;
      ImageView ivWowo = ViewBindings.findChildViewById(rootView, id);
      if (ivWowo == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_wowo_name;
      TextView tvWowoName = ViewBindings.findChildViewById(rootView, id);
      if (tvWowoName == null) {
        break missingId;
      }

      // The root cast runs after all lookups; a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new PopLayoutBinding((LinearLayout) rootView, ivWowo, tvLocation, tvWowoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
