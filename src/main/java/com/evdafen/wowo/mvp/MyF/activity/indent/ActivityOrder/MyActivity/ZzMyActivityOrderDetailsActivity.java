/*
 * Shows one sponsorship order and lets the current user accept, reject or cancel the sponsorship.
 * initData works in two modes. With no bean it hides the data panels and asks the presenter for
 * the order through initHttp. Once the presenter's Success callback stores a bean, initData runs
 * again and fills the site header, the contact buttons, the sponsor actions for the user's role,
 * and the payment figures. The isAddLast flag is shared by every request path: it is cleared
 * before each presenter call and set back to true in each success and fail callback, so a second
 * request cannot start while one is pending.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.MyActivity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomizationContactData;
import com.evdafen.wowo.mvp.MyF.activity.indent.OrderUtils;
import com.evdafen.wowo.mvp.MyF.activity.indent.rentCar.indentRentingDetailsActivity;
import com.evdafen.wowo.mvp.MyF.activity.money.TopUpActivity;
import com.evdafen.wowo.mvp.MyF.activity.money.Utils.PayUtils;
import com.evdafen.wowo.mvp.MyF.bean.indent.VOOrderDetails;
import com.evdafen.wowo.mvp.homeF.Activity.activity.ActivityDetailsActivity;
import com.evdafen.wowo.mvp.homeF.Core.activity.SiteUtilsF.BaseSiteUtils;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOUserInfo;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.homePage.bean.MessageHomePage;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.jpush.jiguangBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The view side of the contract. The presenter comes from loadPresenter and is reached as
 * mPresenter. Each presenter request reports back through a matching Success/Fail pair below.
 */
public class ZzMyActivityOrderDetailsActivity extends BaseActivity<ZzMyActivityOrderDetailsPresenter> implements ZzMyActivityOrderDetailsContract.View {
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;


    @BindView(R.id.list_indent_site_img)
    ImageView listIndentSiteImg;
    @BindView(R.id.list_indent_site_name)
    TextView listIndentSiteName;
    @BindView(R.id.list_indent_site_car_name)
    TextView listIndentSiteCarName;
    @BindView(R.id.list_indent_site_cancel)
    TextView listIndentSiteCancel;
    @BindView(R.id.list_indent_site_editor)
    TextView listIndentSiteEditor;
    @BindView(R.id.list_indent_site_car_data)
    TextView listIndentSiteCarData;
    @BindView(R.id.list_indent_site_ll)
    RelativeLayout listIndentSiteLl;
    @BindView(R.id.list_indent_site)
    LinearLayout listIndentSite;


    @BindView(R.id.order_details_rmb)
    TextView orderDetailsRmb;
    @BindView(R.id.order_details_sf_rmb)
    TextView orderDetailsSfRmb;
    @BindView(R.id.order_details_status)
    TextView orderDetailsStatus;
    @BindView(R.id.order_details_qb_rmb)
    TextView orderDetailsQbRmb;
    @BindView(R.id.order_details_other_rmb)
    TextView orderDetailsOtherRmb;
    @BindView(R.id.order_details_pay_type)
    TextView orderDetailsPayType;
    @BindView(R.id.order_details_data)
    LinearLayout orderDetailsData;
    @BindView(R.id.activity_my_order_details_number)
    TextView activityMyOrderDetailsNumber;
    @BindView(R.id.activity_my_order_details_order_status)
    TextView activityMyOrderDetailsOrderStatus;
    @BindView(R.id.activity_my_order_details_startTime)
    TextView activityMyOrderDetailsStartTime;
    @BindView(R.id.activity_my_order_details_audit_status)
    TextView activityMyOrderDetailsAuditStatus;
    @BindView(R.id.activity_my_order_details)
    LinearLayout activityMyOrderDetails;


    @BindView(R.id.order_details_activity_sponsor_demand)
    TextView orderDetailsActivitySponsorDemand;
    @BindView(R.id.order_details_activity_sponsor_no)
    TextView orderDetailsActivitySponsorNo;

    @BindView(R.id.order_details_activity_sponsor_ok)
    TextView orderDetailsActivitySponsorOk;
    @BindView(R.id.order_details_activity_sponsor_type)
    TextView orderDetailsActivitySponsorType;
    @BindView(R.id.order_details_activity_sponsor_phone)
    TextView orderDetailsActivitySponsorPhone;
    @BindView(R.id.order_details_activity_sponsor_phone_ll)
    LinearLayout orderDetailsActivitySponsorPhoneLl;
    @BindView(R.id.order_details_activity_sponsor_gg)
    TextView orderDetailsActivitySponsorGg;
    @BindView(R.id.order_details_activity_sponsor)
    LinearLayout orderDetailsActivitySponsor;


