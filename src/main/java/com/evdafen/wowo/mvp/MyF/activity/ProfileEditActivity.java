/*
 * Lets the user edit their profile. The form is filled from the personal-info JSON cached in the
 * local db, and the presenter's usermod submits name, sex, contact fields, their visibility check
 * boxes and the avatar URL. Picking a new avatar opens a single-image gallery with a 1:1 circular
 * crop and compression, then uploads the file through the presenter's create; when the upload
 * reports completion, the returned URL is stored and the whole form is submitted again. The
 * isAddLast flag allows only one pending submission, and Success or Fail clears it. Success also
 * sets whether, which onBackPressed hands to MeFragment.aBoolean before it deletes the crop output
 * folder and returns result code 2.
 */
package com.evdafen.wowo.mvp.MyF.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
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
import com.evdafen.wowo.mvp.MyF.contract.ProfileEditContract;
import com.evdafen.wowo.mvp.MyF.presenter.ProfileEditPresenter;
import com.evdafen.wowo.mvp.chooser.popProvinceAndCity;
import com.evdafen.wowo.mvp.homeF.Core.activity.SiteUtilsF.BaseViewUtils;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.homePage.bean.MeFBean3_x;
import com.evdafen.wowo.mvp.homePage.bean.MessageFmsx;
import com.evdafen.wowo.mvp.homePage.fragment.MeFragment;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.mvp.db.DbDatafromJson;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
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

import org.greenrobot.eventbus.EventBus;

