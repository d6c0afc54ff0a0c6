/*
 * Shows a paged list of nearby users, lets the viewer follow one from a row and narrows the list
 * by sex through a bottom popup. Requests go through NearbyPresenter and come back in Success or
 * Fail; isAddLast lets only one list request run at a time, and reloadPending queues a single
 * page-1 reload when the filter changes mid-request. A non-empty first page is stored in bean and
 * initData is called again to build a new NearbyAdapter over it, while later pages are appended to
 * that adapter. Follow taps use their own flag, isAddLast2, and are answered in SuccessAddModel or
 * FailAddModel.
 */
package com.evdafen.wowo.mvp.homeF.Yueban.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.activity.userDataActivity;
import com.evdafen.wowo.mvp.MyF.bean.addAttentionBean;
import com.evdafen.wowo.mvp.chooser.YueBan.popModel_Bottom;
import com.evdafen.wowo.mvp.homeF.Yueban.adapter.NearbyAdapter;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.NearbyBean;
import com.evdafen.wowo.mvp.homeF.Yueban.contract.NearbyContract;
import com.evdafen.wowo.mvp.homeF.Yueban.presenter.NearbyPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.DefineLoadMoreView.DefineLoadMoreView;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * 附近的人
 */
public class NearbyActivity extends BaseActivity<NearbyPresenter> implements NearbyContract.NearbyView {

    @BindView(R.id.a_model_list_no)
    TextView aModelListNo;
    @BindView(R.id.a_model_list_delete)
    LinearLayout aModelListDelete;
    @BindView(R.id.activity_ll)
    LinearLayout activityLl;
    @BindView(R.id.hot_discuss)
    SwipeRefreshLayout hotDiscuss;
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView recyclerView;
    @BindView(R.id.activity_nearby)
    RelativeLayout activityNearby;

    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    private LinearLayoutManager mLinearLayoutManager;

