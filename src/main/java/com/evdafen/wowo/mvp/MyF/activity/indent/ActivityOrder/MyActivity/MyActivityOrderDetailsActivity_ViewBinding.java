// ButterKnife view binding of MyActivityOrderDetailsActivity: views by id, clicks to onViewClicked.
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
 * Binds MyActivityOrderDetailsActivity's view fields to its layout and sends clicks on eight views
 * to onViewClicked. One instance serves one activity and is released by a single unbind call.
 */
public class MyActivityOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It stays set from construction until unbind and is read by every
   * click listener at click time, so it must be non-null whenever a listener can fire.
   */
  private MyActivityOrderDetailsActivity target;
  /**
   * Every view that was given a click listener, kept so unbind can detach them all without looking
   * the views up again.
   */
  private final java.util.List<View> clicked = new java.util.ArrayList<>();

  @UiThread
  public MyActivityOrderDetailsActivity_ViewBinding(MyActivityOrderDetailsActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's content view
    // must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyActivityOrderDetailsActivity_ViewBinding(final MyActivityOrderDetailsActivity target, View source) {
    this.target = target;
    // Each lookup must find a view with this id and of the stated type under source. Otherwise it
    // throws with the quoted field name, so a layout missing any of these ids fails at binding
    // rather than later, when the field is used.
    target.activityMyOrderDetailsNumber = Utils.findRequiredViewAsType(source, R.id.activity_my_order_details_number, "field 'activityMyOrderDetailsNumber'", TextView.class);
    target.activityMyOrderDetailsAuditStatus = Utils.findRequiredViewAsType(source, R.id.activity_my_order_details_audit_status, "field 'activityMyOrderDetailsAuditStatus'", TextView.class);
    target.activityMyOrderDetailsStartTime = Utils.findRequiredViewAsType(source, R.id.activity_my_order_details_startTime, "field 'activityMyOrderDetailsStartTime'", TextView.class);
    target.activityMyOrderDetailsOrderStatus = Utils.findRequiredViewAsType(source, R.id.activity_my_order_details_order_status, "field 'activityMyOrderDetailsOrderStatus'", TextView.class);
    target.orderDetailsRmb = Utils.findRequiredViewAsType(source, R.id.order_details_rmb, "field 'orderDetailsRmb'", TextView.class);
    target.orderDetailsSfRmb = Utils.findRequiredViewAsType(source, R.id.order_details_sf_rmb, "field 'orderDetailsSfRmb'", TextView.class);
    target.orderDetailsStatus = Utils.findRequiredViewAsType(source, R.id.order_details_status, "field 'orderDetailsStatus'", TextView.class);
    target.orderDetailsQbRmb = Utils.findRequiredViewAsType(source, R.id.order_details_qb_rmb, "field 'orderDetailsQbRmb'", TextView.class);
    target.orderDetailsPayType = Utils.findRequiredViewAsType(source, R.id.order_details_pay_type, "field 'orderDetailsPayType'", TextView.class);
    target.orderDetailsOtherRmb = Utils.findRequiredViewAsType(source, R.id.order_details_other_rmb, "field 'orderDetailsOtherRmb'", TextView.class);
    target.listIndentSiteImg = Utils.findRequiredViewAsType(source, R.id.list_indent_site_img, "field 'listIndentSiteImg'", ImageView.class);
    target.listIndentSiteName = Utils.findRequiredViewAsType(source, R.id.list_indent_site_name, "field 'listIndentSiteName'", TextView.class);
    target.listIndentSiteCancel = Utils.findRequiredViewAsType(source, R.id.list_indent_site_cancel, "field 'listIndentSiteCancel'", TextView.class);
    target.listIndentSiteCarName = Utils.findRequiredViewAsType(source, R.id.list_indent_site_car_name, "field 'listIndentSiteCarName'", TextView.class);
    target.listIndentSiteCarData = Utils.findRequiredViewAsType(source, R.id.list_indent_site_car_data, "field 'listIndentSiteCarData'", TextView.class);
    target.listIndentSiteEditor = Utils.findRequiredViewAsType(source, R.id.list_indent_site_editor, "field 'listIndentSiteEditor'", TextView.class);
    target.listIndentSiteLl = Utils.findRequiredViewAsType(source, R.id.list_indent_site_ll, "field 'listIndentSiteLl'", RelativeLayout.class);
    target.listIndentSite = Utils.findRequiredViewAsType(source, R.id.list_indent_site, "field 'listIndentSite'", LinearLayout.class);
    target.activityMyOrderDetailsLActivityCodeLl = Utils.findRequiredViewAsType(source, R.id.activity_my_order_details_l_activity_code_ll, "field 'activityMyOrderDetailsLActivityCodeLl'", LinearLayout.class);
    target.activityMyOrderDetailsLActivityCode = Utils.findRequiredViewAsType(source, R.id.activity_my_order_details_l_activity_code, "field 'activityMyOrderDetailsLActivityCode'", ImageView.class);
    target.orderDetailsActivityQrCode = Utils.findRequiredViewAsType(source, R.id.order_details_activity_qr_code, "field 'orderDetailsActivityQrCode'", LinearLayout.class);
    // out is both a field and one of the clicked views below.
    target.out = Utils.findRequiredViewAsType(source, R.id.out, "field 'out'", ImageButton.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.orderDetailsBtn = Utils.findRequiredViewAsType(source, R.id.order_details_btn, "field 'orderDetailsBtn'", LinearLayout.class);
    target.orderDetailsData = Utils.findRequiredViewAsType(source, R.id.order_details_data, "field 'orderDetailsData'", LinearLayout.class);
    target.activityMyOrderDetails = Utils.findRequiredViewAsType(source, R.id.activity_my_order_details, "field 'activityMyOrderDetails'", LinearLayout.class);
    target.orderDetailsActivityQd = Utils.findRequiredViewAsType(source, R.id.order_details_activity_qd, "field 'orderDetailsActivityQd'", TextView.class);
    target.orderDetailsActivitySponsor = Utils.findRequiredViewAsType(source, R.id.order_details_activity_sponsor, "field 'orderDetailsActivitySponsor'", LinearLayout.class);
    target.listYuebanDiscussHtmlF = Utils.findRequiredViewAsType(source, R.id.list_yueban_discuss_html_f, "field 'listYuebanDiscussHtmlF'", FrameLayout.class);
    target.orderDetailsActivitySponsorDemand = Utils.findRequiredViewAsType(source, R.id.order_details_activity_sponsor_demand, "field 'orderDetailsActivitySponsorDemand'", TextView.class);
    target.orderDetailsActivitySponsorPhone = Utils.findRequiredViewAsType(source, R.id.order_details_activity_sponsor_phone, "field 'orderDetailsActivitySponsorPhone'", TextView.class);
    target.orderDetailsActivitySponsorPhoneLl = Utils.findRequiredViewAsType(source, R.id.order_details_activity_sponsor_phone_ll, "field 'orderDetailsActivitySponsorPhoneLl'", LinearLayout.class);
    target.orderDetailsActivityWzj = Utils.findRequiredViewAsType(source, R.id.order_details_activity_wzj, "field 'orderDetailsActivityWzj'", TextView.class);
    // orderDetailsPhone, orderDetailsQq, orderDetailsWeixin and orderDetailsChat are bound as
    // fields only; this binding sets no listener on them.
    target.orderDetailsPhone = Utils.findRequiredViewAsType(source, R.id.order_details_phone, "field 'orderDetailsPhone'", Button.class);
    target.orderDetailsQq = Utils.findRequiredViewAsType(source, R.id.order_details_qq, "field 'orderDetailsQq'", Button.class);
    target.orderDetailsWeixin = Utils.findRequiredViewAsType(source, R.id.order_details_weixin, "field 'orderDetailsWeixin'", Button.class);
    target.orderDetailsChat = Utils.findRequiredViewAsType(source, R.id.order_details_chat, "field 'orderDetailsChat'", Button.class);
    target.orderDetailsActivityUserOperation = Utils.findRequiredViewAsType(source, R.id.order_details_activity_user_operation, "field 'orderDetailsActivityUserOperation'", LinearLayout.class);
    target.activityMyOrderDetailsLActivityNo = Utils.findRequiredViewAsType(source, R.id.activity_my_order_details_l_activity_no, "field 'activityMyOrderDetailsLActivityNo'", TextView.class);
    target.orderDetailsActivitySponsorGg = Utils.findRequiredViewAsType(source, R.id.order_details_activity_sponsor_gg, "field 'orderDetailsActivitySponsorGg'", TextView.class);
    // Some of these views are also bound as fields above, such as activity_my_order_details_number
    // and out. click looks them up again, and the lookup returns the same view.
    click(source, R.id.activity_my_order_details_l_activity_no);
    click(source, R.id.activity_my_order_details_number);
    click(source, R.id.list_indent_site_ll);
    click(source, R.id.order_details_activity_sponsor_gg);
    click(source, R.id.order_details_activity_sponsor_phone_ll);
    click(source, R.id.order_details_activity_wzj);
    click(source, R.id.order_details_activity_qd);
    // All eight views share the one handler onViewClicked and are told apart only by the view
    // passed to it. No listener is set on add here.
    click(source, R.id.out);
  }

  /**
   * Looks up one required view, records it in clicked and installs a debouncing listener. The
   * error text names onViewClicked, so a missing id points to the handler that needed it.
   */
  private void click(View source, int id) {
    View view = Utils.findRequiredView(source, id, "method 'onViewClicked'");
    clicked.add(view);
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Reads the field target at click time instead of capturing it, which is why unbind
        // removes every listener after clearing the field.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws instead of doing nothing, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling each field means the activity no longer holds these views, and any later use of them
    // fails as a null reference.
    target.activityMyOrderDetailsNumber = null;
    target.activityMyOrderDetailsAuditStatus = null;
    target.activityMyOrderDetailsStartTime = null;
    target.activityMyOrderDetailsOrderStatus = null;
    target.orderDetailsRmb = null;
    target.orderDetailsSfRmb = null;
    target.orderDetailsStatus = null;
    target.orderDetailsQbRmb = null;
    target.orderDetailsPayType = null;
    target.orderDetailsOtherRmb = null;
    target.listIndentSiteImg = null;
    target.listIndentSiteName = null;
    target.listIndentSiteCancel = null;
    target.listIndentSiteCarName = null;
    target.listIndentSiteCarData = null;
    target.listIndentSiteEditor = null;
    target.listIndentSiteLl = null;
    target.listIndentSite = null;
    target.activityMyOrderDetailsLActivityCodeLl = null;
    target.activityMyOrderDetailsLActivityCode = null;
    target.orderDetailsActivityQrCode = null;
    target.out = null;
    target.title = null;
    target.add = null;
    target.orderDetailsBtn = null;
    target.orderDetailsData = null;
    target.activityMyOrderDetails = null;
    target.orderDetailsActivityQd = null;
    target.orderDetailsActivitySponsor = null;
    target.listYuebanDiscussHtmlF = null;
    target.orderDetailsActivitySponsorDemand = null;
    target.orderDetailsActivitySponsorPhone = null;
    target.orderDetailsActivitySponsorPhoneLl = null;
    target.orderDetailsActivityWzj = null;
    target.orderDetailsPhone = null;
    target.orderDetailsQq = null;
    target.orderDetailsWeixin = null;
    target.orderDetailsChat = null;
    target.orderDetailsActivityUserOperation = null;
    target.activityMyOrderDetailsLActivityNo = null;
    target.orderDetailsActivitySponsorGg = null;
    // Cleared before the listener loop, which does not use target. A click after this point would
    // have no activity to forward to, so the listeners are removed next.
    target = null;
    // Detaches every recorded listener and empties the list, so the views no longer refer to this
    // binding.
    for (View v : clicked) v.setOnClickListener(null);
    clicked.clear();
  }
}
