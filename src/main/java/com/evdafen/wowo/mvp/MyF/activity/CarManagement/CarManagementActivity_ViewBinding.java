/*
 * Connects CarManagementActivity's annotated view fields to views under a given root, and sends
 * clicks on five of them to onViewClicked. Each lookup uses Utils.findRequiredView or
 * findRequiredViewAsType, which fail when the id is not found or the view has the wrong type; the
 * quoted text names the field and method for that error. The clickable views are also kept in
 * fields of their own, so unbind can remove their listeners after the target's fields are set to
 * null. unbind works once, and a second call throws IllegalStateException.
 */
package com.evdafen.wowo.mvp.MyF.activity.CarManagement;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class CarManagementActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as already cleared.
   */
  private CarManagementActivity target;

  /**
   * References kept only so unbind can remove the click listeners these views were given.
   */
  private View outView;
  private View addView;
  private View head01View;
  private View head02View;
  private View head03View;

  @UiThread
  public CarManagementActivity_ViewBinding(CarManagementActivity target) {
    // Uses the window's decor view as the root, so lookups search the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarManagementActivity_ViewBinding(final CarManagementActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once as a plain View so the same instance can be cast into the field, stored, and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outView = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks until it re-enables
    // itself, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // title has no click handler, so a single typed lookup is enough.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_car_management_head_01, "field 'activityCarManagementHead01' and method 'onViewClicked'");
    target.activityCarManagementHead01 = Utils.castView(view, R.id.activity_car_management_head_01, "field 'activityCarManagementHead01'", RadioButton.class);
    head01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_car_management_head_02, "field 'activityCarManagementHead02' and method 'onViewClicked'");
    target.activityCarManagementHead02 = Utils.castView(view, R.id.activity_car_management_head_02, "field 'activityCarManagementHead02'", RadioButton.class);
    head02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_car_management_head_03, "field 'activityCarManagementHead03' and method 'onViewClicked'");
    target.activityCarManagementHead03 = Utils.castView(view, R.id.activity_car_management_head_03, "field 'activityCarManagementHead03'", RadioButton.class);
    head03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The remaining fields only need a typed lookup and get no listeners.
    target.nestRg = Utils.findRequiredViewAsType(source, R.id.nest_rg, "field 'nestRg'", RadioGroup.class);
    target.aModelListNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_no, "field 'aModelListNo'", TextView.class);
    target.activityLl = Utils.findRequiredViewAsType(source, R.id.activity_ll, "field 'activityLl'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeMenuRecyclerView.class);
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
    target.activityCarManagement = Utils.findRequiredViewAsType(source, R.id.activity_car_management, "field 'activityCarManagement'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local, then checks and clears the field, so a repeated unbind is caught
    // before any field is touched.
    CarManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets every bound field to null so the activity holds no references to views after unbinding.
    target.out = null;
    target.title = null;
    target.add = null;
    target.activityCarManagementHead01 = null;
    target.activityCarManagementHead02 = null;
    target.activityCarManagementHead03 = null;
    target.nestRg = null;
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
    target.activityCarManagement = null;

    // Removing the listeners drops the anonymous listeners that hold target, and the view fields
    // are then set to null.
    outView.setOnClickListener(null);
    outView = null;
    addView.setOnClickListener(null);
    addView = null;
    head01View.setOnClickListener(null);
    head01View = null;
    head02View.setOnClickListener(null);
    head02View = null;
    head03View.setOnClickListener(null);
    head03View = null;
  }
}
