/*
 * Binds the views of the activity_yueban_details layout to typed final fields, so callers can
 * reach them without looking each one up. Callers either inflate the layout through one of the
 * inflate methods, both of which end in bind, or pass an already inflated root straight to bind.
 * bind looks up each required child by id in a fixed order and builds the binding only when every
 * one is found; otherwise it throws, naming the first id it could not find. The root
 * RelativeLayout is held twice: privately for getRoot and publicly as activityYuebanDetails.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.evdafen.wowo.R;

public final class ActivityYuebanDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityYuebanDetails;

  @NonNull
  public final LinearLayout activityYuebanDetailsBt;

  @NonNull
  public final Button activityYuebanDetailsBtn01;

  @NonNull
  public final Button activityYuebanDetailsBtn02;

  @NonNull
  public final Button activityYuebanDetailsBtn03;

  @NonNull
  public final Button activityYuebanDetailsBtn04;

  @NonNull
  public final Button activityYuebanDetailsBtn05;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout fragmentPop;

  @NonNull
  public final FrameLayout listYuebanDiscussDetailsF;

  @NonNull
  public final ScrollView smartLayout;

  private ActivityYuebanDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityYuebanDetails, @NonNull LinearLayout activityYuebanDetailsBt,
      @NonNull Button activityYuebanDetailsBtn01, @NonNull Button activityYuebanDetailsBtn02,
      @NonNull Button activityYuebanDetailsBtn03, @NonNull Button activityYuebanDetailsBtn04,
      @NonNull Button activityYuebanDetailsBtn05, @NonNull AppBarLayout appbar,
      @NonNull FrameLayout fragmentPop, @NonNull FrameLayout listYuebanDiscussDetailsF,
      @NonNull ScrollView smartLayout) {
    this.rootView = rootView;
    this.activityYuebanDetails = activityYuebanDetails;
    this.activityYuebanDetailsBt = activityYuebanDetailsBt;
    this.activityYuebanDetailsBtn01 = activityYuebanDetailsBtn01;
    this.activityYuebanDetailsBtn02 = activityYuebanDetailsBtn02;
    this.activityYuebanDetailsBtn03 = activityYuebanDetailsBtn03;
    this.activityYuebanDetailsBtn04 = activityYuebanDetailsBtn04;
    this.activityYuebanDetailsBtn05 = activityYuebanDetailsBtn05;
    this.appbar = appbar;
    this.fragmentPop = fragmentPop;
    this.listYuebanDiscussDetailsF = listYuebanDiscussDetailsF;
    this.smartLayout = smartLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYuebanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent and
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYuebanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflate would otherwise return
    // the parent instead of the layout root that bind needs; the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_yueban_details, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYuebanDetailsBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root is not a RelativeLayout; this same object becomes the
    // public activityYuebanDetails field.
    RelativeLayout rootView2 = (RelativeLayout) rootView;

    // Keeps the id currently being looked up, so the error after the block can name whichever view
    // was missing.
    int id;
    // Each lookup searches the root's descendants, and the first null breaks out of this block
    // before the constructor runs, so no partly bound instance is returned. For example, if btn01
    // and appbar are both absent, only btn01 is reported because it is checked first.
    missingId: {
      id = R.id.activity_yueban_details_bt;
      LinearLayout activityYuebanDetailsBt = ViewBindings.findChildViewById(rootView, id);
      if (activityYuebanDetailsBt == null) {
        break missingId;
      }

      id = R.id.activity_yueban_details_btn01;
      Button activityYuebanDetailsBtn01 = ViewBindings.findChildViewById(rootView, id);
      if (activityYuebanDetailsBtn01 == null) {
        break missingId;
      }

      id = R.id.activity_yueban_details_btn02;
      Button activityYuebanDetailsBtn02 = ViewBindings.findChildViewById(rootView, id);
      if (activityYuebanDetailsBtn02 == null) {
        break missingId;
      }

      id = R.id.activity_yueban_details_btn03;
      Button activityYuebanDetailsBtn03 = ViewBindings.findChildViewById(rootView, id);
      if (activityYuebanDetailsBtn03 == null) {
        break missingId;
      }

      id = R.id.activity_yueban_details_btn04;
      Button activityYuebanDetailsBtn04 = ViewBindings.findChildViewById(rootView, id);
      if (activityYuebanDetailsBtn04 == null) {
        break missingId;
      }

      id = R.id.activity_yueban_details_btn05;
      Button activityYuebanDetailsBtn05 = ViewBindings.findChildViewById(rootView, id);
      if (activityYuebanDetailsBtn05 == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.fragment_pop;
      FrameLayout fragmentPop = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPop == null) {
        break missingId;
      }

      id = R.id.list_yueban_discuss_details_f;
      FrameLayout listYuebanDiscussDetailsF = ViewBindings.findChildViewById(rootView, id);
      if (listYuebanDiscussDetailsF == null) {
        break missingId;
      }

      id = R.id.smart_layout;
      ScrollView smartLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartLayout == null) {
        break missingId;
      }

      // The root goes in twice, once as the value getRoot returns and once as the
      // activityYuebanDetails field.
      return new ActivityYuebanDetailsBinding((RelativeLayout) rootView, rootView2,
          activityYuebanDetailsBt, activityYuebanDetailsBtn01, activityYuebanDetailsBtn02,
          activityYuebanDetailsBtn03, activityYuebanDetailsBtn04, activityYuebanDetailsBtn05,
          appbar, fragmentPop, listYuebanDiscussDetailsF, smartLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
