/*
 * Binds the activity_html layout, whose root is a LinearLayout, to typed fields for three child
 * views found by id: home_click_share, out and title. Inflate builds the tree and calls bind. bind
 * throws NullPointerException naming the first id it cannot find, and otherwise returns a binding
 * with every field set.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ActivityHtmlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityHtml;

  @NonNull
  public final LinearLayout homeClickShare;

  @NonNull
  public final ImageButton out;

  @NonNull
  public final TextView title;

  private ActivityHtmlBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityHtml,
      @NonNull LinearLayout homeClickShare, @NonNull ImageButton out, @NonNull TextView title) {
    this.rootView = rootView;
    this.activityHtml = activityHtml;
    this.homeClickShare = homeClickShare;
    this.out = out;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout params. The view is added to parent by hand
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHtmlBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id to the error below.
    int id;
    missingId: {
      // The root must be a LinearLayout; any other class fails this cast before the lookups start.
      LinearLayout activityHtml = (LinearLayout) rootView;

      id = R.id.home_click_share;
      LinearLayout homeClickShare = ViewBindings.findChildViewById(rootView, id);
      if (homeClickShare == null) {
        break missingId;
      }

      id = R.id.out;
      ImageButton out = ViewBindings.findChildViewById(rootView, id);
      if (out == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityHtmlBinding((LinearLayout) rootView, activityHtml, homeClickShare, out,
          title);
    }
    // getResourceName gives the id in package:type/entry form, with title as the entry for
    // R.id.title, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
