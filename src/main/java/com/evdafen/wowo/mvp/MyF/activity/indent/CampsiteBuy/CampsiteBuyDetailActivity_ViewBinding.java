/*
 * Binds the views of the campsite purchase detail screen's layout to fields of a
 * CampsiteBuyDetailActivity, and wires ten of them to that activity's onViewClicked handler. The
 * two-argument constructor does every lookup in one pass. Each view is fetched by id from the
 * given root, checked against the field's declared type and stored on the target, and the
 * clickable ones also get a debouncing listener whose view is kept in a private field. unbind
 * undoes this by nulling every target field and detaching each stored listener. It can run only
 * once per binding, because the first call clears the target reference it depends on.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.CampsiteBuy;

import android.view.View;
import android.widget.Button;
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

public class CampsiteBuyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private CampsiteBuyDetailActivity target;

  /**
   * This field and the other view fields below keep each view that received a click listener, so
   * unbind can still detach the listeners after the target's own fields have been nulled.
   */
  private View viewOut;

  private View viewListIndentSiteLl;

  /**
   * A plain TextView is held here too, because the order number text is one of the clickable
   * views.
   */
  private View viewActivityMyOrderDetailsNumber;

  private View viewOrderDetailsRvrentQx;

  private View viewIndentDetailsCampsite;

  private View viewIndentDetailsPhone;

  private View viewActivityMyOrderDetailsPhoneLl;

  private View viewListIndentSiteEditor;

  private View viewOrderDetailsRvrentZjRmbLl;

  private View viewActivityCardcaseRichscanBtn;

  @UiThread
  public CampsiteBuyDetailActivity_ViewBinding(CampsiteBuyDetailActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window. The
    // content layout must already be set, or the required lookups below find nothing and fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CampsiteBuyDetailActivity_ViewBinding(final CampsiteBuyDetailActivity target, View source) {
    // Stored before any lookup, so unbind can reach the target later.
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that quotes this description when the id is
    // absent from the layout. A layout missing any of these ids therefore fails at bind time
    // instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    // castView checks the found view against ImageButton and throws with the field description on
    // a mismatch. Changing this view's type in the layout means changing the field type as well.
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    viewOut = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind clears the listener. ButterKnife's debouncing listener drops a repeat click that
    // arrives before clicks are re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the required lookup and
    // the type check in a single call.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.activityMyOrderDetailsOrderStatus = Utils.findRequiredViewAsType(source, R.id.activity_my_order_details_order_status, "field 'activityMyOrderDetailsOrderStatus'", TextView.class);
    // Same pattern as out: look up, cast, keep the view for unbind, then forward clicks to
    // onViewClicked. onViewClicked receives every one of these clicks and has to tell the sources
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.list_indent_site_ll, "field 'listIndentSiteLl' and method 'onViewClicked'");
    target.listIndentSiteLl = Utils.castView(view, R.id.list_indent_site_ll, "field 'listIndentSiteLl'", LinearLayout.class);
    viewListIndentSiteLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTv01 = Utils.findRequiredViewAsType(source, R.id.tv_tv_01, "field 'tvTv01'", TextView.class);
    target.tvData01 = Utils.findRequiredViewAsType(source, R.id.tv_data_01, "field 'tvData01'", TextView.class);
    target.tvTv02 = Utils.findRequiredViewAsType(source, R.id.tv_tv_02, "field 'tvTv02'", TextView.class);
    target.tvData02 = Utils.findRequiredViewAsType(source, R.id.tv_data_02, "field 'tvData02'", TextView.class);
    target.tvTv03 = Utils.findRequiredViewAsType(source, R.id.tv_tv_03, "field 'tvTv03'", TextView.class);
    target.tvData03 = Utils.findRequiredViewAsType(source, R.id.tv_data_03, "field 'tvData03'", TextView.class);
    target.listIndentSiteCarData = Utils.findRequiredViewAsType(source, R.id.list_indent_site_car_data, "field 'listIndentSiteCarData'", TextView.class);
    target.orderDetailsRvrentZjRmb = Utils.findRequiredViewAsType(source, R.id.order_details_rvrent_zj_rmb, "field 'orderDetailsRvrentZjRmb'", TextView.class);
    target.orderDetailsRvrentZjRmbType = Utils.findRequiredViewAsType(source, R.id.order_details_rvrent_zj_rmb_type, "field 'orderDetailsRvrentZjRmbType'", TextView.class);
    target.orderDetailsRvrentQbRmb = Utils.findRequiredViewAsType(source, R.id.order_details_rvrent_qb_rmb, "field 'orderDetailsRvrentQbRmb'", TextView.class);
    target.orderDetailsRvrentPayType = Utils.findRequiredViewAsType(source, R.id.order_details_rvrent_pay_type, "field 'orderDetailsRvrentPayType'", TextView.class);
    target.orderDetailsRvrentOtherRmb = Utils.findRequiredViewAsType(source, R.id.order_details_rvrent_other_rmb, "field 'orderDetailsRvrentOtherRmb'", TextView.class);
    target.orderDetailsRvrentPayName = Utils.findRequiredViewAsType(source, R.id.order_details_rvrent_pay_name, "field 'orderDetailsRvrentPayName'", TextView.class);
    target.activitySelectRentingDay = Utils.findRequiredViewAsType(source, R.id.activity_select_renting_day, "field 'activitySelectRentingDay'", TextView.class);
    target.activitySelectRentingTime1 = Utils.findRequiredViewAsType(source, R.id.activity_select_renting_time1, "field 'activitySelectRentingTime1'", TextView.class);
    target.activitySelectRentingTime2 = Utils.findRequiredViewAsType(source, R.id.activity_select_renting_time2, "field 'activitySelectRentingTime2'", TextView.class);
    target.zlSjXz = Utils.findRequiredViewAsType(source, R.id.zl_sj_xz, "field 'zlSjXz'", LinearLayout.class);
    // Any view can take a click listener, so this TextView forwards clicks just as the buttons do.
    view = Utils.findRequiredView(source, R.id.activity_my_order_details_number, "field 'activityMyOrderDetailsNumber' and method 'onViewClicked'");
    target.activityMyOrderDetailsNumber = Utils.castView(view, R.id.activity_my_order_details_number, "field 'activityMyOrderDetailsNumber'", TextView.class);
    viewActivityMyOrderDetailsNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.activityMyOrderDetailsStartTime = Utils.findRequiredViewAsType(source, R.id.activity_my_order_details_startTime, "field 'activityMyOrderDetailsStartTime'", TextView.class);
    target.listIndentSite = Utils.findRequiredViewAsType(source, R.id.list_indent_site, "field 'listIndentSite'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.order_details_rvrent_qx, "field 'orderDetailsRvrentQx' and method 'onViewClicked'");
    target.orderDetailsRvrentQx = Utils.castView(view, R.id.order_details_rvrent_qx, "field 'orderDetailsRvrentQx'", TextView.class);
    viewOrderDetailsRvrentQx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.orderDetailsRvrent = Utils.findRequiredViewAsType(source, R.id.order_details_rvrent, "field 'orderDetailsRvrent'", LinearLayout.class);
    // Bound as a ScrollView, so the element with this id in the layout must be a ScrollView or a
    // subclass of it, or castView throws.
    target.activityIndentRentingDetailsSv = Utils.findRequiredViewAsType(source, R.id.activity_indent_renting_details_sv, "field 'activityIndentRentingDetailsSv'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.indent_details_campsite, "field 'indentDetailsCampsite' and method 'onViewClicked'");
    // The cast requires a Button; a plain TextView with this id in the layout would fail here.
    target.indentDetailsCampsite = Utils.castView(view, R.id.indent_details_campsite, "field 'indentDetailsCampsite'", Button.class);
    viewIndentDetailsCampsite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.indent_details_phone, "field 'indentDetailsPhone' and method 'onViewClicked'");
    target.indentDetailsPhone = Utils.castView(view, R.id.indent_details_phone, "field 'indentDetailsPhone'", Button.class);
    viewIndentDetailsPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    target.activityIndentRentingDetailsBtn = Utils.findRequiredViewAsType(source, R.id.activity_indent_renting_details_btn, "field 'activityIndentRentingDetailsBtn'", LinearLayout.class);
    // The a_loading_all fields are three LinearLayout panes with their labels and progress bars
    // inside one RelativeLayout. None of them forwards clicks.
    target.aLoadingAllLl0Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0_tv, "field 'aLoadingAllLl0Tv'", TextView.class);
    target.aLoadingAllLl0 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0, "field 'aLoadingAllLl0'", LinearLayout.class);
    target.aLoadingAllLl1Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_pb, "field 'aLoadingAllLl1Pb'", ProgressBar.class);
    target.aLoadingAllLl1Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_tv, "field 'aLoadingAllLl1Tv'", TextView.class);
    target.aLoadingAllLl1 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1, "field 'aLoadingAllLl1'", LinearLayout.class);
    target.aLoadingAllLl2Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_pb, "field 'aLoadingAllLl2Pb'", ProgressBar.class);
    target.aLoadingAllLl2Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_tv, "field 'aLoadingAllLl2Tv'", TextView.class);
    target.aLoadingAllLl2 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2, "field 'aLoadingAllLl2'", LinearLayout.class);
    target.aLoadingAll = Utils.findRequiredViewAsType(source, R.id.a_loading_all, "field 'aLoadingAll'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.list_indent_site_editor, "field 'listIndentSiteEditor' and method 'onViewClicked'");
    target.listIndentSiteEditor = Utils.castView(view, R.id.list_indent_site_editor, "field 'listIndentSiteEditor'", LinearLayout.class);
    viewListIndentSiteEditor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.activityMyOrderDetailsName = Utils.findRequiredViewAsType(source, R.id.activity_my_order_details_name, "field 'activityMyOrderDetailsName'", TextView.class);
    target.activityMyOrderDetailsPhone = Utils.findRequiredViewAsType(source, R.id.activity_my_order_details_phone, "field 'activityMyOrderDetailsPhone'", TextView.class);
    target.activityMyOrderDetailsTime = Utils.findRequiredViewAsType(source, R.id.activity_my_order_details_time, "field 'activityMyOrderDetailsTime'", TextView.class);
    // The _ll container gets a click listener, while the _ll1 layout bound on the next lines is
    // kept for display only.
    view = Utils.findRequiredView(source, R.id.order_details_rvrent_zj_rmb_ll, "field 'orderDetailsRvrentZjRmbLl' and method 'onViewClicked'");
    target.orderDetailsRvrentZjRmbLl = Utils.castView(view, R.id.order_details_rvrent_zj_rmb_ll, "field 'orderDetailsRvrentZjRmbLl'", LinearLayout.class);
    viewOrderDetailsRvrentZjRmbLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.orderDetailsRvrentZjRmbLl1 = Utils.findRequiredViewAsType(source, R.id.order_details_rvrent_zj_rmb_ll1, "field 'orderDetailsRvrentZjRmbLl1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_my_order_details_phone_ll, "field 'activityMyOrderDetailsPhoneLl' and method 'onViewClicked'");
    target.activityMyOrderDetailsPhoneLl = Utils.castView(view, R.id.activity_my_order_details_phone_ll, "field 'activityMyOrderDetailsPhoneLl'", LinearLayout.class);
    viewActivityMyOrderDetailsPhoneLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the view with the richscan_btn id forwards clicks; the image and its container are
    // bound but not clickable through this class.
    target.activityCardcaseRichscan = Utils.findRequiredViewAsType(source, R.id.activity_cardcase_richscan, "field 'activityCardcaseRichscan'", ImageView.class);
    target.activityCardcaseRichscanLl = Utils.findRequiredViewAsType(source, R.id.activity_cardcase_richscan_ll, "field 'activityCardcaseRichscanLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_cardcase_richscan_btn, "field 'activityCardcaseRichscanBtn' and method 'onViewClicked'");
    target.activityCardcaseRichscanBtn = Utils.castView(view, R.id.activity_cardcase_richscan_btn, "field 'activityCardcaseRichscanBtn'", TextView.class);
    viewActivityCardcaseRichscanBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases the binding in both directions: the activity stops referencing its views, and the
   * views stop referencing the activity through their listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local so the field can be cleared before the per-field nulling below. A
    // second call then finds null and throws.
    CampsiteBuyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field the constructor set, in the same order. A view added to the constructor has
    // to be added here too, or the activity keeps a reference to it after unbind.
    target.out = null;
    target.title = null;
    target.add = null;
    target.activityMyOrderDetailsOrderStatus = null;
    target.listIndentSiteLl = null;
    target.tvTv01 = null;
    target.tvData01 = null;
    target.tvTv02 = null;
    target.tvData02 = null;
    target.tvTv03 = null;
    target.tvData03 = null;
    target.listIndentSiteCarData = null;
    target.orderDetailsRvrentZjRmb = null;
    target.orderDetailsRvrentZjRmbType = null;
    target.orderDetailsRvrentQbRmb = null;
    target.orderDetailsRvrentPayType = null;
    target.orderDetailsRvrentOtherRmb = null;
    target.orderDetailsRvrentPayName = null;
    target.activitySelectRentingDay = null;
    target.activitySelectRentingTime1 = null;
    target.activitySelectRentingTime2 = null;
    target.zlSjXz = null;
    target.activityMyOrderDetailsNumber = null;
    target.activityMyOrderDetailsStartTime = null;
    target.listIndentSite = null;
    target.orderDetailsRvrentQx = null;
    target.orderDetailsRvrent = null;
    target.activityIndentRentingDetailsSv = null;
    target.indentDetailsCampsite = null;
    target.indentDetailsPhone = null;
    target.tvBtn = null;
    target.activityIndentRentingDetailsBtn = null;
    target.aLoadingAllLl0Tv = null;
    target.aLoadingAllLl0 = null;
    target.aLoadingAllLl1Pb = null;
    target.aLoadingAllLl1Tv = null;
    target.aLoadingAllLl1 = null;
    target.aLoadingAllLl2Pb = null;
    target.aLoadingAllLl2Tv = null;
    target.aLoadingAllLl2 = null;
    target.aLoadingAll = null;
    target.listIndentSiteEditor = null;
    target.activityMyOrderDetailsName = null;
    target.activityMyOrderDetailsPhone = null;
    target.activityMyOrderDetailsTime = null;
    target.orderDetailsRvrentZjRmbLl = null;
    target.orderDetailsRvrentZjRmbLl1 = null;
    target.activityMyOrderDetailsPhoneLl = null;
    target.activityCardcaseRichscan = null;
    target.activityCardcaseRichscanLl = null;
    target.activityCardcaseRichscanBtn = null;

    // Each listener captured target, so detaching them removes the link from these views back to
    // the activity. The view fields are then nulled so the binding itself holds no views.
    viewOut.setOnClickListener(null);
    viewOut = null;
    viewListIndentSiteLl.setOnClickListener(null);
    viewListIndentSiteLl = null;
    viewActivityMyOrderDetailsNumber.setOnClickListener(null);
    viewActivityMyOrderDetailsNumber = null;
    viewOrderDetailsRvrentQx.setOnClickListener(null);
    viewOrderDetailsRvrentQx = null;
    viewIndentDetailsCampsite.setOnClickListener(null);
    viewIndentDetailsCampsite = null;
    viewIndentDetailsPhone.setOnClickListener(null);
    viewIndentDetailsPhone = null;
    viewListIndentSiteEditor.setOnClickListener(null);
    viewListIndentSiteEditor = null;
    viewOrderDetailsRvrentZjRmbLl.setOnClickListener(null);
    viewOrderDetailsRvrentZjRmbLl = null;
    viewActivityMyOrderDetailsPhoneLl.setOnClickListener(null);
    viewActivityMyOrderDetailsPhoneLl = null;
    viewActivityCardcaseRichscanBtn.setOnClickListener(null);
    viewActivityCardcaseRichscanBtn = null;
  }
}
