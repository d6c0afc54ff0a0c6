/*
 * Binds the fragment_drafts layout, whose LinearLayout root holds a SwipeRecyclerView; inflate
 * creates the tree and bind wraps the root after finding that one child.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentDraftsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout fragmentDrafts;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  private FragmentDraftsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentDrafts, @NonNull SwipeRecyclerView recyclerView) {
    this.rootView = rootView;
    this.fragmentDrafts = fragmentDrafts;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDraftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the root unattached until addView below, while a
    // non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_drafts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDraftsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, so a non-LinearLayout root fails with ClassCastException before the child
      // search.
      LinearLayout fragmentDrafts = (LinearLayout) rootView;

      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentDraftsBinding((LinearLayout) rootView, fragmentDrafts, recyclerView);
    }
    // With a single lookup, id can only be R.id.recycler_view here, so the message always names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
