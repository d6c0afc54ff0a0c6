/*
 * Shows a paged list of users for a given friendId, with pull-to-refresh and load-more, and lets
 * each row send an addModel request. startInviteActivity supplies the friendId extra that initView
 * reads. initData first shows the spinner and asks InvitePresenter for page one. Success stores
 * that page in bean and calls initData again, which now builds AttentionChildAdapter and the list;
 * later pages are appended to the adapter. isAddLast and isAddLast2 allow one list request and one
 * addModel request at a time, and each result callback resets its flag.
 */
package com.evdafen.wowo.mvp.MyF.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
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
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.adapter.Attention.AttentionChildAdapter;
import com.evdafen.wowo.mvp.MyF.bean.Attention.attentionBean;
import com.evdafen.wowo.mvp.MyF.bean.addAttentionBean;
import com.evdafen.wowo.mvp.MyF.contract.InviteContract;
import com.evdafen.wowo.mvp.MyF.presenter.InvitePresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.DefineLoadMoreView.DefineLoadMoreView;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class InviteActivity extends BaseActivity<InvitePresenter> implements InviteContract.View {

    @BindView(R.id.activity_ll)
    LinearLayout activityLl;
    @BindView(R.id.activity_invite)
    RelativeLayout activityInvite;
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView recyclerView;
    @BindView(R.id.hot_discuss)
    SwipeRefreshLayout hotDiscuss;
    @BindView(R.id.a_model_list_no)
    TextView aModelListNo;
    @BindView(R.id.a_model_list_delete)
    LinearLayout aModelListDelete;
    private AttentionChildAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Read from SpUtils when the activity object is created, defaulting to 0, and sent as a string
     * with every list request.
     */
    private String userId = SpUtils.get("id", 0).toString();
    /**
     * 1-based page number; a page-one result replaces the list, and any higher page is appended.
     */
    private int offsetpage = 1;
    /**
     * A page that returns fewer users than this marks the end of the data.
     */
    private int pagesize = 20;
    private String friendId;
    private String addModelfriendId;


    private attentionBean bean;
    /**
     * True while no list request is in flight; initHttp clears it, and Success or Fail set it
     * back.
     */
    private boolean isAddLast = true;
    private boolean isAddLast2 = true;
    /**
     * Passed to loadMoreFinish as the has-more flag.
     */
    boolean chargement_Interrupteur = true;

    /**
     * One-shot guards: initData is called again from Success, so the layout manager, divider and
     * footer are set up only on the first build, and adding them again would stack duplicates.
     */
    private boolean isOneinitView = true;
    private boolean isOneinitData = true;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite;
    }

    @Override
    protected InvitePresenter loadPresenter() {
        return new InvitePresenter();
    }

    @OnClick({R.id.out, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                onBackPressed();
                break;
            case R.id.add:
                break;
        }
    }

    /**
     * The friendId extra is required, because initView reads it from getExtras() without a null
     * check.
     */
    public static void startInviteActivity(Activity activity, String friendId) {
        Intent intent = new Intent(activity, InviteActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("friendId", friendId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        if (isOneinitView) {
            isOneinitView = false;
            Intent intent = getIntent();
            friendId = intent.getExtras().getString("friendId");
            SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);
            title.setText("邀请好友列表");
        }

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void otherViewClick(View view) {

    }

    /**
     * A call made while a request is in flight is dropped, not queued.
     */
    private void initHttp() {
        if (isAddLast) {
            isAddLast = false;
            mPresenter.inviteList(userId, friendId, "" + offsetpage, "" + pagesize);
        }
    }

    @Override
    protected void initData() {
        // With no data yet, this starts the first request and the refresh listener; once Success
        // has stored a page in bean, it builds the list instead.
        if (bean == null) {
            hotDiscuss.setRefreshing(true);
            initHttp();
            initSf();
        } else {
            if (bean.getTUser() != null) {
                // Success sets mAdapter to null before calling back in, so each new non-empty
                // first page gets a new adapter.
                if (mAdapter == null) {
                    mAdapter = new AttentionChildAdapter(this, bean, new AttentionChildAdapter.InfoHint() {
                        @Override
                        public void setOnClickListenerAttention(int position) {
                            if (isAddLast2) {
                                isAddLast2 = false;
                                // The row position indexes bean's user list and is kept as a
                                // string so SuccessAddModel can find the row; for example, tapping
                                // row 3 sends that user's id and stores "3".
                                mPresenter.addModel(friendId, "" + bean.getTUser().get(position).getId());
                                addModelfriendId="" + position;
                            }
                        }

                        @Override
                        public void setOnClickListener(int position) {
                            MeCustomization.setSkipDetailsMyUser(bean.getTUser().get(position).getId(), InviteActivity.this);
                        }
                    });
                    if (isOneinitData) {
                        isOneinitData = false;
                        mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                        recyclerView.setLayoutManager(mLinearLayoutManager);
                        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this, new DefineLoadMoreView.InfoHint() {
                            @Override
                            public void setOnClickListener(int iData) {
                                // Only code 0 re-sends the request, for the current offsetpage.
                                switch (iData){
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
    }

    /**
     * 上啦加载
     */
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {

        @Override
        public void onLoadMore() {
            // The page number advances before the request, so a page-2 response arrives while
            // offsetpage is 2 and is appended.
            offsetpage++;
            initHttp();
        }
    };

    private void initSf() {
        hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // While a list request is in flight, the refresh is abandoned and the spinner is
                // hidden.
                if (!isAddLast) {
                    hotDiscuss.setRefreshing(false);
                    return;
                }
                // Going back to page one makes Success replace the list instead of appending to
                // it.
                offsetpage = 1;
                initHttp();
            }
        });
    }


    @Override
    public void Success(attentionBean isData) {
        hotDiscuss.setRefreshing(false);
        // The gate reopens before the status check, so error responses also allow the next
        // request.
        isAddLast = true;
        if (isData.getStatus().equals("OK")) {
            if (offsetpage > 1) {
                if (isData.getTUser() != null) {
                    mAdapter.AddFooterItem(isData);
                }
            } else {
                // On page one, an empty or missing user list returns here, so bean and the shown
                // rows keep their earlier contents and loadMoreFinish is not called.
                chargement_Interrupteur = false;
                if (isData.getTUser() != null && isData.getTUser().size() > 0) {
                    chargement_Interrupteur = true;
                    // Clearing both makes initData take its build branch with the new page.
                    mAdapter = null;
                    bean = null;
                    bean = isData;
                    initData();
                }else {
                    return;
                }
            }
            if (isData.getTUser() != null) {
                // For example, 20 users keep has-more true, while 7 users, or 0 on a later page,
                // turn it off.
                if (isData.getTUser().size() == pagesize) {
                } else {
                    chargement_Interrupteur = false;
                }
            }
            // The first argument is true when this page has no users.
            recyclerView.loadMoreFinish(isData.getTUser() != null && isData.getTUser().size() > 0 ? false : true, chargement_Interrupteur);
        } else {
            // A non-OK status reports code 1 with the server's message; Fail below reports code 0.
            recyclerView.loadMoreError(1, isData.getError_msg());
        }

    }

    @Override
    public void Fail(String Msg) {
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        Customization.CustomizationToastError(Msg);
        recyclerView.loadMoreError(0, Msg);
    }

    @Override
    public void SuccessAddModel(addAttentionBean isData) {
        isAddLast2 = true;
        if (isData.getStatus().equals("OK")) {
            // Parses the row position stored when the tap was sent, writes the returned model onto
            // that user, and then redraws all rows.
            bean.getTUser().get(Integer.valueOf(addModelfriendId)).setModel(isData.getModel());
            mAdapter.notifyDataSetChanged();
            L.e("00000");
        } else {
            Customization.CustomizationToastError(isData.getError_msg());
        }
    }

    @Override
    public void FailAddModel(String Msg) {
        isAddLast2 = true;
        Customization.CustomizationToastError(Msg);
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
        ButterKnife.bind(this);
    }
}
