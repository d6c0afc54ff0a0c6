/*
 * Looks up views by resource id under one root view and stores them in fields of a
 * SaveUpChangjiaCarActivity. Ten of those views also get click listeners, and every listener
 * forwards to the same target.onViewClicked handler. The binding keeps the target and those ten
 * clickable views in its own fields, so that unbind can clear both the activity's fields and the
 * listeners later. The layout must already be inflated before construction, because every lookup
 * is required. unbind may run only once on each instance.
 */
package com.evdafen.wowo.mvp.homeF.UsedCar.activity;

import android.view.View;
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
 * Implements ButterKnife's Unbinder. Its constructor does all the binding, and unbind reverses it.
 */
public class SaveUpChangjiaCarActivity_ViewBinding implements Unbinder {
  /**
   * Holds the target while bound. unbind sets it back to null and uses that null to detect a
   * second call.
   */
  private SaveUpChangjiaCarActivity target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener. The activity's own
   * field for the same view is nulled separately.
   */
  private View outClickView;
  private View addClickView;
  private View brandTypeClickView;
  private View modelLlClickView;
  private View driveTypeLlClickView;
  private View transmissionLlClickView;
  private View fuelTypeLlClickView;
  private View emissionStandardLlClickView;
  private View wClickAddressClickView;
  private View siteHtmlLlClickView;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run on
   * the activity. Otherwise the required lookups below cannot find their ids.
   */
  @UiThread
  public SaveUpChangjiaCarActivity_ViewBinding(SaveUpChangjiaCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds each view in order: find it by id under source, cast it to the field's type, then attach
   * a listener if it is clickable. A missing id or a wrong view type stops the constructor with an
   * exception whose message includes the quoted field description. Fields bound before the failure
   * stay assigned.
   */
  @UiThread
  public SaveUpChangjiaCarActivity_ViewBinding(final SaveUpChangjiaCarActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view, because that view is needed twice: for the cast into the
    // activity field and for setting its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outClickView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before it re-enables
    // clicks on the main thread. This keeps a rapid double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All ten listeners call this one method with the clicked view. onViewClicked must
        // therefore tell the sources apart itself, for example by the view's id.
        target.onViewClicked(clickedView);
      }
    });
    // Views with no listener use findRequiredViewAsType, which does the lookup and the cast in one
    // step. No reference to them is kept in this class.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // An editable input, so it is bound as an EditText and not a TextView. The same applies to the
    // body length, width, height, seating, bed, price and phone fields below.
    target.activityChangjiacarSaveupRvName = Utils.findRequiredViewAsType(source, R.id.activity_changjiacar_saveup_rvName, "field 'activityChangjiacarSaveupRvName'", EditText.class);
    // The brand text itself is the click target here. For model, drive type, transmission, fuel
    // type and emission standard, the click goes to the surrounding LinearLayout row instead.
    view = Utils.findRequiredView(source, R.id.activity_complement_changjia_brandType, "field 'activityComplementChangjiaBrandType' and method 'onViewClicked'");
    target.activityComplementChangjiaBrandType = Utils.castView(view, R.id.activity_complement_changjia_brandType, "field 'activityComplementChangjiaBrandType'", TextView.class);
    brandTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.activityChangjiacarSaveupBodyLength = Utils.findRequiredViewAsType(source, R.id.activity_changjiacar_saveup_bodyLength, "field 'activityChangjiacarSaveupBodyLength'", EditText.class);
    target.activityChangjiacarSaveupBodyWidth = Utils.findRequiredViewAsType(source, R.id.activity_changjiacar_saveup_bodyWidth, "field 'activityChangjiacarSaveupBodyWidth'", EditText.class);
    target.activityChangjiacarSaveupBodyHeight = Utils.findRequiredViewAsType(source, R.id.activity_changjiacar_saveup_bodyHeight, "field 'activityChangjiacarSaveupBodyHeight'", EditText.class);
    // The model TextView only shows the current value and has no listener. Taps are caught by the
    // row bound on the next line.
    target.activityChangjiacarSaveupModel = Utils.findRequiredViewAsType(source, R.id.activity_changjiacar_saveup_model, "field 'activityChangjiacarSaveupModel'", TextView.class);
    // The row view is stored both as a LinearLayout in the activity and as a plain View here, so
    // its listener can be cleared during unbind.
    view = Utils.findRequiredView(source, R.id.activity_changjiacar_saveup_model_ll, "field 'activityChangjiacarSaveupModelLl' and method 'onViewClicked'");
    target.activityChangjiacarSaveupModelLl = Utils.castView(view, R.id.activity_changjiacar_saveup_model_ll, "field 'activityChangjiacarSaveupModelLl'", LinearLayout.class);
    modelLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.activityChangjiacarSaveupSeatingCapacity = Utils.findRequiredViewAsType(source, R.id.activity_changjiacar_saveup_seatingCapacity, "field 'activityChangjiacarSaveupSeatingCapacity'", EditText.class);
    target.activityChangjiacarSaveupBedspace = Utils.findRequiredViewAsType(source, R.id.activity_changjiacar_saveup_bedspace, "field 'activityChangjiacarSaveupBedspace'", EditText.class);
    // Same pattern as the model row: a display TextView followed by a clickable LinearLayout row.
    target.activityChangjiacarSaveupDriveType = Utils.findRequiredViewAsType(source, R.id.activity_changjiacar_saveup_driveType, "field 'activityChangjiacarSaveupDriveType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_changjiacar_saveup_driveType_ll, "field 'activityChangjiacarSaveupDriveTypeLl' and method 'onViewClicked'");
    target.activityChangjiacarSaveupDriveTypeLl = Utils.castView(view, R.id.activity_changjiacar_saveup_driveType_ll, "field 'activityChangjiacarSaveupDriveTypeLl'", LinearLayout.class);
    driveTypeLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.activityChangjiacarSaveupTransmission = Utils.findRequiredViewAsType(source, R.id.activity_changjiacar_saveup_transmission, "field 'activityChangjiacarSaveupTransmission'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_changjiacar_saveup_transmission_ll, "field 'activityChangjiacarSaveupTransmissionLl' and method 'onViewClicked'");
    target.activityChangjiacarSaveupTransmissionLl = Utils.castView(view, R.id.activity_changjiacar_saveup_transmission_ll, "field 'activityChangjiacarSaveupTransmissionLl'", LinearLayout.class);
    transmissionLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.activityChangjiacarSaveupFuelType = Utils.findRequiredViewAsType(source, R.id.activity_changjiacar_saveup_fuelType, "field 'activityChangjiacarSaveupFuelType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_changjiacar_saveup_fuelType_ll, "field 'activityChangjiacarSaveupFuelTypeLl' and method 'onViewClicked'");
    target.activityChangjiacarSaveupFuelTypeLl = Utils.castView(view, R.id.activity_changjiacar_saveup_fuelType_ll, "field 'activityChangjiacarSaveupFuelTypeLl'", LinearLayout.class);
    fuelTypeLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.activityChangjiacarSaveupSeePrice = Utils.findRequiredViewAsType(source, R.id.activity_changjiacar_saveup_seePrice, "field 'activityChangjiacarSaveupSeePrice'", EditText.class);
    target.activityChangjiacarSaveupEmissionStandard = Utils.findRequiredViewAsType(source, R.id.activity_changjiacar_saveup_emissionStandard, "field 'activityChangjiacarSaveupEmissionStandard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_changjiacar_saveup_emissionStandard_ll, "field 'activityChangjiacarSaveupEmissionStandardLl' and method 'onViewClicked'");
    target.activityChangjiacarSaveupEmissionStandardLl = Utils.castView(view, R.id.activity_changjiacar_saveup_emissionStandard_ll, "field 'activityChangjiacarSaveupEmissionStandardLl'", LinearLayout.class);
    emissionStandardLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.activityChangjiacarSaveupPhone = Utils.findRequiredViewAsType(source, R.id.activity_changjiacar_saveup_phone, "field 'activityChangjiacarSaveupPhone'", EditText.class);
    // The icon and the two text views are bound without listeners. Taps for this block go only to
    // wClickAddress below.
    target.ivLocationIcon = Utils.findRequiredViewAsType(source, R.id.iv_location_icon, "field 'ivLocationIcon'", ImageView.class);
    target.wTvAddress = Utils.findRequiredViewAsType(source, R.id.w_tv_address, "field 'wTvAddress'", TextView.class);
    target.wTvAddressNameHint = Utils.findRequiredViewAsType(source, R.id.w_tv_address_name_hint, "field 'wTvAddressNameHint'", TextView.class);
    // The tenth and last listener wired here besides the site row. The address block responds as
    // one unit through this LinearLayout.
    view = Utils.findRequiredView(source, R.id.w_click_address, "field 'wClickAddress' and method 'onViewClicked'");
    target.wClickAddress = Utils.castView(view, R.id.w_click_address, "field 'wClickAddress'", LinearLayout.class);
    wClickAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The text is bound separately from its clickable row, like the other selection rows.
    target.activitySiteHtml = Utils.findRequiredViewAsType(source, R.id.activity_site_html, "field 'activitySiteHtml'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_site_html_ll, "field 'activitySiteHtmlLl' and method 'onViewClicked'");
    target.activitySiteHtmlLl = Utils.castView(view, R.id.activity_site_html_ll, "field 'activitySiteHtmlLl'", LinearLayout.class);
    siteHtmlLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // SwipeRecyclerView comes from the yanzhenjie library. Only the view is bound here, with no
    // adapter or listener.
    target.gvTypeIcon = Utils.findRequiredViewAsType(source, R.id.gv_type_icon, "field 'gvTypeIcon'", SwipeRecyclerView.class);
    target.tvDeleteText = Utils.findRequiredViewAsType(source, R.id.tv_delete_text, "field 'tvDeleteText'", TextView.class);
    // The remaining views, from these loading-area containers down to the scroll view, are bound
    // without listeners. Any show or hide logic for them lives in the activity.
    target.aLoadingAllLl0Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0_tv, "field 'aLoadingAllLl0Tv'", TextView.class);
    target.aLoadingAllLl0 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0, "field 'aLoadingAllLl0'", LinearLayout.class);
    target.aLoadingAllLl1Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_pb, "field 'aLoadingAllLl1Pb'", ProgressBar.class);
    target.aLoadingAllLl1Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_tv, "field 'aLoadingAllLl1Tv'", TextView.class);
    target.aLoadingAllLl1 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1, "field 'aLoadingAllLl1'", LinearLayout.class);
    target.aLoadingAllLl2Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_pb, "field 'aLoadingAllLl2Pb'", ProgressBar.class);
    target.aLoadingAllLl2Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_tv, "field 'aLoadingAllLl2Tv'", TextView.class);
    target.aLoadingAllLl2 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2, "field 'aLoadingAllLl2'", LinearLayout.class);
    target.aLoadingAll = Utils.findRequiredViewAsType(source, R.id.a_loading_all, "field 'aLoadingAll'", RelativeLayout.class);
    // The root layout is bound as a RelativeLayout. A different view type at this id would fail
    // the cast.
    target.activityChangjiacarSaveup = Utils.findRequiredViewAsType(source, R.id.activity_changjiacar_saveup, "field 'activityChangjiacarSaveup'", RelativeLayout.class);
    target.scrollLayout1 = Utils.findRequiredViewAsType(source, R.id.scroll_layout1, "field 'scrollLayout1'", ScrollView.class);
  }

  /**
   * Marked CallSuper, so a subclass that overrides unbind must call this version too.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before the field is cleared, so the nulling below still reaches the
    // activity.
    SaveUpChangjiaCarActivity target = this.target;
    // A second call finds target already null and throws. unbind is therefore not idempotent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step throws, a repeat call is still rejected.
    this.target = null;

    // Every view field in the activity is reset to null. Activity code that touches these fields
    // after unbind will hit a NullPointerException.
    target.out = null;
    target.title = null;
    target.add = null;
    target.activityChangjiacarSaveupRvName = null;
    target.activityComplementChangjiaBrandType = null;
    target.activityChangjiacarSaveupBodyLength = null;
    target.activityChangjiacarSaveupBodyWidth = null;
    target.activityChangjiacarSaveupBodyHeight = null;
    target.activityChangjiacarSaveupModel = null;
    target.activityChangjiacarSaveupModelLl = null;
    target.activityChangjiacarSaveupSeatingCapacity = null;
    target.activityChangjiacarSaveupBedspace = null;
    target.activityChangjiacarSaveupDriveType = null;
    target.activityChangjiacarSaveupDriveTypeLl = null;
    target.activityChangjiacarSaveupTransmission = null;
    target.activityChangjiacarSaveupTransmissionLl = null;
    target.activityChangjiacarSaveupFuelType = null;
    target.activityChangjiacarSaveupFuelTypeLl = null;
    target.activityChangjiacarSaveupSeePrice = null;
    target.activityChangjiacarSaveupEmissionStandard = null;
    target.activityChangjiacarSaveupEmissionStandardLl = null;
    target.activityChangjiacarSaveupPhone = null;
    target.ivLocationIcon = null;
    target.wTvAddress = null;
    target.wTvAddressNameHint = null;
    target.wClickAddress = null;
    target.activitySiteHtml = null;
    target.activitySiteHtmlLl = null;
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
    target.activityChangjiacarSaveup = null;
    target.scrollLayout1 = null;

    // Each anonymous listener captured the final target parameter. Removing the listeners keeps
    // the views from holding a reference to the activity after unbind.
    outClickView.setOnClickListener(null);
    outClickView = null;
    addClickView.setOnClickListener(null);
    addClickView = null;
    brandTypeClickView.setOnClickListener(null);
    brandTypeClickView = null;
    modelLlClickView.setOnClickListener(null);
    modelLlClickView = null;
    driveTypeLlClickView.setOnClickListener(null);
    driveTypeLlClickView = null;
    transmissionLlClickView.setOnClickListener(null);
    transmissionLlClickView = null;
    fuelTypeLlClickView.setOnClickListener(null);
    fuelTypeLlClickView = null;
    emissionStandardLlClickView.setOnClickListener(null);
    emissionStandardLlClickView = null;
    wClickAddressClickView.setOnClickListener(null);
    wClickAddressClickView = null;
    // The last of the ten clickable views. Every one was assigned in the constructor, so none of
    // these setOnClickListener calls meets a null unless the constructor failed partway.
    siteHtmlLlClickView.setOnClickListener(null);
    siteHtmlLlClickView = null;
  }
}
