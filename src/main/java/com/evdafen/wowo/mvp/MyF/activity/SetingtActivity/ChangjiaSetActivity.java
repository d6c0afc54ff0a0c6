/*
 * Drives a manufacturer-certification form: it prefills the fields and four image slots from the
 * server, lets the user replace each slot's image by camera or album, validates the form and
 * submits it through ChangjiaSetPresenter. The first initData call runs initHttp(), and
 * SuccessMfrsgetInfo copies the saved info into the views and the ic_01..ic_04 fields. Picking an
 * image records the slot in is_nyg_ic; onActivityResult then compresses or crops the result into
 * the path held in IMG_IMAGE, startmHandler polls for that file, and mHandler redraws the slot.
 * Submitting runs isOk, which turns the four slot values into files on background threads and
 * calls initHttp with them through mHandler_ok. Both requests share the isAddLast flag, so only
 * one is in flight at a time.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.bean.Setingt.ChangjiaDataBean;
import com.evdafen.wowo.mvp.MyF.bean.Setingt.ChangjiaSetBean;
import com.evdafen.wowo.mvp.MyF.contract.Setingt.ChangjiaSetContract;
import com.evdafen.wowo.mvp.MyF.presenter.Setingt.ChangjiaSetPresenter;
import com.evdafen.wowo.mvp.chooser.popModel;
import com.evdafen.wowo.mvp.homeF.Changjia.activity.QueryPinpaiActivity;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.addwowo.SearchAddressActivity;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.mvp.db.DbDatafromJson;
import com.evdafen.wowo.mvp.utils.Boxing.BoxingUcropImg;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
import com.evdafen.wowo.mvp.utils.File.newFile;
import com.evdafen.wowo.mvp.utils.KeypadTools;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.Time;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingStatus;
import com.evdafen.wowo.service.MyLocationServiceService;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 厂家认证
 */

public class ChangjiaSetActivity extends BaseActivity<ChangjiaSetPresenter> implements ChangjiaSetContract.ChangjiaSetView {
    /**
     * Key for caching the certification status in the local db. SuccessMfrsAuthentication writes 2
     * under it, and the submit button reads it back to decide whether to ask for confirmation
     * first.
     */
    public static String CHANGJIASETACTIVITY_CACHE_NAME = "ChangjiaSetActivity";

    /**
     * Target path for the image being picked now. isOk_Ic sets a fresh file under the app image
     * dir each time the chooser opens, the slot-4 album crop repoints it at the picked file, and
     * startmHandler polls for whatever path it holds.
     */
    private String IMG_IMAGE;
    /**
     * Guard shared by both network calls. It is cleared when a request is sent and set back in
     * every success and failure callback, so a second call while one is pending does nothing. For
     * example, a submit that arrives while the info fetch is still pending is dropped.
     */
    private boolean isAddLast = true;
    /**
     * isICOK compares local files against 1024*1024 times this value, so 2 allows up to 2,097,152
     * bytes.
     */
    private int MANUFACTURERSSETACTIVITY_SIZE = 2;//上传图片大小上限（M）
    private String nData = "";
    /**
     * Read once when the activity object is built, so a later change to the stored id is not seen
     * by this screen.
     */
    private String userId = SpUtils.get("id", 0).toString();
    /**
     * Each slot holds either a server image value from setMyData or a local path under
     * IMG_IMAGE_FILE. isICOK and getMyFile tell the two apart by whether the value contains that
     * directory path. Slots run 1 to 4 as in is_nyg_ic, and mfrsAuthentication receives them in
     * the same order.
     */
    private String ic_01 = "";
    private String ic_02 = "";
    private String ic_03 = "";
    private String ic_04 = "";

    /**
     * Fallback coordinates, kept as strings. They are sent if the location service has no city and
     * the user never picks an address. initView, the address search result and setMyData overwrite
     * them.
     */
    private String latitude = "39.9";
    private String longitude = "116.4";
    private String address = "";

    /**
     * Slot (1 to 4) whose image is being replaced. The click handler sets it before the chooser
     * opens, and onActivityResult and mHandler read it later, so a result always goes to the last
     * slot clicked.
     */
    private int is_nyg_ic = 1;

    /**
     * Selection codes sent to the server as strings. The chooser dialogs store the picked row
     * index and setMyData stores the server's number, so a row's position in its string array is
     * the value that gets sent.
     */
    private String identityType = "1";
    private String isAgent = "1";
    private String mfrsType = "0";
    /**
     * Brand code from the brand search result or the saved info. Only the brand name is shown on
     * screen; this code is what gets submitted.
     */
    private String brandType = "";

    /**
     * Makes initData fetch the saved info only on its first call.
     */
    private boolean isOneinitData = true;

