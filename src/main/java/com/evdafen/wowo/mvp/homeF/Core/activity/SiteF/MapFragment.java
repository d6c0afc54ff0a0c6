/*
 * Shows one site's summary card. The site id comes from the fragment arguments, the presenter
 * fetches the VOSite, and the card shows image, title and distance, plus either score counts or
 * address and phone depending on the site type. initData and the presenter callbacks form a loop:
 * initData starts a fetch while bean is null, and getSuccess stores the result and calls initData
 * again to render it. The isAddLast flag keeps at most one fetch in flight. Clicks open
 * navigation, which needs VIP status or a reward video, or open the site's detail page.
 */
package com.evdafen.wowo.mvp.homeF.Core.activity.SiteF;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.activity.money.Utils.PayUtils;
import com.evdafen.wowo.mvp.MyF.activity.vip.VipUtils;
import com.evdafen.wowo.mvp.chooser.YueBan.popNavigation;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.contract.SiteF.MapContract;
import com.evdafen.wowo.mvp.homeF.Core.presenter.SiteF.MapPresenter;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.homeF.WoWo.CustomizationPublic.SiteListCustomization;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.getWoWoOneActivity;
import com.evdafen.wowo.mvp.homePage.fragment.startSiteUtils;
import com.evdafen.wowo.mvp.mvp.base.BaseFragment;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.LoadingStatus;

public class MapFragment extends BaseFragment<MapPresenter> implements MapContract.View {
    /**
     * 页面参数
     */
    private Integer site_id;//站点id
    private Integer index;  //第几个

    /**
     * 数据处理
     */
    private VOSite bean;//详情

    /**
     * Returns the loaded site, null before the first successful fetch; the reward-video callback
     * reads it through here.
     */
    public VOSite getBean() {
        return bean;
    }

    /**
     * 页面处理
     */
    private boolean isAddLast = true;
    //ButterKnife绑定对象
    Unbinder unbinder;
    private boolean isOneinitData = true;//第一次

    @BindView(R.id.p_w_img_head)
    ImageView pWImgHead;//头像
    @BindView(R.id.p_w_tv_title)
    TextView pWTvTitle;//title
    @BindView(R.id.wo_label_00)
    ImageView woLabel00;
    @BindView(R.id.wo_label_01)
    TextView woLabel01;
    @BindView(R.id.wo_label_02)
    TextView woLabel02;
    @BindView(R.id.wo_label_03)
    TextView woLabel03;
    @BindView(R.id.wo_label_04)
    TextView woLabel04;
    @BindView(R.id.list_wowo_simplify_ll)
    LinearLayout listWowoSimplifyLl;//隐
    @BindView(R.id.p_w_ll_gps)
    LinearLayout pWLlGps;//导航clik
    @BindView(R.id.pop_nearby_wowo_layout)
    LinearLayout popNearbyWowoLayout;
    @BindView(R.id.p_w_rb_score)
    RatingBar pWRbScore;//隐
    @BindView(R.id.p_w_tv_score)
    TextView pWTvScore;//隐 分数
    @BindView(R.id.p_w_tv_wwid)
    TextView pWTvWwid;//距离
    @BindView(R.id.p_w_ll_score)
    LinearLayout pWLlScore;//隐 分数条
    @BindView(R.id.p_w_tv_1)
    TextView pWTv1;//8人收藏/0条评论/1人分享
    @BindView(R.id.p_w_tv_2)
    TextView pWTv2;
    @BindView(R.id.p_w_tv_3)
    TextView pWTv3;
    @BindView(R.id.pop_ll_wowo)
    LinearLayout popLlWowo;//详情clik

    @BindView(R.id.loading_load_pb)
    ProgressBar loadingLoadPb;
    @BindView(R.id.loading_load_ll)
    LinearLayout loadingLoadLl;//请求框
    @BindView(R.id.loading_load_tv_1)
    TextView loadingLoadTv1;
    @BindView(R.id.loading_load_tv_2)
    TextView loadingLoadTv2;
    @BindView(R.id.a_loading_load)
    LinearLayout aLoadingLoad;//加载背景
    @BindView(R.id.a_map_wowo_layout)
    RelativeLayout aMapWowoLayout;

    @BindView(R.id.p_w_tv_site)
    TextView pWTvSite;//地址
    @BindView(R.id.address_ll)
    LinearLayout addressLl;//地址显示

