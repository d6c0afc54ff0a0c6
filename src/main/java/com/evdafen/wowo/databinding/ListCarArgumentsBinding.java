/*
 * Gives typed access to the list_car_arguments layout: the root LinearLayout and three required
 * text views. inflate builds the tree and delegates to bind. bind can also be used alone on an
 * existing tree; it casts the root, then resolves the three text views and throws with the name of
 * the first absent one.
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

public final class ListCarArgumentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final LinearLayout listCarArguments;

  @NonNull
  public final TextView listCarArgumentsData;

  @NonNull
  public final TextView listCarArgumentsName;

  @NonNull
  public final TextView listCarArgumentsTitle;

  private ListCarArgumentsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listCarArguments, @NonNull TextView listCarArgumentsData,
      @NonNull TextView listCarArgumentsName, @NonNull TextView listCarArgumentsTitle) {
    this.rootView = rootView;
    this.listCarArguments = listCarArguments;
    this.listCarArgumentsData = listCarArgumentsData;
    this.listCarArgumentsName = listCarArgumentsName;
    this.listCarArgumentsTitle = listCarArgumentsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCarArgumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCarArgumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the optional addView does, and it throws a
    // NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.list_car_arguments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCarArgumentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root of the wrong type throws ClassCastException before any child is
      // searched.
      LinearLayout listCarArguments = (LinearLayout) rootView;

      // If the data view is found but the name view is not, id is left at
      // R.id.list_car_arguments_name and the message names that view.
      id = R.id.list_car_arguments_data;
      TextView listCarArgumentsData = ViewBindings.findChildViewById(rootView, id);
      if (listCarArgumentsData == null) {
        break missingId;
      }

      id = R.id.list_car_arguments_name;
      TextView listCarArgumentsName = ViewBindings.findChildViewById(rootView, id);
      if (listCarArgumentsName == null) {
        break missingId;
      }

      id = R.id.list_car_arguments_title;
      TextView listCarArgumentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (listCarArgumentsTitle == null) {
        break missingId;
      }

      return new ListCarArgumentsBinding((LinearLayout) rootView, listCarArguments,
          listCarArgumentsData, listCarArgumentsName, listCarArgumentsTitle);
    }
    // Reached only after a break; id identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
