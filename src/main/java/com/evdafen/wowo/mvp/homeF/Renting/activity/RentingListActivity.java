/*
 * Shows a paged list of short-term rental offers that depends on a chosen pickup and return time.
 * The user picks a pickup time, then a return time at least 24 hours later, in two time-picker
 * dialogs. Accepting the return time calls initHttp, which sends the presenter request with page,
 * page size, coordinates and the two time strings. Replies come back to Success or Fail: page 1
 * rebuilds the adapter through initData, later pages are appended, and the load-more footer is
 * told whether more pages remain. Refresh, load-more, retry and date selection all go through
 * initHttp, whose isAddLast check lets only one request run at a time.
 */
package com.evdafen.wowo.mvp.homeF.Renting.activity;

import android.content.Context;
import android.content.Intent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.config.DefaultConfig;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.Renting.adapter.RentingListAdapter;
import com.evdafen.wowo.mvp.homeF.Renting.bean.RentingListBean;
import com.evdafen.wowo.mvp.homeF.Renting.contract.RentingListContract;
import com.evdafen.wowo.mvp.homeF.Renting.presenter.RentingListPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.DefineLoadMoreView.DefineLoadMoreView;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.android.percent.support.PercentLinearLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 *
 *短租租车列表页
 */

public class RentingListActivity extends BaseActivity<RentingListPresenter> implements RentingListContract.View,
        OnDateSetListener {




    /**
     * Opens this screen from any Context with no extras, so both times start unselected.
     */
    public static void startRentingListActivity(Context context) {
        Intent intent = new Intent(context, RentingListActivity.class);
        context.startActivity(intent);
    }

    /**
     * This field and the views below are assigned by RentingListActivity_ViewBinding and set back
     * to null by its unbind, so they can be used only while bound.
     */
    @BindView(R.id.collect_out)
    ImageView collectOut;
    @BindView(R.id.collect_rb_01)
    RadioButton collectRb01;
    @BindView(R.id.collect_rb_02)
    RadioButton collectRb02;
    @BindView(R.id.nest_rg)
    RadioGroup nestRg;
    @BindView(R.id.a_activity_list_map_add)
    TextView aActivityListMapAdd;
    @BindView(R.id.activity_select_renting_time1)
    TextView activitySelectRentingTime1;
    @BindView(R.id.activity_select_renting_time2)
    TextView activitySelectRentingTime2;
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
    @BindView(R.id.activity_renting_list)
    PercentLinearLayout activityRentingList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_renting_list;
    }


    /**
     * Supplies the presenter whose rentcar_new request initHttp issues; this view's Success and
     * Fail receive its replies.
     */
    @Override
    protected RentingListPresenter loadPresenter() {
        return new RentingListPresenter();
    }

    /**
     * Pickup and return time strings sent with each request. They stay null until a return time
     * exists and initHttp copies them from the two labels.
     */
    private String time1, time2;

    @Override
    protected void initView() {
        // One-time setup: reads saved coordinates, falling back to 39.9 / 116.4 when none are
        // stored, and fixes the duration constants. The time rounding and tab reset below run on
        // every initView call.
        if (isOneinitView) {
            isOneinitView = false;
            Mylatitude = SpUtils.get("Latitude", "39.9").toString();
            Mylongitude = SpUtils.get("Longitude", "116.4").toString();
            // The 60L keeps the product in long arithmetic: 5,184,000,000 ms is past the int
            // range, while 24 hours (86,400,000 ms) still fits in an int.
            Days60 = 60L * 24 * 60 * 60 * 1000;
            hour24 = 24 * 60 * 60 * 1000;
            SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);


        }
        getCurrentTimeMillis();
        set01(0);

    }
    //获取系统当前时间
    private void getCurrentTimeMillis() {
        // MyCurrentTimeMillis keeps the exact current time, used later to validate a pickup
        // choice. CurrentTimeMillis becomes the pickup picker's lower bound and may be moved
        // later.
        Calendar calendar = Calendar.getInstance();
        MyCurrentTimeMillis = calendar.getTime().getTime();
        CurrentTimeMillis = MyCurrentTimeMillis;
        minute = calendar.get(Calendar.MINUTE);
        minuteInterval = Interval * 60000;
        // With Interval 30 this is 31 minutes plus 1 ms, i.e. 1,860,001 ms.
        minuteInterval2 = ((Interval + 1) * 60000 + 1);

        // Worked cases with Interval 30: minute 45 gives result 0, so the bound moves 30 minutes
        // later; minute 30 gives result 1 with remainder 0, so 1,860,001 ms are added; minute 10
        // gives remainder 20 and the bound stays at the current time. Minute 0 skips the test.
        if (minute != 0) {
            int result = (60 - minute) / Interval;
            int result2 = (60 - (minute)) % Interval;
            if (result == 0) {
                CurrentTimeMillis = CurrentTimeMillis + minuteInterval;
                System.out.println(getTitle() + "1");

            } else if (result2 == 0) {
                System.out.println(getTitle() + "2");
                CurrentTimeMillis = CurrentTimeMillis + minuteInterval2;
            } else {
                System.out.println(getTitle() + "3");
            }
        }

    }


    @Override
    protected void initListener() {

    }




    /**
     * 启动请求刷新
     */
    private void initHttp() {
        // isAddLast is cleared here and set back only in Success or Fail, so calls made while a
        // request is pending are dropped, not queued.
        if (isAddLast) {
            isAddLast = false;
            // The labels are read only once a return time exists; they hold getDateToString
            // output, so the request gets yyyy-MM-dd HH:mm:ss strings.
            if (millseconds2 > 0) {
                time1 = activitySelectRentingTime1.getText().toString();
                time2 = activitySelectRentingTime2.getText().toString();
            }
            // httpType and city are fixed at "2" and empty; offsetpage is the 1-based page and
            // pagesize the expected rows per page.
            mPresenter.rentcar_new(httpType, city, time1, time2, Mylongitude, Mylatitude, offsetpage + "", pagesize + "");
        }

    }


    /**
     * bean holds the page-1 result; mAdapter is rebuilt from it each time page 1 arrives.
     */
    private RentingListAdapter mAdapter;
    private RentingListBean bean;

    @Override
    protected void initData() {
        // Three states: with no data it shows the spinner and starts the first request; with data
        // but no adapter it builds the adapter; otherwise it only redraws.
        if (bean == null) {
            hotDiscuss.setRefreshing(true);
            initHttp();
            initSf();
        } else if (mAdapter == null) {
            mAdapter = new RentingListAdapter(this, bean, new RentingListAdapter.InfoHint() {
                @Override
                public void setOnClickListener(int positon) {
                    // A row opens OrganizationActivity with that row's user id only after both
                    // times are chosen; otherwise a toast names the first missing time.
                    if (millseconds1 <= 0) {
                        ToastUtil.setToast("请先选择取车时间！");
                    } else if (millseconds2 <= 0) {
                        ToastUtil.setToast("请先选择还车时间！");
                    } else
                        OrganizationActivity.startOrganizationActivity(RentingListActivity.this,
                                bean.getData().get(positon).getUserId() + "",time1,time2);


                }
            });
            // Layout manager, divider and load-more footer are attached once, so a later page-1
            // reload replaces only the adapter and does not stack decorations or footers.
            if (isOneinitData) {
                isOneinitData = false;
                mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(mLinearLayoutManager);
                recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

                DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this, new DefineLoadMoreView.InfoHint() {
                    @Override
                    public void setOnClickListener(int iData) {
                        // Code 0 from the footer repeats the request with the current offsetpage,
                        // so a failed later page is fetched again and no page number is skipped.
                        switch (iData) {
                            case 0:
                                initHttp();
                                break;
                        }
                    }
                });

                recyclerView.addFooterView(loadMoreView);
                recyclerView.setLoadMoreView(loadMoreView);
                recyclerView.setLoadMoreListener(mLoadMoreListener);

            }
            recyclerView.setAdapter(mAdapter);

        } else  mAdapter.notifyDataSetChanged();

    }


    /**
     * Pull-to-refresh restarts from page 1 only when no request is pending. Otherwise the gesture
     * does nothing and the spinner stays until the pending reply clears it.
     */
    private void initSf() {
        //刷新
        hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (isAddLast) {
                    offsetpage = 1;
                    initHttp();
                }

            }
        });
    }


    @Override
    protected void otherViewClick(View view) {

    }

    /**
     * True when no request is pending; cleared by initHttp and restored by Success and Fail.
     */
    private boolean isAddLast = true;
    /**
     * Whether the list may load more pages; set to true on each fresh page 1 and cleared when a
     * page comes back short.
     */
    boolean chargement_Interrupteur = true;
    /**
     * offsetpage starts at 1; pagesize 20 is both sent to the server and compared with each
     * reply's size.
     */
    private int offsetpage = 1, pagesize = 20;
    /**
     * Guards the one-time part of initView.
     */
    private boolean isOneinitView = true;


    /**
     * 成功更新UI
     */
    @Override
    public void Success(RentingListBean isData) {
        // Both outcomes clear the spinner and release the request guard before the reply is read.
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        if (isData.getStatus().equals("OK")) {

            //添加数据
            if (offsetpage > 1) {
                // Later pages are appended in place; a reply with no list adds nothing.
                if (isData.getData() != null) {
                    mAdapter.AddFooterItem(isData);
                }
            } else if (isData.getData() != null) {
                //首页刷新
                chargement_Interrupteur = true;
                // Page 1 replaces everything: with adapter and bean cleared, initData takes its
                // second branch and builds a new adapter around isData.
                mAdapter = null;
                bean = null;
                bean = isData;
                initData();

            }


            //是否还能一直请求刷新
            if (isData.getData() != null) {
                // A page shorter than 20 is treated as the last: 7 rows stops further load-more,
                // while exactly 20 keeps it on even if the next page comes back empty.
                if (isData.getData().size() != pagesize) {
                    chargement_Interrupteur = false;
                }
            }

            // Reports the list as empty when this page has no items or no list at all.
            recyclerView.loadMoreFinish(isData.getData() != null && isData.getData().size() > 0 ? false : true, chargement_Interrupteur);


        } else {
            // A non-OK status reports a load-more error with code 1 and toasts the server message;
            // the list keeps its current rows.
            recyclerView.loadMoreError(1, isData.getError_msg());
            Customization.CustomizationToastError(isData.getError_msg());

        }

    }

    /**
     * 更新UI
     */
    @Override
    public void Fail(String Msg) {
        // Same cleanup as Success, then error code 0 to the footer and a toast of the message.
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        Customization.CustomizationToastError(Msg);
        recyclerView.loadMoreError(0, Msg);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Guards the one-time RecyclerView setup in initData.
     */
    private boolean isOneinitData = true;

    //加载更多
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // The page number advances only when idle, so a scroll during a pending request does
            // not skip a page.
            if (isAddLast) {
                offsetpage += 1;
                initHttp();
            }

        }
    };
    private LinearLayoutManager mLinearLayoutManager;


    /**
     * The coordinate defaults match the fallbacks in initView; the first initView replaces them
     * with stored values.
     */
    private String httpType = "2", Mylatitude = "39.9", Mylongitude = "116.4", city = "";

    @OnClick({R.id.collect_out, R.id.collect_rb_01, R.id.collect_rb_02, R.id.activity_select_renting_time1, R.id.activity_select_renting_time2})
    public void onViewClicked(View view) {
        // The back arrow goes through onBackPressed; the two tabs and two time labels are handled
        // below.
        switch (view.getId()) {
            case R.id.collect_out:
                onBackPressed();
                break;
            case R.id.collect_rb_01:
                set01(0);
                break;
            case R.id.collect_rb_02:
                // The map tab needs both times; otherwise the list tab is checked again so the tab
                // selection does not move.
                if (millseconds1 <= 0) {
                    set01(0);
                    ToastUtil.setToast("请先选择取车时间！");
                } else if (millseconds2 <= 0) {
                    set01(0);
                    ToastUtil.setToast("请先选择还车时间！");
                } else {
                    set01(1);
                    // Passes time1 and time2, which only initHttp copies from the labels.
                    MapRentingActivity.startMapRentingActivity(this, time1, time2);


                }
                break;
            case R.id.activity_select_renting_time1:
                // type tells the shared onDateSet callback which time is being answered.
                type = 1;
                // The pickup picker spans the rounded CurrentTimeMillis to 60 days after it, in
                // 30-minute steps, and opens at the last chosen pickup.
                mDialogAll = new TimePickerDialog.Builder()
                        .setCallBack(this)
                        .setCancelStringId(DefaultConfig.CANCEL)
                        .setSureStringId(DefaultConfig.SURE)
                        .setTitleStringId(getResources().getString(R.string.activity_select_renting_time1))
                        .setYearText(DefaultConfig.YEAR)
                        .setMonthText(DefaultConfig.MONTH)
                        .setDayText(DefaultConfig.DAY)
                        .setHourText(DefaultConfig.HOUR)
                        .setMinuteText(DefaultConfig.MINUTE)
                        .setCyclic(false)
                        .setMinMillseconds(CurrentTimeMillis)
                        .setMaxMillseconds(CurrentTimeMillis + Days60)
                        .setCurrentMillseconds(millseconds1)
                        .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                        .setType(Type.ALL)
                        .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                        .setWheelItemTextSize(12)
                        .setIsIntervalFiveMinute(true, Interval)
                        .build();
                mDialogAll.show(getSupportFragmentManager(), "all");
                break;
            case R.id.activity_select_renting_time2:
                // A pickup must exist first; 0 means none chosen.
                if (millseconds1 == 0) {
                    ToastUtil.setToast("请先选择取车时间！");
                } else {
                    // The lower bound for return is 1 ms short of 24 hours after pickup; a 10:00
                    // pickup gives 09:59:59.999 the next day.
                    CurrentTimeMillis2 = millseconds1 + hour24 - 1;
                    Date d = new Date(CurrentTimeMillis2);
                    // Overwrites the shared minute field with the minute of that bound before a
                    // quotient/remainder test like the one in getCurrentTimeMillis.
                    minute = d.getMinutes();
                    int result = (60 - minute) / Interval;
                    int result2 = (60 - (minute)) % Interval;
                    if (result == 0) {
                        CurrentTimeMillis2 = CurrentTimeMillis2 - Interval;
                        System.out.println(getTitle() + "1");

                    } else if (result2 == 0) {
                        System.out.println(getTitle() + "2");
                        CurrentTimeMillis2 = CurrentTimeMillis2 + minuteInterval2;
                    } else {
                        System.out.println(getTitle() + "3");
                    }
                    // The return picker opens at the previous return choice and allows up to 60
                    // days past its lower bound.
                    type = 2;
                    mDialogAll = new TimePickerDialog.Builder()
                            .setCallBack(this)
                            .setCancelStringId(DefaultConfig.CANCEL)
                            .setSureStringId(DefaultConfig.SURE)
                            .setTitleStringId(getResources().getString(R.string.activity_select_renting_time2))
                            .setYearText(DefaultConfig.YEAR)
                            .setMonthText(DefaultConfig.MONTH)
                            .setDayText(DefaultConfig.DAY)
                            .setHourText(DefaultConfig.HOUR)
                            .setMinuteText(DefaultConfig.MINUTE)
                            .setCyclic(false)
                            .setMinMillseconds(CurrentTimeMillis2)
                            .setMaxMillseconds(CurrentTimeMillis2 + Days60)
                            .setCurrentMillseconds(millseconds2)
                            .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                            .setType(Type.ALL)
                            .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                            .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                            .setWheelItemTextSize(12)
                            .setIsIntervalFiveMinute(true, Interval)
                            .build();
                    mDialogAll.show(getSupportFragmentManager(), "all");
                }
                break;
        }
    }

    /**
     * tf 0 checks the list tab and colours it sz_0; tf 1 does the reverse for the map tab; any
     * other value changes nothing.
     */
    private void set01(int tf) {
        if (tf == 0) {
            collectRb02.setTextColor(getResources().getColor(R.color.qjs));
            collectRb01.setTextColor(getResources().getColor(R.color.sz_0));
            collectRb01.setChecked(true);
        } else if (tf == 1) {
            collectRb02.setTextColor(getResources().getColor(R.color.sz_0));
            collectRb01.setTextColor(getResources().getColor(R.color.qjs));
            collectRb02.setChecked(true);
        }
    }

    /*-----时间控件----*/
    private TimePickerDialog mDialogAll;

    //1 取车时间, 2 还车时间
    private int type;
    //获取系统当前时间
    private long CurrentTimeMillis, CurrentTimeMillis2, MyCurrentTimeMillis, Days60, minuteInterval, minuteInterval2, hour24;
    /**
     * Minute of the hour last examined by the rounding code; both pickers share it.
     */
    private int minute;
    /**
     * Picker step in minutes and the divisor in the rounding tests, so changing it also shifts the
     * bounds worked out in getCurrentTimeMillis.
     */
    private int Interval = 30;//分钟间隔

    /**
     * Chosen pickup and return instants in ms; 0 means not chosen yet, which the checks in this
     * class test for.
     */
    private long millseconds1, millseconds2;

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // The text is formatted before validation, so an accepted time is shown in the same form
        // that initHttp later sends.
        String text = getDateToString(millseconds);
        switch (type) {
            case 1:
                // Compared with the exact current time, not the rounded picker bound. Accepting a
                // new pickup clears the return time and its label, so a return must be picked
                // again against the new pickup.
                if (millseconds > MyCurrentTimeMillis) {
                    this.millseconds1 = millseconds;
                    activitySelectRentingTime1.setText(text);
                    millseconds2 = 0;
                    activitySelectRentingTime2.setText("选择还车时间");
                } else {
                    ToastUtil.setToast("取车时间要大于当前时间！");
                }
                break;
            case 2:
                //还车时间须比取车时间晚24小时以上
                if((millseconds-millseconds1)<hour24){
                    long minReturnTime = millseconds1 + hour24;
                }else {
                    // Reached only when the return is at least 24 hours after pickup: a 10:00
                    // pickup with a 10:00 return the next day lands here, while 09:30 the next day
                    // takes the branch above and nothing is stored.
                    this.millseconds2 = millseconds;
                    activitySelectRentingTime2.setText(text);
                    //成功    开启网络请求
                    if (isAddLast) {
                        // The page resets to 1 only when idle; initHttp also ignores the call
                        // while a request is pending.
                        offsetpage = 1;
                    }
                    initHttp();
                }

                break;
        }
    }

    /**
     * One shared formatter in the device's default time zone; its output becomes both the label
     * text and the time strings sent to the server.
     */
    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Turns an epoch-ms value into the text used for the two time labels.
     */
    public String getDateToString(long time) {
        Date d = new Date(time);
        return sf.format(d);
    }

    /*-----时间控件----*/


}
