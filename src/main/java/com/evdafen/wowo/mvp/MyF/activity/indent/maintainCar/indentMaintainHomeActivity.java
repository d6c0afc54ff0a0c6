/*
 * Shows the user's repair orders as a paged list with pull-to-refresh and load-more. initData
 * first asks the presenter for page 1. findRepairSuccess stores that page, drops the adapter and
 * calls initData again, which now builds the adapter, list layout and load-more listener. Later
 * pages are appended to the adapter, and the isAddLast flag lets only one request be outstanding:
 * initHttp sets it false and either presenter callback sets it back to true. Tapping a row opens
 * its details, and a refresh result from that screen reloads from page 1.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.maintainCar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.adapter.indent.indentMaintainHomeAdapter;
import com.evdafen.wowo.mvp.MyF.bean.indent.maintainCar.MyIndentListBean;
import com.evdafen.wowo.mvp.MyF.contract.indent.indentMaintainHomeContract;
import com.evdafen.wowo.mvp.MyF.presenter.indent.indentMaintainHomePresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * 首页 * 维修列表
 */
public class indentMaintainHomeActivity extends BaseActivity<indentMaintainHomePresenter> implements indentMaintainHomeContract.View {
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
    @BindView(R.id.a_model_list_delete_no)
    LinearLayout aModelListDeleteNo;
    @BindView(R.id.activity_indent_maintain_home)
    LinearLayout activityIndentMaintainHome;
    private MyIndentListBean bean;//数据集合
    private indentMaintainHomeAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private boolean isOneinitView = true;//是否初始化view
    private boolean isOneinitData = true;//是否初始化Data
    /**
     * True while no request is outstanding; initHttp refuses to send while it is false.
     */
    private boolean isAddLast = true;//是否重复添加
    /**
     * Passed to loadMoreFinish as whether more pages may follow; it turns false when a page comes
     * back short.
     */
    boolean chargement_Interrupteur = true;//限制页面 加载完成才能点击下一页

    /**
     * page is 1-based and limit is the page size sent to findRepair; page 1 replaces the list,
     * higher pages append to it.
     */
    private int page = 1;
    private int limit = 10;
    /**
     * roleType stays "1" in the shown code and is handed to the row adapter as is.
     */
    private String roleType = "1";

    public static void startindentMaintainHomeActivity(Context context, Integer roleType) {
        Intent intent = new Intent(context, indentMaintainHomeActivity.class);
        intent.putExtra("Type", roleType);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_indent_maintain_home;
    }

    @Override
    public indentMaintainHomePresenter loadPresenter() {
        return new indentMaintainHomePresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initView() {
        if (isOneinitView) {
            isOneinitView = false;
            try {
                Bundle bundle = getIntent().getExtras();
            } catch (Exception e) {
                e.printStackTrace();
            }
            title.setText("维修订单列表");
            SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);

        }

    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        // While no list has arrived, this branch only starts loading; the other branch runs after
        // findRepairSuccess has stored page 1.
        if (null == bean) {
            //请求网络
            initHttp();
            // Pull-to-refresh resets to page 1 before requesting; if a request is still
            // outstanding, initHttp sends nothing.
            hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    //请求网络
                    page = 1;
                    initHttp();
                }
            });
        } else {
            if (null == mAdapter) {
                mAdapter = new indentMaintainHomeAdapter(this, bean, roleType, new indentMaintainHomeAdapter.InfoHint() {

                    @Override
                    public void setOnClickListenerPraise(int infoId, int isPraises) {

                    }

                    @Override
                    public void setOnClickListener(int infoId) {
                        //查看维修详情
                        indentMaintainDetailsActivity.startindentMaintainDetailsActivity(indentMaintainHomeActivity.this, indentMaintainHomeActivity.this, bean.getItems().get(infoId).getId(), true);
                    }

                });
                // Layout, divider and load-more listener are set up only once; later page-1
                // reloads only swap in a new adapter.
                if (isOneinitData) {
                    isOneinitData = false;
                    mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                    recyclerView.setLayoutManager(mLinearLayoutManager);  //布局管理
                    recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
                    // useDefaultLoadMore shows the library's own footer while the next page loads.
                    recyclerView.useDefaultLoadMore();//默认加载
                    //加载更多
                    recyclerView.setLoadMoreListener(mLoadMoreListener);
                }
                recyclerView.setAdapter(mAdapter);
            }
        }

    }

    @Override
    public void otherViewClick(View view) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //ButterKnife.bind()的参数为Activity
        ButterKnife.bind(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick({R.id.out, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                onBackPressed();
                break;
        }
    }

    /**
     * Guards against overlapping requests: while one is outstanding, the call sends nothing and
     * leaves page unchanged.
     */
    private void initHttp() {
        if (isAddLast) {
            isAddLast = false;
            // Only the first page shows the pull-to-refresh spinner; later pages rely on the
            // load-more footer.
            if (page == 1) {
                hotDiscuss.setRefreshing(true);
            }
            mPresenter.findRepair(page, limit);
        }
    }

    /**
     * 加载更多监听事件
     **/
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // page goes up only when a request can be sent, and is rolled back on failure, so a
            // retry asks for the same page.
            if (isAddLast) {
                page++;
                initHttp();
            }
        }
    };

    /**
     * Stops the spinner and clears the request flag so a retry can be sent, then shows the message
     * both as a toast and as the footer's load-more error.
     */
    @Override
    public void findRepairFail(String message) {
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        if (page > 1) page--;
        Customization.CustomizationToastError(message);
        recyclerView.loadMoreError(0, message);
    }

    @Override
    public void findRepairSuccess(MyIndentListBean bean) {
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        // Pages after the first are appended to the existing adapter; a page with null items adds
        // nothing.
        if (page > 1) {
            //加载更多
            if (bean.getItems() != null) mAdapter.AddFooterItem(bean);
        } else {
            // A first page with null items returns here, keeping any list already shown and
            // skipping loadMoreFinish.
            chargement_Interrupteur = false;
            if (null == bean.getItems()) {
                return;
            }

            chargement_Interrupteur = true;
            //说明第一次加载 清空数据集
            mAdapter = null;
            this.bean = bean;
            initData();
        }
        if (bean.getItems() != null) {
            // A short page marks the end: with limit 10, a page of 7 items sets the flag false and
            // load-more stops, while a full page of 10 keeps it true, so one more request may
            // return an empty page.
            if (bean.getItems().size() < limit) chargement_Interrupteur = false;
        }
        // Null items on a later page are treated as an empty page.
        recyclerView.loadMoreFinish(bean.getItems() == null || bean.getItems().size() <= 0 ? true : false, chargement_Interrupteur);
    }

    //从详情页返回时刷新列表
    int setResult = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the details screen returns its result code for a refresh request; page
        // is reset, so the list is fetched again from the first page.
        if (resultCode == indentMaintainDetailsActivity.indentMaintainDetailsActivity_return) {
            if (requestCode == WoxingApplication.REFRESH) {
                setResult = WoxingApplication.REFRESH;
                page = 1;
                initHttp();
            }
        }
    }

}
