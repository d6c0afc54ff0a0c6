/*
 * Shows and edits the user's RV record (car name, plate number, RVIN, engine number), loading it
 * from the presenter and saving it back. On start, initData finds no cached bean and calls
 * myRvInfo; myRvInfoSuccess caches the reply and calls initData again, which fills the four
 * inputs. The save button checks the inputs, then calls saveOrUpdateMyRvInfo. A successful save
 * triggers a fresh fetch, so the screen always shows what the server returned. A single isAddLast
 * flag lets only one request run at a time, and every success or failure callback resets it.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.activity.SaveIndent;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.SaveIndent.SaveUpCarBean;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.contract.SaveIndent.SaveUpCarContract;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.presenter.SaveIndent.SaveUpCarPresenter;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingSample;

public class SaveUpCarActivity extends BaseActivity<SaveUpCarPresenter> implements SaveUpCarContract.View {

    /*local*/
    private boolean isAddLast = true;
    /**
     * Read once, when the activity is created, and sent with both the fetch and the save.
     */
    private String userId = SpUtils.get("id", 0).toString();

    /*Data*/
    private SaveUpCarBean bean;

    @BindView(R.id.out_percent)
    ImageView outPercent;
    @BindView(R.id.title_percent)
    TextView titlePercent;
    @BindView(R.id.add_percent)
    TextView addPercent;
    @BindView(R.id.activity_save_up_car_car_name_top)
    TextView activitySaveUpCarCarNameTop;
    @BindView(R.id.activity_save_up_car_car_name)
    EditText activitySaveUpCarCarName;
    @BindView(R.id.activity_save_up_car_plate_number_top)
    TextView activitySaveUpCarPlateNumberTop;
    @BindView(R.id.activity_save_up_car_plate_number)
    EditText activitySaveUpCarPlateNumber;
    @BindView(R.id.activity_save_up_car_rvin_top)
    TextView activitySaveUpCarRvinTop;
    @BindView(R.id.activity_save_up_car_rvin)
    EditText activitySaveUpCarRvin;
    @BindView(R.id.activity_save_up_car_engine_no)
    EditText activitySaveUpCarEngineNo;
    @BindView(R.id.activity_save_up_car_ll)
    RelativeLayout activitySaveUpCarLl;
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
    @BindView(R.id.activity_save_up_car)
    RelativeLayout activitySaveUpCar;
    /**
     * Keeps initView's title and save-button setup from running more than once.
     */
    private boolean isOneinitView = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_save_up_car;
    }

    @Override
    protected SaveUpCarPresenter loadPresenter() {
        return new SaveUpCarPresenter();
    }

    @Override
    protected void initView() {
        if (isOneinitView) {
            isOneinitView = false;
            titlePercent.setText("我的房车");
            addPercent.setVisibility(View.VISIBLE);
            addPercent.setText("保存");
        }
    }

    @Override
    protected void initListener() {

    }

    /**
     * Shows the status panel as OK, then the loading panel, before fetching. If myRvInfo fails
     * later, that panel is switched back to its error state.
     */
    private void initGetHttp() {
        if (isAddLast) {
            isAddLast = false;
            LoadingSample.statusOk(aLoadingAll, aLoadingAllLl0, aLoadingAllLl0Tv);
            showLoading();
            mPresenter.myRvInfo(userId);
        }
    }

    /**
     * Sends the current text of all four inputs. onViewClicked has already rejected empty ones, so
     * this expects each to be non-empty.
     */
    private void initHttp() {
        if (isAddLast) {
            isAddLast = false;
            showLoading();
            mPresenter.saveOrUpdateMyRvInfo(userId,
                    activitySaveUpCarCarName.getText().toString(),
                    activitySaveUpCarPlateNumber.getText().toString(),
                    activitySaveUpCarRvin.getText().toString(),
                    activitySaveUpCarEngineNo.getText().toString()
            );
        }
    }

    @Override
    protected void initData() {
        // The first call, with no cached bean, fetches. The call from myRvInfoSuccess has a bean
        // set, so it fills the inputs instead.
        if (bean == null) {
            initGetHttp();
        } else {
            try {
                activitySaveUpCarCarName.setText(bean.getMyRvInfo().getCarName());
                activitySaveUpCarPlateNumber.setText(bean.getMyRvInfo().getPlateNumber());
                activitySaveUpCarRvin.setText(bean.getMyRvInfo().getRvin());
                activitySaveUpCarEngineNo.setText(bean.getMyRvInfo().getEngineNo());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    protected void otherViewClick(View view) {

    }

    @Override
    public void saveOrUpdateMyRvInfoSuccess(statusBean result) {
        hideLoading();
        // Reset before the status check, so a rejected save still allows another tap.
        isAddLast = true;
        if (result.getStatus().equals("OK")) {
            // isAddLast was just reset, so this re-fetch is not blocked by the save that just
            // ended.
            initGetHttp();
        } else {
            Customization.CustomizationToastError(result.getError_msg());
        }
    }

    @Override
    public void saveOrUpdateMyRvInfoFail(String Msg) {
        hideLoading();
        isAddLast = true;
        Customization.CustomizationToastError(Msg);
    }

    @Override
    public void myRvInfoSuccess(SaveUpCarBean result) {
        hideLoading();
        isAddLast = true;
        if (result.getStatus().equals("OK")) {
            // Cached before calling initData, because initData only fills the inputs once bean is
            // non-null.
            bean = result;
            initData();
        } else {
            Customization.CustomizationToastError(result.getError_msg());
            // Only a failed fetch puts the status panel back into this state. Save failures just
            // show a toast.
            LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl0, aLoadingAllLl0Tv, 45, 0);
        }
    }

    @Override
    public void myRvInfoFail(String Msg) {
        hideLoading();
        isAddLast = true;
        Customization.CustomizationToastError(Msg);
        LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl0, aLoadingAllLl0Tv, 45, 0);

    }

    @Override
    public void showLoading() {
        LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv, 0, 0);
    }

    @Override
    public void hideLoading() {
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
    }

    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        data.putExtra("address", "");
        // Returns RESULT_OK to the caller with an "address" extra, whether or not anything was
        // saved.
        setResult(RESULT_OK, data);
        super.onBackPressed();
    }

    @OnClick({R.id.out_percent, R.id.add_percent})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out_percent:
                onBackPressed();
                break;
            case R.id.add_percent:

                // Inputs are checked in on-screen order. Only the first empty one is reported, and
                // the method returns before any request is sent. For example, with the name filled
                // and the plate empty, only the plate toast appears.
                if (TextUtils.isEmpty(activitySaveUpCarCarName.getText().toString())) {
                    ToastUtil.setToast(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.save_up_car_car_name) + "！");
                    return;
                } else if (TextUtils.isEmpty(activitySaveUpCarPlateNumber.getText().toString())) {
                    ToastUtil.setToast(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.save_up_car_plate_number) + "！");
                    ToastUtil.setToast("");
                    return;
                } else if (TextUtils.isEmpty(activitySaveUpCarRvin.getText().toString())) {
                    ToastUtil.setToast(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.save_up_car_rvin) + "！");
                    ToastUtil.setToast("");
                    return;
                } else if (TextUtils.isEmpty(activitySaveUpCarEngineNo.getText().toString())) {
                    ToastUtil.setToast(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.save_up_car_engine_no) + "！");
                    ToastUtil.setToast("");
                    return;
                } else {
                    initHttp();
                }
                break;
        }
    }
}
