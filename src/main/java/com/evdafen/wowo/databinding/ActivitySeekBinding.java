/*
 * Binds R.layout.activity_seek to typed fields. inflate builds the tree, and bind finds two
 * LinearLayouts, two RecyclerViews, two FlowLayouts and the is_empty LinearLayout by id. The
 * private constructor stores these with the root. The class adds no adapters, listeners or other
 * state, so callers work with the views only through these fields. A missing child stops bind at
 * that lookup and throws with the child's resource name.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daidingkang.FlowLayout;
import com.evdafen.wowo.R;

public final class ActivitySeekBinding implements ViewBinding {
  /**
   * Same object as activitySeek, because bind passes the root for both, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activitySeek;

  @NonNull
  public final LinearLayout activitySeekLl01;

  @NonNull
  public final LinearLayout activitySeekLl02;

  @NonNull
  public final RecyclerView activitySeekRv01;

  @NonNull
  public final RecyclerView activitySeekRv02;

  /**
   * Typed as FlowLayout from the com.daidingkang library. The view under R.id.hot_flowLayout_01
   * must be that class, or the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FlowLayout hotFlowLayout01;

  @NonNull
  public final FlowLayout hotFlowLayout02;

  @NonNull
  public final LinearLayout isEmpty;

  /**
   * Private, so a binding only comes from bind, where each argument has already been checked
   * non-null.
   */
  private ActivitySeekBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activitySeek,
      @NonNull LinearLayout activitySeekLl01, @NonNull LinearLayout activitySeekLl02,
      @NonNull RecyclerView activitySeekRv01, @NonNull RecyclerView activitySeekRv02,
      @NonNull FlowLayout hotFlowLayout01, @NonNull FlowLayout hotFlowLayout02,
      @NonNull LinearLayout isEmpty) {
    this.rootView = rootView;
    this.activitySeek = activitySeek;
    this.activitySeekLl01 = activitySeekLl01;
    this.activitySeekLl02 = activitySeekLl02;
    this.activitySeekRv01 = activitySeekRv01;
    this.activitySeekRv02 = activitySeekRv02;
    this.hotFlowLayout01 = hotFlowLayout01;
    this.hotFlowLayout02 = hotFlowLayout02;
    this.isEmpty = isEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivitySeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view stays the layout root, and any attaching is done
    // by hand afterwards.
    View root = inflater.inflate(R.layout.activity_seek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeekBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      LinearLayout activitySeek = (LinearLayout) rootView;

      id = R.id.activity_seek_ll_01;
      LinearLayout activitySeekLl01 = ViewBindings.findChildViewById(rootView, id);
      if (activitySeekLl01 == null) {
        break missingId;
      }

      id = R.id.activity_seek_ll_02;
      LinearLayout activitySeekLl02 = ViewBindings.findChildViewById(rootView, id);
      if (activitySeekLl02 == null) {
        break missingId;
      }

      id = R.id.activity_seek_rv_01;
      // The unchecked result of findChildViewById goes into a RecyclerView local. A different view
      // class under this id therefore throws ClassCastException rather than reaching the null
      // check.
      RecyclerView activitySeekRv01 = ViewBindings.findChildViewById(rootView, id);
      if (activitySeekRv01 == null) {
        break missingId;
      }

      id = R.id.activity_seek_rv_02;
      RecyclerView activitySeekRv02 = ViewBindings.findChildViewById(rootView, id);
      if (activitySeekRv02 == null) {
        break missingId;
      }

      id = R.id.hot_flowLayout_01;
      FlowLayout hotFlowLayout01 = ViewBindings.findChildViewById(rootView, id);
      if (hotFlowLayout01 == null) {
        break missingId;
      }

      id = R.id.hot_flowLayout_02;
      FlowLayout hotFlowLayout02 = ViewBindings.findChildViewById(rootView, id);
      if (hotFlowLayout02 == null) {
        break missingId;
      }

      id = R.id.is_empty;
      // is_empty is looked up last, so if it and an earlier view are both missing, the error names
      // the earlier one.
      LinearLayout isEmpty = ViewBindings.findChildViewById(rootView, id);
      if (isEmpty == null) {
        break missingId;
      }

      return new ActivitySeekBinding((LinearLayout) rootView, activitySeek, activitySeekLl01,
          activitySeekLl02, activitySeekRv01, activitySeekRv02, hotFlowLayout01, hotFlowLayout02,
          isEmpty);
    }
    // id still holds the last id tried, which is the missing one, since each successful lookup
    // moves on to the next id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
