/*
 * Holds typed references to the activity_discuss_reward layout: its LinearLayout root, the
 * LinearLayout w_lv_reward and the TextView w_share_wx. Inflate routes through bind, which checks
 * the two children in that order and builds the holder or throws for the first one missing.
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

public final class ActivityDiscussRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout wLvReward;

  @NonNull
  public final TextView wShareWx;

  /**
   * Private, and bind is the only caller, so all fields are non-null.
   */
  private ActivityDiscussRewardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout wLvReward, @NonNull TextView wShareWx) {
    this.rootView = rootView;
    this.wLvReward = wLvReward;
    this.wShareWx = wShareWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscussRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscussRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the result is the layout's root. The parent only
    // provides layout params, and attaching below needs it to be non-null.
    View root = inflater.inflate(R.layout.activity_discuss_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscussRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No public field mirrors the root here; it is reached only through getRoot().
      LinearLayout wLvReward = ViewBindings.findChildViewById(rootView, R.id.w_lv_reward);
      if (wLvReward == null) {
        id = R.id.w_lv_reward;
        break missingId;
      }

      TextView wShareWx = ViewBindings.findChildViewById(rootView, R.id.w_share_wx);
      if (wShareWx == null) {
        id = R.id.w_share_wx;
        break missingId;
      }

      // The cast comes after both lookups, so a root that is not a LinearLayout but has both
      // children present fails here with ClassCastException.
      return new ActivityDiscussRewardBinding((LinearLayout) rootView, wLvReward, wShareWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
