/*
 * Binds an inflated pop_dynamic layout: the root LinearLayout, returned by getRoot and also
 * exposed as popDynamic, plus the required child pop_ll_data. inflate passes the unattached root
 * to bind, which throws naming pop_ll_data if it is absent.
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

public final class PopDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout popDynamic;

  @NonNull
  public final LinearLayout popLlData;

  private PopDynamicBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout popDynamic,
      @NonNull LinearLayout popLlData) {
    this.rootView = rootView;
    this.popDynamic = popDynamic;
    this.popLlData = popLlData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; it must be non-null when attachToParent is true because
    // addView is called on it.
    View root = inflater.inflate(R.layout.pop_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDynamicBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      // The root carries the popDynamic id, so it is cast instead of searched for; a
      // non-LinearLayout root fails here with ClassCastException.
      LinearLayout popDynamic = (LinearLayout) rootView;

      id = R.id.pop_ll_data;
      LinearLayout popLlData = ViewBindings.findChildViewById(rootView, id);
      if (popLlData == null) {
        break missingId;
      }

      return new PopDynamicBinding((LinearLayout) rootView, popDynamic, popLlData);
    }
    // With a single lookup, the message can only ever name pop_ll_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
