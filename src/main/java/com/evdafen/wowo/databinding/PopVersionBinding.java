/*
 * Binds the pop_version layout: a RelativeLayout root with the TextViews pData and pQd. inflate
 * builds the layout and passes its root to bind, or bind can be called on an existing tree. bind
 * looks up p_data, then p_qd, and throws naming the first one missing.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class PopVersionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView pData;

  @NonNull
  public final TextView pQd;

  @NonNull
  public final RelativeLayout popLl;

  private PopVersionBinding(@NonNull RelativeLayout rootView, @NonNull TextView pData,
      @NonNull TextView pQd, @NonNull RelativeLayout popLl) {
    this.rootView = rootView;
    this.pData = pData;
    this.pQd = pQd;
    this.popLl = popLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false at this point so bind receives the layout root; attaching to parent is
    // done by hand below.
    View root = inflater.inflate(R.layout.pop_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVersionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // id is set before each lookup, so after a break it names the child that was not found.
    missingId: {
      // Order matters for the message: if both p_data and p_qd are missing, only p_data is
      // reported.
      id = R.id.p_data;
      TextView pData = ViewBindings.findChildViewById(rootView, id);
      if (pData == null) {
        break missingId;
      }

      id = R.id.p_qd;
      TextView pQd = ViewBindings.findChildViewById(rootView, id);
      if (pQd == null) {
        break missingId;
      }

      // Here the root cast comes after both lookups, so a missing child is reported before a wrong
      // root type would raise ClassCastException.
      RelativeLayout popLl = (RelativeLayout) rootView;

      return new PopVersionBinding((RelativeLayout) rootView, pData, pQd, popLl);
    }
    // The resource name, not the raw number, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
