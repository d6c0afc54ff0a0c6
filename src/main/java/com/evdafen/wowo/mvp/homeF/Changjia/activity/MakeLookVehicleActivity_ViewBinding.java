/*
 * Looks up each required view under a root, checks its class, stores it in the activity, and gives
 * five of them a debouncing click listener that calls onViewClicked with the clicked view. The
 * five numbered view fields keep those clicked views so unbind can detach them after clearing the
 * activity's fields; unbind works once and throws on a second call.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

/** Wires MakeLookVehicleActivity's bound views and its clicks, and clears them again in unbind. */
public class MakeLookVehicleActivity_ViewBinding implements Unbinder {
  private MakeLookVehicleActivity target;
  /**
   * view2131302289, view2131297037, view2131303182, view2131303183 and view2131298615 hold the
   * out, add, two time and btnNext views, in the order they are assigned below.
   */
  private View view2131302289;
  private View view2131297037;
  private View view2131303182;
  private View view2131303183;
  private View view2131298615;

  /**
   * Takes the decor view as root, so it must run after the activity's content view is set.
   */
  public MakeLookVehicleActivity_ViewBinding(MakeLookVehicleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MakeLookVehicleActivity_ViewBinding(final MakeLookVehicleActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredView and castView throw IllegalStateException when the id is absent or the view
    // has another class, naming the field from the description string.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    view2131302289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    // add is bound as a TextView here, so the layout's element with this id has to be one.
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    view2131297037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Both time fields are clickable text; their clicks go to the same onViewClicked as the
    // buttons.
    view = Utils.findRequiredView(source, R.id.activity_make_look_vehicle_time, "field 'activityMakeLookVehicleTime' and method 'onViewClicked'");
    target.activityMakeLookVehicleTime = Utils.castView(view, R.id.activity_make_look_vehicle_time, "field 'activityMakeLookVehicleTime'", TextView.class);
    view2131303182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_make_look_vehicle_time2, "field 'activityMakeLookVehicleTime2' and method 'onViewClicked'");
    target.activityMakeLookVehicleTime2 = Utils.castView(view, R.id.activity_make_look_vehicle_time2, "field 'activityMakeLookVehicleTime2'", TextView.class);
    view2131303183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Phone and name are plain EditText fields bound without listeners.
    target.activityMakeLookVehiclePhone = Utils.findRequiredViewAsType(source, R.id.activity_make_look_vehicle_phone, "field 'activityMakeLookVehiclePhone'", EditText.class);
    target.activityMakeLookVehicleName = Utils.findRequiredViewAsType(source, R.id.activity_make_look_vehicle_name, "field 'activityMakeLookVehicleName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131298615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The loading dialog views are bound but not wired to clicks.
    target.loadingLoadDialogPb = Utils.findRequiredViewAsType(source, R.id.loading_load_dialog_pb, "field 'loadingLoadDialogPb'", ProgressBar.class);
    target.aLoadingLoadDialog = Utils.findRequiredViewAsType(source, R.id.a_loading_load_dialog, "field 'aLoadingLoadDialog'", LinearLayout.class);
    target.activityMakeLookVehicle = Utils.findRequiredViewAsType(source, R.id.activity_make_look_vehicle, "field 'activityMakeLookVehicle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MakeLookVehicleActivity target = this.target;
    // The target is cleared before the fields, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.out = null;
    target.title = null;
    target.add = null;
    target.activityMakeLookVehicleTime = null;
    target.activityMakeLookVehicleTime2 = null;
    target.activityMakeLookVehiclePhone = null;
    target.activityMakeLookVehicleName = null;
    target.btnNext = null;
    target.loadingLoadDialogPb = null;
    target.aLoadingLoadDialog = null;
    target.activityMakeLookVehicle = null;
    // Listeners are removed last because each one captures the activity; leaving them set would
    // let the views keep a reference to it.
    view2131302289.setOnClickListener(null);
    view2131302289 = null;
    view2131297037.setOnClickListener(null);
    view2131297037 = null;
    view2131303182.setOnClickListener(null);
    view2131303182 = null;
    view2131303183.setOnClickListener(null);
    view2131303183 = null;
    view2131298615.setOnClickListener(null);
    view2131298615 = null;
  }
}