    /**
     * Fires once the waiting thread in isOk has seen four non-null files in fs, and submits the
     * first four entries; what == 3 tells the user that an image could not be downloaded.
     */
    Handler mHandler_ok = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2) {
                // getMyFile leaves the four files at indexes 0 to 3 with nulls after them, so
                // these are the slots in order. The Handler belongs to the activity's main thread,
                // so the views read by initHttp are accessed on that thread.
                initHttp(fs.get(0), fs.get(1), fs.get(2), fs.get(3));
            } else if (msg.what == 3) {
                ToastUtil.setToast("图片下载失败，请重试！");
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Files built by getMyFile for submission. The list is replaced each time isOk passes
     * validation, and both the polling thread and mHandler_ok read it.
     */
    private List<File> fs = new ArrayList<>();

    /**
     * Directory for images made locally. A slot value containing this path counts as local;
     * anything else counts as remote.
     */
    private String IMG_IMAGE_FILE = WoxingApplication.IMG_DIR;
    /**
     * Created on the activity's thread, so the polling thread in startmHandler hands its result
     * back here to touch the views. On USERIMG_CODE it hides the loading view and redraws only the
     * ImageView of slot is_nyg_ic from that slot's value.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case USERIMG_CODE:
                    LoadingStatus.Operation_Ok(aLoadingLoadDialog);
                    switch (is_nyg_ic) {
                        case 1:
                            MeCustomization.MwCustomizationMap(ic_01, getApplicationContext(), activityChangjiaSetIc1);
                            break;
                        case 2:
                            MeCustomization.MwCustomizationMap(ic_02, getApplicationContext(), activityChangjiaSetIc2);
                            break;
                        case 3:
                            MeCustomization.MwCustomizationMap(ic_03, getApplicationContext(), activityChangjiaSetIc3);
                            break;
                        case 4:
                            MeCustomization.MwCustomizationMap(ic_04, getApplicationContext(), activityChangjiaSetIc4);
                            break;
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_changjia_set;
    }

    @Override
    protected ChangjiaSetPresenter loadPresenter() {
        return new ChangjiaSetPresenter();
    }

    @Override
    protected void initView() {
        title.setText("厂家认证");
        // The location service's last fix is copied only while address is empty, so an address
        // already chosen or loaded is kept. With no fix, the coordinates stay at their defaults
        // and the field shows a failure text.
        if (MyLocationServiceService.city != null) {
            if (address.isEmpty()) {
                longitude = MyLocationServiceService.longitude + "";
                latitude = MyLocationServiceService.latitude + "";
                address = MyLocationServiceService.address;
            }
            activityChangjiaSetContactAddress.setText(address);
        } else {
            activityChangjiaSetContactAddress.setText("定位失败");
        }

    }

    @Override
    protected void initListener() {

    }

    /**
     * Fetches the saved certification info for the user. It does nothing while isAddLast is false;
     * the reply comes back in SuccessMfrsgetInfo or FailMfrsgetInfo, and both reset the flag.
     */
    private void initHttp() {
        if (isAddLast) {
            isAddLast = false;
            mPresenter.mfrsgetInfo(userId);
            L.i(getClass(), userId);
        }

    }

    @Override
    protected void initData() {
        if (isOneinitData) {
            isOneinitData = false;
            initHttp();
        }
    }

    @Override
    protected void otherViewClick(View view) {

    }

    @Override
    public void SuccessMfrsAuthentication(ChangjiaSetBean isData) {
        // Runs after the submit. It hides the loading view and frees isAddLast on every reply. On
        // status "OK" it caches status 2, so the next submit tap goes straight to isOk, then
        // leaves through onBackPressed, which also deletes the slot images.
        LoadingStatus.Operation_Ok(aLoadingLoadDialog);
        isAddLast = true;
        if (isData.getStatus().equals("OK")) {
            DbDatafromJson.setDataString(CHANGJIASETACTIVITY_CACHE_NAME, 2, db);
            ToastUtil.setToast("厂家认证中！");
            onBackPressed();
        } else Customization.CustomizationToastError(isData.getError_msg());
    }

    @Override
    public void SuccessMfrsgetInfo(ChangjiaDataBean isData) {
        // Fills the form only when status is "OK" and info is present. Otherwise the form keeps
        // what initView set, and no message is shown.
        isAddLast = true;
        if (isData.getStatus().equals("OK") && isData.getMfrsInfo() != null)
            setMyData(isData.getMfrsInfo(), isData.getBrandName());
    }

    @Override
    public void FailMfrsAuthentication(String Msg) {
        // Failure path of the submit. It hides the loading view shown by initHttp(files) and frees
        // isAddLast so the user can submit again.
        LoadingStatus.Operation_Ok(aLoadingLoadDialog);
        isAddLast = true;
        Customization.CustomizationToastError(Msg);
    }

    @Override
    public void FailMfrsgetInfo(String Msg) {
        // No loading view was shown for the info fetch, so only the flag is reset and the error is
        // shown.
        isAddLast = true;
        Customization.CustomizationToastError(Msg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick(value = {R.id.btn_next, R.id.out,
            R.id.activity_changjia_set_brandType, R.id.activity_changjia_set_contactAddress, R.id.activity_changjia_set_type, R.id.activity_changjia_set_isAgent, R.id.activity_changjia_set_identityType,
            R.id.activity_changjia_set_ic1, R.id.activity_changjia_set_ic2, R.id.activity_changjia_set_ic3, R.id.activity_changjia_set_ic4})
    public void onViewClicked(View view) {
        // The keyboard is hidden first for every handled click, before the branch runs.
        KeypadTools.hideKeyBord(this);
        switch (view.getId()) {
            case R.id.out:
                onBackPressed();
                break;
            case R.id.btn_next:
                // Status read from the local cache; missing or empty data counts as 0. Value 3
                // asks for confirmation before isOk, because the dialog warns that changing the
                // info means waiting for certification again. Values 0, 1, 2 and 4 submit at once,
                // and any other value does nothing.
                int ChangjiaType = 0;
                DbDatafromJson dbDatafromJson = DbDatafromJson.getDataString(CHANGJIASETACTIVITY_CACHE_NAME, db);
                if (dbDatafromJson != null && !TextUtils.isEmpty(dbDatafromJson.getData()))
                    ChangjiaType = Integer.valueOf(dbDatafromJson.getData());
                switch (ChangjiaType) {
                    case 3:
                        DialogUtil.getAlertDialog(this, "您已经是认证厂家，是否确认修改信息，修改后需要重新等等认证！", new DialogUtil.AlertDialogListener() {
                            @Override
                            public void positiveButtonClick(DialogInterface dialog, int which) {
                                isOk();
                            }

                            @Override
                            public void negativeButtonClick(DialogInterface dialog, int which) {

                            }
                        });
                        break;
                    case 0:
                    case 1:
                    case 2:
                    case 4:
                        isOk();
                        break;
                }
                break;
            // The three chooser dialogs below each show the picked row's text and store its index
            // as a string. For example, picking the first row stores "0".
            case R.id.activity_changjia_set_isAgent:
                final String[] data = getResources().getStringArray(R.array.changjia_isAgent);

                DialogUtil.DialogRadio_Box_NoCancel(this, data, getResources().getString(R.string.changjia_isAgent), new DialogUtil.AlertDialogListener() {
                    @Override
                    public void positiveButtonClick(DialogInterface dialog, int which) {
                        activityChangjiaSetIsAgent.setText(data[which]);
                        isAgent = which + "";
                    }

                    @Override
                    public void negativeButtonClick(DialogInterface dialog, int which) {

                    }
                });
                break;
            case R.id.activity_changjia_set_type:
                final String[] data2 = getResources().getStringArray(R.array.changjia_mfrsType);

                DialogUtil.DialogRadio_Box_NoCancel(this, data2, getResources().getString(R.string.changjia_type), new DialogUtil.AlertDialogListener() {
                    @Override
                    public void positiveButtonClick(DialogInterface dialog, int which) {
                        activityChangjiaSetType.setText(data2[which]);
                        mfrsType = which + "";
                    }

                    @Override
                    public void negativeButtonClick(DialogInterface dialog, int which) {

                    }
                });
                break;
            case R.id.activity_changjia_set_identityType:
                final String[] data3 = getResources().getStringArray(R.array.changjia_identification);

                DialogUtil.DialogRadio_Box_NoCancel(this, data3, getResources().getString(R.string.changjia_identityType), new DialogUtil.AlertDialogListener() {
                    @Override
                    public void positiveButtonClick(DialogInterface dialog, int which) {
                        activityChangjiaSetIdentityType.setText(data3[which]);
                        identityType = which + "";
                    }

                    @Override
                    public void negativeButtonClick(DialogInterface dialog, int which) {

                    }
                });
                break;
            case R.id.activity_changjia_set_brandType:
                // The brand search replies with WoxingApplication.REFRESH rather than RESULT_OK.
                // Its reply sets both the shown brand name and brandType.
                intent = new Intent(this, QueryPinpaiActivity.class);
                startActivityForResult(intent, SEARCH_PIN_PAI_CODE);
                break;
            case R.id.activity_changjia_set_contactAddress:
                // Passes the current address and coordinates so the search page can start from
                // them. A RESULT_OK reply replaces all three.
                intent = new Intent(this, SearchAddressActivity.class);
                intent.putExtra("address", address);
                intent.putExtra("latitude", latitude);
                intent.putExtra("longitude", longitude);
                intent.putExtra("type", "-1");
                intent.putExtra("generalId", "");
                startActivityForResult(intent, SEARCH_ADDRESS_REQUEST_CODE);
                break;
            case R.id.activity_changjia_set_ic1:
                // Each image view records its slot before the chooser opens, because
                // onActivityResult learns the slot only through is_nyg_ic.
                is_nyg_ic = 1;
                isOk_Ic();
                break;
            case R.id.activity_changjia_set_ic2:
                is_nyg_ic = 2;
                isOk_Ic();
                break;
            case R.id.activity_changjia_set_ic3:
                is_nyg_ic = 3;
                isOk_Ic();
                break;
            case R.id.activity_changjia_set_ic4:
                is_nyg_ic = 4;
                isOk_Ic();
                break;
        }
    }

    /**
     * Opens the source popup for the slot in is_nyg_ic. A new IMG_IMAGE path, named from
     * Time.getsjhm(), is made first so each pick writes its own file. The "拍摄" row goes to the
     * camera through the permission check, and "从手机选择" goes to the album picker.
     */
    public void isOk_Ic() {
        IMG_IMAGE = WoxingApplication.IMG_DIR + Time.getsjhm() + ".jpg";
        popModel mpopModel = new popModel(getResources().getStringArray(R.array.ic_no_source), ChangjiaSetActivity.this, nData, new popModel.InfoHint() {
            @Override
            public void setOnClickListener(String name, int p) {
                switch (name) {
                    case "拍摄":
                        ChangjiaSetActivity.this.getPersimmions();
                        break;
                    case "从手机选择":
                        getiamge();
                        break;
                }
            }
        });
        mpopModel.showAtLocation(getView(), Gravity.NO_GRAVITY, 0, 0);
    }

    private static final int ALBUM_CHOOSE_REQUEST_CODE = 0;
    private static final int ALBUM_CHOOSE_INT_CODE = 1;
    private static final int CAMERA_REQUEST_CODE = 2;
    /**
     * Codes 0 to 3 share one request-code space. SEARCH_PIN_PAI_CODE and ALBUM_CHOOSE_INT_CODE are
     * both 1, and the brand reply is told apart by its REFRESH result code.
     */
    private static final int SEARCH_ADDRESS_REQUEST_CODE = 3;//地址界面返回
    private static final int SEARCH_PIN_PAI_CODE = 1;
    /**
     * A message code for mHandler, not an activity request code.
     */
    private static final int USERIMG_CODE = 2;
    /**
     * Album pick for slots 1 to 3, which is compressed after the pick. REQUEST_CODE below is the
     * slot-4 pick, which is cropped inside the picker.
     */
    private static final int COMPRESS_REQUEST_CODE = 0x0800;//鲁班压缩
    private static final int REQUEST_CODE = 0x0400;
    /**
     * Same value as the literal request code passed to requestPermissions in getPersimmions.
     */
    private static final int REQUEST_CODE_CAMERA = 123;

    public void isOk() {
        // Checks the required fields in screen order and stops at the first empty one with a toast
        // naming it. The website and the main-business description are optional.
        if (TextUtils.isEmpty(activityChangjiaSetName.getText().toString())) {
            ToastUtil.setToast("请填写" + getResources().getString(R.string.changjia_name) + "！");
        } else if (TextUtils.isEmpty(activityChangjiaSetType.getText().toString())) {
            ToastUtil.setToast("请选择" + getResources().getString(R.string.changjia_type) + "！");
        } else if (TextUtils.isEmpty(activityChangjiaSetIsAgent.getText().toString())) {
            ToastUtil.setToast("请选择" + getResources().getString(R.string.changjia_isAgent) + "！");
        } else if (TextUtils.isEmpty(activityChangjiaSetBusinessLicense.getText().toString())) {
            ToastUtil.setToast("请填写" + getResources().getString(R.string.changjia_businessLicense) + "！");
        } else if (TextUtils.isEmpty(activityChangjiaSetIdentityType.getText().toString())) {
            ToastUtil.setToast("请填写" + getResources().getString(R.string.changjia_identityType) + "！");
        } else if (TextUtils.isEmpty(activityChangjiaSetIdentityNo.getText().toString())) {
            ToastUtil.setToast("请填写" + getResources().getString(R.string.changjia_identityNo) + "！");
        } else if (TextUtils.isEmpty(activityChangjiaSetLegalRepresentative.getText().toString())) {
            ToastUtil.setToast("请填写" + getResources().getString(R.string.changjia_legalRepresentative) + "！");
        } else if (TextUtils.isEmpty(activityChangjiaSetAuthName.getText().toString())) {
            ToastUtil.setToast("请填写" + getResources().getString(R.string.changjia_authName) + "！");
        } else if (TextUtils.isEmpty(activityChangjiaSetBrandType.getText().toString())) {
            ToastUtil.setToast("请选择" + getResources().getString(R.string.changjia_brandType) + "！");
        } else if (TextUtils.isEmpty(activityChangjiaSetContact.getText().toString())) {
            ToastUtil.setToast("请填写" + getResources().getString(R.string.changjia_contact) + "！");
        } else if (TextUtils.isEmpty(activityChangjiaSetContactRemark.getText().toString())) {
            ToastUtil.setToast("请填写" + getResources().getString(R.string.changjia_contactRemark) + "！");
        } else if (TextUtils.isEmpty(activityChangjiaSetContactPhone.getText().toString())) {
            ToastUtil.setToast("请填写" + getResources().getString(R.string.changjia_contactPhone) + "！");
        } else if (TextUtils.isEmpty(activityChangjiaSetContactAddress.getText().toString())) {
            ToastUtil.setToast("请填写" + getResources().getString(R.string.changjia_contactAddress) + "！");
        } else {
            // Every slot must pass isICOK. One thread then fills fs, while a second waits for four
            // files and hands off to mHandler_ok.
            if (isICOK(ic_01, 1) && isICOK(ic_02, 2) && isICOK(ic_03, 3) && isICOK(ic_04, 4)) {

                // A fresh list on each attempt, so files from an earlier attempt are not counted
                // by the poller.
                fs = new ArrayList<>();

                // Downloads block, so getMyFile runs off the main thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        getMyFile(ic_01, ic_02, ic_03, ic_04);
                    }
                }).start();
                // 等待四张图片都准备好后再提交，最多等待约30秒
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Checks once a second and stops after the 31st check, about 30 seconds;
                        // if four files never appear nothing is submitted (getMyFile has told the
                        // user of the failed download).
                        int i_ssss = 0;
                        while (true) {
                            // Counts the non-null entries each round. getMyFile leaves four nulls
                            // after the files, so a full set reads as exactly 4.
                            int i_s = 0;
                            for (int i = 0; i < fs.size(); i++) {
                                if (fs.get(i) != null)
                                    i_s++;
                            }
                            if (i_s == 4) {
                                Message message = new Message();
                                message.what = 2;
                                mHandler_ok.sendMessage(message);
                                return;
                            }
                            i_ssss++;
                            if (i_ssss > 30) return;
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).start();
            }
        }
    }

    /**
     * Builds the upload files for the slot values in order. It first appends one null per slot,
     * then inserts each file at its slot's index, which pushes the nulls right. With four slots,
     * [n,n,n,n] becomes [f1,n,n,n,n], then [f1,f2,n,n,n,n], and ends as f1..f4 followed by four
     * nulls. Remote values are fetched at full size through Glide, blocking until each finishes;
     * local paths are wrapped as File here without further checks.
     */
    private void getMyFile(String... ics) {
        for (int i = 0; i < ics.length; i++) {
            fs.add(null);
        }
        for (int i = 0; i < ics.length; i++) {
            if (!ics[i].contains(IMG_IMAGE_FILE)) {
                //不是本地图片，需要下载
                try {
                    // If the download throws, no file is added for this slot, so the poller times
                    // out; the user is told the download failed.
                    fs.add(i, Glide.with(this).load(ics[i]).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get());
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // On failure this posts message 3, so the main thread shows the failure toast;
                    // the remaining slots still run.
                    mHandler_ok.sendEmptyMessage(3);
                } catch (ExecutionException e) {
                    e.printStackTrace();
                    mHandler_ok.sendEmptyMessage(3);
                }
            } else {
                fs.add(i, new File(ics[i]));
            }

        }
    }

    /**
     * Returns whether a slot may be submitted, showing a toast with the reason when it may not; i
     * (1 to 4) only picks the label. An empty value fails. A local path must still exist and be at
     * most MANUFACTURERSSETACTIVITY_SIZE MB; for example, 2,200,000 bytes fails against 2,097,152.
     * A remote value passes with no checks.
     */
    private boolean isICOK(String ic, int i) {
        String ic_Name = "";
        switch (i) {
            case 1:
                ic_Name = getResources().getString(R.string.changjia_ic_tv1);
                break;
            case 2:
                ic_Name = getResources().getString(R.string.changjia_ic_tv2);
                break;
            case 3:
                ic_Name = getResources().getString(R.string.changjia_ic_tv3);
                break;
            case 4:
                ic_Name = getResources().getString(R.string.changjia_ic_tv4);
                break;
        }
        // This outer if has no braces and governs the whole inner if/else. Remote values skip it
        // and reach return true.
        if (TextUtils.isEmpty(ic) || ic.contains(IMG_IMAGE_FILE))
            if (TextUtils.isEmpty(ic)) {
                ToastUtil.setToast("请选择" + ic_Name + "！");
                return false;
            } else {
                File file1 = new File(ic);
                if (file1.exists()) {
                    if (file1.length() > 1024 * 1024 * MANUFACTURERSSETACTIVITY_SIZE) {
                        ToastUtil.setToast(ic_Name + "图片不能大于" + MANUFACTURERSSETACTIVITY_SIZE + "M！");
                        return false;
                    }
                } else {
                    ToastUtil.setToast(ic_Name + "原图已被删除，请重新选择！");
                    return false;
                }
            }
        return true;
    }

    /**
     * Sends the form and the four files in slot order, and does nothing if another request is
     * pending. The selection codes, coordinates and brandType come from fields; the rest is read
     * from the views at call time. The reply arrives in SuccessMfrsAuthentication or
     * FailMfrsAuthentication.
     */
    private void initHttp(File file1, File file2, File file3, File file4) {
        if (isAddLast) {
            isAddLast = false;
            LoadingStatus.Operation_Loading(aLoadingLoadDialog);
            mPresenter.mfrsAuthentication(file1, file2, file3, file4, userId + "",
                    activityChangjiaSetName.getText().toString(),
                    activityChangjiaSetBusinessLicense.getText().toString(),
                    activityChangjiaSetLegalRepresentative.getText().toString(),
                    activityChangjiaSetAuthName.getText().toString(),
                    identityType, activityChangjiaSetIdentityNo.getText().toString(),
                    isAgent, mfrsType, activityChangjiaSetContact.getText().toString(),
                    activityChangjiaSetContactPhone.getText().toString(),
                    latitude, longitude, address, activityChangjiaSetContactRemark.getText().toString(),
                    activityChangjiaSetMfrsWebsite.getText().toString(),
                    activityChangjiaSetMajorDes.getText().toString(), brandType);
        }
    }

    /**
     * 动态权限申请
     */
    private void getPersimmions() {

        // Before Android 6.0, permissions are granted at install, so the camera opens at once.
        // From 6.0 on, a missing CAMERA permission is requested with code 123 and the camera is
        // not opened here; if the permission is already held, the camera opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<>();

            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }

            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), 123);
            } else {
                getPatIamge();
            }
        } else {
            getPatIamge();
        }
    }

    /**
     * Starts the system camera so it writes straight to IMG_IMAGE. The result comes back under
     * CAMERA_REQUEST_CODE.
     */
    public void getPatIamge() {
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果在Android7.0以上,使用FileProvider获取Uri
            imageUri = FileProvider.getUriForFile(ChangjiaSetActivity.this, getPackageName() + ".provider", new File(IMG_IMAGE));
        } else {
            imageUri = Uri.fromFile(new File(IMG_IMAGE));
        }
        Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Called on the image directory before the camera writes its file into it.
        new newFile().File(IMG_IMAGE_FILE);
        // 指定调用相机拍照后照片的储存路径
        takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(takeIntent, CAMERA_REQUEST_CODE);
    }


    /**
     * Opens the Boxing single-image picker. Slot 4 gets an in-picker crop, set up with
     * BoxingUcropImg, that writes to a timestamp-named jpg in Boxing's cache dir and returns under
     * REQUEST_CODE; if that dir path is empty, a storage toast is shown and nothing opens. Other
     * slots return under COMPRESS_REQUEST_CODE for compression. The method always returns null.
     */
    public Object getiamge() {
        if (is_nyg_ic == 4) {
            BoxingCrop.getInstance().init(new BoxingUcropImg());
            String path = BoxingFileHelper.getCacheDir(this);
            if (TextUtils.isEmpty(path)) {
                Toast.makeText(this, R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
            } else {
                final Uri destUri = new Uri.Builder()
                        .scheme("file")
                        .appendPath(path)
                        .appendPath(String.format(Locale.US, "%s.jpg", System.currentTimeMillis()))
                        .build();
                BoxingConfig singleCropImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).withCropOption(new BoxingCropOption(destUri));
                Boxing.of(singleCropImgConfig).withIntent(this, BoxingActivity.class).start(this, REQUEST_CODE);
            }
        } else {
            BoxingConfig singleImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG);
            Boxing.of(singleImgConfig).withIntent(this, BoxingActivity.class).start(this, COMPRESS_REQUEST_CODE);
        }
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == SEARCH_ADDRESS_REQUEST_CODE) {//搜索地址页面返回
                longitude = data.getStringExtra("longitude");
                latitude = data.getStringExtra("latitude");
                address = data.getStringExtra("address");
                activityChangjiaSetContactAddress.setText(address);
                L.e(getClass(), latitude, longitude, address);
            }
            if (requestCode == CAMERA_REQUEST_CODE) {
                // Camera photo. A loading view is shown and the photo is compressed onto itself in
                // the background. Slots 1 to 3 take IMG_IMAGE at once, after passing the old value
                // to newFile.DeleteFile. Slot 4 goes on to a 1:1 crop capped at 512x512, written
                // back to the same path, and takes the path only when the crop result arrives.
                LoadingStatus.Operation_Loading(aLoadingLoadDialog);
                // 步骤1.压缩
                Luban_ys(ChangjiaSetActivity.this, IMG_IMAGE, IMG_IMAGE);
                switch (is_nyg_ic) {
                    case 1:
                        newFile.DeleteFile(ic_01, IMG_IMAGE_FILE);
                        ic_01 = IMG_IMAGE;
                        break;
                    case 2:
                        newFile.DeleteFile(ic_02, IMG_IMAGE_FILE);
                        ic_02 = IMG_IMAGE;
                        break;
                    case 3:
                        newFile.DeleteFile(ic_03, IMG_IMAGE_FILE);
                        ic_03 = IMG_IMAGE;
                        break;
                    case 4:
                        //步骤2.裁剪
                        File temp = new File(IMG_IMAGE);
                        UCrop.of(Uri.fromFile(temp), Uri.fromFile(new File(IMG_IMAGE))).withAspectRatio(1, 1).withMaxResultSize(512, 512).start(this);
                        break;
                }

                startmHandler();
            }
        }

        // Album pick for slots 1 to 3. The picked file is compressed into the new IMG_IMAGE path,
        // which does not exist until Luban's copy finishes, so startmHandler waits for that copy
        // before redrawing. The slot value is set to IMG_IMAGE right away, before the file exists.
        // Slot 4 never arrives here, because getiamge sends it through REQUEST_CODE.
        if (resultCode == RESULT_OK && requestCode == COMPRESS_REQUEST_CODE) {
            final ArrayList<BaseMedia> medias = Boxing.getResult(data);
            // A null result leaves the slot and its view unchanged.
            if (medias == null) {
                return;
            }
            LoadingStatus.Operation_Loading(aLoadingLoadDialog);
            switch (is_nyg_ic) {
                case 1:
                    newFile.DeleteFile(ic_01, IMG_IMAGE_FILE);
                    ic_01 = IMG_IMAGE;
                    break;
                case 2:
                    newFile.DeleteFile(ic_02, IMG_IMAGE_FILE);
                    ic_02 = IMG_IMAGE;
                    break;
                case 3:
                    newFile.DeleteFile(ic_03, IMG_IMAGE_FILE);
                    ic_03 = IMG_IMAGE;
                    break;
            }
            Luban_ys(ChangjiaSetActivity.this, medias.get(0).getPath(), IMG_IMAGE);
            startmHandler();
            L.i(getClass(), "mYUrl=" + medias.get(0).getPath());
        }
        // photos取第一个即可
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            final ArrayList<BaseMedia> medias = Boxing.getResult(data);
            if (medias == null) {
                return;
            }
            // Slot-4 album crop. The cropped file already sits at the returned path, so IMG_IMAGE
            // is pointed at it for startmHandler to find.
            newFile.DeleteFile(ic_04, IMG_IMAGE_FILE);
            ic_04 = medias.get(0).getPath();
            IMG_IMAGE = ic_04;
            startmHandler();
        }

        // The brand search answers with WoxingApplication.REFRESH, not RESULT_OK, which separates
        // it from the other code-1 uses.
        if (resultCode == WoxingApplication.REFRESH && requestCode == SEARCH_PIN_PAI_CODE) {
            String brandName = data.getStringExtra("brandName");
            activityChangjiaSetBrandType.setText(brandName);
            brandType = data.getStringExtra("brandType");
        }

        // Crop result for slot 4 after the camera. On a non-null output, the slot takes IMG_IMAGE,
        // the crop's destination. A crop error is only logged.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            final Uri resultUri = UCrop.getOutput(data);
            if (resultUri != null) {
                newFile.DeleteFile(ic_04, IMG_IMAGE_FILE);
                ic_04 = IMG_IMAGE;

                startmHandler();
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            L.i("ProfileEditActivity", UCrop.getError(data).toString() + "");
        }
    }

    /**
     * Waits on a new thread, checking once a second, until the file at IMG_IMAGE exists, then
     * sends USERIMG_CODE to mHandler. It reads IMG_IMAGE on every check, so it waits for whatever
     * path the field holds at that moment.
     */
    private void startmHandler() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    File fa = new File(IMG_IMAGE);
                    if (fa.exists()) {
                        Message message = new Message();
                        message.what = USERIMG_CODE;
                        mHandler.sendMessage(message);
                        return;
                    }
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    @Override
    public void onBackPressed() {
        // All four slot values go through newFile.DeleteFile with the image directory before
        // leaving. This runs both on back press and after a successful submit.
        newFile.DeleteFile(ic_01, IMG_IMAGE_FILE);
        newFile.DeleteFile(ic_02, IMG_IMAGE_FILE);
        newFile.DeleteFile(ic_03, IMG_IMAGE_FILE);
        newFile.DeleteFile(ic_04, IMG_IMAGE_FILE);
        super.onBackPressed();
    }

    /**
     * Compresses img_image with Luban in the background and, on success, copies the result to the
     * IMG_IMAGE path through newFile.CopyFile. Source and target may be the same file, as in the
     * camera branch. The call returns at once; on error nothing is copied, so the target keeps its
     * earlier state.
     */
    public static void Luban_ys(Context context, String img_image, final String IMG_IMAGE) {
        final File file = new File(img_image);
        final File to_file = new File(IMG_IMAGE);
        Luban.with(context)                                             // 图片压缩
                .load(file)                                             // 传入要压缩的图片
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        newFile.CopyFile(file, to_file, true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                    }
                }).launch();    //启动压缩
    }

    /**
     * Fills the form from the saved info. Numeric codes are shown as labels and kept as strings
     * for the next submit. mfrsType 0, 1 and any other value map to three labels. isAgent 0 reads
     * as yes and anything else as no. identityType 0, 1 and any other value map to three document
     * types.
     */
    private void setMyData(ChangjiaDataBean.MfrsInfoBean isData, String brandName) {
        activityChangjiaSetBrandType.setText(brandName);
        brandType = isData.getBrandType();
        activityChangjiaSetName.setText(isData.getMfrsName());
        activityChangjiaSetType.setText(isData.getMfrsType() == 0 ? "厂家" : (isData.getMfrsType() == 1 ? "维修点" : "申请维修的厂家"));
        mfrsType = isData.getMfrsType() + "";
        activityChangjiaSetIsAgent.setText(isData.getIsAgent() == 0 ? "是" : "否");
        isAgent = isData.getIsAgent() + "";
        activityChangjiaSetBusinessLicense.setText(isData.getBusinessLicense());
        activityChangjiaSetIdentityType.setText(isData.getIdentityType() == 0 ? "身份证" : (isData.getIdentityType() == 1 ? "港澳居民来往内地通行证" : "台湾居民来往大陆通行证"));
        identityType = isData.getIdentityType() + "";
        activityChangjiaSetIdentityNo.setText(isData.getIdentityNo());
        activityChangjiaSetLegalRepresentative.setText(isData.getLegalRepresentative());
        activityChangjiaSetAuthName.setText(isData.getAuthName());
        activityChangjiaSetMfrsWebsite.setText(isData.getMfrsWebsite());
        activityChangjiaSetMajorDes.setText(isData.getMajorDes());

        activityChangjiaSetContact.setText(isData.getContact());
        activityChangjiaSetContactRemark.setText(isData.getContactRemark());
        activityChangjiaSetContactPhone.setText(isData.getContactPhone());
        activityChangjiaSetContactAddress.setText(isData.getContactAddress());
        // The saved coordinates and address replace whatever initView set, so a resubmit keeps the
        // saved place unless the user searches again.
        longitude = isData.getMfrsLongitude() + "";
        latitude = isData.getMfrsLatitude() + "";
        address = isData.getContactAddress();

        // The slots take the server's image values. isICOK and getMyFile treat these as remote
        // unless they contain IMG_IMAGE_FILE. Each is drawn straight into its view.
        ic_01 = isData.getMfrsAuthImage();
        ic_02 = isData.getIdentityCardF();
        ic_03 = isData.getIdentityCardC();
        ic_04 = isData.getBrandLogo();
        MeCustomization.MwCustomizationMap(ic_01, getApplicationContext(), activityChangjiaSetIc1);
        MeCustomization.MwCustomizationMap(ic_02, getApplicationContext(), activityChangjiaSetIc2);
        MeCustomization.MwCustomizationMap(ic_03, getApplicationContext(), activityChangjiaSetIc3);
        MeCustomization.MwCustomizationMap(ic_04, getApplicationContext(), activityChangjiaSetIc4);
    }

    /**
     * The views below are bound by ButterKnife from the activity's layout and stay null until
     * binding has run.
     */
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.activity_changjia_set)
    RelativeLayout activityChangjiaSet;
    @BindView(R.id.activity_changjia_set_ic1)
    ImageView activityChangjiaSetIc1;
    @BindView(R.id.activity_changjia_set_ic2)
    ImageView activityChangjiaSetIc2;
    @BindView(R.id.activity_changjia_set_ic3)
    ImageView activityChangjiaSetIc3;
    @BindView(R.id.activity_changjia_set_ic4)
    ImageView activityChangjiaSetIc4;
    @BindView(R.id.activity_changjia_set_name)
    EditText activityChangjiaSetName;
    @BindView(R.id.activity_changjia_set_type)
    TextView activityChangjiaSetType;
    @BindView(R.id.activity_changjia_set_isAgent)
    TextView activityChangjiaSetIsAgent;
    @BindView(R.id.activity_changjia_set_businessLicense)
    EditText activityChangjiaSetBusinessLicense;
    @BindView(R.id.activity_changjia_set_identityType)
    TextView activityChangjiaSetIdentityType;
    @BindView(R.id.activity_changjia_set_identityNo)
    EditText activityChangjiaSetIdentityNo;
    @BindView(R.id.activity_changjia_set_legalRepresentative)
    EditText activityChangjiaSetLegalRepresentative;
    @BindView(R.id.activity_changjia_set_authName)
    EditText activityChangjiaSetAuthName;
    @BindView(R.id.activity_changjia_set_brandType)
    TextView activityChangjiaSetBrandType;
    @BindView(R.id.activity_changjia_set_majorDes)
    EditText activityChangjiaSetMajorDes;
    @BindView(R.id.activity_changjia_set_mfrsWebsite)
    EditText activityChangjiaSetMfrsWebsite;
    @BindView(R.id.activity_changjia_set_contact)
    EditText activityChangjiaSetContact;
    @BindView(R.id.activity_changjia_set_contactRemark)
    EditText activityChangjiaSetContactRemark;
    @BindView(R.id.activity_changjia_set_contactPhone)
    EditText activityChangjiaSetContactPhone;
    @BindView(R.id.activity_changjia_set_contactAddress)
    TextView activityChangjiaSetContactAddress;
    @BindView(R.id.activity_changjia_compile_ll)
    LinearLayout activityChangjiaCompileLl;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * Loading overlay passed to LoadingStatus. It is shown on submit and during image processing,
     * and hidden by mHandler and the submit callbacks.
     */
    @BindView(R.id.a_loading_load_dialog)
    LinearLayout aLoadingLoadDialog;
    @BindView(R.id.loading_load_dialog_pb)
    ProgressBar loadingLoadDialogPb;
    /**
     * Shared by the brand and address launches; it holds only the last intent built.
     */
    Intent intent;

}
