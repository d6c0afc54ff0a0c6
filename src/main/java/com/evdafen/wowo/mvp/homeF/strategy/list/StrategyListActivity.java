/*
 * Shows a paged list of strategy items backed by StrategyListPresenter, in one of two modes chosen
 * by the column value passed to start. Mode 1 loads the general list with search text and stored
 * coordinates; mode 2 loads the purchased list and hides the search and add controls.
 * Pull-to-refresh, load-more and a scroll callback on the list all set page and call Refresh.
 * Refresh sends at most one request at a time by clearing isAddLast until Success or Fail sets it
 * again. Success either appends a later page to the adapter or, for page 1, drops the adapter and
 * list and rebuilds them through initData.
 */
package com.evdafen.wowo.mvp.homeF.strategy.list;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lihang.nbadapter.BaseAdapter;
import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.strategy.GodSwipeRecyclerView;
import com.evdafen.wowo.mvp.homeF.strategy.StrategyUploadActivity;
import com.evdafen.wowo.mvp.homeF.strategy.detail.StrategyDetailActivity;
import com.evdafen.wowo.mvp.homeF.strategy.ui.strategy.StrategyItemRecyclerViewAdapter;
import com.evdafen.wowo.mvp.homePage.StatusBarUtil;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.KeypadTools;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the contract's View that receives presenter results and as the adapter's item-click
 * listener.
 */
public class StrategyListActivity extends BaseActivity<StrategyListPresenter> implements StrategyListContract.View, BaseAdapter.OnItemClickListener<VOSite> {

    @BindView(R.id.site_out)
    ImageView siteOut;
    @BindView(R.id.site_title)
    TextView siteTitle;
    @BindView(R.id.site_home)
    ImageView siteHome;
    @BindView(R.id.site_add)
    TextView siteAdd;
    @BindView(R.id.site_search)
    EditText siteSearch;
    @BindView(R.id.my_strategy)
    TextView myStrategy;
    @BindView(R.id.site_search_ll)
    RelativeLayout siteSearchLl;
    @BindView(R.id.list)
    com.evdafen.wowo.mvp.homeF.strategy.GodSwipeRecyclerView list;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Bundle key under which start stores the mode and from which initView reads it back.
     */
    private static final String ARG_COLUMN_COUNT = "column-count";
    /**
     * Mode selector: 1 for the general list, 2 for the purchased list; it stays 1 until initView
     * reads the extra.
     */
    private int mColumnCount = 1;

    private boolean isAddLast = true;//判断防止请求过次数
    private boolean chargement_Interrupteur = true;//判断防止加载过次数
    /**
     * Search text sent with mode 1 requests; it stays null until the keyboard search action sets
     * it.
     */
    private String search = null;
    /**
     * Page number starting at 1; page 1 replaces the list in Success, while any higher page is
     * appended.
     */
    private int page = 1;
    /**
     * Page size, also used in Success to detect the last page.
     */
    private int limit = 10;

    /**
     * Lets initView apply the extras only on its first call.
     */
    private boolean isOneInitView = true;

    /**
     * Recreated after each page-1 result, because Success sets it to null before calling initData.
     */
    private StrategyItemRecyclerViewAdapter mAdapter;
    /**
     * Current data set; while it is null, initData requests data instead of building the adapter.
     */
    private ArrayList<VOSite> listData;

    private static final int REQ_MODIFY_FRAGMENT = 100;

