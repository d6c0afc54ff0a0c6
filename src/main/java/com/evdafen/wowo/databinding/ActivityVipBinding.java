/*
 * Binds the activity_vip layout: its RelativeLayout root, exposed through both getRoot and the
 * activityVip field, plus five child views. inflate creates the tree, adds it to a parent if
 * asked, and then calls bind. bind looks up each child by ID in order and throws, naming the first
 * one missing, rather than return a holder with null fields.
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

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityRemote;

  /**
   * Refers to the same view as rootView, since bind sets both from a cast of the root.
   */
  @NonNull
  public final RelativeLayout activityVip;

  @NonNull
  public final LinearLayout activityVipLl;

  @NonNull
  public final TextView activityVipTop;

  @NonNull
  public final TextView vipRmb;

  @NonNull
  public final TextView vipSwitchPay;

  private ActivityVipBinding(@NonNull RelativeLayout rootView, @NonNull TextView activityRemote,
      @NonNull RelativeLayout activityVip, @NonNull LinearLayout activityVipLl,
      @NonNull TextView activityVipTop, @NonNull TextView vipRmb, @NonNull TextView vipSwitchPay) {
    this.rootView = rootView;
    this.activityRemote = activityRemote;
    this.activityVip = activityVip;
    this.activityVipLl = activityVipLl;
    this.activityVipTop = activityVipTop;
    this.vipRmb = vipRmb;
    this.vipSwitchPay = vipSwitchPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given a parent's layout parameters; the
    // caller must add getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_remote;
      TextView activityRemote = ViewBindings.findChildViewById(rootView, id);
      if (activityRemote == null) {
        break missingId;
      }

      // This cast sits after the first lookup, so a root of the wrong type raises
      // ClassCastException only once activity_remote has been found; if that view is missing, the
      // missing-view error comes first.
      RelativeLayout activityVip = (RelativeLayout) rootView;

      id = R.id.activity_vip_ll;
      LinearLayout activityVipLl = ViewBindings.findChildViewById(rootView, id);
      if (activityVipLl == null) {
        break missingId;
      }

      id = R.id.activity_vip_top;
      TextView activityVipTop = ViewBindings.findChildViewById(rootView, id);
      if (activityVipTop == null) {
        break missingId;
      }

      id = R.id.vip_rmb;
      TextView vipRmb = ViewBindings.findChildViewById(rootView, id);
      if (vipRmb == null) {
        break missingId;
      }

      id = R.id.vip_switch_pay;
      TextView vipSwitchPay = ViewBindings.findChildViewById(rootView, id);
      if (vipSwitchPay == null) {
        break missingId;
      }

      return new ActivityVipBinding((RelativeLayout) rootView, activityRemote, activityVip,
          activityVipLl, activityVipTop, vipRmb, vipSwitchPay);
    }
    // id still holds the last ID assigned, which is the first one whose lookup returned null, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
