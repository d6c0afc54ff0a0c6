/*
 * Lets the user pick a rental date range on a calendar whose days are marked with price, status
 * and minimum-day schemes, and returns the chosen start and end dates to the caller. initView must
 * run before initData, which uses siteId and mCalendarView: it reads the site id, records the
 * current time as the earliest selectable instant and wires the calendar listeners. initData first
 * requests prices for today through 180 days ahead; the success callback stores the bean and calls
 * initData again, which builds the day marks and hands them to the calendar. Range taps fill
 * mNewDate, and committing checks the range is contiguous before onBackPressed returns the dates.
 */
package com.evdafen.wowo.mvp.homeF.Core.activity.CarRange;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Renting.bean.RvrentPriceBean;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.Time;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarRangeActivity extends BaseActivity<CarRangePresenter> implements CarRangeContract.View, CalendarView.OnCalendarRangeSelectListener, CalendarView.OnMonthChangeListener, CalendarView.OnCalendarInterceptListener, View.OnClickListener {

    TextView tvMonthDay;
    TextView mTextLeftDate;
    TextView mTextLeftWeek;
    TextView mTextRightDate;
    TextView mTextRightWeek;
    TextView mTextMinRange;
    TextView mTextMaxRange;
    CalendarView mCalendarView;
    private int mCalendarHeight;
    /**
     * Indexed by Calendar.getWeek(), so index 0 is Sunday.
     */
    private static final String[] WEEK = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private Long mTime;
    /**
     * Keeps initView's body to a single run, so views and listeners are bound once.
     */
    private boolean isOneinitView = true;
    /**
     * True when no price request is in flight; initHttp clears it and every network callback sets
     * it back.
     */
    private boolean isAddLast = true;
    private String rentStartTime, rentEndTime, selectedStartDate, selectedEndDate;
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * 180 × 86,400 × 1,000 = 15,552,000,000 ms; the L suffixes keep the product in long, since it
     * exceeds the int range.
     */
    private long Days180 = 180L * 86400L * 1000L;//180天
    /**
     * Null until a price response arrives; initData branches on it.
     */
    private RvrentPriceBean bean;
    /**
     * Both maps hold equal but separate marked Calendar objects per priced day: map goes to the
     * calendar view, map1 serves next-day lookups in getCalendar.
     */
    private Map<String, Calendar> map, map1;
    private Integer siteId;

    /**
     * Starts this screen for a result with request code REFRESH; the site id travels as the
     * "siteId" extra that initView reads.
     */
    public static void startCarRangeActivity(Activity agent, Integer siteId) {
        Intent intent = new Intent(agent, CarRangeActivity.class);
        intent.putExtra("siteId", siteId);
        agent.startActivityForResult(intent, WoxingApplication.REFRESH);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    //////////////////////////////////////////网络P层接口回调//////////////////////////////////////////

    @Override
    public void findRvrentPriceSuccess(RvrentPriceBean object) {
        // Re-arm initHttp first so a later call can request again; a null body leaves bean null
        // and the calendar unmarked.
        isAddLast = true;
        hideLoading();
        if (object == null) {
            return;
        }
        bean = object;
        // Second pass through initData: bean is now set, so it builds the marks instead of
        // requesting.
        initData();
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

    }

    @Override
    public void savePriceFail(String error) {
        isAddLast = true;
        hideLoading();
        Customization.CustomizationToastError(error);
    }


    /**
     * 查询从今天起180天内的价格
     */
    private void initHttp() {
        // Guards against duplicate requests: a second call before the response arrives does
        // nothing.
        if (isAddLast) {
            isAddLast = false;
            showLoading();
            //--------网络获取（）在网络回调初始化日历显示出来的数据-------
            mPresenter.findRvrentPrice(siteId, rentStartTime, rentEndTime);
        }
    }


    @Override
    public void initData() {
        if (bean == null) {
            //价格数据还没有加载，先请求网络
            long currentTimes = System.currentTimeMillis();
            // Range end is now plus Days180; both ends are formatted as yyyy-MM-dd by
            // getDateToString.
            long oldTimes = currentTimes + Days180;
            rentStartTime = getDateToString(currentTimes);
            rentEndTime = getDateToString(oldTimes);
            initHttp();
        } else {

            try {
                map = new HashMap<>();
                map1 = new HashMap<>();
                // Each item date is split on "-" into year, month and day, e.g. "2024-03-05" gives
                // 2024, 3 and 5; a malformed date throws, and the catch skips setSchemeDate, so no
                // marks are shown.
                for (int i = 0; i < bean.getItems().size(); i++) {
                    String newTime = bean.getItems().get(i).getDate();
                    String[] stringTime = bean.getItems().get(i).getDate().split("-");
                    int newTime1 = Integer.valueOf(stringTime[0]);
                    int newTime2 = Integer.valueOf(stringTime[1]);
                    int newTime3 = Integer.valueOf(stringTime[2]);

                    // The key is the toString of a bare Calendar for that day; the value carries
                    // the price, status and minimum-day schemes.
                    map.put(getSchemeCalendar(newTime1, newTime2, newTime3, bean.getItems().get(i).getDate()).toString(), getSchemeCalendar(newTime1, newTime2, newTime3, 0xFF40db25, "", bean.getItems().get(i)));
                    map1.put(getSchemeCalendar(newTime1, newTime2, newTime3, bean.getItems().get(i).getDate()).toString(), getSchemeCalendar(newTime1, newTime2, newTime3, 0xFF40db25, "", bean.getItems().get(i)));
                }
                mCalendarView.setSchemeDate(map);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        if (isOneinitView) {
            isOneinitView = false;
            // getInt yields 0 if the extra is absent.
            siteId = getIntent().getExtras().getInt("siteId");
            mTime = System.currentTimeMillis();//早于此时间的日期不可选
            setStatusBarDarkMode();
            mTextLeftDate = findViewById(R.id.tv_left_date);
            mTextLeftWeek = findViewById(R.id.tv_left_week);
            mTextRightDate = findViewById(R.id.tv_right_date);
            mTextRightWeek = findViewById(R.id.tv_right_week);
            mTextMinRange = findViewById(R.id.tv_min_range);
            mTextMaxRange = findViewById(R.id.tv_max_range);
            mCalendarView = findViewById(R.id.calendarView);
            mCalendarView.setOnCalendarRangeSelectListener(this);
            mCalendarView.setOnMonthChangeListener(this);
            mCalendarView.setOnCalendarInterceptListener(this);
            findViewById(R.id.iv_clear).setOnClickListener(this);
            findViewById(R.id.iv_reduce).setOnClickListener(this);
            findViewById(R.id.iv_increase).setOnClickListener(this);
            findViewById(R.id.tv_commit).setOnClickListener(this);
            findViewById(R.id.renting_tv_on).setOnClickListener(this);
            findViewById(R.id.renting_tv_next).setOnClickListener(this);
            // Starting cell height of 46 dp, also the lower clamp used by iv_reduce.
            mCalendarHeight = dipToPx(this, 46);
            tvMonthDay = findViewById(R.id.tv_month_day);
            tvMonthDay.setText(mCalendarView.getCurMonth() + "月");
        }
    }

    /**
     * 跳转该页面结果点击返回键回来走的方法
     */
    @Override
    public void onBackPressed() {


        // Without a successful commit (isOk false), no result is set here.
        if (isOk) {
            // If mNewDate is empty, the fields last set by issitdy are returned as they stand.
            if (mNewDate.size() > 0) {
                // Index 0 is the latest start and index 1 the day after the latest selected end
                // (or after the start), zero-padded, e.g. month 3 day 5 gives "-03-05".
                selectedStartDate = mNewDate.get(0).getYear() + "-" + (mNewDate.get(0).getMonth() < 10 ? "0" + mNewDate.get(0).getMonth() : mNewDate.get(0).getMonth()) + "-" + (mNewDate.get(0).getDay() < 10 ? "0" + mNewDate.get(0).getDay() : mNewDate.get(0).getDay());
                selectedEndDate = mNewDate.get(1).getYear() + "-" + (mNewDate.get(1).getMonth() < 10 ? "0" + mNewDate.get(1).getMonth() : mNewDate.get(1).getMonth()) + "-" + (mNewDate.get(1).getDay() < 10 ? "0" + mNewDate.get(1).getDay() : mNewDate.get(1).getDay());
            }
            Intent intent = new Intent();
            intent.putExtra("rentStartTime", selectedStartDate);
            intent.putExtra("rentEndTime", selectedEndDate);
            // REFRESH serves as both the request code and the result code.
            setResult(WoxingApplication.REFRESH, intent);
        }
        super.onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_range;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void initListener() {
    }

    @Override
    public void otherViewClick(View view) {
    }

    @Override
    public void showLoading() {
    }


    @Override
    public void onCalendarRangeSelect(com.haibin.calendarview.Calendar calendar, boolean isEnd) {
        try {
            // A start tap shows the start and, provisionally, the following day as the end; an end
            // tap replaces only the end, again one day later, e.g. start March 5 shows 3月6日, then
            // end March 8 shows 3月9日.
            if (!isEnd) {
                mTextLeftDate.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
                mTextLeftWeek.setText(WEEK[calendar.getWeek()]);
                Calendar newCalendar = getCalendar(calendar);//起始时间加1天
                mTextRightDate.setText(newCalendar.getMonth() + "月" + newCalendar.getDay() + "日");
                mTextRightWeek.setText(WEEK[newCalendar.getWeek()]);
                // add inserts rather than replaces, so older entries shift toward the end while
                // indices 0 and 1 hold the newest start and end.
                mNewDate.add(0, calendar);
                mNewDate.add(1, newCalendar);
            } else {
                Calendar newCalendar = getCalendar(calendar);//选择的时间+1天
                mTextRightDate.setText(newCalendar.getMonth() + "月" + newCalendar.getDay() + "日");
                mTextRightWeek.setText(WEEK[newCalendar.getWeek()]);
                mNewDate.add(1, newCalendar);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Returns the marked calendar for the day after the given one, looked up in map1 by the
     * yyyyMMdd key, e.g. 2024-03-05 gives key "20240306"; a plain calendar for that day if it has
     * no price entry.
     */
    private Calendar getCalendar(Calendar calendar) {

        long times12 = Time.dateTo(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay(), "yyyy-MM-dd");
        // Adds exactly 86,400,000 ms; the int product fits since it is under 2,147,483,647.
        long times13 = times12 + (1 * 1 * 24 * 60 * 60 * 1000);
        Date date = new Date(times13);
        SimpleDateFormat newformat = new SimpleDateFormat("yyyy-MM-dd");
        String dateTime = newformat.format(date).replace("-", "");
        Calendar calendar1 = map1.get(dateTime);
        if (calendar1 == null) {
            java.util.Calendar next = java.util.Calendar.getInstance();
            next.setTime(date);
            calendar1 = new Calendar();
            calendar1.setYear(next.get(java.util.Calendar.YEAR));
            // java.util.Calendar months run 0–11 while the calendar view's run 1–12, hence +1.
            calendar1.setMonth(next.get(java.util.Calendar.MONTH) + 1);
            calendar1.setDay(next.get(java.util.Calendar.DAY_OF_MONTH));
        }
        return calendar1;
    }


    /**
     * Set by issitdy or the commit button; onBackPressed returns the dates only when true.
     */
    private boolean isOk = false;

    private static int dipToPx(Context context, float dip) {
        // Rounds to the nearest pixel, e.g. 46 dp at density 3.0 is 138 + 0.5 = 138.5, truncated
        // to 138.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public boolean onCalendarIntercept(Calendar calendar) {


        // Returning true blocks the day. Days before the moment initView ran, days with no marks,
        // days whose price mark is empty and days whose status mark is not "0" are all blocked.
        if (calendar.getTimeInMillis() < mTime) {
            return true;
        } else {
            if (calendar.hasScheme()) {
                // The price mark is empty whenever the status is not "0" or the price is negative,
                // so this check rejects those days before the status is read.
                if (TextUtils.isEmpty(calendar.getSchemes().get(0).getScheme())) {

                    return true;
                }
                // Index 1 is the status mark; only "0" lets a day be selected, e.g. a day built
                // with status null is marked "3" and blocked.
                String status = calendar.getSchemes().get(1).getScheme();
                return !status.equals("0");
            } else {

                return true;
            }
        }
    }

    @Override
    public void onCalendarInterceptClick(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        String tips = "拦截设定为无效日期";
        if (isClick) {
            tips = "不可选";
        }
        ToastUtil.setToastContextShort(tips, this);
    }

    @Override
    public void onCalendarSelectOutOfRange(Calendar calendar) {
        L.e("onMonthChange", "  ");
    }


    @Override
    public void onMonthChange(int year, int month) {

        L.e("onMonthChange", "  -- " + year + "  --  " + month);
        tvMonthDay.setText(month + "月");
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_clear: {
                // Closing leaves isOk as it is, so unless a commit succeeded, no dates are
                // returned.
                onBackPressed();
                break;
            }
            case R.id.renting_tv_on: {
                mCalendarView.scrollToPre(false);//true 滚动效果
                break;
            }
            case R.id.renting_tv_next: {
                mCalendarView.scrollToNext(false);
                break;
            }
            case R.id.iv_reduce: {
                // Each tap shrinks cells by 8 dp, clamped at 46 dp; iv_increase grows them by 8 dp
                // up to 90 dp.
                mCalendarHeight -= dipToPx(this, 8);
                if (mCalendarHeight <= dipToPx(this, 46)) {
                    mCalendarHeight = dipToPx(this, 46);
                }
                mCalendarView.setCalendarItemHeight(mCalendarHeight);
                break;
            }
            case R.id.iv_increase: {
                mCalendarHeight += dipToPx(this, 8);
                if (mCalendarHeight >= dipToPx(this, 90)) {
                    mCalendarHeight = dipToPx(this, 90);
                }
                mCalendarView.setCalendarItemHeight(mCalendarHeight);
                break;
            }
            case R.id.tv_commit: {
                // Commit needs at least one range tap first; otherwise it does nothing.
                if (mNewDate == null || mNewDate.size() == 0) {
                    return;
                }
                if (map == null)
                    map = new HashMap<>();
                List<Calendar> mDate = mCalendarView.getSelectCalendarRange();
                if (mDate != null && mDate.size() != 0) {
                    // A range is contiguous when the day gap between first and last equals the
                    // count minus one, e.g. March 5 to 8 with 4 days gives 3 = 3.
                    if (issitdy(mDate.get(0), mDate.get(mDate.size() - 1), mDate.size() - 1)) {
                        isOk = true;
                        onBackPressed();
                    } else {
                        ToastUtil.setToastContextShort("租赁时间不连续，请重新选择！", this);
                    }
                } else {
                    // With no range selected in the calendar view, the dates from mNewDate are
                    // returned unchecked.
                    isOk = true;
                    onBackPressed();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {
        //最大范围或最小范围越界
        Toast.makeText(this, calendar.toString() + (isOutOfMinRange ? "小于最小选择范围" : "超过最大选择范围"), Toast.LENGTH_SHORT).show();
    }

    @Override
    public CarRangePresenter loadPresenter() {
        return new CarRangePresenter();
    }

    /**
     * Uses the shared yyyy-MM-dd format in the device's default time zone.
     */
    private String getDateToString(long milSecond) {
        Date date = new Date(milSecond);
        return simpleDateFormat.format(date);
    }


    /**
     * Besides answering, it stores the padded start and end strings in selectedStartDate and
     * selectedEndDate and sets isOk to the result.
     */
    private boolean issitdy(Calendar startTime, Calendar endTime, int rentTotalDays) {

        selectedStartDate = startTime.getYear() + "-" + (startTime.getMonth() < 10 ? "0" + startTime.getMonth() : startTime.getMonth()) + "-" + (startTime.getDay() < 10 ? "0" + startTime.getDay() : startTime.getDay());
        selectedEndDate = endTime.getYear() + "-" + (endTime.getMonth() < 10 ? "0" + endTime.getMonth() : endTime.getMonth()) + "-" + (endTime.getDay() < 10 ? "0" + endTime.getDay() : endTime.getDay());
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Long times = null;
        try {
            Date fromDate = df.parse(selectedStartDate);
            Date toDate = df.parse(selectedEndDate);
            long from = fromDate.getTime();
            long to = toDate.getTime();
            times = (to - from);
            // Whole days by truncating division of the millisecond gap by 86,400,000.
            times = (((times / (1000 * 60 * 60 * 24))));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (times == rentTotalDays) {
            isOk = true;
            return true;
        } else {
            isOk = false;
            return false;
        }
    }
    /**
     * Filled by onCalendarRangeSelect with index 0 the start and index 1 the day after the end;
     * read by commit and onBackPressed.
     */
    private List<Calendar> mNewDate = new ArrayList<Calendar>();

    /**
     * Bare day used only to build map keys; its text scheme is the item date.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * 样式1：快速设置
     */

    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text, RvrentPriceBean.ItemsBean bean) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);

        //依次添加价格、状态、最低连续天数三个标注
        //价格
        int p = bean.getPrice();
        // Prices are in hundredths and shown in whole units by truncating division, e.g. 25050
        // shows "250"; a negative price shows nothing.
        String day_pric = "";
        if (p < 0) {
            day_pric = "";
        } else {
            day_pric = "" + bean.getPrice() / 100;
        }

        // A null status counts as "3", which is not "0", so the day cannot be selected.
        String status = "";
        if (bean.getStatus() == null) {
            status = "3";
        } else {
            status = "" + bean.getStatus();
        }


        String days = "";
        if (bean.getConsecutiveDays() == null) {
            // A null minimum-day count is marked "0".
            days = "0";
        } else {
            days = "" + bean.getConsecutiveDays();
        }

        // Scheme order matters: onCalendarIntercept reads index 0 and 1, and CarRangeModel reads 0
        // to 2 when saving; the price is shown only for status "0".
        calendar.addScheme(0xFF008800, (status.equals("0") ? day_pric : ""));
        calendar.addScheme(0xFF008800, status);
        //最低限制天数
        calendar.addScheme(0xFF008800, days);
        return calendar;
    }


}
