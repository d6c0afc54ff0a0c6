/*
 * Holds typed references to the views of the activity_fx layout: a LinearLayout root and five
 * buttons. inflate creates the layout and delegates to bind. bind resolves each button by id in
 * order and returns the holder, or throws with the first id it could not find.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ActivityFxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityFx;

  @NonNull
  public final Button fx;

  @NonNull
  public final Button fx1;

  @NonNull
  public final Button fx2;

  @NonNull
  public final Button fx3;

  @NonNull
  public final Button fx4;

  private ActivityFxBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityFx,
      @NonNull Button fx, @NonNull Button fx1, @NonNull Button fx2, @NonNull Button fx3,
      @NonNull Button fx4) {
    this.rootView = rootView;
    this.activityFx = activityFx;
    this.fx = fx;
    this.fx1 = fx1;
    this.fx2 = fx2;
    this.fx3 = fx3;
    this.fx4 = fx4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that bind receives the layout root, not the
    // parent. Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_fx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // activityFx is not looked up: it is the root itself cast to LinearLayout, so it and
      // getRoot() return the same object. A root of another type throws ClassCastException before
      // any button is checked.
      LinearLayout activityFx = (LinearLayout) rootView;

      id = R.id.fx;
      Button fx = ViewBindings.findChildViewById(rootView, id);
      if (fx == null) {
        break missingId;
      }

      id = R.id.fx1;
      Button fx1 = ViewBindings.findChildViewById(rootView, id);
      if (fx1 == null) {
        break missingId;
      }

      id = R.id.fx2;
      Button fx2 = ViewBindings.findChildViewById(rootView, id);
      if (fx2 == null) {
        break missingId;
      }

      id = R.id.fx3;
      Button fx3 = ViewBindings.findChildViewById(rootView, id);
      if (fx3 == null) {
        break missingId;
      }

      id = R.id.fx4;
      Button fx4 = ViewBindings.findChildViewById(rootView, id);
      if (fx4 == null) {
        break missingId;
      }

      return new ActivityFxBinding((LinearLayout) rootView, activityFx, fx, fx1, fx2, fx3, fx4);
    }
    // This line is reached only through a break, so id holds the button whose lookup returned
    // null. For example, with fx and fx1 found but fx2 absent, the message names fx2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
