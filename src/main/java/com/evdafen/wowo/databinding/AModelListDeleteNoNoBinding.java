/*
 * Binds the views of the a_model_list_delete_no_no layout to typed final fields. Both inflate
 * overloads inflate the layout and pass its root to bind, which can also be called on a view
 * inflated elsewhere. bind checks that every required child exists before it builds the object.
 * The root LinearLayout is held twice: privately for getRoot and publicly as aModelListDeleteNoNo.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class AModelListDeleteNoNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aModelListDeleteNoNo;

  @NonNull
  public final TextView aModelListNo;

  @NonNull
  public final LinearLayout activityLl;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  /**
   * Private, so the only instances are those bind creates after all three child lookups have
   * succeeded.
   */
  private AModelListDeleteNoNoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aModelListDeleteNoNo, @NonNull TextView aModelListNo,
      @NonNull LinearLayout activityLl, @NonNull SwipeRecyclerView recyclerView) {
    this.rootView = rootView;
    this.aModelListDeleteNoNo = aModelListDeleteNoNo;
    this.aModelListNo = aModelListNo;
    this.activityLl = activityLl;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AModelListDeleteNoNoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AModelListDeleteNoNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root rather than the parent, and
    // bind needs the root; attaching happens below instead.
    View root = inflater.inflate(R.layout.a_model_list_delete_no_no, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AModelListDeleteNoNoBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the view passed in is not a LinearLayout.
    LinearLayout aModelListDeleteNoNo = (LinearLayout) rootView;

    int id;
    // Each ID is stored in id before its lookup, so a break leaves id naming the first missing
    // view, and later views are not searched.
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

      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new AModelListDeleteNoNoBinding((LinearLayout) rootView, aModelListDeleteNoNo,
          aModelListNo, activityLl, recyclerView);
    }
    // Example: with recycler_view absent, id still holds R.id.recycler_view, and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
