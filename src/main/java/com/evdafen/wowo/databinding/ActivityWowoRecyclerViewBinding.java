/*
 * Binds a layout whose RelativeLayout root contains an ImageView and a RecyclerView found by id.
 * The inflate overloads build the tree and pass it to bind. bind casts the root first, then looks
 * up the image and the list in that order. It throws with the name of the first missing id and
 * returns a binding only when both are present.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ActivityWowoRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; it comes from casting the root rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout activityWowoRecyclerView;

  @NonNull
  public final ImageView activityWowoRecyclerViewIc;

  @NonNull
  public final RecyclerView gridView;

  private ActivityWowoRecyclerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityWowoRecyclerView,
      @NonNull ImageView activityWowoRecyclerViewIc, @NonNull RecyclerView gridView) {
    this.rootView = rootView;
    this.activityWowoRecyclerView = activityWowoRecyclerView;
    this.activityWowoRecyclerViewIc = activityWowoRecyclerViewIc;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWowoRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWowoRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the root of this layout, not the parent, reaches bind;
    // attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wowo_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWowoRecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before id is first assigned, which compiles because no break can occur
      // until a lookup has set id.
      RelativeLayout activityWowoRecyclerView = (RelativeLayout) rootView;

      // Looked up before grid_view, so if both are absent the message names this id.
      id = R.id.activity_wowo_recycler_view_ic;
      ImageView activityWowoRecyclerViewIc = ViewBindings.findChildViewById(rootView, id);
      if (activityWowoRecyclerViewIc == null) {
        break missingId;
      }

      id = R.id.grid_view;
      // findChildViewById is generic, so the result takes the variable's type; a view with this id
      // of another class would fail here with ClassCastException.
      RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      return new ActivityWowoRecyclerViewBinding((RelativeLayout) rootView,
          activityWowoRecyclerView, activityWowoRecyclerViewIc, gridView);
    }
    // Reached only through a break, when id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
