/*
 * Loads one campsite order by the id passed in the intent, fills the detail screen from it, and
 * lets the person who placed a still-pending order cancel it. isAddLast works as a busy flag
 * shared by loading and cancelling. It is cleared when a request is sent and set again by every
 * success and failure callback, so the two never overlap and repeated taps send nothing. A
 * successful cancel records REFRESH as the result and reloads, and onBackPressed hands that result
 * back to the caller that started this screen for a result.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.CampsiteBuy;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.activity.money.Utils.PayUtils;
import com.evdafen.wowo.mvp.MyF.adapter.indent.indentActivityOrderHomeAdapter;
import com.evdafen.wowo.mvp.MyF.bean.indent.CampsiteBuyDetailBean;
import com.evdafen.wowo.mvp.MyF.bean.indent.OrderDetailsBean;
import com.evdafen.wowo.mvp.MyF.contract.indent.CampsiteBuyDetailContract;
import com.evdafen.wowo.mvp.MyF.presenter.indent.CampsiteBuyDetailPresenter;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.getCampsiteOneActivity;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingSample;

/**
 * A campsite booking: the site, the pitches booked (parking, trailer, tent), the stay, the
 * guest's contact, the amounts and payment. The booker may cancel a pending order.
 */
public class CampsiteBuyDetailActivity extends BaseActivity<CampsiteBuyDetailPresenter> implements CampsiteBuyDetailContract.View {
    ImageButton out;
    TextView title;
    TextView add;
    TextView activityMyOrderDetailsOrderStatus;
    LinearLayout listIndentSiteLl;
    TextView tvTv01;
    TextView tvData01;
    TextView tvTv02;
    TextView tvData02;
    TextView tvTv03;
    TextView tvData03;
    TextView listIndentSiteCarData;
    TextView orderDetailsRvrentZjRmb;
    TextView orderDetailsRvrentZjRmbType;
    TextView orderDetailsRvrentQbRmb;
    TextView orderDetailsRvrentPayType;
    TextView orderDetailsRvrentOtherRmb;
    TextView orderDetailsRvrentPayName;
    TextView activitySelectRentingDay;
    TextView activitySelectRentingTime1;
    TextView activitySelectRentingTime2;
    LinearLayout zlSjXz;
    TextView activityMyOrderDetailsNumber;
    TextView activityMyOrderDetailsStartTime;
    LinearLayout listIndentSite;
    TextView orderDetailsRvrentQx;
    LinearLayout orderDetailsRvrent;
    ScrollView activityIndentRentingDetailsSv;
    Button indentDetailsCampsite;
    Button indentDetailsPhone;
    TextView tvBtn;
    LinearLayout activityIndentRentingDetailsBtn;
    TextView aLoadingAllLl0Tv;
    LinearLayout aLoadingAllLl0;
    ProgressBar aLoadingAllLl1Pb;
    TextView aLoadingAllLl1Tv;
    LinearLayout aLoadingAllLl1;
    ProgressBar aLoadingAllLl2Pb;
    TextView aLoadingAllLl2Tv;
    LinearLayout aLoadingAllLl2;
    RelativeLayout aLoadingAll;
    LinearLayout listIndentSiteEditor;
    TextView activityMyOrderDetailsName;
    TextView activityMyOrderDetailsPhone;
    TextView activityMyOrderDetailsTime;
    LinearLayout orderDetailsRvrentZjRmbLl;
    LinearLayout orderDetailsRvrentZjRmbLl1;
    LinearLayout activityMyOrderDetailsPhoneLl;
    ImageView activityCardcaseRichscan;
    LinearLayout activityCardcaseRichscanLl;
    TextView activityCardcaseRichscanBtn;

    /**
     * Read once when the activity object is made; 0 if no login id is stored.
     */
    private final int userId = Integer.parseInt(SpUtils.get("loginUserTag", 0).toString());
    /**
     * Null if the intent carried no orderId; it is passed on to the presenter as is.
     */
    private Integer orderId;
    private CampsiteBuyDetailBean bean;
    /**
     * True means no request is in flight.
     */
    private boolean isAddLast = true;
    /**
     * Result code for the caller: 0 until a cancel succeeds, then WoxingApplication.REFRESH.
     */
    private int setResult = 0;

