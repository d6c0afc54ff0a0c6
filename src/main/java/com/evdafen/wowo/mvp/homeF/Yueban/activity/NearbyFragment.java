/*
 * Shows a paged list of users, either people near the device's coordinates or the results of a
 * text search, picked once from the "acType" argument. initView reads the arguments and
 * coordinates, and initData starts the first request. The presenter answers through the list
 * callbacks, which append later pages or rebuild the adapter for page 1. Search text and the sex
 * filter arrive as EventBus DOSearch events and restart from page 1. Follow taps use a separate
 * one-request flag, and their success callbacks rewrite the recorded row's focus status.
 */
package com.evdafen.wowo.mvp.homeF.Yueban.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.activity.userDataActivity;
import com.evdafen.wowo.mvp.chooser.YueBan.popModel_Bottom;
import com.evdafen.wowo.mvp.homeF.Core.activity.SiteAllActivity;
import com.evdafen.wowo.mvp.homeF.Core.bean.DOSearch;
import com.evdafen.wowo.mvp.homeF.Core.utils.Site.SiteType;
import com.evdafen.wowo.mvp.homeF.Core.utils.positioning.PositioningSelectUtils;
import com.evdafen.wowo.mvp.homeF.Yueban.adapter.NearbyAdapter;
import com.evdafen.wowo.mvp.homeF.Yueban.contract.NearbyContract;
import com.evdafen.wowo.mvp.homeF.Yueban.presenter.NearbyPresenter;
import com.evdafen.wowo.mvp.homePage.bean.MeFBean3_x;
import com.evdafen.wowo.mvp.mvp.base.BaseFragment;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as NearbyContract.View for the NearbyPresenter made in loadPresenter, which is reached
 * through mPresenter.
 */
public class NearbyFragment extends BaseFragment<NearbyPresenter> implements NearbyContract.View {
    /**
     * These fields are assigned by NearbyFragment_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.a_model_list_no)
    TextView aModelListNo;
    @BindView(R.id.activity_ll)
    LinearLayout activityLl;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.hot_discuss)
    SwipeRefreshLayout hotDiscuss;
    @BindView(R.id.a_model_list_delete_no)
    LinearLayout aModelListDeleteNo;
    @BindView(R.id.activity_nearby)
    RelativeLayout activityNearby;
    /**
     * True while no list request is in flight; initHttp clears it and every list callback sets it
     * again, so at most one search or nearby request runs at a time.
     */
    private boolean isAddLast = true;
    /**
     * The same guard for follow and unfollow requests, reset by the four follow callbacks.
     */
    private boolean isAddLast2 = true;
    /**
     * Passed to loadMoreFinish as the more-to-load flag; it becomes false when a page returns
     * fewer than limit rows.
     */
    boolean chargement_Interrupteur = true;
    /**
     * 1-based page sent with each request; page 1 replaces the list, higher pages append to it.
     */
    private int page = 1;
    /**
     * Page size sent to the presenter, and the row count below which a page counts as the last
     * one.
     */
    private int limit = 20;
    private Double Latitude;//纬度
    private Double Longitude;//经度
    /**
     * Passed unchanged to getPeopleNearby; stays null until a filter event sets it.
     */
    private Integer sex = null;//性别
    private String search = "";//搜索内容
    private LinearLayoutManager mLinearLayoutManager;
    private PositioningSelectUtils positioningSelectUtils;
    private popModel_Bottom popModel;
    /**
     * Boxed so equals can compare it with SiteType codes; set once in initView, it decides which
     * presenter call initHttp makes.
     */
    private Integer acType;
    /**
     * One-shot flags, so setup in initView and the RecyclerView configuration in initData run
     * once, even though each first page builds a new adapter.
     */
    private boolean isOneInitView = true;
    private boolean isOneinitData = true;
    private NearbyAdapter mAdapter;
    private List<MeFBean3_x> bean;
    /**
     * Row index captured when a follow request goes out, with the row itself kept in
     * addModelfriend; the success callback updates that row.
     */
    private int addModelfriendId;//此人在列表的第几个位置
    private MeFBean3_x addModelfriend;
    /**
     * Set when a filter change arrives while a request is in flight; the next list callback then
     * drops its rows and requests again.
     */
    private boolean reloadPending = false;

    /**
     * Static accessors used by the adapter callbacks; getBean hands out the live list field.
     */
    public static List getBean(NearbyFragment fragment) {
        return fragment.bean;
    }

