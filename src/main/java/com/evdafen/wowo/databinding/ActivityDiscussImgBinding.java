/*
 * Holds typed references to the activity_discuss_img layout: its LinearLayout root and two
 * required LinearLayout children, viewImage and viewPager_ll. Inflate goes through bind, which
 * looks each child up in that order and either builds the holder or throws for the first one that
 * is missing.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ActivityDiscussImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityDiscussImg;

  @NonNull
  public final LinearLayout viewImage;

  @NonNull
  public final LinearLayout viewPagerLl;

  private ActivityDiscussImgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityDiscussImg, @NonNull LinearLayout viewImage,
      @NonNull LinearLayout viewPagerLl) {
    this.rootView = rootView;
    this.activityDiscussImg = activityDiscussImg;
    this.viewImage = viewImage;
    this.viewPagerLl = viewPagerLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscussImgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscussImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_discuss_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscussImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This field is the root itself. The cast runs before any lookup, so a root that is not a
      // LinearLayout fails with ClassCastException before any missing child is reported.
      LinearLayout activityDiscussImg = (LinearLayout) rootView;

      LinearLayout viewImage = ViewBindings.findChildViewById(rootView, R.id.viewImage);
      if (viewImage == null) {
        id = R.id.viewImage;
        // Leaves the block at the first miss, so if both children are missing, only viewImage is
        // named in the exception.
        break missingId;
      }

      LinearLayout viewPagerLl = ViewBindings.findChildViewById(rootView, R.id.viewPager_ll);
      if (viewPagerLl == null) {
        id = R.id.viewPager_ll;
        break missingId;
      }

      return new ActivityDiscussImgBinding((LinearLayout) rootView, activityDiscussImg, viewImage,
          viewPagerLl);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in id/viewImage
    // or id/viewPager_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
