/*
 * Shows the users matching a search query passed in the launching Intent under "query", loading
 * them page by page from the presenter into a SwipeMenuRecyclerView. initView reads the query, and
 * initData starts the first request. SuccessUserShow then either rebuilds the adapter for page 1,
 * by storing the result in bean and calling initData again, or appends later pages. The flags
 * isAddLast and isAddLast2 let only one search request and one follow request be pending at a
 * time, and the success and failure callbacks reset them. Pull-to-refresh, load-more scrolling and
 * the footer's retry click all go through initHttp.
 */
package com.evdafen.wowo.mvp.homeF.Seek.activity;

import android.app.Activity;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.bean.addAttentionBean;
import com.evdafen.wowo.mvp.homeF.Seek.adapter.UserShowrAdapter;
import com.evdafen.wowo.mvp.homeF.Seek.bean.UserShowBean;
import com.evdafen.wowo.mvp.homeF.Seek.contract.UserShowContract;
import com.evdafen.wowo.mvp.homeF.Seek.presenter.UserShowPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.DefineLoadMoreView.DefineLoadMoreView;
import com.evdafen.wowo.mvp.utils.KeypadTools;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * @name 搜索用户  页面
 */
public class UserShowActivity extends BaseActivity<UserShowPresenter> implements UserShowContract.UserShowView {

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
    @BindView(R.id.activity_user_show)
    LinearLayout activityUserShow;
    private Activity mContext;
    /**
     * Read once from SpUtils under "id" with 0 as default, turned into a string and sent with
     * every search and follow request.
     */
    private String userId = SpUtils.get("id", 0).toString();
    private UserShowrAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private String query = "";//post请求参数	用户信息 查询条件
    /**
     * pageNum and pageSize go into each request as strings; a result page with fewer than pageSize
     * users is taken as the last page.
     */
    private int pageNum = 1;//	post请求参数	第几页 默认为1
    private int pageSize = 20;//	post请求参数	每页条数 默认为20
    private UserShowBean bean;
    /**
     * True when no search request is pending; initHttp clears it and SuccessUserShow or Fail set
     * it back.
     */
    boolean isAddLast = true;
    /**
     * The same guard for follow requests started from the adapter, reset by SuccessAddModel and
     * FailAddModel.
     */
    boolean isAddLast2 = true;
    /**
     * Passed as the second argument of loadMoreFinish; it is cleared when page 1 comes back empty
     * or any page comes back short.
     */
    boolean chargement_Interrupteur = true;//加載函數

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_show;
    }

    @Override
    protected UserShowPresenter loadPresenter() {
        return new UserShowPresenter();
    }

    @OnClick({R.id.out, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                break;
            case R.id.add:
                break;
        }
    }

    @Override
    protected void initView() {

        query = getIntent().getStringExtra("query");
        L.e(this.getClass(), query, pageNum + "", pageSize + "", userId);
        SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);
        title.setText("搜索：" + query);
        mContext=this;
    }


    @Override
    protected void initListener() {


    }

    private boolean isOneinitData = true;

    /**
     * Sends the search for whatever pageNum the caller has already set, but only when no request
     * is pending; a blocked call returns silently and leaves pageNum as the caller left it.
     */
    private void initHttp() {
        if (isAddLast) {
            isAddLast = false;
            // 隐藏软键盘
            KeypadTools.hideKeyBord(this);
            mPresenter.user(query, pageNum + "", pageSize + "", userId);
            L.i(this.getClass(), query, pageNum + "", pageSize + "", userId);
        }
    }

    /**
     * List position, as a string, of the user whose follow request is pending, so SuccessAddModel
     * knows which entry to update.
     */
    private String addModelfriendId;


    /**
     * Runs in two states: with bean null it shows the refresh spinner, sends the first request and
     * hooks pull-to-refresh; after SuccessUserShow has stored page 1 in bean and cleared mAdapter,
     * it builds a new adapter over bean and attaches it.
     */
    @Override
    protected void initData() {
        if (bean == null) {
            //设置刷新动画
            hotDiscuss.setRefreshing(true);
            initHttp();
            initSf();
        } else {
            if (mAdapter == null) {
                mAdapter = new UserShowrAdapter(this, bean, new UserShowrAdapter.InfoHint() {
                    @Override
                    public void setOnClickListenerAttention(int iData) {

                        // A second tap while a follow request is pending only shows a quick toast
                        // instead of sending another request.
                        if (isAddLast2) {
                            isAddLast2 = false;
                            mPresenter.addModel(userId, bean.getUser().get(iData).getId() + "");
                            addModelfriendId = iData + "";
                        } else {
                            Customization.ToastFast();
                        }
                    }
                    @Override
                    public void setOnClickListener(int iData) {
                        MeCustomization.setSkipDetailsMyUser(bean.getUser().get(iData).getId(), mContext);
                    }
                });

                // initData runs again for every page-1 result, so this guard keeps the layout
                // manager, divider and load-more footer from being added more than once; only the
                // adapter is replaced each time.
                if (isOneinitData) {
                    isOneinitData = false;

                    // 这里使用LinearLayoutManager。
                    mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                    recyclerView.setLayoutManager(mLinearLayoutManager);
                    // 添加分割线。
                    recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));


                    // A footer click with code 0 retries the current page through initHttp without
                    // changing pageNum.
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
                    recyclerView.addFooterView(loadMoreView); // 添加为Footer。
                    recyclerView.setLoadMoreView(loadMoreView); // 设置LoadMoreView更新监听。
                    recyclerView.setLoadMoreListener(mLoadMoreListener); // 加载更多的监听。
                }
                recyclerView.setAdapter(mAdapter);

            }

        }
    }

    // 加载更多。
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // The page number is advanced before the request, so a later result with pageNum
            // greater than 1 is appended; it is skipped while a request is pending.
            if (isAddLast) {
                pageNum = pageNum + 1;
                initHttp();
            }
        }
    };

    private void initSf() {
        hotDiscuss.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Pull-to-refresh restarts from page 1, which replaces the list in
                        // SuccessUserShow; it is skipped while a request is pending.
                        if (isAddLast) {
                            pageNum = 1;
                            initHttp();
                        } else {
                            hotDiscuss.setRefreshing(false);
                        }
                    }
                }
        );
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void SuccessUserShow(UserShowBean isData) {
        // The spinner and the pending flag are reset before the status is checked, so a non-OK
        // reply still allows a new request.
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        if (isData.getStatus().equals("OK")) {
            if (pageNum > 1) {//第2頁,第3頁
                if (isData.getUser() != null) {
                    mAdapter.AddFooterItem(isData);
                }
            } else {
                // Page 1 with no users returns here, keeping any earlier list and skipping
                // loadMoreFinish. Page 1 with users drops mAdapter so that initData builds a fresh
                // adapter over the new bean, replacing the list.
                chargement_Interrupteur = false;
                if (isData.getUser() == null) {
                    return;
                }
                chargement_Interrupteur = true;
                mAdapter = null;
                bean = isData;
                initData();
            }

            // Example: with pageSize 20, a page of 7 users turns off further loading, while a full
            // page of 20 leaves it on so the next scroll requests pageNum + 1.
            if (isData.getUser() != null && isData.getUser().size() != pageSize) {//爲最後一頁了
                chargement_Interrupteur = false;
            }

            // The first argument is true only when the page has no users (a null list or size 0).
            recyclerView.loadMoreFinish(
                    // 如果你需要隐藏Footer，这里的isEmpty传入true，
                    // 这样会显示NoMore。
                    isData.getUser() != null && isData.getUser().size() > 0 ? false : true, chargement_Interrupteur);//true隐藏 ，显示NoMore
        } else {
            // A non-OK status is reported with code 1 and the server's message; Fail uses code 0
            // for a failed request.
            recyclerView.loadMoreError(1, isData.getError_msg());
        }

    }

    @Override
    public void SuccessAddModel(addAttentionBean isData) {
        isAddLast2 = true;
        if (isData.getStatus().equals("OK")) {
            // addModelfriendId indexes bean's user list; the returned model replaces that entry's
            // model, and the whole list is redrawn.
            bean.getUser().get(Integer.valueOf(addModelfriendId)).setModel(isData.getModel());
            mAdapter.notifyDataSetChanged();
            L.e("00000");
        } else {
            Customization.CustomizationToastError(isData.getError_msg());
        }
    }

    @Override
    public void Fail(String Msg) {
        // Mirrors the success path's reset of the spinner and pending flag, so the user can retry
        // from the footer or by pulling.
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        Customization.CustomizationToastError(Msg);
        recyclerView.loadMoreError(0, Msg);
    }

    @Override
    public void FailAddModel(String Msg) {
        isAddLast2 = true;
        Customization.CustomizationToastError(Msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the layout and wires onViewClicked to the out and add
        // views.
        ButterKnife.bind(this);
    }

}
