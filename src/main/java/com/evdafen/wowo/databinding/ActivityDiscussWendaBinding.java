/*
 * Binds the activity_discuss_wenda layout, a LinearLayout root holding ten required text and image
 * views, to typed final fields. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass a root they already inflated straight to bind. bind
 * looks up each child by id in a fixed order and throws a NullPointerException naming the first
 * absent id. A binding object therefore exists only when every field refers to a real view, and
 * the private constructor sets each field once.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ActivityDiscussWendaBinding implements ViewBinding {
  /**
   * Same object as activityDiscussWenda, kept apart so getRoot can return it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by a child lookup: bind fills it by casting the root itself, so it and getRoot() are
   * one view.
   */
  @NonNull
  public final LinearLayout activityDiscussWenda;

  @NonNull
  public final TextView discussWendaHdsl1;

  @NonNull
  public final TextView discussWendaHdsl2;

  @NonNull
  public final ImageView discussWendaIv1;

  @NonNull
  public final ImageView discussWendaIv2;

  @NonNull
  public final TextView discussWendaTv;

  @NonNull
  public final TextView discussWendaTv2;

  @NonNull
  public final TextView discussWendaTvAll;

  @NonNull
  public final TextView discussWendaTvNumber;

  @NonNull
  public final TextView discussWendaWt1;

  @NonNull
  public final TextView discussWendaWt2;

  /**
   * Private, and only bind calls it after every lookup has succeeded, so no argument reaching it
   * is null.
   */
  private ActivityDiscussWendaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityDiscussWenda, @NonNull TextView discussWendaHdsl1,
      @NonNull TextView discussWendaHdsl2, @NonNull ImageView discussWendaIv1,
      @NonNull ImageView discussWendaIv2, @NonNull TextView discussWendaTv,
      @NonNull TextView discussWendaTv2, @NonNull TextView discussWendaTvAll,
      @NonNull TextView discussWendaTvNumber, @NonNull TextView discussWendaWt1,
      @NonNull TextView discussWendaWt2) {
    // Only assignments happen here; no view is inspected, so all validation is bind's job.
    this.rootView = rootView;
    this.activityDiscussWenda = activityDiscussWenda;
    this.discussWendaHdsl1 = discussWendaHdsl1;
    this.discussWendaHdsl2 = discussWendaHdsl2;
    this.discussWendaIv1 = discussWendaIv1;
    this.discussWendaIv2 = discussWendaIv2;
    this.discussWendaTv = discussWendaTv;
    this.discussWendaTv2 = discussWendaTv2;
    this.discussWendaTvAll = discussWendaTvAll;
    this.discussWendaTvNumber = discussWendaTvNumber;
    this.discussWendaWt1 = discussWendaWt1;
    this.discussWendaWt2 = discussWendaWt2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type, so callers get the root typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityDiscussWendaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscussWendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for the
    // root from parent without adding it yet; the add happens below, and only when asked.
    View root = inflater.inflate(R.layout.activity_discuss_wenda, parent, false);
    // A true flag needs a non-null parent, otherwise addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscussWendaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout ends here with a
      // ClassCastException rather than the missing-view message.
      LinearLayout activityDiscussWenda = (LinearLayout) rootView;

      // id is written before each lookup so that after a break it still holds the id that failed;
      // for example, with both discuss_wenda_hdsl1 and discuss_wenda_tv absent, the block exits at
      // this first check and the message names hdsl1.
      id = R.id.discuss_wenda_hdsl1;
      TextView discussWendaHdsl1 = ViewBindings.findChildViewById(rootView, id);
      if (discussWendaHdsl1 == null) {
        break missingId;
      }

      id = R.id.discuss_wenda_hdsl2;
      TextView discussWendaHdsl2 = ViewBindings.findChildViewById(rootView, id);
      if (discussWendaHdsl2 == null) {
        break missingId;
      }

      id = R.id.discuss_wenda_iv1;
      ImageView discussWendaIv1 = ViewBindings.findChildViewById(rootView, id);
      if (discussWendaIv1 == null) {
        break missingId;
      }

      id = R.id.discuss_wenda_iv2;
      ImageView discussWendaIv2 = ViewBindings.findChildViewById(rootView, id);
      if (discussWendaIv2 == null) {
        break missingId;
      }

      id = R.id.discuss_wenda_tv;
      TextView discussWendaTv = ViewBindings.findChildViewById(rootView, id);
      if (discussWendaTv == null) {
        break missingId;
      }

      id = R.id.discuss_wenda_tv2;
      TextView discussWendaTv2 = ViewBindings.findChildViewById(rootView, id);
      if (discussWendaTv2 == null) {
        break missingId;
      }

      id = R.id.discuss_wenda_tv_all;
      TextView discussWendaTvAll = ViewBindings.findChildViewById(rootView, id);
      if (discussWendaTvAll == null) {
        break missingId;
      }

      id = R.id.discuss_wenda_tv_number;
      TextView discussWendaTvNumber = ViewBindings.findChildViewById(rootView, id);
      if (discussWendaTvNumber == null) {
        break missingId;
      }

      id = R.id.discuss_wenda_wt1;
      TextView discussWendaWt1 = ViewBindings.findChildViewById(rootView, id);
      if (discussWendaWt1 == null) {
        break missingId;
      }

      id = R.id.discuss_wenda_wt2;
      TextView discussWendaWt2 = ViewBindings.findChildViewById(rootView, id);
      if (discussWendaWt2 == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views.
      return new ActivityDiscussWendaBinding((LinearLayout) rootView, activityDiscussWenda,
          discussWendaHdsl1, discussWendaHdsl2, discussWendaIv1, discussWendaIv2, discussWendaTv,
          discussWendaTv2, discussWendaTvAll, discussWendaTvNumber, discussWendaWt1, discussWendaWt2
          );
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // layout id instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
