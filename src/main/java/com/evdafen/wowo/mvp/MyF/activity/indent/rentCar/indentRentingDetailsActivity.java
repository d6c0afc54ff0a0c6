/*
 * Shows one rental order to its car owner (or a salesperson) or to its renter. The order is loaded
 * by the "orderid" extra through the presenter, and initData redraws the whole screen each time
 * getByIdSuccess stores a new bean. Cancelling, marking violations and paying go through the
 * presenter or through other activities. Each presenter success, each return from another
 * activity, a refresh push event and the end of the payment countdown all lead to initHttp, which
 * reloads the order. The isAddLast flag is shared by loading and the confirm dialogs and is set
 * back to true by every presenter callback, while a background thread counts down the 30-minute
 * payment window and posts ticks to mHandler.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomizationContactData;
import com.evdafen.wowo.mvp.MyF.activity.money.TopUpActivity;
import com.evdafen.wowo.mvp.MyF.activity.money.Utils.PayUtils;
import com.evdafen.wowo.mvp.MyF.activity.vip.mVipUserActivity;
import com.evdafen.wowo.mvp.MyF.adapter.indent.indentActivityOrderHomeAdapter;
import com.evdafen.wowo.mvp.MyF.bean.indent.VOOrderDetails;
import com.evdafen.wowo.mvp.MyF.contract.indent.indentRentingDetailsContract;
import com.evdafen.wowo.mvp.MyF.presenter.indent.indentRentingDetailsPresenter;
import com.evdafen.wowo.mvp.chooser.YueBan.popNavigation;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOUserInfo;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.homeF.Renting.activity.DetailsRentingActivity;
import com.evdafen.wowo.mvp.homePage.bean.MessageHomePage;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.Time;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingSample;
import com.evdafen.wowo.mvp.utils.jpush.jiguangBean;
import com.evdafen.wowo.utils.view.border.BorderTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the contract's View callbacks, which the presenter created in loadPresenter calls
 * after each request; mPresenter is inherited from the base class.
 */
public class indentRentingDetailsActivity extends BaseActivity<indentRentingDetailsPresenter> implements indentRentingDetailsContract.View {

