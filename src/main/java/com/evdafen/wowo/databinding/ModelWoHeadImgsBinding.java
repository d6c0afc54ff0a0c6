/*
 * Gives typed access to the model_wo_head_imgs layout, whose LinearLayout root contains two
 * LinearLayout children found by viewImage and viewPager_ll. The inflate overloads build the view
 * tree and hand it to bind, which checks both ids in order and only then constructs the binding.
 * getRoot returns the root so the caller can place it in a hierarchy.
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

/**
 * A view binding class for the layout named {@code model_wo_head_imgs}.
 * <p>
 * Each field in this class represents an id in the layout that has a view binding. Note that generated binding classes
 * will reflect only those ids that have a view binding.
 */
public final class ModelWoHeadImgsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewImage;

  @NonNull
  public final LinearLayout viewPagerLl;

  private ModelWoHeadImgsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout viewImage,
      @NonNull LinearLayout viewPagerLl) {
    this.rootView = rootView;
    this.viewImage = viewImage;
    this.viewPagerLl = viewPagerLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelWoHeadImgsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelWoHeadImgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_wo_head_imgs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelWoHeadImgsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewImage;
      // A null result means no view with this id exists under rootView; breaking out leaves id set
      // to it for the error below.
      LinearLayout viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      id = R.id.viewPager_ll;
      LinearLayout viewPagerLl = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerLl == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so every view passed to the private constructor
      // is non-null.
      return new ModelWoHeadImgsBinding((LinearLayout) rootView, viewImage, viewPagerLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
