/*
 * Binds the views of a layout into fields of UpRentingActivity and wires eleven clickable views to
 * the activity's single onViewClicked(View) handler. The constructor looks up each view by
 * resource id under a root view, casts it to the field's widget type and stores it on the
 * activity. Clickable views are also kept in this object's own fields. unbind() reverses the work
 * by clearing the activity's view fields, detaching the click listeners and dropping the target,
 * and it may run only once per binding.
 */
package com.evdafen.wowo.mvp.homeF.Renting.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Implements ButterKnife's Unbinder so the activity can hold this object and call unbind() to
 * release its views. All state lives in the target reference and the click-view references below.
 */
public class UpRentingActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the bound views. It stays non-null from construction until unbind()
   * runs, and its null value is what makes a second unbind() fail.
   */
  private UpRentingActivity target;

  /**
   * Views that got a click listener, kept only so unbind() can remove those listeners later. Each
   * listener captures the activity, so clearing them drops the views' references back to it.
   */
  private View outClick;
  private View addClick;
  private View transmissionLlClick;
  private View fuelTypeLlClick;
  private View airConditioningLlClick;
  private View toiletLlClick;
  private View driveTypeLlClick;
  private View radiatorTypeLlClick;
  private View wClickAddressClick;
  private View brandTypeClick;
  private View siteHtmlLlClick;

  /**
   * Convenience form for an activity that searches the whole window's decor view. The content view
   * must already be set, or the required lookups below find nothing and throw.
   */
  @UiThread
  public UpRentingActivity_ViewBinding(UpRentingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, so the bindings resolve under any view that contains all the ids.
   * target is final because every anonymous click listener captures it.
   */
  @UiThread
  public UpRentingActivity_ViewBinding(final UpRentingActivity target, View source) {
    this.target = target;

    // One variable reused for each clickable view. It holds the raw view through lookup, cast and
    // listener setup, so the same instance ends up on the activity and in the matching click
    // field.
    View view;
    // findRequiredView throws IllegalStateException, quoting this description, when no view with
    // the id exists under source. A layout missing any id here fails the whole bind instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    // castView checks the found view against ImageButton and throws IllegalStateException with the
    // field name on a mismatch. For example, a plain ImageView with this id fails, because
    // ImageView is not an ImageButton.
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outClick = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still pending, then re-enables on the next main-thread post. A fast double tap on out
    // therefore calls onViewClicked once, and the flag is shared across such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards to the same onViewClicked(View), so the activity must tell
        // clicks apart by the view it receives.
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and cast in one call for views that need no listener.
    // It throws the same exceptions on a missing id or a wrong type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // add follows the out pattern: it is bound as a TextView field, remembered in addClick and
    // forwarded to onViewClicked.
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    addClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Seventeen EditText fields follow, bound without listeners, so reading their contents is left
    // to the activity.
    target.activityUpRentingRvName = Utils.findRequiredViewAsType(source, R.id.activity_up_renting_rvName, "field 'activityUpRentingRvName'", EditText.class);
    target.activityUpRentingBodyLength = Utils.findRequiredViewAsType(source, R.id.activity_up_renting_bodyLength, "field 'activityUpRentingBodyLength'", EditText.class);
    target.activityUpRentingBodyWidth = Utils.findRequiredViewAsType(source, R.id.activity_up_renting_bodyWidth, "field 'activityUpRentingBodyWidth'", EditText.class);
    target.activityUpRentingBodyHeight = Utils.findRequiredViewAsType(source, R.id.activity_up_renting_bodyHeight, "field 'activityUpRentingBodyHeight'", EditText.class);
    target.activityUpRentingSeatingCapacity = Utils.findRequiredViewAsType(source, R.id.activity_up_renting_seatingCapacity, "field 'activityUpRentingSeatingCapacity'", EditText.class);
    target.activityUpRentingBedspace = Utils.findRequiredViewAsType(source, R.id.activity_up_renting_bedspace, "field 'activityUpRentingBedspace'", EditText.class);
    target.activityUpRentingMinTemp = Utils.findRequiredViewAsType(source, R.id.activity_up_renting_minTemp, "field 'activityUpRentingMinTemp'", EditText.class);
    target.activityUpRentingColdTankVolume = Utils.findRequiredViewAsType(source, R.id.activity_up_renting_coldTankVolume, "field 'activityUpRentingColdTankVolume'", EditText.class);
    target.activityUpRentingHotTankVolume = Utils.findRequiredViewAsType(source, R.id.activity_up_renting_hotTankVolume, "field 'activityUpRentingHotTankVolume'", EditText.class);
    target.activityUpRentingGrayTankVolume = Utils.findRequiredViewAsType(source, R.id.activity_up_renting_grayTankVolume, "field 'activityUpRentingGrayTankVolume'", EditText.class);
    target.activityUpRentingBlackTankVolume = Utils.findRequiredViewAsType(source, R.id.activity_up_renting_blackTankVolume, "field 'activityUpRentingBlackTankVolume'", EditText.class);
    target.activityUpRentingBattery = Utils.findRequiredViewAsType(source, R.id.activity_up_renting_battery, "field 'activityUpRentingBattery'", EditText.class);
    target.activityUpRentingExternaHos = Utils.findRequiredViewAsType(source, R.id.activity_up_renting_externaHos, "field 'activityUpRentingExternaHos'", EditText.class);
    target.activityUpRentingExternaWire = Utils.findRequiredViewAsType(source, R.id.activity_up_renting_externaWire, "field 'activityUpRentingExternaWire'", EditText.class);
    target.activityUpRentingSolarPower = Utils.findRequiredViewAsType(source, R.id.activity_up_renting_solarPower, "field 'activityUpRentingSolarPower'", EditText.class);
    target.activityUpRentingEnginePower = Utils.findRequiredViewAsType(source, R.id.activity_up_renting_enginePower, "field 'activityUpRentingEnginePower'", EditText.class);
    target.activityUpRentingMaxSpeed = Utils.findRequiredViewAsType(source, R.id.activity_up_renting_maxSpeed, "field 'activityUpRentingMaxSpeed'", EditText.class);
    // From here each pair binds a TextView and the LinearLayout row around it. Only the row gets a
    // listener; the TextView field is bound without one.
    target.activityUpRentingTransmission = Utils.findRequiredViewAsType(source, R.id.activity_up_renting_transmission, "field 'activityUpRentingTransmission'", TextView.class);
    // The transmission row is stored both on the activity and in transmissionLlClick. The
    // LinearLayout cast fails if the layout gives this id another container type.
    view = Utils.findRequiredView(source, R.id.activity_up_renting_transmission_ll, "field 'activityUpRentingTransmissionLl' and method 'onViewClicked'");
    target.activityUpRentingTransmissionLl = Utils.castView(view, R.id.activity_up_renting_transmission_ll, "field 'activityUpRentingTransmissionLl'", LinearLayout.class);
    transmissionLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Fuel type repeats the text-plus-row pattern with its own click field.
    target.activityUpRentingFuelType = Utils.findRequiredViewAsType(source, R.id.activity_up_renting_fuelType, "field 'activityUpRentingFuelType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_up_renting_fuelType_ll, "field 'activityUpRentingFuelTypeLl' and method 'onViewClicked'");
    target.activityUpRentingFuelTypeLl = Utils.castView(view, R.id.activity_up_renting_fuelType_ll, "field 'activityUpRentingFuelTypeLl'", LinearLayout.class);
    fuelTypeLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern for air conditioning. Each row needs its own stored reference because unbind()
    // detaches listeners one view at a time.
    target.activityUpRentingAirConditioning = Utils.findRequiredViewAsType(source, R.id.activity_up_renting_airConditioning, "field 'activityUpRentingAirConditioning'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_up_renting_airConditioning_ll, "field 'activityUpRentingAirConditioningLl' and method 'onViewClicked'");
    target.activityUpRentingAirConditioningLl = Utils.castView(view, R.id.activity_up_renting_airConditioning_ll, "field 'activityUpRentingAirConditioningLl'", LinearLayout.class);
    airConditioningLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern for toilet, stored in toiletLlClick.
    target.activityUpRentingToilet = Utils.findRequiredViewAsType(source, R.id.activity_up_renting_toilet, "field 'activityUpRentingToilet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_up_renting_toilet_ll, "field 'activityUpRentingToiletLl' and method 'onViewClicked'");
    target.activityUpRentingToiletLl = Utils.castView(view, R.id.activity_up_renting_toilet_ll, "field 'activityUpRentingToiletLl'", LinearLayout.class);
    toiletLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern for drive type, stored in driveTypeLlClick.
    target.activityUpRentingDriveType = Utils.findRequiredViewAsType(source, R.id.activity_up_renting_driveType, "field 'activityUpRentingDriveType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_up_renting_driveType_ll, "field 'activityUpRentingDriveTypeLl' and method 'onViewClicked'");
    target.activityUpRentingDriveTypeLl = Utils.castView(view, R.id.activity_up_renting_driveType_ll, "field 'activityUpRentingDriveTypeLl'", LinearLayout.class);
    driveTypeLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Radiator type is the last of the six text-plus-row pairs.
    target.activityUpRentingRadiatorType = Utils.findRequiredViewAsType(source, R.id.activity_up_renting_radiatorType, "field 'activityUpRentingRadiatorType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_up_renting_radiatorType_ll, "field 'activityUpRentingRadiatorTypeLl' and method 'onViewClicked'");
    target.activityUpRentingRadiatorTypeLl = Utils.castView(view, R.id.activity_up_renting_radiatorType_ll, "field 'activityUpRentingRadiatorTypeLl'", LinearLayout.class);
    radiatorTypeLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Twelve CheckBox fields are bound without listeners. Their checked state is handled by the
    // activity directly and is never reported through onViewClicked.
    target.activityUpRentingShower = Utils.findRequiredViewAsType(source, R.id.activity_up_renting_shower, "field 'activityUpRentingShower'", CheckBox.class);
    target.activityUpRentingFridge = Utils.findRequiredViewAsType(source, R.id.activity_up_renting_fridge, "field 'activityUpRentingFridge'", CheckBox.class);
    target.activityUpRentingCooker = Utils.findRequiredViewAsType(source, R.id.activity_up_renting_cooker, "field 'activityUpRentingCooker'", CheckBox.class);
    target.activityUpRentingMicrowaveOven = Utils.findRequiredViewAsType(source, R.id.activity_up_renting_microwaveOven, "field 'activityUpRentingMicrowaveOven'", CheckBox.class);
    target.activityUpRentingSunshade = Utils.findRequiredViewAsType(source, R.id.activity_up_renting_sunshade, "field 'activityUpRentingSunshade'", CheckBox.class);
    target.activityUpRentingExternaKitchen = Utils.findRequiredViewAsType(source, R.id.activity_up_renting_externaKitchen, "field 'activityUpRentingExternaKitchen'", CheckBox.class);
    target.activityUpRentingGasol = Utils.findRequiredViewAsType(source, R.id.activity_up_renting_gasol, "field 'activityUpRentingGasol'", CheckBox.class);
    target.activityUpRentingTableware = Utils.findRequiredViewAsType(source, R.id.activity_up_renting_tableware, "field 'activityUpRentingTableware'", CheckBox.class);
    target.activityUpRentingWasher = Utils.findRequiredViewAsType(source, R.id.activity_up_renting_washer, "field 'activityUpRentingWasher'", CheckBox.class);
    target.activityUpRentingOutdoorTV = Utils.findRequiredViewAsType(source, R.id.activity_up_renting_outdoorTV, "field 'activityUpRentingOutdoorTV'", CheckBox.class);
    target.activityUpRentingTrailerHook = Utils.findRequiredViewAsType(source, R.id.activity_up_renting_trailerHook, "field 'activityUpRentingTrailerHook'", CheckBox.class);
    target.activityUpRentingRemoteControl = Utils.findRequiredViewAsType(source, R.id.activity_up_renting_remoteControl, "field 'activityUpRentingRemoteControl'", CheckBox.class);
    // Four more EditText fields, bound like the earlier text inputs and likewise without
    // listeners.
    target.activityUpRentingOwnerPhone = Utils.findRequiredViewAsType(source, R.id.activity_up_renting_ownerPhone, "field 'activityUpRentingOwnerPhone'", EditText.class);
    target.activityUpRentingPlateNumber = Utils.findRequiredViewAsType(source, R.id.activity_up_renting_plateNumber, "field 'activityUpRentingPlateNumber'", EditText.class);
    target.activityUpRentingRvin = Utils.findRequiredViewAsType(source, R.id.activity_up_renting_rvin, "field 'activityUpRentingRvin'", EditText.class);
    target.activityUpRentingEngineNo = Utils.findRequiredViewAsType(source, R.id.activity_up_renting_engineNo, "field 'activityUpRentingEngineNo'", EditText.class);
    // The icon and the two address TextViews get no listener. Only the wClickAddress container
    // below is clickable.
    target.ivLocationIcon = Utils.findRequiredViewAsType(source, R.id.iv_location_icon, "field 'ivLocationIcon'", ImageView.class);
    target.wTvAddress = Utils.findRequiredViewAsType(source, R.id.w_tv_address, "field 'wTvAddress'", TextView.class);
    target.wTvAddressNameHint = Utils.findRequiredViewAsType(source, R.id.w_tv_address_name_hint, "field 'wTvAddressNameHint'", TextView.class);
    // wClickAddress is cast to LinearLayout and wired like the rows above, with its view kept in
    // wClickAddressClick.
    view = Utils.findRequiredView(source, R.id.w_click_address, "field 'wClickAddress' and method 'onViewClicked'");
    target.wClickAddress = Utils.castView(view, R.id.w_click_address, "field 'wClickAddress'", LinearLayout.class);
    wClickAddressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The cast requires the layout to declare SwipeRecyclerView or a subclass for this id. No
    // adapter or listener is set here.
    target.gvTypeIcon = Utils.findRequiredViewAsType(source, R.id.gv_type_icon, "field 'gvTypeIcon'", SwipeRecyclerView.class);
    target.tvDeleteText = Utils.findRequiredViewAsType(source, R.id.tv_delete_text, "field 'tvDeleteText'", TextView.class);
    // Three LinearLayout groups (0, 1 and 2) with their TextViews, the last two also with a
    // ProgressBar, plus the enclosing aLoadingAll RelativeLayout. All are plain fields, so any
    // showing or hiding of them is up to the activity.
    target.aLoadingAllLl0Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0_tv, "field 'aLoadingAllLl0Tv'", TextView.class);
    target.aLoadingAllLl0 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0, "field 'aLoadingAllLl0'", LinearLayout.class);
    target.aLoadingAllLl1Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_pb, "field 'aLoadingAllLl1Pb'", ProgressBar.class);
    target.aLoadingAllLl1Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_tv, "field 'aLoadingAllLl1Tv'", TextView.class);
    target.aLoadingAllLl1 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1, "field 'aLoadingAllLl1'", LinearLayout.class);
    target.aLoadingAllLl2Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_pb, "field 'aLoadingAllLl2Pb'", ProgressBar.class);
    target.aLoadingAllLl2Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_tv, "field 'aLoadingAllLl2Tv'", TextView.class);
    target.aLoadingAllLl2 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2, "field 'aLoadingAllLl2'", LinearLayout.class);
    target.aLoadingAll = Utils.findRequiredViewAsType(source, R.id.a_loading_all, "field 'aLoadingAll'", RelativeLayout.class);
    // Binds the RelativeLayout with this id as a field. source may be a parent of it, such as the
    // decor view from the one-argument constructor.
    target.activityUpRenting = Utils.findRequiredViewAsType(source, R.id.activity_up_renting, "field 'activityUpRenting'", RelativeLayout.class);
    // Unlike the rows above, the brand-type TextView is itself the clickable view. Its click field
    // and its activity field point at the same TextView.
    view = Utils.findRequiredView(source, R.id.activity_complement_changjia_brandType, "field 'activityComplementChangjiaBrandType' and method 'onViewClicked'");
    target.activityComplementChangjiaBrandType = Utils.castView(view, R.id.activity_complement_changjia_brandType, "field 'activityComplementChangjiaBrandType'", TextView.class);
    brandTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Site text and its row return to the text-plus-row pattern. siteHtmlLlClick is the eleventh
    // stored click view.
    target.activitySiteHtml = Utils.findRequiredViewAsType(source, R.id.activity_site_html, "field 'activitySiteHtml'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_site_html_ll, "field 'activitySiteHtmlLl' and method 'onViewClicked'");
    target.activitySiteHtmlLl = Utils.castView(view, R.id.activity_site_html_ll, "field 'activitySiteHtmlLl'", LinearLayout.class);
    siteHtmlLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The ScrollView is bound last and without a listener. Lookup order does not change the result
    // as long as every id is present under source.
    target.scrollLayout1 = Utils.findRequiredViewAsType(source, R.id.scroll_layout1, "field 'scrollLayout1'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the field can be cleared before the work below, which still needs
    // the activity.
    UpRentingActivity target = this.target;
    // A second call finds target null and throws, so each binding instance supports exactly one
    // unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views. Any activity code touching
    // these fields after unbind() sees null and must guard for it.
    target.out = null;
    target.title = null;
    target.add = null;
    target.activityUpRentingRvName = null;
    target.activityUpRentingBodyLength = null;
    target.activityUpRentingBodyWidth = null;
    target.activityUpRentingBodyHeight = null;
    target.activityUpRentingSeatingCapacity = null;
    target.activityUpRentingBedspace = null;
    target.activityUpRentingMinTemp = null;
    target.activityUpRentingColdTankVolume = null;
    target.activityUpRentingHotTankVolume = null;
    target.activityUpRentingGrayTankVolume = null;
    target.activityUpRentingBlackTankVolume = null;
    target.activityUpRentingBattery = null;
    target.activityUpRentingExternaHos = null;
    target.activityUpRentingExternaWire = null;
    target.activityUpRentingSolarPower = null;
    target.activityUpRentingEnginePower = null;
    target.activityUpRentingMaxSpeed = null;
    target.activityUpRentingTransmission = null;
    target.activityUpRentingTransmissionLl = null;
    target.activityUpRentingFuelType = null;
    target.activityUpRentingFuelTypeLl = null;
    target.activityUpRentingAirConditioning = null;
    target.activityUpRentingAirConditioningLl = null;
    target.activityUpRentingToilet = null;
    target.activityUpRentingToiletLl = null;
    target.activityUpRentingDriveType = null;
    target.activityUpRentingDriveTypeLl = null;
    target.activityUpRentingRadiatorType = null;
    target.activityUpRentingRadiatorTypeLl = null;
    target.activityUpRentingShower = null;
    target.activityUpRentingFridge = null;
    target.activityUpRentingCooker = null;
    target.activityUpRentingMicrowaveOven = null;
    target.activityUpRentingSunshade = null;
    target.activityUpRentingExternaKitchen = null;
    target.activityUpRentingGasol = null;
    target.activityUpRentingTableware = null;
    target.activityUpRentingWasher = null;
    target.activityUpRentingOutdoorTV = null;
    target.activityUpRentingTrailerHook = null;
    target.activityUpRentingRemoteControl = null;
    target.activityUpRentingOwnerPhone = null;
    target.activityUpRentingPlateNumber = null;
    target.activityUpRentingRvin = null;
    target.activityUpRentingEngineNo = null;
    target.ivLocationIcon = null;
    target.wTvAddress = null;
    target.wTvAddressNameHint = null;
    target.wClickAddress = null;
    target.gvTypeIcon = null;
    target.tvDeleteText = null;
    target.aLoadingAllLl0Tv = null;
    target.aLoadingAllLl0 = null;
    target.aLoadingAllLl1Pb = null;
    target.aLoadingAllLl1Tv = null;
    target.aLoadingAllLl1 = null;
    target.aLoadingAllLl2Pb = null;
    target.aLoadingAllLl2Tv = null;
    target.aLoadingAllLl2 = null;
    target.aLoadingAll = null;
    target.activityUpRenting = null;
    target.activityComplementChangjiaBrandType = null;
    target.activitySiteHtml = null;
    target.activitySiteHtmlLl = null;
    target.scrollLayout1 = null;

    // setOnClickListener(null) removes the listener that captures the activity, so the view no
    // longer reaches it. These calls assume non-null click fields, which holds because the guard
    // above stops a second run.
    outClick.setOnClickListener(null);
    outClick = null;
    addClick.setOnClickListener(null);
    addClick = null;
    transmissionLlClick.setOnClickListener(null);
    transmissionLlClick = null;
    fuelTypeLlClick.setOnClickListener(null);
    fuelTypeLlClick = null;
    airConditioningLlClick.setOnClickListener(null);
    airConditioningLlClick = null;
    toiletLlClick.setOnClickListener(null);
    toiletLlClick = null;
    driveTypeLlClick.setOnClickListener(null);
    driveTypeLlClick = null;
    radiatorTypeLlClick.setOnClickListener(null);
    radiatorTypeLlClick = null;
    wClickAddressClick.setOnClickListener(null);
    wClickAddressClick = null;
    brandTypeClick.setOnClickListener(null);
    brandTypeClick = null;
    siteHtmlLlClick.setOnClickListener(null);
    // Last of the eleven click views; any click view added in the constructor needs a matching
    // removal here.
    siteHtmlLlClick = null;
  }
}
