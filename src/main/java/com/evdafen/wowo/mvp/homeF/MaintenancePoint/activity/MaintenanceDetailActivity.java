/*
 * Shows a repair point's detail screen. initView reads the site id from the launching intent and
 * starts the comment list, and the first initData call asks the presenter for the site. getSuccess
 * stores it and calls initData again, which fills the header, opens the map, image and user
 * fragments and requests the "repair" icon dictionary. Dictionary entries matching the site's icon
 * ids are marked selected and shown in a five-column grid. The isAddLast flag lets only one
 * request run at a time: the site fetch, the dictionary fetch and the delete each clear it, and
 * every success or failure callback sets it back.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.chooser.popModel;
import com.evdafen.wowo.mvp.homeF.Core.activity.SiteUtilsF.BaseSiteUtils;
import com.evdafen.wowo.mvp.homeF.Core.activity.SiteUtilsF.BaseViewUtils;
import com.evdafen.wowo.mvp.homeF.Core.activity.SiteUtilsF.CommentRewardFragment;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.utils.OperationStateInterface;
import com.evdafen.wowo.mvp.homeF.Core.utils.Site.SiteType;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.activity.SaveIndent.SaveUpMaintenanceIndentActivity;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.adapter.SaveUpMaintenanceAdapter;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.SaveUpMaintenanceBean_v3;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.contract.MaintenanceDetailContract;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.presenter.MaintenanceDetailPresenter;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.UpdataCommentReportCampsiteActivity;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

/**
 * 维修点详情
 **/

public class MaintenanceDetailActivity extends BaseActivity<MaintenanceDetailPresenter> implements MaintenanceDetailContract.View {

    @BindView(R.id.osv)
    NestedScrollView osv;

    @BindView(R.id.w_tv_k)
    TextView wTvK;
    @BindView(R.id.w_tv_style)
    TextView wTvStyle;
    @BindView(R.id.w_tv_text)
    TextView wTvText;
    @BindView(R.id.site_data_yd_name_6)
    TextView siteDataYdName6;

    @BindView(R.id.site_data_yd_v_6)
    TextView siteDataYdV6;
    /**
     * Holds the repair-item grid; setRepairShopKeyService gives it its layout manager and adapter.
     */
    @BindView(R.id.recycler_data)
    SwipeRecyclerView recyclerData;
    /**
     * Containers that BaseSiteUtils fills with fragments: the comment list goes in from initView,
     * while the map, image, user and other-user frames are filled in initData once the site is
     * loaded.
     */
    @BindView(R.id.list_yueban_discuss_map_f)
    FrameLayout listYuebanDiscussMapF;


    @BindView(R.id.list_yueban_discuss_details_f)
    FrameLayout listYuebanDiscussDetailsF;

    @BindView(R.id.list_yueban_discuss_img_f)
    FrameLayout listYuebanDiscussImgF;


    @BindView(R.id.list_yueban_discuss_my_f)
    FrameLayout listYuebanDiscussMyF;
    @BindView(R.id.list_yueban_discuss_user_f)
    FrameLayout listYuebanDiscussUserF;

    @BindView(R.id.site_style)
    TextView siteStyle;
    /**
     * These three layouts go to OperationStateInterface.setOperationState, which getSuccess and
     * getFail use to switch between the default display and the network-error display.
     */
    @BindView(R.id.operation_state_interface_query)
    LinearLayout operationStateInterfaceQuery;
    @BindView(R.id.operation_state_interface_http_err)
    LinearLayout operationStateInterfaceHttpErr;
    @BindView(R.id.operation_state_interface_delete)
    LinearLayout operationStateInterfaceDelete;

