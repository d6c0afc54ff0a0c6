/*
 * Lets the user look up a vehicle by plate number through the presenter, or add a new one, and
 * hands the choice back to the screen that opened it. Callers start it with
 * startSelectCarMaintainActivity, and initView copies the extras into fields once. initHttp sends
 * one lookup at a time, guarded by isAddLast; userRvInfoSuccess and userRvInfoFail release the
 * guard, and a successful result is shown through setData. The close icon, picking the shown
 * vehicle and a saved new vehicle all end in onBackPressed. onBackPressed packs plateNumber, type
 * and either the bean or the four vehicle fields into the result, using the result code held in
 * setResult.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.activity.SaveIndent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.SaveIndent.SelectCarMaintainBean;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.contract.SaveIndent.SelectCarMaintainContract;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.presenter.SaveIndent.SelectCarMaintainPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingSample;

/*
* 选择车辆
* */
public class SelectCarMaintainActivity extends BaseActivity<SelectCarMaintainPresenter> implements SelectCarMaintainContract.View{
    /**
     * True while no lookup is pending. initHttp clears it and both presenter callbacks set it
     * back, so extra taps during a request are ignored.
     */
    private boolean isAddLast = true;
    /**
     * Makes the body of initView run only on its first call.
     */
    private boolean isOneinitView = true;
    /**
     * Request code passed to startActivityForResult. Callers match it in their own
     * onActivityResult.
     */
    public static int SelectCarMaintainActivity_return = 1991;

    @BindView(R.id.out_percent)
    ImageView outPercent;
    @BindView(R.id.title_percent)
    TextView titlePercent;
    @BindView(R.id.add_percent)
    TextView addPercent;
    @BindView(R.id.activity_select_car_owner_plate_number)
    EditText activitySelectCarOwnerPlateNumber;
    @BindView(R.id.activity_select_car_owner_click)
    TextView activitySelectCarOwnerClick;
    @BindView(R.id.activity_select_car_owner_click_ll)
    LinearLayout activitySelectCarOwnerClickLl;
    @BindView(R.id.activity_select_car_owner_data_name)
    TextView activitySelectCarOwnerDataName;
    @BindView(R.id.activity_select_car_owner_data_msg)
    TextView activitySelectCarOwnerDataMsg;
    @BindView(R.id.activity_select_car_owner_data_owner_phone)
    TextView activitySelectCarOwnerDataOwnerPhone;
    @BindView(R.id.activity_select_car_owner_data_ll)
    LinearLayout activitySelectCarOwnerDataLl;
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
    @BindView(R.id.activity_select_car_owner)
    RelativeLayout activitySelectCarOwner;

    /**
     * Starts as the extra passed in and is overwritten with the field's text on every search
     * attempt. It is returned to the caller on every exit.
     */
    private String plateNumber;
    private int selectCarMaintaintype;


    /**
     * The vehicle details passed in are forwarded to AddCarDataActivity and replaced by its
     * result. They are returned only when type is 2.
     */
    private String CarName;
    private String Plate;
    private String DataRvin;
    private String EngineNo;

