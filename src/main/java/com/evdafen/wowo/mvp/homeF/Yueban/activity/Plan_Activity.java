/*
 * Edits the trip-plan part of a NewYueban that arrives as the serializable intent extra "yueban",
 * and returns it under "result" with result code 2. onCreate binds the views, installs the vehicle
 * picker, then fills the fields from the bean. Tapping either time field records the current time,
 * sets type to 1 (start) or 2 (end) and opens a TimePickerDialog. onDateSet uses type to route the
 * picked value: a start time must be later than the moment the dialog opened, and an end time must
 * be later than the start time. saveData checks the required fields in a fixed order, copies the
 * text inputs into the bean and closes the screen.
 */
package com.evdafen.wowo.mvp.homeF.Yueban.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.config.DefaultConfig;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.chooser.popModel;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.NewYueban;
import com.evdafen.wowo.mvp.utils.KeypadTools;
import com.evdafen.wowo.mvp.utils.ToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Plan_Activity extends FragmentActivity implements OnDateSetListener {

    @BindView(R.id.plan_time_data)
    TextView planTimeData;
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.over_time_data)
    TextView overTimeData;
    @BindView(R.id.plan_yes_car)
    Button planYesCar;
    @BindView(R.id.rIdimg)
    ImageView rIdimg;
    @BindView(R.id.plan_now_address)
    EditText planNowAddress;
    @BindView(R.id.plan_address)
    RelativeLayout planAddress;
    @BindView(R.id.plan_now_destination)
    EditText planNowDestination;
    @BindView(R.id.plan_destination)
    RelativeLayout planDestination;
    @BindView(R.id.activity_plan)
    LinearLayout activityPlan;
    @BindView(R.id.gone_plan_textTime)
    LinearLayout gonePlanTextTime;
    @BindView(R.id.gone_plan_time)
    LinearLayout gonePlanTime;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.rIdimgNo)
    ImageView rIdimgNo;
    @BindView(R.id.gone_plan_textAdress)
    LinearLayout gonePlanTextAdress;
    @BindView(R.id.gone_plan_address)
    LinearLayout gonePlanAddress;
    @BindView(R.id.gone_plan_textDestination)
    LinearLayout gonePlanTextDestination;
    @BindView(R.id.gone_plan_destination)
    LinearLayout gonePlanDestination;
    @BindView(R.id.gone_plan_textNeed)
    LinearLayout gonePlanTextNeed;
    @BindView(R.id.plan_tv_resource)
    EditText planTvResource;
    @BindView(R.id.plan_resource)
    RelativeLayout planResource;
    @BindView(R.id.gone_plan_resource)
    LinearLayout gonePlanResource;
    @BindView(R.id.plan_tv_skill)
    EditText planTvSkill;
    @BindView(R.id.plan_skill)
    RelativeLayout planSkill;
    @BindView(R.id.gone_plan_skill)
    LinearLayout gonePlanSkill;
    @BindView(R.id.gone_plan_textCharge)
    LinearLayout gonePlanTextCharge;

    @BindView(R.id.plan_now)
    Button planNow;
    @BindView(R.id.plan_tomorrow)
    Button planTomorrow;
    @BindView(R.id.plan_acquired)
    Button planAcquired;
    @BindView(R.id.plan_now_number)
    EditText planNowNumber;
    @BindView(R.id.plan_number)
    RelativeLayout planNumber;
    @BindView(R.id.gone_plan_textNumber)
    LinearLayout gonePlanTextNumber;
    @BindView(R.id.gone_plan_number)
    LinearLayout gonePlanNumber;
    @BindView(R.id.plan_car)
    RelativeLayout planCar;
    @BindView(R.id.gone_plan_textCar)
    LinearLayout gonePlanTextCar;
    @BindView(R.id.gone_plan_car)
    LinearLayout gonePlanCar;
    /**
     * millseconds1 holds the start time, parsed from the stored date or picked, and is the lower
     * bound for the end time; millseconds2 is the last accepted end time. Both stay 0 until set.
     */
    private long millseconds1, millseconds2;
    private TimePickerDialog mDialogAll;
    /**
     * One pattern both parses the stored dates and formats picked ones, so every date string
     * written to the bean has the form yyyy-MM-dd HH:mm:ss.
     */
    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Snapshots of the current time taken when a picker opens: MyCurrentTimeMillis is the
     * start-time check and CurrentTimeMillis the start picker's minimum. CurrentTimeMillis2 is the
     * end picker's minimum.
     */
    private long MyCurrentTimeMillis, CurrentTimeMillis, CurrentTimeMillis2;
    private int Interval = 1;
    /**
     * 0 until a time field is tapped; then 1 for the start picker and 2 for the end picker, which
     * tells onDateSet which field a result belongs to.
     */
    private int type = 0;
    private popModel popVehicle;
    private NewYueban newYueban;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan);
        ButterKnife.bind(this);
        title.setText("行程计划");
        add.setVisibility(View.VISIBLE);
        add.setText("保存");
        // The intent must carry extras holding a NewYueban under "yueban"; the fields below are
        // read from it without null checks.
        newYueban = (NewYueban) this.getIntent().getExtras().getSerializable("yueban");
        initListener();
        initData();
    }

    protected void initListener() {
        planYesCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeypadTools.hideKeyBord(Plan_Activity.this);
                // The popup gets the yb_qc labels and the current car status as a string. Its
                // callback stores the chosen index in the bean and puts the chosen label on the
                // button.
                popVehicle = new popModel(getResources().getStringArray(R.array.yb_qc), Plan_Activity.this, newYueban.getYuebancarstatus() + "", new popModel.InfoHint() {
                    @Override
                    public void setOnClickListener(String text, int name) {
                        newYueban.setYuebancarstatus(name);
                        planYesCar.setText(text);
                    }
                });
                // Shown over the activity root with no gravity at offset 0,0.
                popVehicle.showAtLocation(activityPlan, Gravity.NO_GRAVITY, 0, 0);
            }
        });
    }

    protected void initData() {
        planTimeData.setText(newYueban.getYuebandate());
        if (!TextUtils.isEmpty(newYueban.getYuebandate())) {
            try {
                // Parsing the stored start date sets millseconds1 so that a later end-time pick is
                // checked against it. If parsing fails, the stack trace is printed and
                // millseconds1 stays 0.
                millseconds1 = sf.parse(newYueban.getYuebandate()).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        overTimeData.setText(newYueban.getYuebandeadline());
        planNowAddress.setText(newYueban.getYuebanadress());
        planNowDestination.setText(newYueban.getYuebantarget());
        // The stored car status is used directly as an index into yb_qc, so it must be within that
        // array's bounds.
        planYesCar.setText(getResources().getStringArray(R.array.yb_qc)[newYueban.getYuebancarstatus()]);
        // The person count is nullable; when it is null the field keeps its layout default.
        if (newYueban.getYuebanpersons() != null) {
            planNowNumber.setText(newYueban.getYuebanpersons() + "");
        }
        if (!TextUtils.isEmpty(newYueban.getYuebanresource())) {
            planTvResource.setText(newYueban.getYuebanresource() + "");
        }
        if (!TextUtils.isEmpty(newYueban.getYuebanskill())) {
            planTvSkill.setText(newYueban.getYuebanskill() + "");
        }


    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        String text = getDateToString(millseconds);
        switch (type) {
            case 1:
                // The picked time must be strictly later than the snapshot taken when this dialog
                // opened. CurrentTimeMillis2 is copied here, but opening the end picker resets it
                // to the current time first.
                if (millseconds > MyCurrentTimeMillis) {
                    millseconds1 = millseconds;
                    CurrentTimeMillis2 = millseconds1;
                    planTimeData.setText(text);
                    newYueban.setYuebandate(text);
                } else {
                    // A rejected pick clears both the label and the bean field, so saveData
                    // refuses to save until a valid start time is chosen.
                    planTimeData.setText("");
                    newYueban.setYuebandate("");
                    ToastUtil.setToast("开始时间要大于当前时间！");
                }
                break;
            case 2:
                // The end time must be strictly after millseconds1, the picked or stored start time.
                // If no start time is known, millseconds1 is still 0, so any end time passes this check.
                if (millseconds > millseconds1) {
                    millseconds2 = millseconds;
                    overTimeData.setText(text);
                    newYueban.setYuebandeadline(text);
                } else {
                    // As with the start time, a rejected end time empties the bean field, which
                    // blocks saving.
                    overTimeData.setText("");
                    newYueban.setYuebandeadline("");
                    ToastUtil.setToast("结束时间不能小于开始时间");
                }
                break;
        }
    }

    public String getDateToString(long milSecond) {
        Date date = new Date(milSecond);
        // Formats in the device's default time zone with the same pattern used for parsing.
        return sf.format(date);
    }

    /*  获取当前时间的毫秒值 */
    private void getCurrentTimeMillis() {
        MyCurrentTimeMillis = System.currentTimeMillis();//当前时间的毫秒数
        CurrentTimeMillis2 = CurrentTimeMillis = MyCurrentTimeMillis;
    }

    @OnClick({R.id.out, R.id.add, R.id.over_time_data, R.id.plan_time_data})
    public void onViewClicked(View view) {
        // The keyboard is hidden before every handled click, including save and back.
        KeypadTools.hideKeyBord(this);
        switch (view.getId()) {
            case R.id.add:
                saveData();
                break;
            case R.id.out:
                finish();
                break;
            case R.id.over_time_data:
                // The snapshot and type must be set before the dialog is built. Because the
                // snapshot runs first, the end picker's minimum (CurrentTimeMillis2) is the
                // current time, and the start-time bound is enforced only in onDateSet.
                getCurrentTimeMillis();
                type = 2;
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
                        .setMinMillseconds(CurrentTimeMillis2)
                        .setCurrentMillseconds(millseconds2)
                        .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                        .setType(Type.ALL)
                        .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                        .setWheelItemTextSize(12)
                        .setIsIntervalFiveMinute(true, Interval)
                        .build();
                mDialogAll.show(getSupportFragmentManager(), "all");
                break;
            case R.id.plan_time_data://时间选择器
                // Records the current time so the picker's minimum and the check in onDateSet both
                // use the moment the dialog opened.
                getCurrentTimeMillis();//获取当前时间的毫秒数
                type = 1;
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
        }
    }

    private void saveData() {
        // Checks run in a fixed order (start time, end time, departure, destination, car choice);
        // the first failure shows a toast and returns with nothing changed.
        List<String> yueban_pic = new ArrayList<>();
        if (TextUtils.isEmpty(newYueban.getYuebandate())) {
            ToastUtil.setToast("请选择出发时间");
            return;
        } else if (TextUtils.isEmpty(newYueban.getYuebandeadline())) {
            ToastUtil.setToast("请选择结束时间");
            return;
        } else if (planNowAddress.getText().toString().equals("")) {
            ToastUtil.setToast("请输入出发地");
            return;
        } else if (planNowDestination.getText().toString().equals("")) {
            ToastUtil.setToast("请输入目的地");
            return;
        } else if (planYesCar.getText().equals("是否有车")) {
            ToastUtil.setToast("请选择是否有车");
            return;
        }
        // The addresses are copied only after every check passes, so an aborted save leaves the
        // bean's text fields as they were.
        newYueban.setYuebanadress(planNowAddress.getText().toString());
        newYueban.setYuebantarget(planNowDestination.getText().toString());
        if (!planNowNumber.getText().toString().equals("")) {
            // Integer.valueOf throws NumberFormatException on text that is not a valid int; an
            // empty field leaves the stored person count unchanged.
            newYueban.setYuebanpersons(Integer.valueOf(planNowNumber.getText().toString()));
        }
        // Resource and skill are always overwritten, with empty strings when their fields are
        // blank.
        newYueban.setYuebanresource(planTvResource.getText().toString());
        newYueban.setYuebanskill(planTvSkill.getText().toString());
        Intent intent = new Intent();
        intent.putExtra("result", newYueban);
        // The edited bean goes back under "result" with result code 2 before the activity
        // finishes.
        setResult(2, intent);
        finish();
    }

}
