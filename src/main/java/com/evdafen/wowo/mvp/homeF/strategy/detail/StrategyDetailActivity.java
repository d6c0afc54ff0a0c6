/*
 * Shows one guide item for the siteId passed in through start, as a list of guide paragraphs with
 * a header and a footer. With no bean yet, initData calls Refresh, which asks the presenter for
 * page 1. getSuccess stores the returned VOSite in bean and calls initData again, which builds the
 * adapter and, on its first real run only, the header, footer and scroll paging. Later pages are
 * appended through the adapter. Boolean busy flags block a repeat request until the matching
 * presenter success or fail callback clears them. A delete sets a result code that onBackPressed
 * hands back to the caller.
 */
package com.evdafen.wowo.mvp.homeF.strategy.detail;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.PolylineDottedLineType;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.activity.money.TopUpActivity;
import com.evdafen.wowo.mvp.chooser.YueBan.popNavigation;
import com.evdafen.wowo.mvp.homeF.Core.activity.CommentListActivity;
import com.evdafen.wowo.mvp.homeF.Core.activity.PopComment;
import com.evdafen.wowo.mvp.homeF.Core.activity.SiteUtilsF.BaseSiteUtils;
import com.evdafen.wowo.mvp.homeF.Core.activity.SiteUtilsF.BaseViewUtils;
import com.evdafen.wowo.mvp.homeF.Core.activity.SiteUtilsF.CommentRewardFragment;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.utils.Site.MessageSietBean;
import com.evdafen.wowo.mvp.homeF.Core.utils.Site.SiteType;
import com.evdafen.wowo.mvp.homeF.Core.utils.view.XLHRatingBar;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.UpdataCommentReportCampsiteActivity;
import com.evdafen.wowo.mvp.homeF.strategy.GodSwipeRecyclerView;
import com.evdafen.wowo.mvp.homeF.strategy.StrategyUploadActivity;
import com.evdafen.wowo.mvp.homePage.fragment.startSiteUtils;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingStatus;
import com.evdafen.wowo.utils.Dip2px;
import com.evdafen.wowo.utils.baidu.service.MapUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.util.DensityUtil;

/**
 * Implements the contract's view. The presenter reports each request through a success/fail
 * callback pair, and each pair restores the busy flag that its request cleared.
 */
public class StrategyDetailActivity extends BaseActivity<StrategyDetailPresenter> implements StrategyDetailContract.View {

    @BindView(R.id.out)
    RelativeLayout out;


    @BindView(R.id.out_img)
    ImageView outImg;
    @BindView(R.id.add_img)
    ImageView addImg;

    @BindView(R.id.out_img1)
    ImageView outImg1;
    @BindView(R.id.add_img1)
    ImageView addImg1;

    @BindView(R.id.add)
    RelativeLayout add;


    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    GodSwipeRecyclerView recyclerView;

