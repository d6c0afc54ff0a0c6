/*
 * Wraps the activity_up_pinpai layout in an object whose public fields hold its RelativeLayout
 * root, one ImageView, one EditText and one Button. Both inflate overloads build the view tree and
 * pass it to bind, which can also be called on a tree that already exists. bind resolves every
 * child by id and throws before constructing if any is absent, so a returned instance never has a
 * null field.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ActivityUpPinpaiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root: bind casts rootView itself instead of searching for an id, so a root
   * that is not a RelativeLayout fails here with ClassCastException.
   */
  @NonNull
  public final RelativeLayout activityUpPinpai;

  @NonNull
  public final ImageView activityUpPinpaiIc;

  @NonNull
  public final EditText activityUpPinpaiName;

  @NonNull
  public final Button btnNext;

  private ActivityUpPinpaiBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityUpPinpai, @NonNull ImageView activityUpPinpaiIc,
      @NonNull EditText activityUpPinpaiName, @NonNull Button btnNext) {
    this.rootView = rootView;
    this.activityUpPinpai = activityUpPinpai;
    this.activityUpPinpaiIc = activityUpPinpaiIc;
    this.activityUpPinpaiName = activityUpPinpaiName;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpPinpaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpPinpaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters; attaching happens in
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_up_pinpai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpPinpaiBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the view being sought, so the exception
    // names the first missing view in the order below.
    missingId: {
      RelativeLayout activityUpPinpai = (RelativeLayout) rootView;

      id = R.id.activity_up_pinpai_ic;
      ImageView activityUpPinpaiIc = ViewBindings.findChildViewById(rootView, id);
      if (activityUpPinpaiIc == null) {
        break missingId;
      }

      id = R.id.activity_up_pinpai_name;
      EditText activityUpPinpaiName = ViewBindings.findChildViewById(rootView, id);
      if (activityUpPinpaiName == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      return new ActivityUpPinpaiBinding((RelativeLayout) rootView, activityUpPinpai,
          activityUpPinpaiIc, activityUpPinpaiName, btnNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