    /**
     * Only orderId travels in the intent, and the screen loads the order itself by that id; the
     * caller's onActivityResult sees request code WoxingApplication.REFRESH.
     */
    public static void startCampsiteBuyDetailActivity(Activity activity, Integer orderId, CampsiteBuyDetailBean bean) {
        Intent intent = new Intent(activity, CampsiteBuyDetailActivity.class);
        intent.putExtra("orderId", orderId);
        activity.startActivityForResult(intent, WoxingApplication.REFRESH);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_campsite_buy_detail;
    }

    @Override
    protected CampsiteBuyDetailPresenter loadPresenter() {
        return new CampsiteBuyDetailPresenter();
    }

    @Override
    protected void initView() {
        title.setText("营地订单详情");
        add.setVisibility(View.GONE);
        activityCardcaseRichscanLl.setVisibility(View.GONE);
        // The extra is read as a Serializable and cast, so a value put in as anything other than
        // an Integer throws ClassCastException.
        orderId = (Integer) getIntent().getSerializableExtra("orderId");
    }

    @Override
    protected void initData() {
        // Skips the call while another request is pending; the flag comes back only through the
        // four callbacks.
        if (isAddLast) {
            isAddLast = false;
            showLoading();
            mPresenter.getByIdCampsiteBuy(orderId);
        }
    }

    private void show() {
        OrderDetailsBean o = bean.getOrderDetails();
        // The site line keeps its layout text when the order carries no site or sub-site.
        if (bean.getVoSite() != null && bean.getVoSite().getSubSite() != null) {
            listIndentSiteCarData.setText(bean.getVoSite().getSubSite().getName() + " " + bean.getVoSite().getSubSite().getAddress());
        }
        activityMyOrderDetailsOrderStatus.setText(indentActivityOrderHomeAdapter.getOrderStatus(o.getOrderStatus()));
        tvTv01.setText("车位 ¥" + PayUtils.getAmount(o.getParkingSpacePrice()));
        tvData01.setText("x" + o.getParkingSpaceNum());
        tvTv02.setText("拖挂位 ¥" + PayUtils.getAmount(o.getTrailerSpacePrice()));
        tvData02.setText("x" + o.getTrailerSpaceNum());
        tvTv03.setText("帐篷位 ¥" + PayUtils.getAmount(o.getTentSpacePrice()));
        tvData03.setText("x" + o.getTentSpaceNum());
        activitySelectRentingTime1.setText(o.getRentDate());
        activitySelectRentingTime2.setText(o.getReturnDate());
        activitySelectRentingDay.setText("共" + o.getRentDays() + "天");
        activityMyOrderDetailsName.setText(o.getName());
        activityMyOrderDetailsPhone.setText(o.getPhone());
        activityMyOrderDetailsTime.setText(o.getExpectArrival());
        // Null totals pass through amount() and display as 0 rather than failing.
        orderDetailsRvrentZjRmb.setText("¥" + PayUtils.getAmount(amount(o.getOrderAmount())));
        // Only payStatus 1 reads as paid; every other value shows as unpaid.
        orderDetailsRvrentZjRmbType.setText(o.getPayStatus() == 1 ? "已支付" : "未支付");
        orderDetailsRvrentQbRmb.setText("¥" + PayUtils.getAmount(amount(o.getLocalPayAmount())));
        // Pay types 1, 2 and 3 have their own labels; any other value gets the generic channel
        // label.
        orderDetailsRvrentPayType.setText(o.getPayType() == 1 ? "钱包支付" : o.getPayType() == 2 ? "微信" : o.getPayType() == 3 ? "支付宝" : "支付渠道");
        orderDetailsRvrentOtherRmb.setText("¥" + PayUtils.getAmount(amount(o.getThirdpartyPayAmount())));
        orderDetailsRvrentPayName.setText("共¥" + PayUtils.getAmount(amount(o.getActualAmount())));
        activityMyOrderDetailsNumber.setText("订单编号：" + o.getOrderSn());
        activityMyOrderDetailsStartTime.setText("创建时间：" + o.getCreateTime());
        // getUserId is unboxed by the comparison, so values are compared, not references, and the
        // null check comes first to avoid unboxing null. For example, logged-in user 42 viewing
        // their own order with status 0 sees the cancel link; with status 1, or as user 7, it
        // stays hidden.
        boolean mine = o.getUserId() != null && o.getUserId() == userId;
        orderDetailsRvrentQx.setVisibility(mine && o.getOrderStatus() == 0 ? View.VISIBLE : View.GONE);
    }

