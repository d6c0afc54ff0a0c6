// ButterKnife view binding of QueryUserFangCheDetailsActivity: views by id, clicks to onViewClicked.
package com.evdafen.wowo.mvp.homeF.UsedCar.activity;

import android.view.View;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;
import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.Core.utils.view.XImageView.XImageView;

/**
 * Binds the view fields of QueryUserFangCheDetailsActivity and seven click targets that all lead
 * to onViewClicked; unbind reverses both.
 */
public class QueryUserFangCheDetailsActivity_ViewBinding implements Unbinder {
  private QueryUserFangCheDetailsActivity target;
  /**
   * Every view that gets a click listener is recorded here so that unbind can remove each
   * listener. It is filled by the click calls at the end of the constructor.
   */
  private final java.util.List<View> clicked = new java.util.ArrayList<>();

  /**
   * Searches the window's decor view, so the activity must have set its content view before this
   * runs.
   */
  @UiThread
  public QueryUserFangCheDetailsActivity_ViewBinding(QueryUserFangCheDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryUserFangCheDetailsActivity_ViewBinding(final QueryUserFangCheDetailsActivity target, View source) {
    this.target = target;
    target.siteDataVrLl = Utils.findRequiredViewAsType(source, R.id.site_data_vr_ll, "field 'siteDataVrLl'", RelativeLayout.class);
    target.dataTopLl = Utils.findRequiredViewAsType(source, R.id.data_top_ll, "field 'dataTopLl'", LinearLayout.class);
    target.vrDh = Utils.findRequiredViewAsType(source, R.id.vr_dh, "field 'vrDh'", XImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.outImg = Utils.findRequiredViewAsType(source, R.id.out_img, "field 'outImg'", ImageView.class);
    target.addImg = Utils.findRequiredViewAsType(source, R.id.add_img, "field 'addImg'", ImageView.class);
    target.out = Utils.findRequiredViewAsType(source, R.id.out, "field 'out'", RelativeLayout.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", RelativeLayout.class);
    target.billDetailsVipIc = Utils.findRequiredViewAsType(source, R.id.bill_details_vip_ic, "field 'billDetailsVipIc'", ImageView.class);
    target.activityQueryUserFangCheDetailsModel = Utils.findRequiredViewAsType(source, R.id.activity_query_user_fang_che_details_model, "field 'activityQueryUserFangCheDetailsModel'", TextView.class);
    target.activityQueryUserFangCheDetailsRmb = Utils.findRequiredViewAsType(source, R.id.activity_query_user_fang_che_details_rmb, "field 'activityQueryUserFangCheDetailsRmb'", TextView.class);
    target.activityQueryUserFangCheDetailsBodyLength = Utils.findRequiredViewAsType(source, R.id.activity_query_user_fang_che_details_bodyLength, "field 'activityQueryUserFangCheDetailsBodyLength'", TextView.class);
    target.activityQueryUserFangCheDetailsBodyWidth = Utils.findRequiredViewAsType(source, R.id.activity_query_user_fang_che_details_bodyWidth, "field 'activityQueryUserFangCheDetailsBodyWidth'", TextView.class);
    target.activityQueryUserFangCheDetailsBodyHeight = Utils.findRequiredViewAsType(source, R.id.activity_query_user_fang_che_details_bodyHeight, "field 'activityQueryUserFangCheDetailsBodyHeight'", TextView.class);
    target.activityQueryUserFangCheDetailsBedspace = Utils.findRequiredViewAsType(source, R.id.activity_query_user_fang_che_details_bedspace, "field 'activityQueryUserFangCheDetailsBedspace'", TextView.class);
    target.activityQueryUserFangCheDetailsSeatingCapacity = Utils.findRequiredViewAsType(source, R.id.activity_query_user_fang_che_details_seatingCapacity, "field 'activityQueryUserFangCheDetailsSeatingCapacity'", TextView.class);
    target.activityQueryUserFangCheDetailsTransmission = Utils.findRequiredViewAsType(source, R.id.activity_query_user_fang_che_details_transmission, "field 'activityQueryUserFangCheDetailsTransmission'", TextView.class);
    target.activityQueryUserFangCheDetailsDriveType = Utils.findRequiredViewAsType(source, R.id.activity_query_user_fang_che_details_driveType, "field 'activityQueryUserFangCheDetailsDriveType'", TextView.class);
    target.activityQueryUserFangCheDetailsFuelType = Utils.findRequiredViewAsType(source, R.id.activity_query_user_fang_che_details_fuelType, "field 'activityQueryUserFangCheDetailsFuelType'", TextView.class);
    target.activityQueryUserFangCheDetailsWyzj = Utils.findRequiredViewAsType(source, R.id.activity_query_user_fang_che_details_wyzj, "field 'activityQueryUserFangCheDetailsWyzj'", LinearLayout.class);
    target.activityDetailsRvArguments = Utils.findRequiredViewAsType(source, R.id.activity_details_rv_arguments, "field 'activityDetailsRvArguments'", TextView.class);
    target.activityDetailsRvArguments2 = Utils.findRequiredViewAsType(source, R.id.activity_details_rv_arguments2, "field 'activityDetailsRvArguments2'", TextView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.activityQueryUserFangCheDetailsRmbCostPrice = Utils.findRequiredViewAsType(source, R.id.activity_query_user_fang_che_details_rmb_cost_price, "field 'activityQueryUserFangCheDetailsRmbCostPrice'", TextView.class);
    target.activityQueryUserFangCheDetailsTime = Utils.findRequiredViewAsType(source, R.id.activity_query_user_fang_che_details_time, "field 'activityQueryUserFangCheDetailsTime'", TextView.class);
    target.osv = Utils.findRequiredViewAsType(source, R.id.osv, "field 'osv'", NestedScrollView.class);
    target.listYuebanDiscussDetailsF = Utils.findRequiredViewAsType(source, R.id.list_yueban_discuss_details_f, "field 'listYuebanDiscussDetailsF'", FrameLayout.class);
    target.listYuebanDiscussHtmlF = Utils.findRequiredViewAsType(source, R.id.list_yueban_discuss_html_f, "field 'listYuebanDiscussHtmlF'", FrameLayout.class);
    target.listYuebanDiscussUserF = Utils.findRequiredViewAsType(source, R.id.list_yueban_discuss_user_f, "field 'listYuebanDiscussUserF'", FrameLayout.class);
    target.listYuebanDiscussMyF = Utils.findRequiredViewAsType(source, R.id.list_yueban_discuss_my_f, "field 'listYuebanDiscussMyF'", FrameLayout.class);
    target.activityQueryUserFangCheDetails = Utils.findRequiredViewAsType(source, R.id.activity_query_user_fang_che_details, "field 'activityQueryUserFangCheDetails'", RelativeLayout.class);
    target.operationStateInterfaceQuery = Utils.findRequiredViewAsType(source, R.id.operation_state_interface_query, "field 'operationStateInterfaceQuery'", LinearLayout.class);
    target.operationStateInterfaceHttpErr = Utils.findRequiredViewAsType(source, R.id.operation_state_interface_http_err, "field 'operationStateInterfaceHttpErr'", LinearLayout.class);
    target.operationStateInterfaceDelete = Utils.findRequiredViewAsType(source, R.id.operation_state_interface_delete, "field 'operationStateInterfaceDelete'", LinearLayout.class);
    target.operationStateInterface = Utils.findRequiredViewAsType(source, R.id.operation_state_interface, "field 'operationStateInterface'", LinearLayout.class);
    target.listYuebanDiscussImgF = Utils.findRequiredViewAsType(source, R.id.list_yueban_discuss_img_f, "field 'listYuebanDiscussImgF'", FrameLayout.class);
    target.addImg1 = Utils.findRequiredViewAsType(source, R.id.add_img1, "field 'addImg1'", ImageView.class);
    target.outImg1 = Utils.findRequiredViewAsType(source, R.id.out_img1, "field 'outImg1'", ImageView.class);
    target.photoViewPager = Utils.findRequiredViewAsType(source, R.id.photoViewPager, "field 'photoViewPager'", ViewPager.class);
    // Six of these ids are also bound as fields above, while activity_details_wyzj_1 is only a
    // click target. The listeners are attached after every field is set.
    click(source, R.id.activity_details_wyzj_1);
    click(source, R.id.activity_query_user_fang_che_details_wyzj);
    click(source, R.id.activity_details_rv_arguments2);
    click(source, R.id.activity_details_rv_arguments);
    click(source, R.id.out);
    click(source, R.id.add);
    click(source, R.id.site_data_vr_ll);
  }

  /**
   * Looks up a required view, records it in clicked and gives it a listener that forwards the
   * clicked view to target.onViewClicked.
   */
  private void click(View source, int id) {
    View view = Utils.findRequiredView(source, id, "method 'onViewClicked'");
    clicked.add(view);
    // DebouncingOnClickListener ignores a click that arrives before the previous click's reset has
    // run on the main thread, so rapid taps start one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the field, read when the click happens, not the constructor parameter.
        // unbind nulls it and removes this listener in the same call.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling each field lets the activity drop its references to the views after unbind.
    target.siteDataVrLl = null;
    target.dataTopLl = null;
    target.vrDh = null;
    target.title = null;
    target.outImg = null;
    target.addImg = null;
    target.out = null;
    target.add = null;
    target.billDetailsVipIc = null;
    target.activityQueryUserFangCheDetailsModel = null;
    target.activityQueryUserFangCheDetailsRmb = null;
    target.activityQueryUserFangCheDetailsBodyLength = null;
    target.activityQueryUserFangCheDetailsBodyWidth = null;
    target.activityQueryUserFangCheDetailsBodyHeight = null;
    target.activityQueryUserFangCheDetailsBedspace = null;
    target.activityQueryUserFangCheDetailsSeatingCapacity = null;
    target.activityQueryUserFangCheDetailsTransmission = null;
    target.activityQueryUserFangCheDetailsDriveType = null;
    target.activityQueryUserFangCheDetailsFuelType = null;
    target.activityQueryUserFangCheDetailsWyzj = null;
    target.activityDetailsRvArguments = null;
    target.activityDetailsRvArguments2 = null;
    target.textView6 = null;
    target.activityQueryUserFangCheDetailsRmbCostPrice = null;
    target.activityQueryUserFangCheDetailsTime = null;
    target.osv = null;
    target.listYuebanDiscussDetailsF = null;
    target.listYuebanDiscussHtmlF = null;
    target.listYuebanDiscussUserF = null;
    target.listYuebanDiscussMyF = null;
    target.activityQueryUserFangCheDetails = null;
    target.operationStateInterfaceQuery = null;
    target.operationStateInterfaceHttpErr = null;
    target.operationStateInterfaceDelete = null;
    target.operationStateInterface = null;
    target.listYuebanDiscussImgF = null;
    target.addImg1 = null;
    target.outImg1 = null;
    target.photoViewPager = null;
    // The reference is cleared only after the fields, because every assignment above goes through
    // it.
    target = null;
    // With the listeners removed and clicked emptied, a later click on a retained view does
    // nothing, and the binding no longer holds any views.
    for (View v : clicked) v.setOnClickListener(null);
    clicked.clear();
  }
}
