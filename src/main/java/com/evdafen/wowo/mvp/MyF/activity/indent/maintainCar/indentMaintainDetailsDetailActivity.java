/*
 * Shows a read-only cost breakdown for one repair order passed in through the launching intent.
 * initView reads the serialized order from the extras and sets the title. initData then turns the
 * order into a flat list of rows through DataDispose and hands that list to an IndentDetailAdapter
 * shown as a vertical list with dividers. Every money value goes through formatCents before
 * display, and the back button is the only click that does anything.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.maintainCar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.activity.indent.rentCar.MoneyConverter;
import com.evdafen.wowo.mvp.MyF.bean.indent.indentMaintainDetailsBean;
import com.evdafen.wowo.mvp.homeF.Renting.adapter.IndentDetailAdapter;
import com.evdafen.wowo.mvp.homeF.Renting.bean.IndentDetailBean;
import com.evdafen.wowo.mvp.mvp.base.BaseActivityNo;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class indentMaintainDetailsDetailActivity extends BaseActivityNo {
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
    @BindView(R.id.a_model_list_delete_no_no)
    LinearLayout aModelListDeleteNoNo;
    @BindView(R.id.activity_indent_indent_maintain_details_detail)
    LinearLayout activityIndentIndentMaintainDetailsDetail;
    private indentMaintainDetailsBean bean;
    private IndentDetailAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private boolean isOneinitView = true;//是否初始化view
    private boolean isOneinitData = true;//是否初始化Data
    List<IndentDetailBean.DataDispose> data;

    /**
     * Puts the order into the intent as a Serializable extra; the key must match the one initView
     * reads, otherwise the bean there is null and initData builds nothing.
     */
    public static void startindentMaintainDetailsDetailActivity(Context context, indentMaintainDetailsBean bean) {
        Intent intent = new Intent(context, indentMaintainDetailsDetailActivity.class);
        intent.putExtra("indentMaintainDetailsBean", bean);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_indent_indent_maintain_details_detail;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void initView() {
        // The flag makes the extra be read and the title set only on the first call, even if
        // initView runs again.
        if (isOneinitView) {
            isOneinitView = false;
            this.bean = (indentMaintainDetailsBean) getIntent().getExtras().getSerializable("indentMaintainDetailsBean");
            title.setText("费用明细");
        }

    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        // Nothing is built until initView has stored the order; with no order the list view never
        // gets an adapter.
        if (null != bean) {
            // A failure while building rows, for instance a null value from the order's getters,
            // is only logged; the adapter then gets the rows added before the failure, or an empty
            // list if it failed on the first row.
            try {
                DataDispose();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The adapter is built only when none exists, so a later call rebuilds data but does
            // not hand it to a new adapter.
            if (null == mAdapter) {
                mAdapter = new IndentDetailAdapter(this, data, new IndentDetailAdapter.InfoHint() {
                    @Override
                    public void setOnClickListener(int id) {

                    }

                    @Override
                    public void setOnClickListenerAttention(int infoId) {
                    }
                });
                // Layout manager and divider are set once; adding the divider a second time would
                // draw a second line between rows.
                if (isOneinitData) {
                    isOneinitData = false;
                    mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                    recyclerView.setLayoutManager(mLinearLayoutManager);  //布局管理
                    recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
                }
                recyclerView.setAdapter(mAdapter);
            }
        }

    }

    /**
     * Amounts are kept in cents and shown in yuan with two decimals: a price of 1999 shows as 19.99.
     */
    private static String formatCents(long cents) {
        return new MoneyConverter().convertToYuan(cents);
    }
    private void DataDispose() throws Exception {
        data = null;
        // Each call starts from a fresh empty list, so rows are never added twice.
        data = new ArrayList<IndentDetailBean.DataDispose>();
        data.add(new IndentDetailBean.DataDispose("订单总额", "", formatCents(bean.getOrderRepair().getOrderAmount().intValue()), ""));
        // Both totals are long so that large sums of cents do not overflow int.
        long partsTotal = 0, maintenanceTotal = 0;
        for (int i = 0; i < bean.getPartsList().size(); i++) {
            //添加数据
            partsTotal = partsTotal + (long) bean.getPartsList().get(i).getPartsPrice() * bean.getPartsList().get(i).getPartsNum();
            maintenanceTotal = maintenanceTotal + bean.getPartsList().get(i).getMaintenancePrice();
        }
        data.add(new IndentDetailBean.DataDispose("材料总价", formatCents(partsTotal), ""));
        data.add(new IndentDetailBean.DataDispose("维修总价", formatCents(maintenanceTotal), ""));

        // For each part, a row with its name is followed by its material row, which also carries
        // the quantity, and its repair row; two parts give six rows after the three summary rows.
        for (int i = 0; i < bean.getPartsList().size(); i++) {
            //添加数据
            data.add(new IndentDetailBean.DataDispose(bean.getPartsList().get(i).getPartsName()));
            data.add(new IndentDetailBean.DataDispose("材料费", formatCents(bean.getPartsList().get(i).getPartsPrice()), "" + bean.getPartsList().get(i).getPartsNum()));
            data.add(new IndentDetailBean.DataDispose("维修费", formatCents(bean.getPartsList().get(i).getMaintenancePrice()), ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //ButterKnife.bind()的参数为Activity
        ButterKnife.bind(this);
    }


    /**
     * Both out and add are routed here, but only out has a case, so a tap on add matches nothing.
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
