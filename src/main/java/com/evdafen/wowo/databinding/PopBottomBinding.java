/*
 * Binds an inflated pop_bottom layout: the root LinearLayout, exposed both by getRoot and as
 * popBottom, and one child, pop_ll_data. inflate hands the unattached root to bind, which requires
 * pop_ll_data and otherwise throws naming it.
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

public final class PopBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout popBottom;

  @NonNull
  public final LinearLayout popLlData;

  private PopBottomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout popBottom,
      @NonNull LinearLayout popLlData) {
    this.rootView = rootView;
    this.popBottom = popBottom;
    this.popLlData = popLlData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView below needs it non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.pop_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBottomBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      // popBottom is the root's own id, so the root is cast instead of searched for; a
      // non-LinearLayout root throws ClassCastException before any lookup.
      LinearLayout popBottom = (LinearLayout) rootView;

      id = R.id.pop_ll_data;
      LinearLayout popLlData = ViewBindings.findChildViewById(rootView, id);
      if (popLlData == null) {
        break missingId;
      }

      return new PopBottomBinding((LinearLayout) rootView, popBottom, popLlData);
    }
    // The only lookup is pop_ll_data, so any thrown message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
