/*
 * Holds typed references to the views of the activity_car_multi layout, whose root is a
 * LinearLayout containing a CalendarLayout, a CalendarView, two EditText inputs and a set of text,
 * image and container views. Callers get an instance either from inflate, which builds the layout
 * and then hands the root to bind, or by calling bind directly on a view tree that already exists.
 * bind looks up all seventeen child views by id and either returns a fully populated binding or
 * throws, so every public field is non-null once an instance exists. The binding shares the view
 * objects with the tree and keeps no other state.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.evdafen.wowo.R;

/**
 * The class is final and its constructor is private, so every instance comes out of bind after all
 * of its lookups have succeeded.
 */
public final class ActivityCarMultiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final EditText carDay;

  @NonNull
  public final LinearLayout carLl;

  @NonNull
  public final EditText carPrice;

  @NonNull
  public final TextView carStatus;

  @NonNull
  public final FrameLayout flCurrent;

  @NonNull
  public final ImageView ibCalendar;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView rentingTvNext;

  @NonNull
  public final TextView rentingTvOn;

  @NonNull
  public final RelativeLayout rlTool;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvCurrentDay;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvYear;

  private ActivityCarMultiBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull EditText carDay, @NonNull LinearLayout carLl, @NonNull EditText carPrice,
      @NonNull TextView carStatus, @NonNull FrameLayout flCurrent, @NonNull ImageView ibCalendar,
      @NonNull ImageView ivClear, @NonNull TextView rentingTvNext, @NonNull TextView rentingTvOn,
      @NonNull RelativeLayout rlTool, @NonNull TextView tvCommit, @NonNull TextView tvCurrentDay,
      @NonNull TextView tvLunar, @NonNull TextView tvMonthDay, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.carDay = carDay;
    this.carLl = carLl;
    this.carPrice = carPrice;
    this.carStatus = carStatus;
    this.flCurrent = flCurrent;
    this.ibCalendar = ibCalendar;
    this.ivClear = ivClear;
    this.rentingTvNext = rentingTvNext;
    this.rentingTvOn = rentingTvOn;
    this.rlTool = rlTool;
    this.tvCommit = tvCommit;
    this.tvCurrentDay = tvCurrentDay;
    this.tvLunar = tvLunar;
    this.tvMonthDay = tvMonthDay;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the view to pass to setContentView, or to add to a container by hand when the
    // binding was inflated without attaching.
    return rootView;
  }

  @NonNull
  public static ActivityCarMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout parameters from a container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so that the root takes layout parameters from
    // parent, and then attaches it below. Passing attachToParent true with a null parent fails
    // with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_car_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCarMultiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // Any failed lookup breaks out of this block to the throw after it, which skips construction
    // and discards the views found so far.
    missingId: {
      // Lookups run in this fixed order and stop at the first absent id, so only that one is
      // reported even when several are missing.
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.car_day;
      EditText carDay = ViewBindings.findChildViewById(rootView, id);
      if (carDay == null) {
        break missingId;
      }

      id = R.id.car_ll;
      LinearLayout carLl = ViewBindings.findChildViewById(rootView, id);
      if (carLl == null) {
        break missingId;
      }

      id = R.id.car_price;
      EditText carPrice = ViewBindings.findChildViewById(rootView, id);
      if (carPrice == null) {
        break missingId;
      }

      id = R.id.car_status;
      TextView carStatus = ViewBindings.findChildViewById(rootView, id);
      if (carStatus == null) {
        break missingId;
      }

      id = R.id.fl_current;
      FrameLayout flCurrent = ViewBindings.findChildViewById(rootView, id);
      if (flCurrent == null) {
        break missingId;
      }

      id = R.id.ib_calendar;
      ImageView ibCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ibCalendar == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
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

      id = R.id.rl_tool;
      RelativeLayout rlTool = ViewBindings.findChildViewById(rootView, id);
      if (rlTool == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_current_day;
      TextView tvCurrentDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDay == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_month_day;
      TextView tvMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDay == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root of another type therefore gets
      // past the missing-view checks and fails here with ClassCastException.
      return new ActivityCarMultiBinding((LinearLayout) rootView, calendarLayout, calendarView,
          carDay, carLl, carPrice, carStatus, flCurrent, ibCalendar, ivClear, rentingTvNext,
          rentingTvOn, rlTool, tvCommit, tvCurrentDay, tvLunar, tvMonthDay, tvYear);
    }
    // id still holds the value set just before the failed check. For example, if car_day is
    // absent, id is R.id.car_day, and getResourceName returns a name of the form
    // package:id/car_day.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException as the failure type, so a handler for that type also catches a
    // layout that lacks any of the required views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
