/*
 * Holds typed references to the views of the activity_html_f layout so that callers do not have to
 * look each one up themselves. The inflate overloads inflate the layout and pass its root to bind,
 * and bind can also be called on a view already inflated from that layout. bind casts the root to
 * LinearLayout and looks up five child views by id. It either builds the binding from all of them
 * or throws with the name of the first id it could not find.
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

public final class ActivityHtmlFBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityHtml;

  @NonNull
  public final LinearLayout allTopPx;

  @NonNull
  public final LinearLayout homeClickRefresh;

  @NonNull
  public final LinearLayout homeClickShare;

  @NonNull
  public final ImageButton out;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, and it passes the root as both rootView and activityHtml, so those two
   * fields hold the same view.
   */
  private ActivityHtmlFBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityHtml,
      @NonNull LinearLayout allTopPx, @NonNull LinearLayout homeClickRefresh,
      @NonNull LinearLayout homeClickShare, @NonNull ImageButton out, @NonNull TextView title) {
    this.rootView = rootView;
    this.activityHtml = activityHtml;
    this.allTopPx = allTopPx;
    this.homeClickRefresh = homeClickRefresh;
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
  public static ActivityHtmlFBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHtmlFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root and not
    // parent. parent is still passed so that its layout params can apply, and attaching is done by
    // hand below. If attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_html_f, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHtmlFBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so a null result that breaks out of the
    // block leaves id naming that view. Lookups stop at the first missing view, and later ids are
    // never checked.
    missingId: {
      LinearLayout activityHtml = (LinearLayout) rootView;

      id = R.id.all_top_px;
      LinearLayout allTopPx = ViewBindings.findChildViewById(rootView, id);
      if (allTopPx == null) {
        break missingId;
      }

      id = R.id.home_click_refresh;
      LinearLayout homeClickRefresh = ViewBindings.findChildViewById(rootView, id);
      if (homeClickRefresh == null) {
        break missingId;
      }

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

      return new ActivityHtmlFBinding((LinearLayout) rootView, activityHtml, allTopPx,
          homeClickRefresh, homeClickShare, out, title);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows
    // the view's name and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
