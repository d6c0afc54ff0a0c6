/*
 * Hosts a rich-text editor that is opened with an HTML string, lets the user format text and
 * insert pictures, and returns the edited HTML to the caller. Callers start it through next_Html,
 * which cleans the HTML and starts the activity for a result; initView reads the HTML from the
 * intent and initData loads it into the editor. Picked images are queued in imageList, and
 * countdownRunnable, posted on handlerList, starts their uploads through the presenter and polls
 * each entry's state until all are finished. The presenter reports back through Fileoperation,
 * FileSuccess and FileFail, and each finished upload is inserted into the editor as an image.
 * Saving and cancelling both end in onBackPressed, which sets the activity result.
 */
package com.evdafen.wowo.mvp.homeF.Rich_Text.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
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
import com.evdafen.wowo.mvp.homeF.Rich_Text.contract.RichTextContract;
import com.evdafen.wowo.mvp.homeF.Rich_Text.presenter.RichText222Presenter;
import com.evdafen.wowo.mvp.homePage.bean.UpDataFileImgList;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
import com.evdafen.wowo.mvp.utils.File.newFile;
import com.evdafen.wowo.mvp.utils.KeypadTools;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.PictureSelector.GlideEngine;
import com.evdafen.wowo.mvp.utils.PictureSelector.ImageFileCompressEngine;
import com.evdafen.wowo.mvp.utils.PictureSelector.ImageLoaderUtils;
import com.evdafen.wowo.mvp.utils.PictureSelector.MeOnPermissionDeniedListener;
import com.evdafen.wowo.mvp.utils.PictureSelector.MeOnPermissionDescriptionListener;
import com.evdafen.wowo.mvp.utils.PictureSelector.PictureStyleUtils;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingSample;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.richeditor.RichEditor;

public class RichText222Activity extends BaseActivity<RichText222Presenter> implements RichTextContract.RichTextView {

    @BindView(R.id.activity_rich_text222editor)
    RichEditor activityRichText222editor;
    @BindView(R.id.action_undo)
    ImageButton actionUndo;
    @BindView(R.id.action_redo)
    ImageButton actionRedo;
    @BindView(R.id.action_bold)
    ImageButton actionBold;
    @BindView(R.id.action_italic)
    ImageButton actionItalic;
    @BindView(R.id.action_strikethrough)
    ImageButton actionStrikethrough;
    @BindView(R.id.action_underline)
    ImageButton actionUnderline;
    @BindView(R.id.action_insert_bullets)
    ImageButton actionInsertBullets;
    @BindView(R.id.action_insert_numbers)
    ImageButton actionInsertNumbers;
    @BindView(R.id.action_bg_color)
    ImageButton actionBgColor;
    @BindView(R.id.action_txt_color)
    ImageButton actionTxtColor;
    @BindView(R.id.action_insert_image)
    ImageButton actionInsertImage;
    @BindView(R.id.activity_rich_text222_tools)
    HorizontalScrollView activityRichText222Tools;
    @BindView(R.id.activity_rich_text222_tv)
    TextView activityRichText222Tv;
    @BindView(R.id.activity_rich_text222)
    RelativeLayout activityRichText222;


    @BindView(R.id.a_loading_all_ll0)
    LinearLayout aLoadingAllLl0;
    @BindView(R.id.a_loading_all_ll0_tv)
    TextView aLoadingAllLl0Tv;


    @BindView(R.id.a_loading_all_ll1)
    LinearLayout aLoadingAllLl1;
    @BindView(R.id.a_loading_all_ll1_pb)
    ProgressBar aLoadingAllLl1Pb;
    @BindView(R.id.a_loading_all_ll1_tv)
    TextView aLoadingAllLl1Tv;

    @BindView(R.id.a_loading_all_ll2)
    LinearLayout aLoadingAllLl2;
    @BindView(R.id.a_loading_all_ll2_pb)
    ProgressBar aLoadingAllLl2Pb;
    @BindView(R.id.a_loading_all_ll2_tv)
    TextView aLoadingAllLl2Tv;


