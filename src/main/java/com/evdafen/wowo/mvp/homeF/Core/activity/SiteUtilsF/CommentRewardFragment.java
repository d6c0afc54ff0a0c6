/*
 * Shows the reward section for one site: once bean holds a VOSite, the fragment asks
 * CommentRewardPresenter for the first page of six rewarders, then shows the total and a
 * seven-column grid of them. initView hides the section. initData either starts the request or,
 * when data is already held, fills the section. findSiteSuccess stores the result, posts it on
 * EventBus (where CommentUserFragment picks up the total) and reruns initData. Static MyShare
 * builds a shareData from a VOSite and opens popShare, while showShare passes the same fields
 * straight to shareUtil.
 */
package com.evdafen.wowo.mvp.homeF.Core.activity.SiteUtilsF;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.chooser.Share.popShare;
import com.evdafen.wowo.mvp.chooser.Share.shareUtil.shareUtil;
import com.evdafen.wowo.mvp.chooser.bean.shareData;
import com.evdafen.wowo.mvp.homeF.Core.bean.SiteUtilsF.CommentRewardBean;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.contract.SiteUtilsF.CommentRewardContract;
import com.evdafen.wowo.mvp.homeF.Core.presenter.SiteUtilsF.CommentRewardPresenter;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.getOne.wowoAllMasterActivity;
import com.evdafen.wowo.mvp.homeF.WoWo.adapter.giveAReward.wowoMasterAdapter;
import com.evdafen.wowo.mvp.mvp.base.BaseFragment;
import com.evdafen.wowo.mvp.utils.customization.Customization;

import org.greenrobot.eventbus.EventBus;

/**
 * 打赏
 */
public class CommentRewardFragment extends BaseFragment<CommentRewardPresenter> implements CommentRewardContract.View {
    @BindView(R.id.w_share_wx)
    TextView wShareWx;
    @BindView(R.id.w_ll_reward_name_tv)
    TextView wLlRewardNameTv;
    @BindView(R.id.w_ll_reward_name_rv)
    RecyclerView wLlRewardNameRv;

    @BindView(R.id.list_ic_00)
    ImageView listIc00;
    @BindView(R.id.list_tv_00)
    TextView listTv00;
    @BindView(R.id.list_ll_00)
    LinearLayout listLl00;

    @BindView(R.id.list_ic_01)
    ImageView listIc01;
    @BindView(R.id.list_tv_01)
    TextView listTv01;
    @BindView(R.id.list_ll_01)
    LinearLayout listLl01;
    @BindView(R.id.list_ic_02)
    ImageView listIc02;
    @BindView(R.id.list_tv_02)
    TextView listTv02;
    @BindView(R.id.list_ll_02)
    LinearLayout listLl02;
    @BindView(R.id.list_ic_03)
    ImageView listIc03;
    @BindView(R.id.list_tv_03)
    TextView listTv03;
    @BindView(R.id.list_ll_03)
    LinearLayout listLl03;
    @BindView(R.id.list_ic_04)
    ImageView listIc04;
    @BindView(R.id.list_tv_04)
    TextView listTv04;
    @BindView(R.id.list_ll_04)
    LinearLayout listLl04;
    @BindView(R.id.list_ic_05)
    ImageView listIc05;
    @BindView(R.id.list_tv_05)
    TextView listTv05;
    @BindView(R.id.list_ll_05)
    LinearLayout listLl05;
    @BindView(R.id.list_ic_06)
    ImageView listIc06;
    @BindView(R.id.list_tv_06)
    TextView listTv06;
    @BindView(R.id.list_ll_06)
    LinearLayout listLl06;
    @BindView(R.id.w_ll_reward_name_ll)
    LinearLayout wLlRewardNameLl;
    @BindView(R.id.w_lv_reward)
    LinearLayout wLvReward;

    /**
     * The site whose rewards are shown; it must be set before initData or any share runs, since
     * both read it.
     */
    public VOSite bean;
    private Integer siteType;

    /**
     * Share fields that showShare recomputes and overwrites on each call.
     */
    private String uniqueToken = "";
    private String address = "";
    private String name = "";
    private String url1 = "";
    wowoMasterAdapter mwowoMasterAdapter;
    /**
     * True when no findSite request is pending; initHttp clears it and both presenter callbacks
     * set it back.
     */
    boolean isAddLast = true;
    /**
     * Lets initView hide the section only on its first call for this instance; nothing here resets
     * it, so a later recreated view keeps wLvReward as the layout sets it.
     */
    boolean isOneinitView = true;
    /**
     * Last findSite result; it stays null until the first success, and whether it is null decides
     * if initData requests or draws.
     */
    private CommentRewardBean commentRewardBean;

    /**
     * Requests page 1 with 6 rows for the site; a call while one is pending does nothing.
     */
    private void initHttp() {
        if (isAddLast) {
            isAddLast = false;
            mPresenter.findSite(bean.getSiteId(), 1, 6, null, null);
        }
    }

