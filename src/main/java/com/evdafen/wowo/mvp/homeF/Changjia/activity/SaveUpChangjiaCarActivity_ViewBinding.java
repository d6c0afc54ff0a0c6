/*
 * Connects the views of SaveUpChangjiaCarActivity's layout to the activity's fields, sends clicks
 * on five of them to the activity's single onViewClicked handler, and later undoes all of it. The
 * constructor looks up each view by resource id under a source view, casts it to the declared
 * widget type and assigns it to the target. A missing or mistyped view fails at once, with the
 * description string naming the field. The clickable views are also held in this object's own
 * fields, so unbind can still detach their listeners after the target's fields are nulled. unbind
 * may run only once, after which the activity holds no bound views.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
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
import com.evdafen.wowo.aWoI.widget.photo.NoScrollGridView;

/**
 * Holds one binding for one activity instance; the activity keeps it as an Unbinder and calls
 * unbind when its views should be released.
 */
public class SaveUpChangjiaCarActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this doubles as the marker that makes a second unbind call throw.
   */
  private SaveUpChangjiaCarActivity target;

  /**
   * Kept separately from target.out because unbind nulls the target's fields before it removes
   * listeners, and it still needs the view to clear them.
   */
  private View outView;

  private View addView;

  private View transmissionView;

  private View fuelTypeView;

  private View btnNextView;

  /**
   * Searches the whole window hierarchy through the decor view. The activity's content must
   * already be inflated, or the first required lookup throws.
   */
  @UiThread
  public SaveUpChangjiaCarActivity_ViewBinding(SaveUpChangjiaCarActivity target) {
    // Delegates to the two-argument constructor, so both entry points bind the same set of fields.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source may be any root that contains all the listed ids, not only the activity's decor
   * view.
   */
  @UiThread
  public SaveUpChangjiaCarActivity_ViewBinding(final SaveUpChangjiaCarActivity target,
      View source) {
    this.target = target;

    // One local reused for each clickable view: it holds the found view while it is cast, stored
    // and given its listener.
    View view;
    // Throws IllegalStateException with this description if no view under source has the id.
    // Binding stops part-way, leaving earlier fields already assigned.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    // Fails if the found view is not an ImageButton, so a layout change to another widget type is
    // caught here rather than at first use.
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outView = view;
    // The debouncing listener suppresses a repeated click until it is re-enabled on the main
    // thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same handler with itself as argument, so the activity
        // must tell the sources apart by view id.
        target.onViewClicked(p0);
      }
    });
    // Looks up and casts in one step; this view gets no listener, so it needs no separate View
    // field here.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The form's text inputs are plain bindings; reading or validating their contents is left to
    // the activity.
    target.activityChangjiacarSaveupRvName = Utils.findRequiredViewAsType(source, R.id.activity_changjiacar_saveup_rvName, "field 'activityChangjiacarSaveupRvName'", EditText.class);
    target.activityChangjiacarSaveupBodyLength = Utils.findRequiredViewAsType(source, R.id.activity_changjiacar_saveup_bodyLength, "field 'activityChangjiacarSaveupBodyLength'", EditText.class);
    target.activityChangjiacarSaveupBodyWidth = Utils.findRequiredViewAsType(source, R.id.activity_changjiacar_saveup_bodyWidth, "field 'activityChangjiacarSaveupBodyWidth'", EditText.class);
    target.activityChangjiacarSaveupBodyHeight = Utils.findRequiredViewAsType(source, R.id.activity_changjiacar_saveup_bodyHeight, "field 'activityChangjiacarSaveupBodyHeight'", EditText.class);
    target.activityChangjiacarSaveupModel = Utils.findRequiredViewAsType(source, R.id.activity_changjiacar_saveup_model, "field 'activityChangjiacarSaveupModel'", EditText.class);
    target.activityChangjiacarSaveupSeatingCapacity = Utils.findRequiredViewAsType(source, R.id.activity_changjiacar_saveup_seatingCapacity, "field 'activityChangjiacarSaveupSeatingCapacity'", EditText.class);
    target.activityChangjiacarSaveupBedspace = Utils.findRequiredViewAsType(source, R.id.activity_changjiacar_saveup_bedspace, "field 'activityChangjiacarSaveupBedspace'", EditText.class);
    target.activityChangjiacarSaveupDriveType = Utils.findRequiredViewAsType(source, R.id.activity_changjiacar_saveup_driveType, "field 'activityChangjiacarSaveupDriveType'", EditText.class);
    // Bound as a TextView, not an EditText, and given a click listener, so its value is set
    // through the click handler rather than by typing.
    view = Utils.findRequiredView(source, R.id.activity_changjiacar_saveup_transmission, "field 'activityChangjiacarSaveupTransmission' and method 'onViewClicked'");
    target.activityChangjiacarSaveupTransmission = Utils.castView(view, R.id.activity_changjiacar_saveup_transmission, "field 'activityChangjiacarSaveupTransmission'", TextView.class);
    transmissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound the same way as the transmission field: a clickable TextView that forwards to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.activity_changjiacar_saveup_fuelType, "field 'activityChangjiacarSaveupFuelType' and method 'onViewClicked'");
    target.activityChangjiacarSaveupFuelType = Utils.castView(view, R.id.activity_changjiacar_saveup_fuelType, "field 'activityChangjiacarSaveupFuelType'", TextView.class);
    fuelTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    target.activityChangjiacarSaveupSeePrice = Utils.findRequiredViewAsType(source, R.id.activity_changjiacar_saveup_seePrice, "field 'activityChangjiacarSaveupSeePrice'", EditText.class);
    target.activityChangjiacarSaveupEmissionStandard = Utils.findRequiredViewAsType(source, R.id.activity_changjiacar_saveup_emissionStandard, "field 'activityChangjiacarSaveupEmissionStandard'", EditText.class);
    target.activityChangjiacarSaveupPhone = Utils.findRequiredViewAsType(source, R.id.activity_changjiacar_saveup_phone, "field 'activityChangjiacarSaveupPhone'", EditText.class);
    // The grid uses the app's own NoScrollGridView type, so the id in the layout must refer to
    // that class or its subclass.
    target.gvTypeIcon = Utils.findRequiredViewAsType(source, R.id.gv_type_icon, "field 'gvTypeIcon'", NoScrollGridView.class);
    // The last clickable view; like the others, its View reference is kept for listener removal in
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The loading overlay's containers, progress bars and texts are bound individually; the
    // activity switches between them.
    target.aLoadingAllLl0Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0_tv, "field 'aLoadingAllLl0Tv'", TextView.class);
    target.aLoadingAllLl0 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0, "field 'aLoadingAllLl0'", LinearLayout.class);
    target.aLoadingAllLl1Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_pb, "field 'aLoadingAllLl1Pb'", ProgressBar.class);
    target.aLoadingAllLl1Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_tv, "field 'aLoadingAllLl1Tv'", TextView.class);
    target.aLoadingAllLl1 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1, "field 'aLoadingAllLl1'", LinearLayout.class);
    target.aLoadingAllLl2Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_pb, "field 'aLoadingAllLl2Pb'", ProgressBar.class);
    target.aLoadingAllLl2Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_tv, "field 'aLoadingAllLl2Tv'", TextView.class);
    target.aLoadingAllLl2 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2, "field 'aLoadingAllLl2'", LinearLayout.class);
    target.aLoadingAll = Utils.findRequiredViewAsType(source, R.id.a_loading_all, "field 'aLoadingAll'", RelativeLayout.class);
    // The screen's root RelativeLayout is also required, so a layout without this id fails to
    // bind.
    target.activityChangjiacarSaveup = Utils.findRequiredViewAsType(source, R.id.activity_changjiacar_saveup, "field 'activityChangjiacarSaveup'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaveUpChangjiaCarActivity target = this.target;
    // A second call, or a call after clearing, fails loudly instead of dereferencing null views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field lets the views be collected while the activity object lives on.
    target.out = null;
    target.title = null;
    target.add = null;
    target.activityChangjiacarSaveupRvName = null;
    target.activityChangjiacarSaveupBodyLength = null;
    target.activityChangjiacarSaveupBodyWidth = null;
    target.activityChangjiacarSaveupBodyHeight = null;
    target.activityChangjiacarSaveupModel = null;
    target.activityChangjiacarSaveupSeatingCapacity = null;
    target.activityChangjiacarSaveupBedspace = null;
    target.activityChangjiacarSaveupDriveType = null;
    target.activityChangjiacarSaveupTransmission = null;
    target.activityChangjiacarSaveupFuelType = null;
    target.textView8 = null;
    target.activityChangjiacarSaveupSeePrice = null;
    target.activityChangjiacarSaveupEmissionStandard = null;
    target.activityChangjiacarSaveupPhone = null;
    target.gvTypeIcon = null;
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
    target.activityChangjiacarSaveup = null;

    // Each listener captures the target activity, so it is removed to stop the views keeping the
    // activity reachable.
    outView.setOnClickListener(null);
    outView = null;
    addView.setOnClickListener(null);
    addView = null;
    transmissionView.setOnClickListener(null);
    transmissionView = null;
    fuelTypeView.setOnClickListener(null);
    fuelTypeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