    @Override
    public int getLayoutId() {
        return R.layout.a_map_my_layout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Inherited flag, reset to false each time the view is created.
        isVisibleTf = false;//默认不可见
        // The returned Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);//返回一个绑定对象
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field and removes the two click listeners, so code running
        // afterwards must cope with null views.
        unbinder.unbind();//解除绑定
    }

    @Override
    public MapPresenter loadPresenter() {
        return new MapPresenter();
    }

    @OnClick({R.id.p_w_ll_gps, R.id.pop_ll_wowo})
    public void onViewClicked(View view) {
        // Both ids are routed here by the binding class; the detail branch uses the same null-bean
        // toast guard as startLLGps.
        switch (view.getId()) {
            case R.id.p_w_ll_gps://gps
                startLLGps();
                break;
            case R.id.pop_ll_wowo://详情
                if (bean == null) {
                    ToastUtil.setToastContextShort("加载中...", getContext());
                    return;
                }
                startSiteUtils.startSite(getActivity(), bean.getSiteType(), bean.getSiteId(), -1);
                break;
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * gps
     */
    private void startLLGps() {
        if (bean == null) {
            ToastUtil.setToastContextShort("加载中...", getContext());
            return;
        }
        //当前动态、无需限制或VIP可直接导航, 否则需解锁
        if (bean.getSiteId() == WoxingApplication.currentDynamicId/*解锁权限*/ || VipUtils.isNeedLimit(bean) || VipUtils.isVip()) {
            // The popup needs permission to query installed apps. Without it the permission is
            // requested with request code 1 and no popup appears on this click.
            if (popNavigation.hasAppListPermission(getContext()/*检测权限*/)) {
                // Coordinates are passed longitude first; the popup is shown at the inherited view
                // field and its name callback does nothing.
                new popNavigation(getContext(), bean.getSubSite().getLongitude(), bean.getSubSite().getLatitude(), new popNavigation.InfoHint() { /*弹窗*/
                    @Override
                    public void setOnClickListener(String name) {

                    }
                }).showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
            } else {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.QUERY_ALL_PACKAGES}, 1/*申请权限*/);
            }
        } else {
            new AlertDialog.Builder(getContext())
                    .setTitle("解锁功能")
                    .setMessage("您需要成为VIP会员或观看激励视频来解锁此功能")
                    .setPositiveButton("VIP充值", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            VipUtils.buyVip(getContext());
                        }
                    })
                    .setNegativeButton("观看激励视频", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Reads the bean through getBean at click time, so it uses whichever
                            // site is loaded then.
                            getWoWoOneActivity.showRewardVideo(getActivity(), getBean().getSiteId(),
                                    new getWoWoOneActivity.showRewardVideoOnClickListener() {
                                        @Override
                                        public void onClick() {/*看完视频后重新导航*/
                                            // Re-runs the whole check from the top rather than
                                            // opening the popup directly, so the unlock condition
                                            // is evaluated again after the video.
                                            startLLGps();
                                        }
                                    });
                        }
                    }).show();
        }
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        // Both values default to 0 if the key is missing from the arguments.
        site_id = arguments.getInt("site_id");
        index = arguments.getInt("index");
    }

    @Override
    public void initData() {
        // With no data this call only starts the fetch; getSuccess later calls initData again with
        // bean set.
        if (bean == null) {
            initHttp();
            return;
        }
        if (isOneinitData) {
            isOneinitData = false;
        }
        try {
            // Falls back to a manual lookup when the bound field is null, for example after
            // unbind.
            if (pWImgHead == null) {
                pWImgHead = getView().findViewById(R.id.p_w_img_head);//未绑定时重新查找
            }
            // A site without a sub-site leaves the card unfilled.
            if (bean.getSubSite() == null) return;//未加载完成

            // Only the first image is shown, and only when the list is non-empty.
            if ((bean.getSubSite().getImageList() != null && bean.getSubSite().getImageList().size() > 0)) {
                GlideShow.listRound(bean.getSubSite().getImageList().get(0), getContext(), pWImgHead);
            }
            pWTvTitle.setText(bean.getSubSite().getName());
            // An empty or null name falls back to the description.
            if (TextUtils.isEmpty(bean.getSubSite().getName())) {
                pWTvTitle.setText(bean.getSubSite().getDescription());
            }
            // User position saved under these keys, defaulting to 39.9 and 116.4. A stored value
            // that does not parse throws into the catch below, leaving the rest of the card
            // unfilled.
            Double Latitude = Double.valueOf(SpUtils.get("Latitude", "39.9").toString()/*默认*/);//纬度
            Double Longitude = Double.valueOf(SpUtils.get("Longitude", "116.4").toString());//经度
            // Site coordinates come first, then the user's; the helper writes the distance text
            // into pWTvWwid.
            SiteListCustomization.getLocation(bean.getSubSite().getLongitude(), bean.getSubSite().getLatitude(), Longitude, Latitude,
                    pWTvWwid);
            // Starts out invisible, so a type outside both case lists shows no score bar.
            pWLlScore.setVisibility(View.INVISIBLE);
            switch (bean.getSiteType()) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 10: /* 露营地 */
                    listWowoSimplifyLl.setVisibility(View.VISIBLE);
                    addressLl.setVisibility(View.GONE);

                    //标签
                    SiteListCustomization.setWoWoLabelSubtype(bean, woLabel00, woLabel01, woLabel02, woLabel03, woLabel04);

                    pWLlScore.setVisibility(View.VISIBLE);
                    //分数处理
                    float averageScore = bean.getAverageScore() == null ? 0 : bean.getAverageScore();
                    int collect = bean.getCountCollect() == null ? 0 : bean.getCountCollect();
                    int count_comment = bean.getCountComment() == null ? 0 : bean.getCountComment();
                    int count_share = bean.getCountReward() == null ? 0 : bean.getCountReward();
                    pWRbScore.setRating(averageScore);
                    pWTvScore.setText(averageScore + "分");
                    pWTv1.setText(collect + "人收藏");
                    pWTv2.setText(count_comment + "条评论");
                    pWTv3.setText(count_share + "人犒赏");
                    // Type 10 replaces the third counter with the cheapest of the parking, trailer
                    // and tent prices. Prices 5000, 3000 and 8000 give small(small(5000, 3000),
                    // 8000) = 3000, which is formatted by PayUtils.getAmount and shown with "¥"
                    // before and "起" after.
                    if (bean.getSiteType() == 10) {
                        //取最低价
                        int small = small(small(bean.getSubSite().getParkingSpacePrice(), bean.getSubSite().getTrailerSpacePrice()),
                                bean.getSubSite().getTentSpacePrice());
                        pWTv3.setText("¥" + PayUtils.getAmount(small) + "起");
                    }
                    break;
                case 6:
                case 7:
                case 8:
                case 9:
                case 11:
                    listWowoSimplifyLl.setVisibility(View.GONE);
                    addressLl.setVisibility(View.VISIBLE);
                    pWTvSite.setText(bean.getSubSite().getAddress());//地址
                    // Type 11 shows no phone line.
                    if (bean.getSiteType() == 11) {
                        pWTv1.setText("");
                    } else {
                        pWTv1.setText("电话：" + (bean.getSubSite().getPhone() != null ? bean.getSubSite().getPhone() : ""));
                    }
                    pWTv2.setText((bean.getCountComment() == null ? 0 : bean.getCountComment()) + "条评论");
                    pWTv3.setText((bean.getCountShare() == null ? 0 : bean.getCountShare()) + "人分享");
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void initHttp() {
        // Guard against overlapping requests: cleared here and restored in getSuccess or getFail.
        if (isAddLast) {
            isAddLast = false;
            // The loading indicator changes only while the page is visible to the user; the fetch
            // runs either way.
            if (getUserVisibleHint()) {//当前显示处理
                LoadingStatus.Status_Loading(aLoadingLoad, loadingLoadLl, loadingLoadTv1);
            }
            mPresenter.get(site_id);
        }
    }

    @Override
    public void getSuccess(VOSite site) {
        isAddLast = true;
        // A null result is treated as a failure, so the error state shows and isAddLast is still
        // restored.
        if (site == null) {
            getFail("");
        } else {
            if (getUserVisibleHint()) {//当前显示处理
                LoadingStatus.Status_Ok(aLoadingLoad, loadingLoadLl, loadingLoadTv1);
            }
            // Stored before initData so that call renders the card instead of fetching again.
            bean = site;
            initData();

        }
    }

    @Override
    public void getFail(String err) {
        isAddLast = true;
        if (getUserVisibleHint()) {//当前显示处理
            LoadingStatus.Status_No(aLoadingLoad, loadingLoadLl, loadingLoadTv1);
        }
    }

    //重写监听
    @Override
    public void otherViewClick(View view) {

    }

    @Override
    public void initListener() {

    }

    /**
     * 其余
     */
    private int small(int a, int b) {
        // Returns the lower value; when the two are equal it returns b, which is the same number.
        return a >= b ? b : a;
    }
}
