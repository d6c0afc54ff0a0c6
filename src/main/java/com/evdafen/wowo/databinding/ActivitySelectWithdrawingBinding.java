/*
 * Binds the activity_select_withdrawing layout, whose LinearLayout root holds a WebView and three
 * LinearLayouts that are found by ID. inflate builds the tree and passes its root to bind. bind
 * checks the four IDs in order and throws, naming the first one that is absent; otherwise it sets
 * every field, and each is non-null.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ActivitySelectWithdrawingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field, its type and the local variable in bind all share the name WebView.
   */
  @NonNull
  public final WebView WebView;

  @NonNull
  public final LinearLayout activitySelectPayL1;

  @NonNull
  public final LinearLayout activitySelectPayL2;

  @NonNull
  public final LinearLayout activitySelectPayL3;

  /**
   * An alias of the root layout, not a separate child; bind sets it by casting the root.
   */
  @NonNull
  public final LinearLayout activitySwitchType;

  private ActivitySelectWithdrawingBinding(@NonNull LinearLayout rootView, @NonNull WebView WebView,
      @NonNull LinearLayout activitySelectPayL1, @NonNull LinearLayout activitySelectPayL2,
      @NonNull LinearLayout activitySelectPayL3, @NonNull LinearLayout activitySwitchType) {
    this.rootView = rootView;
    this.WebView = WebView;
    this.activitySelectPayL1 = activitySelectPayL1;
    this.activitySelectPayL2 = activitySelectPayL2;
    this.activitySelectPayL3 = activitySelectPayL3;
    this.activitySwitchType = activitySwitchType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectWithdrawingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectWithdrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params but unattached; it is added to parent only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_withdrawing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectWithdrawingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The four lookups stop at the first null; if activity_select_pay_l2 and
      // activity_select_pay_l3 are both missing, the message names activity_select_pay_l2.
      id = R.id.WebView;
      WebView WebView = ViewBindings.findChildViewById(rootView, id);
      if (WebView == null) {
        break missingId;
      }

      id = R.id.activity_select_pay_l1;
      LinearLayout activitySelectPayL1 = ViewBindings.findChildViewById(rootView, id);
      if (activitySelectPayL1 == null) {
        break missingId;
      }

      id = R.id.activity_select_pay_l2;
      LinearLayout activitySelectPayL2 = ViewBindings.findChildViewById(rootView, id);
      if (activitySelectPayL2 == null) {
        break missingId;
      }

      id = R.id.activity_select_pay_l3;
      LinearLayout activitySelectPayL3 = ViewBindings.findChildViewById(rootView, id);
      if (activitySelectPayL3 == null) {
        break missingId;
      }

      // The root is cast because findChildViewById looks only below it; this cast comes after the
      // ID checks, so a missing child is reported before a wrong root type.
      LinearLayout activitySwitchType = (LinearLayout) rootView;

      return new ActivitySelectWithdrawingBinding((LinearLayout) rootView, WebView,
          activitySelectPayL1, activitySelectPayL2, activitySelectPayL3, activitySwitchType);
    }
    // id still holds the ID whose lookup failed, because each break happens right after that ID is
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
