/*
 * Shows the details of one trailer room and lets the user book it with a payment password. A
 * caller starts it through startQueryTuoguaDetailsActivity, and initView reads those extras once.
 * initData then either asks the presenter for the room data or, once the bean is stored, fills the
 * text fields, the image banner and the booking bar. The presenter answers through
 * trailerRoomDataSuccess/Fail and subscribeSuccess/Fail. These switch the shared loading panels
 * and reset the isAddLast flag, which blocks a second request while one is running. A successful
 * booking opens the order details screen with the returned order id.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.activity.indent.TrailerCar.indentTrailerDetailsActivity;
import com.evdafen.wowo.mvp.MyF.activity.money.Utils.DialogMoneyUtils;
import com.evdafen.wowo.mvp.view.Vertical_View.VerticalScrollView;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.QueryTuoguaDetailsBean;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.QueryTuoguaDetailsSubscribeBean;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.TuoguaManageBean;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.contract.QueryTuoguaDetailsContract;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.presenter.QueryTuoguaDetailsPresenter;
import com.evdafen.wowo.mvp.homeF.Changjia.activity.QueryUserFangCheDetailsActivity;
import com.evdafen.wowo.mvp.homeF.Changjia.adapter.ChangjiaCarDetailsImageLoader;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.MD5JM;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingSample;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xutils.common.util.DensityUtil;

/*
*
* 点进查看详情
*
*
* */
public class QueryTuoguaDetailsActivity extends BaseActivity<QueryTuoguaDetailsPresenter> implements QueryTuoguaDetailsContract.View {