    @BindView(R.id.order_details_phone)
    Button orderDetailsPhone;
    @BindView(R.id.order_details_weixin)
    Button orderDetailsWeixin;
    @BindView(R.id.order_details_qq)
    Button orderDetailsQq;
    @BindView(R.id.order_details_chat)
    Button orderDetailsChat;
    @BindView(R.id.order_details_btn)
    LinearLayout orderDetailsBtn;


    @BindView(R.id.list_yueban_discuss_html_f)
    FrameLayout listYuebanDiscussHtmlF;


    /**
     * Null means the order is not loaded yet. initData treats null as the signal to fetch, and
     * cancelSponsorSuccess sets it back to null to force a fresh load.
     */
    private VOOrderDetails bean;  //接受的数据
    /**
     * Read once, when the instance is built. The stored value (default 0) goes through toString
     * and Integer.valueOf. It is compared with the site owner id and the order's user id to decide
     * which role's controls to show.
     */
    private int userId = Integer.valueOf(SpUtils.get("loginUserTag", 0).toString());   //获取当前登录用户的id
    private Integer orderId;  //订单id;
    /**
     * True while no request is pending. It is set to false right before each presenter call and
     * back to true in every result callback.
     */
    private boolean isAddLast = true;
    /**
     * Makes the body of initView run only on its first call.
     */
    private boolean isOneinitView = true;
    /**
     * Result code handed back in onBackPressed. It stays 0 unless a refresh result came back from
     * the top-up or activity-details screen.
     */
    int setResult = 0;
    /**
     * Stays null until the first ad click. Its presence marks that the HTML fragment has already
     * been loaded.
     */
    BaseSiteUtils baseSiteUtils;

    /**
     * Passes the order id under the "orderId" extra, which initView reads back with getInt.
     */
    public static void startZzMyActivityOrderDetailsActivity(Context context, Integer patientOvVO) {
        Intent intent = new Intent(context, ZzMyActivityOrderDetailsActivity.class);
        intent.putExtra("orderId", patientOvVO);
        context.startActivity(intent);
    }

    /**
     * 顶部站点信息
     *
     * @throws Exception
     */
    private void initTop() throws Exception {
        // Uses the first site image, so an empty image list throws here. initData's catch then
        // skips the rest of the filling.
        GlideShow.listMultilateral(bean.getVoSite().getSubSite().getImageList().get(0), this, listIndentSiteImg);
        // Site owner info is optional. Without it, the name view keeps whatever text it already
        // has.
        if (bean.getVoSite().getUserInfo() != null) {
            listIndentSiteName.setText(bean.getVoSite().getUserInfo().getName());
        }
        listIndentSiteCarName.setText(bean.getVoSite().getSubSite().getName());
        listIndentSiteCarData.setText(bean.getVoSite().getSubSite().getAddress());
    }


    /**
     * 底部订单信息
     *
     * @throws Exception
     */
    private void initBottom() throws Exception {
        OrderUtils.setOrderStatus(this, activityMyOrderDetailsOrderStatus, bean.getOrderDetails());  //设置总状态
        activityMyOrderDetailsNumber.setText("订单编号：" + bean.getOrderDetails().getOrderSn());   //显示订单编号
        activityMyOrderDetailsStartTime.setText("创建时间：" + bean.getOrderDetails().getCreateTime());   //显示创建时间
        orderDetailsRmb.setText("¥" + PayUtils.getAmount((bean.getOrderDetails().getActualAmount())));  //设置总金额
        // Pay status codes, as this class labels them: 0 unpaid, 1 paying, 2 paid, 3 failed, 4
        // refunding, 5 refunded, 6 settled.
        int payStatus = bean.getOrderDetails().getPayStatus();

        // The paid amount is written only for statuses where money was actually taken. For 0, 1
        // and 3 the field keeps its layout text.
        if (payStatus == 2 || payStatus == 4 || payStatus == 5 || payStatus == 6) {  //2支付成功 4退款中 5已退款 6已结算
            orderDetailsSfRmb.setText("¥" + PayUtils.getAmount((bean.getOrderDetails().getActualAmount())));  //设置实付金额
        }
        orderDetailsStatus.setText(getPayStatus(bean.getOrderDetails().getPayStatus()));  //支付状态
        orderDetailsQbRmb.setText("¥" + PayUtils.getAmount((bean.getOrderDetails().getLocalPayAmount())));
        // Pay type 1 gets no label here. Every other type is turned into text by
        // indentRentingDetailsActivity.setPayType.
        if (bean.getOrderDetails().getPayType() != 1) {
            orderDetailsPayType.setText(indentRentingDetailsActivity.setPayType(bean.getOrderDetails().getPayType()));
        }
        orderDetailsOtherRmb.setText("¥" + PayUtils.getAmount((bean.getOrderDetails().getThirdpartyPayAmount())));
    }

