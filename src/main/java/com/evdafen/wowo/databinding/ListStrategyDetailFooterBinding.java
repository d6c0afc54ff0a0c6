/*
 * Binds the list_strategy_detail_footer layout: a root LinearLayout with two TextViews, a
 * RelativeLayout and an XLHRatingBar, all required. inflate produces the view and passes it to
 * bind. bind resolves the four children in declaration order and either builds the holder or
 * throws, naming the first view missing.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.Core.utils.view.XLHRatingBar;

public final class ListStrategyDetailFooterBinding implements ViewBinding {
  /**
   * The root has no public field of its own in this binding; callers reach it only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comments;

  @NonNull
  public final RelativeLayout llBtnGiveScore;

  @NonNull
  public final XLHRatingBar rbGiveScore;

  @NonNull
  public final TextView siteDataScoreName;

  private ListStrategyDetailFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView comments, @NonNull RelativeLayout llBtnGiveScore,
      @NonNull XLHRatingBar rbGiveScore, @NonNull TextView siteDataScoreName) {
    this.rootView = rootView;
    this.comments = comments;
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
  public static ListStrategyDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListStrategyDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result the inflated view and lets parent supply only layout params.
    // Attaching afterwards means the binding still wraps the layout root, not the parent.
    View root = inflater.inflate(R.layout.list_strategy_detail_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListStrategyDetailFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.comments;
      TextView comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.ll_btn_give_score;
      RelativeLayout llBtnGiveScore = ViewBindings.findChildViewById(rootView, id);
      if (llBtnGiveScore == null) {
        break missingId;
      }

      // The generic lookup returns whatever type the assignment expects. A view of another type
      // under this id would fail with ClassCastException on this line rather than returning null.
      id = R.id.rb_give_score;
      XLHRatingBar rbGiveScore = ViewBindings.findChildViewById(rootView, id);
      if (rbGiveScore == null) {
        break missingId;
      }

      id = R.id.site_data_score_name;
      TextView siteDataScoreName = ViewBindings.findChildViewById(rootView, id);
      if (siteDataScoreName == null) {
        break missingId;
      }

      return new ListStrategyDetailFooterBinding((LinearLayout) rootView, comments, llBtnGiveScore,
          rbGiveScore, siteDataScoreName);
    }
    // Only the break path gets here. With three children present and site_data_score_name absent,
    // id is still R.id.site_data_score_name and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
