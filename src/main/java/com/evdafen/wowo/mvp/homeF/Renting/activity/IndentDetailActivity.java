/*
 * Shows a fee breakdown for a rental order in a pull-to-refresh list. The launch extras (order
 * amount, rent id, start and end time) are read once in initView and passed to the presenter's
 * orderPriceDetails. While no reply is stored, initData starts that request. Success stores the
 * reply, drops the adapter and calls initData again, which turns the reply into flat rows and
 * attaches a new adapter. isAddLast lets only one request run at a time, and both Success and Fail
 * reset it.
 */
package com.evdafen.wowo.mvp.homeF.Renting.activity;

import android.content.Context;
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
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.Renting.adapter.IndentDetailAdapter;
import com.evdafen.wowo.mvp.homeF.Renting.bean.IndentDetailBean;
import com.evdafen.wowo.mvp.homeF.Renting.contract.IndentDetailContract;
import com.evdafen.wowo.mvp.homeF.Renting.presenter.IndentDetailPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 费用明细
 */
public class IndentDetailActivity extends BaseActivity<IndentDetailPresenter> implements IndentDetailContract.View {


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
    @BindView(R.id.activity_indent_detail)
    RelativeLayout activityIndentDetail;
    @BindView(R.id.out)
    ImageButton out;
    private LinearLayoutManager mLinearLayoutManager;
    List<IndentDetailBean.DataDispose> data;
    private IndentDetailAdapter mAdapter;
    private String orderAmount = "1";
    private String rentId = "";
    private String rentStartTime;
    private String rentEndTime;
    private boolean isAddLast = true;//是否可以加载数据
    private boolean isOneinitView = true;//只是第一次进来初始化view
    private boolean isOneinitData = true;//只是第一次进来初始化data
    private IndentDetailBean bean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_indent_detail;
    }

    @Override
    protected IndentDetailPresenter loadPresenter() {
        return new IndentDetailPresenter();
    }

    /**
     * Stores the four values under the same keys initView reads back, so the key strings here and
     * there must match.
     */
    public static void startIndentDetailActivity(Context context, String orderAmount, String rentId, String rentStartTime, String rentEndTime) {
        Intent intent = new Intent(context, IndentDetailActivity.class);
        intent.putExtra("orderAmount", orderAmount);
        intent.putExtra("rentId", rentId);
        intent.putExtra("rentStartTime", rentStartTime);
        intent.putExtra("rentEndTime", rentEndTime);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // The guard keeps the extras and title from being read again if initView runs more than
        // once.
        if (isOneinitView) {
            isOneinitView = false;
            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            orderAmount = bundle.getString("orderAmount");
            rentId = bundle.getString("rentId");
            rentStartTime = bundle.getString("rentStartTime");
            rentEndTime = bundle.getString("rentEndTime");
            title.setText("费用明细");
            SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);
        }
    }

    @Override
    protected void initListener() {
    }

    private void initHttp() {
        // Skips the call while a request is outstanding; Success or Fail sets the flag back to
        // true, so a pull during loading does nothing.
        if (isAddLast) {
            isAddLast = false;
            mPresenter.orderPriceDetails(orderAmount, rentId, rentStartTime, rentEndTime);
        }
    }

    @Override
    protected void initData() {
        // With no reply yet, this shows the spinner, sends the request and hooks up
        // pull-to-refresh; with a reply, it rebuilds the rows and builds an adapter, because
        // Success clears mAdapter before each call.
        if (bean == null) {
            hotDiscuss.setRefreshing(true);
            initHttp();
            initSf();
        } else {
            DataDispose();

            if (mAdapter == null) {
                mAdapter = new IndentDetailAdapter(this, data, new IndentDetailAdapter.InfoHint() {
                    @Override
                    public void setOnClickListener(int position) {
                    }

                    @Override
                    public void setOnClickListenerAttention(int position) {

                    }
                });
                // The layout manager and divider are set only once, because adding the decoration
                // on every refresh would stack one more divider under each row.
                if (isOneinitData) {
                    isOneinitData = false;
                    mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                    recyclerView.setLayoutManager(mLinearLayoutManager);
                    recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                }
                recyclerView.setAdapter(mAdapter);
            }
        }
    }

    /**
     * Flattens bean into display rows: a one-argument DataDispose is a section title and a
     * three-argument one is a value row. With three entries in getCarPriceList the list holds 1
     * title + 3 day rows + 3 title/value pairs = 10 rows.
     */
    private void DataDispose() {
        data = null;
        data = new ArrayList<>();


        /**
         * 车费
        * */
        data.add(new IndentDetailBean.DataDispose("车费明细"));
        // Each day row carries its date, its price as text and the total number of days as its
        // third value.
        for (int i = 0; i < bean.getData().getCarPriceList().size(); i++) {
            data.add(new IndentDetailBean.DataDispose(bean.getData().getCarPriceList().get(i).getDate()
                    , "" + bean.getData().getCarPriceList().get(i).getPrice()
                    , "" + bean.getData().getCarPriceList().size()));
        }


        data.add(new IndentDetailBean.DataDispose("车费总价"));
        data.add(new IndentDetailBean.DataDispose("车费总价", "" + bean.getData().getCarPriceSum(), ""));


        data.add(new IndentDetailBean.DataDispose("押金金额"));
        // The deposit row also carries the day count, while the two total rows carry an empty
        // third value.
        data.add(new IndentDetailBean.DataDispose("押金金额", "" + bean.getData().getDeposit(), "" + bean.getData().getCarPriceList().size() +""));


        data.add(new IndentDetailBean.DataDispose("订单总价"));
        data.add(new IndentDetailBean.DataDispose("订单总价", "" + bean.getData().getTotalPrice(), ""));




    }

    private void initSf() {
        // A pull sends the request again with the same parameters; initHttp drops the pull if a
        // request is already running.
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
    public void Success(IndentDetailBean isData) {
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        // Only an OK status with non-null data replaces the list. Any other status shows the
        // server's error message, and OK with null data keeps the old list and only stops the
        // spinner.
        if (isData.getStatus().equals("OK")) {
            if (isData.getData() != null) {
                // Clearing mAdapter makes initData build a fresh adapter over the new rows.
                mAdapter = null;
                bean = null;
                bean = isData;
                initData();
            }
        } else {
            Customization.CustomizationToastError(isData.getError_msg());
        }
    }

    @Override
    public void Fail(String Msg) {
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        Customization.CustomizationToastError(Msg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick({R.id.out, R.id.add})
    public void onViewClicked(View view) {
        // Only the back button has a case; a click on add reaches this switch and does nothing.
        switch (view.getId()) {
            case R.id.out:
                onBackPressed();
                break;
        }
    }
}
