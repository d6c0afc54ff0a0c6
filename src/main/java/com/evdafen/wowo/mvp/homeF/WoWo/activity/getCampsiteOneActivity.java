/*
 * Shows one campsite's detail page. It reads a site id and list position from the launch extras
 * and asks the presenter for the site record. When getSuccess stores the record in bean, initData
 * fills the header, booking prices, dates and buttons, and starts the map, media, footprint,
 * reward and Q&A fragments through BaseSiteUtils. A second presenter call fetches the camp
 * facility icons, which are split into two grids and marked against the site's own icon ids.
 * Collect and comment counts travel as EventBus MessageSietBean events, and setResult carries a
 * refresh code back to the opening screen when the page closes.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.config.DefaultConfig;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.activity.money.Utils.PayUtils;
import com.evdafen.wowo.mvp.MyF.activity.vip.VipUtils;
import com.evdafen.wowo.mvp.chooser.YueBan.popNavigation;
import com.evdafen.wowo.mvp.homeF.Core.activity.PopComment;
import com.evdafen.wowo.mvp.homeF.Core.activity.SiteUtilsF.BaseSiteUtils;
import com.evdafen.wowo.mvp.homeF.Core.activity.SiteUtilsF.BaseViewUtils;
import com.evdafen.wowo.mvp.homeF.Core.activity.SiteUtilsF.CommentRewardFragment;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.utils.EventBusUtils.EventBusUtils;
import com.evdafen.wowo.mvp.homeF.Core.utils.Site.MessageSietBean;
import com.evdafen.wowo.mvp.homeF.Core.utils.Site.SiteType;
import com.evdafen.wowo.mvp.homeF.Core.utils.view.XLHRatingBar;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.adapter.SaveUpMaintenanceAdapter;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.SaveUpMaintenanceBean_v3;
import com.evdafen.wowo.mvp.homeF.WoWo.contract.getCampsiteOneContract;
import com.evdafen.wowo.mvp.homeF.WoWo.presenter.getCampsiteOnePresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.Time;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingStatus;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.xutils.common.util.DensityUtil;

/**
 * Serves as the presenter's view for every request callback and as the OnDateSetListener for both
 * booking date pickers.
 */
@SuppressLint({"NonConstantResourceId", "HandlerLeak", "SetTextI18n", "WrongConstant"})
public class getCampsiteOneActivity extends BaseActivity<getCampsiteOnePresenter> implements getCampsiteOneContract.View, OnDateSetListener {


    // Opens the page for a site. Position is the caller's list row; it is echoed in the
    // MessageSietBean posted after a collect change so the caller can update that row.
    public static void startgetCampsiteOneActivity(Activity activity, int site_id, int position) {
        Intent intent = new Intent(activity, getCampsiteOneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("site_id", site_id);
        bundle.putInt("position", position);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }


    /*公共部分*/
    @BindView(R.id.out)
    RelativeLayout out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    RelativeLayout add;
    // Created once in initView and used to attach every child fragment, so initView must have run
    // before initData sees a non-null bean.
    private BaseSiteUtils baseSiteUtils;
    // Read from the launch extras. It goes to the comment list fragment at once and to presenter
    // get on each reload.
    private Integer site_id;
    private int position;
    // isAddLast is cleared before a get, findIconByLabel or deleteById request and set back in
    // each matching success or fail callback, so taps and refreshes during a request are ignored.
    // isAddLast_collect guards collect requests the same way.
    boolean isAddLast = true, isAddLast_collect = true;
    @BindView(R.id.gv_basic_icon)
    SwipeRecyclerView gvBasicIcon;
    @BindView(R.id.gv_entertainment_icon)
    SwipeRecyclerView gvEntertainmentIcon;


    /**
     * 公共部分
     */
    @BindView(R.id.osv)
    NestedScrollView osv;
    @BindView(R.id.list_yueban_discuss_wenda_f)
    FrameLayout listYuebanDiscussWendaF;
    @BindView(R.id.list_yueban_discuss_details_f)
    FrameLayout listYuebanDiscussDetailsF;
    @BindView(R.id.ll_btn_collect)
    LinearLayout llBtnCollect;
    @BindView(R.id.ll_btn_comment)
    LinearLayout llBtnComment;
    @BindView(R.id.ll_btn_report)
    LinearLayout llBtnReport;
    @BindView(R.id.loading_l2)
    LinearLayout loadingL2;
    @BindView(R.id.loading_load_tv_1)
    TextView loadingLoadTv1;
    @BindView(R.id.c_tv_style)
    TextView cTvStyle;


    @BindView(R.id.list_yueban_discuss_map_f)
    FrameLayout listYuebanDiscussMapF;
    @BindView(R.id.site_yd_video)
    TextView siteYdVideo;
    @BindView(R.id.site_yd_reservation)
    TextView siteYdReservation;
    @BindView(R.id.list_yueban_discuss_img_f)
    FrameLayout listYuebanDiscussImgF;
    @BindView(R.id.site_yd_video_ll)
    TextView siteYdVideoLl;
    @BindView(R.id.list_yueban_discuss_reward_f)
    FrameLayout listYuebanDiscussRewardF;
    @BindView(R.id.list_yueban_discuss_user_f)
    FrameLayout listYuebanDiscussUserF;
    @BindView(R.id.site_style)
    TextView siteStyle;
    @BindView(R.id.w_tv_text)
    TextView wTvText;
    // Read once when the activity object is built. It is compared as text with the site owner's id
    // in initButton to choose between owner and visitor buttons.
    private String loginUserTag = SpUtils.get("loginUserTag", -1).toString();
    // setResult is the result code handed back in onBackPressed, where 0 means none. It is set to
    // REFRESH_DYNAMIC_DATA after a reload or collect and to REFRESH after a delete.
    private int setResult = 0, setDelete = 0, ShareCount = 0, CommentCount = 0, CollectCount = 0;
    @BindView(R.id.loading_load_ll)
    LinearLayout loadingLoadLl;
    @BindView(R.id.loading_load_tv_2)
    TextView loadingLoadTv2;
    @BindView(R.id.loading_load_pb)
    ProgressBar loadingLoadPb;
    @BindView(R.id.a_loading_load)
    LinearLayout aLoadingLoad;
    @BindView(R.id.site_data_score_name)
    TextView siteDataScoreName;
    @BindView(R.id.rb_give_score)
    XLHRatingBar rbGiveScore;
    @BindView(R.id.ll_btn_give_score)
    LinearLayout llBtnGiveScore;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_collect)
    TextView tvCollect;