    @BindView(R.id.a_loading_all)
    RelativeLayout aLoadingAll;

    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;



    /**
     * Paths handed to newFile.DeleteFile together with IMG_IMAGE_FILE in onBackPressed, one call
     * per entry.
     */
    List<String> datas = new ArrayList<>();
    /**
     * Toggle for the text-colour button: false means the next click applies red, true means it
     * applies black.
     */
    private boolean isChanged;//颜色
    /**
     * Toggle for the highlight button: false means the next click applies yellow, true means it
     * applies white.
     */
    private boolean isChanged_bk;//背景

    /**
     * HTML from the site_html intent extra; stays empty until initView reads it, and initData
     * loads it into the editor only when it is non-empty.
     */
    private String site_html = "";
    /**
     * Upper limit for one picker session, passed to setMaxSelectNum in isOk.
     */
    private int maxSelectNum = 9;
    private int maxSelectVideoNum=0;
    /**
     * Upload queue for the latest picker result. fileType is each entry's state: 0 or -1 waits for
     * upload, 1 or 2 counts as in flight, 3 is finished. ids holds the LocalMedia id, which
     * Fileoperation matches against fileId; url starts as a local path and is replaced by the
     * returned fileGuid.
     */
    List<UpDataFileImgList> imageList = new ArrayList<>();

    /**
     * Strips escape backslashes, stores the result as the site_html extra (an empty string for
     * null or empty input) and starts this activity for a result with request code
     * WoxingApplication.REFRESH, so the caller gets the html extra back in onActivityResult.
     */
    public static void next_Html(Activity mActivity, String site_html) {
        site_html = htmlStrip(site_html);
        Intent intent = new Intent(mActivity, RichText222Activity.class);
        if (!TextUtils.isEmpty(site_html)) {
            site_html = site_html + "";
        } else {
            site_html = "";
        }
        intent.putExtra("site_html", site_html);
        mActivity.startActivityForResult(intent, WoxingApplication.REFRESH);
    }

    /** Opens the editor on the body of record model_id (type 1 manufacturer RV, 4 user RV; isxg 1 = edit). */
    public static void next_Html(Activity mActivity, int type, int isxg, String model_id, String site_html) {
        // Only mActivity and site_html are forwarded; type, isxg and model_id are not put on the
        // intent.
        next_Html(mActivity, site_html);
    }

    /**
     * Removes each literal backslash-n pair first and then every remaining backslash; the reverse
     * order would leave a stray n where each pair was. Example: <p>a<\/p>\n becomes <p>a</p>. Null
     * or empty input yields an empty string.
     */
    public static String htmlStrip(String val) {
        if (TextUtils.isEmpty(val)) return "";
        return val.replaceAll("\\\\n", "").replaceAll("\\\\", "");
    }

    /**
     * These two guards make initView and initData do their work only on the first call.
     */
    private boolean isOneinitView = true;
    private boolean isOneinitData = true;
    /**
     * Result code chosen in onBackPressed from isDiscard.
     */
    private int setResult = 0;
    /**
     * Set only when the user confirms the discard dialog; onBackPressed then returns
     * RESULT_CANCELED with no data.
     */
    private boolean isDiscard = false;
    private String IMG_IMAGE_FILE = WoxingApplication.IMG_DIR;

    /**
     * Inserts the uploaded image into the editor using the URL the presenter returned, with a
     * fixed alt text; called from Fileoperation when an upload completes.
     */
    @Override
    public void FileSuccess(String urlZfile) {
        activityRichText222editor.insertImage(urlZfile, "窝友之家");
    }
    /**
     * Calls LoadingSample.statusOk on the same loading views that countdownRunnable passes to
     * statusLoading, then shows err as an error toast.
     */
    @Override
    public void FileFail(String err) {
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
        Customization.CustomizationToastError(err);
    }

