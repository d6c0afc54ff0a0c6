/*
 * Binds the pop_up_app_template layout: its LinearLayout root plus four TextViews. Either inflate
 * creates the layout and hands the root to bind, or bind is called on an existing tree. bind
 * succeeds only when all four TextViews are found under the root, and otherwise throws naming the
 * first missing one.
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

public final class PopUpAppTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout popUpAppTemplate;

  @NonNull
  public final TextView popUpAppTv00;

  @NonNull
  public final TextView popUpAppTv11;

  @NonNull
  public final TextView popUpAppTv12;

  @NonNull
  public final TextView popUpAppTv13;

  private PopUpAppTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popUpAppTemplate, @NonNull TextView popUpAppTv00,
      @NonNull TextView popUpAppTv11, @NonNull TextView popUpAppTv12,
      @NonNull TextView popUpAppTv13) {
    this.rootView = rootView;
    this.popUpAppTemplate = popUpAppTemplate;
    this.popUpAppTv00 = popUpAppTv00;
    this.popUpAppTv11 = popUpAppTv11;
    this.popUpAppTv12 = popUpAppTv12;
    this.popUpAppTv13 = popUpAppTv13;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpAppTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpAppTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this point, so the returned view is the layout root and not the
    // parent; attaching, if asked, happens on the next lines.
    View root = inflater.inflate(R.layout.pop_up_app_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpAppTemplateBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      // The root serves as popUpAppTemplate, so the cast happens before any lookup; a root of
      // another type fails here with ClassCastException.
      LinearLayout popUpAppTemplate = (LinearLayout) rootView;

      // The ids are checked in order tv_00, tv_11, tv_12, tv_13; if tv_00 is present but tv_11 is
      // not, id still equals pop_up_app_tv_11 at the break, and the message names it.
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

      // The root is passed twice, once as rootView and once as popUpAppTemplate, so both fields
      // hold the same object.
      return new PopUpAppTemplateBinding((LinearLayout) rootView, popUpAppTemplate, popUpAppTv00,
          popUpAppTv11, popUpAppTv12, popUpAppTv13);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
