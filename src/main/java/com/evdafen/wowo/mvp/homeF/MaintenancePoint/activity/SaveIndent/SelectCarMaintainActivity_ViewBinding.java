/*
 * Wires the activity's layout views into its fields and sends taps on the five clickable views to
 * onViewClicked. The one-argument constructor passes the window's decor view to the two-argument
 * one, which looks up each view by id. In ButterKnife's Utils, a missing id throws instead of
 * leaving a field null. The clickable views are kept in fields so that unbind can later remove
 * their listeners, after it nulls every bound field. unbind works once; a second call throws
 * because target is already cleared.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.activity.SaveIndent;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

public class SelectCarMaintainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the bindings as released.
   */
  private SelectCarMaintainActivity target;

  /**
   * This field and the four below hold the clickable views. They are kept only so unbind can
   * detach their listeners.
   */
  private View view2131755238;

  private View view2131755240;

  private View view2131756267;

  private View view2131756268;

  private View view2131756269;

  @UiThread
  public SelectCarMaintainActivity_ViewBinding(SelectCarMaintainActivity target) {
    // Using the decor view as the root lets every id in the activity's window be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCarMaintainActivity_ViewBinding(final SelectCarMaintainActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is looked up as a plain View first, because the same reference is cast into the
    // field, stored, and given a listener.
    view = Utils.findRequiredView(source, R.id.out_percent, "field 'outPercent' and method 'onViewClicked'");
    target.outPercent = Utils.castView(view, R.id.out_percent, "field 'outPercent'", ImageView.class);
    view2131755238 = view;
    // ButterKnife's debouncing listener drops clicks that arrive before its reset runs on the main
    // thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners forward to the same method, which branches on the view id.
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast in one step.
    target.titlePercent = Utils.findRequiredViewAsType(source, R.id.title_percent, "field 'titlePercent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_percent, "field 'addPercent' and method 'onViewClicked'");
    target.addPercent = Utils.castView(view, R.id.add_percent, "field 'addPercent'", TextView.class);
    view2131755240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activitySelectCarOwnerPlateNumber = Utils.findRequiredViewAsType(source, R.id.activity_select_car_owner_plate_number, "field 'activitySelectCarOwnerPlateNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_select_car_owner_click, "field 'activitySelectCarOwnerClick' and method 'onViewClicked'");
    target.activitySelectCarOwnerClick = Utils.castView(view, R.id.activity_select_car_owner_click, "field 'activitySelectCarOwnerClick'", TextView.class);
    view2131756267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_select_car_owner_click_ll, "field 'activitySelectCarOwnerClickLl' and method 'onViewClicked'");
    target.activitySelectCarOwnerClickLl = Utils.castView(view, R.id.activity_select_car_owner_click_ll, "field 'activitySelectCarOwnerClickLl'", LinearLayout.class);
    view2131756268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activitySelectCarOwnerDataName = Utils.findRequiredViewAsType(source, R.id.activity_select_car_owner_data_name, "field 'activitySelectCarOwnerDataName'", TextView.class);
    target.activitySelectCarOwnerDataMsg = Utils.findRequiredViewAsType(source, R.id.activity_select_car_owner_data_msg, "field 'activitySelectCarOwnerDataMsg'", TextView.class);
    target.activitySelectCarOwnerDataOwnerPhone = Utils.findRequiredViewAsType(source, R.id.activity_select_car_owner_data_owner_phone, "field 'activitySelectCarOwnerDataOwnerPhone'", TextView.class);
    // The result panel is both a bound field and clickable. The activity toggles its visibility,
    // and tapping it picks the shown vehicle.
    view = Utils.findRequiredView(source, R.id.activity_select_car_owner_data_ll, "field 'activitySelectCarOwnerDataLl' and method 'onViewClicked'");
    target.activitySelectCarOwnerDataLl = Utils.castView(view, R.id.activity_select_car_owner_data_ll, "field 'activitySelectCarOwnerDataLl'", LinearLayout.class);
    view2131756269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These overlay views are the ones showLoading and hideLoading pass to LoadingSample.
    target.aLoadingAllLl0Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0_tv, "field 'aLoadingAllLl0Tv'", TextView.class);
    target.aLoadingAllLl0 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0, "field 'aLoadingAllLl0'", LinearLayout.class);
    target.aLoadingAllLl1Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_pb, "field 'aLoadingAllLl1Pb'", ProgressBar.class);
    target.aLoadingAllLl1Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_tv, "field 'aLoadingAllLl1Tv'", TextView.class);
    target.aLoadingAllLl1 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1, "field 'aLoadingAllLl1'", LinearLayout.class);
    target.aLoadingAllLl2Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_pb, "field 'aLoadingAllLl2Pb'", ProgressBar.class);
    target.aLoadingAllLl2Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_tv, "field 'aLoadingAllLl2Tv'", TextView.class);
    target.aLoadingAllLl2 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2, "field 'aLoadingAllLl2'", LinearLayout.class);
    target.aLoadingAll = Utils.findRequiredViewAsType(source, R.id.a_loading_all, "field 'aLoadingAll'", RelativeLayout.class);
    target.activitySelectCarOwner = Utils.findRequiredViewAsType(source, R.id.activity_select_car_owner, "field 'activitySelectCarOwner'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and the field is cleared before the work, so a repeated call
    // fails at the null check.
    SelectCarMaintainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after its layout is gone.
    target.outPercent = null;
    target.titlePercent = null;
    target.addPercent = null;
    target.activitySelectCarOwnerPlateNumber = null;
    target.activitySelectCarOwnerClick = null;
    target.activitySelectCarOwnerClickLl = null;
    target.activitySelectCarOwnerDataName = null;
    target.activitySelectCarOwnerDataMsg = null;
    target.activitySelectCarOwnerDataOwnerPhone = null;
    target.activitySelectCarOwnerDataLl = null;
    target.aLoadingAllLl0Tv = null;
    target.aLoadingAllLl0 = null;
    target.aLoadingAllLl1Pb = null;
    target.aLoadingAllLl1Tv = null;
    target.aLoadingAllLl1 = null;
    target.aLoadingAllLl2Pb = null;
    target.aLoadingAllLl2Tv = null;
    target.aLoadingAllLl2 = null;
    target.aLoadingAll = null;
    target.activitySelectCarOwner = null;

    // Removing each listener breaks the link from the view to the listener, which holds the
    // activity.
    view2131755238.setOnClickListener(null);
    view2131755238 = null;
    view2131755240.setOnClickListener(null);
    view2131755240 = null;
    view2131756267.setOnClickListener(null);
    view2131756267 = null;
    view2131756268.setOnClickListener(null);
    view2131756268 = null;
    view2131756269.setOnClickListener(null);
    view2131756269 = null;
  }
}