    /**
     * The pair curValue == -1 and maxValue == -1 marks a finished upload: each entry whose ids
     * equals fileId becomes 3 and, when fileGuid is non-empty, takes fileGuid as its url; fileGuid
     * is then inserted into the editor. Any other pair is progress only.
     */
    @Override
    public void Fileoperation(long curValue, long maxValue, String fileId, String fileGuid) {
        if (curValue == -1 && maxValue == -1) {
            //完成
            for (int i = 0; i < imageList.size(); i++) {
                if (fileId.equals(imageList.get(i).getIds())) {
                    imageList.get(i).setFileType(3);
                    if (!TextUtils.isEmpty(fileGuid)) {
                        imageList.get(i).setUrl(fileGuid);
                        L.e(fileId+"url======="+fileGuid);
                    }
                }
            }
            FileSuccess(fileGuid);

        } else {
            // The multiply runs in long before the int cast: 512 of 2048 gives 51200 / 2048 = 25,
            // printed as 25%.
            int progress = (int) ((curValue * 100) / maxValue);
            String str = "上传进度条=" + progress + "%";
            System.out.println(str);
        }
    }
    /**
     * Created with no looper argument during construction, so it posts to the thread that built
     * the activity and countdownRunnable can touch views.
     */
    private Handler handlerList = new Handler();
    /**
     * Static accessor that countdownRunnable and OkStart use to reach this instance's handler.
     */
    public static Handler getHandlerList(RichText222Activity mRichText222Activity) {

        return mRichText222Activity.handlerList;
    }
    /**
     * One pass of the upload loop: waits while any upload is in flight, otherwise starts every
     * waiting entry and reposts itself until every entry in imageList is finished.
     */
    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {

            // kkk becomes 1 when any entry is in flight (1 or 2); yixg counts finished entries
            // (3).
            int kkk = 0;
            int yixg = 0;
            for (int i = 0; i < imageList.size(); i++) {
                if ( imageList.get(i).getFileType() == 1 || imageList.get(i).getFileType() == 2) {
                    kkk = 1;
                }
            }
            // While anything is in flight nothing new starts; the pass checks again after 500 ms.
            if (kkk == 1) {
                //等待上传完成
                getHandlerList(RichText222Activity.this).postDelayed(this, 500);
            } else {
                for (int i = 0; i < imageList.size(); i++) {
                    // Each waiting entry (0 or -1) is marked 2 before mPresenter.create, so later
                    // passes see it as in flight and never start it twice; an entry started in
                    // this pass is not counted in yixg because it is now 2.
                    if ( imageList.get(i).getFileType() == 0 || imageList.get(i).getFileType() == -1) {
                        File kw = new File(imageList.get(i).getUrl());
                        imageList.get(i).setFileType(2);
                        mPresenter.create(kw, imageList.get(i).getIds());
                    }
                    if ( imageList.get(i).getFileType() == 3) {
                        yixg=yixg+1;
                    }
                }
                // Shown on every pass that reaches this branch, including the last one, which then
                // calls statusOk right away.
                LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv, 0, 0);

                L.e("上传完成数:" + yixg + "/" + imageList.size());
                // Trace with three new images: the first pass starts all three and counts 0 of 3,
                // so it reposts after 100 ms; later passes see type 2 and wait in 500 ms steps
                // until Fileoperation has marked all three 3; the next pass counts 3 of 3, calls
                // statusOk and stops reposting.
                if ( yixg < imageList.size()) {
                    getHandlerList(RichText222Activity.this).postDelayed(this, 100);
                }else{
                    LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
                    L.e("全部上传完成数:" + yixg + "/" + imageList.size());
                }
            }
        }
    };
    /**
     * When handlerList reports a pending what-0 message, any waiting pass of countdownRunnable is
     * removed before a new one is posted, so a second picker result does not leave two polling
     * chains running.
     */
    public void OkStart() {
        if(getHandlerList(this).hasMessages(0))
            getHandlerList(this).removeCallbacks(countdownRunnable);
        getHandlerList(this).post(countdownRunnable);
    }


    @Override
    public void initData() {
        // Runs once. Loads site_html, which initView must already have read; with nothing to load,
        // a placeholder prompt is shown instead.
        if (isOneinitData) {
            isOneinitData = false;
            activityRichText222editor.setEditorHeight(200);
            activityRichText222editor.setEditorFontSize(15);
            activityRichText222editor.setEditorFontColor(Color.BLACK);
            activityRichText222editor.setPadding(10, 10, 10, 10);
            activityRichText222editor.setPlaceholder("");
            if (!TextUtils.isEmpty(site_html)) {
                activityRichText222editor.setHtml(site_html);
            } else {
                activityRichText222editor.setPlaceholder("在此处插入文本...");
            }
            activityRichText222editor.focusEditor();


            // The TextView stays hidden; the listener mirrors the editor's HTML into it, and the
            // out button reads it to decide whether to ask before leaving.
            activityRichText222Tv.setVisibility(View.GONE);
            activityRichText222editor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
                @Override
                public void onTextChange(String text) {
                    activityRichText222Tv.setText(text);
                }
            });
        }
    }
    //图片功能
    private PictureSelectorStyle selectorStyle;
    @Override
    public void initView() {
        // getExtras() must be non-null here, which holds when the activity is started through
        // next_Html.
        if (isOneinitView) {
            isOneinitView = false;
            // Default style kept for buildOptions, which reads its status bar and title colours
            // for the crop screen; the picker gets its own style built in isOk.
            selectorStyle = new PictureSelectorStyle();
            site_html = getIntent().getExtras().getString("site_html");
            title.setText("图文编辑器");
            add.setText("保存");
            add.setVisibility(View.VISIBLE);

        }
    }
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public RichText222Presenter loadPresenter() {
        return new RichText222Presenter();
    }

    @Override
    public void otherViewClick(View view) {

    }

    @OnClick({R.id.action_undo, R.id.out, R.id.action_bold, R.id.action_italic, R.id.action_strikethrough,
            R.id.action_underline, R.id.action_insert_bullets, R.id.action_insert_numbers, R.id.action_bg_color, R.id.action_txt_color, R.id.action_redo, R.id.action_insert_image, R.id.add})
    public void onViewClicked(View view) {
        // One ButterKnife handler for the title bar and toolbar; each formatting button forwards
        // to the matching RichEditor command on the current selection.
        switch (view.getId()) {
            case R.id.out:
                //取消
                KeypadTools.hideKeyBord(this);
                // An empty mirror closes the screen without asking; otherwise the dialog decides.
                // Confirming sets isDiscard before onBackPressed so no HTML is returned;
                // cancelling keeps the editor open.
                if (TextUtils.isEmpty(activityRichText222Tv.getText().toString())) {
                    onBackPressed();
                } else {
                    DialogUtil.getAlertDialog(this, "是否放弃当前编辑？", new DialogUtil.AlertDialogListener() {
                        @Override
                        public void positiveButtonClick(DialogInterface dialog, int which) {
                            isDiscard = true;
                            onBackPressed();
                        }

                        @Override
                        public void negativeButtonClick(DialogInterface dialog, int which) {

                        }
                    });
                }
                break;
            case R.id.add:
                //保存
                KeypadTools.hideKeyBord(this);
                // Saving and discarding both go through onBackPressed; a confirmed discard returns
                // RESULT_CANCELED without data, otherwise the current editor HTML with REFRESH.
                onBackPressed();
                break;
            case R.id.action_undo:
                activityRichText222editor.undo();
                break;
            case R.id.action_redo:
                activityRichText222editor.redo();
                break;
            case R.id.action_bold:
                activityRichText222editor.setBold();
                break;
            case R.id.action_italic:
                activityRichText222editor.setItalic();
                break;
            case R.id.action_strikethrough:
                activityRichText222editor.setStrikeThrough();
                break;
            case R.id.action_underline:
                activityRichText222editor.setUnderline();
                break;
            case R.id.action_insert_bullets:
                activityRichText222editor.setBullets();
                break;
            case R.id.action_insert_numbers:
                activityRichText222editor.setNumbers();
                break;
            case R.id.action_bg_color:
                // Alternates per click, yellow then white then yellow; the toggle is one shared
                // flag and is not read from the selected text.
                activityRichText222editor.setTextBackgroundColor(isChanged_bk ? Color.WHITE : Color.YELLOW);
                isChanged_bk = !isChanged_bk;
                break;
            case R.id.action_txt_color:
                // Alternates per click, red then black then red, using the same shared-flag scheme
                // as the highlight button.
                activityRichText222editor.setTextColor(isChanged ? Color.BLACK : Color.RED);
                isChanged = !isChanged;
                break;
            case R.id.action_insert_image:
                isOk();
                break;
        }
    }

    //图片功能
    public void isOk() {
        // Hides the keyboard, then opens the gallery for up to maxSelectNum images with cropping
        // and compression; the result feeds the upload loop.
        KeypadTools.hideKeyBord(this);
        PictureSelectorStyle uiStyle = new PictureSelectorStyle();
        PictureStyleUtils pictureStyleUtils = new PictureStyleUtils();
        pictureStyleUtils.setSelectorStyleWx(uiStyle, getContext());
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(uiStyle)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine(getCropFileEngine())
                .setCompressEngine(getCompressFileEngine())
                .setSelectionMode(SelectModeConfig.MULTIPLE)//是否多选
                .setMaxSelectNum(maxSelectNum)
                .setPermissionDescriptionListener(getPermissionDescriptionListener())
                .setPermissionDeniedListener(getPermissionDeniedListener())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> selectList) {
                        // An empty result does nothing. Otherwise imageList is replaced, so
                        // entries from an earlier pick drop out of the upload loop.
                        if (selectList.size() > 0) {

                            imageList = new ArrayList<>();
                            for (LocalMedia i : selectList) {
                                UpDataFileImgList mZFileInfo = new UpDataFileImgList();
                                // The compressed file is uploaded when compression ran, otherwise
                                // the original file.
                                String url = i.isCompressed() ? i.getCompressPath() : i.getRealPath();
                                mZFileInfo.setUrl(url);
                                mZFileInfo.setIds(String.valueOf(i.getId()));
                                mZFileInfo.setFileType(0);
                                // A compress path containing http is taken as already remote and
                                // marked 3, so the upload loop skips it and counts it as done.
                                if (i.isCompressed() && i.getCompressPath().contains("http")) {
                                    mZFileInfo.setFileType(3);//已完成
                                }
                                imageList.add(mZFileInfo);
                            }
                            OkStart();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 自定义压缩
     */
    private ImageFileCompressEngine getCompressFileEngine() {
        ImageFileCompressEngine imageFileCompressEngine = new ImageFileCompressEngine();
        return imageFileCompressEngine;
    }

    /**
     * 自定义裁剪
     */
    private ImageFileCropEngine getCropFileEngine() {
        ImageFileCropEngine imageFileCropEngine = new ImageFileCropEngine();
        return imageFileCropEngine;
    }

    /**
     * Crop step for the picker: builds UCrop with buildOptions, loads previews through Glide and
     * starts the crop screen from the picker fragment with the picker's request code, so the
     * result goes back to the picker.
     */
    private class ImageFileCropEngine implements CropFileEngine {

        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            UCrop.Options options = buildOptions();
            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    // Nothing is loaded when ImageLoaderUtils rejects the context; thumbnails are
                    // decoded at 180x180.
                    if (!ImageLoaderUtils.assertValidRequest(context)) {
                        return;
                    }
                    Glide.with(context).load(url).override(180, 180).into(imageView);
                }

                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                    // Decodes the bitmap within maxWidth by maxHeight; the callback gets the
                    // bitmap when ready and null when Glide clears the target.
                    Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            if (call != null) {
                                call.onCall(null);
                            }
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (call != null) {
                                call.onCall(resource);
                            }
                        }
                    });
                }
            });
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        }
    }

    public Context getContext() {
        return this;
    }

    /**
     * 配置UCrop，可根据需求自我扩展
     */
    private UCrop.Options buildOptions() {
        UCrop.Options options = new UCrop.Options();
        // Free-form crop with frame and grid, bottom controls hidden, output under
        // getSandboxPath(), GIF and WebP passed through uncropped, zoom up to 100x.
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(true);
        options.setShowCropFrame(true);
        options.setShowCropGrid(true);
        options.setCropOutputPathDir(getSandboxPath());//裁减输出路径
        options.isCropDragSmoothToCenter(false);
        options.setSkipCropMimeType(getNotSupportCrop());//跳过裁减格式设置
        options.isForbidCropGifWebp(true);//是否支持Gif格式
        options.isForbidSkipMultipleCrop(true);
        options.setMaxScaleMultiplier(100);

        // 设置样式参数
        if (selectorStyle != null && selectorStyle.getSelectMainStyle().getStatusBarColor() != 0) {
            SelectMainStyle mainStyle = selectorStyle.getSelectMainStyle();
            boolean isDarkStatusBar = mainStyle.isDarkStatusBarBlack();
            int titleBarBackgroundColor = mainStyle.getStatusBarColor();

            options.isDarkStatusBarBlack(isDarkStatusBar);
            if (StyleUtils.checkStyleValidity(titleBarBackgroundColor)) {
                options.setStatusBarColor(titleBarBackgroundColor);
                options.setToolbarColor(titleBarBackgroundColor);
            } else {
                options.setStatusBarColor(ContextCompat.getColor(getContext(), R.color.ps_color_grey));
                options.setToolbarColor(ContextCompat.getColor(getContext(), R.color.ps_color_grey));
            }
            TitleBarStyle toolbarStyle = selectorStyle.getTitleBarStyle();
            if (StyleUtils.checkStyleValidity(toolbarStyle.getTitleTextColor())) {
                options.setToolbarWidgetColor(toolbarStyle.getTitleTextColor());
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
     * 跳过不需要裁减的格式
     */
    private String[] getNotSupportCrop() {
        // MIME types the crop step lets through without cropping.
        return new String[]{PictureMimeType.ofGIF(), PictureMimeType.ofWEBP()};
    }

    /**
     * 自定义拒绝访问
     */
    private OnPermissionDeniedListener getPermissionDeniedListener() {
        return new MeOnPermissionDeniedListener();
    }

    /**
     * 自定义权限描述
     */
    private OnPermissionDescriptionListener getPermissionDescriptionListener() {
        return new MeOnPermissionDescriptionListener();
    }

    /**
     * Name of the crop output subfolder inside the app's external files directory.
     */
    private static String TEMPORARILY_IC = "userIc";

    /**
     * 获取裁剪生成的图片输出目录
     */
    private String getSandboxPath() {

        // Creates the subfolder under the app-specific external files root on first use and
        // returns its path with a trailing separator.
        File externalFilesDir = getContext().getExternalFilesDir("");
        File outFile = new File(externalFilesDir.getAbsolutePath(), TEMPORARILY_IC);
        if (!outFile.exists()) {
            outFile.mkdirs();
        }
        return outFile.getAbsolutePath() + File.separator;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_rich_text222;
    }

    @Override
    public void onBackPressed() {
        // Save, back and both cancel paths end here. Files in datas are deleted first. A confirmed
        // discard gives RESULT_CANCELED with no data; anything else gives REFRESH with the editor
        // HTML in the html extra.
        for (int i = 0; i < datas.size(); i++) {
            //清理历史文件
            newFile.DeleteFile(datas.get(i), IMG_IMAGE_FILE);
        }
        setResult = isDiscard ? RESULT_CANCELED : WoxingApplication.REFRESH;
        Intent intent = new Intent();
        intent.putExtra("html", activityRichText222editor.getHtml());
        setResult(setResult, isDiscard ? null : intent);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Drops a pending upload pass so it does not run against a destroyed activity.
        handlerList.removeCallbacks(countdownRunnable);
        super.onDestroy();
    }
}
