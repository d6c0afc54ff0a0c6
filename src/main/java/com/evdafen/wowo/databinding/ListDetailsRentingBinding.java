/*
 * Gives typed access to the list_details_renting layout: three text views and a nested
 * LinearLayout beneath the root. Unlike some sibling bindings, it keeps no separate field for the
 * root; the root is reached only through getRoot. inflate builds the tree and passes it to bind.
 * bind looks up the four views in order and throws on the first one that is absent.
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

public final class ListDetailsRentingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listDetailsRentingData;

  @NonNull
  public final TextView listDetailsRentingK;

  /**
   * A descendant found by id, not the root, so it can differ from the view that getRoot returns.
   */
  @NonNull
  public final LinearLayout listDetailsRentingLayout;

  @NonNull
  public final TextView listDetailsRentingV;

  private ListDetailsRentingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listDetailsRentingData, @NonNull TextView listDetailsRentingK,
      @NonNull LinearLayout listDetailsRentingLayout, @NonNull TextView listDetailsRentingV) {
    this.rootView = rootView;
    this.listDetailsRentingData = listDetailsRentingData;
    this.listDetailsRentingK = listDetailsRentingK;
    this.listDetailsRentingLayout = listDetailsRentingLayout;
    this.listDetailsRentingV = listDetailsRentingV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDetailsRentingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDetailsRentingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag given to the inflater is always false; the addView below does any attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_details_renting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDetailsRentingBinding bind(@NonNull View rootView) {
    int id;
    // All four lookups run before the root is cast. If list_details_renting_k is missing, the
    // break leaves id on it and nothing after it is searched.
    missingId: {
      id = R.id.list_details_renting_data;
      TextView listDetailsRentingData = ViewBindings.findChildViewById(rootView, id);
      if (listDetailsRentingData == null) {
        break missingId;
      }

      id = R.id.list_details_renting_k;
      TextView listDetailsRentingK = ViewBindings.findChildViewById(rootView, id);
      if (listDetailsRentingK == null) {
        break missingId;
      }

      id = R.id.list_details_renting_layout;
      LinearLayout listDetailsRentingLayout = ViewBindings.findChildViewById(rootView, id);
      if (listDetailsRentingLayout == null) {
        break missingId;
      }

      id = R.id.list_details_renting_v;
      TextView listDetailsRentingV = ViewBindings.findChildViewById(rootView, id);
      if (listDetailsRentingV == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout fails only after every
      // child was found.
      return new ListDetailsRentingBinding((LinearLayout) rootView, listDetailsRentingData,
          listDetailsRentingK, listDetailsRentingLayout, listDetailsRentingV);
    }
    // Turns the id left by the break into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
