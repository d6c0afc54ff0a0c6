/*
 * Renders the signed-in user's profile page: avatar, name and ID, VIP styling, level, activity
 * counts, an ad banner, unread-notification badges and a grid of entry points to other screens. On
 * first display it draws the profile from a locally cached copy, then asks the presenter for fresh
 * data. Each presenter success callback caches the result and redraws through initData. Boolean
 * in-flight flags keep a request from being sent again until its success or failure callback
 * clears the flag. Notification counts travel over EventBus: a "刷新通知" event starts the request,
 * and the count callback posts "获取新通知数量", which makes subscribers re-read the cached counts.
 */
package com.evdafen.wowo.mvp.homePage.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization_exp;
import com.evdafen.wowo.mvp.MyF.activity.Attention.AttentionGroupActivity;
import com.evdafen.wowo.mvp.MyF.activity.Cardcase.CardcaseActivity;
import com.evdafen.wowo.mvp.MyF.activity.Drafts.DraftsActivity;
import com.evdafen.wowo.mvp.MyF.activity.ProfileEditActivity;
import com.evdafen.wowo.mvp.MyF.activity.SettingActivity;
import com.evdafen.wowo.mvp.MyF.activity.address.AddressListActivity;
import com.evdafen.wowo.mvp.MyF.activity.discounts.QueryDiscountsListActivity;
import com.evdafen.wowo.mvp.MyF.activity.fansActivity;
import com.evdafen.wowo.mvp.MyF.activity.indent.indentHomeActivity;
import com.evdafen.wowo.mvp.MyF.activity.indent.shopsHomeActivity;
import com.evdafen.wowo.mvp.MyF.activity.money.MoneyHomeActivity;
import com.evdafen.wowo.mvp.MyF.activity.myCar.MyCarListActivity;
import com.evdafen.wowo.mvp.MyF.activity.vip.VipUtils;
import com.evdafen.wowo.mvp.MyF.activity.vip.mVipUserActivity;
import com.evdafen.wowo.mvp.MyF.activity.wowoRankingListActivity;
import com.evdafen.wowo.mvp.homeF.Core.activity.SiteAllActivity;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.homeF.Core.utils.Site.SiteType;
import com.evdafen.wowo.mvp.homeF.Core.utils.ViewThanHW;
import com.evdafen.wowo.mvp.homeF.TangXunLu.activity.QueryTangXunLuActivity;
import com.evdafen.wowo.mvp.homePage.bean.AdIndexNewerBean;
import com.evdafen.wowo.mvp.homePage.bean.AppFunctionKg;
import com.evdafen.wowo.mvp.homePage.bean.CountOpenBean;
import com.evdafen.wowo.mvp.homePage.bean.MeFBean3_x;
import com.evdafen.wowo.mvp.homePage.bean.MessageFmsx;
import com.evdafen.wowo.mvp.homePage.bean.MessageHomePage;
import com.evdafen.wowo.mvp.homePage.bean.notify.countUnreadBean;
import com.evdafen.wowo.mvp.homePage.contract.F.FMeContract;
import com.evdafen.wowo.mvp.homePage.presenter.F.FMePresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseFragment;
import com.evdafen.wowo.mvp.mvp.db.DbDatafromJson;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
import com.evdafen.wowo.mvp.utils.MarketTools;
import com.evdafen.wowo.mvp.utils.RichScan.SecondActivity;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.Time;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.evdafen.wowo.mvp.view.Vertical_View.ObservableScrollView;
import com.evdafen.wowo.mvp.view.Vertical_View.VerticalScrollView;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.xutils.common.util.DensityUtil;
import org.xutils.x;

/**
 * View half of the FMeContract pair: FMePresenter issues the network calls and answers through the
 * *Success and *Fail callbacks below, always on this fragment instance.
 */
