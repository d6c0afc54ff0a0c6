/*
 * Lets a user complete and upload one of two profile forms, chosen by the "type" extra. Type 0
 * takes a name, a description, a located contact address and a logo image, and is prefilled from
 * role data the presenter fetches. Type 1 takes a single image. Images come from the camera or a
 * gallery picker and are shown through a handler. On submit the chosen image is compressed if
 * local or downloaded if remote, and a background thread polls for that file before calling the
 * presenter. The presenter callbacks reset the in-flight flag and hide the loading overlay.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.Attestation;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.widget.ImageView;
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
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.bean.Setingt.Attestation.ComplementChangjiaBean;
import com.evdafen.wowo.mvp.MyF.bean.Setingt.ChangjiaDataBean;
import com.evdafen.wowo.mvp.MyF.contract.Setingt.Attestation.CompletionDataContract;
import com.evdafen.wowo.mvp.MyF.presenter.Setingt.Attestation.CompletionDataPresenter;
import com.evdafen.wowo.mvp.chooser.popModel;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.addwowo.SearchAddressActivity;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.File.newFile;
import com.evdafen.wowo.mvp.utils.KeypadTools;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.Time;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.LoadingSample;
import com.evdafen.wowo.service.MyLocationServiceService;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class CompletionDataActivity extends BaseActivity<CompletionDataPresenter> implements CompletionDataContract.View {

    /**
     * Request code for the runtime camera permission, matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_CAMERA = 123;
    /**
     * Request code for the camera capture intent. It has the same value as USERIMG_CODE, but that
     * one is only a Handler message code, so the two never collide.
     */
    private static final int CAMERA_REQUEST_CODE = 2;
    /**
     * Message code posted by the polling thread when it gives up; myHandler hides the loading
     * overlay on it.
     */
    public static final int Up_Ok = 1;
    private static final int USERIMG_CODE = 2;
    /**
     * Directory passed to the newFile helpers when images are deleted and before a camera capture.
     */
    private static String IMG_IMAGE_FILE = WoxingApplication.IMG_DIR;
    /**
     * Path the camera writes the photo to; rebuilt with a fresh time-based name before each
     * capture and copied into ic_0 or ic_1 on success.
     */
    private static String IMG_IMAGE = "";
    @BindView(R.id.a_loading_all_ll2)
    LinearLayout aLoadingAllLl2;
    @BindView(R.id.a_loading_all_ll2_pb)
    ProgressBar aLoadingAllLl2Pb;
    @BindView(R.id.a_loading_all_ll2_tv)
    TextView aLoadingAllLl2Tv;
    @BindView(R.id.a_loading_all)
    RelativeLayout aLoadingAll;
    @BindView(R.id.activity_completion_data)
    RelativeLayout activityCompletionData;
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.activity_completion_data_ic0)
    ImageView activityCompletionDataIc0;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.activity_completion_data_ll1)
    LinearLayout activityCompletionDataLl1;
    @BindView(R.id.a_loading_all_ll1)
    LinearLayout aLoadingAllLl1;
    @BindView(R.id.a_loading_all_ll1_pb)
    ProgressBar aLoadingAllLl1Pb;
    @BindView(R.id.a_loading_all_ll1_tv)
    TextView aLoadingAllLl1Tv;
    @BindView(R.id.a_loading_all_ll0)
    LinearLayout aLoadingAllLl0;
    @BindView(R.id.a_loading_all_ll0_tv)
    TextView aLoadingAllLl0Tv;
    @BindView(R.id.activity_completion_data_ic1)
    ImageView activityCompletionDataIc1;
    @BindView(R.id.activity_changjia_compile_ll)
    LinearLayout activityChangjiaCompileLl;
    /**
     * Read from SpUtils when the activity is constructed, with 0 as the default, and sent with the
     * role-info request.
     */
    private String userId = SpUtils.get("id", 0).toString();
    /**
     * Fallback coordinates, used until the location service or the address picker supplies real
     * ones.
     */
    private String latitude = "39.9";
    private String longitude = "116.4";
    private String address = "";
    @BindView(R.id.activity_completion_data_name)
    EditText activityCompletionDataName;
    @BindView(R.id.activity_completion_data_majorDes)
    EditText activityCompletionDataMajorDes;
    @BindView(R.id.activity_completion_data_contactAddress)
    TextView activityCompletionDataContactAddress;
    /**
     * In-flight guard: cleared when a request starts and set back to true in every presenter
     * callback, so only one request runs at a time.
     */
    private boolean isAddLast = true;
    /**
     * Makes initView's setup run once even if initView is called again.
     */
    private boolean isOneinitView = true;
    /**
     * Lets initData prefill the form only once, on the first call after role data has arrived.
     */
    private boolean isOneinitData = true;

    private static final int COMPRESS_REQUEST_CODE = 2048;
    private static final int SEARCH_ADDRESS_REQUEST_CODE = 3;
    /**
     * Image paths, either a local file path or a URL containing "http"; index 0 belongs to the
     * type 0 form and index 1 to the type 1 form.
     */
    private String ic_0;
    private String ic_1;
    /**
     * Static, so it is shared by all instances. It records which image view a pending camera or
     * gallery result should fill, and it is read in onActivityResult and mHandler.
     */
    public static int is_nyg_ic = 1;
    private int type;
    private ChangjiaDataBean data;
    /**
     * Files ready to upload, set by setFile from a download thread or a compression callback and
     * read by the polling thread in next_step.
     */
    private File file0;
    private File file1;

    /**
     * Poll counter used by next_step; reset to 0 each time polling starts.
     */
    private int err = 0;
    /**
     * Role data from the presenter; null until SuccessUserRoleInfo stores a response with status
     * OK and non-null data.
     */
    private ComplementChangjiaBean bean;

    /**
     * Receives only the give-up message from next_step. On the success path the presenter
     * callbacks hide the loading overlay instead.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case Up_Ok:
                    hideLoading();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @OnClick({R.id.btn_next, R.id.out, R.id.activity_changjia_compile_ll, R.id.activity_completion_data_ic0, R.id.activity_completion_data_ic1})
    public void onViewClicked(View view) {
        // The keyboard is hidden before any action, so it does not stay over the popup or over the
        // next screen.
        KeypadTools.hideKeyBord(this);
        switch (view.getId()) {
            case R.id.btn_next:
                isOk();
                break;
            case R.id.out:
                onBackPressed();
                break;
            case R.id.activity_changjia_compile_ll:
                // Opens the address picker with the current address and coordinates; the result
                // comes back in onActivityResult under SEARCH_ADDRESS_REQUEST_CODE.
                Intent intent = new Intent(this, SearchAddressActivity.class);
                intent.putExtra("address", address);
                intent.putExtra("latitude", latitude);
                intent.putExtra("longitude", longitude);
                intent.putExtra("type", "-1");
                intent.putExtra("generalId", "");
                startActivityForResult(intent, SEARCH_ADDRESS_REQUEST_CODE);

                break;
            case R.id.activity_completion_data_ic0:
                // Records the target image before the source popup opens, because the camera and
                // gallery results only say that an image arrived, not which one it was for.
                is_nyg_ic = 0;
                isOk_Ic();
                break;
            case R.id.activity_completion_data_ic1:
                is_nyg_ic = 1;
                isOk_Ic();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_completion_data;
    }

    @Override
    protected CompletionDataPresenter loadPresenter() {
        return new CompletionDataPresenter();
    }

    /**
     * Callers must pass type 0 or 1. For type 1, data must be non-null, because initView reads
     * data.getMfrsInfo() without checking it.
     */
    public static void startCompletionDataActivity(Activity activity, int type, ChangjiaDataBean data) {
        Intent intent = new Intent(activity, CompletionDataActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("data", data);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        if (isOneinitView) {
            isOneinitView = false;
            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            // Sets type, which isOk, initHttp, next_step and initData all branch on; types other
            // than 0 and 1 leave both sections at their layout defaults.
            type = bundle.getInt("type");
            switch (type) {
                case 0:
                    ll1.setVisibility(View.VISIBLE);
                    ll2.setVisibility(View.GONE);

                    // A non-null city is taken to mean the location service has a fix. Its
                    // coordinates and address are copied only while address is still empty, so an
                    // address that is already set is not overwritten.
                    if (MyLocationServiceService.city != null) {
                        if (address.isEmpty()) {
                            longitude = String.valueOf(MyLocationServiceService.longitude);
                            latitude = String.valueOf(MyLocationServiceService.latitude);
                            address = MyLocationServiceService.address;
                        }
                        activityCompletionDataContactAddress.setText(address);
                    } else {
                        activityCompletionDataContactAddress.setHint("定位失败");
                    }

                    title.setText("补全车主身份");
                    break;
                case 1:
                    data = (ChangjiaDataBean) bundle.getSerializable("data");
                    title.setText("补全租客身份");
                    ll1.setVisibility(View.GONE);
                    ll2.setVisibility(View.VISIBLE);

                    // A stored image URL is shown at once and kept in ic_1, so the user can submit
                    // without picking a new image; Luban_ys then downloads it instead of
                    // compressing it.
                    ic_1 = data.getMfrsInfo().getDrivingLicence();
                    if (!TextUtils.isEmpty(ic_1)) {
                        MeCustomization.MwCustomizationMap(ic_1, getApplicationContext(), activityCompletionDataIc1);
                    }
                    break;
            }
        }
    }

    @Override
    protected void initListener() {

    }

    /**
     * The parameter shadows the field of the same name. Type 0 uploads the field file0 together
     * with the form text, and type 1 uploads the passed file. It is called from the polling
     * thread.
     */
    private void initHttp(File file1) {
        if (isAddLast) {
            isAddLast = false;
            switch (type) {
                case 0:
                    // The contact address text is sent as shown in its view, with the latitude and
                    // longitude strings taken from the location service, the role data or the
                    // address picker.
                    mPresenter.rentInfo(file0,
                            activityCompletionDataName.getText().toString(),
                            longitude,
                            latitude,
                            activityCompletionDataContactAddress.getText().toString(),
                            activityCompletionDataMajorDes.getText().toString());

                    break;
                case 1:
                    mPresenter.complementAuth(file1);
                    break;
            }
        }
    }

    /**
     * Asks the presenter for role data under role "2"; the answer arrives in SuccessUserRoleInfo
     * or FailUserRoleInfo.
     */
    private void initHttp0() {
        if (isAddLast) {
            isAddLast = false;
            showLoading();
            mPresenter.userRoleInfo(userId, "2");
        }
    }


    @Override
    protected void initData() {
        // Type 0 runs in two passes: with no role data it only starts the fetch, and once
        // SuccessUserRoleInfo has stored the response and called back here, the fields are filled
        // from it.
        if (type == 0) {
            if (bean == null) {
                initHttp0();
            } else {
                if (isOneinitData) {
                    isOneinitData = false;
                    activityCompletionDataName.setText(bean.getData().getIssuer());
                    activityCompletionDataMajorDes.setText(bean.getData().getMajorDes());

                    address = bean.getData().getContactAddress();
                    activityCompletionDataContactAddress.setText(address);
                    // Numeric coordinates are turned into strings by concatenating an empty
                    // string, the same format the upload call expects.
                    latitude = bean.getData().getLatitude() + "";
                    longitude = bean.getData().getLongitude() + "";

                    ic_0 = bean.getData().getIssueLogo();

                    if (!TextUtils.isEmpty(ic_0)) {
                        MeCustomization.MwCustomizationMap(ic_0, getApplicationContext(), activityCompletionDataIc0);
                    }
                }

            }
        }
    }

    @Override
    protected void otherViewClick(View view) {

    }

    @Override
    public void Success(statusBean isData) {
        hideLoading();
        isAddLast = true;
        // Only status OK counts as success; on success the activity closes through onBackPressed,
        // which also deletes the image files.
        if (isData.getStatus().equals("OK")) {
            ToastUtil.setToast("上传成功！");
            onBackPressed();
        }
    }

    @Override
    public void Fail(String Msg) {
        isAddLast = true;
        hideLoading();
    }

    @Override
    public void SuccessUserRoleInfo(ComplementChangjiaBean isData) {
        hideLoading();
        isAddLast = true;
        // Data is stored and the form refilled only when the status is OK and data is present;
        // otherwise role data stays null and the form stays empty.
        if (isData.getStatus().equals("OK") && isData.getData() != null) {
            bean = null;
            bean = isData;
            initData();
        }

    }

    @Override
    public void FailUserRoleInfo(String Msg) {
        isAddLast = true;
        hideLoading();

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
        // Both image paths are passed to the delete helper together with the image directory
        // before the activity closes; a path that is null or remote is passed as it is.
        newFile.DeleteFile(ic_1, IMG_IMAGE_FILE);
        newFile.DeleteFile(ic_0, IMG_IMAGE_FILE);
        super.onBackPressed();
    }

    /**
     * Validates the fields for the current type and shows a toast at the first missing one. It
     * then shows the overlay, clears the previous files, starts preparing the image, and starts
     * polling.
     */
    public void isOk() {
        switch (type) {
            case 0:
                if (TextUtils.isEmpty(activityCompletionDataName.getText().toString())) {
                    ToastUtil.setToast(getResources().getString(R.string.changjia_hint_issuer) + "！");
                    return;
                }
                if (TextUtils.isEmpty(activityCompletionDataMajorDes.getText().toString())) {
                    ToastUtil.setToast(getResources().getString(R.string.changjia_hint_majorDes) + "！");
                    return;
                }

                if (TextUtils.isEmpty(activityCompletionDataContactAddress.getText().toString())) {
                    ToastUtil.setToast("位置获取失败！");
                    return;
                }

                if (TextUtils.isEmpty(ic_0)) {
                    ToastUtil.setToast(getResources().getString(R.string.up_units_select) + getResources().getString(R.string.changjia_issuer_ic) + "！");
                    return;
                }
                break;
            case 1:
                if (TextUtils.isEmpty(ic_1)) {
                    ToastUtil.setToast(getResources().getString(R.string.up_units_select) + getResources().getString(R.string.identification_person_driving) + "！");
                    return;
                }
                break;
        }
        showLoading();
        // Clearing both files stops the polling thread from picking up a file left over from an
        // earlier submission.
        file0 = null;
        file1 = null;

        switch (type) {
            case 0:
                Luban_ys(ic_0, 0);
                break;
            case 1:
                Luban_ys(ic_1, 1);
                break;
        }
        // Polling has to start after Luban_ys, because the file is produced later, on a background
        // thread or in a compression callback.
        next_step();

    }

    // Polls every 500 ms (up to 60 tries) for the prepared file, then uploads it
    private void next_step() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each pass checks the flag and the file, then counts one try. The break comes
                // when err reaches 61, before that pass sleeps, so it gives up after 60 sleeps,
                // about 30 seconds.
                err = 0;
                while (true) {

                    // The flag is checked as well, so the poll does not send an upload while the
                    // role-info request is still running.
                    if (isAddLast) {
                        if (type == 0) {
                            if (file0 != null) {
                                initHttp(file0);
                                return;
                            }
                        } else {
                            if (file1 != null) {
                                initHttp(file1);
                                return;
                            }
                        }
                    }

                    err++;
                    if (err > 60) {
                        break;
                    }
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // Reached only on timeout, for example when download or compression fails and no
                // file is ever set.
                Message message = new Message();
                message.what = Up_Ok;
                myHandler.sendMessage(message);
            }
        }).start();
    }

    private void Luban_ys(String ic, final int index) {
        File[] file = new File[1];
        // A path containing "http" is a stored remote image. It is downloaded at full size with a
        // blocking Glide get() on a separate thread and handed to setFile without compression.
        if (ic.contains("http")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        File mfile = Glide.with(CompletionDataActivity.this)
                                .load(ic)
                                .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                .get();
                        setFile(mfile, index);
                    } catch (InterruptedException e) {
                        e.printStackTrace();

                    } catch (ExecutionException e) {
                        e.printStackTrace();

                    }
                }
            }).start();
        } else {
            // Local images are compressed by Luban, and the compressed file reaches setFile in
            // onSuccess. If compression fails, nothing is set and the poll in next_step runs out
            // its tries.
            file[0] = new File(ic);
            Luban.with(CompletionDataActivity.this)
                    .load(file[0])
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            setFile(file, index);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    }).launch();
        }
    }

    /**
     * Index 0 fills file0 and index 1 fills file1; any other index is ignored.
     */
    private void setFile(File file, int i) {
        switch (i) {
            case 0:
                file0 = file;
                break;
            case 1:
                file1 = file;
                break;
        }
    }

    public void isOk_Ic() {
        // Builds the capture path from the image directory and a time-based name, for example the
        // directory followed by the number and ".jpg".
        IMG_IMAGE = WoxingApplication.IMG_DIR + Time.getsjhm() + ".jpg";


        popModel mpopModel = new popModel(getResources().getStringArray(R.array.ic_no_source), this, "",
                new popModel.InfoHint() {
                    @Override
                    public void setOnClickListener(String name, int position) {
                        // Branches on the label text of the chosen option: one label starts the
                        // camera flow through the permission check, the other opens the gallery
                        // picker. Labels that match neither case do nothing.
                        switch (name) {
                            case "拍摄":
                                getPersimmions();
                                break;
                            case "从手机选择":
                                getiamge();
                                break;
                        }
                    }
                });
        mpopModel.showAtLocation(getView(), Gravity.NO_GRAVITY, 0, 0);
    }

    public void getiamge() {
        final BoxingConfig singleImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG);
        // The single-image picker returns under COMPRESS_REQUEST_CODE, and onActivityResult takes
        // the first returned path.
        Boxing.of(singleImgConfig).withIntent(this, BoxingActivity.class).start(this, COMPRESS_REQUEST_CODE);
    }


    private void getPersimmions() {
        // The runtime camera permission is checked only from API 23; below that, the permission
        // granted at install time is enough and the camera starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<>();

            if (this.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_CAMERA:
                // Only the camera permission is ever requested with this code, so the first result
                // is the one that decides.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getPatIamge();
                } else {
                    ToastUtil.setToast("拍照权限获取失败！");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    public void getPatIamge() {
        // The path is rebuilt just before capture, so each photo gets its own file name.
        IMG_IMAGE = WoxingApplication.IMG_DIR + (new Time()).getsjhm() + ".jpg";
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(CompletionDataActivity.this, getPackageName() + ".provider", new File(IMG_IMAGE));
        } else {
            imageUri = Uri.fromFile(new File(IMG_IMAGE));
        }
        Intent takeIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        new newFile().File(IMG_IMAGE_FILE);
        takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(takeIntent, CAMERA_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results change nothing, so the previous image and address stay in place.
        if (resultCode == RESULT_OK) {
            if (requestCode == CAMERA_REQUEST_CODE) {

                switch (is_nyg_ic) {
                    case 0:
                        // The old image for the same slot is passed to the delete helper before
                        // the new path replaces it, so only the latest capture is kept.
                        newFile.DeleteFile(ic_0, IMG_IMAGE_FILE);
                        ic_0 = IMG_IMAGE;
                        break;
                    case 1:
                        newFile.DeleteFile(ic_1, IMG_IMAGE_FILE);
                        ic_1 = IMG_IMAGE;
                        break;
                }

                startmHandler();

            }

            if (requestCode == COMPRESS_REQUEST_CODE) {
               // A null result leaves the current image as it is. Otherwise only the first entry
               // is used, which matches the single-image mode.
               ArrayList<BaseMedia> medias = Boxing.getResult(data);
                if (medias != null) {
                    switch (is_nyg_ic) {
                        case 0:
                            newFile.DeleteFile(ic_0, IMG_IMAGE_FILE);
                            ic_0 = medias.get(0).getPath();
                            break;
                        case 1:
                            newFile.DeleteFile(ic_1, IMG_IMAGE_FILE);
                            ic_1 = medias.get(0).getPath();
                            break;
                    }

                    startmHandler();
                }
            }

            if (requestCode == SEARCH_ADDRESS_REQUEST_CODE) {
                // Assumes that a result from the picker always carries data with these three
                // extras.
                longitude = data.getStringExtra("longitude");
                latitude = data.getStringExtra("latitude");
                address = data.getStringExtra("address");
                activityCompletionDataContactAddress.setText(address);
                L.e(getClass(), latitude, longitude, address);
            }
        }
    }

    /**
     * The preview is refreshed through mHandler and not directly; mHandler runs on the thread that
     * created the activity.
     */
    private void startmHandler() {
        Message message = new Message();
        message.what = USERIMG_CODE;
        mHandler.sendMessage(message);
    }

    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case USERIMG_CODE:
                    // Loads the path for the slot chosen by is_nyg_ic into that slot's image view;
                    // the default branch shows nothing.
                    switch (is_nyg_ic) {
                        case 0:
                            MeCustomization.MwCustomizationMap(ic_0, getApplicationContext(), activityCompletionDataIc0);

                            super.handleMessage(msg);
                            return;

                        case 1:

                            MeCustomization.MwCustomizationMap(ic_1, getApplicationContext(), activityCompletionDataIc1);

                            super.handleMessage(msg);
                            return;
                        default:
                            super.handleMessage(msg);
                            return;
                    }
            }
            super.handleMessage(msg);
        }
    };
}
