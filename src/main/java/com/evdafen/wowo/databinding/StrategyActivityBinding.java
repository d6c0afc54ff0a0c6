/*
 * Declares the data-binding class for the strategy_activity layout, which holds the FrameLayout
 * container and a StrategyViewModel slot. setViewModel is abstract and left to subclasses, while
 * getViewModel reads the protected mViewModel field. The non-deprecated inflate and bind overloads
 * pass DataBindingUtil.getDefaultComponent() to the deprecated forms that take a component. Those
 * forms call ViewDataBinding's inflateInternal or bind with R.layout.strategy_activity.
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
import com.evdafen.wowo.mvp.homeF.strategy.StrategyViewModel;

public abstract class StrategyActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @Bindable
  protected StrategyViewModel mViewModel;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which sizes its tracking of observed
   * fields from it.
   */
  public StrategyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setViewModel(@Nullable StrategyViewModel viewModel);

  @Nullable
  public StrategyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StrategyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StrategyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static StrategyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StrategyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StrategyActivityBinding>inflateInternal(inflater, R.layout.strategy_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StrategyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the resulting root carries no
    // parent-derived layout params.
    return ViewDataBinding.<StrategyActivityBinding>inflateInternal(inflater, R.layout.strategy_activity, null, false, component);
  }

  @Deprecated
  public static StrategyActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind is typed as ViewDataBinding, hence the cast to this class.
    return (StrategyActivityBinding)bind(component, view, R.layout.strategy_activity);
  }
}
