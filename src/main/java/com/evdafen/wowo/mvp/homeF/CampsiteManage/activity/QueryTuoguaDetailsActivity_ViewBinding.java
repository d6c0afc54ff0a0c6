/*
 * Uses ButterKnife to look up every view field of QueryTuoguaDetailsActivity by id and to send
 * clicks on three views to its onViewClicked. The one-argument constructor searches the activity's
 * window and the other searches any given root, and both assign every field before the listeners
 * go on. unbind may run only once; it nulls each field and detaches the listeners it added.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.evdafen.wowo.mvp.view.Vertical_View.VerticalScrollView;
import com.youth.banner.Banner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

/** Wires QueryTuoguaDetailsActivity's bound views and its click method, and clears them again in unbind. */
public class QueryTuoguaDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set while bound; null after unbind, which is how a second unbind is detected.
   */
  private QueryTuoguaDetailsActivity target;
  /**
   * The three views that got click listeners, kept so unbind can remove exactly those.
   */
  private View[] clickViews;

  public QueryTuoguaDetailsActivity_ViewBinding(QueryTuoguaDetailsActivity target) {
    // Searches the window's decor view, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id, and each target field is overwritten whatever it
   * held.
   */
  public QueryTuoguaDetailsActivity_ViewBinding(final QueryTuoguaDetailsActivity target, View source) {
    this.target = target;
    // Each lookup throws IllegalStateException naming the quoted field if the id is missing under
    // source or the view is not of the given class.
    target.billDetailsVipIc = Utils.findRequiredViewAsType(source, R.id.bill_details_vip_ic, "field 'billDetailsVipIc'", ImageView.class);
    // The banner and the pager are only bound here; no adapter or listener is attached.
    target.activitySelectTuoguaDetailsBanner = Utils.findRequiredViewAsType(source, R.id.activity_select_tuogua_details_banner, "field 'activitySelectTuoguaDetailsBanner'", Banner.class);
    target.photoViewPager = Utils.findRequiredViewAsType(source, R.id.photoViewPager, "field 'photoViewPager'", ViewPager.class);
    target.activitySelectTuoguaDetailsTopic = Utils.findRequiredViewAsType(source, R.id.activity_select_tuogua_details_topic, "field 'activitySelectTuoguaDetailsTopic'", RelativeLayout.class);
    target.activitySelectTuoguaDetailsName = Utils.findRequiredViewAsType(source, R.id.activity_select_tuogua_details_name, "field 'activitySelectTuoguaDetailsName'", TextView.class);
    target.activitySelectTuoguaDetailsArea = Utils.findRequiredViewAsType(source, R.id.activity_select_tuogua_details_area, "field 'activitySelectTuoguaDetailsArea'", TextView.class);
    target.activitySelectTuoguaDetailsCapacity = Utils.findRequiredViewAsType(source, R.id.activity_select_tuogua_details_capacity, "field 'activitySelectTuoguaDetailsCapacity'", TextView.class);
    target.activitySelectTuoguaDetailsBed = Utils.findRequiredViewAsType(source, R.id.activity_select_tuogua_details_bed, "field 'activitySelectTuoguaDetailsBed'", TextView.class);
    target.activitySelectTuoguaDetailsFood = Utils.findRequiredViewAsType(source, R.id.activity_select_tuogua_details_food, "field 'activitySelectTuoguaDetailsFood'", TextView.class);
    // From here the rows come in pairs: a container ending in Ll and the TextView for its value,
    // both bound so that either can be used.
    target.activitySelectTuoguaDetailsMediaLl = Utils.findRequiredViewAsType(source, R.id.activity_select_tuogua_details_media_ll, "field 'activitySelectTuoguaDetailsMediaLl'", LinearLayout.class);
    target.activitySelectTuoguaDetailsMedia = Utils.findRequiredViewAsType(source, R.id.activity_select_tuogua_details_media, "field 'activitySelectTuoguaDetailsMedia'", TextView.class);
    target.activitySelectTuoguaDetailsNetworkLl = Utils.findRequiredViewAsType(source, R.id.activity_select_tuogua_details_network_ll, "field 'activitySelectTuoguaDetailsNetworkLl'", LinearLayout.class);
    target.activitySelectTuoguaDetailsNetwork = Utils.findRequiredViewAsType(source, R.id.activity_select_tuogua_details_network, "field 'activitySelectTuoguaDetailsNetwork'", TextView.class);
    target.activitySelectTuoguaDetailsFridgeLl = Utils.findRequiredViewAsType(source, R.id.activity_select_tuogua_details_fridge_ll, "field 'activitySelectTuoguaDetailsFridgeLl'", LinearLayout.class);
    target.activitySelectTuoguaDetailsFridge = Utils.findRequiredViewAsType(source, R.id.activity_select_tuogua_details_fridge, "field 'activitySelectTuoguaDetailsFridge'", TextView.class);
    target.activitySelectTuoguaDetailsKitchenLl = Utils.findRequiredViewAsType(source, R.id.activity_select_tuogua_details_kitchen_ll, "field 'activitySelectTuoguaDetailsKitchenLl'", LinearLayout.class);
    target.activitySelectTuoguaDetailsKitchen = Utils.findRequiredViewAsType(source, R.id.activity_select_tuogua_details_kitchen, "field 'activitySelectTuoguaDetailsKitchen'", TextView.class);
    target.activitySelectTuoguaDetailsOvenLl = Utils.findRequiredViewAsType(source, R.id.activity_select_tuogua_details_oven_ll, "field 'activitySelectTuoguaDetailsOvenLl'", LinearLayout.class);
    target.activitySelectTuoguaDetailsOven = Utils.findRequiredViewAsType(source, R.id.activity_select_tuogua_details_oven, "field 'activitySelectTuoguaDetailsOven'", TextView.class);
    target.activitySelectTuoguaDetailsCarportLl = Utils.findRequiredViewAsType(source, R.id.activity_select_tuogua_details_carport_ll, "field 'activitySelectTuoguaDetailsCarportLl'", LinearLayout.class);
    target.activitySelectTuoguaDetailsCarport = Utils.findRequiredViewAsType(source, R.id.activity_select_tuogua_details_carport, "field 'activitySelectTuoguaDetailsCarport'", TextView.class);
    target.activitySelectTuoguaDetailsSuiteLl = Utils.findRequiredViewAsType(source, R.id.activity_select_tuogua_details_suite_ll, "field 'activitySelectTuoguaDetailsSuiteLl'", LinearLayout.class);
    target.activitySelectTuoguaDetailsSuite = Utils.findRequiredViewAsType(source, R.id.activity_select_tuogua_details_suite, "field 'activitySelectTuoguaDetailsSuite'", TextView.class);
    target.activitySelectTuoguaDetailsBathroomLl = Utils.findRequiredViewAsType(source, R.id.activity_select_tuogua_details_bathroom_ll, "field 'activitySelectTuoguaDetailsBathroomLl'", LinearLayout.class);
    target.activitySelectTuoguaDetailsBathroom = Utils.findRequiredViewAsType(source, R.id.activity_select_tuogua_details_bathroom, "field 'activitySelectTuoguaDetailsBathroom'", TextView.class);
    // The data area is cast to the app's VerticalScrollView, so the layout must use that class for
    // this id.
    target.activitySelectTuoguaDetailsDataLl = Utils.findRequiredViewAsType(source, R.id.activity_select_tuogua_details_data_ll, "field 'activitySelectTuoguaDetailsDataLl'", VerticalScrollView.class);
    target.activitySelectTuoguaDetailsBtnName = Utils.findRequiredViewAsType(source, R.id.activity_select_tuogua_details_btn_name, "field 'activitySelectTuoguaDetailsBtnName'", TextView.class);
    target.activitySelectTuoguaDetailsBtnNumberRmb = Utils.findRequiredViewAsType(source, R.id.activity_select_tuogua_details_btn_number_rmb, "field 'activitySelectTuoguaDetailsBtnNumberRmb'", TextView.class);
    target.activitySelectTuoguaDetailsPredetermine = Utils.findRequiredViewAsType(source, R.id.activity_select_tuogua_details_predetermine, "field 'activitySelectTuoguaDetailsPredetermine'", TextView.class);
    target.activitySelectTuoguaDetails = Utils.findRequiredViewAsType(source, R.id.activity_select_tuogua_details, "field 'activitySelectTuoguaDetails'", RelativeLayout.class);
    // Title-bar views; out and add are also among the click targets below.
    target.out = Utils.findRequiredViewAsType(source, R.id.out, "field 'out'", ImageButton.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.addIc = Utils.findRequiredViewAsType(source, R.id.add_ic, "field 'addIc'", ImageView.class);
    target.addTv = Utils.findRequiredViewAsType(source, R.id.add_tv, "field 'addTv'", TextView.class);
    // add is bound as a LinearLayout here, so the whole row, not addTv alone, takes the click.
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", LinearLayout.class);
    target.activitySelectTuoguaDetailsAgreementT1 = Utils.findRequiredViewAsType(source, R.id.activity_select_tuogua_details_agreement_t_1, "field 'activitySelectTuoguaDetailsAgreementT1'", TextView.class);
    // Loading overlay inside aLoadingAll: rows ll0, ll1 and ll2 each have a text, and ll1 and ll2
    // also have a progress bar.
    target.aLoadingAllLl1Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_pb, "field 'aLoadingAllLl1Pb'", ProgressBar.class);
    target.aLoadingAllLl1Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_tv, "field 'aLoadingAllLl1Tv'", TextView.class);
    target.aLoadingAllLl1 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1, "field 'aLoadingAllLl1'", LinearLayout.class);
    target.aLoadingAllLl0Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0_tv, "field 'aLoadingAllLl0Tv'", TextView.class);
    target.aLoadingAllLl0 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0, "field 'aLoadingAllLl0'", LinearLayout.class);
    target.aLoadingAll = Utils.findRequiredViewAsType(source, R.id.a_loading_all, "field 'aLoadingAll'", RelativeLayout.class);
    target.aLoadingAllLl2 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2, "field 'aLoadingAllLl2'", LinearLayout.class);
    target.aLoadingAllLl2Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_pb, "field 'aLoadingAllLl2Pb'", ProgressBar.class);
    target.aLoadingAllLl2Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_tv, "field 'aLoadingAllLl2Tv'", TextView.class);
    // The bottom button container is both a field and the second click target.
    target.activitySelectTuoguaDetailsBtnLl = Utils.findRequiredViewAsType(source, R.id.activity_select_tuogua_details_btn_ll, "field 'activitySelectTuoguaDetailsBtnLl'", RelativeLayout.class);
    target.activitySelectTuoguaDetailsAgreementT2 = Utils.findRequiredViewAsType(source, R.id.activity_select_tuogua_details_agreement_t_2, "field 'activitySelectTuoguaDetailsAgreementT2'", TextView.class);
    target.activitySelectTuoguaDetailsAgreementT3 = Utils.findRequiredViewAsType(source, R.id.activity_select_tuogua_details_agreement_t_3, "field 'activitySelectTuoguaDetailsAgreementT3'", TextView.class);
    // Click targets are looked up by id again; this lookup checks only that the view exists, not
    // its class.
    clickViews = new View[]{Utils.findRequiredView(source, R.id.out, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.activity_select_tuogua_details_btn_ll, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.add, "method 'onViewClicked'")};
    for (View view : clickViews) {
      // DebouncingOnClickListener drops repeat clicks that arrive before the first has been
      // handled, across all ButterKnife listeners.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          // Every click goes to one method, which tells the views apart by the view passed in.
          target.onViewClicked(clicked);
        }
      });
    }
  }

  @Override
  public void unbind() {
    QueryTuoguaDetailsActivity target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first; the local copy serves the rest of the method.
    this.target = null;
    // Nulling every field stops the activity from holding the old views after unbinding.
    target.billDetailsVipIc = null;
    target.activitySelectTuoguaDetailsBanner = null;
    target.photoViewPager = null;
    target.activitySelectTuoguaDetailsTopic = null;
    target.activitySelectTuoguaDetailsName = null;
    target.activitySelectTuoguaDetailsArea = null;
    target.activitySelectTuoguaDetailsCapacity = null;
    target.activitySelectTuoguaDetailsBed = null;
    target.activitySelectTuoguaDetailsFood = null;
    target.activitySelectTuoguaDetailsMediaLl = null;
    target.activitySelectTuoguaDetailsMedia = null;
    target.activitySelectTuoguaDetailsNetworkLl = null;
    target.activitySelectTuoguaDetailsNetwork = null;
    target.activitySelectTuoguaDetailsFridgeLl = null;
    target.activitySelectTuoguaDetailsFridge = null;
    target.activitySelectTuoguaDetailsKitchenLl = null;
    target.activitySelectTuoguaDetailsKitchen = null;
    target.activitySelectTuoguaDetailsOvenLl = null;
    target.activitySelectTuoguaDetailsOven = null;
    target.activitySelectTuoguaDetailsCarportLl = null;
    target.activitySelectTuoguaDetailsCarport = null;
    target.activitySelectTuoguaDetailsSuiteLl = null;
    target.activitySelectTuoguaDetailsSuite = null;
    target.activitySelectTuoguaDetailsBathroomLl = null;
    target.activitySelectTuoguaDetailsBathroom = null;
    target.activitySelectTuoguaDetailsDataLl = null;
    target.activitySelectTuoguaDetailsBtnName = null;
    target.activitySelectTuoguaDetailsBtnNumberRmb = null;
    target.activitySelectTuoguaDetailsPredetermine = null;
    target.activitySelectTuoguaDetails = null;
    target.out = null;
    target.title = null;
    target.addIc = null;
    target.addTv = null;
    target.add = null;
    target.activitySelectTuoguaDetailsAgreementT1 = null;
    target.aLoadingAllLl1Pb = null;
    target.aLoadingAllLl1Tv = null;
    target.aLoadingAllLl1 = null;
    target.aLoadingAllLl0Tv = null;
    target.aLoadingAllLl0 = null;
    target.aLoadingAll = null;
    target.aLoadingAllLl2 = null;
    target.aLoadingAllLl2Pb = null;
    target.aLoadingAllLl2Tv = null;
    target.activitySelectTuoguaDetailsBtnLl = null;
    target.activitySelectTuoguaDetailsAgreementT2 = null;
    target.activitySelectTuoguaDetailsAgreementT3 = null;
    // Removing the listeners drops their captured reference to target.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    // Dropped so this binding no longer holds the views.
    clickViews = null;
  }
}
