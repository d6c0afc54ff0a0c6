/*
 * Binds the list_download_data layout, a LinearLayout root with three text views. The inflate
 * methods create the layout and send the root to bind, which looks up the three text views in
 * order and builds the binding only when all are present; otherwise it throws, naming the first
 * missing id.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ListDownloadDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iTv1;

  @NonNull
  public final TextView iTv2;

  @NonNull
  public final TextView iTv3;

  @NonNull
  public final LinearLayout listDownloadData;

  private ListDownloadDataBinding(@NonNull LinearLayout rootView, @NonNull TextView iTv1,
      @NonNull TextView iTv2, @NonNull TextView iTv3, @NonNull LinearLayout listDownloadData) {
    // rootView and listDownloadData receive the same view from bind.
    this.rootView = rootView;
    this.iTv1 = iTv1;
    this.iTv2 = iTv2;
    this.iTv3 = iTv3;
    this.listDownloadData = listDownloadData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDownloadDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDownloadDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens by hand below, so
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.list_download_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDownloadDataBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing breaks out
    // so that its resource name can be reported below.
    int id;
    missingId: {
      id = R.id.i_tv_1;
      TextView iTv1 = ViewBindings.findChildViewById(rootView, id);
      if (iTv1 == null) {
        break missingId;
      }

      id = R.id.i_tv_2;
      TextView iTv2 = ViewBindings.findChildViewById(rootView, id);
      if (iTv2 == null) {
        break missingId;
      }

      id = R.id.i_tv_3;
      TextView iTv3 = ViewBindings.findChildViewById(rootView, id);
      if (iTv3 == null) {
        break missingId;
      }

      // Cast only after the three text views are found, so a missing child is reported before a
      // wrong root type would raise a ClassCastException.
      LinearLayout listDownloadData = (LinearLayout) rootView;

      return new ListDownloadDataBinding((LinearLayout) rootView, iTv1, iTv2, iTv3,
          listDownloadData);
    }
    // id is whichever lookup failed last: if i_tv_1 and i_tv_2 are found but i_tv_3 is not, the
    // message names i_tv_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
