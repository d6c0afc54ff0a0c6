/*
 * Binds the list_dynamic_grid_item layout, a LinearLayout root holding a grid_item LinearLayout
 * and a grid_item_img ImageView. Both inflate overloads end in bind, which checks grid_item first
 * and then grid_item_img. It throws a NullPointerException naming the first one that is absent.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ListDynamicGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout gridItem;

  @NonNull
  public final ImageView gridItemImg;

  private ListDynamicGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gridItem, @NonNull ImageView gridItemImg) {
    this.rootView = rootView;
    this.gridItem = gridItem;
    this.gridItemImg = gridItemImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDynamicGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDynamicGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not parent, and bind needs that
    // root. Attaching is done by hand below, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.list_dynamic_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDynamicGridItemBinding bind(@NonNull View rootView) {
    int id;
    // grid_item is looked up below the root rather than taken from it. A lookup that returns null
    // breaks out with id still set to the missing view's id, which feeds the message after the
    // block.
    missingId: {
      id = R.id.grid_item;
      LinearLayout gridItem = ViewBindings.findChildViewById(rootView, id);
      if (gridItem == null) {
        break missingId;
      }

      id = R.id.grid_item_img;
      ImageView gridItemImg = ViewBindings.findChildViewById(rootView, id);
      if (gridItemImg == null) {
        break missingId;
      }

      return new ListDynamicGridItemBinding((LinearLayout) rootView, gridItem, gridItemImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
