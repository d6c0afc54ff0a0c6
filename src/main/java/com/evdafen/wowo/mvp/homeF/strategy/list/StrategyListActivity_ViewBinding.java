/*
 * Connects StrategyListActivity to its layout: it finds each required view under a root view,
 * casts it to the field's type and stores it in the activity's field. It attaches debounced click
 * listeners to four views, and each listener forwards to onViewClicked. unbind reverses this by
 * setting the fields to null and removing the listeners, and it can run only once.
 */
package com.evdafen.wowo.mvp.homeF.strategy.list;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.strategy.GodSwipeRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StrategyListActivity_ViewBinding implements Unbinder {
  private StrategyListActivity target;

  private View siteOutView;
  private View siteHomeView;
  private View siteAddView;
  private View myStrategyView;

  /**
   * Uses the activity's decor view as the root for finding views.
   */
  @UiThread
  public StrategyListActivity_ViewBinding(StrategyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StrategyListActivity_ViewBinding(final StrategyListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field or method, when the id
    // is missing or the view has the wrong type, so every listed view must exist in the layout.
    view = Utils.findRequiredView(source, R.id.site_out, "field 'siteOut' and method 'onViewClicked'");
    target.siteOut = Utils.castView(view, R.id.site_out, "field 'siteOut'", ImageView.class);
    // The view is kept so that unbind can detach its listener.
    siteOutView = view;
    // The debouncing listener stops rapid repeated taps from reaching onViewClicked in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.siteTitle = Utils.findRequiredViewAsType(source, R.id.site_title, "field 'siteTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.site_home, "field 'siteHome' and method 'onViewClicked'");
    target.siteHome = Utils.castView(view, R.id.site_home, "field 'siteHome'", ImageView.class);
    siteHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.site_add, "field 'siteAdd' and method 'onViewClicked'");
    target.siteAdd = Utils.castView(view, R.id.site_add, "field 'siteAdd'", TextView.class);
    siteAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.siteSearch = Utils.findRequiredViewAsType(source, R.id.site_search, "field 'siteSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.my_strategy, "field 'myStrategy' and method 'onViewClicked'");
    target.myStrategy = Utils.castView(view, R.id.my_strategy, "field 'myStrategy'", TextView.class);
    myStrategyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.siteSearchLl = Utils.findRequiredViewAsType(source, R.id.site_search_ll, "field 'siteSearchLl'", RelativeLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", GodSwipeRecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StrategyListActivity target = this.target;
    // A second call fails here because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.siteOut = null;
    target.siteTitle = null;
    target.siteHome = null;
    target.siteAdd = null;
    target.siteSearch = null;
    target.myStrategy = null;
    target.siteSearchLl = null;
    target.list = null;
    target.smartRefreshLayout = null;

    // Detaches the four click listeners so the views no longer lead back to the activity.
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
