/*
 * Connects CarOrderListActivity's view fields to views looked up by id under a root view, and
 * sends clicks on the out and add views to onViewClicked. The one-argument constructor uses the
 * window's decor view as that root, and the two-argument constructor does the lookups. unbind
 * undoes the binding by clearing the fields and listeners, and it refuses a second call.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CarOrderListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private CarOrderListActivity target;

  /**
   * Kept so that unbind can detach the click listeners set on these views.
   */
  private View outButtonView;
  private View addButtonView;

  @UiThread
  public CarOrderListActivity_ViewBinding(CarOrderListActivity target) {
    // The decor view is the root of the window, so any id in the activity's layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarOrderListActivity_ViewBinding(final CarOrderListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails, using the description string in its message, if the layout has no
    // view with this id.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outButtonView = view;
    // The debouncing listener drops repeated clicks until the current click has been handled, then
    // passes the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Looks up the view and casts it to the given type, failing with the field name if either step
    // does not match.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    addButtonView = view;
    // add shares the same handler as out; onViewClicked tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.aModelListNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_no, "field 'aModelListNo'", TextView.class);
    target.activityLl = Utils.findRequiredViewAsType(source, R.id.activity_ll, "field 'activityLl'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.hotDiscuss = Utils.findRequiredViewAsType(source, R.id.hot_discuss, "field 'hotDiscuss'", SwipeRefreshLayout.class);
    target.aModelListDeleteNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_delete_no, "field 'aModelListDeleteNo'", LinearLayout.class);
    target.aLoadingAllLl0Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0_tv, "field 'aLoadingAllLl0Tv'", TextView.class);
    target.aLoadingAllLl0 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0, "field 'aLoadingAllLl0'", LinearLayout.class);
    target.aLoadingAllLl1Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_pb, "field 'aLoadingAllLl1Pb'", ProgressBar.class);
    target.aLoadingAllLl1Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_tv, "field 'aLoadingAllLl1Tv'", TextView.class);
    target.aLoadingAllLl1 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1, "field 'aLoadingAllLl1'", LinearLayout.class);
    target.aLoadingAllLl2Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_pb, "field 'aLoadingAllLl2Pb'", ProgressBar.class);
    target.aLoadingAllLl2Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_tv, "field 'aLoadingAllLl2Tv'", TextView.class);
    target.aLoadingAllLl2 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2, "field 'aLoadingAllLl2'", LinearLayout.class);
    target.aLoadingAll = Utils.findRequiredViewAsType(source, R.id.a_loading_all, "field 'aLoadingAll'", RelativeLayout.class);
    target.activityOverdueCar = Utils.findRequiredViewAsType(source, R.id.activity_overdue_car, "field 'activityOverdueCar'", RelativeLayout.class);
    target.activityOverdueCarHint = Utils.findRequiredViewAsType(source, R.id.activity_overdue_car_hint, "field 'activityOverdueCarHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarOrderListActivity target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding views after unbinding.
    target.out = null;
    target.title = null;
    target.add = null;
    target.aModelListNo = null;
    target.activityLl = null;
    target.recyclerView = null;
    target.hotDiscuss = null;
    target.aModelListDeleteNo = null;
    target.aLoadingAllLl0Tv = null;
    target.aLoadingAllLl0 = null;
    target.aLoadingAllLl1Pb = null;
    target.aLoadingAllLl1Tv = null;
    target.aLoadingAllLl1 = null;
    target.aLoadingAllLl2Pb = null;
    target.aLoadingAllLl2Tv = null;
    target.aLoadingAllLl2 = null;
    target.aLoadingAll = null;
    target.activityOverdueCar = null;
    target.activityOverdueCarHint = null;

    // Removing the listeners drops their references back to the activity.
    outButtonView.setOnClickListener(null);
    outButtonView = null;
    addButtonView.setOnClickListener(null);
    addButtonView = null;
  }
}