    /**
     * Latest lookup result that had a user. setData shows it, and it is returned when type is 1.
     */
    private SelectCarMaintainBean bean;
    //按返回键以后，这些配置都要返回
    private int setResult = 0;//0空   REFRESH修改
    private int type = 0;// 0空  1数据  2车型

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_car_maintain;
    }

    @Override
    protected SelectCarMaintainPresenter loadPresenter() {
        return new SelectCarMaintainPresenter();
    }

    /**
     * The extra keys here must match the ones initView reads. The result keys in onBackPressed are
     * a separate, capitalised set.
     */
    public static void startSelectCarMaintainActivity(Activity activity,String plateNumber,int selectCarMaintaintype, String CarName,String Plate, String DataRvin,  String EngineNo){
        Intent intent=new Intent(activity,SelectCarMaintainActivity.class);
        intent.putExtra("plateNumber",plateNumber);
        intent.putExtra("selectCarMaintaintype",selectCarMaintaintype);

        intent.putExtra("carName",CarName);
        intent.putExtra("plate",Plate);
        intent.putExtra("dataRvin",DataRvin);
        intent.putExtra("engineNo",EngineNo);

        activity.startActivityForResult(intent,SelectCarMaintainActivity_return);
    }

    @Override
    protected void initView() {
        if(isOneinitView){
            isOneinitView=false;

            Intent intent=getIntent();
            Bundle bundle = intent.getExtras();
            plateNumber=bundle.getString("plateNumber");
            selectCarMaintaintype=bundle.getInt("selectCarMaintaintype");

            CarName=bundle.getString("carName");
            Plate=bundle.getString("plate");
            DataRvin=bundle.getString("dataRvin");
            EngineNo=bundle.getString("engineNo");

            titlePercent.setText("维修联盟列表");
            activitySelectCarOwnerPlateNumber.setText(plateNumber);
            // The result panel stays hidden until a lookup succeeds.
            activitySelectCarOwnerDataLl.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {

    }

    private void initHttp(){
        // The field is read before the empty check, so an empty search still replaces plateNumber
        // with an empty string that is later returned.
        plateNumber=activitySelectCarOwnerPlateNumber.getText().toString();
        if(TextUtils.isEmpty(plateNumber)){
            ToastUtil.setToast("请输入车牌号！");
        }else{
            if(isAddLast){
                isAddLast=false;
                showLoading();
                // Hides the previous result while the new request loads.
                activitySelectCarOwnerDataLl.setVisibility(View.GONE);
                mPresenter.userRvInfo(plateNumber);
            }
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Fills the result panel from bean. If any getter throws, the exception is printed, and the
     * fields after it keep their earlier text while the panel stays visible.
     */
    private void setData(){
        if(bean!=null){
            activitySelectCarOwnerDataLl.setVisibility(View.VISIBLE);
            try {
                //主数据
                activitySelectCarOwnerDataName.setText(bean.getData().getUser().getName());
                // Shows the plate and car name joined by a bar, e.g. plate ABC and car X give
                // "ABC|X".
                activitySelectCarOwnerDataMsg.setText(bean.getData().getPlateNumber()+"|"+bean.getData().getCarName());
                activitySelectCarOwnerDataOwnerPhone.setText(bean.getData().getUser().getPhone());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void otherViewClick(View view) {

    }

    @Override
    public void userRvInfoSuccess(SelectCarMaintainBean isData) {
        // Releases the loading state and the guard before checking the status, so an error status
        // still allows a new search.
        hideLoading();
        isAddLast=true;
        // An OK status with no data or no user shows nothing and keeps the previous bean.
        if(isData.getStatus().equals("OK")){
            if(isData.getData()!=null){
                if(isData.getData().getUser()!=null){
                    bean=null;
                    bean=isData;
                    setData();
                }
            }
        }else{
            Customization.CustomizationToastError(isData.getError_msg());
        }
    }

    @Override
    public void userRvInfoFail(String Msg) {
        // Same reset as on success, so the user can retry after a failure.
        hideLoading();
        isAddLast=true;
        Customization.CustomizationToastError(Msg);
    }

    @Override
    public void showLoading() {
        // Uses the ll2 progress group of the shared loading overlay. hideLoading restores the same
        // group.
        LoadingSample.statusLoading(aLoadingAll,aLoadingAllLl2,aLoadingAllLl2Pb,aLoadingAllLl2Tv,0,0);
    }

    @Override
    public void hideLoading() {
        LoadingSample.statusOk(aLoadingAll,aLoadingAllLl2,aLoadingAllLl2Pb,aLoadingAllLl2Tv);
    }


    @Override
    public void onBackPressed() {
        // Builds the result for the caller. Back presses and the close icon arrive here with type
        // 0, which sends only the plate and the type.
        Intent intent=new Intent();
        intent.putExtra("plateNumber",plateNumber);
        //0空  1数据  2车型
        intent.putExtra("type",type);
        switch (type){
            case 1:
                intent.putExtra("bean",bean);
                break;
            case 2:
                intent.putExtra("CarName",CarName);
                intent.putExtra("Plate",Plate);
                intent.putExtra("DataRvin",DataRvin);
                intent.putExtra("EngineNo",EngineNo);
                break;
        }
        // setResult stays 0 (Activity.RESULT_CANCELED) unless a vehicle was picked or added. The
        // result must be set before super finishes the activity.
        setResult(setResult,intent);
        super.onBackPressed();
    }

    @OnClick({R.id.out_percent, R.id.add_percent, R.id.activity_select_car_owner_click, R.id.activity_select_car_owner_click_ll,R.id.activity_select_car_owner_data_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out_percent:
                onBackPressed();
                break;
            case R.id.activity_select_car_owner_click://按车牌号查询
                initHttp();
                break;
            case R.id.activity_select_car_owner_click_ll://添加车辆
                // The new vehicle comes back through onActivityResult with
                // AddCarDataActivity_return.
                AddCarDataActivity.startAddCarDataActivity(this,CarName,Plate,DataRvin,EngineNo);
                break;
            case R.id.activity_select_car_owner_data_ll://选中查询到的车辆 type 1
                // Tapping the shown lookup result picks it. The bean is returned with REFRESH.
                setResult=WoxingApplication.REFRESH;
                type=1;
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a REFRESH result for the add-vehicle request is handled. Any other result leaves
        // this screen open.
        if(resultCode==WoxingApplication.REFRESH){
            if(requestCode==AddCarDataActivity.AddCarDataActivity_return){
                CarName=data.getStringExtra("CarName");
                Plate=data.getStringExtra("Plate");
                DataRvin=data.getStringExtra("DataRvin");
                EngineNo=data.getStringExtra("EngineNo");

                setResult=WoxingApplication.REFRESH;
                type=2;
                // Closes at once, so the newly added vehicle goes straight to the caller as type
                // 2.
                onBackPressed();
            }
        }
    }
}
