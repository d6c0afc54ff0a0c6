/*
 * Connects MyCarListActivity's view fields to the views found under a root view, and sends clicks
 * on the out, add and search views to its onViewClicked. Each lookup fails with an error naming
 * the field if the id is missing or the view has the wrong type. unbind reverses all of this once:
 * it nulls every field and detaches the three click listeners, and a second call throws.
 */
package com.evdafen.wowo.mvp.MyF.activity.myCar;

import android.view.View;
import android.widget.EditText;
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

public class MyCarListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private MyCarListActivity target;

  /**
   * Kept so unbind can remove the click listener from the out view; the next two fields do the
   * same for the add and search views.
   */
  private View view7f091791;

  private View view7f09030d;

  private View view7f090220;

  @UiThread
  public MyCarListActivity_ViewBinding(MyCarListActivity target) {
    // With no root given, views are looked up from the window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCarListActivity_ViewBinding(final MyCarListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, using the given text to name the field and
    // method; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    view7f091791 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    view7f09030d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler need only a typed lookup.
    target.activitySelectCarOwnerPlateNumber = Utils.findRequiredViewAsType(source, R.id.activity_select_car_owner_plate_number, "field 'activitySelectCarOwnerPlateNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_select_car_owner_click, "field 'activitySelectCarOwnerClick' and method 'onViewClicked'");
    target.activitySelectCarOwnerClick = Utils.castView(view, R.id.activity_select_car_owner_click, "field 'activitySelectCarOwnerClick'", TextView.class);
    view7f090220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.activitySelectCarIsMy = Utils.findRequiredViewAsType(source, R.id.activity_select_car_is_my, "field 'activitySelectCarIsMy'", LinearLayout.class);
    target.aModelListNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_no, "field 'aModelListNo'", TextView.class);
    target.activityLl = Utils.findRequiredViewAsType(source, R.id.activity_ll, "field 'activityLl'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.hotDiscuss = Utils.findRequiredViewAsType(source, R.id.hot_discuss, "field 'hotDiscuss'", SwipeRefreshLayout.class);
    target.aModelListDeleteNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_delete_no, "field 'aModelListDeleteNo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCarListActivity target = this.target;
    // A second unbind fails here instead of running again on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.out = null;
    target.title = null;
    target.add = null;
    target.activitySelectCarOwnerPlateNumber = null;
    target.activitySelectCarOwnerClick = null;
    target.activitySelectCarIsMy = null;
    target.aModelListNo = null;
    target.activityLl = null;
    target.recyclerView = null;
    target.hotDiscuss = null;
    target.aModelListDeleteNo = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    view7f091791.setOnClickListener(null);
    view7f091791 = null;
    view7f09030d.setOnClickListener(null);
    view7f09030d = null;
    view7f090220.setOnClickListener(null);
    view7f090220 = null;
  }
}
