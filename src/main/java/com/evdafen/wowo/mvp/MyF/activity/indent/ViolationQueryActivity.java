/*
 * Shows the traffic-violation results for one order. The screen is started with an order id extra,
 * which initView reads. The first initData call sends a request through the presenter and wires
 * pull-to-refresh to send it again. The presenter answers with Success or Fail, and Success stores
 * the bean and calls initData again. This time initData builds the list adapter and, on the first
 * result only, adds the layout manager, a divider and a header that sums up the car's totals.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent;

import android.content.Context;
import android.content.Intent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.adapter.indent.ViolationQueryAdapter;
import com.evdafen.wowo.mvp.MyF.bean.indent.ViolationQueryBean;
import com.evdafen.wowo.mvp.MyF.contract.indent.ViolationQueryContract;
import com.evdafen.wowo.mvp.MyF.presenter.indent.ViolationQueryPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * 违章查询
 */

public class ViolationQueryActivity extends BaseActivity<ViolationQueryPresenter> implements ViolationQueryContract.View{
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView recyclerView;
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.hot_discuss)
    SwipeRefreshLayout hotDiscuss;
    @BindView(R.id.a_model_list_no)
    TextView aModelListNo;
    @BindView(R.id.a_model_list_delete)
    LinearLayout aModelListDelete;
    @BindView(R.id.activity_ll)
    LinearLayout activityLl;
    @BindView(R.id.activity_violation_query)
    RelativeLayout activityViolationQuery;
    private LinearLayoutManager mLinearLayoutManager;
    private ViolationQueryAdapter mMainAdapter;                                                     //列表的Adapter
    //防止重复发起请求
    boolean isAddLast = true;
    /**
     * Taken from the launching intent; it stays null until initView has run.
     */
    private String orderid;
    //控制只有第一次进入初始化view
    private boolean isOneinitView = true;
    //控制只有第一次进入初始化data
    private boolean isOneinitData = true;
    /**
     * Last successful response. It is null until the first OK result, and that change switches
     * initData from requesting to displaying.
     */
    private ViolationQueryBean bean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_violation_query;
    }

    @Override
    protected ViolationQueryPresenter loadPresenter() {
        return new ViolationQueryPresenter();
    }

    /**
     * The extra key must match the one read in initView, whose getExtras call assumes the intent
     * carries extras.
     */
    public static void startViolationQueryActivity(Context context, String orderid) {
        Intent intent = new Intent(context, ViolationQueryActivity.class);
        intent.putExtra("orderid", orderid);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Guard so a repeated initView call neither re-reads the extras nor re-initialises the
        // refresh layout.
        if (isOneinitView) {
            isOneinitView = false;//控制只有第一次进入
            Intent intent = getIntent();
            orderid = intent.getExtras().getString("orderid");
            title.setText("违章查询");
            SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);
        }
    }

    @Override
    protected void initListener() {

    }

    private void initHttp() {
        // A pull-to-refresh that comes while a request is still running is ignored here instead of
        // sending a duplicate.
        if (isAddLast) {
            isAddLast = false;
            mPresenter.trafficViolation(orderid);
        }
    }

    @Override
    protected void initData() {
        // With no data yet, the screen only sends the request and hooks up the refresh gesture;
        // nothing is drawn.
        if (bean == null) {
            initHttp();
            initSf();
        } else {
            // Nothing is shown when the result or its list is null.
            if (bean.getWzResult() != null) {
                if (bean.getWzResult().getList() != null) {
                    if (mMainAdapter == null) {
                        mMainAdapter = new ViolationQueryAdapter(this, bean, new ViolationQueryAdapter.InfoHint() {
                            @Override
                            public void setOnClickListener(int position) {

                            }
                        });

                        // The layout manager, divider and header are added only once. Without this
                        // guard, each refresh would stack another divider and another header onto
                        // the same list.
                        if (isOneinitData) {
                            isOneinitData = false;
                            mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                            recyclerView.setLayoutManager(mLinearLayoutManager);
                            recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));//添加分割线

                            View mHeadview = getLayoutInflater().inflate(R.layout.activity_violation_query_head, recyclerView, false);
                            TextView licence_plate = (TextView) mHeadview.findViewById(R.id.list_violation_query_licence_plate);
                            TextView all = (TextView) mHeadview.findViewById(R.id.list_violation_query_all);
                            licence_plate.setText(bean.getWzResult().getCarno());
                            // For example, a count of 3, a score of 6 and a price of 200 give
                            // 共违章3次，计6分，罚款200元.
                            all.setText("共违章" + bean.getWzResult().getCount() + "次，" + "计" + bean.getWzResult().getTotalscore() + "分，" + "罚款" + bean.getWzResult().getTotalprice() + "元");
                            recyclerView.addHeaderView(mHeadview);
                        }

                        recyclerView.setAdapter(mMainAdapter);
                    } else {
                        // Success sets mMainAdapter to null before calling initData. So this
                        // branch runs only when initData is called again with no new result in
                        // between.
                        mMainAdapter.notifyDataSetChanged();
                    }
                }
            }
        }

    }

    /**
     * 初始化下拉
     */
    private void initSf() {
        hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initHttp();
            }
        });
    }

    @Override
    protected void otherViewClick(View view) {

    }

    @Override
    public void Success(ViolationQueryBean isData) {
        // The spinner and the request flag are reset before the status check, so a non-OK status
        // still lets the user pull again.
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        hideLoading();
        if (isData.getStatus().equals("OK")) {
            // Dropping the adapter makes initData build a new one around the new bean, instead of
            // only notifying the old adapter.
            mMainAdapter = null;
            bean = null;
            bean = isData;
            initData();
        }else {
            Customization.CustomizationToastError(isData.getError_msg());
        }
    }

    @Override
    public void Fail(String Msg) {
        // Same reset as in Success, so the user can pull again; no message is shown.
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        hideLoading();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Only the out button has a case, and it goes back.
     */
    @OnClick({R.id.out, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                onBackPressed();
                break;
        }
    }

}
