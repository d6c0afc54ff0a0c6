/*
 * Binds the pop_share layout: a LinearLayout root, exposed again as popLl, containing an image, a
 * RecyclerView and a cancel text view. inflate produces the root and passes it to bind. bind
 * resolves the three children by ID and either returns a complete binding or throws, naming the
 * first missing ID.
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

public final class PopShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView popImg;

  /**
   * Same instance as the result of getRoot, taken from the cast root rather than looked up.
   */
  @NonNull
  public final LinearLayout popLl;

  @NonNull
  public final RecyclerView popShareRv;

  @NonNull
  public final TextView popTvCancel;

  private PopShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView popImg,
      @NonNull LinearLayout popLl, @NonNull RecyclerView popShareRv,
      @NonNull TextView popTvCancel) {
    this.rootView = rootView;
    this.popImg = popImg;
    this.popLl = popLl;
    this.popShareRv = popShareRv;
    this.popTvCancel = popTvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; attaching is done by hand below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.pop_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the ID of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.pop_img;
      ImageView popImg = ViewBindings.findChildViewById(rootView, id);
      if (popImg == null) {
        break missingId;
      }

      // Casting here means a root of another type fails with ClassCastException after pop_img is
      // found but before pop_share_rv is checked.
      LinearLayout popLl = (LinearLayout) rootView;

      id = R.id.pop_share_rv;
      RecyclerView popShareRv = ViewBindings.findChildViewById(rootView, id);
      if (popShareRv == null) {
        break missingId;
      }

      id = R.id.pop_tv_cancel;
      TextView popTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (popTvCancel == null) {
        break missingId;
      }

      return new PopShareBinding((LinearLayout) rootView, popImg, popLl, popShareRv, popTvCancel);
    }
    // id is the value last assigned before the break; for example, R.id.pop_tv_cancel when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