    private static int amount(Integer cents) {
        // Maps a missing amount to 0 so PayUtils.getAmount gets 0 instead of null.
        return cents == null ? 0 : cents;
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // Back is checked before the bean test so it works while loading or after a failed load;
        // every other tap is ignored until an order has loaded.
        if (id == R.id.out) {
            onBackPressed();
        } else if (bean == null) {
            return;
        } else if (id == R.id.list_indent_site_ll || id == R.id.indent_details_campsite) {
            // The site row and the campsite button both open the site page, and only when the
            // order has a site.
            if (bean.getVoSite() != null) getCampsiteOneActivity.startgetCampsiteOneActivity(this, bean.getVoSite().getSiteId(), -1);
        } else if (id == R.id.indent_details_phone) {
            if (bean.getVoSite() != null && bean.getVoSite().getSubSite() != null) MeCustomization.setPhoneUser(bean.getVoSite().getSubSite().getPhone(), this);
        } else if (id == R.id.activity_my_order_details_number) {
            MeCustomization.MwCustomizationCpClipboard(bean.getOrderDetails().getOrderSn(), this);
        } else if (id == R.id.activity_my_order_details_phone_ll) {
            MeCustomization.setPhoneUser(bean.getOrderDetails().getPhone(), this);
        } else if (id == R.id.order_details_rvrent_qx) {
            DialogUtil.getAlertDialog(this, "您确定取消营地订单吗？", new DialogUtil.AlertDialogListener() {
                @Override
                public void positiveButtonClick(DialogInterface dialog, int which) {
                    // Checked at confirm time, so confirming while a load or an earlier cancel is
                    // pending does nothing.
                    if (isAddLast) {
                        isAddLast = false;
                        showLoading();
                        mPresenter.cancelCampsiteBuy(orderId);
                    }
                }

                @Override
                public void negativeButtonClick(DialogInterface dialog, int which) {
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Returns 0 unless a cancel succeeded on this visit, in which case the caller gets REFRESH
        // and can tell that the order changed.
        setResult(setResult, new Intent());
        super.onBackPressed();
    }

    @Override
    public void getByIdCampsiteBuySuccess(CampsiteBuyDetailBean campsiteBuyDetailBean) {
        // The flag is reset before the null check, so an empty reply does not block later loads;
        // such a reply also leaves the previous details on screen.
        isAddLast = true;
        hideLoading();
        if (campsiteBuyDetailBean == null || campsiteBuyDetailBean.getOrderDetails() == null) return;
        bean = campsiteBuyDetailBean;
        show();
    }

    @Override
    public void getByIdCampsiteBuyFail(String msg) {
        isAddLast = true;
        hideLoading();
        Customization.CustomizationToastError(msg);
    }

    @Override
    public void cancelCampsiteBuySuccess(Object object) {
        isAddLast = true;
        hideLoading();
        ToastUtil.setToastContextShort("订单已取消", this);
        // Recorded for onBackPressed; initData then reloads, which passes its guard because the
        // flag was just reset.
        setResult = WoxingApplication.REFRESH;
        initData();
    }

    @Override
    public void cancelCampsiteBuyFail(String msg) {
        isAddLast = true;
        hideLoading();
        Customization.CustomizationToastError(msg);
    }

    @Override
    public void showLoading() {
        // The loading overlay uses the aLoadingAllLl2 set of views; hideLoading restores the same
        // set.
        LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv, 0, 0);
    }

    @Override
    public void hideLoading() {
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
    }
}
