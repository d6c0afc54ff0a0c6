/*
 * Wraps the model_wowo_coord layout. inflate builds the tree, and bind finds one ImageView, one
 * LinearLayout and two TextViews under the root. The private constructor then stores them beside
 * the LinearLayout root. If any view is missing, bind throws rather than return a partly filled
 * holder.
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

public final class ModelWowoCoordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLocationIcon;

  /**
   * bind assigns the view at w_click_address to this type. That view must therefore be a
   * LinearLayout or a subclass, or binding throws ClassCastException.
   */
  @NonNull
  public final LinearLayout wClickAddress;

  @NonNull
  public final TextView wTvAddress;

  @NonNull
  public final TextView wTvAddressNameHint;

  private ModelWowoCoordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLocationIcon,
      @NonNull LinearLayout wClickAddress, @NonNull TextView wTvAddress,
      @NonNull TextView wTvAddressNameHint) {
    this.rootView = rootView;
    this.ivLocationIcon = ivLocationIcon;
    this.wClickAddress = wClickAddress;
    this.wTvAddress = wTvAddress;
    this.wTvAddressNameHint = wTvAddressNameHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelWowoCoordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelWowoCoordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_wowo_coord, parent, false);
    // addView runs only when the flag is true, so that case needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelWowoCoordBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control leaves the block with id still set. For example, a missing
    // w_tv_address leaves id at R.id.w_tv_address, skips the last lookup, and the thrown message
    // names w_tv_address.
    missingId: {
      id = R.id.iv_location_icon;
      ImageView ivLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationIcon == null) {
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

      id = R.id.w_tv_address_name_hint;
      TextView wTvAddressNameHint = ViewBindings.findChildViewById(rootView, id);
      if (wTvAddressNameHint == null) {
        break missingId;
      }

      // Only the child lookups are checked above. This cast separately requires the root itself to
      // be a LinearLayout.
      return new ModelWowoCoordBinding((LinearLayout) rootView, ivLocationIcon, wClickAddress,
          wTvAddress, wTvAddressNameHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
