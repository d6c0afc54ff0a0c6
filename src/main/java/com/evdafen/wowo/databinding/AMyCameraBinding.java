/*
 * Binds the a_my_camera layout: a FrameLayout root holding a SurfaceView and a ViewfinderView from
 * the lib_zxing library. bind checks that both children exist and throws, naming the first missing
 * one. Both inflate overloads end in bind.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;
import com.uuzuche.lib_zxing.view.ViewfinderView;

public final class AMyCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Private; only bind creates instances, after both children were found.
   */
  private AMyCameraBinding(@NonNull FrameLayout rootView, @NonNull SurfaceView previewView,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AMyCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AMyCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the layout's own FrameLayout root.
    View root = inflater.inflate(R.layout.a_my_camera, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AMyCameraBinding bind(@NonNull View rootView) {
    int id;
    // preview_view is checked before viewfinder_view, so if both are missing, only preview_view is
    // reported.
    missingId: {
      id = R.id.preview_view;
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The root cast happens only here, after both lookups, so a wrong root type surfaces as
      // ClassCastException only when both children exist.
      return new AMyCameraBinding((FrameLayout) rootView, previewView, viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
