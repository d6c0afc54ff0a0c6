/*
 * Shows a rent-car order's overdue charges as a list built from a single presenter response. A
 * caller starts it with startOverdueCarActivity, passing the order number and goodNum. initView
 * reads those extras. The first initData call, while bean is null, shows the refresh spinner, asks
 * the presenter for prices and registers pull-to-refresh. Success stores the response, clears
 * mAdapter and calls initData again, which this time builds the rows and attaches a new adapter.
 * isAddLast is shared by initHttp, Success and Fail so that only one request is in flight at a
 * time.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.bean.indent.OverdueCarBean;
import com.evdafen.wowo.mvp.MyF.contract.indent.OverdueCarContract;
import com.evdafen.wowo.mvp.MyF.presenter.indent.OverdueCarPresenter;
import com.evdafen.wowo.mvp.homeF.Renting.adapter.IndentDetailAdapter;
import com.evdafen.wowo.mvp.homeF.Renting.bean.IndentDetailBean;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 逾期费用明细
 */
public class OverdueCarActivity extends BaseActivity<OverdueCarPresenter> implements OverdueCarContract.View {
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
    @BindView(R.id.a_model_list_delete_no)
    LinearLayout aModelListDeleteNo;
    @BindView(R.id.a_loading_all_ll0_tv)
    TextView aLoadingAllLl0Tv;
    @BindView(R.id.a_loading_all_ll0)
    LinearLayout aLoadingAllLl0;
    @BindView(R.id.a_loading_all_ll1_pb)
    ProgressBar aLoadingAllLl1Pb;
    @BindView(R.id.a_loading_all_ll1_tv)
    TextView aLoadingAllLl1Tv;
    @BindView(R.id.a_loading_all_ll1)
    LinearLayout aLoadingAllLl1;
    @BindView(R.id.a_loading_all_ll2_pb)
    ProgressBar aLoadingAllLl2Pb;
    @BindView(R.id.a_loading_all_ll2_tv)
    TextView aLoadingAllLl2Tv;
    @BindView(R.id.a_loading_all_ll2)
    LinearLayout aLoadingAllLl2;
    @BindView(R.id.a_loading_all)
    RelativeLayout aLoadingAll;
    @BindView(R.id.activity_overdue_car)
    RelativeLayout activityOverdueCar;
    @BindView(R.id.activity_overdue_car_hint)
    TextView activityOverdueCarHint;
    /**
     * Order number taken from the launching intent; it is the only argument sent to
     * overdueReturnPrice.
     */
    private String ordernumber;
    /**
     * True while no request is pending. initHttp clears it and Success or Fail set it back, so
     * pulling to refresh during a pending request sends nothing.
     */
    private boolean isAddLast = true;
    private boolean isOneinitView = true;
    private boolean isOneinitData = true;
    /**
     * Last response whose status was "OK" with non-null data; initData branches on whether it is
     * still null.
     */
    private OverdueCarBean bean;
    private IndentDetailAdapter mAdapter;//订单适配器
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Rows handed to the adapter: a total line, one line per carPriceList entry, then the overdue
     * sum line.
     */
    List<IndentDetailBean.DataDispose> data;
    /**
     * Read from the extras and shown as text on every per-date row; getInt gives 0 when the extra
     * is absent.
     */
    private int goodNum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_overdue_car;
    }

    @Override
    protected OverdueCarPresenter loadPresenter() {
        return new OverdueCarPresenter();
    }

    /**
     * Uses WoxingApplication.REFRESH as the request code so the caller can match the result in
     * onActivityResult.
     */
    public static void startOverdueCarActivity(Activity activity, String ordernumber,int goodNum) {
        Intent intent = new Intent(activity, OverdueCarActivity.class);
        intent.putExtra("ordernumber", ordernumber);
        intent.putExtra("goodNum", goodNum);
        activity.startActivityForResult(intent, WoxingApplication.REFRESH);
    }

    @Override
    protected void initView() {
        // Reading the extras, setting the title and styling the refresh layout happen only on the
        // first call.
        if (isOneinitView) {
            isOneinitView = false;
            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            ordernumber = bundle.getString("ordernumber");
            goodNum = bundle.getInt("goodNum");
            title.setText("逾期费用明细");
            SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);
        }
    }

    @Override
    protected void initListener() {

    }

    private void initHttp() {
        // Sends a request only when none is pending; a gesture during a pending request is ignored
        // and the spinner stays until that response arrives.
        if (isAddLast) {
            isAddLast = false;
            hideLoading();
            mPresenter.overdueReturnPrice(ordernumber);
        }
    }

    @Override
    protected void initData() {
        if (bean == null) {
            // The spinner is turned off again in Success or Fail.
            hotDiscuss.setRefreshing(true);
            initHttp();
            // The refresh listener is registered only on this first-load path, because later calls
            // always have a bean.
            initSf();
        } else {
            activityOverdueCarHint.setText(bean.getData().getOverdueRule());
            DataDispose();
            // Success sets mAdapter to null before calling here, so each successful response gets
            // a new adapter over the fresh data list.
            if (mAdapter == null) {
                mAdapter = new IndentDetailAdapter(this, data, new IndentDetailAdapter.InfoHint() {
                    @Override
                    public void setOnClickListener(int i) {
                    }
                    @Override
                    public void setOnClickListenerAttention(int i) {
                    }
                });
                // The layout manager and divider are set up once. Adding the decoration again
                // would stack extra dividers on each reload.
                if (isOneinitData) {
                    isOneinitData = false;
                    mLinearLayoutManager = new LinearLayoutManager(OverdueCarActivity.this, LinearLayoutManager.VERTICAL, false);
                    recyclerView.setLayoutManager(mLinearLayoutManager);
                    recyclerView.addItemDecoration(new DividerItemDecoration(OverdueCarActivity.this, DividerItemDecoration.VERTICAL));
                }
                recyclerView.setAdapter(mAdapter);
            }
        }
    }

    /**
     * Example: totalPrice 300, two carPriceList entries and overdueSum 60 give four rows,
     * "金额300元", two date/price/goodNum rows, then "逾期总金额60元". An empty list gives only the two
     * summary rows.
     */
    private void DataDispose() {
        data = null;
        data = new ArrayList<>();
        data.add(new IndentDetailBean.DataDispose("金额" + bean.getData().getTotalPrice() + "元"));
        for (int i = 0; i < bean.getData().getCarPriceList().size(); i++) {
            data.add(new IndentDetailBean.DataDispose(bean.getData().getCarPriceList().get(i).getDate()
                    , "" + bean.getData().getCarPriceList().get(i).getPrice(), ""+goodNum));
        }
        data.add(new IndentDetailBean.DataDispose("逾期总金额" + bean.getData().getOverdueSum() + "元"));
    }

    private void initSf() {
        // A pull gesture goes through initHttp, so the isAddLast gate applies to it too.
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
    public void Success(OverdueCarBean isData) {
        // The spinner is stopped and isAddLast is re-armed before the status is checked, so a
        // non-OK reply still allows a retry.
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        if (isData.getStatus().equals("OK")) {
            // An "OK" reply with null data changes nothing; the previous bean and list stay on
            // screen.
            if (isData.getData() != null) {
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Both buttons are routed here, but only out is handled; a click on add matches no case and
     * does nothing.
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
