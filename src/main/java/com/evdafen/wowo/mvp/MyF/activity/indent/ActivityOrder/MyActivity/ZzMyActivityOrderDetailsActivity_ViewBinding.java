// ButterKnife view binding of ZzMyActivityOrderDetailsActivity: views by id, clicks to onViewClicked.
package com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.MyActivity;

import android.view.View;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.evdafen.wowo.R;

/**
 * Binds ZzMyActivityOrderDetailsActivity's view fields to its layout and sends clicks on eight
 * views, including the sponsor no, ok and type views, to onViewClicked. It works like the binding
 * of MyActivityOrderDetailsActivity: one instance per activity, released by exactly one unbind.
 */
public class ZzMyActivityOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set from construction until unbind and is read by each click
   * listener at click time.
   */
  private ZzMyActivityOrderDetailsActivity target;
  /**
   * Every view that received a listener, in the order click was called, so unbind can detach them
   * all.
   */
  private final java.util.List<View> clicked = new java.util.ArrayList<>();

  @UiThread
  public ZzMyActivityOrderDetailsActivity_ViewBinding(ZzMyActivityOrderDetailsActivity target) {
    // Searches from the window's decor view, which requires the activity's content to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZzMyActivityOrderDetailsActivity_ViewBinding(final ZzMyActivityOrderDetailsActivity target, View source) {
    this.target = target;
    // Each required lookup throws, naming the field, if source has no view with this id or the
    // view is not of the stated type. out is also a click target below, so it is looked up twice,
    // and both lookups return the same view.
    target.out = Utils.findRequiredViewAsType(source, R.id.out, "field 'out'", ImageButton.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.listIndentSiteImg = Utils.findRequiredViewAsType(source, R.id.list_indent_site_img, "field 'listIndentSiteImg'", ImageView.class);
    target.listIndentSiteName = Utils.findRequiredViewAsType(source, R.id.list_indent_site_name, "field 'listIndentSiteName'", TextView.class);
    target.listIndentSiteCarName = Utils.findRequiredViewAsType(source, R.id.list_indent_site_car_name, "field 'listIndentSiteCarName'", TextView.class);
    target.listIndentSiteCancel = Utils.findRequiredViewAsType(source, R.id.list_indent_site_cancel, "field 'listIndentSiteCancel'", TextView.class);
    target.listIndentSiteEditor = Utils.findRequiredViewAsType(source, R.id.list_indent_site_editor, "field 'listIndentSiteEditor'", TextView.class);
    target.listIndentSiteCarData = Utils.findRequiredViewAsType(source, R.id.list_indent_site_car_data, "field 'listIndentSiteCarData'", TextView.class);
    target.listIndentSiteLl = Utils.findRequiredViewAsType(source, R.id.list_indent_site_ll, "field 'listIndentSiteLl'", RelativeLayout.class);
    target.listIndentSite = Utils.findRequiredViewAsType(source, R.id.list_indent_site, "field 'listIndentSite'", LinearLayout.class);
    target.orderDetailsRmb = Utils.findRequiredViewAsType(source, R.id.order_details_rmb, "field 'orderDetailsRmb'", TextView.class);
    target.orderDetailsSfRmb = Utils.findRequiredViewAsType(source, R.id.order_details_sf_rmb, "field 'orderDetailsSfRmb'", TextView.class);
    target.orderDetailsStatus = Utils.findRequiredViewAsType(source, R.id.order_details_status, "field 'orderDetailsStatus'", TextView.class);
    target.orderDetailsQbRmb = Utils.findRequiredViewAsType(source, R.id.order_details_qb_rmb, "field 'orderDetailsQbRmb'", TextView.class);
    target.orderDetailsOtherRmb = Utils.findRequiredViewAsType(source, R.id.order_details_other_rmb, "field 'orderDetailsOtherRmb'", TextView.class);
    target.orderDetailsPayType = Utils.findRequiredViewAsType(source, R.id.order_details_pay_type, "field 'orderDetailsPayType'", TextView.class);
    target.orderDetailsData = Utils.findRequiredViewAsType(source, R.id.order_details_data, "field 'orderDetailsData'", LinearLayout.class);
    target.activityMyOrderDetailsNumber = Utils.findRequiredViewAsType(source, R.id.activity_my_order_details_number, "field 'activityMyOrderDetailsNumber'", TextView.class);
    target.activityMyOrderDetailsOrderStatus = Utils.findRequiredViewAsType(source, R.id.activity_my_order_details_order_status, "field 'activityMyOrderDetailsOrderStatus'", TextView.class);
    target.activityMyOrderDetailsStartTime = Utils.findRequiredViewAsType(source, R.id.activity_my_order_details_startTime, "field 'activityMyOrderDetailsStartTime'", TextView.class);
    target.activityMyOrderDetailsAuditStatus = Utils.findRequiredViewAsType(source, R.id.activity_my_order_details_audit_status, "field 'activityMyOrderDetailsAuditStatus'", TextView.class);
    target.activityMyOrderDetails = Utils.findRequiredViewAsType(source, R.id.activity_my_order_details, "field 'activityMyOrderDetails'", LinearLayout.class);
    target.orderDetailsActivitySponsorDemand = Utils.findRequiredViewAsType(source, R.id.order_details_activity_sponsor_demand, "field 'orderDetailsActivitySponsorDemand'", TextView.class);
    // orderDetailsActivitySponsorNo, orderDetailsActivitySponsorOk and
    // orderDetailsActivitySponsorType are bound as fields here and also get click listeners below.
    target.orderDetailsActivitySponsorNo = Utils.findRequiredViewAsType(source, R.id.order_details_activity_sponsor_no, "field 'orderDetailsActivitySponsorNo'", TextView.class);
    target.orderDetailsActivitySponsorOk = Utils.findRequiredViewAsType(source, R.id.order_details_activity_sponsor_ok, "field 'orderDetailsActivitySponsorOk'", TextView.class);
    target.orderDetailsActivitySponsorType = Utils.findRequiredViewAsType(source, R.id.order_details_activity_sponsor_type, "field 'orderDetailsActivitySponsorType'", TextView.class);
    target.orderDetailsActivitySponsorPhone = Utils.findRequiredViewAsType(source, R.id.order_details_activity_sponsor_phone, "field 'orderDetailsActivitySponsorPhone'", TextView.class);
    target.orderDetailsActivitySponsorPhoneLl = Utils.findRequiredViewAsType(source, R.id.order_details_activity_sponsor_phone_ll, "field 'orderDetailsActivitySponsorPhoneLl'", LinearLayout.class);
    target.orderDetailsActivitySponsorGg = Utils.findRequiredViewAsType(source, R.id.order_details_activity_sponsor_gg, "field 'orderDetailsActivitySponsorGg'", TextView.class);
    target.orderDetailsActivitySponsor = Utils.findRequiredViewAsType(source, R.id.order_details_activity_sponsor, "field 'orderDetailsActivitySponsor'", LinearLayout.class);
    // orderDetailsPhone, orderDetailsWeixin, orderDetailsQq and orderDetailsChat are bound as
    // fields only; this binding sets no listener on them.
    target.orderDetailsPhone = Utils.findRequiredViewAsType(source, R.id.order_details_phone, "field 'orderDetailsPhone'", Button.class);
    target.orderDetailsWeixin = Utils.findRequiredViewAsType(source, R.id.order_details_weixin, "field 'orderDetailsWeixin'", Button.class);
    target.orderDetailsQq = Utils.findRequiredViewAsType(source, R.id.order_details_qq, "field 'orderDetailsQq'", Button.class);
    target.orderDetailsChat = Utils.findRequiredViewAsType(source, R.id.order_details_chat, "field 'orderDetailsChat'", Button.class);
    target.orderDetailsBtn = Utils.findRequiredViewAsType(source, R.id.order_details_btn, "field 'orderDetailsBtn'", LinearLayout.class);
    target.listYuebanDiscussHtmlF = Utils.findRequiredViewAsType(source, R.id.list_yueban_discuss_html_f, "field 'listYuebanDiscussHtmlF'", FrameLayout.class);
    // Every id in this list shares the handler onViewClicked, which receives the clicked view.
    // Adding a clickable view means adding one click call here; unbind needs no change because it
    // detaches whatever clicked holds.
    click(source, R.id.activity_my_order_details_number);
    click(source, R.id.list_indent_site_ll);
    click(source, R.id.order_details_activity_sponsor_gg);
    click(source, R.id.order_details_activity_sponsor_no);
    click(source, R.id.order_details_activity_sponsor_ok);
    click(source, R.id.order_details_activity_sponsor_type);
    click(source, R.id.order_details_activity_sponsor_phone_ll);
    // out is wired last, and add gets no listener in this binding.
    click(source, R.id.out);
  }

  /**
   * Finds one required view, remembers it for unbind and installs a debouncing listener that
   * forwards to onViewClicked. The error text names the method, so a missing id shows which
   * handler needed the view.
   */
  private void click(View source, int id) {
    View view = Utils.findRequiredView(source, id, "method 'onViewClicked'");
    clicked.add(view);
    // The debouncing listener ignores rapid repeat clicks, so a double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the field target at click time. unbind sets that field to null, which is why it
        // also removes every listener.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Throws IllegalStateException on a second call, because target is already null after the
    // first; unbind must be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Each field is nulled so the activity no longer holds these views after unbind.
    target.out = null;
    target.title = null;
    target.add = null;
    target.listIndentSiteImg = null;
    target.listIndentSiteName = null;
    target.listIndentSiteCarName = null;
    target.listIndentSiteCancel = null;
    target.listIndentSiteEditor = null;
    target.listIndentSiteCarData = null;
    target.listIndentSiteLl = null;
    target.listIndentSite = null;
    target.orderDetailsRmb = null;
    target.orderDetailsSfRmb = null;
    target.orderDetailsStatus = null;
    target.orderDetailsQbRmb = null;
    target.orderDetailsOtherRmb = null;
    target.orderDetailsPayType = null;
    target.orderDetailsData = null;
    target.activityMyOrderDetailsNumber = null;
    target.activityMyOrderDetailsOrderStatus = null;
    target.activityMyOrderDetailsStartTime = null;
    target.activityMyOrderDetailsAuditStatus = null;
    target.activityMyOrderDetails = null;
    target.orderDetailsActivitySponsorDemand = null;
    target.orderDetailsActivitySponsorNo = null;
    target.orderDetailsActivitySponsorOk = null;
    target.orderDetailsActivitySponsorType = null;
    target.orderDetailsActivitySponsorPhone = null;
    target.orderDetailsActivitySponsorPhoneLl = null;
    target.orderDetailsActivitySponsorGg = null;
    target.orderDetailsActivitySponsor = null;
    target.orderDetailsPhone = null;
    target.orderDetailsWeixin = null;
    target.orderDetailsQq = null;
    target.orderDetailsChat = null;
    target.orderDetailsBtn = null;
    target.listYuebanDiscussHtmlF = null;
    // Clearing target is what makes a repeated unbind fail the check above.
    target = null;
    // Detaching every recorded listener and emptying the list leaves the views with no path back
    // to this binding.
    for (View v : clicked) v.setOnClickListener(null);
    clicked.clear();
  }
}
