/*
 * Holds typed references to the two children of the activity_indent_home_f layout: a
 * SwipeRefreshLayout and a SwipeRecyclerView. inflate inflates the layout and passes its root to
 * bind. bind finds both views by id and builds the binding, or throws with the name of the first
 * one it could not find.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityIndentHomeFBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout hotDiscuss;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  private ActivityIndentHomeFBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout hotDiscuss, @NonNull SwipeRecyclerView recyclerView) {
    this.rootView = rootView;
    this.hotDiscuss = hotDiscuss;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndentHomeFBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndentHomeFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout's own root. It is added to parent by hand
    // only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_indent_home_f, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndentHomeFBinding bind(@NonNull View rootView) {
    int id;
    // hotDiscuss is checked first, so if both views are missing, the error names hot_discuss.
    missingId: {
      id = R.id.hot_discuss;
      SwipeRefreshLayout hotDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (hotDiscuss == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after both lookups, so a root of another type throws
      // ClassCastException only when both children exist.
      return new ActivityIndentHomeFBinding((LinearLayout) rootView, hotDiscuss, recyclerView);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
