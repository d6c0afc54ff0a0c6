/*
 * Shows a paged list of the registrations for one activity, lets the organiser approve or reject
 * each entry, and opens an entry's detail screen. The activity id comes from an intent extra read
 * in initView. The first initData call, made while no list has arrived, starts the request and
 * wires pull-to-refresh. The presenter's success callback then stores the list and calls initData
 * again to build the adapter. One flag, isAddLast, serves as a busy guard shared by fetch,
 * refresh, load-more and audit: it is cleared before a request and set again in each of the four
 * result callbacks.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.OriginatorActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.MyActivity.MyActivityOrderDetailsActivity;
import com.evdafen.wowo.mvp.MyF.adapter.indent.OriginatorActivity.OriginatorActivityTicketAdapter;
import com.evdafen.wowo.mvp.MyF.bean.indent.OriginatorActivity.auditActivityRegistrationBean;
import com.evdafen.wowo.mvp.MyF.bean.indent.indentActivityOrderHomeBean;
import com.evdafen.wowo.mvp.MyF.contract.indent.OriginatorActivity.OriginatorActivityTicketContract;
import com.evdafen.wowo.mvp.MyF.presenter.indent.OriginatorActivity.OriginatorActivityTicketPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/*
 * 发起方 -- 活动报名审核
 *
 * */
