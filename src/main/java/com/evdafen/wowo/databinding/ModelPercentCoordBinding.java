/*
 * Wraps the model_percent_coord layout, whose root is a PercentLinearLayout, and exposes its
 * location icon and two text views as typed final fields. Both inflate overloads end in bind,
 * which looks up each required id under the root in a fixed order. It then either builds the
 * holder or throws, naming the first id it could not find. getRoot returns that same root view so
 * the caller can place it in a hierarchy.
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

/**
 * A view binding class for the layout named {@code model_percent_coord}.
 * <p>
 * Each field in this class represents an id in the layout that has a view binding. Note that generated binding classes
 * will reflect only those ids that have a view binding.
 */
public final class ModelPercentCoordBinding implements ViewBinding {
  @NonNull
  private final PercentLinearLayout rootView;

  @NonNull
  public final ImageView ivLocationIcon;

  @NonNull
  public final TextView wTvAddress;

  @NonNull
  public final TextView wTvAddressNameHint;

  private ModelPercentCoordBinding(@NonNull PercentLinearLayout rootView,
      @NonNull ImageView ivLocationIcon, @NonNull TextView wTvAddress,
      @NonNull TextView wTvAddressNameHint) {
    this.rootView = rootView;
    this.ivLocationIcon = ivLocationIcon;
    this.wTvAddress = wTvAddress;
    this.wTvAddressNameHint = wTvAddressNameHint;
  }

  @Override
  @NonNull
  public PercentLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelPercentCoordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelPercentCoordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout params without attaching
    // the root; attaching happens just below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.model_percent_coord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelPercentCoordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to the single error path; id always holds the
    // last id tried, so it names the missing view. For example, if the icon is found but
    // w_tv_address is not, the message ends with that entry's resource name.
    missingId: {
      id = R.id.iv_location_icon;
      ImageView ivLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationIcon == null) {
        break missingId;
      }

      id = R.id.w_tv_address;
      TextView wTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (wTvAddress == null) {
        break missingId;
      }

      id = R.id.w_tv_address_name_hint;
      TextView wTvAddressNameHint = ViewBindings.findChildViewById(rootView, id);
      if (wTvAddressNameHint == null) {
        break missingId;
      }

      return new ModelPercentCoordBinding((PercentLinearLayout) rootView, ivLocationIcon, wTvAddress, wTvAddressNameHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
