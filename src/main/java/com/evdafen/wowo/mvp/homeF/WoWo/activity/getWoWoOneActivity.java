/*
 * Shows the detail screen for one site, identified by the site_id, siteType and position extras
 * that startgetWoWoOneActivity puts on the intent. initView reads those extras and starts the
 * comment-list fragment. initData then either asks the presenter for the site (when bean is still
 * null) or, after getSuccess has stored the VOSite, fills the header, child fragments,
 * type-specific sections and action buttons. Boolean guards (isAddLast, isAddLast_collect,
 * isResortGrade) block a second request while one is pending, and the matching presenter callbacks
 * reset them. Navigation is gated behind VIP status or a watched reward video, and count changes
 * travel over EventBus.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.MyLocationData;
import com.mirerex.ad.adManager.HjytAdConfig;
import com.mirerex.ad.outlistenter.OutRewardListenter;
import com.mirerex.ad.reward.RewardAdManager;
import com.mirerex.ad.sdkmanager.SdkInitListenter;
import com.mirerex.ad.sdkmanager.SdkInitManager;
import com.mirerex.ad.utils.AdAllConfig;
import com.kc.openset.ad.listener.OSETRewardAdLoadListener;
import com.kc.openset.ad.listener.OSETRewardListener;
import com.kc.openset.ad.reward.OSETRewardAd;
import com.kc.openset.ad.reward.OSETRewardVideo;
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
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.homeF.Core.utils.Site.MessageSietBean;
import com.evdafen.wowo.mvp.homeF.Core.utils.view.XLHRatingBar;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.adapter.SaveUpMaintenanceAdapter;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.SaveUpMaintenanceBean_v3;
import com.evdafen.wowo.mvp.homeF.WoWo.contract.GetWoWoOneContract;
import com.evdafen.wowo.mvp.homeF.WoWo.presenter.GetWoWoOnePresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingStatus;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.xutils.common.util.DensityUtil;

import rx.Subscription;

public class getWoWoOneActivity extends BaseActivity<GetWoWoOnePresenter> implements GetWoWoOneContract.View {
    public static int getWoWoOneActivity_return = 11099;
    @BindView(R.id.a_loading_load)
    LinearLayout aLoadingLoad;
    @BindView(R.id.data_top_ll)
    LinearLayout dataTopLl;
    @BindView(R.id.out_img)
    ImageView outImg;
    @BindView(R.id.out_img1)
    ImageView outImg1;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add_img)
    ImageView addImg;
    @BindView(R.id.add_img1)
    ImageView addImg1;
    @BindView(R.id.add)
    RelativeLayout add;
    @BindView(R.id.bill_details_vip_ic)
    ImageView billDetailsVipIc;
    @BindView(R.id.out)
    RelativeLayout out;
    @BindView(R.id.gv_basic_icon)
    SwipeRecyclerView gvBasicIcon;
    @BindView(R.id.activity_get_wowo_one)
    RelativeLayout activityGetWowoOne;
    @BindView(R.id.site_style)
    TextView siteStyle;
    @BindView(R.id.site_style_ll)
    RelativeLayout siteStyleLl;
    @BindView(R.id.site_feature)
    TextView siteFeature;
    @BindView(R.id.site_feature_ll)
    RelativeLayout siteFeatureLl;
    @BindView(R.id.site_rmb03)
    TextView siteRmb03;
    @BindView(R.id.site_rmb03_ll)
    RelativeLayout siteRmb03Ll;
    @BindView(R.id.site_rmb)
    TextView siteRmb;
    @BindView(R.id.site_rmb_ll)
    RelativeLayout siteRmbLl;
    @BindView(R.id.site_msyx)
    TextView siteMsyx;
    @BindView(R.id.site_ssbh)
    TextView siteSsbh;
    @BindView(R.id.site_data_score_name)
    TextView siteDataScoreName;
    @BindView(R.id.site_data_yd_name_6)
    TextView siteDataYdName6;
    @BindView(R.id.ll_btn_report)
    LinearLayout llBtnReport;
    @BindView(R.id.list_yueban_discuss_img_f)
    FrameLayout listYuebanDiscussImgF;
    @BindView(R.id.list_yueban_discuss_user_f)
    FrameLayout listYuebanDiscussUserF;
    @BindView(R.id.list_yueban_discuss_map_f)
    FrameLayout listYuebanDiscussMapF;
    @BindView(R.id.list_yueban_discuss_details_f)
    FrameLayout listYuebanDiscussDetailsF;
    @BindView(R.id.list_yueban_discuss_reward_f)
    FrameLayout listYuebanDiscussRewardF;
    @BindView(R.id.rb_give_score)
    XLHRatingBar rbGiveScore;
    @BindView(R.id.btn_edit)
    ImageButton btnEdit;
    @BindView(R.id.btn_delete)
    ImageButton btnDelete;
    @BindView(R.id.iv_comment)
    ImageView ivComment;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.ll_btn_comment)
    LinearLayout llBtnComment;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.ll_btn_collect)
    LinearLayout llBtnCollect;
    @BindView(R.id.osv)
    NestedScrollView osv;
    @BindView(R.id.c_tv_style)
    TextView cTvStyle;
    @BindView(R.id.w_checkbox_03)
    CheckBox wCheckbox03;
    @BindView(R.id.w_checkbox_04)
    CheckBox wCheckbox04;
    @BindView(R.id.w_checkbox_01)
    CheckBox wCheckbox01;
    @BindView(R.id.w_checkbox_02)
    CheckBox wCheckbox02;
    @BindView(R.id.w_checkbox03_01)
    CheckBox wCheckbox0301;
    @BindView(R.id.w_checkbox03_02)
    CheckBox wCheckbox0302;
    @BindView(R.id.w_checkbox03_03)
    CheckBox wCheckbox0303;
    @BindView(R.id.w_checkbox03_04)
    CheckBox wCheckbox0304;
    @BindView(R.id.w_checkbox03_05)
    CheckBox wCheckbox0305;
    @BindView(R.id.w_checkbox03_06)
    CheckBox wCheckbox0306;
    @BindView(R.id.w_checkbox_11)
    CheckBox wCheckbox11;
    @BindView(R.id.w_checkbox_12)
    CheckBox wCheckbox12;
    @BindView(R.id.w_checkbox_13)
    CheckBox wCheckbox13;
    @BindView(R.id.w_checkbox_14)
    CheckBox wCheckbox14;
    @BindView(R.id.w_ll_w_ms)
    LinearLayout wLlWMs;
    @BindView(R.id.w_ll_w_jd)
    LinearLayout wLlWJd;
    @BindView(R.id.w_ll_w_04)
    LinearLayout wLlW04;
    @BindView(R.id.w_tv_time)
    TextView wTvTime;
    @BindView(R.id.w_tv_time_name)
    TextView wTvTimeName;
    @BindView(R.id.w_tv_rmb)
    TextView wTvRmb;
    @BindView(R.id.w_tv_rmb03)
    TextView wTvRmb03;
    @BindView(R.id.w_tv_feature)
    TextView wTvFeature;
    @BindView(R.id.w_tv_time_slice)
    TextView wTvTimeSlice;
    @BindView(R.id.w_tv_time_slice_name)
    TextView wTvTimeSliceName;
    @BindView(R.id.w_ll_w_00)
    RelativeLayout wLlW00;
    @BindView(R.id.score_ll)
    LinearLayout scoreLl;
    @BindView(R.id.activity_get_wowo_one_ll)
    RelativeLayout activityGetWowoOneLl;
    @BindView(R.id.w_tv_text_ll)
    LinearLayout wTvTextLl;
    @BindView(R.id.w_tv_text)
    TextView wTvText;
    @BindView(R.id.activity_get_wowo_one_hint)
    LinearLayout activityGetWowoOneHint;
    @BindView(R.id.ll_btn_give_score)
    LinearLayout llBtnGiveScore;
    @BindView(R.id.ll_btn_give_ds)
    TextView llBtnGiveDs;
    @BindView(R.id.loading_l2)
    LinearLayout loadingL2;
    @BindView(R.id.loading_load_pb)
    ProgressBar loadingLoadPb;
    @BindView(R.id.loading_load_tv_1)
    TextView loadingLoadTv1;
    @BindView(R.id.loading_load_tv_2)
    TextView loadingLoadTv2;
    @BindView(R.id.loading_load_ll)
    LinearLayout loadingLoadLl;

    /**
     * The loaded site, null until getSuccess stores it. onClick, isType, initButton and the
     * MessageSietBean handler read it without a null check, so they depend on a successful fetch
     * having happened first.
     */
    private VOSite bean;
    private BaseSiteUtils baseSiteUtils;
    /**
     * Read from the intent; isType switches on it (cases 1 to 4) and initListener passes it to the
     * header setup.
     */
    private int siteType;
    /**
     * Site id from the intent; used for the detail fetch in Refresh and for the comment-list
     * fragment, which starts before bean exists.
     */
    private int site_id;
    private int collectManage = 2;
    private MyLocationData MylocData;

    private ImageView[] tips1;
    private List<ImageView> tips;
    /**
     * Built lazily by setBasicIcon; setting it to null makes the next setBasicIcon call build a
     * fresh adapter over the current sean list.
     */
    private SaveUpMaintenanceAdapter mAdapter;
    /**
     * Icon catalogue from findIconByLabel; initCheckBox treats null as "not fetched yet" and
     * triggers the fetch instead of marking icons.
     */
    private List<SaveUpMaintenanceBean_v3> sean;
    /**
     * Caller's list position, passed back in MessageSietBean events and to the comment popup so
     * the caller can update the right row.
     */
    private int position;//位置
    private String friendId;

    /**
     * Continuation run only after a reward ad reports that the reward was earned.
     */
    public interface showRewardVideoOnClickListener{
        void onClick();
    }
    /**
     * Reward flow used by startLLGps: ad2 initializes the ad SDK, and only after a successful init
     * does Ad2_1 load and play the video. Errors just show a toast and never call onClickListener.
     */
    public static void showRewardVideo(Activity  activity,int id,showRewardVideoOnClickListener onClickListener) {
        ad2(activity, id, onClickListener);
    }
    private static void ad2(Activity  activity,int id,showRewardVideoOnClickListener onClickListener) {
        SdkInitManager.getInstance().initialize(activity, HjytAdConfig.builder()
                .setAppId("YOUR_HJYT_APP_ID")//appid设置

                .setCanReadInstalledPackages(false)//是否允许读取应用列表
                .build());
        // On successful init the reward ad is loaded; if init fails, the user is sent straight to
        // the VIP purchase screen instead of seeing an error.
        SdkInitManager.getInstance().setSdkInitListenter(new SdkInitListenter() {
            @Override
            public void OnSucess(String msg) {
                Ad2_1(activity,id,onClickListener);
            }

            @Override
            public void onFail(String msg) {
                VipUtils.buyVip(activity);
            }
        });
    }
    private static void  Ad2_1(Activity  activity,int id,showRewardVideoOnClickListener onClickListener) {
        // The listener is registered on the manager for this activity before loadReward runs
        // below, so the cached callback can start playback.
        RewardAdManager.getInstance(activity).setOutRewardListenter(new OutRewardListenter() {
            @Override
            public void onRewardVideoAdLoaded() {
            }

            @Override
            public void onRewardVideoCached() {
                //缓存完成后播放视频
                AdAllConfig config = new AdAllConfig();
                // Playback is hosted in the view with id container from the current layout; the
                // cast requires that view to be a FrameLayout.
                config.setViewGroup((FrameLayout) activity.findViewById (R.id.container));
                RewardAdManager.getInstance(activity).PlayReward(activity, config);
            }

            @Override
            public void onError(int slotId, String message) {
                try {
                    // Load and play errors only show a toast; the site stays locked and the
                    // continuation is not run.
                    ToastUtil.setToast("激励视频错误: "+message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onRewardVideoAdFailedToLoad(int slotId, int adError, String message) {
                try {
                    ToastUtil.setToast("激励视频加载失败: "+message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRewardVideoAdShown() {
            }

            @Override
            public void onRewardVideoAdComplete() {
            }

            @Override
            public void onRewardVideoAdClosed() {
            }

            @Override
            public void onRewarded() {
                // Stores which site this reward unlocked; startLLGps lets that id through without
                // the dialog. Only one id is held, so earning a reward for another site locks this
                // one again.
                WoxingApplication.currentDynamicId=id;
                // Runs the caller's continuation; for startLLGps this re-enters the gate, which
                // now passes because of the id stored above.
                onClickListener.onClick();
            }

            @Override
            public void onRewardVideoAdClicked() {
            }
        });
        //广告id
        AdAllConfig config = new AdAllConfig("YOUR_HJYT_REWARD_AD_ID");
        // Only starts loading; playback begins in onRewardVideoCached once the video is cached.
        RewardAdManager.getInstance(activity).loadReward(activity,config);

    }
    /**
     * Alternative reward flow on a second ad SDK. It loads by position id and shows the ad as soon
     * as it loads; onReward records the site id and runs the continuation exactly as Ad2_1 does,
     * and a load failure only shows a toast.
     */
    private static void ad1(Activity activity, int id, showRewardVideoOnClickListener onClickListener) {
        OSETRewardVideo.getInstance().setContext(activity).setPosId("YOUR_OSET_REWARD_POS_ID").loadAd(new OSETRewardAdLoadListener() {
            @Override
            public void onLoadSuccess(OSETRewardAd oSETRewardAd) {
                //广告加载成功
                oSETRewardAd.showAd(activity, new OSETRewardListener() {
                    @Override
                    public void onServiceResponse(int code) {

                    }

                    @Override
                    public void onShow() {
                        //广告播放开始。

                    }

                    @Override
                    public void onReward() {
                        WoxingApplication.currentDynamicId=id;
                        onClickListener.onClick();
                        //完整观看广告。

                    }

                    @Override
                    public void onClick() {
                        //广告被点击。

                    }

                    @Override
                    public void onClose() {
                        //广告被关闭。

                    }

                    @Override
                    public void onError(String code, String msg) {
                        //广告错误。

                    }

                    @Override
                    public void onVideoStart() {
                        //视频开始播放回调

                    }

                    @Override
                    public void onVideoEnd() {
                        //视频播放完成回调

                    }
                });
            }

            @Override
            public void onLoadFail(String posId, String msg) {
                //广告加载失败。
                try {
                    ToastUtil.setToast("加载失败");
                } catch (Exception e) {
                }
            }

        });
    }
    private void init04() {
    }

    /**
     * True when no score request is pending; the confirm button clears it, and scoreSuccess or
     * scoreFail set it back.
     */
    private boolean isResortGrade = true;

    /**
     * Asks the user to confirm the star count before sending it. For example, tapping 4 stars
     * calls onChange(4) and opens the dialog with 4; confirming calls score(subSiteId, siteType,
     * 4) once. Cancelling resets the bar to 0 so no unsent rating stays on screen.
     */
    private void giveScore(int score) {
        //用户没打分，才可以  打！
        DialogUtil.getAlertDialog(this, "确定给予" + score + "分评价吗？", new DialogUtil.AlertDialogListener() {
            @Override
            public void negativeButtonClick(DialogInterface dialog, int which) {
                rbGiveScore.setRating(0);
                dialog.dismiss();
            }

            @Override
            public void positiveButtonClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (isResortGrade) {
                    isResortGrade = false;
                    mPresenter.score(bean.getSubSite().getId(), bean.getSiteType(), score);
                }
            }
        });
    }

    private void initButton() {
        if (bean.getIsCollect()) {
            MeCustomization.MwCustomizationIsCollect(bean, ivCollect, tvCollect);// 点击加入收藏
        }
        // A count of 3 shows "评论3"; zero shows just "评论". The event handler later writes the bare
        // number instead.
        tvComment.setText(bean.getCountComment() > 0 ? "评论" + bean.getCountComment() : "评论");
        // A user who has already scored sees their stars read-only; otherwise the bar stays
        // editable and each change goes through giveScore.
        if (bean.getMyScore() > 0.0F) {
            // intValue truncates, so a stored score of 3.7 shows 3 stars.
            rbGiveScore.setRating(bean.getMyScore().intValue());
            rbGiveScore.setCanEdit(false);
        } else {
            rbGiveScore.setOnRatingChangeListener(new XLHRatingBar.OnRatingChangeListener() {
                @Override
                public void onChange(int RatingCount) {
                    // A change to zero is ignored, so clearing the bar never opens the
                    // confirmation dialog.
                    if (RatingCount > 0) {
                        giveScore(RatingCount);
                    }
                }
            });
        }
        // Compares the stored logged-in user id (0 when nothing is stored) with the site owner's
        // id. The owner gets edit and delete and loses the scoring and navigation rows; other
        // users get the navigation label.
        if (Integer.valueOf(SpUtils.get("loginUserTag", 0).toString()).equals(bean.getSubSite().getUserId())) {
            btnEdit.setVisibility(View.VISIBLE);
            btnDelete.setVisibility(View.VISIBLE);
            llBtnGiveScore.setVisibility(View.GONE);
            llBtnGiveDs.setVisibility(View.GONE);
        } else {
            btnEdit.setVisibility(View.GONE);
            btnDelete.setVisibility(View.GONE);
            llBtnGiveDs.setText("导航前往");
        }
    }

    private void initBody() {

    }

    /**
     * Reloads the site once no other request holds isAddLast. It also sets setResult, so pressing
     * back then reports REFRESH_DYNAMIC_DATA to the caller. Because the first load also goes
     * through here, any opened detail reports that code. getSuccess, getFail or FailWoWoDetails
     * release the guard.
     */
    private void Refresh() {
        if (isAddLast) {
            isAddLast = false;
            setResult = WoxingApplication.REFRESH_DYNAMIC_DATA;
            LoadingStatus.Status_Loading(aLoadingLoad, loadingLoadLl, loadingLoadTv1);
            mPresenter.get(site_id);
        }
    }

    private void initList() {
    }

    /**
     * On the first pass this fetches the icon catalogue; findIconByLabelSuccess stores it and
     * calls back here, and that second pass marks the site's icons.
     */
    private void initCheckBox() {
        if (sean == null) {
            initHttp_getData();
        } else {
            setBasicIcon();
        }
    }

    /**
     * A null or empty string unchecks the box; anything else checks it.
     */
    public void isChecked(String strings, CheckBox checkBox) {
        if (TextUtils.isEmpty(strings)) {
            checkBox.setChecked(false);
        } else {
            checkBox.setChecked(true);
        }
    }

    public void setHint(TextView... textView) {
        for (int i = 0; i < textView.length; i++) {
            textView[i].setHint("");
        }
    }

    /**
     * Disabled boxes only display the site's data; the user cannot toggle them.
     */
    public void setEnabled(CheckBox... checkBox) {
        for (int i = 0; i < checkBox.length; i++) {
            checkBox[i].setEnabled(false);
        }
    }

    /**
     * Fills the section shown for siteType 3. Seasons are printed with Arrays.toString, so
     * ["A","B"] shows as "[A, B]".
     */
    public void init01() {
        if (bean.getSubSite().getRecommendSeasonList() != null) {
            wTvTime.setText(Arrays.toString(bean.getSubSite().getRecommendSeasonList()));
        } else {
            wTvTime.setText("");
        }
        setEnabled(wCheckbox0301, wCheckbox0302, wCheckbox0303, wCheckbox0304, wCheckbox0305, wCheckbox0306);
        if (bean.getSubSite().getFacilitiesList() != null) {
            String[] strings = bean.getSubSite().getFacilitiesList();
            // All six boxes are cleared first, so a reload with fewer facilities does not keep
            // stale ticks.
            wCheckbox0301.setChecked(false);
            wCheckbox0302.setChecked(false);
            wCheckbox0303.setChecked(false);
            wCheckbox0304.setChecked(false);
            wCheckbox0305.setChecked(false);
            wCheckbox0306.setChecked(false);
            // Matching is by substring: one entry that contains two keywords checks both boxes,
            // and entries that match no keyword are ignored. The keywords are hotel, parking,
            // charging pile, restaurant, transport and shop.
            for (int i = 0; i < strings.length; i++) {
                String s = strings[i];
                if (s.contains("酒店")) {
                    wCheckbox0301.setChecked(true);
                }
                if (s.contains("停车场")) {
                    wCheckbox0302.setChecked(true);
                }
                if (s.contains("充电桩")) {
                    wCheckbox0303.setChecked(true);
                }
                if (s.contains("餐厅")) {
                    wCheckbox0304.setChecked(true);
                }
                if (s.contains("交通")) {
                    wCheckbox0305.setChecked(true);
                }
                if (s.contains("商店")) {
                    wCheckbox0306.setChecked(true);
                }
            }
        }
        // Hours show as "start-end" only when both ends are present; otherwise the previous text
        // stays.
        if (bean.getSubSite().getOpeningHoursStart() != null && bean.getSubSite().getOpeningHoursEnd() != null) {
            String name = bean.getSubSite().getOpeningHoursStart() + "-" + bean.getSubSite().getOpeningHoursEnd();
            wTvTimeSlice.setText(name);
        }
        if (bean.getSubSite().getTicketPrice() != null) {
            // The price is formatted by PayUtils.getAmount and prefixed with the yuan sign.
            wTvRmb.setText("¥" + PayUtils.getAmount(bean.getSubSite().getTicketPrice()));
        }
    }

    /**
     * Fills the section shown for siteType 2: specialty text, consumption amount, and eight
     * read-only impression boxes matched by substring the same way init01 matches facilities.
     */
    public void init03() {
        if (bean.getSubSite().getSpecialty() != null) {
            wTvFeature.setText(bean.getSubSite().getSpecialty());
        } else {
            wTvFeature.setText("");
        }
        wTvRmb03.setFocusable(false);
        if (bean.getSubSite().getConsume() != null) {
            wTvRmb03.setText("¥" + PayUtils.getAmount(bean.getSubSite().getConsume()));
        } else {
            wTvRmb03.setText("");
        }
        setEnabled(wCheckbox01, wCheckbox02, wCheckbox03, wCheckbox04, wCheckbox11, wCheckbox12, wCheckbox13, wCheckbox14);
        if (bean.getSubSite().getImpressionList() != null) {
            String[] strings = bean.getSubSite().getImpressionList();
            // Every impression box is cleared before matching, so only tags present in the current
            // list end up checked.
            wCheckbox01.setChecked(false);
            wCheckbox02.setChecked(false);
            wCheckbox03.setChecked(false);
            wCheckbox04.setChecked(false);
            wCheckbox11.setChecked(false);
            wCheckbox12.setChecked(false);
            wCheckbox13.setChecked(false);
            wCheckbox14.setChecked(false);
            for (int i = 0; i < strings.length; i++) {
                String s = strings[i];
                if (s.contains("本地特色")) {
                    wCheckbox01.setChecked(true);
                }
                if (s.contains("服务热情")) {
                    wCheckbox02.setChecked(true);
                }
                if (s.contains("环境优美")) {
                    wCheckbox03.setChecked(true);
                }
                if (s.contains("菜品新鲜")) {
                    wCheckbox04.setChecked(true);
                }
                if (s.contains("分量足够")) {
                    wCheckbox11.setChecked(true);
                }
                if (s.contains("干净卫生")) {
                    wCheckbox12.setChecked(true);
                }
                if (s.contains("性价比高")) {
                    wCheckbox13.setChecked(true);
                }
                if (s.contains("味道很赞")) {
                    wCheckbox14.setChecked(true);
                }
            }
        }
    }

    /**
     * Shares isAddLast with Refresh and delete, so while one of those is pending this call does
     * nothing.
     */
    private void initHttp_getData() {
        if (isAddLast) {
            isAddLast = false;
            showLoading();
            // The label "wowo" selects which icon set the presenter returns.
            mPresenter.findIconByLabel("wowo");
        }
    }

    /**
     * Marks each catalogue entry whose id appears in the site's icon list, then shows the
     * catalogue in the grid. A failure while marking is only logged, and the grid is still shown.
     */
    private void setBasicIcon() {
        //标记已选中的图标
        try {
            if (bean.getSubSite().getIconList() != null) {
                Integer[] iconList = bean.getSubSite().getIconList();
                for (int i = 0; i < iconList.length; i++) {
                    // Nested scan: every site icon id is compared against every catalogue entry,
                    // so the cost grows with both list sizes.
                    for (int j = 0; j < sean.size(); j++) {
                        if (iconList[i] == sean.get(j).getId()) {
                            sean.get(j).setIsSelected(true);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mAdapter == null) {
            mAdapter = new SaveUpMaintenanceAdapter(this, sean, false, new SaveUpMaintenanceAdapter.InfoHint() {
                @Override
                public void setOnClickListener(int position, String correct) {
                }
            });
            // The layout manager (5 columns, vertical staggered grid) is set only on the first
            // adapter build; later rebuilds reuse it.
            if (isOneinitData1) {
                isOneinitData1 = false;
                gvBasicIcon.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));

            }
            gvBasicIcon.setAdapter(mAdapter);
            gvBasicIcon.setFocusable(false);
        } else {
            // After the first build the same adapter is kept and only told that the marked flags
            // changed.
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens navigation to the site, unless the user is not VIP, VipUtils.isNeedLimit(bean) is
     * false, and the site is not the last reward-unlocked one; in that case a dialog offers VIP
     * purchase or a reward video. Example: a non-VIP user on site 42 with currentDynamicId 0 sees
     * the dialog; after watching, onRewarded sets 42 and calls startLLGps again, which now opens
     * navigation.
     */
    private void startLLGps() {
        if (bean == null) return;
        if (bean.getSubSite().getId() != WoxingApplication.currentDynamicId&& !VipUtils.isNeedLimit(bean)&& !VipUtils.isVip()) {
            // 显示解锁对话框
            new AlertDialog.Builder(this)
                    .setTitle("解锁功能")
                    .setMessage("您需要成为VIP会员或观看激励视频来解锁此功能")
                    .setPositiveButton("VIP充值", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            VipUtils.buyVip(getWoWoOneActivity.this);
                        }
                    })
                    .setNegativeButton("观看激励视频", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // 显示激励视频广告
                            showRewardVideo(getWoWoOneActivity.this,bean.getSubSite().getId(),new showRewardVideoOnClickListener() {
                                @Override
                                public void onClick() {
                                    startLLGps();
                                }
                            });
                        }
                    })
                    .show();
        }
        else {
        // 检查是否有应用列表权限
        if (popNavigation.hasAppListPermission(this)) {
           new popNavigation(this, bean.getSubSite().getLongitude(), bean.getSubSite().getLatitude(), new popNavigation.InfoHint() {
                @Override
                public void setOnClickListener(String url) {
                }
            }).showAtLocation(this.getView(), Gravity.NO_GRAVITY, 0, 0);
        } else {
            // 没有权限，请求权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.QUERY_ALL_PACKAGES}, 1);
        }
    }
    }

    /**
     * Starts the detail for a result with request code REFRESH; onActivityResult and the caller
     * read the codes set through setResult.
     */
    public static void startgetWoWoOneActivity(Activity fromAty, Integer site_id, Integer siteType, int position) {
        Intent intent = new Intent(fromAty, getWoWoOneActivity.class);
        intent.putExtra("site_id", site_id);//动态id
        intent.putExtra("siteType", siteType);
        intent.putExtra("position", position);
        fromAty.startActivityForResult(intent, WoxingApplication.REFRESH);
    }

    /**
     * Guard shared by the detail fetch, the icon fetch and delete: only one of them can be in
     * flight, and each of their success or failure callbacks sets it back to true.
     */
    boolean isAddLast = true;
    /**
     * Separate guard for the collect toggle, so collecting can run while a fetch holds isAddLast.
     */
    boolean isAddLast_collect = true;

    @Override
    public GetWoWoOnePresenter loadPresenter() {
        return new GetWoWoOnePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_get_wowo_one;
    }

    /**
     * Result code reported in onBackPressed; 0 means none is set. Refresh sets
     * REFRESH_DYNAMIC_DATA and a successful delete sets REFRESH.
     */
    private int setResult = 0;
    private int setDelete = 0;
    private int ShareCount = 0;
    private int CommentCount = 0;
    private int CollectCount = 0;
    /**
     * Keeps the header setup in initListener to a single run.
     */
    private boolean isOnesetsSiteTop = true;

    //判断是否第一次加载【数据】
    private boolean isOneinitData = true;
    /**
     * Lets setBasicIcon set the grid's layout manager only once.
     */
    private boolean isOneinitData1 = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound right after the base class sets up the layout, before any of them are
        // used.
        ButterKnife.bind(this);
        // The layout extends under the status bar, and color 0 makes the bar fully transparent so
        // the header shows through.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(0);
    }

    @Override
    public void initListener() {
        // Tapping the loading text retries the detail fetch, for example after getFail shows the
        // error state.
        loadingLoadTv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Refresh();
            }
        });
        if (isOnesetsSiteTop) {
            isOnesetsSiteTop = false;
            BaseViewUtils.setsSiteTop(osv, dataTopLl, siteType, title, outImg, addImg, outImg1, addImg1);//设置头部区域
        }
    }

    /**
     * Makes the body of initView run only once, so EventBus registration and fragment start are
     * not repeated.
     */
    boolean isOne = true;

    @Override
    public void initView() {
        if (isOne) {
            isOne = false;
            // Registration here is paired with unregister in onDestroy; both @Subscribe handlers
            // depend on it.
            EventBus.getDefault().register(this);
            Bundle extras;
            extras = getIntent().getExtras();
            site_id = extras.getInt("site_id");//动态id
            siteType = extras.getInt("siteType");// 类型 1 2 3 4
            position = extras.getInt("position");
            // The content block stays hidden until getSuccess shows it.
            loadingL2.setVisibility(View.GONE);
            baseSiteUtils = new BaseSiteUtils();
            baseSiteUtils.startCommentListFragment(this, R.id.list_yueban_discuss_details_f, site_id);
            siteDataScoreName.setText("给窝评分");//改变 名字
        }
    }

    /**
     * With a site loaded, this starts the map, image, user and reward fragments and fills the
     * view; each getSuccess repeats all of it. Without a site it calls Refresh, whose success
     * callback returns here with bean set.
     */
    @Override
    public void initData() {
        if (bean != null) {
            baseSiteUtils.startCommentMapFragment(this, R.id.list_yueban_discuss_map_f, bean);
            baseSiteUtils.startCommentImgFragment(this, R.id.list_yueban_discuss_img_f, bean);
            BaseViewUtils.setSiteDataImgh(listYuebanDiscussUserF);
            baseSiteUtils.startCommentUserFragment(this, R.id.list_yueban_discuss_user_f, bean);
            baseSiteUtils.startCommentRewardFragment(this, R.id.list_yueban_discuss_reward_f, bean);
            title.setText(bean.getSubSite().getName());
            // Hidden sites get the privacy badge drawn as a circle; visible sites hide the badge.
            if (bean.getSubSite().getIsHide()) {
                billDetailsVipIc.setVisibility(View.VISIBLE);
                GlideShow.Circle(R.mipmap.ic_privacy_wo, this, billDetailsVipIc);
            } else {
                billDetailsVipIc.setVisibility(View.GONE);
            }
            // The description block is collapsed when there is no text, instead of showing an
            // empty box.
            if (TextUtils.isEmpty(bean.getSubSite().getDescription())) {
                wTvTextLl.setVisibility(View.GONE);
            } else {
                wTvTextLl.setVisibility(View.VISIBLE);
                wTvText.setText(bean.getSubSite().getDescription());
            }
            initBody();
            isType();//按类型显示
            initButton();
            initList();
            // The hint fades only on the first render and is removed when the animation ends, so
            // later refreshes do not show it again.
            if (isOneinitData) {
                isOneinitData = false;
                Animation set = AnimationUtils.loadAnimation(this, R.anim.alpha_animation_anim);
                activityGetWowoOneHint.startAnimation(set);

                set.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        activityGetWowoOneHint.setVisibility(View.GONE);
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

    /**
     * Shows the sections that match siteType. Type 1 shows the icon grid, 2 the feature and
     * consumption rows, 3 the price and facilities, and 4 hides all of these. For any other value,
     * visibilities stay as laid out.
     */
    public void isType() {
        if (bean.getSubSite().getStyle() != null) {
            cTvStyle.setText(bean.getSubSite().getStyle());
        } else {
            cTvStyle.setText("暂无风格");
        }
        switch (siteType) {
            case 1:
                wLlW00.setVisibility(View.VISIBLE);
                siteFeatureLl.setVisibility(View.GONE);
                siteStyleLl.setVisibility(View.VISIBLE);
                siteRmb03Ll.setVisibility(View.GONE);
                siteRmbLl.setVisibility(View.GONE);
                initCheckBox();
                break;
            case 2:
                siteFeatureLl.setVisibility(View.VISIBLE);
                siteStyleLl.setVisibility(View.VISIBLE);
                siteRmb03Ll.setVisibility(View.VISIBLE);
                siteRmbLl.setVisibility(View.GONE);
                wLlWMs.setVisibility(View.VISIBLE);
                init03();
                break;
            case 3:
                siteFeatureLl.setVisibility(View.GONE);
                siteStyleLl.setVisibility(View.VISIBLE);
                siteRmb03Ll.setVisibility(View.GONE);
                siteRmbLl.setVisibility(View.VISIBLE);
                wLlWJd.setVisibility(View.VISIBLE);
                init01();
                break;
            case 4:
                siteFeatureLl.setVisibility(View.GONE);
                siteStyleLl.setVisibility(View.GONE);
                siteRmb03Ll.setVisibility(View.GONE);
                siteRmbLl.setVisibility(View.GONE);
                wLlW04.setVisibility(View.GONE);
                String style = bean.getSubSite().getStyle();
                if (!TextUtils.isEmpty(style)) {
                    // Only the style value "充电桩" (charging pile) has a case; a null or empty style
                    // skips the switch.
                    switch (style) {
                        case "充电桩":
                            init04();
                            break;
                    }
                }
                break;
        }
    }

    @Override
    public void otherViewClick(View view) {

    }

    private Subscription tmpSubscription;

    @Override
    @OnClick({R.id.btn_edit, R.id.btn_delete, R.id.out, R.id.add, R.id.ll_btn_comment, R.id.ll_btn_collect, R.id.ll_btn_give_ds, R.id.ll_btn_report})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_edit://编辑并发布
                UpdataWoWoActivity.startUpdataWoWoActivity(this, 1, bean.getSiteType(), bean);
                break;
            case R.id.btn_delete://删除
                DialogUtil.getAlertDialog(this, "是否删除？", new DialogUtil.AlertDialogListener() {
                    @Override
                    public void negativeButtonClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }

                    @Override
                    public void positiveButtonClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Deletion uses the shared isAddLast guard; on success deleteByIdSuccess
                        // closes the screen and reports REFRESH.
                        if (isAddLast) {
                            isAddLast = false;
                            mPresenter.deleteById(bean.getSubSite().getId());
                        }
                    }
                });
                break;
            case R.id.ll_btn_give_ds://导航前往
            {
                startLLGps();
                break;
            }
            case R.id.ll_btn_report://举报
                UpdataCommentReportCampsiteActivity.startUpdataCommentReportCampsiteActivity(this, bean.getSubSite().getId(), bean.getSiteType(), 1);
                break;
            case R.id.ll_btn_collect:
                //收藏按钮
                if (isAddLast_collect) {
                    isAddLast_collect = false;
                    mPresenter.collect(bean.getSubSite().getId());
                }

                break;
            case R.id.ll_btn_comment:
                // The updated comment count comes back as a MessageSietBean of type 1, handled
                // below.
                PopComment.startPopComment(this, null, 1, bean, position, bean.getSiteId(), 0, 0, 0, bean.getUserInfo().getId(), bean.getUserInfo().getName(), new PopComment.InfoHint() {
                    @Override
                    public void setOnClickListener(String correct, int commentCount) {
                    }
                });
                break;
            case R.id.add:
                //分享
                CommentRewardFragment.MyShare(bean, this, getView());
                break;
            case R.id.out:
                onBackPressed();
                break;
        }
    }

    /**
     * Scrolls so the bottom of the score row sits 70dp below the top. Example: a bottom of 1500px
     * at density 3 gives 1500 - 210 = 1290 as the scroll offset.
     */
    @Subscribe
    public void onShowMessageEvent(String tag) {
        if (tag.equals(EventBusUtils.动详情_窝窝_评分.getK())) {
            //滑动到评分区域
            osv.scrollTo(0, scoreLl.getBottom() - DensityUtil.dip2px(70));
        }
    }

    /**
     * Ignores events with position -1 and events for other sites. Type 1 shows the new comment
     * count as a bare number; type 11 only stores the share count. The type 21 event this activity
     * posts in collectSuccess also arrives here and falls to default.
     */
    @Subscribe
    public void onShowMessageEvent(MessageSietBean messageBean) {
        if (messageBean.getPosition() != null && messageBean.getPosition() == -1)
            return;

        if (bean.getSiteId() != messageBean.getVoSite().getSiteId())
            return;
        switch (messageBean.getType()) {
            case 1://点击评论按钮，更新
                bean.setCountComment(messageBean.getVoSite().getCountComment());
                if (bean.getCountComment() != null) {
                    tvComment.setText(bean.getCountComment() > 0 ? "" + bean.getCountComment() : "评论");
                }
                break;
            case 11://点击分享按钮，更新
                bean.setCountShare(messageBean.getVoSite().getCountShare());
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void Fail(String error) {

    }

    /**
     * The result has to be set before super.onBackPressed finishes the activity; when setResult is
     * 0, nothing is set here.
     */
    @Override
    public void onBackPressed() {
        if (setResult > 0) {
            Intent intent = new Intent();
            setResult(setResult, intent);
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Unregisters before the activity is torn down, so no further events reach this destroyed
        // instance.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        // Releases the reward ad held for this activity, which the ad flow above loads.
        RewardAdManager.getInstance(this).destroyAd();
    }

    /**
     * Releases the fetch guard, stores the site, renders it through initData, then switches the
     * loading view to its done state and shows the content.
     */
    @Override
    public void getSuccess(VOSite result) {
        isAddLast = true;
        bean = result;
        initData();
        LoadingStatus.Status_Ok(aLoadingLoad, loadingLoadLl, loadingLoadTv1);
        loadingL2.setVisibility(View.VISIBLE);
    }

    @Override
    public void getFail(String error) {
        isAddLast = true;
        // The error state keeps loadingLoadTv1 visible, and tapping it retries through Refresh.
        LoadingStatus.Status_No(aLoadingLoad, loadingLoadLl, loadingLoadTv1);
    }

    @Override
    public void FailWoWoDetails(String error) {
        isAddLast = true;
        LoadingStatus.Status_No(aLoadingLoad, loadingLoadLl, loadingLoadTv1);
    }

    @Override
    public void findIconByLabelSuccess(List<SaveUpMaintenanceBean_v3> result) {
        isAddLast = true;
        hideLoading();
        // A null or empty result leaves sean null, so the next initCheckBox call fetches the
        // catalogue again.
        if (result == null) return;
        if (result.size() <= 0) return;
        // The old adapter is dropped so setBasicIcon builds a new one over the new list.
        mAdapter = null;
        sean = result;
        initCheckBox();
    }

    @Override
    public void findIconByLabelFail(String error) {
        isAddLast = true;
        hideLoading();
        Customization.CustomizationToastError(error);
    }

    @Override
    public void deleteByIdSuccess(Object result) {
        isAddLast = true;
        ToastUtil.setToastContextShort("删除成功", this);
        // Deletion reports REFRESH to the caller, and onBackPressed then closes the screen with
        // that result.
        setResult = WoxingApplication.REFRESH;
        setDelete = 1;
        onBackPressed();
    }

    @Override
    public void deleteByIdFail(String error) {
        isAddLast = true;
        ToastUtil.setToastContextShort(error, this);
    }

    @Override
    public void scoreSuccess(Object result) {
        //打分成功，我们也在这里解决锁定
        isResortGrade = true;
        // Once a score is accepted, the bar becomes read-only, matching what initButton does for
        // users who have already scored.
        rbGiveScore.setCanEdit(false);
    }

    @Override
    public void scoreFail(String error) {
        isResortGrade = true;
        // The stars are reset and isResortGrade is released, so the user can try scoring again.
        rbGiveScore.setRating(0);
        Customization.CustomizationToastError(error);
    }

    @Override
    public void collectSuccess(Boolean collect) {
        isAddLast_collect = true;
        // The server's returned state replaces the local flag, while the count is adjusted here by
        // one, up or down.
        bean.setIsCollect(collect);
        if (collect) {
            bean.setCountCollect(bean.getCountCollect() + 1);
        } else {
            bean.setCountCollect(bean.getCountCollect() - 1);
        }

        // Type 21 with the caller's position lets other subscribers update the matching list
        // entry.
        EventBus.getDefault().post(new MessageSietBean(position, 21, bean));
        MeCustomization.MwCustomizationIsCollect(bean, ivCollect, tvCollect);// 点击加入收藏
    }

    @Override
    public void collectFail(String error) {
        isAddLast_collect = true;
        Customization.CustomizationToastError(error);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        isRefresh = true;
    }

    boolean isRefresh = false;

    /**
     * Three request and result code pairs reload the site: REFRESH/REFRESH,
     * REFRESH_COMMENT/REFRESH and REFRESH_COMMENT/REFRESH_COMMENT. Other pairs are ignored, and
     * Refresh itself does nothing while isAddLast is held.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == WoxingApplication.REFRESH && resultCode == WoxingApplication.REFRESH) {
            Refresh();
        }
        if (requestCode == WoxingApplication.REFRESH_COMMENT
                && resultCode == WoxingApplication.REFRESH) {
            Refresh();
        }
        if (requestCode == WoxingApplication.REFRESH_COMMENT
                && resultCode == WoxingApplication.REFRESH_COMMENT) {
            Refresh();
        }
    }
}
