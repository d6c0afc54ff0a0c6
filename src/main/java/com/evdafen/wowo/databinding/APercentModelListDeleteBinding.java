/*
 * Binds the a_percent_model_list_delete layout, a PercentLinearLayout root with a
 * SwipeRefreshLayout and a SwipeRecyclerView below it. Either inflate overload inflates the layout
 * detached, attaches it on request, and calls bind. bind finds both children by ID or throws with
 * the missing one's resource name. The root is available both from getRoot and as the
 * aModelListDelete field.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.android.percent.support.PercentLinearLayout;

public final class APercentModelListDeleteBinding implements ViewBinding {
  @NonNull
  private final PercentLinearLayout rootView;

  /**
   * The same object as rootView, the layout root itself.
   */
  @NonNull
  public final PercentLinearLayout aModelListDelete;

  @NonNull
  public final SwipeRefreshLayout hotDiscuss;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  /**
   * Reached only from bind, after both lookups returned non-null views.
   */
  private APercentModelListDeleteBinding(@NonNull PercentLinearLayout rootView,
      @NonNull PercentLinearLayout aModelListDelete, @NonNull SwipeRefreshLayout hotDiscuss,
      @NonNull SwipeRecyclerView recyclerView) {
    this.rootView = rootView;
    this.aModelListDelete = aModelListDelete;
    this.hotDiscuss = hotDiscuss;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public PercentLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static APercentModelListDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APercentModelListDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.a_percent_model_list_delete, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APercentModelListDeleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before the lookups, so a root of another type throws ClassCastException rather than
      // the missing-view exception.
      PercentLinearLayout aModelListDelete = (PercentLinearLayout) rootView;

      // hot_discuss is checked first, so if both views are missing, only hot_discuss is reported.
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

      return new APercentModelListDeleteBinding((PercentLinearLayout) rootView, aModelListDelete,
          hotDiscuss, recyclerView);
    }
    // Example: with hot_discuss present but recycler_view absent, id holds R.id.recycler_view when
    // this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