public class MeFragment extends BaseFragment<FMePresenter> implements FMeContract.View {
    private Intent intent;
    private Bundle bundle;
    /**
     * Read once when the fragment is constructed, from the "loginUserTag" preference (default 0).
     * A later login will not change it; the business-card entry reads the preference again
     * instead.
     */
    private Integer userId = Integer.valueOf(SpUtils.get("loginUserTag", (Integer) 0).toString());
    // 防止接口重复访问
    private boolean isAddLast = true;
    /**
     * In-flight guard for the initHttpAD request. It is set back to true only in
     * findByGroupIdSuccess and findByGroupIdFail.
     */
    private boolean isAddLastAD = true;
    /**
     * In-flight guard for the unread-count request started by the "刷新通知" event. Both countUnread
     * callbacks set it back to true.
     */
    private boolean isAddLast_getnotifycounts = true;
    /**
     * Request code passed to requestPermissions for the camera, and matched in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_CAMERA = 123;
    /**
     * Static, so it is shared by every instance. onActivityResult refreshes after the profile
     * editor returns only while this is true.
     */
    public static boolean aBoolean = false;
    // 相机相册回调
    public static final int REQUEST_CODE = 111;
    /**
     * Request code for the profile editor opened from the avatar.
     */
    public static final int REQUESTCODE_CODE = 2;
    public static final int REQUEST_IMAGE = 112;
    /**
     * Last profile loaded, either from the cache or from the network. Most click targets do
     * nothing while it is null.
     */
    private MeFBean3_x bean;
    private String fixOrder;
    private String fixOwnerOrder;
    private String fixFctoryOrder;
    private String rentBuyerOrder;
    private String rentSellerOrder;
    private String trailerBuyerOrder;
    private String trailerSellerOrder;
    /**
     * Database cache key for the profile JSON. It is written in getByUserIdSuccess and read in
     * initData before the first network reply arrives.
     */
    public static String MEFRAGMENT_PERSONALINFO = "MeFragment_PersonalInfo3_x";
    /**
     * Database cache key under which countOpenSuccess stores its result.
     */
    public static String COUNTOPENBEAN = "countOpenBean";
    private CountOpenBean countOpenBean;// 是否显示商家，用户模块
    // 广告
    private List<AdIndexNewerBean.ADBean> ADlist;
    /**
     * Database cache key for the ad list stored by findByGroupIdSuccess.
     */
    private String MeFragment_AD = "MeFragment_AD_3x";
    /**
     * ButterKnife binding made in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;

    @BindView(R.id.a_fm_not_approved_ic)
    ImageView aFmNotApprovedIc;
    @BindView(R.id.ad_info_container)
    RelativeLayout adInfoContainer;
    @BindView(R.id.add_richscan)
    LinearLayout addRichscan;
    @BindView(R.id.add_richscan_02)
    LinearLayout addRichscan02;
    @BindView(R.id.add_setting_ll)
    LinearLayout addSettingLl;
    @BindView(R.id.add_setting_ll_02)
    LinearLayout addSettingLl02;
    @BindView(R.id.btn_cta)
    Button btnCta;
    @BindView(R.id.btn_download)
    Button btnDownload;
    @BindView(R.id.btn_mute)
    CheckBox btnMute;
    @BindView(R.id.btn_pause)
    Button btnPause;
    @BindView(R.id.btn_play)
    Button btnPlay;
    @BindView(R.id.btn_stop)
    Button btnStop;
    @BindView(R.id.custom_container)
    FrameLayout customContainer;
    @BindView(R.id.fragment_me)
    RelativeLayout fragmentMe;
    @BindView(R.id.gdt_media_view)
    View gdtMediaView;
    @BindView(R.id.hot_discuss)
    SwipeRefreshLayout hotDiscuss;
    @BindView(R.id.img_1)
    ImageView img1;
    @BindView(R.id.img_2)
    ImageView img2;
    @BindView(R.id.img_3)
    ImageView img3;
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.img_poster)
    ImageView imgPoster;
    @BindView(R.id.me_address)
    LinearLayout meAddress;
    @BindView(R.id.me_agent)
    LinearLayout meAgent;
    @BindView(R.id.me_agent_img)
    ImageView meAgentImg;
    @BindView(R.id.me_business_card)
    RelativeLayout meBusinessCard;
    @BindView(R.id.me_business_card_ic)
    ImageView meBusinessCardIc;
    @BindView(R.id.me_contact_us)
    LinearLayout meContactUs;
    @BindView(R.id.me_discounts)
    RelativeLayout meDiscounts;
    @BindView(R.id.me_discounts_ic)
    ImageView meDiscountsIc;
    @BindView(R.id.me_discounts_ic2)
    ImageView meDiscountsIc2;
    @BindView(R.id.me_drafts)
    LinearLayout meDrafts;
    @BindView(R.id.me_img_head)
    ImageView meImgHead;
    @BindView(R.id.me_img_vip)
    ImageView meImgVip;
    @BindView(R.id.me_indent)
    RelativeLayout meIndent;
    @BindView(R.id.me_indent_ic)
    ImageView meIndentIc;
    @BindView(R.id.me_indent_ic2)
    TextView meIndentIc2;
    @BindView(R.id.me_level_ic)
    ImageView meLevelIc;
    @BindView(R.id.me_limousine_ic)
    ImageView meLimousineIc;
    @BindView(R.id.me_ll_exp)
    LinearLayout meLlExp;
    @BindView(R.id.me_ll_exp_top)
    LinearLayout meLlExpTop;
    @BindView(R.id.me_message)
    RelativeLayout meMessage;
    @BindView(R.id.me_message_ic)
    ImageView meMessageIc;
    @BindView(R.id.me_message_tv1)
    TextView meMessageTv1;
    @BindView(R.id.me_message_tv2)
    TextView meMessageTv2;
    @BindView(R.id.me_money)
    RelativeLayout meMoney;
    @BindView(R.id.me_money_ic)
    ImageView meMoneyIc;
    @BindView(R.id.me_my_number_ll)
    LinearLayout meMyNumberLl;
    @BindView(R.id.me_my_tang_xun_lu)
    LinearLayout meMyTangXunLu;
    @BindView(R.id.me_my_user_ll)
    RelativeLayout meMyUserLl;
    @BindView(R.id.me_nopass)
    LinearLayout meNopass;
    @BindView(R.id.me_not_approved_ic22)
    ImageView meNotApprovedIc22;
    @BindView(R.id.me_person)
    LinearLayout mePerson;
    @BindView(R.id.me_phb_ic)
    ImageView mePhbIc;
    @BindView(R.id.me_published_ic)
    ImageView mePublishedIc;
    @BindView(R.id.me_sc)
    LinearLayout meSc;
    @BindView(R.id.me_share)
    LinearLayout meShare;
    @BindView(R.id.me_shipping_address_ic)
    ImageView meShippingAddressIc;
    @BindView(R.id.me_shops)
    RelativeLayout meShops;
    @BindView(R.id.me_shops_ic)
    ImageView meShopsIc;
    @BindView(R.id.me_to_evaluate)
    LinearLayout meToEvaluate;
    @BindView(R.id.me_tv_attention_l)
    LinearLayout meTvAttentionL;
    @BindView(R.id.me_tv_attention_s)
    TextView meTvAttentionS;
    @BindView(R.id.me_tv_exp)
    TextView meTvExp;
    @BindView(R.id.me_tv_exp_name)
    TextView meTvExpName;
    @BindView(R.id.me_tv_fans_l)
    LinearLayout meTvFansL;
    @BindView(R.id.me_tv_fans_s)
    TextView meTvFansS;
    @BindView(R.id.me_tv_footprint_l)
    LinearLayout meTvFootprintL;
    @BindView(R.id.me_tv_footprint_s)
    TextView meTvFootprintS;
    @BindView(R.id.me_tv_invite_l)
    LinearLayout meTvInviteL;
    @BindView(R.id.me_tv_invite_s)
    TextView meTvInviteS;
    @BindView(R.id.me_tv_name)
    TextView meTvName;
    @BindView(R.id.me_tv_points)
    TextView meTvPoints;
    @BindView(R.id.me_tv_vip_time)
    TextView meTvVipTime;
    @BindView(R.id.me_tv_wid)
    TextView meTvWid;
    @BindView(R.id.me_vippower)
    LinearLayout meVippower;
    @BindView(R.id.me_wowo_ranking_list)
    LinearLayout meWowoRankingList;
    @BindView(R.id.mf_ll_00)
    RelativeLayout mfLl00;
    @BindView(R.id.mf_ll_01)
    LinearLayout mfLl01;
    @BindView(R.id.mf_ll_02)
    LinearLayout mfLl02;
    @BindView(R.id.mf_ll_ad_iv)
    ImageView mfLlAdIv;
    @BindView(R.id.mf_my_car)
    LinearLayout mfMyCar;
    @BindView(R.id.model_header_title_01)
    RelativeLayout modelHeaderTitle01;
    @BindView(R.id.model_header_title_02)
    RelativeLayout modelHeaderTitle02;
    @BindView(R.id.money_me_rmb)
    TextView moneyMeRmb;
    @BindView(R.id.native_3img)
    LinearLayout native3img;
    @BindView(R.id.native_3img_ad_container)
    LinearLayout native3imgAdContainer;
    @BindView(R.id.native_3img_desc)
    TextView native3imgDesc;
    @BindView(R.id.native_3img_title)
    TextView native3imgTitle;
    @BindView(R.id.native_ad_container)
    LinearLayout nativeAdContainer;
    @BindView(R.id.osv)
    VerticalScrollView osv;
    @BindView(R.id.out_me_message)
    RelativeLayout outMeMessage;
    @BindView(R.id.out_me_message_ic)
    ImageView outMeMessageIc;
    @BindView(R.id.scme_drafts_ic2)
    TextView scmeDraftsIc2;
    @BindView(R.id.text_desc)
    TextView textDesc;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.video_btns_container)
    LinearLayout videoBtnsContainer;


    /**
     * One-shot guards for initView and initListener. onDestroyView sets them back to true so a
     * recreated view is wired up again.
     */
    private boolean isOneinitView = true;
    private boolean isOneinitListener = true;
    private boolean isOneinitData = true;

