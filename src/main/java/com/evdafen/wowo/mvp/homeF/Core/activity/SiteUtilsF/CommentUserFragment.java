/*
 * Shows the header of a site page: owner avatar, name with VIP styling, ID, update time, and three
 * counters whose labels and values depend on the site type. initListener fills these from bean.
 * initView registers the fragment on EventBus once, and onDestroyView unregisters it, so the
 * reward total posted by CommentRewardFragment lands in the first counter. Taps on the avatar,
 * counters and ID open the user page, share, post a rating event or copy the ID.
 */
package com.evdafen.wowo.mvp.homeF.Core.activity.SiteUtilsF;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.activity.userDataActivity;
import com.evdafen.wowo.mvp.homeF.Core.bean.SiteUtilsF.CommentRewardBean;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.contract.SiteUtilsF.CommentUserContract;
import com.evdafen.wowo.mvp.homeF.Core.presenter.SiteUtilsF.CommentUserPresenter;
import com.evdafen.wowo.mvp.homeF.Core.utils.EventBusUtils.EventBusUtils;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.mvp.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 评论用户
 */
public class CommentUserFragment extends BaseFragment<CommentUserPresenter> implements CommentUserContract.View {
    @BindView(R.id.site_user_ic)
    ImageView siteUserIc;
    @BindView(R.id.site_user_name)
    TextView siteUserName;
    @BindView(R.id.site_user_1_name)
    TextView siteUser1Name;
    @BindView(R.id.site_user_1_int)
    TextView siteUser1Int;
    @BindView(R.id.site_user_1_ll)
    RelativeLayout siteUser1Ll;
    @BindView(R.id.site_user_2_name)
    TextView siteUser2Name;
    @BindView(R.id.site_user_2_int)
    TextView siteUser2Int;
    @BindView(R.id.site_user_2_ll)
    RelativeLayout siteUser2Ll;
    @BindView(R.id.site_user_3_name)
    TextView siteUser3Name;
    @BindView(R.id.site_user_3_int)
    TextView siteUser3Int;
    @BindView(R.id.site_user_3_ll)
    RelativeLayout siteUser3Ll;
    @BindView(R.id.activity_discuss_img)
    LinearLayout activityDiscussImg;
    /**
     * Set by the ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.site_user_id)
    TextView siteUserId;
    @BindView(R.id.site_up_data)
    TextView siteUpData;
    @BindView(R.id.me_img_vip)
    ImageView meImgVip;


    @BindView(R.id.site_data_name)
    TextView siteDataName;

    /**
     * Must be set before initListener or any click, since both read it.
     */
    public VOSite bean;
    /**
     * Together with isOneEventBus, starts true and is reset in onDestroyView, so registration
     * happens once per created view.
     */
    public boolean isOneinitView = true;

