/*
 * Lets the owner price days of a rentable RV on a calendar. On start it loads the existing day
 * prices and marks each day with three schemes in a fixed order: price, state, shortest rent.
 * Committing a selected range rewrites those three schemes on every chosen day and sends the range
 * to savePrice. One isAddLast flag allows only one load or save at a time, and a successful save
 * reloads the calendar so the marks match what was stored.
 */
package com.evdafen.wowo.mvp.homeF.Core.activity.CarRange;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.evdafen.wowo.R;
import com.evdafen.wowo.databinding.ActivityCarMultiBinding;
import com.evdafen.wowo.mvp.homeF.Renting.bean.RvrentPriceBean;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The owner's price calendar of an RV for rent: the days already priced are marked; a chosen
 * range of days gets a price (yuan), a state (0 bookable, 1 not) and a shortest rent in days.
 */
public class CarMultiActivity extends BaseActivity<CarMultiPresenter> implements CarMultiContract.View,
        CalendarView.OnCalendarRangeSelectListener, CalendarView.OnMonthChangeListener {
    private ActivityCarMultiBinding binding;
    private Integer siteId;
    /**
     * Rent state used by the next commit: 0 shows as 可租 and 1 as 不可租.
     */
    private int status = 0;
    /**
     * True while no request is running. It is cleared before findRvrentPrice or savePrice and set
     * again by every success and fail callback, so a load or save asked for during a request does
     * nothing.
     */
    private boolean isAddLast = true;

    public static void startCarMultiActivity(Activity activity, Integer siteId) {
        Intent intent = new Intent(activity, CarMultiActivity.class);
        intent.putExtra("siteId", siteId);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_multi;
    }

    @Override
    protected CarMultiPresenter loadPresenter() {
        return new CarMultiPresenter();
    }

    @Override
    protected void initView() {
        binding = ActivityCarMultiBinding.bind(getView());
        siteId = getIntent().getIntExtra("siteId", 0);
        binding.calendarView.setOnCalendarRangeSelectListener(this);
        binding.calendarView.setOnMonthChangeListener(this);
        binding.tvMonthDay.setText(binding.calendarView.getCurMonth() + "月");
        binding.carStatus.setText("可租");
        binding.carStatus.setOnClickListener(v -> {
            // Flips between 0 and 1, and the label is rewritten each time so it always matches the
            // value that will be sent.
            status = status == 0 ? 1 : 0;
            binding.carStatus.setText(status == 0 ? "可租" : "不可租");
        });
        binding.ivClear.setOnClickListener(v -> onBackPressed());
        binding.rentingTvOn.setOnClickListener(v -> binding.calendarView.scrollToPre(true));
        binding.rentingTvNext.setOnClickListener(v -> binding.calendarView.scrollToNext(true));
        binding.tvCommit.setOnClickListener(v -> commit());
    }

    @Override
    protected void initData() {
        if (isAddLast) {
            isAddLast = false;
            showLoading();
            mPresenter.findRvrentPrice(siteId, null, null);
        }
    }

    private void commit() {
        List<Calendar> days = binding.calendarView.getSelectCalendarRange();
        String price = binding.carPrice.getText().toString(), consecutive = binding.carDay.getText().toString();
        // The range is whatever the calendar holds as selected. An empty range, or an empty price,
        // stops the commit before any day is touched.
        if (days.isEmpty()) {
            ToastUtil.setToastContextShort("请选择日期", this);
            return;
        }
        if (TextUtils.isEmpty(price)) {
            ToastUtil.setToastContextShort("请填写价格", this);
            return;
        }
        for (Calendar day : days) {
            // Old schemes are cleared first so that a re-priced day carries exactly three entries
            // instead of six.
            if (day.getSchemes() != null) day.getSchemes().clear();
            day.addScheme(0xFF40db25, price);
            day.addScheme(0xFF40db25, "" + status);
            // An empty shortest-rent field becomes "1", the same default the loader uses for a
            // missing value.
            day.addScheme(0xFF40db25, TextUtils.isEmpty(consecutive) ? "1" : consecutive);
        }
        // Days are re-marked locally even when a request is still running, but they are only sent
        // when isAddLast allows.
        if (isAddLast) {
            isAddLast = false;
            showLoading();
            mPresenter.savePrice(siteId, days);
        }
    }

    @Override
    public void findRvrentPriceSuccess(RvrentPriceBean object) {
        isAddLast = true;
        hideLoading();
        // A null reply or a null item list leaves the existing calendar marks as they were.
        if (object == null || object.getItems() == null) return;
        Map<String, Calendar> map = new HashMap<>();
        for (RvrentPriceBean.ItemsBean item : object.getItems()) {
            // Each date must be three dash-separated numbers (year, month, day); any other shape
            // makes the parsing throw.
            String[] d = item.getDate().split("-");
            Calendar c = new Calendar();
            c.setYear(Integer.parseInt(d[0]));
            c.setMonth(Integer.parseInt(d[1]));
            c.setDay(Integer.parseInt(d[2]));
            // The stored price is divided by 100 to match the unit the owner types: an integer
            // price of 35000 shows as 350.
            c.addScheme(0xFF40db25, "" + item.getPrice() / 100);
            // A missing state counts as 0 (bookable), and a missing shortest rent counts as 1 day.
            c.addScheme(0xFF40db25, "" + (item.getStatus() == null ? 0 : item.getStatus()));
            c.addScheme(0xFF40db25, "" + (item.getConsecutiveDays() == null ? 1 : item.getConsecutiveDays()));
            // Keyed by the day's toString, so two items for the same date leave only the later
            // one.
            map.put(c.toString(), c);
        }
        // Replaces the whole scheme map, so days absent from this reply lose their marks.
        binding.calendarView.setSchemeDate(map);
    }

    @Override
    public void findRvrentPriceFail(String error) {
        isAddLast = true;
        hideLoading();
        Customization.CustomizationToastError(error);
    }

    @Override
    public void savePriceSuccess(Object object) {
        isAddLast = true;
        hideLoading();
        ToastUtil.setToastContextShort("价格设置成功", this);
        // isAddLast was reset just above, which is what lets this reload run instead of being
        // skipped.
        initData();
    }

    @Override
    public void savePriceFail(String error) {
        isAddLast = true;
        hideLoading();
        Customization.CustomizationToastError(error);
    }

    @Override
    public void onCalendarSelectOutOfRange(Calendar calendar) {
    }

    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {
    }

    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
        binding.tvCurrentDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
    }

    @Override
    public void onMonthChange(int year, int month) {
        binding.tvMonthDay.setText(month + "月");
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
