/*
 * Provides the form for publishing a new trailer room of a resort (type -1) or editing an existing
 * one (type 1), and sends it through SaveUpTuoguaManagePresenter. In edit mode the passed bean
 * pre-fills the labels and the photo list. Yes/no facilities are picked in popups, while car type,
 * bedroom, bathroom and price schedule come back from child activities into onActivityResult.
 * Photos live in the temp list, where an empty string marks the add slot. On submit, isOK
 * validates the fields, and Luban_ys turns each photo into a local File in the parallel files
 * list. next_step polls that list until it is full and then calls initHttp, with the isAddLast
 * flag allowing one request at a time until a presenter callback reopens it.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import androidx.core.content.FileProvider;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.aWoI.widget.photo.NoScrollGridView;
import com.evdafen.wowo.mvp.chooser.popModel;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.CustomizationPublic.TuoguaManageCustomizationPublic;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.PricesBean;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.TuoguaManageBean;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.contract.SaveUpTuoguaManageContract;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.presenter.SaveUpTuoguaManagePresenter;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.photo.GridAdapter;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.homeF.Yueban.activity.updataYuebanActivity;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.File.newFile;
import com.evdafen.wowo.mvp.utils.KeypadTools;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.Time;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingSample;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements the contract's View, so the presenter reports the upload outcome through
 * saveOrUpdateTrailerSuccess or saveOrUpdateTrailerFail.
 */
