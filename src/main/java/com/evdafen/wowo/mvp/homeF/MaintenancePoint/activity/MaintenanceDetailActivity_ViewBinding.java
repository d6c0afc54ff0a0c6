/*
 * Binds the maintenance-detail screen's views into fields of a MaintenanceDetailActivity, and
 * later releases them. The constructor looks up each view by resource id under a root view, casts
 * it to the field's declared type and stores it on the activity. Three of these views, the out and
 * add layouts and the maintenance text, also get a debounced click listener that forwards to the
 * activity's onViewClicked. Those three views are also kept in private fields, so unbind can
 * detach their listeners after it has nulled the activity's fields. The expected order is one
 * construction, then at most one unbind call.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MaintenanceDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private MaintenanceDetailActivity target;

  /**
   * Holds the raw clickable view separately, because unbind nulls the activity's own fields before
   * it removes this listener.
   */
  private View outView;

  private View addView;

  private View maintenanceView;

  /**
   * Searches the activity's whole window decor view, so this only works once the content view has
   * been set; otherwise the first required lookup throws.
   */
  @UiThread
  public MaintenanceDetailActivity_ViewBinding(MaintenanceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong type makes ButterKnife throw
   * IllegalStateException, and the quoted field text only feeds that error message. Lookups run in
   * order, so a failure partway leaves the earlier fields already assigned.
   */
  @UiThread
  public MaintenanceDetailActivity_ViewBinding(final MaintenanceDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view, because the uncast View is needed both for the cast into the
    // field and for the listener and unbind.
    View view;
    target.listYuebanDiscussImgF = Utils.findRequiredViewAsType(source, R.id.list_yueban_discuss_img_f, "field 'listYuebanDiscussImgF'", FrameLayout.class);
    target.listYuebanDiscussUserF = Utils.findRequiredViewAsType(source, R.id.list_yueban_discuss_user_f, "field 'listYuebanDiscussUserF'", FrameLayout.class);
    target.siteKData = Utils.findRequiredViewAsType(source, R.id.site_k_data, "field 'siteKData'", TextView.class);
    target.wTvStyle = Utils.findRequiredViewAsType(source, R.id.w_tv_style, "field 'wTvStyle'", TextView.class);
    target.siteStyle = Utils.findRequiredViewAsType(source, R.id.site_style, "field 'siteStyle'", TextView.class);
    target.wTvK = Utils.findRequiredViewAsType(source, R.id.w_tv_k, "field 'wTvK'", TextView.class);
    target.listYuebanDiscussMapF = Utils.findRequiredViewAsType(source, R.id.list_yueban_discuss_map_f, "field 'listYuebanDiscussMapF'", FrameLayout.class);
    target.recyclerData = Utils.findRequiredViewAsType(source, R.id.recycler_data, "field 'recyclerData'", SwipeRecyclerView.class);
    target.siteDataYdV6 = Utils.findRequiredViewAsType(source, R.id.site_data_yd_v_6, "field 'siteDataYdV6'", TextView.class);
    target.siteDataYdName6 = Utils.findRequiredViewAsType(source, R.id.site_data_yd_name_6, "field 'siteDataYdName6'", TextView.class);
    target.wTvText = Utils.findRequiredViewAsType(source, R.id.w_tv_text, "field 'wTvText'", TextView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.listYuebanDiscussDetailsF = Utils.findRequiredViewAsType(source, R.id.list_yueban_discuss_details_f, "field 'listYuebanDiscussDetailsF'", FrameLayout.class);
    target.osv = Utils.findRequiredViewAsType(source, R.id.osv, "field 'osv'", NestedScrollView.class);
    target.dataTopLl = Utils.findRequiredViewAsType(source, R.id.data_top_ll, "field 'dataTopLl'", LinearLayout.class);
    target.outImg = Utils.findRequiredViewAsType(source, R.id.out_img, "field 'outImg'", ImageView.class);
    target.outImg1 = Utils.findRequiredViewAsType(source, R.id.out_img1, "field 'outImg1'", ImageView.class);
    // Uses findRequiredView then castView, rather than findRequiredViewAsType, so the plain View
    // stays available for the listener and for outView.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", RelativeLayout.class);
    outView = view;
    // After one click, the debouncing listener drops further clicks on any debounced view until a
    // runnable it posts to the view has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three handlers call the same onViewClicked, and the clicked view passed in is the
        // only thing that tells them apart.
        target.onViewClicked(p0);
      }
    });
    target.billDetailsVipIc = Utils.findRequiredViewAsType(source, R.id.bill_details_vip_ic, "field 'billDetailsVipIc'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.addImg = Utils.findRequiredViewAsType(source, R.id.add_img, "field 'addImg'", ImageView.class);
    target.addImg1 = Utils.findRequiredViewAsType(source, R.id.add_img1, "field 'addImg1'", ImageView.class);
    // Same pattern as out: keep the raw view, cast it into add, and route its clicks to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", RelativeLayout.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This clickable view must be a TextView rather than a layout; the cast enforces that, so a
    // layout that changes its type fails here.
    view = Utils.findRequiredView(source, R.id.activity_maintenance_detail_maintenance, "field 'activityMaintenanceDetailMaintenance' and method 'onViewClicked'");
    target.activityMaintenanceDetailMaintenance = Utils.castView(view, R.id.activity_maintenance_detail_maintenance, "field 'activityMaintenanceDetailMaintenance'", TextView.class);
    maintenanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listYuebanDiscussMyF = Utils.findRequiredViewAsType(source, R.id.list_yueban_discuss_my_f, "field 'listYuebanDiscussMyF'", FrameLayout.class);
    target.maintenanceDetailMaintenanceLl = Utils.findRequiredViewAsType(source, R.id.maintenance_detail_maintenance_ll, "field 'maintenanceDetailMaintenanceLl'", RelativeLayout.class);
    target.operationStateInterfaceQuery = Utils.findRequiredViewAsType(source, R.id.operation_state_interface_query, "field 'operationStateInterfaceQuery'", LinearLayout.class);
    target.operationStateInterfaceHttpErr = Utils.findRequiredViewAsType(source, R.id.operation_state_interface_http_err, "field 'operationStateInterfaceHttpErr'", LinearLayout.class);
    target.operationStateInterfaceDelete = Utils.findRequiredViewAsType(source, R.id.operation_state_interface_delete, "field 'operationStateInterfaceDelete'", LinearLayout.class);
    target.operationStateInterface = Utils.findRequiredViewAsType(source, R.id.operation_state_interface, "field 'operationStateInterface'", LinearLayout.class);
    target.activityMaintenanceDetail = Utils.findRequiredViewAsType(source, R.id.activity_maintenance_detail, "field 'activityMaintenanceDetail'", RelativeLayout.class);
  }

  /**
   * Reads and clears target first, so a second call throws instead of touching an activity that
   * was already released. It then nulls every bound field and finally removes the three click
   * listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    MaintenanceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listYuebanDiscussImgF = null;
    target.listYuebanDiscussUserF = null;
    target.siteKData = null;
    target.wTvStyle = null;
    target.siteStyle = null;
    target.wTvK = null;
    target.listYuebanDiscussMapF = null;
    target.recyclerData = null;
    target.siteDataYdV6 = null;
    target.siteDataYdName6 = null;
    target.wTvText = null;
    target.appbar = null;
    target.listYuebanDiscussDetailsF = null;
    target.osv = null;
    target.dataTopLl = null;
    target.outImg = null;
    target.outImg1 = null;
    target.out = null;
    target.billDetailsVipIc = null;
    target.title = null;
    target.addImg = null;
    target.addImg1 = null;
    target.add = null;
    target.activityMaintenanceDetailMaintenance = null;
    target.listYuebanDiscussMyF = null;
    target.maintenanceDetailMaintenanceLl = null;
    target.operationStateInterfaceQuery = null;
    target.operationStateInterfaceHttpErr = null;
    target.operationStateInterfaceDelete = null;
    target.operationStateInterface = null;
    target.activityMaintenanceDetail = null;

    // Each anonymous listener captures the activity through the final target parameter, so
    // clearing the listeners is what drops that last reference. The three views are still
    // reachable here only because they were held outside the activity.
    outView.setOnClickListener(null);
    outView = null;
    addView.setOnClickListener(null);
    addView = null;
    maintenanceView.setOnClickListener(null);
    maintenanceView = null;
  }
}