public class OriginatorActivityTicketActivity extends BaseActivity<OriginatorActivityTicketPresenter> implements OriginatorActivityTicketContract.View {
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.hot_discuss)
    SwipeRefreshLayout hotDiscuss;
    @BindView(R.id.activity_ll)
    LinearLayout activityLl;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.a_model_list_no)
    TextView aModelListNo;
    @BindView(R.id.a_model_list_delete_no)
    LinearLayout aModelListDeleteNo;
    @BindView(R.id.activity_originator_ticket)
    LinearLayout activityOriginatorTicket;
    /**
     * True while no request is pending; when false, initHttp, pull-to-refresh and load-more do
     * nothing, and approve or reject clicks are ignored.
     */
    private boolean isAddLast = true;
    private indentActivityOrderHomeBean bean;
    private OriginatorActivityTicketAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Passed as the second argument of loadMoreFinish so the list knows whether another page may
     * follow.
     */
    boolean chargement_Interrupteur = true;// 加载打开（决定是否显示 滚动条 ）
    private int page = 1;// 页数
    private int limit = 10;// 条数
    private Integer activityId;
    private String ticketStatus = "";// 门票状态
    private boolean isOneinitView = true;//  true-第一次加载 布局； false-第二次，三次，、、
    /**
     * Keeps the layout manager, divider and load-more listener from being installed again each
     * time a first-page result rebuilds the adapter; repeated installs would stack dividers.
     */
    private boolean isOneinitData = true;//  true-第一次加载 数据； false-第二次，三次，、、
    /*
     * 初始化（请求）数据
     * */
    private void initHttp() {
        // Clearing the flag before the call means a second refresh or load-more fired before the
        // reply arrives is dropped rather than sent twice.
        if (isAddLast) {
            isAddLast = false;
            mPresenter.findActivityRegistration(activityId, true, page, limit);
        }
    }

    /*
     * 初始化 下拉刷新控件
     * */
    private void initSf() {
        hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page to 1 makes the success callback replace the list instead of
                // appending; if a request is pending, the spinner is stopped at once so it does
                // not hang.
                if (isAddLast) {
                    setPage(OriginatorActivityTicketActivity.this, 1);
                    initHttp();
                } else {
                    hotDiscuss.setRefreshing(false);
                }
            }
        });
    }

    /*
     * 监听加载跟多事件
     * */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // The page is raised before the request; if it fails, findActivityRegistrationFail
            // lowers it again, so the next attempt asks for the same page.
            if (isAddLast) {
                page++;
                initHttp();
            }

        }
    };

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public OriginatorActivityTicketPresenter loadPresenter() {
        return new OriginatorActivityTicketPresenter();
    }

    /**
     * 显示报名审核成功
     *
     * @param auditActivityRegistrationBean
     */
    @Override
    public void auditActivityRegistrationSuccess(auditActivityRegistrationBean auditActivityRegistrationBean) {
        isAddLast = true;
        // Scans the current rows for the registration id echoed in the response and sets audit
        // status 1 for a pass or 2 for a rejection, redrawing only that row; if no id matches,
        // nothing changes.
        for (int i = 0; i < mAdapter.getBean().getItems().size(); i++) {
            if (mAdapter.getBean().getItems().get(i).getId().equals(auditActivityRegistrationBean.getRegistrationId())) {
                if (auditActivityRegistrationBean.getIsPass()) {
                    mAdapter.getBean().getItems().get(i).setAuditStatus(1);
                    mAdapter.notifyItemChanged(i);
                } else {
                    mAdapter.getBean().getItems().get(i).setAuditStatus(2);
                    mAdapter.notifyItemChanged(i);
                }
                break;
            }
        }

    }

    /**
     * 显示报名审核失败
     *
     * @param Failure
     */
    @Override
    public void auditActivityRegistrationFail(String Failure) {
        isAddLast = true;
        Customization.CustomizationToastError(Failure);
    }

    /**
     * 显示活动报名列表
     *
     * @param myActivitiesBean
     */
    @Override
    public void findActivityRegistrationSuccess(indentActivityOrderHomeBean myActivitiesBean) {
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        // Pages after the first are appended to the existing adapter, and a null item list adds
        // nothing.
        if (page > 1) {
            if (myActivitiesBean.getItems() != null) mAdapter.AddFooterItem(myActivitiesBean);
        } else {
            // For page 1 with a null item list, the method returns before loadMoreFinish, leaving
            // the old adapter in place and the flag false.
            chargement_Interrupteur = false;
            if (myActivitiesBean.getItems() == null) return;
            chargement_Interrupteur = true;
            // Dropping the adapter forces initData to build a fresh one around the new bean rather
            // than reuse the old rows.
            mAdapter = null;
            this.bean = myActivitiesBean;
            initData();
        }
        // A short page marks the end. For example, 7 rows with limit 10 means no further page,
        // while exactly 10 rows leaves load-more open.
        if (myActivitiesBean.getItems() != null && myActivitiesBean.getItems().size() < limit)
            chargement_Interrupteur = false;
        // The first argument is true when the page came back null or empty.
        recyclerView.loadMoreFinish(myActivitiesBean.getItems() != null && myActivitiesBean.getItems().size() > 0 ? false : true, chargement_Interrupteur);
    }

    /**
     * 显示活动报名列表失败
     *
     * @param Failure
     */
    @Override
    public void findActivityRegistrationFail(String Failure) {
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        // Only pages above 1 are rolled back, so page never drops below 1.
        if (page > 1) page--;
        Customization.CustomizationToastError(Failure);
        recyclerView.loadMoreError(0, Failure);
    }

    // 初始化（加载）数据   RecyclerView 数据
    @Override
    public void initData() {
        // Before any list has arrived, shows the spinner, sends the first request and installs the
        // refresh listener; the success callback calls back in with the bean set.
        if (bean == null) {
            hotDiscuss.setRefreshing(true);
            initHttp();
            initSf();
            return;
        } else {
            if (bean.getItems() == null) return;
            if (mAdapter == null) {
                mAdapter = new OriginatorActivityTicketAdapter(this, new OriginatorActivityTicketAdapter.InfoHint() {
                    @Override
                    public void setOnClickListener(int position, Boolean ISPASS) {
                        // Uses the same busy guard as list loading, so an audit cannot start while
                        // a fetch or another audit is pending; the row id is read from the
                        // activity's bean at the clicked position.
                        if (getIsAddLast(OriginatorActivityTicketActivity.this)) {
                            setIsAddLast(OriginatorActivityTicketActivity.this, false);
                            mPresenter.auditActivityRegistration(getBean2(OriginatorActivityTicketActivity.this).getItems().get(position).getId(), ISPASS);
                        }
                    }

                    @Override
                    public void setOnClickListener(int position) {
                        // A tap on the row itself opens its detail screen with that row's id.
                        MyActivityOrderDetailsActivity.startMyActivityOrderDetailsActivity(OriginatorActivityTicketActivity.this, mAdapter.getBean().getItems().get(position).getId());
                    }
                }).setBean(bean);
                if (isOneinitData) {
                    isOneinitData = false;

                    //  设置RecyclerView显示样式
                    //  LinearLayoutManager 为线性样式  //  GridLayoutManager 为网格样式
                    mLinearLayoutManager = new LinearLayoutManager(OriginatorActivityTicketActivity.this);
                    mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    recyclerView.setLayoutManager(mLinearLayoutManager);

                    //  设置 RecyclerView 每项之间的分割线
                    recyclerView.addItemDecoration(new DividerItemDecoration(OriginatorActivityTicketActivity.this, DividerItemDecoration.VERTICAL));

                    //  设置 RecyclerView 开启加载监听
                    recyclerView.useDefaultLoadMore();
                    recyclerView.setLoadMoreListener(mLoadMoreListener);
                }

                //  设置适配器
                recyclerView.setAdapter(mAdapter);
            }
        }
    }

    @Override
    public void initListener() {
    }

    // 初始化视图控件
    @Override
    public void initView() {
        if (isOneinitView) {
            isOneinitView = false;
            // getInt yields 0 if the extra is absent; the isOneinitView guard keeps this setup
            // from running twice.
            activityId = getIntent().getExtras().getInt("activityId");
            title.setText("报名审核");
            SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);
        }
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_originator_ticket;
    }

    @Override
    public void otherViewClick(View view) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sent back to the caller as the result code, with an empty intent, when the screen is left by
     * back press or the out button.
     */
    int setResult = 0;//  setResult  的结果码

    //  处理返回键
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        setResult(setResult, intent);
        super.onBackPressed();
    }

    /**
     * Request code passed to startActivityForResult; the calling screen can match it in its own
     * onActivityResult.
     */
    public static int OriginatorActivityTicketActivity_return = 11292;// 系统返回值 OriginatorActivityTicketActivity
    /**
     * Launches this screen for a result, carrying the activity id that initView reads and every
     * list request sends.
     */
    public static void startOriginatorActivityTicketActivity(Activity activity, Integer activityId) {
        Intent an = new Intent(activity, OriginatorActivityTicketActivity.class);
        an.putExtra("activityId", activityId);
        activity.startActivityForResult(an, OriginatorActivityTicketActivity_return);
    }

    /**
     * Static accessors expose private state to the anonymous listeners above and to other classes
     * holding an instance.
     */
    public static indentActivityOrderHomeBean getBean2(OriginatorActivityTicketActivity activity2) {
        return activity2.bean;
    }

    public static boolean getIsAddLast(OriginatorActivityTicketActivity activity2) {
        return activity2.isAddLast;
    }

    public static OriginatorActivityTicketAdapter getAdapter(OriginatorActivityTicketActivity activity2) {
        return activity2.mAdapter;
    }

    public static int getPage(OriginatorActivityTicketActivity activity2) {
        return activity2.page;
    }

    public static void setIsAddLast(OriginatorActivityTicketActivity activity2, boolean isAddLast) {
        activity2.isAddLast = isAddLast;
    }

    public static void setPage(OriginatorActivityTicketActivity activity2, int page) {
        activity2.page = page;
    }

    /**
     * Goes through initHttp, so the busy guard still applies and the call is ignored while a
     * request is pending.
     */
    public static void requestHttp(OriginatorActivityTicketActivity activity2) {
        activity2.initHttp();
    }
}
