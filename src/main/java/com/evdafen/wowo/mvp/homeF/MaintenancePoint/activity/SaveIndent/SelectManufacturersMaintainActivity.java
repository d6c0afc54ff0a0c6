/*
 * Shows a paged, pull-to-refresh list loaded through the presenter's rvLeague call and hands the
 * row the user taps back to the calling activity. On first display initData finds no bean, so it
 * shows the refresh spinner, requests page 1 and installs the refresh listener. rvLeagueSuccess
 * then stores page 1 and calls initData again, which builds the adapter and, once only, sets up
 * the divider, the load-more footer and the load-more listener. Later pages are appended to the
 * existing adapter. The isAddLast flag, cleared on each request and set again in both callbacks,
 * keeps at most one request in flight.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.activity.SaveIndent;

import android.app.Activity;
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
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.adapter.SaveIndent.SelectManufacturersMaintainAdapter;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.SaveIndent.SelectManufacturersMaintainBean;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.contract.SaveIndent.SelectManufacturersMaintainContract;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.presenter.SaveIndent.SelectManufacturersMaintainPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.DefineLoadMoreView.DefineLoadMoreView;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * * 选择生产厂家
 */

public class SelectManufacturersMaintainActivity extends BaseActivity<SelectManufacturersMaintainPresenter> implements SelectManufacturersMaintainContract.View {
    @BindView(R.id.out)
    ImageButton out; //退出
    @BindView(R.id.title)
    TextView title; //标题
    @BindView(R.id.add)
    TextView add;  //添加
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
    @BindView(R.id.activity_select_manufacturers_maintain)
    RelativeLayout activitySelectManufacturersMaintain;