public class SaveUpTuoguaManageActivity extends BaseActivity<SaveUpTuoguaManagePresenter>
        implements SaveUpTuoguaManageContract.View {

    /**
     * Message code that next_step sends to myHandler when polling gives up, so the loading overlay
     * is closed on the main thread.
     */
    public static final int Up_Ok = 1;
    /**
     * Result codes that child screens return; onActivityResult accepts each only together with
     * request code WoxingApplication.REFRESH.
     */
    public static int SELECTTUOGUAFACILITY_RESULT = 1000;
    public static int SETTUOGUAPRICERESULT = 100;
    public static int SELECTTUOGUATYPERESULT = 101;

    /**
     * Launches the form. Type 1 (edit) attaches the bean and starts for a result with
     * WoxingApplication.REFRESH, so the caller sees the REFRESH result set after a successful
     * save. Type -1 (create) starts without a result and without data. Any other type starts
     * nothing.
     */
    public static void startSaveUpTuoguaManageActivity(Activity activity, int type, String resortId
            , TuoguaManageBean.TrailerRoomsBean data) {
        Intent intent = new Intent(activity, SaveUpTuoguaManageActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("resortId", resortId);
        if (type==1){
            intent.putExtra("data",data);
            activity.startActivityForResult(intent, WoxingApplication.REFRESH);
        }
        else if (type==-1){
            activity.startActivity(intent);
        }
    }
    /**
     * Upload gate: true while no save request is in flight. initHttp clears it, both presenter
     * callbacks set it again, and next_step waits while it is false.
     */
    private boolean isAddLast=true;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.gv_type_icon)
    NoScrollGridView gvTypeIcon;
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
    @BindView(R.id.activity_save_up_tuogua_manage_roomType)
    TextView activitySaveUpTuoguaManageRoomType;
    @BindView(R.id.activity_save_up_tuogua_manage_roomType_ll)
    LinearLayout activitySaveUpTuoguaManageRoomTypeLl;
    @BindView(R.id.activity_save_up_tuogua_manage_roomId)
    EditText activitySaveUpTuoguaManageRoomId;
    @BindView(R.id.activity_save_up_tuogua_manage_area)
    EditText activitySaveUpTuoguaManageArea;
    @BindView(R.id.activity_save_up_tuogua_manage_capacity)
    EditText activitySaveUpTuoguaManageCapacity;
    @BindView(R.id.activity_save_up_tuogua_manage_bed)
    EditText activitySaveUpTuoguaManageBed;
    @BindView(R.id.activity_save_up_tuogua_manage_food)
    EditText activitySaveUpTuoguaManageFood;
    @BindView(R.id.activity_save_up_tuogua_manage_media)
    TextView activitySaveUpTuoguaManageMedia;
    @BindView(R.id.activity_save_up_tuogua_manage_media_ll)
    LinearLayout activitySaveUpTuoguaManageMediaLl;
    @BindView(R.id.activity_save_up_tuogua_manage_network)
    TextView activitySaveUpTuoguaManageNetwork;
    @BindView(R.id.activity_save_up_tuogua_manage_network_ll)
    LinearLayout activitySaveUpTuoguaManageNetworkLl;
    @BindView(R.id.activity_save_up_tuogua_manage_fridge)
    TextView activitySaveUpTuoguaManageFridge;
    @BindView(R.id.activity_save_up_tuogua_manage_fridge_ll)
    LinearLayout activitySaveUpTuoguaManageFridgeLl;
    @BindView(R.id.activity_save_up_tuogua_manage_kitchen)
    TextView activitySaveUpTuoguaManageKitchen;
    @BindView(R.id.activity_save_up_tuogua_manage_kitchen_ll)
    LinearLayout activitySaveUpTuoguaManageKitchenLl;
    @BindView(R.id.activity_save_up_tuogua_manage_oven)
    TextView activitySaveUpTuoguaManageOven;
    @BindView(R.id.activity_save_up_tuogua_manage_oven_ll)
    LinearLayout activitySaveUpTuoguaManageOvenLl;
    @BindView(R.id.activity_save_up_tuogua_manage_carport)
    TextView activitySaveUpTuoguaManageCarport;
    @BindView(R.id.activity_save_up_tuogua_manage_carport_ll)
    LinearLayout activitySaveUpTuoguaManageCarportLl;
    @BindView(R.id.activity_save_up_tuogua_manage_suite)
    TextView activitySaveUpTuoguaManageSuite;
    @BindView(R.id.activity_save_up_tuogua_manage_suite_ll)
    LinearLayout activitySaveUpTuoguaManageSuiteLl;
    @BindView(R.id.activity_save_up_tuogua_manage_bathroom)
    TextView activitySaveUpTuoguaManageBathroom;
    @BindView(R.id.activity_save_up_tuogua_manage_bathroom_ll)
    LinearLayout activitySaveUpTuoguaManageBathroomLl;
    @BindView(R.id.activity_save_up_tuogua_manage_roomRates)
    TextView activitySaveUpTuoguaManageRoomRates;
    @BindView(R.id.activity_save_up_tuogua_manage_roomRates_ll)
    LinearLayout activitySaveUpTuoguaManageRoomRatesLl;
    @BindView(R.id.activity_save_up_tuogua_manage)
    RelativeLayout activitySaveUpTuoguaManage;

    /**
     * Read once when the activity is constructed, with 0 passed as the default, and sent with
     * every save as the user id string.
     */
    private String userId=SpUtils.get("id",0).toString();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_save_up_tuogua_manage;
    }

    @Override
    protected SaveUpTuoguaManagePresenter loadPresenter() {
        return new SaveUpTuoguaManagePresenter();
    }

    @Override
    protected void initView() {
        // Reads the intent and fills the form only on the first call, so later calls keep what the
        // user has typed.
        if (isOneinitView){
            isOneinitView=false;
            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            type = bundle.getInt("type");
            resortId = bundle.getString("resortId");
            switch (type) {
                case -1:
                    title.setText("发布车辆信息");
                    break;
                case 1:
                    title.setText("编辑车辆信息");
                    // Only edit mode replaces data. In create mode it stays the freshly built
                    // empty bean, so setIc starts with just the add slot.
                    data = (TuoguaManageBean.TrailerRoomsBean) bundle.getSerializable("data");
                    edit_setData(data);
                    break;
            }
            // Runs after edit_setData so that, in edit mode, setIc can build the photo list from
            // data's images.
            setIc();
        }
    }

    /**
     * Copies an existing room into the form. Numeric ids are turned into strings with ""+ so they
     * can be sent back unchanged. Flags become labels that initHttp turns back into codes: media
     * "0" shows 无 and anything else shows 电视/电脑, and each int flag shows 无 for 0 and 有 otherwise.
     * For example, network 2 shows 有 and is sent back as "1".
     */
    private void edit_setData(TuoguaManageBean.TrailerRoomsBean model) {
        resortId=""+model.getResortId();
        model_Id=""+model.getId();
        RoomType=""+model.getRoomType();
        GroupName=model.getRoomTypeName();
        activitySaveUpTuoguaManageRoomType.setText(GroupName);//绑定车型
        activitySaveUpTuoguaManageRoomId.setText(model.getRoomId());
        activitySaveUpTuoguaManageArea.setText(model.getArea());
        activitySaveUpTuoguaManageCapacity.setText(""+model.getCapacity());
        activitySaveUpTuoguaManageBed.setText(model.getBed());
        activitySaveUpTuoguaManageFood.setText(model.getFood());
        activitySaveUpTuoguaManageMedia.setText(model.getMedia().equals("0") ? "无" : "电视/电脑");
        activitySaveUpTuoguaManageNetwork.setText(model.getNetwork() == 0 ? "无" : "有");
        activitySaveUpTuoguaManageFridge.setText(model.getFridge() == 0 ? "无" : "有");
        activitySaveUpTuoguaManageKitchen.setText(model.getKitchen() == 0 ? "无" : "有");
        activitySaveUpTuoguaManageOven.setText(model.getOven() == 0 ? "无" : "有");
        activitySaveUpTuoguaManageCarport.setText(model.getCarport() == 0 ? "无" : "有");
        //卧室设施
        Suite=model.getSuite();
        activitySaveUpTuoguaManageSuite.setText(model.getSuiteName());
        //卫生间
        Bathroom=model.getBathroom();
        activitySaveUpTuoguaManageBathroom.setText(model.getBathroomName());
        //拖挂车的价格日期列表
        RoomRates=model.getRoomRates();
        // Turns the stored schedule text into a PricesBean. A null result shows 未设置. Otherwise the
        // label counts the price entries, so 5 entries show 已设置5天. The same bean is later handed
        // to SetTuoguaPriceActivity.
        pricesBean= TuoguaManageCustomizationPublic.getTodayRatesObj(RoomRates);
        if (pricesBean!=null){
            activitySaveUpTuoguaManageRoomRates.setText("已设置"+pricesBean.getPrice().size()+"天");
        }else
            activitySaveUpTuoguaManageRoomRates.setText("未设置");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void otherViewClick(View view) {

    }

    /**
     * Values sent to the presenter that are not read back from labels. model_Id stays empty in
     * create mode, and the success handler uses that to choose the toast text.
     */
    private String RoomRates = "";//排期详细信息
    private String Suite = "";//卧室设施
    private String Bathroom = "";//卫生间设施
    private String RoomType = "";//车型id
    private String GroupName = "";//车型名称
    private String model_Id = "";//编辑的信息暂存

    /**
     * A status of "OK" shows the create or edit toast, sets the result to REFRESH and leaves
     * through onBackPressed, which delivers that result. Any other status shows the server message
     * and keeps the form open for another try.
     */
    @Override
    public void saveOrUpdateTrailerSuccess(statusBean isData) {
        isAddLast=true;
        // Closes the loading overlay that Luban_ys opened with LoadingSample.statusLoading.
        LoadingSample.statusOk( aLoadingAll,aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv) ;
        if (isData.getStatus().equals("OK")) {
            if (TextUtils.isEmpty(model_Id))
                ToastUtil.setToast("信息上传成功");
            else
                ToastUtil.setToast("信息修改成功");
            // Stored in a field because onBackPressed is the single place that calls setResult.
            setResult=WoxingApplication.REFRESH;
            onBackPressed();
        } else {
            Customization.CustomizationToastError(isData.getError_msg());
        }
    }

    @Override
    public void saveOrUpdateTrailerFail(String Msg) {
        // Reopens the gate so pressing save again can send a new request.
        isAddLast=true;
        Customization.CustomizationToastError(Msg);
        LoadingSample.statusOk( aLoadingAll,aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv) ;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Every exit path, whether the back key, the out button or a successful save, runs through
     * here. It hands the photo list and image directory to updataYuebanActivity.isDeleteFile, then
     * returns setResult, which is 0 (RESULT_CANCELED) unless a save succeeded.
     */
    @Override
    public void onBackPressed() {
        updataYuebanActivity.isDeleteFile(temp, IMG_IMAGE_FILE);
        Intent intent = new Intent();
        setResult(setResult, intent);
        super.onBackPressed();
    }

    @OnClick({R.id.btn_next, R.id.out, R.id.add, R.id.activity_save_up_tuogua_manage_roomType_ll,
            R.id.activity_save_up_tuogua_manage_media_ll, R.id.activity_save_up_tuogua_manage_network_ll
            , R.id.activity_save_up_tuogua_manage_fridge_ll, R.id.activity_save_up_tuogua_manage_kitchen_ll
            , R.id.activity_save_up_tuogua_manage_oven_ll, R.id.activity_save_up_tuogua_manage_carport_ll
            , R.id.activity_save_up_tuogua_manage_suite_ll, R.id.activity_save_up_tuogua_manage_bathroom_ll,
            R.id.activity_save_up_tuogua_manage_roomRates_ll
    })
    public void onViewClicked(View view) {
        // Hides the soft keyboard first so it does not cover the popup or the next screen.
        KeypadTools.hideKeyBord(this);
        switch (view.getId()) {
            case R.id.btn_next://保存并发布
                isOK();
                break;
            case R.id.out:
                onBackPressed();
                break;
            case R.id.activity_save_up_tuogua_manage_roomType_ll://选择车型
                // The chosen car type comes back in onActivityResult under SELECTTUOGUATYPERESULT.
                QueryTuoguaTypeActivity.startQueryTuoguaTypeActivity(this,resortId);
                break;
            case R.id.activity_save_up_tuogua_manage_media_ll://多媒体
                // The picked name is written straight into the label and the position is ignored.
                // At submit, initHttp sends "0" for 无 and "1" for any other text.
                mpopModel = new popModel(getResources().getStringArray(R.array.SaveUpTuoguaManage_media)
                        , this, "", new popModel.InfoHint() {
                    @Override
                    public void setOnClickListener(String name, int pos) {
                        activitySaveUpTuoguaManageMedia.setText(name);
                    }
                });
                mpopModel.showAtLocation(SaveUpTuoguaManageActivity.this.getView(), Gravity.NO_GRAVITY, 0, 0);
                break;
            case R.id.activity_save_up_tuogua_manage_network_ll://无线互联网
                // Same yes/no popup pattern for the network, fridge, kitchen, oven and carport
                // rows, each writing to its own label.
                mpopModel = new popModel(getResources().getStringArray(R.array.x_are_no)
                        , this, "", new popModel.InfoHint() {
                    @Override
                    public void setOnClickListener(String name, int pos) {
                        activitySaveUpTuoguaManageNetwork.setText(name);
                    }
                });
                mpopModel.showAtLocation(SaveUpTuoguaManageActivity.this.getView(), Gravity.NO_GRAVITY, 0, 0);
                break;
            case R.id.activity_save_up_tuogua_manage_fridge_ll://冰箱
                mpopModel = new popModel(getResources().getStringArray(R.array.x_are_no)
                        , this, "", new popModel.InfoHint() {
                    @Override
                    public void setOnClickListener(String name, int pos) {
                        activitySaveUpTuoguaManageFridge.setText(name);
                    }
                });
                mpopModel.showAtLocation(SaveUpTuoguaManageActivity.this.getView(), Gravity.NO_GRAVITY, 0, 0);
                break;
            case R.id.activity_save_up_tuogua_manage_kitchen_ll://厨房
                mpopModel = new popModel(getResources().getStringArray(R.array.x_are_no)
                        , this, "", new popModel.InfoHint() {
                    @Override
                    public void setOnClickListener(String name, int pos) {
                        activitySaveUpTuoguaManageKitchen.setText(name);
                    }
                });
                mpopModel.showAtLocation(SaveUpTuoguaManageActivity.this.getView(), Gravity.NO_GRAVITY, 0, 0);
                break;
            case R.id.activity_save_up_tuogua_manage_oven_ll://烤箱
                mpopModel = new popModel(getResources().getStringArray(R.array.x_are_no)
                        , this, "", new popModel.InfoHint() {
                    @Override
                    public void setOnClickListener(String name, int pos) {
                        activitySaveUpTuoguaManageOven.setText(name);
                    }
                });
                mpopModel.showAtLocation(SaveUpTuoguaManageActivity.this.getView(), Gravity.NO_GRAVITY, 0, 0);
                break;
            case R.id.activity_save_up_tuogua_manage_carport_ll://车库
                mpopModel = new popModel(getResources().getStringArray(R.array.x_are_no)
                        , this, "", new popModel.InfoHint() {
                    @Override
                    public void setOnClickListener(String name, int pos) {
                        activitySaveUpTuoguaManageCarport.setText(name);
                    }
                });
                mpopModel.showAtLocation(SaveUpTuoguaManageActivity.this.getView(), Gravity.NO_GRAVITY, 0, 0);
                break;
            case R.id.activity_save_up_tuogua_manage_suite_ll://卧室
                // Kind 1 opens the bedroom chooser with the current Suite ids. The answer returns
                // under SELECTTUOGUAFACILITY_RESULT with type "suite".
                QueryTuoguaFacilityActivity.startQueryTuoguaFacilityActivity(this,1, Suite);
                break;
            case R.id.activity_save_up_tuogua_manage_bathroom_ll://卫生间
                // Kind 2 with the current Bathroom ids. onActivityResult treats any type other
                // than "suite" as bathroom.
                QueryTuoguaFacilityActivity.startQueryTuoguaFacilityActivity(this,2, Bathroom);
                break;
            case R.id.activity_save_up_tuogua_manage_roomRates_ll://排表
                // Passes the current pricesBean, which is null when nothing has been set yet. The
                // edited schedule returns under SETTUOGUAPRICERESULT.
                SetTuoguaPriceActivity.startSetTuoguaPriceActivity(this, 1, -1, "", pricesBean, "", "");
                break;
        }
    }

    /**
     * Checks the labels in screen order and stops at the first empty one. Its toast joins a select
     * or write prefix, the field name and "！". When every label has text and there is a photo, it
     * starts preparing the images.
     */
    public void isOK() {
        if (TextUtils.isEmpty(activitySaveUpTuoguaManageRoomType.getText().toString())) {
            ToastUtil.setToast(getResources().getString(R.string.up_units_select) + getResources().getString(R.string.save_up_tuogua_manage_roomType) + "！");
            return;
        }
        if (TextUtils.isEmpty(activitySaveUpTuoguaManageRoomId.getText().toString())) {
            ToastUtil.setToast(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.save_up_tuogua_manage_roomId) + "！");
            return;
        }
        if (TextUtils.isEmpty(activitySaveUpTuoguaManageArea.getText().toString())) {
            ToastUtil.setToast(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.save_up_tuogua_manage_area) + "！");
            return;
        }
        if (TextUtils.isEmpty(activitySaveUpTuoguaManageCapacity.getText().toString())) {
            ToastUtil.setToast(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.save_up_tuogua_manage_capacity) + "！");
            return;
        }
        if (TextUtils.isEmpty(activitySaveUpTuoguaManageBed.getText().toString())) {
            ToastUtil.setToast(getResources().getString(R.string.up_units_select) + getResources().getString(R.string.save_up_tuogua_manage_bed) + "！");
            return;
        }
        if (TextUtils.isEmpty(activitySaveUpTuoguaManageFood.getText().toString())) {
            ToastUtil.setToast(getResources().getString(R.string.up_units_select) + getResources().getString(R.string.save_up_tuogua_manage_food) + "！");
            return;
        }
        if (TextUtils.isEmpty(activitySaveUpTuoguaManageMedia.getText().toString())) {
            ToastUtil.setToast(getResources().getString(R.string.up_units_select) + getResources().getString(R.string.save_up_tuogua_manage_media) + "！");
            return;
        }
        if (TextUtils.isEmpty(activitySaveUpTuoguaManageNetwork.getText().toString())) {
            ToastUtil.setToast(getResources().getString(R.string.up_units_select) + getResources().getString(R.string.save_up_tuogua_manage_network) + "！");
            return;
        }
        if (TextUtils.isEmpty(activitySaveUpTuoguaManageFridge.getText().toString())) {
            ToastUtil.setToast(getResources().getString(R.string.up_units_select) + getResources().getString(R.string.save_up_tuogua_manage_fridge) + "！");
            return;
        }
        if (TextUtils.isEmpty(activitySaveUpTuoguaManageKitchen.getText().toString())) {
            ToastUtil.setToast(getResources().getString(R.string.up_units_select) + getResources().getString(R.string.save_up_tuogua_manage_kitchen) + "！");
            return;
        }
        if (TextUtils.isEmpty(activitySaveUpTuoguaManageOven.getText().toString())) {
            ToastUtil.setToast(getResources().getString(R.string.up_units_select) + getResources().getString(R.string.save_up_tuogua_manage_oven) + "！");
            return;
        }
        if (TextUtils.isEmpty(activitySaveUpTuoguaManageCarport.getText().toString())) {
            ToastUtil.setToast(getResources().getString(R.string.up_units_select) + getResources().getString(R.string.save_up_tuogua_manage_carport) + "！");
            return;
        }
        if (TextUtils.isEmpty(activitySaveUpTuoguaManageSuite.getText().toString())) {
            ToastUtil.setToast(getResources().getString(R.string.up_units_select) + getResources().getString(R.string.save_up_tuogua_manage_suite) + "！");
            return;
        }
        if (TextUtils.isEmpty(activitySaveUpTuoguaManageBathroom.getText().toString())) {
            ToastUtil.setToast(getResources().getString(R.string.up_units_select) + getResources().getString(R.string.save_up_tuogua_manage_bathroom) + "！");
            return;
        }
        if (TextUtils.isEmpty(activitySaveUpTuoguaManageRoomRates.getText().toString())) {
            ToastUtil.setToast(getResources().getString(R.string.up_units_select) + getResources().getString(R.string.save_up_tuogua_manage_roomRates) + "！");
            return;
        }
        // A one-entry list is taken to hold only the empty add slot, meaning no photo has been
        // chosen.
        if (temp.size()==1) {
            ToastUtil.setToast("请至少选择1张图片!");
            return;
        }
        Luban_ys();
    }

    /**
     * type: -1 create, 1 edit. data: the bean being edited, or an empty bean in create mode.
     * is_position: -1 means a new photo is appended, and 0 or more is the index of the photo being
     * replaced.
     */
    private String resortId = "";//资源id
    private int type = -1;//种类
    private boolean isOneinitView=true;//只执行一次
    private TuoguaManageBean.TrailerRoomsBean data=new TuoguaManageBean.TrailerRoomsBean();//旧资料
    /**
     * Target path for the next camera shot, regenerated on each grid tap.
     */
    private String IMG_IMAGE;
    private PricesBean pricesBean;
    private GridAdapter adapter;
    /**
     * Photo slots shown by the grid, either a local path or an http URL. The empty "" add slot is
     * kept at the end.
     */
    private List<String> temp;
    /**
     * Passed as the third popModel argument for the photo popups and never changed here.
     */
    private String nData="";
    private popModel mpopModel;
    private int is_position = -1;//-1 添加 >=0 修改
    private static final int CAMERA_REQUEST_CODE = 2;//拍照
    private static final int SEARCH_ADDRESS_REQUEST_CODE = 3;
    private static final int ALBUM_CHOOSE_INT_CODE = 4;
    /**
     * Request code passed to requestPermissions when the camera permission is missing.
     */
    private static final int REQUEST_CODE_CAMERA = 123;
    /**
     * Result code returned by onBackPressed, set to WoxingApplication.REFRESH only after a
     * successful save.
     */
    private int setResult=0;

    /**
     * Builds temp and binds it to the grid. In edit mode, the image URLs are copied, and an add
     * slot is appended only when there are fewer than 3. For example, 2 images give [u1, u2, ""],
     * while 3 images give [u1, u2, u3]. The adapter is created once around this same list, so
     * later changes only need notifyDataSetChanged.
     */
    private void setIc() {
        if (data.getImages() != null && data.getImages().size() > 0) {//编辑模式下
            temp = new ArrayList<>();
            for (int i = 0; i < data.getImages().size(); i++) {
                temp.add(data.getImages().get(i).getImgUrl());
            }
            if (temp.size() < 3)
                temp.add("");
        }
        // Still null here only when the edit bean had no images, as in create mode.
        if (temp == null) {//初始化
            temp = new ArrayList<>();
            temp.add("");
        }
        if (adapter == null) {
            adapter = new GridAdapter(this, temp,4);
        }
        // Transparent selector so a tap on a tile shows no highlight.
        gvTypeIcon.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gvTypeIcon.setAdapter(adapter);
        gvTypeIcon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                KeypadTools.hideKeyBord(SaveUpTuoguaManageActivity.this);
                L.i(getClass(), "position=" + position + "temp.size()=" + temp.size());
                // A fresh timestamp-based name per tap, so each shot writes its own file instead
                // of overwriting an earlier photo.
                IMG_IMAGE= WoxingApplication.IMG_DIR + Time.getsjhm() + ".jpg";
                // Tapping the empty slot offers camera (position 0) or multi-pick from the gallery
                // (position 1). Both append, so is_position is reset to -1.
                if (temp.get(position).isEmpty()) {
                    mpopModel = new popModel(getResources().getStringArray(R.array.ic_no_source)
                            , SaveUpTuoguaManageActivity.this, nData, new popModel.InfoHint() {
                                @Override
                                public void setOnClickListener(String name, int pos) {
                                    switch (pos) {
                                        case 0:
                                            is_position = -1;
                                            getPersimmions();
                                            break;
                                        case 1:
                                            is_position = -1;
                                            getiamge();
                                            break;
                                    }

                                }
                            });
                    mpopModel.showAtLocation(SaveUpTuoguaManageActivity.this.getView(), Gravity.NO_GRAVITY, 0, 0);
                } else {
                    // Tapping an existing photo matches the chosen text. 拍摄 and 从手机选择 replace this
                    // slot by recording its index. 查看 only records the index. 删除 removes the
                    // photo.
                    mpopModel = new popModel(getResources().getStringArray(R.array.ic_exist_source)
                            , SaveUpTuoguaManageActivity.this, nData, new popModel.InfoHint() {
                                @Override
                                public void setOnClickListener(String name, int pos) {
                                    switch (name) {
                                        case "拍摄":
                                            is_position = position;
                                            getPersimmions();
                                            break;
                                        case "从手机选择":
                                            is_position = position;
                                            getiamge1();
                                            break;
                                        case "查看":
                                            is_position = position;
                                            break;
                                        case "删除":
                                            // Deletes the photo's file through newFile.DeleteFile
                                            // and drops the slot, then restores the add slot if
                                            // the new last entry is a photo. For example, [a, b,
                                            // c] minus b gives [a, c, ""], while [a, ""] minus a
                                            // gives [""].
                                            newFile.DeleteFile(temp.get(position), IMG_IMAGE_FILE);
                                            temp.remove(position);
                                            if (!temp.get(temp.size() - 1).isEmpty()) {
                                                L.i(getClass(), "size=" + temp.size());
                                                temp.add("");
                                            }
                                            adapter.notifyDataSetChanged();
                                            break;
                                    }
                                }
                            });
                    mpopModel.showAtLocation(SaveUpTuoguaManageActivity.this.getView(), Gravity.NO_GRAVITY, 0, 0);
                }
            }
        });
    }

    /**
     * err counts failed polling rounds in next_step. temp_size is the number of non-empty photo
     * slots that must each end with a File.
     */
    private int err=0;//验证次数
    private int temp_size=0;//数量

    /**
     * Opens the loading overlay and rebuilds files with one null per photo. Each null is filled
     * asynchronously: an http URL is downloaded through Glide on its own thread, and a local path
     * is compressed by Luban. Slots are written at the temp index i, which matches the files
     * position because the empty add slot sits last. next_step is started at once and waits for
     * the nulls to be filled.
     */
    private void Luban_ys() {
        LoadingSample.statusLoading( aLoadingAll,aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv, 0, 0) ;
        err=0;
        temp_size=0;
        files=new ArrayList<>();
        for (int i = 0; i < temp.size(); i++) {
            if (temp.get(i).equals("")) {

            }
            else {
                // A null marks the slot as pending, and the poller treats any remaining null as
                // not ready.
                files.add(null);
                temp_size++;
                // Any entry containing "http" (https included) is treated as remote and must be
                // downloaded to a File before upload.
                if (temp.get(i).contains("http")) {//网络地址转本地
                    final int index=i;
                    final int fileIndex=i;
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // downloadOnly(...).get() blocks until Glide has a file, which is
                                // why it runs on its own thread. If it throws, the slot stays
                                // null.
                                files.set(fileIndex,Glide.with(SaveUpTuoguaManageActivity.this)
                                        .load(temp.get(index))
                                        .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                        .get());
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            } catch (ExecutionException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                } else {
                    File tem=new File(temp.get(i));
                    final int index=i;
                    Luban.with(SaveUpTuoguaManageActivity.this)
                            .load(tem)
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                }
                                @Override
                                public void onSuccess(File file) {
                                    // Only a successful compression fills the slot. onError leaves
                                    // it null, so next_step then ends by timeout instead of
                                    // uploading.
                                    files.set(index, file);
                                }

                                @Override
                                public void onError(Throwable e) {

                                }
                            }).launch();
                }
            }
        }
        next_step();
    }
    /**
     * Request code for the single-image pick that replaces the photo at is_position.
     */
    private static final int COMPRESS_REQUEST_CODE = 0x800;
    /**
     * Created as a field on the main thread, so handleMessage runs on the main thread and can
     * touch the loading views. It reacts only to Up_Ok, which closes the overlay when polling
     * gives up.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case Up_Ok:
                    LoadingSample.statusOk( aLoadingAll,aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv) ;
                    break;
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Polls on a background thread every 500 ms. The upload starts once every photo slot holds a
     * File and the gate is open. After 61 failed checks, about 30 seconds of sleeping, it gives up
     * and posts Up_Ok so the overlay closes.
     */
    private void next_step(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (true){
                    // The size check already holds once Luban_ys has added its placeholders, so in
                    // practice readiness depends on the null check and on isAddLast.
                    if (files.size()==temp_size
                            &&isAddLast
                            &&!files.contains(null)){
                        // Called on the polling thread, not the main thread.
                        initHttp();
                        break;
                    }
                    else {
                        err++;
                        if (err>60){
                            Message message = new Message();
                            // Up_Ok is the only case myHandler handles.
                            message.what = Up_Ok;
                            myHandler.sendMessage(message);
                            break;
                        }
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }).start();
    }
    /**
     * Parallel to temp's photo entries: position i receives the prepared File for temp entry i,
     * replaced by a new list on every submit.
     */
    List<File> files=new ArrayList<>();
    /**
     * Checking and clearing isAddLast here means a single poll leads to a single request until a
     * callback reopens it. Each yes/no label is mapped so that 无 gives "0" and any other text
     * gives "1". For example, media 电视/电脑 becomes "1". model_Id is passed as-is and is empty when
     * creating.
     */
    private void initHttp(){
        if(isAddLast){
            isAddLast=false;
            mPresenter.saveOrUpdateTrailer(files,model_Id,resortId,userId,RoomType
                    ,activitySaveUpTuoguaManageRoomId.getText().toString()
                    ,activitySaveUpTuoguaManageArea.getText().toString()
                    ,activitySaveUpTuoguaManageCapacity.getText().toString()
                    ,activitySaveUpTuoguaManageBed.getText().toString()
                    ,activitySaveUpTuoguaManageFood.getText().toString()
                    ,activitySaveUpTuoguaManageMedia.getText().toString().equals("无") ? "0" : "1"
                    ,activitySaveUpTuoguaManageNetwork.getText().toString().equals("无") ? "0" : "1"
                    ,activitySaveUpTuoguaManageFridge.getText().toString().equals("无") ? "0" : "1"
                    ,activitySaveUpTuoguaManageKitchen.getText().toString().equals("无") ? "0" : "1"
                    ,activitySaveUpTuoguaManageOven.getText().toString().equals("无") ? "0" : "1"
                    ,activitySaveUpTuoguaManageCarport.getText().toString().equals("无") ? "0" : "1"
                    ,Suite,Bathroom,RoomRates);
        }
    }


    /**
     * From Android M onward, camera access is a runtime permission. When it is already granted,
     * the camera opens at once. Otherwise only the permission request is made here. Below M, the
     * camera opens directly.
     */
    private void getPersimmions() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<>();
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }

            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), REQUEST_CODE_CAMERA);
            } else {
                getPatIamge();
            }
        } else {
            getPatIamge();
        }
    }

    //拍照
    public void getPatIamge() {
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //通过FileProvider创建一个content类型的Uri
            imageUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(IMG_IMAGE));
        } else {
            imageUri = Uri.fromFile(new File(IMG_IMAGE));
        }
        Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        newFile file = new newFile();
        // Called with the image directory before the camera is launched.
        file.File(IMG_IMAGE_FILE);
        takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(takeIntent, CAMERA_REQUEST_CODE);
    }

    /***
     * 多选图片
     */
    public Object getiamge() {
        // Limits the selection to 4 minus the current list size, add slot included. For example,
        // temp [a, ""] allows 2 more. The picks come back under request code 0, and the method
        // always returns null.
        BoxingConfig config = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG).withMaxCount(4-temp.size());
        Boxing.of(config).withIntent(this, BoxingActivity.class).start(this, 0);
        return null;
    }

    /***
     * 单选图片
     */
    public Object getiamge1() {
        // Allows a single image. onActivityResult uses it only to replace the slot at is_position.
        BoxingConfig singleImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG);
        Boxing.of(singleImgConfig).withIntent(this, BoxingActivity.class).start(this, COMPRESS_REQUEST_CODE);
        return null;
    }
    //图片上传文件夹存储
    private String IMG_IMAGE_FILE = WoxingApplication.IMG_DIR;
    /**
     * Handles two kinds of results. RESULT_OK comes from the gallery and the camera (request codes
     * 0, CAMERA_REQUEST_CODE and COMPRESS_REQUEST_CODE). The custom result codes come from the
     * child form screens and are paired with request code WoxingApplication.REFRESH.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Returns early when the grid or adapter is not ready, since the photo branches below
            // update both.
            if (null == gvTypeIcon || null == adapter)
                return;
            gvTypeIcon.setVisibility(View.VISIBLE);
            // Read for every OK result, but used only by the gallery branches. The camera branch
            // uses IMG_IMAGE instead.
            final ArrayList<BaseMedia> medias = Boxing.getResult(data);
            if (requestCode == 0) {
                // Appends the picked paths through the shared helper with the same limit of 4 as
                // the grid.
                updataYuebanActivity.getBaseMediaString(medias, temp, 4);
                adapter.notifyDataSetChanged();
            }
            if (requestCode == CAMERA_REQUEST_CODE) {
                // When replacing, the old photo's file is deleted before the new shot takes its
                // index. Otherwise the shot is appended through the helper.
                if (is_position >= 0) {
                    newFile.DeleteFile(temp.get(is_position), IMG_IMAGE_FILE);
                    temp.set(is_position, IMG_IMAGE);
                } else {
                    updataYuebanActivity.getBaseMediaString(IMG_IMAGE, temp, 4);
                }
                adapter.notifyDataSetChanged();
            }
            // Ignored unless a slot was chosen for replacement, because this picker is opened only
            // from an existing photo.
            if (requestCode == COMPRESS_REQUEST_CODE&&is_position >= 0) {
                newFile.DeleteFile(temp.get(is_position), IMG_IMAGE_FILE);
                temp.set(is_position, medias.get(0).getPath());
                adapter.notifyDataSetChanged();
            }
        }
        // State "1" confirms a selection. The returned id string is kept for upload and the
        // display name fills the label, so bedroom and bathroom stay in the same id and name form
        // as in edit mode.
        if (resultCode == SELECTTUOGUAFACILITY_RESULT && requestCode == WoxingApplication.REFRESH) {
            String type = data.getStringExtra("type");
            String state = data.getStringExtra("state");
            if (state.equals("1")) {
                if (type.equals("suite")) {//卧室
                    Suite = data.getStringExtra("data");
                    String SuiteName = data.getStringExtra("dataName");
                    activitySaveUpTuoguaManageSuite.setText(SuiteName);
                } else {
                    Bathroom = data.getStringExtra("data");
                    String BathroomName = data.getStringExtra("dataName");
                    activitySaveUpTuoguaManageBathroom.setText(BathroomName);
                }
            }
        }

        // Keeps the returned schedule for the next visit to the price screen and shows its day
        // count. RoomRates is the bean's JSON with the leading {"price": and the final character
        // removed, leaving just the array. For example, {"price":[{...}]} becomes [{...}].
        if (resultCode == SETTUOGUAPRICERESULT && requestCode == WoxingApplication.REFRESH) {//价格设置
            pricesBean=null;
            pricesBean=new PricesBean();
            pricesBean = (PricesBean) data.getSerializableExtra("pricesBean");
            if (pricesBean!=null) {
                activitySaveUpTuoguaManageRoomRates.setText("已设置"+pricesBean.getPrice().size() + "天");
                RoomRates = WoxingApplication.toJson(pricesBean);
                RoomRates = RoomRates.replace("{\"price\":", "");
                RoomRates = RoomRates.substring(0, RoomRates.length() - 1);
            }
        }

        // Applied only when a non-empty name came back. The locals shadow the fields, which is why
        // the fields are assigned through this.
        if (resultCode == SELECTTUOGUATYPERESULT && requestCode == WoxingApplication.REFRESH) {//车型
            String RoomType = data.getStringExtra("RoomType");
            String GroupName = data.getStringExtra("GroupName");
            if (!GroupName.isEmpty()) {
                this.RoomType = RoomType;
                this.GroupName = GroupName;
                activitySaveUpTuoguaManageRoomType.setText(GroupName);//绑定车型
            }
        }
    }
}
