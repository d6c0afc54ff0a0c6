/*
 * Binds the activity_start_indent layout, whose root is a RelativeLayout, to typed references for
 * six TextViews, one LinearLayout and the root itself. The inflate overloads build the tree and
 * pass it to bind, which resolves the seven child ids in a fixed order. bind either builds the
 * binding through the private constructor or throws on the first id it cannot find.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ActivityStartIndentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activitySelectRentingDays;

  @NonNull
  public final TextView activitySelectRentingTime1;

  @NonNull
  public final TextView activitySelectRentingTime2;

  /**
   * Refers to the same object as rootView; bind fills both from the one root view.
   */
  @NonNull
  public final RelativeLayout activityStartIndent;

  @NonNull
  public final TextView activityStartIndentRmb;

  @NonNull
  public final TextView activityStartIndentSpecification;

  @NonNull
  public final TextView activityStartIndentUp;

  @NonNull
  public final LinearLayout zlSjXz;

  /**
   * Private so that bind is the only caller; the four TextViews of the same type are positional,
   * so reordering the arguments would silently bind the wrong views.
   */
  private ActivityStartIndentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activitySelectRentingDays, @NonNull TextView activitySelectRentingTime1,
      @NonNull TextView activitySelectRentingTime2, @NonNull RelativeLayout activityStartIndent,
      @NonNull TextView activityStartIndentRmb,
      @NonNull TextView activityStartIndentSpecification,
      @NonNull TextView activityStartIndentUp, @NonNull LinearLayout zlSjXz) {
    this.rootView = rootView;
    this.activitySelectRentingDays = activitySelectRentingDays;
    this.activitySelectRentingTime1 = activitySelectRentingTime1;
    this.activitySelectRentingTime2 = activitySelectRentingTime2;
    this.activityStartIndent = activityStartIndent;
    this.activityStartIndentRmb = activityStartIndentRmb;
    this.activityStartIndentSpecification = activityStartIndentSpecification;
    this.activityStartIndentUp = activityStartIndentUp;
    this.zlSjXz = zlSjXz;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartIndentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartIndentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams for the root; attaching is done with addView
    // below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_start_indent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartIndentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The break exits the block with id set to the view whose lookup just failed, skipping the
    // return; a wrong view class at any id throws ClassCastException at the assignment instead.
    missingId: {
      id = R.id.activity_select_renting_days;
      TextView activitySelectRentingDays = ViewBindings.findChildViewById(rootView, id);
      if (activitySelectRentingDays == null) {
        break missingId;
      }

      id = R.id.activity_select_renting_time1;
      TextView activitySelectRentingTime1 = ViewBindings.findChildViewById(rootView, id);
      if (activitySelectRentingTime1 == null) {
        break missingId;
      }

      id = R.id.activity_select_renting_time2;
      TextView activitySelectRentingTime2 = ViewBindings.findChildViewById(rootView, id);
      if (activitySelectRentingTime2 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it gets no null check, and a root that is not a
      // RelativeLayout fails here before the remaining lookups run.
      RelativeLayout activityStartIndent = (RelativeLayout) rootView;

      id = R.id.activity_start_indent_rmb;
      TextView activityStartIndentRmb = ViewBindings.findChildViewById(rootView, id);
      if (activityStartIndentRmb == null) {
        break missingId;
      }

      id = R.id.activity_start_indent_specification;
      TextView activityStartIndentSpecification = ViewBindings.findChildViewById(rootView, id);
      if (activityStartIndentSpecification == null) {
        break missingId;
      }

      id = R.id.activity_start_indent_up;
      TextView activityStartIndentUp = ViewBindings.findChildViewById(rootView, id);
      if (activityStartIndentUp == null) {
        break missingId;
      }

      // This is the last lookup, so if zl_sj_xz alone is missing, every earlier lookup has already
      // succeeded and the message names id/zl_sj_xz.
      id = R.id.zl_sj_xz;
      LinearLayout zlSjXz = ViewBindings.findChildViewById(rootView, id);
      if (zlSjXz == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; rootView is passed twice, once as the private
      // root and once as activityStartIndent.
      return new ActivityStartIndentBinding((RelativeLayout) rootView, activitySelectRentingDays,
          activitySelectRentingTime1, activitySelectRentingTime2, activityStartIndent,
          activityStartIndentRmb, activityStartIndentSpecification, activityStartIndentUp,
          zlSjXz);
    }
    // getResourceName yields package:type/entry, so a missing time2 view produces a message ending
    // in id/activity_select_renting_time2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
