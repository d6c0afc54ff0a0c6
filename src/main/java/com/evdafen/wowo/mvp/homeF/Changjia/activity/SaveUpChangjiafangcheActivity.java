/*
 * Builds a form for publishing or editing a vehicle information entry: text fields, a transmission
 * choice, three required detail photos, and a grid of up to four appearance photos. Photos come
 * from the camera, which writes to a new timestamped file in the app image folder, or from the
 * Boxing picker. onActivityResult routes each result by request code and by is_nyg_ic and
 * is_position, which record the slot the user tapped. On submit, isOK validates the form, then
 * Luban_ys and getMyIc fill the files and files2 lists on background threads while next_step polls
 * until both are ready and calls initHttp. The presenter callbacks reset the isAddLast guard and,
 * on success, open the rich-text page.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.activity;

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
import android.widget.ImageView;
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
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.aWoI.widget.photo.NoScrollGridView;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.chooser.hint.popUpChangjiafangcge;
import com.evdafen.wowo.mvp.chooser.popModel;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.ChangjiaCarDetailsBean;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.SaveUpChangjiafangcheBean;
import com.evdafen.wowo.mvp.homeF.Changjia.contract.SaveUpChangjiafangcheContract;
import com.evdafen.wowo.mvp.homeF.Changjia.presenter.SaveUpChangjiafangchePresenter;
import com.evdafen.wowo.mvp.homeF.Rich_Text.activity.RichText222Activity;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.photo.GridAdapter;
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

public class SaveUpChangjiafangcheActivity
        extends BaseActivity<SaveUpChangjiafangchePresenter>
        implements SaveUpChangjiafangcheContract.SaveUpChangjiafangcheView {
    /**
     * Request code for the runtime camera permission request made in getPersimmions.
     */
    private static final int REQUEST_CODE_CAMERA = 123;
    //  相机拍照请求码
    private static final int CAMERA_REQUEST_CODE = 2;
    //    选择头像
    private static final int USERIMG_CODE = 2;
    //    地址搜索请求码
    private static final int SEARCH_ADDRESS_REQUEST_CODE = 3;
    //    拍照
    private String IMG_IMAGE;

    //    图片的上传回调状态码
    public final static int Up_Ok = 0x01;


    //    选择相册
    private static final int ALBUM_CHOOSE_INT_CODE = 4;
    // 压缩请求码
    private final static int COMPRESS_REQUEST_CODE = 2048;

    /**
     * The a_loading_all views form a loading overlay; the code here drives only the ll2 group,
     * through LoadingSample.statusLoading in Luban_ys and LoadingSample.statusOk in the callbacks
     * and myHandler.
     */
    @BindView(R.id.a_loading_all)
    RelativeLayout aLoadingAll;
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
    @BindView(R.id.activity_save_up_changjiafangche)
    RelativeLayout activitySaveUpChangjiafangche;
    @BindView(R.id.activity_save_up_changjiafangche_bedspace)
    EditText activitySaveUpChangjiafangcheBedspace;
    @BindView(R.id.activity_save_up_changjiafangche_driveType)
    EditText activitySaveUpChangjiafangcheDriveType;
    @BindView(R.id.activity_save_up_changjiafangche_ic1)
    ImageView activitySaveUpChangjiafangcheIc1;
    @BindView(R.id.activity_save_up_changjiafangche_ic2)
    ImageView activitySaveUpChangjiafangcheIc2;
    @BindView(R.id.activity_save_up_changjiafangche_ic3)
    ImageView activitySaveUpChangjiafangcheIc3;
    @BindView(R.id.activity_save_up_changjiafangche_maxPrice)
    EditText activitySaveUpChangjiafangcheMaxPrice;
    @BindView(R.id.activity_save_up_changjiafangche_rvName)
    EditText activitySaveUpChangjiafangcheRvName;
    @BindView(R.id.activity_save_up_changjiafangche_transmission)
    TextView activitySaveUpChangjiafangcheTransmission;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.gv_type_icon)
    NoScrollGridView gvTypeIcon;
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.title)
    TextView title;

    /**
     * Submit guard. initHttp sets it to false before calling the presenter, and only
     * publishMfrsRvSuccess and publishMfrsRvFail set it back to true. next_step also keeps waiting
     * while it is false, so a second press cannot start a second upload while the first is
     * pending.
     */
    private boolean isAddLast = true;

    /**
     * Id of the entry being edited; empty means a new entry. edit_setData fills it from the model,
     * and publishMfrsRvSuccess overwrites it with the id from the response, so a later save is
     * sent as an edit.
     */
    private String fangche_id = "";
    /**
     * Read from SpUtils once, when the activity object is constructed, with 0 as the default
     * before toString.
     */
    private String userId = SpUtils.get("id", 0).toString();
    /**
     * Set in initView from the launch intent: -1 opens the publish form and 1 opens the edit form.
     * Any other value leaves the title unset.
     */
    private int type = -1;
    /**
     * Grid slot that the next camera or single-pick result replaces; -1 means a camera result is
     * appended instead.
     */
    private int is_position = -1;

    //    是否点了底部选择图片的按钮
    private int is_nyg_ic = 1;


    /**
     * Paths or URLs of the three detail photos. They match is_nyg_ic values 1, 2 and 3, while
     * is_nyg_ic is -1 when a grid slot was tapped. Each value is replaced on a new result, after
     * the old one is handed to newFile.DeleteFile.
     */
    private String ic_01 = "";
    private String ic_02 = "";
    private String ic_03 = "";


    /**
     * Makes initView's body run only on the first call.
     */
    private boolean isOneinitView = true;
    /**
     * In publish mode this stays a freshly constructed bean. In edit mode initView replaces it
     * with the bean from the intent, and setIc reads its image list.
     */
    private ChangjiaCarDetailsBean.MfrsRvInformationBean data = new ChangjiaCarDetailsBean.MfrsRvInformationBean();

    //    照片文件夹
    private String IMG_IMAGE_FILE = WoxingApplication.IMG_DIR;    //	选择车型的弹跳框
    /**
     * Rebuilt on each tap of a detail photo; its callback sets is_nyg_ic before isOk_Ic runs.
     */
    popUpChangjiafangcge popupWindow;
    //    拍照的弹跳框
    private popModel mpopModel;
    /**
     * 上传的图片
     */
    private GridAdapter adapter;

    /**
     * Appearance photo entries shown by the grid: URLs containing "http", local file paths, and an
     * "" entry that acts as the add slot.
     */
    private List<String> temp;

    /**
     * Index chosen in the transmission popup, sent as a string by initHttp. edit_setData shows 0
     * as 手动 and any other value as 自动.
     */
    private int transmission;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_save_up_changjiafangche;
    }

    @Override
    protected SaveUpChangjiafangchePresenter loadPresenter() {
        return new SaveUpChangjiafangchePresenter();
    }

    /**
     * Launches the form. Type 1 passes the bean and waits for a result under
     * WoxingApplication.REFRESH; type -1 starts it without a result. Any other type starts
     * nothing.
     */
    public static void startSaveUpChangjiafangcheActivity(Activity mActivity, int type, ChangjiaCarDetailsBean.MfrsRvInformationBean data) {
        Intent mIntent = new Intent(mActivity, SaveUpChangjiafangcheActivity.class);
        mIntent.putExtra("type", type);
        if (type == 1) {
            mIntent.putExtra("data", data);
            mActivity.startActivityForResult(mIntent, WoxingApplication.REFRESH);
        } else if (type == -1)
            mActivity.startActivity(mIntent);
    }


    @Override
    protected void initView() {
        if (isOneinitView) {
            isOneinitView = false;
            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            // A launch with no "type" extra gives 0 here, which takes the default branch and
            // leaves the title unset.
            type = bundle.getInt("type");
            switch (type) {
                case -1:
                    title.setText("发布车辆信息");
                    break;
                case 1:
                    title.setText("编辑车辆信息");
                    // The bean must be Serializable to travel in the intent; edit_setData then
                    // copies its model into the fields.
                    data = (ChangjiaCarDetailsBean.MfrsRvInformationBean) bundle.getSerializable("data");
                    edit_setData(data.getModel());
                    break;
                default:
                    break;
            }

            // Runs after the edit branch because setIc builds the grid from data's image list.
            setIc();

        }
    }

    private void edit_setData(ChangjiaCarDetailsBean.MfrsRvInformationBean.ModelBean model) {
        fangche_id = model.getId() + "";
        transmission = model.getTransmission();
        activitySaveUpChangjiafangcheRvName.setText("" + model.getRvName());
        activitySaveUpChangjiafangcheDriveType.setText("" + model.getDriveType());

        // The text shown must match the popup labels, because isOK only checks that this TextView
        // is non-empty.
        activitySaveUpChangjiafangcheTransmission.setText(model.getTransmission() == 0 ? "手动" : "自动");

        activitySaveUpChangjiafangcheBedspace.setText("" + model.getBedspace());
        activitySaveUpChangjiafangcheMaxPrice.setText("" + model.getSellingPrice());

        // Reads through the data field rather than the model parameter; in initView both refer to
        // the same bean.
        ic_01 = data.getModel().getChassisPic();
        ic_02 = data.getModel().getLifePic();
        ic_03 = data.getModel().getOptionalPic();


        // Each detail photo is drawn into its ImageView from the stored URL or path.
        MeCustomization.MwCustomizationMap(ic_01,
                getApplicationContext(),
                activitySaveUpChangjiafangcheIc1
        );
        MeCustomization.MwCustomizationMap(ic_02,
                getApplicationContext(),
                activitySaveUpChangjiafangcheIc2
        );
        MeCustomization.MwCustomizationMap(ic_03,
                getApplicationContext(),
                activitySaveUpChangjiafangcheIc3
        );

    }

    /**
     * Fills temp from the bean's image list, sets up the grid adapter once, and installs the click
     * handler that opens the add, replace and delete popups.
     */
    private void setIc() {
//        上传的图片显示

        if (data.getMfrsModelImages() != null && data.getMfrsModelImages().size() > 0) {
            // Example: two server images give [url1, url2, ""], so the grid shows an add slot.
            // Three images give three entries with no "" added.
            temp = new ArrayList<>();
            for (int i = 0; i < data.getMfrsModelImages().size(); i++) {
                temp.add(data.getMfrsModelImages().get(i).getRvImage());
            }
            if (temp.size() < 3) {
                temp.add("");
            }
        }


        // No images, as in publish mode, leaves only the add slot: [""].
        if (temp == null) {
            temp = new ArrayList<>();
            temp.add("");
        }

        // The adapter keeps the same temp list, so later changes to temp appear after
        // notifyDataSetChanged.
        if (adapter == null) {
            adapter = new GridAdapter(this, temp, 4);
        }

        // A transparent selector hides the default press highlight on grid cells.
        gvTypeIcon.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gvTypeIcon.setAdapter(adapter);

//        选择上传的图片
        gvTypeIcon.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // -1 tells onActivityResult and mHandler that the result belongs to the grid, not
                // to a detail photo.
                is_nyg_ic = -1;
                KeypadTools.hideKeyBord(SaveUpChangjiafangcheActivity.this);

                L.i(getClass(), "position=" + position + "temp.size()=" + temp.size());
                // A new file name is made on every tap, so a camera shot never overwrites an
                // earlier photo.
                IMG_IMAGE = WoxingApplication.IMG_DIR + Time.getsjhm() + ".jpg";
                // An empty entry is the add slot, so only adding options are offered.
                if (temp.get(position).isEmpty()) {
                    mpopModel = new popModel(getResources().getStringArray(R.array.ic_no_source), SaveUpChangjiafangcheActivity.this, "", new popModel.InfoHint() {
                        @Override
                        public void setOnClickListener(String name, int index) {
                            // Both choices set is_position to -1, so a camera result is appended.
                            // The gallery choice picks several images under request code 0.
                            switch (index) {
                                case 0:
                                    //		    				拍照
                                    is_position = -1;
                                    getPersimmions();
                                    break;
                                case 1:
                                    //		    				选择
                                    is_position = -1;
                                    getiamge();
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                    mpopModel.showAtLocation(getView(), Gravity.NO_GRAVITY, 0, 0);

                } else {
                    // This popup is matched on the option text, so the case labels must equal the
                    // strings in R.array.ic_exist_source.
                    mpopModel = new popModel(getResources().getStringArray(R.array.ic_exist_source), SaveUpChangjiafangcheActivity.this, "", new popModel.InfoHint() {
                        @Override
                        public void setOnClickListener(String name, int index) {
                            switch (name) {
                                case "拍摄":
                                    //		    				拍照
                                    is_position = position;
                                    getPersimmions();
                                    break;
                                case "从手机选择":
                                    //		    				选择
                                    is_position = position;
                                    getiamge1();
                                    break;

                                // Example: removing b from [a, b, c] leaves [a, c], whose last
                                // entry is not empty, so it becomes [a, c, ""]. Removing a from
                                // [a, b, ""] leaves [b, ""] with nothing added.
                                case "删除":
                                    //		    				删除
                                    newFile.DeleteFile(temp.get(position), IMG_IMAGE_FILE);
                                    temp.remove(position);
                                    //删除后，有空的地方就继续显示，因为九宫格
                                    if (!temp.get(temp.size() - 1).isEmpty()) {
                                        L.i(getClass(), "size=" + temp.size());
                                        temp.add("");
                                    }
                                    adapter.notifyDataSetChanged();
                                    break;
                                // This only records the position; nothing else happens here.
                                case "查看":
                                    //		    				查看
                                    is_position = position;
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                    mpopModel.showAtLocation(getView(), Gravity.NO_GRAVITY, 0, 0);
                }


            }
        });
    }


    /**
     * 申请相机权限
     */
    private void getPersimmions() {
        // 如果大于6.0
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            //准备一个Arryy集合，用来存储未授权的权限集合
            ArrayList<String> permissions = new ArrayList<>();

//			判断是否具有相机权限
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // Only the camera permission is checked; the photo is written to the app's own
                // folder through EXTRA_OUTPUT.
                permissions.add(Manifest.permission.CAMERA);
            }

            if (permissions.size() > 0) {
                // When the permission is missing, this method only requests it and does not open
                // the camera.
                requestPermissions(permissions.toArray(new String[permissions.size()]), REQUEST_CODE_CAMERA);
            } else {
                getPatIamge();
            }
        } else {
            // Below Android 6.0 permissions are granted at install, so the camera opens directly.
            getPatIamge();

        }

    }

    /**
     * Opens the camera app with IMG_IMAGE as the output file. The result comes back under
     * CAMERA_REQUEST_CODE, and IMG_IMAGE must already hold the path chosen by the caller.
     */
    public void getPatIamge() {

        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(IMG_IMAGE));
        } else {
            imageUri = Uri.fromFile(new File(IMG_IMAGE));
        }
        Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Called with the photo folder before the camera app is asked to write into it.
        new newFile().File(IMG_IMAGE_FILE);

        takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(takeIntent, CAMERA_REQUEST_CODE);

    }


    public Object getiamge() {

//        查看最新版本选择照片，每次去掉以前存在的，然后重新添加
        BoxingConfig singleImgConfig = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG);
        // The pick limit is 4 minus the current entries, the "" add slot included. Example: [a,
        // ""] gives 4 - 2 = 2.
        singleImgConfig.withMaxCount(4 - temp.size());
        // Request code 0 marks a multi-pick that onActivityResult adds to the grid.
        Boxing.of(singleImgConfig).withIntent(SaveUpChangjiafangcheActivity.this, BoxingActivity.class).start(SaveUpChangjiafangcheActivity.this, 0);

        return null;
    }

    /**
     * Single-image pick under COMPRESS_REQUEST_CODE, used both to replace a grid slot and to set a
     * detail photo.
     */
    public Object getiamge1() {

//        查看最新版本选择照片，每次去掉以前存在的，然后重新添加
        BoxingConfig singleImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG);
        Boxing.of(singleImgConfig).withIntent(SaveUpChangjiafangcheActivity.this, BoxingActivity.class).start(SaveUpChangjiafangcheActivity.this, COMPRESS_REQUEST_CODE);

        return null;
    }

    /**
     * Applies a camera or picker result to the slot recorded by is_nyg_ic and is_position, then
     * redraws. It also closes this form when the rich-text page returns REFRESH.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The views or adapter can be null here, for example if a result arrives before setup;
            // the result is then dropped.
            if (gvTypeIcon == null || adapter == null) {
                return;
            }
            gvTypeIcon.setVisibility(View.VISIBLE);

            // Parsed for every successful result, although only request codes 0 and
            // COMPRESS_REQUEST_CODE use medias.
            ArrayList<BaseMedia> medias = Boxing.getResult(data);
            // getBaseMediaString merges the picked paths into temp using the same limit of 4 as
            // the adapter.
            if (requestCode == 0) {


                updataYuebanActivity.getBaseMediaString(medias, temp, 4);

                adapter.notifyDataSetChanged();
            }

            if (requestCode == CAMERA_REQUEST_CODE) {

                // The camera output is always IMG_IMAGE; is_nyg_ic decides whether it goes into
                // the grid or into detail photo 1, 2 or 3.
                switch (is_nyg_ic) {
                    case -1:
//                            位置
                        if (is_position >= 0) {
//                            删除再变更
                            newFile.DeleteFile(temp.get(is_position), IMG_IMAGE_FILE);
                            temp.set(is_position, IMG_IMAGE);
                        } else {
//                            添加
                            updataYuebanActivity.getBaseMediaString(IMG_IMAGE, temp, 4);

                        }
                        adapter.notifyDataSetChanged();
                        break;
                    // For detail photos only the stored path changes here; the ImageView is
                    // redrawn through startmHandler.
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
                    default:
                        break;
                }

                // Sent for every camera result. mHandler redraws only the detail photo for
                // is_nyg_ic 1 to 3; the grid was already refreshed above.
                startmHandler();
            }

            if (requestCode == COMPRESS_REQUEST_CODE) {
                switch (is_nyg_ic) {
                    case -1:
//                            位置
                        if (is_position >= 0) {
//                            删除再变更
                            newFile.DeleteFile(temp.get(is_position), IMG_IMAGE_FILE);
                            temp.set(is_position, medias.get(0).getPath());
                            adapter.notifyDataSetChanged();
                        }

                        break;
                    case 1:
                        newFile.DeleteFile(ic_01, IMG_IMAGE_FILE);
                        ic_01 = medias.get(0).getPath();
                        break;
                    case 2:
                        newFile.DeleteFile(ic_02, IMG_IMAGE_FILE);
                        ic_02 = medias.get(0).getPath();
                        break;
                    case 3:
                        newFile.DeleteFile(ic_03, IMG_IMAGE_FILE);
                        ic_03 = medias.get(0).getPath();
                        break;
                    default:
                        break;
                }

                if (is_nyg_ic != -1) {
                }
                startmHandler();
            }

        }


        // This check sits outside the RESULT_OK block, because the rich-text page returns the
        // REFRESH code itself. The code is stored so onBackPressed passes it back to whoever
        // opened this form.
        if (resultCode == WoxingApplication.REFRESH && requestCode == WoxingApplication.REFRESH) {
            setResult = WoxingApplication.REFRESH;
            onBackPressed();
        }

    }

    /**
     * Runs on the main thread that created the activity. On a CAMERA_REQUEST_CODE message it
     * redraws the detail photo chosen by is_nyg_ic.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CAMERA_REQUEST_CODE:
                    // Value -1 (grid) falls through to default because the grid is redrawn through
                    // the adapter.
                    switch (is_nyg_ic) {
                        case 1:
                            MeCustomization.MwCustomizationMap(ic_01,
                                    getApplicationContext(),
                                    activitySaveUpChangjiafangcheIc1
                            );
                            break;
                        case 2:
                            MeCustomization.MwCustomizationMap(ic_02,
                                    getApplicationContext(),
                                    activitySaveUpChangjiafangcheIc2
                            );
                            break;
                        case 3:
                            MeCustomization.MwCustomizationMap(ic_03,
                                    getApplicationContext(),
                                    activitySaveUpChangjiafangcheIc3
                            );
                            break;
                        default:
                            break;
                    }
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Posts the redraw message to mHandler, so the ImageView update runs in a later main-thread
     * turn instead of inside onActivityResult.
     */
    private void startmHandler() {
        Message message = new Message();
        message.what = CAMERA_REQUEST_CODE;
        mHandler.sendMessage(message);

    }


    @Override
    protected void initListener() {

    }

    /**
     * Result code returned by onBackPressed. It stays 0 (RESULT_CANCELED) unless the rich-text
     * page answered with REFRESH.
     */
    private int setResult = 0;

    @Override
    protected void initData() {

    }

    @Override
    protected void otherViewClick(View view) {

    }

    @Override
    public void publishMfrsRvSuccess(SaveUpChangjiafangcheBean isData) {
        // Re-enables submit before anything else, so a failed status still allows a retry.
        isAddLast = true;
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
        // The status check is an exact string compare; any other value shows the server's
        // error_msg.
        if (isData.getStatus().equals("OK")) {
            String htmlcontext = "";
            int isxg = 0;
            // An empty id means this save created the entry: no HTML content is passed and isxg
            // stays 0. In edit mode the bean's existing HTML content and isxg 1 are passed on.
            if (TextUtils.isEmpty(fangche_id)) {
//            第一次添加
                ToastUtil.setToast("车辆信息上传成功");
            } else {
//                修改
                ToastUtil.setToast("车辆信息修改成功");
                htmlcontext = data.getHtmlcontext();
                isxg = 1;
            }
//            设置没有就是添加，有就是修改
            fangche_id = isData.getMfrsModel().getId() + "";
//       去编辑页面
            RichText222Activity.next_Html(this, 1, isxg, fangche_id, htmlcontext);
        } else {
            Customization.CustomizationToastError(isData.getError_msg());
        }
    }

    /**
     * Network or server failure: submit is re-enabled and the loading overlay closed so the user
     * can try again.
     */
    @Override
    public void publishMfrsRvFail(String Msg) {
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
     * On leaving, every grid path and detail photo path is handed to the file-deletion helpers
     * with the photo folder, then the stored result code is returned.
     */
    @Override
    public void onBackPressed() {
//        删除没有用的文件
        updataYuebanActivity.isDeleteFile(temp, IMG_IMAGE_FILE);

        // The paths may be server URLs in edit mode; newFile.DeleteFile receives them like local
        // paths.
        newFile.DeleteFile(ic_01, IMG_IMAGE_FILE);
        newFile.DeleteFile(ic_02, IMG_IMAGE_FILE);
        newFile.DeleteFile(ic_03, IMG_IMAGE_FILE);
        Intent intent = new Intent();
        // An empty Intent goes back along with the result; the caller only gets the code.
        setResult(setResult, intent);
        super.onBackPressed();
    }

    /**
     * The keyboard is hidden first, so popups and validation toasts are not covered by it.
     */
    @OnClick({R.id.btn_next, R.id.out, R.id.activity_save_up_changjiafangche_transmission, R.id.activity_save_up_changjiafangche_ic1, R.id.activity_save_up_changjiafangche_ic2, R.id.activity_save_up_changjiafangche_ic3, R.id.add})
    public void onViewClicked(View view) {
        KeypadTools.hideKeyBord(this);

        switch (view.getId()) {
            case R.id.btn_next:
                isOK();
                break;
            case R.id.out:
                // finish() does not go through onBackPressed, so the file cleanup and setResult
                // there do not run on this path.
                finish();
                break;
            case R.id.activity_save_up_changjiafangche_transmission:
                mpopModel = new popModel(getResources().getStringArray(R.array.changjia_transmission), SaveUpChangjiafangcheActivity.this, "", new popModel.InfoHint() {
                    @Override
                    public void setOnClickListener(String name, int index) {
                        // The popup's index is stored, not its text, so the order of
                        // R.array.changjia_transmission decides the value sent.
                        transmission = index;
                        activitySaveUpChangjiafangcheTransmission.setText(name);
                    }
                });
                mpopModel.showAtLocation(getView(), Gravity.NO_GRAVITY, 0, 0);
                break;
            case R.id.activity_save_up_changjiafangche_ic1:
                popupWindow = new popUpChangjiafangcge(SaveUpChangjiafangcheActivity.this,
                        new popUpChangjiafangcge.InfoHint() {
                            @Override
                            public void setOnClickListener() {
                                // is_nyg_ic must be set before isOk_Ic, because onActivityResult
                                // reads it to choose which detail photo receives the result. The
                                // same holds for the two cases below.
                                is_nyg_ic = 1;
                                isOk_Ic();
                            }
                        });
                popupWindow.showAtLocation(getView(), Gravity.NO_GRAVITY, 0, 0);
                break;
            case R.id.activity_save_up_changjiafangche_ic2:
                popupWindow = new popUpChangjiafangcge(SaveUpChangjiafangcheActivity.this,
                        new popUpChangjiafangcge.InfoHint() {
                            @Override
                            public void setOnClickListener() {
                                is_nyg_ic = 2;
                                isOk_Ic();
                            }
                        });
                popupWindow.showAtLocation(getView(), Gravity.NO_GRAVITY, 0, 0);
                break;
            case R.id.activity_save_up_changjiafangche_ic3:
                popupWindow = new popUpChangjiafangcge(SaveUpChangjiafangcheActivity.this,
                        new popUpChangjiafangcge.InfoHint() {
                            @Override
                            public void setOnClickListener() {
                                is_nyg_ic = 3;
                                isOk_Ic();
                            }
                        });
                popupWindow.showAtLocation(getView(), Gravity.NO_GRAVITY, 0, 0);
                break;
            default:
                break;
        }
    }


    /**
     * Offers camera or single pick for a detail photo, after a new output path is prepared for the
     * camera.
     */
    public void isOk_Ic() {
        // is_position is not changed here, so later results are routed by is_nyg_ic 1 to 3 alone.
        IMG_IMAGE = WoxingApplication.IMG_DIR + Time.getsjhm() + ".jpg";
        // This local popup shadows the mpopModel field, which keeps its previous popup.
        popModel mpopModel = new popModel(getResources().getStringArray(R.array.ic_no_source),
                SaveUpChangjiafangcheActivity.this, "",
                new popModel.InfoHint() {
                    @Override
                    public void setOnClickListener(String name, int index) {
                        switch (index) {
                            case 0:
                                //		    				拍照
                                getPersimmions();//得到相机权限
                                break;
                            case 1:
//		    				选择
                                getiamge1();
                                break;
                            default:
                                break;
                        }
                    }
                });
        mpopModel.showAtLocation(getView(), Gravity.NO_GRAVITY, 0, 0);
    }


    /**
     * Checks the fields in order and shows one toast for the first empty one, so only one message
     * appears per press. Compression and upload start only when all checks pass.
     */
    public void isOK() {
        if (TextUtils.isEmpty(activitySaveUpChangjiafangcheRvName.getText().toString())) {
            ToastUtil.setToast(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.up_changjia_rvName) + "！");
        } else if (TextUtils.isEmpty(activitySaveUpChangjiafangcheDriveType.getText().toString())) {
            ToastUtil.setToast(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.up_changjia_driveType) + "！");
        } else if (TextUtils.isEmpty(activitySaveUpChangjiafangcheTransmission.getText().toString())) {
            ToastUtil.setToast(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.up_changjia_transmission) + "！");
        } else if (TextUtils.isEmpty(activitySaveUpChangjiafangcheBedspace.getText().toString())) {
            ToastUtil.setToast(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.up_changjia_bedspace) + "！");
        } else if (TextUtils.isEmpty(activitySaveUpChangjiafangcheMaxPrice.getText().toString())) {
            ToastUtil.setToast(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.up_changjia_maxPrice) + "！");
        } else if (TextUtils.isEmpty(ic_01)) {
            ToastUtil.setToast(getResources().getString(R.string.up_units_select) + getResources().getString(R.string.activity_save_up_changjiafangche_1) + "！");
        } else if (TextUtils.isEmpty(ic_02)) {
            ToastUtil.setToast(getResources().getString(R.string.up_units_select) + getResources().getString(R.string.activity_save_up_changjiafangche_2) + "！");
        } else if (TextUtils.isEmpty(ic_03)) {
            ToastUtil.setToast(getResources().getString(R.string.up_units_select) + getResources().getString(R.string.activity_save_up_changjiafangche_3) + "！");
        } else if (temp.size() == 1) {
            // One entry here means only the add slot, e.g. [""] after the last photo was deleted.
            ToastUtil.setToast("请至少选择1张车辆外观图片!");
        } else {

            // Compression and upload run in the background while the loading overlay is shown.
            Luban_ys();
        }


    }

    /**
     * Shows the loading overlay, prepares the detail photos through getMyIc, then fills files with
     * one slot per non-empty grid entry, finished on background threads. next_step then waits for
     * both lists.
     */
    private void Luban_ys() {
        LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv, 0, 0);
        getMyIc(ic_01, ic_02, ic_03);
        // The poll counter and expected count are reset so each press gets its own 30-second
        // window.
        err = 0;
        temp_size = 0;
        files = new ArrayList<>();
        for (int i = 0; i < temp.size(); i++) {//首先图片
            if (!temp.get(i).equals("")) {
                // A null slot is reserved first, so the async callbacks can write into it by index
                // and next_step can tell unfinished slots from done ones.
                files.add(null);
                temp_size++;
                // Server images are fetched with Glide; local photos are compressed with Luban.
                if (temp.get(i).contains("http")) {
                    final int index = i;
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {

                                // get() blocks, so this runs on its own thread. Integer.MIN_VALUE
                                // is Glide's original-size value, so the full image is fetched. On
                                // an exception the slot stays null.
                                files.set(index, Glide.with(SaveUpChangjiafangcheActivity.this).load(temp.get(index)).downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE).get());
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            } catch (ExecutionException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();

                } else {
                    File file = new File(temp.get(i));
                    final int finalI = i;
                    Luban.with(this)
                            .load(file)
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                    // 压缩开始前调用
                                }

                                @Override
                                public void onSuccess(File fileLuban) {

                                    // The compressed file replaces the null slot at the same index
                                    // as the source entry in temp.
                                    files.set(finalI, fileLuban);

                                }

                                // A failed compression leaves the slot null, so next_step only
                                // stops by timing out.
                                @Override
                                public void onError(Throwable e) {
                                }
                            }).launch();

                }
            }
        }
        // Returns at once; the worker threads and compressions may still be running when the
        // polling thread starts.
        next_step();
    }

    /**
     * Detail photo files in the order chassis, life, optional, filled by getMyIc; temp_size2 is
     * the number of slots expected.
     */
    List<File> files2 = new ArrayList<>();
    private int temp_size2 = 0;

    /**
     * Fills files2 with the three detail photos in order 0, 1, 2, which initHttp reads back as
     * chassis, life and optional pictures. files2 and temp_size2 are reset on every call, so a
     * second press of the next button starts again with three new slots.
     */
    private void getMyIc(final String... ic) {
        files2 = new ArrayList<>();
        temp_size2 = 0;

        for (int i = 0; i < ic.length; i++) {

            files2.add(null);
            temp_size2++;
            // URLs are downloaded in the background as in Luban_ys; local paths are used as they
            // are, without compression.
            if (ic[i].contains("http")) {
                final int index = i;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {

                            files2.set(index, Glide.with(SaveUpChangjiafangcheActivity.this).load(ic[index]).downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE).get());
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            } else {
                // A local file is known right away, so only URL slots can still be null when
                // next_step starts polling.
                files2.set(i, new File(ic[i]));
            }
        }

    }

    /**
     * Count of polling checks in next_step; more than 60 checks ends the wait.
     */
    private int err = 0;


    /**
     * Number of non-empty grid entries counted in Luban_ys, which files must reach before upload.
     */
    private int temp_size = 0;

    /**
     * Grid photo files in grid order, with null for any slot still being downloaded or compressed.
     */
    List<File> files = new ArrayList<>();

    /**
     * Polls on a background thread until both lists have their expected sizes, pass
     * SaveUpChangjiaCarActivity.isFilesNULL, and isAddLast is true. It then calls initHttp, or
     * gives up and closes the overlay.
     */
    private void next_step() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                // err is incremented before the limit check, so a ready state on the first check
                // uploads with no sleep at all.
                while (!(files.size() == temp_size && SaveUpChangjiaCarActivity.isFilesNULL(files) && files2.size() == temp_size2 && SaveUpChangjiaCarActivity.isFilesNULL(files2) && isAddLast)) {//相等，并且图片都不等于null
                    err++;
                    if (err <= 60) {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // The overlay can only be closed on the main thread, so the timeout goes
                        // through myHandler. Nothing is uploaded.
                        Message message = new Message();
                        message.what = Up_Ok;
                        myHandler.sendMessage(message);
                        return;
                    }
//                    循环60次=30秒

                }
                // Still on the polling thread; the presenter call starts from here.
                initHttp();
            }
        }).start();

    }


    /**
     * Sends the form to the presenter, once per guard cycle: isAddLast is cleared before the call
     * and reset only by the publish callbacks.
     */
    private void initHttp() {
//上传服务器
        if (isAddLast) {
            isAddLast = false;
            // files2 indexes 0, 1 and 2 are the three detail photos in the order given to getMyIc.
            // An empty fangche_id asks for a new entry and a set id asks for an edit.
            mPresenter.publishMfrsRv(files, files2.get(0), files2.get(1), files2.get(2),
                    TextUtils.isEmpty(fangche_id) ? "" : fangche_id,
                    userId,
                    activitySaveUpChangjiafangcheRvName.getText().toString(),
                    activitySaveUpChangjiafangcheMaxPrice.getText().toString(),
                    "",
                    transmission + "",
                    activitySaveUpChangjiafangcheBedspace.getText().toString(),
                    activitySaveUpChangjiafangcheDriveType.getText().toString());
        }
    }

    /**
     * Receives the timeout message from next_step and closes the loading overlay on the main
     * thread.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity; the bound views are
        // null until this runs.
        ButterKnife.bind(this);
    }
}
