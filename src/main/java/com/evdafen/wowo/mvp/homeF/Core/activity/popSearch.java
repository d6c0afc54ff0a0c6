/*
 * Shows a full-screen filter and search popup and turns the user's choices into the shared static
 * query object SiteAllActivity.doSearch. The full constructor installs that query, creating a
 * fresh one in search mode when none is passed. It then runs initView to choose visible sections
 * by site type, initListener, initData to echo stored values into the widgets, and showpop. Taps
 * switch the site type, open date or clock pickers, reset, or confirm; confirming runs isOk to
 * copy widget state into doSearch, then hands the query to the InfoHint callback and dismisses.
 * Every dismissal posts an EventBus message.
 */
package com.evdafen.wowo.mvp.homeF.Core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.config.DefaultConfig;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Core.bean.DOSearch;
import com.evdafen.wowo.mvp.homeF.Core.contract.popSearchContract;
import com.evdafen.wowo.mvp.homeF.Core.presenter.popSearchPresenter;
import com.evdafen.wowo.mvp.homeF.Core.utils.Site.SiteType;
import com.evdafen.wowo.mvp.homeF.Core.utils.view.XLHRatingBar;
import com.evdafen.wowo.mvp.homePage.StatusBarUtil;
import com.evdafen.wowo.mvp.mvp.base.BasePopupWindow;
import com.evdafen.wowo.mvp.utils.KeypadTools;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.XRadioGroup.XRadioGroup;
import com.evdafen.wowo.utils.view.widget.BottomTextMenuSite;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the view side of the popSearch contract and as the callback for the date-wheel
 * dialogs. Almost all filter state it reads and writes lives in the static
 * SiteAllActivity.doSearch rather than in this object, so any code that replaces that static field
 * changes what this popup edits and shows.
 */
public class popSearch extends BasePopupWindow<popSearchPresenter> implements popSearchContract.View, OnDateSetListener {
    /**
     * Hosts the date-wheel dialog fragment opened from the start and end date labels; set only by
     * the full constructor.
     */
    private FragmentManager fragmentManager;
    /**
     * Context for dialogs, resources, toasts and for starting SiteAllActivity in search mode; it
     * stays unset when the one-argument constructor is used.
     */
    private Activity activity;
    private View view;
    /**
     * Receives the query when the panel is committed or reset outside search mode, just before the
     * popup closes.
     */
    private InfoHint infoHint;

    @Override
    public int getLayoutId() {
        return R.layout.layout_pop_search;
    }

