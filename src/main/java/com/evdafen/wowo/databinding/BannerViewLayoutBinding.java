/*
 * Binds the banner layout: a RelativeLayout root containing a ViewPager and a LinearLayout named
 * lineIndicator. bind looks up the two children in order and throws for the first one missing. The
 * root appears twice in the binding, as the private rootView_ and the public rootView field, both
 * holding the same view.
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
import androidx.viewpager.widget.ViewPager;

import com.evdafen.wowo.R;

public final class BannerViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final LinearLayout lineIndicator;

  /**
   * Refers to the same RelativeLayout as rootView_, so callers reach the root either through this
   * field or through getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  private BannerViewLayoutBinding(@NonNull RelativeLayout rootView_,
      @NonNull LinearLayout lineIndicator, @NonNull RelativeLayout rootView,
      @NonNull ViewPager viewPager) {
    this.rootView_ = rootView_;
    this.lineIndicator = lineIndicator;
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static BannerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // lineIndicator is checked first, so if both children are missing the error names
      // lineIndicator.
      LinearLayout lineIndicator = ViewBindings.findChildViewById(rootView, R.id.lineIndicator);
      if (lineIndicator == null) {
        id = R.id.lineIndicator;
        break missingId;
      }

      // This local is just the cast root and goes to the public rootView field; the names swap
      // between bind and the constructor, but both fields end up holding the one root view.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        id = R.id.viewPager;
        break missingId;
      }

      // The first argument fills the private rootView_ and the third fills the public rootView, so
      // the order matters only for naming; both are the same object.
      return new BannerViewLayoutBinding((RelativeLayout) rootView, lineIndicator, rootView_,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
