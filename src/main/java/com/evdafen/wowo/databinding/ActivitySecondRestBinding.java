/*
 * Binds R.layout.activity_second_rest to its root LinearLayout and its single WebView. inflate
 * builds the tree, bind finds the WebView by id, and a missing WebView makes bind throw instead of
 * returning.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ActivitySecondRestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activitySecondRest;

  @NonNull
  public final WebView web;

  /**
   * bind passes the same LinearLayout for both the private root and activitySecondRest.
   */
  private ActivitySecondRestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySecondRest, @NonNull WebView web) {
    this.rootView = rootView;
    this.activitySecondRest = activitySecondRest;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondRestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calls parent.addView when attachToParent is true, so parent must not be null in that case.
   */
  @NonNull
  public static ActivitySecondRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_second_rest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondRestBinding bind(@NonNull View rootView) {
    // Reports the id of the required child view when it is missing.
    LinearLayout activitySecondRest = (LinearLayout) rootView;

    // With only one lookup, id is set once before the block and is the only id the error can
    // report.
    int id = R.id.web;
    missingId: {
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      return new ActivitySecondRestBinding((LinearLayout) rootView, activitySecondRest, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
