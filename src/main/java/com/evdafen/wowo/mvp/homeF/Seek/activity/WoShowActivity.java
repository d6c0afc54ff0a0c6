/*
 * Shows search results for a query passed in the launching intent, fetched page by page through
 * WoShowPresenter and displayed in a swipe-menu list with pull-to-refresh and load-more. initView
 * reads the query and the coordinates. initData runs twice: first to start the page-1 request and
 * install the listeners, then, after SuccessWoShow has copied the response into aData, to build a
 * fresh adapter. Requests all go through initHttp, which uses isAddLast so only one call is in
 * flight at a time, and SuccessWoShow and Fail reopen it. Page 1 rebuilds the list, later pages
 * are appended, and chargement_Interrupteur tracks whether another page may be requested.
 */
package com.evdafen.wowo.mvp.homeF.Seek.activity;

import android.app.Activity;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.activity.Collect.collectFragment;
import com.evdafen.wowo.mvp.MyF.bean.AdapterData;
import com.evdafen.wowo.mvp.homeF.Seek.adapter.WoShowAdapter;
import com.evdafen.wowo.mvp.homeF.Seek.bean.WoShowBean;
import com.evdafen.wowo.mvp.homeF.Seek.contract.WoShowContract;
import com.evdafen.wowo.mvp.homeF.Seek.presenter.WoShowPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.DefineLoadMoreView.DefineLoadMoreView;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Acts as the presenter's WoShowView, so SuccessWoShow and Fail receive the outcome of each
 * request started by initHttp.
 */
public class WoShowActivity extends BaseActivity<WoShowPresenter> implements WoShowContract.WoShowView {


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
    @BindView(R.id.recycler_view)          // 内容列表
            SwipeMenuRecyclerView recyclerView;
    @BindView(R.id.hot_discuss)
    SwipeRefreshLayout hotDiscuss;//刷新
    @BindView(R.id.a_model_list_delete)
    LinearLayout aModelListDelete;
    @BindView(R.id.activity_wo_show)
    LinearLayout activityWoShow;

    /**
     * Built anew on every successful page-1 response; later pages are appended to it through
     * AddFooterItem.
     */
    private WoShowAdapter mMenuAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Holds the rows shown by the adapter and read by the click handlers by position; created on
     * the first initData call, then cleared and refilled on each page-1 success.
     */
    private AdapterData aData;//数据集合
    private Activity mContext;
    /**
     * Read from shared preferences when the activity is constructed, with 0 as the default, and
     * only written to the log here.
     */
    private String userId = SpUtils.get("id", 0).toString();//用户id

