/*
 * Shows an editable form for four car values (name, plate, Rvin and engine number), fills it with
 * values the caller passes through startAddCarDataActivity, and returns the edited values as the
 * activity result. initView copies the Intent extras into the fields once. A btn_next click checks
 * that all four fields are non-empty, sets the result code to WoxingApplication.REFRESH and then
 * calls onBackPressed, which packs the current field text into the result. A plain back press
 * returns the same text with code 0, while out_percent finishes without setting any result.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.activity.SaveIndent;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.mvp.base.BaseActivityNo;
import com.evdafen.wowo.mvp.utils.ToastUtil;

public class AddCarDataActivity extends BaseActivityNo {
    @BindView(R.id.activity_add_car_data_car_name)
    EditText activityAddCarDataCarName;
    @BindView(R.id.activity_add_car_data_plate_number)
    EditText activityAddCarDataPlateNumber;
    @BindView(R.id.activity_add_car_data_rvin)
    EditText activityAddCarDataRvin;
    @BindView(R.id.activity_add_car_data_engine_no)
    EditText activityAddCarDataEngineNo;
    @BindView(R.id.out_percent)
    ImageView outPercent;
    @BindView(R.id.title_percent)
    TextView titlePercent;
    @BindView(R.id.add_percent)
    TextView addPercent;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.activity_add_car_data_ll)
    RelativeLayout activityAddCarDataLl;
    @BindView(R.id.activity_add_car_data_car_name_top)
    TextView activityAddCarDataCarNameTop;
    @BindView(R.id.activity_add_car_data_plate_number_top)
    TextView activityAddCarDataPlateNumberTop;
    @BindView(R.id.activity_add_car_data_rvin_top)
    TextView activityAddCarDataRvinTop;
    @BindView(R.id.activity_add_car_data)
    RelativeLayout activityAddCarData;
    @BindView(R.id.a_loading_all_ll0_tv)
    TextView aLoadingAllLl0Tv;
    @BindView(R.id.a_loading_all_ll0)
    LinearLayout aLoadingAllLl0;
    @BindView(R.id.a_loading_all_ll1_pb)
    ProgressBar aLoadingAllLl1Pb;
    @BindView(R.id.a_loading_all_ll1_tv)
    TextView aLoadingAllLl1Tv;
    @BindView(R.id.a_loading_all_ll1)
    LinearLayout aLoadingAllLl1;
    @BindView(R.id.a_loading_all_ll2_pb)
    ProgressBar aLoadingAllLl2Pb;
    @BindView(R.id.a_loading_all_ll2_tv)
    TextView aLoadingAllLl2Tv;
    @BindView(R.id.a_loading_all_ll2)
    LinearLayout aLoadingAllLl2;
    @BindView(R.id.a_loading_all)
    RelativeLayout aLoadingAll;
    /**
     * 请求码
     */
    public static int AddCarDataActivity_return = 19911;

    /**
     * These values come from the launching Intent and only fill the fields at the start; the
     * result is built from the live field text.
     */
    private String CarName, Plate, DataRvin, EngineNo;

    /**
     * The values go in under lowercase keys, which initView reads back, while the reply uses
     * capitalised keys such as "CarName".
     */
    public static void startAddCarDataActivity(Activity activity, String CarName, String Plate, String DataRvin, String EngineNo) {
        Intent intent = new Intent(activity, AddCarDataActivity.class);
        intent.putExtra("carName", CarName);
        intent.putExtra("plate", Plate);
        intent.putExtra("dataRvin", DataRvin);
        intent.putExtra("engineNo", EngineNo);
        activity.startActivityForResult(intent, AddCarDataActivity_return);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_car_data;
    }

    //只在第一次 initView 时读取参数
    private boolean isOneinitView = true;

    //返回时的结果码
    private int setResult = 0;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        if (isOneinitView) {
            isOneinitView = false;
            BaseBundle bundle = getIntent().getExtras();
            CarName = bundle.getString("carName");
            Plate = bundle.getString("plate");
            DataRvin = bundle.getString("dataRvin");
            EngineNo = bundle.getString("engineNo");
            activityAddCarDataCarName.setText(CarName);
            activityAddCarDataPlateNumber.setText(Plate);
            activityAddCarDataRvin.setText(DataRvin);
            activityAddCarDataEngineNo.setText(EngineNo);
            titlePercent.setText("添加车主");
        }
    }

    @Override
    public void initListener() {

    }

    /**
     * Every exit through here returns all four field texts under "CarName", "Plate", "DataRvin"
     * and "EngineNo". setResult has to run before super.onBackPressed finishes the activity, or
     * the caller never receives it.
     */
    @Override
    public void onBackPressed() {

        Intent intent = new Intent();
        intent.putExtra("CarName", activityAddCarDataCarName.getText().toString());
        intent.putExtra("Plate", activityAddCarDataPlateNumber.getText().toString());
        intent.putExtra("DataRvin", activityAddCarDataRvin.getText().toString());
        intent.putExtra("EngineNo", activityAddCarDataEngineNo.getText().toString());
        setResult(setResult, intent);
        super.onBackPressed();
    }

    @OnClick({R.id.out_percent, R.id.add_percent, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out_percent:
                // No setResult is called first, so the caller gets RESULT_CANCELED with no data
                // Intent, unlike a back press.
                finish();
                break;
            case R.id.btn_next:
                // The checks run in field order and stop at the first empty field, so only one
                // toast appears: if both the plate and engine number are empty, only the plate
                // message shows. Each message is the up_units_write string, then the field's
                // label, then a full-width exclamation mark.
                if (TextUtils.isEmpty(activityAddCarDataCarName.getText().toString())) {
                    ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.save_up_car_car_name) + "！", AddCarDataActivity.this);
                    return;
                }
                if (TextUtils.isEmpty(activityAddCarDataPlateNumber.getText().toString())) {
                    ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.save_up_car_plate_number) + "！", AddCarDataActivity.this);
                    return;
                }
                if (TextUtils.isEmpty(activityAddCarDataRvin.getText().toString())) {
                    ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.save_up_car_rvin) + "！", AddCarDataActivity.this);
                    return;
                }
                if (TextUtils.isEmpty(activityAddCarDataEngineNo.getText().toString())) {
                    ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.save_up_car_engine_no) + "！", AddCarDataActivity.this);
                    return;
                }

                // This is set before onBackPressed so that the reply built there carries REFRESH
                // instead of 0.
                setResult = WoxingApplication.REFRESH;
                onBackPressed();
                break;
        }
    }

}
