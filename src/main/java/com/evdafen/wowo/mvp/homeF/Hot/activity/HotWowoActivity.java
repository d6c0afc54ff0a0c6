/*
 * Shows a paged, pull-to-refresh list of campsites fetched through HotWowoPresenter and turns each
 * response into rows of a shared AdapterData. initData runs twice in this flow. Its first call
 * creates aData, shows the spinner and asks for page 1. Success for a non-empty page 1 refills
 * aData and calls initData again, which now builds the adapter. isAddLast is the in-flight guard
 * shared by initHttp, the refresh and load-more listeners and both callbacks, while offsetpage
 * decides whether an answer replaces the rows or is appended to them.
 */
package com.evdafen.wowo.mvp.homeF.Hot.activity;

import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.evdafen.wowo.mvp.MyF.bean.AdapterData;
import com.evdafen.wowo.mvp.homeF.Hot.adapter.HotWowoAdapter;
import com.evdafen.wowo.mvp.homeF.Hot.bean.HotWowoBean;
import com.evdafen.wowo.mvp.homeF.Hot.contract.HotWowoContract;
import com.evdafen.wowo.mvp.homeF.Hot.presenter.HotWowoPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.DefineLoadMoreView.DefineLoadMoreView;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Description: 热门窝窝
 */

public class HotWowoActivity extends BaseActivity<HotWowoPresenter> implements HotWowoContract.HotWowoView {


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
    androidx.swiperefreshlayout.widget.SwipeRefreshLayout hotDiscuss;
    @BindView(R.id.a_model_list_delete)
    LinearLayout aModelListDelete;
    @BindView(R.id.activity_hot_wowo)
    LinearLayout activityHotWowo;

