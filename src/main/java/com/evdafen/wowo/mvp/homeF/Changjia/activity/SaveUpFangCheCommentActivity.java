/*
 * Collects a comment of at least two characters and up to six attached photos, then compresses the
 * photos and submits everything through the presenter. The grid adapter and its click popup edit
 * the shared temp list of image paths, which always ends with an empty placeholder slot while
 * photos can still be added. Tapping add disables resubmission, starts one Luban compression per
 * photo, and a background thread waits until the compressed file count matches before calling
 * rvComment. The presenter reports back through rvCommentSuccess or rvCommentFail, which re-enable
 * submission; leaving the screen deletes the temp photos and returns setResult to the caller.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import androidx.core.content.FileProvider;
import android.view.View;
import android.widget.AdapterView;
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
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.aWoI.widget.photo.NoScrollGridView;
import com.evdafen.wowo.mvp.chooser.popModel;
import com.evdafen.wowo.mvp.homeF.Changjia.contract.SaveUpFangCheCommentContract;
import com.evdafen.wowo.mvp.homeF.Changjia.presenter.SaveUpFangCheCommentPresenter;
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

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 房车评论 界面
 */
public class SaveUpFangCheCommentActivity extends BaseActivity<SaveUpFangCheCommentPresenter> implements SaveUpFangCheCommentContract.SaveUpFangCheCommentView {
    /**
     * Guards against double submission: cleared when a submit starts, set back after success,
     * failure or the compression wait timing out.
     */
    boolean isAddLast = true;
    /**
     * userId
     */
    public String user_id = SpUtils.get("id", 0).toString();
    private static final int ALBUM_CHOOSE_REQUEST_CODE = 0;
    /**
     * Caps photos per comment; it is passed to the adapter and the helper methods and used to
     * compute how many more the album picker may return.
     */
    private static final int ALBUM_CHOOSE_INT_CODE = 6;
    @BindView(R.id.out)
    ImageButton out;//返回
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;//添加评论内容
    @BindView(R.id.activity_save_up_fang_che_comment_comment)
    EditText activitySaveUpFangCheCommentComment;
    @BindView(R.id.gv_type_icon)
    NoScrollGridView gvTypeIcon;
    @BindView(R.id.ww_q_sc_ic)
    TextView wwQScIc;//添加 信息 +
    @BindView(R.id.activity_save_up_fang_che_comment)
    RelativeLayout activitySaveUpFangCheComment;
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
    public String topicId;
    public String topicType;
    private GridAdapter adapter;
    /**
     * Image paths shown in the grid; an empty string marks the add slot, and setMyIc seeds the
     * list with one so an empty comment shows just that slot.
     */
    private List<String> temp; //图片选择展示
    private static final int REQUEST_CODE_CAMERA = 123; //相机权限
    private String IMG_IMAGE;//拍照图片路径
    private String IMG_IMAGE_FILE = WoxingApplication.IMG_DIR;
    /**
     * Result code passed back when the screen closes: 0 unless a comment was posted, when it
     * becomes REFRESH_COMMENT so the caller can reload.
     */
    int setResult = 0;
    public static final int Up_Ok = 1;//完成

    private static final int CAMERA_REQUEST_CODE = 2;//拍照请求码

    @Override
    protected int getLayoutId() {
        return R.layout.activity_save_up_fang_che_comment;
    }

    @Override
    protected SaveUpFangCheCommentPresenter loadPresenter() {
        return new SaveUpFangCheCommentPresenter();
    }

    /**
     * is selects the launch mode: 1 starts for a result under WoxingApplication.REFRESH, -1 starts
     * without a result, and any other value launches nothing.
     */
    public static void startSaveUpFangCheCommentActivity(Activity mail, int is, String topicId, String topicType) {
        Intent intent = new Intent(mail, SaveUpFangCheCommentActivity.class);
        intent.putExtra("topicId", topicId);
        intent.putExtra("topicType", topicType);
        if (is == 1) {
            mail.startActivityForResult(intent, WoxingApplication.REFRESH);
        } else if (is == -1) {
            mail.startActivity(intent);
        }
    }

    private boolean isOneinitView = true; //界面第一次加载时候使用

    /**
     * The flag makes this run once, so later calls neither reread the extras nor rebuild the grid
     * and its list.
     */
    @Override
    protected void initView() {
        /*界面第一次加载时候使用*/
        if (isOneinitView) {
            isOneinitView = false;
            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            topicId = bundle.getString("topicId");
            topicType = bundle.getString("topicType");
            wwQScIc.setVisibility(View.GONE);//状态按钮
            title.setText("");
            add.setVisibility(View.VISIBLE);//添加评论按钮
            add.setText("评论");
            /**初始化 ic*/
            setMyIc();
        }
    }


