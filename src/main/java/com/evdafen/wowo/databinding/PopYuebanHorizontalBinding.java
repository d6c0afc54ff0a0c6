/*
 * Binds the pop_yueban_horizontal layout: a RelativeLayout root holding an ImageView, a
 * LinearLayout, two RecyclerViews and a TextView. inflate builds the layout and hands its root to
 * bind, or bind is called on a tree already inflated from it. bind fetches the five children in a
 * fixed order and builds the object only when all are present; otherwise it throws and names the
 * first missing id. Unlike the other root-only fields, the root here has no public field of its
 * own and is reached only through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class PopYuebanHorizontalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final LinearLayout delete1;

  @NonNull
  public final RecyclerView provinceFinishRecycler;

  @NonNull
  public final RecyclerView provinceUnfinishRecycler;

  @NonNull
  public final TextView tvComplete;

  private PopYuebanHorizontalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView delete,
      @NonNull LinearLayout delete1, @NonNull RecyclerView provinceFinishRecycler,
      @NonNull RecyclerView provinceUnfinishRecycler, @NonNull TextView tvComplete) {
    this.rootView = rootView;
    this.delete = delete;
    this.delete1 = delete1;
    this.provinceFinishRecycler = provinceFinishRecycler;
    this.provinceUnfinishRecycler = provinceUnfinishRecycler;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopYuebanHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopYuebanHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even with a parent, so the inflated root, not the parent, reaches bind;
    // the parent still supplies layout params.
    View root = inflater.inflate(R.layout.pop_yueban_horizontal, parent, false);
    // Requesting attach with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopYuebanHorizontalBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Breaking out of the labelled block skips the constructor and goes straight to the error
    // code, with id left at the failed lookup.
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.delete1;
      LinearLayout delete1 = ViewBindings.findChildViewById(rootView, id);
      if (delete1 == null) {
        break missingId;
      }

      // For example, if delete and delete1 exist but province_finish_recycler does not, id equals
      // province_finish_recycler at the break and the unfinished recycler and tv_complete are
      // never looked up.
      id = R.id.province_finish_recycler;
      RecyclerView provinceFinishRecycler = ViewBindings.findChildViewById(rootView, id);
      if (provinceFinishRecycler == null) {
        break missingId;
      }

      id = R.id.province_unfinish_recycler;
      RecyclerView provinceUnfinishRecycler = ViewBindings.findChildViewById(rootView, id);
      if (provinceUnfinishRecycler == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeded; a root that is not a
      // RelativeLayout throws ClassCastException at this point.
      return new PopYuebanHorizontalBinding((RelativeLayout) rootView, delete, delete1,
          provinceFinishRecycler, provinceUnfinishRecycler, tvComplete);
    }
    // This resolves the id that was not found into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
