/*
 * Binds the activity_money_home layout, exposing its LinearLayout root, four nested LinearLayouts
 * and two TextViews as final fields. Both inflate overloads inflate the layout and pass its root
 * to bind, which looks the six children up by id in declaration order. A binding is returned only
 * when all six are present. Otherwise a NullPointerException naming the first absent id is thrown.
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

public final class ActivityMoneyHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view as rootView, so getRoot and this field return one object.
   */
  @NonNull
  public final LinearLayout activityMoneyHome;

  @NonNull
  public final LinearLayout activityMoneyHomeRmbL1;

  @NonNull
  public final LinearLayout activityMoneyHomeRmbL3;

  @NonNull
  public final LinearLayout activityMoneyHomeRmbL6;

  @NonNull
  public final LinearLayout activityMoneyHomeRmbL7;

  @NonNull
  public final TextView activityMoneyHomeRmbL7Data;

  @NonNull
  public final TextView activityMoneyHomeRmbTv1;

  private ActivityMoneyHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMoneyHome, @NonNull LinearLayout activityMoneyHomeRmbL1,
      @NonNull LinearLayout activityMoneyHomeRmbL3, @NonNull LinearLayout activityMoneyHomeRmbL6,
      @NonNull LinearLayout activityMoneyHomeRmbL7, @NonNull TextView activityMoneyHomeRmbL7Data,
      @NonNull TextView activityMoneyHomeRmbTv1) {
    this.rootView = rootView;
    this.activityMoneyHome = activityMoneyHome;
    this.activityMoneyHomeRmbL1 = activityMoneyHomeRmbL1;
    this.activityMoneyHomeRmbL3 = activityMoneyHomeRmbL3;
    this.activityMoneyHomeRmbL6 = activityMoneyHomeRmbL6;
    this.activityMoneyHomeRmbL7 = activityMoneyHomeRmbL7;
    this.activityMoneyHomeRmbL7Data = activityMoneyHomeRmbL7Data;
    this.activityMoneyHomeRmbTv1 = activityMoneyHomeRmbTv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers passing attachToParent true must also pass a non-null parent, because it is used
   * directly by addView.
   */
  @NonNull
  public static ActivityMoneyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root and not the parent, which
    // keeps the cast in bind on the expected LinearLayout.
    View root = inflater.inflate(R.layout.activity_money_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root before any lookup, so a root other than a LinearLayout throws
   * ClassCastException before any id is checked.
   */
  @NonNull
  public static ActivityMoneyHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout activityMoneyHome = (LinearLayout) rootView;

    // Declared outside the labeled block so the return inside it can use them once all six have
    // been found.
    LinearLayout activityMoneyHomeRmbL1;
    LinearLayout activityMoneyHomeRmbL3;
    LinearLayout activityMoneyHomeRmbL6;
    LinearLayout activityMoneyHomeRmbL7;
    TextView activityMoneyHomeRmbL7Data;
    TextView activityMoneyHomeRmbTv1;

    // id is updated before each lookup and read after the block, so on failure it holds the
    // missing view's id. For example, if activity_money_home_rmb_l6 is absent, l1 and l3 are found
    // first, the block breaks at l6, and the message names l6.
    int id;
    missingId: {
      id = R.id.activity_money_home_rmb_l1;
      activityMoneyHomeRmbL1 = ViewBindings.findChildViewById(rootView, id);
      if (activityMoneyHomeRmbL1 == null) {
        break missingId;
      }

      id = R.id.activity_money_home_rmb_l3;
      activityMoneyHomeRmbL3 = ViewBindings.findChildViewById(rootView, id);
      if (activityMoneyHomeRmbL3 == null) {
        break missingId;
      }

      id = R.id.activity_money_home_rmb_l6;
      activityMoneyHomeRmbL6 = ViewBindings.findChildViewById(rootView, id);
      if (activityMoneyHomeRmbL6 == null) {
        break missingId;
      }

      id = R.id.activity_money_home_rmb_l7;
      activityMoneyHomeRmbL7 = ViewBindings.findChildViewById(rootView, id);
      if (activityMoneyHomeRmbL7 == null) {
        break missingId;
      }

      id = R.id.activity_money_home_rmb_l7_data;
      activityMoneyHomeRmbL7Data = ViewBindings.findChildViewById(rootView, id);
      if (activityMoneyHomeRmbL7Data == null) {
        break missingId;
      }

      id = R.id.activity_money_home_rmb_tv_1;
      activityMoneyHomeRmbTv1 = ViewBindings.findChildViewById(rootView, id);
      if (activityMoneyHomeRmbTv1 == null) {
        break missingId;
      }

      return new ActivityMoneyHomeBinding((LinearLayout) rootView, activityMoneyHome,
          activityMoneyHomeRmbL1, activityMoneyHomeRmbL3, activityMoneyHomeRmbL6,
          activityMoneyHomeRmbL7, activityMoneyHomeRmbL7Data, activityMoneyHomeRmbTv1);
    }
    // Reached only through a break, since a successful pass returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
