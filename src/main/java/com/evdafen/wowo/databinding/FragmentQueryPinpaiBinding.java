package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.strategy.GodSwipeRecyclerView;

/**
 * A view Binding object class for the layout {@link com.evdafen.wowo.R.layout.fragment_query_pinpai}.
 */
public final class FragmentQueryPinpaiBinding implements ViewBinding {
  /**
   * View binding for fragment_query_pinpai; the root LinearLayout is also exposed as activityMain.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aModelListDeleteNo;

  @NonNull
  public final TextView aModelListNo;

  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final SwipeRefreshLayout hotDiscuss;

  @NonNull
  public final GodSwipeRecyclerView recyclerView;

  private FragmentQueryPinpaiBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout aModelListDeleteNo, @NonNull final TextView aModelListNo,
      @NonNull final LinearLayout activityMain, @NonNull final SwipeRefreshLayout hotDiscuss,
      @NonNull final GodSwipeRecyclerView recyclerView) {
    this.rootView = rootView;
    this.aModelListDeleteNo = aModelListDeleteNo;
    this.aModelListNo = aModelListNo;
    this.activityMain = activityMain;
    this.hotDiscuss = hotDiscuss;
    this.recyclerView = recyclerView;
  }

  /**
   * Bind the views in the given root {@link View} with their references.
   *
   * @param rootView The root {@link View} of this layout.
   */
  @NonNull
  public static FragmentQueryPinpaiBinding bind(@NonNull final View rootView) {
    int id;
    // The required children are looked up in field order; the first one missing ends the block
    // with its id kept for the error.
    missingId: {
      id = R.id.a_model_list_delete_no;
      final LinearLayout aModelListDeleteNo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (aModelListDeleteNo == null) {
        break missingId;
      }

      id = R.id.a_model_list_no;
      final TextView aModelListNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (aModelListNo == null) {
        break missingId;
      }

      // activityMain is the root cast directly, so it cannot be missing and sits between the
      // lookups without a check.
      final LinearLayout activityMain = (LinearLayout) rootView;

      id = R.id.hot_discuss;
      final SwipeRefreshLayout hotDiscuss = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (hotDiscuss == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The cast assumes the layout declares this id as a GodSwipeRecyclerView; any other type
      // throws ClassCastException here.
      final GodSwipeRecyclerView recyclerView = (GodSwipeRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as activityMain, and both refer to the same
      // view.
      return new FragmentQueryPinpaiBinding((LinearLayout) rootView, aModelListDeleteNo,
          aModelListNo, activityMain, hotDiscuss, recyclerView);
    }
    // getResourceName throws if the id has no resource entry, which replaces the
    // NullPointerException below.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflate the layout {@link com.evdafen.wowo.R.layout.fragment_query_pinpai} without a parent and bind it.
   *
   * @param inflater The layout inflater used to inflate the view of the bound layout.
   */
  @NonNull
  public static FragmentQueryPinpaiBinding inflate(@NonNull final LayoutInflater inflater) {
    return FragmentQueryPinpaiBinding.inflate(inflater, null, false);
  }

  /**
   * Inflate the layout {@link com.evdafen.wowo.R.layout.fragment_query_pinpai}, optionally attach
   * the inflated view to the parent, and bind it.
   *
   * @param inflater The layout inflater used to inflate the view of the bound layout.
   * @param parent The view to which the layout will be added.
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   *     {@code parent} view. If false, then the inflated hierarchy is still returned.
   */
  @NonNull
  public static FragmentQueryPinpaiBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with the parent but attachToParent false still applies the parent's layout params
    // without adding the view.
    final View view = inflater.inflate(R.layout.fragment_query_pinpai, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(view);
    }
    return FragmentQueryPinpaiBinding.bind(view);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
