/*
 * Gives typed access to the activity_comment_3x layout: its root RelativeLayout, the comment
 * EditText, a SwipeRecyclerView and a delete TextView. Both inflate overloads build the view tree
 * and pass its root to bind. bind finds each required child by id and only then calls the private
 * constructor. If any child is absent, bind throws a NullPointerException naming that id.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityComment3xBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, since bind casts the root itself into this field.
   */
  @NonNull
  public final RelativeLayout activityComment3x;

  @NonNull
  public final EditText commentEt;

  @NonNull
  public final SwipeRecyclerView gvTypeIcon;

  @NonNull
  public final TextView tvDeleteText;

  private ActivityComment3xBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityComment3x, @NonNull EditText commentEt,
      @NonNull SwipeRecyclerView gvTypeIcon, @NonNull TextView tvDeleteText) {
    this.rootView = rootView;
    this.activityComment3x = activityComment3x;
    this.commentEt = commentEt;
    this.gvTypeIcon = gvTypeIcon;
    this.tvDeleteText = tvDeleteText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComment3xBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComment3xBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies LayoutParams without attaching the root; when attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_comment_3x, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComment3xBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // rootView must be a RelativeLayout, otherwise this cast throws a ClassCastException before
      // any child is checked.
      RelativeLayout activityComment3x = (RelativeLayout) rootView;

      // id is assigned before each lookup so that after a break it still names the view that was
      // not found; if several are missing, the first in this order is reported.
      id = R.id.comment_et;
      EditText commentEt = ViewBindings.findChildViewById(rootView, id);
      if (commentEt == null) {
        break missingId;
      }

      id = R.id.gv_type_icon;
      SwipeRecyclerView gvTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (gvTypeIcon == null) {
        break missingId;
      }

      id = R.id.tv_delete_text;
      TextView tvDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteText == null) {
        break missingId;
      }

      return new ActivityComment3xBinding((RelativeLayout) rootView, activityComment3x, commentEt,
          gvTypeIcon, tvDeleteText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
