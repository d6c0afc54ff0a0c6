/*
 * Binds the activity_discuss_details layout: inflate inflates it and passes the root to bind,
 * which finds six required children by id in a fixed order and throws a NullPointerException
 * naming the first one missing. The found views go to the private constructor, so each instance
 * holds only non-null views, and getRoot returns the same RelativeLayout as
 * activityDiscussDetails.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.view.Vertical_View.ObservableScrollView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityDiscussDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, taken by casting the root rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout activityDiscussDetails;

  @NonNull
  public final Button commentBtn1;

  @NonNull
  public final LinearLayout commentLl;

  @NonNull
  public final LinearLayout commentLl1;

  @NonNull
  public final SwipeRefreshLayout discussDetailsDiscuss;

  @NonNull
  public final SwipeRecyclerView discussDetailsRvHotDiscuss;

  @NonNull
  public final ObservableScrollView osv;

  private ActivityDiscussDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDiscussDetails, @NonNull Button commentBtn1,
      @NonNull LinearLayout commentLl, @NonNull LinearLayout commentLl1,
      @NonNull SwipeRefreshLayout discussDetailsDiscuss,
      @NonNull SwipeRecyclerView discussDetailsRvHotDiscuss,
      @NonNull ObservableScrollView osv) {
    this.rootView = rootView;
    this.activityDiscussDetails = activityDiscussDetails;
    this.commentBtn1 = commentBtn1;
    this.commentLl = commentLl;
    this.commentLl1 = commentLl1;
    this.discussDetailsDiscuss = discussDetailsDiscuss;
    this.discussDetailsRvHotDiscuss = discussDetailsRvHotDiscuss;
    this.osv = osv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscussDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent because parent.addView is called unguarded; the
   * inflater itself never attaches.
   */
  @NonNull
  public static ActivityDiscussDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_discuss_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscussDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout activityDiscussDetails = (RelativeLayout) rootView;

      id = R.id.comment_btn1;
      Button commentBtn1 = ViewBindings.findChildViewById(rootView, id);
      // A null result leaves the block with id still set to comment_btn1, so that name ends up in
      // the exception and the later five lookups are skipped.
      if (commentBtn1 == null) {
        break missingId;
      }

      id = R.id.comment_ll;
      LinearLayout commentLl = ViewBindings.findChildViewById(rootView, id);
      if (commentLl == null) {
        break missingId;
      }

      id = R.id.comment_ll1;
      LinearLayout commentLl1 = ViewBindings.findChildViewById(rootView, id);
      if (commentLl1 == null) {
        break missingId;
      }

      id = R.id.discuss_details_discuss;
      SwipeRefreshLayout discussDetailsDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (discussDetailsDiscuss == null) {
        break missingId;
      }

      id = R.id.discuss_details_rv_hot_discuss;
      SwipeRecyclerView discussDetailsRvHotDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (discussDetailsRvHotDiscuss == null) {
        break missingId;
      }

      // Uses the same R.id.osv as the other bindings but expects an ObservableScrollView; a view
      // of any other class under this id throws ClassCastException on assignment instead of taking
      // the null path.
      id = R.id.osv;
      ObservableScrollView osv = ViewBindings.findChildViewById(rootView, id);
      if (osv == null) {
        break missingId;
      }

      return new ActivityDiscussDetailsBinding((RelativeLayout) rootView, activityDiscussDetails,
          commentBtn1, commentLl, commentLl1, discussDetailsDiscuss, discussDetailsRvHotDiscuss,
          osv);
    }
    // Maps the failing id to its package:id/entry name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
