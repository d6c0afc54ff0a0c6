/*
 * Shows the signed-in user's own purchase requests as a paged list with pull-to-refresh,
 * scroll-to-load-more and swipe-to-delete. initData normally runs twice. The first time there is
 * no data yet, so it starts the spinner, sends the page-1 request through the presenter and
 * installs the refresh listener. The second call comes from SuccessQetmywanbuy once a page-1
 * result is stored in bean, and builds the adapter plus, on the first build only, the layout,
 * divider, load-more footer and swipe menu. Later pages are appended to the existing adapter, and
 * two boolean latches each allow only one list or delete request in flight.
 */
package com.evdafen.wowo.mvp.homeF.TangXunLu.activity;

import android.graphics.Color;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.TangXunLu.adapter.QueryQiugouAdapter;
import com.evdafen.wowo.mvp.homeF.TangXunLu.bean.QueryQiugouBean;
import com.evdafen.wowo.mvp.homeF.TangXunLu.contract.QueryMyQiugouContract;
import com.evdafen.wowo.mvp.homeF.TangXunLu.presenter.QueryMyQiugouPresenter;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.DefineLoadMoreView.DefineLoadMoreView;
import com.evdafen.wowo.mvp.utils.ItemDecoration.MyDividerItemDecoration;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * 我的求购信息
 */

