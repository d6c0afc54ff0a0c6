/*
 * Shows the wallet's bills as a paged list with pull-to-refresh and load-more at the bottom. The
 * first initData call starts the refresh spinner, requests page 1 and attaches the refresh and
 * scroll listeners. findBillSuccess keeps the page 1 result, drops the adapter and calls initData
 * again to build the list. Later pages are appended to the adapter. The page, isAddLast and
 * chargement_Interrupteur fields are shared by the refresh, scroll, load-more and failure paths.
 * isAddLast blocks overlapping requests, and chargement_Interrupteur records whether more pages
 * may follow.
 */
package com.evdafen.wowo.mvp.MyF.activity.money;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.adapter.money.MoneyBillAdapter;
import com.evdafen.wowo.mvp.MyF.bean.money.VOWalletBill;
import com.evdafen.wowo.mvp.MyF.contract.money.MoneyBillContract;
import com.evdafen.wowo.mvp.MyF.presenter.money.MoneyBillPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MoneyBillActivity extends BaseActivity<MoneyBillPresenter> implements MoneyBillContract.View {


    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.a_model_list_no)
    TextView aModelListNo;
    @BindView(R.id.activity_ll)
    LinearLayout activityLl;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.hot_discuss)
    SwipeRefreshLayout hotDiscuss;
    @BindView(R.id.a_model_list_delete)
    LinearLayout aModelListDelete;
    @BindView(R.id.activity_money_bill)
    LinearLayout activityMoneyBill;

    /**
     * Rebuilt whenever page 1 arrives with items; later pages are added to it.
     */
    private MoneyBillAdapter mAdapter;
    /**
     * Holds the latest non-empty page 1 result; item clicks look up bill ids in it.
     */
    private VOWalletBill bean;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * One-based page number; refresh resets it to 1 and load-more adds 1.
     */
    private int page = 1;
    /**
     * Page size; a page with fewer items than this ends loading more.
     */
    private int limit = 20;

    /**
     * Sends the page and limit as strings with two empty string arguments; the call is skipped
     * while another request is running.
     */
    private void initHttp() {
        if (isAddLast) {
            isAddLast = false;
            mPresenter.findBill(page + "", limit + "", "", "");
        }
    }

    boolean isAddLast = true;
    /**
     * Cleared when page 1 is empty or when any page has fewer than limit items, and passed to isSx
     * and loadMoreFinish.
     */
    boolean chargement_Interrupteur = true;
    /**
     * Ensures the layout manager and load-more setup happen only on the first adapter build.
     */
    private boolean isOneinitData = true;

    private void initSf() {
        hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh during a running request just stops the spinner, so only one request
                // runs at a time.
                if (!isAddLast) {
                    hotDiscuss.setRefreshing(false);
                    return;
                }
                // Going back to page 1 makes findBillSuccess replace the list instead of
                // appending.
                setPage(MoneyBillActivity.this, 1);
                reloadBills(MoneyBillActivity.this);
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When isSx calls back, the next page is requested, just as in the load-more
                // listener.
                MeCustomization.isSx(recyclerView, newState, isAddLast, chargement_Interrupteur, new MeCustomization.InfoHint() {
                    @Override
                    public void setNoScrollGridView() {
                        MoneyBillActivity activity = MoneyBillActivity.this;
                        setPage(activity, getPage(activity) + 1);
                        reloadBills(MoneyBillActivity.this);
                    }
                });
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dx > 0) {
                    // 大于0表示，正在向右滚动
                    isSlidingToLast = true;

                } else {
                    // 小于等于0 表示停止或向左滚动
                    isSlidingToLast = false;

                }
            }
        });
    }

    /**
     * The static accessors below let the anonymous listeners reach the activity's private state.
     */
    public static VOWalletBill getBean(MoneyBillActivity activity) {
        return activity.bean;
    }

    public static int getPage(MoneyBillActivity activity) {
        return activity.page;
    }

    public static void setPage(MoneyBillActivity activity, int page) {
        activity.page = page;
    }

    public static void reloadBills(MoneyBillActivity activity) {
        activity.initHttp();
    }

    @Override
    public void findBillSuccess(VOWalletBill bean) {
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        // Later pages are appended only when the item list is present; a null list adds nothing.
        if (page > 1) {
            if (bean.getItems() != null) {
                mAdapter.AddFooterItem(bean);
            }
        } else {
            // Cleared first so that an empty page 1 returns with no more loading, leaving the old
            // bean and adapter in place.
            chargement_Interrupteur = false;
            if (bean.getItems() == null || bean.getItems().size() <= 0) {
                return;
            }
            chargement_Interrupteur = true;
            // Setting the adapter to null makes initData build a new one around the fresh bean.
            mAdapter = null;
            this.bean = bean;
            initData();
        }

        // For example, a page of 20 keeps loading on, while a page of 7 turns it off.
        if (bean.getItems() == null || bean.getItems().size() < limit) {
            chargement_Interrupteur = false;
        }

        // Called for every successful response; a null item list counts as empty.
        recyclerView.loadMoreFinish(bean.getItems() == null || bean.getItems().size() <= 0, chargement_Interrupteur);

    }

    @Override
    public void findBillFail(String msg) {
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        // Stepping back undoes the increment, so the next load-more retries the same page; if page
        // 3 fails, page becomes 2 and the next request asks for 3 again.
        if (page > 1) {
            page--;
        }
        Customization.CustomizationToastError(msg);
        recyclerView.loadMoreError(0, msg);
    }

    /**
     * Also guarded by isAddLast; it advances the page and reloads.
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener =
            new SwipeRecyclerView.LoadMoreListener() {
                @Override
                public void onLoadMore() {
                    if (!isAddLast) {
                        return;
                    }
                    MoneyBillActivity activity = MoneyBillActivity.this;
                    setPage(activity, getPage(activity) + 1);
                    reloadBills(MoneyBillActivity.this);
                }
            };

    @Override
    public int getLayoutId() {
        return R.layout.activity_money_bill;
    }

    @Override
    public MoneyBillPresenter loadPresenter() {
        return new MoneyBillPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        title.setText("账单");
        SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);
    }

    @Override
    public void initData() {
        // Only the first entry fetches and attaches listeners; later calls come from
        // findBillSuccess with bean set.
        if (bean == null) {
            hotDiscuss.setRefreshing(true);
            initHttp();
            initSf();
        } else {
            if (mAdapter == null) {
                mAdapter = new MoneyBillAdapter(this, bean, new MoneyBillAdapter.InfoHint() {
                    @Override
                    public void setOnClickListener(int position) {
                        // Maps the tapped position to an item in the stored page 1 bean and opens
                        // its details by bill id.
                        MoneyBillDetailsActivity.startMoneyBillDetailsActivity(MoneyBillActivity.this, getBean(MoneyBillActivity.this).getItems().get(position).getBillId());
                    }

                    @Override
                    public void setOnClickListenerNoScrollGridView(int position) {

                    }
                });

                // On later refreshes only the adapter is swapped, so the load-more listener is not
                // added twice.
                if (isOneinitData) {
                    isOneinitData = false;
                    mLinearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                    recyclerView.setLayoutManager(mLinearLayoutManager);
                    recyclerView.useDefaultLoadMore();
                    recyclerView.setLoadMoreListener(mLoadMoreListener);
                }
                recyclerView.setAdapter(mAdapter);

            }
        }

    }




    @OnClick({R.id.out, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                onBackPressed();
                break;
            // The add view is bound but its tap does nothing.
            case R.id.add:
                break;
        }
    }

    @Override
    public void otherViewClick(View view) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
