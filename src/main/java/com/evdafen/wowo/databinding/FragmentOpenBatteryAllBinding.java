/*
 * Declares the abstract data-binding type for a layout with two TextViews, a sticky section list
 * and a refresh container, plus a bindable MainViewModel variable. Every inflate and bind overload
 * funnels into ViewDataBinding's inflateInternal or bind with this layout id, using the default
 * binding component when none is passed. Since the class is abstract, the returned object is a
 * subclass that supplies setViewModel. getViewModel only reads mViewModel, which nothing in this
 * class assigns.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.section.QMUIStickySectionLayout;
import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.equip.activtiy.ui.main.MainViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentOpenBatteryAllBinding extends ViewDataBinding {
  @NonNull
  public final TextView aaaaaaaa;

  @NonNull
  public final TextView empty;

  @NonNull
  public final QMUIStickySectionLayout sectionLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The field is protected so that the subclass implementing setViewModel can assign it. Until
   * that happens, getViewModel returns null.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding's constructor before the four view
   * fields are stored.
   */
  public FragmentOpenBatteryAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aaaaaaaa, TextView empty, QMUIStickySectionLayout sectionLayout,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aaaaaaaa = aaaaaaaa;
    this.empty = empty;
    this.sectionLayout = sectionLayout;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOpenBatteryAllBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the deprecated component overload with the default component, so all
    // inflation ends in inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOpenBatteryAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The caller-supplied component replaces the default one. root and attachToRoot are passed
   * straight to inflateInternal along with this layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentOpenBatteryAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenBatteryAllBinding>inflateInternal(inflater, R.layout.fragment_open_battery_all, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOpenBatteryAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenBatteryAllBinding>inflateInternal(inflater, R.layout.fragment_open_battery_all, null, false, component);
  }

  public static FragmentOpenBatteryAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpenBatteryAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOpenBatteryAllBinding)bind(component, view, R.layout.fragment_open_battery_all);
  }
}
