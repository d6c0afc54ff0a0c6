/*
 * Holds typed references to the views of the pop_up_app layout, so callers reach them without
 * repeated id lookups. A caller either uses inflate, which builds that layout and passes its root
 * to bind, or calls bind directly on a tree already inflated from it. bind checks the required
 * children in a fixed order and builds the object only when every one is found; otherwise it
 * throws and names the first missing id. All fields are final and set once by the private
 * constructor, so the object reflects the views present at bind time.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class PopUpAppBinding implements ViewBinding {
  /**
   * This is the view getRoot returns, and it is the same object as popUpApp, because bind casts
   * the one root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final LinearLayout popUpApp;

  @NonNull
  public final LinearLayout popUpAppLl1;

  @NonNull
  public final LinearLayout popUpAppLl2;

  @NonNull
  public final TextView popUpAppPdTv;

  @NonNull
  public final TextView popUpAppTv00;

  @NonNull
  public final TextView popUpAppTv11;

  @NonNull
  public final TextView popUpAppTv12;

  @NonNull
  public final TextView popUpAppTv13;

  @NonNull
  public final TextView popUpAppTv21;

  @NonNull
  public final TextView popUpAppTv22;

  private PopUpAppBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pb,
      @NonNull LinearLayout popUpApp, @NonNull LinearLayout popUpAppLl1,
      @NonNull LinearLayout popUpAppLl2, @NonNull TextView popUpAppPdTv,
      @NonNull TextView popUpAppTv00, @NonNull TextView popUpAppTv11,
      @NonNull TextView popUpAppTv12, @NonNull TextView popUpAppTv13,
      @NonNull TextView popUpAppTv21, @NonNull TextView popUpAppTv22) {
    this.rootView = rootView;
    this.pb = pb;
    this.popUpApp = popUpApp;
    this.popUpAppLl1 = popUpAppLl1;
    this.popUpAppLl2 = popUpAppLl2;
    this.popUpAppPdTv = popUpAppPdTv;
    this.popUpAppTv00 = popUpAppTv00;
    this.popUpAppTv11 = popUpAppTv11;
    this.popUpAppTv12 = popUpAppTv12;
    this.popUpAppTv13 = popUpAppTv13;
    this.popUpAppTv21 = popUpAppTv21;
    this.popUpAppTv22 = popUpAppTv22;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is left detached.
   */
  @NonNull
  public static PopUpAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params for the root, with attach forced to false,
    // because an attaching inflate returns the parent; attaching is done below instead, so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.pop_up_app, parent, false);
    // A true flag with a null parent fails at addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpAppBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below it; id is
    // set before every lookup, so after a break it still holds the id that was not found.
    missingId: {
      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // The root is the pop_up_app container itself, so it is cast rather than searched for; a
      // root that is not a LinearLayout throws ClassCastException here, but only after the pb
      // lookup succeeded.
      LinearLayout popUpApp = (LinearLayout) rootView;

      id = R.id.pop_up_app_ll_1;
      LinearLayout popUpAppLl1 = ViewBindings.findChildViewById(rootView, id);
      if (popUpAppLl1 == null) {
        break missingId;
      }

      id = R.id.pop_up_app_ll_2;
      LinearLayout popUpAppLl2 = ViewBindings.findChildViewById(rootView, id);
      if (popUpAppLl2 == null) {
        break missingId;
      }

      id = R.id.pop_up_app_pd_tv;
      TextView popUpAppPdTv = ViewBindings.findChildViewById(rootView, id);
      if (popUpAppPdTv == null) {
        break missingId;
      }

      id = R.id.pop_up_app_tv_00;
      TextView popUpAppTv00 = ViewBindings.findChildViewById(rootView, id);
      if (popUpAppTv00 == null) {
        break missingId;
      }

      id = R.id.pop_up_app_tv_11;
      TextView popUpAppTv11 = ViewBindings.findChildViewById(rootView, id);
      if (popUpAppTv11 == null) {
        break missingId;
      }

      // For example, if pop_up_app_tv_12 is absent, the break leaves id equal to pop_up_app_tv_12,
      // the lookups for tv_13, tv_21 and tv_22 never run, and the exception names tv_12.
      id = R.id.pop_up_app_tv_12;
      TextView popUpAppTv12 = ViewBindings.findChildViewById(rootView, id);
      if (popUpAppTv12 == null) {
        break missingId;
      }

      id = R.id.pop_up_app_tv_13;
      TextView popUpAppTv13 = ViewBindings.findChildViewById(rootView, id);
      if (popUpAppTv13 == null) {
        break missingId;
      }

      id = R.id.pop_up_app_tv_21;
      TextView popUpAppTv21 = ViewBindings.findChildViewById(rootView, id);
      if (popUpAppTv21 == null) {
        break missingId;
      }

      id = R.id.pop_up_app_tv_22;
      TextView popUpAppTv22 = ViewBindings.findChildViewById(rootView, id);
      if (popUpAppTv22 == null) {
        break missingId;
      }

      // This is reached only when all ten lookups returned a view.
      return new PopUpAppBinding((LinearLayout) rootView, pb, popUpApp, popUpAppLl1, popUpAppLl2,
          popUpAppPdTv, popUpAppTv00, popUpAppTv11, popUpAppTv12, popUpAppTv13, popUpAppTv21,
          popUpAppTv22);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view becomes a NullPointerException, so a binding whose @NonNull fields would hold
    // null is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
