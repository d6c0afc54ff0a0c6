/*
 * Shows a paged list of used vehicles for the user id saved in SpUtils, with pull-to-refresh and
 * load-more. The first initData call finds no bean, so it starts the spinner, requests page 1 and
 * installs the refresh listener. The success callback handles the reply. For page 1 it drops the
 * adapter, stores the reply in bean and calls initData again, which builds a new adapter and, the
 * first time only, the layout manager and the load-more footer. For later pages it appends to the
 * existing adapter. isAddLast lets only one request run at a time, and offsetpage chooses between
 * replacing and appending.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.activity;

import android.app.Activity;
import android.content.Intent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.Changjia.adapter.lookTop.lookVehicleVerticalAdapter;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.UserFangCheListBean;
import com.evdafen.wowo.mvp.homeF.Changjia.contract.UserFangCheListContract;
import com.evdafen.wowo.mvp.homeF.Changjia.presenter.UserFangCheListPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.DefineLoadMoreView.DefineLoadMoreView;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class UserFangCheListActivity extends BaseActivity<UserFangCheListPresenter> implements UserFangCheListContract.UserFangCheListView {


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
    @BindView(R.id.activity_user_fang_che_list)
    RelativeLayout activityUserFangCheList;
    private lookVehicleVerticalAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private UserFangCheListBean bean;
    /**
     * Read once when the activity object is built, using key "id" with a default of 0, and sent as
     * text with every request.
     */
    private String userId = SpUtils.get("id", 0).toString();
    /**
     * One-based page number sent with each request. The success handler treats 1 as "replace the
     * list" and anything above 1 as "append".
     */
    private int offsetpage = 1;
    private int pagesize = 20;
    /**
     * This acts as a request gate: it is true only when no list request is in flight. It blocks
     * overlapping calls from refresh, load-more and the footer retry, and the success and fail
     * callbacks set it back to true.
     */
    private boolean isAddLast = true;
    /**
     * Passed as the second argument of loadMoreFinish. It turns false when the first page is null
     * or empty, or when any page comes back shorter than pagesize.
     */
    private boolean chargement_Interrupteur = true;
    private int type;
    /**
     * initData runs again after every first-page success, so these flags keep the title, the
     * refresh styling, the footer and the listener from being set up twice.
     */
    private boolean isOneinitView = true, isOneinitData = true;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_fang_che_list;
    }

    @Override
    protected UserFangCheListPresenter loadPresenter() {
        return new UserFangCheListPresenter();
    }

    public static void startUserFangCheListActivity(Activity activity, int type) {
        Intent intent = new Intent(activity, UserFangCheListActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        // initView may run more than once, so the title and the refresh styling are applied only
        // on the first call.
        if (isOneinitView) {
            isOneinitView = false;
            title.setText("二手车");
            SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);
        }
    }

    @Override
    protected void initListener() {

    }

    /**
     * Does nothing while a request is pending.
     */
    private void initHttp() {
        if (isAddLast) {
            isAddLast = false;
            // The page number and the page size are sent as strings, e.g. "1" and "20" for the
            // first request.
            mPresenter.usedCarsList(userId, "" + offsetpage, "" + pagesize);
        }
    }

    @Override
    protected void initData() {

        // A null bean means nothing has loaded yet, so the data is fetched. Otherwise the stored
        // reply is shown.
        if (bean == null) {
            hotDiscuss.setRefreshing(true);
            initHttp();
            initSf();
        } else {
            if (bean.getData() != null) {
                // mAdapter is null here only on first display or after the success handler cleared
                // it for a page-1 reply.
                if (mAdapter == null) {
                    mAdapter = new lookVehicleVerticalAdapter(this, bean, new lookVehicleVerticalAdapter.InfoHint() {
                        @Override
                        public void setOnClickListenerAttention(int position) {
                        }

                        @Override
                        public void setOnClickListener(int position) {
                            // Reads the bean field when the click happens and opens the details
                            // screen with that row's rvId as a string.
                            QueryUserFangCheDetailsActivity.startQueryUserFangCheDetailsActivity(UserFangCheListActivity.this, "" + bean.getData().get(position).getRvId());
                        }
                    });
                    if (isOneinitData) {
                        isOneinitData = false;
                        mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                        recyclerView.setLayoutManager(mLinearLayoutManager);
                        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this, new DefineLoadMoreView.InfoHint() {
                            @Override
                            public void setOnClickListener(int iData) {
                                // The footer reports 0 for a retry. That re-sends the current page
                                // without changing offsetpage, and other codes are ignored.
                                switch (iData) {
                                    case 0:
                                        initHttp();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
                        recyclerView.addFooterView(loadMoreView);
                        recyclerView.setLoadMoreView(loadMoreView);
                        recyclerView.setLoadMoreListener(mLoadMoreListener);
                    }

                    // Each page-1 reply gets a new adapter, which replaces the whole list on
                    // screen.
                    recyclerView.setAdapter(mAdapter);
                }
            }
        }
    }

    private void initSf() {
        hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the success handler replace the whole list instead of
                // appending to it. While a request is pending the refresh is not started.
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

    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // The page is advanced only when no request is pending, so no page is skipped.
            if (isAddLast) {
                offsetpage++;
                initHttp();
            }
        }
    };


    @OnClick({ R.id.out, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                finish();
                break;
            default:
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
    public void usedCarsListSuccess(UserFangCheListBean isData) {
        hotDiscuss.setRefreshing(false);
        // The gate reopens before the status is checked, so a non-OK reply still allows a retry or
        // a refresh.
        isAddLast = true;
        if (isData.getStatus().equals("OK")) {
            if (offsetpage > 1) {//加载更多
                // The page is appended to the adapter built from page 1. The rows come from isData
                // and bean is left unchanged.
                mAdapter.AddFooterItem(isData.getData());
            } else {
                if (isData.getData() == null) {
                    chargement_Interrupteur = false;
                } else {
                    if (isData.getData().size() > 0) {
                        chargement_Interrupteur = true;
                    } else {
                        chargement_Interrupteur = false;
                    }
                }
                // Clearing mAdapter and replacing bean sends initData down its rendering branch
                // with the new reply.
                mAdapter = null;
                bean = null;
                bean = isData;
                initData();
            }
            if (isData.getData() == null) {
                recyclerView.loadMoreFinish(true, chargement_Interrupteur);
            } else {
                // A full page means more may exist. For example, with pagesize 20, a reply of 20
                // rows keeps load-more on, while 13 rows turns it off.
                if (isData.getData().size() == pagesize) {
                    recyclerView.loadMoreFinish(isData.getData().size() > 0 ? false : true, chargement_Interrupteur);
                } else {
                    chargement_Interrupteur = false;
                    recyclerView.loadMoreFinish(isData.getData().size() > 0 ? false : true, chargement_Interrupteur);
                }
            }

        } else {
            // A reply without status "OK" shows the server's message in the footer, with code 1,
            // instead of changing the list.
            recyclerView.loadMoreError(1, isData.getError_msg());
        }
    }

    /**
     * Stops the spinner and reopens the gate, so later refresh and load-more calls are allowed.
     */
    @Override
    public void usedCarsListFail(String Msg) {
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
    }


}
