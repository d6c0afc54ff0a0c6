/*
 * Collects the details and up to four photos of a second-hand vehicle listing, then submits them
 * through the presenter as a new listing or an edit of an existing one. The list temp holds the
 * grid's photo paths or URLs plus an empty string for the add slot, and the grid, the pickers,
 * onActivityResult and the upload all read and change it. On submit, Luban_ys turns each entry
 * into a File on background threads, next_step polls until every slot is filled, and initHttp
 * sends the form. The presenter then calls publishUsedcarsSuccess or publishUsedcarsFail, which
 * reopen the isAddLast gate and hide the loading overlay.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.activity;

import android.Manifest;
import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.evdafen.wowo.mvp.homeF.Changjia.bean.QueryUserFangCheDetailsBean2;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.SaveUpChangjiaCarBean;
import com.evdafen.wowo.mvp.homeF.Changjia.contract.SaveUpChangjiaCarContract;
import com.evdafen.wowo.mvp.homeF.Changjia.presenter.SaveUpChangjiaCarPresenter;
import com.evdafen.wowo.mvp.homeF.Rich_Text.activity.RichText222Activity;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.photo.GridAdapter;
import com.evdafen.wowo.mvp.homeF.Yueban.activity.updataYuebanActivity;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
import com.evdafen.wowo.mvp.utils.File.newFile;
import com.evdafen.wowo.mvp.utils.KeypadTools;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.Time;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingSample;
import com.evdafen.wowo.service.MyLocationServiceService;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutionException;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class SaveUpChangjiaCarActivity extends BaseActivity<SaveUpChangjiaCarPresenter> implements SaveUpChangjiaCarContract.SaveUpChangjiaCarView {
    private static final int ALBUM_CHOOSE_INT_CODE = 4;
    private static final int REQUEST_CODE_CAMERA = 123;
    private static final int CAMERA_REQUEST_CODE = 2;
    private static final int SEARCH_ADDRESS_REQUEST_CODE = 3;
    private static final int COMPRESS_REQUEST_CODE = 2048;
    /**
     * Gate for submission: initHttp only calls the presenter while this is true and clears it
     * first, and both presenter callbacks set it back, so a second tap cannot start a parallel
     * upload. next_step also waits for it to be true.
     */
    private boolean isAddLast = true;
    private String longitude = "116.4";
    private String latitude = "39.9";
    private String address = "";
    /**
     * Read once when the activity object is built, from the stored "id" value with 0 as the
     * default, and sent unchanged with every submission.
     */
    private String userId = SpUtils.get("id", 0).toString();

    /**
     * Empty means a new listing. It is filled from the loaded model in edit mode and from the
     * server's reply after a successful publish, and the out button and publishUsedcarsSuccess
     * branch on whether it is empty.
     */
    private String model_id = "";
    private String is_ic = "";
    private String nData = "";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_changjia_fang_che_saveup;
    }
    private int transmission;
    private int fuelType;
    @Override
    protected SaveUpChangjiaCarPresenter loadPresenter() {
        return new SaveUpChangjiaCarPresenter();
    }

    /**
     * type -1 新  type 1 编辑
     *
     * @param activity
     * @param type
     * @param data
     */
    public static void startSaveUpChangjiaCarActivity(Activity activity, int type, QueryUserFangCheDetailsBean2.DataBean data) {
        // Type 1 (edit) puts the model in the extras and starts for result with
        // WoxingApplication.REFRESH, so the caller can learn of a change. Type -1 (new) starts
        // without a result, and any other type starts nothing.
        Intent intent = new Intent(activity, SaveUpChangjiaCarActivity.class);
        intent.putExtra("type", type);
        if (type == 1) {
            intent.putExtra("data", data);
            activity.startActivityForResult(intent, WoxingApplication.REFRESH);
        } else if (type == -1) {
            activity.startActivity(intent);
        }
    }

    /**
     * Read from the "type" extra in initView. -1 is a new listing and 1 is an edit.
     */
    private int type = -1;

    @Override
    protected void initView() {
        // The guard makes the body run once per instance, so a later initView call does not reset
        // the form, the intent data or the grid.
        if (isOneinitView) {
            isOneinitView = false;
            Calendar calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            monthOfYear = calendar.get(Calendar.MONTH);
            dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
            hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);

            // Stored coordinates and address are loaded only when the location service has a city
            // and no address is set yet. Otherwise the title shows a failure text and the field
            // defaults stay.
            if (MyLocationServiceService.city != null) {
                //现在的代码意思：如果当前页面上没有填写坐标信息
                if (TextUtils.isEmpty(address)) {
                    longitude = SpUtils.get("Longitude", "116.4").toString();
                    latitude = SpUtils.get("Latitude", "116.4").toString();
                    address = SpUtils.get("address", "").toString();
                }
            } else {
                title.setText("定位失败");
            }
            // This assumes the launcher always supplies extras, as startSaveUpChangjiaCarActivity
            // does, because getExtras() is used without a null check.
            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            type = bundle.getInt("type");
            // Only type 1 replaces the empty data bean with the passed model, so setIc below
            // builds the grid from that model's banner images in edit mode and from an empty list
            // otherwise.
            switch (type) {
                case -1:
                    title.setText("发布二手车辆信息");
                    break;
                case 1:
                    title.setText("编辑二手车辆信息");
                    // Any exception while filling the form is printed and ignored, so a partly
                    // filled form is still shown.
                    data = (QueryUserFangCheDetailsBean2.DataBean) bundle.getSerializable("data");
                    try {
                        edit_setData(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
            setIc();
        }
    }

    /**
     * Fills every form field from the model and also keeps transmission and fuelType as codes,
     * because initHttp sends those codes, not the label text.
     */
    private void edit_setData(QueryUserFangCheDetailsBean2.DataBean model) throws Exception {
        model_id = model.getModel().getId() + "";
        activityChangjiacarSaveupRvName.setText(model.getModel().getRvName() + "");
        activityChangjiacarSaveupBodyLength.setText(model.getModel().getBodyLength() + "");
        activityChangjiacarSaveupBodyWidth.setText(model.getModel().getBodyWidth() + "");
        activityChangjiacarSaveupBodyHeight.setText(model.getModel().getBodyHeight() + "");
        activityChangjiacarSaveupModel.setText(
                model.getModel().getModel() + "");
        activityChangjiacarSaveupSeatingCapacity.setText(model.getModel().getSeatingCapacity() + "");
        activityChangjiacarSaveupBedspace.setText(model.getModel().getBedspace() + "");
        activityChangjiacarSaveupDriveType.setText(model.getModel().getDriveType() + "");
        // Code 0 shows manual ("手动") and any other value shows automatic ("自动").
        activityChangjiacarSaveupTransmission.setText(model.getModel().getTransmission() == 0 ? "手动" : "自动");
        transmission = model.getModel().getTransmission();
        // Codes map 0 to petrol, 1 to diesel and any other value to electric. For example,
        // fuelType 2 shows "电力" and is kept as 2.
        activityChangjiacarSaveupFuelType.setText(model.getModel().getFuelType() == 0 ? "汽油" : (model.getModel().getFuelType() == 1 ? "柴油" : "电力"));
        fuelType = model.getModel().getFuelType();
        activityChangjiacarSaveupSeePrice.setText(model.getModel().getSellingPrice());
        activityChangjiacarSaveupEmissionStandard.setText(model.getModel().getEmissionStandard());
        activityChangjiacarSaveupPhone.setText(model.getModel().getPhone());
    }

    //gv上传
    @BindView(R.id.gv_type_icon)
    NoScrollGridView gvTypeIcon;
    private GridAdapter adapter;
    TimePickerDialog timePickerDialog;
    private int year;
    private int monthOfYear;
    private int dayOfMonth;
    private int hourOfDay;
    private int minute;
    private popModel mpopModel;
    private String IMG_IMAGE;
    /**
     * The folder that new camera photos are written to, also passed to newFile.DeleteFile and
     * isDeleteFile when photos are removed or the screen is left.
     */
    private String IMG_IMAGE_FILE = WoxingApplication.IMG_DIR;
    /**
     * Paths or URLs shown in the photo grid. The empty string marks the add slot, which the delete
     * branch keeps at the end of the list.
     */
    private List<String> temp;
    /**
     * Starts as an empty bean so setIc can call getBannerList in new mode, and is replaced by the
     * passed model in edit mode.
     */
    private QueryUserFangCheDetailsBean2.DataBean data = new QueryUserFangCheDetailsBean2.DataBean();
    /**
     * Result code sent back in onBackPressed. It stays 0, which is Activity.RESULT_CANCELED,
     * unless a REFRESH result arrives in onActivityResult.
     */
    private int setResult = 0;

    private void setIc() {
        // In edit mode each banner URL is copied into temp, and an add slot is appended only when
        // fewer than three images exist. For example, 2 banners give [url1, url2, ""], and 3
        // banners give three URLs with no add slot.
        if (data.getBannerList() != null && data.getBannerList().size() > 0) {
            temp = new ArrayList<>();
            for (int i = 0; i < data.getBannerList().size(); i++) {
                temp.add(data.getBannerList().get(i).getImageUrl());
            }
            if (temp.size() < 3) {
                temp.add("");
            }
        }
        // In new mode, or when the model has no banners, the grid starts with just the add slot.
        if (temp == null) {
            temp = new ArrayList<>();
            temp.add("");
        }
        // The adapter is built once with a limit of 4 and holds temp, so later changes to temp are
        // shown by calling notifyDataSetChanged.
        if (adapter == null) {
            adapter = new GridAdapter(this, temp, 4);
        }
        gvTypeIcon.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gvTypeIcon.setAdapter(adapter);
        // Tapping an item hides the keyboard and then opens a popup that depends on the item: an
        // empty slot offers capture or album, and a filled one offers delete, capture, single pick
        // or view.
        gvTypeIcon.setOnItemClickListener((adapterView, view, position, dd) -> {
            KeypadTools.hideKeyBord(this);
            L.i(getClass(), "position=" + position + "temp.size()=" + temp.size());
            // A new timestamp-based file name is chosen on every tap, and getPatIamge and
            // onActivityResult both use this path for the camera photo.
            IMG_IMAGE = WoxingApplication.IMG_DIR + Time.getsjhm() + ".jpg";
            // For the add slot the choice is read by index (0 camera, 1 album), and is_position -1
            // tells onActivityResult to append instead of replace.
            if (temp.get(position).isEmpty()) {
                mpopModel = new popModel(getResources().getStringArray(R.array.ic_no_source), SaveUpChangjiaCarActivity.this, nData,
                        new popModel.InfoHint() {
                            @Override
                            public void setOnClickListener(String name, int index) {
                                switch (index) {
                                    case 0://拍摄
                                        is_position = -1;//上传模式
                                        getPersimmions();
                                        break;
                                    case 1://从手机选择
                                        is_position = -1;//上传模式
                                        getiamge();
                                        break;
                                }
                            }
                        });
                mpopModel.showAtLocation(getView(), Gravity.NO_GRAVITY, 0, 0);
            } else {
                mpopModel = new popModel(getResources().getStringArray(R.array.ic_exist_source), SaveUpChangjiaCarActivity.this, nData,
                        new popModel.InfoHint() {
                            @Override
                            public void setOnClickListener(String name, int index) {
                                // For a filled slot the choice is matched by its label text, so
                                // these cases must match the strings in R.array.ic_exist_source.
                                switch (name) {
                                    case "删除":
                                        // The file is deleted before its entry is removed from
                                        // temp, because the path is read from temp at that
                                        // position.
                                        newFile.DeleteFile(temp.get(position), IMG_IMAGE_FILE);
                                        temp.remove(position);
                                        // After a removal, an add slot is appended again when the
                                        // new last entry is a real photo. For example, [a, b, c,
                                        // d] minus b becomes [a, c, d, ""].
                                        if (!temp.get(temp.size() - 1).isEmpty()) {
                                            L.i(getClass(), "size=" + temp.size());
                                            temp.add("");
                                        }
                                        adapter.notifyDataSetChanged();
                                        break;
                                    case "拍摄":
                                        is_position = position;//编辑模式
                                        getPersimmions();
                                        break;
                                    case "从手机选择":
                                        is_position = position;//编辑模式
                                        getiamge1();
                                        break;
                                    case "查看":
                                        is_position = position;//编辑模式
                                        break;
                                }
                            }
                        });
                mpopModel.showAtLocation(getView(), Gravity.NO_GRAVITY, 0, 0);
            }
        });
    }

    /**
     * Index of the grid entry that a camera or single-pick result replaces, or -1 to add a new
     * entry. It is set just before each picker is opened.
     */
    private int is_position = -1;

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void otherViewClick(View view) {

    }

    @Override
    public void publishUsedcarsSuccess(SaveUpChangjiaCarBean isData) {
        // Reopens the submission gate and hides the loading overlay before the reply is checked,
        // so both an "OK" reply and an error reply leave the form usable.
        isAddLast = true;
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
        if (isData.getStatus().equals("OK")) {
            int isxg = 0;
            // Whether model_id was empty before this reply decides between the created and updated
            // messages, and isxg (0 or 1) passes that to the next screen.
            if (TextUtils.isEmpty(model_id)) {
                ToastUtil.setToast("车辆信息上传成功");
            } else {
                ToastUtil.setToast("车辆信息修改成功");
                isxg = 1;
            }
            // The id returned by the server replaces model_id, so the next submit from this screen
            // is treated as an edit of the same listing.
            model_id = isData.getData().getId() + "";
            // Moves on to the rich-text screen with mode 4, the edit flag, the listing id and the
            // model's HTML content.
            RichText222Activity.next_Html(this, 4, isxg, model_id, data.getHtmlcontext());
        } else {
            Customization.CustomizationToastError(isData.getError_msg());
        }
    }

    @Override
    public void publishUsedcarsFail(String Msg) {
        // Like the success path, this reopens the gate and hides the overlay so the user can
        // submit again.
        isAddLast = true;
        Customization.CustomizationToastError(Msg);
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 自定义物理返回键
     */
    @Override
    public void onBackPressed() {
        // Runs before the screen finishes, both for the hardware back key and for the out button,
        // which calls this method.
        updataYuebanActivity.isDeleteFile(temp, IMG_IMAGE_FILE);
        Intent intent = new Intent();
        // setResult passes either 0 or REFRESH back to the activity that started this screen for
        // result.
        setResult(setResult, intent);
        super.onBackPressed();
    }

    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.out)
    ImageButton out;
    /**
     * Set to false after the first initView call so the setup there runs only once.
     */
    private boolean isOneinitView = true;
    @BindView(R.id.activity_changjiacar_saveup)
    RelativeLayout activityChangjiacarSaveup;

    @BindView(R.id.a_loading_all)
    RelativeLayout aLoadingAll;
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
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.activity_changjiacar_saveup_model)
    EditText activityChangjiacarSaveupModel;
    @BindView(R.id.activity_changjiacar_saveup_bodyLength)
    EditText activityChangjiacarSaveupBodyLength;
    @BindView(R.id.activity_changjiacar_saveup_bodyWidth)
    EditText activityChangjiacarSaveupBodyWidth;
    @BindView(R.id.activity_changjiacar_saveup_bodyHeight)
    EditText activityChangjiacarSaveupBodyHeight;
    @BindView(R.id.activity_changjiacar_saveup_emissionStandard)
    EditText activityChangjiacarSaveupEmissionStandard;
    @BindView(R.id.activity_changjiacar_saveup_rvName)
    EditText activityChangjiacarSaveupRvName;
    @BindView(R.id.activity_changjiacar_saveup_driveType)
    EditText activityChangjiacarSaveupDriveType;
    @BindView(R.id.activity_changjiacar_saveup_seatingCapacity)
    EditText activityChangjiacarSaveupSeatingCapacity;
    @BindView(R.id.activity_changjiacar_saveup_bedspace)
    EditText activityChangjiacarSaveupBedspace;
    @BindView(R.id.activity_changjiacar_saveup_seePrice)
    EditText activityChangjiacarSaveupSeePrice;
    @BindView(R.id.activity_changjiacar_saveup_phone)
    EditText activityChangjiacarSaveupPhone;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.activity_changjiacar_saveup_transmission)
    TextView activityChangjiacarSaveupTransmission;
    @BindView(R.id.activity_changjiacar_saveup_fuelType)
    TextView activityChangjiacarSaveupFuelType;
    @OnClick({R.id.btn_next, R.id.out, R.id.activity_changjiacar_saveup_transmission, R.id.activity_changjiacar_saveup_fuelType, R.id.add})
    public void onViewClicked(View view) {
        KeypadTools.hideKeyBord(this);
        // R.id.add is bound here but reaches the default branch, so tapping it only hides the
        // keyboard.
        switch (view.getId()) {
            case R.id.btn_next:
                isOK();
                break;
            case R.id.activity_changjiacar_saveup_transmission:
                mpopModel = new popModel(getResources().getStringArray(R.array.changjia_transmission), SaveUpChangjiaCarActivity.this, "", new popModel.InfoHint() {
                    @Override
                    public void setOnClickListener(String name, int index) {
                        // The popup index becomes the code sent to the server, so the order of
                        // R.array.changjia_transmission decides the code of each option.
                        transmission = index;
                        activityChangjiacarSaveupTransmission.setText(name);
                    }
                });
                mpopModel.showAtLocation(getView(), Gravity.NO_GRAVITY, 0, 0);
                break;
            case R.id.activity_changjiacar_saveup_fuelType:
                mpopModel = new popModel(getResources().getStringArray(R.array.changjia_fuelType), SaveUpChangjiaCarActivity.this, "", new popModel.InfoHint() {
                    @Override
                    public void setOnClickListener(String name, int index) {
                        // As with transmission, the position in R.array.changjia_fuelType becomes
                        // the fuel code sent in initHttp.
                        fuelType = index;
                        activityChangjiacarSaveupFuelType.setText(name);
                    }
                });
                mpopModel.showAtLocation(getView(), Gravity.NO_GRAVITY, 0, 0);
                break;
            case R.id.out:
                // A new listing with no server id leaves at once. Once model_id is set, by edit
                // mode or an earlier successful publish, a confirmation dialog is shown first.
                if (TextUtils.isEmpty(model_id)) {
                    onBackPressed();
                } else {
                    DialogUtil.getAlertDialog(this, "是否放弃当前编辑？", new DialogUtil.AlertDialogListener() {
                        @Override
                        public void positiveButtonClick(DialogInterface dialog, int which) {
                            onBackPressed();
                        }

                        @Override
                        public void negativeButtonClick(DialogInterface dialog, int which) {

                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    public void isOK() {
        // Checks the fields in screen order and stops at the first empty one, showing a toast made
        // from the shared prefix string plus that field's name. Only when all are filled and a
        // photo exists does compression and upload start.
        if (TextUtils.isEmpty(activityChangjiacarSaveupRvName.getText().toString())) {
            ToastUtil.setToast(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.up_changjia_rvName) + "！");
        } else if (TextUtils.isEmpty(activityChangjiacarSaveupBodyLength.getText().toString())) {
            ToastUtil.setToast(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.up_changjia_bodyLength) + "！");
        } else if (TextUtils.isEmpty(activityChangjiacarSaveupBodyWidth.getText().toString())) {
            ToastUtil.setToast(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.up_changjia_bodyWidth) + "！");
        } else if (TextUtils.isEmpty(activityChangjiacarSaveupBodyHeight.getText().toString())) {
            ToastUtil.setToast(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.up_changjia_bodyHeight) + "！");
        } else if (TextUtils.isEmpty(activityChangjiacarSaveupModel.getText().toString())) {
            ToastUtil.setToast(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.up_changjia_model) + "！");
        } else if (TextUtils.isEmpty(activityChangjiacarSaveupSeatingCapacity.getText().toString())) {
            ToastUtil.setToast(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.up_changjia_seatingCapacity) + "！");
        } else if (TextUtils.isEmpty(activityChangjiacarSaveupBedspace.getText().toString())) {
            ToastUtil.setToast(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.up_changjia_bedspace) + "！");
        } else if (TextUtils.isEmpty(activityChangjiacarSaveupDriveType.getText().toString())) {
            ToastUtil.setToast(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.up_changjia_driveType) + "！");
        } else if (TextUtils.isEmpty(activityChangjiacarSaveupTransmission.getText().toString())) {
            ToastUtil.setToast(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.up_changjia_transmission) + "！");
        } else if (TextUtils.isEmpty(activityChangjiacarSaveupFuelType.getText().toString())) {
            ToastUtil.setToast(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.up_changjia_fuelType) + "！");
        } else if (TextUtils.isEmpty(activityChangjiacarSaveupSeePrice.getText().toString())) {
            ToastUtil.setToast(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.up_changjia_seePrice) + "！");
        } else if (TextUtils.isEmpty(activityChangjiacarSaveupEmissionStandard.getText().toString())) {
            ToastUtil.setToast(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.up_changjia_emissionStandard) + "！");
        } else if (TextUtils.isEmpty(activityChangjiacarSaveupPhone.getText().toString())) {
            ToastUtil.setToast(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.up_changjia_phone) + "！");
        } else if (temp.size() == 1) {
            ToastUtil.setToast("请至少选择1张图片!");
        } else {
            Luban_ys();
        }
    }

    /**
     * err counts the 500 ms polls in next_step, and temp_size counts the non-empty grid entries
     * that files must fill.
     */
    private int err = 0;
    private int temp_size = 0;
    /**
     * Upload slots filled from background threads. Each non-empty grid entry gets a null
     * placeholder that its download or compression then fills.
     */
    List<File> files = new ArrayList<>();

    private void Luban_ys() {
        // Shows the loading overlay and resets the counters and files, so a retry after a failure
        // or timeout starts clean.
        LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv, 0, 0);
        err = 0;
        temp_size = 0;
        files = new ArrayList<>();
        // The index i in temp is also used as the index in files. These line up only while every
        // photo comes before the empty add slot, which the delete branch keeps true.
        for (int i = 0; i < temp.size(); i++) {
            if (!temp.get(i).equals("")) {
                files.add(null);
                temp_size++;
                // Entries containing "http" are remote images already on the server. They are
                // downloaded at full size on a new thread, because Glide's get() blocks until the
                // file is ready.
                if (temp.get(i).contains("http")) {
                    final int index = i;
                    final int fileIndex=i;
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Download errors are only printed and leave this slot null, so
                                // next_step keeps waiting until its timeout.
                                files.set(fileIndex, Glide.with(SaveUpChangjiaCarActivity.this)
                                        .load(temp.get(index))
                                        .downloadOnly(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL).get());
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            } catch (ExecutionException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                } else {
                    // Local files are compressed with Luban. Its callbacks fill the slot
                    // asynchronously, so this loop returns before any compression has finished.
                    final File file = new File(temp.get(i));
                    final int compressIndex = i;
                    Luban.with(this)
                            .load(file)
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File fle) {
                                    // 压缩成功后调用，返回压缩后的图片文件
                                    files.set(compressIndex, fle);
                                }

                                // A failed compression fills nothing, which leaves its slot null
                                // and lets the next_step wait run until it times out.
                                @Override
                                public void onError(Throwable e) {
                                }
                            }).launch();
                }
            }
        }
        // Called right after the jobs are launched, without waiting, since next_step does its
        // waiting on its own thread.
        next_step();
    }

    private void next_step() {
        // Waiting runs on a worker thread so the UI stays responsive while the downloads and
        // compressions finish.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The loop continues while the slot count differs from temp_size, the gate is
                // closed or any slot is still null.
                while (files.size() != temp_size || !isAddLast || !isFilesNULL(files)) {
                    err++;
                    // The check comes after the increment, so the 61st failed poll gives up after
                    // 60 sleeps of 500 ms, about 30 seconds. Up_Ok then only hides the overlay and
                    // nothing is sent.
                    if (err > 60) {
                        Message message = new Message();
                        message.what = Up_Ok;
                        myHandler.sendMessage(message);
                        return;
                    }
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // This runs on the worker thread, so the presenter call starts there, not on the
                // main thread.
                initHttp();
            }
        }).start();
    }

    /**
     * Returns true when no element is null, meaning every slot is ready. An empty list also
     * returns true.
     */
    public static boolean isFilesNULL(List<File> files) {
        for (int i = 0; i < files.size(); i++) {
            if (files.get(i) == null) {
                return false;
            }
        }
        return true;
    }

    public static final int Up_Ok = 1;
    /**
     * The handler is created with the activity, on the main thread, so handleMessage can change
     * the loading views after the worker thread posts from next_step.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case Up_Ok:
                    LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    private void initHttp() {
        // The gate is closed before the request so that a repeated call does nothing until a
        // presenter callback opens it again.
        if (isAddLast) {
            isAddLast = false;
            // transmission and fuelType are sent as their number codes as strings. For example,
            // the second fuel option becomes "1". model_id is empty for a new listing.
            mPresenter.publishUsedcars(files,
                    model_id,
                    userId,
                    activityChangjiacarSaveupRvName.getText().toString(),
                    activityChangjiacarSaveupBodyLength.getText().toString(),
                    activityChangjiacarSaveupBodyWidth.getText().toString(),
                    activityChangjiacarSaveupBodyHeight.getText().toString(),
                    transmission+"",
                    fuelType+"",
                    activityChangjiacarSaveupSeatingCapacity.getText().toString(),
                    activityChangjiacarSaveupBedspace.getText().toString(),
                    activityChangjiacarSaveupModel.getText().toString(),
                    activityChangjiacarSaveupDriveType.getText().toString(),
                    activityChangjiacarSaveupSeePrice.getText().toString(),
                    activityChangjiacarSaveupEmissionStandard.getText().toString(),
                    activityChangjiacarSaveupPhone.getText().toString());
        }
    }

    //判断是否android 6.0 大于需要主动获取权限
    private void getPersimmions() {
        // From Android 6.0 the camera permission is checked at runtime. If it is missing, only the
        // request is made here and the camera is not opened, and it is opened directly when the
        // permission is held or on older versions.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<>();
            // 相机
            addPermission(permissions, Manifest.permission.CAMERA);
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), REQUEST_CODE_CAMERA);
            } else {
                getPatIamge();
            }
        } else {
            getPatIamge();
        }
    }

    private boolean addPermission(ArrayList<String> permissionsList, String permission) {
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission);
            return true;
        } else {
            return false;
        }
    }

    //调用照相
    public void getPatIamge() {
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(this, getPackageName() + ".provider",
                    new File(IMG_IMAGE));
        } else {
            imageUri = Uri.fromFile(new File(IMG_IMAGE));
        }
        Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Called with the photo folder before the camera starts, which writes its image to the
        // IMG_IMAGE path set in the grid click handler.
        new newFile().File(IMG_IMAGE_FILE);
        takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(takeIntent, CAMERA_REQUEST_CODE);
    }

    //获取相册
    public Object getiamge() {
        BoxingConfig config = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG);
        // The pick limit is 4 minus the current list size. For example, [a, ""] allows 4 - 2 = 2
        // more photos.
        config.withMaxCount(4 - temp.size());
        Boxing.of(config).withIntent(SaveUpChangjiaCarActivity.this, BoxingActivity.class)
                .start(SaveUpChangjiaCarActivity.this, 0);
        return null;
    }

    //得到单张相册
    public Object getiamge1() {
        BoxingConfig singleImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG);
        // A single pick uses COMPRESS_REQUEST_CODE, so onActivityResult replaces the entry at
        // is_position instead of appending.
        Boxing.of(singleImgConfig).withIntent(SaveUpChangjiaCarActivity.this, BoxingActivity.class)
                .start(SaveUpChangjiaCarActivity.this, COMPRESS_REQUEST_CODE);
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results change the grid, and the guard skips the update if the grid or
        // adapter is not ready yet.
        if (resultCode == RESULT_OK) {
            if (gvTypeIcon == null || adapter == null) {
                return;
            }
            gvTypeIcon.setVisibility(View.VISIBLE);
            // The Boxing result is read for every successful result, but only the album branches
            // below use it.
            ArrayList<BaseMedia> medias = Boxing.getResult(data);
            // Request code 0 matches the literal used by getiamge. The chosen files are merged
            // into temp with the same limit of 4 used by the grid adapter.
            if (requestCode == 0) {
                updataYuebanActivity.getBaseMediaString(medias, temp, 4);
                adapter.notifyDataSetChanged();
            }
            if (requestCode == CAMERA_REQUEST_CODE) {
                // When is_position is 0 or more, the old file at that slot is deleted and replaced
                // by the new photo path. -1 appends through the shared helper instead.
                if (is_position >= 0) {
                    newFile.DeleteFile(temp.get(is_position), IMG_IMAGE_FILE);
                    temp.set(is_position, IMG_IMAGE);
                } else {
                    updataYuebanActivity.getBaseMediaString(IMG_IMAGE, temp, 4);
                }
                adapter.notifyDataSetChanged();
            }
            // A single pick only replaces an existing slot, so the result is ignored when
            // is_position is -1.
            if (requestCode == COMPRESS_REQUEST_CODE) {
                if (is_position >= 0) {
                    newFile.DeleteFile(temp.get(is_position), IMG_IMAGE_FILE);
                    temp.set(is_position, medias.get(0).getPath());
                    adapter.notifyDataSetChanged();
                }
            }
        }
        // When a screen started with request code REFRESH returns REFRESH, that code is kept for
        // setResult and this screen closes, passing the refresh to whoever launched it.
        if (resultCode == WoxingApplication.REFRESH) {
            if (requestCode == WoxingApplication.REFRESH) {
                setResult = WoxingApplication.REFRESH;
                onBackPressed();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate and links the @BindView fields and onViewClicked to
        // this activity's views.
        ButterKnife.bind(this);
    }
}
