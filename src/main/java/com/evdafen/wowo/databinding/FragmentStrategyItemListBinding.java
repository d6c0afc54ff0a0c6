/*
 * Declares the typed handle for the strategy list layout, with nine final view references, a
 * bindable StrategyViewModel slot and static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the fragment_strategy_item_list layout, and bind ends in
 * the base bind lookup, so callers receive the concrete subclass as this type. Setting the view
 * model is left abstract for the subclass, which records dirty state and schedules a rebind.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.strategy.GodSwipeRecyclerView;
import com.evdafen.wowo.mvp.homeF.strategy.StrategyViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentStrategyItemListBinding extends ViewDataBinding {
  @NonNull
  public final GodSwipeRecyclerView list;

  @NonNull
  public final TextView myStrategy;

  @NonNull
  public final TextView siteAdd;

  @NonNull
  public final ImageView siteHome;

  @NonNull
  public final ImageView siteOut;

  @NonNull
  public final EditText siteSearch;

  @NonNull
  public final RelativeLayout siteSearchLl;

  @NonNull
  public final TextView siteTitle;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Holds the current view model, which getViewModel and the subclass read when binding the search
   * text; it stays null until setViewModel is called.
   */
  @Bindable
  protected StrategyViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable values the subclass may track,
   * and the views arrive already found and cast.
   */
  public FragmentStrategyItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GodSwipeRecyclerView list, TextView myStrategy, TextView siteAdd, ImageView siteHome,
      ImageView siteOut, EditText siteSearch, RelativeLayout siteSearchLl, TextView siteTitle,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.myStrategy = myStrategy;
    this.siteAdd = siteAdd;
    this.siteHome = siteHome;
    this.siteOut = siteOut;
    this.siteSearch = siteSearch;
    this.siteSearchLl = siteSearchLl;
    this.siteTitle = siteTitle;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable StrategyViewModel viewModel);

  @Nullable
  public StrategyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStrategyItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the inflated view is not attached and
    // gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStrategyItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent on so its layout params can apply, and attachment follows attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStrategyItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_strategy_item_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStrategyItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with false means the returned root is not added to any view group.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_strategy_item_list, null, false, component);
  }

  public static FragmentStrategyItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStrategyItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the cast matches what the base lookup returns for
    // fragment_strategy_item_list.
    return (FragmentStrategyItemListBinding)bind(component, view, R.layout.fragment_strategy_item_list);
  }
}