    private SelectManufacturersMaintainAdapter mAdapter;
    /**
     * Set false by initHttp and back to true by rvLeagueSuccess and rvLeagueFail, so a refresh,
     * scroll or retry made while a request is pending sends nothing.
     */
    private boolean isAddLast = true; //防止重复添加
    private SelectManufacturersMaintainBean bean;
    private LinearLayoutManager mLinearLayoutManager;//recyclerview
    /**
     * Passed to loadMoreFinish as the "more pages" flag; it becomes false when page 1 is empty or
     * a page returns fewer than pagesize rows.
     */
    boolean chargement_Interrupteur = true;//加载开关
    /**
     * Pages start at 1; a reply for page 1 replaces the whole list, and any higher page is
     * appended to it.
     */
    private int offsetpage = 1;//当前页
    private int pagesize = 20;//每页显示条数
    /**
     * These two flags run the title, refresh styling and recycler setup once, because initView and
     * initData can run more than once and a second pass would add a second divider and footer.
     */
    private boolean isOneinitView = true;
    private boolean isOneinitData = true;
    /**
     * Request code for startActivityForResult; the caller matches it in onActivityResult to read
     * the "ManufacturersData" extra.
     */
    public static int SelectManufacturersMaintainActivity_return = 1992; //回调
    /**
     * Stays null until a row is tapped, so leaving by back without a choice returns a null extra
     * with result code 0.
     */
    private SelectManufacturersMaintainBean.DataBean ManufacturersData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_manufacturers_maintain;
    }

    @Override
    protected SelectManufacturersMaintainPresenter loadPresenter() {
        return new SelectManufacturersMaintainPresenter();
    }

    public static void startSelectManufacturersMaintainActivity(Activity activity, String data) {
        Intent intent = new Intent(activity, SelectManufacturersMaintainActivity.class);
        intent.putExtra("data", data);
        activity.startActivityForResult(intent, SelectManufacturersMaintainActivity_return);

    }

    @Override
    protected void initView() {
        if (isOneinitView == true) {
            isOneinitView = false;
            title.setText("维修联盟列表");
            SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);
        }
    }

    @Override
    protected void initListener() {

    }

    /**
     * The page number and page size are sent as strings, for example "1" and "20".
     */
    private void initHttp() {
        if (isAddLast) {
            isAddLast = false;
            mPresenter.rvLeague("" + offsetpage, "" + pagesize);
        }

    }

    @Override
    protected void initData() {
        // A null bean means no page has been shown yet. The else branch runs only after
        // rvLeagueSuccess has stored a non-empty first page.
        if (bean == null) {
            hotDiscuss.setRefreshing(true);
            initHttp();
            initSf();
        } else {
            // rvLeagueSuccess sets mAdapter to null before calling this method, so every page-1
            // reply builds a new adapter over the new bean. Otherwise the current adapter is only
            // refreshed.
            if (mAdapter == null) {
                mAdapter = new SelectManufacturersMaintainAdapter(this, bean, new SelectManufacturersMaintainAdapter.InfoHint() {
                    @Override
                    public void setOnClickListener(int position) {
                        // The tapped position indexes bean.getData(). The result code is set to
                        // REFRESH before onBackPressed, which packs the row and finishes the
                        // activity.
                        ManufacturersData = bean.getData().get(position);
                        setResult = WoxingApplication.REFRESH;
                        onBackPressed();

                    }
                });
                if (isOneinitData) {
                    isOneinitData = false;
                    mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                    recyclerView.setLayoutManager(mLinearLayoutManager);
                    recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                    DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this, new DefineLoadMoreView.InfoHint() {
                        @Override
                        public void setOnClickListener(int position) {

                            // Position 0 from the footer retries the current offsetpage without
                            // changing it; any other value is ignored.
                            switch (position) {

                                case 0:
                                    initHttp(); //点击重试
                                    break;
                                default:
                                    break;

                            }
                        }
                    });
                    recyclerView.addFooterView(loadMoreView); // 添加为Footer。like ListView.addFooterView()。
                    recyclerView.setLoadMoreView(loadMoreView); // 设置LoadMoreView更新视图接口。
                    recyclerView.setLoadMoreListener(mLoadMoreListener);
                }
                recyclerView.setAdapter(mAdapter);
            } else {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    private void initSf() {
        hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the next success replace the list instead of appending
                // to it.
                offsetpage = 1;
                initHttp();
            }
        });
    }

    @Override
    protected void otherViewClick(View view) {

    }

    @Override
    public void rvLeagueSuccess(SelectManufacturersMaintainBean isData) {
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        // Any status other than "OK" shows the server's error_msg in the footer with code 1 and as
        // a toast. A network failure uses code 0 in rvLeagueFail.
        if (isData.getStatus().equals("OK")) {
            if (offsetpage > 1) {
                if (isData.getData() != null) {
                    mAdapter.AddFooterItem(isData);
                }
            } else {
                // Assumes no more pages until page 1 proves non-empty. An empty page 1 returns
                // early and leaves the current list and footer state as they are.
                chargement_Interrupteur = false;
                if (isData.getData() != null && isData.getData().size() > 0) {
                    chargement_Interrupteur = true;
                    mAdapter = null;
                    bean = null;
                    bean = isData;
                    initData();
                } else {
                    return;
                }
            }
            // A short page means the end. For example, 12 rows against a pagesize of 20 turns
            // load-more off, while a full 20 keeps it on. Null data does not change the flag.
            if (isData.getData() != null && isData.getData().size() != pagesize) {
                chargement_Interrupteur = false;
            }
            // The first argument tells the footer the page was empty: it is true when data is null
            // or has 0 rows.
            recyclerView.loadMoreFinish(isData.getData() != null && isData.getData().size() > 0 ? false : true, chargement_Interrupteur);
        } else {
            recyclerView.loadMoreError(1, isData.getError_msg());
            Customization.CustomizationToastError(isData.getError_msg());
        }
    }

    @Override
    public void rvLeagueFail(String Msg) {
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        Customization.CustomizationToastError(Msg);
        recyclerView.loadMoreError(0, Msg);
    }

    /**
     * 监听：加载更多。
     */
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        // The page number is advanced before the request, so the success handler sees a value
        // above 1 and appends.
        @Override
        public void onLoadMore() {
            //更新数据...
            offsetpage++;
            initHttp();
        }
    };

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Only the out button has a case. It calls finish() directly, skipping onBackPressed, so no
     * result intent is set.
     */
    @OnClick({R.id.out, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                finish();
                break;
        }
    }

    /**
     * Starts at 0, which equals Activity.RESULT_CANCELED. A row tap changes it to REFRESH.
     */
    private int setResult = 0;

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();    //创建Intent对象
        intent.putExtra("ManufacturersData", ManufacturersData);
        // The result has to be set before super.onBackPressed finishes the activity; otherwise the
        // caller would not receive it.
        setResult(setResult, intent);  //用setResult方法设置resultCode和intent

        super.onBackPressed();
    }
}