    @Override
    public void initData() {
        // No data yet, so start the request; findSiteSuccess calls back into initData once the
        // result is stored.
        if (commentRewardBean == null) {
            initHttp();
        } else {
            wLvReward.setVisibility(android.view.View.VISIBLE);
            wLlRewardNameTv.setText(commentRewardBean.getTotal() + "位窝友犒赏过");
            // Exactly six items get one empty ItemsBean appended, giving seven cells for the
            // seven-column grid. On a rerun with the same result the list already holds 7, so
            // nothing more is added; fewer than six items add nothing.
            if (commentRewardBean.getItems().size() == 6) {
                CommentRewardBean.ItemsBean bean = new CommentRewardBean.ItemsBean();
                commentRewardBean.getItems().add(bean);
            }
            // The callback opens wowoAllMasterActivity with the siteId and the total count,
            // reading the total through getCommentRewardBean at click time, so the newest result
            // is used.
            mwowoMasterAdapter = new wowoMasterAdapter(getContext(), commentRewardBean, new wowoMasterAdapter.InfoHint() {//更多
                @Override
                public void setOnClickListener() {
                    Intent intent = new Intent(getContext(), wowoAllMasterActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("siteId", bean.getSiteId());
                    bundle.putInt("size", getCommentRewardBean(CommentRewardFragment.this).getTotal());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
            // Seven spans, so the six rewarders plus the appended item fill one row.
            GridLayoutManager manager = new GridLayoutManager(getContext(), 7);
            wLlRewardNameRv.setLayoutManager(manager);
            wLlRewardNameRv.setAdapter(mwowoMasterAdapter);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_discuss_reward;
    }


    @Override
    public void initListener() {
    }

    @Override
    public void otherViewClick(View v) {
    }


    @Override
    public void initView() {
        // Keeps the section hidden until initData has data to show.
        if (isOneinitView) {
            isOneinitView = false;
            wLvReward.setVisibility(android.view.View.GONE);
        }
    }


    @Override
    public CommentRewardPresenter loadPresenter() {
        return new CommentRewardPresenter();
    }

    @Override
    public void showLoading() {

    }


    @Override
    public void hideLoading() {

    }


    /**
     * Reopens the request gate so initData can try again, then shows the error text as a toast.
     */
    @Override
    public void findSiteFail(String s) {
        isAddLast = true;
        Customization.CustomizationToastError(s);
    }

    @Override
    public void findSiteSuccess(CommentRewardBean commentRewardBean) {
        // Drops the old adapter, stores the result and publishes it before redrawing; subscribers
        // get the same object whose item list initData may then extend.
        isAddLast = true;
        mwowoMasterAdapter = null;
        this.commentRewardBean = commentRewardBean;
        EventBus.getDefault().post(commentRewardBean);
        initData();
    }


    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Static accessor to an instance's held result; returns null before the first success.
     */
    public static CommentRewardBean getCommentRewardBean(CommentRewardFragment that) {
        return that.commentRewardBean;
    }

    @OnClick(R.id.w_share_wx)
    public void onViewClicked(android.view.View view) {
        switch (view.getId()) {
            case R.id.w_share_wx:
                showShare(1);
                break;
        }
    }

    /**
     * Same as the four-argument form with position -1.
     */
    public static void MyShare(VOSite bean, Context context, android.view.View view) {
        MyShare(-1, bean, context, view);
    }

    /**
     * Builds a shareData from the sub-site token and address, the first image and the owner name,
     * then shows popShare anchored to view with no gravity at offset 0,0.
     */
    public static void MyShare(int position, VOSite bean, Context context, android.view.View view) {
        // Each getSubSite field falls back to an empty string when the sub-site is null.
        String uniqueToken = bean.getSubSite() != null ? bean.getSubSite().getUniqueToken() : "";
        String address = bean.getSubSite() != null ? bean.getSubSite().getAddress() : "";
        // Takes the first image only when the list is non-empty; otherwise url1 is an empty
        // string.
        String url1 = bean.getSubSite() != null && bean.getSubSite().getImageList().size() > 0 ? bean.getSubSite().getImageList().get(0) : "";
        String name = bean.getUserInfo() != null ? bean.getUserInfo().getName() : "";
        Integer siteType = bean.getSiteType();
        shareData mshareData = new shareData();
        mshareData.setName(name);
        mshareData.setAddress(address);
        mshareData.setUrl(url1);
        mshareData.setUniqueToken(uniqueToken);
        mshareData.setSiteType(siteType);


        popShare mpopShare = new popShare(context, mshareData, position, bean, new popShare.InfoHint() {
            @Override
            public void setOnClickListener(String id) {

            }
        });
        mpopShare.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * Refreshes the share fields, then dispatches on position: 1, 2 and 4 call shareUtil directly
     * with index -1 and no site, and 5 opens the popup; any other position does nothing. The click
     * handler only passes 1.
     */
    private void showShare(int position) {
        uniqueToken = bean.getSubSite() != null ? bean.getSubSite().getUniqueToken() : "";
        address = bean.getSubSite() != null ? bean.getSubSite().getAddress() : "";
        url1 = bean.getSubSite() != null && bean.getSubSite().getImageList().size() > 0 ? bean.getSubSite().getImageList().get(0) : "";
        name = bean.getUserInfo() != null ? bean.getUserInfo().getName() : "";
        siteType = bean.getSiteType();
        switch (position) {
            case 1://微信
                shareUtil.weiXinShare(-1, null, getContext(), name, address, url1, uniqueToken, siteType);
                break;
            case 2://朋友圈
                shareUtil.weiXinPyqShare(-1, null, getContext(), name, address, url1, uniqueToken, siteType);
                break;
            case 4://qq
                shareUtil.QqShare(-1, null, getContext(), name, address, url1, uniqueToken, siteType);
                break;
            case 5://分享面板
                if (bean != null) {
                    MyShare(bean, getContext(), getView());
                }
                break;
        }

    }

}
