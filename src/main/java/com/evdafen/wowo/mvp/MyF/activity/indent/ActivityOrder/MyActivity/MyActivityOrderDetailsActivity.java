/*
 * Shows one activity registration order: the site header, payment figures, the user's QR code and
 * the site owner's contact buttons, with actions to cancel, check in and copy the order number.
 * initView reads the order id and registers for EventBus messages; initData, while no order is
 * held, hides the detail sections and asks the presenter for the order, and Success stores it and
 * runs initData again to fill every section. Cancel, check-in and push-triggered reloads all go
 * back through the presenter, guarded by flags that the matching callbacks reset. Closing the
 * screen returns setResult to the caller.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.MyActivity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomizationContactData;
import com.evdafen.wowo.mvp.MyF.activity.indent.OrderUtils;
import com.evdafen.wowo.mvp.MyF.activity.indent.rentCar.indentRentingDetailsActivity;
import com.evdafen.wowo.mvp.MyF.activity.money.TopUpActivity;
import com.evdafen.wowo.mvp.MyF.activity.money.Utils.PayUtils;
import com.evdafen.wowo.mvp.MyF.bean.indent.VOOrderDetails;
import com.evdafen.wowo.mvp.MyF.contract.indent.MyActivity.MyActivityOrderDetailsContract;
import com.evdafen.wowo.mvp.MyF.presenter.indent.MyActivity.MyActivityOrderDetailsPresenter;
import com.evdafen.wowo.mvp.homeF.Activity.activity.ActivityDetailsActivity;
import com.evdafen.wowo.mvp.homeF.Core.activity.SiteUtilsF.BaseSiteUtils;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOUserInfo;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.homePage.bean.MessageHomePage;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
import com.evdafen.wowo.mvp.utils.RichScan.RichScanCreateLogic;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.Time;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.jpush.jiguangBean;
import com.evdafen.wowo.utils.baidu.service.LocationUtils;

import java.io.ByteArrayOutputStream;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyActivityOrderDetailsActivity extends BaseActivity<MyActivityOrderDetailsPresenter> implements MyActivityOrderDetailsContract.View {

    @BindView(R.id.activity_my_order_details_number)
    TextView activityMyOrderDetailsNumber;
    @BindView(R.id.activity_my_order_details_audit_status)
    TextView activityMyOrderDetailsAuditStatus;
    @BindView(R.id.activity_my_order_details_startTime)
    TextView activityMyOrderDetailsStartTime;
    @BindView(R.id.activity_my_order_details_order_status)
    TextView activityMyOrderDetailsOrderStatus;
    @BindView(R.id.order_details_rmb)
    TextView orderDetailsRmb;
    @BindView(R.id.order_details_sf_rmb)
    TextView orderDetailsSfRmb;
    @BindView(R.id.order_details_status)
    TextView orderDetailsStatus;
    @BindView(R.id.order_details_qb_rmb)
    TextView orderDetailsQbRmb;
    @BindView(R.id.order_details_pay_type)
    TextView orderDetailsPayType;
    @BindView(R.id.order_details_other_rmb)
    TextView orderDetailsOtherRmb;
    @BindView(R.id.list_indent_site_img)
    ImageView listIndentSiteImg;
    @BindView(R.id.list_indent_site_name)
    TextView listIndentSiteName;
    @BindView(R.id.list_indent_site_cancel)
    TextView listIndentSiteCancel;
    @BindView(R.id.list_indent_site_car_name)
    TextView listIndentSiteCarName;
    @BindView(R.id.list_indent_site_car_data)
    TextView listIndentSiteCarData;
    @BindView(R.id.list_indent_site_editor)
    TextView listIndentSiteEditor;
    @BindView(R.id.list_indent_site_ll)
    RelativeLayout listIndentSiteLl;
    @BindView(R.id.list_indent_site)
    LinearLayout listIndentSite;
    @BindView(R.id.activity_my_order_details_l_activity_code_ll)
    LinearLayout activityMyOrderDetailsLActivityCodeLl;
    @BindView(R.id.activity_my_order_details_l_activity_code)
    ImageView activityMyOrderDetailsLActivityCode;

    @BindView(R.id.order_details_activity_qr_code)
    LinearLayout orderDetailsActivityQrCode;

    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.order_details_btn)
    LinearLayout orderDetailsBtn;
    @BindView(R.id.order_details_data)
    LinearLayout orderDetailsData;
    @BindView(R.id.activity_my_order_details)
    LinearLayout activityMyOrderDetails;
    @BindView(R.id.order_details_activity_qd)
    TextView orderDetailsActivityQd;
    @BindView(R.id.order_details_activity_sponsor)
    LinearLayout orderDetailsActivitySponsor;
    /**
     * Read once from the "orderId" extra in initView and used for every load request.
     */
    private Integer orderId;
    /**
     * Created on the first tap of the ad toggle; while it is null the HTML fragment has not been
     * started yet.
     */
    private BaseSiteUtils baseSiteUtils;

    /**
     * 网络请求
     */
    private boolean isAddLast = true;
    /**
     * In-flight guard for check-in: set false when the request is sent and back to true in
     * checkinSuccess or checkinFail, so repeated taps send one request at a time.
     */
    private boolean isAddLastcheckin = true;
    /**
     * Read once when the activity is built, from the "loginUserTag" preference (default 0) via
     * toString and Integer.valueOf; compared with the order's user and the site owner to choose
     * which sections to show.
     */
    private int userId = Integer.valueOf(SpUtils.get("loginUserTag", 0).toString());
    /**
     * Lets the body of initView run only once, so the activity never registers with EventBus
     * twice, which EventBus rejects with an exception.
     */
    private boolean isOneinitView = true;
    /**
     * Result code handed back in onBackPressed; it stays 0 unless onActivityResult changes it to
     * WoxingApplication.REFRESH.
     */
    int setResult = 0;

    /**
     * Starts this screen with the order id as the "orderId" extra, which initView reads back.
     */
    public static void startMyActivityOrderDetailsActivity(Context context, Integer orderId) {
        Intent intent = new Intent(context, MyActivityOrderDetailsActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);

    }

    /**
     * The loaded order; null means it has not been loaded yet or was just cancelled, and initData
     * treats null as the signal to hide everything and fetch.
     */
    private VOOrderDetails bean;
    @BindView(R.id.list_yueban_discuss_html_f)
    FrameLayout listYuebanDiscussHtmlF;
    @BindView(R.id.order_details_activity_sponsor_demand)
    TextView orderDetailsActivitySponsorDemand;
    @BindView(R.id.order_details_activity_sponsor_phone)
    TextView orderDetailsActivitySponsorPhone;
    @BindView(R.id.order_details_activity_sponsor_phone_ll)
    LinearLayout orderDetailsActivitySponsorPhoneLl;
    @BindView(R.id.order_details_activity_wzj)
    TextView orderDetailsActivityWzj;
    @BindView(R.id.order_details_phone)
    Button orderDetailsPhone;
    @BindView(R.id.order_details_qq)
    Button orderDetailsQq;
    @BindView(R.id.order_details_weixin)
    Button orderDetailsWeixin;
    @BindView(R.id.order_details_chat)
    Button orderDetailsChat;
    @BindView(R.id.order_details_activity_user_operation)
    LinearLayout orderDetailsActivityUserOperation;
    @BindView(R.id.activity_my_order_details_l_activity_no)
    TextView activityMyOrderDetailsLActivityNo;
    @BindView(R.id.order_details_activity_sponsor_gg)
    TextView orderDetailsActivitySponsorGg;

    @Override
    public MyActivityOrderDetailsPresenter loadPresenter() {
        return new MyActivityOrderDetailsPresenter();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void otherViewClick(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order_details;
    }

    @Override
    public void initView() {
        if (isOneinitView) {
            isOneinitView = false;
            // Runs only on the first initView call, so orderId is set before initData can pass it
            // to the presenter.
            orderId = getIntent().getExtras().getInt("orderId");
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void initData() {
        // No order yet: all five detail sections are hidden so no empty views show while the
        // request is pending.
        if (bean == null) {
            orderDetailsActivityQrCode.setVisibility(View.GONE);
            orderDetailsData.setVisibility(View.GONE);
            orderDetailsActivitySponsor.setVisibility(View.GONE);
            orderDetailsBtn.setVisibility(View.GONE);
            orderDetailsActivityUserOperation.setVisibility(View.GONE);
            initHttp();
            return;
        }

        // Any exception while filling, such as a missing nested object or an empty image list, is
        // printed, and every step after it is skipped.
        try {
            // The user-operation section appears only when the logged-in user owns this order.
            if (userId == bean.getOrderDetails().getUserId()) {
                orderDetailsActivityUserOperation.setVisibility(View.VISIBLE);
            }
            initTop();
            // The contact buttons appear only when the site has an owner and that owner is someone
            // other than the current user.
            if (!(bean.getVoSite().getUserInfo() == null)) {
                if (!(bean.getVoSite().getUserInfo().getId() == userId)) {
                    initindentUser(bean.getVoSite().getUserInfo());
                    orderDetailsBtn.setVisibility(View.VISIBLE);
                }
            }
            // This may call finish(), but the rest of the method still runs and fills the views of
            // the closing screen.
            isPayStatusZeroOne();
            title.setText("报名详情");
            orderDetailsData.setVisibility(View.VISIBLE);
            orderDetailsActivityQrCode.setVisibility(View.GONE);
            activityMyOrderDetailsLActivityNo.setVisibility(View.GONE);
            // Example: orderStatus 0 with payStatus 2 gets past isPayStatusZeroOne and shows the
            // QR section. The code row hidden on the next line ends up visible, because
            // setMyQrCode turns it on again.
            if (bean.getOrderDetails().getOrderStatus() == 0) {
                orderDetailsActivityQrCode.setVisibility(View.VISIBLE);
                activityMyOrderDetailsLActivityCodeLl.setVisibility(View.GONE);
                setMyQrCode();
                if (userId == bean.getOrderDetails().getUserId()) {
                    // Once the registration deadline has passed, provided all three times are
                    // present, the cancel entry stays hidden.
                    if (!TextUtils.isEmpty(bean.getVoSite().getSubSite().getRegistrationDeadline()) &&
                            !TextUtils.isEmpty(bean.getVoSite().getSubSite().getStartTime()) &&
                            !TextUtils.isEmpty(bean.getVoSite().getSubSite().getEndTime()) &&
                            Time.dateTo(bean.getVoSite().getSubSite().getRegistrationDeadline(), "yyyy-MM-dd HH:mm:ss") < System.currentTimeMillis()) {
                        activityMyOrderDetailsLActivityNo.setVisibility(View.GONE);
                    } else {
                        activityMyOrderDetailsLActivityNo.setVisibility(View.VISIBLE);
                    }
                }
            }
            initBottom();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isAddLast is shared with cancel, so a load is not sent while a load or cancel is still
     * pending; Success, Fail and both cancel callbacks set it back to true.
     */
    private void initHttp() {
        if (isAddLast) {
            isAddLast = false;
            mPresenter.getRegistration(orderId);
        }
    }

    /**
     * 初始化个人信息
     */
    private void initindentUser(VOUserInfo userInfo) {

        // Each contact button gets its value and, where there is one, the owner's "open" flag, and
        // these helpers decide how that button behaves.
        MeCustomizationContactData.initMessages(MyActivityOrderDetailsActivity.this, userInfo, orderDetailsChat);
        MeCustomizationContactData.initWechat(MyActivityOrderDetailsActivity.this, userInfo.getWechat(), userInfo.getIsOpenWechat(), orderDetailsWeixin);
        MeCustomizationContactData.initQq(MyActivityOrderDetailsActivity.this, userInfo.getQq(), userInfo.getIsOpenQq(), orderDetailsQq);
        MeCustomizationContactData.initPhone(MyActivityOrderDetailsActivity.this, userInfo.getPhone(), userInfo.getIsOpenPhone(), orderDetailsPhone);

    }

    /**
     * 设置自己的活动二维码
     */
    private void setMyQrCode() {
        activityMyOrderDetailsLActivityCodeLl.setVisibility(View.VISIBLE);
        // The QR bitmap is built from the fixed argument "1" and the logged-in userId, so it
        // depends on the user, not on the order.
        Bitmap logo = RichScanCreateLogic.RichScanGetBitmap("1", userId + "");
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless and ignores the quality of 100; the bytes are produced only so Glide can
        // load them into the image view.
        logo.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bytes = baos.toByteArray();
        Glide.with(this)
                .asBitmap()
                .load(bytes)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(activityMyOrderDetailsLActivityCode);
    }


    private void initTop() throws Exception {
        // Takes the first image of the site; an empty list throws here and initData's catch skips
        // the rest of the fill.
        GlideShow.listMultilateral(bean.getVoSite().getSubSite().getImageList().get(0), this, listIndentSiteImg);
        if (!(bean.getVoSite().getUserInfo() == null)) {
            listIndentSiteName.setText(bean.getVoSite().getUserInfo().getName());
        }
        listIndentSiteCarName.setText(bean.getVoSite().getSubSite().getName());
        listIndentSiteCarData.setText(bean.getVoSite().getSubSite().getAddress());
    }

    /**
     * Closes the screen with an "order cancelled" toast when orderStatus is 0 and payStatus is 0
     * or 1, for example after a cancel followed by a reload; orderStatus 0 with payStatus 2 stays
     * open.
     */
    private void isPayStatusZeroOne() {
        if (bean.getOrderDetails().getOrderStatus() == 0 && (bean.getOrderDetails().getPayStatus() == 0 || bean.getOrderDetails().getPayStatus() == 1)) {
            ToastUtil.setToastContextShort("订单已取消", MyActivityOrderDetailsActivity.this);
            finish();
        }
    }

    private void setActivitySponsor() {
        orderDetailsActivitySponsorDemand.setText(bean.getOrderDetails().getDemand());
        orderDetailsActivitySponsorPhone.setText(bean.getOrderDetails().getPhone());

    }

    /**
     * Maps a pay status to its label: 1 to 6 are paying, paid, failed, refunding, refunded and
     * settled. The default covers 0 and any unknown value as unpaid.
     */
    private static String getPayStatus(int payStatus) {
        String payStatusStr = "";
        switch (payStatus) {
            case 1:
                payStatusStr = "正在支付";
                break;
            case 2:
                payStatusStr = "支付成功";
                break;
            case 3:
                payStatusStr = "支付失败";
                break;
            case 4:
                payStatusStr = "退款中";
                break;
            case 5:
                payStatusStr = "已退款";
                break;
            case 6:
                payStatusStr = "已结算";
                break;
            default:
                payStatusStr = "未支付";
        }
        return payStatusStr;

    }

    @OnClick({R.id.out,
            R.id.order_details_activity_qd,
            R.id.activity_my_order_details_l_activity_no,
            R.id.list_indent_site_ll,
            R.id.order_details_activity_sponsor_gg,
            R.id.activity_my_order_details_number,
            R.id.order_details_activity_sponsor_phone_ll,
            R.id.order_details_activity_wzj,
            2131297037})
    public void onViewClicked(View view) {
        // The branches that check bean's order or site return early when it is null; the others
        // use bean directly.
        switch (view.getId()) {
            case R.id.activity_my_order_details_l_activity_no:
                if (bean.getOrderDetails() == null) {
                    return;
                }
                // The cancel request is sent only after the user confirms and only if no load or
                // cancel is pending; cancelRegistrationSuccess then clears the order and reloads
                // it.
                DialogUtil.getAlertDialog(MyActivityOrderDetailsActivity.this, "您确定取消报名吗？", new DialogUtil.AlertDialogListener() {
                    @Override
                    public void positiveButtonClick(DialogInterface dialog, int which) {
                        if (isAddLast) {
                            isAddLast = false;
                            mPresenter.cancelRegistration(bean.getOrderDetails().getId());
                        }
                    }

                    @Override
                    public void negativeButtonClick(DialogInterface dialog, int which) {

                    }
                });
                break;
            case R.id.activity_my_order_details_number:
                if (bean.getOrderDetails() == null) {
                    return;
                }
                // Copies the order number to the clipboard.
                MeCustomization.MwCustomizationCpClipboard(bean.getOrderDetails().getOrderSn(), this);
                break;
            case R.id.list_indent_site_ll:
                if (bean.getVoSite() == null) {
                    return;
                }
                // Opens the site's details page by its site id.
                ActivityDetailsActivity.startActivityDetailsActivity(this,bean.getVoSite().getSiteId() );
                break;
            case R.id.order_details_activity_sponsor_gg:
                // The first tap creates the helper and loads the order's detail HTML into the
                // frame. Later taps only toggle that frame's visibility, and the label changes to
                // match.
                if (baseSiteUtils == null) {
                    baseSiteUtils = new BaseSiteUtils();
                    baseSiteUtils.startCommentHtmlFragment(MyActivityOrderDetailsActivity.this, R.id.list_yueban_discuss_html_f, bean.getOrderDetails().getDetail());
                    orderDetailsActivitySponsorGg.setText("隐藏图文混排广告");
                } else if (listYuebanDiscussHtmlF.getVisibility() == View.VISIBLE) {
                    listYuebanDiscussHtmlF.setVisibility(View.GONE);
                    orderDetailsActivitySponsorGg.setText("查看图文混排广告");
                } else {
                    listYuebanDiscussHtmlF.setVisibility(View.VISIBLE);
                    orderDetailsActivitySponsorGg.setText("隐藏图文混排广告");
                }
                break;
            case R.id.order_details_activity_sponsor_phone_ll:
                // Passes the order's contact phone to the shared phone helper with the flag set to
                // true.
                MeCustomizationContactData.Phone(MyActivityOrderDetailsActivity.this, bean.getOrderDetails().getPhone(), true);
                break;
            case R.id.order_details_activity_wzj:
                // Opens the coupon screen for this order's site.
                MyActivityCouponActivity.startMyActivityCouponActivity(this, bean.getVoSite().getSiteId());
                break;
            case R.id.order_details_activity_qd:
                // Check-in needs a location fix first. On success the request is sent at most once
                // at a time with the longitude and latitude, and location updates are then
                // stopped.
                LocationUtils.getInstance().start(this, true, new LocationUtils.InfoHint() {
                    @Override
                    public void success(BDLocation Location) {
                        if (isAddLastcheckin) {
                            isAddLastcheckin = false;
                            mPresenter.checkin(bean.getVoSite().getSiteId(), Location.getLongitude(), Location.getLatitude());
                        }
                        LocationUtils.getInstance().stop();
                    }

                    @Override
                    public void fail(String string) {
                        ToastUtil.setToastContextShort("获取定位失败", MyActivityOrderDetailsActivity.this);
                    }
                });
                break;
            case R.id.out:
                onBackPressed();
                break;
        }
    }

    @NonNull
    public static String getticketStatus(int ticketStatus) {
        String ticketStatusStr = "";
        switch (ticketStatus) {
            case 0:
                ticketStatusStr = "审核中";
                break;
            case 1:
                ticketStatusStr = "有效";
                break;
            case 2:
                ticketStatusStr = "已过期";
                break;
            case 3:
                ticketStatusStr = "已使用";
                break;
            case 4:
                ticketStatusStr = "审核不通过";
                break;
            case 5:
                ticketStatusStr = "自动验票";
                break;
            case 6:
                ticketStatusStr = "已退票";
                break;
        }
        return ticketStatusStr;
    }

    /**
     * Fills the order number, creation time and amounts, each formatted through
     * PayUtils.getAmount. The amount-paid field is filled only for pay statuses 2, 4, 5 and 6
     * (paid, refunding, refunded, settled); otherwise it keeps the layout's text.
     */
    private void initBottom() throws Exception {
        OrderUtils.setOrderStatus(this, activityMyOrderDetailsOrderStatus, bean.getOrderDetails());
        activityMyOrderDetailsNumber.setText("订单编号：" + bean.getOrderDetails().getOrderSn());
        activityMyOrderDetailsStartTime.setText("创建时间：" + bean.getOrderDetails().getCreateTime());
        orderDetailsRmb.setText("¥" + PayUtils.getAmount(bean.getOrderDetails().getActualAmount()));
        int payStatus = bean.getOrderDetails().getPayStatus();
        if (payStatus == 2 || payStatus == 4 || payStatus == 5 || payStatus == 6) {
            orderDetailsSfRmb.setText("¥" + PayUtils.getAmount(bean.getOrderDetails().getActualAmount()));
        }
        orderDetailsStatus.setText(getPayStatus(bean.getOrderDetails().getPayStatus()));
        orderDetailsQbRmb.setText("¥" + PayUtils.getAmount(bean.getOrderDetails().getLocalPayAmount()));
        // The pay-type label is set for every type except 1, which keeps the layout's text.
        if (bean.getOrderDetails().getPayType() != 1) {
            orderDetailsPayType.setText(indentRentingDetailsActivity.setPayType(bean.getOrderDetails().getPayType()));
        }
        orderDetailsOtherRmb.setText("¥" + PayUtils.getAmount(bean.getOrderDetails().getThirdpartyPayAmount()));
    }

    private void initBody() throws Exception {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // After a top-up returns REFRESH, the caller will also receive REFRESH and the order is
        // fetched again. The fetch is skipped if a request is still pending.
        if (resultCode == WoxingApplication.REFRESH && requestCode == TopUpActivity.TopUpActivity_REFRESH) {
            setResult = WoxingApplication.REFRESH;
            initHttp();
        }
        // When the activity details screen returns REFRESH, the REFRESH is passed on and this
        // screen closes at once.
        if (resultCode == WoxingApplication.REFRESH && requestCode == ActivityDetailsActivity.ActivityDetailsActivity_return) {
            setResult = WoxingApplication.REFRESH;
            onBackPressed();
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }


    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Set before super.onBackPressed finishes the activity, so the caller receives setResult:
        // 0 unless onActivityResult changed it.
        setResult(setResult, intent);
        super.onBackPressed();
    }

    private void setPayTx(String payStatusStr) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this bind call has run.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        // Matches the single registration made in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * EventBus's default thread mode runs this on the posting thread; the reload is posted to run 3
     * seconds later, so that thread is not held meanwhile.
     */
    @Subscribe
    public void onShowMessageEvent(MessageHomePage message) {
        String type = message.getType();
        String json = message.getMessage();
        // Only the "刷新通知" type is handled; every other message type is ignored.
        switch (type) {
            case "刷新通知":
                jiguangBean jiguangBean = WoxingApplication.fromJson(json, jiguangBean.class);
                // Only push extras of type 4 trigger a reload.
                if (jiguangBean.getExtras().getType() == 4) {
                    ToastUtil.setToastContextShort("等待3秒后刷新", this);
                    // The delayed reload goes through initHttp, so it is dropped if a load or
                    // cancel is still pending when it fires.
                    title.postDelayed(this::initHttp, 3000);

                }

                break;
        }
    }


    @Override
    public void Success(VOOrderDetails bean) {
        // The guard is reset before initData; with bean now set, initData fills the views and
        // sends no new request.
        isAddLast = true;
        this.bean = bean;
        initData();
    }

    @Override
    public void Fail(String msg) {
        // Resets the guard so a later load or cancel can be sent. The held order is unchanged, so
        // after a failed first load the sections stay hidden.
        isAddLast = true;

        Customization.CustomizationToastError(msg);
    }

    @Override
    public void checkinSuccess(Object bean) {
        // Frees the check-in guard so another check-in can be sent.
        isAddLastcheckin = true;
        ToastUtil.setToastContextShort("打卡成功", this);
    }

    @Override
    public void checkinFail(String msg) {
        // Frees the check-in guard so the user can try again after the error toast.
        isAddLastcheckin = true;

        Customization.CustomizationToastError(msg);
    }

    @Override
    public void cancelRegistrationSuccess(Object bean) {
        // The guard must be reset before initData, because clearing bean makes initData hide the
        // sections and call initHttp, which would otherwise skip the reload.
        isAddLast = true;
        this.bean = null;
        initData();
    }

    @Override
    public void cancelRegistrationFail(String msg) {
        // Keeps the current order and its views, and frees the guard so the cancel or a reload can
        // be tried again.
        isAddLast = true;

        Customization.CustomizationToastError(msg);
    }
}
