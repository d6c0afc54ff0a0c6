/*
 * Shows the user's withdrawal request records as a paged list, with 10 records per request,
 * pull-to-refresh and two load-more triggers. page and isAddLast are shared by every trigger.
 * initHttp sends a request only when isAddLast is set and then clears it, and withdraw_logSuccess
 * or withdraw_logFail set it again. Page 1 replaces the adapter's data and later pages append to
 * it. An empty page marks the end of the list through chargement_Interrupteur and
 * finishLoadMoreWithNoMoreData.
 */
package com.evdafen.wowo.mvp.MyF.activity.money;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lihang.nbadapter.BaseAdapter;
import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.adapter.money.WithdrawLogAdapter;
import com.evdafen.wowo.mvp.MyF.bean.money.WithdrawLogBean;
import com.evdafen.wowo.mvp.MyF.contract.money.WithdrawLogContract;
import com.evdafen.wowo.mvp.MyF.presenter.money.WithdrawLogPresenter;
import com.evdafen.wowo.mvp.homeF.strategy.GodSwipeRecyclerView;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现申请记录
 */

public class WithdrawLogActivity extends BaseActivity<WithdrawLogPresenter> implements WithdrawLogContract.View, BaseAdapter.OnItemClickListener<WithdrawLogBean> {
    private static final String ARG_COLUMN_COUNT = "column-count";
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.list)
    GodSwipeRecyclerView recyclerView;

    private WithdrawLogAdapter mAdapter;
    /**
     * Cleared while a withdraw_log request is pending. Refresh, both load-more paths and initHttp
     * all check it.
     */
    private boolean isAddLast = true;
    /**
     * Whether more pages may be loaded. It is reset to true on each success and set to false when
     * a page comes back empty.
     */
    private boolean chargement_Interrupteur = true;
    /**
     * Page numbers start at 1. A refresh resets the page to 1, and a load-more advances it before
     * the request is sent.
     */
    private int page = 1;
    private int limit = 10;
    /**
     * Makes sure the title and the initial refresh animation are set up only once.
     */
    private Boolean isinitViewOne = true;

    /**
     * Only entry point to the presenter's request, so the gate keeps a second request from being
     * sent while one is pending.
     */
    private void initHttp() {
        if (isAddLast) {
            isAddLast = false;
            mPresenter.withdraw_log(page, limit);
        }
    }

    /**
     * Static accessors used by the scroll listener built in initData.
     */
    public static int getPage(WithdrawLogActivity activity) {
        return activity.page;
    }

    public static void setPage(WithdrawLogActivity activity, int page) {
        activity.page = page;
    }

    public static void reloadWithdrawLog(WithdrawLogActivity activity) {
        activity.initHttp();
    }

    public static void startWithdrawLogActivity(Activity activity) {
        activity.startActivity(new Intent(activity, WithdrawLogActivity.class));
    }
    @Override
    public void initData() {
        // The list is built only once. Later calls, such as the one in withdraw_logSuccess, find
        // mAdapter already set and do nothing.
        if (mAdapter == null) {
            initHttp();
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // The adapter starts without data; the first page-1 success fills it.
            mAdapter = new WithdrawLogAdapter(null);
            mAdapter.setOnItemClickListener(this);
            // initHttp has just cleared isAddLast, so this call receives false and true.
            recyclerView.setALL(isAddLast, chargement_Interrupteur);
            // A second load-more trigger driven by scrolling, alongside the SmartRefreshLayout
            // one; both advance page only when no request is pending.
            recyclerView.GodOnScrollListener(3, new MeCustomization.InfoHint() {
                @Override
                public void setNoScrollGridView() {
                    if (!isAddLast) {
                        return;
                    }
                    setPage(WithdrawLogActivity.this, getPage(WithdrawLogActivity.this) + 1);
                    reloadWithdrawLog(WithdrawLogActivity.this);
                }
            });
            //将上边设置配置到Adapter中
            recyclerView.setAdapter(mAdapter);
        }
    }

    @Override
    public void initView() {
        if (isinitViewOne) {
            isinitViewOne = false;
            //设置页面标题
            title.setText("提现申请记录");
            // Plays the refresh animation without starting a refresh; finishRefresh in a page-1
            // callback ends it.
            mSmartRefreshLayout.autoRefreshAnimationOnly();
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void otherViewClick(View view) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // The listeners are set on every onStart. A refresh during a pending request just stops
        // the indicator; otherwise it reloads from page 1.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (!isAddLast) {
                mSmartRefreshLayout.finishRefresh();
                return;
            }
            page = 1;
            initHttp();
        });
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // page is incremented before the request and is rolled back on failure, so a
            // failed load is requested again on the next load-more.
            if (!isAddLast) {
                mSmartRefreshLayout.finishLoadMore();
                return;
            }
            page++;
            initHttp();
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_log;
    }

    @Override
    public WithdrawLogPresenter loadPresenter() {
        return new WithdrawLogPresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick(R.id.out)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                finish();
                break;
        }
    }

    @Override
    public void withdraw_logFail(String desc) {
        isAddLast = true;
        Customization.CustomizationToastError(desc);
        // A failed page 1 only stops the refresh. A failed later page is rolled back, so a failure
        // on page 3 leaves the page at 2.
        if (page == 1) {
            mSmartRefreshLayout.finishRefresh();
        } else {
            mSmartRefreshLayout.finishLoadMore();
            page--;
        }
    }

    @Override
    public void withdraw_logSuccess(List<WithdrawLogBean> objs) {
        isAddLast = true;
        chargement_Interrupteur = true;
        if (page == 1) {
            // The cast requires the presenter to deliver an ArrayList.
            mAdapter.setDataList((ArrayList<WithdrawLogBean>) objs);
            mAdapter.notifyDataSetChanged();
            mSmartRefreshLayout.finishRefresh();
        } else {
            // Later pages are appended to the current list, and the load-more indicator is
            // stopped.
            mAdapter.AddFooterItem(objs);
            mSmartRefreshLayout.finishLoadMore();
            initData();
        }
        // Only an empty page ends loading. Example: with 25 records, pages 1 to 3 return 10, 10
        // and 5, and page 4 returns 0 and sets the no-more-data state.
        if (objs.size() == 0) {
            chargement_Interrupteur = false;
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Tells the list whether the last page was empty and whether more pages may still be
        // loaded.
        recyclerView.loadMoreFinish(objs.size() > 0 ? false : true, chargement_Interrupteur);
    }

    @Override
    public void onItemClick(WithdrawLogBean withdrawLogBean, int position) {

    }
}
