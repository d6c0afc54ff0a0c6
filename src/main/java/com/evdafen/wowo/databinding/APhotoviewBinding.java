/*
 * Binds the views of the a_photoview layout. inflate builds the view tree and passes its root to
 * bind, which finds a ProgressBar, a PhotoView and a TextView by id. bind keeps them, with the
 * RelativeLayout root, in final fields. The constructor is private, so inflate and bind are the
 * only ways to get an instance.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.library.PhotoView;
import com.evdafen.wowo.R;

public final class APhotoviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final PhotoView pvPhoto;

  @NonNull
  public final TextView pvPhotoName;

  private APhotoviewBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progress,
      @NonNull PhotoView pvPhoto, @NonNull TextView pvPhotoName) {
    this.rootView = rootView;
    this.progress = progress;
    this.pvPhoto = pvPhoto;
    this.pvPhotoName = pvPhotoName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static APhotoviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APhotoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params here, and attaching waits for the check below. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.a_photoview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APhotoviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, so the id reported below is that of the first missing view.
    // When all three are found, the method returns from inside the block.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.pv_photo;
      PhotoView pvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (pvPhoto == null) {
        break missingId;
      }

      id = R.id.pv_photo_name;
      TextView pvPhotoName = ViewBindings.findChildViewById(rootView, id);
      if (pvPhotoName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a RelativeLayout.
      return new APhotoviewBinding((RelativeLayout) rootView, progress, pvPhoto, pvPhotoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
