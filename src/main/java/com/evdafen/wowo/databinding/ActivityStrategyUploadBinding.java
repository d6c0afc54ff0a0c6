/*
 * Binds the views of the activity_strategy_upload layout to typed fields, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, and callers can also pass an
 * already inflated view straight to bind. bind resolves twelve required child views by ID in a
 * fixed order. Only then does it call the private constructor, so a returned binding never holds a
 * null field. A layout whose root is not a RelativeLayout fails at the cast in bind.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.strategy.GodSwipeRecyclerView;
import com.evdafen.wowo.mvp.view.Vertical_View.VerticalScrollView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityStrategyUploadBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as RelativeLayout rather than
   * as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText cDescription;

  @NonNull
  public final SwipeRecyclerView gvTypeIcon;

  @NonNull
  public final GodSwipeRecyclerView recyclerView;

  @NonNull
  public final VerticalScrollView scrollLayout1;

  @NonNull
  public final EditText siteEtLong;

  @NonNull
  public final EditText siteEtRmb;

  @NonNull
  public final EditText sitePlace1;

  @NonNull
  public final EditText sitePlace2;

  @NonNull
  public final EditText sitePlace3;

  @NonNull
  public final TextView tvDeleteText;

  @NonNull
  public final TextView uploadStrategy;

  @NonNull
  public final TextView wwQScIc;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityStrategyUploadBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText cDescription, @NonNull SwipeRecyclerView gvTypeIcon,
      @NonNull GodSwipeRecyclerView recyclerView, @NonNull VerticalScrollView scrollLayout1,
      @NonNull EditText siteEtLong, @NonNull EditText siteEtRmb, @NonNull EditText sitePlace1,
      @NonNull EditText sitePlace2, @NonNull EditText sitePlace3, @NonNull TextView tvDeleteText,
      @NonNull TextView uploadStrategy, @NonNull TextView wwQScIc) {
    this.rootView = rootView;
    this.cDescription = cDescription;
    this.gvTypeIcon = gvTypeIcon;
    this.recyclerView = recyclerView;
    this.scrollLayout1 = scrollLayout1;
    this.siteEtLong = siteEtLong;
    this.siteEtRmb = siteEtRmb;
    this.sitePlace1 = sitePlace1;
    this.sitePlace2 = sitePlace2;
    this.sitePlace3 = sitePlace3;
    this.tvDeleteText = tvDeleteText;
    this.uploadStrategy = uploadStrategy;
    this.wwQScIc = wwQScIc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStrategyUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree stays detached and the root's layout attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrategyUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent. The attach step is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_strategy_upload, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStrategyUploadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    // Each lookup writes its ID to id before searching, so after a break id holds the first
    // missing view. For example, if site_place2 is absent, the seven earlier lookups have already
    // succeeded and the four later ones never run. The exception then names site_place2.
    missingId: {
      id = R.id.c_description;
      EditText cDescription = ViewBindings.findChildViewById(rootView, id);
      if (cDescription == null) {
        break missingId;
      }

      id = R.id.gv_type_icon;
      SwipeRecyclerView gvTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (gvTypeIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      GodSwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_layout1;
      VerticalScrollView scrollLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout1 == null) {
        break missingId;
      }

      id = R.id.site_et_long;
      EditText siteEtLong = ViewBindings.findChildViewById(rootView, id);
      if (siteEtLong == null) {
        break missingId;
      }

      id = R.id.site_et_rmb;
      EditText siteEtRmb = ViewBindings.findChildViewById(rootView, id);
      if (siteEtRmb == null) {
        break missingId;
      }

      id = R.id.site_place1;
      EditText sitePlace1 = ViewBindings.findChildViewById(rootView, id);
      if (sitePlace1 == null) {
        break missingId;
      }

      id = R.id.site_place2;
      EditText sitePlace2 = ViewBindings.findChildViewById(rootView, id);
      if (sitePlace2 == null) {
        break missingId;
      }

      id = R.id.site_place3;
      EditText sitePlace3 = ViewBindings.findChildViewById(rootView, id);
      if (sitePlace3 == null) {
        break missingId;
      }

      id = R.id.tv_delete_text;
      TextView tvDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteText == null) {
        break missingId;
      }

      id = R.id.upload_strategy;
      TextView uploadStrategy = ViewBindings.findChildViewById(rootView, id);
      if (uploadStrategy == null) {
        break missingId;
      }

      id = R.id.ww_q_sc_ic;
      TextView wwQScIc = ViewBindings.findChildViewById(rootView, id);
      if (wwQScIc == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views. The cast assumes the inflated root is
      // a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityStrategyUploadBinding((RelativeLayout) rootView, cDescription, gvTypeIcon,
          recyclerView, scrollLayout1, siteEtLong, siteEtRmb, sitePlace1, sitePlace2, sitePlace3,
          tvDeleteText, uploadStrategy, wwQScIc);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, so the
    // message shows the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
