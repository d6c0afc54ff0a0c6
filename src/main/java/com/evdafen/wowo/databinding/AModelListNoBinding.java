/*
 * Binds the a_model_list_no layout to public final fields: a LinearLayout root with a text view,
 * an inner LinearLayout, a SwipeRefreshLayout and a RecyclerView. Either inflate overload inflates
 * the layout and hands the root to bind, and bind can also be called alone on an existing view.
 * bind looks up the four children in a fixed order and stops at the first one missing. It then
 * throws with that view's resource name instead of returning a partly filled binding. The root
 * appears both as the private rootView and as the public aModelList field.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class AModelListNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aModelList;

  @NonNull
  public final TextView aModelListNo;

  @NonNull
  public final LinearLayout activityLl;

  @NonNull
  public final SwipeRefreshLayout hotDiscuss;

  @NonNull
  public final RecyclerView rv;

  /**
   * Only bind calls this, so every field is non-null once an instance exists.
   */
  private AModelListNoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aModelList,
      @NonNull TextView aModelListNo, @NonNull LinearLayout activityLl,
      @NonNull SwipeRefreshLayout hotDiscuss, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.aModelList = aModelList;
    this.aModelListNo = aModelListNo;
    this.activityLl = activityLl;
    this.hotDiscuss = hotDiscuss;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AModelListNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AModelListNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching is
    // done below, under the caller's flag.
    View root = inflater.inflate(R.layout.a_model_list_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AModelListNoBinding bind(@NonNull View rootView) {
    // The root is taken by a cast rather than by an ID lookup, since the child lookups search
    // below the root.
    LinearLayout aModelList = (LinearLayout) rootView;

    int id;
    // id is overwritten before every lookup and still holds the failing ID on a break. For
    // example, it is R.id.hot_discuss when the refresh layout is absent even though
    // a_model_list_no and activity_ll were found.
    missingId: {
      id = R.id.a_model_list_no;
      TextView aModelListNo = ViewBindings.findChildViewById(rootView, id);
      if (aModelListNo == null) {
        break missingId;
      }

      id = R.id.activity_ll;
      LinearLayout activityLl = ViewBindings.findChildViewById(rootView, id);
      if (activityLl == null) {
        break missingId;
      }

      id = R.id.hot_discuss;
      SwipeRefreshLayout hotDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (hotDiscuss == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new AModelListNoBinding((LinearLayout) rootView, aModelList, aModelListNo, activityLl,
          hotDiscuss, rv);
    }
    // getResourceName turns the integer ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
