/*
 * Holds typed references to the views of the activity_inform_set layout: a RelativeLayout root and
 * four CheckBoxes inside it. An instance comes from inflate, which builds the layout and passes
 * its root to bind, or from bind called on a view tree that already exists. bind looks up the four
 * CheckBoxes by id in a fixed order. It calls the private constructor only when all four are
 * found, so every field of a built instance is non-null.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ActivityInformSetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind takes it by casting the root rather than by
   * looking up an id.
   */
  @NonNull
  public final RelativeLayout activityInformSet;

  @NonNull
  public final CheckBox activityInformSetCb0;

  @NonNull
  public final CheckBox activityInformSetCb1;

  @NonNull
  public final CheckBox activityInformSetCb2;

  @NonNull
  public final CheckBox activityInformSetCb3;

  private ActivityInformSetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityInformSet, @NonNull CheckBox activityInformSetCb0,
      @NonNull CheckBox activityInformSetCb1, @NonNull CheckBox activityInformSetCb2,
      @NonNull CheckBox activityInformSetCb3) {
    this.rootView = rootView;
    this.activityInformSet = activityInformSet;
    this.activityInformSetCb0 = activityInformSetCb0;
    this.activityInformSetCb1 = activityInformSetCb1;
    this.activityInformSetCb2 = activityInformSetCb2;
    this.activityInformSetCb3 = activityInformSetCb3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; when attachToParent is true the root is added to
    // parent afterwards, so parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_inform_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    RelativeLayout activityInformSet = (RelativeLayout) rootView;

    int id;
    // A missing CheckBox breaks out of this block while id still holds the id that failed, and the
    // later lookups are skipped. For example, if cb_0 and cb_1 are found but cb_2 is not, the
    // error names activity_inform_set_cb_2 and cb_3 is never checked.
    missingId: {
      id = R.id.activity_inform_set_cb_0;
      CheckBox activityInformSetCb0 = ViewBindings.findChildViewById(rootView, id);
      if (activityInformSetCb0 == null) {
        break missingId;
      }

      id = R.id.activity_inform_set_cb_1;
      CheckBox activityInformSetCb1 = ViewBindings.findChildViewById(rootView, id);
      if (activityInformSetCb1 == null) {
        break missingId;
      }

      id = R.id.activity_inform_set_cb_2;
      CheckBox activityInformSetCb2 = ViewBindings.findChildViewById(rootView, id);
      if (activityInformSetCb2 == null) {
        break missingId;
      }

      id = R.id.activity_inform_set_cb_3;
      CheckBox activityInformSetCb3 = ViewBindings.findChildViewById(rootView, id);
      if (activityInformSetCb3 == null) {
        break missingId;
      }

      // The cast to RelativeLayout means a root of any other type fails with ClassCastException
      // rather than the missing-view error.
      return new ActivityInformSetBinding((RelativeLayout) rootView, activityInformSet,
          activityInformSetCb0, activityInformSetCb1, activityInformSetCb2, activityInformSetCb3);
    }
    // Reached only through a break, so id is always the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
