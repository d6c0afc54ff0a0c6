/*
 * Binds the activity_query_tang_xun_lu layout, whose root is a LinearLayout, to typed fields for
 * the root and its add, out and title children. The inflate overloads build the tree and defer to
 * bind, which checks each child in the order add, out, title and throws a NullPointerException
 * naming the first id it cannot find.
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

public final class ActivityQueryTangXunLuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; it comes from casting the root, not from an id lookup.
   */
  @NonNull
  public final LinearLayout activityQueryTangXunLu;

  @NonNull
  public final LinearLayout add;

  @NonNull
  public final LinearLayout out;

  @NonNull
  public final TextView title;

  private ActivityQueryTangXunLuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityQueryTangXunLu, @NonNull LinearLayout add,
      @NonNull LinearLayout out, @NonNull TextView title) {
    this.rootView = rootView;
    this.activityQueryTangXunLu = activityQueryTangXunLu;
    this.add = add;
    this.out = out;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQueryTangXunLuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueryTangXunLuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; parent only shapes its layout parameters until addView
    // runs.
    View root = inflater.inflate(R.layout.activity_query_tang_xun_lu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQueryTangXunLuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // A root of any other class fails here with ClassCastException, ahead of the missing-view
      // check.
      LinearLayout activityQueryTangXunLu = (LinearLayout) rootView;

      id = R.id.add;
      LinearLayout add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.out;
      LinearLayout out = ViewBindings.findChildViewById(rootView, id);
      if (out == null) {
        break missingId;
      }

      id = R.id.title;
      // The found view is cast to TextView by the assignment, so a title view of another class
      // throws ClassCastException rather than reaching the break.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityQueryTangXunLuBinding((LinearLayout) rootView, activityQueryTangXunLu, add,
          out, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
