/*
 * Binds the views of the activity_user_data layout to typed final fields. inflate builds the tree,
 * optionally adds it to a parent and passes the root to bind, which casts the root to
 * RelativeLayout and looks up each required child in order. Either all are found and the private
 * constructor stores them, or the first missing id is named in a NullPointerException.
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
import com.evdafen.wowo.mvp.homeF.strategy.GodSwipeRecyclerView;

public final class ActivityUserDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, produced by the one cast in bind.
   */
  @NonNull
  public final RelativeLayout activityUserData;

  @NonNull
  public final LinearLayout activityUserDataFz;

  @NonNull
  public final LinearLayout activityUserDataJb;

  @NonNull
  public final TextView activityUserDataLt;

  @NonNull
  public final LinearLayout activityUserDataPb;

  /**
   * Typed as the app's GodSwipeRecyclerView, so the layout element with this id must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GodSwipeRecyclerView recyclerView;

  private ActivityUserDataBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityUserData, @NonNull LinearLayout activityUserDataFz,
      @NonNull LinearLayout activityUserDataJb, @NonNull TextView activityUserDataLt,
      @NonNull LinearLayout activityUserDataPb, @NonNull GodSwipeRecyclerView recyclerView) {
    this.rootView = rootView;
    this.activityUserData = activityUserData;
    this.activityUserDataFz = activityUserDataFz;
    this.activityUserDataJb = activityUserDataJb;
    this.activityUserDataLt = activityUserDataLt;
    this.activityUserDataPb = activityUserDataPb;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed check breaks to the code after this block; only the return at its end avoids the
    // exception.
    missingId: {
      RelativeLayout activityUserData = (RelativeLayout) rootView;

      id = R.id.activity_user_data_fz;
      LinearLayout activityUserDataFz = ViewBindings.findChildViewById(rootView, R.id.activity_user_data_fz);
      if (activityUserDataFz == null) {
        break missingId;
      }

      id = R.id.activity_user_data_jb;
      LinearLayout activityUserDataJb = ViewBindings.findChildViewById(rootView, R.id.activity_user_data_jb);
      if (activityUserDataJb == null) {
        break missingId;
      }

      id = R.id.activity_user_data_lt;
      TextView activityUserDataLt = ViewBindings.findChildViewById(rootView, R.id.activity_user_data_lt);
      if (activityUserDataLt == null) {
        break missingId;
      }

      id = R.id.activity_user_data_pb;
      LinearLayout activityUserDataPb = ViewBindings.findChildViewById(rootView, R.id.activity_user_data_pb);
      if (activityUserDataPb == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      GodSwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so the constructor never receives a null view.
      return new ActivityUserDataBinding((RelativeLayout) rootView, activityUserData,
          activityUserDataFz, activityUserDataJb, activityUserDataLt, activityUserDataPb,
          recyclerView);
    }
    // The id holds the last attempted lookup, which is the missing one; its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