    @BindView(R.id.bill_details_vip_ic)
    ImageView billDetailsVipIc;
    @BindView(R.id.activity_select_tuogua_details_banner)
    Banner activitySelectTuoguaDetailsBanner;
    @BindView(R.id.photoViewPager)
    ViewPager photoViewPager;
    @BindView(R.id.activity_select_tuogua_details_topic)
    RelativeLayout activitySelectTuoguaDetailsTopic;
    @BindView(R.id.activity_select_tuogua_details_name)
    TextView activitySelectTuoguaDetailsName;
    @BindView(R.id.activity_select_tuogua_details_area)
    TextView activitySelectTuoguaDetailsArea;
    @BindView(R.id.activity_select_tuogua_details_capacity)
    TextView activitySelectTuoguaDetailsCapacity;
    @BindView(R.id.activity_select_tuogua_details_bed)
    TextView activitySelectTuoguaDetailsBed;
    @BindView(R.id.activity_select_tuogua_details_food)
    TextView activitySelectTuoguaDetailsFood;
    @BindView(R.id.activity_select_tuogua_details_media_ll)
    LinearLayout activitySelectTuoguaDetailsMediaLl;
    @BindView(R.id.activity_select_tuogua_details_media)
    TextView activitySelectTuoguaDetailsMedia;
    @BindView(R.id.activity_select_tuogua_details_network_ll)
    LinearLayout activitySelectTuoguaDetailsNetworkLl;
    @BindView(R.id.activity_select_tuogua_details_network)
    TextView activitySelectTuoguaDetailsNetwork;
    @BindView(R.id.activity_select_tuogua_details_fridge_ll)
    LinearLayout activitySelectTuoguaDetailsFridgeLl;
    @BindView(R.id.activity_select_tuogua_details_fridge)
    TextView activitySelectTuoguaDetailsFridge;
    @BindView(R.id.activity_select_tuogua_details_kitchen_ll)
    LinearLayout activitySelectTuoguaDetailsKitchenLl;
    @BindView(R.id.activity_select_tuogua_details_kitchen)
    TextView activitySelectTuoguaDetailsKitchen;
    @BindView(R.id.activity_select_tuogua_details_oven_ll)
    LinearLayout activitySelectTuoguaDetailsOvenLl;
    @BindView(R.id.activity_select_tuogua_details_oven)
    TextView activitySelectTuoguaDetailsOven;
    @BindView(R.id.activity_select_tuogua_details_carport_ll)
    LinearLayout activitySelectTuoguaDetailsCarportLl;
    @BindView(R.id.activity_select_tuogua_details_carport)
    TextView activitySelectTuoguaDetailsCarport;
    @BindView(R.id.activity_select_tuogua_details_suite_ll)
    LinearLayout activitySelectTuoguaDetailsSuiteLl;
    @BindView(R.id.activity_select_tuogua_details_suite)
    TextView activitySelectTuoguaDetailsSuite;
    @BindView(R.id.activity_select_tuogua_details_bathroom_ll)
    LinearLayout activitySelectTuoguaDetailsBathroomLl;
    @BindView(R.id.activity_select_tuogua_details_bathroom)
    TextView activitySelectTuoguaDetailsBathroom;
    @BindView(R.id.activity_select_tuogua_details_data_ll)
    VerticalScrollView activitySelectTuoguaDetailsDataLl;
    @BindView(R.id.activity_select_tuogua_details_btn_name)
    TextView activitySelectTuoguaDetailsBtnName;
    @BindView(R.id.activity_select_tuogua_details_btn_number_rmb)
    TextView activitySelectTuoguaDetailsBtnNumberRmb;
    @BindView(R.id.activity_select_tuogua_details_predetermine)
    TextView activitySelectTuoguaDetailsPredetermine;
    @BindView(R.id.activity_select_tuogua_details)
    RelativeLayout activitySelectTuoguaDetails;
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add_ic)
    ImageView addIc;
    @BindView(R.id.add_tv)
    TextView addTv;
    @BindView(R.id.add)
    LinearLayout add;
    @BindView(R.id.activity_select_tuogua_details_agreement_t_1)
    TextView activitySelectTuoguaDetailsAgreementT1;
    @BindView(R.id.a_loading_all_ll1_pb)
    ProgressBar aLoadingAllLl1Pb;
    @BindView(R.id.a_loading_all_ll1_tv)
    TextView aLoadingAllLl1Tv;
    @BindView(R.id.a_loading_all_ll1)
    LinearLayout aLoadingAllLl1;
    @BindView(R.id.a_loading_all_ll0_tv)
    TextView aLoadingAllLl0Tv;
    @BindView(R.id.a_loading_all_ll0)
    LinearLayout aLoadingAllLl0;
    @BindView(R.id.a_loading_all)
    RelativeLayout aLoadingAll;
    @BindView(R.id.a_loading_all_ll2)
    LinearLayout aLoadingAllLl2;
    @BindView(R.id.a_loading_all_ll2_pb)
    ProgressBar aLoadingAllLl2Pb;
    @BindView(R.id.a_loading_all_ll2_tv)
    TextView aLoadingAllLl2Tv;
    @BindView(R.id.activity_select_tuogua_details_btn_ll)
    RelativeLayout activitySelectTuoguaDetailsBtnLl;
    @BindView(R.id.activity_select_tuogua_details_agreement_t_2)
    TextView activitySelectTuoguaDetailsAgreementT2;
    @BindView(R.id.activity_select_tuogua_details_agreement_t_3)
    TextView activitySelectTuoguaDetailsAgreementT3;
    /**
     * Key of the room being shown; it is sent with both the room data request and the booking
     * request.
     */
    private String trailerRoomKey = "";
    /**
     * Launch mode taken from the extras: 1 means the caller started this screen for a result, -1
     * means a plain start.
     */
    private int type = 0;
    /**
     * Passed through unchanged as the second argument of the booking request.
     */
    private String Mydata = "";
    /**
     * 0 turns on the total-price and wallet-balance booking bar; any other value shows today's
     * room price and the not-bookable state.
     */
    private int IsBooking = -1;
    /**
     * Price in hundredths of the displayed amount: the bar divides it by 100f, so 12850 reads as
     * 128.5. Booking sends it unchanged as a string.
     */
    private int DailyPrice = 0;
    /**
     * Read from SpUtils once, when the activity object is created, with 0 as the default, so a
     * later change to the stored id is not seen by this instance.
     */
    private String userId = SpUtils.get("id", 0).toString();
    /**
     * Null until room data arrives. initData uses it to choose between requesting and rendering,
     * and the share and booking paths read it.
     */
    private QueryTuoguaDetailsBean bean;
    /**
     * Day count shown in the booking bar as 共N天.
     */
    private int Mysize;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_tuogua_details;
    }

    @Override
    protected QueryTuoguaDetailsPresenter loadPresenter() {
        return new QueryTuoguaDetailsPresenter();
    }

    /**
     * Packs the arguments as extras under the same keys initView reads. Only type 1 and -1 start
     * anything: 1 uses startActivityForResult with WoxingApplication.REFRESH as the request code,
     * -1 starts without a result, and any other type opens nothing.
     */
    public static void startQueryTuoguaDetailsActivity(Activity activity, int type, String trailerRoomKey, String Mydata, int IsBooking, int DailyPrice, int Mysize) {
        Intent intent = new Intent(activity, QueryTuoguaDetailsActivity.class);
        intent.putExtra("trailerRoomKey", trailerRoomKey);
        intent.putExtra("type", type);
        intent.putExtra("Mydata", Mydata);
        intent.putExtra("IsBooking", IsBooking);
        intent.putExtra("DailyPrice", DailyPrice);
        intent.putExtra("Mysize", Mysize);
        if (type == 1) {
            activity.startActivityForResult(intent, WoxingApplication.REFRESH);
        } else if (type == -1) {
            activity.startActivity(intent);
        }
    }

    /**
     * Busy flag shared by both network calls. It is cleared when a request is sent and set back to
     * true in every success and failure callback, so taps made during a request do nothing.
     */
    private boolean isAddLast = true;
    /**
     * Lets initView read the extras and set the fixed texts only on its first call.
     */
    private boolean isOneinitView = true;

    @Override
    protected void initView() {
        /*设置公告内容*/
        if (isOneinitView) {
            isOneinitView = false;
            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            // These keys match the ones written by startQueryTuoguaDetailsActivity; any other way
            // of starting this screen must supply the same extras.
            trailerRoomKey = bundle.getString("trailerRoomKey");
            type = bundle.getInt("type");
            Mydata = bundle.getString("Mydata");
            Mysize = bundle.getInt("Mysize");
            IsBooking = bundle.getInt("IsBooking");
            DailyPrice = bundle.getInt("DailyPrice");
            title.setText("托挂详情");
            // The right-hand action stays invisible. initMyDataTop later gives it the share icon
            // and text but does not change its visibility.
            add.setVisibility(View.INVISIBLE);
            // Each agreement line is built as HTML: a colored label, then the string resource in
            // black, rendered by Html.fromHtml.
            activitySelectTuoguaDetailsAgreementT1.setText(Html.fromHtml("<font color='#01EEB4'> 限时取消 </font>  </font><font color='#000000' >" + getResources().getString(R.string.activity_select_tuogua_details_agreement_t_1) + "</font>"));
            activitySelectTuoguaDetailsAgreementT2.setText(Html.fromHtml("<font color='#FF2600'> 扫码确认 </font>  </font><font color='#000000' >" + getResources().getString(R.string.activity_select_tuogua_details_agreement_t_2) + "</font>"));
            activitySelectTuoguaDetailsAgreementT3.setText(Html.fromHtml("<font color='#FF9300'> 约定提示 </font>  </font><font color='#000000' >" + getResources().getString(R.string.activity_select_tuogua_details_agreement_t_3) + "</font>"));
        }
    }

    @Override
    protected void initListener() {
    }

    private void initHttp() {
        // Skips the call while another request is in flight.
        if (isAddLast) {
            isAddLast = false;
            // Hides the ll0 panel and shows the ll2 loading panel before the request; each room
            // data callback hides ll2 again.
            LoadingSample.statusOk(aLoadingAll, aLoadingAllLl0, aLoadingAllLl0Tv);
            LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv, 45, 0);
            mPresenter.trailerRoomData(trailerRoomKey);
        }
    }

    @Override
    protected void initData() {
        // First pass: with no data yet, it requests it. trailerRoomDataSuccess stores the bean and
        // calls initData again, which then takes the rendering branch.
        if (bean == null) {
            initHttp();
        } else {
            if (bean.getTrailerRoom() != null) {
                initMyDataTop(bean.getTrailerRoom());
                if (bean.getTrailerRoom().getImages() != null) {
                    initMyDataTopIC(bean.getTrailerRoom().getImages());
                }
                initMyDataBtn(bean.getTrailerRoom());
            }
        }
    }

    private void initMyDataBtn(TuoguaManageBean.TrailerRoomsBean model) {
        // With IsBooking 0, the bar shows the total from the extras: DailyPrice 12800 gives
        // 订单总房价：¥128.0. It also shows the stored wallet amount divided by 100, so 5000 reads as
        // 50.0.
        if (IsBooking == 0) {
            String tgName = "订单总房价：¥" + DailyPrice / 100f;
            String tgrmb = "共" + Mysize + "天   钱包余额：¥" + Float.valueOf(SpUtils.get("amount", 0).toString()) / 100f;
            activitySelectTuoguaDetailsBtnName.setText(tgName);
            activitySelectTuoguaDetailsBtnNumberRmb.setText(tgrmb);
        } else {
            // Any other IsBooking value shows the room's own daily price and sets the text 不可预定.
            // The click handler reads that text and refuses to book, because it only books on the
            // exact text 预定.
            String tgName = "今日房价：¥" + model.getDailyPrice() / 100f;
            activitySelectTuoguaDetailsBtnName.setText(tgName);
            activitySelectTuoguaDetailsBtnNumberRmb.setVisibility(View.GONE);
            activitySelectTuoguaDetailsPredetermine.setText("不可预定");
            activitySelectTuoguaDetailsPredetermine.setBackgroundResource(R.drawable.a_grey_bj);
        }
    }

    private void initMyDataTop(TuoguaManageBean.TrailerRoomsBean trailerRoom) {
        addIc.setImageResource(R.mipmap.share_1);
        int px_Padding = DensityUtil.dip2px(4);
        addIc.setPadding(px_Padding, px_Padding, px_Padding, px_Padding);
        addTv.setText("分享");
        // Weight and height are both set to 15. LayoutParams take height in pixels, so 15 is used
        // as a pixel size.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) addIc.getLayoutParams();
        int dp = 15;
        layoutParams.weight = dp;
        layoutParams.height = dp;
        addIc.setLayoutParams(layoutParams);

        activitySelectTuoguaDetailsName.setText(trailerRoom.getRoomTypeName() + "（房号" + trailerRoom.getRoomId() + "）");
        // The area number is shown with a ² sign appended.
        activitySelectTuoguaDetailsArea.setText(trailerRoom.getArea() + "²");
        activitySelectTuoguaDetailsCapacity.setText(trailerRoom.getCapacity() + "");
        activitySelectTuoguaDetailsBed.setText(trailerRoom.getBed());
        activitySelectTuoguaDetailsFood.setText(trailerRoom.getFood());
        // A media value equal to the string "0" shows 无; any other value shows the second entry of
        // the SaveUpTuoguaManage_media array.
        activitySelectTuoguaDetailsMedia.setText(trailerRoom.getMedia().equals("0") ? "无" : getResources().getStringArray(R.array.SaveUpTuoguaManage_media)[1]);
        // Each amenity flag below shows 无 for 0 and 有 for any other number.
        activitySelectTuoguaDetailsNetwork.setText((trailerRoom.getNetwork() == 0) ? "无" : "有");
        activitySelectTuoguaDetailsFridge.setText(trailerRoom.getFridge() == 0 ? "无" : "有");
        activitySelectTuoguaDetailsKitchen.setText((trailerRoom.getKitchen() == 0) ? "无" : "有");
        activitySelectTuoguaDetailsOven.setText((trailerRoom.getOven() == 0) ? "无" : "有");
        activitySelectTuoguaDetailsCarport.setText((trailerRoom.getCarport() == 0) ? "无" : "有");
        activitySelectTuoguaDetailsSuite.setText(trailerRoom.getSuiteName());
        activitySelectTuoguaDetailsBathroom.setText(trailerRoom.getBathroomName());

    }

    private void initMyDataTopIC(final List<TuoguaManageBean.TrailerRoomsBean.ImagesBean> Images) {
        if (Images != null && Images.size() > 0) {
            // The banner box gets full width and a height equal to the number stored under "width"
            // in SpUtils.
            activitySelectTuoguaDetailsTopic.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Integer.valueOf(SpUtils.get("width", 0).toString())));
            // Copies each image URL, in list order, for the banner.
            String[] urls = new String[Images.size()];
            for (int i = 0; i < Images.size(); i++) {
                urls[i] = Images.get(i).getImgUrl();
            }
            List<String> list = Arrays.asList(urls);
            //设置图片加载器
            activitySelectTuoguaDetailsBanner.setImageLoader(new ChangjiaCarDetailsImageLoader());
            //设置图片集合
            activitySelectTuoguaDetailsBanner.setImages(list);
            //设置轮播时间
            activitySelectTuoguaDetailsBanner.setDelayTime(3000);
            activitySelectTuoguaDetailsBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // Builds two lists when the banner is tapped: one URL per image, and the room
                    // type name repeated once per image. Both lists are the same size, so the
                    // tapped position indexes both.
                    List<String> imgs = new ArrayList<>();
                    List<String> names = new ArrayList<>();
                    for (int i = 0; i < Images.size(); i++) {
                        imgs.add(Images.get(i).getImgUrl());
                        names.add(bean.getTrailerRoom().getRoomTypeName());
                    }
                    // Opens the shared full-screen photo pager at the tapped position;
                    // onBackPressed closes it.
                    QueryUserFangCheDetailsActivity.initPhotoViewPager(QueryTuoguaDetailsActivity.this, position, photoViewPager, imgs, names);
                }
            });
            //banner设置方法全部调用完毕时最后调用
            activitySelectTuoguaDetailsBanner.start();
        }
    }

    @Override
    protected void otherViewClick(View view) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void trailerRoomDataSuccess(QueryTuoguaDetailsBean isData) {
        // Resets the busy flag first, so a later request can run whatever the status is.
        isAddLast = true;
        // Only status "OK" with a non-null room shows the content and button panels and hides the
        // loading panel.
        if (isData.getStatus().equals("OK")) {
            if (isData.getTrailerRoom() != null) {
                activitySelectTuoguaDetailsDataLl.setVisibility(View.VISIBLE);
                activitySelectTuoguaDetailsBtnLl.setVisibility(View.VISIBLE);
                LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
                bean = null;
                // Storing the bean before calling initData makes it render instead of requesting
                // again.
                bean = isData;
                initData();
            }
        }
        /*其他情况*/ else {
            // Any other status hides the loading panel and shows the ll0 panel, the same as a
            // failed request.
            LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
            LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl0, aLoadingAllLl0Tv, 45, 0);
        }
    }

    @Override
    public void trailerRoomDataFail(String Msg) {
        // A failed room request resets the busy flag and swaps the loading panel for the ll0
        // panel, so the user sees no content.
        isAddLast = true;
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
        LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl0, aLoadingAllLl0Tv, 45, 0);
    }

    @Override
    public void subscribeSuccess(QueryTuoguaDetailsSubscribeBean isData) {
        // The loading panel shown by isOK is hidden whatever the result is.
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
        isAddLast = true;
        if (isData.getStatus().equals("OK")) {
            // Opens the order details with the returned order id as a string and "1" as the second
            // argument.
            indentTrailerDetailsActivity.startindentTrailerDetailsActivity(this, "" + isData.getOrderId(), "1");
        } else {
            // A status other than "OK" shows the server's error message as an error toast.
            Customization.CustomizationToastError(isData.getError_msg());
        }
    }

    @Override
    public void subscribeFail(String Msg) {
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
        isAddLast = true;
        // A failed booking request shows its message as an error toast; the user stays on this
        // screen and may try again.
        Customization.CustomizationToastError(Msg);
    }

    @Override
    public void onBackPressed() {
        // Back first closes the full-screen photo pager opened from the banner; only when the
        // pager is hidden does back leave the screen.
        if (photoViewPager.getVisibility() == View.VISIBLE) {
            photoViewPager.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @OnClick({R.id.out, R.id.activity_select_tuogua_details_btn_ll, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add:
                // Sharing waits until the room data has loaded.
                if (bean != null) {
                    Share_Tuogua();
                }
                break;
            case R.id.out:
                onBackPressed();
                break;
            case R.id.activity_select_tuogua_details_btn_ll:
                // Booking depends on the button text: only the exact text 预定 opens the password
                // dialog. Any other text, such as 不可预定 from initMyDataBtn, shows a toast instead.
                if (activitySelectTuoguaDetailsPredetermine.getText().toString().equals("预定")) {
                    isOK();
                } else {
                    ToastUtil.setToast("当前不可预定");
                }
                break;
        }
    }

    private void Share_Tuogua() {
    }

    /**
     * 预定验证
     */
    public void isOK() {
        // Asks for the payment password in an input dialog; the negative button does nothing.
        DialogMoneyUtils.DialogRadio_Input_Box(this, "请输入支付密码", "", new DialogMoneyUtils.AlertDialogListenerString() {
            @Override
            public void positiveButtonClick(DialogInterface dialog, String string) {
                // Empty input is ignored. isAddLast stops a second submit while a request is
                // running, and subscribeSuccess or subscribeFail sets it back.
                if (!TextUtils.isEmpty(string) && isAddLast) {
                    isAddLast = false;
                    String pwd1 = string;
                    // The typed password goes through MD5JM.MD5AppJM, and only that result is
                    // sent.
                    pwd1 = MD5JM.MD5AppJM(pwd1, 1);
                    // Sends the room key, Mydata, the transformed password, the stored user id,
                    // and the room's resort id and DailyPrice. The last two are turned into
                    // strings by concatenation.
                    mPresenter.subscribe(trailerRoomKey, Mydata, pwd1, userId, bean.getTrailerRoom().getResortId() + "", DailyPrice + "");
                    // Shows the loading panel after sending; both subscribe callbacks hide it.
                    LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv, 0, 0);
                }
            }

            @Override
            public void negativeButtonClick(DialogInterface dialog, String string) {
            }
        });
    }
}
