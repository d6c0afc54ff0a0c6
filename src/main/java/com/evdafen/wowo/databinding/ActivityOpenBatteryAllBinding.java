/*
 * Declares the data-binding type for the open-battery screen, exposing the FrameLayout container
 * and a MainViewModel variable whose setter subclasses supply. Every inflate and bind overload
 * funnels into ViewDataBinding.inflateInternal or bind with the activity_open_battery_all layout.
 * They use the default binding component unless one is passed in. The object that comes back is a
 * concrete implementation, returned as this type.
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
import com.evdafen.wowo.mvp.equip.activtiy.ui.main.MainViewModel;

public abstract class ActivityOpenBatteryAllBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @Bindable
  protected MainViewModel mViewModel;

  public ActivityOpenBatteryAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOpenBatteryAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOpenBatteryAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenBatteryAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the generic result come back as this binding type without a
    // cast.
    return ViewDataBinding.<ActivityOpenBatteryAllBinding>inflateInternal(inflater, R.layout.activity_open_battery_all, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOpenBatteryAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenBatteryAllBinding>inflateInternal(inflater, R.layout.activity_open_battery_all, null, false, component);
  }

  public static ActivityOpenBatteryAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenBatteryAllBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding for the given layout ID, so the result
    // is cast to this type.
    return (ActivityOpenBatteryAllBinding)bind(component, view, R.layout.activity_open_battery_all);
  }
}