    /**
     * 初始化 ic
     */
    private void setMyIc() {
        if (temp == null) {
            temp = new ArrayList<>();
            temp.add("");
        }
        if (adapter == null)
            adapter = new GridAdapter(this, temp, ALBUM_CHOOSE_INT_CODE);
        // A colour drawable of 0 is transparent, so tapped cells show no selection highlight.
        gvTypeIcon.setSelector(new ColorDrawable(0));
        gvTypeIcon.setAdapter(adapter);
        gvTypeIcon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int position, long l) {
                KeypadTools.hideKeyBord(SaveUpFangCheCommentActivity.this);//隐藏键盘
                L.i(getClass(), "position=" + position + "temp.size()=" + temp.size());
                // An empty entry is the add slot and offers camera or album; any other entry is a
                // photo and offers only deletion.
                if (temp.get(position).isEmpty()) {
                    popModel mpopModel = new popModel(getResources().getStringArray(R.array.ic_no_source), SaveUpFangCheCommentActivity.this, "", new popModel.InfoHint() {
                        @Override
                        public void setOnClickListener(String postion, int p) {
                            switch (postion) {
                                case "拍摄":
                                    getPersimmions(); //检查相机权限后拍照
                                    break;
                                case "从手机选择":
                                    getiamge();//从手机选择
                                    break;
                            }
                        }
                    });
                    mpopModel.showAtLocation(SaveUpFangCheCommentActivity.this.getView(), 0, 0, 0);//显示
                } else {
                    popModel mpopModel = new popModel(getResources().getStringArray(R.array.ic_delete_source), SaveUpFangCheCommentActivity.this, "", new popModel.InfoHint() {
                        @Override
                        public void setOnClickListener(String postio, int p) {
                            switch (postio) {
                                case "删除":
                                    // Deletes the file, then drops the entry; if the removed photo
                                    // was the last one before a full list, the list now ends with
                                    // a photo and a placeholder is appended so the add slot
                                    // reappears.
                                    newFile.DeleteFile(temp.get(position), IMG_IMAGE_FILE);
                                    temp.remove(position);
                                    if (!temp.get(temp.size() - 1).isEmpty()) {/*判断 当前最后一张是否为空文件*/
                                        L.i(getClass(), "size=" + temp.size());
                                        temp.add("");
                                    }
                                    adapter.notifyDataSetChanged();
                                    break;
                            }
                        }
                    });
                    mpopModel.showAtLocation(SaveUpFangCheCommentActivity.this.getView(), 0, 0, 0);//显示
                }
            }
        });
    }

    public Object getiamge() {
        BoxingConfig config = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG);
        //最多选择多少张图片
        config.withMaxCount(ALBUM_CHOOSE_INT_CODE - temp.size());
        Boxing.of(config).withIntent(this, BoxingActivity.class).start(this, ALBUM_CHOOSE_REQUEST_CODE);
        return null;
    }

    /**
     * 检查权限
     */
    private void getPersimmions() {
        // Runtime permission applies only from Android 6.0; if CAMERA is already granted the
        // camera opens at once, otherwise a request is issued under REQUEST_CODE_CAMERA and no
        // photo is taken here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<>();
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                //判断是否需要
                permissions.add(Manifest.permission.CAMERA);
            }
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), REQUEST_CODE_CAMERA);
            } else {
                getPatIamge();
            }
        } else {
            // 手机系统<6.0的情况下直接调用camera
            getPatIamge();
        }
    }

    /**
     * 拍照
     */
    public void getPatIamge() {
        // The path is kept in IMG_IMAGE so onActivityResult can add it to temp, since the camera
        // writes to EXTRA_OUTPUT rather than returning the image.
        IMG_IMAGE = WoxingApplication.IMG_DIR + new Time().getsjhm() + ".jpg";
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //1、当前的界面、2、包名+.provider
            imageUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(IMG_IMAGE));
        } else {
            imageUri = Uri.fromFile(new File(IMG_IMAGE));
        }
        Intent takeIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        new newFile().File(IMG_IMAGE_FILE);
        takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(takeIntent, CAMERA_REQUEST_CODE);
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
     * Runs whether or not the server accepted the comment; the overlay is cleared and submission
     * re-enabled first, and only status "OK" deletes the temp photos and closes the screen.
     */
    @Override
    public void rvCommentSuccess(statusBean isData) {
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
        isAddLast = true;
        if (isData.getStatus().equals("OK")) { //成功
            ToastUtil.setToast("评论成功");
            updataYuebanActivity.isDeleteFile(temp, IMG_IMAGE_FILE);/*关闭界面删除temp图片文件*/
            // Must be set before onBackPressed, which passes this field to setResult.
            setResult = WoxingApplication.REFRESH_COMMENT;
            onBackPressed();
        } else {
            Customization.CustomizationToastError(isData.getError_msg());
        }
    }

    /**
     * Re-enables submission so the user can retry with the same text and photos.
     */
    @Override
    public void rvCommentFail(String Msg) {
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
     * Every exit, including after a successful post, deletes the temp photos and returns the
     * setResult field as the result code with an empty intent.
     */
    @Override
    public void onBackPressed() {
        updataYuebanActivity.isDeleteFile(temp, IMG_IMAGE_FILE);/*关闭界面删除temp图片文件*/
        Intent intent = new Intent();
        setResult(setResult, intent);
        super.onBackPressed();
    }

    @OnClick({R.id.out, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                onBackPressed();
                break;
            case R.id.add:
                KeypadTools.hideKeyBord(SaveUpFangCheCommentActivity.this);//隐藏键盘
                // Counts UTF-16 chars of the raw text: "a" is rejected, a two-character comment
                // passes.
                if (activitySaveUpFangCheCommentComment.getText().toString().length() >= 2) {
                    // A second tap while a submission is in flight only hides the keyboard.
                    if (isAddLast) {
                        isAddLast = false;
                        LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv, 0, 0);
                        Luban_ys();
                    }
                } else {
                    ToastUtil.setToast("评论至少2个字以上!");
                }
                break;
        }
    }

    private int err = 0;
    private int temp_size = 0;
    List<File> files = new ArrayList<>();

    /**
     * Counters and the files list are reset per submission so leftovers from an earlier attempt
     * cannot match the new count.
     */
    private void Luban_ys() {
        err = 0;
        temp_size = 0;
        files = new ArrayList<>();
        // Placeholder entries are skipped, so temp_size ends up equal to the number of real
        // photos, e.g. 3 for two photos plus the add slot... with three photos and no slot.
        for (int i = 0; i < temp.size(); i++) {
            if (!temp.get(i).equals("")) {
                temp_size++;
                File file = new File(temp.get(i));
                // Each launch compresses asynchronously and adds its result to files in onSuccess,
                // so files fills after this loop returns.
                Luban.with(this)
                        .load(file)                     //传入要压缩的图片
                        .setCompressListener(new OnCompressListener() { //设置回调
                            @Override
                            public void onStart() {
                                // 压缩开始前调用
                            }

                            @Override
                            public void onSuccess(File compressfile) {
                                // 压缩成功后调用，返回压缩后的图片文件
                                files.add(compressfile);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // 当压缩过程出现问题时调用
                            }
                        }).launch();
            }
        }
        // Called right after launching compressions; next_step polls files rather than being
        // triggered by the callbacks.
        next_step();
    }

    /**
     * Polls every 500 ms; when files.size() equals temp_size the comment is sent, so with no
     * photos it is sent immediately with an empty list.
     */
    private void next_step() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 等待全部图片压缩完成，最多等待60次
                while (files.size() != temp_size) {
                    // err increments before each sleep, so the wait gives up after 60 sleeps,
                    // about 30 seconds, and posts Up_Ok instead of submitting.
                    if (++err > 60) {
                        Message message = new Message();
                        message.what = Up_Ok;
                        myHandler.sendMessage(message);
                        return;
                    } else {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
                L.i(getClass(), topicId, topicType, activitySaveUpFangCheCommentComment.getText().toString(), user_id);
                // Runs on this background thread and reads the EditText text at send time, not at
                // the tap.
                mPresenter.rvComment(files, topicId, topicType, activitySaveUpFangCheCommentComment.getText().toString(), user_id);
            }
        }).start();
    }

    /**
     * Created while the activity is constructed on the main thread, so messages from next_step are
     * handled there and may touch views.
     */
    Handler myHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case Up_Ok:
                    // Timeout path: only clears the loading overlay and re-enables submission,
                    // with no message to the user.
                    isAddLast = true;
                    LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }

    };

    @Override //处理相册选择和拍照的结果
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or camera, or a result arriving after views or adapter are gone,
        // leaves temp unchanged.
        if (resultCode == Activity.RESULT_OK && gvTypeIcon != null && adapter != null) {
            gvTypeIcon.setVisibility(View.VISIBLE);
            ArrayList<BaseMedia> medias = null;
            medias = Boxing.getResult(data);
            switch (requestCode) {
                case ALBUM_CHOOSE_REQUEST_CODE:
                    // Both branches hand temp and the cap to
                    // updataYuebanActivity.getBaseMediaString, which updates temp in place before
                    // the grid is redrawn.
                    updataYuebanActivity.getBaseMediaString(medias, temp, ALBUM_CHOOSE_INT_CODE);
                    adapter.notifyDataSetChanged();
                    break;
                case CAMERA_REQUEST_CODE: {
                    updataYuebanActivity.getBaseMediaString(IMG_IMAGE, temp, ALBUM_CHOOSE_INT_CODE);
                    adapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }
}
