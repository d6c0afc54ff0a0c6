/*
 * Lets a user book a viewing of a vehicle by collecting a date, a time, a phone number and a name,
 * then sending them through the presenter as an appointment once none is empty. initView reads the
 * two ids from the launching intent and records the current date and time once. Those recorded
 * values both seed the pickers and set the earliest date the date picker accepts. A flag stops a
 * second request from going out until the presenter reports success or failure, and a success
 * whose status is OK closes the screen.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.Changjia.contract.MakeLookVehicleContract;
import com.evdafen.wowo.mvp.homeF.Changjia.presenter.MakeLookVehiclePresenter;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.KeypadTools;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingStatus;

import java.util.Calendar;

public class MakeLookVehicleActivity extends BaseActivity<MakeLookVehiclePresenter>
    implements MakeLookVehicleContract.MakeLookVehicleView {
  @BindView(R.id.out)
  ImageButton out;
  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.add)
  TextView add;
  @BindView(R.id.activity_make_look_vehicle_time)
  TextView activityMakeLookVehicleTime;
  @BindView(R.id.activity_make_look_vehicle_time2)
  TextView activityMakeLookVehicleTime2;
  @BindView(R.id.activity_make_look_vehicle_phone)
  EditText activityMakeLookVehiclePhone;
  @BindView(R.id.activity_make_look_vehicle_name)
  EditText activityMakeLookVehicleName;
  @BindView(R.id.btn_next)
  Button btnNext;
  @BindView(R.id.loading_load_dialog_pb)
  ProgressBar loadingLoadDialogPb;
  @BindView(R.id.a_loading_load_dialog)
  LinearLayout aLoadingLoadDialog;
  @BindView(R.id.activity_make_look_vehicle)
  RelativeLayout activityMakeLookVehicle;
  private String nmmid = "";
  private String Changjia_userid = "";
  /**
   * Read once when the activity object is created, from stored preferences with 0 as the default,
   * and sent as the booking user's id.
   */
  private String userId = SpUtils.get("id", 0).toString();
  /**
   * True while no appointment request is in flight. initHttp clears it, and both result callbacks
   * set it back.
   */
  private boolean isAddLast = true;//是否可以点击无刷新
  /**
   * Guards initView so the intent is read and the current time captured only the first time it
   * runs.
   */
  private boolean isOneinitView = true;
  @Override
  protected int getLayoutId() {
    return R.layout.activity_make_look_vehicle;
  }

  @Override
  protected MakeLookVehiclePresenter loadPresenter() {
    return new MakeLookVehiclePresenter();
  }

  @Override
  protected void initView() {
    if (isOneinitView) {
      isOneinitView = false;

      Intent intent = getIntent();
      Bundle bundle = intent.getExtras();
      // getExtras is used directly, so this screen expects to be started with both the nmmid and
      // Changjia_userid extras.
      nmmid = bundle.getString("nmmid");

      Changjia_userid = bundle.getString("Changjia_userid");

      title.setText("预约看车");

       Calendar calendar = Calendar.getInstance();
       year = calendar.get(Calendar.YEAR);
       monthOfYear = calendar.get(Calendar.MONTH); //是从0开始计数
       dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

       hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
       minute = calendar.get(Calendar.MINUTE);

    }
  }
  @Override
  protected void initListener() {

  }



  private void initHttp() {
    if (isAddLast) {
      isAddLast = false;
      // The date text and time text are joined with one space into a single value. For example, a
      // time text of 9:5 is sent as the date text, a space, then 9:5.
      mPresenter.appointment(nmmid,
          Changjia_userid,
          activityMakeLookVehicleTime.getText().toString()+" " + activityMakeLookVehicleTime2.getText().toString() ,
          activityMakeLookVehiclePhone.getText().toString(), activityMakeLookVehicleName.getText().toString(), userId);

      L.e(getClass(), nmmid, Changjia_userid,            activityMakeLookVehicleTime.getText().toString(),
              activityMakeLookVehiclePhone.getText().toString(), activityMakeLookVehicleName.getText().toString(), userId);

    }
  }


  @Override
  protected void initData() {

  }


  @Override
  protected void otherViewClick(View view) {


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
    //初始化注解框架
    ButterKnife.bind(this);
  }

  @Override
  public void SuccessAppointment(statusBean isData) {
    // Reset before anything else so the user can retry even when the server answers with an error
    // status.
    isAddLast = true;
    LoadingStatus.Operation_Ok(aLoadingLoadDialog);
    // Only the exact status OK counts as a booking. Any other status shows the server's error
    // message and keeps the form open for another try.
    if (isData.getStatus().equals("OK")) {

      ToastUtil.setToast("预约成功");
      finish();

    } else {
      Customization.CustomizationToastError(isData.getError_msg());
    }
  }

  @Override
  public void FailAppointment(String Msg) {
    isAddLast = true;
    Customization.CustomizationToastError(Msg);
    LoadingStatus.Operation_Ok(aLoadingLoadDialog);
  }

  @OnClick({R.id.btn_next, R.id.out, R.id.activity_make_look_vehicle_time,
      R.id.activity_make_look_vehicle_time2,R.id.add

  })
  public void onViewClicked(View view) {
    // The keyboard is hidden first on every handled click, so it neither covers the picker dialogs
    // nor stays open after finish.
    KeypadTools.hideKeyBord(this);
    switch (view.getId()) {

      case R.id.btn_next:
        is_OK();
        break;
      case R.id.out:
        finish();
        break;
            case R.id.activity_make_look_vehicle_time:
               addTime();
                // A new dialog is built on every click and opens at the date captured in initView,
                // not at the last picked date.
                timePickerDialog =    new DatePickerDialog(this, new  DatePickerDialog. OnDateSetListener(){
                    //绑定监听器(How the parent is notified that the date is set.)
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        //这里的year,monthOfYear,dayOfMonth的值与DatePickerDialog控件设置的最新值是一致的
                        if(MakeLookVehicleActivity.this.year <=year){//如果年不早于当前年
                            // The listener's parameters shadow the fields of the same name, so
                            // MakeLookVehicleActivity.this reaches the captured current date. A
                            // later year, or the same year with a later month, is accepted
                            // outright, while the same month falls through to the day check. For
                            // example, with current month index 4 and day 10, picking month 4 day
                            // 9 shows the warning and picking day 10 is accepted.
                            if (MakeLookVehicleActivity.this.year < year
                                    || MakeLookVehicleActivity.this.monthOfYear<monthOfYear){//如果年大于当前年或月大于当前月
                                // Months are counted from 0, so the text shows monthOfYear + 1;
                                // month index 0 is written as 1.
                                activityMakeLookVehicleTime.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                            }else if(MakeLookVehicleActivity.this.monthOfYear==monthOfYear){//如果月是当前月
                                if ( MakeLookVehicleActivity.this.dayOfMonth<=dayOfMonth){//如果日不早于当前日
                                    activityMakeLookVehicleTime.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                                }else {
                                    ToastUtil.setToast("预约日期不能早于当前日期");
                                }
                            }else {
                                ToastUtil.setToast("预约日期不能早于当前日期");
                            }
                        }else{
                            ToastUtil.setToast("预约日期不能早于当前日期");
                        }

                    }

                }, year, monthOfYear, dayOfMonth);

                timePickerDialog.show();

                break;
            case R.id.activity_make_look_vehicle_time2:

                // Opens in 24-hour mode at the hour and minute captured in initView. The picked
                // values are written without padding, so 9 hours and 5 minutes shows as 9:5.
                timePickerDialog1 =    new TimePickerDialog(this, new  TimePickerDialog. OnTimeSetListener(){
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        activityMakeLookVehicleTime2.setText(hourOfDay + ":" + minute);
                    }

                },hourOfDay, minute, true);

                timePickerDialog1.show();


                break;
        }
    }
    private TimePickerDialog timePickerDialog1;

    private DatePickerDialog timePickerDialog;

    /**
     * The current date and time captured in initView. They set the pickers' starting values and
     * the lower bound for the chosen date, and picking a value does not change them.
     */
    private  int year;
    private int monthOfYear;
    private  int dayOfMonth;

    private int hourOfDay;
    private int minute;
    private void addTime() {

    }






    /**
     * Checks the fields in screen order and stops at the first empty one, showing only that
     * field's prompt. Only when all four have text does it send the request. Whitespace counts as
     * text, since only emptiness is tested.
     */
    public void is_OK(){
        if (TextUtils.isEmpty(activityMakeLookVehicleTime.getText().toString())){
            ToastUtil.setToast("请选择预约看车日期！");
        }else  if (TextUtils.isEmpty(activityMakeLookVehicleTime2.getText().toString())){
            ToastUtil.setToast("请选择预约看车时间！");
        }
        else  if (TextUtils.isEmpty(activityMakeLookVehiclePhone.getText().toString())) {
            ToastUtil.setToast("请输入手机号码！");
        }
        else  if (TextUtils.isEmpty(activityMakeLookVehicleName.getText().toString())){
            ToastUtil.setToast("请输入您的名称或者昵称（如：张先生/女士）！");
        }else {
            initHttp();
        }
    }






}
