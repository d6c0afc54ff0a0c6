/*
 * Connects AddCarDataActivity's annotated view fields and its onViewClicked handler to the
 * inflated layout, and later releases them. The constructor looks up each id under a root view,
 * checks its type and stores it in the matching field. For out_percent, add_percent and btn_next
 * it also keeps the view and installs a debouncing listener that forwards clicks to onViewClicked.
 * unbind clears the fields and those three listeners, and it may run only once per binding.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.activity.SaveIndent;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class AddCarDataActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private AddCarDataActivity target;

  /**
   * The three clickable views are kept so that unbind can detach their listeners without looking
   * them up again.
   */
  private View outPercentView;

  private View addPercentView;

  private View btnNextView;

  /**
   * The window's decor view is used as the root, so ids are searched across the whole activity
   * content; the layout must already be set when this runs.
   */
  @UiThread
  public AddCarDataActivity_ViewBinding(AddCarDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCarDataActivity_ViewBinding(final AddCarDataActivity target, View source) {
    this.target = target;

    // One local holds each clickable view, so the same instance is cast into the field, stored for
    // unbind and given the listener.
    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method that needed it in that error.
    view = Utils.findRequiredView(source, R.id.out_percent, "field 'outPercent' and method 'onViewClicked'");
    target.outPercent = Utils.castView(view, R.id.out_percent, "field 'outPercent'", ImageView.class);
    outPercentView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable it posts to the main
    // thread has run, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the type check for views that need no listener,
    // so a layout element of the wrong type fails here rather than at first use.
    target.titlePercent = Utils.findRequiredViewAsType(source, R.id.title_percent, "field 'titlePercent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_percent, "field 'addPercent' and method 'onViewClicked'");
    target.addPercent = Utils.castView(view, R.id.add_percent, "field 'addPercent'", TextView.class);
    addPercentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.activityAddCarDataCarNameTop = Utils.findRequiredViewAsType(source, R.id.activity_add_car_data_car_name_top, "field 'activityAddCarDataCarNameTop'", TextView.class);
    target.activityAddCarDataCarName = Utils.findRequiredViewAsType(source, R.id.activity_add_car_data_car_name, "field 'activityAddCarDataCarName'", EditText.class);
    target.activityAddCarDataPlateNumberTop = Utils.findRequiredViewAsType(source, R.id.activity_add_car_data_plate_number_top, "field 'activityAddCarDataPlateNumberTop'", TextView.class);
    target.activityAddCarDataPlateNumber = Utils.findRequiredViewAsType(source, R.id.activity_add_car_data_plate_number, "field 'activityAddCarDataPlateNumber'", EditText.class);
    target.activityAddCarDataRvinTop = Utils.findRequiredViewAsType(source, R.id.activity_add_car_data_rvin_top, "field 'activityAddCarDataRvinTop'", TextView.class);
    target.activityAddCarDataRvin = Utils.findRequiredViewAsType(source, R.id.activity_add_car_data_rvin, "field 'activityAddCarDataRvin'", EditText.class);
    target.activityAddCarDataEngineNo = Utils.findRequiredViewAsType(source, R.id.activity_add_car_data_engine_no, "field 'activityAddCarDataEngineNo'", EditText.class);
    target.activityAddCarDataLl = Utils.findRequiredViewAsType(source, R.id.activity_add_car_data_ll, "field 'activityAddCarDataLl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.aLoadingAllLl0Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0_tv, "field 'aLoadingAllLl0Tv'", TextView.class);
    target.aLoadingAllLl0 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0, "field 'aLoadingAllLl0'", LinearLayout.class);
    target.aLoadingAllLl1Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_pb, "field 'aLoadingAllLl1Pb'", ProgressBar.class);
    target.aLoadingAllLl1Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_tv, "field 'aLoadingAllLl1Tv'", TextView.class);
    target.aLoadingAllLl1 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1, "field 'aLoadingAllLl1'", LinearLayout.class);
    target.aLoadingAllLl2Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_pb, "field 'aLoadingAllLl2Pb'", ProgressBar.class);
    target.aLoadingAllLl2Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_tv, "field 'aLoadingAllLl2Tv'", TextView.class);
    target.aLoadingAllLl2 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2, "field 'aLoadingAllLl2'", LinearLayout.class);
    target.aLoadingAll = Utils.findRequiredViewAsType(source, R.id.a_loading_all, "field 'aLoadingAll'", RelativeLayout.class);
    target.activityAddCarData = Utils.findRequiredViewAsType(source, R.id.activity_add_car_data, "field 'activityAddCarData'", RelativeLayout.class);
  }

  /**
   * Any subclass that overrides this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local and the field is nulled before the views are cleared, so a
    // repeated call throws "Bindings already cleared." instead of running again.
    AddCarDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.outPercent = null;
    target.titlePercent = null;
    target.addPercent = null;
    target.activityAddCarDataCarNameTop = null;
    target.activityAddCarDataCarName = null;
    target.activityAddCarDataPlateNumberTop = null;
    target.activityAddCarDataPlateNumber = null;
    target.activityAddCarDataRvinTop = null;
    target.activityAddCarDataRvin = null;
    target.activityAddCarDataEngineNo = null;
    target.activityAddCarDataLl = null;
    target.btnNext = null;
    target.aLoadingAllLl0Tv = null;
    target.aLoadingAllLl0 = null;
    target.aLoadingAllLl1Pb = null;
    target.aLoadingAllLl1Tv = null;
    target.aLoadingAllLl1 = null;
    target.aLoadingAllLl2Pb = null;
    target.aLoadingAllLl2Tv = null;
    target.aLoadingAllLl2 = null;
    target.aLoadingAll = null;
    target.activityAddCarData = null;

    // The listeners are removed before the stored views are dropped, because each one captures the
    // target activity and would otherwise keep it reachable from its view.
    outPercentView.setOnClickListener(null);
    outPercentView = null;
    addPercentView.setOnClickListener(null);
    addPercentView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
