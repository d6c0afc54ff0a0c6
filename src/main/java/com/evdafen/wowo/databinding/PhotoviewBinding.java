/*
 * Binds an inflated photoview layout: a RelativeLayout root with a progress bar, a PhotoView and a
 * name TextView. inflate builds the views and passes the root to bind. bind looks up the three
 * children by id in a fixed order, then either returns a binding holding all of them or throws
 * naming the first absent id.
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

public final class PhotoviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final PhotoView pvPhoto;

  @NonNull
  public final TextView pvPhotoName;

  private PhotoviewBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progress,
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
  public static PhotoviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.photoview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoviewBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run progress, pv_photo, pv_photo_name; if pv_photo and pv_photo_name are both
      // missing, the block is left at pv_photo and only that id is reported.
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

      // The cast requires the layout root to be a RelativeLayout; it runs only after all three
      // children were found.
      return new PhotoviewBinding((RelativeLayout) rootView, progress, pvPhoto, pvPhotoName);
    }
    // getResourceName turns the numeric id into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
