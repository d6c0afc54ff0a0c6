/*
 * Binds the list_give_a_reward layout, exposing its LinearLayout root as listGiveAReward alongside
 * an ImageView and a TextView. The inflate overloads inflate without attaching, optionally add the
 * root to parent, and finish in bind. bind casts the root, finds list_give_a_reward_ic and then
 * list_give_a_reward_tv, and throws a NullPointerException naming the first missing one.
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

public final class ListGiveARewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listGiveAReward;

  @NonNull
  public final ImageView listGiveARewardIc;

  @NonNull
  public final TextView listGiveARewardTv;

  private ListGiveARewardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listGiveAReward, @NonNull ImageView listGiveARewardIc,
      @NonNull TextView listGiveARewardTv) {
    this.rootView = rootView;
    this.listGiveAReward = listGiveAReward;
    this.listGiveARewardIc = listGiveARewardIc;
    this.listGiveARewardTv = listGiveARewardTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGiveARewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGiveARewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, not parent, and that root is
    // what bind must receive. parent is used only for layout params until addView, and addView
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_give_a_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGiveARewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout listGiveAReward = (LinearLayout) rootView;

      id = R.id.list_give_a_reward_ic;
      ImageView listGiveARewardIc = ViewBindings.findChildViewById(rootView, id);
      if (listGiveARewardIc == null) {
        break missingId;
      }

      id = R.id.list_give_a_reward_tv;
      TextView listGiveARewardTv = ViewBindings.findChildViewById(rootView, id);
      if (listGiveARewardTv == null) {
        break missingId;
      }

      return new ListGiveARewardBinding((LinearLayout) rootView, listGiveAReward, listGiveARewardIc,
          listGiveARewardTv);
    }
    // Reached only through a break, so id holds the id whose lookup returned null; getResourceName
    // gives it in package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
