/*
 * Shows an order confirmation for renting a car. It reads the car id and rental dates, asks the
 * presenter for a per-day price quote, lists each day's price and status with fare, deposit and
 * order totals, and submits the order. Dates come either from the launching intent or back from
 * the range picker in onActivityResult, and each new pair triggers a fresh quote. The flag
 * isAddLast is shared by both presenter requests, so only one runs at a time; the success and fail
 * callbacks set it back. Submission is refused until a quote exists and every day in it has status
 * 0.
 */
package com.evdafen.wowo.mvp.homeF.Renting.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.activity.indent.rentCar.indentRentingHomeActivity;
import com.evdafen.wowo.mvp.homeF.Core.activity.CarRange.CarRangeActivity;
import com.evdafen.wowo.mvp.homeF.Core.activity.SiteAllActivity;
import com.evdafen.wowo.mvp.homeF.Renting.adapter.IndentDetailAdapter;
import com.evdafen.wowo.mvp.homeF.Renting.bean.IndentDetailBean;
import com.evdafen.wowo.mvp.homeF.Renting.bean.RvrentPriceBean;
import com.evdafen.wowo.mvp.homeF.Renting.contract.StartIndentContract;
import com.evdafen.wowo.mvp.homeF.Renting.presenter.StartIndentPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.NoUnderLineSpan;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.Time;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingSample;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class StartIndentActivity extends BaseActivity<StartIndentPresenter> implements StartIndentContract.View, OnDateSetListener {
    private IndentDetailAdapter mAdapter;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.activity_select_renting_time2)
    TextView activitySelectRentingTime2;
    @BindView(R.id.activity_select_renting_time1)
    TextView activitySelectRentingTime1;
    @BindView(R.id.activity_select_renting_days)
    TextView activitySelectRentingDays;
    @BindView(R.id.activity_start_indent_specification)
    TextView activityStartIndentSpecification;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * True until setList has set the layout manager and divider; later adapters reuse that setup,
     * so dividers are not stacked.
     */
    private boolean isOnesetList = true;

    /**
     * 车范围
     */
    private Boolean isRent;
    /**
     * 车商品id
     */
    private Integer rentId;
    /**
     * Latest price quote. Null means there is no quote yet, which makes initData request one and
     * makes submit refuse.
     */
    private RvrentPriceBean bean;
    /**
     * 租赁开始时间
     */
    private String rentStartTime;
    /**
     * 租赁结束时间
     */
    private String rentEndTime;

    @BindView(R.id.activity_start_indent_rmb)
    TextView activityStartIndentRmb;
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.a_loading_all_ll2_tv)
    TextView aLoadingAllLl2Tv;
    @BindView(R.id.a_loading_all_ll2_pb)
    ProgressBar aLoadingAllLl2Pb;
    @BindView(R.id.a_loading_all_ll2)
    LinearLayout aLoadingAllLl2;
    @BindView(R.id.a_loading_all_ll1_pb)
    ProgressBar aLoadingAllLl1Pb;
    @BindView(R.id.a_loading_all_ll1)
    LinearLayout aLoadingAllLl1;
    @BindView(R.id.a_loading_all_ll1_tv)
    TextView aLoadingAllLl1Tv;
    @BindView(R.id.a_loading_all_ll0_tv)
    TextView aLoadingAllLl0Tv;
    @BindView(R.id.a_loading_all_ll0)
    LinearLayout aLoadingAllLl0;
    @BindView(R.id.a_loading_all)
    RelativeLayout aLoadingAll;
    @BindView(R.id.a_model_list_no)
    TextView aModelListNo;
    @BindView(R.id.a_model_list_delete_no_no)
    LinearLayout aModelListDeleteNoNo;
    @BindView(R.id.activity_ll)
    LinearLayout activityLl;
    @BindView(R.id.zl_sj_xz)
    LinearLayout zlSjXz;
    @BindView(R.id.activity_start_indent_up)
    TextView activityStartIndentUp;
    @BindView(R.id.activity_start_indent)
    RelativeLayout activityStartIndent;

    private TimePickerDialog mDialogAll;
    /**
     * Picked start and end instants in milliseconds from onDateSet; millseconds2 is reset to 0
     * whenever a new start is picked.
     */
    private long millseconds1, millseconds2;
    /**
     * 1=设置起始时间
     * 2=设置结束时间
     */
    private int type = 0;
    /**
     * Read once when the activity object is created, from the stored login tag, with 0 as the
     * default.
     */
    private String userId = SpUtils.get("loginUserTag", 0).toString();

    /**
     * 启动
     *
     * @param context
     */
    public static void startStartIndentActivity(Context context, boolean isRent, Integer rentId, String rentStartTime, String rentEndTime) {
        // With isRent false, initView ignores the passed dates and the user picks them in the
        // range picker that initData opens.
        Intent intent = new Intent(context, StartIndentActivity.class);
        intent.putExtra("isRent", isRent);
        intent.putExtra("rentId", rentId);
        intent.putExtra("rentStartTime", rentStartTime);
        intent.putExtra("rentEndTime", rentEndTime);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_start_indent;
    }

    @Override
    public StartIndentPresenter loadPresenter() {
        return new StartIndentPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the onViewClicked handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // Runs once per instance, so a repeated initView does not overwrite dates chosen later in
        // onActivityResult.
        if (isOneinitView) {
            isOneinitView = false;
            Bundle bundle = getIntent().getExtras();
            isRent = bundle.getBoolean("isRent");
            rentId = bundle.getInt("rentId");
            // When isRent is false the dates stay null until the range picker returns them.
            if (isRent) {
                rentStartTime = bundle.getString("rentStartTime");
                rentEndTime = bundle.getString("rentEndTime");
                activitySelectRentingTime1.setText(rentStartTime);
                activitySelectRentingTime2.setText(rentEndTime);
                Long t1 = Time.dateTo(rentStartTime, "yyyy-MM-dd");
                Long t2 = Time.dateTo(rentEndTime, "yyyy-MM-dd");
                // Days are the whole-day difference: for an end date three days after the start,
                // (t2 - t1) / hour24 is 259200000 / 86400000 = 3.
                activitySelectRentingDays.setText((t2 - t1) / hour24 + "天");
            }
            title.setText("房车租赁订单确认");


            String join1 = "在您租车之前请您仔细阅读";
            String join2 = "《途居房车租赁细则》";
            SpannableString spannableString = new SpannableString(join1 + join2);
            NoUnderLineSpan myURLSpan = new NoUnderLineSpan(this, "https://web.rental.example/sp/rentAgreement.html");
            // The link span covers only join2, from the end of join1 to the end of the text, so
            // only the title part is clickable.
            spannableString.setSpan(myURLSpan, join1.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            activityStartIndentSpecification.setText(spannableString);
            // Without LinkMovementMethod, the TextView would not deliver taps to the span.
            activityStartIndentSpecification.setMovementMethod(LinkMovementMethod.getInstance());

        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Without intent dates, the range picker opens on the first call only; later calls skip it
        // because isOneinitData has been cleared.
        if (!isRent) {
            if (isOneinitData) {
                isOneinitData = false;
                CarRangeActivity.startCarRangeActivity(this, rentId);
            }
        }
        // When a quote arrives, findRvrentPriceSuccess calls back here and the else branch builds
        // the list.
        if (bean == null) {
            initHttp2();
        } else {
            setList();
        }

    }

    private void initHttp() {
        // isAddLast blocks a second submit while any presenter request is pending; the save
        // callbacks reset it.
        if (isAddLast) {
            isAddLast = false;
            showLoading();
            mPresenter.saveRvrentOrder(rentId, rentStartTime, rentEndTime);
        }
    }

    private void initHttp2() {
        // The old quote is dropped before asking for a new one, so submit stays refused until the
        // new quote arrives. If either date is missing, no request is made and bean stays null.
        bean = null;
        if (!TextUtils.isEmpty(rentStartTime) && !TextUtils.isEmpty(rentEndTime)) {
            if (isAddLast) {
                isAddLast = false;
                mPresenter.findRvrentPrice(rentId, rentStartTime, rentEndTime);
            }
        }

    }

    @Override
    public void otherViewClick(View view) {

    }

    /**
     * True while no presenter request is in flight. Both the price and the save request clear it,
     * and all four callbacks set it back.
     */
    private boolean isAddLast = true;
    private boolean isOneinitView = true;
    private boolean isOneinitData = true;

    @Override
    public void findRvrentPriceSuccess(RvrentPriceBean bean) {
        isAddLast = true;
        hideLoading();
        // A null quote is ignored, leaving bean null, so submit stays blocked.
        if (bean == null) {
            return;
        }
        // Clearing mAdapter makes setList build a new adapter for the new rows.
        mAdapter = null;
        this.bean = bean;
        initData();
    }

    @Override
    public void findRvrentPriceFail(String failMessage) {
        isAddLast = true;
        hideLoading();
        Customization.CustomizationToastError(failMessage);
    }

    @Override
    public void saveRvrentOrderSuccess(Integer infoBean) {
        isAddLast = true;
        hideLoading();
        // After saving, opens the rental order list with 0, 0 and closes this screen.
        indentRentingHomeActivity.startindentRentingHomeActivity(this, 0, 0);
        finish();


    }

    @Override
    public void saveRvrentOrderFail(String failMessage) {
        isAddLast = true;
        hideLoading();
        Customization.CustomizationToastError(failMessage);
    }

    private void setList() {
        // If building the rows fails, the error is printed and the list still shows whatever rows
        // were added before the failure.
        try {
            DataDispose();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An adapter is built only when none exists; findRvrentPriceSuccess clears it for each new
        // quote.
        if (mAdapter == null) {

            mAdapter = new IndentDetailAdapter(this, data, new IndentDetailAdapter.InfoHint() {
                @Override
                public void setOnClickListener(int position) {
                }

                @Override
                public void setOnClickListenerAttention(int position) {

                }
            });
            if (isOnesetList) {
                isOnesetList = false;
                mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(mLinearLayoutManager);
                recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));// 添加分割线
            }
            recyclerView.setAdapter(mAdapter);

        }


    }


    @Override
    public void showLoading() {
        LoadingSample.statusLoading(this.aLoadingAll, this.aLoadingAllLl2, this.aLoadingAllLl2Pb, this.aLoadingAllLl2Tv, 0, 0);
    }

    @Override
    public void hideLoading() {
        LoadingSample.statusOk(this.aLoadingAll, this.aLoadingAllLl2, this.aLoadingAllLl2Pb, this.aLoadingAllLl2Tv);
    }


    @OnClick({R.id.out, R.id.add, R.id.activity_select_renting_time1, R.id.activity_select_renting_time2, R.id.activity_start_indent_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both date fields open the same range picker for this car.
            case R.id.activity_select_renting_time1://起始
            case R.id.activity_select_renting_time2://结束
                CarRangeActivity.startCarRangeActivity(this, rentId);
                break;
            case R.id.out:
                onBackPressed();
                break;
            case R.id.activity_start_indent_up://提交订单
                // Submit needs a quote and both dates. initHttp2 clears bean whenever the dates
                // change, so a quote for older dates cannot be submitted.
                if (bean == null || TextUtils.isEmpty(rentStartTime) || TextUtils.isEmpty(rentEndTime)) {
                    ToastUtil.setToastContextShort("请选择租赁日期", this);
                    return;
                } else {
                    // Any day whose status is not 0 blocks the order and reopens the picker; for
                    // statuses 0, 0, 1 the loop stops at the third day.
                    for (int i = 0; i < bean.getItems().size(); i++) {
                        if (bean.getItems().get(i).getStatus() != 0) {
                            ToastUtil.setToastContextShort("请选择租赁日期", this);
                            CarRangeActivity.startCarRangeActivity(this, rentId);
                            return;
                        }
                    }
                }
                initHttp();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //结束选择日期
        if (resultCode == WoxingApplication.REFRESH && requestCode == WoxingApplication.REFRESH) {
            // Only a result whose request and result codes both equal REFRESH carries new dates.
            rentStartTime = data.getStringExtra("rentStartTime");
            rentEndTime = data.getStringExtra("rentEndTime");
            activitySelectRentingTime1.setText(rentStartTime);
            activitySelectRentingTime2.setText(rentEndTime);
            Long t1 = Time.dateTo(rentStartTime, "yyyy-MM-dd");
            Long t2 = Time.dateTo(rentEndTime, "yyyy-MM-dd");
            // The day count is recomputed the same way as in initView.
            activitySelectRentingDays.setText((t2 - t1) / hour24 + "天");
            setResult = WoxingApplication.REFRESH;
            // Requests a quote for the new dates; the list is rebuilt when it arrives.
            initHttp2();
        }
        // If either date is still empty after any result, for example when the picker opened on
        // first launch returns no dates, the screen closes.
        if (TextUtils.isEmpty(rentStartTime) || TextUtils.isEmpty(rentEndTime)) {
            onBackPressed();
        }

    }

    private int setResult = 0;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Rows for the adapter, rebuilt from bean by DataDispose each time setList runs.
     */
    List<IndentDetailBean.DataDispose> data = null;

    /**
     * Prices are in cents and are shown in yuan without dropping the fraction. For example, 12345
     * shows as 123.45 and 60000 as 600.
     */
    private static String yuan(long cents) {
        return BigDecimal.valueOf(cents, 2).stripTrailingZeros().toPlainString();
    }

    /**
     * Builds a header row, then one row per day with its date, status label and price, then a
     * header and a value row each for the fare total, deposit and order total. For example, days
     * priced 30000 and 25000 cents with a 500000 deposit give a fare of 550, a deposit of 5000 and
     * an order total of 5550.
     */
    private void DataDispose() throws Exception {
        data = new ArrayList<>();
        data.add(new IndentDetailBean.DataDispose("车费明细"));
        int money = 0;

        for (int i = 0; i < bean.getItems().size(); i++) {
            int s = 0;
            // Prices at or below zero count as 0, so they cannot lower the total.
            if (bean.getItems().get(i).getPrice() > 0) {
                s = bean.getItems().get(i).getPrice();
            }
            data.add(new IndentDetailBean.DataDispose(bean.getItems().get(i).getDate() + getStatus(bean.getItems().get(i).getStatus()), yuan(s), "1"));

            money += s;
        }
        data.add(new IndentDetailBean.DataDispose("车费总价"));
        data.add(new IndentDetailBean.DataDispose("车费总价", yuan(money), ""));
        data.add(new IndentDetailBean.DataDispose("押金金额"));
        data.add(new IndentDetailBean.DataDispose("押金金额", yuan(bean.getDepositAmount()), ""));
        data.add(new IndentDetailBean.DataDispose("订单总价"));
        data.add(new IndentDetailBean.DataDispose("订单总价", yuan(bean.getDepositAmount() + money), ""));
        // The bottom price text shows the same order total, prefixed with a yuan sign.
        activityStartIndentRmb.setText("¥" + yuan(bean.getDepositAmount() + money));
    }

    private long MyCurrentTimeMillis;
    private long CurrentTimeMillis;
    private long CurrentTimeMillis2;
    /**
     * The one-day product is cast to long before multiplying by 60, so the 5,184,000,000 ms result
     * does not overflow int.
     */
    private long Days60 = (long) (1000 * 60 * 60 * 24) * 60;
    /**
     * One day in milliseconds, 86,400,000; used for day counts and as the minimum rental length.
     */
    private long hour24 = (long) (1000 * 60 * 60 * 24);


    /**
     * Captures the current time as the lower bound that onDateSet checks a picked start against.
     */
    private void getCurrentTimeMillis() {
        Calendar calendar = Calendar.getInstance();
        MyCurrentTimeMillis = calendar.getTime().getTime();
        CurrentTimeMillis = MyCurrentTimeMillis;
    }

    /**
     * Statuses 0, 1 and 2 each have their own label; every other value gets the last, fallback
     * label.
     */
    private String getStatus(Integer i) {
        switch (i) {
            case 0:
                return "可以租";
            case 1:
                return "已出租";
            case 2:
                return "暂时锁定";
        }
        return "不出租";
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerDialog, long millseconds) {

        // type selects which date is being set; when type is 0 the picked time is ignored.
        String strDate = SiteAllActivity.getDateToString(millseconds);
        if (type == 1) {
            // A start must be strictly later than MyCurrentTimeMillis. Picking a new start clears
            // the end, so the end must be picked again.
            if (millseconds > MyCurrentTimeMillis) {
                millseconds1 = millseconds;
                activitySelectRentingTime1.setText(strDate);
                activitySelectRentingTime2.setText("选择还车时间");
                millseconds2 = 0;
            } else {
                ToastUtil.setToastContextShort("取车时间要大于当前时间！", this);
            }
        } else if (type == 2) {
            // 还车时间至少比取车时间晚一天
            if ((millseconds - millseconds1) < hour24) {
                // For a start at 1000 ms and a pick three hours later (a gap of 10,800,000), the
                // end becomes 1000 + 86,400,000.
                millseconds = millseconds1 + hour24;
            }
            millseconds2 = millseconds;
            activitySelectRentingTime2.setText(strDate);

            // The rental range is read back from the two text fields, so it matches what they
            // display; then a new quote is requested.
            rentStartTime = activitySelectRentingTime1.getText().toString();
            rentEndTime = activitySelectRentingTime2.getText().toString();
            initHttp2();
        }

    }
}
