/*
 * Holds typed references to the activity_discuss_list layout: a LinearLayout root, also exposed as
 * activityDiscussList, and the ListView discuss_Lv. Inflate routes through bind, which throws
 * NullPointerException naming the id if the ListView is absent.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ActivityDiscussListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityDiscussList;

  @NonNull
  public final ListView discussLv;

  /**
   * Only bind calls this, so every field is non-null.
   */
  private ActivityDiscussListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityDiscussList, @NonNull ListView discussLv) {
    this.rootView = rootView;
    this.activityDiscussList = activityDiscussList;
    this.discussLv = discussLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscussListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscussListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater build layout params for the root. Attaching
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_discuss_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscussListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout activityDiscussList = (LinearLayout) rootView;

      // Looked up by id under the root; a layout without discuss_Lv gives null here and leads to
      // the throw below.
      ListView discussLv = ViewBindings.findChildViewById(rootView, R.id.discuss_Lv);
      if (discussLv == null) {
        id = R.id.discuss_Lv;
        break missingId;
      }

      return new ActivityDiscussListBinding((LinearLayout) rootView, activityDiscussList,
          discussLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
