/*
 * Holds, for the activity_forum_item layout, final references to seven TextViews. The protected
 * constructor sets each reference once, in parameter order, and inflate builds a concrete binding
 * through ViewDataBinding.inflateInternal with DataBindingUtil's default component. The class is
 * abstract, so instances come only from inflate or from a subclass.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdafen.wowo.R;

public abstract class ActivityForumItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView withdrawActualAmount;

  @NonNull
  public final TextView withdrawAuditStatus;

  @NonNull
  public final TextView withdrawCreateTime;

  @NonNull
  public final TextView withdrawOrderAmount;

  @NonNull
  public final TextView withdrawServiceAmount;

  @NonNull
  public final TextView withdrawType;

  @NonNull
  public final TextView withdrawWithdrawStatus;

  /**
   * The parameters must come in the same order as the fields. _localFieldCount and the component
   * pass unchanged to ViewDataBinding.
   */
  protected ActivityForumItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView withdrawActualAmount, TextView withdrawAuditStatus, TextView withdrawCreateTime, TextView withdrawOrderAmount, TextView withdrawServiceAmount, TextView withdrawType, TextView withdrawWithdrawStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.withdrawActualAmount = withdrawActualAmount;
    this.withdrawAuditStatus = withdrawAuditStatus;
    this.withdrawCreateTime = withdrawCreateTime;
    this.withdrawOrderAmount = withdrawOrderAmount;
    this.withdrawServiceAmount = withdrawServiceAmount;
    this.withdrawType = withdrawType;
    this.withdrawWithdrawStatus = withdrawWithdrawStatus;
  }

  @NonNull
  public static ActivityForumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass to inflation as in LayoutInflater. With attachToRoot false, the
    // caller adds the returned root view itself.
    return ViewDataBinding.<ActivityForumItemBinding>inflateInternal(inflater, R.layout.activity_forum_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
