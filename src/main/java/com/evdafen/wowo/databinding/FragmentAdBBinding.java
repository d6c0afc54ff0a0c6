/*
 * Binds the fragment_ad_b layout, giving typed access to its LinearLayout root and two TextViews.
 * inflate builds the view tree and passes its root to bind, which casts the root and then looks up
 * home_news1 and home_news2 below it, throwing if either is absent.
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

public final class FragmentAdBBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, not a child; it equals the value getRoot returns.
   */
  @NonNull
  public final LinearLayout fragmentAdB;

  @NonNull
  public final TextView homeNews1;

  @NonNull
  public final TextView homeNews2;

  private FragmentAdBBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fragmentAdB,
      @NonNull TextView homeNews1, @NonNull TextView homeNews2) {
    this.rootView = rootView;
    this.fragmentAdB = fragmentAdB;
    this.homeNews1 = homeNews1;
    this.homeNews2 = homeNews2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ad_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdBBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type raises ClassCastException
      // even when both TextViews exist.
      LinearLayout fragmentAdB = (LinearLayout) rootView;

      id = R.id.home_news1;
      TextView homeNews1 = ViewBindings.findChildViewById(rootView, id);
      if (homeNews1 == null) {
        break missingId;
      }

      id = R.id.home_news2;
      TextView homeNews2 = ViewBindings.findChildViewById(rootView, id);
      if (homeNews2 == null) {
        break missingId;
      }

      return new FragmentAdBBinding((LinearLayout) rootView, fragmentAdB, homeNews1, homeNews2);
    }
    // Reached only by a break. id then holds whichever of the two ids failed, checked in order, so
    // if both are missing the message names home_news1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
