/*
 * Shows the detail screen of one rental RV listing, identified by a site id and optional rent
 * start and end times passed in the launching intent. initView reads the extras once and adds the
 * comment list fragment. initData asks the presenter for the listing while no bean is loaded;
 * getSuccess stores the bean, clears the adapter and calls initData again, which then fills the
 * title, the parameter grid and the child fragments. The isAddLast flag is cleared before each
 * fetch or delete and set back in every presenter callback, so only one request runs at a time.
 * The result code kept in setResult is handed back to the caller on exit, so a delete or an edit
 * can make the calling list refresh.
 */
package com.evdafen.wowo.mvp.homeF.Renting.activity;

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

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomizationContactData;
import com.evdafen.wowo.mvp.chooser.popModel;
import com.evdafen.wowo.mvp.homeF.Core.activity.CarRange.CarMultiActivity;
import com.evdafen.wowo.mvp.homeF.Core.activity.SiteUtilsF.BaseSiteUtils;
import com.evdafen.wowo.mvp.homeF.Core.activity.SiteUtilsF.BaseViewUtils;
import com.evdafen.wowo.mvp.homeF.Core.activity.SiteUtilsF.CommentRewardFragment;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.utils.OperationStateInterface;
import com.evdafen.wowo.mvp.homeF.Core.utils.Site.SiteType;
import com.evdafen.wowo.mvp.homeF.Renting.adapter.DetailsRentingActivityAdapter;
import com.evdafen.wowo.mvp.homeF.Renting.contract.DetailsRentingContract;
import com.evdafen.wowo.mvp.homeF.Renting.presenter.DetailsRentingPresenter;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.UpdataCommentReportCampsiteActivity;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;

/**
 * Acts as the view side of DetailsRentingContract: the presenter reports loads and deletes back
 * through getSuccess, getFail, deleteByIdSuccess and deleteByIdFail.
 */
public class DetailsRentingActivity extends BaseActivity<DetailsRentingPresenter> implements DetailsRentingContract.View {