    /**
     * A new presenter is created per popup; no loading indicator is shown, as showLoading and
     * hideLoading do nothing.
     */
    @Override
    public popSearchPresenter loadPresenter() {
        return new popSearchPresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onClick(View v) {

    }


    /**
     * Runs the same commit path as the search button; the keyboard's search action reaches it
     * through the listener set in initListener.
     */
    public static void triggerSearchGo(popSearch popSearch) {
        popSearch.setrSearchGo();
    }

    /**
     * Free-text search box; isOk strips literal escape text from it before storing it as the
     * query's search string.
     */
    @BindView(R.id.w_tv_search)
    EditText wTvSearch;
    @BindView(R.id.w_ll_search)
    RelativeLayout wLlSearch;
    @BindView(R.id.site_rl_all)
    BottomTextMenuSite siteRlAll;
    @BindView(R.id.site_rl_ww)
    BottomTextMenuSite siteRlWw;
    @BindView(R.id.site_rl_yd)
    BottomTextMenuSite siteRlYd;
    @BindView(R.id.site_rl_ms)
    BottomTextMenuSite siteRlMs;
    @BindView(R.id.site_rl_jd)
    BottomTextMenuSite siteRlJd;
    @BindView(R.id.site_rl_xq)
    BottomTextMenuSite siteRlXq;
    @BindView(R.id.site_ss_ll)
    LinearLayout siteSsLl;
    /**
     * Search button, made visible only in search mode by initView; in other modes the bottom
     * confirm button commits instead.
     */
    @BindView(R.id.w_tv_search_go)
    TextView wTvSearchGo;
    @BindView(R.id.layout_pop_search)
    RelativeLayout layoutPopSearch;
    /**
     * Row holding the distance slider; hidden for the all-sites view in route mode.
     */
    @BindView(R.id.w_ll_range)
    LinearLayout wLlRange;
    @BindView(R.id.w_tv_range)
    RangeSeekBar wTvRange;

    /**
     * Star-rating row; its listener, attached in initData, writes the average score into the
     * query.
     */
    @BindView(R.id.w_ll_score)
    LinearLayout wLlScore;
    @BindView(R.id.rb_give_score)
    XLHRatingBar rbGiveScore;
    /**
     * Row of the three amenity checkboxes whose labels fill the query's icon list.
     */
    @BindView(R.id.w_ll_sdw)
    LinearLayout wLlSdw;

    /**
     * Season boxes for the scenic-spot type; their labels are collected by addRomantictime.
     */
    @BindView(R.id.jd_checkbox_01)
    CheckBox jdCheckbox01;
    @BindView(R.id.jd_checkbox_02)
    CheckBox jdCheckbox02;
    @BindView(R.id.jd_checkbox_03)
    CheckBox jdCheckbox03;
    @BindView(R.id.jd_checkbox_04)
    CheckBox jdCheckbox04;


    private boolean is_xyy = true;
    /**
     * Cleared after the first initView, so the slider listeners, the top spacer height and the
     * captured clock time are set up once, while the visibility pass runs on every call, including
     * the one made by reset.
     */
    private boolean isOneinitView = true;

    /**
     * Shop-type radio group for site type 4; reset clears it, and isOk reads the nine buttons
     * below.
     */
    @BindView(R.id.xq_checkbox_rg_04)
    XRadioGroup xqCheckboxRg04;
    @BindView(R.id.xq_checkbox_01)
    RadioButton xqCheckbox01;
    @BindView(R.id.xq_checkbox_02)
    RadioButton xqCheckbox02;
    @BindView(R.id.xq_checkbox_03)
    RadioButton xqCheckbox03;
    @BindView(R.id.xq_checkbox_04)
    RadioButton xqCheckbox04;

    @BindView(R.id.xq_checkbox_05)
    RadioButton xqCheckbox05;
    @BindView(R.id.xq_checkbox_06)
    RadioButton xqCheckbox06;
    @BindView(R.id.xq_checkbox_07)
    RadioButton xqCheckbox07;
    @BindView(R.id.xq_checkbox_08)
    RadioButton xqCheckbox08;
    @BindView(R.id.xq_checkbox_09)
    RadioButton xqCheckbox09;

    /**
     * Opening-hours sub-row of the scenic-spot section; the scenic tab and initData keep it
     * hidden.
     */
    @BindView(R.id.pop_jd_sj)
    LinearLayout popJdSj;
    @BindView(R.id.jd_tv_start)
    TextView jdTvStart;
    @BindView(R.id.jd_tv_close)
    TextView jdTvClose;

    /**
     * Consume slider for the food type; read only in isOk and echoed from the stored consume start
     * in initData.
     */
    @BindView(R.id.ms_rmb)
    RangeSeekBar msRmb;
    @BindView(R.id.ms_checkbox_01)
    CheckBox msCheckbox01;
    @BindView(R.id.ms_checkbox_02)
    CheckBox msCheckbox02;
    @BindView(R.id.ms_checkbox_03)
    CheckBox msCheckbox03;
    @BindView(R.id.ms_checkbox_04)
    CheckBox msCheckbox04;

    @BindView(R.id.ms_checkbox_11)
    CheckBox msCheckbox11;
    @BindView(R.id.ms_checkbox_12)
    CheckBox msCheckbox12;
    @BindView(R.id.ms_checkbox_13)
    CheckBox msCheckbox13;
    @BindView(R.id.ms_checkbox_14)
    CheckBox msCheckbox14;


    /**
     * Ticket-price slider for the scenic type, using the same 25-wide bands as the consume slider.
     */
    @BindView(R.id.jd_rmb)
    RangeSeekBar jdRmb;
    /**
     * Scratch arrays: addImpress and addRomantictime rebuild them from the checked boxes, and isOk
     * copies the result into the query's impression list.
     */
    String[] impressionList;
    String[] recommendSeasonList;

    @BindView(R.id.gv_basic_icon)
    SwipeRecyclerView gvBasicIcon;
    @BindView(R.id.reset)
    TextView reset;
    /**
     * Sort buttons: the first maps to sort type 0 and the second to 1, in both isOk and initView.
     */
    @BindView(R.id.sorting_checkbox_01)
    RadioButton sortingCheckbox01;
    @BindView(R.id.sorting_checkbox_02)
    RadioButton sortingCheckbox02;
    @BindView(R.id.sorting_checkbox_rg)
    XRadioGroup sortingCheckboxRg;
    @BindView(R.id.w_00)
    LinearLayout w00;

    /**
     * One handler for every tappable control in the panel; a new tappable id has to be added both
     * here and as a case in the switch below.
     */
    @OnClick({R.id.w_tv_search_go,
            R.id.layout_pop_search,
            R.id.sdw_checkbox_01,
            R.id.sdw_checkbox_02,
            R.id.sdw_checkbox_03,
            R.id.site_rl_all,
            R.id.site_rl_ww,
            R.id.site_rl_yd,
            R.id.determine,
            R.id.reset,
            R.id.out,
            R.id.site_rl_ms,
            R.id.site_rl_jd,
            R.id.site_rl_xq,
            R.id.jd_tv_close,
            R.id.jd_tv_start,
            R.id.yb_tv_start,
            R.id.yb_tv_close

    })
    public void onViewClicked(View view) {
        // The cases fall into groups: opening-hours clocks, start and end date wheels, site-type
        // tabs, confirm, close, reset, backdrop tap and the three amenity checkboxes.
        switch (view.getId()) {
            case R.id.jd_tv_close:
                // Uses the platform 24-hour clock dialog, opening at the hour and minute captured
                // by the first initView. The chosen time is joined without zero padding, so 9:05
                // is written as "9:5" to both the label and the query's opening-hours end.
                timePickerDialog = new android.app.TimePickerDialog(activity, new android.app.TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        jdTvClose.setText(hourOfDay + ":" + minute);
                        SiteAllActivity.doSearch.setOpeningHoursEnd(hourOfDay + ":" + minute);
                    }
                }, hourOfDay, minute, true);
                timePickerDialog.show();
                break;
            // Same as the end clock above, but fills the start label and the query's opening-hours
            // start.
            case R.id.jd_tv_start:
                timePickerDialog = new android.app.TimePickerDialog(activity, new android.app.TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        jdTvStart.setText(hourOfDay + ":" + minute);
                        SiteAllActivity.doSearch.setOpeningHoursStart(hourOfDay + ":" + minute);
                    }
                }, hourOfDay, minute, true);
                timePickerDialog.show();
                break;
            case R.id.yb_tv_start: {
                // Refreshes the picker bounds from the current time before the dialog is built, so
                // each opening gets fresh limits.
                getCurrentTimeMillis();
                // Starts the wheel at the date already shown on the start label; dateTo yields 0
                // when the label is empty or not in yyyy-MM-dd form.
                millseconds1 = dateTo(ybTvStart.getText().toString(), "yyyy-MM-dd");
                // Tells onDateSet that the next result belongs to the start field.
                TimeType = 1;
                String TimeTitle = activity.getResources().getString(R.string.activity_select_renting_time1);
                // The partner-trip type (约伴) gets a plain start-time title instead of the
                // rental-time string resource.
                if (SiteAllActivity.doSearch.getSiteType().equals(SiteType.约伴.getCode()))
                    TimeTitle = "开始时间";
                // Builds a year-month-day wheel bounded from the moment of opening to 90 days
                // later; this popup is the callback, so the picked moment arrives in onDateSet.
                mDialogAll = new TimePickerDialog.Builder()
                        .setCallBack(this)
                        .setCancelStringId(DefaultConfig.CANCEL)
                        .setSureStringId(DefaultConfig.SURE)
                        .setTitleStringId(TimeTitle)
                        .setYearText(DefaultConfig.YEAR)
                        .setMonthText(DefaultConfig.MONTH)
                        .setDayText(DefaultConfig.DAY)
                        .setCyclic(false)
                        .setMinMillseconds(CurrentTimeMillis1)
                        .setMaxMillseconds(CurrentTimeMaximum)
                        .setCurrentMillseconds(millseconds1)
                        .setThemeColor(activity.getResources().getColor(R.color.timepicker_dialog_bg))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setWheelItemTextNormalColor(activity.getResources().getColor(R.color.timetimepicker_default_text_color))
                        .setWheelItemTextSelectorColor(activity.getResources().getColor(R.color.timepicker_toolbar_bg))
                        .setWheelItemTextSize(12)
                        .build();
                mDialogAll.show(fragmentManager, "all");
                break;
            }
            case R.id.yb_tv_close: {

                // Resets CurrentTimeMillis2 to now, so the end wheel's floor is the opening moment
                // unless the rental branch below raises it.
                getCurrentTimeMillis();
                TimeType = 2;
                // For RV rental (房车租赁) the earliest end is one day after the accepted start: a
                // start at moment M gives a floor of M + 86400000.
                if (SiteAllActivity.doSearch.getSiteType().equals(SiteType.房车租赁.getCode()))
                    CurrentTimeMillis2 = millseconds1 + hour24;
                String TimeTitle = activity.getResources().getString(R.string.activity_select_renting_time1);
                if (SiteAllActivity.doSearch.getSiteType().equals(SiteType.约伴.getCode()))
                    TimeTitle = "结束时间";
                // Starts at the previously accepted end date, millseconds2, which stays 0 until an
                // end date has been accepted.
                mDialogAll = new TimePickerDialog.Builder()
                        .setCallBack(this)
                        .setCancelStringId(DefaultConfig.CANCEL)
                        .setSureStringId(DefaultConfig.SURE)
                        .setTitleStringId(TimeTitle)
                        .setYearText(DefaultConfig.YEAR)
                        .setMonthText(DefaultConfig.MONTH)
                        .setDayText(DefaultConfig.DAY)
                        .setCyclic(false)
                        .setMinMillseconds(CurrentTimeMillis2)
                        .setMaxMillseconds(CurrentTimeMaximum)
                        .setCurrentMillseconds(millseconds2)
                        .setThemeColor(activity.getResources().getColor(R.color.timepicker_dialog_bg))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setWheelItemTextNormalColor(activity.getResources().getColor(R.color.timetimepicker_default_text_color))
                        .setWheelItemTextSelectorColor(activity.getResources().getColor(R.color.timepicker_toolbar_bg))
                        .setWheelItemTextSize(12)
                        .build();
                mDialogAll.show(fragmentManager, "all");
                break;
            }
            case R.id.site_rl_all: {
                // In route mode (isluXian) the type tabs are locked; the all tab ignores the tap
                // silently, while each single-type tab shows a toast.
                if (SiteAllActivity.doSearch.getIsluXian()) {
                    return;
                }
                // Type 0 is the all-sites view: every type-specific section is hidden, and the
                // score and amenity rows are shown.
                SiteAllActivity.doSearch.setSiteType(0);
                popMs.setVisibility(View.GONE);
                popJd.setVisibility(View.GONE);
                popXq.setVisibility(View.GONE);
                popYd.setVisibility(View.GONE);
                wLlScore.setVisibility(View.VISIBLE);
                wLlSdw.setVisibility(View.VISIBLE);
                setSiteRl(siteRlAll);
                break;
            }
            case R.id.site_rl_ww: {
                if (SiteAllActivity.doSearch.getIsluXian()) {
                    ToastUtil.setToast("路线不可选择单独类型");
                    return;
                }

                // Type 1 shows the popYd style section, the same one type 10 uses; isOk reads the
                // same style radios for both.
                SiteAllActivity.doSearch.setSiteType(1);
                popMs.setVisibility(View.GONE);
                popJd.setVisibility(View.GONE);
                popXq.setVisibility(View.GONE);
                popYd.setVisibility(View.VISIBLE);
                wLlScore.setVisibility(View.VISIBLE);
                wLlSdw.setVisibility(View.VISIBLE);
                setSiteRl(siteRlWw);
                break;
            }
            case R.id.site_rl_yd:
                if (SiteAllActivity.doSearch.getIsluXian()) {
                    ToastUtil.setToast("路线不可选择单独类型");
                    return;
                }

                // Type 10 belongs to the yd tab and differs from type 1 only in the stored code
                // and the highlighted tab.
                SiteAllActivity.doSearch.setSiteType(10);
                popMs.setVisibility(View.GONE);
                popJd.setVisibility(View.GONE);
                popXq.setVisibility(View.GONE);
                popYd.setVisibility(View.VISIBLE);
                wLlScore.setVisibility(View.VISIBLE);
                wLlSdw.setVisibility(View.VISIBLE);
                setSiteRl(siteRlYd);
                break;
            case R.id.site_rl_ms:
                if (SiteAllActivity.doSearch.getIsluXian()) {
                    ToastUtil.setToast("路线不可选择单独类型");
                    return;
                }

                // Type 2 shows the food section with its consume slider and impression tags and
                // hides the amenity row; the score row is left as it was.
                SiteAllActivity.doSearch.setSiteType(2);
                popMs.setVisibility(View.VISIBLE);
                popJd.setVisibility(View.GONE);
                popXq.setVisibility(View.GONE);
                popYd.setVisibility(View.GONE);
                wLlSdw.setVisibility(View.GONE);
                setSiteRl(siteRlMs);
                break;
            case R.id.site_rl_jd:
                if (SiteAllActivity.doSearch.getIsluXian()) {
                    ToastUtil.setToast("路线不可选择单独类型");
                    return;
                }

                // Type 3 shows the scenic section for ticket price and seasons.
                SiteAllActivity.doSearch.setSiteType(3);
                popMs.setVisibility(View.GONE);
                popJd.setVisibility(View.VISIBLE);
                popXq.setVisibility(View.GONE);
                popYd.setVisibility(View.GONE);
                wLlSdw.setVisibility(View.GONE);
                // The opening-hours sub-row stays hidden even though the scenic section is shown.
                popJdSj.setVisibility(View.GONE);
                setSiteRl(siteRlJd);
                break;
            case R.id.site_rl_xq:
                if (SiteAllActivity.doSearch.getIsluXian()) {
                    ToastUtil.setToast("路线不可选择单独类型");
                    return;
                }
                // Type 4 shows the shop-type section; its choice is stored in the same style field
                // the lodging types use.
                SiteAllActivity.doSearch.setSiteType(4);
                popMs.setVisibility(View.GONE);
                popJd.setVisibility(View.GONE);
                popXq.setVisibility(View.VISIBLE);
                popYd.setVisibility(View.GONE);
                wLlSdw.setVisibility(View.GONE);
                setSiteRl(siteRlXq);
                break;
            // The bottom confirm button and the search button run the same commit path.
            case R.id.determine:
            case R.id.w_tv_search_go:
                setrSearchGo();
                break;
            // Close icon; initView shows it only in search mode.
            case R.id.out:
                dismiss();
                break;
            case R.id.reset:


                // Clears every radio group first so no stale choice is read back later, then the
                // query is rebuilt and initView and initData redraw the panel from it.
                xqCheckboxRg04.clearCheck();
                styleCheckboxRg.clearCheck();
                ybCheckboxRg.clearCheck();
                transmissionTypeCheckboxRg.clearCheck();
                licenceTypeCheckboxRg.clearCheck();
                fuelTypeCheckboxRg.clearCheck();

                SiteAllActivity.doSearch.setIconList(new String[]{"", "", ""});
                SiteAllActivity.doSearch.setAverageScore("");
                // The type is saved before the query is replaced so the rebuilt query keeps the
                // same tab.
                Integer oldType = SiteAllActivity.doSearch.getSiteType();
                // Search mode: a fresh query that keeps only the search type.
                if (SiteAllActivity.doSearch.getSiteType().equals(SiteType.搜索.getCode())) {
                    //搜索模式
                    SiteAllActivity.doSearch = null;
                    SiteAllActivity.doSearch = new DOSearch();
                    SiteAllActivity.doSearch.setSiteType(SiteType.搜索.getCode());

                } else if (!SiteAllActivity.doSearch.getIsluXian()) {
                    // Outside route mode everything except the site type is dropped.
                    SiteAllActivity.doSearch = null;
                    SiteAllActivity.doSearch = new DOSearch();
                    SiteAllActivity.doSearch.setSiteType(oldType);
                } else {
                    // In route mode the new query keeps the type, the route flag, the path points
                    // and the start and end addresses and cities, so the route survives while
                    // every filter is cleared.
                    DOSearch oldDOSearch = new DOSearch();
                    oldDOSearch.setSiteType(oldType);
                    oldDOSearch.setIsluXian(SiteAllActivity.doSearch.getIsluXian());
                    oldDOSearch.setPathPointList(SiteAllActivity.doSearch.getPathPointList());
                    oldDOSearch.setAddresStart(SiteAllActivity.doSearch.getAddresStart());
                    oldDOSearch.setAddresEnd(SiteAllActivity.doSearch.getAddresEnd());
                    oldDOSearch.setCityStart(SiteAllActivity.doSearch.getCityStart());
                    oldDOSearch.setCityEnd(SiteAllActivity.doSearch.getCityEnd());
                    //线路模式
                    SiteAllActivity.doSearch = null;
                    SiteAllActivity.doSearch = oldDOSearch;

                }

                // Reapplies per-type defaults on the fresh query: types 0 to 4 get range 200, the
                // slider's top step; type 10 gets no range; types 5 and 7 get sort type 1.
                if (SiteAllActivity.doSearch.getSiteType().intValue() == 0
                        || SiteAllActivity.doSearch.getSiteType().intValue() == 1
                        || SiteAllActivity.doSearch.getSiteType().intValue() == 2
                        || SiteAllActivity.doSearch.getSiteType().intValue() == 3
                        || SiteAllActivity.doSearch.getSiteType().intValue() == 4)
                    SiteAllActivity.doSearch.setRange(200);
                else if (SiteAllActivity.doSearch.getSiteType().intValue() == 10)
                    SiteAllActivity.doSearch.setRange(null);
                else if (SiteAllActivity.doSearch.getSiteType().intValue() == 5)
                    SiteAllActivity.doSearch.setSortType(1);
                else if (SiteAllActivity.doSearch.getSiteType().intValue() == 7)
                    SiteAllActivity.doSearch.setSortType(1);

                // Redraws the panel from the rebuilt query: visibility first, then widget values.
                initView();
                initData();
                // Outside search mode a reset commits at once, handing the cleared query to the
                // caller and closing; in search mode the panel stays open.
                if (!SiteAllActivity.doSearch.getSiteType().equals(SiteType.搜索.getCode())) {
                    infoHint.setOnClickListener(SiteAllActivity.doSearch);
                    dismiss();
                }
                break;
            // Tapping the dimmed backdrop closes the panel, except in search mode, where the popup
            // is a full white search page.
            case R.id.layout_pop_search:
                if (!SiteAllActivity.doSearch.getSiteType().equals(SiteType.搜索.getCode())) {
                    dismiss();
                }
                break;
            // Each amenity box owns a fixed slot in the icon list: index 0 holds 水, 1 holds 电 and
            // 2 holds 卫; initData checks the same slots when echoing.
            case R.id.sdw_checkbox_03:
                setSDW(sdwCheckbox03, "卫", 2);
                break;
            case R.id.sdw_checkbox_01:
                setSDW(sdwCheckbox01, "水", 0);
                break;
            case R.id.sdw_checkbox_02:
                setSDW(sdwCheckbox02, "电", 1);
                break;
        }
    }


    /**
     * 添加印象
     */
    private void addImpress(CheckBox... boxs) {
        // Two passes over the boxes: the first counts the checked ones to size the array exactly,
        // the second copies their labels in box order. With none checked the result is an empty
        // array, not null; with boxes 1 and 3 of 8 checked it is a two-element array of their
        // texts.
        int truNumber = 0;
        impressionList = null;
        //计数计算具体数目
        for (int i = 0; i < boxs.length; i++) {
            if (boxs[i].isChecked()) truNumber++;
        }
        impressionList = new String[truNumber];
        truNumber = 0;
        for (int i = 0; i < boxs.length; i++) {
            if (boxs[i].isChecked()) {
                String s = boxs[i].getText().toString();
                impressionList[truNumber] = s;
                truNumber++;
            }
        }


    }

    /**
     * 添加季节
     */
    private void addRomantictime(CheckBox... boxs) {
        // Same two-pass build as addImpress, filling recommendSeasonList with the labels of the
        // checked season boxes in box order.
        int truNumber = 0;
        recommendSeasonList = null;
        //计数计算具体数目
        for (int i = 0; i < boxs.length; i++) {
            if (boxs[i].isChecked()) truNumber++;
        }
        recommendSeasonList = new String[truNumber];
        truNumber = 0;
        for (int i = 0; i < boxs.length; i++) {
            if (boxs[i].isChecked()) {
                recommendSeasonList[truNumber] = boxs[i].getText().toString();
                truNumber++;
            }
        }
    }


    /**
     * Commits the panel: isOk writes the widgets into doSearch, then, outside search mode, the
     * query goes to infoHint and the popup closes. Any exception from isOk is printed and
     * swallowed, which leaves the popup open with doSearch partly updated.
     */
    private void setrSearchGo() {
        try {
            isOk();
            if (!SiteAllActivity.doSearch.getSiteType().equals(SiteType.搜索.getCode())) {
                infoHint.setOnClickListener(SiteAllActivity.doSearch);
                dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies widget state into doSearch for the current site type. The search text and sort choice
     * are written for every type; other fields only in the branch for that type, so filters
     * belonging to other types stay in the query. Slider positions snap to 0, 20, 40, 60, 80 and
     * 100: position 0 sets a bound pair to null and each other step selects a fixed band.
     */
    private void isOk() throws Exception {
        // The stored search text has literal backslash escapes removed; see extrasStrip.
        String behaviorSearch = extrasStrip(wTvSearch.getText().toString());
        SiteAllActivity.doSearch.setSearch(behaviorSearch);
        // If neither sort button is checked, the stored sort type is kept.
        if (sortingCheckbox01.isChecked()) {
            SiteAllActivity.doSearch.setSortType(0);
        } else if (sortingCheckbox02.isChecked()) {
            SiteAllActivity.doSearch.setSortType(1);
        }

        // With no type set, nothing beyond the search text and sort type is written.
        if (SiteAllActivity.doSearch.getSiteType() == null) {
            return;
        }
        int siteType = SiteAllActivity.doSearch.getSiteType();
        // 前五种类型未设范围时默认 200
        if ((siteType == 0 || siteType == 1 || siteType == 2 || siteType == 3 || siteType == 4)
                && SiteAllActivity.doSearch.getRange() == null) {
            // For example, a type-2 query whose range is still null is saved with range 200, the
            // same value the range slider's top step writes.
            SiteAllActivity.doSearch.setRange(200);
        }

        switch (siteType) {
            case 1:
            case 10: {
                // Style becomes the text of the first checked of the ten style radios, or null
                // when none is checked.
                String style = isRadioButton(styleCheckbox01, styleCheckbox02, styleCheckbox03, styleCheckbox04,
                        styleCheckbox05, styleCheckbox11, styleCheckbox12, styleCheckbox13, styleCheckbox14,
                        styleCheckbox15);
                SiteAllActivity.doSearch.setStyle(style);
                break;
            }
            case 2: {
                // Progress is truncated to int and compared with the six step values; a position
                // between steps matches no case and keeps the previous consume bounds. Progress 40
                // stores 25 to 50, and 100 stores 100 to 999.
                int progressMS = (int) msRmb.getLeftSeekBar().getProgress();
                switch (progressMS) {
                    case 0:
                        SiteAllActivity.doSearch.setConsumeStart(null);
                        SiteAllActivity.doSearch.setConsumeEnd(null);
                        break;
                    case 20:
                        SiteAllActivity.doSearch.setConsumeStart(0);
                        SiteAllActivity.doSearch.setConsumeEnd(25);
                        break;
                    case 40:
                        SiteAllActivity.doSearch.setConsumeStart(25);
                        SiteAllActivity.doSearch.setConsumeEnd(50);
                        break;
                    case 60:
                        SiteAllActivity.doSearch.setConsumeStart(50);
                        SiteAllActivity.doSearch.setConsumeEnd(75);
                        break;
                    case 80:
                        SiteAllActivity.doSearch.setConsumeStart(75);
                        SiteAllActivity.doSearch.setConsumeEnd(100);
                        break;
                    case 100:
                        SiteAllActivity.doSearch.setConsumeStart(100);
                        SiteAllActivity.doSearch.setConsumeEnd(999);
                        break;
                }
                // Impression tags are rebuilt from all eight boxes on each commit, so unchecking a
                // box removes its tag.
                addImpress(msCheckbox01, msCheckbox02, msCheckbox03, msCheckbox04,
                        msCheckbox11, msCheckbox12, msCheckbox13, msCheckbox14);
                SiteAllActivity.doSearch.setImpressionList(impressionList);
                break;
            }
            case 3: {
                // Ticket-price bands mirror the consume bands: step 20 gives 0 to 25, and step 80
                // gives 75 to 100.
                int progressQD = (int) jdRmb.getLeftSeekBar().getProgress();
                switch (progressQD) {
                    //门票价格
                    case 0:
                        SiteAllActivity.doSearch.setTicketPriceStart(null);
                        SiteAllActivity.doSearch.setTicketPriceEnd(null);
                        break;
                    case 20:

                        SiteAllActivity.doSearch.setTicketPriceStart(0);
                        SiteAllActivity.doSearch.setTicketPriceEnd(25);

                        break;
                    case 40:

                        SiteAllActivity.doSearch.setTicketPriceStart(25);
                        SiteAllActivity.doSearch.setTicketPriceEnd(50);
                        break;
                    case 60:
                        SiteAllActivity.doSearch.setTicketPriceStart(50);
                        SiteAllActivity.doSearch.setTicketPriceEnd(75);
                        break;
                    case 80:
                        SiteAllActivity.doSearch.setTicketPriceStart(75);
                        SiteAllActivity.doSearch.setTicketPriceEnd(100);
                        break;

                    case 100:
                        SiteAllActivity.doSearch.setTicketPriceStart(100);
                        SiteAllActivity.doSearch.setTicketPriceEnd(999);
                        break;
                }

                // Season labels go into the same impression-list field the food type uses;
                // initData reads them back by looking for 春, 夏, 秋 and 冬.
                addRomantictime(jdCheckbox01, jdCheckbox02, jdCheckbox03, jdCheckbox04);
                SiteAllActivity.doSearch.setImpressionList(recommendSeasonList);
                break;
            }
            case 4: {
                String style = isRadioButton(xqCheckbox01, xqCheckbox02, xqCheckbox03, xqCheckbox04, xqCheckbox05,
                        xqCheckbox06, xqCheckbox07, xqCheckbox08, xqCheckbox09);
                SiteAllActivity.doSearch.setStyle(style);
                break;
            }
            case 5: {
                // Partner type is the text of the first checked of the five radios, or null.
                String ybType = isRadioButton(ybCheckbox01, ybCheckbox02, ybCheckbox03, ybCheckbox04, ybCheckbox05);
                SiteAllActivity.doSearch.setYbType(ybType);
                break;
            }
            case 6: {
                // Type 6 reuses the shared price slider popJgqjRmb for the registration fee, with
                // the same 25-wide bands.
                int progressFee = (int) popJgqjRmb.getLeftSeekBar().getProgress();
                switch (progressFee) {
                    case 0:
                        SiteAllActivity.doSearch.setRegistrationFeeStart(null);
                        SiteAllActivity.doSearch.setRegistrationFeeEnd(null);
                        break;
                    case 20:
                        SiteAllActivity.doSearch.setRegistrationFeeStart(0);
                        SiteAllActivity.doSearch.setRegistrationFeeEnd(25);
                        break;
                    case 40:
                        SiteAllActivity.doSearch.setRegistrationFeeStart(25);
                        SiteAllActivity.doSearch.setRegistrationFeeEnd(50);
                        break;
                    case 60:
                        SiteAllActivity.doSearch.setRegistrationFeeStart(50);
                        SiteAllActivity.doSearch.setRegistrationFeeEnd(75);
                        break;
                    case 80:
                        SiteAllActivity.doSearch.setRegistrationFeeStart(75);
                        SiteAllActivity.doSearch.setRegistrationFeeEnd(100);
                        break;
                    case 100:
                        SiteAllActivity.doSearch.setRegistrationFeeStart(100);
                        SiteAllActivity.doSearch.setRegistrationFeeEnd(999);
                        break;
                }
                break;
            }
            case 11:
            case 7:
                // Types 7 and 11 store the same 25-wide bands as doubles in the reference-price
                // fields, then read the vehicle options through setCarll.
                int progressJGQJ = (int) popJgqjRmb.getLeftSeekBar().getProgress();
                switch (progressJGQJ) {
                    case 0:
                        SiteAllActivity.doSearch.setReferencePriceStart(null);
                        SiteAllActivity.doSearch.setReferencePriceEnd(null);
                        break;
                    case 20:
                        SiteAllActivity.doSearch.setReferencePriceStart((double) 0);
                        SiteAllActivity.doSearch.setReferencePriceEnd((double) 25);
                        break;
                    case 40:

                        SiteAllActivity.doSearch.setReferencePriceStart((double) 25);
                        SiteAllActivity.doSearch.setReferencePriceEnd((double) 50);
                        break;
                    case 60:
                        SiteAllActivity.doSearch.setReferencePriceStart((double) 50);
                        SiteAllActivity.doSearch.setReferencePriceEnd((double) 75);
                        break;
                    case 80:

                        SiteAllActivity.doSearch.setReferencePriceStart((double) 75);
                        SiteAllActivity.doSearch.setReferencePriceEnd((double) 100);
                        break;

                    case 100:
                        SiteAllActivity.doSearch.setReferencePriceStart((double) 100);
                        SiteAllActivity.doSearch.setReferencePriceEnd((double) 999);
                        break;
                }
                setCarll();
                break;
            case 8: {
                // Type 8 uses bands 125 wide on the shared slider: step 20 gives 0 to 125, step 60
                // gives 250 to 375, and step 100 gives 500 to 999.
                int progressPrice = (int) popJgqjRmb.getLeftSeekBar().getProgress();
                switch (progressPrice) {
                    case 0:
                        SiteAllActivity.doSearch.setPriceStart(null);
                        SiteAllActivity.doSearch.setPriceEnd(null);
                        break;
                    case 20:
                        SiteAllActivity.doSearch.setPriceStart(0);
                        SiteAllActivity.doSearch.setPriceEnd(125);
                        break;
                    case 40:
                        SiteAllActivity.doSearch.setPriceStart(125);
                        SiteAllActivity.doSearch.setPriceEnd(250);
                        break;
                    case 60:
                        SiteAllActivity.doSearch.setPriceStart(250);
                        SiteAllActivity.doSearch.setPriceEnd(375);
                        break;
                    case 80:
                        SiteAllActivity.doSearch.setPriceStart(375);
                        SiteAllActivity.doSearch.setPriceEnd(500);
                        break;
                    case 100:
                        SiteAllActivity.doSearch.setPriceStart(500);
                        SiteAllActivity.doSearch.setPriceEnd(999);
                        break;
                }
                setCarll();
                break;
            }
            case 1004:
                // In search mode an empty search text shows a toast and stops before anything is
                // launched.
                if (TextUtils.isEmpty(behaviorSearch)) {
                    ToastUtil.setToastContextShort("请输入搜索内容！", activity);
                    return;
                }
                // Starts a new SiteAllActivity with the search type and the whole query as a
                // Serializable extra; the popup stays open, because setrSearchGo does not dismiss
                // in search mode.
                Intent mintent = new Intent(activity, SiteAllActivity.class);
                Bundle mbundle = new Bundle();
                mbundle.putInt("siteType", SiteType.搜索.getCode());
                mbundle.putSerializable("doSearch", SiteAllActivity.doSearch);
                mintent.putExtras(mbundle);
                activity.startActivity(mintent);
                break;
        }
    }


    /**
     * Mirrors a toggled amenity box into its slot of the query's icon list: checked writes the
     * label s, unchecked writes an empty string. The tap has already flipped the box, so
     * setChecked only restates its state. The icon list must have at least number + 1 slots; reset
     * installs three.
     */
    private void setSDW(CheckBox sdwCheckbox, String s, int number) {
        if (sdwCheckbox.isChecked()) {
            sdwCheckbox.setChecked(true);
            SiteAllActivity.doSearch.getIconList()[number] = s;
        } else {
            sdwCheckbox.setChecked(false);
            SiteAllActivity.doSearch.getIconList()[number] = "";
        }
    }


    @BindView(R.id.top_ll)
    LinearLayout topLl;

    @BindView(R.id.out)
    ImageView out;
    @BindView(R.id.btn_ll)
    LinearLayout btnLl;
    /**
     * Date-wheel dialog, rebuilt on each start or end tap; only the last one built is kept.
     */
    private TimePickerDialog mDialogAll;


    /**
     * Type-specific sections; initView hides all of them and then shows the set for the current
     * type.
     */
    @BindView(R.id.pop_ms)
    LinearLayout popMs;
    @BindView(R.id.pop_xq)
    LinearLayout popXq;
    @BindView(R.id.pop_jd)
    LinearLayout popJd;
    @BindView(R.id.pop_yd)
    LinearLayout popYd;
    @BindView(R.id.pop_yb)
    LinearLayout popYb;
    @BindView(R.id.pop_car_no_rv_rent)
    LinearLayout popCarNoRvRent;
    @BindView(R.id.pop_car_ll)
    LinearLayout popCarLl;
    @BindView(R.id.pop_jgqj)
    LinearLayout popJgqj;
    /**
     * Price slider shared by types 6, 7, 8 and 11; initData swaps its tick labels per type, and
     * isOk maps its steps to different bands per type.
     */
    @BindView(R.id.pop_jgqj_rmb)
    RangeSeekBar popJgqjRmb;

    /**
     * Vehicle option rows: RV rental shows group 3, the other vehicle types show group 4, and
     * search mode hides group 5.
     */
    @BindView(R.id.xradiogroup_3)
    LinearLayout xradiogroup3;
    @BindView(R.id.xradiogroup_4)
    LinearLayout xradiogroup4;
    @BindView(R.id.xradiogroup_5)
    LinearLayout xradiogroup5;


    private android.app.TimePickerDialog timePickerDialog;
    /**
     * Clock fields captured once, on the first initView; the opening-hours dialogs start from
     * hourOfDay and minute.
     */
    private int minute;
    private int hourOfDay;
    private int year;
    private int monthOfYear;
    private int dayOfMonth;
    /**
     * Date-selection row holding the start and end labels; shown for types 5, 6 and 8.
     */
    @BindView(R.id.pop_sjxz)
    LinearLayout popSjxz;
    @BindView(R.id.determine)
    TextView determine;
    @BindView(R.id.pop_jd_zjywsj)
    LinearLayout popJdZjywsj;
    @BindView(R.id.pop_jd_mp)
    LinearLayout popJdMp;

    /**
     * Maps the keyboard's search action on the text box to the commit path. The listener returns
     * true for every action, so the editor treats each action as handled.
     */
    private void initListener() {

        wTvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        triggerSearchGo(popSearch.this);
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
    }

    /**
     * Decides which sections show for the current site type. The first call also does one-time
     * setup; every call hides all sections and then reveals the set for doSearch's type, so it can
     * be re-run after a reset. The site type must be set, because the switch unboxes it.
     */
    private void initView() {
        if (isOneinitView) {
            isOneinitView = false;
            // Sizes the top spacer to the app-wide home_marginTop value.
            LinearLayout.LayoutParams layoutParamsll1 = (LinearLayout.LayoutParams) topLl.getLayoutParams();
            layoutParamsll1.height = WoxingApplication.home_marginTop;
            topLl.setLayoutParams(layoutParamsll1);
            // Only the range slider writes to the query while it is dragged; the other sliders are
            // read when the panel is committed.
            wTvRange.setOnRangeChangedListener(new OnRangeChangedListener() {
                @Override
                public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {

                }

                @Override
                public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

                }

                @Override
                public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {


                    // In route mode the distance filter is refused with a toast, and the stored
                    // range is left unchanged.
                    if (SiteAllActivity.doSearch.getIsluXian()) {
                        ToastUtil.setToast("路线模式不提供范围筛选");
                        return;
                    }


                    // Maps the snapped position to a range: 0 clears it to null, 20 gives 5, 40
                    // gives 10, 60 gives 50, 80 gives 100 and 100 gives 200; initData applies the
                    // reverse mapping.
                    int progress = (int) wTvRange.getLeftSeekBar().getProgress();
                    switch (progress) {
                        case 0:
                            SiteAllActivity.doSearch.setRange(null);
                            break;
                        case 20:
                            SiteAllActivity.doSearch.setRange(5);
                            break;
                        case 40:
                            SiteAllActivity.doSearch.setRange(10);
                            break;
                        case 60:
                            SiteAllActivity.doSearch.setRange(50);
                            break;
                        case 80:
                            SiteAllActivity.doSearch.setRange(100);
                            break;
                        case 100:
                            SiteAllActivity.doSearch.setRange(200);
                            break;
                    }

                }
            });

            // No-op listener; the consume band is read from the slider in isOk.
            msRmb.setOnRangeChangedListener(new OnRangeChangedListener() {
                @Override
                public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {

                }

                @Override
                public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

                }

                @Override
                public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

                }
            });

            jdRmb.setOnRangeChangedListener(new OnRangeChangedListener() {
                @Override
                public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {

                }

                @Override
                public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

                }

                @Override
                public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

                }
            });

            popJgqjRmb.setOnRangeChangedListener(new OnRangeChangedListener() {
                @Override
                public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {

                }

                @Override
                public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

                }

                @Override
                public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

                }
            });


            // The clock is captured only on this first call; later calls do not refresh hourOfDay
            // or minute.
            Calendar calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            monthOfYear = calendar.get(Calendar.MONTH);
            dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
            hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
        }

        // Everything is hidden first, so a type change or reset does not leave a previous type's
        // section visible.
        topLl.setVisibility(View.VISIBLE);
        out.setVisibility(View.GONE);
        siteSsLl.setVisibility(View.GONE);
        wLlSearch.setVisibility(View.GONE);
        wLlRange.setVisibility(View.GONE);
        wLlScore.setVisibility(View.GONE);
        wLlSdw.setVisibility(View.GONE);

        popMs.setVisibility(View.GONE);
        popJd.setVisibility(View.GONE);
        popXq.setVisibility(View.GONE);
        popYd.setVisibility(View.GONE);
        popYb.setVisibility(View.GONE);
        popCarNoRvRent.setVisibility(View.GONE);
        popCarLl.setVisibility(View.GONE);
        popJgqj.setVisibility(View.GONE);
        popSjxz.setVisibility(View.GONE);

        // A null sort type or 0 checks the first sort button; 1 checks the second.
        if (SiteAllActivity.doSearch.getSortType() == null || SiteAllActivity.doSearch.getSortType() == 0) {
            sortingCheckbox01.setChecked(true);
        } else if (SiteAllActivity.doSearch.getSortType() == 1) {
            sortingCheckbox02.setChecked(true);
        }
        // The all-sites view and the lodging, food, scenic and shop types show the type tabs; the
        // remaining types show only the rows they need.
        switch (SiteAllActivity.doSearch.getSiteType()) {
            case 0:
                siteSsLl.setVisibility(View.VISIBLE);
                wLlSearch.setVisibility(View.VISIBLE);
                // In route mode the all-sites view hides the range row, which matches the range
                // slider refusing changes in that mode.
                if (!SiteAllActivity.doSearch.getIsluXian())
                    wLlRange.setVisibility(View.VISIBLE);
                wLlScore.setVisibility(View.VISIBLE);
                wLlSdw.setVisibility(View.VISIBLE);
                setSiteRl(siteRlAll);
                break;
            case 1:
                siteSsLl.setVisibility(View.VISIBLE);
                wLlSearch.setVisibility(View.VISIBLE);
                wLlRange.setVisibility(View.VISIBLE);
                popYd.setVisibility(View.VISIBLE);
                wLlScore.setVisibility(View.VISIBLE);
                wLlSdw.setVisibility(View.VISIBLE);
                setSiteRl(siteRlWw);
                break;
            case 2:
                siteSsLl.setVisibility(View.VISIBLE);
                wLlSearch.setVisibility(View.VISIBLE);
                wLlRange.setVisibility(View.VISIBLE);

                popMs.setVisibility(View.VISIBLE);
                wLlScore.setVisibility(View.VISIBLE);
                setSiteRl(siteRlMs);
                break;
            case 3:
                siteSsLl.setVisibility(View.VISIBLE);
                wLlSearch.setVisibility(View.VISIBLE);
                wLlRange.setVisibility(View.VISIBLE);

                popJd.setVisibility(View.VISIBLE);
                wLlScore.setVisibility(View.VISIBLE);
                setSiteRl(siteRlJd);
                break;
            case 4:
                siteSsLl.setVisibility(View.VISIBLE);
                wLlSearch.setVisibility(View.VISIBLE);
                wLlRange.setVisibility(View.VISIBLE);

                popXq.setVisibility(View.VISIBLE);
                wLlScore.setVisibility(View.VISIBLE);
                setSiteRl(siteRlXq);
                break;
            case 5:
                wLlSearch.setVisibility(View.VISIBLE);
                wLlRange.setVisibility(View.VISIBLE);

                popYb.setVisibility(View.VISIBLE);
                popSjxz.setVisibility(View.VISIBLE);
                break;
            case 6:


                wLlSearch.setVisibility(View.VISIBLE);
                wLlRange.setVisibility(View.VISIBLE);

                popJgqj.setVisibility(View.VISIBLE);
                popSjxz.setVisibility(View.VISIBLE);
                break;
            case 7:
            case 11:
                // Type 7 clears the stored sort type after the sort buttons were set above; type
                // 11 keeps its sort type.
                if (SiteAllActivity.doSearch.getSiteType().intValue() == 7) {
                    SiteAllActivity.doSearch.setSortType(null);
                }

                popCarNoRvRent.setVisibility(View.VISIBLE);
                wLlSearch.setVisibility(View.VISIBLE);
                wLlRange.setVisibility(View.VISIBLE);

                popCarLl.setVisibility(View.VISIBLE);
                xradiogroup3.setVisibility(View.GONE);
                xradiogroup4.setVisibility(View.VISIBLE);
                popJgqj.setVisibility(View.VISIBLE);
                break;
            case 8://房车租赁
                wLlSearch.setVisibility(View.VISIBLE);
                wLlRange.setVisibility(View.VISIBLE);

                popCarLl.setVisibility(View.VISIBLE);
                // RV rental hides the third transmission option and shows xradiogroup3 instead of
                // xradiogroup4.
                transmissionTypeCheckbox03.setVisibility(View.GONE);
                xradiogroup3.setVisibility(View.VISIBLE);
                xradiogroup4.setVisibility(View.GONE);
                popJgqj.setVisibility(View.VISIBLE);
                popSjxz.setVisibility(View.VISIBLE);
                break;

            case 9:
                wLlSearch.setVisibility(View.VISIBLE);
                wLlRange.setVisibility(View.VISIBLE);
                break;
            case 10:
                siteSsLl.setVisibility(View.VISIBLE);
                wLlSearch.setVisibility(View.VISIBLE);
                wLlRange.setVisibility(View.VISIBLE);
                popYd.setVisibility(View.VISIBLE);
                wLlScore.setVisibility(View.VISIBLE);
                wLlSdw.setVisibility(View.VISIBLE);
                setSiteRl(siteRlYd);
                break;
            // Search mode shows only the text box, the close icon and the search button; the
            // bottom button row is hidden.
            case 1004://搜索
                xradiogroup5.setVisibility(View.GONE);
                wLlSearch.setVisibility(View.VISIBLE);
                out.setVisibility(View.VISIBLE);
                wTvSearchGo.setVisibility(View.VISIBLE);
                btnLl.setVisibility(View.GONE);
                break;


        }
    }


    /**
     * Formats epoch milliseconds as yyyy-MM-dd in the device's default time zone; this text is
     * what onDateSet writes to the labels and date fields.
     */
    public String getDateToString(long milSeconds) {
        Date date = new Date(milSeconds);
        return dateFormat.format(date);
    }

    /**
     * Instance formatter shared by getDateToString; dateTo builds its own from the pattern it is
     * given.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    private long CurrentTimeMillis0 = 1420041600000L;//2015-01-01 00:00:00
    /**
     * Moment the current date wheel was opened; a start date must be later than this.
     */
    private long MyCurrentTimeMillis;
    /**
     * Lower bound of the start wheel, set to now by getCurrentTimeMillis.
     */
    private long CurrentTimeMillis1;
    /**
     * Lower bound of the end wheel: now, or the start plus one day for RV rental.
     */
    private long CurrentTimeMillis2;
    /**
     * Upper bound shared by both wheels: the opening moment plus Maximum.
     */
    private long CurrentTimeMaximum;
    /**
     * Length of the selectable window: 7776000000 ms is 90 × 86400000, so the wheels reach 90 days
     * ahead.
     */
    private long Maximum = 7776000000L;


    /**
     * Samples the clock once and derives the picker bounds from it: both lower bounds become now
     * and the upper bound now plus 90 days. It must run before a date wheel is built, and it
     * overwrites any bound set earlier.
     */
    private void getCurrentTimeMillis() {
        long currentTimeMillis = System.currentTimeMillis();
        MyCurrentTimeMillis = currentTimeMillis;
        CurrentTimeMillis1 = MyCurrentTimeMillis;
        CurrentTimeMillis2 = currentTimeMillis;

        CurrentTimeMaximum = CurrentTimeMillis1 + Maximum;
    }

    /**
     * Puts focus on the search box and opens the soft keyboard; the constructor calls it only when
     * the popup opens in search mode.
     */
    private void SearchUpInput(Activity activity) {

        wTvSearch.setFocusable(true);
        wTvSearch.setFocusableInTouchMode(true);
        wTvSearch.requestFocus();

        KeypadTools.showKeyBord(activity);
    }

    /**
     * Builds only the base popup; none of the setup the full constructor does runs here, so
     * activity, infoHint and the widgets' state are left as they are.
     */
    public popSearch(Context context) {
        super(context);
    }

    /**
     * Main entry. A null doSearch starts search mode with a fresh query; otherwise the caller's
     * own object becomes SiteAllActivity.doSearch, so edits made here change that object. The
     * fields are stored before initView and initData, which read the activity and the query, and
     * showpop then sets the content and size.
     */
    public popSearch(Activity activity, View currentActivityView, DOSearch doSearch, FragmentManager fragmentManager, boolean is_xyy, InfoHint infoHint) {
        super(activity);
        //搜索模式
        if (doSearch == null) {
            SiteAllActivity.doSearch = new DOSearch();
            SiteAllActivity.doSearch.setSiteType(SiteType.搜索.getCode());
            // Switches the status bar to mode 1 for the white search page; dismiss switches it
            // back to mode 2.
            StatusBarUtil.setStatusBarMode(activity, 1, 0);
        } else {
            SiteAllActivity.doSearch = doSearch;
        }
        this.fragmentManager = fragmentManager;
        this.is_xyy = is_xyy;
        this.activity = activity;
        this.view = currentActivityView;
        this.infoHint = infoHint;

        // Order matters: initView sets up the slider listeners and visibility before initData
        // positions the widgets, and showpop runs last.
        initView();
        initListener();
        initData();
        showpop();
        // Type 1004, the case initView labels 搜索, gets the keyboard opened on the search box.
        if (SiteAllActivity.doSearch != null && SiteAllActivity.doSearch.getSiteType().intValue() == 1004) {
            SearchUpInput(activity);
        }
    }


    @BindView(R.id.yb_tv_start)
    TextView ybTvStart;
    @BindView(R.id.yb_tv_close)
    TextView ybTvClose;


    private long millseconds0;
    /**
     * Accepted start date, 0 until one is picked; an end date must be later than it.
     */
    private long millseconds1 = 0L;
    /**
     * Accepted end date, used as the starting position of the end wheel.
     */
    private long millseconds2 = 0L;
    /*一天*/
    private long hour24 = 86400000;


    /**
     * Which wheel onDateSet is answering: 1 for start, 2 for end; at 0 a result matches no case
     * and is ignored.
     */
    private int TimeType = 0;

    //完成回调
    @Override
    public void onDateSet(TimePickerDialog timePickerDialog, long millseconds) {
        // Turns the picked moment into yyyy-MM-dd text and routes it by TimeType. The date field
        // written depends on the site type: 5 uses travel time, 6 the registration deadline and 8
        // the rent or return date; other types only update the label.
        String text = getDateToString(millseconds);
        switch (TimeType) {
            case 1://开始时间
                // A start is accepted only if it is later than the moment the wheel was opened.
                if (millseconds > MyCurrentTimeMillis) {
                    millseconds1 = millseconds;
                    // The accepted start is also recorded as the next end-wheel floor.
                    CurrentTimeMillis2 = millseconds;
                    ybTvStart.setText("" + text);

                    int siteType = SiteAllActivity.doSearch.getSiteType();
                    if (siteType == 5)
                        SiteAllActivity.doSearch.setTravelTimeStart(text);
                    else if (siteType == 6)
                        SiteAllActivity.doSearch.setRegistrationDeadlineStart(text);
                    else if (siteType == 8)
                        SiteAllActivity.doSearch.setRentDate(text);


                } else {
                    // A rejected start clears the label and the start fields of all three
                    // date-using types, then explains why in a toast.
                    ybTvStart.setText("");
                    SiteAllActivity.doSearch.setTravelTimeStart("");
                    SiteAllActivity.doSearch.setRegistrationDeadlineStart("");
                    SiteAllActivity.doSearch.setRentDate("");
                    ToastUtil.setToastContextShort("开始时间要大于当前时间！", activity);
                }
                break;
            case 2://结束时间
                // An end is accepted only when it is strictly later than the accepted start; with
                // no start yet (0), any positive moment passes. A rejection clears the label and
                // all three end fields.
                if (millseconds > millseconds1) {
                    millseconds2 = millseconds;
                    ybTvClose.setText("" + text);

                    int siteType = SiteAllActivity.doSearch.getSiteType();
                    if (siteType == 5)
                        SiteAllActivity.doSearch.setTravelTimeEnd(text);
                    else if (siteType == 6)
                        SiteAllActivity.doSearch.setRegistrationDeadlineEnd(text);
                    else if (siteType == 8)
                        SiteAllActivity.doSearch.setReturnDate(text);


                } else {
                    ybTvClose.setText("");
                    SiteAllActivity.doSearch.setTravelTimeEnd("");
                    SiteAllActivity.doSearch.setRegistrationDeadlineEnd("");
                    SiteAllActivity.doSearch.setReturnDate("");
                    ToastUtil.setToastContextShort("结束时间不能小于开始时间", activity);
                }
                break;

        }
    }

    /**
     * Parses text with the given pattern into epoch milliseconds; text that cannot be parsed is
     * printed and yields 0 instead of throwing.
     */
    private static Long dateTo(String time, String format) {
        Long millSec = 0L;
        DateFormat sdf = new SimpleDateFormat(format);
        try {
            Date date = sdf.parse(time);
            millSec = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millSec;
    }




    /**
     * Vehicle option radios read by setCarll and echoed by setCarAll; each group's buttons map to
     * small integer codes, except licence, which is stored as button text.
     */
    @BindView(R.id.rv_model_checkbox_01)
    RadioButton rvModelCheckbox01;
    @BindView(R.id.rv_model_checkbox_02)
    RadioButton rvModelCheckbox02;
    @BindView(R.id.rv_model_checkbox_03)
    RadioButton rvModelCheckbox03;
    @BindView(R.id.rv_model_checkbox_rg)
    XRadioGroup rvModelCheckboxRg;
    @BindView(R.id.transmission_type_checkbox_rg)
    XRadioGroup transmissionTypeCheckboxRg;
    @BindView(R.id.transmission_type_checkbox_01)
    RadioButton transmissionTypeCheckbox01;
    @BindView(R.id.transmission_type_checkbox_02)
    RadioButton transmissionTypeCheckbox02;
    @BindView(R.id.transmission_type_checkbox_03)
    RadioButton transmissionTypeCheckbox03;
    @BindView(R.id.licence_type_checkbox_rg)
    XRadioGroup licenceTypeCheckboxRg;
    @BindView(R.id.licence_type_checkbox_01)
    RadioButton licenceTypeCheckbox01;
    @BindView(R.id.licence_type_checkbox_02)
    RadioButton licenceTypeCheckbox02;
    @BindView(R.id.licence_type_checkbox_03)
    RadioButton licenceTypeCheckbox03;
    @BindView(R.id.fuel_type_checkbox_rg)
    XRadioGroup fuelTypeCheckboxRg;
    @BindView(R.id.fuel_type_checkbox_01)
    RadioButton fuelTypeCheckbox01;
    @BindView(R.id.fuel_type_checkbox_02)
    RadioButton fuelTypeCheckbox02;
    @BindView(R.id.fuel_type_checkbox_03)
    RadioButton fuelTypeCheckbox03;
    @BindView(R.id.emission_standard_checkbox_rg)
    XRadioGroup emissionStandardCheckboxRg;
    @BindView(R.id.emission_standard_checkbox_01)
    RadioButton emissionStandardCheckbox01;
    @BindView(R.id.emission_standard_checkbox_02)
    RadioButton emissionStandardCheckbox02;
    @BindView(R.id.emission_standard_checkbox_03)
    RadioButton emissionStandardCheckbox03;
    @BindView(R.id.emission_standard_checkbox_04)
    RadioButton emissionStandardCheckbox04;

    //回显数据
    private void initData() {
        // Echoes the stored query into the widgets. The style text picks the matching
        // lodging-style radio before the per-type switch runs.
        if (!TextUtils.isEmpty(SiteAllActivity.doSearch.getStyle())) {

            switch (SiteAllActivity.doSearch.getStyle()) {
                case "城市型":
                    styleCheckbox01.setChecked(true);

                    break;
                case "古镇型":
                    styleCheckbox02.setChecked(true);
                    break;
                case "乡村型":
                    styleCheckbox03.setChecked(true);

                    break;
                case "森林型":
                    styleCheckbox04.setChecked(true);
                    break;
                case "湖畔型":
                    styleCheckbox05.setChecked(true);
                    break;
                case "草地型":
                    styleCheckbox11.setChecked(true);
                    break;
                case "海滨型":
                    styleCheckbox12.setChecked(true);
                    break;
                case "山地型":
                    styleCheckbox13.setChecked(true);
                    break;
                case "沙漠型":
                    styleCheckbox14.setChecked(true);

                    break;
                default:
                    // Any other non-empty style checks the last style radio; this includes
                    // shop-type names, since type 4 stores its choice in the same style field.
                    styleCheckbox15.setChecked(true);
                    break;
            }
        }

        // Reverse of the range slider mapping: range 50 sets progress 60 and null sets 0; a range
        // not among 5, 10, 50, 100 and 200 leaves the slider where it was.
        if (SiteAllActivity.doSearch.getRange() != null) {
            switch (SiteAllActivity.doSearch.getRange()) {

                case 5:
                    wTvRange.setProgress((float) 20.0);
                    break;
                case 10:
                    wTvRange.setProgress((float) 40.0);
                    break;
                case 50:
                    wTvRange.setProgress((float) 60.0);
                    break;
                case 100:
                    wTvRange.setProgress((float) 80.0);
                    break;
                case 200:
                    wTvRange.setProgress((float) 100.0);
                    break;
            }
        } else {
            wTvRange.setProgress((float) 0.0);
        }


        if (!TextUtils.isEmpty(SiteAllActivity.doSearch.getAverageScore())) {
            // The stored score is a decimal string written by the rating listener below; it is
            // parsed back to an int star count.
            rbGiveScore.setRating(Integer.parseInt(SiteAllActivity.doSearch.getAverageScore()));
        } else {
            rbGiveScore.setRating(0);
        }


        // All three amenity boxes are cleared first, then re-checked only where their slot holds
        // the matching label.
        sdwCheckbox01.setChecked(false);
        sdwCheckbox02.setChecked(false);
        sdwCheckbox03.setChecked(false);
        if (SiteAllActivity.doSearch.getIconList() != null) {
            if ("水".equals(SiteAllActivity.doSearch.getIconList()[0]))
                sdwCheckbox01.setChecked(true);
            if ("电".equals(SiteAllActivity.doSearch.getIconList()[1]))
                sdwCheckbox02.setChecked(true);
            if ("卫".equals(SiteAllActivity.doSearch.getIconList()[2]))
                sdwCheckbox03.setChecked(true);

        }

        // The listener is attached on each initData call; any non-negative count is stored as a
        // string, so zero stars is stored as "0".
        rbGiveScore.setOnRatingChangeListener(new XLHRatingBar.OnRatingChangeListener() {

            @Override
            public void onChange(int ratingCount) {
                if (ratingCount >= 0) {
                    SiteAllActivity.doSearch.setAverageScore("" + ratingCount);
                }
            }
        });


        switch (SiteAllActivity.doSearch.getSiteType()) {
            case 0:
                popMs.setVisibility(View.GONE);
                popJd.setVisibility(View.GONE);
                popXq.setVisibility(View.GONE);
                popYd.setVisibility(View.GONE);
                break;
            case 1:
            case 10:
                popMs.setVisibility(View.GONE);
                popJd.setVisibility(View.GONE);
                popXq.setVisibility(View.GONE);
                popYd.setVisibility(View.VISIBLE);
                break;
            case 2: {
                popMs.setVisibility(View.VISIBLE);
                popJd.setVisibility(View.GONE);
                popXq.setVisibility(View.GONE);
                popYd.setVisibility(View.GONE);
                // The consume start picks the slider step: 0 gives 20, 25 gives 40, 50 gives 60,
                // 75 gives 80 and 100 gives 100.
                if (SiteAllActivity.doSearch.getConsumeStart() != null) {
                    switch (SiteAllActivity.doSearch.getConsumeStart()) {
                        case 0:
                            msRmb.setProgress((float) 20.0);
                            break;
                        case 25:
                            msRmb.setProgress((float) 40.0);
                            break;
                        case 50:
                            msRmb.setProgress((float) 60.0);
                            break;
                        case 75:
                            msRmb.setProgress((float) 80.0);
                            break;
                        case 100:
                            msRmb.setProgress((float) 100.0);
                            break;
                    }
                } else {
                    msRmb.setProgress((float) 0.0);
                }


                String[] impressionList = SiteAllActivity.doSearch.getImpressionList();

                if (impressionList != null) {

                    // Matching uses contains, so a stored tag that includes a label as a substring
                    // also checks that box; when a list exists, boxes are only checked here, not
                    // cleared.
                    for (int i = 0; i < impressionList.length; i++) {

                        if (impressionList[i].contains("本地特色")) {
                            msCheckbox01.setChecked(true);
                        }
                        if (impressionList[i].contains("服务热情")) {
                            msCheckbox02.setChecked(true);
                        }
                        if (impressionList[i].contains("环境优美")) {
                            msCheckbox03.setChecked(true);
                        }
                        if (impressionList[i].contains("菜品新鲜")) {
                            msCheckbox04.setChecked(true);
                        }
                        if (impressionList[i].contains("分量足够")) {
                            msCheckbox11.setChecked(true);
                        }
                        if (impressionList[i].contains("干净卫生")) {
                            msCheckbox12.setChecked(true);
                        }
                        if (impressionList[i].contains("性价比高")) {
                            msCheckbox13.setChecked(true);
                        }
                        if (impressionList[i].contains("味道很赞")) {
                            msCheckbox14.setChecked(true);
                        }


                    }
                } else {
                    msCheckbox01.setChecked(false);
                    msCheckbox02.setChecked(false);
                    msCheckbox03.setChecked(false);
                    msCheckbox04.setChecked(false);
                    msCheckbox11.setChecked(false);
                    msCheckbox12.setChecked(false);
                    msCheckbox13.setChecked(false);
                    msCheckbox14.setChecked(false);


                }


                break;
            }
            case 3: {
                popMs.setVisibility(View.GONE);
                popJd.setVisibility(View.VISIBLE);
                popXq.setVisibility(View.GONE);
                popYd.setVisibility(View.GONE);


                if (SiteAllActivity.doSearch.getTicketPriceStart() != null) {
                    switch (SiteAllActivity.doSearch.getTicketPriceStart()) {
                        case 0:
                            jdRmb.setProgress((float) 20.0);
                            break;
                        case 25:
                            jdRmb.setProgress((float) 40.0);
                            break;
                        case 50:
                            jdRmb.setProgress((float) 60.0);
                            break;
                        case 75:
                            jdRmb.setProgress((float) 80.0);
                            break;
                        case 100:
                            jdRmb.setProgress((float) 100.0);
                            break;
                    }
                } else {
                    jdRmb.setProgress((float) 0.0);
                }
                // The opening-hours row stays hidden for scenic spots here as well.
                popJdSj.setVisibility(View.GONE);
                // 季节集合处理
                String[]
                        impressionList = SiteAllActivity.doSearch.getImpressionList();

                if (impressionList != null) {

                    for (int i = 0; i < impressionList.length; i++) {
                        // Each stored season entry is matched by its single season character; an
                        // entry holding several characters checks several boxes.
                        if (impressionList[i].contains("春")) {
                            jdCheckbox01.setChecked(true);
                        }
                        if (impressionList[i].contains("夏")) {
                            jdCheckbox02.setChecked(true);
                        }
                        if (impressionList[i].contains("秋")) {
                            jdCheckbox03.setChecked(true);
                        }
                        if (impressionList[i].contains("冬")) {
                            jdCheckbox04.setChecked(true);
                        }

                    }
                } else {
                    jdCheckbox01.setChecked(false);
                    jdCheckbox02.setChecked(false);
                    jdCheckbox03.setChecked(false);
                    jdCheckbox04.setChecked(false);


                }


                break;
            }
            case 4:
                popMs.setVisibility(View.GONE);
                popJd.setVisibility(View.GONE);
                popXq.setVisibility(View.VISIBLE);
                popYd.setVisibility(View.GONE);
                // An unknown non-empty shop type leaves every shop radio unchanged; an empty one
                // falls to the else branch below.
                if (!TextUtils.isEmpty(SiteAllActivity.doSearch.getStyle()))
                    switch (SiteAllActivity.doSearch.getStyle()) {
                        case "本地特产":
                            xqCheckbox01.setChecked(true);

                            break;
                        case "煤气站":
                            xqCheckbox02.setChecked(true);
                            break;
                        case "爱心公益":
                            xqCheckbox03.setChecked(true);

                            break;
                        case "菜市场":
                            xqCheckbox04.setChecked(true);
                            break;
                        case "充电桩":
                            xqCheckbox05.setChecked(true);
                            break;
                        case "桶装水":
                            xqCheckbox06.setChecked(true);
                            break;
                        case "汽修":
                            xqCheckbox07.setChecked(true);
                            break;
                        case "洗房车":
                            xqCheckbox08.setChecked(true);

                            break;
                        case "其他":
                            xqCheckbox09.setChecked(true);
                            break;
                        default:
                            break;
                    }
                else {
                    // With no style stored, all nine shop-type radios are unchecked.
                    xqCheckbox01.setChecked(false);
                    xqCheckbox02.setChecked(false);
                    xqCheckbox03.setChecked(false);
                    xqCheckbox04.setChecked(false);
                    xqCheckbox05.setChecked(false);
                    xqCheckbox06.setChecked(false);
                    xqCheckbox07.setChecked(false);
                    xqCheckbox08.setChecked(false);
                    xqCheckbox09.setChecked(false);


                }
                break;
            case 5://约伴
                if (!TextUtils.isEmpty(SiteAllActivity.doSearch.getYbType()))
                    switch (SiteAllActivity.doSearch.getYbType()) {
                        case "组车队":
                            ybCheckbox01.setChecked(true);

                            break;
                        case "约伴":
                            ybCheckbox02.setChecked(true);
                            break;
                        case "拼车":
                            ybCheckbox03.setChecked(true);

                            break;
                        case "捡人":
                            ybCheckbox04.setChecked(true);
                            break;
                        default:
                            // Any other non-empty partner type checks the fifth radio.
                            ybCheckbox05.setChecked(true);
                            break;
                    }
                if (!TextUtils.isEmpty(SiteAllActivity.doSearch.getTravelTimeStart())) {
                    ybTvStart.setText(SiteAllActivity.doSearch.getTravelTimeStart());
                }
                if (!TextUtils.isEmpty(SiteAllActivity.doSearch.getTravelTimeEnd())) {
                    ybTvClose.setText(SiteAllActivity.doSearch.getTravelTimeEnd());
                }

                break;
            case 6:
                if (SiteAllActivity.doSearch.getRegistrationFeeStart() != null) {
                    switch (SiteAllActivity.doSearch.getRegistrationFeeStart()) {
                        case 0:
                            popJgqjRmb.setProgress((float) 20.0);
                            break;
                        case 25:
                            popJgqjRmb.setProgress((float) 40.0);
                            break;
                        case 50:
                            popJgqjRmb.setProgress((float) 60.0);
                            break;
                        case 75:
                            popJgqjRmb.setProgress((float) 80.0);
                            break;
                        case 100:
                            popJgqjRmb.setProgress((float) 100.0);
                            break;
                    }
                } else {
                    popJgqjRmb.setProgress((float) 0.0);
                }
                if (SiteAllActivity.doSearch.getTravelTimeStart() != null) {
                    ybTvStart.setText("" + SiteAllActivity.doSearch.getTravelTimeStart());
                }
                if (SiteAllActivity.doSearch.getTravelTimeEnd() != null) {
                    ybTvClose.setText("" + SiteAllActivity.doSearch.getTravelTimeEnd());
                }


                break;
            case 7:
            case 11:


                // Sets the tick labels from SearchRmbArray2 before positioning the slider; the
                // reference price is compared by its int value, so 25.0 maps to step 40.
                popJgqjRmb.setTickMarkTextArray(activity.getResources().getStringArray(R.array.SearchRmbArray2));
                if (SiteAllActivity.doSearch.getReferencePriceStart() != null) {
                    switch (SiteAllActivity.doSearch.getReferencePriceStart().intValue()) {
                        case 0:
                            popJgqjRmb.setProgress((float) 20.0);
                            break;
                        case 25:
                            popJgqjRmb.setProgress((float) 40.0);
                            break;
                        case 50:
                            popJgqjRmb.setProgress((float) 60.0);
                            break;
                        case 75:
                            popJgqjRmb.setProgress((float) 80.0);
                            break;
                        case 100:
                            popJgqjRmb.setProgress((float) 100.0);
                            break;
                    }
                } else {
                    popJgqjRmb.setProgress((float) 0.0);
                }
                setCarAll();

                break;
            case 8://房车租赁

                popJgqjRmb.setTickMarkTextArray(activity.getResources().getStringArray(R.array.SearchRmbArray));
                if (SiteAllActivity.doSearch.getRentDate() != null) {
                    ybTvStart.setText("" + SiteAllActivity.doSearch.getRentDate());
                }
                if (SiteAllActivity.doSearch.getReturnDate() != null) {
                    ybTvClose.setText("" + SiteAllActivity.doSearch.getReturnDate());
                }

                // These SearchRmbArray3 labels replace the ones set just above and stay on the
                // slider. The rental price start maps 0, 125, 250, 375 and 500 to steps 20 through
                // 100.
                popJgqjRmb.setTickMarkTextArray(activity.getResources().getStringArray(R.array.SearchRmbArray3));
                if (SiteAllActivity.doSearch.getPriceStart() != null) {
                    switch (SiteAllActivity.doSearch.getPriceStart()) {

                        case 0:
                            popJgqjRmb.setProgress((float) 20.0);
                            break;
                        case 125:
                            popJgqjRmb.setProgress((float) 40.0);
                            break;
                        case 250:
                            popJgqjRmb.setProgress((float) 60.0);
                            break;
                        case 375:
                            popJgqjRmb.setProgress((float) 80.0);
                            break;
                        case 500:
                            popJgqjRmb.setProgress((float) 100.0);
                            break;
                    }
                } else {
                    popJgqjRmb.setProgress((float) 0.0);
                }
                setCarAll();

                break;
            case 9:
                // Type 9 only echoes its opening-hours text into the two clock labels.
                if (SiteAllActivity.doSearch.getOpeningHoursStart() != null) {
                    jdTvStart.setText("" + SiteAllActivity.doSearch.getOpeningHoursStart());
                }
                if (SiteAllActivity.doSearch.getOpeningHoursEnd() != null) {
                    jdTvClose.setText("" + SiteAllActivity.doSearch.getOpeningHoursEnd());
                }
                break;

        }

    }


    /**
     * Reads the vehicle option groups into the query. Each group writes the code of its first
     * checked button, or null when none is checked: model 1 to 3; transmission 1, 2, or 0 for the
     * third button; licence as button text; fuel 1 to 3; emission standard 3 to 6 for the four
     * buttons.
     */
    private void setCarll() {
        Integer rvModel = null;
        if (rvModelCheckbox01.isChecked()) {
            rvModel = 1;
        } else if (rvModelCheckbox02.isChecked()) {
            rvModel = 2;
        } else if (rvModelCheckbox03.isChecked()) {
            rvModel = 3;
        }
        SiteAllActivity.doSearch.setRvModel(rvModel);
        Integer transmissionType = null;
        if (transmissionTypeCheckbox01.isChecked()) {
            transmissionType = 1;
        } else if (transmissionTypeCheckbox02.isChecked()) {
            transmissionType = 2;
        } else if (transmissionTypeCheckbox03.isChecked()) {
            transmissionType = 0;
        }
        SiteAllActivity.doSearch.setTransmissionType(transmissionType);
        String licenceType = isRadioButton(licenceTypeCheckbox01, licenceTypeCheckbox02, licenceTypeCheckbox03);
        SiteAllActivity.doSearch.setLicenceType(licenceType);
        Integer fuelType = null;
        if (fuelTypeCheckbox01.isChecked()) {
            fuelType = 1;
        } else if (fuelTypeCheckbox02.isChecked()) {
            fuelType = 2;
        } else if (fuelTypeCheckbox03.isChecked()) {
            fuelType = 3;
        }
        SiteAllActivity.doSearch.setFuelType(fuelType);
        Integer emissionStandard = null;
        if (emissionStandardCheckbox01.isChecked()) {
            emissionStandard = 3;
        } else if (emissionStandardCheckbox02.isChecked()) {
            emissionStandard = 4;
        } else if (emissionStandardCheckbox03.isChecked()) {
            emissionStandard = 5;
        } else if (emissionStandardCheckbox04.isChecked()) {
            emissionStandard = 6;
        }
        SiteAllActivity.doSearch.setEmissionStandard(emissionStandard);
    }

    /**
     * Checks the buttons that match the stored vehicle codes. It only ever checks buttons, so a
     * group with no stored value keeps whatever it showed; reset clears the groups before this
     * runs.
     */
    private void setCarAll() {
        if (SiteAllActivity.doSearch.getRvModel() != null) {
            switch (SiteAllActivity.doSearch.getRvModel()) {
                case 1:
                    rvModelCheckbox01.setChecked(true);
                    break;
                case 2:
                    rvModelCheckbox02.setChecked(true);
                    break;
                case 3:
                    rvModelCheckbox03.setChecked(true);
                    break;
            }
        }

        if (SiteAllActivity.doSearch.getTransmissionType() != null) {
            switch (SiteAllActivity.doSearch.getTransmissionType()) {
                case 1:
                    transmissionTypeCheckbox01.setChecked(true);
                    break;
                case 2:
                    transmissionTypeCheckbox02.setChecked(true);
                    break;
                case 3:
                    transmissionTypeCheckbox03.setChecked(true);
                    break;
            }
        }


        // Licence is matched by the letters A, B and C against the three licence buttons.
        if (!TextUtils.isEmpty(SiteAllActivity.doSearch.getLicenceType())) {
            switch (SiteAllActivity.doSearch.getLicenceType()) {
                case "A":
                    licenceTypeCheckbox01.setChecked(true);
                    break;
                case "B":
                    licenceTypeCheckbox02.setChecked(true);
                    break;
                case "C":
                    licenceTypeCheckbox03.setChecked(true);
                    break;
            }
        }
        if (SiteAllActivity.doSearch.getFuelType() != null) {
            switch (SiteAllActivity.doSearch.getFuelType()) {
                case 1:
                    fuelTypeCheckbox01.setChecked(true);
                    break;
                case 2:
                    fuelTypeCheckbox02.setChecked(true);
                    break;
                case 3:
                    fuelTypeCheckbox03.setChecked(true);
                    break;
            }
        }

        if (SiteAllActivity.doSearch.getEmissionStandard() != null) {
            switch (SiteAllActivity.doSearch.getEmissionStandard()) {
                case 3:
                    emissionStandardCheckbox01.setChecked(true);
                    break;
                case 4:
                    emissionStandardCheckbox02.setChecked(true);
                    break;
                case 5:
                    emissionStandardCheckbox03.setChecked(true);
                    break;
                case 6:
                    emissionStandardCheckbox04.setChecked(true);
                    break;
            }
        }
    }


    /*获取选项名称*/
    private String isRadioButton(RadioButton... checkBoxes) {
        // Returns the text of the first checked button in argument order, or null when none is
        // checked; callers store that null, which clears the field.
        String checkText = null;
        // 循环遍历数组的长度
        for (int i = 0; i < checkBoxes.length; i++) {
            if (checkBoxes[i].isChecked()) {
                checkText = checkBoxes[i].getText().toString();
                break;
            }
        }
        return checkText;
    }


    /**
     * Amenity boxes; the click handler passes each one to setSDW with its fixed icon-list slot.
     */
    @BindView(R.id.sdw_checkbox_01)
    CheckBox sdwCheckbox01;
    @BindView(R.id.sdw_checkbox_02)
    CheckBox sdwCheckbox02;
    @BindView(R.id.sdw_checkbox_03)
    CheckBox sdwCheckbox03;


    /**
     * Lodging-style radios, read by isOk for types 1 and 10 and matched by name in initData.
     */
    @BindView(R.id.style_checkbox_01)
    RadioButton styleCheckbox01;
    @BindView(R.id.style_checkbox_02)
    RadioButton styleCheckbox02;
    @BindView(R.id.style_checkbox_03)
    RadioButton styleCheckbox03;
    @BindView(R.id.style_checkbox_04)
    RadioButton styleCheckbox04;
    @BindView(R.id.style_checkbox_05)
    RadioButton styleCheckbox05;




    @BindView(R.id.style_checkbox_11)
    RadioButton styleCheckbox11;

    @BindView(R.id.style_checkbox_12)
    RadioButton styleCheckbox12;

    @BindView(R.id.style_checkbox_13)
    RadioButton styleCheckbox13;

    @BindView(R.id.style_checkbox_14)
    RadioButton styleCheckbox14;

    @BindView(R.id.style_checkbox_15)
    RadioButton styleCheckbox15;
    @BindView(R.id.style_checkbox_rg)
    XRadioGroup styleCheckboxRg;
    /**
     * Partner-type radios for type 5; isOk stores the checked text as the query's partner type.
     */
    @BindView(R.id.yb_checkbox_rg)
    XRadioGroup ybCheckboxRg;
    @BindView(R.id.yb_checkbox_01)
    RadioButton ybCheckbox01;
    @BindView(R.id.yb_checkbox_02)
    RadioButton ybCheckbox02;
    @BindView(R.id.yb_checkbox_03)
    RadioButton ybCheckbox03;
    @BindView(R.id.yb_checkbox_04)
    RadioButton ybCheckbox04;
    @BindView(R.id.yb_checkbox_05)
    RadioButton ybCheckbox05;


    /**
     * Unselects all six site-type tabs and then marks the given one as selected.
     */
    private void setSiteRl(BottomTextMenuSite site) {
        siteRlAll.setUnSelected();
        siteRlWw.setUnSelected();
        siteRlYd.setUnSelected();
        siteRlMs.setUnSelected();
        siteRlJd.setUnSelected();
        siteRlXq.setUnSelected();

        site.setSelected();
    }


    @Override
    public void dismiss() {

        // Restores status bar mode 2 only in search mode, undoing the constructor's switch to mode
        // 1.
        if (SiteAllActivity.doSearch != null && SiteAllActivity.doSearch.getSiteType().equals(SiteType.搜索.getCode()))
            StatusBarUtil.setStatusBarMode(activity, 2, 0);
        // Posted before the window closes and on every dismissal, including reset and backdrop
        // taps, so subscribers of String events on the default bus can refresh the map.
        EventBus.getDefault().post("更新搜索地图UI");
        super.dismiss();

    }

    /**
     * Sets the inflated view as content and makes the window fill its parent in both directions;
     * the background and window flags follow.
     */
    private void showpop() {
        setContentView(getView());

        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // Normal modes dim what lies behind with translucent black (alpha 0x55); search mode
        // replaces this with white and gives the root layout the bjs color.
        ColorDrawable dw = new ColorDrawable(0x55000000);
        if (SiteType.搜索.getCode().equals(SiteAllActivity.doSearch.getSiteType())) {
            dw = new ColorDrawable(Color.WHITE);
            layoutPopSearch.setBackgroundColor(activity.getResources().getColor(R.color.bjs));
        }
        this.setBackgroundDrawable(dw);


        // Focusable lets the search box receive keyboard input, and disabled clipping lets the
        // window extend past the screen edges.
        this.setFocusable(true);
        this.setTouchable(true);
        this.setClippingEnabled(false);

    }


    /**
     * 去除字符串中转义的换行符、回车符及反斜杠
     */
    private String extrasStrip(String str) {
        // Null or empty input gives an empty string.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // The patterns match literal two-character escape text, not real line breaks: typed text
        // a\nb\c becomes abc. The bare-backslash pass runs last; run first, it would strip the
        // backslash from \n and leave a stray n.
        return str.replaceAll("\\\\n", "").replaceAll("\\\\r", "").replaceAll("\\\\", "");
    }

    /**
     * Callback that hands the committed or reset query back to the caller just before the popup
     * closes.
     */
    public interface InfoHint {
        void setOnClickListener(DOSearch search);
    }


}
