/*
 * Binds the activity_query_pinpai layout to typed fields. Either inflate overload builds the view
 * tree and passes it to bind, which looks up each required child by id in a fixed order. bind
 * returns an instance only when every child is found, so all public fields are non-null; otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ActivityQueryPinpaiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind passes the root view for both, so this field needs no id lookup.
   */
  @NonNull
  public final RelativeLayout activityQueryPinpai;

  @NonNull
  public final LinearLayout activitySelectCarIsMy;

  @NonNull
  public final TextView activitySelectClick;

  @NonNull
  public final EditText activitySelectName;

  private ActivityQueryPinpaiBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityQueryPinpai, @NonNull LinearLayout activitySelectCarIsMy,
      @NonNull TextView activitySelectClick, @NonNull EditText activitySelectName) {
    this.rootView = rootView;
    this.activityQueryPinpai = activityQueryPinpai;
    this.activitySelectCarIsMy = activitySelectCarIsMy;
    this.activitySelectClick = activitySelectClick;
    this.activitySelectName = activitySelectName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQueryPinpaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueryPinpaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout parameters; the addView
    // call below is the one place the root joins parent.
    View root = inflater.inflate(R.layout.activity_query_pinpai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQueryPinpaiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Throws ClassCastException before any child lookup if the layout root is not a
      // RelativeLayout.
      RelativeLayout activityQueryPinpai = (RelativeLayout) rootView;

      id = R.id.activity_select_car_is_my;
      LinearLayout activitySelectCarIsMy = ViewBindings.findChildViewById(rootView, id);
      if (activitySelectCarIsMy == null) {
        break missingId;
      }

      id = R.id.activity_select_click;
      TextView activitySelectClick = ViewBindings.findChildViewById(rootView, id);
      if (activitySelectClick == null) {
        break missingId;
      }

      id = R.id.activity_select_name;
      EditText activitySelectName = ViewBindings.findChildViewById(rootView, id);
      if (activitySelectName == null) {
        break missingId;
      }

      return new ActivityQueryPinpaiBinding((RelativeLayout) rootView, activityQueryPinpai,
          activitySelectCarIsMy, activitySelectClick, activitySelectName);
    }
    // Lookups stop at the first failure: if activity_select_click and activity_select_name are
    // both absent, the message names only activity_select_click, in the package:type/entry form
    // that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