    @BindView(R.id.bill_details_vip_ic)
    ImageView billDetailsVipIc;
    @BindView(R.id.btn_edit)
    ImageButton btnEdit;
    @BindView(R.id.btn_delete)
    ImageButton btnDelete;

    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.ll_btn_collect)
    LinearLayout llBtnCollect;

    @BindView(R.id.iv_comment)
    ImageView ivComment;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.ll_btn_comment)
    LinearLayout llBtnComment;//评论

    @BindView(R.id.ll_btn_report)
    LinearLayout llBtnReport;//举报
    @BindView(R.id.ll_btn_give_ds)
    TextView llBtnGiveDs;//打赏


    @BindView(R.id.data_top_ll)
    LinearLayout dataTopLl;

    private LinearLayout w_map_ll;
    public BaiduMap mBaiduMap;
    private MapView mMapView;
    private MapStatusUpdate mapstatusUpdatePoint;

    private View popupView;
    private TextView pWTvTitle;
    private LinearLayout pWLlGps;

    private MapRelativelayout mapContainer;

    /**
     * Fixed at 13 and used only as the site-type argument to BaseViewUtils.setsSiteTop in
     * initListener.
     */
    private Integer siteType = 13;
    //上个页面传来的值
    private Integer siteId = null;


    private LinearLayoutManager mLinearLayoutManager;
    private StrategyDetailAdapter mAdapter;

    /**
     * Page 1 means a full reload that replaces bean and the adapter; any higher page appends
     * paragraphs to the existing adapter. limit is both the page size sent to the presenter and
     * the threshold that marks the last page.
     */
    private int page = 1;
    private int limit = 3;
    /**
     * True while no guide fetch or delete is in flight. Refresh and the delete confirmation clear
     * it, and getSuccess, getFail and both delete callbacks set it again. Its value is also handed
     * to recyclerView.setALL on the first initData.
     */
    boolean isAddLast = true;
    /**
     * Clear while a collect toggle is pending, so repeated taps on the collect button send only
     * one request.
     */
    boolean isAddLast_collect = true;
    /**
     * While true, the scroll callback advances page and calls Refresh. getSuccess clears it when a
     * page brings fewer than limit paragraphs and sets it again on every page-1 reload.
     */
    boolean chargement_Interrupteur = true;
    //给分不能重复提交
    private boolean isResortGrade = true;
    //是否第一次初始化控件
    private boolean isOneInitView = true;
    /**
     * One-shot guards: initListener sets up the top bar once, and the first initData with a bean
     * builds the header, footer and layout once.
     */
    private boolean isOnesetsSiteTop = true;
    private boolean isOneinitData = true;

    /**
     * Sent as the position in the collect EventBus message and to the comment popup.
     */
    private int position;
    /**
     * Current guide, null until the first page-1 success. The click handlers dereference it
     * without checks, except the reward branch.
     */
    private VOSite bean;
    private BaseSiteUtils baseSiteUtils;

    /**
     * Request code that start uses, so the opening screen can tell this activity's result apart.
     */
    private static final int REQ_MODIFY_FRAGMENT = 0x65;
    /**
     * Result code returned to the caller on back. A value of 0 means no result is set;
     * deleteByIdSuccess sets WoxingApplication.REFRESH.
     */
    private int setResult = 0;

    /**
     * ButterKnife routes every listed view here. Each case works on the loaded bean.
     */
    @OnClick({R.id.out, R.id.ll_btn_collect, R.id.btn_edit, R.id.btn_delete, R.id.add,
            R.id.ll_btn_give_ds, R.id.ll_btn_report, R.id.ll_btn_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                onBackPressed();
                break;

            case R.id.ll_btn_collect:
                //攻略收藏

                if (isAddLast_collect) {
                    // The flag is cleared before the request; collectSuccess or collectFail
                    // restores it.
                    isAddLast_collect = false;

                    mPresenter.collect(bean.getSubSite().getId());
                }

                break;
            case R.id.btn_edit:
                StrategyUploadActivity.start(this, 1, bean);
                break;
            case R.id.btn_delete:
                // Asks for confirmation first. Only the positive button deletes, and only when no
                // fetch or delete already holds isAddLast.
                DialogUtil.getAlertDialog(this, "是否删除？",
                        new DialogUtil.AlertDialogListener() {
                            @Override
                            public void positiveButtonClick(DialogInterface dialog, int which) {
                                dialog.dismiss();


                                 if (isAddLast) {
                                     isAddLast = false;

                                     mPresenter.deleteById(bean.getSubSite().getId());
                                 }




                            }

                            @Override
                            public void negativeButtonClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                break;
            case R.id.add:
                // Shares the loaded guide through the shared helper, using this activity's root
                // view.
                CommentRewardFragment.MyShare(bean, this, getView());
                break;


            // Opens the report screen for this guide's sub-site id and site type, with a fixed
            // mode argument of 1.
            case R.id.ll_btn_report:

                //举报
                UpdataCommentReportCampsiteActivity.startUpdataCommentReportCampsiteActivity(this, bean.getSubSite().getId(), bean.getSiteType(), 1);
                break;
            case R.id.ll_btn_give_ds:

                //打赏

                if (null == bean) {
                    return;
                }
                // The logged-in user id comes from SpUtils with a default of 0, so a user who is
                // not logged in never matches an author here.
                if (bean.getUserInfo().getId().equals(Integer.valueOf(SpUtils.get("loginUserTag", 0).toString()))) {
                    return;
                }
                if (bean.getSubSite().getStatus() != 1) {
                    ToastUtil.setToast("审核通过后才能购买");
                    return;
                }
                if (bean.getMap().isIsCanShow()) {
                    llBtnGiveDs.setText("已购买");
                    return;
                }
                TopUpActivity.startGuidePay(this, bean.getSubSite().getId(),bean.getSubSite().getSellPrice());
                break;
            case R.id.ll_btn_comment:

                // Opens the comment popup for this guide with its author's id and name; the result
                // callback does nothing.
                PopComment.startPopComment(this, null, 1, bean, position, bean.getSiteId()
                        , 0, 0, 0, bean.getUserInfo().getId(), bean.getUserInfo().getName(), (str, type) -> {

                        });

                break;

        }
    }

    /**
     * Both live in the footer and are found on the first initData. They stay null until then, so
     * the score callbacks assume the footer exists.
     */
    private RelativeLayout llBtnGiveScore;
    private XLHRatingBar rbGiveScore;


    @Override
    public StrategyDetailPresenter loadPresenter() {
        return new StrategyDetailPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_strategy_detail;
    }

    /**
     * Left empty: loading state is shown through the LoadingStatus calls in Refresh and the fetch
     * callbacks.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Lets the layout extend under a transparent status bar; BaseViewUtils.setsSiteTop handles
        // the top bar over the scroll view.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * The map view exists only after the header is built, so each lifecycle call forwards to it
     * only when it is set.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        if (mMapView != null) {
            mMapView.onPause();
        }
        super.onPause();
    }

    /**
     * Location is turned off before the map view is destroyed, and the field is nulled so later
     * lifecycle calls skip it.
     */
    @Override
    protected void onDestroy() {
        if (mBaiduMap != null) {
            mBaiduMap.setMyLocationEnabled(false);
        }
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
        super.onDestroy();
    }

    /**
     * The one-shot guard means the extras are read only once. start always puts siteId, and getInt
     * gives 0 if the key is missing. loadingL2 stays hidden until getSuccess shows it, and
     * pull-to-refresh is off because only paging is used.
     */
    @Override
    public void initView() {
        if (isOneInitView) {
            isOneInitView = false;

            Bundle bundle = getIntent().getExtras();
            siteId = bundle.getInt("siteId");
            loadingL2.setVisibility(View.GONE);
            baseSiteUtils = new BaseSiteUtils();


            smartRefreshLayout.setEnableRefresh(false);


        }


    }

    /**
     * Runs twice in the normal flow. First with bean null, it only starts the fetch. Then
     * getSuccess calls it again after storing a fresh bean. Any exception is caught and printed,
     * so a failure partway leaves the later views unset.
     */
    @Override
    public void initData() {

        try {

            if (bean == null) {
                Refresh();
                return;
            }

            // The title joins the three place fields with "--", for example "A--B--C".
            title.setText(bean.getSubSite().getPlace1() + "--" + bean.getSubSite().getPlace2() + "--" + bean.getSubSite().getPlace3());

            Integer MyID = Integer.valueOf(SpUtils.get("loginUserTag", 0).toString());

            // The author gets edit and delete and no reward button. Others see the reward button,
            // labelled as bought when the map says the content can be shown.
            if (MyID.equals(bean.getSubSite().getUserId())) {
                btnEdit.setVisibility(View.VISIBLE);
                btnDelete.setVisibility(View.VISIBLE);
                llBtnGiveDs.setVisibility(View.GONE);
            } else {
                if (bean.getMap() != null && bean.getMap().isIsCanShow()) {
                    llBtnGiveDs.setText("已购买");
                }
                btnEdit.setVisibility(View.GONE);
                btnDelete.setVisibility(View.GONE);
            }

            // Only the collected look is applied here; an uncollected guide keeps the layout's
            // default icon and text.
            if (bean.getIsCollect()) {
                MeCustomization.MwCustomizationIsCollect(bean, ivCollect, tvCollect);
            }

            tvComment.setText(bean.getCountCollect() > 0 ? "评论" + bean.getCountComment() : "评论");


            // A guide with no map gets an empty one holding a single placeholder paragraph flagged
            // isAdd, so the adapter always has a list to show and the map check below sees size 1.
            if (bean.getMap() == null) {
                bean.setMap(new VOSite.MapBean());
                if (bean.getMap().getGuideParagraphList() == null || bean.getMap().getGuideParagraphList().size() == 0) {
                    VOSite.MapBean.GuideParagraphListBean guideParagraphListBean = new VOSite.MapBean.GuideParagraphListBean();
                    guideParagraphListBean.setIsAdd(true);
                    List<VOSite.MapBean.GuideParagraphListBean> list = new ArrayList<>();
                    list.add(guideParagraphListBean);
                    bean.getMap().setGuideParagraphList(list);
                }
            }

            // getSuccess nulls mAdapter before each page-1 reload, so every full reload builds an
            // adapter over the new bean's paragraph list. A paragraph click opens that paragraph's
            // own site by its type and id.
            if (mAdapter == null) {
                mAdapter = new StrategyDetailAdapter(db, this, bean.getMap().getGuideParagraphList(), new StrategyDetailAdapter.InfoHint() {
                    @Override
                    public void setOnClickListener(int position) {


                        startSiteUtils.startSite(StrategyDetailActivity.this, bean.getMap().getGuideParagraphList().get(position).getSiteType()
                                , bean.getMap().getGuideParagraphList().get(position).getSiteId(), -1);

                    }

                    @Override
                    public void setOnClickListenerAttention(int position) {

                    }
                });

            }


            // Runs once only. Later page-1 reloads replace the adapter but keep this header and
            // footer, so the description, map and rating reflect the first loaded bean.
            if (isOneinitData) {

                isOneinitData = false;
                //初始化加载数据
                mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(mLinearLayoutManager);
                recyclerView.setALL(isAddLast, chargement_Interrupteur);

                // The callback only fetches the next page while chargement_Interrupteur is true.
                // Refresh's isAddLast guard drops calls that come while a fetch is running.
                recyclerView.GodOnScrollListener(3, new MeCustomization.InfoHint() {
                    @Override
                    public void setNoScrollGridView() {
                        if (chargement_Interrupteur) {
                            page++;
                            Refresh();
                        }
                    }
                });


                View header = getLayoutInflater().inflate(R.layout.list_strategy_detail_header, recyclerView, false);

                FrameLayout site_discuss_user_f = header.findViewById(R.id.site_discuss_user_f);

                LinearLayout w_tv_text_ll = header.findViewById(R.id.w_tv_text_ll);
                TextView w_tv_text = header.findViewById(R.id.w_tv_text);

                w_map_ll = header.findViewById(R.id.w_map_ll);
                mMapView = header.findViewById(R.id.m_map_View);
                mapContainer = header.findViewById(R.id.map_container);
                // The map container is given both scrolling parents, which it uses to handle
                // touches inside the map.
                mapContainer.setScrollView(osv);
                mapContainer.setGodSwipeRecyclerView(recyclerView);


                // The image and author fragments are placed into the header's containers with the
                // same bean.
                baseSiteUtils.startCommentImgFragment(this, R.id.site_discuss_img_f, bean);


                BaseViewUtils.setSiteDataImgh(site_discuss_user_f);
                baseSiteUtils.startCommentUserFragment(this, R.id.site_discuss_user_f, bean);

                if (TextUtils.isEmpty(bean.getSubSite().getDescription())) {
                    w_tv_text_ll.setVisibility(View.GONE);
                } else {
                    w_tv_text_ll.setVisibility(View.VISIBLE);
                    w_tv_text.setText(bean.getSubSite().getDescription());
                }

                // The map is drawn only when there is more than one paragraph. A guide with only
                // the placeholder paragraph (size 1) hides it.
                if (bean.getMap().getGuideParagraphList().size() > 1) {

                    setMapView();

                } else {
                    mMapView.setVisibility(View.GONE);
                }


                View footer = getLayoutInflater().inflate(R.layout.list_strategy_detail_footer, recyclerView, false);

                TextView comments = footer.findViewById(R.id.comments);

                llBtnGiveScore = footer.findViewById(R.id.ll_btn_give_score);
                rbGiveScore = footer.findViewById(R.id.rb_give_score);

                // Opens the full comment list for siteId.
                comments.setOnClickListener(v -> {
                    CommentListActivity.startCommentListActivity(this, siteId);
                });
                // A score already given is shown and locked. Otherwise any positive rating goes
                // through the confirmation in giveScore.
                if (bean.getMyScore() > 0) {
                    rbGiveScore.setRating(bean.getMyScore().intValue());
                    rbGiveScore.setCanEdit(false);
                } else {
                    rbGiveScore.setOnRatingChangeListener(rating -> {
                        if (rating > 0) {
                            giveScore(rating);
                        }
                    });
                }
                // Authors cannot rate their own guide, so the rating row is hidden for them.
                if (MyID.equals(bean.getSubSite().getUserId())) {
                    llBtnGiveScore.setVisibility(View.GONE);
                }

                recyclerView.addHeaderView(header);
                recyclerView.addFooterView(footer);
            }


            // Set on every call so a newly built adapter after a page-1 reload replaces the old
            // one.
            recyclerView.setAdapter(mAdapter);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Confirms the chosen score first. Positive sends it once, guarded by isResortGrade until
     * scoreSuccess or scoreFail; negative resets the stars to 0 so the user can pick again.
     */
    private void giveScore(int score) {
        DialogUtil.getAlertDialog(this, "确定给予" + score + "分评价吗？",
                new DialogUtil.AlertDialogListener() {
                    @Override
                    public void positiveButtonClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        if (isResortGrade) {
                            isResortGrade = false;

                            mPresenter.score(bean.getSubSite().getId(), bean.getSiteType(), score);
                        }

                    }

                    @Override
                    public void negativeButtonClick(DialogInterface dialog, int which) {
                        rbGiveScore.setRating(0);
                        dialog.dismiss();
                    }
                });

    }


    @Override
    public void initListener() {

        // Wires the top bar to the scroll view once, using the fixed siteType.
        if (isOnesetsSiteTop) {
            isOnesetsSiteTop = false;
            BaseViewUtils.setsSiteTop(osv, dataTopLl, siteType, title, outImg, addImg, outImg1, addImg1);
        }

    }

    @Override
    public void otherViewClick(View view) {

    }

    /**
     * Both the REFRESH request code and request code 102 reload from page 1 when the result is
     * REFRESH; getSuccess then replaces bean and the adapter.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == WoxingApplication.REFRESH && resultCode == WoxingApplication.REFRESH) {
            page = 1;
            Refresh();
        }
        if (requestCode == 102 && resultCode == WoxingApplication.REFRESH) {
            page = 1;
            Refresh();
        }
    }

    @Override
    public void onBackPressed() {
        // An empty Intent carries the result code. With setResult at 0 the caller gets the default
        // result.
        if (setResult > 0) {
            Intent mIntent = new Intent();
            setResult(setResult, mIntent);//设置返回数据
        }
        super.onBackPressed();
    }

    /**
     * Launches for a result under REQ_MODIFY_FRAGMENT, so a deletion can be reported back through
     * onBackPressed.
     */
    public static void start(Activity activity, int siteId) {
        Intent intent = new Intent(activity, StrategyDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("siteId", siteId);

        intent.putExtras(bundle);
        activity.startActivityForResult(intent, REQ_MODIFY_FRAGMENT);
    }

    /**
     * Drops the call while another fetch or delete holds isAddLast. The full-screen loading state
     * is shown only for page 1. For example, a scroll-triggered call with page 2 fetches silently.
     */
    private void Refresh() {
        if (isAddLast) {
            isAddLast = false;

            if (page == 1) {
                LoadingStatus.Status_Loading(aLoadingLoad, loadingLoadLl, loadingLoadTv1);
            }

            mPresenter.getGuide(siteId, page, limit);

        }
    }

    /**
     * For page 2 or later, the new paragraphs are appended to the existing adapter. For page 1,
     * bean and the adapter are replaced and initData rebuilds the list. The last-page check below
     * runs after either branch, so a short first page also stops paging. For example, with limit
     * 3, a page of 2 paragraphs clears chargement_Interrupteur.
     */
    @Override
    public void getSuccess(VOSite voSite) {
        isAddLast = true;

        if (page > 1) {
            smartRefreshLayout.finishLoadMore();
            mAdapter.AddFooterItem(voSite.getMap().getGuideParagraphList());
        } else {
            smartRefreshLayout.finishRefresh();

            chargement_Interrupteur = true;
            mAdapter = null;
            bean = voSite;
            initData();

        }

        LoadingStatus.Status_Ok(aLoadingLoad, loadingLoadLl, loadingLoadTv1);
        loadingL2.setVisibility(View.VISIBLE);


        if (voSite.getMap() != null && voSite.getMap().getGuideParagraphList().size() < limit) {
            chargement_Interrupteur = false;
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }

    }

    /**
     * Restores the fetch flag, shows the error state and tells the refresh layout there is no more
     * data.
     */
    @Override
    public void getFail(String message) {
        isAddLast = true;
        LoadingStatus.Status_No(aLoadingLoad, loadingLoadLl, loadingLoadTv1);
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * Keeps the local collect count in step without refetching, adding or subtracting 1. It then
     * posts the updated bean on EventBus with position and code 21 for any subscriber.
     */
    @Override
    public void collectSuccess(Boolean isCollect) {
        isAddLast_collect = true;
        bean.setIsCollect(isCollect);

        if (isCollect) {
            bean.setCountCollect(bean.getCountCollect() + 1);
        } else {
            bean.setCountCollect(bean.getCountCollect() - 1);
        }

        EventBus.getDefault().post(new MessageSietBean(position, 21, bean));


        MeCustomization.MwCustomizationIsCollect(bean, ivCollect, tvCollect);
    }

    @Override
    public void collectFail(String message) {
        isAddLast_collect = true;
        Customization.CustomizationToastError(message);
    }

    /**
     * A successful score locks the rating bar. A failed one resets it to 0 so the user can try
     * again.
     */
    @Override
    public void scoreSuccess(Object o) {
        isResortGrade = true;
        rbGiveScore.setCanEdit(false);
    }

    @Override
    public void scoreFail(String message) {
        isResortGrade = true;
        rbGiveScore.setRating(0);
        Customization.CustomizationToastError(message);
    }

    /**
     * Sets the REFRESH result before going back, so the screen that called start receives it
     * through onBackPressed.
     */
    @Override
    public void deleteByIdSuccess(Object o) {
        isAddLast = true;

        ToastUtil.setToastContextShort("删除成功",this);
        setResult= WoxingApplication.REFRESH;
        onBackPressed();
    }

    @Override
    public void deleteByIdFail(String message) {
        isAddLast = true;
        ToastUtil.setToastContextShort(message,this);
    }

    /**
     * Hides zoom controls and turns on a following location layer. Map gestures are enabled and
     * the purchase notice shortened only when the content can be shown. The route and markers are
     * then drawn, and the map is centred on the first entry of the location list, so that list
     * must be non-empty here.
     */
    private void index() {
        //隐藏缩放控件
        mMapView.showZoomControls(false);
        //获取baiduMap实例
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING, true, null));
        //开启定位图层
        mBaiduMap.setMyLocationEnabled(true);

        UiSettings mUiSettings = mBaiduMap.getUiSettings();
        if (bean.getMap().isIsCanShow()) {
            mUiSettings.setAllGesturesEnabled(true);
            textPrompt.setText("注意：购买后不能退款");
        } else {
            mUiSettings.setAllGesturesEnabled(false);
            textPrompt.setText("查看完整攻略需要购买；注意：购买后不能退款");
        }


        MapUtils.setUiSettings(mBaiduMap);

        addCampsiteBean(bean.getMap().getParagraphLocationList());
        mapstatusUpdatePoint = MapStatusUpdateFactory.newLatLng(new LatLng(bean.getMap().getParagraphLocationList().get(0).getLatitude(), bean.getMap().getParagraphLocationList().get(0).getLongitude()));
        mBaiduMap.setMapStatus(mapstatusUpdatePoint);


    }

    /**
     * Marker icons for each site type, built by setBitmapDescriptor and picked by
     * MygetBitmapDescriptor.
     */
    private BitmapDescriptor bitmap_0;
    private BitmapDescriptor bitmap_1;
    private BitmapDescriptor bitmap_2;
    private BitmapDescriptor bitmap_3;
    private BitmapDescriptor bitmap_4_6;

    private BitmapDescriptor bitmap_10;

    /**
     * Every icon is decoded at 0.4 scale through getSiteBitmap. bitmap_0 and bitmap_1 use the same
     * drawable.
     */
    private void setBitmapDescriptor() {
        bitmap_0 = BitmapDescriptorFactory.fromBitmap(getSiteBitmap(R.drawable.marker_wowo));
        bitmap_1 = BitmapDescriptorFactory.fromBitmap(getSiteBitmap(R.drawable.marker_wowo));
        bitmap_2 = BitmapDescriptorFactory.fromBitmap(getSiteBitmap(R.drawable.marker_food));
        bitmap_3 = BitmapDescriptorFactory.fromBitmap(getSiteBitmap(R.drawable.marker_attraction));
        bitmap_4_6 = BitmapDescriptorFactory.fromBitmap(getSiteBitmap(R.drawable.marker_enterainment_4));

        bitmap_10 = BitmapDescriptorFactory.fromBitmap(getSiteBitmap(R.drawable.marker_subtype_normal));
    }

    /**
     * Maps site types 1, 2, 3, 4 and 10 to their icons and every other type to bitmap_0. For
     * example, type 6 falls to the default because only case 4 maps to bitmap_4_6.
     */
    private BitmapDescriptor MygetBitmapDescriptor(VOSite.MapBean.ParagraphLocationListDTO bean) {

        BitmapDescriptor mWoodsSite_0 = bitmap_0;

        switch (bean.getSiteType()) {
            case 1:
                mWoodsSite_0 = bitmap_1;
                break;
            case 2:
                mWoodsSite_0 = bitmap_2;
                break;
            case 3:
                mWoodsSite_0 = bitmap_3;
                break;
            case 4:
                mWoodsSite_0 = bitmap_4_6;
                break;

            case 10:
                mWoodsSite_0 = bitmap_10;
                break;


        }

        return mWoodsSite_0;
    }

    /**
     * Draws in two passes over the same list: first one dotted polyline through every location,
     * then one marker per location. An entry that is null or lacks either coordinate is skipped in
     * both passes, and any exception is caught and printed.
     */
    private void addCampsiteBean(List<VOSite.MapBean.ParagraphLocationListDTO> beanList) {
        if (beanList == null) {
            return;
        }

        try {


            List<LatLng> points = new ArrayList<LatLng>();
            List<BitmapDescriptor> textList = new ArrayList<BitmapDescriptor>();
            List<Integer> indexs = new ArrayList<Integer>();


            for (int i = 0; i < beanList.size(); i++) {
                if (beanList.get(i) == null || beanList.get(i).getLatitude() == null || beanList.get(i).getLongitude() == null) {
                    continue;
                }

                points.add(new LatLng(beanList.get(i).getLatitude(), beanList.get(i).getLongitude()));

                // Every kept point except the list's last index gets an arrow texture, recorded
                // under its list index i. For example, three valid locations give three points and
                // textures for indices 0 and 1.
                if (i < beanList.size() - 1) {
                    // Each arrow is decoded and scaled to 16 by 64 pixels through resizeImage.
                    Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_road_blue_arrow);
                    mBitmap = resizeImage(mBitmap, 16, 64);
                    BitmapDescriptor mBitmapDescriptor = BitmapDescriptorFactory.fromBitmap(mBitmap);


                    textList.add(mBitmapDescriptor);
                    indexs.add(i);


                }
            }

            // Builds a 20-pixel dotted polyline with circle dots, using the arrow textures at the
            // recorded indices.
            PolylineOptions options = new PolylineOptions()
                    .width(20)
                    .dottedLine(true)
                    .dottedLineType(PolylineDottedLineType.DOTTED_LINE_CIRCLE)
                    .points(points)
                    .customTextureList(textList)
                    .textureIndex(indexs);

            mBaiduMap.addOverlay(options);


            // The icons are rebuilt before the marker pass because MygetBitmapDescriptor reads
            // these fields.
            setBitmapDescriptor();
            for (int i = 0; i < beanList.size(); i++) {

                if (beanList.get(i) == null || beanList.get(i).getLatitude() == null || beanList.get(i).getLongitude() == null) {
                    continue;
                }

                BitmapDescriptor mWoodsSite_0 = MygetBitmapDescriptor(beanList.get(i));

                LatLng latLng = new LatLng(beanList.get(i).getLatitude(), beanList.get(i).getLongitude());
                MarkerOptions option = new MarkerOptions().position(latLng).icon(mWoodsSite_0).perspective(true).zIndex(0);
                Marker marker = (Marker) mBaiduMap.addOverlay(option);
                // The marker stores its list index i in the title and in the "type" extra.
                // MarkerOn reads the extra to find the location again, so marker indices must
                // match the bean's location list.
                marker.setTitle(String.valueOf(i));

                Bundle bundle = new Bundle();
                bundle.putInt("type", i);
                marker.setExtraInfo(bundle);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Scales the decoded resource to 40 percent on both axes with filtering. For example, a 100 by
     * 150 image becomes 40 by 60.
     */
    private Bitmap getSiteBitmap(final int res) {

        Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), res);

        //获取想要缩放的matrix
        Matrix matrix = new Matrix();
        matrix.postScale(0.4f, 0.4f);

        //获取新的bitmap
        mBitmap = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);

        return mBitmap;
    }

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.a_loading_load)
    LinearLayout aLoadingLoad;
    @BindView(R.id.loading_load_tv_1)
    TextView loadingLoadTv1;
    @BindView(R.id.loading_load_ll)
    LinearLayout loadingLoadLl;
    @BindView(R.id.loading_load_pb)
    ProgressBar loadingLoadPb;
    @BindView(R.id.loading_load_tv_2)
    TextView loadingLoadTv2;
    @BindView(R.id.loading_l2)
    LinearLayout loadingL2;
    @BindView(R.id.text_prompt)
    TextView textPrompt;
    @BindView(R.id.osv)
    NestedScrollView osv;

    /**
     * Builds the map only once, while mBaiduMap is still null. The container is 400dp tall when
     * the content can be shown and 200dp otherwise, and index must run before mBaiduMapSet because
     * the listener needs the map instance.
     */
    private void setMapView() {
        if (mBaiduMap == null) {


            if (bean.getMap().isIsCanShow()) {
                ViewGroup.LayoutParams pp = w_map_ll.getLayoutParams();
                pp.height = DensityUtil.dip2px(400);
                w_map_ll.setLayoutParams(pp);

            } else {
                ViewGroup.LayoutParams pp = w_map_ll.getLayoutParams();
                pp.height = DensityUtil.dip2px(200);
                w_map_ll.setLayoutParams(pp);

            }


            index();
            mBaiduMapSet();


        }
    }


    /**
     * Marker clicks open the info window only when the content can be shown; otherwise the click
     * returns false and nothing is added.
     */
    private void mBaiduMapSet() {


        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(final Marker marker) {

                if (bean.getMap().isIsCanShow()) {
                    return MarkerOn(marker);
                }
                return false;
            }
        });
    }

    private InfoWindow mInfoWindow;

    /**
     * Builds a fresh info window on each click. The marker's "type" extra indexes the location
     * list to get the site type and coordinates. Tapping the window's GPS row opens the navigation
     * popup with longitude first, then latitude. The window sits 32dp above the marker. It always
     * returns false, and errors are caught and printed.
     */
    private boolean MarkerOn(final Marker marker) {

        try {
            popupView = getLayoutInflater().inflate(R.layout.pop_map_layout, null);
            pWTvTitle = popupView.findViewById(R.id.p_w_tv_title);
            pWLlGps = popupView.findViewById(R.id.p_w_ll_gps);

            final Bundle extraInfo = marker.getExtraInfo();
            final VOSite.MapBean.ParagraphLocationListDTO beanT = bean.getMap().getParagraphLocationList().get(extraInfo.getInt("type"));




            pWTvTitle.setText("导航到" + SiteType.getName(beanT.getSiteType()));
            pWLlGps.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    popNavigation ppp = new popNavigation(StrategyDetailActivity.this
                            , beanT.getLongitude(), beanT.getLatitude(), new popNavigation.InfoHint() {
                        @Override
                        public void setOnClickListener(String name) {

                        }
                    });

                    ppp.showAtLocation(StrategyDetailActivity.this.getView(), Gravity.NO_GRAVITY, 0, 0);

                }
            });


            LatLng LatLng = marker.getPosition();

            mInfoWindow = new InfoWindow(popupView, LatLng, -Dip2px.dip2px(getApplicationContext(), 32));
            mBaiduMap.showInfoWindow(mInfoWindow);

        } catch (Exception e) {
            e.printStackTrace();
        }


        return false;
    }

    /**
     * Scales to exactly w by h, so the aspect ratio is kept only if the source already has that
     * ratio. For example, 32 by 128 gives factors 0.5 and 0.5 and a 16 by 64 result.
     */
    public Bitmap resizeImage(Bitmap bitmap, int w, int h) {
        Bitmap BitmapOrg = bitmap;
        int width = BitmapOrg.getWidth();
        int height = BitmapOrg.getHeight();
        int newWidth = w;
        int newHeight = h;
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap resizedBitmap = Bitmap.createBitmap(BitmapOrg, 0, 0, width, height, matrix, true);
        return resizedBitmap;
    }


}