    /**
     * Sends one request for the current page and mode, but only when isAddLast is true. It clears
     * the flag, so further calls are ignored until Success or Fail sets it back. A mode other than
     * 1 or 2 sends nothing and leaves isAddLast false.
     */
    private void Refresh() {
        if (isAddLast)
        {
            isAddLast = false;
            switch (mColumnCount) {
                case 1:
                    // The stored Latitude and Longitude entries are turned into text and parsed
                    // with Double.valueOf, which throws NumberFormatException for non-numeric
                    // text; type and area are always sent as null.
                    mPresenter.findGuide(search, null, null, Double.valueOf(SpUtils.get("Latitude", "39.9").toString()), Double.valueOf(SpUtils.get("Longitude", "116.4").toString()), page, limit);//获取攻略列表
                    break;
                case 2:
                    mPresenter.findBuy(page, limit);//获取已购攻略列表
                    break;
            }

            //搜索
            siteSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        page = 1;
                        search = v.getText().toString();
                        Refresh();
                        KeypadTools.hideKeyBord(StrategyListActivity.this);
                    }
                    // Returns true for every action, so the editor treats each one as handled.
                    return true;
                }
            });
        }
    }

    /**
     * Launches this screen with the given mode in the extras; 1 and 2 are the modes that initView
     * and Refresh act on.
     */
    public static void start(Activity activity,int column) {
        Intent intent = new Intent(activity, StrategyListActivity.class);
        Bundle bundle = new Bundle();
        //Bundle里面是一个api，当调用这个api的时候就可以得到之前传过去的key
        bundle.putInt(ARG_COLUMN_COUNT, column);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /*沉浸式透明状态栏*/
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        StatusBarUtil.setStatusBarMode(this, 1, 0);
        // Binds the annotated view fields and click handlers; those fields are null until this
        // runs.
        ButterKnife.bind(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A refresh while a request is pending is ended as failed and page is left unchanged;
        // otherwise page returns to 1 and the list is reloaded.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (!isAddLast) {
                refreshLayout.finishRefresh(false);
                return;
            }
            page = 1;
            Refresh();
        });

        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // page is raised only when no request is in flight; otherwise the load-more is ended
            // and page is left as it is.
            if (!isAddLast) {
                refreshLayout.finishLoadMore(false);
                return;
            }
            page++;
            Refresh();
        });
    }

    @Override
    public void Fail(String Msg) {
        // Allows requests again; the load-more footer is set to no-more-data even when the failed
        // request was a refresh.
        isAddLast = true;
        Customization.CustomizationToastError(Msg);
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void Success(List<VOSite> list) {
        isAddLast = true;
        // Example: a result for page 2 is appended to the adapter's items, while a page-1 result
        // replaces everything.
        if (page > 1)
        {
            smartRefreshLayout.finishLoadMore();
            mAdapter.AddFooterItem(list);
        } else
        {
            smartRefreshLayout.finishRefresh();
            // A fresh first page turns scroll paging back on before the size check below may turn
            // it off again.
            chargement_Interrupteur = true;
            mAdapter =null;//消除数据
            listData = null;
            listData = (ArrayList<VOSite>) list;
            // With listData set and mAdapter null, initData builds a new adapter for this list.
            initData();
        }
        // A short page ends paging. With limit 10, a page of 7 items clears
        // chargement_Interrupteur and shows no-more-data, while a full page of 10 leaves paging
        // on. A null list skips this check, and on page 1 it also leaves listData null, so
        // initData sends another request.
        if (list != null && list.size() < limit) {
            chargement_Interrupteur = false;
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // Reads the mode from the extras only once. If the key is missing, getInt gives 0, which
        // matches neither case, so the views keep their layout state.
        if (isOneInitView)
        {
            isOneInitView = false;
            Bundle bundle=getIntent().getExtras();
            mColumnCount = bundle.getInt(ARG_COLUMN_COUNT);
            switch (mColumnCount) {
                case 1:
                    siteHome.setVisibility(View.VISIBLE);
                    siteAdd.setVisibility(View.VISIBLE);
                    siteSearchLl.setVisibility(View.VISIBLE);
                    siteTitle.setText("攻略列表");
                    break;
                case 2:
                    siteHome.setVisibility(View.INVISIBLE);
                    siteAdd.setVisibility(View.GONE);
                    siteSearchLl.setVisibility(View.GONE);
                    siteTitle.setText("已购攻略列表");
                    break;
            }
        }
    }

    @Override
    public void initData() {
        // With no data yet, this requests the current page; Success later calls back into initData
        // with listData set.
        if (listData == null)
            Refresh();
        else
        {
            // An adapter is built and attached to the list only when none exists; otherwise the
            // existing adapter is told that its data changed.
            if (mAdapter == null)
            {
                mAdapter = new StrategyItemRecyclerViewAdapter(this);
                mAdapter.setOnItemClickListener(this);
                mAdapter.setDataList(listData);
                // Receives the two flag values as they stand at the moment the adapter is built.
                list.setALL(isAddLast, chargement_Interrupteur);
                // Scroll-triggered paging runs only when chargement_Interrupteur is set and no
                // request is in flight, so page is not raised for a dropped call.
                list.GodOnScrollListener(3, new MeCustomization.InfoHint() {
                    @Override
                    public void setNoScrollGridView() {
                        if (chargement_Interrupteur && isAddLast)
                        {
                            page++;
                            Refresh();//防卸载加载更多
                        }
                    }
                });
                list.setAdapter(mAdapter);
            } else mAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.site_out, R.id.site_add, R.id.my_strategy, R.id.site_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.site_out:
                finish();
                break;
            case R.id.site_add:
                StrategyUploadActivity.start(this, 0, null);
                break;
            case R.id.site_home:
                finish();
                break;
            // Opens another instance of this screen in mode 2 on top of the current one.
            case R.id.my_strategy:
                start(this, 2);
                break;
        }
    }

    @Override
    public StrategyListPresenter loadPresenter() {
        return new StrategyListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_strategy_list;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void otherViewClick(View v) {

    }

    /**
     * Opens the detail screen with the id of the clicked item's sub-site.
     */
    @Override
    public void onItemClick(VOSite item, int position) {
        StrategyDetailActivity.start(this, item.getSubSite().getId());
    }
}