    public static int getPage(NearbyFragment fragment) {
        return fragment.page;
    }

    public static void setPage(NearbyFragment fragment, int i) {
        fragment.page = i;
    }

    /**
     * Goes through initHttp, so it does nothing while a request is pending.
     */
    public static void reloadHttp(NearbyFragment fragment) {
        fragment.initHttp();
    }

    public static void toggleFollow(NearbyFragment fragment, int i) {
        fragment.isDeleteFollowOrSaveFollow(i);
    }

    /**
     * 网络请求
     */
    private void initHttp() {
        if (isAddLast) {
            isAddLast = false;
            // Search mode sends the text; any other acType asks for nearby people using the
            // current sex and coordinates.
            if (acType.equals(SiteType.搜索.getCode())) {
                mPresenter.searchUser(search, page, limit, null, null);
            } else {
                mPresenter.getPeopleNearby(sex, Latitude, Longitude, page, limit, null, null);
            }
        }
    }

    /**
     * When idle it requests at once; otherwise the in-flight callback discards its stale rows and
     * calls initHttp with page 1 and the new filter.
     */
    private void reloadFirstPage() {
        page = 1;
        if (isAddLast) initHttp();
        else reloadPending = true;
    }

    private void initSf() {
        // While a request is pending initHttp does nothing, and that request's callback clears the
        // spinner.
        hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                initHttp();
            }
        });
    }


    /**
     * Status 2 or 3 sends an unfollow and any other status sends a follow, using the row's id. The
     * row object is kept so the success callback can update it, and taps made while a request is
     * pending are ignored.
     */
    private void isDeleteFollowOrSaveFollow(int i) {
        if (bean.get(i).getFocusStatus() == 2 || bean.get(i).getFocusStatus() == 3) {
            if (isAddLast2) {
                isAddLast2 = false;
                mPresenter.deleteFollow(bean.get(i).getId());
                addModelfriendId = i;//记录位置
                addModelfriend = bean.get(i);
            }
        } else {
            if (isAddLast2) {
                isAddLast2 = false;
                mPresenter.saveFollow(bean.get(i).getId());
                addModelfriendId = i;//记录位置
                addModelfriend = bean.get(i);
            }
        }
    }

    @Override
    public NearbyPresenter loadPresenter() {
        return new NearbyPresenter();
    }

    @Override
    public void otherViewClick(View view) {
    }

    @Override
    public void initListener() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nearby;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void deleteFollowFail(String msg) {
        isAddLast2 = true;
        Customization.CustomizationToastError(msg);
    }

    @Override
    public void deleteFollowSuccess(Object data) {
        isAddLast2 = true;
        // Unfollow maps status 2 to 0 and 3 to 1, then redraws the whole list.
        addModelfriend.setFocusStatus(addModelfriend.getFocusStatus() == 2 ? 0 : 1);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getPeopleNearbyFail(String msg) {
        isAddLast = true;
        // The rows belong to an older filter, so they are skipped and page 1 is requested again
        // with the spinner left on.
        if (reloadPending) {
            reloadPending = false;
            initHttp();
            return;
        }
        hotDiscuss.setRefreshing(false);
        Customization.CustomizationToastError(msg);
        // Also resets the load-more footer so the user can retry; page is rolled back, so the
        // retry asks for the same page again.
        if (page > 1) page--;
        recyclerView.loadMoreError(0, msg);
    }

    @Override
    public void getPeopleNearbySuccess(List<MeFBean3_x> data) {
        isAddLast = true;
        if (reloadPending) {
            reloadPending = false;
            initHttp();
            return;
        }
        hotDiscuss.setRefreshing(false);
        // Later pages are appended to the adapter; page 1 drops the adapter so that initData
        // builds a new one around data.
        if (page > 1) {
            mAdapter.AddFooterItem(data);
        } else {
            chargement_Interrupteur = false;
            // An empty or null first page still replaces the previous list, leaving
            // chargement_Interrupteur false.
            if (data == null) data = new ArrayList<MeFBean3_x>();
            if (data.size() > 0) chargement_Interrupteur = true;
            mAdapter = null;
            bean = data;
            initData();
        }
        // With limit 20, a first page of 20 rows keeps loading on, while a later page of 7 rows
        // turns it off.
        if (data != null) {
            if (data.size() < limit) {
                chargement_Interrupteur = false;
            }
        }
        // The first argument reports an empty result; an empty first page passes true and no more
        // data.
        recyclerView.loadMoreFinish(data.size() > 0 ? false : true, chargement_Interrupteur);
    }

    @Override
    public void initData() {
        // bean is null only before the first successful response, so the first call shows the
        // spinner, requests page 1 and attaches the refresh listener. Later calls come from
        // getPeopleNearbySuccess and build the adapter.
        if (bean == null) {
            hotDiscuss.setRefreshing(true);
            initHttp();
            initSf();
        } else {
            if (mAdapter == null) {
                mAdapter = new NearbyAdapter(getContext(), acType, bean, Latitude, Longitude, new NearbyAdapter.InfoHint() {
                    @Override
                    public void setOnClickListener(int position) {
                        userDataActivity.startuserDataActivity(getContext(), Integer.valueOf(((MeFBean3_x) getBean(NearbyFragment.this).get(position)).getId()));
                    }

                    @Override
                    public void setOnClickListenerAttention(int position) {
                        toggleFollow(NearbyFragment.this, position);
                    }
                });
                // Done once, because adding a decoration on every rebuild would stack dividers.
                if (isOneinitData) {
                    isOneinitData = false;
                    mLinearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                    recyclerView.setLayoutManager(mLinearLayoutManager);
                    recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));//添加分割线
                    recyclerView.setLoadMoreListener(mLoadMoreListener);
                }
                recyclerView.setAdapter(mAdapter);
            }

        }
    }

    /**
     * 加载更多
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // Page is incremented only when no request is pending, so a scroll during a pending
            // request cannot skip a page number.
            if (isAddLast) {
                page++;
                initHttp();
            }
        }
    };

    @Override
    public void initView() {
        // Runs once per instance, so the EventBus registration matches the single unregister in
        // onDestroy.
        if (isOneInitView) {
            isOneInitView = false;
            EventBus.getDefault().register(this);
            // Needs an "acType" int argument, which is autoboxed into the Integer field.
            acType = getArguments().getInt("acType");
            if (acType.equals(SiteType.搜索.getCode())) {
                search = SiteAllActivity.doSearch.getSearch();//搜索内容
            }
            SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);
            //获取经纬度
            if (positioningSelectUtils == null) {
                // Uses the application's positioning result when it exists; otherwise uses stored
                // values, with default strings parsed as Double.
                positioningSelectUtils = WoxingApplication.positioningBean;
                if (positioningSelectUtils != null) {
                    Latitude = positioningSelectUtils.getLatitude();
                    Longitude = positioningSelectUtils.getLongitude();
                } else {
                    Latitude = Double.valueOf(SpUtils.get("Latitude", "39.9").toString());
                    Longitude = Double.valueOf(SpUtils.get("Longitude", "116.4").toString());
                }
            }

        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onShowMessageEvent(DOSearch doSearch) {
        if (doSearch != null) {
            if (doSearch.getSiteType().equals(SiteType.约伴附近的人.getCode())) {//选择性别
                // With sex 1, an event with 1 is ignored and one with 2 reloads. A null event
                // reloads every time, even when sex is already null.
                if (doSearch.getSex() == null || !doSearch.getSex().equals(sex)) {
                    sex = doSearch.getSex();
                    reloadFirstPage();
                }
            }
            if (doSearch.getSiteType().equals(SiteType.搜索.getCode())) {//搜索
                // A search event always reloads, even when the text has not changed.
                this.search = doSearch.getSearch();
                reloadFirstPage();
            }
        }
    }

    @Override
    public void saveFollowFail(String msg) {
        isAddLast2 = true;
        Customization.CustomizationToastError(msg);
    }

    @Override
    public void saveFollowSuccess(Object bean) {
        isAddLast2 = true;
        // Follow maps status 1 to 3 and any other status to 2, so follow then unfollow takes 0 to
        // 2 to 0, and 1 to 3 to 1.
        addModelfriend.setFocusStatus(addModelfriend.getFocusStatus() == 1 ? 3 : 2);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void searchUserFail(String msg) {
        // Search results reuse the nearby callbacks, so both modes share paging, the pending flag
        // and reload handling.
        getPeopleNearbyFail(msg);
    }

    @Override
    public void searchUserSuccess(List<MeFBean3_x> data) {
        getPeopleNearbySuccess(data);
    }
}
