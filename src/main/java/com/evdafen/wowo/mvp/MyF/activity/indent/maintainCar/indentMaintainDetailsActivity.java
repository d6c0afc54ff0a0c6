/*
 * Shows one repair order in detail and lets the signed-in user act on it according to their role
 * in that order. The order id arrives in the launching Intent and initView reads it; initData,
 * finding no bean yet, calls initHttp, which asks the presenter for the order.
 * getByIdRepairSuccess stores the reply and calls initData again, which fills the shop header, car
 * and order fields, the image grid and the parts list. Which action buttons appear depends on
 * whether the stored login user id equals the order's repair, owner or enterprise user id, and on
 * its order and pay status. isAddLast is cleared while a request is pending and set again by each
 * reply, so the fetch and the cancel and confirm dialogs send nothing meanwhile; child-screen
 * results and push events also trigger a refetch, and setResult tells the caller whether to
 * refresh on back.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.maintainCar;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.activity.indent.OrderUtils;
import com.evdafen.wowo.mvp.MyF.activity.money.TopUpActivity;
import com.evdafen.wowo.mvp.MyF.adapter.indent.indentMaintainDetailsAdapter;
import com.evdafen.wowo.mvp.MyF.bean.indent.indentMaintainDetailsBean;
import com.evdafen.wowo.mvp.MyF.contract.indent.indentMaintainDetailsContract;
import com.evdafen.wowo.mvp.MyF.presenter.indent.indentMaintainDetailsPresenter;
import com.evdafen.wowo.mvp.homeF.Core.activity.PopComment;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOUserInfo;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.homeF.Core.utils.XiaoUtils;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.activity.MaintenanceDetailActivity;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.activity.SaveIndent.SaveUpMaintenanceIndentActivity;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.photo.GridAdapter;
import com.evdafen.wowo.mvp.homePage.activity.photo.MyPhotoviewActivity;
import com.evdafen.wowo.mvp.homePage.bean.MessageHomePage;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingSample;
import com.evdafen.wowo.mvp.utils.jpush.jiguangBean;
import com.evdafen.wowo.mvp.view.Vertical_View.VerticalScrollView;
import com.evdafen.wowo.utils.view.photo.NoScrollGridView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 维修
 * <p>
 * 订单详情
 */
