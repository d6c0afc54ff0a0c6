/*
 * Shows the user's followed activities as a paged list with pull-to-refresh and a load-more
 * footer, and opens an activity's details when a row is tapped. Every page request goes through
 * initHttp, whose isAddLast gate allows only one request at a time; followListSuccess and
 * followListFail reopen that gate. A first-page reply replaces bean and rebuilds the adapter
 * through initData, while later pages are appended to the existing adapter. A pull-to-refresh that
 * arrives during a pending request is recorded and replayed from page one when the reply comes
 * back, and that reply is discarded.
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
import com.evdafen.wowo.mvp.MyF.adapter.indent.MyActivity.MyActivityFocusAdapter;
import com.evdafen.wowo.mvp.MyF.bean.indent.MyActivity.MyActivityFocusBean;
import com.evdafen.wowo.mvp.MyF.contract.indent.MyActivity.MyActivityFocusContract;
import com.evdafen.wowo.mvp.MyF.presenter.indent.MyActivity.MyActivityFocusPresenter;
import com.evdafen.wowo.mvp.homeF.Activity.activity.ActivityDetailsActivity;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.DefineLoadMoreView.DefineLoadMoreView;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * @Vlaue 我关注的活动
 */
public class MyActivityFocusActivity extends BaseActivity<MyActivityFocusPresenter> implements MyActivityFocusContract.View {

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
    @BindView(R.id.activity_my_focus)
    RelativeLayout activityMyFocus;

    private MyActivityFocusAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * True when no page request is in flight; initHttp closes it before calling the presenter and
     * both reply callbacks reopen it.
     */
    private boolean isAddLast = true;
    /**
     * Set by a pull-to-refresh during a pending request; restartRefresh consumes it so the stale
     * reply is dropped and page one is requested instead.
     */
    private boolean isRefreshWaiting = false;
    /**
     * Whether the footer should offer another page: cleared when the first page has null data or
     * any page is shorter than pagesize, and passed on to loadMoreFinish.
     */
    boolean chargement_Interrupteur = true;
    /**
     * 1-based page number sent to the server; reset to 1 by refresh and raised by load-more before
     * the request is made.
     */
    private int offsetpage = 1;
    private int pagesize = 20;
    /**
     * Read once when the activity object is built, from the stored "id" with 0 as default, and
     * sent as a string with each request.
     */
    private String userId = SpUtils.get("id", 0).toString();
    /**
     * Latest first-page reply; the adapter is built over it, and the row click handler looks up
     * the tapped id in its data list by position.
     */
    private MyActivityFocusBean bean;
    /**
     * isOneinitView and isOneinitData make the one-time setup run once, because initData is
     * entered again after each first-page reply.
     */
    private boolean isOneinitView = true;
    private boolean isOneinitData = true;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_focus;
    }

    @Override
    protected MyActivityFocusPresenter loadPresenter() {
        return new MyActivityFocusPresenter();
    }


    public static void startMyActivityFocusActivity(Context mContext) {
        Intent mIntent = new Intent(mContext, MyActivityFocusActivity.class);
        mContext.startActivity(mIntent);
    }

    @Override
    protected void initView() {
        if (isOneinitView) {
            isOneinitView = false;
            title.setText("我的关注");
            SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);
        }
    }

    @Override
    protected void initListener() {
    }

    /**
     * Dropped silently while a request is pending; refresh and load-more check the gate before
     * changing the offset, and a refresh raised meanwhile is reissued when the reply arrives.
     */
    private void initHttp() {
        if (isAddLast) {
            isAddLast = false;
            mPresenter.followList(userId, offsetpage + "", pagesize + "");
        }
    }

    /**
     * Returns true after replacing the pending cycle with a fresh page-one request if a refresh
     * was queued, and callers then ignore the reply they hold. The gate must be reopened first, or
     * initHttp would drop the new request.
     */
    private boolean restartRefresh() {
        if (!isRefreshWaiting) return false;
        isRefreshWaiting = false;
        isAddLast = true;
        offsetpage = 1;
        initHttp();
        return true;
    }

    @Override
    protected void initData() {
        // There are three states: no reply yet (start the first request and install
        // pull-to-refresh), data with no adapter (build the list), or anything else, which does
        // nothing.
        if (bean == null) {
            hotDiscuss.setRefreshing(true);
            initHttp();
            initSf();
        } else if (bean.getData() != null) {
            // followListSuccess nulls mAdapter before each first-page reload, so this branch
            // rebuilds the adapter over the new bean.
            if (mAdapter == null) {
                mAdapter = new MyActivityFocusAdapter(this, bean, new MyActivityFocusAdapter.InfoHint() {
                    @Override
                    public void setOnClickListener(int position) {
                        ActivityDetailsActivity.startActivityDetailsActivity(MyActivityFocusActivity.this, bean.getData().get(position).getId() + "");
                    }

                    @Override
                    public void setOnClickListenerPraise(int position, int theAction) {

                    }
                });
                // The layout manager, divider and footer are attached only once; repeating this on
                // reload would stack another divider and footer each time.
                if (isOneinitData) {
                    isOneinitData = false;
                    mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                    recyclerView.setLayoutManager(mLinearLayoutManager);

                    recyclerView.addItemDecoration(new DividerItemDecoration(
                            this, DividerItemDecoration.VERTICAL));

                    DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this, new DefineLoadMoreView.InfoHint() {
                        @Override
                        public void setOnClickListener(int position) {
                            // Position 0 re-sends the current offsetpage unchanged, so after a
                            // failed load of page 3 a tap retries page 3.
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
                // The pull is only recorded here; the spinner keeps turning until the replayed
                // page-one reply stops it.
                if (!isAddLast) {
                    isRefreshWaiting = true;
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
            // The offset is raised only when the gate is open.
            if (!isAddLast) return;
            // Raising the page before the request makes the reply see offsetpage above 1, so it
            // appends rows instead of replacing them.
            offsetpage++;
            initHttp();
        }

    };

    @Override
    public void followListSuccess(MyActivityFocusBean result) {
        // A queued refresh takes precedence: this reply belongs to the superseded request and is
        // discarded unread.
        if (restartRefresh()) return;
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        if (result.getStatus().equals("OK")) {
            if (offsetpage > 1) {
                if (result.getData() != null) mAdapter.AddFooterItem(result);
            } else {
                // A first page with null data stops here with the has-more flag off and no
                // loadMoreFinish call, which leaves the previous bean and adapter in place.
                chargement_Interrupteur = false;
                if (result.getData() == null) return;

                chargement_Interrupteur = true;
                // Clearing the adapter and swapping bean makes initData take its build branch and
                // rebuild the list from this reply.
                mAdapter = null;
                bean = null;
                bean = result;
                initData();
            }
            // A short page ends paging: 13 rows against a pagesize of 20 turns the flag off, while
            // exactly 20 leaves it on.
            if (result.getData() != null && result.getData().size() != pagesize) {
                chargement_Interrupteur = false;
            }
            // The first argument reports an empty result and the second whether more may follow; a
            // null data list counts as both empty and final.
            recyclerView.loadMoreFinish(result.getData() == null || result.getData().size() <= 0, result.getData() != null && chargement_Interrupteur);
        } else {
            // A status other than exactly "OK" leaves the list untouched and shows the reply's
            // error message on the footer.
            recyclerView.loadMoreError(1, result.getError_msg());
        }
    }

    @Override
    public void followListFail(String Msg) {
        // On failure the same order applies: a queued refresh is replayed first; otherwise the
        // spinner stops, the gate reopens, and the message is toasted and shown on the footer.
        if (restartRefresh()) return;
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
