/*
 * Shows a paged list of the people who rewarded a site, with pull-to-refresh and load-more at the
 * bottom. initView reads siteId and size from the intent extras and sets a provisional title.
 * While no data is held, initData shows the refresh spinner, asks the presenter for page 1 and
 * installs the refresh listener. findSiteSuccess either appends a later page to the adapter or,
 * for page 1, stores the result, clears the adapter and calls initData again to build a new one.
 * The isAddLast flag lets only one request run at a time, and page is shared by refresh, load-more
 * and the result handler.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.activity.getOne;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.Core.bean.SiteUtilsF.CommentRewardBean;
import com.evdafen.wowo.mvp.homeF.WoWo.adapter.giveAReward.wowoAllMasterAdapter;
import com.evdafen.wowo.mvp.homeF.WoWo.contract.getOne.wowoAllMasterContract;
import com.evdafen.wowo.mvp.homeF.WoWo.presenter.getOne.wowoAllMasterPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * wowo的全部打赏者
 */
public class wowoAllMasterActivity extends BaseActivity<wowoAllMasterPresenter> implements wowoAllMasterContract.View {


    //请求进行中时为false，防止重复请求
    boolean isAddLast = true;
    //是否还有更多数据可加载
    private boolean chargement_Interrupteur = true;
    //打赏数据
    private CommentRewardBean bean;
    //分页从第一个page开始
    private int page = 1;
    //限制20
    private int limit = 20;
    //只第一次初始化数据
    private boolean isOneinitData = true;
    //谁赞赏的数据
    private wowoAllMasterAdapter mAdapter;
    /**
     * Created only once, on the first adapter build, and then reused for the life of the activity.
     */
    private LinearLayoutManager mLinearLayoutManager;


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
    @BindView(R.id.a_model_list_delete)
    LinearLayout aModelListDelete;
    @BindView(R.id.activity_wowo_all_master)
    RelativeLayout activityWowoAllMaster;

    /**
     * Read from the extras and sent with every request; a missing key gives 0.
     */
    private int siteId;
    /**
     * Used only for the first title, until a successful first page replaces it with the server's
     * total.
     */
    private int size;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks up the annotated ids in the activity's window, so it needs the layout
        // views to exist at this point.
        ButterKnife.bind(this);
    }

    @Override
    public wowoAllMasterPresenter loadPresenter() {
        return new wowoAllMasterPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wowo_all_master;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void otherViewClick(View view) {

    }

    @Override
    public void initView() {
        Bundle extras = getIntent().getExtras();
        // The starting intent must carry extras, because getExtras is dereferenced here without a
        // check.
        siteId = extras.getInt("siteId");
        size = extras.getInt("size");
        // For example, a size of 12 shows the title 共12人犒赏.
        title.setText("共" + size + "人犒赏");
        SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);
    }

    /**
     * 获取数据
     */
    private void initHttp() {

        // If a request is still running, this call does nothing; the flag is set back to true in
        // both findSiteSuccess and findSiteFail.
        if (isAddLast) {
            isAddLast = false;
            mPresenter.findSite(siteId, page, limit, null, null);
        }

    }

    private void initSf() {
        hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes findSiteSuccess take its first-page branch, which
                // rebuilds the adapter instead of appending.
                page = 1;
                initHttp();
            }
        });
    }

    @Override
    public void initData() {
        // bean is null until a non-empty first page has arrived, so this branch starts the first
        // load.
        if (bean == null) {
            hotDiscuss.setRefreshing(true);
            initHttp();
            // The refresh listener is installed only on this path.
            initSf();
        } else {
            // mAdapter is null on the first build, and again after each first-page success sets it
            // to null.
            if (mAdapter == null) {
                mAdapter = new wowoAllMasterAdapter(this, bean, new wowoAllMasterAdapter.InfoHint() {
                    @Override
                    public void setOnClickListener(int pos) {

                    }

                });
                // Layout manager, divider and load-more are set once, so repeated refreshes don't
                // add a divider decoration each time.
                if (isOneinitData) {
                    isOneinitData = false;
                    mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                    recyclerView.setLayoutManager(mLinearLayoutManager);
                    recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                    recyclerView.useDefaultLoadMore();//底部加载更多
                    recyclerView.setLoadMoreListener(mLoadMoreListener);

                }
                // Setting a new adapter drops any pages appended earlier.
                recyclerView.setAdapter(mAdapter);

            }
        }
    }

    @Override
    public void initListener() {

    }


    @Override
    public void findSiteSuccess(CommentRewardBean bean) {

        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        // page is already above 1 only after load-more, so that page's items go at the end of the
        // list.
        if (page > 1) {
            mAdapter.AddFooterItem(bean);
        } else {
            // If page 1 comes back null or empty, the method returns before loadMoreFinish,
            // keeping the current adapter and title.
            chargement_Interrupteur = false;

            if (bean.getItems() == null) return;
            if (bean.getItems().size() <= 0) return;
            chargement_Interrupteur = true;
            //把之前的适配器置null后重新创建
            mAdapter = null;
            this.bean = bean;
            initData();
            title.setText("共" + this.bean.getTotal() + "人犒赏");
        }
        if (bean.getItems() != null) {
            // A page shorter than limit is taken as the last one; for example, 7 items against a
            // limit of 20 turns load-more off.
            if (bean.getItems().size() < limit) {
                chargement_Interrupteur = false;
            }
        }

        //完成底部加载更多，通知是否为空及是否还有更多数据
        recyclerView.loadMoreFinish((bean.getItems() == null || bean.getItems().size() <= 0) ? true : false, chargement_Interrupteur);
    }

    @Override
    public void findSiteFail(String message) {
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        Customization.CustomizationToastError(message);
        // Tells the load-more footer that the request failed, with code 0 and the server message.
        recyclerView.loadMoreError(0, message);
    }


    /**
     * 底部加载更多
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {

            // page is raised before the request, so asking for page 2 after page 1 sends page = 2.
            page += 1;
            initHttp();

        }
    };

    /**
     * Both ids route here, but only the back button has a case, so tapping add does nothing.
     */
    @OnClick({R.id.out, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                finish();
                break;
        }
    }


}