    /**
     * 订单状态为0且未支付或正在支付时,提示订单已取消并关闭页面
     */
    private void isPayStatusZeroOne() {
        // finish only schedules the close, so initData keeps filling the views after this returns.
        if (bean.getOrderDetails().getOrderStatus() == 0 && (bean.getOrderDetails().getPayStatus() == 0 || bean.getOrderDetails().getPayStatus() == 1)) {
            ToastUtil.setToastContextShort("订单已取消", this);
            finish();
        }
    }

    /**
     * Any code outside 1 to 6, including 0, falls through to "未支付". Example: 4 maps to "退款中" and 9
     * maps to "未支付".
     */
    private static String getPayStatus(int payStatus) {
        switch (payStatus) {
            case 1: // 正在支付
                return "正在支付";
            case 2: // 已支付
                return "支付成功";
            case 3: // 支付失败
                return "支付失败";
            case 4: // 退款中
                return "退款中";
            case 5: // 已退款
                return "已退款";
            case 6: // 已结算
                return "已结算";
        }
        return "未支付";
    }

    @Override
    public void cancelSponsorSuccess(Object e) {  //取消赞助成功
        // The flag must be true before initData runs. The null bean sends initData into initHttp,
        // which would otherwise skip the reload. Rejecting and cancelling both end here, so either
        // one reloads the whole order.
        isAddLast = true;
        bean = null;
        initData();
        //刷新
    }

    @Override
    public void cancelSponsorFail(String msg) {//取消赞助失败
        // Keeps the current bean and views as they are. It only re-enables requests and shows the
        // server message.
        isAddLast = true;
        Customization.CustomizationToastError(msg);
    }


    /**
     * 赞助用户设置显示
     */
    private void setActivitySponsor() {
        // Demand and phone come from the order itself, not from the site owner info.
        orderDetailsActivitySponsorDemand.setText(bean.getOrderDetails().getDemand());
        orderDetailsActivitySponsorPhone.setText(bean.getOrderDetails().getPhone());

    }

    /**
     * 此人信息
     *
     * @param userInfo
     */
    private void initindentUser(VOUserInfo userInfo) {
        //私聊
        MeCustomizationContactData.initMessages(this, userInfo, orderDetailsChat);
        //微信
        MeCustomizationContactData.initWechat(this, userInfo.getWechat(), userInfo.getIsOpenWechat(), orderDetailsWeixin);
        //qq
        MeCustomizationContactData.initQq(this, userInfo.getQq(), userInfo.getIsOpenQq(), orderDetailsQq);
        //phone
        MeCustomizationContactData.initPhone(this, userInfo.getPhone(), userInfo.getIsOpenPhone(), orderDetailsPhone);
    }


