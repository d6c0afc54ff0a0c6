/*
 * Binds the activity_transit_item layout to its three required TextViews, dis, lightNum and
 * transitName, under a LinearLayout root. inflate creates the root and always ends in bind. bind
 * finds each view by id and builds the object only when all three exist. Otherwise it throws a
 * NullPointerException naming the first missing id, checked in the order dis, lightNum,
 * transitName.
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

public final class ActivityTransitItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dis;

  @NonNull
  public final TextView lightNum;

  @NonNull
  public final TextView transitName;

  /**
   * Private and without checks; the views arrive already found and non-null from bind.
   */
  private ActivityTransitItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dis,
      @NonNull TextView lightNum, @NonNull TextView transitName) {
    this.rootView = rootView;
    this.dis = dis;
    this.lightNum = lightNum;
    this.transitName = transitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately with addView, so bind always gets the item's own root. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_transit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with both lightNum and transitName missing, id still holds R.id.lightNum after the
   * break, so lightNum is the one named in the message.
   */
  @NonNull
  public static ActivityTransitItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dis;
      TextView dis = ViewBindings.findChildViewById(rootView, id);
      if (dis == null) {
        break missingId;
      }

      id = R.id.lightNum;
      TextView lightNum = ViewBindings.findChildViewById(rootView, id);
      if (lightNum == null) {
        break missingId;
      }

      id = R.id.transitName;
      TextView transitName = ViewBindings.findChildViewById(rootView, id);
      if (transitName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed, so a root of
      // another type throws a ClassCastException at this point.
      return new ActivityTransitItemBinding((LinearLayout) rootView, dis, lightNum, transitName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
