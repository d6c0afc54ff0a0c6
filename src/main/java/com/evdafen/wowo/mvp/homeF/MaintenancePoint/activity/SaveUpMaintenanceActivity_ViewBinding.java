/*
 * Binds the save-maintenance screen's views into fields of a SaveUpMaintenanceActivity, and later
 * releases them. The constructor finds each view by id under a root view, casts it to the field's
 * type and assigns it. These include the EditText inputs, two SwipeRecyclerView lists, a
 * VerticalScrollView and the loading-state layouts. Five views, out, add, the address row and the
 * two time texts, also get a debounced click listener that forwards to onViewClicked. Those five
 * are also held in private fields, so unbind can remove their listeners after nulling the
 * activity's fields; unbind may run only once per binding.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.view.Vertical_View.VerticalScrollView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SaveUpMaintenanceActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, so a repeated unbind is caught by the
   * null check.
   */
  private SaveUpMaintenanceActivity target;

  /**
   * Raw references to the five clickable views, kept apart from the activity's fields because
   * unbind clears those fields before it detaches these listeners.
   */
  private View outView;

  private View addView;

  private View wClickAddressView;

  private View timeTvStartView;

  private View timeTvCloseView;

  /**
   * Uses the activity window's decor view as the search root, so the content view must already be
   * set or the first required lookup throws.
   */
  @UiThread
  public SaveUpMaintenanceActivity_ViewBinding(SaveUpMaintenanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException if the id is absent or the view has another type; the
   * quoted field text is used only in that message. Out is bound first, so a broken out view fails
   * before any field is assigned.
   */
  @UiThread
  public SaveUpMaintenanceActivity_ViewBinding(final SaveUpMaintenanceActivity target, View source
      ) {
    this.target = target;

    // Reused for each clickable view, which needs the uncast View for both the field cast and the
    // stored listener reference.
    View view;
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outView = view;
    // The debouncing listener ignores further clicks on every debounced view until a runnable it
    // posts to the view has run, so a quick double tap triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the single onViewClicked with the clicked view, which is the
        // only way the handler can tell them apart.
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    // Here add is bound as a TextView, so the layout's view at this id must be a TextView or a
    // subclass of it.
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activitySaveUpMaintenanceDescription = Utils.findRequiredViewAsType(source, R.id.activity_save_up_maintenance_description, "field 'activitySaveUpMaintenanceDescription'", EditText.class);
    target.gvTypeIcon = Utils.findRequiredViewAsType(source, R.id.gv_type_icon, "field 'gvTypeIcon'", SwipeRecyclerView.class);
    target.tvDeleteText = Utils.findRequiredViewAsType(source, R.id.tv_delete_text, "field 'tvDeleteText'", TextView.class);
    target.ivLocationIcon = Utils.findRequiredViewAsType(source, R.id.iv_location_icon, "field 'ivLocationIcon'", ImageView.class);
    target.wTvAddress = Utils.findRequiredViewAsType(source, R.id.w_tv_address, "field 'wTvAddress'", TextView.class);
    // The address row is a whole LinearLayout, so a tap anywhere in the row goes to onViewClicked.
    view = Utils.findRequiredView(source, R.id.w_click_address, "field 'wClickAddress' and method 'onViewClicked'");
    target.wClickAddress = Utils.castView(view, R.id.w_click_address, "field 'wClickAddress'", LinearLayout.class);
    wClickAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activitySaveUpMaintenanceName = Utils.findRequiredViewAsType(source, R.id.activity_save_up_maintenance_name, "field 'activitySaveUpMaintenanceName'", EditText.class);
    target.activitySaveUpMaintenancePhone = Utils.findRequiredViewAsType(source, R.id.activity_save_up_maintenance_phone, "field 'activitySaveUpMaintenancePhone'", EditText.class);
    target.activitySaveUpMaintenanceLinkman = Utils.findRequiredViewAsType(source, R.id.activity_save_up_maintenance_linkman, "field 'activitySaveUpMaintenanceLinkman'", EditText.class);
    // The start and close time texts are bound with the same find, cast, store and listen
    // sequence, and each gets its own listener instance.
    view = Utils.findRequiredView(source, R.id.time_tv_start, "field 'timeTvStart' and method 'onViewClicked'");
    target.timeTvStart = Utils.castView(view, R.id.time_tv_start, "field 'timeTvStart'", TextView.class);
    timeTvStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_tv_close, "field 'timeTvClose' and method 'onViewClicked'");
    target.timeTvClose = Utils.castView(view, R.id.time_tv_close, "field 'timeTvClose'", TextView.class);
    timeTvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.aModelListNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_no, "field 'aModelListNo'", TextView.class);
    target.activityLl = Utils.findRequiredViewAsType(source, R.id.activity_ll, "field 'activityLl'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.aModelListDeleteNoNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_delete_no_no, "field 'aModelListDeleteNoNo'", LinearLayout.class);
    // Requires the project's own VerticalScrollView at this id; a plain ScrollView there would
    // fail the cast.
    target.osv = Utils.findRequiredViewAsType(source, R.id.osv, "field 'osv'", VerticalScrollView.class);
    // The loading overlay is bound as three state rows, each with its own text. Only rows one and
    // two also have a ProgressBar bound.
    target.aLoadingAllLl0Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0_tv, "field 'aLoadingAllLl0Tv'", TextView.class);
    target.aLoadingAllLl0 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0, "field 'aLoadingAllLl0'", LinearLayout.class);
    target.aLoadingAllLl1Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_pb, "field 'aLoadingAllLl1Pb'", ProgressBar.class);
    target.aLoadingAllLl1Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_tv, "field 'aLoadingAllLl1Tv'", TextView.class);
    target.aLoadingAllLl1 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1, "field 'aLoadingAllLl1'", LinearLayout.class);
    target.aLoadingAllLl2Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_pb, "field 'aLoadingAllLl2Pb'", ProgressBar.class);
    target.aLoadingAllLl2Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_tv, "field 'aLoadingAllLl2Tv'", TextView.class);
    target.aLoadingAllLl2 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2, "field 'aLoadingAllLl2'", LinearLayout.class);
    target.aLoadingAll = Utils.findRequiredViewAsType(source, R.id.a_loading_all, "field 'aLoadingAll'", RelativeLayout.class);
    target.activitySaveUpMaintenance = Utils.findRequiredViewAsType(source, R.id.activity_save_up_maintenance, "field 'activitySaveUpMaintenance'", RelativeLayout.class);
  }

  /**
   * Takes and clears target before anything else, so a second call throws. It then nulls every
   * bound view field and lastly removes the five click listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    SaveUpMaintenanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.out = null;
    target.title = null;
    target.add = null;
    target.activitySaveUpMaintenanceDescription = null;
    target.gvTypeIcon = null;
    target.tvDeleteText = null;
    target.ivLocationIcon = null;
    target.wTvAddress = null;
    target.wClickAddress = null;
    target.activitySaveUpMaintenanceName = null;
    target.activitySaveUpMaintenancePhone = null;
    target.activitySaveUpMaintenanceLinkman = null;
    target.timeTvStart = null;
    target.timeTvClose = null;
    target.aModelListNo = null;
    target.activityLl = null;
    target.recyclerView = null;
    target.aModelListDeleteNoNo = null;
    target.osv = null;
    target.aLoadingAllLl0Tv = null;
    target.aLoadingAllLl0 = null;
    target.aLoadingAllLl1Pb = null;
    target.aLoadingAllLl1Tv = null;
    target.aLoadingAllLl1 = null;
    target.aLoadingAllLl2Pb = null;
    target.aLoadingAllLl2Tv = null;
    target.aLoadingAllLl2 = null;
    target.aLoadingAll = null;
    target.activitySaveUpMaintenance = null;

    // The listeners hold the activity through the captured final target, so removing them drops
    // that reference even though the views may outlive the activity.
    outView.setOnClickListener(null);
    outView = null;
    addView.setOnClickListener(null);
    addView = null;
    wClickAddressView.setOnClickListener(null);
    wClickAddressView = null;
    timeTvStartView.setOnClickListener(null);
    timeTvStartView = null;
    timeTvCloseView.setOnClickListener(null);
    timeTvCloseView = null;
  }
}
