/*
 * Shows a paged list of manufacturers near the stored coordinates, with pull-to-refresh and
 * load-more paging. initData first sends a request for page 1. The presenter answers through
 * SuccessMfrsInfoListModel or FailMfrsInfoListModel. A page-1 answer is stored in bean, and
 * initData runs again to build the adapter. Later pages are appended to that adapter. The
 * isAddLast flag allows only one request at a time: initHttp clears it and both callbacks set it
 * back. offsetpage tracks the page that the next response belongs to.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.activity;

import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.Changjia.adapter.ChangjiaListAdapter;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.QueryChangjiaListBean;
import com.evdafen.wowo.mvp.homeF.Changjia.contract.ChangjiaListContract;
import com.evdafen.wowo.mvp.homeF.Changjia.presenter.ChangjiaListPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.DefineLoadMoreView.DefineLoadMoreView;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * ★ 厂家list
 */
public class ChangjiaListActivity extends BaseActivity<ChangjiaListPresenter> implements ChangjiaListContract.ChangjiaListView {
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
    @BindView(R.id.activity_changjia_list)
    RelativeLayout activityChangjiaList;
    private ChangjiaListAdapter mAdapter;//声明适配器
    private LinearLayoutManager mLinearLayoutManager;//声明管理器
    /**
     * True while no list request is in flight. Refresh, load-more and the footer retry all check
     * it, so two requests never overlap.
     */
    private boolean isAddLast = true;
    /**
     * Tells the load-more footer whether more pages remain. It is switched off when page 1 is
     * empty or when a page comes back shorter than pagesize.
     */
    private boolean chargement_Interrupteur = true;
    private int offsetpage = 1;//当前数据条数    声明:需要设置数据第一页为1
    private int pagesize = 20;//每页条数        声明:需要设置数据每页的条数，防止增加空item项
    private String latitude = "39.9";
    private String longitude = "116.4";
    private String roleType = "1";
    /**
     * Holds the page-1 response that the adapter is built from. While it is null, initData sends a
     * request instead of building the list.
     */
    private QueryChangjiaListBean bean;
    private boolean isOneinitView = true;//判断是否执行初始化视图方法(防止屏幕翻转等情况重复刷新)
    private boolean isOneinitData = true;//判断是否执行初始化数据方法(防止屏幕翻转等情况重复刷新)

    @Override
    protected int getLayoutId() {
        return R.layout.activity_changjia_list;
    }

    @Override
    protected ChangjiaListPresenter loadPresenter() {
        return new ChangjiaListPresenter();
    }

    @Override
    protected void initView() {
        if (isOneinitView) {
            isOneinitView = false;
            SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);
            title.setText("厂家列表");
            // Replaces the default coordinates with stored ones, passing the field's starting
            // values as fallbacks.
            longitude = SpUtils.get("Longitude", "116.4").toString();
            latitude = SpUtils.get("Latitude", "39.9").toString();
        }

    }

    @Override
    protected void initListener() {

    }

    /**
     * Sends page offsetpage with pagesize rows as strings, e.g. "1" and "20" for the first page.
     * Does nothing while another request is pending.
     */
    private void initHttp() {
        if (isAddLast) {
            isAddLast = false;
            mPresenter.mfrsInfoListModel(longitude, latitude, roleType, "" + offsetpage, "" + pagesize);
            L.i(getClass(), longitude, latitude, roleType, "" + offsetpage, "" + pagesize);
        }
    }

    /**
     * Has two modes. With no bean, it shows the spinner, requests page 1 and installs the refresh
     * listener. Once a page-1 response is stored, it builds the list from it. A stored bean whose
     * list is null leaves the screen unchanged.
     */
    @Override
    protected void initData() {
        if (bean == null) {
            hotDiscuss.setRefreshing(true);
            initHttp();
            initSf();

        } else if (bean.getMfrsInfoList() != null) {
            if (mAdapter == null) {
                // A new adapter is made for each page-1 response, because SuccessMfrsInfoListModel
                // clears mAdapter before calling here.
                mAdapter = new ChangjiaListAdapter(this, bean, new ChangjiaListAdapter.InfoHint() {
                    @Override
                    public void setOnClickListener(int position) {
                        // Opens the tapped manufacturer's product list, passing its userid and
                        // name as strings. A null value becomes the text "null".
                        ChangjiaPinpaiListActivity.startChangjiaPinpaiListActivity(ChangjiaListActivity.this, bean.getMfrsInfoList().get(position).getUserid() + "", bean.getMfrsInfoList().get(position).getInfoName() + "");
                    }

                    @Override
                    public void setOnClickListenerAttention(int position) {
                    }
                });
                // The layout manager, load-more footer and listener are set up once only. Later
                // page-1 reloads only swap in the new adapter.
                if (isOneinitData) {
                    isOneinitData = false;
                    mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);//创建线性布局
                    recyclerView.setLayoutManager(mLinearLayoutManager);//给RecyclerView设置布局管理器

                    DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this, new DefineLoadMoreView.InfoHint() {
                        @Override
                        public void setOnClickListener(int iData) {
                            switch (iData) {
                                // Code 0 from the footer re-sends the current offsetpage
                                // unchanged, so the same page is requested again.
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
                recyclerView.setAdapter(mAdapter);
            }
        }

    }

    private void initSf() {
        hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull while a request is pending is ignored.
                if (!isAddLast) return;
                offsetpage = 1;
                initHttp();
            }
        });
    }

    /**
     * offsetpage is advanced before the request, so after a failure it still points at the failed
     * page for a footer retry.
     */
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            if (!isAddLast) return;
            offsetpage += 1;
            initHttp();
        }
    };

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
    public void SuccessMfrsInfoListModel(QueryChangjiaListBean isData) {
        hotDiscuss.setRefreshing(false);
        // The flag is reset before any branch, so the next request is allowed even when the status
        // is not OK.
        isAddLast = true;
        if (isData.getStatus().equals("OK")) {
            // An offsetpage above 1 means a load-more answer, which is appended. Otherwise the
            // answer is page 1 and replaces the whole list.
            if (offsetpage > 1) {
                if (isData.getMfrsInfoList() != null) mAdapter.AddFooterItem(isData);
            } else {
                chargement_Interrupteur = false;
                // An empty page 1 returns here with paging off, and loadMoreFinish is not called.
                if (isData.getMfrsInfoList() == null || isData.getMfrsInfoList().size() <= 0) return;
                chargement_Interrupteur = true;
                mAdapter = null;
                bean = null;
                bean = isData;
                initData();
            }
            // A short page ends paging: 20 rows keep it on, while 13 rows or a null list turn it
            // off.
            if (isData.getMfrsInfoList() == null || isData.getMfrsInfoList().size() != pagesize) {
                chargement_Interrupteur = false;
            }
            // The first argument is true when the page has no rows. The second tells the footer
            // whether to offer more.
            recyclerView.loadMoreFinish(isData.getMfrsInfoList() != null && isData.getMfrsInfoList().size() > 0 ? false : true, chargement_Interrupteur);
        } else {
            recyclerView.loadMoreError(1, isData.getError_msg());
        }
    }

    @Override
    public void FailMfrsInfoListModel(String Msg) {
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        Customization.CustomizationToastError(Msg);
        // Shows the message as a toast and marks the footer with code 0. offsetpage keeps its
        // value.
        recyclerView.loadMoreError(0, Msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onViewClicked to out and add.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.out, R.id.add})
    public void onViewClicked(View view) {
        // Only out has an action. Clicks on add fall to the default case and do nothing.
        switch (view.getId()) {
            case R.id.out:
                finish();
                break;
            default:
                break;
        }
    }
}
