/*
 * Lists the rental deposits held in a moneyHomeBean passed by the caller, and opens the rental
 * order details when a row is tapped. initView takes the bean from the intent and sets the title.
 * initData reads that bean, so it depends on initView having run first; it then builds the adapter
 * and the list layout once. A tapped row's position is looked up in the bean's deposit list to get
 * the order id.
 */
package com.evdafen.wowo.mvp.MyF.activity.money;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.evdafen.wowo.mvp.MyF.activity.indent.rentCar.indentRentingDetailsActivity;
import com.evdafen.wowo.mvp.MyF.adapter.money.RentDepositsAdapter;
import com.evdafen.wowo.mvp.MyF.bean.money.moneyHomeBean;
import com.evdafen.wowo.mvp.mvp.base.BaseActivityNo;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * 描述:  房车租赁押金明细表
 */

public class RentDepositsActivity extends BaseActivityNo {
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
    @BindView(R.id.a_model_list_delete_no_no)
    LinearLayout aModelListDeleteNoNo;
    @BindView(R.id.activity_rent_deposits)
    LinearLayout activityRentDeposits;


    /**
     * Keeps the intent read in initView to one run per instance.
     */
    boolean isOneinitView = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rent_deposits;
    }

    private moneyHomeBean moneyHomeBean;

    /**
     * The bean travels as a serializable extra and is read back with getSerializable in initView.
     */
    public static void startRentDepositsActivity(Activity activity, moneyHomeBean moneyHomeBean) {
        Intent intent = new Intent(activity, RentDepositsActivity.class);
        intent.putExtra("moneyHomeBean", moneyHomeBean);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        if (isOneinitView) {
            isOneinitView = false;
            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            moneyHomeBean = (moneyHomeBean) bundle.getSerializable("moneyHomeBean");
            title.setText("房车租赁押金明细表");
        }
    }

    @Override
    protected void initListener() {

    }

    private LinearLayoutManager mLinearLayoutManager;//线性布局器

    /**
     * Makes sure the layout manager and divider are added only once; each addItemDecoration call
     * adds another divider.
     */
    private boolean isOneinitData = true;
    private RentDepositsAdapter mAdapter;

    @Override
    protected void initData() {
        // Without a deposit list nothing is set up, and the list stays empty.
        if (moneyHomeBean.getRentDeposits() != null) {
            // The adapter is built only the first time; later calls leave the existing list as it
            // is.
            if (mAdapter == null) {
                //列表控件
                mAdapter = new RentDepositsAdapter(this, moneyHomeBean, new RentDepositsAdapter.InfoHint() {
                    @Override
                    public void setOnClickListenerPraise(int position, int commentId) {

                    }

                    @Override
                    public void setOnClickListener(int position) {
                        // Opens the rental order the clicked deposit belongs to.
                        indentRentingDetailsActivity.startindentRentingDetailsActivity(RentDepositsActivity.this, moneyHomeBean.getRentDeposits().get(position).getId());
                    }
                });


                if (isOneinitData) {
                    isOneinitData = false;
                    //线性布局器
                    mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

                    recyclerView.setLayoutManager(mLinearLayoutManager);// 布局管理器。
                    recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                }
                // Set after the layout manager so the list can lay out its rows.
                recyclerView.setAdapter(mAdapter);// 设置适配器。
            }
        }

    }

    @Override
    protected void showLoading() {

    }

    @Override
    protected void hideLoading() {

    }



    /**
     * Binds views and click handlers after super.onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Only the back button does anything; add is bound but has no action.
     */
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
}
