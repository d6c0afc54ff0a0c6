/*
 * Inflates the pop_one layout and binds its root LinearLayout together with a required TextView
 * stored in out. Creation runs inflate then bind; bind throws NullPointerException naming the id
 * if that TextView is not under the root.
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

public final class PopOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView out;

  /**
   * Alias for rootView; bind assigns the cast root to both fields.
   */
  @NonNull
  public final LinearLayout popOne;

  private PopOneBinding(@NonNull LinearLayout rootView, @NonNull TextView out,
      @NonNull LinearLayout popOne) {
    this.rootView = rootView;
    this.out = out;
    this.popOne = popOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToParent false resolves the root's layout attributes against it
    // without adding the view yet.
    View root = inflater.inflate(R.layout.pop_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.out;
      // findChildViewById is generic, so a view with this id that is not a TextView fails with
      // ClassCastException at this assignment.
      TextView out = ViewBindings.findChildViewById(rootView, id);
      if (out == null) {
        break missingId;
      }

      LinearLayout popOne = (LinearLayout) rootView;

      return new PopOneBinding((LinearLayout) rootView, out, popOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
