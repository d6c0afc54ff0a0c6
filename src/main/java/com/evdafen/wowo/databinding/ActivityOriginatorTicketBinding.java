/*
 * Binds the activity_originator_ticket layout and exposes only its root LinearLayout. inflate
 * creates the tree, and bind wraps it without searching for children.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdafen.wowo.R;

public final class ActivityOriginatorTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout activityOriginatorTicket;

  private ActivityOriginatorTicketBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityOriginatorTicket) {
    this.rootView = rootView;
    this.activityOriginatorTicket = activityOriginatorTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOriginatorTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOriginatorTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. The
    // addView below does the attach and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_originator_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOriginatorTicketBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout throws ClassCastException at this cast.
    LinearLayout activityOriginatorTicket = (LinearLayout) rootView;

    return new ActivityOriginatorTicketBinding((LinearLayout) rootView, activityOriginatorTicket);
  }
}
