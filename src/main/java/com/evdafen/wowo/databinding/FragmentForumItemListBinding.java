/*
 * Typed access to the fragment_forum_item_list layout, whose root is a SmartRefreshLayout holding
 * a GodSwipeRecyclerView with id list. The inflate overloads create the tree and pass it to bind.
 * bind looks up the list and, if it is absent, fails with the missing id's resource name. The root
 * is stored twice, as rootView and smartRefreshLayout, which are the same view.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.strategy.GodSwipeRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 论坛
 */
public final class FragmentForumItemListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final GodSwipeRecyclerView list;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentForumItemListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull GodSwipeRecyclerView list, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.list = list;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForumItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForumItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
    // Parent only supplies layout params here; adding the view to it happens below, and only on
    // request.
    View root = inflater.inflate(R.layout.fragment_forum_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForumItemListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search covers the root's descendants, not the root itself.
      GodSwipeRecyclerView list = (GodSwipeRecyclerView) ViewBindings.findChildViewById(rootView, R.id.list);
      if (list == null) {
        id = R.id.list;
        break missingId;
      }
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentForumItemListBinding((SmartRefreshLayout) rootView, list, smartRefreshLayout);
    }
    // getResourceName gives the package:type/entry form, so a missing list reports its id as
    // package:id/list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
