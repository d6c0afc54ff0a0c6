/*
 * Shows the detail page of one used or factory RV listing, identified by the "site_id" extra that
 * the static launcher puts in the Intent. When initData finds no cached bean it asks the presenter
 * for the listing; getSuccess stores the result and calls initData again, which fills the VR
 * header, spec rows and the comment, image, user and detail fragments hosted by BaseSiteUtils. The
 * isAddLast flag is shared by the fetch and delete paths so that only one request runs at a time,
 * and every presenter callback sets it back. A header menu offers report, share, delete, edit and
 * comment actions, and the gyroscope listener is registered and released with the activity's
 * resume/pause cycle.
 */
package com.evdafen.wowo.mvp.homeF.UsedCar.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.chooser.popModel;
import com.evdafen.wowo.mvp.homeF.Core.activity.PopComment;
import com.evdafen.wowo.mvp.homeF.Core.activity.SiteUtilsF.BaseSiteUtils;
import com.evdafen.wowo.mvp.homeF.Core.activity.SiteUtilsF.BaseViewUtils;
import com.evdafen.wowo.mvp.homeF.Core.activity.SiteUtilsF.CommentRewardFragment;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.MyGlideUrl;
import com.evdafen.wowo.mvp.homeF.Core.utils.OperationStateInterface;
import com.evdafen.wowo.mvp.homeF.Core.utils.Site.SiteType;
import com.evdafen.wowo.mvp.homeF.Core.utils.view.XImageView.GyroscopeManager;
import com.evdafen.wowo.mvp.homeF.Core.utils.view.XImageView.XImageView;
import com.evdafen.wowo.mvp.homeF.UsedCar.contract.QueryUserFangCheDetailsContract;
import com.evdafen.wowo.mvp.homeF.UsedCar.presenter.QueryUserFangCheDetailsPresenter;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.UpdataCommentReportCampsiteActivity;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;

/**
 * 二手房车,厂家房车详情
 */
public class QueryUserFangCheDetailsActivity extends BaseActivity<QueryUserFangCheDetailsPresenter> implements QueryUserFangCheDetailsContract.View {