    private WoShowBean bean;
    private String query = "";
    /**
     * Pages are 1-based; refresh resets this to 1, and each load-more trigger adds one before
     * requesting.
     */
    private int pageNum = 1; //分页当前请求页
    private int pageSize = 10;//分页条数
    /**
     * True while no request is pending; initHttp sets it false and SuccessWoShow or Fail set it
     * back, so a second trigger during a request is ignored.
     */
    boolean isAddLast = true;//上拉加载接口完成
    /**
     * Becomes false once a response shows there are no further pages, for example a page with
     * fewer than pageSize items.
     */
    boolean chargement_Interrupteur = true;//上拉和切换开关
    /**
     * Default coordinates, kept when no location is set on the application.
     */
    private String Mylatitude = "39.9";
    private String Mylongitude = "116.4";
    /**
     * Ensures the layout manager, divider, footer and load-more listener are attached to the list
     * only once, even though the adapter is recreated on every refresh.
     */
    private boolean isOneinitData = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wo_show;
    }

    @Override
    protected WoShowPresenter loadPresenter() {
        return new WoShowPresenter();
    }

    @Override
    protected void initView() {
        query = getIntent().getStringExtra("query");
        // When the application's longitude is set, both coordinates are taken from the application
        // values as strings; otherwise the defaults stay.
        if (WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LONGITUDE_MAP == null) {
            Mylatitude = "39.9";
            Mylongitude = "116.4";
        } else {
            Mylongitude = WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LONGITUDE_MAP + "";
            Mylatitude = WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LATITUDE_MAP + "";
        }
        L.e(getClass(), query,
                "" + pageNum,
                "" + pageSize,
                userId);
        SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);
        title.setText("搜索：" + query);
        mContext = this;

    }

    @Override
    protected void initListener() {



    }

    //初始化接口
    private void initHttp() {
        // Sends the request for the current pageNum, with page number and size passed as strings.
        // The call is dropped while one is pending, so the callbacks must reset isAddLast or no
        // further page can load.
        if (isAddLast) {//上拉加载接口完成
            isAddLast = false;
            mPresenter.wowo(query,
                    "" + pageNum,
                    "" + pageSize,
                    Mylatitude,
                    Mylongitude);
            L.i(getClass(), query,
                    "" + pageNum,
                    "" + pageSize,
                    Mylatitude,
                    Mylongitude);

        }
    }

    @Override
    protected void initData() {

        // First call: creates the empty data set, shows the spinner and starts page 1. The list
        // adapter is not built until data arrives.
        if (aData == null) {
            aData = new AdapterData();
            hotDiscuss.setRefreshing(true);
            initHttp();
            initSf();

        } else if (mMenuAdapter == null) {
            // Later calls come from SuccessWoShow after it has set mMenuAdapter to null; they
            // build a new adapter over the refilled aData and attach it to the list.
            mMenuAdapter = new WoShowAdapter(mContext, aData, new WoShowAdapter.InfoHint() {
                @Override
                public void setOnClickListener01(int iData) {

                }

                @Override
                public void setOnClickListener(int iData) {
                    // Rows are dispatched by subtype. Subtypes 0, 1, 3 and 4 open the wowo detail
                    // screen with id and subtype, and 20 opens the campsite screen with the row's
                    // name; any other subtype does nothing.
                    switch (aData.getCollect().get(iData).getSubtype()) {
                        case 0:
                            MeCustomization.setSkipDetailsWoWo(mContext, aData.getCollect().get(iData).getId(), aData.getCollect().get(iData).getSubtype());
                            break;
                        case 1:
                            MeCustomization.setSkipDetailsWoWo(mContext, aData.getCollect().get(iData).getId(), aData.getCollect().get(iData).getSubtype());
                            break;
                        case 3:
                            MeCustomization.setSkipDetailsWoWo(mContext, aData.getCollect().get(iData).getId(), aData.getCollect().get(iData).getSubtype());

                            break;
                        case 4:
                            MeCustomization.setSkipDetailsWoWo(mContext, aData.getCollect().get(iData).getId(), aData.getCollect().get(iData).getSubtype());

                            break;
                        case 20://露营区
                            MeCustomization.setSkipDetailsCampsite(mContext, aData.getCollect().get(iData).getId(), 20, aData.getCollect().get(iData).getName());
                            break;
                    }

                }
            });
            if (isOneinitData) {
                isOneinitData = false;
                mLinearLayoutManager = new LinearLayoutManager(mContext,
                        LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(mLinearLayoutManager);
                recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                // 自定义加载更多View
                DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this, new DefineLoadMoreView.InfoHint() {
                    @Override
                    public void setOnClickListener(int iData) {
                        // When the footer reports 0, the current pageNum is requested again
                        // without incrementing it, for example after a failed page.
                        switch (iData) {
                            case 0:
                                initHttp();
                                break;
                        }
                    }
                });
                recyclerView.addFooterView(loadMoreView); // 添加为Footer。
                recyclerView.setLoadMoreView(loadMoreView); // 设置LoadMoreView更新。
                recyclerView.setLoadMoreListener(mLoadMoreListener); // 加载更多的监听。

            }
            recyclerView.setAdapter(mMenuAdapter);
        }


    }

    private void initSf() {
        // Installs pull-to-refresh and scroll-driven paging; reached only from the first initData
        // call.
        hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1, which makes SuccessWoShow rebuild the list
                // rather than append; it is skipped while a request is pending.
                if (isAddLast) {
                    pageNum = 1;
                    initHttp();
                } else {
                    // No request is started here, so the spinner is stopped at once.
                    hotDiscuss.setRefreshing(false);
                }

            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {


            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // MeCustomization.isSx works from the scroll state and both flags to decide when
                // the callback fires; the callback moves to the next page and requests it.
                MeCustomization.isSx(recyclerView, newState, isAddLast, chargement_Interrupteur, new MeCustomization.InfoHint() {
                    @Override
                    public void setNoScrollGridView() {
                        pageNum++;
                        initHttp();
                    }
                });

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 记录是否正向横向滑动
                if (dx > 0) {
                    isSlidingToLast = true;
                } else {
                    isSlidingToLast = false;
                }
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.out, R.id.add})
    public void onViewClicked(View view) {
        // The back button closes the activity; the add button has no action.
        switch (view.getId()) {
            case R.id.out:
                finish();
                break;
            case R.id.add:
                break;
        }
    }

    @Override
    public void SuccessWoShow(WoShowBean data) {
        // The spinner stops and the request slot reopens before the status is checked, so both
        // outcomes release them.
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        if (data.getStatus().equals("OK")) {
            // Pages after the first are appended to the existing adapter.
            if (pageNum > 1) {
                mMenuAdapter.AddFooterItem(data);
            } else {
                // Cleared first so that a page 1 with neither list leaves loading off. That path
                // returns before loadMoreFinish is called.
                chargement_Interrupteur = false;
                if (data.getResort() == null && data.getWowo() == null) {
                    return;
                }
                chargement_Interrupteur = true;
                // The adapter is dropped and the data set cleared so that initData builds a new
                // list holding only this response's rows.
                mMenuAdapter = null;
                aData.getCollect().clear();
//        执行数据转移元数据
                WoShowsetAdapterData(data, aData);
                initData();
            }
            // A page counts as full when either list has exactly pageSize items; otherwise it is
            // treated as the last page. With pageSize 10, 7 wowo posts and no resorts turn loading
            // off, while 10 wowo posts leave the switch as it was.
            if (data.getResort() == null && data.getWowo() == null ? false : true) {
                if ((data.getResort() != null && data.getResort().size() == pageSize) || (data.getWowo() != null && data.getWowo().size() == pageSize)) {

                } else {
                    chargement_Interrupteur = false;
                }
            }
            // The first argument is true only when both lists are empty; a null list counts as
            // empty.
            recyclerView.loadMoreFinish((data.getResort() == null || data.getResort().size() == 0) && (data.getWowo() == null || data.getWowo().size() == 0), chargement_Interrupteur);
        } else {
            // A non-OK status reports the response's error message with code 1, whereas Fail uses
            // 0.
            recyclerView.loadMoreError(1, data.getError_msg());
        }


    }

    @Override
    public void Fail(String Msg) {
        // On failure the spinner stops, the request slot reopens so refresh or retry can run
        // again, and the message is shown both as a toast and in the footer.
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        Customization.CustomizationToastError(Msg);
        recyclerView.loadMoreError(0, Msg);
    }


    // 加载更多。
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // pageNum only advances when a request can actually start, so a blocked trigger does
            // not skip a page.
            if (isAddLast) {
                pageNum++;
                initHttp();
            }
        }
    };

    /**
     * Handles clicks the same way as the adapter callback in initData, with subtypes 0, 1, 3 and 4
     * sharing one branch.
     */
    private collectFragment.InfoHint onItemClickListener = new collectFragment.InfoHint() {
        @Override
        public void setOnClickListener01(int iData) {

        }

        @Override
        public void setOnClickListener(int iData) {
            switch (aData.getCollect().get(iData).getSubtype()) {
                case 0:
                case 1:
                case 3:
                case 4:
                    MeCustomization.setSkipDetailsWoWo(mContext, aData.getCollect().get(iData).getId(), aData.getCollect().get(iData).getSubtype());
                    break;
                case 20://露营区
                    MeCustomization.setSkipDetailsCampsite(mContext, aData.getCollect().get(iData).getId(), 20, aData.getCollect().get(iData).getName());
                    break;
            }

        }
    };


    /**
     * @ CollectData 传输层数据
     * @ AdapterData 十全数据集
     * @ 数据载入
     */
    public static void WoShowsetAdapterData(WoShowBean CollectData,
                                            AdapterData AdapterData) {

        // Wowo posts are added before resorts, so adapter positions follow that order; a null
        // list is skipped.
        for (int i = 0; CollectData.getWowo() != null && i < CollectData.getWowo().size(); i++) {
            // Rows are appended without clearing, so callers clear first. Wowo rows take type 1
            // and the post's own type as subtype, and comment and praise counts are stored as
            // strings.
            AdapterData.CollectBean collectBean = new AdapterData.CollectBean();

            collectBean.setUserName(CollectData.getWowo().get(i).getUsername());//用户名字
            collectBean.setName(CollectData.getWowo().get(i).getName());//标题
            collectBean.setDescription(CollectData.getWowo().get(i).getDescription());//简介
            collectBean.setId(CollectData.getWowo().get(i).getId());
            collectBean.setType(1);//类型                   //type = 2  区域, type = 1 wowo帖子
            collectBean.setSubtype(CollectData.getWowo().get(i).getType());//种类             //subtype: 20露营地
            collectBean.setImageUrl(CollectData.getWowo().get(i).getImageUrl());//图片
            collectBean.setLongitude(CollectData.getWowo().get(i).getLongitude());
            collectBean.setLatitude(CollectData.getWowo().get(i).getLatitude());
            collectBean.setScore(CollectData.getWowo().get(i).getScore());
            collectBean.setCommentCount("" + CollectData.getWowo().get(i).getComments());
            collectBean.setTiplistsize("" + CollectData.getWowo().get(i).getPraises());
            collectBean.setIsHasWater(CollectData.getWowo().get(i).getIsHasWater());
            collectBean.setIsHasElectric(CollectData.getWowo().get(i).getIsHasElectric());
            collectBean.setIsHasToilet(CollectData.getWowo().get(i).getIsHasToilet());

            collectBean.setIsCanSwimming(CollectData.getWowo().get(i).getIsCanSwimming());
            AdapterData.getCollect().add(collectBean);
        }
        for (int i = 0; CollectData.getResort() != null && i < CollectData.getResort().size(); i++) {
            // Resort rows take type 2 and the fixed subtype 20, which the click handlers route to
            // the campsite screen. The resort name fills both the user name and the title, and a
            // bathing flag is stored where wowo rows store a swimming flag.
            AdapterData.CollectBean collectBean = new AdapterData.CollectBean();
            collectBean.setUserName(CollectData.getResort().get(i).getName());//用户名字
        collectBean.setName(CollectData.getResort().get(i).getName());//标题
        collectBean.setDescription(CollectData.getResort().get(i).getDescription());//简介
        collectBean.setId(CollectData.getResort().get(i).getId());
        collectBean.setType(2);//类型                   //type = 2  区域, type = 1 wowo帖子
        collectBean.setSubtype(20);//种类             //subtype: 20露营地
        collectBean.setImageUrl(CollectData.getResort().get(i).getImageUrl());//图片
        collectBean.setLongitude(CollectData.getResort().get(i).getLongitude());
        collectBean.setLatitude(CollectData.getResort().get(i).getLatitude());
        collectBean.setScore(CollectData.getResort().get(i).getScore());
        collectBean.setCommentCount("" + CollectData.getResort().get(i).getComments());
        collectBean.setTiplistsize("" + CollectData.getResort().get(i).getPraises());
        collectBean.setIsHasWater(CollectData.getResort().get(i).getIsHasWater());
        collectBean.setIsHasElectric(CollectData.getResort().get(i).getIsHasElectric());
        collectBean.setIsHasToilet(CollectData.getResort().get(i).getIsHasToilet());
        collectBean.setIsCanBathe(CollectData.getResort().get(i).getIsCanBathe());
            AdapterData.getCollect().add(collectBean);


        }
    }

}
