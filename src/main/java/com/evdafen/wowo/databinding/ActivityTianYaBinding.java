/*
 * Binds the activity_tian_ya layout: a LinearLayout root and three TextViews found by ID. inflate
 * hands the new tree to bind. bind resolves ty_msg, ty_scanTime and ty_title in that order and
 * constructs the binding only when all three are present. Otherwise it throws with the first
 * missing ID.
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

public final class ActivityTianYaBinding implements ViewBinding {
  /**
   * Reached only through getRoot; no public field aliases the root in this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tyMsg;

  @NonNull
  public final TextView tyScanTime;

  @NonNull
  public final TextView tyTitle;

  private ActivityTianYaBinding(@NonNull LinearLayout rootView, @NonNull TextView tyMsg,
      @NonNull TextView tyScanTime, @NonNull TextView tyTitle) {
    this.rootView = rootView;
    this.tyMsg = tyMsg;
    this.tyScanTime = tyScanTime;
    this.tyTitle = tyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTianYaBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTianYaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. Attaching is done by addView when requested and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_tian_ya, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTianYaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      // id is set before each search so that a break leaves it naming the view that was absent.
      // For example, a missing ty_scanTime means ty_title is never checked.
      id = R.id.ty_msg;
      TextView tyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tyMsg == null) {
        break missingId;
      }

      id = R.id.ty_scanTime;
      TextView tyScanTime = ViewBindings.findChildViewById(rootView, id);
      if (tyScanTime == null) {
        break missingId;
      }

      id = R.id.ty_title;
      TextView tyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tyTitle == null) {
        break missingId;
      }

      // The cast happens only after all three lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than as a missing view.
      return new ActivityTianYaBinding((LinearLayout) rootView, tyMsg, tyScanTime, tyTitle);
    }
    // Reached only through a break, with id naming the first absent TextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
