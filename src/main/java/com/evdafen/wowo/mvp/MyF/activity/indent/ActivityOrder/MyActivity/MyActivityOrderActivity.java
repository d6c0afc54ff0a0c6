/*
 * Shows the user's orders as a paged list with pull-to-refresh and a load-more footer. A row tap
 * opens the order's details, and the row's other callback opens the publisher's profile. Every
 * page request goes through initHttp, whose isAddLast gate allows only one request at a time, and
 * both presenter callbacks reopen it. A first-page reply replaces bean and rebuilds the adapter
 * through initData, while later pages are appended. A pull-to-refresh during a pending request is
 * dropped rather than queued.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.MyActivity;

import android.content.Context;
import android.content.Intent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.activity.userDataActivity;
import com.evdafen.wowo.mvp.MyF.adapter.indent.MyActivity.MyActivityOrderAdapter;
import com.evdafen.wowo.mvp.MyF.bean.indent.MyActivity.MyActivityOrderBean;
import com.evdafen.wowo.mvp.MyF.contract.indent.MyActivity.MyActivityOrderContract;
import com.evdafen.wowo.mvp.MyF.presenter.indent.MyActivity.MyActivityOrderPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.DefineLoadMoreView.DefineLoadMoreView;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * @Vlaue 我的订单
 */
public class MyActivityOrderActivity extends BaseActivity<MyActivityOrderPresenter> implements MyActivityOrderContract.View {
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
    SwipeRefreshLayout hotDiscuss;
    @BindView(R.id.a_model_list_delete)
    LinearLayout aModelListDelete;
    @BindView(R.id.activity_my_order)
    RelativeLayout activityMyOrder;

    private MyActivityOrderAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * True when no page request is in flight; initHttp closes it and myOrderListSuccess or
     * myOrderListFail reopens it.
     */
    private boolean isAddLast = true;
    /**
     * Has-more flag handed to loadMoreFinish; it is cleared by a null or short page.
     */
    boolean chargement_Interrupteur = true;
    /**
     * 1-based page number: refresh resets it to 1 and load-more raises it before requesting.
     */
    private int offsetpage = 1;
    private int pagesize = 20;
    /**
     * Taken once from the stored "id" (default 0) when the activity object is created.
     */
    private String userId = SpUtils.get("id", 0).toString();
    private MyActivityOrderBean bean;
    /**
     * isOneinitView and isOneinitData keep the title and list setup to a single run, because
     * initData is re-entered after each first-page reply.
     */
    private boolean isOneinitView = true;
    private boolean isOneinitData = true;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected MyActivityOrderPresenter loadPresenter() {
        return new MyActivityOrderPresenter();
    }


    public static void startMyActivityOrderActivity(Context mContext) {
        Intent mIntent = new Intent(mContext, MyActivityOrderActivity.class);
        mContext.startActivity(mIntent);
    }

    @Override
    protected void initView() {

        if (isOneinitView) {
            isOneinitView = false;
            title.setText("我的订单");
            SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);

        }
    }

    @Override
    protected void initListener() {

    }

    private void initHttp() {
        if (isAddLast) {
            isAddLast = false;
            mPresenter.myOrderList(userId, offsetpage + "", pagesize + "");
        }
    }

    @Override
    protected void initData() {
        // With no reply yet, the spinner is shown, page one is requested and pull-to-refresh is
        // installed; with data and no adapter, the list is built.
        if (bean == null) {
            hotDiscuss.setRefreshing(true);
            initHttp();
            initSf();
        } else if (bean.getData() != null) {
            if (mAdapter == null) {
                mAdapter = new MyActivityOrderAdapter(this, bean, new MyActivityOrderAdapter.InfoHint() {
                    @Override
                    public void setOnClickListenerPraise(int position) {
                        // publishUserId is parsed with Integer.parseInt, so a non-numeric value
                        // throws NumberFormatException before the profile opens.
                        userDataActivity.startuserDataActivity(MyActivityOrderActivity.this, Integer.parseInt(bean.getData().get(position).getPublishUserId()));
                    }

                    @Override
                    public void setOnClickListener(int position) {
                        // Opens the details of the row's order.
                        MyActivityOrderDetailsActivity.startMyActivityOrderDetailsActivity(MyActivityOrderActivity.this, Integer.valueOf(bean.getData().get(position).getId()));
                    }
                });
                // The layout, divider and footer are attached once; a reload only swaps the
                // adapter.
                if (isOneinitData) {
                    isOneinitData = false;
                    mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                    recyclerView.setLayoutManager(mLinearLayoutManager);

                    recyclerView.addItemDecoration(new DividerItemDecoration(
                            this, DividerItemDecoration.VERTICAL));

                    DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this, new DefineLoadMoreView.InfoHint() {
                        @Override
                        public void setOnClickListener(int position) {
                            // Position 0 re-sends the current offsetpage, so a failed page 2 is
                            // retried as page 2.
                            switch (position) {
                                case 0:
                                    initHttp();
                                    break;
                            }
                        }
                    });
                    recyclerView.addFooterView(loadMoreView); // 添加为Footer。
                    recyclerView.setLoadMoreView(loadMoreView); // 设置LoadMoreView更新监听。
                    recyclerView.setLoadMoreListener(mLoadMoreListener); // 加载更多的监听。
                }

                recyclerView.setAdapter(mAdapter);
            }
        }
    }

    /**
     * @Vlaue 下拉刷新
     */
    private void initSf() {
        hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull during a pending request is dropped outright: the spinner stops and
                // offsetpage is left unchanged.
                if (!isAddLast) {
                    hotDiscuss.setRefreshing(false);
                    return;
                }
                offsetpage = 1;
                initHttp();
            }
        });
    }

    @Override
    protected void otherViewClick(View view) {

    }

    /**
     * 加载更多的监听Listener。
     */
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {

        @Override
        public void onLoadMore() {
            // Advances only when no request is pending.
            if (!isAddLast) return;
            // Incrementing first makes the reply take the append branch.
            offsetpage++;
            initHttp();
        }

    };

    @Override
    public void myOrderListSuccess(MyActivityOrderBean result) {
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        if (result.getStatus().equals("OK")) {
            if (offsetpage > 1) {
                // Later pages are appended; a null data list adds nothing.
                if (result.getData() != null) mAdapter.AddFooterItem(result);
            } else {
                chargement_Interrupteur = false;
                // A first page with null data returns before loadMoreFinish and keeps the earlier
                // list on screen.
                if (result.getData() == null) return;

                chargement_Interrupteur = true;
                // Nulling the adapter makes initData rebuild the list over the new bean.
                mAdapter = null;
                bean = null;
                bean = result;
                initData();
            }
            // A null page also ends paging here: a null page 4, or 7 rows against 20, both turn
            // the flag off.
            if (result.getData() == null || result.getData().size() != pagesize) {
                chargement_Interrupteur = false;
            }
            recyclerView.loadMoreFinish(result.getData() == null || result.getData().size() == 0, chargement_Interrupteur);
        } else {
            // A status other than exactly "OK" keeps the list and shows the server's message on
            // the footer.
            recyclerView.loadMoreError(1, result.getError_msg());
        }
    }


    @Override
    public void myOrderListFail(String Msg) {
        // The spinner stops and the gate reopens before the toast, so the footer's retry or a new
        // pull can request again.
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        Customization.CustomizationToastError(Msg);
        recyclerView.loadMoreError(0, Msg);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    int setResult = 0;
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick({R.id.out, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                onBackPressed();
                break;
            case R.id.add:
                break;
        }
    }
}