    /**
     * Created on the first adapter build only and kept across refreshes.
     */
    private LinearLayoutManager mLinearLayoutManager;
    private HotWowoAdapter mAdapter;
    /**
     * One-based page number sent with each request; 1 means the answer replaces the list, and
     * anything higher means it is appended.
     */
    private int offsetpage = 1;
    /**
     * Rows asked for per page, and also the test for a full page: a page with exactly 20 rows lets
     * load-more continue.
     */
    private int pagesize = 20;
    /**
     * Row list handed to the adapter and read by the row click callback; it is null until the
     * first initData call, which is how initData recognises that call.
     */
    AdapterData aData;
    /**
     * True while no request is in flight; initHttp clears it and Success or Fail set it back, so
     * at most one request runs at a time.
     */
    boolean isAddLast = true;
    /**
     * Passed to loadMoreFinish as the flag that more pages may follow.
     */
    boolean chargement_Interrupteur = true;
    private HotWowoBean bean;
    /**
     * Default coordinates used when the application holds no manually chosen location; initView
     * may overwrite both.
     */
    private String Mylatitude = "39.9";
    private String Mylongitude = "116.4";
    /**
     * Limits the one-time RecyclerView setup in initData to the first adapter, because every
     * page-1 refresh builds a new adapter.
     */
    private boolean isOneinitData = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_wowo;
    }

    @Override
    protected HotWowoPresenter loadPresenter() {
        return new HotWowoPresenter();
    }

    @Override
    public void Success(HotWowoBean isData) {
        // Spinner and guard are reset first so that every answer, including the early return
        // below, frees the list for the next pull or load-more.
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        if (isData.getStatus().equals("OK")) {
            // Pages after the first are appended through the adapter, and the existing rows stay
            // in place.
            if (offsetpage > 1) {
                mAdapter.AddFooterItem(isData);
            } else {
                // An empty or missing first page returns before loadMoreFinish and leaves any rows
                // already shown untouched.
                chargement_Interrupteur = false;
                if (isData.getCampsite() == null || isData.getCampsite().size() <= 0) {
                    return;
                }
                chargement_Interrupteur = true;
                // Dropping the adapter and clearing the rows sends the following initData call
                // into its build branch with freshly converted data.
                mAdapter = null;
                aData.getCollect().clear();
                setAdapterData_HotWowo(isData, aData);
                initData();
            }
            // Example: 20 rows keep the flag true, so another load-more may fire; 13 rows set it
            // false and end paging.
            if (isData.getCampsite() != null && isData.getCampsite().size() != pagesize) {
                chargement_Interrupteur = false;
            }
            // The first argument is true only when the page came back empty or without a list.
            recyclerView.loadMoreFinish(isData.getCampsite() != null && isData.getCampsite().size() > 0 ? false : true, chargement_Interrupteur);
        } else {
            // A non-OK status is reported to the list with code 1 and the server's message.
            recyclerView.loadMoreError(1, isData.getError_msg());
        }
    }

    @Override
    public void Fail(String Msg) {
        hotDiscuss.setRefreshing(false);
        // The guard is reopened and offsetpage is left unchanged, so the footer retry or a new
        // pull asks for the same page again.
        isAddLast = true;
        Customization.CustomizationToastError(Msg);
        recyclerView.loadMoreError(0, Msg);
    }

    @Override
    protected void initView() {
        title.setText("热门窝窝");
        SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);

        // The manual location is only read when its longitude field is non-null, and both values
        // are turned into strings by appending "".
        if (WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LONGITUDE_MAP == null) {
            Mylatitude = "39.9";
            Mylongitude = "116.4";
        } else {
            Mylongitude = WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LONGITUDE_MAP + "";
            Mylatitude = WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LATITUDE_MAP + "";
        }
    }

    @Override
    protected void initListener() {

    }

    /**
     * Sends the current offsetpage and pagesize as strings only when no request is in flight; a
     * call made while one runs is dropped without effect.
     */
    private void initHttp() {
        if (isAddLast) {
            isAddLast = false;
            mPresenter.recommend_campsite(offsetpage + "", pagesize + "");
            L.i(this.getClass(), offsetpage + "" + pagesize);
        }
    }

    @Override
    protected void initData() {
        // First call: there are no rows yet, so it only starts the page-1 request and installs the
        // refresh listener; the adapter is built later, from Success.
        if (aData == null) {
            aData = new AdapterData();
            hotDiscuss.setRefreshing(true);
            initHttp();
            initSf();
        } else if (mAdapter == null) {
            // A row tap opens the detail screen with the id and type of the row at that position
            // in aData, read at click time.
            mAdapter = new HotWowoAdapter(this, aData, Mylongitude, Mylatitude, new HotWowoAdapter.InfoHint() {
                @Override
                public void setOnClickListener(int position) {
                    MeCustomization.setSkipDetailsWoWo(HotWowoActivity.this,
                            aData.getCollect().get(position).getId(),
                            aData.getCollect().get(position).getType());
                }
            });
            if (isOneinitData) {
                isOneinitData = false;
                mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(mLinearLayoutManager);
                recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                // Footer callback code 0 retries through initHttp with the current page, which
                // Fail leaves unchanged.
                DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this, new DefineLoadMoreView.InfoHint() {
                    @Override
                    public void setOnClickListener(int iData) {
                        switch (iData) {
                            case 0:
                                initHttp();
                                break;
                        }
                    }
                });

                // The same view is added as the footer and registered as the load-more view, so
                // the list's loadMoreFinish and loadMoreError calls reach it.
                recyclerView.addFooterView(loadMoreView);
                recyclerView.setLoadMoreView(loadMoreView);
                recyclerView.setLoadMoreListener(mLoadMoreListener);
            }
            // Runs on every adapter build, swapping in the new adapter after a page-1 refresh.
            recyclerView.setAdapter(mAdapter);
        }
    }


    private void initSf() {
        hotDiscuss.setOnRefreshListener(new androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh resets to page 1, but initHttp drops it while another request is
                // running. The page is then left alone, so the running page's answer is still
                // added below the rows and does not replace them.
                if (isAddLast) offsetpage = 1;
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


    /**
     * Registered once in initData as the list's load-more listener.
     */
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // The page is advanced only when initHttp will send the request, so a load-more
            // dropped while a refresh is running skips no page.
            if (isAddLast) offsetpage = offsetpage + 1;
            initHttp();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs through the generated HotWowoActivity_ViewBinding, which also wires the out
        // button to onViewClicked.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.out)
    public void onViewClicked() {
        finish();
    }

    /**
     * Converts one response into rows and appends them to aData without clearing it; Success
     * clears the list first when it replaces the rows. Entries without a TCampsite are skipped.
     * Campsite index i is also used to read getCampsiteShowBoard, so the two lists must line up by
     * position. Every row gets type 1, and the campsite's own type becomes the subtype that picks
     * which extra fields are copied below.
     */
    public static void setAdapterData_HotWowo(HotWowoBean isData, AdapterData aData) {
        if (isData.getCampsite() != null) {
            for (int i = 0; i < isData.getCampsite().size(); i++) {
                AdapterData.CollectBean collectBean = new AdapterData.CollectBean();
                if (isData.getCampsite().get(i).getTUser() != null) {
                    collectBean.setUserName(isData.getCampsite().get(i).getTUser().getName());
                }
                if (isData.getCampsite().get(i).getTCampsite() != null) {
                    collectBean.setName(isData.getCampsite().get(i).getTCampsite().getName());
                    collectBean.setDescription(isData.getCampsite().get(i).getTCampsite().getDescription());
                    collectBean.setId(isData.getCampsite().get(i).getTCampsite().getId());
                    collectBean.setType(1);
                    collectBean.setSubtype(isData.getCampsite().get(i).getTCampsite().getType());

                    // The first image is used as the row image; an empty image list gives an empty
                    // URL.
                    collectBean.setImageUrl(isData.getCampsite().get(i).getTCampsiteImageList().size() > 0 ?
                            isData.getCampsite().get(i).getTCampsiteImageList().get(0).getImageUrl() : "");

                    collectBean.setLongitude(isData.getCampsite().get(i).getTCampsite().getLongitude());
                    collectBean.setLatitude(isData.getCampsite().get(i).getTCampsite().getLatitude());

                    collectBean.setScore(isData.getCampsiteShowBoard().get(i).getScore());
                    collectBean.setCommentCount(isData.getCampsiteShowBoard().get(i).getCommentCount());
                    collectBean.setScoreCount(isData.getCampsiteShowBoard().get(i).getScoreCount());

                    collectBean.setTiplistsize(isData.getCampsiteShowBoard().get(i).getTiplistsize());


                    // Subtypes other than 0, 1, 3 and 4 copy no extra fields.
                    switch (collectBean.getSubtype()) {
                        case 0://露营地
                            collectBean.setIsHasWater(isData.getCampsite().get(i).getTCampsite().getIsHasWater());
                            collectBean.setIsHasElectric(isData.getCampsite().get(i).getTCampsite().getIsHasElectric());
                            collectBean.setIsHasToilet(isData.getCampsite().get(i).getTCampsite().getIsHasToilet());
                            collectBean.setIsCanSwimming(isData.getCampsite().get(i).getTCampsite().getIsCanSwimming());
                            break;
                        case 1://景区
                            collectBean.setTicketPrice(isData.getCampsite().get(i).getTCampsite().getTicketprice());
                            collectBean.setWithDevice(isData.getCampsite().get(i).getTCampsite().getWithdevice());
                            collectBean.setRomanticTime(isData.getCampsite().get(i).getTCampsite().getRomantictime());
                            break;
                        case 3://餐饮/购物/休息
                            collectBean.setConsume(isData.getCampsite().get(i).getTCampsite().getConsume());
                            collectBean.setImpression(isData.getCampsite().get(i).getTCampsite().getImpression());
                            break;
                        case 4://住宿
                            collectBean.setStyle(isData.getCampsite().get(i).getTCampsite().getStyle());
                            break;
                        default:
                            break;
                    }
                    // Only rows with a TCampsite are added, so a user name set above is discarded
                    // when TCampsite is null.
                    aData.getCollect().add(collectBean);
                }
            }
        }
    }
}
