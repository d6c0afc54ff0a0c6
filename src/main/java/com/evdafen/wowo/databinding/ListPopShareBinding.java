/*
 * Binds the list_pop_share layout: a LinearLayout root and one TextView with id share. inflate
 * creates the view and hands it to bind, which throws a NullPointerException naming the id when
 * share is absent, so a returned binding always has every field set.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ListPopShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, filled by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout listYuebanDiscussAllList;

  @NonNull
  public final TextView share;

  private ListPopShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listYuebanDiscussAllList, @NonNull TextView share) {
    this.rootView = rootView;
    this.listYuebanDiscussAllList = listYuebanDiscussAllList;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPopShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches the view. Attachment happens
    // only through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_pop_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPopShareBinding bind(@NonNull View rootView) {
    LinearLayout listYuebanDiscussAllList = (LinearLayout) rootView;

    TextView share = ViewBindings.findChildViewById(rootView, R.id.share);
    if (share == null) {
      String missingId = rootView.getResources().getResourceName(R.id.share);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ListPopShareBinding((LinearLayout) rootView, listYuebanDiscussAllList, share);
  }
}
