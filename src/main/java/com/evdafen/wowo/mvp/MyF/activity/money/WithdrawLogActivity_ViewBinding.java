/*
 * Generated Butter Knife binding that assigns the views of the withdrawal log layout to
 * WithdrawLogActivity's fields by id, and routes back-arrow clicks through a debouncing listener
 * to onViewClicked; unbind clears the fields and removes that listener, and may run only once.
 */
package com.evdafen.wowo.mvp.MyF.activity.money;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.strategy.GodSwipeRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WithdrawLogActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private WithdrawLogActivity target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View outView;

  @UiThread
  public WithdrawLogActivity_ViewBinding(WithdrawLogActivity target) {
    // The lookup root is the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawLogActivity_ViewBinding(final WithdrawLogActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes Butter Knife's Utils throw with this field
    // description.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", GodSwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawLogActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.out = null;
    target.title = null;
    target.add = null;
    target.mSmartRefreshLayout = null;
    target.recyclerView = null;

    // Removing the listener stops the view from referring to the activity after unbind.
    outView.setOnClickListener(null);
    outView = null;
  }
}
