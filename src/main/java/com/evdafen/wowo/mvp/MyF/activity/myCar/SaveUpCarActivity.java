/*
 * Edits or creates one car record: the form is filled from a MyCarListBean passed in the launching
 * intent, one square-cropped photo can be picked, and saving uploads the photo before sending the
 * record through the presenter. Each entry of imageList carries an upload state in its file type
 * (0 new, -1 failed, 1 or 2 in progress, 3 uploaded), which the polling runnable, the presenter's
 * upload callbacks and FileFail read and change. The save button validates the form, then OkStart
 * starts the poll, which launches uploads, waits until every entry is in state 3 and only then
 * calls initHttp. isAddLast blocks a second save request until saveMyCarSuccess or saveMyCarFail
 * answers, and a successful save sets the result to REFRESH before closing.
 */
package com.evdafen.wowo.mvp.MyF.activity.myCar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionDeniedListener;
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.StyleUtils;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.bean.myCar.MyCarListBean;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.contract.SaveIndent.SaveUpCarContract;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.presenter.SaveIndent.SaveUpCarPresenter;
import com.evdafen.wowo.mvp.homePage.bean.UpDataFileImgList;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.File.newFile;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.PictureSelector.GlideEngine;
import com.evdafen.wowo.mvp.utils.PictureSelector.ImageFileCompressEngine;
import com.evdafen.wowo.mvp.utils.PictureSelector.ImageLoaderUtils;
import com.evdafen.wowo.mvp.utils.PictureSelector.MeOnPermissionDeniedListener;
import com.evdafen.wowo.mvp.utils.PictureSelector.MeOnPermissionDescriptionListener;
import com.evdafen.wowo.mvp.utils.PictureSelector.PictureStyleUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingSample;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the View of SaveUpCarContract: mPresenter, created by loadPresenter, receives the upload
 * and save calls and answers through FileSuccess, Fileoperation, FileFail, saveMyCarSuccess and
 * saveMyCarFail.
 */
public class SaveUpCarActivity extends BaseActivity<SaveUpCarPresenter> implements SaveUpCarContract.View {

    @BindView(R.id.out_percent)
    ImageView outPercent;
    @BindView(R.id.add_percent)
    TextView addPercent;
    @BindView(R.id.title_percent)
    TextView titlePercent;
    @BindView(R.id.activity_changjia_set_ic1_ll)
    LinearLayout activityChangjiaSetIc1Ll;
    /**
     * The a_loading_all views form the loading overlay; showLoading and hideLoading pass only the
     * ll2 row, its progress bar and its text to LoadingSample.
     */
    @BindView(R.id.a_loading_all_ll0_tv)
    TextView aLoadingAllLl0Tv;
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
    @BindView(R.id.a_loading_all_ll0)
    LinearLayout aLoadingAllLl0;
    @BindView(R.id.a_loading_all)
    RelativeLayout aLoadingAll;
    @BindView(R.id.activity_changjia_set_ic1)
    ImageView activityChangjiaSetIc1;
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
    /**
     * Although named as the engine-number field, it is filled from the bean's car id, and initHttp
     * sends its text back as an integer.
     */
    @BindView(R.id.activity_save_up_car_engine_no)
    EditText activitySaveUpCarEngineNo;
    @BindView(R.id.activity_save_up_car_ll)
    RelativeLayout activitySaveUpCarLl;
    @BindView(R.id.activity_save_up_car)
    RelativeLayout activitySaveUpCar;


    /**
     * The bean is stored under the key "bean", the same key initView reads back; a null bean opens
     * an empty form that saves as a new record. The caller receives REFRESH as the result code
     * only after a successful save.
     */
    public static void startSaveUpCarActivity(Activity context, MyCarListBean bean) {
        Intent intent = new Intent(context, SaveUpCarActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, WoxingApplication.REFRESH);
    }

    /**
     * True while no save request is outstanding; initHttp clears it before calling saveMyCar and
     * both presenter answers set it back, so repeated taps during a request send nothing.
     */
    private boolean isAddLast = true;
    /**
     * One-shot guards, so the bodies of initView and initData run only once even if they are
     * called again.
     */
    private boolean isOneinitView = true;
    private boolean isOneinitData = true;
    private MyCarListBean bean;
    /**
     * Id of the record being edited, copied from the bean; null means a new record, and it also
     * picks the success message.
     */
    private Integer rv_Id;
    /**
     * Default style created in initView; buildOptions reads it for crop bar colors, while getIamge
     * styles the gallery with its own local instance.
     */
    private PictureSelectorStyle selectorStyle;
    /**
     * Name of the folder under the app's external files directory that receives crop output
     * through getSandboxPath and is deleted in onBackPressed.
     */
    private static String TEMPORARILY_IC = "userIc";

