/*
 * Binds the notification_upload_progress_bar layout, whose RelativeLayout root holds a progress
 * bar, a text view and a button. The inflate methods create the tree and call bind. bind resolves
 * the three children by id and builds the instance only when all three exist. Unlike the other
 * children, activityT1 is not looked up; it is the root itself, so it and getRoot() return the
 * same object.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class NotificationUploadProgressBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityT1;

  @NonNull
  public final ProgressBar pbRv;

  @NonNull
  public final TextView tvRv;

  @NonNull
  public final Button tz;

  /**
   * rootView and activityT1 receive the same view from bind, so changes made through either field
   * affect one object.
   */
  private NotificationUploadProgressBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityT1, @NonNull ProgressBar pbRv, @NonNull TextView tvRv,
      @NonNull Button tz) {
    this.rootView = rootView;
    this.activityT1 = activityT1;
    this.pbRv = pbRv;
    this.tvRv = tvRv;
    this.tz = tz;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationUploadProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationUploadProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that addView below is the only attach; a null parent with
    // attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.notification_upload_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The RelativeLayout cast runs before any lookup, so a root of another type fails with a
   * ClassCastException before missing children are checked.
   */
  @NonNull
  public static NotificationUploadProgressBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the activityT1 layout
      RelativeLayout activityT1 = (RelativeLayout) rootView;

      // Only these three children can cause the missing-view error, checked in this order: pb_rv,
      // tv_rv, then tz.
      id = R.id.pb_rv;
      ProgressBar pbRv = ViewBindings.findChildViewById(rootView, id);
      if (pbRv == null) {
        break missingId;
      }

      id = R.id.tv_rv;
      TextView tvRv = ViewBindings.findChildViewById(rootView, id);
      if (tvRv == null) {
        break missingId;
      }

      id = R.id.tz;
      Button tz = ViewBindings.findChildViewById(rootView, id);
      if (tz == null) {
        break missingId;
      }

      return new NotificationUploadProgressBarBinding((RelativeLayout) rootView, activityT1, pbRv,
          tvRv, tz);
    }
    // id still holds the id of the lookup that returned null, which the message reports by its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
