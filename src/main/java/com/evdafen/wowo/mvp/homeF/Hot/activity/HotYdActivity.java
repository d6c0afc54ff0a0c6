/*
 * Shows a paged, pull-to-refresh list of resorts from HotYdPresenter. It keeps the whole page-1
 * response in bean, builds HotYdAdapter from that response, and hands later pages to the adapter
 * through AddFooterItem. initData first starts the page-1 request. Success for a non-empty page 1
 * then stores the response and calls initData again to build the adapter. isAddLast prevents
 * overlapping requests, and offsetpage decides between replacing and appending.
 */
package com.evdafen.wowo.mvp.homeF.Hot.activity;

import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.homeF.Hot.adapter.HotYdAdapter;
import com.evdafen.wowo.mvp.homeF.Hot.bean.HotYdBean;
import com.evdafen.wowo.mvp.homeF.Hot.contract.HotYdContract;
import com.evdafen.wowo.mvp.homeF.Hot.presenter.HotYdPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.DefineLoadMoreView.DefineLoadMoreView;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class HotYdActivity extends BaseActivity<HotYdPresenter> implements HotYdContract.HotYdView {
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
    SwipeMenuRecyclerView recyclerView;
    @BindView(R.id.hot_discuss)
    androidx.swiperefreshlayout.widget.SwipeRefreshLayout hotDiscuss;
    @BindView(R.id.a_model_list_delete)
    LinearLayout aModelListDelete;
    @BindView(R.id.activity_hot_yd)
    LinearLayout activityHotYd;

    private LinearLayoutManager mLinearLayoutManager;
    private HotYdAdapter mAdapter;
    /**
     * One-based page number sent with each request; 1 replaces the list, and higher pages are
     * appended.
     */
    private int offsetpage = 1;
    /**
     * Page size, and also the full-page test: a page of exactly 20 resorts keeps load-more going.
     */
    private int pagesize = 20;
    /**
     * True while no request is in flight; initHttp clears it and Success or Fail restore it.
     */
    boolean isAddLast = true;
    boolean chargement_Interrupteur = true;
    /**
     * Latest page-1 response, read by the adapter and the row click callback; it stays null until
     * the first load has succeeded.
     */
    private HotYdBean bean;
    /**
     * Limits the RecyclerView setup in initData to the first adapter build.
     */
    private boolean isOneinitData = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_yd;
    }

    @Override
    protected HotYdPresenter loadPresenter() {
        return new HotYdPresenter();
    }

    @Override
    public void Success(HotYdBean isData) {
        // Reset first so that the early return below also stops the spinner and frees the guard.
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        if (isData.getStatus().equals("OK")) {
            if (offsetpage > 1) {
                // A later page whose list is missing is not passed to the adapter.
                if (isData.getTResort() != null) {
                    mAdapter.AddFooterItem(isData);
                }
            } else {
                chargement_Interrupteur = false;
                // An empty or missing first page returns before loadMoreFinish and keeps the rows
                // already shown.
                if (isData.getTResort() == null || isData.getTResort().size() <= 0) {
                    return;
                }
                chargement_Interrupteur = true;
                // Clearing the adapter and storing the new response sends the next initData call
                // into its build branch.
                mAdapter = null;
                bean = isData;
                initData();
            }
            if (isData.getTResort() == null || isData.getTResort().size() != pagesize) {
                chargement_Interrupteur = false;
            }
            // A missing resort list is treated as an empty page.
            recyclerView.loadMoreFinish(isData.getTResort() != null && isData.getTResort().size() > 0 ? false : true, chargement_Interrupteur);
        } else {
            // A non-OK status is reported to the list with code 1 and the server's message.
            recyclerView.loadMoreError(1, isData.getError_msg());
        }
    }

    @Override
    public void Fail(String Msg) {
        hotDiscuss.setRefreshing(false);
        // offsetpage is left unchanged, so the footer retry asks for the same page again.
        isAddLast = true;
        Customization.CustomizationToastError(Msg);
        recyclerView.loadMoreError(0, Msg);
    }

    @Override
    protected void initView() {
        title.setText("热门营地");
        SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);
    }

    @Override
    protected void initListener() {

    }

    private void initHttp() {
        if (isAddLast) {
            isAddLast = false;
            mPresenter.recommend_resort(offsetpage + "", pagesize + "");
            L.i(this.getClass(), offsetpage + "" + pagesize);
        }
    }

    @Override
    protected void initData() {
        // First call: it only starts the page-1 request and installs the refresh listener, and
        // bean stays null until Success.
        if (bean == null) {
            hotDiscuss.setRefreshing(true);
            initHttp();
            initSf();
        } else if (mAdapter == null) {
            // A tap reads the id and name of the resort at that position in bean and passes them,
            // with the fixed value 20, to the detail screen.
            mAdapter = new HotYdAdapter(this, bean, new HotYdAdapter.InfoHint() {
                @Override
                public void setOnClickListener(int position) {
                    MeCustomization.setSkipDetailsCampsite(HotYdActivity.this,
                            bean.getTResort().get(position).getTResort().getId()
                            , 20
                            , bean.getTResort().get(position).getTResort().getName());
                }
            });
            if (isOneinitData) {
                isOneinitData = false;
                mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(mLinearLayoutManager);
                recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                // Code 0 from the footer retries the current page through initHttp.
                DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this, new DefineLoadMoreView.InfoHint() {
                    @Override
                    public void setOnClickListener(int iData) {
                        switch (iData) {
                            case 0:
                                initHttp();
                                break;
                        }
                    }
                });

                recyclerView.addFooterView(loadMoreView);
                recyclerView.setLoadMoreView(loadMoreView);
                recyclerView.setLoadMoreListener(mLoadMoreListener);
            }
            // Runs on every adapter build, swapping in the new adapter after a page-1 refresh.
            recyclerView.setAdapter(mAdapter);
        }
    }


    private void initSf() {
        hotDiscuss.setOnRefreshListener(new androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull made while a request is running sends nothing; that request's Success or
                // Fail still stops the spinner.
                if (isAddLast) {
                    offsetpage = 1;
                    initHttp();
                }
            }
        });
    }


    @Override
    protected void otherViewClick(View view) {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Registered once in initData as the list's load-more listener.
     */
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // The page is advanced only when no request is in flight.
            if (isAddLast) {
                offsetpage = offsetpage + 1;
                initHttp();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the out button to onViewClicked.
        ButterKnife.bind(this);
    }


    @OnClick(R.id.out)
    public void onViewClicked() {
        finish();
    }
}