    /**
     * ButterKnife sends clicks on the listed view ids to this method, and the switch on
     * view.getId() picks the action. Views whose id has no case do nothing.
     */
    @OnClick({2131302289, 2131297037, 2131302224, 2131302220, 2131301002, 2131296657, 2131302222, 2131302221, 2131302225})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_my_order_details_number:  //订单编号点击复制处理
                // Copies the order number to the clipboard only when order details exist.
                if (bean.getOrderDetails() == null)
                    return;
                MeCustomization.MwCustomizationCpClipboard(bean.getOrderDetails().getOrderSn(), this);
                break;
            case R.id.list_indent_site_ll:   //站点点击
                if (bean.getVoSite() == null)
                    return;
                // Opens the activity page for this order's site id.
                ActivityDetailsActivity.startActivityDetailsActivity(ZzMyActivityOrderDetailsActivity.this, bean.getVoSite().getSiteId());
                break;
            case R.id.order_details_activity_sponsor_gg://图文混排广告
                // The HTML fragment is created and loaded into its container on the first click
                // only. Later clicks just toggle the container's visibility and swap the button
                // text.
                if (baseSiteUtils == null) {  //第一次点击时加载广告并显示
                    baseSiteUtils = new BaseSiteUtils();
                    baseSiteUtils.startCommentHtmlFragment(this, R.id.list_yueban_discuss_html_f, bean.getOrderDetails().getDetail());
                    listYuebanDiscussHtmlF.setVisibility(View.VISIBLE);
                    orderDetailsActivitySponsorGg.setText("隐藏图文混排广告");
                } else if (listYuebanDiscussHtmlF.getVisibility() == View.VISIBLE) {
                    listYuebanDiscussHtmlF.setVisibility(View.GONE);
                    orderDetailsActivitySponsorGg.setText("查看图文混排广告");
                } else {
                    listYuebanDiscussHtmlF.setVisibility(View.VISIBLE);
                    orderDetailsActivitySponsorGg.setText("隐藏图文混排广告");
                }
                break;
            case R.id.order_details_activity_sponsor_no:  //赞助拒绝
                if (bean.getOrderDetails() == null)
                    return;
                DialogUtil.getAlertDialog(this, "您确定拒绝赞助吗？", new DialogUtil.AlertDialogListener() {
                    @Override
                    public void positiveButtonClick(DialogInterface dialog, int which) {
                        // The listener reaches the activity's private state through the static
                        // accessors. The flag check drops a confirm that arrives while another
                        // request is still pending.
                        if (getIsAddLast(ZzMyActivityOrderDetailsActivity.this)) {
                            setIsAddLast(ZzMyActivityOrderDetailsActivity.this, false);
                            // Rejection uses the same cancelSponsor call as cancelling, so its
                            // result comes back through cancelSponsorSuccess/Fail.
                            mPresenter.cancelSponsor(getBean(ZzMyActivityOrderDetailsActivity.this).getOrderDetails().getId());
                        }
                    }

                    @Override
                    public void negativeButtonClick(DialogInterface dialog, int which) {
                    }
                });
                break;
            case R.id.order_details_activity_sponsor_ok:  //赞助确认
                if (bean.getOrderDetails() == null)
                    return;
                DialogUtil.getAlertDialog(this, "您确定接受赞助吗？", new DialogUtil.AlertDialogListener() {
                    @Override
                    public void positiveButtonClick(DialogInterface dialog, int which) {
                        if (getIsAddLast(ZzMyActivityOrderDetailsActivity.this)) {
                            setIsAddLast(ZzMyActivityOrderDetailsActivity.this, false);
                            // The accept result comes back through acceptActivitySponsorSuccess,
                            // which patches the views in place instead of reloading.
                            mPresenter.acceptActivitySponsor(getBean(ZzMyActivityOrderDetailsActivity.this).getOrderDetails().getId());
                        }

                    }

                    @Override
                    public void negativeButtonClick(DialogInterface dialog, int which) {
                    }
                });
                break;
            // Opens the cancel-sponsorship confirmation. initData also reuses this view to show
            // accepted/rejected labels.
            case R.id.order_details_activity_sponsor_type:
                if (bean.getOrderDetails() == null)
                    return;
                DialogUtil.getAlertDialog(this, "您确定取消赞助吗？", new DialogUtil.AlertDialogListener() {
                    @Override
                    public void positiveButtonClick(DialogInterface dialog, int which) {
                        if (getIsAddLast(ZzMyActivityOrderDetailsActivity.this)) {
                            setIsAddLast(ZzMyActivityOrderDetailsActivity.this, false);
                            mPresenter.cancelSponsor(getBean(ZzMyActivityOrderDetailsActivity.this).getOrderDetails().getId());
                        }
                    }

                    @Override
                    public void negativeButtonClick(DialogInterface dialog, int which) {
                    }
                });
                break;
            case R.id.order_details_activity_sponsor_phone_ll:  //拨打赞助电话
                // Calls the phone number stored on the order.
                MeCustomizationContactData.Phone(this, bean.getOrderDetails().getPhone(), true);
                break;
            case R.id.out:
                // Goes through the onBackPressed override so setResult is delivered to the caller.
                onBackPressed();  //返回键
                break;
        }
    }

    @Override
    public void acceptActivitySponsorSuccess(Object object) {
        isAddLast = true;
        //    设置接受赞助成功
        bean.getOrderDetails().setAuditStatus(1);
        orderDetailsActivitySponsorOk.setText("已经接受");
        orderDetailsActivitySponsorNo.setVisibility(View.GONE);
    }

    @Override
    public void acceptActivitySponsorFail(String msg) {  //接受赞助失败
        isAddLast = true;
        Customization.CustomizationToastError(msg);
    }

    @Subscribe
    public void onShowMessageEvent(MessageHomePage messageHomePage) {
        // Only the "刷新通知" message type is handled; every other type is ignored.
        switch (messageHomePage.getType()) {
            case "刷新通知":
                jiguangBean jiguangBean = new jiguangBean();
                // The first instance only supplies the class for JSON parsing. The parsed object
                // replaces it.
                jiguangBean = WoxingApplication.fromJson(messageHomePage.getMessage(), jiguangBean.getClass());
                // Only extras type 4 (sponsorship push) triggers a reload. Other push types are
                // ignored.
                if (jiguangBean.getExtras().getType() == 4) {   //赞助通知推送
                    ToastUtil.setToastContextShort("等待3秒后刷新", this);
                    // Reloads 3 seconds later without holding the thread that posts the event.
                    title.postDelayed(this::initHttp, 3000);
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zz_my_order_details;
    }

    /**
     * These static accessors let the anonymous dialog listeners read and write the flag and bean
     * of this specific activity instance.
     */
    public static boolean getIsAddLast(ZzMyActivityOrderDetailsActivity activity) {
        return activity.isAddLast;
    }

    public static void setIsAddLast(ZzMyActivityOrderDetailsActivity activity, boolean isAddLast) {
        activity.isAddLast = isAddLast;
    }

    public static VOOrderDetails getBean(ZzMyActivityOrderDetailsActivity activity) {
        return activity.bean;
    }


    @Override
    public void initData() {
        // Not loaded yet: hide every data panel so no stale or empty fields show, then request the
        // order.
        if (bean == null) {
            orderDetailsData.setVisibility(View.GONE);
            orderDetailsActivitySponsor.setVisibility(View.GONE);
            orderDetailsBtn.setVisibility(View.GONE);

            initHttp();

        } else {
            // Any exception while filling (for example a missing site, sub-site or order) is
            // printed, and the remaining steps are skipped. Panels already made visible stay
            // visible.
            try {
                initTop();
                // The contact buttons appear only when the site owner info exists and the owner is
                // someone other than the current user.
                if (bean.getVoSite().getUserInfo() != null && bean.getVoSite().getUserInfo().getId() != userId) {
                    initindentUser(bean.getVoSite().getUserInfo());
                    orderDetailsBtn.setVisibility(View.VISIBLE);
                }
                //如果订单已取消则提示并关闭页面
                isPayStatusZeroOne();
                // All three sponsor action views are hidden first, so the role logic below only
                // turns on what applies. A repeat pass then cannot leave an earlier button
                // showing.
                orderDetailsData.setVisibility(View.VISIBLE);
                orderDetailsActivitySponsor.setVisibility(View.VISIBLE);
                orderDetailsActivitySponsorType.setVisibility(View.GONE);
                orderDetailsActivitySponsorOk.setVisibility(View.GONE);
                orderDetailsActivitySponsorNo.setVisibility(View.GONE);
                //赞助状态判断处理
                if (bean.getOrderDetails().getOrderStatus() == 0) {
                    // Merchant view: the current user owns the sub-site. Example: pay status 2
                    // with audit status 0 shows both the accept and reject buttons. Pay status 0
                    // or 1 shows none.
                    if (userId == bean.getVoSite().getSubSite().getUserId()) {//为商家的赞助状态显示
                        switch (bean.getOrderDetails().getPayStatus()) {
                            case 0://未支付
                                setPayTx("未支付");
                                break;
                            case 1://支付中
                                setPayTx("正在支付");
                                break;
                            case 2://支付成功
                                switch (bean.getOrderDetails().getAuditStatus()) {
                                    case 0://待审核
                                        orderDetailsActivitySponsorOk.setVisibility(View.VISIBLE);
                                        orderDetailsActivitySponsorNo.setVisibility(View.VISIBLE);
                                        break;
                                    case 1://通过
                                        orderDetailsActivitySponsorType.setVisibility(View.VISIBLE);
                                        orderDetailsActivitySponsorType.setText("已经接受");
                                        break;
                                    case 2://拒绝
                                        orderDetailsActivitySponsorType.setVisibility(View.VISIBLE);
                                        orderDetailsActivitySponsorType.setText("已拒绝");
                                        break;
                                }
                                break;
                        }

                    }
                    // Buyer view: the current user placed the order. This is a separate if, not an
                    // else, so a user who is both owner and buyer gets both blocks, and this one
                    // runs last.
                    if (userId == bean.getOrderDetails().getUserId()) {//为用户的赞助状态显示
                        switch (bean.getOrderDetails().getPayStatus()) {
                            case 0://未支付
                                setPayTx("未支付");
                                orderDetailsActivitySponsorType.setVisibility(View.VISIBLE);
                                orderDetailsActivitySponsorType.setText("取消赞助");
                                break;
                            case 1://支付中
                                setPayTx("正在支付");
                                orderDetailsActivitySponsorType.setVisibility(View.VISIBLE);
                                orderDetailsActivitySponsorType.setText("取消赞助");
                                break;
                            case 2://支付成功
                                switch (bean.getOrderDetails().getAuditStatus()) {
                                    case 0://待审核
                                        orderDetailsActivitySponsorType.setVisibility(View.VISIBLE);
                                        orderDetailsActivitySponsorType.setText("取消赞助");
                                        break;
                                    case 1://同意
                                        orderDetailsActivitySponsorType.setVisibility(View.VISIBLE);
                                        orderDetailsActivitySponsorType.setText("已经接受");
                                        break;
                                    case 2://拒绝
                                        orderDetailsActivitySponsorType.setVisibility(View.VISIBLE);
                                        orderDetailsActivitySponsorType.setText("已拒绝");
                                        break;
                                }
                                break;
                        }

                    }
                }


                // Sponsor text, header and payment rows are filled after the visibility setup.
                setActivitySponsor();
                //顶部与底部数据初始化
                initTop();
                // Fills the order number, creation time, amounts and pay status labels.
                initBottom();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    private void initHttp() {
        //防止重复请求,在结果回调中恢复为true
        if (isAddLast) {
            isAddLast = false;
            // The answer arrives in Success or Fail. Both of them set isAddLast back to true.
            mPresenter.getSponsor(orderId);
        }
    }

    private void setPayTx(String payTx) {

    }

    @Override
    public void Success(VOOrderDetails bean) {
        // The flag is reset first. Storing the bean then makes initData take the filling branch
        // instead of fetching again.
        isAddLast = true;
        this.bean = bean;
        initData();
    }

    @Override
    public void Fail(String msg) {
        // On failure the bean stays as it was, so the panels stay as they were and only an error
        // toast appears.
        isAddLast = true;
        Customization.CustomizationToastError(msg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initView() {
        // Guarded so the extra is read and EventBus registration happens only once per instance.
        if (isOneinitView) {
            isOneinitView = false;
            // Unboxed into the Integer field that initHttp later sends to the presenter.
            orderId = getIntent().getExtras().getInt("orderId");
            title.setText("赞助详情1");
            // Registers for refresh events. onDestroy unregisters to match.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a top-up that reports a refresh, remember to pass REFRESH back to the caller and
        // reload this order.
        if (resultCode == WoxingApplication.REFRESH && requestCode == TopUpActivity.TopUpActivity_REFRESH) {
            setResult = WoxingApplication.REFRESH;
            initHttp();
        }
        // The activity page reported a refresh, so this screen passes REFRESH up and closes.
        if (resultCode == WoxingApplication.REFRESH && requestCode == ActivityDetailsActivity.ActivityDetailsActivity_return) {
            setResult = WoxingApplication.REFRESH;
            onBackPressed();
        }

    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Calls Activity.setResult with the field of the same name, so the caller receives 0 or
        // REFRESH.
        this.setResult(setResult, intent);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler. No view field can be used
        // before this call.
        ButterKnife.bind(this);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void otherViewClick(View view) {

    }

    @Override
    public ZzMyActivityOrderDetailsPresenter loadPresenter() {
        // Gives the base class the presenter instance used for getSponsor, cancelSponsor and
        // acceptActivitySponsor.
        return new ZzMyActivityOrderDetailsPresenter();
    }


    @Override
    public void onDestroy() {
        // Unregisters before teardown so a late refresh event cannot reach a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
