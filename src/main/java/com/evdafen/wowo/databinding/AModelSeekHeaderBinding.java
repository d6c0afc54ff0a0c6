/*
 * Binds the a_model_seek_header layout, a RelativeLayout root with an image, a LinearLayout and a
 * text view beneath it. inflate hands the new root to bind, which either returns a binding with
 * all three children or throws, naming the first one missing. The root type here is
 * RelativeLayout, so getRoot and aModelSeekHeader both return that type.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class AModelSeekHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same view as rootView, taken by casting the root.
   */
  @NonNull
  public final RelativeLayout aModelSeekHeader;

  @NonNull
  public final ImageView aModelSeekHeaderIc;

  @NonNull
  public final LinearLayout aModelSeekHeaderLl;

  @NonNull
  public final TextView aModelSeekHeaderTv;

  /**
   * Called only from bind, once all three child lookups have succeeded.
   */
  private AModelSeekHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout aModelSeekHeader, @NonNull ImageView aModelSeekHeaderIc,
      @NonNull LinearLayout aModelSeekHeaderLl, @NonNull TextView aModelSeekHeaderTv) {
    this.rootView = rootView;
    this.aModelSeekHeader = aModelSeekHeader;
    this.aModelSeekHeaderIc = aModelSeekHeaderIc;
    this.aModelSeekHeaderLl = aModelSeekHeaderLl;
    this.aModelSeekHeaderTv = aModelSeekHeaderTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AModelSeekHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AModelSeekHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; it is added to parent afterwards
    // when asked.
    View root = inflater.inflate(R.layout.a_model_seek_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AModelSeekHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast sits inside the block but before any lookup, so a root that is not a
      // RelativeLayout throws ClassCastException and never reaches the missing-ID message.
      RelativeLayout aModelSeekHeader = (RelativeLayout) rootView;

      // Each ID is stored in id before its search, so the code after the block knows which view
      // was absent.
      id = R.id.a_model_seek_header_ic;
      ImageView aModelSeekHeaderIc = ViewBindings.findChildViewById(rootView, id);
      if (aModelSeekHeaderIc == null) {
        break missingId;
      }

      id = R.id.a_model_seek_header_ll;
      LinearLayout aModelSeekHeaderLl = ViewBindings.findChildViewById(rootView, id);
      if (aModelSeekHeaderLl == null) {
        break missingId;
      }

      id = R.id.a_model_seek_header_tv;
      TextView aModelSeekHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (aModelSeekHeaderTv == null) {
        break missingId;
      }

      return new AModelSeekHeaderBinding((RelativeLayout) rootView, aModelSeekHeader,
          aModelSeekHeaderIc, aModelSeekHeaderLl, aModelSeekHeaderTv);
    }
    // Reached only through a break. For example, a missing text view gives the resource name of
    // R.id.a_model_seek_header_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
