/*
 * Declares the data-binding holder for the strategy detail layout: four typed view fields plus a
 * bindable StrategyViewModel slot. Static factories inflate or bind the layout through either
 * DataBindingUtil's default component or a given one. A subclass supplies setViewModel and the
 * binding logic, and the static methods return whichever subclass the data-binding runtime maps to
 * the layout.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.strategy.GodSwipeRecyclerView;
import com.evdafen.wowo.mvp.homeF.strategy.StrategyViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract because setViewModel and the binding logic live in a subclass; the view fields are set
 * once in the constructor.
 */
public abstract class FragmentStrategyDetailBinding extends ViewDataBinding {
  @NonNull
  public final GodSwipeRecyclerView list;

  @NonNull
  public final FrameLayout listYuebanDiscussImgF;

  @NonNull
  public final FrameLayout listYuebanDiscussUserF;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Holds what the subclass's setViewModel stores; getViewModel returns it, and it is null until a
   * model is set.
   */
  @Bindable
  protected StrategyViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of local fields it tracks.
   */
  public FragmentStrategyDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GodSwipeRecyclerView list, FrameLayout listYuebanDiscussImgF,
      FrameLayout listYuebanDiscussUserF, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.listYuebanDiscussImgF = listYuebanDiscussImgF;
    this.listYuebanDiscussUserF = listYuebanDiscussUserF;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable StrategyViewModel viewModel);

  @Nullable
  public StrategyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStrategyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These overloads differ only in component; the default component is whatever DataBindingUtil
    // currently holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStrategyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStrategyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStrategyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStrategyDetailBinding>inflateInternal(inflater, R.layout.fragment_strategy_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStrategyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStrategyDetailBinding>inflateInternal(inflater, R.layout.fragment_strategy_detail, null, false, component);
  }

  @Deprecated
  public static FragmentStrategyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a FragmentStrategyDetailBinding subclass when
    // bind goes through DataBindingUtil.
    return (FragmentStrategyDetailBinding)bind(component, view, R.layout.fragment_strategy_detail);
  }
}
