/*
 * Shows the details screen for one event site whose integer id arrives in the launching intent,
 * and lets the viewer reload, sponsor, register, share, edit, cancel, pause or report it. initView
 * reads the id and starts the comment list fragment; initData either asks the presenter for the
 * site through initHttp or, once a VOSite is held in bean, fills the child fragments and the text
 * body. The isAddLast flag is the one shared guard for network work: it is cleared before each
 * presenter call and set back to true in all six presenter callbacks, so a second tap or result
 * cannot start an overlapping request. Results from the edit, sponsor and registration screens
 * come back through onActivityResult and trigger a fresh load.
 */
package com.evdafen.wowo.mvp.homeF.Activity.activity;

import android.app.Activity;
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.activity.money.Utils.PayUtils;
import com.evdafen.wowo.mvp.chooser.popModel;
import com.evdafen.wowo.mvp.homeF.Activity.bean.ActivityDetailsSignOptBean;
import com.evdafen.wowo.mvp.homeF.Activity.contract.ActivityDetailsContract;
import com.evdafen.wowo.mvp.homeF.Activity.presenter.ActivityDetailsPresenter;
import com.evdafen.wowo.mvp.homeF.Core.activity.SiteUtilsF.BaseSiteUtils;
import com.evdafen.wowo.mvp.homeF.Core.activity.SiteUtilsF.BaseViewUtils;
import com.evdafen.wowo.mvp.homeF.Core.activity.SiteUtilsF.CommentRewardFragment;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.utils.Site.SiteType;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.UpdataCommentReportCampsiteActivity;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.Time;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingSample;
import com.evdafen.wowo.utils.view.widget.BottomTextMenuSite;

import org.xutils.common.util.DensityUtil;

/**
 * @ClassName: ActivityDetailsActivity
 */
