/*
 * Wraps the activity_originator_sponsorship layout, whose root LinearLayout is the only bound
 * view, so bind does no child lookups. Both inflate overloads end in bind.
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

public final class ActivityOriginatorSponsorshipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind passes the one cast root for both.
   */
  @NonNull
  public final LinearLayout activityOriginatorSponsorship;

  private ActivityOriginatorSponsorshipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityOriginatorSponsorship) {
    this.rootView = rootView;
    this.activityOriginatorSponsorship = activityOriginatorSponsorship;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOriginatorSponsorshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOriginatorSponsorshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_originator_sponsorship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOriginatorSponsorshipBinding bind(@NonNull View rootView) {
    // An explicit check gives a NullPointerException with the message rootView. A root that is not
    // a LinearLayout fails instead at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout activityOriginatorSponsorship = (LinearLayout) rootView;

    return new ActivityOriginatorSponsorshipBinding((LinearLayout) rootView,
        activityOriginatorSponsorship);
  }
}
