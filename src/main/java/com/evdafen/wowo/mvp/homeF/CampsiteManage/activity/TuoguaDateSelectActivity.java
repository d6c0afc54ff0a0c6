/*
 * Lets the user pick check-in days on a month calendar limited to the 31 days from the current
 * time, shows a stored amount, and passes the chosen days to QueryTuoguaListShowActivity. Callers
 * start it through startTuoguaDateSelectActivity, which packs the room and resort ids into intent
 * extras. initView reads those extras back and initData sets up the calendar, and each of them
 * does its work at most once per instance because of its flag. initCalendarViewDates must run
 * before the calendar is built because it overwrites the default range strings. Pressing setAll
 * collects the chosen days from the calendar and opens the list screen with them.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnMultiChooseListener;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.weiget.CalendarView;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.view.Vertical_View.VerticalScrollView;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.CustomizationPublic.TuoguaManageCustomizationPublic;
import com.evdafen.wowo.mvp.mvp.base.BaseActivityNo;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 入住日期 日历选择
 */
public class TuoguaDateSelectActivity extends BaseActivityNo {
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.title_time)
    TextView titleTime;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.setAll)
    Button setAll;
    @BindView(R.id.activity_tuogua_date_select_pay_tv)
    TextView activityTuoguaDateSelectPayTv;
    @BindView(R.id.osv)
    VerticalScrollView osv;
    @BindView(R.id.activity_tuogua_date_select)
    LinearLayout activityTuoguaDateSelect;
    /**
     * Launch mode read back from the intent: 1 means the screen was started for a result, -1 means
     * it was started plainly.
     */
    private int type = -1;
    private String roomImage;//房间图片
    private String resortId;
    private String resortUserId;
    private String roomType;//房型id
    private String roomTypeName;//房型名称
    /**
     * Chosen days joined by commas, each written as year-month-day with a two-digit month and day;
     * rebuilt from empty on every setAll press.
     */
    private String Mydata = "";

    private HashMap<String, String> map;
    /**
     * Guard flags so initView and initData do their work only on their first call for this
     * instance.
     */
    private boolean isOneinitView=true;
    private boolean isOneinitData=true;
    /**
     * Chosen days in dotted form; each setAll press replaces it with a fresh list.
     */
    private List<String> lists = new ArrayList<>();

    /**
     * @param activity
     * @param type         1 等待返回结果启动，-1 直接启动
     * @param roomImage    房间图片
     * @param resortId
     * @param resortUserId
     * @param roomType     房型id
     */
    public static void startTuoguaDateSelectActivity(Activity activity, int type, String roomImage, String resortId, String resortUserId, String roomType, String roomTypeName) {
        Intent intent = new Intent(activity, TuoguaDateSelectActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("roomImage", roomImage);
        intent.putExtra("resortId", resortId);
        intent.putExtra("resortUserId", resortUserId);
        intent.putExtra("roomType", roomType);
        intent.putExtra("roomTypeName", roomTypeName);
        // A type of 1 uses WoxingApplication.REFRESH as the request code so the caller can match
        // the result; any type other than 1 or -1 builds the intent but starts nothing.
        if (type == 1)
            activity.startActivityForResult(intent, WoxingApplication.REFRESH);
        else if (type == -1)
            activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tuogua_date_select;
    }


    @Override
    protected void initView() {
        if (isOneinitView) {
            isOneinitView=false;
            Intent i = getIntent();
            Bundle b = i.getExtras();
            type = b.getInt("type");
            roomImage = b.getString("roomImage");
            resortId = b.getString("resortId");
            resortUserId = b.getString("resortUserId");
            roomType = b.getString("roomType");
            roomTypeName = b.getString("roomTypeName");
            title.setText("请选择入住日期");
            // The stored amount is parsed as a float and divided by 100 for display, so a stored
            // 1250 shows as 12.5.
            activityTuoguaDateSelectPayTv.setText(Float.valueOf(SpUtils.get("amount",0).toString()) / 100 +"");
        }
    }

    @Override
    protected void initListener() {

    }

    /**
     * Calendar range strings: the month bounds are year.month and the day bounds are
     * year.month.day, and initCalendarViewDates overwrites them before the calendar is built.
     */
    String StartDate = "1999.1";
    String EndDate = "2000.1";
    String DisableStartDate = "1999.1.1";
    String DisableEndDate = "2000.1.1";
    String InitDate = "1999.1.1";
    /**
     * Keys are the 31 day strings counted from the current time onward, each mapped to false.
     */
    private HashMap<String, Boolean> istf;

    @Override
    protected void initData() {
        if (isOneinitData) {
            isOneinitData=false;
            // Must come before the builder calls below, since those read the range strings it
            // sets.
            initCalendarViewDates();
            calendarView.setStartEndDate(StartDate, EndDate)
                    .setDisableStartEndDate(DisableStartDate, DisableEndDate)
                    .setInitDate(InitDate)
                    .init();
            // The first header shows the start month as year.month; later pages switch to the 年/月
            // form set by the pager listener.
            titleTime.setText(StartDate);
            calendarView.setOnMultiChooseListener(new OnMultiChooseListener() {
                @Override
                public void onMultiChoose(View view, DateBean date, boolean isChoose) {
                    // Builds a year.month.day. string from the solar date parts, used only for
                    // logging.
                    String d = date.getSolar()[0] + "." + date.getSolar()[1] + "." + date.getSolar()[2] + ".";
                    if (isChoose) {
                        L.e("选中：" + d + "\n");
                    } else {
                        L.e("取消：" + d + "\n");
                    }

                    if (isChoose) {
                        // On each new selection, logs the full current set of chosen days.
                        for (DateBean db : calendarView.getMultiDate()) {
                            L.e("date:", "" + db.getSolar()[0] + db.getSolar()[1] + db.getSolar()[2]);
                        }

                    }
                }
            });

            calendarView.setOnPagerChangeListener(new OnPagerChangeListener() {
                @Override
                public void onPagerChanged(int[] date) {
                    titleTime.setText(date[0] + "年" + date[1] + "月");
                }
            });
        }
    }

    private void initCalendarViewDates() {
        // Both ends of the range come from the current timestamp string: the start from it
        // directly, and the end from it plus 31 days in milliseconds.
        int[] s = TuoguaManageCustomizationPublic.stampToDateyyyy_MM_dd(TuoguaManageCustomizationPublic.getsjhm());
        long sjc = Long.valueOf(TuoguaManageCustomizationPublic.getsjhm());
        // 31 days × 24 h × 3600 s × 1000 ms = 2,678,400,000; the 31L makes the product a long, so
        // it cannot overflow int.
        sjc = sjc + 31L * 24 * 3600 * 1000;
        int[] e = TuoguaManageCustomizationPublic.stampToDateyyyy_MM_dd(String.valueOf(sjc));
        // The month range changes only when the start parts are present, and the day range only
        // when the end parts are; otherwise the defaults stay.
        if (s != null) {
            StartDate = s[0] + "." + s[1];
            EndDate = e[0] + "." + e[1];
            InitDate = StartDate;
        }
        if (e != null) {
            DisableStartDate = s[0] + "." + s[1] + "." + s[2];
            DisableEndDate = e[0] + "." + e[1] + "." + e[2];
        }
        istf = new HashMap<>();
        long c = Long.valueOf(TuoguaManageCustomizationPublic.getsjhm());
        // One day in milliseconds, 86,400,000, which fits in an int before widening to long.
        long t = 24 * 3600 * 1000;
        // Steps forward one day at a time from the current timestamp and adds 31 consecutive day
        // keys.
        for (int i = 0; i < 31; i++) {
            int[] day = TuoguaManageCustomizationPublic.stampToDateyyyy_MM_dd(c + "");
            istf.put(day[0] + "." + day[1] + "." + day[2], false);
            c += t;
        }
        L.e("");
    }

    @Override
    protected void showLoading() {

    }

    @Override
    protected void hideLoading() {

    }

    /**
     * Moves the calendar back or forward by one month.
     */
    public void lastMonth(View view) {
        calendarView.lastMonth();
    }

    public void nextMonth(View view) {
        calendarView.nextMonth();
    }

    public void setAll() {
        lists = null;
        lists = new ArrayList<>();
        List<DateBean> list = calendarView.getMultiDate();
        String sjdata = "";
        Mydata = "";
        // For each chosen day, pads every part below 10 with a leading zero and joins the parts
        // with dots, so parts {y, 3, 5} become y.03.05.
        for (int i = 0; i < list.size(); i++) {
            String sj = "";
            int[] l = list.get(i).getSolar();
            for (int j = 0; j < l.length; j++) {
                if (sj.isEmpty()) {
                    if (l[j] <= 9)
                        sj = "0" + l[j];
                    else {
                        sj = l[j] + "";
                    }
                } else {
                    sj = sj + "." + (l[j] <= 9 ? ("0" + l[j]) : (l[j] + ""));
                }
            }
            if (TextUtils.isEmpty(sjdata))
                sjdata = sj;
            else
                sjdata = sjdata + "," + sj;
            // Recomputed inside the loop, so after the last day it holds every chosen day with
            // dashes; two days give y-03-05,y-03-06.
            Mydata = sjdata.replace(".", "-");
            lists.add(sj);
        }
        L.e("");
        // With no date chosen in this press the list screen is not opened.
        if (!TextUtils.isEmpty(Mydata))
            QueryTuoguaListShowActivity.startQueryTuoguaListShowActivity(this, -1, roomImage, resortId, resortUserId, roomType, roomTypeName, Mydata, list.size());
    }

    /**
     * Routes the three bound clicks: out goes back, setAll collects the dates, and add does
     * nothing here.
     */
    @OnClick({R.id.out, R.id.setAll, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                onBackPressed();
                break;
            case R.id.setAll:
                setAll();
                break;
            case R.id.add:
                break;
        }
    }
}
