/*
 * Wraps the refresh layout, whose root is a RefreshLayoutSmart containing a ListView. bind finds
 * the ListView below the root and reuses the root itself as smartLayout, so getRoot() and
 * smartLayout return the same object.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.Core.utils.view.RefreshLayoutSmart;

public final class RefreshBinding implements ViewBinding {
  @NonNull
  private final RefreshLayoutSmart rootView;

  @NonNull
  public final ListView listview;

  @NonNull
  public final RefreshLayoutSmart smartLayout;

  private RefreshBinding(@NonNull RefreshLayoutSmart rootView, @NonNull ListView listview,
      @NonNull RefreshLayoutSmart smartLayout) {
    this.rootView = rootView;
    this.listview = listview;
    this.smartLayout = smartLayout;
  }

  @Override
  @NonNull
  public RefreshLayoutSmart getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the layout root, not parent, reaches bind. A non-null parent
    // is required when attachToParent is true.
    View root = inflater.inflate(R.layout.refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be reported by name.
    int id;
    missingId: {
      // listview is the only lookup, so its ID is the only one that can appear in the exception
      // message.
      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      // Taken by cast rather than by lookup, because findChildViewById searches only beneath
      // rootView and would not find the root. A root of another type fails with a
      // ClassCastException.
      RefreshLayoutSmart smartLayout = (RefreshLayoutSmart) rootView;

      return new RefreshBinding((RefreshLayoutSmart) rootView, listview, smartLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
