/*
 * Binds the list_give_a_reward_all layout: its LinearLayout root, exposed both through getRoot and
 * as listGiveARewardAll, plus one ImageView and three TextViews. Either inflate overload inflates
 * the layout and hands the root to bind. bind casts the root, then looks up the icon and the three
 * text views in order. The first id not found is turned into its resource name and thrown inside a
 * NullPointerException, so no partly filled binding is ever built.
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

public final class ListGiveARewardAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listGiveARewardAll;

  @NonNull
  public final ImageView listGiveARewardIc;

  @NonNull
  public final TextView listGiveARewardTv01;

  @NonNull
  public final TextView listGiveARewardTv02;

  @NonNull
  public final TextView listGiveARewardTv03;

  private ListGiveARewardAllBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listGiveARewardAll, @NonNull ImageView listGiveARewardIc,
      @NonNull TextView listGiveARewardTv01, @NonNull TextView listGiveARewardTv02,
      @NonNull TextView listGiveARewardTv03) {
    this.rootView = rootView;
    this.listGiveARewardAll = listGiveARewardAll;
    this.listGiveARewardIc = listGiveARewardIc;
    this.listGiveARewardTv01 = listGiveARewardTv01;
    this.listGiveARewardTv02 = listGiveARewardTv02;
    this.listGiveARewardTv03 = listGiveARewardTv03;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGiveARewardAllBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached;
    // callers add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGiveARewardAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root bind needs. A true
    // attachToParent then calls addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.list_give_a_reward_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGiveARewardAllBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before searching, so breaking out leaves id naming the missing
    // view. For example, a layout lacking list_give_a_reward_tv02 passes the icon and tv01 checks,
    // then breaks with id equal to R.id.list_give_a_reward_tv02.
    missingId: {
      LinearLayout listGiveARewardAll = (LinearLayout) rootView;

      id = R.id.list_give_a_reward_ic;
      ImageView listGiveARewardIc = ViewBindings.findChildViewById(rootView, id);
      if (listGiveARewardIc == null) {
        break missingId;
      }

      id = R.id.list_give_a_reward_tv01;
      TextView listGiveARewardTv01 = ViewBindings.findChildViewById(rootView, id);
      if (listGiveARewardTv01 == null) {
        break missingId;
      }

      id = R.id.list_give_a_reward_tv02;
      TextView listGiveARewardTv02 = ViewBindings.findChildViewById(rootView, id);
      if (listGiveARewardTv02 == null) {
        break missingId;
      }

      id = R.id.list_give_a_reward_tv03;
      TextView listGiveARewardTv03 = ViewBindings.findChildViewById(rootView, id);
      if (listGiveARewardTv03 == null) {
        break missingId;
      }

      // Built only after all four lookups returned views; the cast root goes in both as rootView
      // and as listGiveARewardAll.
      return new ListGiveARewardAllBinding((LinearLayout) rootView, listGiveARewardAll,
          listGiveARewardIc, listGiveARewardTv01, listGiveARewardTv02, listGiveARewardTv03);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
