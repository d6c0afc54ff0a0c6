/*
 * Binds the activity_private layout to typed fields. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind looks up six required descendants by id and constructs
 * the instance from them. The layout root must be a RelativeLayout; it is kept both as the value
 * getRoot returns and as the activityPrivate field. Whether a caller inflates a fresh tree or
 * binds one it already holds, a missing required view ends in an exception, so no field is ever
 * left null.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ActivityPrivateBinding implements ViewBinding {
  /**
   * Holds the same object as activityPrivate, because bind passes the cast root for both; getRoot
   * returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityPrivate;

  @NonNull
  public final Button activityPrivateBtnData;

  @NonNull
  public final EditText activityPrivateEtData;

  @NonNull
  public final LinearLayout activityPrivateL;

  @NonNull
  public final LinearLayout activityPrivateL2;

  @NonNull
  public final RecyclerView activityPrivateRvData;

  @NonNull
  public final SwipeRefreshLayout activityPrivateSrl;

  /**
   * Private, so instances come only from bind, after every required view has been found non-null.
   */
  private ActivityPrivateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityPrivate, @NonNull Button activityPrivateBtnData,
      @NonNull EditText activityPrivateEtData, @NonNull LinearLayout activityPrivateL,
      @NonNull LinearLayout activityPrivateL2, @NonNull RecyclerView activityPrivateRvData,
      @NonNull SwipeRefreshLayout activityPrivateSrl) {
    this.rootView = rootView;
    this.activityPrivate = activityPrivate;
    this.activityPrivateBtnData = activityPrivateBtnData;
    this.activityPrivateEtData = activityPrivateEtData;
    this.activityPrivateL = activityPrivateL;
    this.activityPrivateL2 = activityPrivateL2;
    this.activityPrivateRvData = activityPrivateRvData;
    this.activityPrivateSrl = activityPrivateSrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so parent only supplies layout params and addView does
    // the attaching; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // A root that is not a RelativeLayout fails here with ClassCastException, before any child
      // is looked up.
      RelativeLayout activityPrivate = (RelativeLayout) rootView;

      // id is set before each search, so a break leaves it naming the absent view. For example, if
      // the button and edit text are found but activity_private_l is not, id ends as
      // R.id.activity_private_l.
      id = R.id.activity_private_btn_data;
      Button activityPrivateBtnData = ViewBindings.findChildViewById(rootView, id);
      if (activityPrivateBtnData == null) {
        break missingId;
      }

      id = R.id.activity_private_et_data;
      EditText activityPrivateEtData = ViewBindings.findChildViewById(rootView, id);
      if (activityPrivateEtData == null) {
        break missingId;
      }

      id = R.id.activity_private_l;
      LinearLayout activityPrivateL = ViewBindings.findChildViewById(rootView, id);
      if (activityPrivateL == null) {
        break missingId;
      }

      id = R.id.activity_private_l2;
      LinearLayout activityPrivateL2 = ViewBindings.findChildViewById(rootView, id);
      if (activityPrivateL2 == null) {
        break missingId;
      }

      id = R.id.activity_private_rv_data;
      RecyclerView activityPrivateRvData = ViewBindings.findChildViewById(rootView, id);
      if (activityPrivateRvData == null) {
        break missingId;
      }

      id = R.id.activity_private_srl;
      SwipeRefreshLayout activityPrivateSrl = ViewBindings.findChildViewById(rootView, id);
      if (activityPrivateSrl == null) {
        break missingId;
      }

      return new ActivityPrivateBinding((RelativeLayout) rootView, activityPrivate,
          activityPrivateBtnData, activityPrivateEtData, activityPrivateL, activityPrivateL2,
          activityPrivateRvData, activityPrivateSrl);
    }
    // Reached only through a break. getResourceName gives a package:type/name string, so that case
    // yields a message ending in ':id/activity_private_l'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
