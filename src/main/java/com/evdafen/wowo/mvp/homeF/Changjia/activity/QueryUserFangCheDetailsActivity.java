/*
 * Shows one used-vehicle listing, identified by a model id passed in the launch intent, together
 * with the seller's contact block, an image banner, rich-text content and a comment list. initView
 * reads the id and hides the content, and initData starts the request while no bean is held. The
 * presenter answers through usedCarsInfoSuccess, which stores the bean and calls initData again so
 * that the same method now renders it. The isAddLast flag is shared by the fetch and the delete,
 * so only one of these requests runs at a time. The top-right menu offers different actions when
 * the current user owns the listing.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bm.library.PhotoView;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomizationContactData;
import com.evdafen.wowo.mvp.view.Vertical_View.VerticalScrollView;
import com.evdafen.wowo.mvp.chooser.Share.popShareFangChe;
import com.evdafen.wowo.mvp.chooser.bean.shareData;
import com.evdafen.wowo.mvp.chooser.popModel;
import com.evdafen.wowo.mvp.homeF.Changjia.activity.replyComments.fangcheCommentsActivity;
import com.evdafen.wowo.mvp.homeF.Changjia.activity.replyComments.fangcheReplyActivity;
import com.evdafen.wowo.mvp.homeF.Changjia.adapter.ChangjiaCarDetailsImageLoader;
import com.evdafen.wowo.mvp.homeF.Changjia.adapter.QueryUserFangCheDetailsAdapter;
import com.evdafen.wowo.mvp.homeF.Changjia.adapter.lookTop.lookVehicleVerticalAdapter;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.QueryUserFangCheDetailsBean;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.QueryUserFangCheDetailsBean2;
import com.evdafen.wowo.mvp.homeF.Changjia.contract.QueryUserFangCheDetailsContract;
import com.evdafen.wowo.mvp.homeF.Changjia.presenter.QueryUserFangCheDetailsPresenter;
import com.evdafen.wowo.mvp.homeF.WoWo.adapter.VpAdapter;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingSample;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.wasabeef.richeditor.RichEditor;

public class QueryUserFangCheDetailsActivity extends BaseActivity<QueryUserFangCheDetailsPresenter> implements QueryUserFangCheDetailsContract.QueryUserFangCheDetailsView {

    @BindView(R.id.activity_query_user_fang_che_details_btn)
    TextView activityQueryUserFangCheDetailsBtn;
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.add_ic)
    ImageView addIc;
    @BindView(R.id.add)
    LinearLayout add;
    @BindView(R.id.activity_query_user_fang_che_details_name)
    TextView activityQueryUserFangCheDetailsName;

    @BindView(R.id.activity_query_user_fang_che_details_banner)
    Banner activityQueryUserFangCheDetailsBanner;
    @BindView(R.id.activity_query_user_fang_che_details_topic)
    RelativeLayout activityQueryUserFangCheDetailsTopic;
    @BindView(R.id.activity_query_user_fang_che_details_driveType)
    TextView activityQueryUserFangCheDetailsDriveType;
    @BindView(R.id.activity_query_user_fang_che_details_transmission)
    TextView activityQueryUserFangCheDetailsTransmission;
    @BindView(R.id.activity_query_user_fang_che_details_model)
    TextView activityQueryUserFangCheDetailsModel;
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
    @BindView(R.id.activity_query_user_fang_che_details_fuelType)
    TextView activityQueryUserFangCheDetailsFuelType;
    @BindView(R.id.activity_query_user_fang_che_details_time)
    TextView activityQueryUserFangCheDetailsTime;
    @BindView(R.id.activity_query_user_fang_che_details_phone)
    TextView activityQueryUserFangCheDetailsPhone;
    @BindView(R.id.activity_query_user_fang_che_details_editor)
    RichEditor activityQueryUserFangCheDetailsEditor;
    @BindView(R.id.activity_query_user_fang_che_details_data_ll)
    VerticalScrollView activityQueryUserFangCheDetailsDataLl;
    @BindView(R.id.activity_query_user_fang_che_details_ic)
    ImageView activityQueryUserFangCheDetailsIc;
    @BindView(R.id.activity_query_user_fang_che_details_qq)
    RadioButton activityQueryUserFangCheDetailsQq;
    @BindView(R.id.activity_query_user_fang_che_details_WeChat)
    RadioButton activityQueryUserFangCheDetailsWeChat;
    @BindView(R.id.activity_query_user_fang_che_details_private)
    RadioButton activityQueryUserFangCheDetailsPrivate;
    @BindView(R.id.activity_query_user_fang_che_details_phone2)
    RadioButton activityQueryUserFangCheDetailsPhone2;
    @BindView(R.id.activity_query_user_fang_che_details_btn_ll)
    LinearLayout activityQueryUserFangCheDetailsBtnLl;
    @BindView(R.id.photoViewPager)
    ViewPager photoViewPager;
    @BindView(R.id.activity_query_user_fang_che_details_orderAssistance)
    ImageView activityQueryUserFangCheDetailsOrderAssistance;
    @BindView(R.id.a_loading_all_ll2_pb)
    ProgressBar aLoadingAllLl2Pb;
    @BindView(R.id.a_loading_all_ll2_tv)
    TextView aLoadingAllLl2Tv;
    @BindView(R.id.a_loading_all_ll2)
    LinearLayout aLoadingAllLl2;
    @BindView(R.id.a_loading_all_ll1_pb)
    ProgressBar aLoadingAllLl1Pb;
    @BindView(R.id.a_loading_all_ll1_tv)
    TextView aLoadingAllLl1Tv;
    @BindView(R.id.a_loading_all_ll1)
    LinearLayout aLoadingAllLl1;
    @BindView(R.id.a_loading_all_ll0)
    LinearLayout aLoadingAllLl0;
    @BindView(R.id.a_loading_all_ll0_tv)
    TextView aLoadingAllLl0Tv;
    @BindView(R.id.a_loading_all)
    RelativeLayout aLoadingAll;
    @BindView(R.id.activity_query_user_fang_che_details)
    RelativeLayout activityQueryUserFangCheDetails;
    @BindView(R.id.activity_query_user_fang_che_details_myname)
    TextView activityQueryUserFangCheDetailsMyname;
    @BindView(R.id.activity_query_user_fang_che_details_distance)
    TextView activityQueryUserFangCheDetailsDistance;
    @BindView(R.id.activity_query_user_fang_che_details_rv)
    RecyclerView activityQueryUserFangCheDetailsRv;

    /**
     * Kept from getIntent in initView and used only there to read the model id.
     */
    private Intent intent;
    /**
     * Listing id sent with every fetch; it stays empty until initView reads the "modelId" extra.
     */
    private String modelId = "";
    /**
     * The logged-in user's id as a string, read from preferences (default 0) when the activity is
     * constructed; it is compared with the listing owner's id to choose which menu to show.
     */
    private String userId = SpUtils.get("id", 0).toString();

    /**
     * Sends the detail request only when no other request is pending: isAddLast is cleared here
     * and set back to true by the success and failure callbacks. Before the call it swaps the
     * retry panel for the loading spinner.
     */
    private void initHttp() {
        if (isAddLast) {
            isAddLast = false;
            LoadingSample.statusOk(aLoadingAll, aLoadingAllLl0, aLoadingAllLl0Tv);
            LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv,45,0);
            mPresenter.usedCarsInfo(modelId, userId);
        }
    }

    /**
     * Last successful response; null means nothing has loaded yet, and initData uses that to
     * decide between fetching and rendering.
     */
    private QueryUserFangCheDetailsBean2 bean;
    /**
     * Comment-list adapter; initMyDataList builds a new one only while this is null, so the
     * success callback clears it to force a rebuild.
     */
    private QueryUserFangCheDetailsAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;

    @Override
    protected void initData() {
        // First call (bean still null) starts the fetch; the call made from usedCarsInfoSuccess
        // finds the bean and renders each section that is present.
        if (bean == null) {
            initHttp();
        } else {
            // Any exception thrown while rendering is caught and printed, so a bad field leaves
            // the remaining sections of that pass unrendered but does not crash the screen.
            try {
                if (bean.getData().getModel() != null) {
                    initMyDataTop(bean.getData().getModel());
                }

                if (bean.getData().getBannerList() != null) {
                    initMyDataTopIC(bean.getData().getBannerList());
                }

                // The contact block is filled from the linkman part of the data, but only when the
                // model part is present; initMyDataBtn also reads the model's price.
                if (bean.getData().getModel() != null) {
                    initMyDataBtn(bean.getData().getLinkman());
                }
                if (bean.getData().getTCommentList() != null) {
                    initMyDataList(bean.getData().getTCommentList());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the adapter from the comment section, with callbacks for liking, opening all comments
     * and opening a reply thread.
     */
    private void initMyDataList(QueryUserFangCheDetailsBean.WoyouRvInformationBean.TCommentListBean tCommentList) throws Exception {
        if (mAdapter == null) {
            mAdapter = new QueryUserFangCheDetailsAdapter(QueryUserFangCheDetailsActivity.this, tCommentList, true, new QueryUserFangCheDetailsAdapter.InfoHint() {
                @Override
                public void setOnClickListenerPraise(int position, int commentId) {
                    // The comment id is looked up by list position in the stored bean, and "1" is
                    // the type code sent with the like.
                    mPresenter.rvThumbUp(bean.getData().getTCommentList().getRvCommentList().get(position).getId() + "", "1", userId);
                }

                @Override
                public void setOnClickListenerAll() {
                    // Opens the full comment list for this listing with type "1".
                    fangcheCommentsActivity.startfangcheCommentsActivity(QueryUserFangCheDetailsActivity.this, modelId, "1");
                }

                @Override
                public void setOnClickListener(int position) {
                    // Passes the comment, its like status and its images, all taken at the same
                    // position, so these parallel lists in the bean must stay index-aligned.
                    fangcheReplyActivity.startfangcheReplyActivity(QueryUserFangCheDetailsActivity.this, bean.getData().getTCommentList().getRvCommentList().get(position).getId() + "",
                            bean.getData().getTCommentList().getRvCommentList().get(position),
                            bean.getData().getTCommentList().getLikeStatus().get(position),
                            bean.getData().getTCommentList().getRvCommentImages().get(position));
                }
            });
            // The layout manager is attached only on the first build; later rebuilds reuse it and
            // only swap the adapter.
            if (isOneinitData) {
                isOneinitData = false;
                mLinearLayoutManager = new LinearLayoutManager(QueryUserFangCheDetailsActivity.this, LinearLayoutManager.VERTICAL, false);
                activityQueryUserFangCheDetailsRv.setLayoutManager(mLinearLayoutManager);
            }
            activityQueryUserFangCheDetailsRv.setAdapter(mAdapter);
        }
    }

    /**
     * Fills the seller block from the linkman data and the price button from the model data.
     */
    private void initMyDataBtn(QueryUserFangCheDetailsBean2.DataBean.LinkmanBean model) throws Exception {

        MeCustomization.MwCustomizationImgCircle(model.getUserIcon(), QueryUserFangCheDetailsActivity.this, activityQueryUserFangCheDetailsIc);

        // A status of 0 checks the matching contact button and any other value unchecks it; the
        // QQ, WeChat and phone buttons all follow this rule.
        if (model.getQqStatus() == 0) {
            activityQueryUserFangCheDetailsQq.setChecked(true);
        } else {
            activityQueryUserFangCheDetailsQq.setChecked(false);
        }

        if (model.getWeixinStatus() == 0) {
            activityQueryUserFangCheDetailsWeChat.setChecked(true);
        } else {
            activityQueryUserFangCheDetailsWeChat.setChecked(false);
        }

        // The private-message button is always checked, whatever the data says.
        activityQueryUserFangCheDetailsPrivate.setChecked(true);

        if (model.getPhoneStatus() == 0) {
            activityQueryUserFangCheDetailsPhone2.setChecked(true);
        } else {
            activityQueryUserFangCheDetailsPhone2.setChecked(false);
        }
        // Distance text is formatted by the vertical adapter's helper so it matches the list
        // screens.
        lookVehicleVerticalAdapter.MyCustomizationDistance(model.getDistance(),activityQueryUserFangCheDetailsDistance);
        activityQueryUserFangCheDetailsMyname.setText(model.getUserName());
        // The price is shown in units of ten thousand with a yuan sign, so a selling price of 12.5
        // shows as "¥12.5万".
        activityQueryUserFangCheDetailsBtn.setText("¥"+bean.getData().getModel().getSellingPrice()+"万");
    }

    /**
     * Does nothing when the list is null or empty, so the banner keeps its layout height.
     */
    private void initMyDataTopIC(List<QueryUserFangCheDetailsBean2.DataBean.BannerListBean> Images) throws Exception {
        if (Images != null && Images.size() > 0) {
            // Sets the banner height to the stored screen width, which makes the banner square; a
            // stored value that is not a number throws, and initData catches it.
            activityQueryUserFangCheDetailsTopic.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Integer.valueOf(SpUtils.get("width", 0).toString())));
            //定义一个String类型的数组
            String[] urls = new String[Images.size()];
            for (int i = 0; i < Images.size(); i++) {
                urls[i] = Images.get(i).getImageUrl();
            }
            //调用Arrays 的工具类
            List<String> images = Arrays.asList(urls);
            //Banner设置
            //设置图片加载器
            activityQueryUserFangCheDetailsBanner.setImageLoader(new ChangjiaCarDetailsImageLoader());
            //设置图片集合
            activityQueryUserFangCheDetailsBanner.setImages(images);
            //设置轮播时间
            activityQueryUserFangCheDetailsBanner.setDelayTime(3000);
            // A tapped banner image opens the full-screen pager at the same index, with the
            // listing name as the watermark on every image.
            activityQueryUserFangCheDetailsBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // Both lists are rebuilt on each tap from the captured image list, so they
                    // always have the same length.
                    List<String> imgs = new ArrayList<>();
                    List<String> names = new ArrayList<>();
                    for (int i = 0; i < Images.size(); i++) {
                        imgs.add(Images.get(i).getImageUrl());
                        names.add(bean.getData().getModel().getRvName());
                    }
                    initPhotoViewPager(QueryUserFangCheDetailsActivity.this, position, photoViewPager, imgs, names);
                }
            });
            //banner设置方法全部调用完毕时最后调用
            activityQueryUserFangCheDetailsBanner.start();
        }
    }

    /**
     * Static so other screens can reuse it. names must have at least as many entries as imgs,
     * because names.get(i) is read for each image; an empty or null image list returns before the
     * pager is shown.
     */
    public static void initPhotoViewPager(final Activity activity, int position, ViewPager photoViewPager, List<String> imgs, List<String> names) {
        if (imgs == null || imgs.size() == 0) {
            return;
        }

        photoViewPager.setVisibility(View.VISIBLE);

        List<View> viewList = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(activity);

        for (int i = 0; i < imgs.size(); i++) {
            // One page is inflated per image, and its PhotoView loads the URL with the name
            // watermark while the page's own progress bar shows loading.
            final View view = inflater.inflate(R.layout.a_photoview, null);
            PhotoView photoView = view.findViewById(R.id.pv_photo);
            ProgressBar mProgressBar = view.findViewById(R.id.progress);
            MeCustomization.MwCustomization_Watermark(imgs.get(i), activity, photoView, names.get(i), mProgressBar);
            // Turns on zoom and pan gestures for the PhotoView.
            photoView.enable();
            final ViewPager finalPhotoViewPager = photoViewPager;
            // Tapping any page hides the whole pager, the same effect as Back in onBackPressed.
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finalPhotoViewPager.setVisibility(View.GONE);
                }
            });
            viewList.add(view);
        }
        VpAdapter mAdapter = new VpAdapter(activity, viewList);
        photoViewPager.setAdapter(mAdapter);
        // A limit of size minus one keeps every page alive. With three images the limit is 2, so
        // swiping never reloads an image. ViewPager raises any value below 1 to 1.
        photoViewPager.setOffscreenPageLimit(viewList.size() - 1);
        // Opens on the tapped image rather than the first one.
        photoViewPager.setCurrentItem(position);
    }

    /**
     * Turns the menu button into an edit icon, shows it, and fills the spec table from the model.
     */
    private void initMyDataTop(QueryUserFangCheDetailsBean2.DataBean.ModelBean model) throws Exception {
        addIc.setImageResource(R.drawable.iv_edit_ic);
        // 得到LinearLayout.LayoutParams(注意此处是LayoutParams的父类LinearLayout的LayoutParams),因为我的LayoutParams父类是LinearLayout


        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) addIc.getLayoutParams();
        // The same value of 15 is written into both the weight and the height of the icon's layout
        // params.
        int dp = 15;
        layoutParams.weight = dp;
        layoutParams.height = dp;
        addIc.setLayoutParams(layoutParams);
        add.setVisibility(View.VISIBLE);
        activityQueryUserFangCheDetailsName.setText(model.getRvName());
        activityQueryUserFangCheDetailsDriveType.setText(model.getDriveType());
        // Transmission code 0 and code 1 each map to their own label, and any other value falls
        // through to a third label; fuel type below uses the same three-way pattern.
        activityQueryUserFangCheDetailsTransmission.setText(model.getTransmission() == 0 ? "手动" : (model.getTransmission() == 1 ? "自动" : "无动力"));
        activityQueryUserFangCheDetailsModel.setText(model.getModel());
        // Body dimensions are shown as raw numbers followed by "mm", with no unit conversion.
        activityQueryUserFangCheDetailsBodyLength.setText(model.getBodyLength() + "mm");
        activityQueryUserFangCheDetailsBodyWidth.setText(model.getBodyWidth() + "mm");
        activityQueryUserFangCheDetailsBodyHeight.setText(model.getBodyHeight() + "mm");
        // Concatenating with an empty string turns the numeric bed and seat counts into text.
        activityQueryUserFangCheDetailsBedspace.setText(model.getBedspace() + "");
        activityQueryUserFangCheDetailsSeatingCapacity.setText(model.getSeatingCapacity() + "");
        activityQueryUserFangCheDetailsFuelType.setText(model.getFuelType() == 0 ? "汽油" : (model.getFuelType() == 1 ? "柴油" : "电力"));
        activityQueryUserFangCheDetailsTime.setText(model.getEmissionStandard());
        activityQueryUserFangCheDetailsPhone.setText(model.getPhone());
    }

    @Override
    protected void initView() {
        // isOneinitView makes this block run only once, so the model id and the hidden content
        // state are set up a single time.
        if (isOneinitView) {
            isOneinitView = false;
            intent = getIntent();
            modelId = intent.getExtras().getString("modelId");
            // Content and the bottom contact bar stay invisible until a successful response makes
            // them visible.
            activityQueryUserFangCheDetailsDataLl.setVisibility(View.INVISIBLE);
            activityQueryUserFangCheDetailsBtnLl.setVisibility(View.INVISIBLE);
            title.setText("二手车");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_changjia_fang_che_details;
    }

    private popModel mpopModel;

    @Override
    protected void initListener() {
        // The failure panel doubles as a retry button; initHttp ignores the tap while a request is
        // still pending.
        aLoadingAllLl0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initHttp();
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void otherViewClick(View view) {

    }

    /**
     * Set to REFRESH after a successful delete, just before the screen is closed.
     */
    private int setResult = 0;

    @Override
    public void usedCarsInfoSuccess(QueryUserFangCheDetailsBean2 isData) {
        // Allows the next request whatever the outcome.
        isAddLast = true;
        // Content is shown only when the status is "OK" and data is present. An "OK" with null
        // data leaves the loading state as it is, and any other status shows the retry panel.
        if (isData.getStatus().equals("OK")) {
            if (isData.getData() != null) {
                activityQueryUserFangCheDetailsDataLl.setVisibility(View.VISIBLE);
                activityQueryUserFangCheDetailsBtnLl.setVisibility(View.VISIBLE);
                LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
                // Clearing the adapter and bean first makes initData rebuild every section from
                // the new response instead of keeping the old list.
                mAdapter = null;
                bean = null;
                bean = isData;
                initData();
                // The rich-text HTML is rendered by a static helper from the car-details screen
                // into the editor view.
                ChangjiaCarDetailsActivity.initWeb(isData.getData().getHtmlcontext(), activityQueryUserFangCheDetailsEditor);
            }
        } else {
            LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
            LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl0, aLoadingAllLl0Tv, 45,0);
        }
    }

    private boolean isAddLast = true;
    private boolean isOneinitView = true;
    private boolean isOneinitData = true;

    @Override
    public void rvThumbUpSuccess(statusBean isData) {

    }

    @Override
    public void delUsedcarsSuccess(statusBean isData) {
        // Delete finished, so requests are allowed again and the spinner is hidden before the
        // result is checked.
        isAddLast = true;
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
        if (isData.getStatus().equals("OK")) {
            ToastUtil.setToast("删除成功");
            setResult = WoxingApplication.REFRESH;
            // Closes the screen after a successful delete; onBackPressed only finishes the
            // activity when the photo pager is not showing.
            onBackPressed();
        } else {
            Customization.CustomizationToastError(isData.getError_msg());
        }
    }

    @Override
    public void usedCarsInfoFail(String Msg) {
        // On failure the spinner is replaced by the retry panel.
        isAddLast = true;
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
        LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl0, aLoadingAllLl0Tv, 45,0);
    }

    @Override
    public void rvThumbUpFail(String Msg) {

    }

    @Override
    public void delUsedcarsFail(String Msg) {
        isAddLast = true;
        Customization.CustomizationToastError(Msg);
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
    }

    @Override
    public void onBackPressed() {
        // While the full-screen photo pager is visible, Back only hides it and the details screen
        // stays open.
        if (photoViewPager.getVisibility() == View.VISIBLE) {
            photoViewPager.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @OnClick({R.id.out,
            R.id.add,
            R.id.activity_query_user_fang_che_details_ic,
            R.id.activity_query_user_fang_che_details_orderAssistance,
            R.id.activity_query_user_fang_che_details_phone, R.id.activity_query_user_fang_che_details_btn_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                onBackPressed();
                break;
            case R.id.add:
                // The menu opens only after data has loaded, because the owner check and every
                // menu action read the bean.
                if (bean != null) {
                    String mo_id = bean.getData().getModel().getUserId() + "";
                    String[] name;
                    // The owner is the user whose id matches the listing's userId, and owners get
                    // the other string-array menu.
                    if (mo_id.equals(userId)) {
                        name = getResources().getStringArray(R.array.changjia_update_delete2);
                    } else {
                        name = getResources().getStringArray(R.array.changjia_update_delete);
                    }

                    // Menu items are dispatched by their label text, so the labels in both string
                    // arrays must match the case strings below exactly.
                    mpopModel = new popModel(name, QueryUserFangCheDetailsActivity.this, "", new popModel.InfoHint() {
                        @Override
                        public void setOnClickListener(String name, int p) {
                            switch (name) {
                                case "删除":
                                    // Delete asks for confirmation first, and the isAddLast guard
                                    // stops a second delete while one is already running.
                                    DialogUtil.getAlertDialog(QueryUserFangCheDetailsActivity.this, "是否删除？", new DialogUtil.AlertDialogListener() {
                                        @Override
                                        public void positiveButtonClick(DialogInterface dialog, int which) {
                                            if (isAddLast) {
                                                isAddLast = false;
                                                mPresenter.delUsedcars(bean.getData().getModel().getId() + "");
                                                LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv, 0, 0);
                                            }
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void negativeButtonClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });

                                    break;
                                case "评论":
                                    // Opens the comment editor for this listing with request code
                                    // 1 and type "1".
                                    SaveUpFangCheCommentActivity.startSaveUpFangCheCommentActivity(QueryUserFangCheDetailsActivity.this, 1, bean.getData().getModel().getId() + "", "1");
                                    break;
                                case "编辑":
                                    // Opens the edit screen with request code 1 and the whole
                                    // loaded data object.
                                    SaveUpChangjiaCarActivity.startSaveUpChangjiaCarActivity(QueryUserFangCheDetailsActivity.this, 1, bean.getData());
                                    break;
                                case "分享":
                                    if (bean != null) {
                                        Share_FangChe();
                                    }
                                    break;
                            }
                        }
                    });

                    mpopModel.showAtLocation(getView(), Gravity.NO_GRAVITY, 0, 0);
                }
                break;
            case R.id.activity_query_user_fang_che_details_orderAssistance:
                MeCustomization.setSkipDetailsHtml("https://www.rv-portal.example/app/rest/api/wyorder/orderAssistance", QueryUserFangCheDetailsActivity.this);
                break;
            case R.id.activity_query_user_fang_che_details_ic:
                if (bean != null) {
                    // Opens the seller's profile, using the linkman's user id.
                    MeCustomization.setSkipDetailsMyUser(bean.getData().getLinkman().getUserId(), QueryUserFangCheDetailsActivity.this);
                }
                break;
            case R.id.activity_query_user_fang_che_details_phone:
            case R.id.activity_query_user_fang_che_details_btn_ll:
                // Dials the number currently shown in the phone text view, whether the phone label
                // or the bottom bar was tapped.
                MeCustomizationContactData.Phone(QueryUserFangCheDetailsActivity.this, activityQueryUserFangCheDetailsPhone.getText().toString(), 0);
                break;
        }
    }

    /**
     * Builds the share payload from the loaded bean: listing name, id, type "1", and the first
     * banner image as the thumbnail, or an empty string when there are no images.
     */
    private void Share_FangChe() {
        shareData data = new shareData();
        data.setName(bean.getData().getModel().getRvName());
        String url = "";
        if (bean.getData().getBannerList() != null && bean.getData().getBannerList().size() > 0) {
            url = bean.getData().getBannerList().get(0).getImageUrl();
        }
        data.setUrl(url);
        data.setItem_id(bean.getData().getModel().getId() + "");
        data.setType("1");

        // The share popup's callback does nothing here, so the popup handles the sharing itself.
        popShareFangChe popupWindow = new popShareFangChe(QueryUserFangCheDetailsActivity.this, data, new popShareFangChe.InfoHint() {
            @Override
            public void setOnClickListener(String name) {

            }
        });
        popupWindow.showAtLocation(getView(), Gravity.NO_GRAVITY, 0, 0);
    }

    @Override
    protected QueryUserFangCheDetailsPresenter loadPresenter() {
        return new QueryUserFangCheDetailsPresenter();
    }

    /**
     * The "modelId" extra key must match the key initView reads.
     */
    public static void startQueryUserFangCheDetailsActivity(Context context, String modelId) {
        Intent intent = new Intent(context, QueryUserFangCheDetailsActivity.class);
        intent.putExtra("modelId", modelId);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when both the request code and the result code equal REFRESH, so results
        // returned under other codes do not trigger a reload.
        if (resultCode == WoxingApplication.REFRESH && requestCode == WoxingApplication.REFRESH) {
            initHttp();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to the views of this activity.
        ButterKnife.bind(this);

    }
}
