/*
 * Collects one part's details (name, image, product price, repair price, quantity and an
 * enterprise-provided flag) and returns them to the calling screen as a PartsListBean. Callers
 * open it through startSelectMountingsActivity; type 1 also passes an existing bean, which
 * prefills the form. Picking an image hands the file to the presenter for upload, and
 * Fileoperation's completion callback marks the single image slot as finished and stores its URL.
 * The submit button requires that URL before it fills the bean. onBackPressed returns the bean
 * under the result code held in setResult, which becomes REFRESH only after a successful submit.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.activity.SaveIndent;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionDeniedListener;
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MePay;
import com.evdafen.wowo.mvp.MyF.bean.indent.indentMaintainDetailsBean;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.homeF.Core.utils.bean.PictureImgTheRadioBean;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.contract.SaveIndent.SelectMountingsContract;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.presenter.SaveIndent.SelectMountingsPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.KeypadTools;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.PictureSelector.GlideEngine;
import com.evdafen.wowo.mvp.utils.PictureSelector.ImageFileCompressEngine;
import com.evdafen.wowo.mvp.utils.PictureSelector.MeOnPermissionDeniedListener;
import com.evdafen.wowo.mvp.utils.PictureSelector.MeOnPermissionDescriptionListener;
import com.evdafen.wowo.mvp.utils.PictureSelector.PictureStyleUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.LoadingSample;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SelectUpMountingsActivity extends BaseActivity<SelectMountingsPresenter> implements SelectMountingsContract.View {
    private static final int ALBUM_CHOOSE_INT_CODE = 1;
    @BindView(R.id.activity_select_up_mountings)
    RelativeLayout activitySelectUpMountings;
    @BindView(R.id.out_percent)
    ImageView outPercent;
    @BindView(R.id.activity_select_up_mountings_ic)
    ImageView activitySelectUpMountingsIc;
    @BindView(R.id.activity_select_up_mountings_name)
    EditText activitySelectUpMountingsName;
    @BindView(R.id.activity_select_up_mountings_product_price)
    EditText activitySelectUpMountingsProductPrice;
    @BindView(R.id.activity_select_up_mountings_fix_price)
    EditText activitySelectUpMountingsFixPrice;
    @BindView(R.id.activity_select_up_mountings_amount)
    EditText activitySelectUpMountingsAmount;
    @BindView(R.id.activity_select_up_mountings_cb)
    CheckBox activitySelectUpMountingsCb;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.btn_clear_content)
    Button btnClearContent;
    @BindView(R.id.btn_paste_content)
    Button btnPasteContent;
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
    @BindView(R.id.title_percent)
    TextView titlePercent;
    @BindView(R.id.add_percent)
    TextView addPercent;


    private boolean isAddLast = true;
    /**
     * Read from the intent extras in initView. 1 means edit mode with a bean to prefill; -1
     * selects the plain add labels.
     */
    private int type = -1;
    private String productNo = "";
    /**
     * Guards initView so its body, including adding the image slot, runs only once per activity
     * instance.
     */
    private boolean isOneinitView = true;

    /**
     * Holds a single slot, added in initView, which the submit checks read as index 0. A file type
     * of 3 means the upload finished (or the image was prefilled); getIamge resets it to 0 when a
     * new image is picked.
     */
    private List<PictureImgTheRadioBean> listImgDatas;

    /**
     * Copied from the bean in edit_setData. A positive value switches the title and button to the
     * edit labels.
     */
    private Integer id = -1;
    /**
     * The bean sent back to the caller. It comes from the extras in edit mode and is created on
     * submit otherwise, so it stays null if the user leaves an add screen without submitting.
     */
    private indentMaintainDetailsBean.PartsListBean data;
    private String shopId;

    /**
     * Request code the caller's onActivityResult must match; the returned bean is under the extra
     * "partsListBean".
     */
    public static int SelectMountingsActivity_return = 1994;

    /**
     * The bean is put into the intent only when type is 1; for any other type the data argument is
     * ignored and the form opens empty.
     */
    public static void startSelectMountingsActivity(Activity activity, int type,String shopId, indentMaintainDetailsBean.PartsListBean data) {
        Intent intent = new Intent(activity, SelectUpMountingsActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("shopId", shopId);
        if (type == 1) {
            intent.putExtra("data", data);
        }
        activity.startActivityForResult(intent, SelectMountingsActivity_return);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_up_mountings;
    }

    @Override
    public void initData() {
    }


    private void initHttp() {

    }


    @OnClick({2131302294, 2131297047, 2131298615, 2131298593, 2131298620})
    public void onViewClicked(View view) {
        // Hides the keyboard for every handled click before dispatching, so validation toasts are
        // not covered by it.
        KeypadTools.hideKeyBord(this);
        switch (view.getId()) {
            case R.id.activity_select_up_mountings:
                break;
            case R.id.out_percent:
                onBackPressed();
                break;
            case R.id.btn_next:
                // Checks run in a fixed order: name, image chosen, image upload finished, product
                // price, repair price, quantity. The first failure shows a toast and returns,
                // leaving data untouched.
                if (TextUtils.isEmpty(activitySelectUpMountingsName.getText().toString())) {
                    ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.select_mountings_product_name) + "！", this);
                    return;
                }
                // The URL is empty until Fileoperation stores an uploaded address or edit mode
                // copies the bean's image.
                if (TextUtils.isEmpty(listImgDatas.get(0).getUrl())) {
                    ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_select) + getResources().getString(R.string.select_mountings_product_ic) + "！", this);
                    return;
                }
                // Blocks submission between picking a new image and the upload completing, because
                // getIamge sets the type to 0 and only Fileoperation's completion or the edit
                // prefill sets it to 3.
                if (listImgDatas.get(0).getFileType() != 3) {
                    ToastUtil.setToastContextShort("图片上传中", this);
                    return;
                }
                if (TextUtils.isEmpty(activitySelectUpMountingsProductPrice.getText().toString())) {
                    ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.select_mountings_product_price) + "！", this);
                    return;
                }
                if (TextUtils.isEmpty(activitySelectUpMountingsFixPrice.getText().toString())) {
                    ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.select_mountings_fix_price) + "！", this);
                    return;
                }
                if (TextUtils.isEmpty(activitySelectUpMountingsAmount.getText().toString())) {
                    ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.select_mountings_amount) + "！", this);
                    return;

                }
                // In edit mode the passed bean is modified in place, so its id and any other
                // fields survive. In add mode a fresh bean is built here.
                if (data == null) {
                    data = new indentMaintainDetailsBean.PartsListBean();
                }

                data.setPartsName(activitySelectUpMountingsName.getText().toString());
                // Prices are entered in units and stored as whole hundredths: "12.5" becomes 1250.
                // The product is rounded, so a double product like 1234.9999 is stored as
                // 1235. Double.valueOf throws on text that is not a number, and the empty case is
                // caught by the checks above.
                data.setPartsPrice((int) Math.round(Double.valueOf(activitySelectUpMountingsProductPrice.getText().toString()) * 100));
                data.setMaintenancePrice((int) Math.round(Double.valueOf(activitySelectUpMountingsFixPrice.getText().toString()) * 100));
                // The quantity is parsed with Integer.valueOf, so it must be whole-number text
                // such as "3".
                data.setPartsNum(Integer.valueOf(activitySelectUpMountingsAmount.getText().toString()));
                data.setIsEnterpriseProvide(activitySelectUpMountingsCb.isChecked());
                data.setPartsImage(listImgDatas.get(0).getUrl());

                // Without this assignment the result code stays 0, which Android treats as
                // RESULT_CANCELED.
                setResult = WoxingApplication.REFRESH;

                // Reuses the back path so the filled bean is packed into the result intent in one
                // place.
                onBackPressed();

                break;
            case R.id.btn_clear_content:
                // Clears only the name field; the prices, quantity and image are kept.
                activitySelectUpMountingsName.setText("");
                break;
            case R.id.btn_paste_content:
                // Copies the text of the first clipboard item into the name field and moves the
                // cursor to its end. Nothing happens when the clipboard is empty or the item has
                // no text. These buttons are hidden in non-debug builds by initView.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

                if (cmb.hasPrimaryClip()) {
                    ClipData clipData = cmb.getPrimaryClip();
                    if (clipData != null && clipData.getItemCount() > 0) {
                        CharSequence text = clipData.getItemAt(0).getText();
                        //获取剪贴板的剪贴数据集
                        if (text != null) {
                            activitySelectUpMountingsName.setText(text);
                            activitySelectUpMountingsName.setSelection(activitySelectUpMountingsName.getText().length());
                        }

                    }
                }
                break;
        }

    }

    @Override
    public void initListener() {
        MePay.PayEt(activitySelectUpMountingsProductPrice);
        MePay.PayEt(activitySelectUpMountingsFixPrice);
    }

    @Override
    public void showLoading() {
        // Loading and its end both drive the same aLoadingAllLl2 group of overlay views, so the
        // two calls act on one indicator.
        LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv, 0, 0);
    }

    @Override
    public void hideLoading() {
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
    }

    @Override
    public void otherViewClick(View view) {

    }

    @Override
    public SelectMountingsPresenter loadPresenter() {
        return new SelectMountingsPresenter();
    }

    /**
     * Result code read by onBackPressed. Java tells this field apart from the inherited setResult
     * method by how each is used.
     */
    private int setResult = 0;

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("partsListBean", data);
        setResult(setResult, intent);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and links onViewClicked to its views; those fields are null
        // before this call.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        if (isOneinitView) {
            isOneinitView = false;
            // The clear and paste helpers stay visible only when the application's debug flag is
            // set.
            if (!WoxingApplication.isDebug) {
                btnClearContent.setVisibility(View.GONE);
                btnPasteContent.setVisibility(View.GONE);
            }
            activitySelectUpMountingsName.setEnabled(true);
            activitySelectUpMountingsName.setFocusable(true);
            activitySelectUpMountingsName.setFocusableInTouchMode(true);
            activitySelectUpMountingsName.requestFocus();
            // The list must exist before listImgDataHandle adds the slot with id suffix 1. That
            // slot is the one that get(0) and the upload callbacks later find.
            listImgDatas = new ArrayList<>();
            listImgDataHandle(activitySelectUpMountingsIc, 1);


            titlePercent.setText("添加配件");

            Bundle extras = getIntent().getExtras();

            // The extras come from startSelectMountingsActivity, which always puts shopId and
            // type.
            shopId = extras.getString("shopId");
            type = extras.getInt("type");
            // The else branch runs only when the caller explicitly passed -1 as the type.
            if (type != -1) {
                if (type == 1) {
                    data = (indentMaintainDetailsBean.PartsListBean) extras.getSerializable("data");
                    // Prefills the form, then marks the slot as uploaded with the bean's stored
                    // image URL, so an unchanged image passes both image checks. Any exception,
                    // such as a missing bean, is printed and the form stays partly filled.
                    try {
                        edit_setData();
                        listImgDatas.get(0).setFileType(3);
                        listImgDatas.get(0).setUrl(data.getPartsImage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            } else {
                titlePercent.setText("添加配件");
                btnNext.setText("添加");
            }
        }
    }

    /**
     * Prices are stored in hundredths and shown divided by 100.0. For example, 1250 displays as
     * "12.5" and 1200 as "12.0". Submitting multiplies them back to 1250 and 1200.
     */
    private void edit_setData() throws Exception {
        id = data.getId();
        if (id != null && id > 0) {
            titlePercent.setText("编辑配件");
            btnNext.setText("确认");
        } else {
            titlePercent.setText("添加配件");
            btnNext.setText("添加");
        }

        GlideShow.listMultilateral(data.getPartsImage(), getApplicationContext(), activitySelectUpMountingsIc);
        activitySelectUpMountingsName.setText(data.getPartsName());
        activitySelectUpMountingsProductPrice.setText(data.getPartsPrice() / 100.0 + "");
        activitySelectUpMountingsFixPrice.setText(data.getMaintenancePrice() / 100.0 + "");
        activitySelectUpMountingsAmount.setText(data.getPartsNum() + "");
        activitySelectUpMountingsCb.setChecked(data.getIsEnterpriseProvide());


    }


    /**
     * 图片文件压缩
     */
    private ImageFileCompressEngine getCompressFileEngine() {
        return new ImageFileCompressEngine();
    }

    /**
     * Opens the gallery for a single image with compression enabled. It previews the chosen file
     * locally at once and starts the upload through the presenter. Cancelling leaves the previous
     * slot state and preview unchanged.
     */
    private void getIamge(ImageView imageView, String fileId) {
        //设置选择的样式
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        new PictureStyleUtils().setSelectorStyleWx(selectorStyle, this);
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(selectorStyle)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(getCompressFileEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setPermissionDescriptionListener(getPermissionDescriptionListener())//自定义提示弹框
                .setPermissionDeniedListener(getPermissionDeniedListener())//自定义禁止授权提示弹框
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result.size() > 0) {
                            for (LocalMedia localMedia : result) {
                                L.i("ProfileEditIC", "是否压缩:" + localMedia.isCompressed());
                                L.i("ProfileEditIC", "压缩:" + localMedia.getCompressPath());
                                L.i("ProfileEditIC", "原图:" + localMedia.getPath());
                                L.i("ProfileEditIC", "原图:" + localMedia.getRealPath());
                                L.i("ProfileEditIC", "是否裁剪:" + localMedia.isCut());
                                L.i("ProfileEditIC", "裁剪:" + localMedia.getCutPath());
                                L.i("ProfileEditIC", "是否开启原图:" + localMedia.isOriginal());
                                L.i("ProfileEditIC", "原图路径:" + localMedia.getOriginalPath());


                            }
                            // Only the first result is used, because the selector runs in single
                            // mode. The compressed file is preferred when one was produced.
                            String img = result.get(0).isCompressed() ? result.get(0).getCompressPath() : result.get(0).getRealPath();
                            if (img != null) {
                                File f = new File(img);
                                if (f.exists()) {
                                    // Resets the matching slot before uploading, so a stale URL
                                    // from an earlier image or the edit prefill cannot be
                                    // submitted while the new file is still uploading.
                                    for (PictureImgTheRadioBean imgBean : listImgDatas) {
                                        if (fileId.equals(imgBean.getIds())) {
                                            imgBean.setFileType(0);
                                            imgBean.setUrl("");
                                        }
                                    }
                                    // The fileId sent with the file comes back as the id in
                                    // Fileoperation, which uses it to find this slot.
                                    mPresenter.create(f, fileId);
                                    GlideShow.listMultilateral(img, getApplicationContext(), imageView);
                                }

                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });

    }

    private OnPermissionDeniedListener getPermissionDeniedListener() {
        return new MeOnPermissionDeniedListener();
    }

    private OnPermissionDescriptionListener getPermissionDescriptionListener() {
        return new MeOnPermissionDescriptionListener();
    }

    @Override
    public void FileSuccess(String url) {

    }

    @Override
    public void FileFail(String message) {
        // Only shows a toast. The slot keeps type 0 and an empty URL, so submitting stops at the
        // image-selection check until another image is picked.
        ToastUtil.setToastContextShort("图片上传失败", this);
    }

    @Override
    public void Fileoperation(long bytesWritten, long totalSize, String id, String url) {

        if (bytesWritten == -1 && totalSize == -1) {
            for (PictureImgTheRadioBean imgBean : listImgDatas) {
                if (id.equals(imgBean.getIds())) {
                    imgBean.setFileType(3);
                    if (!TextUtils.isEmpty(url)) {
                        imgBean.setUrl(url);
                        L.e(id + "url=======" + url);
                    }
                }
            }
        } else {
            // The multiplication by 100 is done in long before dividing, so the integer percentage
            // keeps its precision for large files.
            System.out.println("上传进度条=" + (int) ((bytesWritten * 100) / totalSize) + "%");
        }

    }

    /**
     * Registers an empty slot whose id is built from the code. The click handler rebuilds the same
     * string, so uploads started from this view match the slot in Fileoperation.
     */
    private void listImgDataHandle(ImageView imageView, final int code) {
        String ids = "《单》图片处理=" + code;
        listImgDatas.add(new PictureImgTheRadioBean(imageView, "", ids));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    getIamge(imageView, "《单》图片处理=" + code);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

}