    private NearbyAdapter mAdapter;
    private popModel_Bottom popModel;
    /**
     * True when no list request is in flight; initHttp clears it and both Success and Fail set it
     * again.
     */
    private boolean isAddLast = true;
    /**
     * Same one-at-a-time rule for follow requests, released by SuccessAddModel or FailAddModel
     * whatever the outcome.
     */
    private boolean isAddLast2 = true;
    /**
     * Set when the filter changes during a request; the next list answer is then thrown away and
     * page 1 is asked for again.
     */
    private boolean reloadPending = false;
    /**
     * Read once when the activity object is created, like Latitude and Longitude below, so later
     * changes to the stored values are not seen by this screen.
     */
    private String userId = SpUtils.get("id", 0).toString();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nearby;
    }

    @Override
    protected NearbyPresenter loadPresenter() {
        return new NearbyPresenter();
    }

    @Override
    protected void initView() {
        title.setText("附近的人");
        add.setVisibility(View.VISIBLE);
        add.setText("筛选");
        SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);
    }

    @Override
    protected void initListener() {

    }

    /**
     * Row position of the last follow tap, kept as a string; SuccessAddModel parses it to update
     * that row.
     */
    private String addModelfriendId;//点击添加id
    /**
     * Passed to loadMoreFinish as whether more pages can be loaded.
     */
    boolean chargement_Interrupteur = true;//上啦刷新状态
    private int offsetpage = 1;//当第一页
    private int pagesize = 20;//每页条数
    private String sex = "";//1=女  0＝男

    /**
     * "0" is used for either coordinate when no location has been stored.
     */
    String Latitude = SpUtils.get("Latitude", "0").toString();
    String Longitude = SpUtils.get("Longitude", "0").toString();

    private NearbyBean bean;
    /**
     * Makes sure the layout manager, divider, footer and load-more listener are attached once,
     * although initData builds a new adapter after every non-empty first page.
     */
    private boolean isOneinitData = true;


    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {

        @Override
        public void onLoadMore() {
            // The page number goes up only when initHttp can send the request, so no page is
            // skipped while another request is still running.
            if (isAddLast) {
                offsetpage++;
                initHttp();
            }
        }
    };

    private void initHttp() {
        // While a request is running, further calls do nothing. This includes a pull to refresh
        // made at that moment; a filter change instead reloads once the request answers.
        if (isAddLast) {
            isAddLast = false;
            mPresenter.getNearlyFriendsFromMe(SpUtils.get("id", 0).toString(), sex, Latitude, Longitude, offsetpage + "", pagesize + "");
            L.i(this.getClass(), offsetpage + "" + pagesize);
        }
    }

    @Override
    protected void initData() {
        // With no bean yet, this shows the spinner, sends the first request and installs the
        // pull-to-refresh listener; once Success has stored a first page and cleared mAdapter, the
        // other branch builds the adapter over that bean.
        if (bean == null) {
            hotDiscuss.setRefreshing(true);
            initHttp();
            initSf();
        } else if (mAdapter == null) {
            mAdapter = new NearbyAdapter(this, bean, Latitude, Longitude, new NearbyAdapter.InfoHint() {
                @Override
                public void setOnClickListenerAttention(int position) {
                    // position indexes bean's user list and is saved so the answer can update the
                    // same row.
                    if (isAddLast2) {
                        isAddLast2 = false;
                        mPresenter.addModel(userId, bean.getTUser().get(position).getId() + "");
                        addModelfriendId = position + "";
                    }
                }

                @Override
                public void setOnClickListener(int position) {
                    Intent intent = new Intent(NearbyActivity.this, userDataActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("friendId", bean.getTUser().get(position).getId() + "");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
            if (isOneinitData) {
                isOneinitData = false;
                mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(mLinearLayoutManager);
                recyclerView.addItemDecoration(new DividerItemDecoration(this, OrientationHelper.VERTICAL));
                //加载更多动画
                DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this, new DefineLoadMoreView.InfoHint() {
                    @Override
                    public void setOnClickListener(int iData) {
                        switch (iData) {
                            case 0:
                                // Retries without changing offsetpage, so after a failed load-more
                                // the same page is asked for again.
                                initHttp();
                                break;
                        }
                    }
                });
                recyclerView.addFooterView(loadMoreView); // 添加为Footer。设置监听器来监听这个LoadMoreView的状态。
                recyclerView.setLoadMoreView(loadMoreView); // 设置LoadMoreView更新监听。
                recyclerView.setLoadMoreListener(mLoadMoreListener); // 加载更多的监听。
            }
            recyclerView.setAdapter(mAdapter);
        }
    }

    private void initSf() {
        hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes Success treat the answer as a new first page and
                // rebuild the adapter.
                offsetpage = 1;
                initHttp();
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

    @Override
    public void Success(NearbyBean isData) {
        // Reopening the gate first is what lets a queued reload or the next page be sent.
        isAddLast = true;
        // This answer belongs to the old filter, so it is dropped and page 1 is requested with the
        // current sex; the spinner is left running.
        if (reloadPending) {
            reloadPending = false;
            initHttp();
            return;
        }
        hotDiscuss.setRefreshing(false);
        if (isData.getStatus().equals("OK")) {
            // Later pages are appended to the existing adapter; a null user list adds nothing.
            if (offsetpage > 1) {
                if (isData.getTUser() != null) {
                    mAdapter.AddFooterItem(isData);
                }
            } else {
                chargement_Interrupteur = false;
                // An empty first page clears the shown list and still reaches loadMoreFinish.
                if (isData.getTUser() == null || isData.getTUser().size() <= 0) {
                    recyclerView.setAdapter(null);
                } else {
                    chargement_Interrupteur = true;
                    // Clearing mAdapter is what sends initData into its adapter-building branch.
                    mAdapter = null;
                    bean = isData;
                    initData();
                }
            }

            // A page shorter than pagesize ends paging: with pagesize 20, a page of 20 rows leaves
            // the flag as it is and a page of 13 rows sets it false.
            if (isData.getTUser() == null || isData.getTUser().size() != pagesize) {
                chargement_Interrupteur = false;
            }
            // The first argument marks the data as empty when the page has no rows.
            recyclerView.loadMoreFinish(isData.getTUser() == null || isData.getTUser().size() <= 0, chargement_Interrupteur);
        } else {
            // A status other than "OK" shows the server's error message in the load-more footer.
            recyclerView.loadMoreError(1, isData.getError_msg());
        }
    }

    @Override
    public void SuccessAddModel(addAttentionBean isData) {
        isAddLast2 = true;
        if (isData.getStatus().equals("OK")) {
            // The saved position is parsed back to an index to update the followed row's state,
            // then the whole list is redrawn.
            bean.getTUser().get(Integer.valueOf(addModelfriendId)).setModel(isData.getModel());
            mAdapter.notifyDataSetChanged();
            L.e("00000");
        } else {
            Customization.CustomizationToastError(isData.getError_msg());
        }
    }

    @Override
    public void Fail(String Msg) {
        // Uses the same gate and queued reload as Success, so a failed request never leaves list
        // loading blocked.
        isAddLast = true;
        if (reloadPending) {
            reloadPending = false;
            initHttp();
            return;
        }
        hotDiscuss.setRefreshing(false);
        Customization.CustomizationToastError(Msg);
        recyclerView.loadMoreError(0, Msg);
    }

    @Override
    public void FailAddModel(String Msg) {
        isAddLast2 = true;
        Customization.CustomizationToastError(Msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.add, R.id.out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add:
                // Each tap builds a new popup; choosing an entry sets sex, returns to page 1 and
                // reloads, or queues the reload if a request is running.
                popModel = new popModel_Bottom(new String[]{"男", "女", "全部"}, this, new popModel_Bottom.InfoHint() {
                    @Override
                    public void setOnClickListener(String name) {
                        // An empty choice leaves the filter and the list unchanged.
                        if (!TextUtils.isEmpty(name)) {
                            switch (name) {
                                case "男":
                                    add.setText("男");
                                    sex = "0";
                                    break;
                                case "女":
                                    add.setText("女");
                                    sex = "1";
                                    break;
                                case "全部":
                                    add.setText("全部");
                                    sex = "";
                                    break;
                            }
                            hotDiscuss.setRefreshing(true);
                            offsetpage = 1;
                            if (isAddLast) initHttp();
                            else reloadPending = true;
                        }
                    }
                });
                popModel.showAtLocation(this.getView(), Gravity.NO_GRAVITY, 0, 0);
                break;
            case R.id.out:
                finish();
                break;
        }
    }
}