public class ActivityDetailsActivity extends BaseActivity<ActivityDetailsPresenter> implements ActivityDetailsContract.View {
    @BindView(R.id.osv)
    NestedScrollView osv;
    @BindView(R.id.activity_details_pl_ll)
    LinearLayout activityDetailsPlLl;
    @BindView(R.id.a_loading_all_ll0_tv)
    TextView aLoadingAllLl0Tv;
    @BindView(R.id.a_loading_all_ll0)
    LinearLayout aLoadingAllLl0;
    @BindView(R.id.a_loading_all_ll1)
    LinearLayout aLoadingAllLl1;
    @BindView(R.id.a_loading_all_ll1_pb)
    ProgressBar aLoadingAllLl1Pb;
    @BindView(R.id.a_loading_all_ll1_tv)
    TextView aLoadingAllLl1Tv;
    @BindView(R.id.a_loading_all_ll2)
    LinearLayout aLoadingAllLl2;
    @BindView(R.id.a_loading_all_ll2_pb)
    ProgressBar aLoadingAllLl2Pb;
    @BindView(R.id.a_loading_all_ll2_tv)
    TextView aLoadingAllLl2Tv;
    @BindView(R.id.a_loading_all)
    RelativeLayout aLoadingAll;
    @BindView(R.id.activity_details)
    RelativeLayout activityDetails;
    @BindView(R.id.out)
    RelativeLayout out;
    @BindView(R.id.out_img)
    ImageView outImg;
    @BindView(R.id.out_img1)
    ImageView outImg1;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.bill_details_vip_ic)
    ImageView billDetailsVipIc;
    @BindView(R.id.add_img1)
    ImageView addImg1;
    @BindView(R.id.add_img)
    ImageView addImg;
    @BindView(R.id.add)
    RelativeLayout add;
    @BindView(R.id.data_top_ll)
    LinearLayout dataTopLl;
    @BindView(R.id.loading_l1)
    LinearLayout loadingL1;

    @BindView(R.id.list_yueban_discuss_html_f)
    FrameLayout listYuebanDiscussHtmlF;
    @BindView(R.id.list_yueban_discuss_html_fad)
    FrameLayout listYuebanDiscussHtmlFad;
    @BindView(R.id.activity_details_start_endTime)
    TextView activityDetailsStartEndTime;
    @BindView(R.id.activity_details_myup_getCoupons)
    TextView activityDetailsMyupGetCoupons;
    @BindView(R.id.activity_details_myup_rmb)
    TextView activityDetailsMyupRmb;
    @BindView(R.id.activity_details_myup_rmb_ll)
    LinearLayout activityDetailsMyupRmbLl;
    @BindView(R.id.activity_details_applyDeadline_name)
    TextView activityDetailsApplyDeadlineName;
    @BindView(R.id.activity_details_applyDeadline)
    TextView activityDetailsApplyDeadline;
    @BindView(R.id.activity_details_price_name)
    TextView activityDetailsPriceName;
    @BindView(R.id.activity_details_start_endTime_name)
    TextView activityDetailsStartEndTimeName;
    @BindView(R.id.activity_details_price)
    TextView activityDetailsPrice;
    @BindView(R.id.activity_details_hd)
    BottomTextMenuSite activityDetailsHd;
    @BindView(R.id.activity_details_zz)
    BottomTextMenuSite activityDetailsZz;
    @BindView(R.id.activity_details_gz)
    BottomTextMenuSite activityDetailsGz;


    private BaseSiteUtils baseSiteUtils;
    private popModel mpopModel;
    private VOSite bean;

    private Integer site_id;
    private boolean isAddLast = true;
    /**
     * Id of the logged-in user, read once when the screen is created, with 0 as the stored
     * default; it is compared with the publisher id to choose the owner menu and to block
     * self-sponsoring.
     */
    private Integer userId = Integer.valueOf(SpUtils.get("loginUserTag", 0).toString());
    @BindView(R.id.list_yueban_discuss_user_f)
    FrameLayout listYuebanDiscussUserF;
    @BindView(R.id.list_yueban_discuss_map_f)
    FrameLayout listYuebanDiscussMapF;
    @BindView(R.id.list_yueban_discuss_img_f)
    FrameLayout listYuebanDiscussImgF;
    @BindView(R.id.list_yueban_discuss_my_f)
    FrameLayout listYuebanDiscussMyF;
    @BindView(R.id.list_yueban_discuss_details_f)
    FrameLayout listYuebanDiscussDetailsF;

    /**
     * Turns initView into a one-time step, so the site id is read and the comment list fragment is
     * added only once per instance.
     */
    boolean isOneinitView = true;
    private boolean isOnesetsSiteTop = true;
    /**
     * Nothing in this class assigns this after initialization, so onBackPressed always reports 0,
     * which is Activity.RESULT_CANCELED, to the caller.
     */
    private int setResult = 0;
    @BindView(R.id.activity_details_gz_ll)
    LinearLayout activityDetailsGzLl;
    @BindView(R.id.activity_details_hd_ll)
    LinearLayout activityDetailsHdLl;

    /**
     * Request code passed to startActivityForResult by startActivityDetailsActivity, so the caller
     * can recognise this screen's result.
     */
    public static int ActivityDetailsActivity_return = 11011;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Lays the content out under the status bar, and the transparent colour on the next line
        // lets the scrolling header show through it.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    private void initHttp() {
        // Runs only when no other request is in flight; the flag stays false until a presenter
        // callback resets it. The retry panel is hidden before the loading panel is shown.
        if (isAddLast) {
            isAddLast = false;
            LoadingSample.statusOk(aLoadingAll, aLoadingAllLl0, aLoadingAllLl0Tv);
            showLoading();
            mPresenter.get(site_id);
        }
    }

    @Override
    public void showLoading() {
        LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv, 0, 0);
    }

    @Override
    public void hideLoading() {
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
    }

    @Override
    public ActivityDetailsPresenter loadPresenter() {
        return new ActivityDetailsPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_details;
    }

    @Override
    public void activitySignOptFail(String obj) {
        // Resetting the guard here lets the user try the pause or resume action again after a
        // failure.
        hideLoading();
        isAddLast = true;
        Customization.CustomizationToastError(obj);
    }

    @Override
    public void activitySignOptSuccess(ActivityDetailsSignOptBean obj) {
        // The guard must be true before initHttp runs, otherwise the reload after a successful
        // pause or resume would be skipped. On OK the loading panel stays up through the reload;
        // on any other status it is hidden and the server's message is shown.
        isAddLast = true;
        if (obj.getStatus().equals("OK")) {
            ToastUtil.setToastContextShort(obj.getData(), this);
            initHttp();
        } else {
            hideLoading();
            Customization.CustomizationToastError(obj.getError_msg());
        }
    }

    @Override
    public void cancelActivityFail(String obj) {
        isAddLast = true;
        Customization.CustomizationToastError(obj);
    }

    @Override
    public void cancelActivitySuccess(Object obj) {
        isAddLast = true;
        bean = null;
        initData();
    }

    @Override
    public void getFail(String obj) {
        hideLoading();
        isAddLast = true;
        Customization.CustomizationToastError(obj);
        // After a failed load the retry panel is shown; its text view is wired to initHttp in
        // initListener.
        LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl0, aLoadingAllLl0Tv, 45, 0);
    }

    @Override
    public void getSuccess(VOSite obj) {
        hideLoading();
        isAddLast = true;
        bean = obj;
        initData();
        // The sponsor description is loaded into its own frame only when both the map and its
        // sponsor exist. The site description on the next line always loads, and it will throw if
        // getSubSite returns null.
        if (obj.getMap() != null && obj.getMap().getSponsor() != null)
            baseSiteUtils.startCommentHtmlFragment1(this, R.id.list_yueban_discuss_html_fad, obj.getMap().getSponsor().getDetail());
        baseSiteUtils.startCommentHtmlFragment(this, R.id.list_yueban_discuss_html_f, obj.getSubSite().getDetail());
    }

    @Override
    public void initData() {
        // With no site yet this starts the fetch; getSuccess stores the result and calls back into
        // this method, which then takes the rendering branch.
        if (bean == null) {
            initHttp();
        } else {
            // The content block hidden in initView becomes visible only here, once site data is
            // present.
            loadingL1.setVisibility(View.VISIBLE);
            add.setVisibility(View.VISIBLE);
            title.setText("活动详情");
            baseSiteUtils.startCommentMapFragment(this, R.id.list_yueban_discuss_map_f, bean);
            baseSiteUtils.startCommentImgFragment(this, R.id.list_yueban_discuss_img_f, bean);
            BaseViewUtils.setSiteDataImgh(listYuebanDiscussUserF);
            baseSiteUtils.startCommentUserFragment(this, R.id.list_yueban_discuss_user_f, bean);
            initBody();
            baseSiteUtils.startDetailsUserAndOutFragment(this, R.id.list_yueban_discuss_my_f, bean, null, null);

        }
    }

    /**
     * Any exception thrown while filling the fields, such as a null sub-site, is caught and
     * printed, and the fields after the failing one keep their old text.
     */
    private void initBody() {
        try {
            activityDetailsStartEndTime.setText(bean.getSubSite().getStartTime() + "~" + bean.getSubSite().getEndTime());

            // Builds the text appended to the deadline. A null or zero count gives "|已报名0人". A
            // count of 5 gives "|已报名5人". A count of 20 with a maximum of 20 gives "报名人数已满", which
            // replaces the whole suffix including the bar. Integer.equals compares values, not
            // boxed identity.
            String String2 = "|已报名0人";
            if (bean.getCountRegistration() != null && bean.getCountRegistration() > 0) {
                String2 = "|已报名" + bean.getCountRegistration() + "人";
                if (bean.getSubSite().getRegistrationMaximum() != null && bean.getCountRegistration().equals(bean.getSubSite().getRegistrationMaximum()))
                    String2 = "报名人数已满";
            }
            activityDetailsApplyDeadline.setText(bean.getSubSite().getRegistrationDeadline() + String2);
            activityDetailsPrice.setText(PayUtils.getAmount(bean.getSubSite().getRegistrationFee()) + "¥/人");
            // The sponsor entry is visible only when the site has no sponsor yet and is hidden
            // once one exists.
            if (bean.getMap() == null || bean.getMap().getSponsor() == null)
                activityDetailsMyupRmbLl.setVisibility(View.VISIBLE);
            else
                activityDetailsMyupRmbLl.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void initView() {
        if (isOneinitView) {
            isOneinitView = false;
            // The id is read with getInt, matching the Integer extra written by
            // startActivityDetailsActivity; a launch without extras throws here.
            site_id = getIntent().getExtras().getInt("site_id");
            // Stays hidden until initData has a site to render.
            loadingL1.setVisibility(View.GONE);
            baseSiteUtils = new BaseSiteUtils();
            baseSiteUtils.startCommentListFragment(this, R.id.list_yueban_discuss_details_f, site_id);
        }
    }

    @Override
    public void initListener() {
        aLoadingAllLl0Tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initHttp();
            }
        });
        // The header scroll behaviour is attached only once, even if initListener runs again.
        if (isOnesetsSiteTop) {
            isOnesetsSiteTop = false;
            BaseViewUtils.setsSiteTop(osv, dataTopLl, SiteType.活动.getCode(), title, outImg, addImg, outImg1, addImg1);
        }
    }

    @Override
    public void otherViewClick(View v) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reload follows a RESULT_OK from the sponsor or registration screens, or the REFRESH
        // code from the edit screen. Each goes through initHttp, so it is skipped while another
        // request is running.
        if (resultCode == this.RESULT_OK && requestCode == SponsorActivityActivity.SponsorActivityActivity_return)
            initHttp();
        if (resultCode == this.RESULT_OK && requestCode == GetSignInfoActivity.GetSignInfoActivity_return)
            initHttp();
        if (requestCode == UpdataActivityActivity.UpdataActivityActivity_return && resultCode == WoxingApplication.REFRESH) {
            initHttp();
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        setResult(setResult, intent);
        super.onBackPressed();
    }

    @OnClick({R.id.out, R.id.add, R.id.activity_details_myup_rmb, R.id.activity_details_myup_getCoupons, R.id.activity_details_hd, R.id.activity_details_zz, R.id.activity_details_gz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                onBackPressed();
                break;
            case R.id.add:
                // Taps before the site has loaded do nothing, because both menu choices need the
                // publisher's id.
                if (bean == null) return;

                final String[] delete;
                // The publisher gets the activity_details_delete2 menu and everyone else gets
                // activity_details_delete. The callback below matches on the item text, so entries
                // in those arrays must equal the case labels exactly, or they are ignored.
                if (userId.equals(bean.getUserInfo().getId()))
                    delete = getResources().getStringArray(R.array.activity_details_delete2);
                else {
                    delete = getResources().getStringArray(R.array.activity_details_delete);
                }


                mpopModel = new popModel(delete, this, "", new popModel.InfoHint() {
                    @Override
                    public void setOnClickListener(String item, int i) {
                        switch (item) {
                            case "分享":
                                if (bean != null)
                                    CommentRewardFragment.MyShare(bean, ActivityDetailsActivity.this, getView());
                                break;
                            case "编辑":
                                UpdataActivityActivity.startUpdataActivityActivity(ActivityDetailsActivity.this, 1, bean);
                                break;
                            case "取消活动":
                                DialogUtil.getAlertDialog(ActivityDetailsActivity.this, "是否取消活动？", new DialogUtil.AlertDialogListener() {
                                    @Override
                                    public void negativeButtonClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void positiveButtonClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // The cancel request is sent only when no other request is
                                        // in flight; cancelActivitySuccess then clears bean and
                                        // reloads.
                                        if (isAddLast) {
                                            isAddLast = false;
                                            mPresenter.cancelActivity(bean.getSubSite().getId());
                                        }
                                    }
                                });
                                break;
                            case "暂停/开启报名":
                                DialogUtil.getAlertDialog(ActivityDetailsActivity.this, "是否暂停/开启报名？", new DialogUtil.AlertDialogListener() {
                                    @Override
                                    public void negativeButtonClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void positiveButtonClick(DialogInterface dialog, int which) {
                                        // The dialog is dismissed whether or not a request starts;
                                        // a success reloads the site through
                                        // activitySignOptSuccess.
                                        if (isAddLast) {
                                            isAddLast = false;
                                            mPresenter.activitySignOpt(bean.getSubSite().getId() + "");
                                            showLoading();
                                        }
                                        dialog.dismiss();
                                    }
                                });
                                break;
                            case "举报":
                                // The trailing 1 is passed unchanged to the report screen together
                                // with the sub-site id and site type.
                                UpdataCommentReportCampsiteActivity.startUpdataCommentReportCampsiteActivity(ActivityDetailsActivity.this, bean.getSubSite().getId(), bean.getSiteType(), 1);
                                break;
                        }
                    }
                });
                mpopModel.showAtLocation(getView(), Gravity.NO_GRAVITY, 0, 0);
                break;
            case R.id.activity_details_myup_getCoupons:
                // Opens the registration screen for a loaded site; its RESULT_OK comes back
                // through onActivityResult and triggers a reload.
                if (bean != null) GetSignInfoActivity.startGetSignInfoActivity(this, bean);
                break;
            case R.id.activity_details_myup_rmb:
                if (bean == null) return;
                // The publisher cannot sponsor their own event.
                if (userId.equals(bean.getUserInfo().getId()))
                    ToastUtil.setToastContextShort("发布者不能赞助~~", this);
                else {
                    // The event counts as over only when the deadline, start and end strings are
                    // all non-empty and the end time, parsed with the given pattern, lies before
                    // the current time. In every other case, including a missing date, the sponsor
                    // screen opens.
                    if (!TextUtils.isEmpty(bean.getSubSite().getRegistrationDeadline()) && !TextUtils.isEmpty(bean.getSubSite().getStartTime()) && !TextUtils.isEmpty(bean.getSubSite().getEndTime()) &&
                            Time.dateTo(bean.getSubSite().getEndTime(), "yyyy-MM-dd HH:mm:ss") < System.currentTimeMillis()) {
                        ToastUtil.setToast("活动结束");
                    } else
                        SponsorActivityActivity.startSponsorActivityActivity(ActivityDetailsActivity.this, bean);
                }
                break;
            case R.id.activity_details_hd:
                // Scrolls so that the anchor section's bottom edge sits 70dp below the top of the
                // scroll view's content window, then marks the pressed tab. The zz and gz tabs
                // both scroll to the activityDetailsGzLl anchor.
                osv.scrollTo(0, activityDetailsHdLl.getBottom() - DensityUtil.dip2px(70));
                setSiteRl(activityDetailsHd);
                break;
            case R.id.activity_details_zz:
                osv.scrollTo(0, activityDetailsGzLl.getBottom() - DensityUtil.dip2px(70));
                setSiteRl(activityDetailsZz);
                break;
            case R.id.activity_details_gz:
                osv.scrollTo(0, activityDetailsGzLl.getBottom() - DensityUtil.dip2px(70));
                setSiteRl(activityDetailsGz);
                break;
        }
    }

    private static int dp = DensityUtil.dip2px(45);

    /**
     * Clears all three tabs before selecting the given one, so exactly one is marked after each
     * tap.
     */
    private void setSiteRl(BottomTextMenuSite item) {
        activityDetailsGz.setUnSelected();
        activityDetailsZz.setUnSelected();
        activityDetailsHd.setUnSelected();
        item.setSelected();
    }

    /**
     * Static accessors that give code outside this class the loaded site, the request guard and
     * the reload entry point. setAddLast must be paired with a later reset, or initHttp will stay
     * blocked.
     */
    public static VOSite getBean(ActivityDetailsActivity mActivity) {
        return mActivity.bean;
    }

    public static boolean isAddLast(ActivityDetailsActivity mActivity) {
        return mActivity.isAddLast;
    }

    public static void setAddLast(ActivityDetailsActivity mActivity, boolean isAddLast) {
        mActivity.isAddLast = isAddLast;
    }

    public static void retryHttp(ActivityDetailsActivity mActivity) {
        mActivity.initHttp();
    }

    /**
     * Integer.valueOf throws NumberFormatException for an id string that is not a decimal integer.
     */
    public static void startActivityDetailsActivity(Activity context, String site_id) {
        startActivityDetailsActivity(context, Integer.valueOf(site_id));
    }

    /**
     * The launching Activity receives this screen's result under ActivityDetailsActivity_return.
     */
    public static void startActivityDetailsActivity(Activity context, Integer site_id) {
        Intent intent = new Intent(context, ActivityDetailsActivity.class);
        intent.putExtra("site_id", site_id);
        context.startActivityForResult(intent, ActivityDetailsActivity_return);
    }
}
