/*
 * Screen for uploading a brand: the user picks one square-cropped image, types a name, and the
 * presenter sends both, after which the screen closes and reports the new brand to its caller.
 * Tapping the image opens a single-image gallery that runs the crop and compress engines, stores
 * the chosen file path in ic_01 and shows it as a circle. The next button checks the name and then
 * the path, shows the loading overlay and asks the presenter for one upload, guarded by isAddLast.
 * Either presenter callback clears the overlay and re-arms the guard; on an "OK" status the bean
 * is kept and onBackPressed deletes the crop folder and puts the brand id and name in the result
 * intent.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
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
import com.evdafen.wowo.mvp.homeF.Changjia.bean.UpPinpaiBean;
import com.evdafen.wowo.mvp.homeF.Changjia.contract.UpPinpaiContract;
import com.evdafen.wowo.mvp.homeF.Changjia.presenter.UpPinpaiPresenter;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.File.newFile;
import com.evdafen.wowo.mvp.utils.KeypadTools;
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

public class UpPinpaiActivity
        extends BaseActivity<UpPinpaiPresenter>  implements UpPinpaiContract.UpPinpaiView {
    @BindView(R.id.a_loading_all)
    RelativeLayout aLoadingAll;
    @BindView(R.id.a_loading_all_ll0)
    LinearLayout aLoadingAllLl0;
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
    @BindView(R.id.activity_up_pinpai)
    RelativeLayout activityUpPinpai;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.activity_up_pinpai_ic)
    ImageView activityUpPinpaiIc;
    @BindView(R.id.activity_up_pinpai_name)
    EditText activityUpPinpaiName;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * Guard against sending an upload twice: initHttp sets it to false when a request goes out,
     * and both SuccessBrandUpload and FailBrandUpload set it back to true.
     */
    private boolean isAddLast =true;
    /**
     * Lets the setup in initView run only on its first call.
     */
    private boolean isOneinitView = true;
    /**
     * Created in initView and read by buildOptions for the crop screen colours; isOk_Ic styles a
     * separate local instance, not this field.
     */
    private PictureSelectorStyle selectorStyle;
    public static final int Up_Ok = 1;
    /**
     * Set only by a successful upload; onBackPressed builds a result intent only when this is
     * non-null.
     */
    private UpPinpaiBean bean;
    /**
     * Result code for the caller: RESULT_CANCELED until an upload succeeds, then
     * WoxingApplication.REFRESH.
     */
    int setResult = RESULT_CANCELED;

    @Override
    public UpPinpaiPresenter loadPresenter() {
        return new UpPinpaiPresenter();
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_up_pinpai;
    }


    @Override
    public void initView() {
        // Title and selector style are set once, so later calls to initView leave them as they
        // are.
        if (isOneinitView){
            isOneinitView = false;
            title.setText("上传品牌");
            selectorStyle = new PictureSelectorStyle();

        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void otherViewClick(View v) {

    }


    @Override
    public void SuccessBrandUpload(UpPinpaiBean upLogo) {
        hideLoading();
        isAddLast =true;
        // Any status other than "OK" shows the server's error message and keeps the screen open;
        // the guard is already re-armed, so the user can retry.
        if (upLogo.getStatus().equals("OK")){
           bean = upLogo;
            // Bean and result code must be set before onBackPressed, because it reads both to
            // build the result intent.
            setResult = WoxingApplication.REFRESH;
            onBackPressed();
        }else {
            Customization.CustomizationToastError(upLogo.getError_msg());
        }
    }

    @Override
    public void FailBrandUpload(String error) {
        // Failure path: hide the overlay, re-arm the guard so another attempt can be sent, and
        // show the error text.
        hideLoading();
        isAddLast =true;
        Customization.CustomizationToastError(error);
    }

    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {
        // Shows the ll2 group of the shared loading overlay; hideLoading returns that same group
        // to its normal state.
        LoadingSample.statusLoading(aLoadingAll,aLoadingAllLl2,
                aLoadingAllLl2Pb,aLoadingAllLl2Tv,0,0);
    }
    @Override
    public void hideLoading() {
        LoadingSample.statusOk(aLoadingAll,aLoadingAllLl2,
                aLoadingAllLl2Pb,aLoadingAllLl2Tv);
    }



    @OnClick({R.id.activity_up_pinpai_ic, R.id.btn_next, R.id.out,R.id.add})
    public void onViewClicked(View view) {
        // The keyboard is closed before every click is handled, so the picker or toast is not
        // covered by it.
        KeypadTools.hideKeyBord(this);
        switch (view.getId()) {
            case R.id.activity_up_pinpai_ic:
                isOk_Ic();
                break;
            case R.id.btn_next:
                isOK();
                break;
            case R.id.out:
                onBackPressed();
                break;
        }
    }

    public void isOk_Ic(){
        KeypadTools.hideKeyBord(this);
        // Local style shadows the field; it is styled by PictureStyleUtils and used only for the
        // picker's own screens.
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        new PictureStyleUtils().setSelectorStyleWx(selectorStyle,getContext());
        // Gallery for images only, single selection, cropping through ImageFileCropEngine and
        // compressing through ImageFileCompressEngine, with this app's permission listeners.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(selectorStyle)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine(getCropFileEngine())
                .setCompressEngine(getCompressFileEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setPermissionDescriptionListener(getPermissionDescriptionListener())
                .setPermissionDeniedListener(getPermissionDeniedListener())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first item is used; the compressed path is taken when
                        // isCompressed is true, otherwise the real path. ic_01 is replaced only
                        // when that path is non-null and the file exists, so a bad pick keeps the
                        // previous image.
                        if (result.size()>0){
                            boolean compressPath = result.get(0).isCompressed();
                            String  avatar = compressPath ? result.get(0).getCompressPath()
                                    : result.get(0).getRealPath();
                            if(avatar!=null){
                                File fileBackground = new File(avatar);
                                if (fileBackground.exists()) {
                                    setIcPath(UpPinpaiActivity.this,avatar);
                                    GlideShow.headCircle(avatar,getApplicationContext(),activityUpPinpaiIc);
                                }
                            }
                        }
                    }
                    @Override
                    public void onCancel() {

                    }
                });
    }

    public void isOK(){
      // Checks run in order, name first and then logo; each failure shows a toast and returns
      // before the overlay is shown.
      if (TextUtils.isEmpty(activityUpPinpaiName.getText().toString())){
          ToastUtil.setToastContextShort("请输入品牌名称",getContext());
          return;
      }
      if (TextUtils.isEmpty(ic_01)){
          ToastUtil.setToastContextShort("请选择"+"品牌LOGO"+"！",getContext());
          return;
      }
        // Overlay is shown before the request; the presenter callbacks hide it again.
        showLoading();
      initHttp();
    }

    private void initHttp(){
       // Once the guard is false, further presses send nothing until a callback resets it.
       if (isAddLast){
           isAddLast=false;
           // Sends the file at ic_01 and the name exactly as typed, without trimming.
           mPresenter.brandUpload(new File(ic_01),activityUpPinpaiName.getText().toString());
           L.i(getClass(), activityUpPinpaiName.getText().toString());
       }
    }

    /**
     * Empty until an image is picked; isOK reads an empty value as no logo chosen.
     */
    private String ic_01="";
    private static final int REQUEST_CODE = 1024;
    private static final int COMPRESS_REQUEST_CODE = 2048;
    private static final int CAMERA_REQUEST_CODE = 2;
    /**
     * Subfolder of the app's external files dir: getSandboxPath puts crop output there and
     * onBackPressed deletes it.
     */
    private static String TEMPORARILY_IC = "userIc1";




    /**
     * 设置Ic
     */
    public static void setIcPath(UpPinpaiActivity upPinpaiActivity, String path) {
        // Static helper that writes the chosen path straight into the given activity's ic_01
        // field.
        upPinpaiActivity.ic_01 =path;
    }


    /**
     * 自定义压缩
     */
    private ImageFileCompressEngine getCompressFileEngine() {
        return new ImageFileCompressEngine();
    }

    /**
     * 自定义裁剪
     */
    private ImageFileCropEngine getCropFileEngine() {
        return new ImageFileCropEngine();
    }

    /**
     * 裁剪工厂实现类
     */
    public class ImageFileCropEngine implements CropFileEngine {
        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            UCrop.Options options = buildOptions();
            // dataSource carries the list of items to crop along with the source and destination
            // URIs.
            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    // Skips loading when ImageLoaderUtils.assertValidRequest rejects the context.
                    if (!ImageLoaderUtils.assertValidRequest(context)) {
                        return;
                    }
                    // Previews in the crop screen are loaded at 180×180.
                    Glide.with(context).load(url).override(180, 180).into(imageView);
                }

                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                    // Bitmap is bounded by maxWidth × maxHeight and passed to the callback; if
                    // Glide clears the target, the callback receives null.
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
            // Started from the picker fragment's activity, with the fragment as the result
            // receiver and requestCode passed on unchanged.
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        }
    }

    /**
     * 配制UCrop
     */
    private UCrop.Options buildOptions() {
        // Options give a fixed 1:1 crop with frame and grid hidden, output of at most 512×512
        // written to the sandbox folder, GIF and WebP skipped, multi-crop not skippable, and zoom
        // up to 100×.
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(false);
        options.setFreeStyleCropEnabled(false);
        options.setShowCropFrame(false);
        options.setShowCropGrid(false);
        options.withAspectRatio(1f,1f);

        options.withMaxResultSize(512, 512);
        options.setCropOutputPathDir(getSandboxPath());
        options.isCropDragSmoothToCenter(false);
        options.setSkipCropMimeType(getNotSupportCrop());
        options.isForbidCropGifWebp(true);
        options.isForbidSkipMultipleCrop(true);
        options.setMaxScaleMultiplier(100);
        // Takes colours from selectorStyle only when it exists and its status bar colour is
        // non-zero; otherwise grey bars with white toolbar widgets.
        if (selectorStyle != null && selectorStyle.getSelectMainStyle().getStatusBarColor() != 0) {
            SelectMainStyle mainStyle = selectorStyle.getSelectMainStyle();
            boolean isDarkStatusBarBlack = mainStyle.isDarkStatusBarBlack();
            int statusBarColor = mainStyle.getStatusBarColor();
            options.isDarkStatusBarBlack(isDarkStatusBarBlack);
            // Falls back to grey when StyleUtils.checkStyleValidity rejects the style colour.
            if (StyleUtils.checkStyleValidity(statusBarColor)) {
                options.setStatusBarColor(statusBarColor);
                options.setToolbarColor(statusBarColor);
            } else {
                options.setStatusBarColor(ContextCompat.getColor(getContext(), R.color.ps_color_grey));
                options.setToolbarColor(ContextCompat.getColor(getContext(), R.color.ps_color_grey));
            }
            TitleBarStyle titleBarStyle = selectorStyle.getTitleBarStyle();
            // Title text colour is used for the toolbar widgets if valid, otherwise white.
            if (StyleUtils.checkStyleValidity(titleBarStyle.getTitleTextColor())) {
                options.setToolbarWidgetColor(titleBarStyle.getTitleTextColor());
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
     * 不支持的裁剪类型
     */
    private String[] getNotSupportCrop() {
        // Handed to setSkipCropMimeType, so images of these two types skip the crop step.
        return new String[]{PictureMimeType.ofGIF(), PictureMimeType.ofWEBP()};
    }

    /**
     * 获取自定义存储路径
     */
    private String getSandboxPath() {
        File externalFilesDir = getContext().getExternalFilesDir("");
        // Folder is created when missing, so crop output always has a directory to write to.
        File customFile = new File(externalFilesDir.getAbsolutePath(), TEMPORARILY_IC);
        if (!customFile.exists()) {
            customFile.mkdirs();
        }
        // Trailing separator marks the returned value as a directory path for UCrop's output.
        return customFile.getAbsolutePath() + File.separator;
    }

    @Override
    public void onBackPressed() {
        File externalFilesDir = getContext().getExternalFilesDir("");
        File customFile = new File(externalFilesDir.getAbsolutePath(), TEMPORARILY_IC);
        newFile newFile0 = new newFile();
        // Temp crop folder is deleted on every exit through onBackPressed, both the out button and
        // a successful upload.
        newFile0.deleteFile(customFile);
        if(bean!=null){
            Intent intent = new Intent();
            // Id is turned into a String by concatenating it with "".
            intent.putExtra("Pinpai_id",""+bean.getBrand().getId());
            intent.putExtra("Pinpai_Name",bean.getBrand().getBrandName());
            // Result code comes from the field: REFRESH after a successful upload. When bean is
            // null, no result is set here.
            setResult(setResult, intent);
        }
        // Called last so that the result is already set before the activity finishes.
        super.onBackPressed();
    }
    /**
     * Permission-denied handling for the picker comes from the app's own listener class; the
     * permission description listener below works the same way.
     */
    private OnPermissionDeniedListener getPermissionDeniedListener() {
        return new MeOnPermissionDeniedListener();
    }

    private OnPermissionDescriptionListener getPermissionDescriptionListener() {
        return new MeOnPermissionDescriptionListener();
    }
}