    @BindView(R.id.title)
    TextView title;
    /**
     * Header action text, set to "说明" in initView; tapping it opens the rental agreement page.
     */
    @BindView(R.id.add)
    TextView add;//说明
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.activity_my_order_details_number)
    TextView activityMyOrderDetailsNumber;
    @BindView(R.id.activity_my_order_details_order_status)
    TextView activityMyOrderDetailsOrderStatus;
    @BindView(R.id.activity_my_order_details_violation_status)
    TextView activityMyOrderDetailsViolationStatus;
    @BindView(R.id.activity_my_order_details_startTime)
    TextView activityMyOrderDetailsStartTime;
    @BindView(R.id.list_indent_site_img)
    ImageView listIndentSiteImg;
    @BindView(R.id.list_indent_site_name)
    TextView listIndentSiteName;
    @BindView(R.id.list_indent_site_cancel)
    TextView listIndentSiteCancel;
    @BindView(R.id.list_indent_site_editor)
    TextView listIndentSiteEditor;
    @BindView(R.id.list_indent_site_car_name)
    TextView listIndentSiteCarName;
    @BindView(R.id.list_indent_site_car_data)
    TextView listIndentSiteCarData;
    @BindView(R.id.list_indent_site)
    LinearLayout listIndentSite;
    @BindView(R.id.list_indent_site_ll)
    RelativeLayout listIndentSiteLl;
    @BindView(R.id.activity_select_renting_time1)
    TextView activitySelectRentingTime1;
    @BindView(R.id.activity_select_renting_time2)
    TextView activitySelectRentingTime2;
    @BindView(R.id.activity_select_renting_day)
    TextView activitySelectRentingDay;
    @BindView(R.id.order_details_rvrent_yj_rmb)
    TextView orderDetailsRvrentYjRmb;
    @BindView(R.id.order_details_rvrent_yj_rmb_type)
    TextView orderDetailsRvrentYjRmbType;
    @BindView(R.id.order_details_rvrent_zj_rmb)
    TextView orderDetailsRvrentZjRmb;
    @BindView(R.id.order_details_rvrent_zj_rmb_type)
    TextView orderDetailsRvrentZjRmbType;
    @BindView(R.id.order_details_rvrent_qb_rmb)
    TextView orderDetailsRvrentQbRmb;
    @BindView(R.id.order_details_rvrent_pay_type)
    TextView orderDetailsRvrentPayType;
    @BindView(R.id.order_details_rvrent_other_rmb)
    TextView orderDetailsRvrentOtherRmb;
    @BindView(R.id.order_details_rvrent_pay_name)
    TextView orderDetailsRvrentPayName;
    @BindView(R.id.order_details_rvrent_timing)
    TextView orderDetailsRvrentTiming;
    @BindView(R.id.order_details_rvrent_qx)
    TextView orderDetailsRvrentQx;
    /**
     * Shown to the renter only when both deposit and rent are paid; its text and colour reflect
     * whether an offline deposit was paid or refunded.
     */
    @BindView(R.id.order_details_rvrent_pay_btn_yj)
    TextView orderDetailsRvrentPayBtnYj;
    @BindView(R.id.order_details_rvrent_pay_btn)
    TextView orderDetailsRvrentPayBtn;
    @BindView(R.id.order_details_rvrent)
    LinearLayout orderDetailsRvrent;
    @BindView(R.id.order_details_illegal_type)
    LinearLayout orderDetailsIllegalType;
    @BindView(R.id.order_details_illegal_name)
    TextView orderDetailsIllegalName;
    /**
     * Lets the owner mark an existing violation as handled; shown only when violationStatus is 1.
     */
    @BindView(R.id.order_details_illegal_no)
    BorderTextView orderDetailsIllegalNo;
    /**
     * Lets the owner report a violation; shown only when violationStatus is 0.
     */
    @BindView(R.id.order_details_illegal_yes)
    BorderTextView orderDetailsIllegalYes;
    @BindView(R.id.order_details_data)
    LinearLayout orderDetailsData;
    @BindView(R.id.a_loading_all_ll0_tv)
    TextView aLoadingAllLl0Tv;
    /**
     * Retry panel shown by getByIdFail; clicking it calls initHttp again.
     */
    @BindView(R.id.a_loading_all_ll0)
    LinearLayout aLoadingAllLl0;
    @BindView(R.id.a_loading_all_ll1_pb)
    ProgressBar aLoadingAllLl1Pb;
    @BindView(R.id.a_loading_all_ll1_tv)
    TextView aLoadingAllLl1Tv;
    @BindView(R.id.a_loading_all_ll1)
    LinearLayout aLoadingAllLl1;
    @BindView(R.id.a_loading_all_ll2_pb)
    ProgressBar aLoadingAllLl2Pb;
    @BindView(R.id.a_loading_all_ll2_tv)
    TextView aLoadingAllLl2Tv;
    /**
     * Loading panel shown while getById runs and hidden by hideLoading.
     */
    @BindView(R.id.a_loading_all_ll2)
    LinearLayout aLoadingAllLl2;
    @BindView(R.id.a_loading_all)
    RelativeLayout aLoadingAll;
    @BindView(R.id.activity_indent_renting_details_chat)
    Button activityIndentRentingDetailsChat;
    @BindView(R.id.activity_indent_renting_details_weixin)
    Button activityIndentRentingDetailsWeixin;
    @BindView(R.id.activity_indent_renting_details_qq)
    Button activityIndentRentingDetailsQq;
    @BindView(R.id.activity_indent_renting_details_phone)
    Button activityIndentRentingDetailsPhone;
    /**
     * Bar with the chat, WeChat, QQ and phone buttons for contacting the car's owner.
     */
    @BindView(R.id.activity_indent_renting_details_btn)
    LinearLayout activityIndentRentingDetailsBtn;
    @BindView(R.id.activity_indent_renting_details_sv)
    ScrollView activityIndentRentingDetailsSv;
    @BindView(R.id.activity_indent_renting_details)
    RelativeLayout activityIndentRentingDetails;
    @BindView(R.id.zl_sj_xz)
    LinearLayout zlSjXz;
    /**
     * Null until the first getByIdSuccess; initData uses null to choose between fetching and
     * rendering.
     */
    private VOOrderDetails bean;
    private Integer orderid;
    /**
     * Logged-in user id read once from preferences, 0 when the tag is absent; every owner/renter
     * check compares against it.
     */
    private int userId = Integer.valueOf(SpUtils.get("loginUserTag", 0).toString());
    /**
     * Guards initHttp and the three confirm dialogs so a second request is not sent while one is
     * pending; each presenter callback sets it back to true.
     */
    private boolean isAddLast = true;//防止连点
    /**
     * Makes the body of initView run only on the first call.
     */
    private boolean isOneinitView = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_indent_renting_details;
    }

    @Override
    public void initView() {
        if (isOneinitView) {
            isOneinitView = false;
            // startindentRentingDetailsActivity stores the id as an int extra, so getInt reads it
            // back.
            orderid = getIntent().getExtras().getInt("orderid");
            // Content and the contact bar stay hidden until initData has rendered an order.
            activityIndentRentingDetailsSv.setVisibility(View.INVISIBLE);
            activityIndentRentingDetailsBtn.setVisibility(View.INVISIBLE);
            title.setText("租赁订单详情");
            add.setText("说明");
            add.setVisibility(View.VISIBLE);
            // Registration is paired with the unregister in onDestroy so push refresh events reach
            // onShowMessageEvent.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initListener() {
        // The retry panel reloads through initHttp, so a tap while a request is still pending is
        // ignored.
        aLoadingAllLl0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initHttp();
            }
        });
    }

    @Override
    public void initData() {
        // With no order yet this only starts a fetch; getByIdSuccess then calls initData again
        // with the bean set.
        if (bean == null) {
            initHttp();
        } else {
            try {
                // The contact bar starts hidden and is shown below only when the site belongs to
                // someone other than the current user.
                activityIndentRentingDetailsBtn.setVisibility(View.GONE);
                // A deleted site only skips the top card and contact bar; the rest of the order
                // still renders.
                if (bean.getVoSite() == null) {
                    ToastUtil.setToastContextShort("租赁车辆已删除", this);
                } else {
                    initTop();

                    if (bean.getVoSite().getUserInfo() != null) {
                        // Owners viewing their own car get no contact buttons for themselves.
                        if (bean.getVoSite().getUserInfo().getId() !=userId) {
                            //设置租主的联系方式
                            initindentUser(bean.getVoSite().getUserInfo(), bean.getVoSite());
                            activityIndentRentingDetailsBtn.setVisibility(View.VISIBLE);
                        }
                    }
                }
                orderDetailsData.setVisibility(View.VISIBLE);
                orderDetailsRvrent.setVisibility(View.VISIBLE);
                // The pickup and return times are fixed texts, 14:00 and 12:00, appended to the
                // order dates.
                activitySelectRentingTime1.setText(bean.getOrderDetails().getRentDate() + " 14:00");
                activitySelectRentingTime2.setText(bean.getOrderDetails().getReturnDate() + " 12:00");
                activitySelectRentingDay.setText("共" + bean.getOrderDetails().getRentDays() + "天");
                orderDetailsRvrentYjRmb.setText("¥" + PayUtils.getAmount(bean.getOrderDetails().getDepositOrderAmount()));//押金
                bean.getOrderDetails().getDepositPayStatus();//押金支付状态
                orderDetailsRvrentYjRmbType.setText(setDepositStatus(bean.getOrderDetails().getDepositPayStatus()));
                orderDetailsRvrentZjRmb.setText("¥" + PayUtils.getAmount(bean.getOrderDetails().getRentOrderAmount()));//租金
                bean.getOrderDetails().getRentPayStatus();//租金支付状态
                orderDetailsRvrentZjRmbType.setText(setPayStatus(bean.getOrderDetails().getRentPayStatus()));

                orderDetailsRvrentQbRmb.setText("¥" + PayUtils.getAmount(bean.getOrderDetails().getLocalPayAmount()));
                orderDetailsRvrentPayType.setText(setPayType(bean.getOrderDetails().getPayType()));//支付方式：1钱包支付,2微信支付,3支付宝
                orderDetailsRvrentOtherRmb.setText("¥" + PayUtils.getAmount(bean.getOrderDetails().getThirdpartyPayAmount()));
                // The total is deposit plus rent, summed before getAmount formats it.
                orderDetailsRvrentPayName.setText("共" + PayUtils.getAmount(bean.getOrderDetails().getDepositOrderAmount() + bean.getOrderDetails().getRentOrderAmount()) + "¥");

                // Cancel and violation controls are hidden first, and the role checks below switch
                // them back on.
                orderDetailsRvrentQx.setVisibility(View.GONE);
                orderDetailsIllegalType.setVisibility(View.GONE);

                // A renter who is also the publisher only gets a warning toast, and rendering
                // continues.
                if (bean.getOrderDetails().getUserId() !=null&&bean.getOrderDetails().getUserId().equals(bean.getOrderDetails().getPublisherUserId())){
                    ToastUtil.setToastContextShort("车主，租客是同一个人0.0，请联系客服处理！",this);
                }

                // Owner view, also used for salespeople regardless of ids; if the same user is
                // also the renter, the renter block below runs afterwards and its title wins.
                if (userId == bean.getOrderDetails().getPublisherUserId()||WoxingApplication.isSalesperson) {//判断你是车主还是租客,或者是客服
                    title.setText("车主订单详情");
                    orderDetailsRvrentPayBtn.setVisibility(View.GONE);//去支付
                    // The owner may cancel only while the order is pending payment, status 0.
                    if (bean.getOrderDetails().getOrderStatus() == 0) {//订单状态 0待支付

                        orderDetailsRvrentQx.setVisibility(View.VISIBLE);//取消按钮显示
                    }
                    //判断是否过了租赁车辆时间12点后，
                    if (System.currentTimeMillis() > Time.dateTo(bean.getOrderDetails().getReturnDate(), "yyyy-MM-dd") + overdueGraceMillis) {
                        orderDetailsIllegalType.setVisibility(View.VISIBLE);
                        //车辆违章状态：0未违规，1有违章，2违章已处理
                        orderDetailsIllegalName.setText(setViolationStatus(bean.getOrderDetails().getViolationStatus()));
                        // Status 0 offers "has violation", 1 offers "handled", 2 shows only the
                        // label; any other value leaves the buttons as they were.
                        switch (bean.getOrderDetails().getViolationStatus()) {
                            case 1:
                                orderDetailsIllegalName.setVisibility(View.VISIBLE);
                                orderDetailsIllegalYes.setVisibility(View.GONE);
                                orderDetailsIllegalNo.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                orderDetailsIllegalName.setVisibility(View.VISIBLE);
                                orderDetailsIllegalYes.setVisibility(View.GONE);
                                orderDetailsIllegalNo.setVisibility(View.GONE);
                                break;
                            case 0:
                                orderDetailsIllegalName.setVisibility(View.VISIBLE);
                                orderDetailsIllegalYes.setVisibility(View.VISIBLE);
                                orderDetailsIllegalNo.setVisibility(View.GONE);
                                break;
                        }
                    }
                }
                // Renter view; it never applies to a salesperson, even when the ids match.
                if (bean.getOrderDetails().getUserId() == userId&&!WoxingApplication.isSalesperson) {//租客
                    title.setText("租客订单详情");
                    // All renter actions start hidden, and the pending-payment checks below reveal
                    // them.
                    orderDetailsRvrentQx.setVisibility(View.GONE);
                    orderDetailsRvrentPayBtn.setVisibility(View.GONE);
                    orderDetailsRvrentPayBtnYj.setVisibility(View.GONE);
                    if (bean.getOrderDetails().getOrderStatus() == 0) {//订单状态 0待支付
                        // Both parts unpaid (0) or both in progress (1) let the renter cancel or
                        // resume payment; mixed states such as deposit 2 with rent 0 show neither.
                        if (bean.getOrderDetails().getDepositPayStatus() == 0 && bean.getOrderDetails().getRentPayStatus() == 0) {//如果都未支付
                            orderDetailsRvrentQx.setVisibility(View.VISIBLE);
                            orderDetailsRvrentPayBtn.setVisibility(View.VISIBLE);
                            orderDetailsRvrentPayBtn.setText("继续支付");
                        }
                        if (bean.getOrderDetails().getDepositPayStatus() == 1 && bean.getOrderDetails().getRentPayStatus() == 1) {//如果都正在支付
                            orderDetailsRvrentQx.setVisibility(View.VISIBLE);
                            orderDetailsRvrentPayBtn.setVisibility(View.VISIBLE);
                            orderDetailsRvrentPayBtn.setText("继续支付");
                        }

                        // With both parts paid, the deposit button is shown; the order counts as
                        // paid offline when the wallet shop record's goodsDevice equals this
                        // order's sn.
                        if (bean.getOrderDetails().getDepositPayStatus() == 2 && bean.getOrderDetails().getRentPayStatus() == 2) {//如果押金和租金都已经支付了
                            orderDetailsRvrentPayBtnYj.setVisibility(View.VISIBLE);
                            if(bean.getWalletOrderShop()!=null&&bean.getWalletOrderShop().getGoodsDevice().equals(bean.getOrderDetails().getOrderSn())){//此订单是线下支付
                                orderDetailsRvrentPayBtnYj.setText("线下押金已支付");
                                // Pay status 5 on the offline record means the deposit was
                                // refunded, so the label changes; either way the button is greyed.
                                if(bean.getWalletOrderShop().getPayStatus()==5) {
                                    orderDetailsRvrentPayBtnYj.setText("线下押金已退款");
                                }
                                orderDetailsRvrentPayBtnYj.setBackgroundColor(Color.parseColor("#999999"));
                            }
                        }
                    }
                }
                //显示订单编号，创建时间，订单状态
                initOrder();
                // Content becomes visible only after every step above succeeded.
                activityIndentRentingDetailsSv.setVisibility(View.VISIBLE);
                activityIndentRentingDetailsBtn.setVisibility(View.VISIBLE);

                // Orders that are no longer pending hide the timer and end rendering here, so the
                // countdown is never started.
                if(bean.getOrderDetails().getOrderStatus()!=0){//不是待支付状态，不显示倒计时
                    countdownEnabled = false;
                    orderDetailsRvrentTiming.setVisibility(View.INVISIBLE);
                    return;
                }

                //处于待支付订单状态时，显示倒计时
                if((bean.getOrderDetails().getDepositPayStatus()==0&&bean.getOrderDetails().getRentPayStatus()==0)||
                        (bean.getOrderDetails().getDepositPayStatus()==1&&bean.getOrderDetails().getRentPayStatus()==1)) {
                    // The countdown runs only in the same two payment states that offer "继续支付".
                    countdownEnabled= true;
                    // Message 1 starts the countdown; the handler ignores it after its first use,
                    // so reloads do not start a second thread.
                    Message message = new Message();
                    message.what = countdownMessage;//倒计时
                    mHandler.sendMessage(message);
                }else{
                    countdownEnabled = false;
                    orderDetailsRvrentTiming.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {
                // An exception from initTop, initOrder or missing order data skips the remaining
                // steps, so the content can stay invisible.
                e.printStackTrace();
            }
        }
    }




    /**
     * 43,200,000 ms is 12 hours after the start of the return date.
     */
    private long overdueGraceMillis = 43200000; //租车要还车时间+半天时间，为逾期最少时间
    /**
     * Set to true once the countdown thread has started; nothing sets it back to false.
     */
    private boolean isOneHandler = false;

    private void initHttp() {
        // A call made while a request is pending is dropped, not queued.
        if (isAddLast) {
            isAddLast = false;
            // Hides the retry panel and shows the loading panel before the request is sent.
            LoadingSample.statusOk(aLoadingAll, aLoadingAllLl0, aLoadingAllLl0Tv);
            LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv, 45, 0);
            mPresenter.getById(orderid);
        }
    }

    /**
     * Read by each tick before the timer text is updated; cleared when the order is not pending or
     * after returning from a successful top-up.
     */
    private boolean countdownEnabled = true;
    private int readyMoney;

    private void initTop() throws Exception {
        // Uses the first site image; an empty list or a missing sub-site throws, which initData
        // catches.
        GlideShow.listMultilateral(bean.getVoSite().getSubSite().getImageList().get(0), this, listIndentSiteImg);
        if (bean.getVoSite().getUserInfo() != null) {
            listIndentSiteName.setText(bean.getVoSite().getUserInfo().getName());
        }
        listIndentSiteCarName.setText(bean.getVoSite().getSubSite().getName());
        listIndentSiteCarData.setText(bean.getVoSite().getSubSite().getAddress());
    }

    /**
     * 设置租主的联系方式
     */
    private void initindentUser(VOUserInfo userInfo, VOSite vOSite) {
        // Each helper wires one button from the owner's data; the phone comes from the sub-site,
        // not from the user info, and is always treated as open.
        MeCustomizationContactData.initMessages(this, userInfo, activityIndentRentingDetailsChat);
        MeCustomizationContactData.initWechat(this, userInfo.getWechat(), userInfo.getIsOpenWechat(), activityIndentRentingDetailsWeixin);
        MeCustomizationContactData.initQq(this, userInfo.getQq(), userInfo.getIsOpenQq(), activityIndentRentingDetailsQq);
        MeCustomizationContactData.initPhone(this, vOSite.getSubSite().getPhone(), true, activityIndentRentingDetailsPhone);
    }

    private String getData(int data) {
        return "¥" + String.format("%.2f", data / 100.0);
    }


    /**
     * Remaining seconds of the payment window; set by handler case 1 and decremented by the
     * countdown thread.
     */
    private Long countdown;//倒计时
    private Long secondsPerMinute;//每分钟的秒数
    /**
     * Result code returned by onBackPressed; it stays 0 until a cancel or violation update
     * succeeds and sets REFRESH.
     */
    int setResult = 0;

    /**
     * Created on the activity's thread, so all three cases run on the main thread and may touch
     * views even when posted from the countdown thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Makes the countdown start only once for the activity's lifetime.
                    if (getIsOneHandler()) {
                        return;
                    }
                    setIsOneHandler(true);
                    secondsPerMinute = 60L;//每分钟的秒数
                    long nowTime = System.currentTimeMillis();
                    //截止支付的时间戳
                    long fiten = Time.dateTo(getBean().getOrderDetails().getUpdateTime(), "yyyy-MM-dd HH:mm:ss") + 1800000L;
                    // A deadline already passed hides the timer and starts no thread.
                    if (nowTime >= fiten) {//没有了倒计时显示
                        orderDetailsRvrentTiming.setVisibility(View.INVISIBLE);
                        return;
                    }
                    // For example, now 10:12:30 against a 10:30:00 deadline leaves 1,050,000 ms,
                    // which becomes 1050 seconds below.
                    countdown = fiten - nowTime;//多少倒计时的毫秒数
                    countdown = countdown / 1000;//多少倒计时的秒数
                    startCountdown();//开始设置倒计时
                    break;
                case 2:
                    //处于待支付订单状态时，显示倒计时
                    if (isCountdownEnabled()) {
                        // 1050 seconds shows "倒计时 17:30"; seconds are not zero-padded, so 65 shows
                        // "1:5".
                        Long min = getCountdown() / getSecondsPerMinute();
                        Long sec = getCountdown() % getSecondsPerMinute();
                        orderDetailsRvrentTiming.setText("倒计时 " + min + ":" + sec);
                        orderDetailsRvrentTiming.setVisibility(View.VISIBLE);
                    }
                    break;
                case 3:
                    // Reached when the countdown ends or three seconds after a type 4 push, and
                    // reloads the order.
                    initHttp();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * 设置倒计时
     */
    private void startCountdown() {
        // Runs off the main thread and reaches the UI only through messages to mHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Each pass decrements first, then sleeps one second and posts a tick;
                    // starting at 3, ticks show 2, 1 and 0 over about three seconds.
                    while (getCountdown() > 0) {
                        if (getCountdown() >= 0) {
                            countdown = countdown - 1;
                            Thread.sleep(1000);
                            Message message = new Message();
                            message.what = 2;
                            getHandler().sendMessage(message);
                        }
                    }
                    // After the countdown hits zero it waits 1.5 seconds, then posts message 3 to
                    // reload the order, so the server's new status is shown.
                    Thread.sleep(1500);
                    Message message = new Message();
                    message.what = 3;
                    getHandler().sendMessage(message);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    /**
     * Fills the header; the order status text comes from the list adapter's mapping, and the
     * violation text from setViolationStatus.
     */
    private void initOrder() throws Exception {
        activityMyOrderDetailsNumber.setText("订单编号：" + bean.getOrderDetails().getOrderSn());
        activityMyOrderDetailsStartTime.setText("创建时间：" + bean.getOrderDetails().getCreateTime());
        activityMyOrderDetailsOrderStatus.setText("订单状态:" + indentActivityOrderHomeAdapter.getOrderStatus(bean.getOrderDetails().getOrderStatus()));
        activityMyOrderDetailsViolationStatus.setText("违章状态:" + setViolationStatus(bean.getOrderDetails().getViolationStatus()));
    }

    /**
     * 支付状态：0未支付，1正在支付，2支付成功，3支付失败,4退款中,5已退款,6已结算
     */
    private static String setPayStatus(int status) {
        // Any value outside 1–6, including 0, falls through to "未支付".
        switch (status) {
            case 1:
                return "正在支付";
            case 2:
                return "支付成功";
            case 3:
                return "支付失败";
            case 4:
                return "退款中";
            case 5:
                return "已退款";
            case 6:
                return "已结算";
        }
        return "未支付";
    }

    /**
     * 0未支付，1正在支付，2支付成功，3支付失败,4退款中,5已退款,6已结算
     */
    private static String setDepositStatus(int status) {
        // Uses the same mapping as setPayStatus, applied to the deposit status.
        switch (status) {
            case 1:
                return "正在支付";
            case 2:
                return "支付成功";
            case 3:
                return "支付失败";
            case 4:
                return "退款中";
            case 5:
                return "已退款";
            case 6:
                return "已结算";
        }
        return "未支付";
    }

    /**
     * 支付方式：1钱包支付,2微信支付,3支付宝
     */
    public static String setPayType(int status) {
        // Any code other than 1–3 returns the generic label "支付渠道".
        switch (status) {
            case 1:
                return "钱包支付";
            case 2:
                return "微信";
            case 3:
                return "支付宝";
        }
        return "支付渠道";
    }

    /**
     * 违章状态：1有违章，2违章已处理
     */
    private static String setViolationStatus(int status) {
        // 0 and any unknown value return "未违规".
        switch (status) {
            case 1:
                return "有违章";
            case 2:
                return "违章已处理";
        }
        return "未违规";
    }

    /**
     * Starts this screen for a result with REFRESH as the request code; the caller receives
     * setResult when the user leaves.
     */
    public static void startindentRentingDetailsActivity(Activity activity, Integer orderid) {
        Intent startCarser = new Intent(activity, indentRentingDetailsActivity.class);

        startCarser.putExtra("orderid", orderid);
        activity.startActivityForResult(startCarser, WoxingApplication.REFRESH);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a REFRESH result from the top-up screen stops the timer; the order is reloaded
        // after any returned result.
        if (requestCode == TopUpActivity.TopUpActivity_REFRESH &&resultCode == WoxingApplication.REFRESH) {
            countdownEnabled = false;
            orderDetailsRvrentTiming.setVisibility(View.INVISIBLE);
        }
        initHttp();
    }

    @OnClick({R.id.activity_my_order_details_number,
            R.id.add,
            R.id.list_indent_site_editor,
            R.id.list_indent_site_ll,
            R.id.order_details_illegal_no,
            R.id.order_details_illegal_yes,
            R.id.order_details_rvrent_pay_btn,
            R.id.order_details_rvrent_pay_btn_yj,
            R.id.order_details_rvrent_qx,
            R.id.out
    })
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.activity_my_order_details_number:
                // Copies the order number to the clipboard.
                if (bean.getOrderDetails() == null) {
                    return;
                }
                MeCustomization.MwCustomizationCpClipboard(bean.getOrderDetails().getOrderSn(), this);
                break;
            case R.id.add:
                // Opens the rental agreement page.
                MeCustomization.setSkipDetailsHtml("https://web.app.example/sp/rentAgreement.html",this);
                break;

            case R.id.list_indent_site_editor://打开导航
                // Navigation needs the sub-site's coordinates, so any missing level ends the
                // click.
                if (bean == null || bean.getVoSite() == null || bean.getVoSite().getSubSite() == null) {
                    return;
                }
                // The navigation popup lists installed map apps, so it needs the app-list
                // permission; without it the permission is requested with request code 1 and the
                // popup is not shown.
                if (popNavigation.hasAppListPermission(this)) {
                    new popNavigation(this, bean.getVoSite().getSubSite().getLongitude(), bean.getVoSite().getSubSite().getLatitude(), new popNavigation.InfoHint() {
                        @Override
                        public void setOnClickListener(String tag) {

                        }
                    }).showAtLocation(this.getView(), Gravity.NO_GRAVITY, 0, 0);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.QUERY_ALL_PACKAGES}, 1);
                }
                break;

            case R.id.list_indent_site_ll://打开租车详情
                // Opens the rental site's details by site id.
                if (bean.getVoSite() == null) {
                    return;
                }
                DetailsRentingActivity.startDetailsRentingActivity(indentRentingDetailsActivity.this, bean.getVoSite().getSiteId(), "", "");
                break;
            case R.id.order_details_illegal_no://违章已处理
                if (bean.getOrderDetails() == null) {
                    return;
                }
                // The second argument of setViolation is true to report a violation and false to
                // mark it handled; both dialogs refresh the order on success.
                DialogUtil.getAlertDialog(this, "您确定违章已处理？", new DialogUtil.AlertDialogListener() {
                    @Override
                    public void positiveButtonClick(DialogInterface dialog, int which) {
                        // Confirming again while the request is pending does nothing.
                        if (getIsAddLast()) {
                            setIsAddLast(false);
                            mPresenter.setViolation(getBean().getOrderDetails().getId(), false);
                        }
                    }

                    @Override
                    public void negativeButtonClick(DialogInterface dialog, int which) {

                    }
                });

                break;
            case R.id.order_details_illegal_yes://有违章处理
                if (bean.getOrderDetails() == null) {
                    return;
                }
                DialogUtil.getAlertDialog(this, "您确定有违章吗？", new DialogUtil.AlertDialogListener() {
                    @Override
                    public void positiveButtonClick(DialogInterface dialog, int which) {
                        if (getIsAddLast()) {
                            setIsAddLast(false);
                            mPresenter.setViolation(getBean().getOrderDetails().getId(), true);
                        }
                    }

                    @Override
                    public void negativeButtonClick(DialogInterface dialog, int which) {

                    }
                });
                break;
            case R.id.order_details_rvrent_pay_btn:
                // Repeats the visibility conditions, so the click only works for the renter with
                // both parts unpaid or both in progress.
                if (bean.getOrderDetails().getUserId() != userId ) {
                    return;
                }

                if(bean.getOrderDetails().getOrderStatus()!=0){
                    return;
                }
                if(bean.getOrderDetails().getDepositPayStatus()!=0&&bean.getOrderDetails().getDepositPayStatus()!=1){
                   return;
                }
                if(bean.getOrderDetails().getRentPayStatus()!=0&&bean.getOrderDetails().getRentPayStatus()!=1){
                    return;
                }
                // Passes type 2, the order id, the total of deposit plus rent, and the deposit;
                // the top-up result returns through onActivityResult.
                TopUpActivity.startTopUpActivity(this, 2, bean.getOrderDetails().getId(), bean.getOrderDetails().getDepositOrderAmount() + bean.getOrderDetails().getRentOrderAmount(), bean.getOrderDetails().getDepositOrderAmount());
                break;

            case R.id.order_details_rvrent_pay_btn_yj:
                //线下支付是需要看后台那边是否已经支付了
                if (bean.getOrderDetails().getUserId() != userId ) {
                    return;
                }

                if(bean.getOrderDetails().getOrderStatus()!=0){
                    return;
                }
                // The deposit button acts only when the order is pending and both deposit and rent
                // are paid.
                if(bean.getOrderDetails().getDepositPayStatus()!=2){
                    return;
                }
                if(bean.getOrderDetails().getRentPayStatus()!=2){
                    return;
                }
                // An offline-paid order only gets a toast telling whether the deposit was refunded
                // or is already paid.
                if(bean.getWalletOrderShop()!=null&&bean.getWalletOrderShop().getGoodsDevice().equals(bean.getOrderDetails().getOrderSn())){//此订单是线下支付
                    if(bean.getWalletOrderShop().getPayStatus()==5){
                        Toast.makeText(this,"线下押金已退款",Toast.LENGTH_SHORT).show();
                    }else{
                        Toast.makeText(this,"您已经支付过了",Toast.LENGTH_SHORT).show();
                    }
                }else{
                    // Otherwise it opens the offline payment screen with type 6 and the order
                    // number.
                    Intent intent = new Intent(this, mVipUserActivity.class);
                    intent.putExtra("type", 6);//线下订单支付
                    intent.putExtra("OrderSn", bean.getOrderDetails().getOrderSn());
                    startActivity(intent);
                }
                break;
            case R.id.order_details_rvrent_qx://取消
                // Cancelling goes through a confirm dialog and the shared request flag; success
                // reloads the order and marks the result for refresh.
                DialogUtil.getAlertDialog(this, "您确定取消租赁吗？", new DialogUtil.AlertDialogListener() {
                    @Override
                    public void positiveButtonClick(DialogInterface dialog, int which) {
                        if (getIsAddLast()) {
                            setIsAddLast(false);
                            mPresenter.cancelRvrentOrder(getBean().getOrderDetails().getId());
                        }
                    }

                    @Override
                    public void negativeButtonClick(DialogInterface dialog, int which) {

                    }
                });
                break;
            case R.id.out:// 关闭
                onBackPressed();
                break;
        }

    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Hands setResult back to the caller, so it can reload its list after a cancel or
        // violation change.
        setResult(setResult,intent);
        super.onBackPressed();
    }

    /**
     * 显示加载页面
     */
    @Override
    public void showLoading() {
        // Shows the loading panel.
        LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv, 0, 0);
    }

    /**
     * 隐藏加载页面
     */
    @Override
    public void hideLoading() {
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
    }

    @Override
    public void otherViewClick(View view) {
    }

    @Override
    public indentRentingDetailsPresenter loadPresenter() {
        return new indentRentingDetailsPresenter();
    }

    @Override
    public void getByIdSuccess(VOOrderDetails bean) {
        // The flag is reset before rendering so that later actions are accepted.
        isAddLast = true;
        hideLoading();
        this.bean = bean;
        initData();
    }

    @Override
    public void getByIdFail(String msg) {
        isAddLast = true;
        hideLoading();
        // Shows the retry panel so a tap can reload.
        LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl0, aLoadingAllLl0Tv, 45, 0);
        Customization.CustomizationToastError(msg);
    }

    /**
     * 取消订单
     */
    @Override
    public void cancelRvrentOrderFail(String msg) {
        isAddLast = true;
        Customization.CustomizationToastError(msg);
    }

    /**
     * 取消订单
     */
    @Override
    public void cancelRvrentOrderSuccess(Object data) {
        isAddLast = true;
        // REFRESH tells the caller to reload; the order is fetched again to show the cancelled
        // state.
        setResult = WoxingApplication.REFRESH;
        initHttp();
    }

    /**
     * 处理违章
     */
    @Override
    public void setViolationFail(String msg) {
        isAddLast = true;
        Customization.CustomizationToastError(msg);
    }

    /**
     * 处理违章
     */
    @Override
    public void setViolationSuccess(Object data) {
        isAddLast = true;
        // REFRESH tells the caller to reload; the order is fetched again to show the new violation
        // status.
        setResult = WoxingApplication.REFRESH;
        initHttp();
    }

    /**
     * 接收刷新通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(MessageHomePage event) {
        // Only "刷新通知" events are handled; their message is a JSON push payload.
        String str = event.getType();
        String json = event.getMessage();
        switch (str) {
            case "刷新通知":
                jiguangBean Event = new jiguangBean();
                // Parses the payload into a jiguangBean; the reload decision reads the type in its
                // extras.
                Event = WoxingApplication.fromJson(json, jiguangBean.class);
                // Push type 4 waits 3 s before reloading; type -1 reloads immediately; other types
                // are ignored. The delayed reload is posted to the main-thread handler, so the UI
                // is not blocked while waiting.
                if (Event.getExtras().getType() == 4) {
                    ToastUtil.setToastContextShort("等等3秒后刷新", this);
                    //等待3秒后再刷新
                    mHandler.sendEmptyMessageDelayed(3, 3000);
                } else if (Event.getExtras().getType() == -1) {
                    initHttp();
                }
                break;
        }
    }


    @Override
    public void onDestroy() {
        // Unregisters the subscription made in initView so events stop after the screen is gone.
        EventBus.getDefault().unregister(this);//解除注册
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and click handlers after the layout is set by super.onCreate.
        ButterKnife.bind(this);
    }

    /**
     * Accessors like this let the anonymous dialog listeners and the handler read and change the
     * flag.
     */
    private boolean getIsAddLast() {
        return isAddLast;
    }

    private void setIsAddLast(boolean addLast) {
        isAddLast = addLast;
    }

    private VOOrderDetails getBean() {
        return bean;
    }

    private Handler getHandler() {
        return mHandler;
    }
    /**
     * Read by the countdown thread and by the handler's tick case.
     */
    private Long getCountdown() {
        return countdown;
    }
    private boolean isCountdownEnabled() {
        return countdownEnabled;
    }

    private boolean getIsOneHandler() {
        return isOneHandler;
    }

    private void setIsOneHandler(boolean oneHandler) {
        isOneHandler = oneHandler;
    }

    /**
     * Value 1 selects the handler's start case.
     */
    private int countdownMessage = 1;
    private Long getSecondsPerMinute() {
        return secondsPerMinute;
    }
}
