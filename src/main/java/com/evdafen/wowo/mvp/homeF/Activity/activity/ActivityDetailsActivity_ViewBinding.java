// ButterKnife view binding of ActivityDetailsActivity: views by id, clicks to onViewClicked.
package com.evdafen.wowo.mvp.homeF.Activity.activity;

import android.view.View;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import com.evdafen.wowo.R;
import com.evdafen.wowo.utils.view.widget.BottomTextMenuSite;

/**
 * Keeps every click view in one list, so adding a clickable id takes one more click call in the
 * constructor and no change to unbind.
 */
public class ActivityDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, null after unbind, which is how a repeated unbind is caught. The click
   * listeners read this field each time they fire.
   */
  private ActivityDetailsActivity target;
  /**
   * Every view that click gave a listener, in registration order; unbind walks it to detach them
   * and then empties it.
   */
  private final java.util.List<View> clicked = new java.util.ArrayList<>();

  /**
   * Runs on the main thread, and uses the window's decor view as root, so the activity's layout
   * must already be set or every required lookup below fails.
   */
  @UiThread
  public ActivityDetailsActivity_ViewBinding(ActivityDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityDetailsActivity_ViewBinding(final ActivityDetailsActivity target, View source) {
    this.target = target;
    // Each lookup throws if the id is missing from source or the view is not of the stated class;
    // the quoted text names the field in that error. The classes must match the layout: here out
    // and add are RelativeLayouts, not buttons.
    target.osv = Utils.findRequiredViewAsType(source, R.id.osv, "field 'osv'", NestedScrollView.class);
    target.activityDetailsPlLl = Utils.findRequiredViewAsType(source, R.id.activity_details_pl_ll, "field 'activityDetailsPlLl'", LinearLayout.class);
    target.aLoadingAllLl0Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0_tv, "field 'aLoadingAllLl0Tv'", TextView.class);
    target.aLoadingAllLl0 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0, "field 'aLoadingAllLl0'", LinearLayout.class);
    target.aLoadingAllLl1 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1, "field 'aLoadingAllLl1'", LinearLayout.class);
    target.aLoadingAllLl1Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_pb, "field 'aLoadingAllLl1Pb'", ProgressBar.class);
    target.aLoadingAllLl1Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_tv, "field 'aLoadingAllLl1Tv'", TextView.class);
    target.aLoadingAllLl2 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2, "field 'aLoadingAllLl2'", LinearLayout.class);
    target.aLoadingAllLl2Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_pb, "field 'aLoadingAllLl2Pb'", ProgressBar.class);
    target.aLoadingAllLl2Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_tv, "field 'aLoadingAllLl2Tv'", TextView.class);
    // aLoadingAll and its child rows are only bound here; nothing in this code shows or hides
    // them.
    target.aLoadingAll = Utils.findRequiredViewAsType(source, R.id.a_loading_all, "field 'aLoadingAll'", RelativeLayout.class);
    target.activityDetails = Utils.findRequiredViewAsType(source, R.id.activity_details, "field 'activityDetails'", RelativeLayout.class);
    target.out = Utils.findRequiredViewAsType(source, R.id.out, "field 'out'", RelativeLayout.class);
    target.outImg = Utils.findRequiredViewAsType(source, R.id.out_img, "field 'outImg'", ImageView.class);
    target.outImg1 = Utils.findRequiredViewAsType(source, R.id.out_img1, "field 'outImg1'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.billDetailsVipIc = Utils.findRequiredViewAsType(source, R.id.bill_details_vip_ic, "field 'billDetailsVipIc'", ImageView.class);
    target.addImg1 = Utils.findRequiredViewAsType(source, R.id.add_img1, "field 'addImg1'", ImageView.class);
    target.addImg = Utils.findRequiredViewAsType(source, R.id.add_img, "field 'addImg'", ImageView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", RelativeLayout.class);
    target.dataTopLl = Utils.findRequiredViewAsType(source, R.id.data_top_ll, "field 'dataTopLl'", LinearLayout.class);
    target.loadingL1 = Utils.findRequiredViewAsType(source, R.id.loading_l1, "field 'loadingL1'", LinearLayout.class);
    target.listYuebanDiscussHtmlF = Utils.findRequiredViewAsType(source, R.id.list_yueban_discuss_html_f, "field 'listYuebanDiscussHtmlF'", FrameLayout.class);
    target.listYuebanDiscussHtmlFad = Utils.findRequiredViewAsType(source, R.id.list_yueban_discuss_html_fad, "field 'listYuebanDiscussHtmlFad'", FrameLayout.class);
    target.activityDetailsStartEndTime = Utils.findRequiredViewAsType(source, R.id.activity_details_start_endTime, "field 'activityDetailsStartEndTime'", TextView.class);
    target.activityDetailsMyupGetCoupons = Utils.findRequiredViewAsType(source, R.id.activity_details_myup_getCoupons, "field 'activityDetailsMyupGetCoupons'", TextView.class);
    target.activityDetailsMyupRmb = Utils.findRequiredViewAsType(source, R.id.activity_details_myup_rmb, "field 'activityDetailsMyupRmb'", TextView.class);
    target.activityDetailsMyupRmbLl = Utils.findRequiredViewAsType(source, R.id.activity_details_myup_rmb_ll, "field 'activityDetailsMyupRmbLl'", LinearLayout.class);
    target.activityDetailsApplyDeadlineName = Utils.findRequiredViewAsType(source, R.id.activity_details_applyDeadline_name, "field 'activityDetailsApplyDeadlineName'", TextView.class);
    target.activityDetailsApplyDeadline = Utils.findRequiredViewAsType(source, R.id.activity_details_applyDeadline, "field 'activityDetailsApplyDeadline'", TextView.class);
    target.activityDetailsPriceName = Utils.findRequiredViewAsType(source, R.id.activity_details_price_name, "field 'activityDetailsPriceName'", TextView.class);
    target.activityDetailsStartEndTimeName = Utils.findRequiredViewAsType(source, R.id.activity_details_start_endTime_name, "field 'activityDetailsStartEndTimeName'", TextView.class);
    target.activityDetailsPrice = Utils.findRequiredViewAsType(source, R.id.activity_details_price, "field 'activityDetailsPrice'", TextView.class);
    // These three are BottomTextMenuSite widgets and are also registered for clicks below.
    target.activityDetailsHd = Utils.findRequiredViewAsType(source, R.id.activity_details_hd, "field 'activityDetailsHd'", BottomTextMenuSite.class);
    target.activityDetailsZz = Utils.findRequiredViewAsType(source, R.id.activity_details_zz, "field 'activityDetailsZz'", BottomTextMenuSite.class);
    target.activityDetailsGz = Utils.findRequiredViewAsType(source, R.id.activity_details_gz, "field 'activityDetailsGz'", BottomTextMenuSite.class);
    target.listYuebanDiscussUserF = Utils.findRequiredViewAsType(source, R.id.list_yueban_discuss_user_f, "field 'listYuebanDiscussUserF'", FrameLayout.class);
    target.listYuebanDiscussMapF = Utils.findRequiredViewAsType(source, R.id.list_yueban_discuss_map_f, "field 'listYuebanDiscussMapF'", FrameLayout.class);
    target.listYuebanDiscussImgF = Utils.findRequiredViewAsType(source, R.id.list_yueban_discuss_img_f, "field 'listYuebanDiscussImgF'", FrameLayout.class);
    target.listYuebanDiscussMyF = Utils.findRequiredViewAsType(source, R.id.list_yueban_discuss_my_f, "field 'listYuebanDiscussMyF'", FrameLayout.class);
    target.listYuebanDiscussDetailsF = Utils.findRequiredViewAsType(source, R.id.list_yueban_discuss_details_f, "field 'listYuebanDiscussDetailsF'", FrameLayout.class);
    target.activityDetailsGzLl = Utils.findRequiredViewAsType(source, R.id.activity_details_gz_ll, "field 'activityDetailsGzLl'", LinearLayout.class);
    target.activityDetailsHdLl = Utils.findRequiredViewAsType(source, R.id.activity_details_hd_ll, "field 'activityDetailsHdLl'", LinearLayout.class);
    // out and add are looked up again for their listeners, and findRequiredView returns the same
    // views already stored in the fields.
    click(source, R.id.out);
    click(source, R.id.add);
    // The myup rmb and getCoupons texts and the hd, zz and gz menus all go to the one
    // onViewClicked, which must branch on the clicked view's id.
    click(source, R.id.activity_details_myup_rmb);
    click(source, R.id.activity_details_myup_getCoupons);
    click(source, R.id.activity_details_hd);
    click(source, R.id.activity_details_zz);
    click(source, R.id.activity_details_gz);
  }

  /**
   * Finds a required view, records it in clicked and sets a debounced listener that forwards to
   * onViewClicked. It throws like the field lookups if the id is missing.
   */
  private void click(View source, int id) {
    View view = Utils.findRequiredView(source, id, "method 'onViewClicked'");
    clicked.add(view);
    // A further click that arrives before the previous one has been handled is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Reads the binding's target field at click time rather than a captured copy, so it
        // reaches the activity only while the binding holds it.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The first unbind nulls target, so any later call fails here before it touches fields or
    // listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing every field lets the activity drop its references to the views. This list mirrors
    // the constructor's, so a new bound field needs a matching line here.
    target.osv = null;
    target.activityDetailsPlLl = null;
    target.aLoadingAllLl0Tv = null;
    target.aLoadingAllLl0 = null;
    target.aLoadingAllLl1 = null;
    target.aLoadingAllLl1Pb = null;
    target.aLoadingAllLl1Tv = null;
    target.aLoadingAllLl2 = null;
    target.aLoadingAllLl2Pb = null;
    target.aLoadingAllLl2Tv = null;
    target.aLoadingAll = null;
    target.activityDetails = null;
    target.out = null;
    target.outImg = null;
    target.outImg1 = null;
    target.title = null;
    target.billDetailsVipIc = null;
    target.addImg1 = null;
    target.addImg = null;
    target.add = null;
    target.dataTopLl = null;
    target.loadingL1 = null;
    target.listYuebanDiscussHtmlF = null;
    target.listYuebanDiscussHtmlFad = null;
    target.activityDetailsStartEndTime = null;
    target.activityDetailsMyupGetCoupons = null;
    target.activityDetailsMyupRmb = null;
    target.activityDetailsMyupRmbLl = null;
    target.activityDetailsApplyDeadlineName = null;
    target.activityDetailsApplyDeadline = null;
    target.activityDetailsPriceName = null;
    target.activityDetailsStartEndTimeName = null;
    target.activityDetailsPrice = null;
    target.activityDetailsHd = null;
    target.activityDetailsZz = null;
    target.activityDetailsGz = null;
    target.listYuebanDiscussUserF = null;
    target.listYuebanDiscussMapF = null;
    target.listYuebanDiscussImgF = null;
    target.listYuebanDiscussMyF = null;
    target.listYuebanDiscussDetailsF = null;
    target.activityDetailsGzLl = null;
    target.activityDetailsHdLl = null;
    // Cleared only after the fields, because they are nulled through this reference.
    target = null;
    // Detaching the listeners stops clicks from calling into the activity once it is unbound.
    for (View v : clicked) v.setOnClickListener(null);
    // Emptying the list releases the views the binding still held.
    clicked.clear();
  }
}
