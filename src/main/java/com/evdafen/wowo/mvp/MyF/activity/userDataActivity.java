/*
 * Shows another user's profile: a header with their name, counts, contact icons, VIP mark and
 * follow button, above a paged list of their posts. The user id comes from the launch extras.
 * initData first fetches the profile through the presenter, and getByUserIdSuccess calls initData
 * again, which then builds the list, inflates the header and requests posts. Post pages arrive in
 * activityListSuccess and are appended to the adapter, with load-more and a scroll trigger both
 * going through initHttp_findBasicWo. Boolean guards (isAddLast, isAddLast2, isAddLast_collect)
 * hold back a second request of their group until the matching presenter callback reopens them,
 * and follow changes or child refreshes set setResult, which onBackPressed hands back to the
 * caller.
 */
package com.evdafen.wowo.mvp.MyF.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomizationContactData;
import com.evdafen.wowo.mvp.MyF.activity.Cardcase.CardcaseActivity;
import com.evdafen.wowo.mvp.MyF.contract.userDataContract;
import com.evdafen.wowo.mvp.MyF.presenter.userDataPresenter;
import com.evdafen.wowo.mvp.NotifyF.activity.privateActivity;
import com.evdafen.wowo.mvp.homeF.Core.activity.PopComment;
import com.evdafen.wowo.mvp.homeF.Core.activity.SiteAllActivity;
import com.evdafen.wowo.mvp.homeF.Core.activity.SiteUtilsF.CommentRewardFragment;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.homeF.Core.utils.Site.SiteType;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.UpdataCommentReportCampsiteActivity;
import com.evdafen.wowo.mvp.homePage.adapter.Dynamic3xAdapter;
import com.evdafen.wowo.mvp.homePage.bean.MeFBean3_x;
import com.evdafen.wowo.mvp.homePage.fragment.startSiteUtils;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.homeF.strategy.GodSwipeRecyclerView;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.DensityUtil;

/**
 * Every request goes through mPresenter, created by loadPresenter, and returns on one of the
 * paired success and fail callbacks below.
 */
public class userDataActivity extends BaseActivity<userDataPresenter> implements userDataContract.userDataView {

    @BindView(R.id.out)
    RelativeLayout out;
    @BindView(R.id.add)
    RelativeLayout add;

    @BindView(R.id.out_img)
    ImageView outImg;
    @BindView(R.id.out_img1)
    ImageView outImg1;