    @BindView(R.id.data_top_ll)
    LinearLayout dataTopLl;
    @BindView(R.id.list_yueban_discuss_map_f)
    FrameLayout listYuebanDiscussMapF;
    @BindView(R.id.list_yueban_discuss_img_f)
    FrameLayout listYuebanDiscussImgF;
    @BindView(R.id.list_yueban_discuss_html_f)
    FrameLayout listYuebanDiscussHtmlF;
    @BindView(R.id.list_yueban_discuss_user_f)
    FrameLayout listYuebanDiscussUserF;
    @BindView(R.id.activity_details_renting_rv)
    RecyclerView activityDetailsRentingRv;
    @BindView(R.id.activity_details_renting_rmb)
    TextView activityDetailsRentingRmb;
    @BindView(R.id.activity_details_renting)
    RelativeLayout activityDetailsRenting;
    @BindView(R.id.list_yueban_discuss_my_f)
    FrameLayout listYuebanDiscussMyF;
    @BindView(R.id.bill_details_vip_ic)
    ImageView billDetailsVipIc;
    @BindView(R.id.add_img1)
    ImageView addImg1;
    @BindView(R.id.out_img1)
    ImageView outImg1;
    @BindView(R.id.operation_state_interface_query)
    LinearLayout operationStateInterfaceQuery;
    @BindView(R.id.operation_state_interface_http_err)
    LinearLayout operationStateInterfaceHttpErr;
    @BindView(R.id.operation_state_interface_delete)
    LinearLayout operationStateInterfaceDelete;
    @BindView(R.id.operation_state_interface)
    LinearLayout operationStateInterface;
    @BindView(R.id.osv)
    NestedScrollView osv;
    @BindView(R.id.add_img)
    ImageView addImg;
    @BindView(R.id.add)
    RelativeLayout add;
    @BindView(R.id.out_img)
    ImageView outImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.out)
    RelativeLayout out;
    //配置参数适配器
    private DetailsRentingActivityAdapter mAdapter;
    //用户id
    private Integer userId = Integer.valueOf(SpUtils.get("loginUserTag", 0).toString());
    //基类商品列表用
    private BaseSiteUtils baseSiteUtils;
    //bean
    private VOSite bean;
    //防重复点击
    private boolean isAddLast = true;
    //弹出菜单
    private popModel mpopModel;
    //第一次空间初始化
    private boolean isOneinitView = true;
    //第一次设置顶部导航
    private boolean isOnesetsSiteTop = true;
    /**
     * Filled from the "site_id" extra in initView; Bundle.getInt gives 0 when that key is absent.
     * It is used for both the first fetch and any refetch.
     */
    private Integer site_id;
    //纵横向表格
    GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int i) {
            // Gives the last position of the first param group's list the full width of the
            // 3-column grid; that position is the "see more" row appended in initMyDataTop. With 5
            // parameters plus that row, positions 0 to 4 span 1 each (rows of 3 and 2), and
            // position 5 needs 3 spans, so it wraps onto a row of its own.
            if (i == getBean(DetailsRentingActivity.this).getMap().getParamGroup().get(0).getList().size() - 1) {
                return 3;
            }
            return 1;
        }
    };
    @BindView(R.id.list_yueban_discuss_details_f)
    FrameLayout listYuebanDiscussDetailsF;
    /**
     * May be null when the caller passes no time; both rent times are only forwarded to
     * startDetailsUserAndOutFragment.
     */
    private String rentStartTime;
    private String rentEndTime;
    @BindView(R.id.photoViewPager)
    ViewPager photoViewPager;
    /**
     * Result code returned in onBackPressed. It starts at 0, which equals
     * Activity.RESULT_CANCELED, and becomes WoxingApplication.REFRESH after a delete or after a
     * refreshing child screen returns.
     */
    private int setResult = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_details_renting;
    }

    @Override
    public DetailsRentingPresenter loadPresenter() {
        return new DetailsRentingPresenter();
    }

    @Override
    public void initView() {
        // The one-shot flag keeps repeated calls from re-reading the extras or adding a second
        // comment list fragment.
        if (isOneinitView) {
            isOneinitView = false;
            //获取site_id和租赁时间
            Bundle extras = getIntent().getExtras();
            site_id = extras.getInt("site_id");
            rentStartTime = extras.getString("rentStartTime");
            rentEndTime = extras.getString("rentEndTime");
            // The content stays hidden until getSuccess has a bean and makes it visible.
            osv.setVisibility(View.INVISIBLE);
            title.setText("房车租赁详情");
            // The menu button stays hidden until initMyDataTop runs with a loaded bean;
            // onViewClicked also returns early while bean is null.
            add.setVisibility(View.INVISIBLE);
            //初始化一个基类  加入评论列表
            baseSiteUtils = new BaseSiteUtils();
            // baseSiteUtils is created here and used later by initData and getSuccess, so initView
            // must run before a load completes.
            baseSiteUtils.startCommentListFragment(DetailsRentingActivity.this, R.id.list_yueban_discuss_details_f, site_id);
        }
    }

    private void initHttp() {
        // A call made while a fetch or delete is pending does nothing; getSuccess or getFail sets
        // the flag back.
        if (isAddLast) {
            isAddLast = false;
            // Shows the "querying" state panel until the presenter answers.
            OperationStateInterface.setOperationState(OperationStateInterface.OperationState.Operation_State_query.getValue(), operationStateInterfaceQuery,
                    operationStateInterfaceHttpErr,
                    operationStateInterfaceDelete);
            mPresenter.get(site_id);
        }
    }

    @Override
    public void initListener() {
        // The navigation bar is set up once; it is given the scroll view, the top container and
        // both sets of back and menu icons for the RV rental site type.
        if (isOnesetsSiteTop) {
            isOnesetsSiteTop = false;
            //设置导航条高度
            BaseViewUtils.setsSiteTop(osv,
                    dataTopLl,
                    SiteType.房车租赁.getCode(),
                    title,
                    outImg,
                    addImg,
                    outImg1,
                    addImg1);
        }

    }

    @Override
    public void initData() {
        // Works in two phases: with no bean it only starts a fetch; once getSuccess has stored a
        // bean, it builds the screen from that bean.
        if (bean == null) {
            initHttp();
        } else {
            try {
                //设置标题为名字
                initMyDataTop();
                // 地图
                baseSiteUtils.startCommentMapFragment(this, R.id.list_yueban_discuss_map_f, bean);
                //展示图片和视频
                baseSiteUtils.startCommentImgFragment(this, R.id.list_yueban_discuss_img_f, bean);
                //设置用户OUT项目人员高度
                BaseViewUtils.setSiteDataImgh(listYuebanDiscussUserF);
                //基地使用人员列表
                baseSiteUtils.startCommentUserFragment(this, R.id.list_yueban_discuss_user_f, bean);
                //我的 以及时间顺序列表
                baseSiteUtils.startDetailsUserAndOutFragment(this, R.id.list_yueban_discuss_my_f, bean, rentStartTime, rentEndTime);
            } catch (Exception e) {
                // An exception in any step is only printed, and the steps after the failing one
                // are skipped for this pass.
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置标题和配置参数表格
     */
    private void initMyDataTop() {
        // The menu button becomes usable now that a bean exists, and the title switches from the
        // fixed heading to the sub-site name.
        add.setVisibility(View.VISIBLE);
        title.setText(bean.getSubSite().getName());
        // The grid is built only when there is at least one param group; otherwise the recycler
        // view keeps whatever it had before.
        if (bean.getMap() != null
                && bean.getMap().getParamGroup() != null
                && bean.getMap().getParamGroup().size() > 0) {
            if (mAdapter == null) {
                //数组最后一个
                VOSite.MapBean.ParamGroupBean.ListBean rwListBean = new VOSite.MapBean.ParamGroupBean.ListBean();
                rwListBean.setName("点击查看更多配置");
                // Runs while mAdapter is null, which getSuccess resets for each loaded bean, so the
                // extra "see more configuration" row is added to the first param group's list once
                // per bean even when initData is called again. The list is changed in place, so the row becomes
                // part of the bean's own data.
                bean.getMap().getParamGroup().get(0).getList().add(rwListBean);
                // Only the first param group is shown. The click listener ignores which item was
                // tapped and opens a parameter web page keyed by the sub-site's unique token; with
                // no token, a tap does nothing.
                mAdapter = new DetailsRentingActivityAdapter(this, bean.getMap().getParamGroup().get(0),
                        new DetailsRentingActivityAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int tag) {
                                if (getBean(DetailsRentingActivity.this) != null
                                        && getBean(DetailsRentingActivity.this).getSubSite() != null
                                        && !TextUtils.isEmpty(getBean(DetailsRentingActivity.this).getSubSite().getUniqueToken())) {
                                    MeCustomization.setSkipDetailsHtml("https://web.example/web/rvParam.html?" + getBean(DetailsRentingActivity.this).getSubSite().getUniqueToken(), DetailsRentingActivity.this);
                                }
                            }
                        });
                // Three columns, with spanSizeLookup widening the final "see more" row.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
                gridLayoutManager.setSpanSizeLookup(spanSizeLookup);
                activityDetailsRentingRv.setLayoutManager(gridLayoutManager);
                activityDetailsRentingRv.setAdapter(mAdapter);
            }
        }
    }



    /**
     * Static accessors that read or write the activity's private state for the anonymous listener
     * classes below.
     */
    public static VOSite getBean(DetailsRentingActivity myBooks) {
        return myBooks.bean;
    }

    public static boolean getIsAddLast(DetailsRentingActivity detailsRentingActivity) {
        return detailsRentingActivity.isAddLast;
    }

    public static void setIsAddLast(DetailsRentingActivity detailsRentingActivity, boolean isAddLast) {
        detailsRentingActivity.isAddLast = isAddLast;
    }

    /**
     * Left empty; loading feedback comes from the OperationStateInterface panels instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getSuccess(VOSite bean) {
        // Set back before anything else so a later refetch or delete is allowed whether this load
        // worked or not.
        isAddLast = true;
        // A null bean is treated like a network failure and shows the error panel.
        if (bean == null) {
            OperationStateInterface.setOperationState(OperationStateInterface.OperationState.Operation_State_http_err.getValue(),
                    operationStateInterfaceQuery,
                    operationStateInterfaceHttpErr,
                    operationStateInterfaceDelete);
        } else {
            osv.setVisibility(View.VISIBLE);
            OperationStateInterface.setOperationState(OperationStateInterface.OperationState.Operation_State_default.getValue(),
                    operationStateInterfaceQuery,
                    operationStateInterfaceHttpErr,
                    operationStateInterfaceDelete);
            // Setting the bean and clearing mAdapter before initData makes initData take its
            // building branch and rebuild the grid from the new data, as happens again after a
            // refresh from onActivityResult.
            this.bean = bean;
            mAdapter = null;
            initData();
            // The HTML detail fragment is added after the other fragments, using the sub-site's
            // detail text.
            baseSiteUtils.startCommentHtmlFragment(this, R.id.list_yueban_discuss_html_f, bean.getSubSite().getDetail());
        }
    }

    @Override
    public void getFail(String msg) {
        // Allows a retry once the fetch has failed, and switches the panel to the error state.
        isAddLast = true;
        OperationStateInterface.setOperationState(OperationStateInterface.OperationState.Operation_State_http_err.getValue(),
                operationStateInterfaceQuery,
                operationStateInterfaceHttpErr,
                operationStateInterfaceDelete);
    }

    @Override
    public void deleteByIdSuccess(Object bean) {
        // Marks the result as REFRESH before leaving, so the calling list can reload without the
        // deleted listing.
        isAddLast = true;
        ToastUtil.setToastContextShort("删除成功", this);
        setResult = WoxingApplication.REFRESH;
        onBackPressed();
    }

    @Override
    public void deleteByIdFail(String msg) {
        // Sets the flag back so the user can confirm the delete again; the message from the
        // presenter is shown as is.
        isAddLast = true;
        ToastUtil.setToastContextShort(msg, this);
    }

    @Override
    public void otherViewClick(View v) {

    }

    //跳转详情方法
    public static void startDetailsRentingActivity(Context context, String id, String startTime, String endTime) {
        // Integer.valueOf throws NumberFormatException when the id string is not a number.
        startDetailsRentingActivity(context, Integer.valueOf(id), startTime, endTime);
    }

    public static void startDetailsRentingActivity(Context context, Integer id, String startTime, String endTime) {
        // The three extras written here are the ones initView reads back under the same keys.
        Intent intent = new Intent(context, DetailsRentingActivity.class);
        intent.putExtra("site_id", id);
        intent.putExtra("rentStartTime", startTime);
        intent.putExtra("rentEndTime", endTime);
        context.startActivity(intent);
    }

    @OnClick({R.id.out, R.id.add, R.id.activity_details_renting_rmb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                onBackPressed();
                break;
            // Does nothing until a bean is loaded, since the menu entries depend on it.
            case R.id.add: {
                if (bean == null) {
                    return;
                }
                String[] strings;
                // Compares the listing owner's id with the logged-in user id read from SpUtils,
                // which is 0 when no login tag is stored; the owner and everyone else get
                // different menu string arrays.
                if (this.bean.getUserInfo().getId().equals(userId)) {
                    strings = getResources().getStringArray(R.array.changjia_update_delete4);
                } else {
                    strings = getResources().getStringArray(R.array.changjia_update_delete);
                }
                mpopModel = new popModel(strings, this, "", new popModel.InfoHint() {
                    @Override
                    public void setOnClickListener(String obj, int tag) {
                        // Matches the chosen entry by its label text, so only the labels in the
                        // selected string array can trigger a branch.
                        switch (obj) {
                            case "编辑":
                                if (getBean(DetailsRentingActivity.this) == null) {
                                    return;
                                }
                                // Sub-site status 10 blocks editing; the message says agents
                                // cannot edit agent vehicle information. Delete and daily rent use
                                // the same check.
                                if (getBean(DetailsRentingActivity.this).getSubSite().getStatus()==10){
                                    ToastUtil.setToastContextShort("代理商不能编辑代理车辆信息", DetailsRentingActivity.this);
                                    return;
                                }
                                // Opens the edit screen with mode 1 and the loaded bean.
                                UpRentingActivity.startUpRentingActivity(DetailsRentingActivity.this, 1, bean);
                                break;
                            case "删除":
                                if (getBean(DetailsRentingActivity.this) == null) {
                                    return;
                                }
                                if (getBean(DetailsRentingActivity.this).getSubSite().getStatus()==10){
                                    ToastUtil.setToastContextShort("代理商不能删除代理车辆信息", DetailsRentingActivity.this);
                                    return;
                                }
                                DialogUtil.getAlertDialog(DetailsRentingActivity.this, "是否删除？", new DialogUtil.AlertDialogListener() {
                                    @Override
                                    public void negativeButtonClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void positiveButtonClick(DialogInterface dialog, int which) {
                                        //防重复点击
                                        if (getIsAddLast(DetailsRentingActivity.this)) {
                                            setIsAddLast(DetailsRentingActivity.this, false);
                                            //调用删除接口
                                            mPresenter.deleteById(getBean(DetailsRentingActivity.this).getSubSite().getId());
                                        }
                                        dialog.dismiss();
                                    }
                                });

                                break;
                            case "举报":
                                //跳转举报
                                UpdataCommentReportCampsiteActivity.startUpdataCommentReportCampsiteActivity(DetailsRentingActivity.this,
                                        getBean(DetailsRentingActivity.this).getSubSite().getId(), getBean(DetailsRentingActivity.this).getSiteType(), 1);

                                break;
                            //分享系列
                            case "分享":
                                if (getBean(DetailsRentingActivity.this) != null) {
                                    CommentRewardFragment.MyShare(getBean(DetailsRentingActivity.this), DetailsRentingActivity.this, getView());
                                }
                                break;
                            case "设置每日租金":
                                if (getBean(DetailsRentingActivity.this) == null) {
                                    return;
                                }
                                if (getBean(DetailsRentingActivity.this).getSubSite().getStatus()==10){
                                    ToastUtil.setToastContextShort("代理商不能修改代理车辆租赁价格信息", DetailsRentingActivity.this);
                                    return;
                                }
                                // The daily rent screen gets the bean's site id rather than the
                                // sub-site id.
                                CarMultiActivity.startCarMultiActivity(DetailsRentingActivity.this,getBean(DetailsRentingActivity.this).getSiteId());
                                break;
                        }
                    }
                });
                // Shows the popup menu over the activity's root view at offset 0,0 with no
                // gravity.
                mpopModel.showAtLocation(getView(), Gravity.NO_GRAVITY, 0, 0);
            }
            break;
            case R.id.activity_details_renting_rmb:
                // Passes the sub-site phone number to MeCustomizationContactData.Phone with a mode
                // of 0.
                MeCustomizationContactData.Phone(this,bean.getSubSite().getPhone(),0);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound here, after super.onCreate, and the later lifecycle methods use these
        // bound fields.
        ButterKnife.bind(this);
        // 内容全屏显示

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Together with the layout-fullscreen flags set just above, the transparent status bar
        // lets the content draw behind it; setsSiteTop in initListener adjusts the top bar for
        // this.
        getWindow().setStatusBarColor(Color.TRANSPARENT);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only when both the request code and the result code equal REFRESH. It then marks
        // this screen's own result as REFRESH and fetches the listing again, and getSuccess
        // rebuilds the screen.
        if (resultCode == WoxingApplication.REFRESH && requestCode == WoxingApplication.REFRESH) {
            setResult = WoxingApplication.REFRESH;
            initHttp();
        }
    }

    @Override
    public void onBackPressed() {
        // When the full-screen photo pager is showing, back only hides it and keeps the activity
        // open.
        if (photoViewPager.getVisibility() == View.VISIBLE) {
            photoViewPager.setVisibility(View.GONE);
        } else {
            // Otherwise the stored setResult code goes back with an empty intent before the
            // activity finishes.
            Intent intent = new Intent();
            //映射到列表
            setResult(setResult, intent);
            super.onBackPressed();
        }
    }

}