public class indentMaintainDetailsActivity extends BaseActivity<indentMaintainDetailsPresenter> implements indentMaintainDetailsContract.View {
    //region 参数变量
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.my_car_plateNumber)
    TextView myCarPlateNumber;
    @BindView(R.id.my_car_Rvin)
    TextView myCarRvin;
    @BindView(R.id.my_car_id)
    TextView myCarId;
    @BindView(R.id.maintain_ll_2)
    LinearLayout maintainLl2;
    @BindView(R.id.maintain_ll_3)
    LinearLayout maintainLl3;
    @BindView(R.id.maintain_ll_4)
    LinearLayout maintainLl4;
    @BindView(R.id.maintain_ll_5)
    LinearLayout maintainLl5;
    @BindView(R.id.maintain_ll_6)
    LinearLayout maintainLl6;
    @BindView(R.id.maintain_ll_7)
    LinearLayout maintainLl7;
    @BindView(R.id.maintain_ll_8)
    LinearLayout maintainLl8;
    @BindView(R.id.maintain_ll_9)
    LinearLayout maintainLl9;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.gv_type_icon)
    NoScrollGridView gvTypeIcon;
    @BindView(R.id.activity_indent_maintain_details_rmb)
    TextView activityIndentMaintainDetailsRmb;
    @BindView(R.id.activity_indent_maintain_details_up_logistics)
    TextView activityIndentMaintainDetailsUpLogistics;
    @BindView(R.id.activity_indent_maintain_details_off)
    TextView activityIndentMaintainDetailsOff;
    @BindView(R.id.activity_indent_maintain_details)
    RelativeLayout activityIndentMaintainDetails;
    @BindView(R.id.activity_get_one_scrollview)
    VerticalScrollView activityGetOneScrollview;
    @BindView(R.id.activity_indent_maintain_details_status)
    TextView activityIndentMaintainDetailsStatus;
    @BindView(R.id.activity_indent_maintain_details_manufacturers_name)
    TextView activityIndentMaintainDetailsManufacturersName;
    @BindView(R.id.activity_indent_maintain_details_manufacturers_phone)
    TextView activityIndentMaintainDetailsManufacturersPhone;
    @BindView(R.id.activity_indent_maintain_details_car_name)
    TextView activityIndentMaintainDetailsCarName;
    @BindView(R.id.activity_indent_maintain_details_car_phone)
    TextView activityIndentMaintainDetailsCarPhone;
    @BindView(R.id.activity_indent_maintain_details_all_ic)
    RelativeLayout activityIndentMaintainDetailsAllIc;
    @BindView(R.id.activity_indent_maintain_details_description)
    TextView activityIndentMaintainDetailsDescription;
    @BindView(R.id.activity_indent_maintain_details_repair_phone)
    TextView activityIndentMaintainDetailsRepairPhone;
    @BindView(R.id.activity_indent_maintain_details_appraise)
    TextView activityIndentMaintainDetailsAppraise;
    @BindView(R.id.activity_indent_maintain_details_ok_maintain)
    Button activityIndentMaintainDetailsOkMaintain;
    @BindView(R.id.activity_indent_maintain_details_maintenance)
    LinearLayout activityIndentMaintainDetailsMaintenance;
    @BindView(R.id.activity_indent_maintain_details_manufacturers_ll)
    LinearLayout activityIndentMaintainDetailsManufacturersLl;
    @BindView(R.id.activity_indent_maintain_details_car_ll)
    LinearLayout activityIndentMaintainDetailsCarLl;
    @BindView(R.id.list_indent_site)
    LinearLayout listIndentSite;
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
    @BindView(R.id.loading_l1)
    LinearLayout loadingL1;
    @BindView(R.id.activity_indent_maintain_details_order_no)
    TextView activityIndentMaintainDetailsOrderNo;
    @BindView(R.id.activity_indent_maintain_details_create_time)
    TextView activityIndentMaintainDetailsCreateTime;
    @BindView(R.id.activity_indent_maintain_details_fix_express_name)
    TextView activityIndentMaintainDetailsFixExpressName;
    @BindView(R.id.activity_indent_maintain_details_fix_express_data)
    TextView activityIndentMaintainDetailsFixExpressData;
    @BindView(R.id.activity_indent_maintain_details_rv_express_name)
    TextView activityIndentMaintainDetailsRvExpressName;
    @BindView(R.id.activity_indent_maintain_details_rv_express_data)
    TextView activityIndentMaintainDetailsRvExpressData;
    @BindView(R.id.activity_indent_maintain_details_order_no_ll)
    LinearLayout activityIndentMaintainDetailsOrderNoLl;
    @BindView(R.id.a_loading_all_ll0_tv)
    TextView aLoadingAllLl0Tv;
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
    @BindView(R.id.a_loading_all_ll2)
    LinearLayout aLoadingAllLl2;
    @BindView(R.id.a_loading_all)
    RelativeLayout aLoadingAll;
    @BindView(R.id.activity_indent_maintain_details_fix_express_ll)
    LinearLayout activityIndentMaintainDetailsFixExpressLl;
    @BindView(R.id.activity_indent_maintain_details_rv_express_ll)
    LinearLayout activityIndentMaintainDetailsRvExpressLl;
    @BindView(R.id.activity_indent_maintain_details_compile)
    TextView activityIndentMaintainDetailsCompile;
    @BindView(R.id.activity_indent_maintain_details_payment)
    TextView activityIndentMaintainDetailsPayment;


    /**
     * Read once, when the activity is constructed, from the stored "loginUserTag" preference, with
     * 0 as the default. initindentDetails compares it with the order's repair, owner and
     * enterprise user ids to decide which role's title and buttons to show.
     */
    private int userId = Integer.valueOf(SpUtils.get("loginUserTag", 0).toString());
    //订单id
    private Integer orderRepairId;

    /**
     * Grid adapter over temp for the order images. getByIdRepairSuccess sets it back to null, so
     * initindentDetails builds a new one around the new image list.
     */
    private GridAdapter adapter;//实例化适配器
    /**
     * Passed as the third argument to GridAdapter together with temp.
     */
    private static final int ALBUM_CHOOSE_INT_CODE = 9;//9张
    /**
     * Copy of the order's image URLs that backs the image grid. It is never left null after
     * initindentDetails runs.
     */
    private List<String> temp;//图片文件集合

    /**
     * True when no request started by this screen is pending. initHttp and both confirmation
     * dialogs clear it before sending, and every success or failure callback sets it back. While
     * it is false, further fetches and confirmations are ignored rather than queued.
     */
    private boolean isAddLast = true;//上拉或是刷新，是否重新调用接口
    /**
     * Request code used when the screen is started for a result, so the launching activity
     * receives this value back as its requestCode.
     */
    public static int indentMaintainDetailsActivity_return = 2091;

    //region 列表适配器
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Adapter for the parts list. Each successful fetch sets it to null so that initindentList
     * wraps the new bean's parts list.
     */
    private indentMaintainDetailsAdapter mAdapter;
    //endregion

    private indentMaintainDetailsBean bean;//订单详情实例化类

    //endregion

    //region 回调参数
    private boolean isOneinitView = true;
    /**
     * Lets the layout manager and divider be set up on the first list build only.
     * addItemDecoration adds to the existing decorations rather than replacing them, so repeating
     * it on each refresh would draw an extra divider every time.
     */
    private boolean isOneinitindentList = true;
    //endregion


    int setResult = 0;//0无法刷新上个界面,WoxingApplication.REFRESH可刷新上个界面

    /**
     * Supplies the presenter used as mPresenter below. The fetch, cancel and confirm requests all
     * go through it, and it answers through the View callbacks in this class.
     */
    @Override//加载器
    public indentMaintainDetailsPresenter loadPresenter() {
        return new indentMaintainDetailsPresenter();
    }

    /**
     * ButterKnife binds the fields above against the ids in this layout during onCreate.
     */
    @Override//加载布局
    public int getLayoutId() {
        return R.layout.activity_indent_maintain_details;
    }

    //region 供外调用
    public static indentMaintainDetailsBean getBean(indentMaintainDetailsActivity activity) {
        // Null until the first fetch succeeds; it is replaced wholesale by each later successful
        // fetch.
        return activity.bean;
    }

    /**
     * Read by the dialog listeners in onViewClicked to check whether a request is already pending
     * before they send one.
     */
    public static boolean isAddLast(indentMaintainDetailsActivity activity) {
        return activity.isAddLast;
    }

    /**
     * Lets the dialog listeners close the guard before calling the presenter; the presenter's
     * reply callbacks reopen it.
     */
    public static void setAddLast(indentMaintainDetailsActivity activity, boolean t) {
        activity.isAddLast = t;
    }

    /**
     * 打开订单详情，forResult为true时等待返回结果
     */
    public static void startindentMaintainDetailsActivity(Activity activity, Context context, Integer orderRepairId,
            boolean forResult) {
        Intent intent = new Intent(context, indentMaintainDetailsActivity.class);
        // initView reads this back with getInt under the same key.
        intent.putExtra("orderRepairId", orderRepairId);
        // Only the Activity argument can receive onActivityResult, so it is used for the
        // for-result launch; otherwise the plain context starts the screen and no result comes
        // back.
        if (forResult) {
            activity.startActivityForResult(intent, indentMaintainDetailsActivity_return);
        } else {
            context.startActivity(intent);
        }
    }


    //endregion

    //region 请求数据

    /**
     * 重新加载Http
     */
    public static void reloadHttp(indentMaintainDetailsActivity activity) {
        // Entry point for the retry panel's click listener set in initListener. Like initHttp
        // itself, it does nothing while a request is pending.
        activity.initHttp();
    }

    /**
     * 调用接口获取数据
     */
    private void initHttp() {
        // Skips the request when one is already pending, e.g. when a push event and a child-screen
        // result arrive close together.
        if (isAddLast) {
            isAddLast = false;
            // Hides the retry panel (ll0) that getByIdRepairFail may have shown, then shows the
            // loading panel (ll2) in its place.
            LoadingSample.statusOk(aLoadingAll, aLoadingAllLl0, aLoadingAllLl0Tv);
            LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv, 45, 0);
            // Asynchronous. The reply comes back through getByIdRepairSuccess or
            // getByIdRepairFail, and both reopen the guard.
            mPresenter.getByIdRepair(orderRepairId);
        }
    }

    /**
     * 加载中，和成功都隐藏
     */
    @Override
    public void hideLoading() {
        // Hides only the loading panel (ll2); the retry panel is left as it is.
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
    }

    /**
     * 加载中，和成功都显现
     */
    @Override
    public void showLoading() {
        // Shown by the cancel and confirm dialogs while their requests run; the later refetch or
        // the Fail handler hides it again.
        LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv, 0, 0);
    }


    //订单详情接口返回
    @Override
    public void getByIdRepairSuccess(indentMaintainDetailsBean bean) {
        // Clearing mAdapter, adapter and temp makes initindentList and initindentDetails build new
        // adapters around the fresh parts list and images rather than keeping the old ones, which
        // still hold the previous lists.
        hideLoading();
        // Reopens the guard before rendering, so a refetch requested during or right after this
        // render is not skipped.
        isAddLast = true;
        mAdapter = null;
        adapter = null;
        temp = null;
        this.bean = bean;
        // Runs initData with the new bean, which now takes the rendering branch instead of
        // fetching again.
        initData();
    }

    @Override
    public void getByIdRepairFail(String message) {
        // The guard is reopened first so that tapping the retry panel can fetch again. The loading
        // panel is then swapped for the retry panel (ll0), whose listener calls reloadHttp.
        isAddLast = true;
        Customization.CustomizationToastError(message);
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
        LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl0, aLoadingAllLl0Tv, 45, 0);
    }

    /**
     * 状态码请求失败集合提示弹框
     *
     * @param message 失败字符串
     */
    public void Fail(String message) {
        // Shared failure path for cancel and confirm-completion. Unlike getByIdRepairFail, it
        // leaves the current details on screen and shows no retry panel.
        isAddLast = true;
        Customization.CustomizationToastError(message);
        hideLoading();
    }

    /**
     * 状态码请求成功后重新加载
     *
     * @param t 泛型返回数据
     */
    public void Success(Object t) {
        // The returned value t is not used. The guard must be reopened before initHttp, because
        // the dialog cleared it; without this line, initHttp would skip the refetch and the screen
        // would keep the old status.
        isAddLast = true;
        initHttp();
    }

    //取消订单接口返回
    @Override
    public void cancelRepairSuccess(Object t) {
        // After a successful cancel, the order is fetched again so the status and buttons reflect
        // the change.
        Success(t);
    }

    @Override
    public void cancelRepairFail(String message) {
        Fail(message);
    }

    //确认完成接口返回
    @Override
    public void confirmCompletedRepairSuccess(Object t) {
        // After confirmation succeeds, the order is fetched again so the completed-state buttons
        // replace the confirm button.
        Success(t);
    }

    @Override
    public void confirmCompletedRepairFail(String message) {
        Fail(message);
    }

    //endregion

    //region 赋值数据

    /**
     * 赋值数据
     */
    @Override
    public void initData() {
        // With no bean yet, this call starts the fetch. getByIdRepairSuccess calls it again once
        // bean is set, and the else branch then fills the views.
        if (bean == null) {
            initHttp();
        } else {
            if (bean == null) return;
            // Any exception raised while filling the views, including from initindentDetails,
            // which declares throws Exception, ends rendering at that point with a short toast.
            // Views already set keep their values.
            try {
                if (bean.getVoSite() != null)
                    initTop();//顶部店铺介绍

                myCarPlateNumber.setText("维修车辆车牌:" + bean.getOrderRepair().getPlateNumber());
                myCarRvin.setText("维修车辆车架:" + bean.getOrderRepair().getVin());
                myCarId.setText("维修车辆编号:" + bean.getOrderRepair().getCarId());//车id

                // The order section, image grid and action buttons are filled only when the reply
                // includes the order itself.
                if (bean.getOrderRepair() != null)
                    initindentDetails();//订单详情

                // The parts list is rebuilt only when the reply carries one; otherwise the list
                // keeps whatever adapter it had.
                if (bean.getPartsList() != null)
                    initindentList();//订单列表
            } catch (Exception e) {
                ToastUtil.setToastContextShort("加载异常", this);
                e.printStackTrace();
            }
        }
    }

    //顶部保修站
    private void initTop() {
        // The first image of the site's sub-site is used as the header thumbnail.
        GlideShow.listMultilateral(bean.getVoSite().getSubSite().getImageList().get(0), this, listIndentSiteImg);
        // The shop's user info is optional; without it, the name view keeps its earlier text.
        if (bean.getVoSite().getUserInfo() != null) {
            listIndentSiteName.setText(bean.getVoSite().getUserInfo().getName());
        }
        listIndentSiteCarName.setText(bean.getVoSite().getSubSite().getName());
        listIndentSiteCarData.setText(bean.getVoSite().getSubSite().getAddress());
    }

    /**
     * 订单详情
     */
    private void initindentDetails() throws Exception {
        // The status label text comes from OrderUtils, based on the order object.
        OrderUtils.setOrderStatus(this, activityIndentMaintainDetailsStatus, bean.getOrderRepair());
        // initView hides this section; it becomes visible only once order details are available.
        loadingL1.setVisibility(View.VISIBLE);
        // All seven action views are hidden first, so a refetch after a status change never leaves
        // a button from the previous state showing. Each role block below then shows only what
        // applies to it.
        activityIndentMaintainDetailsOkMaintain.setVisibility(View.GONE);
        activityIndentMaintainDetailsMaintenance.setVisibility(View.GONE);
        activityIndentMaintainDetailsCompile.setVisibility(View.GONE);
        activityIndentMaintainDetailsUpLogistics.setVisibility(View.GONE);
        activityIndentMaintainDetailsOff.setVisibility(View.GONE);
        activityIndentMaintainDetailsPayment.setVisibility(View.GONE);
        activityIndentMaintainDetailsAppraise.setVisibility(View.GONE);

        // The three role checks are separate ifs, not else-ifs, and run in the order repair shop,
        // owner, enterprise. If the user matched more than one id, the later block's title and
        // visibilities would override the earlier ones. If none match, the neutral title from
        // initView stays and every action view stays hidden.
        if (bean.getOrderRepair().getRepairUserId() != null)
            if (userId == bean.getOrderRepair().getRepairUserId()) {
                //保修站
                title.setText("订单详情(维修店)");
                // Order status follows setOrderStatus: 0 open, 1 cancelled, 2 closed, 3 completed.
                // Any other value has no case here, so the views stay hidden from the reset above.
                switch (bean.getOrderRepair().getOrderStatus()) {
                    case 0:
                        // 普通订单-启动维修详情:(1.已经支付,直接开始维修, 2.编辑, 3.物流, 4.未支付关闭)
                        // 纯支付订单-维修圆球:                维修中
                        switch (bean.getOrderRepair().getPayStatus()) {
                            // Pay status follows setPayStatus: 0 is unpaid. An unpaid open order
                            // lets the shop edit it or cancel it.
                            case 0:
                                //1.开始维修,编辑
                                activityIndentMaintainDetailsOkMaintain.setVisibility(View.GONE);
                                activityIndentMaintainDetailsMaintenance.setVisibility(View.VISIBLE);
                                activityIndentMaintainDetailsCompile.setVisibility(View.VISIBLE);
                                activityIndentMaintainDetailsUpLogistics.setVisibility(View.GONE);
                                activityIndentMaintainDetailsOff.setVisibility(View.VISIBLE);
                                activityIndentMaintainDetailsPayment.setVisibility(View.GONE);
                                activityIndentMaintainDetailsAppraise.setVisibility(View.GONE);
                                break;
                            // While payment is in progress, the shop gets no actions.
                            case 1:
                                activityIndentMaintainDetailsOkMaintain.setVisibility(View.GONE);
                                activityIndentMaintainDetailsMaintenance.setVisibility(View.GONE);
                                break;
                            // Once paid, the shop can update logistics or cancel, but can no
                            // longer edit.
                            case 2:
                                //2.物流
                                activityIndentMaintainDetailsOkMaintain.setVisibility(View.GONE);
                                activityIndentMaintainDetailsMaintenance.setVisibility(View.VISIBLE);
                                activityIndentMaintainDetailsCompile.setVisibility(View.GONE);
                                activityIndentMaintainDetailsUpLogistics.setVisibility(View.VISIBLE);
                                activityIndentMaintainDetailsOff.setVisibility(View.VISIBLE);
                                activityIndentMaintainDetailsPayment.setVisibility(View.GONE);
                                activityIndentMaintainDetailsAppraise.setVisibility(View.GONE);
                                break;
                            // Pay statuses 3 to 6 (failed, refunding, refunded, settled in
                            // setPayStatus) leave the shop with no actions.
                            default:
                                activityIndentMaintainDetailsOkMaintain.setVisibility(View.GONE);
                                activityIndentMaintainDetailsMaintenance.setVisibility(View.GONE);
                                break;
                        }
                        break;
                    // Cancelled and closed orders share this branch through the fall-through from
                    // case 1.
                    case 1://取消/关闭
                    case 2:
                        //全关
                        activityIndentMaintainDetailsOkMaintain.setVisibility(View.GONE);
                        activityIndentMaintainDetailsMaintenance.setVisibility(View.GONE);
                        break;
                    // A completed order offers only the appraise action.
                    case 3://已完成:评价
                        activityIndentMaintainDetailsOkMaintain.setVisibility(View.GONE);
                        activityIndentMaintainDetailsMaintenance.setVisibility(View.VISIBLE);
                        activityIndentMaintainDetailsAppraise.setVisibility(View.VISIBLE);
                        break;
                }
            }

        // Same userId comparison as above, this time against the owner id. For an open order,
        // which buttons show depends on pay status.
        if (bean.getOrderRepair().getOwnerUserId() != null)
            if (userId == bean.getOrderRepair().getOwnerUserId()) {
                //车主
                title.setText("订单详情(车主)");
                switch (bean.getOrderRepair().getOrderStatus()) {
                    case 0:
                        // 普通订单-在完成前:(1.完成, 2.编辑)
                        // 纯支付订单- 1.完成, 2.支付
                        switch (bean.getOrderRepair().getPayStatus()) {
                            // Unpaid falls through into the paying case, so both are handled
                            // alike.
                            case 0:
                                //未支付
                            case 1:
                                //支付中
                                if (bean.getOrderRepair().getEnterpriseUserId() != null) {
                                    activityIndentMaintainDetailsOkMaintain.setVisibility(View.GONE);
                                    activityIndentMaintainDetailsMaintenance.setVisibility(View.GONE);
                                } else {
                                    activityIndentMaintainDetailsOkMaintain.setVisibility(View.GONE);
                                    activityIndentMaintainDetailsMaintenance.setVisibility(View.VISIBLE);
                                    activityIndentMaintainDetailsCompile.setVisibility(View.GONE);
                                    activityIndentMaintainDetailsUpLogistics.setVisibility(View.GONE);
                                    activityIndentMaintainDetailsOff.setVisibility(View.GONE);
                                    activityIndentMaintainDetailsPayment.setVisibility(View.VISIBLE);
                                    activityIndentMaintainDetailsAppraise.setVisibility(View.GONE);
                                }
                                break;
                            // After payment, the owner's only action is to confirm that the repair
                            // is complete.
                            case 2:
                                //支付成功:确认维修完成
                                activityIndentMaintainDetailsOkMaintain.setVisibility(View.VISIBLE);
                                activityIndentMaintainDetailsMaintenance.setVisibility(View.GONE);
                                break;
                            default:
                                activityIndentMaintainDetailsOkMaintain.setVisibility(View.GONE);
                                activityIndentMaintainDetailsMaintenance.setVisibility(View.GONE);
                                break;
                        }
                        break;
                    case 1://取消/关闭
                    case 2:
                        //全关
                        activityIndentMaintainDetailsOkMaintain.setVisibility(View.GONE);
                        activityIndentMaintainDetailsMaintenance.setVisibility(View.GONE);
                        break;
                    case 3:
                        activityIndentMaintainDetailsOkMaintain.setVisibility(View.GONE);
                        activityIndentMaintainDetailsMaintenance.setVisibility(View.VISIBLE);
                        activityIndentMaintainDetailsAppraise.setVisibility(View.VISIBLE);
                        break;
                }
            }

        // Enterprise role. This user pays while the order is unpaid or paying, and updates
        // logistics once it is paid.
        if (bean.getOrderRepair().getEnterpriseUserId() != null)
            if (userId == bean.getOrderRepair().getEnterpriseUserId()) {
                //保修企业
                title.setText("订单详情(保修企业)");
                switch (bean.getOrderRepair().getOrderStatus()) {
                    case 0:
                        switch (bean.getOrderRepair().getPayStatus()) {
                            // Unpaid falls through into the paying case; both show the payment
                            // button.
                            case 0:
                            case 1:
                                activityIndentMaintainDetailsOkMaintain.setVisibility(View.GONE);
                                activityIndentMaintainDetailsMaintenance.setVisibility(View.VISIBLE);
                                activityIndentMaintainDetailsCompile.setVisibility(View.GONE);
                                activityIndentMaintainDetailsUpLogistics.setVisibility(View.GONE);
                                activityIndentMaintainDetailsOff.setVisibility(View.GONE);
                                activityIndentMaintainDetailsPayment.setVisibility(View.VISIBLE);
                                activityIndentMaintainDetailsAppraise.setVisibility(View.GONE);
                                break;
                            // Paid: the enterprise side can update logistics but cannot cancel.
                            case 2:
                                activityIndentMaintainDetailsOkMaintain.setVisibility(View.GONE);
                                activityIndentMaintainDetailsMaintenance.setVisibility(View.VISIBLE);
                                activityIndentMaintainDetailsCompile.setVisibility(View.GONE);
                                activityIndentMaintainDetailsUpLogistics.setVisibility(View.VISIBLE);
                                activityIndentMaintainDetailsOff.setVisibility(View.GONE);
                                activityIndentMaintainDetailsPayment.setVisibility(View.GONE);
                                activityIndentMaintainDetailsAppraise.setVisibility(View.GONE);
                                break;
                            default:
                                activityIndentMaintainDetailsOkMaintain.setVisibility(View.GONE);
                                activityIndentMaintainDetailsMaintenance.setVisibility(View.GONE);
                                break;
                        }
                        break;
                    case 1://取消/关闭
                    case 2:
                        //全关
                        activityIndentMaintainDetailsOkMaintain.setVisibility(View.GONE);
                        activityIndentMaintainDetailsMaintenance.setVisibility(View.GONE);
                        break;
                    case 3:
                        activityIndentMaintainDetailsOkMaintain.setVisibility(View.GONE);
                        activityIndentMaintainDetailsMaintenance.setVisibility(View.VISIBLE);
                        activityIndentMaintainDetailsAppraise.setVisibility(View.VISIBLE);
                        break;
                }
            }

        // Contact fields are filled only for the parts present in the reply; views for absent
        // parts keep their earlier text.
        if (bean.getOwner() != null) {
            XiaoUtils.setTv(bean.getOwner().getName(), activityIndentMaintainDetailsCarName);
            XiaoUtils.setTv(bean.getOwner().getPhone(), activityIndentMaintainDetailsCarPhone);
        }
        if (bean.getEnterpriseUserIdentity() != null) {
            XiaoUtils.setTv(bean.getEnterpriseUserIdentity().getEnterpriseName(), activityIndentMaintainDetailsManufacturersName);
        }
        if (bean.getEnterpriseUser() != null) {
            XiaoUtils.setTv(bean.getEnterpriseUser().getPhone(), activityIndentMaintainDetailsManufacturersPhone);
        }

        // temp is filled only when the order has images. With no images, a new empty one is made
        // below.
        if (bean.getOrderRepair().getImageList() != null && bean.getOrderRepair().getImageList().size() > 0) {
            temp = new ArrayList<>();
            for (int i = 0; i < bean.getOrderRepair().getImageList().size(); i++)
                temp.add(bean.getOrderRepair().getImageList().get(i));
        }

        if (temp == null)
            temp = new ArrayList<>();
        //实例化适配器
        if (adapter == null)
            adapter = new GridAdapter(this, temp, ALBUM_CHOOSE_INT_CODE);
        // ColorDrawable(0) is a fully transparent colour, so tapping a grid cell shows no
        // highlight.
        gvTypeIcon.setSelector(new ColorDrawable(0));
        // The adapter is set again on every render, including when the same adapter instance is
        // reused.
        gvTypeIcon.setAdapter(adapter);

        activityIndentMaintainDetailsDescription.setText(bean.getOrderRepair().getDescription());
        // The amount is stored in cents and shown in yuan. For example, 12345 becomes 123.45 and
        // 1000 becomes 10.0, each followed by the currency sign.
        activityIndentMaintainDetailsRmb.setText(bean.getOrderRepair().getOrderAmount() / 100.0 + "¥");

        //物流信息
        if (TextUtils.isEmpty(bean.getOrderRepair().getRepairExpressCompany())) {
            activityIndentMaintainDetailsFixExpressLl.setVisibility(View.GONE);
        } else {
            activityIndentMaintainDetailsFixExpressLl.setVisibility(View.VISIBLE);
            activityIndentMaintainDetailsFixExpressName.setText("维修点：" + bean.getOrderRepair().getRepairExpressCompany());
            activityIndentMaintainDetailsFixExpressData.setText(bean.getOrderRepair().getRepairExpressNumber());
        }
        // Same rule for the manufacturer's return shipment row.
        if (TextUtils.isEmpty(bean.getOrderRepair().getEnterpriseExpressCompany())) {
            activityIndentMaintainDetailsRvExpressLl.setVisibility(View.GONE);
        } else {
            activityIndentMaintainDetailsRvExpressLl.setVisibility(View.VISIBLE);
            activityIndentMaintainDetailsRvExpressName.setText("厂家：" + bean.getOrderRepair().getEnterpriseExpressCompany());
            activityIndentMaintainDetailsRvExpressData.setText(bean.getOrderRepair().getEnterpriseExpressNumber());
        }

        activityIndentMaintainDetailsOrderNo.setText(bean.getOrderRepair().getOrderSn());
        activityIndentMaintainDetailsCreateTime.setText(bean.getOrderRepair().getCreateTime());

        // The same number that the maintain_ll_9 row dials in onViewClicked.
        activityIndentMaintainDetailsRepairPhone.setText(bean.getRepairManager().getPhone());
    }

    /**
     * The default label is the one for status 0, so 0 and any unknown value both return the open
     * label. Case order inside a switch does not affect matching.
     */
    public static String setOrderStatus(int orderStatus) {
        switch (orderStatus) {
            default:
                return "打开";
            case 1:
                return "取消";
            case 2:
                return "关闭";
            case 3:
                return "完成";
        }
    }

    /**
     * Covers pay statuses 0 to 6. Any other value falls back to the same open label that
     * setOrderStatus uses for unknown order states.
     */
    public static String setPayStatus(int orderStatus) {
        switch (orderStatus) {
            case 0:
                return "未支付";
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
            default:
                return "打开";
        }
    }

    /**
     * 订单列表适配
     */
    private void initindentList() {
        // Every successful fetch clears mAdapter, so the notify branch applies only when initData
        // runs again with the same bean.
        if (mAdapter == null) {
            mAdapter = new indentMaintainDetailsAdapter(this, bean.getPartsList(), new indentMaintainDetailsAdapter.InfoHint() {
                @Override
                public void setOnClickListener(int postion) {

                }
            });
            if (isOneinitindentList) {
                isOneinitindentList = false;
                // Vertical, non-reversed list; it is set only on the first build, together with
                // the divider.
                mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(mLinearLayoutManager);
                recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
            }
            // Replaces any previous adapter, so rows from the old parts list are dropped.
            recyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 加载时候操作
     */
    @Override
    public void initListener() {
        // The retry panel (ll0) is shown only by getByIdRepairFail; tapping it starts the fetch
        // again.
        aLoadingAllLl0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadHttp(indentMaintainDetailsActivity.this);
            }
        });
    }

    /**
     * 初始化界面
     */
    @Override
    public void initView() {
        // Runs setup once even if initView is called again. This also keeps EventBus registration
        // single, since EventBus rejects registering the same subscriber twice.
        if (isOneinitView) {
            isOneinitView = false;

            // Reads the id put by startindentMaintainDetailsActivity. It must be set before the
            // first initHttp call, which passes it to the presenter.
            orderRepairId = getIntent().getExtras().getInt("orderRepairId");

            // A neutral title; initindentDetails replaces it with a role-specific one when the
            // user matches the order.
            title.setText("订单详情");
            add.setText("说明");
            add.setVisibility(View.VISIBLE);
            // Hidden until initindentDetails has order data to show.
            loadingL1.setVisibility(View.GONE);

            activityIndentMaintainDetailsMaintenance.setVisibility(View.GONE);
            // Paired with the unregister call in onDestroy; events arrive in onShowMessageEvent.
            EventBus.getDefault().register(this);//注册EventBus

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views must be bound before initView and the other setup methods touch the fields above.
        super.onCreate(savedInstanceState);
        //绑定控件
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        //解除EventBus
        EventBus.getDefault().unregister(this);
        // Unregistering before super.onDestroy stops push events from reaching this activity after
        // it is torn down.
        super.onDestroy();
    }

    /**
     * 单击操作
     */
    @OnClick({R.id.out, R.id.add, R.id.activity_indent_maintain_details_appraise, R.id.activity_indent_maintain_details_order_no_ll
            , R.id.activity_indent_maintain_details_fix_express_ll, R.id.activity_indent_maintain_details_rv_express_ll
            , R.id.maintain_ll_6, R.id.activity_indent_maintain_details_all_ic, R.id.list_indent_site, R.id.maintain_ll_9
            , R.id.activity_indent_maintain_details_up_logistics, R.id.activity_indent_maintain_details_off
            , R.id.activity_indent_maintain_details_car_ll, R.id.activity_indent_maintain_details_manufacturers_ll
            , R.id.activity_indent_maintain_details_ok_maintain, R.id.activity_indent_maintain_details_compile
            , R.id.activity_indent_maintain_details_payment})
    public void onViewClicked(View v) {
        // Every branch reads bean, which getByIdRepairSuccess fills. Branches that start another
        // screen or a request first check the part of bean they need.
        switch (v.getId()) {
            case R.id.maintain_ll_9:
                //电话
                MeCustomization.setPhoneUser(bean.getRepairManager().getPhone(), this);
                break;
            case R.id.activity_indent_maintain_details_compile:
                //编辑
                if (bean.getOrderRepair() == null) return;
                // Opens the order editor with the order's site repair id and the whole bean.
                SaveUpMaintenanceIndentActivity.startSaveMaintenanceIndentActivity(this, 1, bean.getOrderRepair().getSiteRepairId(), bean);
                break;
            case R.id.activity_indent_maintain_details_payment:
                //支付
                if (bean.getOrderRepair() == null) return;
                // Passes the amount as stored, in cents, unlike the yuan value shown on screen. A
                // return through onActivityResult with TopUpActivity_REFRESH as the request code
                // refetches the order.
                TopUpActivity.startTopUpActivity(this, 1, bean.getOrderRepair().getId(), bean.getOrderRepair().getOrderAmount(), 0);
                break;
            case R.id.activity_indent_maintain_details_ok_maintain:
                //确认维修完成
                if (bean.getOrderRepair() == null) return;
                // The request is sent only if nothing is pending; the guard is closed before the
                // call. confirmCompletedRepairSuccess refetches the order, and its failure
                // callback reopens the guard with a toast.
                DialogUtil.getAlertDialog(this, "确认维修完成？", new DialogUtil.AlertDialogListener() {
                    @Override
                    public void positiveButtonClick(DialogInterface dialog, int which) {
                        if (isAddLast(indentMaintainDetailsActivity.this)) {
                            setAddLast(indentMaintainDetailsActivity.this, false);
                            // Reads the order id through getBean at the moment of confirmation, so
                            // a refetch that finished while the dialog was open supplies the
                            // current order.
                            mPresenter.confirmCompletedRepair(getBean(indentMaintainDetailsActivity.this).getOrderRepair().getId());
                            showLoading();
                        }
                    }

                    @Override
                    public void negativeButtonClick(DialogInterface dialog, int which) {

                    }
                });
                break;
            case R.id.out:
                //返回
                onBackPressed();
                break;
            case R.id.add:
                //说明
                MeCustomization.setSkipDetailsHtml("https://web.example/sp/repairLeague.html", this);
                break;
            case R.id.activity_indent_maintain_details_off:
                //取消订单
                if (bean.getOrderRepair() == null) return;
                // Same guard pattern as confirm-completion; the reply comes back through
                // cancelRepairSuccess or cancelRepairFail.
                DialogUtil.getAlertDialog_Pay_NoBack(this, "是否取消订单?", new DialogUtil.AlertDialogListener() {
                    @Override
                    public void positiveButtonClick(DialogInterface dialog, int which) {
                        if (isAddLast(indentMaintainDetailsActivity.this)) {
                            setAddLast(indentMaintainDetailsActivity.this, false);
                            mPresenter.cancelRepair(getBean(indentMaintainDetailsActivity.this).getOrderRepair().getId());
                            showLoading();
                        }
                    }

                    @Override
                    public void negativeButtonClick(DialogInterface dialog, int which) {

                    }
                });
                break;
            case R.id.activity_indent_maintain_details_order_no_ll:
                //复制-订单号
                MeCustomization.MwCustomizationCpClipboard(bean.getOrderRepair().getOrderSn(), this);
                break;
            case R.id.activity_indent_maintain_details_fix_express_ll:
                //复制-维修点物流
                MeCustomization.MwCustomizationCpClipboard(bean.getOrderRepair().getRepairExpressNumber(), this);
                break;
            case R.id.activity_indent_maintain_details_rv_express_ll:
                //复制-厂家物流
                MeCustomization.MwCustomizationCpClipboard(bean.getOrderRepair().getEnterpriseExpressNumber(), this);
                break;
            case R.id.activity_indent_maintain_details_up_logistics:
                //更新物流
                if (bean.getOrderRepair() == null) return;
                // The logistics screen's result is matched against UpLogisticsActivity_return in
                // onActivityResult, which then refetches.
                UpLogisticsActivity.startUpLogisticsActivity(this, bean);
                break;
            case R.id.maintain_ll_6:
                //维修明细
                if (bean.getOrderRepair() == null) return;
                // Opens the repair breakdown screen with the whole bean.
                indentMaintainDetailsDetailActivity.startindentMaintainDetailsDetailActivity(this, bean);
                break;
            case R.id.activity_indent_maintain_details_all_ic:
                //查看图片
                if (bean.getOrderRepair() == null) return;
                try {
                    Intent intent = new Intent(this, MyPhotoviewActivity.class);
                    // Builds a throwaway site object that holds only the order's images and an
                    // empty user name, so that MyPhotoviewActivity.getImgList can pull the image
                    // list out of it.
                    VOSite voSite = new VOSite();
                    VOSite.SubSiteBean subSiteBean = new VOSite.SubSiteBean();
                    VOUserInfo userInfo = new VOUserInfo();
                    userInfo.setName("");
                    voSite.setUserInfo(userInfo);
                    List<String> temp2 = new ArrayList<>();
                    for (int i = 0; i < bean.getOrderRepair().getImageList().size(); i++)
                        temp2.add(bean.getOrderRepair().getImageList().get(i));
                    subSiteBean.setImageList(temp2);
                    voSite.setSubSite(subSiteBean);
                    Bundle bundle = new Bundle();
                    // The viewer opens at the first image.
                    bundle.putInt("pos", 0);
                    bundle.putStringArrayList("imgList", (ArrayList<String>) MyPhotoviewActivity.getImgList(voSite));
                    intent.putExtras(bundle);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.activity_indent_maintain_details_appraise:
                //评价
                if (bean.getOrderRepair() == null) return;
                // Opens the comment popup for this site and the order's site repair id; the
                // callback ignores what it receives.
                PopComment.startPopComment(this, null, 1, bean.getVoSite(), -1, bean.getOrderRepair().getSiteRepairId(), 0, 0, 0, null, null,
                        new PopComment.InfoHint() {
                            @Override
                            public void setOnClickListener(String content, int taxiOrderId) {

                            }
                        });
                break;
            case R.id.list_indent_site:
                //跳到详情
                if (bean.getVoSite() == null) return;
                // Opens the repair site's page by its site id.
                MaintenanceDetailActivity.startMaintenanceDetailActivity(this, bean.getVoSite().getSiteId(), "");
                break;
            case R.id.activity_indent_maintain_details_manufacturers_ll:
                //厂家
                if (bean.getEnterpriseUser() == null) return;
                // If the enterprise user has no phone, their profile opens instead; otherwise the
                // phone number is dialled.
                if (TextUtils.isEmpty(bean.getEnterpriseUser().getPhone()))
                    MeCustomization.setSkipDetailsMyUser(bean.getEnterpriseUser().getId(), this);
                else
                    MeCustomization.setPhoneUser(bean.getEnterpriseUser().getPhone(), this);
                break;
            case R.id.activity_indent_maintain_details_car_ll:
                //车主
                if (bean.getOwner() == null) return;
                // Same choice for the car owner: open the profile when no phone is set, otherwise
                // dial.
                if (TextUtils.isEmpty(bean.getOwner().getPhone()))
                    MeCustomization.setSkipDetailsMyUser(bean.getOwner().getId(), this);
                else
                    MeCustomization.setPhoneUser(bean.getOwner().getPhone(), this);
                break;
        }
    }

    @Override
    public void otherViewClick(View v) {

    }

    /**
     * 跳转所有，可返回数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results returned with WoxingApplication.REFRESH cause a refetch; any other result
        // code is ignored. Each match also records setResult so that the caller refreshes when
        // this screen closes.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == WoxingApplication.REFRESH) {
            // The three request-code checks are independent ifs. If two codes matched, initHttp
            // would run twice, but the guard drops the second call while the first is pending.
            if (requestCode == UpLogisticsActivity.UpLogisticsActivity_return) {
                //更新物流
                setResult = WoxingApplication.REFRESH;
                initHttp();
            }
            // Handles child screens started with REFRESH itself as the request code.
            if (requestCode == WoxingApplication.REFRESH) {
                setResult = WoxingApplication.REFRESH;
                initHttp();
            }
            // The payment screen returning REFRESH means the pay status may have changed, so the
            // order is fetched again.
            if (requestCode == TopUpActivity.TopUpActivity_REFRESH) {
                //支付
                setResult = WoxingApplication.REFRESH;
                initHttp();
            }
        }
    }


    @Override//返回上个界面监听
    public void onBackPressed() {
        // setResult has to come before super.onBackPressed, which finishes the activity; a result
        // set after finishing would not reach the caller. The default 0 equals
        // Activity.RESULT_CANCELED.
        Intent intent = new Intent();
        setResult(setResult, intent);
        super.onBackPressed();
    }


    /**
     * EventBus处理推送事件
     *
     * @param event 推送事件
     */
    @Subscribe
    public void onShowMessageEvent(MessageHomePage event) {
        // The switch on type has no default, so event types other than the refresh notification
        // are ignored.
        String type = event.getType();
        String message = event.getMessage();
        switch (type) {
            case "刷新通知":
                jiguangBean jiguangBean = new jiguangBean();
                // The message is parsed as JSON; only extras of type 4 lead to a refetch of the
                // order.
                jiguangBean = WoxingApplication.fromJson(message, jiguangBean.class);
                if (jiguangBean.getExtras().getType() == 4) {
                    //订单刷新
                    ToastUtil.setToastContextShort("等等3秒后刷新", this);
                    // Fetches again three seconds later, as the toast above announces, without
                    // holding the thread that delivers the event.
                    title.postDelayed(this::initHttp, 3000);
                }
                break;
        }
    }


}
