/*
 * Binds MoneyBillActivity's annotated fields to views found by id under a root view, and sends
 * taps on out and add to onViewClicked. unbind clears every field and both listeners, and it can
 * run only once per binding.
 */
package com.evdafen.wowo.mvp.MyF.activity.money;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MoneyBillActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private MoneyBillActivity target;

  /**
   * The two views below are kept so unbind can remove their click listeners.
   */
  private View outButtonView;
  private View addButtonView;

  @UiThread
  public MoneyBillActivity_ViewBinding(MoneyBillActivity target) {
    // Uses the window's decor view as the root when no other root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyBillActivity_ViewBinding(final MoneyBillActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and its message uses the given description.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outButtonView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // findRequiredViewAsType both finds the view and casts it to the given class.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    addButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.aModelListNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_no, "field 'aModelListNo'", TextView.class);
    target.activityLl = Utils.findRequiredViewAsType(source, R.id.activity_ll, "field 'activityLl'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.hotDiscuss = Utils.findRequiredViewAsType(source, R.id.hot_discuss, "field 'hotDiscuss'", SwipeRefreshLayout.class);
    target.aModelListDelete = Utils.findRequiredViewAsType(source, R.id.a_model_list_delete, "field 'aModelListDelete'", LinearLayout.class);
    target.activityMoneyBill = Utils.findRequiredViewAsType(source, R.id.activity_money_bill, "field 'activityMoneyBill'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyBillActivity target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.out = null;
    target.title = null;
    target.add = null;
    target.aModelListNo = null;
    target.activityLl = null;
    target.recyclerView = null;
    target.hotDiscuss = null;
    target.aModelListDelete = null;
    target.activityMoneyBill = null;

    // Removing the listeners drops their references back to the activity before the saved views
    // are released.
    outButtonView.setOnClickListener(null);
    outButtonView = null;
    addButtonView.setOnClickListener(null);
    addButtonView = null;
  }
}
