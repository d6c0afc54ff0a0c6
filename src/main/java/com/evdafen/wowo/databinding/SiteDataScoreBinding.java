/*
 * Wraps the site_data_score layout, a LinearLayout root holding a rating bar and a name TextView.
 * bind takes the root itself as llBtnGiveScore, then finds rb_give_score and site_data_score_name
 * beneath it in that order. If either is missing it throws a NullPointerException naming the first
 * missing ID. getRoot() and llBtnGiveScore therefore return the same object.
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
import com.evdafen.wowo.mvp.homeF.Core.utils.view.XLHRatingBar;

public final class SiteDataScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBtnGiveScore;

  @NonNull
  public final XLHRatingBar rbGiveScore;

  @NonNull
  public final TextView siteDataScoreName;

  private SiteDataScoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBtnGiveScore, @NonNull XLHRatingBar rbGiveScore,
      @NonNull TextView siteDataScoreName) {
    this.rootView = rootView;
    this.llBtnGiveScore = llBtnGiveScore;
    this.rbGiveScore = rbGiveScore;
    this.siteDataScoreName = siteDataScoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiteDataScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiteDataScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root that bind casts.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.site_data_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiteDataScoreBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be reported by name.
    int id;
    missingId: {
      // Obtained by casting, not by lookup, because findChildViewById only searches below
      // rootView. No ID is recorded for it, so it never appears in the error message. A root that
      // is not a LinearLayout fails here with a ClassCastException.
      LinearLayout llBtnGiveScore = (LinearLayout) rootView;

      id = R.id.rb_give_score;
      XLHRatingBar rbGiveScore = ViewBindings.findChildViewById(rootView, id);
      if (rbGiveScore == null) {
        break missingId;
      }

      // Reached only when the rating bar was found. If the name view is missing, id holds
      // R.id.site_data_score_name and the message names that entry.
      id = R.id.site_data_score_name;
      TextView siteDataScoreName = ViewBindings.findChildViewById(rootView, id);
      if (siteDataScoreName == null) {
        break missingId;
      }

      return new SiteDataScoreBinding((LinearLayout) rootView, llBtnGiveScore, rbGiveScore,
          siteDataScoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
