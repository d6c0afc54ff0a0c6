/*
 * Holds typed references to the activity_introduce layout: a FrameLayout root, and a LinearLayout
 * and a ViewPager inside it. inflate builds the layout and passes its root to bind, and bind can
 * also be called on a tree that is already inflated. The private constructor runs only after both
 * lookups succeed, so a built instance never has a null field.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evdafen.wowo.R;

public final class ActivityIntroduceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, taken by casting the root; a root that is not a
   * FrameLayout fails with ClassCastException in bind.
   */
  @NonNull
  public final FrameLayout activityIntroduce;

  @NonNull
  public final LinearLayout pageL;

  @NonNull
  public final ViewPager vpIntroduce;

  private ActivityIntroduceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityIntroduce, @NonNull LinearLayout pageL,
      @NonNull ViewPager vpIntroduce) {
    this.rootView = rootView;
    this.activityIntroduce = activityIntroduce;
    this.pageL = pageL;
    this.vpIntroduce = vpIntroduce;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the lines below, so when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroduceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    FrameLayout activityIntroduce = (FrameLayout) rootView;

    int id;
    // pageL is checked before vpIntroduce, so if both are missing only page_l is named in the
    // exception.
    missingId: {
      id = R.id.page_l;
      LinearLayout pageL = ViewBindings.findChildViewById(rootView, id);
      if (pageL == null) {
        break missingId;
      }

      id = R.id.vp_introduce;
      ViewPager vpIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (vpIntroduce == null) {
        break missingId;
      }

      return new ActivityIntroduceBinding((FrameLayout) rootView, activityIntroduce, pageL,
          vpIntroduce);
    }
    // Turns the int id into its full resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