public class QueryMyQiugouActivity extends BaseActivity<QueryMyQiugouPresenter> implements QueryMyQiugouContract.QueryMyQiugouView {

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
    @BindView(R.id.activity_qurery_my_qiugou)
    RelativeLayout activityQureryMyQiugou;
    private LinearLayoutManager mLinearLayoutManager;
    private QueryQiugouAdapter mAdapter;
    /**
     * Latest page-1 response. It stays null until the first successful load, which sends initData
     * down the request path instead of the list-building path; deletes remove items from its list
     * by index.
     */
    private QueryQiugouBean bean;
    /**
     * Read once when the activity is created, from the stored "id" preference with 0 as default,
     * and sent with every list request.
     */
    private String userId = SpUtils.get("id", 0).toString();
    /**
     * Loading latch: initHttp clears it when it sends a request, and SuccessQetmywanbuy or
     * FailQetmywanbuy sets it again, so calls made while a list request is pending send nothing.
     */
    private boolean isAddLast = true;
    /**
     * Delete latch: removeDraftsBean clears it and either delete callback sets it again, so a
     * second swipe-delete before the reply is dropped and adapterPosition cannot change
     * mid-request.
     */
    private boolean isAddLast2 = true;
    /**
     * Passed as the has-more flag to loadMoreFinish; it turns false when a page comes back empty
     * or shorter than pagesize.
     */
    private boolean chargement_Interrupteur = true;//是否能加载更多
    /**
     * 页码
     */
    private int offsetpage = 1;
    /**
     * Page length asked of the server and the test for whether more pages exist: a reply of
     * exactly 20 items keeps load-more on, while 13 items ends it.
     */
    private int pagesize = 20;
    /**
     * Guards the one-time list setup in initData, so each page-1 reload, which rebuilds the
     * adapter, does not stack another divider, footer or listener onto the RecyclerView.
     */
    private boolean isOneinitData = true;
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // Each row gets a single right-side menu item, as wide as the Sitem_height dimension
            // and as tall as the row.
            int width = getResources().getDimensionPixelSize(R.dimen.Sitem_height);
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // 添加右侧的，如果不添加，则右侧不会出现菜单。
            {
                SwipeMenuItem deleteItem = new SwipeMenuItem(QueryMyQiugouActivity.this)
                        .setBackground(R.drawable.selector_red)
                        .setImage(R.mipmap.ic_action_delete)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(height);
                swipeRightMenu.addMenuItem(deleteItem);
            }
        }
    };
    /**
     * Recyclerview滑动菜单事件监听
     */
    private SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
            // The menu holds only the delete item, so position 0 means delete, and the row
            // position is passed on as the index into bean's list.
            if (menuPosition == 0) {
                removeDraftsBean(adapterPosition);
            }
        }
    };
    /**
     * Row index of the delete in flight, kept so SuccessDeletwanbuy removes the same row the
     * request named.
     */
    private int adapterPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qurery_my_qiugou;
    }

    @Override
    protected QueryMyQiugouPresenter loadPresenter() {
        return new QueryMyQiugouPresenter();
    }

    @Override
    protected void initView() {

        title.setText("我的求购");

        SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);
    }

    @Override
    protected void initListener() {
    }

    /**
     * Sends the user id with pagesize and offsetpage, so scrolling for more asks for the next page
     * and passes it to AddFooterItem.
     */
    private void initHttp() {//数据加载

        if (isAddLast) { //防止重复点击，重复调用接口
            isAddLast = false;

            // Page size and page number go as strings; the caller has already set offsetpage: 1
            // for refresh, incremented for load-more, unchanged for a footer retry.
            mPresenter.getmywanbuy(userId, "" + pagesize, "" + offsetpage);
            L.i(getClass(), userId);
        }
    }

    @Override
    protected void initData() {
        if (bean == null) {

            hotDiscuss.setRefreshing(true);

            initHttp();

            initSf();

        } else {
            if (bean.getWb() != null) {

                // mAdapter is null here only before the first build or after SuccessQetmywanbuy
                // clears it ahead of a page-1 reload.
                if (mAdapter == null) {
                    mAdapter = new QueryQiugouAdapter(this, bean, new QueryQiugouAdapter.InfoHint() {
                        @Override
                        public void setOnClickListener(int iData) {
                        }

                        @Override
                        public void setOnClickListenerAttention(int iData) {
                        }
                    });

                    if (isOneinitData) {
                        isOneinitData = false;

                        mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);//布局管理器

                        recyclerView.setLayoutManager(mLinearLayoutManager);//给RecyclerView应用LinearLayoutManager布局管理器

                        recyclerView.addItemDecoration(new MyDividerItemDecoration(
                                this, LinearLayoutManager.VERTICAL, R.drawable.a_inset_recyclerview_divider,0));//添加分割线

                        /**
                         * 首先这个方法是设置自定义上拉加载更多功能
                         */
                        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this, new DefineLoadMoreView.InfoHint() {
                            @Override
                            public void setOnClickListener(int iData) {

                                // Footer code 0 re-sends the request without touching offsetpage,
                                // so it asks again for the page last requested.
                                switch (iData) {
                                    case 0:
                                        initHttp();
                                        break;
                                }
                            }
                        });

                        // One footer view both shows the load-more state and receives the
                        // loadMoreFinish and loadMoreError updates from the callbacks.
                        recyclerView.addFooterView(loadMoreView); // 添加为Footer。
                        recyclerView.setLoadMoreView(loadMoreView); // 设置LoadMoreView更新监听。
                        recyclerView.setLoadMoreListener(mLoadMoreListener); // 加载更多的监听。

                        /**
                         * 侧滑删除
                         */
                        recyclerView.setSwipeMenuCreator(swipeMenuCreator);

                        /**
                         * 侧滑菜单按钮监听接口
                         */
                        recyclerView.setSwipeMenuItemClickListener(mMenuItemClickListener);
                    }

                    // Runs on every page-1 load, swapping in the new adapter built over the new
                    // bean.
                    recyclerView.setAdapter(mAdapter);
                }
            }
        }
    }

    /**
     * Only one delete may be pending; the server gets the item's id, while the position is kept
     * for removing the row afterwards.
     */
    private void removeDraftsBean(int iData) {
        if (isAddLast2) {

            isAddLast2 = false;

            adapterPosition = iData;

            mPresenter.deletwanbuy("" + bean.getWb().get(iData).getId());

        }
    }

    //下拉刷新
    private void initSf() {
        //下拉刷新
        hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Refresh always restarts from page 1; the page-1 branch of SuccessQetmywanbuy
                // then replaces bean and the adapter.
                offsetpage = 1;

                initHttp();
            }
        });
    }

    /**
     * 这个方法是处理上拉加载更多的事件
     */
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {

            // The page number advances before the request is attempted.
            offsetpage++;
            initHttp();
        }
    };

    @Override
    protected void otherViewClick(View view) {

    }

    @Override
    public void SuccessQetmywanbuy(QueryQiugouBean isData) {
        // Any reply, whatever its status, stops the spinner and reopens the loading latch.
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        if (isData.getStatus().equals("OK")) {
            // Page 2 onward is appended to the current adapter; page 1 replaces everything.
            if (offsetpage > 1) {
                // A null list on a later page marks the end: the footer is told there is data but
                // no more to load.
                if (isData.getWb() == null) {
                    chargement_Interrupteur = false;
                    recyclerView.loadMoreFinish(true, false);
                    return;
                }
                mAdapter.AddFooterItem(isData);

            } else {
                // An empty page 1 leaves the previous list and bean in place and returns before
                // the footer update below.
                chargement_Interrupteur = false;
                if (isData.getWb() == null){return;}

                chargement_Interrupteur = true;
                // Clearing both forces initData into the list-building branch, where it creates a
                // new adapter over the new response.
                mAdapter = null;
                bean = null;
                bean = isData;

                initData();
            }

            if (isData.getWb() != null){
                // A short page ends paging; for example, 20 requested and 7 returned sets has-more
                // to false.
                if (isData.getWb().size() != pagesize) {
                    chargement_Interrupteur = false;
                }
            }
            // The first argument is true only for a zero-item result; the second says whether more
            // can be loaded.
            recyclerView.loadMoreFinish(isData.getWb().size() > 0 ? false : true, chargement_Interrupteur);
        } else {
            // Server status error, reported to the footer with code 1; FailQetmywanbuy uses 0.
            recyclerView.loadMoreError(1, isData.getError_msg());

        }
    }

    @Override
    public void SuccessDeletwanbuy(statusBean isData) {
        // Reopens the delete latch whatever the outcome.
        isAddLast2 = true;
        if (isData.getStatus().equals("OK")) {
            // Removes the row at the stored index and animates that single row out, so the list
            // and adapter stay in step without a reload.
            bean.getWb().remove(adapterPosition);
            mAdapter.notifyItemRemoved(adapterPosition);
        } else {
            Customization.CustomizationToastError(isData.getError_msg());
        }
    }

    @Override
    public void FailQetmywanbuy(String Msg) {
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        Customization.CustomizationToastError(Msg);
        // offsetpage is left as it was, so a footer retry asks again for the page that failed.
        recyclerView.loadMoreError(0, Msg);

    }

    @Override
    public void FailDeletwanbuy(String Msg) {
        isAddLast2 = true;
        Customization.CustomizationToastError(Msg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound only after the base onCreate returns.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.out, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                break;
            case R.id.add:
                break;
        }
    }
}
