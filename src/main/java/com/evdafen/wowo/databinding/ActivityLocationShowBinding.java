/*
 * Holds typed references to the activity_location_show layout: a RelativeLayout root, and a
 * LinearLayout and a CheckBox inside it. An instance comes from inflate, which builds the layout
 * and passes its root to bind, or from bind on a tree that already exists. bind returns only when
 * both views are found; otherwise it throws and names the first missing id.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ActivityLocationShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind obtains it by casting the root and not by an
   * id lookup.
   */
  @NonNull
  public final RelativeLayout activityLocationShow;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Because the field is typed CheckBox, the view with id nest_click_navigation must be a CheckBox
   * or a subclass, or bind fails with ClassCastException at the assignment.
   */
  @NonNull
  public final CheckBox nestClickNavigation;

  private ActivityLocationShowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityLocationShow, @NonNull LinearLayout linearLayout,
      @NonNull CheckBox nestClickNavigation) {
    this.rootView = rootView;
    this.activityLocationShow = activityLocationShow;
    this.linearLayout = linearLayout;
    this.nestClickNavigation = nestClickNavigation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is added to parent below instead,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_location_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    RelativeLayout activityLocationShow = (RelativeLayout) rootView;

    int id;
    // linearLayout is looked up before nestClickNavigation, so only the first missing one of the
    // two is reported.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.nest_click_navigation;
      CheckBox nestClickNavigation = ViewBindings.findChildViewById(rootView, id);
      if (nestClickNavigation == null) {
        break missingId;
      }

      return new ActivityLocationShowBinding((RelativeLayout) rootView, activityLocationShow,
          linearLayout, nestClickNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