    @BindView(R.id.site_data_vr_ll)
    RelativeLayout siteDataVrLl;
    @BindView(R.id.data_top_ll)
    LinearLayout dataTopLl;
    @BindView(R.id.vr_dh)
    XImageView vrDh;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.out_img)
    ImageView outImg;
    @BindView(R.id.add_img)
    ImageView addImg;
    @BindView(R.id.out)
    RelativeLayout out;
    @BindView(R.id.add)
    RelativeLayout add;
    @BindView(R.id.bill_details_vip_ic)
    ImageView billDetailsVipIc;
    @BindView(R.id.activity_query_user_fang_che_details_model)
    TextView activityQueryUserFangCheDetailsModel;
    @BindView(R.id.activity_query_user_fang_che_details_rmb)
    TextView activityQueryUserFangCheDetailsRmb;
    @BindView(R.id.activity_query_user_fang_che_details_bodyLength)
    TextView activityQueryUserFangCheDetailsBodyLength;
    @BindView(R.id.activity_query_user_fang_che_details_bodyWidth)
    TextView activityQueryUserFangCheDetailsBodyWidth;
    @BindView(R.id.activity_query_user_fang_che_details_bodyHeight)
    TextView activityQueryUserFangCheDetailsBodyHeight;
    @BindView(R.id.activity_query_user_fang_che_details_bedspace)
    TextView activityQueryUserFangCheDetailsBedspace;
    @BindView(R.id.activity_query_user_fang_che_details_seatingCapacity)
    TextView activityQueryUserFangCheDetailsSeatingCapacity;
    @BindView(R.id.activity_query_user_fang_che_details_transmission)
    TextView activityQueryUserFangCheDetailsTransmission;
    @BindView(R.id.activity_query_user_fang_che_details_driveType)
    TextView activityQueryUserFangCheDetailsDriveType;
    @BindView(R.id.activity_query_user_fang_che_details_fuelType)
    TextView activityQueryUserFangCheDetailsFuelType;
    @BindView(R.id.activity_query_user_fang_che_details_wyzj)
    LinearLayout activityQueryUserFangCheDetailsWyzj;
    @BindView(R.id.activity_details_rv_arguments)
    TextView activityDetailsRvArguments;
    @BindView(R.id.activity_details_rv_arguments2)
    TextView activityDetailsRvArguments2;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.activity_query_user_fang_che_details_rmb_cost_price)
    TextView activityQueryUserFangCheDetailsRmbCostPrice;
    @BindView(R.id.activity_query_user_fang_che_details_time)
    TextView activityQueryUserFangCheDetailsTime;
    @BindView(R.id.osv)
    NestedScrollView osv;
    @BindView(R.id.list_yueban_discuss_details_f)
    FrameLayout listYuebanDiscussDetailsF;
    @BindView(R.id.list_yueban_discuss_html_f)
    FrameLayout listYuebanDiscussHtmlF;
    @BindView(R.id.list_yueban_discuss_user_f)
    FrameLayout listYuebanDiscussUserF;
    @BindView(R.id.list_yueban_discuss_my_f)
    FrameLayout listYuebanDiscussMyF;
    @BindView(R.id.activity_query_user_fang_che_details)
    RelativeLayout activityQueryUserFangCheDetails;
    @BindView(R.id.operation_state_interface_query)
    LinearLayout operationStateInterfaceQuery;
    @BindView(R.id.operation_state_interface_http_err)
    LinearLayout operationStateInterfaceHttpErr;
    @BindView(R.id.operation_state_interface_delete)
    LinearLayout operationStateInterfaceDelete;
    @BindView(R.id.operation_state_interface)
    LinearLayout operationStateInterface;
    /**
     * Last listing returned by the presenter; it stays null until the first successful fetch, and
     * every click handler and menu action reads it.
     */
    private VOSite bean = null;
    /**
     * Request gate: it is cleared just before a fetch or delete is sent and set back to true in
     * getSuccess, getFail, deleteByIdSuccess and deleteByIdFail, so repeated taps or refreshes
     * cannot stack up requests.
     */
    private boolean isAddLast = true;
    /**
     * Listing id read from the launch Intent in initView; it is used for the comment list fragment
     * and for every fetch.
     */
    private int site_id = 0;
    /**
     * These one-shot flags make view setup, the top-bar wiring and the VR header run only once,
     * even when the matching init method is called again.
     */
    private boolean isOneinitView = true;
    private boolean isOnesetsSiteTop = true;
    //弹出框
    private popModel mpopModel;
    /**
     * Once the VR header has been set up, later initData calls (after a refresh) skip it and only
     * rebuild the fragments and text rows.
     */
    boolean isOneinitData = true;
    @BindView(R.id.list_yueban_discuss_img_f)
    FrameLayout listYuebanDiscussImgF;
    @BindView(R.id.add_img1)
    ImageView addImg1;
    @BindView(R.id.out_img1)
    ImageView outImg1;
    /**
     * Set to WoxingApplication.REFRESH after a successful delete, just before the page closes.
     */
    private int setResult = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_query_user_fang_che_details;
    }

    @Override
    public void initView() {
        // The listing id is read here, before the comment list fragment is started with it.
        // getExtras() is only filled when the page is opened through
        // startQueryUserFangCheDetailsActivity or another Intent that carries "site_id".
        if (isOneinitView) {
            isOneinitView = false;
            site_id = getIntent().getExtras().getInt("site_id");
            //评论
            baseSiteUtils = new BaseSiteUtils();
            baseSiteUtils.startCommentListFragment(QueryUserFangCheDetailsActivity.this, R.id.list_yueban_discuss_details_f, site_id);

        }
    }

    @Override
    public void otherViewClick(View v) {

    }

    private BaseSiteUtils baseSiteUtils;

    @Override
    public void initListener() {

        // Wires the scroll view to the top bar, title and back/menu icons once; the second set of
        // icons (outImg1, addImg1) is passed along with the first.
        if (isOnesetsSiteTop) {
            isOnesetsSiteTop = false;
            BaseViewUtils.setsSiteTop(osv, dataTopLl, SiteType.维修联盟.getCode(), title, outImg, addImg, outImg1, addImg1);
        }


    }

    @Override
    public QueryUserFangCheDetailsPresenter loadPresenter() {
        return new QueryUserFangCheDetailsPresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Two consult buttons open the same consult screen, two parameter buttons open the same web
     * page, and the rest handle back, VR and the header menu.
     */
    @OnClick({R.id.activity_details_wyzj_1, R.id.activity_query_user_fang_che_details_wyzj, R.id.activity_details_rv_arguments2, R.id.activity_details_rv_arguments, R.id.out, R.id.add, R.id.site_data_vr_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_details_wyzj_1:
            case R.id.activity_query_user_fang_che_details_wyzj:
                SaveConsultActivity.startSaveConsultActivity(this, bean);
                break;
            case R.id.activity_details_rv_arguments2:
            case R.id.activity_details_rv_arguments:
                // The parameter page is built from the sub-site's unique token, so the tap does
                // nothing until a listing with a non-empty token has loaded.
                if (bean == null || bean.getSubSite() == null || TextUtils.isEmpty(bean.getSubSite().getUniqueToken())) {
                    break;
                }
                // The token is appended directly as the query string of the parameter page
                // address, and the page opens in the in-app HTML viewer.
                MeCustomization.setSkipDetailsHtml("https://web.rvparams.example/web/rvParam.html?" + bean.getSubSite().getUniqueToken(), this);
                break;
            case R.id.out:
                onBackPressed();
                break;
            case R.id.site_data_vr_ll:
                if (bean == null) {
                    return;
                }
                // An empty VR URL means there is no panorama yet, so a short toast is shown in
                // place of the viewer.
                if (TextUtils.isEmpty(bean.getSubSite().getVrUrl())) {
                    ToastUtil.setToastContextShort("正在拍摄中，请耐心等待！", this);
                    return;
                }
                MeCustomization.setSkipDetailsHtml(bean.getSubSite().getVrUrl(), this);
                break;
            case R.id.add:
                if (bean == null) {
                    return;
                }
                String[] yueban_object;
                // The listing owner's id is compared with the logged-in user id stored under
                // "loginUserTag" (default 0, parsed through toString and Integer.valueOf). A match
                // picks the changjia_update_delete2 menu array; any other user gets
                // changjia_update_delete.
                if (bean.getUserInfo().getId().equals(Integer.valueOf(SpUtils.get("loginUserTag", 0).toString()))) {
                    yueban_object = getResources().getStringArray(R.array.changjia_update_delete2);
                } else {
                    yueban_object = getResources().getStringArray(R.array.changjia_update_delete);
                }
                // The popup calls back with the tapped label text, and the switch below compares
                // that label against fixed Chinese strings. Each branch reads the bean through the
                // static accessor because it runs inside the anonymous listener.
                mpopModel = new popModel(yueban_object, this, "", new popModel.InfoHint() {
                    @Override
                    public void setOnClickListener(String recommend, int size) {
                        switch (recommend) {
                            case "举报":
                                // Opens the report screen with the sub-site id, the listing's site
                                // type and the flag 1.
                                UpdataCommentReportCampsiteActivity.startUpdataCommentReportCampsiteActivity(com.evdafen.wowo.mvp.homeF.UsedCar.activity.QueryUserFangCheDetailsActivity.this, getBean(QueryUserFangCheDetailsActivity.this).getSubSite().getId(), getBean(QueryUserFangCheDetailsActivity.this).getSiteType(), 1);
                                break;
                            case "分享":
                                if (getBean(QueryUserFangCheDetailsActivity.this) == null) {
                                    break;
                                }
                                // Shares the whole listing, anchored to this activity's root view.
                                CommentRewardFragment.MyShare(getBean(QueryUserFangCheDetailsActivity.this), QueryUserFangCheDetailsActivity.this, getView());
                                break;
                            case "删除":
                                DialogUtil.getAlertDialog(com.evdafen.wowo.mvp.homeF.UsedCar.activity.QueryUserFangCheDetailsActivity.this, "是否删除？", new DialogUtil.AlertDialogListener() {
                                    @Override
                                    public void positiveButtonClick(DialogInterface dialog, int which) {
                                        // The confirm button only sends the delete when no other
                                        // request is in flight. The gate is closed first, so a
                                        // second confirm in the meantime does nothing until
                                        // deleteByIdSuccess or deleteByIdFail opens it again.
                                        if (getAddLast(com.evdafen.wowo.mvp.homeF.UsedCar.activity.QueryUserFangCheDetailsActivity.this)) {
                                            setAddLast(com.evdafen.wowo.mvp.homeF.UsedCar.activity.QueryUserFangCheDetailsActivity.this, false);
                                            mPresenter.deleteById(getBean(QueryUserFangCheDetailsActivity.this).getSubSite().getId());
                                        }
                                        dialog.dismiss();

                                    }

                                    @Override
                                    public void negativeButtonClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                break;
                            case "编辑":
                                // Opens the edit form in mode 1 with the current listing. Any
                                // refresh when it returns goes through onActivityResult.
                                SaveUpChangjiaCarActivity.startSaveUpChangjiaCarActivity(com.evdafen.wowo.mvp.homeF.UsedCar.activity.QueryUserFangCheDetailsActivity.this, 1, getBean(QueryUserFangCheDetailsActivity.this));
                                break;
                            case "评论":
                                // Opens the comment popup for the listing, passing its site id and
                                // the owner's id and name. The trailing callback does nothing.
                                PopComment.startPopComment(QueryUserFangCheDetailsActivity.this, null, 1, getBean(QueryUserFangCheDetailsActivity.this),
                                        -1, getBean(QueryUserFangCheDetailsActivity.this).getSiteId(), 0, 0, 0, getBean(QueryUserFangCheDetailsActivity.this).getUserInfo().getId(), getBean(QueryUserFangCheDetailsActivity.this).getUserInfo().getName(), new PopComment.InfoHint() {
                                    @Override
                                    public void setOnClickListener(String str, int size) {

                                    }
                                });
                                break;
                            default:
                                break;
                        }
                    }
                });
                mpopModel.showAtLocation(this.getView(), Gravity.NO_GRAVITY, 0, 0);
                break;
        }
    }

    @Override
    public void getSuccess(VOSite bean) {
        // The gate is reopened before the result is looked at, so a failed or empty reply still
        // lets the next fetch go out.
        isAddLast = true;
        // A null body is shown with the same HTTP-error state as getFail; a non-null body switches
        // back to the default state.
        if (bean == null) {
            OperationStateInterface.setOperationState(OperationStateInterface.OperationState.Operation_State_http_err.getValue(), operationStateInterfaceQuery, operationStateInterfaceHttpErr, operationStateInterfaceDelete);
        } else {
            OperationStateInterface.setOperationState(OperationStateInterface.OperationState.Operation_State_default.getValue(), operationStateInterfaceQuery, operationStateInterfaceHttpErr, operationStateInterfaceDelete);
            this.bean = bean;
            initData();
            // The rich-text detail fragment is started after initData, with the sub-site's detail
            // content.
            baseSiteUtils.startCommentHtmlFragment(this, R.id.list_yueban_discuss_html_f, bean.getSubSite().getDetail());

        }
    }

    @Override
    public void initData() {
        // The gyroscope manager is created on the first initData call and kept afterwards, because
        // onResume and onPause use it and the VR view gets it once its image loads.
        if (gyroscopeManager == null) {
            gyroscopeManager = new GyroscopeManager();
        }
        // With no bean yet, this call only starts the fetch. getSuccess stores the result and
        // calls initData again, and that second call takes the else branch.
        if (bean == null) {
            initHttp();
        } else {
            try {
                // VR section setup runs only the first time a listing is shown.
                if (isOneinitData) {
                    isOneinitData = false;
                    // The VR row is visible only for site type 11; any other type hides it.
                    if (bean.getSiteType() == 11) {
                        siteDataVrLl.setVisibility(View.VISIBLE);
                    } else {
                        siteDataVrLl.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(bean.getSubSite().getVrImage())) {
                        // Loads the VR preview through MyGlideUrl into the panorama view. Both
                        // listener methods return false, so Glide still sets the drawable on the
                        // target as usual.
                        Glide.with(QueryUserFangCheDetailsActivity.this).load(MyGlideUrl.MyGlideUrl_data(bean.getSubSite().getVrImage())).skipMemoryCache(false).listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                //加载失败
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                //加载成功
                                vrDh.setGyroscopeManager(getGyroscopeManager(com.evdafen.wowo.mvp.homeF.UsedCar.activity.QueryUserFangCheDetailsActivity.this));
                                // The gyroscope manager is attached only after the image is ready,
                                // so the view starts reacting to device tilt once there is a
                                // picture to move.
                                return false;
                            }
                        }).into(vrDh);
                    }

                }
                //评论
                baseSiteUtils.startCommentImgFragment(QueryUserFangCheDetailsActivity.this, R.id.list_yueban_discuss_img_f, bean);
                // Fragment setup and the spec rows run on every initData call with a bean, so a
                // refreshed listing replaces what is shown.
                BaseViewUtils.setSiteDataImgh(listYuebanDiscussUserF);
                baseSiteUtils.startCommentUserFragment(QueryUserFangCheDetailsActivity.this, R.id.list_yueban_discuss_user_f, bean);
                //用户信息
                initMyDataTop();
                // Any exception from initMyDataTop or the fragment calls lands in the catch below.
                // An out-of-range array index, for example, is only printed, and the steps after
                // the failing one are skipped.
                baseSiteUtils.startDetailsUserAndOutFragment(QueryUserFangCheDetailsActivity.this, R.id.list_yueban_discuss_my_f, bean, null, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initHttp() {
        // Skips the request while another fetch or delete is pending. After a refresh result this
        // also covers calls that come from onActivityResult.
        if (isAddLast) {
            isAddLast = false;
            mPresenter.get(site_id);
        }
    }

    private void initMyDataTop() throws Exception {
        // The cost price line appears only for agent users and only when the price is positive.
        // For example, 12.5 is shown as 参考成本价格¥12.5万, while null, 0 or a non-agent user hides the
        // row.
        if (bean.getSubSite().getCostPrice() != null && bean.getSubSite().getCostPrice() > 0 && WoxingApplication.is_me_agent) {
            activityQueryUserFangCheDetailsRmbCostPrice.setVisibility(View.VISIBLE);
            activityQueryUserFangCheDetailsRmbCostPrice.setText("参考成本价格¥" + bean.getSubSite().getCostPrice() + "万");
        } else {
            activityQueryUserFangCheDetailsRmbCostPrice.setVisibility(View.GONE);
        }
        // The title is changed only for the used-car and factory-car site types; any other type
        // keeps whatever title is already set.
        if (bean.getSiteType().equals(SiteType.二手车.getCode())) {
            title.setText("二手车");
        } else if (bean.getSiteType().equals(SiteType.厂家车.getCode())) {
            title.setText("厂家车");
        }
        add.setVisibility(View.VISIBLE);
        // Coded fields are used as indexes into string-array resources. For example, licenceType 2
        // shows the third up_limo_driveType entry, null shows an empty text, and an index past the
        // array end throws.
        activityQueryUserFangCheDetailsDriveType.setText(bean.getSubSite().getLicenceType() == null ? "" : this.getResources().getStringArray(R.array.up_limo_driveType)[bean.getSubSite().getLicenceType()]);
        activityQueryUserFangCheDetailsTransmission.setText(bean.getSubSite().getTransmissionType() == null ? "" : this.getResources().getStringArray(R.array.up_limo_transmission)[bean.getSubSite().getTransmissionType()]);
        activityQueryUserFangCheDetailsModel.setText(bean.getSubSite().getRvModel() == null ? "" : this.getResources().getStringArray(R.array.rv_model)[bean.getSubSite().getRvModel()]);
        activityQueryUserFangCheDetailsBodyLength.setText(bean.getSubSite().getLength() == null ? "" : bean.getSubSite().getLength() + "mm");
        activityQueryUserFangCheDetailsBodyWidth.setText(bean.getSubSite().getWidth() == null ? "" : bean.getSubSite().getWidth() + "mm");
        activityQueryUserFangCheDetailsBodyHeight.setText(bean.getSubSite().getHeight() == null ? "" : bean.getSubSite().getHeight() + "mm");
        activityQueryUserFangCheDetailsBedspace.setText(bean.getSubSite().getBed() == null ? "" : bean.getSubSite().getBed() + "");
        activityQueryUserFangCheDetailsSeatingCapacity.setText(bean.getSubSite().getSeat() == null ? "" : bean.getSubSite().getSeat() + "");
        activityQueryUserFangCheDetailsFuelType.setText(bean.getSubSite().getFuelType() == null ? "" : this.getResources().getStringArray(R.array.up_limo_fuelType)[bean.getSubSite().getFuelType()]);
        // Emission standard 6 is shown as （国6）; null or 0 is shown as （未知）.
        activityQueryUserFangCheDetailsTime.setText((bean.getSubSite().getEmissionStandard() == null || bean.getSubSite().getEmissionStandard() == 0) ? "（未知）" : "（国" + bean.getSubSite().getEmissionStandard() + "）");
        // Reference price 30 is shown as （¥30万） for a used car and as （¥30万起） for a factory car;
        // any other type leaves the price text as it was.
        if (bean.getSiteType().equals(SiteType.二手车.getCode())) {
            activityQueryUserFangCheDetailsRmb.setText("（¥" + bean.getSubSite().getReferencePrice() + "万）");

        } else if (bean.getSiteType().equals(SiteType.厂家车.getCode())) {
            activityQueryUserFangCheDetailsRmb.setText("（¥" + bean.getSubSite().getReferencePrice() + "万起）");
        }

    }

    @Override
    public void deleteByIdSuccess(Object result) {
        isAddLast = true;
        ToastUtil.setToastContextShort("删除成功", this);
        // The refresh code is recorded before going back. onBackPressed may first just close the
        // enlarged-photo pager if it is open.
        setResult = WoxingApplication.REFRESH;
        onBackPressed();
    }

    @Override
    public void deleteByIdFail(String msg) {
        // The gate is reopened so the user can confirm the delete again after the failure toast.
        isAddLast = true;
        ToastUtil.setToastContextShort(msg, this);
    }

    @Override
    public void getFail(String msg) {
        isAddLast = true;
        // A failed fetch shows the HTTP-error state and reopens the gate, so a later initHttp call
        // can retry.
        OperationStateInterface.setOperationState(OperationStateInterface.OperationState.Operation_State_http_err.getValue(), operationStateInterfaceQuery, operationStateInterfaceHttpErr, operationStateInterfaceDelete);
    }

    private GyroscopeManager gyroscopeManager;

    /**
     * 注册陀螺仪传感器
     */
    @Override
    public void onResume() {
        // Relies on initData having created the manager before the first resume.
        gyroscopeManager.register(this);
        super.onResume();
    }

    /**
     * 取消监听
     */
    @Override
    public void onPause() {
        // Unregisters on every pause, so the sensor listener never stays active while the page is
        // in the background.
        gyroscopeManager.unregister();
        super.onPause();
    }

    /**
     * Launch helper that puts the listing id under the "site_id" key read by initView.
     */
    public static void startQueryUserFangCheDetailsActivity(Context mContext, int site_id) {
        Intent intent = new Intent(mContext, QueryUserFangCheDetailsActivity.class);
        intent.putExtra("site_id", site_id);
        mContext.startActivity(intent);
    }

    /**
     * Static accessors used by the anonymous listeners to read and change the request gate, bean
     * and gyroscope manager of a given activity instance.
     */
    public static boolean getAddLast(QueryUserFangCheDetailsActivity queryUserFangCheDetailsActivity) {
        return queryUserFangCheDetailsActivity.isAddLast;
    }

    public static void setAddLast(QueryUserFangCheDetailsActivity queryUserFangCheDetailsActivity, boolean is) {
        queryUserFangCheDetailsActivity.isAddLast = is;
    }

    public static VOSite getBean(QueryUserFangCheDetailsActivity queryUserFangCheDetailsActivity) {
        return queryUserFangCheDetailsActivity.bean;
    }
    public static GyroscopeManager getGyroscopeManager(QueryUserFangCheDetailsActivity queryUserFangCheDetailsActivity) {
        return queryUserFangCheDetailsActivity.gyroscopeManager;
    }

    private Intent intent;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a REFRESH result for a REFRESH request triggers a refetch. The bean is not cleared,
        // so getSuccess replaces it and initData rebuilds the fragments and text rows.
        if (resultCode == WoxingApplication.REFRESH && requestCode == WoxingApplication.REFRESH) {
            initHttp();
        }
    }

    /**
     * When the full-screen photo pager is visible, back hides it and the page stays open;
     * otherwise the normal back handling runs.
     */
    @Override
    public void onBackPressed() {
        //判断是否大图模式
        if (photoViewPager.getVisibility() == View.VISIBLE) {
            photoViewPager.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Pager used for the enlarged-image mode that onBackPressed checks.
     */
    @BindView(R.id.photoViewPager)
    ViewPager photoViewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound right after the superclass onCreate, and the window is set to draw
        // behind the status bar.
        ButterKnife.bind(this);
        //状态栏透明化：
        View _View = getWindow().getDecorView();
        //需要同时设置这两个标识符才能起效
        _View.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // The layout flags let content extend under the status bar, and the transparent color
        // makes the top of the scroll content show through it.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

}
