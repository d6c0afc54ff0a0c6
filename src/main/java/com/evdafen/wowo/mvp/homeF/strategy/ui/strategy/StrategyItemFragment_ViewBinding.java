/*
 * Attaches debouncing click listeners to four header views of a StrategyItemFragment layout, and
 * each listener passes the clicked view to onViewClicked, where the view id picks the action. The
 * constructor looks up each view by id and keeps it in a field so that unbind can later detach its
 * listener; unbind may run only once per binding.
 */
package com.evdafen.wowo.mvp.homeF.strategy.ui.strategy;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

public class StrategyItemFragment_ViewBinding implements Unbinder {
  private StrategyItemFragment target;

  private View siteOutView;

  private View siteHomeView;

  private View siteAddView;

  private View myStrategyView;

  @UiThread
  public StrategyItemFragment_ViewBinding(final StrategyItemFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the string names the bound method in
    // that error message.
    view = Utils.findRequiredView(source, R.id.site_out, "method 'onViewClicked'");
    siteOutView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap triggers onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.site_home, "method 'onViewClicked'");
    siteHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.site_add, "method 'onViewClicked'");
    siteAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_strategy, "method 'onViewClicked'");
    myStrategyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call fails fast; target is cleared first, and then each stored view loses its
    // listener and its reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    siteOutView.setOnClickListener(null);
    siteOutView = null;
    siteHomeView.setOnClickListener(null);
    siteHomeView = null;
    siteAddView.setOnClickListener(null);
    siteAddView = null;
    myStrategyView.setOnClickListener(null);
    myStrategyView = null;
  }
}