    /**
     * Static entry point used by the pull-to-refresh listener. It reaches the private initHttp, so
     * the in-flight guard applies to refreshes too.
     */
    public static void triggerInitHttp(MeFragment fragment) {
        fragment.initHttp();
    }
    /**
     * Shows only the first ad, and only when it has a non-empty image URL. An empty or null list
     * leaves the banner untouched.
     */
    private void add_AD() {

        if (ADlist != null && ADlist.size() > 0) {
            if (!TextUtils.isEmpty(ADlist.get(0).getImage()))
                GlideShow.Round(ADlist.get(0).getImage(), getContext(), mfLlAdIv);
        }
    }

    /**
     * Requests the profile and then the function-switch data. While a profile request is still
     * pending (isAddLast false), the whole call is skipped, so repeated triggers such as refresh,
     * events or activity results send no duplicate request.
     */
    private void initHttp() {

        if (isAddLast) {
            isAddLast = false;
            mPresenter.getByUserId(userId);
            initHttpAD();
        }

    }

    /**
     * The AD guard is independent of the profile guard, so this request can still be skipped even
     * when a profile request goes out.
     */
    private void initHttpAD() {
        if (isAddLastAD) {
            isAddLastAD = false;
            mPresenter.getAppFunctionKg();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    private boolean isOneinitData1 = true;

    /**
     * Has two paths. With no profile yet, it loads the cached copy, renders it and fetches fresh
     * data. With a profile present, it only writes the profile into the views. Network success
     * also comes back here once bean is set.
     */
    @Override
    public void initData() {

        // First-run path: if the cache has a parseable profile, it is assigned and initData is
        // called again, which now takes the render branch. initHttp runs whether or not the cache
        // was found.
        if (this.bean == null) {
            try {
                // A missing or malformed cache entry is handled by the null checks. Any exception
                // thrown here is caught and printed, so it also skips initHttp.
                DbDatafromJson dataString = DbDatafromJson.getDataString(MEFRAGMENT_PERSONALINFO, db);
                if (dataString != null) {
                    MeFBean3_x data = WoxingApplication.fromJson(dataString.getData(), MeFBean3_x.class);
                    if (data != null) {
                        this.bean = data;
                        initData();
                    }
                }
                // Reached after the recursive render, so the cached data is shown while the fresh
                // request is pending.
                initHttp();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // 用户类型为 4 或 2 时显示代理入口
            if (this.bean.getType() == 4 || this.bean.getType() == 2) {
                meAgent.setVisibility(View.VISIBLE);
            } else {
                meAgent.setVisibility(View.INVISIBLE);
            }
            // The crash reporter's user ID and device ID are both set to the user's unique token.
            CrashReport.setUserId(this.bean.getUniqueToken());
            CrashReport.setDeviceId(getContext(), this.bean.getUniqueToken());
            // 头像
            GlideShow.headCircle(this.bean.getIcon(), getActivity(), meImgHead);
            // 会员展示
            if (VipUtils.isVip_NoKg()) {
                meTvName.setTextColor(getActivity().getResources().getColor(R.color.list_yueban_name_vip));
                meTvVipTime.setText(VipUtils.getVipTime());
                meTvVipTime.setTextColor(getActivity().getResources().getColor(R.color.list_yueban_name_vip));
                meImgVip.setVisibility(View.VISIBLE);
                meTvVipTime.setVisibility(View.VISIBLE);
            } else {
                meImgVip.setVisibility(View.GONE);
                meTvVipTime.setVisibility(View.GONE);
            }
            // 用户名/id
            meTvName.setText(this.bean.getName());
            // The unique token is also saved to the "UserUniqueToken" preference each time the
            // profile renders.
            meTvWid.setText("窝友号:" + this.bean.getUniqueToken());
            SpUtils.put("UserUniqueToken", this.bean.getUniqueToken());
            // Passes grade and integral along with the experience bar, experience text and points
            // views, so the level display is drawn in one place.
            MeCustomization_exp.grade_level(getActivity(), this.bean.getGrade(),
                    this.bean.getIntegral(), 0, meLlExp, meTvExp, meTvPoints);
            // 统计
            meTvFootprintS.setText(this.bean.getCountCollect() + "");
            // Counts are turned into text by string concatenation, so a zero count shows "0"
            // rather than an empty string.
            meTvAttentionS.setText(this.bean.getCountFocus() + "");
            meTvFansS.setText(this.bean.getCountFans() + "");
            meTvInviteS.setText(this.bean.getCountInvitee() + "");

        }

    }

    @Override
    public void initView() {
        // initView may be called more than once; the flag keeps the EventBus registration, the ad
        // sizing and the refresh listener to a single setup per view.
        if (isOneinitView) {
            isOneinitView = false;

            // Registered once per view because of the guard above. onDestroyView unregisters and
            // resets the guard, which keeps register and unregister paired.
            EventBus.getDefault().register(this);
            // 消息数量
            meMessageTv1.setVisibility(View.INVISIBLE);
            meMessageTv2.setVisibility(View.INVISIBLE);
            // ad
            ViewThanHW.ImageView(DensityUtil.dip2px(340), DensityUtil.dip2px(135), x.app().getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(20), 0, mfLlAdIv);
            // 设置刷新控件
            SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);
            // A refresh made while the profile request is still pending sends nothing new. The
            // spinner stops when the pending request's success or failure callback runs.
            hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    triggerInitHttp(MeFragment.this);
                }
            });

            // First network load for the view. If initData already started a request, the guard
            // makes this call a no-op.
            initHttp();
        }
    }

    /**
     * Makes the top header (modelHeaderTitle01) show while the user scrolls up and hide while the
     * user scrolls down or reaches the top.
     */
    @Override
    public void initListener() {
        if (isOneinitListener) {
            isOneinitListener = false;
            // The header starts hidden, before any scroll event arrives.
            modelHeaderTitle01.setAlpha(0);
            // A one-element array so the anonymous listener can update the last seen scroll
            // offset. -1 means no offset has been recorded yet.
            final int[] cjxt = new int[]{-1};
            osv.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {

                @Override
                public void onScrollChanged(ObservableScrollView scrollView,
                                            int x, int y, int oldx, int oldy) {
                    int height = modelHeaderTitle02.getMeasuredHeight();

                    // The first event only records its offset, so nothing is compared against the
                    // -1 marker.
                    if (cjxt[0] == -1) {
                        cjxt[0] = y;
                    }

                    // Scrolling down, for example from 80 to 120, hides the header and records
                    // 120.
                    if (y > cjxt[0]) {
                        modelHeaderTitle01.setAlpha(0);
                        cjxt[0] = y;
                    } else if (y < cjxt[0]) {
                        // Scrolling up records the new offset. From 120 to 60 the header shows
                        // (alpha 1). Going on to 0 hides it again because the page is back at the
                        // top. An equal offset changes nothing.
                        cjxt[0] = y;
                        if (y <= 0) {
                            modelHeaderTitle01.setAlpha(0);
                        } else {
                            modelHeaderTitle01.setAlpha(1);
                        }
                    }

                }
            });
        }

    }

    @Override
    public FMePresenter loadPresenter() {
        return new FMePresenter();
    }

    /**
     * A MessageFmsx event with its flag set triggers the same guarded profile reload as a
     * pull-to-refresh.
     */
    @Subscribe
    public void onShowMessageEvent(MessageFmsx bean) {
        if (bean.getIsfmsx()) {
            initHttp();
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);

    }

    /**
     * Two return paths reload the profile with the spinner showing: the profile editor (request 2)
     * while the static aBoolean is true, and any activity started with WoxingApplication.REFRESH
     * as the request code that also returns REFRESH as its result, such as the attention list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUESTCODE_CODE && aBoolean) {
            hotDiscuss.setRefreshing(true);
            initHttp();
        }
        if (requestCode == WoxingApplication.REFRESH && resultCode == WoxingApplication.REFRESH) {
            hotDiscuss.setRefreshing(true);
            initHttp();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Passes the function-switch data to VipUtils. The VIP styling in initData reads VIP state
     * through VipUtils.
     */
    @Override
    public void getAppFunctionKgSuccess(AppFunctionKg bean) {
        VipUtils.updateVipStatus(bean);
    }

    @Override
    public void otherViewClick(View view) {

    }

    /**
     * Caches the result and can only reveal the two badge views. A later result with the flags off
     * does not hide a badge that is already showing.
     */
    @Override
    public void countOpenSuccess(CountOpenBean bean) {
        this.countOpenBean = bean;
        DbDatafromJson.setDataString(COUNTOPENBEAN, bean, db);
        if (bean.MerchantIsShow()) {
            scmeDraftsIc2.setVisibility(View.VISIBLE);
        }
        if (bean.UserIsShow()) {
            meIndentIc2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears the in-flight guard, caches the counts and updates both badges directly.
     */
    @Override
    public void countUnreadSuccess(countUnreadBean bean) {
        //未读数量
        isAddLast_getnotifycounts = true;
        DbDatafromJson.setDataString(NotifyActivity.NOTIFYFRAGMENT_GET_NOTIFYCOUNT, bean, db);
        int isNoInt = bean.getisNoInt();
        isRedDot(isNoInt, meMessageTv1);
        isRedDot(isNoInt, meMessageTv2);
        // Other subscribers are told that new counts are in the cache. This fragment also receives
        // the event and redraws the same badges from the cached copy.
        EventBus.getDefault().post(new MessageHomePage("获取新通知数量", ""));
    }

    /**
     * Handles two types: "刷新通知" starts the unread-count and countOpen requests, and "获取新通知数量"
     * redraws the badges from the cache. Any other type is ignored.
     */
    @Subscribe
    public void onShowMessageEvent(MessageHomePage bean) {
        switch (bean.getType()) {
            case "刷新通知":
                // Both requests are guarded by the unread-count flag alone. countOpen's callbacks
                // never touch that flag.
                if (isAddLast_getnotifycounts) {
                    isAddLast_getnotifycounts = false;
                    mPresenter.countUnread();
                    // 分销显示
                    mPresenter.countOpen();
                }
                break;

            case "获取新通知数量":
                // When nothing is cached, the badges are left as they are. When the cached JSON
                // does not parse, a new countUnreadBean supplies the count instead.
                DbDatafromJson dataString = DbDatafromJson.getDataString(NotifyActivity.NOTIFYFRAGMENT_GET_NOTIFYCOUNT, db);
                if (dataString != null) {
                    countUnreadBean data = WoxingApplication.fromJson(dataString.getData(), countUnreadBean.class);
                    countUnreadBean getbean;
                    if (data != null)
                        getbean = data;
                    else
                        getbean = new countUnreadBean();
                    int isNoInt = getbean.getisNoInt();
                    isRedDot(isNoInt, meMessageTv1);
                    isRedDot(isNoInt, meMessageTv2);
                }
                break;

        }
    }

    /**
     * 判断是否显示红点
     *
     * @param number
     * @param view
     */
    private void isRedDot(int number, TextView view) {
        // Numbers above 99 are shown as 99, so 150 displays "99". Zero or a negative number hides
        // the badge and clears its text.
        if (number > 0) {
            view.setVisibility(View.VISIBLE);
            // 截取
            number = number > 99 ? 99 : number;
            view.setText(number + "");
        } else {
            view.setVisibility(View.INVISIBLE);
            view.setText("");
        }
    }

    /**
     * The network profile replaces the cached one. Order matters: bean is set before initData, so
     * initData takes its render branch rather than reloading from the cache.
     */
    @Override
    public void getByUserIdSuccess(MeFBean3_x bean) {
        isAddLast = true;
        hotDiscuss.setRefreshing(false);
        this.bean = bean;
        // Copies the VIP date, creation time and phone into WoxingApplication's static fields. The
        // creation time and phone are stored as "" when empty, never null.
        WoxingApplication.vipDate = bean.getVipData();
        WoxingApplication.createTime = TextUtils.isEmpty(bean.getCreateTime()) ? "" : bean.getCreateTime();
        WoxingApplication.phone = TextUtils.isEmpty(bean.getPhone()) ? "" : bean.getPhone();
        // Cached so the next cold start can draw the profile before the network replies.
        DbDatafromJson.setDataString(MEFRAGMENT_PERSONALINFO, bean, db);
        initData();
    }

    /**
     * Only releases the guard and stops the spinner. Whatever profile is already on screen stays.
     */
    @Override
    public void getByUserIdFail(String errMessage) {
        isAddLast = true;
        hotDiscuss.setRefreshing(false);
    }

    /**
     * Stores the list both in memory (used by add_AD and by the banner click) and in the database
     * cache.
     */
    @Override
    public void findByGroupIdSuccess(List<AdIndexNewerBean.ADBean> list) {

        isAddLastAD = true;
        ADlist = list;
        DbDatafromJson.setDataString(MeFragment_AD, list, db);
        add_AD();

    }

    @Override
    public void findByGroupIdFail(String errMessage) {
        isAddLastAD = true;
    }

    @Override
    public void countOpenFail(String errMessage) {
    }

    @Override
    public void getAppFunctionKgFail(String errMessage) {
    }

    @Override
    public void countUnreadFail(String errMessage) {
        isAddLast_getnotifycounts = true;
    }

    /**
     * Dispatches every bound click. Most entries need the profile and return silently while bean
     * is null. Contact us, rating, share, scan, address, the ad banner and the agent toggle work
     * without it. Settings substitutes an empty profile.
     */
    @OnClick({
            R.id.me_img_head,
            R.id.me_wowo_ranking_list,
            R.id.add_setting_ll,
            R.id.add_setting_ll_02,
            R.id.me_contact_us,
            R.id.me_to_evaluate,
            R.id.me_share,
            R.id.add_richscan,
            R.id.add_richscan_02,

            R.id.me_person,
            R.id.me_nopass,
            R.id.me_sc,
            R.id.me_agent,

            R.id.me_tv_footprint_l,
            R.id.me_tv_attention_l,
            R.id.me_message,
            R.id.out_me_message,
            R.id.me_tv_fans_l,
            R.id.me_my_tang_xun_lu,
            R.id.me_tv_invite_l,
            R.id.me_shops,
            R.id.me_drafts,
            R.id.me_discounts,
            R.id.me_indent,
            R.id.me_address,
            R.id.mf_my_car,
            R.id.me_business_card,
            R.id.me_tv_name,
            R.id.me_tv_wid,
            R.id.me_ll_exp,
            R.id.me_vippower,
            R.id.mf_ll_ad_iv,
            R.id.me_ll_exp_top,
            R.id.me_money
    })
    public void onViewClicked(View view) {
        // Passed unchanged to fansActivity for both the fans and the invitee lists.
        Integer id = -1;
        switch (view.getId()) {
            case R.id.me_ll_exp_top:
            case R.id.me_ll_exp:
                if (this.bean == null) {
                    return;
                }
                // The user's unique token is appended as the query string of the points-rule page.
                MeCustomization.setSkipDetailsHtml("https://web.vendor.example/web/integralRule.html?" + this.bean.getUniqueToken(), getActivity());
                break;
            case R.id.me_vippower:
                if (this.bean == null) {
                    return;
                }
                startActivity(new Intent(getActivity(), mVipUserActivity.class));
                break;
            case R.id.mf_ll_ad_iv:
                if (ADlist != null && ADlist.size() > 0) {
                    if (ADlist.get(0) != null) {
                        HomeFragment.startVOAd(getActivity(), ADlist.get(0));
                    }
                }
                break;
            case R.id.me_img_head:
                if (this.bean == null) {
                    return;
                }
                // Opened for a result with REQUESTCODE_CODE, so returning can trigger a profile
                // reload in onActivityResult.
                startActivityForResult(intent = new Intent(getActivity(), ProfileEditActivity.class), REQUESTCODE_CODE);
                break;
            case R.id.me_tv_name:
                //复制用户名
                if (this.bean == null) {
                    return;
                }
                MeCustomization.MwCustomizationCpClipboard("" + this.bean.getName(), "用户名", getActivity());
                break;
            case R.id.me_tv_wid:
                //复制窝友ID
                if (this.bean == null) {
                    return;
                }
                MeCustomization.MwCustomizationCpClipboard("" + this.bean.getUniqueToken(), "窝友ID", getActivity());
                break;
            case R.id.me_wowo_ranking_list:
                //窝窝排行榜
                if (this.bean == null) {
                    return;
                }
                startActivity(new Intent(getActivity(), wowoRankingListActivity.class));
                break;
            case R.id.add_setting_ll:
            case R.id.add_setting_ll_02:
                //设置
                if (this.bean == null) {
                    // With no profile loaded yet, settings still opens, using an empty profile's
                    // phone value.
                    this.bean = new MeFBean3_x();
                }
                SettingActivity.startSettingActivity(getActivity(), this.bean.getPhone(), 0);
                break;
            case R.id.me_contact_us:
                //联系我们
                MeCustomization.setSkipDetailsHtml("https://web.vendor.example/sp/aboutUs.html", getActivity());
                break;
            case R.id.me_to_evaluate:
                //去评分
                MarketTools.getTools().startMarket(getActivity());
                break;
            case R.id.me_share:
                //分享app
                HomeFragment.homeClicShare(getActivity(), getView());
                break;
            case R.id.add_richscan:
            case R.id.add_richscan_02:
                //扫码
                getPersimmions();
                break;
            case R.id.me_person:
                if (this.bean == null) {
                    return;
                }
                // The site list screens receive the userId captured at construction, not the id
                // inside bean.
                SiteAllActivity.startSiteAllActivity(userId, getActivity(), SiteType.私人窝窝.getCode());
                break;
            case R.id.me_nopass:
                if (this.bean == null) {
                    return;
                }
                SiteAllActivity.startSiteAllActivity(userId, getActivity(), SiteType.动态审核.getCode());
                break;
            case R.id.me_sc:
                if (this.bean == null) {
                    return;
                }
                SiteAllActivity.startSiteAllActivity(userId, getActivity(), SiteType.收藏动态.getCode());
                break;
            case R.id.me_address:
                startActivity(new Intent(getActivity(), AddressListActivity.class));
                break;

            case R.id.me_tv_footprint_l:
                if (this.bean == null) {
                    return;
                }
                SiteAllActivity.startSiteAllActivity(userId, getActivity(), SiteType.我的动态.getCode());
                break;
            case R.id.me_tv_attention_l:
                if (this.bean == null) {
                    return;
                }
                intent = new Intent(getActivity(), AttentionGroupActivity.class);
                intent.putExtra("getUserId", false);
                startActivityForResult(intent, WoxingApplication.REFRESH);
                break;
            case R.id.me_tv_fans_l:
                if (this.bean == null) {
                    return;
                }
                // Mode 2 here and mode 3 for invitees open the same activity, with this fragment
                // passed along as a parameter.
                fansActivity.startfansActivity(getActivity(), this, 2, this.bean.getId(), id, null, "", false);
                break;
            case R.id.me_my_tang_xun_lu:
                if (this.bean == null) {
                    return;
                }
                intent = new Intent(getActivity(), QueryTangXunLuActivity.class);
                startActivity(intent);
                break;
            case R.id.me_tv_invite_l:
                if (this.bean == null) {
                    return;
                }
                fansActivity.startfansActivity(getActivity(), this, 3, this.bean.getId(), id, null, "", false);
                break;
            case R.id.me_message:
            case R.id.out_me_message:
                if (this.bean == null) {
                    return;
                }
                intent = new Intent(getActivity(), NotifyActivity.class);
                startActivity(intent);
                break;
            case R.id.me_shops:
                if (bean == null) {
                    return;
                }
                // The user type is copied into a static field before opening, so the shops screen
                // can read it.
                WoxingApplication.isSalesperson_type = bean.getType();
                shopsHomeActivity.startshopsHomeActivity(getActivity(), 0);
                break;
            case R.id.me_drafts:
                if (this.bean == null) {
                    return;
                }
                intent = new Intent(getActivity(), DraftsActivity.class);
                startActivity(intent);
                break;
            case R.id.me_discounts:
                if (this.bean == null) {
                    return;
                }
                // Clears the "onlineActionCount" preference and hides the discount badge before
                // the list opens.
                SpUtils.put("onlineActionCount", false);
                meDiscountsIc2.setVisibility(View.INVISIBLE);
                intent = new Intent(getActivity(), QueryDiscountsListActivity.class);
                startActivity(intent);
                break;
            case R.id.me_indent:
                if (this.bean == null) {
                    return;
                }
                indentHomeActivity.startindentHomeActivity(getActivity(), 0);
                break;
            case R.id.me_business_card:
                if (this.bean == null) {
                    return;
                }
                // Reads the login tag from preferences again rather than using the userId field.
                CardcaseActivity.startCardcaseActivity(getActivity(), Integer.valueOf(SpUtils.get("loginUserTag", (Integer) 0).toString()));
                break;
            case R.id.mf_my_car:
                if (this.bean == null) {
                    return;
                }
                MyCarListActivity.startMyCarListActivity(getActivity(), true);
                break;
            case R.id.me_money:
                if (this.bean == null) {
                    return;
                }
                MoneyHomeActivity.startMoneyHomeActivity(
                        getActivity()
                );
                break;
            case R.id.me_agent:
                // The prompt asks the opposite of the current global WoxingApplication.is_me_agent
                // state.
                String title = "";
                if (WoxingApplication.is_me_agent) {
                    title = "您确定隐藏代理价格？";
                } else {
                    title = "您确定显示代理价格？";
                }
                DialogUtil.getAlertDialog(
                        getContext(),
                        title,
                        new DialogUtil.AlertDialogListener() {
                            @Override
                            public void positiveButtonClick(DialogInterface dialog, int which) {
                                // Only the confirm button flips the flag and swaps the icon.
                                // Cancel leaves both as they were.
                                if (WoxingApplication.is_me_agent) {
                                    WoxingApplication.is_me_agent = false;
                                    meAgentImg.setImageResource(R.drawable.ic_agent_no);
                                } else {
                                    WoxingApplication.is_me_agent = true;
                                    meAgentImg.setImageResource(R.drawable.ic_agent);
                                }
                            }

                            @Override
                            public void negativeButtonClick(DialogInterface dialog, int which) {
                            }
                        }
                );
                break;
        }
    }

    /**
     * Opens the scanner activity with REQUEST_CODE. The scan result reaches onActivityResult,
     * where no branch handles that code.
     */
    public void getPatIamge() {
        intent = new Intent(getActivity(), SecondActivity.class);
        startActivityForResult(intent, REQUEST_CODE);
    }

    // 我们把所有的权限都放在了这
    public void getPersimmions() {
        // Collects the permissions still missing. Only the camera is checked, so the list is empty
        // or holds one entry. With nothing missing, the scanner opens directly.
        ArrayList<String> pl = new ArrayList<>();
        String uniqueCode = "getCamera";
        if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            pl.add(Manifest.permission.CAMERA);
        }
        if (pl.size() > 0) {
            // The prompt is keyed by "getCamera" plus the current day string. Choosing "取消" stores
            // false under that key, so for the rest of that day a toast replaces the dialog. A new
            // day gives a new key whose default is true.
            String time = Time.obtainThatVeryDay();
            if ((boolean) SpUtils.get(uniqueCode + time, true)) {
                new QMUIDialog.MessageDialogBuilder(getActivity())
                        .setTitle("权限描述")
                        .setMessage("扫描二维码需要申请摄像机权限")
                        .addAction("设置", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                Toast.makeText(getActivity(), "跳转系统设置", Toast.LENGTH_SHORT).show();
                                Uri packageURI = Uri.parse("package:" + WoxingApplication.mPackName);
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                getActivity().startActivity(intent);
                                dialog.dismiss();
                            }
                        })
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                // Writes the same date key read above, using the time captured
                                // when the dialog was built.
                                SpUtils.put(uniqueCode + time, false);
                                dialog.dismiss();
                            }
                        })
                        .addAction("确认", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                // The answer arrives in onRequestPermissionsResult under
                                // REQUEST_CODE_CAMERA.
                                requestPermissions(pl.toArray(new String[pl.size()]), REQUEST_CODE_CAMERA);
                                dialog.dismiss();
                            }
                        })
                        .show();
            } else {
                ToastUtil.setToastContextShort(getActivity().getResources().getString(R.string.app_permission_camera), getActivity());
            }
        } else {
            getPatIamge();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_CAMERA:
                // Only the first result is checked, which matches the single camera permission
                // requested. An empty result array, as from a cancelled request, counts as a
                // denial.
                if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getPatIamge();
                } else {
                    ToastUtil.setToastContextShort("照相机权限获取失败！", getContext());
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * The base class inflates the layout, and ButterKnife then binds the fields above to that
     * view. The base flag isVisibleTf is reset on each view creation.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        isVisibleTf = false;
        return view;
    }

    /**
     * Undoes what initView and onCreateView set up, so the fragment can build a new view later.
     */
    @Override
    public void onDestroyView() {
        // Unregistering here matches the single registration made by initView for this view.
        EventBus.getDefault().unregister(this);
        // Resetting the guards makes the next initView and initListener register EventBus and
        // attach the listeners again on the new view.
        isOneinitView = true;
        isOneinitListener = true;
        super.onDestroyView();
        // Unbinding after super.onDestroyView releases the view references once the view has been
        // torn down.
        unbinder.unbind();
    }

}
