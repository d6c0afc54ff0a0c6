/*
 * Binds the activity_details_renting layout in the same pattern: the inflate overloads inflate it
 * and pass the root to bind, which looks up ten required children by id and throws a
 * NullPointerException naming the first one missing. On success every view goes to the private
 * constructor, so each instance holds a full, non-null set, and getRoot returns the same
 * RelativeLayout as the activityDetailsRenting field. Compared with ActivityDetailsBinding, this
 * layout adds a RecyclerView and a ViewPager and has no html_fad frame or loading layout.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evdafen.wowo.R;

public final class ActivityDetailsRentingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind casts the root instead of searching for it, since the child
   * search never matches the root.
   */
  @NonNull
  public final RelativeLayout activityDetailsRenting;

  @NonNull
  public final TextView activityDetailsRentingRmb;

  @NonNull
  public final RecyclerView activityDetailsRentingRv;

  @NonNull
  public final FrameLayout listYuebanDiscussDetailsF;

  @NonNull
  public final FrameLayout listYuebanDiscussHtmlF;

  @NonNull
  public final FrameLayout listYuebanDiscussImgF;

  @NonNull
  public final FrameLayout listYuebanDiscussMapF;

  @NonNull
  public final FrameLayout listYuebanDiscussMyF;

  @NonNull
  public final FrameLayout listYuebanDiscussUserF;

  @NonNull
  public final NestedScrollView osv;

  @NonNull
  public final ViewPager photoViewPager;

  /**
   * Private; only bind calls it, after every argument has been found non-null.
   */
  private ActivityDetailsRentingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDetailsRenting, @NonNull TextView activityDetailsRentingRmb,
      @NonNull RecyclerView activityDetailsRentingRv,
      @NonNull FrameLayout listYuebanDiscussDetailsF,
      @NonNull FrameLayout listYuebanDiscussHtmlF, @NonNull FrameLayout listYuebanDiscussImgF,
      @NonNull FrameLayout listYuebanDiscussMapF, @NonNull FrameLayout listYuebanDiscussMyF,
      @NonNull FrameLayout listYuebanDiscussUserF, @NonNull NestedScrollView osv,
      @NonNull ViewPager photoViewPager) {
    this.rootView = rootView;
    this.activityDetailsRenting = activityDetailsRenting;
    this.activityDetailsRentingRmb = activityDetailsRentingRmb;
    this.activityDetailsRentingRv = activityDetailsRentingRv;
    this.listYuebanDiscussDetailsF = listYuebanDiscussDetailsF;
    this.listYuebanDiscussHtmlF = listYuebanDiscussHtmlF;
    this.listYuebanDiscussImgF = listYuebanDiscussImgF;
    this.listYuebanDiscussMapF = listYuebanDiscussMapF;
    this.listYuebanDiscussMyF = listYuebanDiscussMyF;
    this.listYuebanDiscussUserF = listYuebanDiscussUserF;
    this.osv = osv;
    this.photoViewPager = photoViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsRentingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since parent.addView is called without a
   * check.
   */
  @NonNull
  public static ActivityDetailsRentingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.activity_details_renting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ten ids in a fixed order and builds a binding only when all are found below rootView.
   */
  @NonNull
  public static ActivityDetailsRentingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // A root of any other class throws ClassCastException here instead of the missing-view
      // exception.
      RelativeLayout activityDetailsRenting = (RelativeLayout) rootView;

      id = R.id.activity_details_renting_rmb;
      TextView activityDetailsRentingRmb = ViewBindings.findChildViewById(rootView, id);
      // On the first null the block is left and id keeps that lookup's id; for example, with no
      // activity_details_renting_rv present, only the rmb lookup has run and the message names the
      // rv id.
      if (activityDetailsRentingRmb == null) {
        break missingId;
      }

      id = R.id.activity_details_renting_rv;
      RecyclerView activityDetailsRentingRv = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailsRentingRv == null) {
        break missingId;
      }

      id = R.id.list_yueban_discuss_details_f;
      FrameLayout listYuebanDiscussDetailsF = ViewBindings.findChildViewById(rootView, id);
      if (listYuebanDiscussDetailsF == null) {
        break missingId;
      }

      id = R.id.list_yueban_discuss_html_f;
      FrameLayout listYuebanDiscussHtmlF = ViewBindings.findChildViewById(rootView, id);
      if (listYuebanDiscussHtmlF == null) {
        break missingId;
      }

      id = R.id.list_yueban_discuss_img_f;
      FrameLayout listYuebanDiscussImgF = ViewBindings.findChildViewById(rootView, id);
      if (listYuebanDiscussImgF == null) {
        break missingId;
      }

      id = R.id.list_yueban_discuss_map_f;
      FrameLayout listYuebanDiscussMapF = ViewBindings.findChildViewById(rootView, id);
      if (listYuebanDiscussMapF == null) {
        break missingId;
      }

      id = R.id.list_yueban_discuss_my_f;
      FrameLayout listYuebanDiscussMyF = ViewBindings.findChildViewById(rootView, id);
      if (listYuebanDiscussMyF == null) {
        break missingId;
      }

      id = R.id.list_yueban_discuss_user_f;
      FrameLayout listYuebanDiscussUserF = ViewBindings.findChildViewById(rootView, id);
      if (listYuebanDiscussUserF == null) {
        break missingId;
      }

      // osv is typed NestedScrollView here, as in ActivityDetailsBinding; a view of another class
      // under this id throws ClassCastException on assignment.
      id = R.id.osv;
      NestedScrollView osv = ViewBindings.findChildViewById(rootView, id);
      if (osv == null) {
        break missingId;
      }

      id = R.id.photoViewPager;
      // Last lookup; getting past it means all ten children exist.
      ViewPager photoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (photoViewPager == null) {
        break missingId;
      }

      return new ActivityDetailsRentingBinding((RelativeLayout) rootView, activityDetailsRenting,
          activityDetailsRentingRmb, activityDetailsRentingRv, listYuebanDiscussDetailsF,
          listYuebanDiscussHtmlF, listYuebanDiscussImgF, listYuebanDiscussMapF,
          listYuebanDiscussMyF, listYuebanDiscussUserF, osv, photoViewPager);
    }
    // Resolves the failing id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
