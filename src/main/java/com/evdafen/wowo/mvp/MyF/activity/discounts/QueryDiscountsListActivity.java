/*
 * Shows a paged list of promotions with pull-to-refresh and load-more. initData first asks the
 * presenter for page 1, and findPromotionSuccess or findPromotionFail receives the answer. A
 * page-1 answer is stored in bean and fed back into initData, which builds the adapter. Refresh
 * resets page to 1 and load-more advances it, and both go through initHttp. initHttp sends a
 * request only while isAddLast is true, and each callback sets it back to true.
 * chargement_Interrupteur holds whether another page may be requested and is passed to
 * loadMoreFinish.
 */
package com.evdafen.wowo.mvp.MyF.activity.discounts;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.adapter.discounts.QueryDiscountsListAdapter;
import com.evdafen.wowo.mvp.MyF.bean.discounts.QueryDiscountsListBean;
import com.evdafen.wowo.mvp.MyF.contract.discounts.QueryDiscountsListContract;
import com.evdafen.wowo.mvp.MyF.presenter.discounts.QueryDiscountsListPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class QueryDiscountsListActivity extends BaseActivity<QueryDiscountsListPresenter> implements QueryDiscountsListContract.QueryDiscountsListView {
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
    private QueryDiscountsListAdapter mAdapter;
    @BindView(R.id.hot_discuss)
    SwipeRefreshLayout hotDiscuss;
    @BindView(R.id.a_model_list_delete)
    LinearLayout aModelListDelete;
    @BindView(R.id.activity_query_discounts_list)
    RelativeLayout activityQueryDiscountsList;
    /**
     * True while no request is outstanding; initHttp clears it and both presenter callbacks
     * restore it.
     */
    private boolean isAddLast=true;
    /**
     * Whether load-more may fetch another page; it is cleared when a page comes back shorter than
     * limit or page 1 comes back null.
     */
    boolean chargement_Interrupteur=true;
    /**
     * Page number sent to the presenter, starting at 1; page 1 means a fresh load that replaces
     * the list.
     */
    private int page=1;
    private int limit=10;
    /**
     * Guards one-time setup of the layout manager and load-more listener, since initData runs
     * again on every page-1 result.
     */
    private boolean isOneinitData=true;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Holds the items of the last page-1 result; once it is set, initData builds the adapter
     * instead of fetching.
     */
    private List<QueryDiscountsListBean> bean;

    @Override
    public void initListener() {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void findPromotionFail(String msg) {
        hotDiscuss.setRefreshing(false);
        isAddLast=true;
        Customization.CustomizationToastError(msg);
        // Failure resets the in-flight flag and steps a failed load-more back to the previous page.
        if (page>1){
            page-=1;
        }
        // Tells the list the load-more attempt failed and passes the message for its footer.
        recyclerView.loadMoreError(0, msg);
    }

    @Override
    public void findPromotionSuccess(List<QueryDiscountsListBean> list) {
        hotDiscuss.setRefreshing(false);
        isAddLast=true;
        if (page>1){//上拉加载
            if (list != null) {
                // Appends to the existing adapter; a null list is skipped here but still counts as
                // empty in loadMoreFinish below.
                mAdapter.AddFooterItem(list);
            }
        }else {//初始化数据
            // A null first page leaves load-more disabled and returns before loadMoreFinish is
            // reached.
            chargement_Interrupteur=false;
            if (list == null) {
                return;
            }
            chargement_Interrupteur=true;
            // Dropping the adapter makes initData build a new one around the fresh list rather
            // than keep earlier pages.
            mAdapter=null;
            bean=list;
            initData();
        }
        //不满一页，就不再加载下一页了
        if (list != null && list.size() < limit) {
            // With limit 10, a page of 7 items marks the end, so loadMoreFinish(false, false)
            // stops further requests; a full page of 10 keeps it true.
            chargement_Interrupteur=false;
        }
        // The first argument reports an empty result, and the second says whether more pages
        // remain.
        recyclerView.loadMoreFinish(list == null || list.size() <=0, chargement_Interrupteur);
    }

    @Override
    public void otherViewClick(View view) {
    }

    @Override
    public QueryDiscountsListPresenter loadPresenter() {
        return new QueryDiscountsListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_query_discounts_list;
    }

    @Override
    public void initView() {
        title.setText("分享促销");
        SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);
    }

    @Override
    public void initData() {
        // On the first call, this shows the spinner, requests page 1 and registers the refresh
        // listener; later calls, with bean set, build the adapter.
        if (bean == null) {
            hotDiscuss.setRefreshing(true);
            initHttp();
            //多次下拉刷新监听
            hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Refresh always restarts from the first page, but initHttp ignores it while
                    // an earlier request is still pending.
                    page=1;
                    initHttp();
                }
            });
        }else {
            if (bean == null) {
                return;
            }
            if (mAdapter==null){
                mAdapter = new QueryDiscountsListAdapter(this, bean, new QueryDiscountsListAdapter.InfoHint() {
                    @Override
                    public void setOnClickListener(int pos) {
                        // Opens the promotion detail page with the stored user tag and the tapped
                        // item's id taken from bean as query values.
                        MeCustomization.setSkipDetailsHtml("https://web.promotions.example/web/promotion.html?"+ SpUtils.get("loginUserTag",0).toString()+"&"+bean.get(pos).getId(),QueryDiscountsListActivity.this);
                    }
                    @Override
                    public void setOnClickListenerPraise(int pos, int number) {
                    }
                });
                if (isOneinitData){
                    isOneinitData=false;
                    mLinearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
                    recyclerView.setLayoutManager(mLinearLayoutManager);
                    recyclerView.useDefaultLoadMore();
                    recyclerView.setLoadMoreListener(mLoadMoreListener);
                }
                // A new list is swapped in only when an adapter was just built; load-more pages
                // reach the existing one through AddFooterItem.
                recyclerView.setAdapter(mAdapter);
            }
        }
    }
    private void initHttp() {
        // If a request is already pending, the call is dropped.
        if (isAddLast) {
            isAddLast=false;//禁止连续下拉导致刷新过多次
            mPresenter.findPromotion(page, limit,"","");
        }
    }
    /**
     * 上拉加载。
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // No increment while a request is pending, so repeated scroll triggers don't skip
            // pages.
            if (!isAddLast) {
                return;
            }
            // After page 1 succeeds this requests page 2; if that fails, findPromotionFail steps
            // page back to 1.
            page+=1;
            initHttp();
        }
    };
    @OnClick({R.id.out, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()){
            // Only the out id has a case, and it acts like the back key.
            case R.id.out:onBackPressed();
            break;
        }
    }
}
