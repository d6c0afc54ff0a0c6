/*
 * Binds the activity_transit_dialog layout, whose root is a LinearLayout, to its single required
 * child: the ListView with id transitList. inflate produces the root and hands it to bind. bind
 * throws a NullPointerException naming the id when the list is absent.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ActivityTransitDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView transitList;

  private ActivityTransitDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ListView transitList) {
    this.rootView = rootView;
    this.transitList = transitList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout's own root. When
    // attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_transit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransitDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.transitList;
      ListView transitList = ViewBindings.findChildViewById(rootView, id);
      if (transitList == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout fails with a
      // ClassCastException after the list has already been found.
      return new ActivityTransitDialogBinding((LinearLayout) rootView, transitList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
