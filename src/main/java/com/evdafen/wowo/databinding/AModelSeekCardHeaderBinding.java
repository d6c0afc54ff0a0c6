/*
 * Binds the a_model_seek_card_header layout, whose LinearLayout root holds an image, an inner
 * LinearLayout, a RecyclerView and a text view. Both inflate overloads inflate the layout without
 * attaching, optionally add it to the parent, and then call bind, so every instance passes bind's
 * checks. bind pairs each required view with its ID in a fixed order and exits a labeled block at
 * the first one not found. It turns that ID's name into a NullPointerException message. The root
 * is exposed as aModelSeekCardHeaderL as well as through getRoot.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class AModelSeekCardHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aModelSeekCardHeaderIc;

  /**
   * The same object as rootView: the layout root, not a child found by ID.
   */
  @NonNull
  public final LinearLayout aModelSeekCardHeaderL;

  /**
   * Distinct from aModelSeekCardHeaderL; this is a child LinearLayout found by its own ID.
   */
  @NonNull
  public final LinearLayout aModelSeekCardHeaderLl;

  @NonNull
  public final RecyclerView aModelSeekCardHeaderRv;

  @NonNull
  public final TextView aModelSeekCardHeaderTv;

  /**
   * Private; the arguments are views that bind has already checked for null.
   */
  private AModelSeekCardHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView aModelSeekCardHeaderIc, @NonNull LinearLayout aModelSeekCardHeaderL,
      @NonNull LinearLayout aModelSeekCardHeaderLl, @NonNull RecyclerView aModelSeekCardHeaderRv,
      @NonNull TextView aModelSeekCardHeaderTv) {
    this.rootView = rootView;
    this.aModelSeekCardHeaderIc = aModelSeekCardHeaderIc;
    this.aModelSeekCardHeaderL = aModelSeekCardHeaderL;
    this.aModelSeekCardHeaderLl = aModelSeekCardHeaderLl;
    this.aModelSeekCardHeaderRv = aModelSeekCardHeaderRv;
    this.aModelSeekCardHeaderTv = aModelSeekCardHeaderTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AModelSeekCardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AModelSeekCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.a_model_seek_card_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AModelSeekCardHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image lookup comes before the root cast, so a missing image reports its ID even when
      // the root type is also wrong.
      id = R.id.a_model_seek_card_header_ic;
      ImageView aModelSeekCardHeaderIc = ViewBindings.findChildViewById(rootView, id);
      if (aModelSeekCardHeaderIc == null) {
        break missingId;
      }

      // This cast runs only after the image was found, so a non-LinearLayout root then throws
      // ClassCastException rather than the missing-view exception.
      LinearLayout aModelSeekCardHeaderL = (LinearLayout) rootView;

      id = R.id.a_model_seek_card_header_ll;
      LinearLayout aModelSeekCardHeaderLl = ViewBindings.findChildViewById(rootView, id);
      if (aModelSeekCardHeaderLl == null) {
        break missingId;
      }

      id = R.id.a_model_seek_card_header_rv;
      RecyclerView aModelSeekCardHeaderRv = ViewBindings.findChildViewById(rootView, id);
      if (aModelSeekCardHeaderRv == null) {
        break missingId;
      }

      // This is the last check; reaching the return means all four children were found.
      id = R.id.a_model_seek_card_header_tv;
      TextView aModelSeekCardHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (aModelSeekCardHeaderTv == null) {
        break missingId;
      }

      return new AModelSeekCardHeaderBinding((LinearLayout) rootView, aModelSeekCardHeaderIc,
          aModelSeekCardHeaderL, aModelSeekCardHeaderLl, aModelSeekCardHeaderRv,
          aModelSeekCardHeaderTv);
    }
    // id holds whichever ID was set just before the break. For example, it is
    // R.id.a_model_seek_card_header_rv if only the RecyclerView was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
