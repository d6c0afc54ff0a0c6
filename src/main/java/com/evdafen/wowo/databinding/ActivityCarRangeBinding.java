/*
 * Holds typed references to the views of the activity_car_range layout, whose root is a
 * LinearLayout containing a CalendarView, three ImageViews and eleven TextViews. inflate builds
 * the layout and passes its root to bind, and bind can also be called directly on a tree that
 * already exists. bind resolves the fifteen child views in a fixed order and either returns a
 * binding with every field set or throws naming the first id it could not find. The binding refers
 * to the same view objects as the tree and keeps no other state.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.evdafen.wowo.R;

/**
 * The class is final and its constructor is private, so an instance exists only once bind has
 * found every view.
 */
public final class ActivityCarRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivIncrease;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final TextView rentingTvNext;

  @NonNull
  public final TextView rentingTvOn;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvLeftDate;

  @NonNull
  public final TextView tvLeftWeek;

  @NonNull
  public final TextView tvMaxRange;

  @NonNull
  public final TextView tvMinRange;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvRightDate;

  @NonNull
  public final TextView tvRightWeek;

  @NonNull
  public final TextView tvTitle;

  private ActivityCarRangeBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ImageView ivClear, @NonNull ImageView ivIncrease,
      @NonNull ImageView ivReduce, @NonNull TextView rentingTvNext, @NonNull TextView rentingTvOn,
      @NonNull TextView tvCommit, @NonNull TextView tvLeftDate, @NonNull TextView tvLeftWeek,
      @NonNull TextView tvMaxRange, @NonNull TextView tvMinRange, @NonNull TextView tvMonthDay,
      @NonNull TextView tvRightDate, @NonNull TextView tvRightWeek, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivClear = ivClear;
    this.ivIncrease = ivIncrease;
    this.ivReduce = ivReduce;
    this.rentingTvNext = rentingTvNext;
    this.rentingTvOn = rentingTvOn;
    this.tvCommit = tvCommit;
    this.tvLeftDate = tvLeftDate;
    this.tvLeftWeek = tvLeftWeek;
    this.tvMaxRange = tvMaxRange;
    this.tvMinRange = tvMinRange;
    this.tvMonthDay = tvMonthDay;
    this.tvRightDate = tvRightDate;
    this.tvRightWeek = tvRightWeek;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root. Callers attach or display this view themselves when inflate
    // was called without a parent.
    return rootView;
  }

  @NonNull
  public static ActivityCarRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without container layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout parameters, and the addView below does
    // the attaching. When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_car_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent before bind runs, so a missing view throws after the attach
    // has happened.
    return bind(root);
  }

  @NonNull
  public static ActivityCarRangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // A null result from any lookup breaks to the code after this block, so no binding is built
    // from a partial set of views.
    missingId: {
      // The order of these lookups decides which id is reported when more than one is missing: the
      // first absent one in this sequence.
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_increase;
      ImageView ivIncrease = ViewBindings.findChildViewById(rootView, id);
      if (ivIncrease == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.renting_tv_next;
      TextView rentingTvNext = ViewBindings.findChildViewById(rootView, id);
      if (rentingTvNext == null) {
        break missingId;
      }

      id = R.id.renting_tv_on;
      TextView rentingTvOn = ViewBindings.findChildViewById(rootView, id);
      if (rentingTvOn == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_left_date;
      TextView tvLeftDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftDate == null) {
        break missingId;
      }

      id = R.id.tv_left_week;
      TextView tvLeftWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftWeek == null) {
        break missingId;
      }

      id = R.id.tv_max_range;
      TextView tvMaxRange = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxRange == null) {
        break missingId;
      }

      id = R.id.tv_min_range;
      TextView tvMinRange = ViewBindings.findChildViewById(rootView, id);
      if (tvMinRange == null) {
        break missingId;
      }

      id = R.id.tv_month_day;
      TextView tvMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDay == null) {
        break missingId;
      }

      id = R.id.tv_right_date;
      TextView tvRightDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRightDate == null) {
        break missingId;
      }

      id = R.id.tv_right_week;
      TextView tvRightWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvRightWeek == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all fifteen lookups, so a root of a different type fails
      // here with ClassCastException rather than with the missing-view message.
      return new ActivityCarRangeBinding((LinearLayout) rootView, calendarView, ivClear, ivIncrease,
          ivReduce, rentingTvNext, rentingTvOn, tvCommit, tvLeftDate, tvLeftWeek, tvMaxRange,
          tvMinRange, tvMonthDay, tvRightDate, tvRightWeek, tvTitle);
    }
    // id keeps the last value assigned before the break. If tv_title is the only absent view, for
    // instance, every earlier check passes, id equals R.id.tv_title, and the message ends with its
    // resource name, of the form package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
