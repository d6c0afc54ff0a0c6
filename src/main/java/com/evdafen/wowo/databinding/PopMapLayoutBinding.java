/*
 * Inflates the pop_map_layout layout and binds its root LinearLayout together with one required
 * TextView. The inflate overloads delegate to bind, which throws NullPointerException naming the
 * id if the TextView is absent, so a constructed instance has both fields non-null.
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

public final class PopMapLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child: bind stores the root view here, so pWLlGps and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout pWLlGps;

  @NonNull
  public final TextView pWTvTitle;

  private PopMapLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout pWLlGps,
      @NonNull TextView pWTvTitle) {
    this.rootView = rootView;
    this.pWLlGps = pWLlGps;
    this.pWTvTitle = pWTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes from XML are not turned into LayoutParams,
    // and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMapLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-id message.
      LinearLayout pWLlGps = (LinearLayout) rootView;

      id = R.id.p_w_tv_title;
      TextView pWTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (pWTvTitle == null) {
        break missingId;
      }

      return new PopMapLayoutBinding((LinearLayout) rootView, pWLlGps, pWTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
