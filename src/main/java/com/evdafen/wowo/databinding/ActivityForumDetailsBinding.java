/*
 * Holds typed references to the views of the activity_forum_details layout, among them an
 * AppBarLayout, a ScrollView, two FrameLayout containers and four ImageViews. Both inflate
 * overloads end in bind, which checks ten child ids in order. It either returns a complete binding
 * or throws naming the first missing id. The root RelativeLayout is stored twice, as the private
 * rootView returned by getRoot and as the public activityYuebanDetails field.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.evdafen.wowo.R;

/**
 * Immutable once built, and only bind can create it because the constructor is private.
 */
public final class ActivityForumDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * References the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout activityYuebanDetails;

  @NonNull
  public final LinearLayout activityYuebanDetailsBt;

  @NonNull
  public final ImageView activityYuebanDetailsBtn01;

  @NonNull
  public final ImageView activityYuebanDetailsBtn02;

  @NonNull
  public final ImageView activityYuebanDetailsBtn03;

  @NonNull
  public final ImageView activityYuebanDetailsBtn04;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout fragmentPop;

  @NonNull
  public final FrameLayout listYuebanDiscussDetailsF;

  /**
   * Declared as ScrollView, so the view with id smart_layout must be a ScrollView or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ScrollView smartLayout;

  @NonNull
  public final LinearLayout urlMyYueban;

  /**
   * Receives views that bind has already found and performs no checks.
   */
  private ActivityForumDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityYuebanDetails,
      @NonNull LinearLayout activityYuebanDetailsBt, @NonNull ImageView activityYuebanDetailsBtn01,
      @NonNull ImageView activityYuebanDetailsBtn02, @NonNull ImageView activityYuebanDetailsBtn03,
      @NonNull ImageView activityYuebanDetailsBtn04, @NonNull AppBarLayout appbar,
      @NonNull FrameLayout fragmentPop, @NonNull FrameLayout listYuebanDiscussDetailsF,
      @NonNull ScrollView smartLayout, @NonNull LinearLayout urlMyYueban) {
    this.rootView = rootView;
    this.activityYuebanDetails = activityYuebanDetails;
    this.activityYuebanDetailsBt = activityYuebanDetailsBt;
    this.activityYuebanDetailsBtn01 = activityYuebanDetailsBtn01;
    this.activityYuebanDetailsBtn02 = activityYuebanDetailsBtn02;
    this.activityYuebanDetailsBtn03 = activityYuebanDetailsBtn03;
    this.activityYuebanDetailsBtn04 = activityYuebanDetailsBtn04;
    this.appbar = appbar;
    this.fragmentPop = fragmentPop;
    this.listYuebanDiscussDetailsF = listYuebanDiscussDetailsF;
    this.smartLayout = smartLayout;
    this.urlMyYueban = urlMyYueban;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static ActivityForumDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater compute layout params while attachment stays off inside
   * inflate. addView then attaches if asked, which requires parent to be non-null.
   */
  @NonNull
  public static ActivityForumDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forum_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with ClassCastException if the root is not a RelativeLayout, and with
   * NullPointerException if any of the ten required children is missing.
   */
  @NonNull
  public static ActivityForumDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast first because findChildViewById looks among the root's children and would
      // not match the root's own id.
      RelativeLayout activityYuebanDetails = (RelativeLayout) rootView;

      // Setting id before every lookup lets a break leave the failing id behind. If both appbar
      // and smart_layout were absent, appbar is checked first and is the one reported.
      id = R.id.activity_yueban_details_bt;
      LinearLayout activityYuebanDetailsBt = ViewBindings.findChildViewById(rootView, id);
      if (activityYuebanDetailsBt == null) {
        break missingId;
      }

      id = R.id.activity_yueban_details_btn01;
      ImageView activityYuebanDetailsBtn01 = ViewBindings.findChildViewById(rootView, id);
      if (activityYuebanDetailsBtn01 == null) {
        break missingId;
      }

      id = R.id.activity_yueban_details_btn02;
      ImageView activityYuebanDetailsBtn02 = ViewBindings.findChildViewById(rootView, id);
      if (activityYuebanDetailsBtn02 == null) {
        break missingId;
      }

      id = R.id.activity_yueban_details_btn03;
      ImageView activityYuebanDetailsBtn03 = ViewBindings.findChildViewById(rootView, id);
      if (activityYuebanDetailsBtn03 == null) {
        break missingId;
      }

      id = R.id.activity_yueban_details_btn04;
      ImageView activityYuebanDetailsBtn04 = ViewBindings.findChildViewById(rootView, id);
      if (activityYuebanDetailsBtn04 == null) {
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

      id = R.id.url_my_yueban;
      LinearLayout urlMyYueban = ViewBindings.findChildViewById(rootView, id);
      if (urlMyYueban == null) {
        break missingId;
      }

      // Reached only after all ten children were found.
      return new ActivityForumDetailsBinding((RelativeLayout) rootView, activityYuebanDetails,
          activityYuebanDetailsBt, activityYuebanDetailsBtn01, activityYuebanDetailsBtn02,
          activityYuebanDetailsBtn03, activityYuebanDetailsBtn04, appbar, fragmentPop,
          listYuebanDiscussDetailsF, smartLayout, urlMyYueban);
    }
    // Converts the int id to its resource name so the message names the layout entry, not a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