    @BindView(R.id.iv_comment)
    ImageView ivComment;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.data_top_ll)
    LinearLayout dataTopLl;
    @BindView(R.id.out_img1)
    ImageView outImg1;
    @BindView(R.id.add_img1)
    ImageView addImg1;
    @BindView(R.id.add_img)
    ImageView addImg;
    @BindView(R.id.out_img)
    ImageView outImg;
    @BindView(R.id.activity_get_campsite)
    RelativeLayout activityGetCampsite;
    @BindView(R.id.activity_get_campsite_ll)
    RelativeLayout activityGetCampsiteLl;
    @BindView(R.id.activity_get_campsite_hint)
    LinearLayout activityGetCampsiteHint;

    @BindView(R.id.score_ll)
    LinearLayout scoreLl;
    @BindView(R.id.ll_btn_give_ds)
    TextView llBtnGiveDs;
    @BindView(R.id.w_tv_order_start)
    TextView wTvOrderStart;
    @BindView(R.id.w_tv_text_ll)
    LinearLayout wTvTextLl;
    @BindView(R.id.w_tv_order_arrive)
    TextView wTvOrderArrive;
    @BindView(R.id.w_tv_order_close)
    TextView wTvOrderClose;
    @BindView(R.id.w_tv_order_leave)
    TextView wTvOrderLeave;
    @BindView(R.id.w_tv_order_day)
    TextView wTvOrderDay;
    @BindView(R.id.w_tv_order_all)
    RelativeLayout wTvOrderAll;

    /* 数据部分*/
    public VOSite bean;
    private SaveUpMaintenanceAdapter mAdapter1, mAdapter2;
    // sean holds the full icon list from the server; findIconByLabelSuccess copies its first four
    // entries into sean1 and the rest into sean2.
    private List<SaveUpMaintenanceBean_v3> sean;
    private List<SaveUpMaintenanceBean_v3> sean1;
    private List<SaveUpMaintenanceBean_v3> sean2;
    @BindView(R.id.site_data_yd_name_01)
    TextView siteDataYdName01;
    @BindView(R.id.order_rv_yd_tv01_2)
    TextView orderRvYdTv012;
    @BindView(R.id.order_rv_yd_tv01_3)
    TextView orderRvYdTv013;
    @BindView(R.id.site_data_yd_name_02)
    TextView siteDataYdName02;
    @BindView(R.id.order_rv_yd_tv02_2)
    TextView orderRvYdTv022;
    @BindView(R.id.order_rv_yd_tv02_3)
    TextView orderRvYdTv023;
    @BindView(R.id.site_data_yd_name_4)
    TextView siteDataYdName4;
    @BindView(R.id.order_rv_yd_tv03_2)
    TextView orderRvYdTv032;
    @BindView(R.id.order_rv_yd_tv03_3)
    TextView orderRvYdTv033;
    @BindView(R.id.site_data_yd_name_5)
    TextView siteDataYdName5;
    @BindView(R.id.site_data_yd_v_01)
    TextView siteDataYdV01;
    @BindView(R.id.site_data_yd_v_02)
    TextView siteDataYdV02;
    @BindView(R.id.site_data_yd_v_4)
    TextView siteDataYdV4;
    @BindView(R.id.site_data_yd_v_5)
    TextView siteDataYdV5;
    @BindView(R.id.site_data_yd_v_6)
    TextView siteDataYdV6;
    @BindView(R.id.site_data_yd_name_6)
    TextView siteDataYdName6;
    @BindView(R.id.open_season_tv)
    TextView openSeasonTv;
    @BindView(R.id.order_rv_yd_tv01_1)
    TextView orderRvYdTv011;
    @BindView(R.id.order_rv_yd_tv02_1)
    TextView orderRvYdTv021;
    @BindView(R.id.order_rv_yd_tv03_1)
    TextView orderRvYdTv031;

    @BindView(R.id.bill_details_vip_ic)
    ImageView billDetailsVipIc;
    @BindView(R.id.btn_edit)
    ImageButton btnEdit;
    @BindView(R.id.btn_delete)
    ImageButton btnDelete;
    // True while no score request is pending. giveScore clears it before calling the presenter,
    // and scoreSuccess and scoreFail set it back.
    private boolean isResortGrade = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_get_campsite;
    }

    @Override
    public void initView() {
        // The guard keeps the setup to a single run. A second EventBus register call for the same
        // subscriber would throw.
        if (isOne) {
            isOne = false;
            EventBus.getDefault().register(this);
            // startgetCampsiteOneActivity always puts both keys; getInt yields 0 for a key that is
            // missing.
            Bundle bundle = getIntent().getExtras();
            site_id = bundle.getInt("site_id");
            position = bundle.getInt("position");

            // The body stays hidden until getSuccess has rendered the record.
            loadingL2.setVisibility(View.GONE);

            baseSiteUtils = new BaseSiteUtils();
            // The comment list needs only the id, so it starts before the site record arrives.
            baseSiteUtils.startCommentListFragment(this, R.id.list_yueban_discuss_details_f, site_id);

            siteDataScoreName.setText("给营地评分");
        }
    }

    @Override
    public void otherViewClick(View view) {

    }

    // One-shot flags: each one lets a setup step (registration, top bar, hint fade, grid layout
    // managers) run only on its first call.
    boolean isOne = true;
    private boolean isOnesetsSiteTop = true;
    private boolean isOneinitData = true;
    private boolean isOneinitData1 = true;
    private boolean isOneinitData2 = true;

    // With no record yet, this only calls Refresh. getSuccess then stores the record and calls
    // initData again, which takes the rendering branch. Every successful reload re-attaches all
    // the fragments.
    @Override
    public void initData() {
        if (bean != null) {
            //地图
            baseSiteUtils.startCommentMapFragment(this, R.id.list_yueban_discuss_map_f, bean);
            //图片视频
            baseSiteUtils.startCommentImgFragment(this, R.id.list_yueban_discuss_img_f, bean);
            // Applied to the footprint container before its fragment is attached.
            BaseViewUtils.setSiteDataImgh(listYuebanDiscussUserF);
            //足迹
            baseSiteUtils.startCommentUserFragment(this, R.id.list_yueban_discuss_user_f, bean);
            //达人
            baseSiteUtils.startCommentRewardFragment(this, R.id.list_yueban_discuss_reward_f, bean);
            //问大神
            String cover = "";
            // The Q&A fragment gets the first image as its cover, or an empty string when the site
            // has no images.
            if (this.bean.getSubSite().getImageList() != null && this.bean.getSubSite().getImageList().size() > 0) {
                cover = this.bean.getSubSite().getImageList().get(0);
            }
            baseSiteUtils.startCommentWenDaFragment(this, R.id.list_yueban_discuss_wenda_f, this.bean.getSubSite().getId(), cover, bean.getSubSite().getName());
            // The four render steps share one try block, so an exception in one step skips every
            // later step. For example, a failure in initBody also skips the icon request and the
            // button setup.
            try {
                if (!TextUtils.isEmpty(bean.getSubSite().getDescription())) {
                    wTvTextLl.setVisibility(View.VISIBLE);
                    wTvText.setText(bean.getSubSite().getDescription());
                } else {
                    wTvTextLl.setVisibility(View.GONE);
                }
                initBody();
                initHttp_getData();
                inCData();
                initButton();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The hint overlay fades only after the first successful load and is removed in
            // onAnimationEnd, so later reloads leave it hidden.
            if (isOneinitData) {
                isOneinitData = false;
                Animation scale = AnimationUtils.loadAnimation(this, R.anim.alpha_animation_anim);
                activityGetCampsiteHint.startAnimation(scale);
                scale.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        activityGetCampsiteHint.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }
        } else {
            Refresh();
        }
    }

    // The collect icon is updated only when the site is collected; otherwise the layout's default
    // look stays. The comment label has the count appended only when the count is above 0.
    private void initButton() {
        //收藏 评论
        if (bean.getIsCollect()) {
            MeCustomization.MwCustomizationIsCollect(bean, ivCollect, tvCollect);
        }
        tvComment.setText(bean.getCountComment() != null && bean.getCountComment() > 0 ? "评论" + bean.getCountComment() : "评论");

        // A user who has already scored sees that score on a locked bar. Otherwise, each change on
        // the bar asks for confirmation through giveScoreFor.
        if (bean.getMyScore() > 0) {
            rbGiveScore.setRating(bean.getMyScore().intValue());
            rbGiveScore.setCanEdit(false);
        } else {
            rbGiveScore.setOnRatingChangeListener(new XLHRatingBar.OnRatingChangeListener() {
                @Override
                public void onChange(int rating) {
                    // The rating > 0 check keeps a reset to 0, done on cancel or on a failed
                    // score, from opening the dialog again.
                    if (rating > 0) {
                        giveScoreFor(getCampsiteOneActivity.this, rating);
                    }
                }
            });
        }
        // The owner gets edit and delete and loses the score and navigate controls. A visitor gets
        // the button relabelled for navigation, overriding the label inCData set earlier in
        // initData. Both branches hide the booking date row.
        if (loginUserTag.equals(bean.getUserInfo().getId() + "")) {
            btnEdit.setVisibility(View.VISIBLE);
            btnDelete.setVisibility(View.VISIBLE);
            llBtnGiveScore.setVisibility(View.GONE);
            llBtnGiveDs.setVisibility(View.GONE);
            wTvOrderAll.setVisibility(View.GONE);
        } else {
            btnEdit.setVisibility(View.GONE);
            btnDelete.setVisibility(View.GONE);
            wTvOrderAll.setVisibility(View.GONE);
            llBtnGiveDs.setText("导航前往");
        }
    }

    // Reloads the record and sets setResult so the opening screen learns the page was refreshed.
    // It is skipped while another request holds isAddLast.
    private void Refresh() {
        if (isAddLast) {
            isAddLast = false;
            setResult = WoxingApplication.REFRESH_DYNAMIC_DATA;
            LoadingStatus.Status_Loading(aLoadingLoad, loadingLoadLl, loadingLoadTv1);
            mPresenter.get(site_id);
        }
    }

    // Requests the facility icons for the "camp" label. It runs inside initData after getSuccess
    // has already set isAddLast back to true.
    private void initHttp_getData() {
        if (isAddLast) {
            isAddLast = false;
            showLoading();
            mPresenter.findIconByLabel("camp");
        }
    }

    // Throws on purpose into initData's try block. The style falls back to a fixed label when
    // empty, and both video views show only when the video URL is non-empty.
    private void initBody() throws Exception {
        title.setText(bean.getSubSite().getName());
        String style = bean.getSubSite().getStyle();
        if (TextUtils.isEmpty(style)) {
            cTvStyle.setText("暂无风格");
        } else {
            cTvStyle.setText(style);
        }

        // The booking count comes from the record's map part, not from the sub-site.
        siteYdReservation.setText(bean.getMap().getCount_completed() + "人预定");

        if (TextUtils.isEmpty(bean.getSubSite().getVoideUrl())) {
            siteYdVideo.setVisibility(View.GONE);
            siteYdVideoLl.setVisibility(View.GONE);
        } else {
            siteYdVideo.setVisibility(View.VISIBLE);
            siteYdVideoLl.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void initListener() {
        // The loading text doubles as a retry button once getFail has shown the error state.
        loadingLoadTv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Refresh();
            }
        });
        // Wires the scroll-dependent top bar a single time, using the self-drive camp site type
        // code.
        if (isOnesetsSiteTop) {
            isOnesetsSiteTop = false;
            BaseViewUtils.setsSiteTop(osv, dataTopLl, SiteType.自驾营地.getCode(),
                    title, outImg, addImg, outImg1, addImg1);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void Fail(String message) {

    }


    // The request has finished, so the busy flag is released. REFRESH is recorded before
    // onBackPressed so the opening screen receives it and can drop the deleted site.
    @Override
    public void deleteByIdSuccess(Object o) {
        isAddLast = true;
        ToastUtil.setToastContextShort("删除成功", this);
        setResult = WoxingApplication.REFRESH;
        setDelete = 1;
        onBackPressed();
    }

    // Releases the busy flag so the user can try deleting again; the server message is shown as
    // is.
    @Override
    public void deleteByIdFail(String message) {
        isAddLast = true;
        ToastUtil.setToastContextShort(message, this);
    }

    @Override
    public getCampsiteOnePresenter loadPresenter() {
        return new getCampsiteOnePresenter();
    }

    // Dispatches the ButterKnife-bound taps. Several cases read bean without a null check, so they
    // assume the record has loaded.
    @OnClick({R.id.out, R.id.add, R.id.ll_btn_comment, R.id.btn_edit, R.id.btn_delete, R.id.ll_btn_give_ds,
            R.id.ll_btn_collect, R.id.ll_btn_report, R.id.site_yd_video})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.out:
                onBackPressed();
                break;
            // 分享
            case R.id.add:
                // Shares the loaded record through the reward fragment's share helper, anchored to
                // this page's view.
                CommentRewardFragment.MyShare(bean, this, getView());
                break;
            //评论
            case R.id.ll_btn_comment:
                // Opens the comment popup with an empty callback. The new comment count arrives
                // instead as a type 1 MessageSietBean in onShowMessageEvent.
                PopComment.startPopComment(this, null, 1, bean, position,
                        bean.getSiteId(), 0, 0, 0, bean.getUserInfo().getId(),
                        bean.getUserInfo().getName(), new PopComment.InfoHint() {
                            @Override
                            public void setOnClickListener(String num, int count) {
                            }
                        });
                break;
            case R.id.btn_edit:
                // Opens the edit screen with t = 1 and the whole record. A REFRESH result for
                // saveUpdataCampsite_request reloads the page in onActivityResult.
                Intent intent = new Intent(getApplicationContext(), saveUpdataCampsiteActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("t", 1);
                bundle.putSerializable("bean", bean);
                intent.putExtras(bundle);
                startActivityForResult(intent, saveUpdataCampsiteActivity.saveUpdataCampsite_request);
                break;
            case R.id.btn_delete:
                DialogUtil.getAlertDialog(this, "是否删除？", new DialogUtil.AlertDialogListener() {

                    @Override
                    public void negativeButtonClick(DialogInterface dialogA, int which) {
                        dialogA.dismiss();

                    }

                    @Override
                    public void positiveButtonClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Confirming the delete sends the request only when no other request holds
                        // isAddLast.
                        if (isAddLast) {
                            isAddLast = false;
                            mPresenter.deleteById(bean.getSubSite().getId());
                        }
                    }
                });
                break;
            //导航
            case R.id.ll_btn_give_ds:
                // The VIP purchase screen opens when isNeedLimit returns false for this site and
                // the user is not a VIP. Otherwise, the navigation popup needs the package-query
                // permission to list apps, and the permission is requested with code 1 when it is
                // missing.
                if (bean == null) {
                    return;
                }
                if (!VipUtils.isNeedLimit(bean) && !VipUtils.isVip()) {
                    VipUtils.buyVip(this);
                    return;
                }
                if (popNavigation.hasAppListPermission(this)) {
                    new popNavigation(this, bean.getSubSite().getLongitude(), bean.getSubSite().getLatitude(), new popNavigation.InfoHint() {
                        @Override
                        public void setOnClickListener(String num) {

                        }
                    }).showAtLocation(getView(), 0, 0, 0);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.QUERY_ALL_PACKAGES}, 1);
                }
                break;
            //收藏
            case R.id.ll_btn_collect:
                // Only one collect request runs at a time; collectSuccess or collectFail clears
                // the guard.
                if (isAddLast_collect) {
                    isAddLast_collect = false;
                    mPresenter.collect(bean.getSiteId());
                }
                break;

            case R.id.ll_btn_report:
                // Opens the report screen for this sub-site and site type, passing mode 1.
                UpdataCommentReportCampsiteActivity.startUpdataCommentReportCampsiteActivity(this, bean.getSubSite().getId(), bean.getSiteType(), 1);
                break;
            case R.id.w_tv_order_start:

                // The start picker allows now up to now plus 60 days and preselects millseconds1,
                // where 0 means nothing is chosen. time_type = 1 tells onDateSet to store the
                // start.
                time_type = 1;
                CurrentTimeMillis1 = System.currentTimeMillis();
                mDialogAll = new TimePickerDialog.Builder()
                        .setCallBack(this)
                        .setCancelStringId(DefaultConfig.CANCEL)
                        .setSureStringId(DefaultConfig.SURE)
                        .setTitleStringId("开始时间")
                        .setYearText(DefaultConfig.YEAR)
                        .setMonthText(DefaultConfig.MONTH)
                        .setDayText(DefaultConfig.DAY)
                        .setHourText(DefaultConfig.HOUR)
                        .setMinuteText(DefaultConfig.MINUTE)
                        .setCyclic(false)
                        .setMinMillseconds(CurrentTimeMillis1)
                        .setMaxMillseconds(CurrentTimeMillis1 + Days60)
                        .setCurrentMillseconds(millseconds1)
                        .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                        .setWheelItemTextSize(12)
                        .setIsIntervalFiveMinute(true, 1)
                        .build();
                mDialogAll.show(getSupportFragmentManager(), "all");

                break;
            case R.id.w_tv_order_close:
                // The end picker's earliest day is one day after the chosen start, or after now if
                // no start is chosen. For example, a start at 10:00 on day D gives a window from
                // 10:00 on day D+1 to 60 days after that.
                if (millseconds1 == 0) {
                    millseconds1 = System.currentTimeMillis();
                }
                time_type = 2;

                CurrentTimeMillis2 = millseconds1 + hour24;
                mDialogAll = new TimePickerDialog.Builder()
                        .setCallBack(this)
                        .setCancelStringId(DefaultConfig.CANCEL)
                        .setSureStringId(DefaultConfig.SURE)
                        .setTitleStringId("结束时间")
                        .setYearText(DefaultConfig.YEAR)
                        .setMonthText(DefaultConfig.MONTH)
                        .setDayText(DefaultConfig.DAY)
                        .setHourText(DefaultConfig.HOUR)
                        .setMinuteText(DefaultConfig.MINUTE)
                        .setCyclic(false)
                        .setMinMillseconds(CurrentTimeMillis2)
                        .setMaxMillseconds(CurrentTimeMillis2 + Days60)
                        .setCurrentMillseconds(millseconds2)
                        .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                        .setWheelItemTextSize(12)
                        .setIsIntervalFiveMinute(true, 1)
                        .build();
                mDialogAll.show(getSupportFragmentManager(), "all");
                break;
            case R.id.site_yd_video:
                // Opens the site's video URL in a web detail page.
                MeCustomization.setSkipDetailsHtml(bean.getSubSite().getVoideUrl(), this);
                break;
            default:

                break;
        }
    }

    // Asks the user to confirm the score. Cancel resets the bar to 0; confirm sends the score only
    // if no score request is already pending.
    private void giveScore(int score) {
        DialogUtil.getAlertDialog(this, "确定给予" + score + "分评价吗？", new DialogUtil.AlertDialogListener() {
            @Override
            public void negativeButtonClick(DialogInterface dialogA, int which) {
                rbGiveScore.setRating(0);
                dialogA.dismiss();
            }

            @Override
            public void positiveButtonClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (getResortGrade(getCampsiteOneActivity.this)) {
                    setResortGrade(getCampsiteOneActivity.this, false);
                    mPresenter.score(bean.getSubSite().getId(), bean.getSiteType(), score);
                }
            }
        });
    }

    // Static accessors that let the anonymous dialog and rating listeners read and change
    // isResortGrade, reload, or start scoring on a given instance.
    public static boolean getResortGrade(getCampsiteOneActivity activity) {
        return activity.isResortGrade;
    }

    public static void setResortGrade(getCampsiteOneActivity activity, boolean resortGrade) {
        activity.isResortGrade = resortGrade;
    }

    public static void refreshPage(getCampsiteOneActivity activity) {
        activity.Refresh();
    }

    public static void giveScoreFor(getCampsiteOneActivity activity, int score) {
        activity.giveScore(score);
    }

    // The score is saved, so the bar is locked the same way initButton locks it for a site already
    // scored.
    @Override
    public void scoreSuccess(Object s) {
        isResortGrade = true;
        rbGiveScore.setCanEdit(false);
    }

    // Frees scoring and clears the bar so the user can rate again.
    @Override
    public void scoreFail(String str) {
        isResortGrade = true;
        rbGiveScore.setRating(0);
        Customization.CustomizationToastError(str);
    }


    @Override
    public void getSuccess(VOSite bean) {
        // isAddLast must be released before initData, because initData's initHttp_getData only
        // requests icons while the flag is true.
        isAddLast = true;
        this.bean = bean;
        initData();
        LoadingStatus.Status_Ok(aLoadingLoad, loadingLoadLl, loadingLoadTv1);
        // The body is shown only after initData has filled it.
        loadingL2.setVisibility(View.VISIBLE);
    }

    @Override
    public void getFail(String str) {
        // Puts the loading view into its error state, whose text retries through Refresh.
        isAddLast = true;
        LoadingStatus.Status_No(aLoadingLoad, loadingLoadLl, loadingLoadTv1);
    }

    // A null or empty list leaves the grids as they were. Nulling both adapters makes setBasicIcon
    // and setEntertainmentIcon build new adapters over the new lists.
    @Override
    public void findIconByLabelSuccess(List<SaveUpMaintenanceBean_v3> sean) {
        isAddLast = true;
        hideLoading();

        if (sean == null) {
            return;
        }
        if (sean.size() <= 0) {
            return;
        }
        mAdapter1 = null;
        mAdapter2 = null;
        this.sean = sean;
        sean1 = new ArrayList<>();
        sean2 = new ArrayList<>();
        // the first four icons are basic facilities, the rest entertainment
        for (int i = 0; i < this.sean.size(); i++) {
            // With 7 icons, indexes 0 to 3 go to the basic grid and indexes 4 to 6 to the
            // entertainment grid.
            if (i < 4) {
                sean1.add(this.sean.get(i));
            } else {
                sean2.add(this.sean.get(i));
            }
        }

        setBasicIcon();
        setEntertainmentIcon();

    }

    // Marks each basic icon whose id appears in the site's icon id list, then shows the grid. An
    // exception while marking is caught, so the grid still appears, unmarked.
    private void setBasicIcon() {

        try {
            if (bean.getSubSite().getIconList() != null) {
                Integer[] icons = bean.getSubSite().getIconList();
                for (int i = 0; i < icons.length; i++) {
                    for (int j = 0; j < sean1.size(); j++) {
                        if (icons[i] == sean1.get(j).getId()) {
                            sean1.get(j).setIsSelected(true);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (mAdapter1 == null) {
            mAdapter1 = new SaveUpMaintenanceAdapter(this, sean1, false, new SaveUpMaintenanceAdapter.InfoHint() {
                @Override
                public void setOnClickListener(int position, String text) {

                }
            });
            // The 5-column vertical layout manager is set only once; later loads just swap in the
            // new adapter.
            if (isOneinitData1) {
                isOneinitData1 = false;
                gvBasicIcon.setLayoutManager(new StaggeredGridLayoutManager(5, 1));
            }
            gvBasicIcon.setAdapter(mAdapter1);
            gvBasicIcon.setFocusable(false);
        } else {
            mAdapter1.notifyDataSetChanged();

        }
    }

    // Does the same marking and grid setup as setBasicIcon, but for the entertainment icons in
    // sean2.
    private void setEntertainmentIcon() {
        try {
            if (bean.getSubSite().getIconList() != null) {
                Integer[] icons = bean.getSubSite().getIconList();
                for (int i = 0; i < icons.length; i++) {
                    for (int j = 0; j < sean2.size(); j++) {
                        if (icons[i] == sean2.get(j).getId()) {
                            sean2.get(j).setIsSelected(true);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (mAdapter2 == null) {
            mAdapter2 = new SaveUpMaintenanceAdapter(this, sean2, false, new SaveUpMaintenanceAdapter.InfoHint() {
                @Override
                public void setOnClickListener(int position, String text) {

                }
            });

            if (isOneinitData2) {
                isOneinitData2 = false;
                gvEntertainmentIcon.setLayoutManager(new StaggeredGridLayoutManager(5, 1));

            }
            gvEntertainmentIcon.setAdapter(mAdapter2);
            gvEntertainmentIcon.setFocusable(false);
        } else {
            mAdapter2.notifyDataSetChanged();
        }

    }

    // Releases the busy flag so a later reload can fetch the icons again.
    @Override
    public void findIconByLabelFail(String s) {
        isAddLast = true;
        hideLoading();
        Customization.CustomizationToastError(s);
    }

    // aBoolean is the new collect state, and the local count moves by one to match without a
    // reload.
    @Override
    public void collectSuccess(Boolean aBoolean) {
        isAddLast_collect = true;
        bean.setIsCollect(aBoolean);
        if (aBoolean) {
            bean.setCountCollect(bean.getCountCollect() + 1);
        } else {
            bean.setCountCollect(bean.getCountCollect() - 1);
        }
        // Type 21 tells other screens about the change. This page also receives the event, but
        // onShowMessageEvent handles only types 1 and 11.
        EventBus.getDefault().post(new MessageSietBean(position, 21, bean));
        MeCustomization.MwCustomizationIsCollect(bean, ivCollect, tvCollect);
        setResult = WoxingApplication.REFRESH_DYNAMIC_DATA;
    }

    // Releases the collect guard and also marks scoring as free before showing the error.
    @Override
    public void collectFail(String str) {
        isAddLast_collect = true;
        setResortGrade(this, true);
        Customization.CustomizationToastError(str);
    }


    // 60 days is 60 × 86,400,000 = 5,184,000,000 ms, the width of both picker windows. hour24 is
    // one day in milliseconds.
    private long Days60 = 5184000000L;
    private long hour24 = 86400000;
    // The chosen start and end instants in milliseconds; 0 means not chosen.
    private long millseconds1;
    private long millseconds2;
    private long CurrentTimeMillis1, CurrentTimeMillis2;
    private String rentDate, returnDate;
    private TimePickerDialog mDialogAll;
    private int time_type = 0;

    // Number of nights shown in the booking row. It starts at 1, drops to 0 after a new start
    // date, and is recomputed when an end date is picked.
    private Integer ts = 1;

    // A new start date clears the end date and sets the nights to 0, so the user must pick an end
    // date again.
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        String text = getDateToString(millseconds);
        switch (time_type) {
            case 1:
                millseconds1 = millseconds;
                rentDate = getDateToString(millseconds);
                returnDate = "";
                wTvOrderStart.setText(text);
                millseconds2 = 0;
                wTvOrderClose.setText("");
                ts = 0;
                wTvOrderDay.setText("共" + ts + "晚");
                break;

            case 2:
                // Rejects an end at or before the start, leaving the earlier end in place.
                if (millseconds - millseconds1 < 1) {
                    ToastUtil.setToastContextShort("结束时间要大于开始时间！", this);
                    return;
                }
                millseconds2 = millseconds;
                returnDate = getDateToString(millseconds);
                wTvOrderClose.setText(text);
                // Nights come from the two displayed day strings, so the time of day is ignored. A
                // difference of 3 × 86,400,000 ms gives 3 nights, and any result of 0 or less is
                // raised to 1.
                Long start = Time.dateTo(wTvOrderStart.getText().toString(), "yyyy-MM-dd");
                Long end = Time.dateTo(wTvOrderClose.getText().toString(), "yyyy-MM-dd");
                ts = (int) ((end - start) / hour24);
                if (ts <= 0) {
                    ts = 1;
                }
                wTvOrderDay.setText("共" + ts + "晚");
                break;
            default:
                break;
        }

    }

    // Date-only format shared by every date label on this page.
    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");

    // Returns an empty string for 0, so an unset instant yields an empty text.
    public String getDateToString(long time) {
        if (time == 0) {
            return "";
        }
        Date d = new Date(time);
        return sf.format(d);
    }

    // Defaults the dates to today and tomorrow only when no rent date is set yet, so a reload
    // keeps the user's choice. It then shows space counts and prices for the three space kinds.
    public void inCData() {
        if (TextUtils.isEmpty(rentDate)) {
            rentDate = getDateToString(System.currentTimeMillis());
            returnDate = getDateToString(System.currentTimeMillis() + hour24);
            wTvOrderStart.setText(rentDate);
            wTvOrderClose.setText(returnDate);
        }

        orderRvYdTv012.setText("约" + bean.getSubSite().getParkingSpaceNum() + "个营位");
        orderRvYdTv013.setText("¥" + PayUtils.getAmount(bean.getSubSite().getParkingSpacePrice()));

        orderRvYdTv022.setText("约" + bean.getSubSite().getTrailerSpaceNum() + "个营位");
        orderRvYdTv023.setText("¥" + PayUtils.getAmount(bean.getSubSite().getTrailerSpacePrice()));

        orderRvYdTv032.setText("约" + bean.getSubSite().getTentSpaceNum() + "个营位");
        orderRvYdTv033.setText("¥" + PayUtils.getAmount(bean.getSubSite().getTentSpacePrice()));

        // For visitors, initButton runs after this method and replaces this label.
        llBtnGiveDs.setText("预定支付");

        // Arrays.toString renders the season list in bracketed, comma-separated form, and a null
        // list as the text null.
        openSeasonTv.setText(Arrays.toString(bean.getSubSite().getOpeningSeasonList()));
        wTvStart.setText(bean.getSubSite().getOpeningHoursStart());
        wTvClose.setText(bean.getSubSite().getOpeningHoursEnd());
    }


    @BindView(R.id.w_tv_start)
    TextView wTvStart;
    @BindView(R.id.w_tv_close)
    TextView wTvClose;

    // Handles four separate result cases; more than one may match, and each is tested
    // independently.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == WoxingApplication.REFRESH && resultCode == WoxingApplication.REFRESH) {
            Refresh();
        }

        // Result 100 returns chosen dates and nights from another screen. The returned intent must
        // carry extras, because data.getExtras() is read without a check.
        if (requestCode == WoxingApplication.REFRESH && resultCode == 100) {
            Bundle bundle = data.getExtras();
            millseconds1 = bundle.getLong("millseconds1");
            millseconds2 = bundle.getLong("millseconds2");
            ts = bundle.getInt("ts");
            rentDate = getDateToString(millseconds1);
            returnDate = getDateToString(millseconds2);
            wTvOrderStart.setText(rentDate);
            wTvOrderClose.setText(returnDate);
            wTvOrderDay.setText("共" + ts + "晚");
        }

        // Returning from the edit screen with REFRESH reloads the edited record.
        if (requestCode == saveUpdataCampsiteActivity.saveUpdataCampsite_request && resultCode == WoxingApplication.REFRESH) {
            Refresh();
        }

        if (requestCode == WoxingApplication.REFRESH_COMMENT && resultCode == WoxingApplication.REFRESH_COMMENT) {
            Refresh();
        }
    }

    @Override
    public void onBackPressed() {

        // A result is set only when something changed; with 0 the activity's default result stays.
        if (setResult > 0) {
            Intent intent = new Intent();
            setResult(setResult, intent);
        }

        super.onBackPressed();
    }

    // Ignores events with position -1 and events for other sites. Type 1 updates the comment count
    // and type 11 the share count.
    @Subscribe
    public void onShowMessageEvent(MessageSietBean messageSietBean) {
        if (messageSietBean.getPosition() != null && messageSietBean.getPosition() == -1) {
            return;
        }
        if (bean == null || bean.getSiteId() != messageSietBean.getVoSite().getSiteId()) {
            return;
        }
        switch (messageSietBean.getType()) {
            case 1:
                bean.setCountComment(messageSietBean.getVoSite().getCountComment());
                if (bean.getCountComment() != null) {
                    // Unlike initButton, this sets the label to the bare count when it is above 0.
                    tvComment.setText(bean.getCountComment() > 0 ? "" + bean.getCountComment() : "评论");
                }
                break;
            case 11:
                bean.setCountShare(messageSietBean.getVoSite().getCountShare());
                break;
            default:
                break;
        }
    }


    // The event scrolls so that the bottom of the score row ends 70 dp below the top of the scroll
    // view.
    @Subscribe
    public void onShowMessageEvent(String string) {
        if (string.equals(EventBusUtils.动详情_窝窝_评分.getK())) {
            osv.scrollTo(0, scoreLl.getBottom() - DensityUtil.dip2px(70));
        }
    }

    // Binds the views, then draws the layout under a transparent status bar, which the
    // scroll-dependent top bar is built on.
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);//设置状态栏颜色透明
    }

    // Matches the registration done once in initView.
    @Override
    public void onDestroy() {

        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
