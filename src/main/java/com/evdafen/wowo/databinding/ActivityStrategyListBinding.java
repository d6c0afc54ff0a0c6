/*
 * Wraps the strategy list layout: a ConstraintLayout root plus nine required children, including a
 * search field, a title, a GodSwipeRecyclerView and a refresh layout. inflate creates the view
 * tree and passes its root to bind. bind resolves each child by id in the same order the fields
 * are declared, and only then calls the private constructor. A missing child ends bind with an
 * exception naming that id, so a partly filled binding is never returned.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.strategy.GodSwipeRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityStrategyListBinding implements ViewBinding {
  /**
   * The top-level view, returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GodSwipeRecyclerView list;

  @NonNull
  public final TextView myStrategy;

  /**
   * siteAdd is a TextView, while siteHome and siteOut are ImageViews, so callers must use the type
   * declared here for each.
   */
  @NonNull
  public final TextView siteAdd;

  @NonNull
  public final ImageView siteHome;

  @NonNull
  public final ImageView siteOut;

  @NonNull
  public final EditText siteSearch;

  @NonNull
  public final RelativeLayout siteSearchLl;

  @NonNull
  public final TextView siteTitle;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Reachable only through bind, after every reference has been checked for null.
   */
  private ActivityStrategyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull GodSwipeRecyclerView list, @NonNull TextView myStrategy, @NonNull TextView siteAdd,
      @NonNull ImageView siteHome, @NonNull ImageView siteOut, @NonNull EditText siteSearch,
      @NonNull RelativeLayout siteSearchLl, @NonNull TextView siteTitle,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.list = list;
    this.myStrategy = myStrategy;
    this.siteAdd = siteAdd;
    this.siteHome = siteHome;
    this.siteOut = siteOut;
    this.siteSearch = siteSearch;
    this.siteSearchLl = siteSearchLl;
    this.siteTitle = siteTitle;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStrategyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrategyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the root LayoutParams suited to that parent
    // without adding it yet. The add happens below only when asked.
    View root = inflater.inflate(R.layout.activity_strategy_list, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStrategyListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block; id then names the missing view.
    int id;
    // The only way out of this block without returning is a break after a failed lookup, with id
    // naming that view.
    missingId: {
      // For example, if site_search is missing, the first five lookups succeed, the sixth sets id
      // to R.id.site_search and breaks, and that name appears in the exception.
      id = R.id.list;
      GodSwipeRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.my_strategy;
      TextView myStrategy = ViewBindings.findChildViewById(rootView, id);
      if (myStrategy == null) {
        break missingId;
      }

      id = R.id.site_add;
      TextView siteAdd = ViewBindings.findChildViewById(rootView, id);
      if (siteAdd == null) {
        break missingId;
      }

      id = R.id.site_home;
      ImageView siteHome = ViewBindings.findChildViewById(rootView, id);
      if (siteHome == null) {
        break missingId;
      }

      id = R.id.site_out;
      ImageView siteOut = ViewBindings.findChildViewById(rootView, id);
      if (siteOut == null) {
        break missingId;
      }

      id = R.id.site_search;
      EditText siteSearch = ViewBindings.findChildViewById(rootView, id);
      if (siteSearch == null) {
        break missingId;
      }

      id = R.id.site_search_ll;
      RelativeLayout siteSearchLl = ViewBindings.findChildViewById(rootView, id);
      if (siteSearchLl == null) {
        break missingId;
      }

      id = R.id.site_title;
      TextView siteTitle = ViewBindings.findChildViewById(rootView, id);
      if (siteTitle == null) {
        break missingId;
      }

      // The same id name appears in the detail layout too. Lookups are scoped to rootView, so each
      // binding finds the instance inside its own tree.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Casting requires the inflated root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new ActivityStrategyListBinding((ConstraintLayout) rootView, list, myStrategy,
          siteAdd, siteHome, siteOut, siteSearch, siteSearchLl, siteTitle, smartRefreshLayout);
    }
    // Converts the failing numeric id into its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
