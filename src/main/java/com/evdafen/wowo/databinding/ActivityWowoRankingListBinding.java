/*
 * Holds the ranking-list layout's RelativeLayout root, which has no child views bound by id.
 * Either inflate overload passes the new root to bind. bind checks it for null, casts it once per
 * field and constructs the binding.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdafen.wowo.R;

public final class ActivityWowoRankingListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind sets both from one cast.
   */
  @NonNull
  public final RelativeLayout activityWowoRankingList;

  private ActivityWowoRankingListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityWowoRankingList) {
    this.rootView = rootView;
    this.activityWowoRankingList = activityWowoRankingList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWowoRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWowoRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so that bind receives this layout's root; when attachToParent
    // is true, addView does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wowo_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWowoRankingListBinding bind(@NonNull View rootView) {
    // With no lookups to fail first, this check alone stops a null root, since casting null would
    // not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout activityWowoRankingList = (RelativeLayout) rootView;

    return new ActivityWowoRankingListBinding((RelativeLayout) rootView, activityWowoRankingList);
  }
}
