/*
 * Shows one page of forum sites in a recycler list with pull-to-refresh and load-more. Data is
 * requested from ForumListPresenter, and the results come back through findForumSuccess and
 * findForumFail. Arguments from newInstance set two query flags in onCreate. Only one request runs
 * at a time: isAddLast is cleared when a request starts and set again when it ends. A refresh or
 * search that arrives in the meantime sets isReloadPending, so the end of the current request
 * starts a fresh load of page 1. Tapping an item opens the details screen.
 */
package com.evdafen.wowo.mvp.homeF.forum;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lihang.nbadapter.BaseAdapter;
import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.forum.details.ForumDetailsActivity;
import com.evdafen.wowo.mvp.homeF.forum.list.ForumListContract;
import com.evdafen.wowo.mvp.homeF.forum.list.ForumListPresenter;
import com.evdafen.wowo.mvp.homeF.strategy.GodSwipeRecyclerView;
import com.evdafen.wowo.mvp.mvp.base.BaseFragment;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment representing a list of Items.
 * <p/>
 * 论坛列表
 */
public class ForumItemFragment extends BaseFragment<ForumListPresenter> implements ForumListContract.View, BaseAdapter.OnItemClickListener<VOSite> {
    private static final String ARG_COLUMN_COUNT = "column-count";
    private static final String ARG_COLUMN_COUNT_FORUM = "column-count_Forum";
    @BindView(R.id.list)
    GodSwipeRecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    private MyItemRecyclerViewAdapter mAdapter;
    private boolean isAddLast = true;//停止请求  true ：启用请求帧
    private boolean isReloadPending = false;//a refresh or search arrived while a request was pending; reload page 1 when it ends
    private boolean chargement_Interrupteur = true;//开关(用于：true：开始装载+loading帧 false：加载完成，装载结束 ：显示没有更多数据)
    /**
     * One-based number of the most recently requested page; limit is the page size sent with each
     * request.
     */
    private int page = 1;
    private int limit = 10;
    /**
     * True when the column-count argument was 2; sent to the presenter as the focus flag.
     */
    private Boolean isShowFocus = false;
    private String search;//搜索关键词
    /**
     * True when the forum code argument was 0 (Forum.all) and false for BedCar (code 1).
     */
    private Boolean isFocusOrBedCar = true;
    private Boolean isinitViewOne = true;
    private String type;
    private Double latitude;//纬度
    private Double longitude;//经度

    private void initHttp() {
        // Skips the call while a request is still outstanding; the guard is set again in
        // findForumSuccess, findForumFail and reloadFirstPage.
        if (isAddLast) {
            isAddLast = false;
            // Stored coordinates are read again for every request; when none are stored, 39.9 and
            // 116.4 are used.
            latitude = Double.valueOf(SpUtils.get("Latitude", "39.9").toString());
            longitude = Double.valueOf(SpUtils.get("Longitude", "116.4").toString());
            /*加载论坛*/
            mPresenter.findForum(isFocusOrBedCar, search, type, latitude, longitude, isShowFocus, page, limit);
        }
    }

    /**
     * Runs when a request ends while a reload is pending. It releases the guard, ends the
     * load-more animation if the finished request was a later page, and requests page 1 with the
     * current search text. Example: the user searches "x" while page 3 is loading; when page 3's
     * callback arrives, its rows are dropped and page 1 is requested with "x".
     */
    private void reloadFirstPage() {
        isReloadPending = false;
        isAddLast = true;
        if (page != 1) {
            mSmartRefreshLayout.finishLoadMore();/*去掉上拉*/
        }
        page = 1;
        initHttp();/*网络请求*/
    }