    @BindView(R.id.operation_state_interface)
    LinearLayout operationStateInterface;
    @BindView(R.id.add_img)
    ImageView addImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add_img1)
    ImageView addImg1;
    @BindView(R.id.site_k_data)
    TextView siteKData;
    @BindView(R.id.data_top_ll)
    LinearLayout dataTopLl;
    @BindView(R.id.out_img)
    ImageView outImg;
    @BindView(R.id.out_img1)
    ImageView outImg1;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.activity_maintenance_detail_maintenance)
    TextView activityMaintenanceDetailMaintenance;
    @BindView(R.id.bill_details_vip_ic)
    ImageView billDetailsVipIc;
    @BindView(R.id.maintenance_detail_maintenance_ll)
    RelativeLayout maintenanceDetailMaintenanceLl;
    @BindView(R.id.activity_maintenance_detail)
    RelativeLayout activityMaintenanceDetail;
    @BindView(R.id.out)
    RelativeLayout out;
    /**
     * Opens the popup menu; initData makes it visible only after the site has loaded.
     */
    @BindView(R.id.add)
    RelativeLayout add;

    /**
     * Created on the first dictionary result that reaches setRepairShopKeyService; later results
     * only notify it.
     */
    private SaveUpMaintenanceAdapter saveUpMaintenanceAdapter;
    /**
     * Site returned by the presenter; null until getSuccess, and initData branches on it.
     */
    private VOSite bean;
    /**
     * Filled from the intent extra in initView and passed to the fetch and to the comment list.
     */
    private Integer site_id;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * 工具类
     **/
    private BaseSiteUtils baseSiteUtils;
    /**
     * Rebuilt on every click of add, with the menu chosen for owner or visitor.
     */
    private popModel mpopModel;
    //避免重复添加 全局变量 控制变量
    private boolean isAddLast = true;

    /**
     * Read once, when the activity is created, from the stored login tag (default 0, giving "0"),
     * and compared as a string with the site owner's id.
     */
    private String userId = SpUtils.get("loginUserTag", 0).toString();
    /**
     * Repair dictionary; it stays null until a non-empty result arrives, and once set initData
     * does not request it again.
     */
    private List<SaveUpMaintenanceBean_v3> sean;


    /**
     * 通过Class跳转界面
     **/

    public static void startMaintenanceDetailActivity(Context context, String site_id, String name) {
        // Integer.valueOf throws NumberFormatException for text that is not a whole number; "12"
        // becomes 12.
        startMaintenanceDetailActivity(context, Integer.valueOf(site_id), name);
    }

    /**
     * The id goes in as an int extra, which initView reads back with getInt.
     */
    public static void startMaintenanceDetailActivity(Context context, Integer site_id, String name) {
        Intent intent = new Intent(context, MaintenanceDetailActivity.class);
        intent.putExtra("site_id", site_id);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }


    @Override
    public MaintenanceDetailPresenter loadPresenter() {
        return new MaintenanceDetailPresenter();
    }

    /**
     * Makes initView's body run only on its first call.
     */
    boolean isOneinitView = true;

    @Override
    public void initView() {
        if (isOneinitView) {
            isOneinitView = false;
            // Bundle.getInt returns 0 when the key is absent.
            site_id = getIntent().getExtras().getInt("site_id");
            activityMaintenanceDetailMaintenance.setVisibility(View.GONE);// 默认隐藏管理
            //评论列表界面
            baseSiteUtils = new BaseSiteUtils();
            // The comment list needs only the id, so it can start before the site has loaded.
            baseSiteUtils.startCommentListFragment(this, R.id.list_yueban_discuss_details_f, site_id);

        }

    }

    /**
     * Lets initListener attach the top-bar scroll behaviour only once.
     */
    private boolean isOnesetsSiteTop = true;
    private boolean isOnestartAdapter2 = true;

    @Override
    public void initListener() {
        if (isOnesetsSiteTop) {
            isOnesetsSiteTop = false;
            // Links the scroll view to the top bar, the title and both pairs of back/add icons.
            BaseViewUtils.setsSiteTop(osv, dataTopLl, SiteType.活动.getCode().intValue(), title,
                    outImg, addImg, outImg1, addImg1);

        }
    }

    /**
     * Runs in two phases: with no site it starts the fetch; getSuccess then stores the site and
     * calls this again to fill the screen.
     */
    @Override
    public void initData() {
        if (bean == null) {
            initHttp();
        } else {
            // getSuccess resets isAddLast before calling back in, so this dictionary request can
            // pass the guard right after the site arrives.
            if (sean == null) {
                initHttp_getData();
            }
            add.setVisibility(View.VISIBLE);  /**点击事件*/
            // Compares as strings; an owner id of 15 gives "15", which must equal the stored login
            // tag.
            if (userId.equals("" + bean.getUserInfo().getId())) //判断是否是自己的维修点
                activityMaintenanceDetailMaintenance.setVisibility(View.VISIBLE);
            else activityMaintenanceDetailMaintenance.setVisibility(View.GONE);
            //开启地图界面
            baseSiteUtils.startCommentMapFragment(MaintenanceDetailActivity.this, R.id.list_yueban_discuss_map_f, bean);
            //开启图片界面
            baseSiteUtils.startCommentImgFragment(MaintenanceDetailActivity.this, R.id.list_yueban_discuss_img_f, bean);
            //开启用户界面
            BaseViewUtils.setSiteDataImgh(listYuebanDiscussUserF);
            baseSiteUtils.startCommentUserFragment(MaintenanceDetailActivity.this, R.id.list_yueban_discuss_user_f, bean);
            //开启用户和外景界面
            if (bean != null && bean.getUserInfo() != null && !bean.getUserInfo().getId().toString().equals(userId)) {
                baseSiteUtils.startDetailsUserAndOutFragment(this, R.id.list_yueban_discuss_my_f, bean, null, null);
            } else listYuebanDiscussMyF.setVisibility(View.GONE);
            //初始化数据数据
            initBody();
        }
    }

    /**
     * Ensures the grid gets its layout manager only once.
     */
    private boolean isOneinitBody = true;

    /**
     * 初始化数据
     */
    private void initBody() {
        // An exception, for example from missing sub-site or user info, is printed, and the fields
        // after the failing line keep their previous text.
        try {
            // The user's name and the sub-site name are joined with no separator.
            title.setText(bean.getUserInfo().getName() + bean.getSubSite().getName());

            wTvK.setText(bean.getSubSite().getContactMan());
            // Start "08:00" and end "18:00" show as "08:00~18:00"; if either is empty, the all-day
            // text is shown instead.
            if (!TextUtils.isEmpty(bean.getSubSite().getOpeningHoursStart()) && !TextUtils.isEmpty(bean.getSubSite().getOpeningHoursEnd())) {
                wTvStyle.setText(bean.getSubSite().getOpeningHoursStart() + "~" + bean.getSubSite().getOpeningHoursEnd());
            } else
                wTvStyle.setText("全天开放");
            wTvText.setText(bean.getSubSite().getDescription());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Zero means no result for the caller; deleteByIdSuccess sets it to REFRESH, and onBackPressed
     * passes it on.
     */
    private int setResult = 0;

    /**
     * 界面自己交互
     *
     * @param v
     */
    @Override
    public void otherViewClick(View v) {

    }


    //网络请求
    private void initHttp() {
        // Skipped while any other request is pending; the reply goes to getSuccess or getFail, and
        // both reset the flag.
        if (isAddLast) {
            isAddLast = false;
            showLoading();
            mPresenter.get(site_id);

        }
    }

    private void initHttp_getData() {
        if (isAddLast) {
            isAddLast = false;
            showLoading();
            // The reply goes to findIconByLabelSuccess or findIconByLabelFail.
            mPresenter.findIconByLabel("repair");  //维修点 字典
        }
    }

    @Override
    public void findIconByLabelSuccess(List<SaveUpMaintenanceBean_v3> data) {
        // The guard is freed before the null or empty checks, so an empty reply still unblocks
        // requests while sean stays null.
        isAddLast = true;
        hideLoading();
        if (data == null) return;
        if (data.size() <= 0) return;
        /**赋值*/
        sean = data;
        setRepairShopKeyService();/**设置数据 */
    }

    /**
     * 设置维修项目
     */
    private void setRepairShopKeyService() {
        // Only reached from a dictionary reply, which initData requests only after the site is
        // set, so bean is non-null here.
        if (bean.getSubSite() == null) return;
        Integer[] integers = bean.getSubSite().getIconList();
        if (integers != null) {
            // Every dictionary entry whose id matches one of the site's icon ids is flagged
            // selected; the other entries keep their flag.
            for (int i = 0; i < integers.length; i++) {
                for (int k = 0; k < sean.size(); k++) {
                    if (sean.get(k).getId() == integers[i]) {
                        sean.get(k).setIsSelected(true);  //返回选中
                    }
                }
            }
        }

        //设置数据
        if (bean.getSubSite().getIconList() != null) {
            if (saveUpMaintenanceAdapter == null) {
                // The click callback is empty, so tapping a grid item does nothing on this screen.
                saveUpMaintenanceAdapter = new SaveUpMaintenanceAdapter(this, sean, false, new SaveUpMaintenanceAdapter.InfoHint() {
                    @Override
                    public void setOnClickListener(int position, String sh) {


                    }
                });
                if (isOneinitBody) {
                    isOneinitBody = false;
                    // Five columns per row, scrolling vertically.
                    recyclerData.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));
                }
                recyclerData.setAdapter(saveUpMaintenanceAdapter);
                recyclerData.setFocusable(false);  //取消焦点

            } else saveUpMaintenanceAdapter.notifyDataSetChanged();
        }


    }

    /**
     * A null site shows the network-error state and stops there; otherwise the default state
     * returns and the screen is filled through initData.
     */
    @Override
    public void getSuccess(VOSite data) {
        // Reset before initData so that its dictionary request is not blocked.
        isAddLast = true;
        if (data == null) {
            OperationStateInterface.setOperationState(OperationStateInterface.OperationState.Operation_State_http_err.getValue(), operationStateInterfaceQuery, operationStateInterfaceHttpErr, operationStateInterfaceDelete);
        } else {
            OperationStateInterface.setOperationState(OperationStateInterface.OperationState.Operation_State_default.getValue(), operationStateInterfaceQuery, operationStateInterfaceHttpErr, operationStateInterfaceDelete);
            bean = data;
            initData();
        }
    }

    @Override
    public void getFail(String msg) {
        isAddLast = true;
        OperationStateInterface.setOperationState(OperationStateInterface.OperationState.Operation_State_http_err.getValue(), operationStateInterfaceQuery, operationStateInterfaceHttpErr, operationStateInterfaceDelete);
    }

    /**
     * Records REFRESH so that the onBackPressed called next returns it to the caller.
     */
    @Override
    public void deleteByIdSuccess(Object data) {
        isAddLast = true;
        ToastUtil.setToastContextShort("删除成功", this);
        setResult = WoxingApplication.REFRESH;
        onBackPressed();
    }

    @Override
    public void deleteByIdFail(String error) {
        isAddLast = true;
        ToastUtil.setToastContextShort(error, this);
    }


    /**
     * Frees the guard and shows the error message; sean stays null.
     */
    @Override
    public void findIconByLabelFail(String msg) {
        isAddLast = true;
        hideLoading();
        Customization.CustomizationToastError(msg);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_maintenance_detail;
    }

    /**
     * Binds the views, then lets content draw under a transparent status bar.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // 透明状态栏
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }


    @Override
    public void onBackPressed() {
        // Only a successful delete sets a result; it is sent with an empty intent.
        if (setResult > 0) {
            Intent intent = new Intent();
            setResult(setResult, intent);
        }
        super.onBackPressed();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only when both the request and result codes equal REFRESH is the site fetched again and
        // replaced in getSuccess.
        if (resultCode == WoxingApplication.REFRESH && requestCode == WoxingApplication.REFRESH) {
            initHttp();  //重新 初始化 网络请求

        }
    }

    /**
     * These static accessors let the popup's anonymous listeners read the site and the guard flag.
     */
    public static VOSite getBean(MaintenanceDetailActivity save_maintenance_activity) {
        return save_maintenance_activity.bean;
    }

    public static boolean isAddLast(MaintenanceDetailActivity save_maintenance_activity) {
        return save_maintenance_activity.isAddLast;
    }

    public static void setAddLast(MaintenanceDetailActivity save_maintenance_activity, boolean b) {
        save_maintenance_activity.isAddLast = b;
    }

    @OnClick({R.id.activity_maintenance_detail_maintenance, R.id.add, R.id.out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_maintenance_detail_maintenance: //订单
                // Non-owners are ignored here as well, on top of the button being hidden for them.
                if (!userId.equals("" + bean.getUserInfo().getId())) {
                    return;
                }
                //跳转到维修点订单
                SaveUpMaintenanceIndentActivity.startSaveMaintenanceIndentActivity(MaintenanceDetailActivity.this, -1, bean.getSiteId(), null);
                break;
            case R.id.add: //点击事件
                if (bean == null) return;
                //等判断后创建
                String[] add1 = null;
                // The owner and visitors get different menu arrays.
                if (("" + bean.getUserInfo().getId()).equals(userId))
                    add1 = getResources().getStringArray(R.array.maintenance_add1);
                else
                    add1 = getResources().getStringArray(R.array.maintenance_add2);

                mpopModel = new popModel(add1, this, "", new popModel.InfoHint() {
                    @Override
                    public void setOnClickListener(String str, int type) {
                        // Matches on the chosen item's label text, so these literals must equal
                        // the entries of the menu arrays.
                        switch (str) {
                            case "编辑":
                                //编辑界面
                                SaveUpMaintenanceActivity.startSaveUpMaintenanceActivity(MaintenanceDetailActivity.this, 1, MaintenanceDetailActivity.this.bean);
                                break;
                            case "删除":
                                DialogUtil.getAlertDialog(MaintenanceDetailActivity.this, "是否删除？"
                                        , new DialogUtil.AlertDialogListener() {
                                            @Override
                                            public void positiveButtonClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                // Delete passes through the same guard; its reply
                                                // goes to deleteByIdSuccess or deleteByIdFail, and
                                                // both reset the flag.
                                                if (isAddLast(MaintenanceDetailActivity.this)) {
                                                    setAddLast(MaintenanceDetailActivity.this, false);
                                                    mPresenter.deleteById(bean.getSubSite().getId());
                                                }
                                            }

                                            @Override
                                            public void negativeButtonClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }

                                        });
                                break;
                            case "举报":
                                //跳转 到举报页面
                                UpdataCommentReportCampsiteActivity.startUpdataCommentReportCampsiteActivity(MaintenanceDetailActivity.this, getBean(MaintenanceDetailActivity.this).getSubSite().getId(), getBean(MaintenanceDetailActivity.this).getSiteType(), 1);
                                break;
                            case "分享":
                                if (getBean(MaintenanceDetailActivity.this) != null)
                                    CommentRewardFragment.MyShare(getBean(MaintenanceDetailActivity.this), MaintenanceDetailActivity.this, getView());
                                break;
                            default:
                                break;
                        }

                    }
                });
                // Shows the menu at offset 0,0 of the activity's view with no gravity.
                mpopModel.showAtLocation(this.getView(), Gravity.NO_GRAVITY, 0, 0);
                break;
            case R.id.out:
                // Goes through onBackPressed so that any stored result still reaches the caller.
                onBackPressed();
                break;
        }
    }
}