public class ProfileEditActivity extends BaseActivity<ProfileEditPresenter> implements ProfileEditContract.ProfileEditView {
    @BindView(R.id.profile_edit_iv_user_head)
    ImageView profileEditIvUserHead;
    @BindView(R.id.profile_ll_loginname)
    LinearLayout profileLlLoginname;
    @BindView(R.id.profile_edit_tv_loginname)
    TextView profileEditTvLoginname;
    @BindView(R.id.profile_edit_et_name)
    EditText profileEditEtName;
    @BindView(R.id.profile_edit_et_sex)
    TextView profileEditEtSex;
    @BindView(R.id.profile_edit_et_phone)
    TextView profileEditEtPhone;
    @BindView(R.id.profile_edit_et_email)
    EditText profileEditEtEmail;
    @BindView(R.id.profile_edit_et_wx)
    EditText profileEditEtWx;
    @BindView(R.id.profile_edit_et_qq)
    EditText profileEditEtQq;
    @BindView(R.id.profile_edit_cb_phone)
    CheckBox profileEditCbPhone;
    @BindView(R.id.profile_edit_cb_wx)
    CheckBox profileEditCbWx;
    @BindView(R.id.profile_edit_cb_qq)
    CheckBox profileEditCbQq;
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
    @BindView(R.id.a_loading_all_ll0_tv)
    TextView aLoadingAllLl0Tv;
    @BindView(R.id.a_loading_all_ll0)
    LinearLayout aLoadingAllLl0;
    @BindView(R.id.a_loading_all)
    RelativeLayout aLoadingAll;
    @BindView(R.id.activity_profile_edit)
    RelativeLayout activityProfileEdit;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.profile_edit_ll_sex)
    LinearLayout profileEditLlSex;
    @BindView(R.id.out)
    ImageButton out;
    private InputMethodManager imm;//输入法管理器
    private popProvinceAndCity popupWindow; // 自定义 pop 对象
    /**
     * Created empty in initView and read by buildOptions for the crop screen colours; getIamge
     * themes its own local instance, so that theme does not reach this field.
     */
    private PictureSelectorStyle selectorStyle;
    /**
     * Name of the subfolder under the app's external files directory where crops are written;
     * onBackPressed deletes the same folder.
     */
    private static String TEMPORARILY_IC = "userIc";

    /**
     * Cached profile parsed in initData; it stays null when the db has no entry or parsing yields
     * null, and the form is then left unfilled.
     */
    MeFBean3_x bean;
    /**
     * Avatar URL sent with every submission: first the cached icon, then the upload result in
     * FileSuccess, then the server's icon in Success.
     */
    private String mYUrl = "";
    /**
     * Sex code passed to usermod: the 0, 1 or 2 read from the bean, or the index picked in the sex
     * dialog.
     */
    private int Sex;
    /**
     * Guards so initView and initData do their work only on their first call for this activity
     * instance.
     */
    private boolean isOneinitView = true;
    private boolean isOne = true;

    @Override
    public void initData() {
        if (isOne) {
            isOne = false;
            // Reads the row cached under MeFragment's personal-info key; db is inherited from the
            // base class.
            DbDatafromJson dataString = DbDatafromJson.getDataString(MeFragment.MEFRAGMENT_PERSONALINFO, db);
            if (dataString != null) {
                bean = WoxingApplication.fromJson(dataString.getData(), MeFBean3_x.class);
            }
            // Nothing cached or parsed: every field keeps its layout default.
            if (bean == null) {
                return;
            }
            // Any exception while filling the views is logged, and the fields after the failing
            // one stay as they were.
            try {
                //个人头像
                mYUrl = bean.getIcon();
                GlideShow.headCircle(mYUrl, this, profileEditIvUserHead);
                String loginName = bean.getLoginName();
                // Without a login name, the whole login-name row is hidden rather than shown
                // empty.
                if (TextUtils.isEmpty(loginName)) {
                    profileLlLoginname.setVisibility(View.GONE);
                } else {
                    profileEditTvLoginname.setText(loginName);
                }
                profileEditEtName.setText(bean.getName());
                profileEditEtEmail.setText(bean.getEmail());
                profileEditEtPhone.setText(bean.getPhone());
                profileEditEtWx.setText(bean.getWechat());
                profileEditEtQq.setText(bean.getQq());
                // Both arrays must keep the same order (phone, WeChat, QQ), because setCbTF pairs
                // them by index.
                CheckBox[] checkBoxes = {profileEditCbPhone, profileEditCbWx, profileEditCbQq};
                boolean[] aBoolean = {bean.isOpenPhone(), bean.isOpenWechat(), bean.isOpenQq()};
                setCbTF(checkBoxes, aBoolean);
                int sex = bean.getSex();
                Sex = sex;
                String sexStr = "";
                // Maps the code to a label: 0 secret, 1 male, 2 female. Any other value shows an
                // empty label, but Sex still keeps the raw code for submission.
                switch (sex) {
                    case 0:
                        sexStr = "保密";
                        break;
                    case 1:
                        sexStr = "男";
                        break;
                    case 2:
                        sexStr = "女";
                        break;
                }
                profileEditEtSex.setText(sexStr);
            } catch (Exception e) {
                L.e("");
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets each check box from the flag at the same index; if the arrays differ in length, nothing
     * is changed.
     */
    private void setCbTF(CheckBox[] checkBoxes, boolean[] b) {
        if (checkBoxes.length == b.length) {
            for (int i = 0; i < checkBoxes.length; i++) {
                if (b[i]) {
                    checkBoxes[i].setChecked(true);
                } else {
                    checkBoxes[i].setChecked(false);
                }
            }
        }

    }

    @Override
    public void initListener() {
        // Applies the shared input-space handling to the four free-text fields only; the phone and
        // sex views are TextViews and are left out.
        BaseViewUtils.setEditTextInputSpace(true, this, profileEditEtName, profileEditEtEmail, profileEditEtQq, profileEditEtWx);
    }

    @Override
    public void initView() {
        if (isOneinitView) {
            isOneinitView = false;
            selectorStyle = new PictureSelectorStyle();
            title.setText(R.string.me_title);
            add.setVisibility(View.VISIBLE);
            add.setText(R.string.me_add);
            imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        }

    }

    /**
     * True when no profile submission is pending. initHttp clears it and Success or Fail restore
     * it, so repeated taps on add, or an upload finishing mid-request, send nothing extra.
     */
    boolean isAddLast = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_profile_edit;
    }


    @Override
    public ProfileEditPresenter loadPresenter() {
        return new ProfileEditPresenter();
    }

    @Override
    @OnClick({R.id.profile_edit_ll_sex, R.id.profile_edit_iv_user_head, R.id.out, R.id.add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.out:
                onBackPressed();
                break;
            case R.id.add:
                startUserData();
                break;
            case R.id.profile_edit_iv_user_head:
                getIamge();
                break;
            case R.id.profile_edit_ll_sex:// 单选
                // Shows a single-choice list from R.array.meSex, and the chosen index becomes the
                // sex code directly. The array order therefore has to follow the codes 0, 1, 2
                // that initData maps.
                DialogUtil.DialogRadio_Box(this, getResources().getStringArray(R.array.meSex), "选择性别",
                        new DialogUtil.AlertDialogListener() {
                            @Override
                            public void positiveButtonClick(DialogInterface dialog, int which) {
                                String sex = getResources().getStringArray(R.array.meSex)[which];
                                profileEditEtSex.setText(sex);
                                Sex = which;
                            }

                            @Override
                            public void negativeButtonClick(DialogInterface dialog, int which) {
                            }
                        });
                break;
        }

    }

    /**
     * Becomes true after any successful save and never goes back to false; onBackPressed passes it
     * on to MeFragment.aBoolean.
     */
    private boolean whether = false;

    /**
     * 开始Http
     */
    private void startUserData() {
        // Only the nickname is required; if it is empty, a toast is shown and nothing is
        // submitted, while all other fields may be empty.
        if (TextUtils.isEmpty(profileEditEtName.getText().toString())) {
            ToastUtil.setToastContextShort("请输入昵称（唯一不能重复）", this);
            return;
        }
        // The overlay shown here is hidden only by Success or Fail. If initHttp skips because a
        // request is already pending, the overlay waits for that request's answer.
        showLoading();
        initHttp();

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
    public void Success(MeFBean3_x newBean) {
        // Frees the submission guard first, so a later save or avatar upload can submit again.
        isAddLast = true;
        whether = true;
        //个人头像
        mYUrl = newBean.getIcon();
        GlideShow.headCircle(mYUrl, this, profileEditIvUserHead);
        profileEditEtName.setText(newBean.getName());
        ToastUtil.setToastContextShort("更新信息审核中！", this);
        hideLoading();
        // Posts MessageFmsx(true) on the default EventBus so subscribers elsewhere can react to
        // the changed profile.
        EventBus.getDefault().post(new MessageFmsx(true));
    }

    @Override
    public void Fail(String message) {
        // Restores the guard so the user can retry; whether keeps its previous value.
        isAddLast = true;
        Customization.CustomizationToastError(message);
        hideLoading();
    }

    @Override
    public void otherViewClick(View o) {

    }

    @Override
    public void Fileoperation(long bytesWritten, long contentLength, String requestid, String url) {
        // Both values equal to -1 mark completion, with url holding the uploaded file's address;
        // otherwise the values are byte counts for progress.
        if (bytesWritten == -1 && contentLength == -1) {
            FileSuccess(url);
        } else {
            // Example: 5,000 of 20,000 bytes gives 5000*100/20000 = 25. The multiply is done in
            // long before the int cast, so large files don't overflow it.
            int percentage = (int) (bytesWritten * 100 / contentLength);
            System.out.println("上传进度条=" + percentage + "%");
        }
    }

    @Override
    public void FileSuccess(String result) {
        // Storing the URL and then calling initHttp saves the current form with the new avatar, so
        // an avatar change is sent without tapping add.
        mYUrl = result;
        initHttp();
    }

    @Override
    public void FileFail(String message) {
        // The guard is untouched here because no submission was started, and the preview drawn in
        // getIamge keeps showing the local image.
        ToastUtil.setToastContextShort("图片上传失败", this);
    }

    // 提交资料修改，未返回前不重复提交
    private void initHttp() {
        if (isAddLast) {
            isAddLast = false;
            // Argument order is name, sex code, phone, email, QQ, WeChat, then the visibility
            // flags phone, QQ, WeChat, then the avatar URL. QQ comes before WeChat here, unlike
            // the check box array in initData.
            mPresenter.usermod(profileEditEtName.getText().toString(), Sex, profileEditEtPhone.getText().toString(),
                    profileEditEtEmail.getText().toString(), profileEditEtQq.getText().toString(),
                    profileEditEtWx.getText().toString(), profileEditCbPhone.isChecked(), profileEditCbQq.isChecked(),
                    profileEditCbWx.isChecked(), mYUrl);

        }
    }

    private void initHttpImg(File file) {
        // Starts the upload through the presenter; progress and the final URL come back through
        // Fileoperation.
        mPresenter.create(file, "1");
    }

    /**
     * 获取相册
     */
    public void getIamge() {
        // Local style themed by PictureStyleUtils for the gallery screens only; buildOptions reads
        // the selectorStyle field instead.
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        // 相册主题
        new PictureStyleUtils().setSelectorStyleWx(selectorStyle, getContext());
        PictureSelector.create(ProfileEditActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(selectorStyle)// 主题
                .setImageEngine(GlideEngine.createGlideEngine())// 图片加载方式
                .setCropEngine(getCropFileEngine())// 截图
                .setCompressEngine(getCompressFileEngine())// 图片压缩
                .setPermissionDescriptionListener(getPermissionDescriptionListener())// 动态权限说明
                .setPermissionDeniedListener(getPermissionDeniedListener())// 权限拒绝监听
                .setSelectionMode(SelectModeConfig.SINGLE)//最大选择
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Selection is single, so only the first item is used; an empty result
                        // does nothing.
                        if (result.size() > 0) {
                            boolean compressed = result.get(0).isCompressed();
                            LocalMedia localMedia = result.get(0);
                            String path;
                            // Uses the compressed file when compression produced one, otherwise
                            // the original file path.
                            if (compressed) {
                                path = localMedia.getCompressPath();
                            } else {
                                path = localMedia.getRealPath();
                            }
                            if (path != null) {
                                File fileIc = new File(path);
                                // The upload starts first, then the circle preview is drawn from
                                // the local file without waiting for the server.
                                if (fileIc.exists()) {
                                    uploadHeadImg(ProfileEditActivity.this, fileIc);
                                    GlideShow.headCircle(path, getApplicationContext(), profileEditIvUserHead);
                                }
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 图片压缩引擎
     *
     * @return
     */
    private ImageFileCompressEngine getCompressFileEngine() {
        ImageFileCompressEngine compressFileEngine = new ImageFileCompressEngine();
        return compressFileEngine;
    }

    /**
     * 自定义截图引擎
     *
     * @return
     */
    private ImageFileCropEngine getCropFileEngine() {
        ImageFileCropEngine compressFileEngine = new ImageFileCropEngine();
        return compressFileEngine;
    }

    /**
     * Crop step handed to PictureSelector. It builds UCrop from buildOptions with a Glide-backed
     * image engine, then launches it from the picker's fragment with the picker's request code so
     * the result returns to the picker.
     */
    public class ImageFileCropEngine implements CropFileEngine {

        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int
                requestCode) {
            UCrop.Options options = buildOptions();
            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    if (!ImageLoaderUtils.assertValidRequest(context)) {
                        return;
                    }
                    // Thumbnails load at 180x180, and a request whose context fails the
                    // ImageLoaderUtils check is dropped.
                    Glide.with(context).load(url).override(180, 180).into((ImageView) imageView);
                }

                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, UCropImageEngine.OnCallbackListener<Bitmap> call) {
                    // Loads the image to crop as a Bitmap capped at the size UCrop asks for; a
                    // cleared load reports null to the callback.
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

    /**
     * 截图自定义UI、参数
     *
     * @return
     */
    private UCrop.Options buildOptions() {

        // Produces a fixed square crop under a circular dim mask, with no frame or grid, written
        // at most 512x512 into the sandbox folder; GIF and WebP skip cropping.
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(false);//设置是否展示底部控件
        options.setFreeStyleCropEnabled(false);//设置剪裁框是否可拖拽
        options.setShowCropFrame(false);//是否显示剪裁框
        options.setShowCropGrid(false); // 设置是否显示网格
        options.setCircleDimmedLayer(true);//圆形遮罩

        options.withAspectRatio(1, 1);//图片比例 1:1
        options.withMaxResultSize(512, 512);//输出像素
        options.setCropOutputPathDir(getSandboxPath());
        options.isCropDragSmoothToCenter(false);//裁剪框或图像移动是否平滑弹至中心
        options.setSkipCropMimeType(getNotSupportCrop());// 跳过裁剪的类型
        options.isForbidCropGifWebp(true);// 禁止裁剪 gif、webp
        options.isForbidSkipMultipleCrop(true);// 不允许跳过多图裁剪
        options.setMaxScaleMultiplier(100);// 最大缩放倍数

        // Colours come from the selectorStyle field only when it exists and has a non-zero status
        // bar colour; otherwise grey bars with white toolbar widgets are used.
        PictureSelectorStyle style = this.selectorStyle;
        if (style != null && style.getSelectMainStyle().getStatusBarColor() != 0) {
            SelectMainStyle mainStyle = style.getSelectMainStyle();
            boolean isDarkStatusBar = mainStyle.isDarkStatusBarBlack();
            int statusBarColor = mainStyle.getStatusBarColor();
            options.isDarkStatusBarBlack(isDarkStatusBar);
            // Even in the styled branch, a colour that fails the StyleUtils validity check falls
            // back to grey, and likewise the title colour falls back to white.
            if (StyleUtils.checkStyleValidity(statusBarColor)) {
                options.setStatusBarColor(statusBarColor);
                options.setToolbarColor(statusBarColor);
            } else {
                options.setStatusBarColor(ContextCompat.getColor(getContext(), R.color.ps_color_grey));
                options.setToolbarColor(ContextCompat.getColor(getContext(), R.color.ps_color_grey));
            }
            TitleBarStyle cropWidgetStyle = this.selectorStyle.getTitleBarStyle();
            if (StyleUtils.checkStyleValidity(cropWidgetStyle.getTitleTextColor())) {
                options.setToolbarWidgetColor(cropWidgetStyle.getTitleTextColor());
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
     * 裁剪输出目录
     *
     * @return
     */
    private String getSandboxPath() {
        // Resolves to the external files directory plus userIc, creates it when missing, and
        // returns it with a trailing separator.
        File externalFilesDir = getContext().getExternalFilesDir("");
        File customFile = new File(externalFilesDir.getAbsolutePath(), TEMPORARILY_IC);
        if (!customFile.exists()) {
            customFile.mkdirs();
        }
        return customFile.getAbsolutePath() + File.separator;
    }

    private String[] getNotSupportCrop() {
        return new String[]{PictureMimeType.ofGIF(), PictureMimeType.ofWEBP()};
    }

    /**
     * 动态权限申请说明
     *
     * @return
     */
    private OnPermissionDescriptionListener getPermissionDescriptionListener() {
        return new MeOnPermissionDescriptionListener();
    }

    /**
     * 动态权限申请被拒绝回调监听
     *
     * @return
     */
    private OnPermissionDeniedListener getPermissionDeniedListener() {
        return new MeOnPermissionDeniedListener();
    }


    /**
     * Returns the activity itself, which the picker and crop code use as their Context.
     */
    public Context getContext() {
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler once the base onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    public void onBackPressed() {
        // Deletes the crop output folder on leaving, so cropped avatars don't pile up between
        // visits.
        File externalFilesDir = getContext().getExternalFilesDir("");
        File customFile = new File(externalFilesDir.getAbsolutePath(), TEMPORARILY_IC);
        new newFile().deleteFile(customFile);
        Intent data = new Intent();
        // Whether any save succeeded travels through a static field on MeFragment; the result
        // Intent carries no extras, only result code 2.
        MeFragment.aBoolean = whether;
        setResult(2, data);
        finish();
    }

    /**
     * 上传头像文件
     *
     * @param context 页面
     * @param fileIc  头像文件
     */
    public static void uploadHeadImg(ProfileEditActivity context, File fileIc) {
        // Static helpers let other code reach the private upload, the crop options and the sex
        // field through an activity instance.
        context.initHttpImg(fileIc);
    }

    public static UCrop.Options getCropOptions(ProfileEditActivity context) {
        UCrop.Options options = context.buildOptions();
        return options;

    }

    public static void setSex(ProfileEditActivity context, int which) {
        // Changes only the code sent with the next submission; the sex label on screen stays as it
        // was.
        context.Sex = which;
    }
}
