/*
 * Binds the activity_photoview layout: a RelativeLayout root with a delete ImageView, a photoIndex
 * TextView and a ViewPager. inflate builds the tree, and bind resolves the three children in
 * order. It returns a binding only when all three exist and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evdafen.wowo.R;

public final class ActivityPhotoviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final RelativeLayout activityPhotoview;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView photoIndex;

  /**
   * The androidx ViewPager. bind's assignment throws ClassCastException if the layout's
   * photoViewPager view is of another type.
   */
  @NonNull
  public final ViewPager photoViewPager;

  private ActivityPhotoviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityPhotoview, @NonNull ImageView delete,
      @NonNull TextView photoIndex, @NonNull ViewPager photoViewPager) {
    this.rootView = rootView;
    this.activityPhotoview = activityPhotoview;
    this.delete = delete;
    this.photoIndex = photoIndex;
    this.photoViewPager = photoViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching sizes the root by parent's layout params.
    // addView then attaches it, and a null parent there throws.
    View root = inflater.inflate(R.layout.activity_photoview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names the view in the exception below.
    RelativeLayout activityPhotoview = (RelativeLayout) rootView;

    int id;
    missingId: {
      // Checked first, so a layout lacking both delete and photo_index reports delete.
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.photo_index;
      TextView photoIndex = ViewBindings.findChildViewById(rootView, id);
      if (photoIndex == null) {
        break missingId;
      }

      id = R.id.photoViewPager;
      ViewPager photoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (photoViewPager == null) {
        break missingId;
      }

      return new ActivityPhotoviewBinding((RelativeLayout) rootView, activityPhotoview, delete,
          photoIndex, photoViewPager);
    }
    // Converts the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