    @Override
    public void initListener() {
        // Any exception in these chains, such as a null sub-site or VIP data, skips the rest of
        // the setup; views already set keep their values.
        try {
            siteDataName.setText(bean.getSubSite().getName());
            GlideShow.headCircle(bean.getUserInfo().getIcon(), getContext(), siteUserIc);//头像
            siteUpData.setText(bean.getSubSite().getUpdateTime());//时间
            siteUserId.setText("ID：" + bean.getSubSite().getUniqueToken());
            siteUserName.setText(bean.getUserInfo().getName());//名字
            // VIP counts as active while its time is later than now in epoch milliseconds. When
            // inactive, INVISIBLE rather than GONE keeps the icon's space in the layout.
            if (bean.getUserInfo().getVipData().getTime() > System.currentTimeMillis()) {
                siteUserName.setTextColor(getResources().getColor(R.color.list_yueban_name_vip));
                meImgVip.setVisibility(View.VISIBLE);

            } else {
                siteUserName.setTextColor(getResources().getColor(R.color.sz_0));
                meImgVip.setVisibility(View.INVISIBLE);
            }


            // Types 1-4 and 10 keep the layout's labels and fill only counters 2 and 3. Type 13
            // replaces the title with three places joined by "--" and relabels all three counters.
            // Types 6-9 and 11 show collect, focus and fan counts. Any other type leaves the
            // counters as laid out.
            switch (bean.getSiteType()) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 10:
                    siteUser2Int.setText(bean.getCountShare() + "");//分享
                    siteUser3Int.setText(bean.getAverageScore() + "");//评分
                    break;
                case 13:
                    siteDataName.setText(bean.getSubSite().getPlace1() + "--" + bean.getSubSite().getPlace2() + "--" + bean.getSubSite().getPlace3());

                    siteUser1Name.setText("购买");
                    siteUser2Name.setText("分享");
                    siteUser3Name.setText("评分");
                    siteUser1Int.setText(bean.getMap().getTradeNumber() + "");//购买次数
                    siteUser2Int.setText(bean.getCountShare() + "");//分享
                    siteUser3Int.setText(bean.getAverageScore() + "");//评分
                    break;
                case 6:
                case 7:
                case 9:
                case 8:
                case 11:
                    siteUser3Int.setVisibility(View.VISIBLE);
                    siteUser1Name.setText("收藏");
                    siteUser3Name.setText("粉丝");
                    siteUser1Int.setText(bean.getCountCollect() + "");//收藏
                    siteUser2Int.setText(bean.getUserInfo().getCountFocus() + "");//关注
                    siteUser3Int.setText(bean.getUserInfo().getCountFans() + "");//粉丝
                    break;
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_discuss_user;
    }

    public boolean isOneEventBus = true;

    @Override
    public void initView() {
        // Registers the subscriber once per created view; onDestroyView resets both flags. Both
        // flags start true, so the inner check always runs on that first pass.
        if (isOneinitView) {
            isOneinitView = false;
            if (isOneEventBus) {
                isOneEventBus = false;
                EventBus.getDefault().register(this);


            }//订阅者
        }

    }


    @Override
    public void initData() {
    }

    @Override
    public CommentUserPresenter loadPresenter() {
        return new CommentUserPresenter();
    }

    @Override
    public void showLoading() {

    }


    @Override
    public void hideLoading() {

    }

    /**
     * Receives the CommentRewardBean that CommentRewardFragment.findSiteSuccess posts and writes
     * its total into counter 1. This replaces whatever initListener put there for types 13 or
     * 6-11, so the later of the two wins; a null event is ignored.
     */
    @Subscribe
    public void onShowMessageEvent(CommentRewardBean evebt) {
        if (evebt != null) {
            siteUser1Int.setText(evebt.getTotal() + "");//礼品
        }
    }


    @Override
    public void otherViewClick(View v) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the base class's view to this fragment's annotated fields and keeps the Unbinder
        // for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //ButterKnife
        unbinder = ButterKnife.bind(this, view);

        return view;
    }


    @Override
    public void onDestroyView() {
        // Unregistering and resetting both flags lets the next initView register again without
        // registering twice.
        EventBus.getDefault().unregister(this);//销毁订阅者
        isOneinitView = true;
        isOneEventBus = true;
        super.onDestroyView();


        unbinder.unbind();
    }

    @OnClick({R.id.site_user_ic, R.id.site_user_1_ll, R.id.site_user_2_ll, R.id.site_user_3_ll, R.id.site_user_id})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.site_user_ic:
                // Opens the owner's user page by the owner's id.
                userDataActivity.startuserDataActivity(getActivity(), bean.getUserInfo().getId());
                break;//头像

            case R.id.site_user_1_ll:
                if (bean == null)
                    return;
                switch (bean.getSiteType()) {
                    case 13:
                        break;
                    case 6:
                    case 7:
                    case 9:
                    case 8:
                    case 11:
                        break;
                    default:
                        break;
                }
                break;

            case R.id.site_user_2_ll:
                // Opens the share popup through the three-argument MyShare, which passes position
                // -1.
                CommentRewardFragment.MyShare(bean, getActivity(), getView());
                break;//分享

            case R.id.site_user_3_ll:
                // Posts the value returned by this EventBusUtils constant's getK(); subscribers to
                // that type react to it.
                EventBus.getDefault().post(EventBusUtils.动详情_窝窝_评分.getK());
                break;
            case R.id.site_user_id: //复制ID
                // Concatenating with an empty string turns a null token into the text "null"
                // before it is copied under the label ID.
                MeCustomization.MwCustomizationCpClipboard(bean.getSubSite().getUniqueToken() + "", "ID", getContext());
                break;
        }
    }
}