    @BindView(R.id.add_img)
    ImageView addImg;
    @BindView(R.id.add_img1)
    ImageView addImg1;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.recycler_view)
    GodSwipeRecyclerView recyclerView;

    @BindView(R.id.activity_user_data)
    RelativeLayout activityUserData;

    @BindView(R.id.bill_details_vip_ic)
    ImageView billDetailsVipIc;
    @BindView(R.id.activity_user_data_fz)
    LinearLayout activityUserDataFz;
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Header views; they stay null until initData inflates activity_user_data_top, so code
     * touching them must run after the profile has loaded.
     */
    private TextView activity_user_top_name_w, activity_user_top_name, activity_user_top_gz, activity_user_top_fs, activity_user_top_yqhy;
    private TextView activity_user_top_my_gz;
    private ImageView activity_user_top_my_ic;
    private ImageView me_img_vip;
    /**
     * 1-based page number for findBasicWo. activityListSuccess moves it forward; a failed page
     * keeps it, so the next load-more asks for that page again.
     */
    private int page = 1;
    /**
     * Page size sent to findBasicWo: five posts per request.
     */
    private int limit = 5;
    /**
     * Shared guard for getByUserId and findBasicWo: while it is false, initHttp and
     * initHttp_findBasicWo return without sending, so a profile reload and a page load never
     * overlap. All four success and fail callbacks of those two requests set it back to true.
     */
    boolean isAddLast = true;
    /**
     * Guard for follow and unfollow; all six callbacks of black, saveFollow and deleteFollow set
     * it back to true.
     */
    boolean isAddLast2 = true;
    private Dynamic3xAdapter mAdapter;
    /**
     * Load-more switch handed to setALL and loadMoreFinish; activityListSuccess turns it off once
     * a second empty page has arrived.
     */
    boolean chargement_Interrupteur = true;

    /**
     * Once-only flags: initView, initListener and the two setup blocks in initData each clear
     * their own flag, so repeated calls skip that work.
     */
    private boolean isOneinitView = true;
    private boolean isOnesetsSiteTop = true;
    private boolean isOneinitData = true;
    private boolean isOneinitData_top = true;
    /**
     * Backing list for the posts adapter; null until initData seeds it with one bare VOSite while
     * the first page is requested.
     */
    private List<VOSite> listBean;

    /**
     * Screen width stored in SpUtils under "width", 0 if it was never stored, parsed back from its
     * string form.
     */
    private int w_w = Integer.valueOf(SpUtils.get("width", 0) + "");
    private int ic_w_boundary = 3;
    /**
     * initData sets this to 2 * 3 + 99 = 105; the adapter is given w_w minus 105 dp as a width and
     * 3 dp as a boundary.
     */
    private int ic_w_else = 0;

    /**
     * Guard for the collect request; collectSuccess and collectFail set it back to true.
     */
    private boolean isAddLast_collect = true;

    public static boolean getAddLastCollect(userDataActivity medetailsActivity) {
        return medetailsActivity.isAddLast_collect;
    }

    public static void setAddLastCollect(userDataActivity medetailsActivity, boolean isAdds) {
        medetailsActivity.isAddLast_collect = isAdds;
    }

    /**
     * Adapter row of the pending collect request; collectSuccess updates and redraws this row.
     */
    private int position1;

    public static void setPosition1(userDataActivity medetailsActivity, int positions) {
        medetailsActivity.position1 = positions;
    }


    /**
     * The adapter click callbacks use this to read the row bean that is current at click time.
     */
    public static Dynamic3xAdapter getAdapter(userDataActivity medetailsActivity) {
        return medetailsActivity.mAdapter;
    }

    /**
     * Footer load-more hook; it shares initHttp_findBasicWo with the scroll trigger set in
     * initData, so the isAddLast guard drops whichever fires second while a page is loading.
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            loadNextPage(userDataActivity.this);
        }
    };

    public static void loadNextPage(userDataActivity medetailsActivity) {
        medetailsActivity.initHttp_findBasicWo();
    }

    /**
     * Returns setResult as the result code: 0 unless a follow change or a child refresh set it to
     * REFRESH, so a caller that used startActivityForResult can tell whether to reload.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        setResult(setResult, intent);
        super.onBackPressed();
    }

    /**
     * Plain start that returns no result; a null id opens nothing. A call passing an Integer
     * object binds to this overload.
     */
    public static void startuserDataActivity(Context context, Integer friendId) {
        if (friendId == null) {
            return;
        }
        Intent intent = new Intent(context, userDataActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("friendId", friendId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * For-result start with request code REFRESH; an Activity caller passing a primitive int binds
     * here, so the caller receives the code set in onBackPressed.
     */
    public static void startuserDataActivity(Activity context, int friendId) {
        Intent intent = new Intent(context, userDataActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("friendId", friendId);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, WoxingApplication.REFRESH);
    }


    int setResult = 0;
    private int friendId;
    private MeFBean3_x bean;
    // Counts consecutive empty pages before load-more is switched off
    private int insd = 0;

    /**
     * Reopens the request guard and shows the error in the load-more footer; setALL then reapplies
     * the guard and the switch to the list.
     */
    @Override
    public void activityListFail(String msg) {
        isAddLast = true;
        recyclerView.loadMoreError(0, msg);
        recyclerView.setALL(isAddLast, chargement_Interrupteur);
        // The page only advances on success, so the retry asks for the failed page again.
    }

    /**
     * Reopens the guard and moves page forward before the rows are checked, so the next load-more
     * asks for the following page.
     */
    @Override
    public void activityListSuccess(List<VOSite> activityList) {
        isAddLast = true;
        page++;
        // Removes null rows and rows without a sub-site in place; i-- re-checks the index the next
        // element slid into, e.g. [a, null, b] removes null at index 1 and then tests b at index
        // 1.
        for (int i = 0; i < activityList.size(); i++) {
            if (activityList.get(i) == null || activityList.get(i).getSubSite() == null) {
                activityList.remove(i);
                i--;
            }
        }
        // Same sweep over listBean, which initData seeded with a bare VOSite; any entry lacking a
        // sub-site is removed here, that seed included if it has none.
        for (int i = 0; i < listBean.size(); i++) {
            if (listBean.get(i) == null || listBean.get(i).getSubSite() == null) {
                listBean.remove(i);
                i--;
            }
        }
        // The switch starts on each time: from insd 0, a first empty page makes insd 1 and keeps
        // load-more on; a second empty page makes it 2 and turns it off.
        chargement_Interrupteur = true;
        if (activityList.size() == 0) {
            insd++;
            if (insd > 1) {
                chargement_Interrupteur = false;
            }
        }
        // The footer is told whether this page was empty and whether more pages may follow.
        recyclerView.loadMoreFinish(activityList.size() <= 0, chargement_Interrupteur);
        recyclerView.setALL(isAddLast, chargement_Interrupteur);
        if (page == 1) {
            insd = 0;
            listBean = activityList;
            initData();
        } else {
            // Later pages are appended after the rows already shown.
            mAdapter.AddFooterItem(activityList);
        }
    }

    @Override
    public void blackFail(String msg) {
        isAddLast2 = true;
        Customization.CustomizationToastError(msg);
    }

    /**
     * The presenter passes the server message as the result object; it is cast to String for the
     * toast.
     */
    @Override
    public void blackSuccess(Object onj) {
        isAddLast2 = true;
        ToastUtil.setToastContextShort((String) onj, userDataActivity.this);
    }

    @Override
    public void collectFail(String msg) {
        isAddLast_collect = true;
        Customization.CustomizationToastError(msg);
    }

    /**
     * Sets the row's collect state from the server answer and moves its count by one: a count of 5
     * becomes 6 on true and 4 on false. Only that row is redrawn.
     */
    @Override
    public void collectSuccess(Boolean aBoolean) {
        isAddLast_collect = true;
        mAdapter.getBean().get(position1).setIsCollect(aBoolean);
        if (aBoolean) {
            mAdapter.getBean().get(position1).setCountCollect(mAdapter.getBean().get(position1).getCountCollect() + 1);
        } else {
            mAdapter.getBean().get(position1).setCountCollect(mAdapter.getBean().get(position1).getCountCollect() - 1);
        }
        mAdapter.notifyItemChanged(position1);
    }


    @Override
    public void deleteFollowFail(String msg) {
        isAddLast2 = true;
        Customization.CustomizationToastError(msg);
    }

    /**
     * Unfollow maps status 2 to 0 and any other status, such as 3, to 1, then restyles the follow
     * button.
     */
    @Override
    public void deleteFollowSuccess(Object onj) {
        isAddLast2 = true;
        bean.setFocusStatus(bean.getFocusStatus() == 2 ? 0 : 1);
        MeCustomization.MwCustomizationIsAttention(bean.getFocusStatus(), userDataActivity.this, activity_user_top_my_gz);
    }


    @Override
    public void getByUserIdFail(String msg) {
        isAddLast = true;
        Customization.CustomizationToastError(msg);
    }

    /**
     * Stores the profile and re-enters initData, which now has a bean and builds or rebinds the
     * list; isAddLast is reopened first so the page request made inside initData is not dropped.
     */
    @Override
    public void getByUserIdSuccess(MeFBean3_x bean) {
        isAddLast = true;
        this.bean = bean;
        initData();
    }

    private void initHttp() {
        if (isAddLast) {
            isAddLast = false;
            mPresenter.getByUserId(friendId);
        }
    }

    /**
     * Requests friendId's posts for the current page with limit rows, passing null for the unused
     * filters.
     */
    private void initHttp_findBasicWo() {
        if (isAddLast) {
            isAddLast = false;
            mPresenter.findBasicWo(null, null, friendId, false,  null, null,  null, null, null, null, null, null,  new Integer[]{1,3,10}, page, limit, null, null);
        }
    }

    @Override
    public userDataPresenter loadPresenter() {
        return new userDataPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_data;
    }

    /**
     * Fade distance in pixels for the top bar: 45 dp, converted once when the class loads.
     */
    public static int getDp() {
        return dp;
    }

    private static int dp = DensityUtil.dip2px(45f);

    @Override
    public void initListener() {
        if (isOnesetsSiteTop) {
            isOnesetsSiteTop = false;
            dataTopLl.setAlpha((float) 0);
            // Fade the top bar in over the first dp pixels of scrolling
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                // Running scroll offset, summed from every dy since the listener was added rather
                // than read from the view.
                int y = 0;

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    y = y + dy;
                    // Fraction of the fade distance: if dp is 135 px, y = 54 gives alpha 0.4, and
                    // from y = 135 on the bar stays fully opaque.
                    float p = y * 1f / getDp() * 1.f;
                    if (p == 0) {
                        dataTopLl.setAlpha((float) 0);
                    } else if (p < 1) {
                        dataTopLl.setAlpha(p);
                    } else {
                        dataTopLl.setAlpha((float) 1);
                    }
                }
            });
        }
    }

    /**
     * Reads friendId from the launch extras once and hides the add button; getInt yields 0 if the
     * bundle has no friendId.
     */
    @Override
    public void initView() {
        if (isOneinitView) {
            isOneinitView = false;
            friendId = getIntent().getExtras().getInt("friendId");
            add.setVisibility(View.INVISIBLE);
        }
    }

    private void initSf() {
    }

    /**
     * Called from the unfollow confirmation; isAddAttention then chooses deleteFollow, because the
     * status is still 2 or 3.
     */
    public static void handleAttentionClick(userDataActivity activity) {
        activity.isAddAttention();
    }

    @Override
    public void saveFollowFail(String msg) {
        isAddLast2 = true;
        Customization.CustomizationToastError(msg);
    }

    /**
     * Follow maps status 1 to 3 and any other status, such as 0, to 2. Together with
     * deleteFollowSuccess this pairs 0 with 2 and 1 with 3.
     */
    @Override
    public void saveFollowSuccess(Object onj) {
        isAddLast2 = true;
        bean.setFocusStatus(bean.getFocusStatus() == 1 ? 3 : 2);
        MeCustomization.MwCustomizationIsAttention(bean.getFocusStatus(), userDataActivity.this, activity_user_top_my_gz);
    }


    /**
     * When a child opened with REFRESH returns REFRESH, the profile is fetched again and this
     * screen's own result becomes REFRESH, so its caller reloads too.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == WoxingApplication.REFRESH && resultCode == WoxingApplication.REFRESH) {
            initHttp();
            setResult = WoxingApplication.REFRESH;
        }
    }

    /**
     * Works in passes: with no bean it only requests the profile; after getByUserIdSuccess stores
     * the bean it builds the list the first time, and on later calls it only rebinds listBean.
     */
    @Override
    public void initData() {
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        if (null != bean) {
            if (mAdapter == null) {
                // The list is wired once: layout manager, default load-more footer, the load-more
                // listener, and a scroll trigger that also calls loadNextPage.
                if (isOneinitData) {
                    isOneinitData = false;
                    mLinearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                    recyclerView.setLayoutManager(mLinearLayoutManager);
                    recyclerView.useDefaultLoadMore();
                    recyclerView.setLoadMoreListener(mLoadMoreListener);
                    recyclerView.setALL(isAddLast, chargement_Interrupteur);
                    recyclerView.GodOnScrollListener(3, new MeCustomization.InfoHint() {
                        @Override
                        public void setNoScrollGridView() {
                            loadNextPage(userDataActivity.this);
                        }
                    });
                }
                ic_w_else = 2 * ic_w_boundary + 99;

                // The first build seeds one bare VOSite and requests posts; the request is sent
                // because getByUserIdSuccess reopened isAddLast just before.
                if (null == listBean) {
                    listBean = new ArrayList<>();
                    listBean.add(new VOSite());
                    initHttp_findBasicWo();
                }

                mAdapter = new Dynamic3xAdapter(
                        true, getView(), this, listBean,
                        w_w - DensityUtil.dip2px(ic_w_else),
                        DensityUtil.dip2px(ic_w_boundary),
                        new Dynamic3xAdapter.InfoHint() {
                            @Override
                            public void setOnClickListener(int parent) {
                                startSiteUtils.startSite(
                                        userDataActivity.this,
                                        getAdapter(userDataActivity.this).getBean().get(parent).getSiteType(),
                                        getAdapter(userDataActivity.this).getBean().get(parent).getSiteId(), parent);
                            }

                            @Override
                            public void setOnClickListenerPop(int parent, String status) {
                            }

                            @Override
                            public void setOnClickListenerNoScrollGridView(int parent) {
                                startSiteUtils.startSite(
                                        userDataActivity.this,
                                        getAdapter(userDataActivity.this).getBean().get(parent).getSiteType(),
                                        getAdapter(userDataActivity.this).getBean().get(parent).getSiteId(), parent);
                            }

                            @Override
                            public void setOnClickListenerShareComment(int parent, int position4) {
                                VOSite subSite;
                                switch (position4) {
                                    case 0:
                                        subSite = getAdapter(userDataActivity.this).getBean().get(parent);
                                        CommentRewardFragment.MyShare(
                                                parent,
                                                subSite,
                                                userDataActivity.this,
                                                dataTopLl);
                                        break;
                                    case 1:
                                        // If the post already has comments, the post itself opens;
                                        // otherwise the comment popup opens with the post and its
                                        // author's id and name.
                                        if (getAdapter(userDataActivity.this).getBean().get(parent).getCountComment() > 0) {
                                            startSiteUtils.startSite(
                                                    userDataActivity.this,
                                                    getAdapter(userDataActivity.this).getBean().get(parent).getSiteType(),
                                                    getAdapter(userDataActivity.this).getBean().get(parent).getSiteId(), parent);
                                            break;
                                        }
                                        PopComment.startPopComment(
                                                userDataActivity.this,
                                                null, 1,
                                                getAdapter(userDataActivity.this).getBean().get(parent), parent,
                                                getAdapter(userDataActivity.this).getBean().get(parent).getSiteId(),
                                                0, 0, 0,
                                                getAdapter(userDataActivity.this).getBean().get(parent).getUserInfo().getId(),
                                                getAdapter(userDataActivity.this).getBean().get(parent).getUserInfo().getName(),
                                                new PopComment.InfoHint() {
                                                    @Override
                                                    public void setOnClickListener(String parent, int code) {

                                                    }
                                                });

                                        break;
                                    case 2:
                                        // Only one collect runs at a time; position1 records the
                                        // row so collectSuccess updates the right item.
                                        if (isAddLast_collect) {
                                            isAddLast_collect = false;
                                            mPresenter.collect(getAdapter(userDataActivity.this).getBean().get(parent).getSiteId());
                                            setPosition1(userDataActivity.this, parent);
                                        }
                                        break;
                                }
                            }
                        });
                mAdapter.setIsUser(true);
                // The header is built once from the loaded bean: contact icons with their open
                // flags, click handlers routed to onClick, name, token, counts, avatar, VIP state
                // and follow button.
                if (isOneinitData_top) {
                    isOneinitData_top = false;
                    recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                    View view_top = getLayoutInflater().inflate(R.layout.activity_user_data_top, recyclerView, false);
                    ImageView activity_user_top_my_qq = view_top.findViewById(R.id.activity_user_top_my_qq),
                            activity_user_top_my_wx = view_top.findViewById(R.id.activity_user_top_my_wx),
                            activity_user_top_my_phone = view_top.findViewById(R.id.activity_user_top_my_phone);
                    MeCustomizationContactData.initPhone(userDataActivity.this, bean.getPhone(), bean.isOpenPhone(), activity_user_top_my_phone);
                    MeCustomizationContactData.initWechat(userDataActivity.this, bean.getWechat(), bean.isOpenWechat(), activity_user_top_my_wx);
                    MeCustomizationContactData.initQq(userDataActivity.this, bean.getQq(), bean.isOpenQq(), activity_user_top_my_qq);
                    view_top.findViewById(R.id.activity_user_top_my_ewm).setOnClickListener(this);
                    view_top.findViewById(R.id.activity_user_top_my_up).setOnClickListener(this);
                    view_top.findViewById(R.id.activity_user_top_my_gz).setOnClickListener(this);
                    activity_user_top_name = view_top.findViewById(R.id.activity_user_top_name);
                    activity_user_top_name_w = view_top.findViewById(R.id.activity_user_top_name_w);
                    activity_user_top_name_w.setOnClickListener(this);
                    activity_user_top_gz = view_top.findViewById(R.id.activity_user_top_gz);
                    activity_user_top_fs = view_top.findViewById(R.id.activity_user_top_fs);
                    activity_user_top_yqhy = view_top.findViewById(R.id.activity_user_top_yqhy);
                    activity_user_top_gz.setOnClickListener(this);
                    activity_user_top_fs.setOnClickListener(this);
                    activity_user_top_yqhy.setOnClickListener(this);
                    activity_user_top_my_gz = view_top.findViewById(R.id.activity_user_top_my_gz);
                    activity_user_top_my_ic = view_top.findViewById(R.id.activity_user_top_my_ic);
                    me_img_vip = view_top.findViewById(R.id.me_img_vip);
                    activity_user_top_name.setText(bean.getName());
                    activity_user_top_name_w.setText(bean.getUniqueToken());
                    activity_user_top_gz.setText("关注 " + bean.getCountFocus());
                    activity_user_top_fs.setText("粉丝 " + bean.getCountFans());
                    activity_user_top_yqhy.setText("邀请好友 " + bean.getCountInvitee());

                    GlideShow.headCircle(bean.getIcon(), userDataActivity.this, activity_user_top_my_ic);

                    // VIP counts as active while its expiry time is later than now; otherwise the
                    // name takes the normal color and the badge is hidden but keeps its space.
                    if (bean.getVipData().getTime() > System.currentTimeMillis()) {
                        activity_user_top_name.setTextColor(getResources().getColor(R.color.list_yueban_name_vip));
                        me_img_vip.setVisibility(View.VISIBLE);
                    } else {
                        activity_user_top_name.setTextColor(getResources().getColor(R.color.sz_0));
                        me_img_vip.setVisibility(View.INVISIBLE);
                    }

                    MeCustomization.MwCustomizationIsAttention(bean.getFocusStatus(), userDataActivity.this, activity_user_top_my_gz);

                    // Added as a header of the swipe list, so it scrolls together with the posts.
                    recyclerView.addHeaderView(view_top);
                }
                recyclerView.setAdapter(mAdapter);


            } else {
                // Later passes hand the current listBean to the adapter and redraw every row; the
                // header is not built again.
                mAdapter.setBean(listBean);
                mAdapter.notifyDataSetChanged();
            }

        } else {
            // No profile yet: request it, and initData runs again from getByUserIdSuccess.
            initHttp();
            initSf();
        }
    }

    @BindView(R.id.data_top_ll)
    LinearLayout dataTopLl;
    @BindView(R.id.activity_user_data_jb)
    LinearLayout activityUserDataJb;
    @BindView(R.id.activity_user_data_pb)
    LinearLayout activityUserDataPb;
    @BindView(R.id.activity_user_data_lt)
    TextView activityUserDataLt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Top-bar actions bound by ButterKnife; every case except out reads bean, so those expect the
     * profile to have loaded.
     */
    @OnClick({R.id.activity_user_data_fz, R.id.activity_user_data_jb, R.id.activity_user_data_pb, R.id.activity_user_data_lt, R.id.out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                onBackPressed();
                break;
            case R.id.activity_user_data_fz:
                // Copies the user's unique token to the clipboard.
                MeCustomization.MwCustomizationCpClipboard(bean.getUniqueToken() + "", userDataActivity.this);
                break;
            case R.id.activity_user_data_jb:
                UpdataCommentReportCampsiteActivity.startUpdataCommentReportCampsiteActivity(this, bean.getId(), -1, 4);
                break;
            case R.id.activity_user_data_pb:
                // Block request; blackSuccess shows the server message as a toast.
                mPresenter.black(bean.getId());
                break;
            case R.id.activity_user_data_lt:
                privateActivity.startprivateActivity(userDataActivity.this, bean.getId(),"","");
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
    public void otherViewClick(View view) {

    }

    /**
     * Handles clicks on the header views registered in initData. The three counters open
     * fansActivity with mode 1, 2 or 3 for follows, fans and invites, titled with the name or,
     * when that is empty, the login name.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_user_top_fs:
                fansActivity.startfansActivity(this, null, 2, bean.getId(), -1, null, TextUtils.isEmpty(bean.getName()) ? bean.getLoginName() : bean.getName(), false);
                break;
            case R.id.activity_user_top_yqhy:
                fansActivity.startfansActivity(this, null, 3, bean.getId(), -1, null, TextUtils.isEmpty(bean.getName()) ? bean.getLoginName() : bean.getName(), false);
                break;
            case R.id.activity_user_top_gz:
                fansActivity.startfansActivity(this, null, 1, bean.getId(), -1, null, TextUtils.isEmpty(bean.getName()) ? bean.getLoginName() : bean.getName(), false);
                break;
            case R.id.activity_user_top_my_ewm:
                if (null == bean) {
                    return;
                }
                CardcaseActivity.startCardcaseActivity(this, bean.getId());
                break;
            case R.id.activity_user_top_my_up:
                SiteAllActivity.startSiteAllActivity(bean.getId(), this, SiteType.我的动态.getCode());
                break;
            case R.id.activity_user_top_my_gz:
                // Status 2 or 3 asks for confirmation before unfollowing; 0 or 1 follows at once;
                // any other value does nothing.
                switch (bean.getFocusStatus()) {
                    case 2:
                    case 3:
                        isCancelAttention();
                        break;
                    case 1:
                    case 0:
                        isAddAttention();
                        break;
                }
                break;
            case R.id.activity_user_top_name_w:
                MeCustomization.MwCustomizationCpClipboard(bean.getUniqueToken() + "", userDataActivity.this);
                break;
        }
    }

    /**
     * Shows the unfollow confirmation; its callback runs handleAttentionClick, which reaches
     * deleteFollow through isAddAttention.
     */
    private void isCancelAttention() {
        MeCustomization.isCancelAttention(this, bean.getName(), 0, new MeCustomization.MyInfoHint() {
            @Override
            public void setOnClickListenerAttention(int parent) {
                handleAttentionClick(userDataActivity.this);
            }
        });
    }

    /**
     * Chooses follow or unfollow from the current status and marks the result REFRESH as soon as a
     * request is sent; a tap while isAddLast2 is false is ignored.
     */
    private void isAddAttention() {
        if (bean.getFocusStatus() == 2 || bean.getFocusStatus() == 3) {
            if (isAddLast2) {
                isAddLast2 = false;
                mPresenter.deleteFollow(bean.getId());
                setResult = WoxingApplication.REFRESH;
            }
        } else {
            if (isAddLast2) {
                isAddLast2 = false;
                mPresenter.saveFollow(bean.getId());
                setResult = WoxingApplication.REFRESH;
            }
        }
    }


}
