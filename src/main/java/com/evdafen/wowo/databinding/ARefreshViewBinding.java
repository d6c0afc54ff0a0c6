/*
 * Binds the a_refresh_view layout, whose LinearLayout root must hold a TextView with id a_title.
 * inflate creates the tree and bind finds that view. If the view is absent, bind throws a
 * NullPointerException that names the id.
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

public final class ARefreshViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aTitle;

  /**
   * Private, so instances come only from bind, which has already checked that aTitle is not null.
   */
  private ARefreshViewBinding(@NonNull LinearLayout rootView, @NonNull TextView aTitle) {
    this.rootView = rootView;
    this.aTitle = aTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ARefreshViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ARefreshViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the attach step below runs once and only under the caller's
    // flag. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.a_refresh_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ARefreshViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.a_title;
      TextView aTitle = ViewBindings.findChildViewById(rootView, id);
      if (aTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ARefreshViewBinding((LinearLayout) rootView, aTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
