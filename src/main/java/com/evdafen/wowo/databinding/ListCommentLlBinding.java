/*
 * Wraps the list_comment_ll layout, whose LinearLayout root must contain one CheckBox with id
 * w_cb_report, and throws a NullPointerException naming that id when it is absent.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ListCommentLlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox wCbReport;

  private ListCommentLlBinding(@NonNull LinearLayout rootView, @NonNull CheckBox wCbReport) {
    this.rootView = rootView;
    this.wCbReport = wCbReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCommentLlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCommentLlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only through addView, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.list_comment_ll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCommentLlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.w_cb_report;
      CheckBox wCbReport = ViewBindings.findChildViewById(rootView, id);
      if (wCbReport == null) {
        break missingId;
      }

      // The root is cast only after the CheckBox is found, so a missing id is reported before any
      // type mismatch.
      return new ListCommentLlBinding((LinearLayout) rootView, wCbReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
