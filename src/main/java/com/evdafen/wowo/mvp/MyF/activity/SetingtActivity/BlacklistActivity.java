/*
 * Shows the user's blacklist in pages with pull-to-refresh and load-more, and lets an entry be
 * opened as a profile or sent to presenter.black. isAddLast acts as an in-flight flag: initHttp
 * asks the presenter only when no request is pending, and every success or fail callback sets it
 * back to true. A page-1 result replaces bean, clears mAdapter and calls initData to rebuild the
 * list, while later pages go to AddFooterItem. page is not passed to selectBlacklists; the static
 * accessors expose page and the list to callers holding the activity.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.activity.userDataActivity;
import com.evdafen.wowo.mvp.MyF.adapter.BlacklistAdapter;
import com.evdafen.wowo.mvp.MyF.contract.Setingt.BlacklistContract;
import com.evdafen.wowo.mvp.MyF.presenter.Setingt.BlacklistPresenter;
import com.evdafen.wowo.mvp.homePage.bean.MeFBean3_x;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BlacklistActivity extends BaseActivity<BlacklistPresenter> implements BlacklistContract.View {

    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.hot_discuss)
    SwipeRefreshLayout hotDiscuss;
    @BindView(R.id.a_loading_all_ll0_tv)
    TextView aLoadingAllLl0Tv;
    @BindView(R.id.a_loading_all_ll0)
    LinearLayout aLoadingAllLl0;
    @BindView(R.id.a_loading_all_ll1_tv)
    TextView aLoadingAllLl1Tv;
    @BindView(R.id.a_loading_all_ll1_pb)
    ProgressBar aLoadingAllLl1Pb;
    @BindView(R.id.a_loading_all_ll1)
    LinearLayout aLoadingAllLl1;
    @BindView(R.id.a_loading_all_ll2_tv)
    TextView aLoadingAllLl2Tv;
    @BindView(R.id.a_loading_all_ll2_pb)
    ProgressBar aLoadingAllLl2Pb;
    @BindView(R.id.a_loading_all_ll2)
    LinearLayout aLoadingAllLl2;
    @BindView(R.id.a_loading_all)
    RelativeLayout aLoadingAll;
    @BindView(R.id.a_model_list_delete)
    LinearLayout aModelListDelete;
    @BindView(R.id.a_model_list_no)
    TextView aModelListNo;
    @BindView(R.id.activity_ll)
    LinearLayout activityLl;
    /**
     * RecyclerView 是否继续加载下一页
     */
    boolean chargement_Interrupteur = true;

    private LinearLayoutManager mLinearLayoutManager;
    private BlacklistAdapter mAdapter;

    private List<MeFBean3_x> bean;

    /**
     * Starts at 1 and is reset to 1 on pull-to-refresh and after a successful black call.
     */
    private int page = 1;
    /**
     * Page-size threshold: a result shorter than this means there are no further pages.
     */
    private int limit = 20;

    private boolean isOneinitView = true;
    /**
     * True when no request is in flight; initHttp sets it false and each presenter callback sets
     * it back to true.
     */
    private boolean isAddLast = true;
    private boolean isOneinitData = true;

    /**
     * While a request is pending the call is dropped, for example a load-more that fires during a
     * refresh.
     */
    private void initHttp() {
        if (isAddLast) {
            isAddLast = false;
            hotDiscuss.setRefreshing(true);
            mPresenter.selectBlacklists();
        }
    }

    private void initSf() {
        // 添加下拉刷新监听器
        hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the result go through the replace path in
                // selectBlacklistsSuccess instead of being appended.
                page = 1;
                initHttp();
            }
        });
    }

    public static List getBean(BlacklistActivity activity) {
        return activity.bean;
    }

    public static int getPage(BlacklistActivity activity) {
        return activity.page;
    }

    public static void setPage(BlacklistActivity activity, int page) {
        activity.page = page;
    }

    public static void initHttpOf(BlacklistActivity activity) {
        activity.initHttp();
    }

    @Override
    public void blackSuccess(Object result) {
        // After a blacklist change the list is reloaded from page 1; isAddLast is set first so
        // initHttp isn't blocked.
        isAddLast = true;
        page = 1;
        initHttp();
    }

    @Override
    public void blackFail(String error) {
        isAddLast = true;
        Customization.CustomizationToastError(error);
    }

    @Override
    public void initData() {
        // The first call, with no data yet, starts the request and the refresh listener and
        // returns. selectBlacklistsSuccess then sets bean and calls initData again to build the
        // adapter.
        if (bean == null) {
            initHttp();
            initSf();
            return;
        }
        if (mAdapter == null) {
            // A fresh adapter is built whenever mAdapter is null, which selectBlacklistsSuccess
            // forces for each page-1 result.
            mAdapter = new BlacklistAdapter(this, bean, new BlacklistAdapter.InfoHint() {
                @Override
                public void setOnClickListener(int position) {
                    // getBean returns a raw List, hence the cast to read the user id.
                    userDataActivity.startuserDataActivity(BlacklistActivity.this, ((MeFBean3_x) getBean(BlacklistActivity.this).get(position)).getId());
                }

                @Override
                public void setOnClickListenerAttention(int position) {
                    mPresenter.black(((MeFBean3_x) getBean(BlacklistActivity.this).get(position)).getId());
                }
            });
            // The layout manager, divider and load-more setup run once, so rebuilding the adapter
            // doesn't stack decorations.
            if (isOneinitData) {
                isOneinitData = false;
                mLinearLayoutManager = new LinearLayoutManager(this,
                        LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(mLinearLayoutManager);
                recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                //设置自动加载
                recyclerView.useDefaultLoadMore();
                //设置监听
                recyclerView.setLoadMoreListener(mLoadMoreListener);
            }
            recyclerView.setAdapter(mAdapter);
        }

    }

    @Override
    public void initView() {

        // Sets the title and refresh styling only on the first call.
        if (isOneinitView) {
            isOneinitView = false;
            title.setText("黑名单");
            SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);
        }
    }

    @OnClick({R.id.out, R.id.add})
    public void onViewClicked(View view) {
        // Only the back button is handled; a click on add does nothing.
        switch (view.getId()) {
            case R.id.out:
                onBackPressed();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_blacklist;
    }

    @Override
    public void initListener() {
    }

    @Override
    public void otherViewClick(View view) {
    }

    @Override
    public BlacklistPresenter loadPresenter() {
        return new BlacklistPresenter();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void selectBlacklistsSuccess(List<MeFBean3_x> beans) {
        // Stops the spinner and clears the in-flight flag before handling the data.
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        // Any page after the first goes to the adapter's footer path instead of replacing the
        // list.
        if (page > 1) {
            mAdapter.AddFooterItem(beans);
        } else {
            chargement_Interrupteur = true;
            mAdapter = null;
            // A null result becomes an empty list so the adapter can still count items.
            bean = beans != null ? beans : new ArrayList<MeFBean3_x>();
            initData();
        }
        // With limit 20, a page of 12 items sets the flag false and load-more stops. A full page
        // of 20 leaves the flag as it was.
        if (beans != null && beans.size() < limit)
            chargement_Interrupteur = false;
        // The first argument reports an empty or null result; the second says whether more pages
        // may follow.
        recyclerView.loadMoreFinish(beans == null || beans.size() <= 0, chargement_Interrupteur);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's inflated views after the base onCreate.
        ButterKnife.bind(this);
    }

    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // The page is advanced before the request, so the next result is treated as an
            // appended page.
            ++page;
            initHttp();
        }
    };

    @Override
    public void selectBlacklistsFail(String error) {
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        Customization.CustomizationToastError(error);
        // The footer shows the error text with code 0, and isAddLast is already reset so a retry
        // can be sent.
        recyclerView.loadMoreError(0, error);
    }
}
