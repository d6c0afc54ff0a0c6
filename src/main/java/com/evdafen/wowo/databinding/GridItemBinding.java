/*
 * Holds typed references to the grid item layout's views: an inner LinearLayout, an ImageView and
 * a TextView under a RelativeLayout root. inflate builds the hierarchy and passes its root to
 * bind, which finds the three children by id in order and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class GridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout gridItem;

  @NonNull
  public final ImageView gridItemImg;

  @NonNull
  public final TextView gridItemType;

  private GridItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout gridItem,
      @NonNull ImageView gridItemImg, @NonNull TextView gridItemType) {
    this.rootView = rootView;
    this.gridItem = gridItem;
    this.gridItemImg = gridItemImg;
    this.gridItemType = gridItemType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params but attachment is done by addView, so bind receives
    // the inflated RelativeLayout rather than the parent.
    View root = inflater.inflate(R.layout.grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break straight to the error path, with id still
    // holding the missing view's id.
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

      id = R.id.grid_item_type;
      TextView gridItemType = ViewBindings.findChildViewById(rootView, id);
      if (gridItemType == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a layout with a different root type fails with
      // a ClassCastException.
      return new GridItemBinding((RelativeLayout) rootView, gridItem, gridItemImg, gridItemType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
