/*
 * Holds typed references to the views of the activity_discuss_html layout: a LinearLayout root and
 * its WebView. Both inflate overloads inflate the layout and pass the tree to bind, which checks
 * that the WebView exists and builds the holder, or throws naming the missing id.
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

public final class ActivityDiscussHtmlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView WebView;

  @NonNull
  public final LinearLayout activityDiscussHtml;

  /**
   * Private, so bind is the only way to get an instance, and by then every field is set and
   * non-null.
   */
  private ActivityDiscussHtmlBinding(@NonNull LinearLayout rootView, @NonNull WebView WebView,
      @NonNull LinearLayout activityDiscussHtml) {
    this.rootView = rootView;
    this.WebView = WebView;
    this.activityDiscussHtml = activityDiscussHtml;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscussHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscussHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout's own root rather than the
    // parent. The parent only supplies layout params. Attaching is done by hand below, and
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_discuss_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscussHtmlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      WebView WebView = ViewBindings.findChildViewById(rootView, R.id.WebView);
      if (WebView == null) {
        id = R.id.WebView;
        break missingId;
      }

      // This is the same object as the root. A root that is not a LinearLayout fails here with
      // ClassCastException, after the WebView check has passed.
      LinearLayout activityDiscussHtml = (LinearLayout) rootView;

      return new ActivityDiscussHtmlBinding((LinearLayout) rootView, WebView,
          activityDiscussHtml);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
