/*
 * Shows a paged list of VOSite results fetched through GetYuebanFPresenter, using the shared
 * search filter in SiteAllActivity.doSearch, stored coordinates and a province id from the
 * fragment arguments. initData starts the first request and installs the refresh and scroll
 * listeners. The presenter answers through activityListSuccess or activityListFail, which either
 * append a page or rebuild the adapter by calling initData again. isAddLast is a single in-flight
 * guard shared by refresh, load-more, search events and activity results. reloadPending lets a
 * search event that arrives mid-request replace the stale answer with a fresh page-1 request, and
 * page only advances after a successful answer.
 */
package com.evdafen.wowo.mvp.homeF.Yueban.activity.F;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.homeF.Core.activity.SiteAllActivity;
import com.evdafen.wowo.mvp.homeF.Core.bean.DOSearch;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.utils.Site.SiteType;
import com.evdafen.wowo.mvp.homeF.Yueban.activity.yuebanDetailsActivity;
import com.evdafen.wowo.mvp.homeF.Yueban.adapter.yuebanFAdapter;
import com.evdafen.wowo.mvp.homeF.Yueban.contract.GetYuebanFContract;
import com.evdafen.wowo.mvp.homeF.Yueban.presenter.GetYuebanFPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseFragment;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingStatus;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class getYuebanFragment extends BaseFragment<GetYuebanFPresenter> implements GetYuebanFContract.View {
    /**
     * Set by onCreateView and used by onDestroyView to clear the bound views.
     */
    Unbinder unbinder;

    /**
     * Rows shown by the adapter; it stays null until a first page with data arrives, and initData
     * uses that null to choose between starting the first request and building the list.
     */
    private List<VOSite> bean;
    private yuebanFAdapter mMainAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private String order;
    private String sort;
    /**
     * True while no request is outstanding. initHttp clears it before calling the presenter, and
     * each answer or a thrown exception sets it back, so overlapping triggers are dropped.
     */
    boolean isAddLast = true;
    /**
     * Set when a search event comes in mid-request, so the next answer is ignored and a new page-1
     * request goes out instead.
     */
    private boolean reloadPending = false;
    /**
     * Whether further pages may be requested; it becomes false after an empty first page or a page
     * shorter than limit.
     */
    boolean chargement_Interrupteur = true;
    private boolean type = false;
    /**
     * Next page to request, starting at 1; refresh, search events and activity results reset it to
     * 1.
     */
    private int page = 1;
    private int limit = 10;
    private Double latitude;
    private Double longitude;
    private int provinceId;
    private boolean isOneinitView = true;
    private boolean isOneinitData = true;

    private void initHttp() {
        try {
            // Only one request runs at a time; a call while one is pending does nothing.
            if (isAddLast) {
                isAddLast = false;
                // Coordinates come from stored preferences, defaulting to "39.9" and "116.4" when
                // absent; a stored value that is not a number throws here and lands in the catch.
                latitude = Double.valueOf(SpUtils.get("Latitude", "39.9").toString());
                longitude = Double.valueOf(SpUtils.get("Longitude", "116.4").toString());
                mPresenter.findYueban(SiteAllActivity.doSearch.getSortType(),
                        type,
                        SiteAllActivity.doSearch.getSearch(),
                        latitude,
                        longitude,
                        provinceId,
                        SiteAllActivity.doSearch.getYbType(),
                        SiteAllActivity.doSearch.getTravelTimeStart(),
                        SiteAllActivity.doSearch.getTravelTimeEnd(),
                        SiteAllActivity.doSearch.getRange(),
                        page,
                        limit);//约伴
            }
        } catch (Exception e) {
            // Reopens the guard so a later refresh or scroll can retry.
            isAddLast = true;
            ToastUtil.setToastContextShort("加载失败", getContext());
            e.printStackTrace();
        }

    }

    private void initSf() {
        hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull while a request is pending only stops the spinner, and the pending answer
                // updates the list.
                if (isAddLast) {
                    page = 1;
                    initHttp();
                } else {
                    hotDiscuss.setRefreshing(false);
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // MeCustomization.isSx receives the current guard and more-pages flags, with a
                // callback that requests the next page.
                MeCustomization.isSx(recyclerView, newState, isAddLast, chargement_Interrupteur, new MeCustomization.InfoHint() {
                    @Override
                    public void setNoScrollGridView() {
                        initHttp();
                    }
                });

                // Dragging pauses image requests; any other state, idle or settling, resumes them.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // 拖动时暂停图片加载
                    Glide.with(getContext()).pauseRequests();
                } else {
                    Glide.with(getContext()).resumeRequests();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dx > 0) {
                    //大于0表示正在向右滚动
                    isSlidingToLast = true;
                } else {
                    //小于等于0表示停止或向左滚动
                    isSlidingToLast = false;
                }

            }
        });

    }

    @Override
    public GetYuebanFPresenter loadPresenter() {
        return new GetYuebanFPresenter();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_get_yueban_02;
    }

    @Override
    public void initListener() {
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void otherViewClick(View view) {
    }


    @Override
    public void initView() {
        // The body runs only once per fragment instance, so the EventBus registration is not
        // repeated if initView is called again.
        if (isOneinitView) {
            isOneinitView = false;
            EventBus.getDefault().register(this);

            SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);
            getArguments();
            // The search filter is a static shared with SiteAllActivity; when none exists yet, a
            // fresh one typed as 约伴 is created so initHttp can read its fields.
            if (SiteAllActivity.doSearch == null) {
                SiteAllActivity.doSearch = new DOSearch();
                SiteAllActivity.doSearch.setSiteType(SiteType.约伴.getCode());
            }
        }
    }

    @Override
    public void initData() {
        // With no list yet this starts the first request; with a list it builds the adapter or
        // refreshes it.
        if (bean == null) {
            BaseBundle bundle = getArguments();
            // Missing arguments fall back to "北京" and id 34.
            String cityName = bundle.getString("name", "北京");
            provinceId = bundle.getInt("id", 34);
            L.i(getClass(), "城市name=" + cityName + "城市ID=" + provinceId);
            // Without a view the refresh layout and list can't be used, so no request is made.
            if (getView() == null) {
                ToastUtil.setToastContextShort("空！", getContext());

                return;
            } else {
                LoadingStatus.Operation_Loading(aLoadingLoadDialog);
                initHttp();

                initSf();
            }
        } else {
            if (bean == null) {
                return;
            } else {
                // A null adapter means a new page-1 list arrived (activityListSuccess clears it),
                // so the adapter is rebuilt around that list.
                if (mMainAdapter == null) {
                    mMainAdapter = new yuebanFAdapter(getActivity(), bean, new yuebanFAdapter.InfoHint() {
                        @Override
                        public void setOnClickListener(int pos) {
                            // Opens the detail screen for the tapped row's site id.
                            yuebanDetailsActivity.startyuebanDetailsActivity(getActivity(), bean.get(pos).getSiteId());
                        }

                        @Override
                        public void setOnClickListenerNoScrollGridView(int pos) {
                            setOnClickListener(pos);
                        }

                        @Override
                        public void setOnClickListenerPop(int pos, String id) {
                            // Drops the row locally only; no request is made here.
                            bean.remove(pos);
                            mMainAdapter.notifyDataSetChanged();
                            mMainAdapter.notifyItemRangeChanged(pos, bean.size());
                        }
                    });

                    // The layout manager, divider and load-more footer are set once; adding them
                    // again would stack extra dividers.
                    if (isOneinitData) {
                        isOneinitData = false;
                        mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                        recyclerView.setLayoutManager(mLinearLayoutManager);
                        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
                        recyclerView.useDefaultLoadMore();
                        recyclerView.setLoadMoreListener(mLoadMoreListener);
                    }
                    recyclerView.setAdapter(mMainAdapter);
                } else {
                    // The adapter already wraps the same list object, so it only needs a redraw.
                    mMainAdapter.notifyDataSetChanged();
                }

            }
        }
    }

    @Subscribe
    public void onShowMessageEvent(DOSearch doSearch) {
        // @Subscribe without a thread mode delivers on the posting thread, and this handler
        // touches views.
        if (doSearch != null) {
            // Events for 约伴附近的人 are ignored. Any other search event reloads from page 1,
            // once a pending request has answered.
            if (doSearch.getSiteType().equals(SiteType.约伴附近的人.getCode())) {
            } else {
                page = 1;
                hotDiscuss.setRefreshing(true);
                if (isAddLast) initHttp();
                else reloadPending = true;
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        /**
         * 判断返回状态
         */
        super.onActivityResult(requestCode, resultCode, data);
        // Only the RETURN_CODE result with a non-empty WoxingApplication.SeekData triggers a
        // reload.
        if (requestCode == WoxingApplication.RETURN_CODE) {
            if (!TextUtils.isEmpty(WoxingApplication.SeekData)) {
                L.e(WoxingApplication.SeekData + "provinceId=" + provinceId);
                // This resets paging, starts the refresh spinner and requests page 1, unless a
                // request is already running.
                chargement_Interrupteur = true;
                if (isAddLast) {
                    page = 1;
                    hotDiscuss.setRefreshing(true);
                    initHttp();
                }
            }
        }
    }

    //搜索结果
    @Override
    public void activityListSuccess(List<VOSite> activityBeanList) {
        // This answer belongs to a request made before the latest search event, so it is dropped
        // and page 1, already set by the event, is requested instead.
        if (reloadPending) {
            reloadPending = false;
            isAddLast = true;
            initHttp();
            return;
        }
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        LoadingStatus.Operation_Ok(aLoadingLoadDialog);
        // Later pages are appended; page 1 replaces the whole list.
        if (page > 1) {
            if (activityBeanList == null) {
                // A null later page marks the end, so load-more is switched off.
                chargement_Interrupteur = false;
                recyclerView.loadMoreFinish(true, false);
                return;
            }
            mMainAdapter.AddFooterItem(activityBeanList);
        } else {
            // Cleared first and restored only when page 1 has rows, so an empty first page
            // disables load-more.
            chargement_Interrupteur = false;
            if (activityBeanList == null) {
                LoadingStatus.is_Data_No(activityLl, aModelListNo, "");
                return;
            } else {
                LoadingStatus.is_Data_Ok(activityLl);
                chargement_Interrupteur = true;
            }
            // Clearing the adapter makes initData take its build branch with the new list.
            mMainAdapter = null;
            this.bean = activityBeanList;
            initData();
        }
        if (activityBeanList != null)
            if (activityBeanList.size() < limit) {//判断是否最后一页
                chargement_Interrupteur = false;
            }
        // activityBeanList is dereferenced here. A null list returns earlier and never reaches this line.
        recyclerView.loadMoreFinish(activityBeanList.size() <= 0, chargement_Interrupteur);
        // Page advances only here, so a failed page is requested again next time.
        page++;
    }

    //请求失败
    @Override
    public void activityListFail(String error) {
        // Like the success path, a stale answer is discarded in favour of a fresh page-1 request.
        if (reloadPending) {
            reloadPending = false;
            isAddLast = true;
            initHttp();
            return;
        }
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        // page is unchanged and the footer shows the error, so the next load-more repeats the same
        // page.
        recyclerView.loadMoreError(0, error);
        Customization.CustomizationToastError(error);
        LoadingStatus.Operation_Ok(aLoadingLoadDialog);
    }

    /*加载*/
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            initHttp();
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the fragment stays registered on EventBus until onDestroy.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated view fields to the view returned by the base class and keeps the
        // Unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        // Balances the registration made in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    /**
     * Filled by getYuebanFragment_ViewBinding from the layout and set to null again on unbind.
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
    @BindView(R.id.loading_load_dialog_pb)
    ProgressBar loadingLoadDialogPb;
    @BindView(R.id.a_loading_load_dialog)
    LinearLayout aLoadingLoadDialog;
    @BindView(R.id.fragment_get_yueban)
    RelativeLayout fragmentGetYueban;
}
