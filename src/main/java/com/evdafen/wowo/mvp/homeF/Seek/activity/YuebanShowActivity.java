/*
 * Shows a searchable, paged list fetched through the presenter, with pull-to-refresh and load-more
 * paging. The query comes from the intent extra or the search box, and initHttp sends the current
 * page, page size and coordinates to the presenter, which answers through SuccessYuebanShow or
 * Fail. isAddLast lets only one request run at a time, and reloadPending records a search made
 * while one was running so it is sent once the answer arrives. A first-page answer replaces bean
 * and rebuilds the adapter through initData, while later pages are appended to the existing
 * adapter.
 */
package com.evdafen.wowo.mvp.homeF.Seek.activity;

import android.app.Activity;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.view.EditTextWithDelete;
import com.evdafen.wowo.mvp.homeF.Seek.adapter.YuebanShowAdapter;
import com.evdafen.wowo.mvp.homeF.Seek.bean.YuebanShowBean;
import com.evdafen.wowo.mvp.homeF.Seek.contract.YuebanShowContract;
import com.evdafen.wowo.mvp.homeF.Seek.presenter.YuebanShowPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.DefineLoadMoreView.DefineLoadMoreView;
import com.evdafen.wowo.mvp.utils.KeypadTools;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class YuebanShowActivity extends BaseActivity<YuebanShowPresenter> implements YuebanShowContract.YuebanShowView {


    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    EditTextWithDelete title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.model_header_seek)
    LinearLayout modelHeaderSeek;
    @BindView(R.id.a_model_list_no)
    TextView aModelListNo;
    @BindView(R.id.activity_ll)
    LinearLayout activityLl;
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView recyclerView;
    @BindView(R.id.hot_discuss)
    SwipeRefreshLayout hotDiscuss;
    @BindView(R.id.a_model_list_delete_no)
    LinearLayout aModelListDeleteNo;
    @BindView(R.id.activity_yueban)
    LinearLayout activityYueban;
    private Activity mContext;
    /**
     * Current search text: first taken from the intent extra, then replaced by search() with the
     * box's contents.
     */
    private String query = "";
    //分页索引
    private int pageNum = 1;
    /**
     * Also compared with each returned page's length to decide whether more pages may exist.
     */
    private int pageSize = 20;
    /**
     * True when no request is outstanding; initHttp sets it false and both SuccessYuebanShow and
     * Fail set it true again.
     */
    boolean isAddLast = true;
    /**
     * Set by search() while a request is outstanding; the next answer is then discarded and the
     * search sent instead.
     */
    private boolean reloadPending = false;
    /**
     * Passed as the "has more" flag to loadMoreFinish.
     */
    boolean chargement_Interrupteur = true;
    /**
     * Fallback coordinates, kept when the application holds no manually chosen location.
     */
    private String Mylatitude = "39.9";
    private String Mylongitude = "116.4";
    /**
     * Guards the one-time list setup in initData, since the layout manager, divider and footer
     * outlive each rebuilt adapter.
     */
    private boolean isOneinitData = true;

    private YuebanShowBean bean;
    private YuebanShowAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yueban;
    }


    @Override
    protected YuebanShowPresenter loadPresenter() {
        return new YuebanShowPresenter();
    }

    @Override
    protected void initView() {
        // A missing extra gives null, which TextUtils.isEmpty treats as empty, so no request is
        // sent until the user searches.
        query = getIntent().getStringExtra("query");
        if (WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LONGITUDE_MAP == null) {
            Mylatitude = "39.9";
            Mylongitude = "116.4";
        } else {
            // The application values are turned into strings by concatenating with "".
            Mylongitude = WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LONGITUDE_MAP + "";
            Mylatitude = WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LATITUDE_MAP + "";
        }
        L.e(getClass(), query, pageNum + "", pageSize + "");

        SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);
        title.setText(query);
        mContext = this;
        // The keyboard opens only when there is nothing to search yet, so the user can type.
        if (!TextUtils.isEmpty(query))
            KeypadTools.hideKeyBord(this);
        else
            KeypadTools.showKeyBord(this);
    }

    @Override
    protected void initListener() {
        title.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        search();
                        break;
                }
                // Returning true consumes every editor action, not just the search action.
                return true;
            }
        });
    }

    /**
     * Searches for the typed text from page 1; while a request is outstanding, once it answers.
     */
    private void search() {
        query = title.getText().toString();
        pageNum = 1;
        // Example: a search while page 3 is loading sets pageNum to 1 and reloadPending; the
        // page-3 answer is then dropped and page 1 is requested.
        if (isAddLast) initHttp();
        else reloadPending = true;
    }

    private void initHttp() {
        // Skipped for an empty query or while a request is outstanding. pageNum is not reset
        // here; a search resets it first, and one made while a request is outstanding reloads
        // once that request answers.
        if (!TextUtils.isEmpty(query) && isAddLast) {
            isAddLast = false;
            KeypadTools.hideKeyBord(this);
            // This one literal query is sent as an empty keyword instead of as itself.
            if (query.equals("全部"))
                mPresenter.yueban("", pageNum + "", pageSize + "", Mylatitude, Mylongitude);
            else
                mPresenter.yueban(query, pageNum + "", pageSize + "", Mylatitude, Mylongitude);
            L.i(getClass(), query, pageNum + "", pageSize + "", Mylatitude, Mylongitude);
        }
    }

    @Override
    protected void initData() {
        // With no data yet, only the first request and the refresh listener are set up; the list
        // is built once a first page arrives.
        if (bean == null) {
            if (!TextUtils.isEmpty(query)) {
                hotDiscuss.setRefreshing(true);
                initHttp();
            }
            initSf();
        } else {
            if (this.bean.getYueban() != null) {
                // mAdapter is nulled by SuccessYuebanShow on each first-page answer, so every new
                // search or refresh builds a fresh adapter.
                if (mAdapter == null) {
                    //未初始化页面
                    mAdapter = new YuebanShowAdapter(this, bean, new YuebanShowAdapter.InfoHint() {
                        @Override
                        public void setOnClickListenerNoScrollGridView(int position) {
                            setOnClickListener(position);
                        }

                        @Override
                        public void setOnClickListener(int position) {
                            MeCustomization.setSkipDetailsYueban(mContext, bean.getYueban().get(position).getId());
                        }
                    });

                    if (isOneinitData) {
                        //只走一遍 防止上拉加载时反复初始化设值
                        isOneinitData = false;
                        mLinearLayoutManager = new LinearLayoutManager(this);
                        recyclerView.setLayoutManager(mLinearLayoutManager);
                        recyclerView.addItemDecoration(new DividerItemDecoration(this,
                                DividerItemDecoration.VERTICAL));
                        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this, new DefineLoadMoreView.InfoHint() {
                            @Override
                            public void setOnClickListener(int iData) {
                                switch (iData) {
                                    //点击刷新按钮后进行操作（重新请求网络）
                                    case 0:
                                        // Retry from the footer re-requests the current pageNum,
                                        // which onLoadMore has already advanced.
                                        initHttp();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
                        recyclerView.addFooterView(loadMoreView);
                        recyclerView.setLoadMoreView(loadMoreView);// 设置加载更多View
                        recyclerView.setLoadMoreListener(mLoadMoreListener);
                    }
                    recyclerView.setAdapter(mAdapter);
                }

            }
        }
    }

    private void initSf() {
        //刷新
        hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull while a request is outstanding only stops the spinner, leaving the page
                // number and request unchanged.
                if (isAddLast) {
                    pageNum = 1;
                    initHttp();
                } else {
                    hotDiscuss.setRefreshing(false);
                }
            }
        });
    }

    @Override
    protected void otherViewClick(View view) {

    }


    @Override
    public void SuccessYuebanShow(YuebanShowBean isData) {
        hotDiscuss.setRefreshing(false);
        // Releasing the lock before the pending check lets initHttp send the pending search at
        // once.
        isAddLast = true;
        if (reloadPending) {
            reloadPending = false;
            initHttp();
            return;
        }
        KeypadTools.hideKeyBord(this);
        if (isData.getStatus().equals("OK")) {
            // Pages above 1 come from load-more; a null list there ends paging with an empty
            // result and no further pages.
            if (pageNum > 1) {
                if (isData.getYueban() == null) {
                    recyclerView.loadMoreFinish(true, false);
                    return;
                }
                mAdapter.AddFooterItem(isData);
            } else {
                // For a first page, "has more" is cleared and set back only when a list arrived; a
                // null list leaves the previous content on screen.
                chargement_Interrupteur = false;
                if (isData.getYueban() == null) {
                    return;
                } else {
                    chargement_Interrupteur = true;
                    mAdapter = null;
                    bean = null;
                    bean = isData;
                    initData();
                }
            }
            if (isData.getYueban() != null) {
                // Example: with pageSize 20, a page of 20 items keeps "has more" true; a page of
                // 13 sets it false, so load-more stops.
                if (isData.getYueban().size() != pageSize) {
                    chargement_Interrupteur = false;
                }
            }
            // The first argument reports an empty result when the returned list has no items.
            recyclerView.loadMoreFinish(isData.getYueban().size() > 0 ? false : true, chargement_Interrupteur);
        } else {
            // A non-OK status reports the server's error message to the footer with code 1; Fail
            // uses code 0.
            recyclerView.loadMoreError(1, isData.getError_msg());
        }
    }

    @Override
    public void Fail(String Msg) {
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        if (reloadPending) {
            reloadPending = false;
            initHttp();
            return;
        }
        // On failure the page number is left as it was, so a load-more retry asks for the same
        // page.
        Customization.CustomizationToastError(Msg);
        recyclerView.loadMoreError(0, Msg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Triggered by the list when scrolled to its end.
     */
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener =
            new SwipeMenuRecyclerView.LoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // The page number is advanced only when no request is pending.
                    if (isAddLast) {
                        pageNum++;
                        initHttp();
                    }
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler through the matching
        // _ViewBinding class.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.out, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                finish();
                break;
            // The add button runs the same search as the keyboard's search action.
            case R.id.add:
                search();
                break;
        }
    }
}