    @Override
    public int getLayoutId() {
        return R.layout.activity_save_up_car;
    }

    @Override
    public SaveUpCarPresenter loadPresenter() {
        return new SaveUpCarPresenter();
    }

    @Override
    public void onBackPressed() {
        // Deletes the crop output folder on every exit, including the one after a successful save,
        // then returns setResult, which stays 0 (RESULT_CANCELED) unless saveMyCarSuccess set it
        // to REFRESH.
        File dir = getContext().getExternalFilesDir("");
        newFile newFiles = new newFile();
        newFiles.deleteFile(new File(dir.getAbsolutePath(), TEMPORARILY_IC));

        Intent intentTopRefresh = new Intent();
        setResult(setResult, intentTopRefresh);
        super.onBackPressed();
    }

    public Context getContext() {
        return this;
    }

    int setResult = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // Reads bean, so it depends on initView having stored it first; with a null bean the form
        // stays empty. An existing photo is seeded as an entry already in state 3 with ids "-1",
        // so saving without picking a new photo uploads nothing and sends the stored url.
        if (isOneinitData) {
            isOneinitData = false;

            if (bean != null) {
                try {
                    if (!TextUtils.isEmpty(bean.getImage())) {
                        imageList = new ArrayList<>();
                        UpDataFileImgList listBean = new UpDataFileImgList();
                        listBean.setUrl(bean.getImage());
                        listBean.setIds("-1");
                        listBean.setFileType(3);
                        imageList.add(listBean);
                        GlideShow.listMultilateral(bean.getImage(), SaveUpCarActivity.this, activityChangjiaSetIc1);
                    }
                    rv_Id = bean.getId();
                    activitySaveUpCarCarName.setText(bean.getName());
                    activitySaveUpCarPlateNumber.setText(bean.getPlateNumber());
                    activitySaveUpCarRvin.setText(bean.getVin());
                    // A null car id becomes an empty field, which initHttp sends back as null; a
                    // car id of 42 is shown as "42".
                    String carId = bean.getCarId() != null ? bean.getCarId() + "" : "";
                    activitySaveUpCarEngineNo.setText(carId);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // Besides setting the title and showing the save button, this reads the bean that
        // startSaveUpCarActivity put into the extras; getExtras() must not be null here.
        if (isOneinitView) {
            isOneinitView = false;
            selectorStyle = new PictureSelectorStyle();
            activitySaveUpCarCarName.setEnabled(true);
            activitySaveUpCarCarName.setFocusable(true);
            activitySaveUpCarCarName.setFocusableInTouchMode(true);
            activitySaveUpCarCarName.requestFocus();
            bean = (MyCarListBean) this.getIntent().getExtras().getSerializable("bean");
            titlePercent.setText("我的房车");
            addPercent.setVisibility(View.VISIBLE);
            addPercent.setText("保存");
        }
    }

    @Override
    public void otherViewClick(View view) {

    }

    @OnClick({R.id.activity_changjia_set_ic1, R.id.out_percent, R.id.add_percent})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_changjia_set_ic1:
                getIamge();
                break;
            // Checks run in the order photo, name, plate, body code and stop at the first gap with
            // a toast; only text that is exactly empty fails, so a field of spaces passes.
            case R.id.add_percent:
                // An empty list means initData seeded no photo and none was picked.
                if (imageList.size() < 1) {
                    ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_select) + "车辆大头贴！", this);
                    return;
                }
                //车名
                if ("".equals(activitySaveUpCarCarName.getText().toString())) {
                    String st = getResources().getString(R.string.save_up_car_car_name);
                    ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_write) + st + "！", this);
                    return;
                }
                //车牌号
                if ("".equals(activitySaveUpCarPlateNumber.getText().toString())) {
                    String st = getResources().getString(R.string.save_up_car_plate_number);
                    ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_write) + st + "！", this);
                    return;
                }
                //车身代号
                if ("".equals(activitySaveUpCarRvin.getText().toString())) {
                    String st = getResources().getString(R.string.save_up_car_rvin);
                    ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_write) + st + "！", this);
                    return;
                }
                // Starts the upload poll instead of saving directly; the save itself follows in
                // initHttp once every photo is in state 3.
                OkStart();
                break;
            case R.id.out_percent:
                onBackPressed();
                break;
        }
    }


    /**
     * 配制UCrop，可根据需求自我扩展
     *
     * @return
     */
    private UCrop.Options buildOptions() {
        // Produces a fixed square crop: 1:1 ratio, output capped at 512 by 512, no free-style
        // frame or grid, written into the TEMPORARILY_IC folder, with GIF and WebP skipping the
        // crop. Bar colors come from selectorStyle only when its status bar color is non-zero;
        // invalid colors or a missing style fall back to grey bars and white widgets.
        UCrop.Options options = new UCrop.Options();
        options.setShowCropFrame(false);
        // 是否显示裁剪网格 True:显示 False:隐藏
        options.setShowCropGrid(false);
        options.setFreeStyleCropEnabled(false);
        // 是否隐藏底部控制条 false 为显示
        options.setHideBottomControls(false);
        options.withAspectRatio(1, 1);
        options.withMaxResultSize(512, 512);
        options.setCropOutputPathDir(getSandboxPath());
        options.isCropDragSmoothToCenter(false);
        options.setSkipCropMimeType(getNotSupportCrop());
        options.isForbidCropGifWebp(true);
        options.isForbidSkipMultipleCrop(true);
        options.setMaxScaleMultiplier(100);
        if (selectorStyle != null && selectorStyle.getSelectMainStyle().getStatusBarColor() != 0) {
            SelectMainStyle mainStyle = selectorStyle.getSelectMainStyle();
            boolean isDarkStatusBarBlack = mainStyle.isDarkStatusBarBlack();
            int statusBarColor = mainStyle.getStatusBarColor();
            options.isDarkStatusBarBlack(isDarkStatusBarBlack);
            if (StyleUtils.checkStyleValidity(statusBarColor)) {
                options.setStatusBarColor(statusBarColor);
                options.setToolbarColor(statusBarColor);
            } else {
                options.setStatusBarColor(ContextCompat.getColor(getContext(), R.color.ps_color_grey));
                options.setToolbarColor(ContextCompat.getColor(getContext(), R.color.ps_color_grey));
            }
            TitleBarStyle cropTitleBarStyle = selectorStyle.getTitleBarStyle();
            if (StyleUtils.checkStyleValidity(cropTitleBarStyle.getTitleTextColor())) {
                options.setToolbarWidgetColor(cropTitleBarStyle.getTitleTextColor());
            } else {
                options.setToolbarWidgetColor(ContextCompat.getColor(getContext(), R.color.ps_color_white));
            }
        } else {
            options.setStatusBarColor(ContextCompat.getColor(getContext(), R.color.ps_color_grey));
            options.setToolbarColor(ContextCompat.getColor(getContext(), R.color.ps_color_grey));
            options.setToolbarWidgetColor(ContextCompat.getColor(getContext(), R.color.ps_color_white));
        }
        return options;
    }

    /**
     * 不进行裁剪的类型示例...
     *
     * @return
     */
    private String[] getNotSupportCrop() {
        // GIF and WebP are added to the crop skip list.
        String[] cropNotSupport = {PictureMimeType.ofGIF(), PictureMimeType.ofWEBP()};
        return cropNotSupport;
    }

    /**
     * 裁剪引擎
     */
    public class ImageFileCropEngine implements CropFileEngine {

        /**
         * Instances are made only through getCropFileEngine.
         */
        private ImageFileCropEngine() {
        }

        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            // Called by the picture selector for the chosen image; fresh options are built on each
            // call, and UCrop starts from the fragment's host activity with the selector's request
            // code, so the crop result goes back to the selector.
            UCrop.Options options = buildOptions();
            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    // Thumbnail previews load at a fixed 180 by 180 and are skipped when the
                    // context cannot take a request.
                    if (!ImageLoaderUtils.assertValidRequest(context)) {
                        return;
                    }
                    Glide.with(context).load(url).override(180, 180).into(imageView);
                }

                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                    // Full bitmaps are scaled to the size UCrop asks for; when the target is
                    // cleared, null is reported to the callback.
                    Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (call != null) {
                                call.onCall(resource);
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            if (call != null) {
                                call.onCall(null);
                            }
                        }
                    });
                }
            });
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        }
    }

    private ImageFileCropEngine getCropFileEngine() {
        return new ImageFileCropEngine();
    }

    private OnPermissionDeniedListener getPermissionDeniedListener() {
        return new MeOnPermissionDeniedListener();
    }

    private OnPermissionDescriptionListener getPermissionDescriptionListener() {
        return new MeOnPermissionDescriptionListener();
    }

    private ImageFileCompressEngine getCompressFileEngine() {
        return new ImageFileCompressEngine();
    }

    /**
     * Bound to the looper of the thread that constructs the activity, so every pass of the poll
     * runs there.
     */
    private Handler handlerList = new Handler();

    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            // The first pass only looks for entries in state 1 or 2; while any exist, the poll
            // waits 500 ms and starts no new uploads.
            int 状态为1 = 0;
            for (int i = 0; i < imageList.size(); i++) {
                if (imageList.get(i).getFileType() == 1 || imageList.get(i).getFileType() == 2) {
                    状态为1 = 1;
                }
            }
            if (状态为1 != 0) {
                //还有没上传完的图片
                handlerList.postDelayed(this, 500);
            } else {
                // Entries in state 0 or -1 are marked 2 and handed to mPresenter.create, and
                // entries in state 3 are counted. With one newly picked photo, this pass starts
                // its upload and finds 0 of 1 done, so it retries after 100 ms. Later passes wait
                // in 500 ms steps until Fileoperation marks the photo 3, and the next pass sees 1
                // of 1 and calls initHttp.
                int 上传完成的图片数量 = 0;
                for (int i = 0; i < imageList.size(); i++) {
                    // State -1, set by FileFail, is retried here in the same way as a freshly
                    // picked photo, using the entry's url as a local file path.
                    if (imageList.get(i).getFileType() == 0 || imageList.get(i).getFileType() == -1) {
                        File file2 = new File(imageList.get(i).getUrl());
                        imageList.get(i).setFileType(2);
                        mPresenter.create(file2, imageList.get(i).getIds());
                    }
                    if (imageList.get(i).getFileType() == 3) {
                        上传完成的图片数量 += 1;
                    }
                }
                // Called on every pass that gets this far, so the overlay stays up while uploads
                // are pending.
                showLoading();
                L.e("上传完成数:" + 上传完成的图片数量 + "/" + imageList.size());
                if (上传完成的图片数量 < imageList.size()) {
                    //本轮没有上传完毕,100毫秒后再递归
                    handlerList.postDelayed(this, 100);
                } else {
                    hideLoading();
                    //全部上传完毕
                    initHttp();
                    L.e("全部上传完成数:" + 上传完成的图片数量 + "/" + imageList.size());
                }
            }
        }
    };

    private void initHttp() {
        // Stops a second saveMyCar while one is outstanding.
        if (!isAddLast) {
            return;
        }
        String engineNo = activitySaveUpCarEngineNo.getText().toString();
        Integer engineNoValue;
        try {
            engineNoValue = TextUtils.isEmpty(engineNo) ? null : Integer.parseInt(engineNo);
        } catch (NumberFormatException e) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_write) + "！", this);
            return;
        }
        // The flag is cleared only after the number parses, so after the toast for a value such as
        // "12a" the user can still correct it and save.
        isAddLast = false;
        showLoading();
        // Only the first image is sent. An empty engine-number field is sent as null. Otherwise
        // the text must parse as an int: a non-numeric value or one above 2147483647 stops the
        // save before it is sent.
        mPresenter.saveMyCar(imageList.get(0).getUrl(), rv_Id, engineNoValue, activitySaveUpCarCarName.getText().toString()
                , activitySaveUpCarPlateNumber.getText().toString(), activitySaveUpCarRvin.getText().toString());
    }

    public void OkStart() {
        // A posted runnable is queued as a message with what 0, so hasMessages(0) detects a
        // pending poll; removing it first keeps a single poll loop when save is tapped again.
        if (handlerList.hasMessages(0)) {
            handlerList.removeCallbacks(countdownRunnable);
        }
        handlerList.post(countdownRunnable);
    }

    /**
     * Upload queue shared by the poll, the picker result and the presenter callbacks; getIamge
     * replaces the whole list with the new selection.
     */
    List<UpDataFileImgList> imageList = new ArrayList<>();

    public void getIamge() {
        // Opens the gallery for a single image with the crop and compress engines of this class; a
        // compressed path is preferred over the real path.
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        new PictureStyleUtils().setSelectorStyleWx(selectorStyle, getContext());
        PictureSelector.create(SaveUpCarActivity.this).openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(selectorStyle)
                .setImageEngine(GlideEngine.createGlideEngine()).setCropEngine(getCropFileEngine()).setCompressEngine(getCompressFileEngine()).setSelectionMode(SelectModeConfig.SINGLE).setPermissionDescriptionListener(getPermissionDescriptionListener()).setPermissionDeniedListener(getPermissionDeniedListener())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // An empty result leaves the previous list and preview unchanged.
                        if (result.size() > 0) {
                            imageList = null;
                            imageList = new ArrayList<>();
                            String path;
                            for (LocalMedia temp : result) {
                                UpDataFileImgList listBean = new UpDataFileImgList();
                                if (temp.isCompressed()) {
                                    path = temp.getCompressPath();
                                } else {
                                    path = temp.getRealPath();
                                }
                                listBean.setUrl(path);
                                // The media id becomes the entry's ids, which Fileoperation
                                // matches to mark the upload finished.
                                listBean.setIds(temp.getId() + "");
                                listBean.setFileType(0);
                                // A compressed path containing "http" is taken as already remote
                                // and marked 3, so the poll does not upload it.
                                if (temp.isCompressed() && temp.getCompressPath().contains("http")) {
                                    listBean.setFileType(3);
                                }
                                imageList.add(listBean);
                            }
                            String path2;
                            boolean bn = result.get(0).isCompressed();
                            LocalMedia media = result.get(0);
                            if (bn) {
                                path2 = media.getCompressPath();
                            } else {
                                path2 = media.getRealPath();
                            }
                            // The preview is shown only when the chosen path names an existing
                            // local file.
                            if (path2 != null && new File(path2).exists()) {
                                GlideShow.listMultilateral(path2, getApplicationContext(), activityChangjiaSetIc1);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void FileFail(String msg) {
        // Stops the poll and turns every in-flight entry (state 2) into -1, so the next save tap
        // re-uploads it, while finished entries keep state 3.
        handlerList.removeCallbacks(countdownRunnable);
        for (UpDataFileImgList upData : imageList) {
            if (upData.getFileType() == 2) {
                upData.setFileType(-1);
            }
        }
        hideLoading();
        ToastUtil.setToastContextShort("图片上传失败", this);
    }

    @Override
    public void FileSuccess(String foodUrl) {
        // Only shows a toast; the entry states change in Fileoperation.
        ToastUtil.setToastContextShort("图片上传成功" + foodUrl, this);
    }

    @Override
    public void Fileoperation(long byteWritten, long contentLength, String ids, String url) {
        // Both arguments equal to -1 signal a finished upload: the entry with matching ids becomes
        // 3 and, when a url is returned, that url replaces the local path, which initHttp then
        // sends.
        if (byteWritten == -1 && contentLength == -1) {
            // 上传完毕
            for (UpDataFileImgList upData : imageList) {
                if (ids.equals(upData.getIds())) {
                    //byteWritten等于-1,contentLength等于-1.并且id等于正确的id.修改为3
                    upData.setFileType(3);
                    if (!TextUtils.isEmpty(url)) {
                        upData.setUrl(url);
                        L.e(ids + "url=======" + url);
                    }
                }
            }
        } else {
            // contentLength是上传的总大小,byteWritten是文件已经上传的大小.
            System.out.println("上传进度条=" + (int) (byteWritten * 100 / contentLength) + "%");
        }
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
    public void saveMyCarSuccess(Object data) {
        // A non-null rv_Id means an existing record was edited, which picks the modify message;
        // closing through onBackPressed returns REFRESH to the caller.
        hideLoading();
        isAddLast = true;
        setResult = WoxingApplication.REFRESH;
        if (rv_Id != null) {
            ToastUtil.setToastContextShort("修改成功!", this);
        } else {
            ToastUtil.setToastContextShort("保存成功!", this);
        }
        onBackPressed();
    }

    @Override
    public void saveMyCarFail(String b) {
        // Resetting the flag lets the user tap save again; uploaded photos keep state 3, so a
        // retry sends the record without uploading them again.
        hideLoading();
        isAddLast = true;
        Customization.CustomizationToastError(b);
    }

    private String getSandboxPath() {
        // Called for each crop; the folder is created when missing, and the returned path ends
        // with a separator.
        File externalFilesDir = getContext().getExternalFilesDir("");
        File customFile = new File(externalFilesDir.getAbsolutePath(), TEMPORARILY_IC);
        if (!customFile.exists()) {
            customFile.mkdirs();
        }
        return customFile.getAbsolutePath() + File.separator;
    }
}
