/*
 * Holds typed references into the model_viewpager_img layout: a RelativeLayout root with a
 * LinearLayout and a MyViewPager beneath it. Either inflate overload ends in bind, which resolves
 * viewGroup and then viewPager and fails fast on the first absent id. A returned instance
 * therefore has every field set.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.view.MyViewPager;

/**
 * A view binding class for the layout named {@code model_viewpager_img}.
 * <p>
 * Each field in this class represents an id in the layout that has a view binding. Note that generated binding classes
 * will reflect only those ids that have a view binding.
 */
public final class ModelViewpagerImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout viewGroup;

  @NonNull
  public final MyViewPager viewPager;

  private ModelViewpagerImgBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout viewGroup, @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.viewGroup = viewGroup;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelViewpagerImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelViewpagerImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps the parent's layout
    // params on the root while leaving the attach to this method; the one-argument inflate passes
    // a null parent and false.
    View root = inflater.inflate(R.layout.model_viewpager_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelViewpagerImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewGroup;
      LinearLayout viewGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewGroup == null) {
        break missingId;
      }

      id = R.id.viewPager;
      MyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; binding any other root throws
      // ClassCastException here rather than the NullPointerException below.
      return new ModelViewpagerImgBinding((RelativeLayout) rootView, viewGroup, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