    @SuppressWarnings("unused")
    public static ForumItemFragment newInstance(int columnCount, Forum forum) {
        ForumItemFragment fragment = new ForumItemFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        // getCode returns a Byte that unboxes to an int here, so all is stored as 0 and BedCar as
        // 1.
        args.putInt(ARG_COLUMN_COUNT_FORUM, forum.getCode());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        if (isinitViewOne) {
            isinitViewOne = false;
            // The refresh header animation is started only on the first view setup; the first data
            // request is sent from initData.
            mSmartRefreshLayout.autoRefreshAnimationOnly();//第一次进入触发自动刷新
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Count 2 turns on the focus flag and code 0 selects the all-forum query; without
            // arguments the flags keep their defaults, false and true.
            isShowFocus = getArguments().getInt(ARG_COLUMN_COUNT) == 2;
            isFocusOrBedCar = getArguments().getInt(ARG_COLUMN_COUNT_FORUM) == 0;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A pull-to-refresh during a request is deferred rather than lost: the flag makes that
        // request's callback reload page 1.
        mSmartRefreshLayout.setOnRefreshListener((val) -> {
            if (!isAddLast) {
                isReloadPending = true;
                return;
            }
            page = 1;
            initHttp();/*网络请求*/
        });
        mSmartRefreshLayout.setOnLoadMoreListener((val) -> {
            // The page is bumped only when no request is pending; otherwise the load-more is ended
            // without a load.
            if (!isAddLast) {
                mSmartRefreshLayout.finishLoadMore();/*去掉上拉*/
                return;
            }
            page++;
            initHttp();/*网络请求*/
        });
    }

    /**
     * The keyword is stored before the guard check, so a deferred reload also uses it.
     */
    public void search(String search) {
        this.search = search;
        if (!isAddLast) {
            isReloadPending = true;
            return;
        }
        page = 1;
        initHttp();/*网络请求*/
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forum_item_list;
    }

    @Override
    public ForumListPresenter loadPresenter() {
        return new ForumListPresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void findForumFail(String e) {
        // Clearing the guard lets the user retry. A failed load-more steps the page back, so the
        // next load-more asks for the same page again.
        isAddLast = true;
        Customization.CustomizationToastError(e);
        if (isReloadPending) {
            reloadFirstPage();
            return;
        }
        // Example: a failed load of page 3 sets page back to 2, so the next load-more asks for
        // page 3 again.
        if (page == 1) {
            mSmartRefreshLayout.finishRefresh();/*去掉下拉*/
        } else {
            page--;
            mSmartRefreshLayout.finishLoadMore();/*去掉上拉*/
        }
    }

    @Override
    public void findForumSuccess(List<VOSite> objectBaseAppList) {
        // Results of a request that a refresh or search has overtaken are thrown away, and page 1
        // is requested instead.
        if (isReloadPending) {
            reloadFirstPage();
            return;
        }

        isAddLast = true;
        chargement_Interrupteur = true;
        // Page 1 replaces the whole list; any later page is appended to it.
        if (page == 1) {
            mAdapter.setDataList((ArrayList<VOSite>) objectBaseAppList);
            mAdapter.notifyDataSetChanged();
            mSmartRefreshLayout.finishRefresh();/*去掉下拉*/
        } else {
            mAdapter.AddFooterItem(objectBaseAppList);
            mSmartRefreshLayout.finishLoadMore();/*去掉上拉*/
            initData();
        }
        // An empty page ends paging: the refresh layout shows that there is no more data and the
        // loading switch is cleared.
        if (objectBaseAppList.size() == 0) {
            chargement_Interrupteur = false;
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();/*第一关：去掉上拉*/
        }
        /*第二关：去掉 Footer view*/
        recyclerView.loadMoreFinish(objectBaseAppList.size() <= 0, chargement_Interrupteur);
    }

    @Override
    public void initData() {
        // Setup runs once, while the adapter is still null, and it also sends the first request
        // for page 1.
        if (mAdapter == null) {
            initHttp();/*网络请求*/
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mAdapter = new MyItemRecyclerViewAdapter(null);
            mAdapter.setOnItemClickListener(this);
            // Passes the flag values at setup time; isAddLast is already false here because
            // initHttp has just started a request.
            recyclerView.setALL(isAddLast, chargement_Interrupteur);
            // Scroll-driven load-more: like the pull-up listener it does nothing while a request
            // is pending, but it does not end a load-more animation.
            recyclerView.GodOnScrollListener(3, new MeCustomization.InfoHint() {
                @Override
                public void setNoScrollGridView() {//执行上拉
                    if (!isAddLast) {
                        return;
                    }
                    page++;
                    initHttp();/*网络请求*/
                }
            });
            recyclerView.setAdapter(mAdapter);
        }
    }

    @Override
    public void otherViewClick(View v) {

    }

    @Override
    public void onItemClick(VOSite objectBaseApp, int position) {
        // Opens the details screen with the tapped site's id.
        ForumDetailsActivity.startActivity(getActivity(), objectBaseApp.getSiteId());
    }
}
