/*
 * Lets the user report a site or other object by choosing reason types, typing a description and
 * attaching up to nine pictures, then sends everything through the presenter. initView reads
 * siteId, siteType and objType from the intent and sets up the picture grid, and initData builds
 * the reason list from those values. Tapping add runs clickReport, which checks the input and
 * calls OkStart. OkStart starts countdownRunnable, which uploads each picture with
 * mPresenter.create and polls imageList. The presenter's file callbacks change each entry's upload
 * state, and once all entries are done initHttp sends saveReport. The picture grid can be
 * reordered by dragging, and a picture dragged onto the delete label is removed.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.basic.IBridgeViewLifecycle;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnInjectActivityPreviewListener;
import com.luck.picture.lib.interfaces.OnInjectLayoutResourceListener;
import com.luck.picture.lib.interfaces.OnPermissionDeniedListener;
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.WoWo.adapter.ReportSiteListAdapter;
import com.evdafen.wowo.mvp.homeF.WoWo.adapter.getOne.FullyGridLayoutManager;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.ReportSiteListBean;
import com.evdafen.wowo.mvp.homeF.WoWo.contract.UpdataCommentContract;
import com.evdafen.wowo.mvp.homeF.WoWo.presenter.UpdataCommentReportCampsitePresenter;
import com.evdafen.wowo.mvp.homePage.bean.UpDataFileImgList;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.File.newFile;
import com.evdafen.wowo.mvp.utils.KeypadTools;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.PictureSelector.CustomPreviewFragment;
import com.evdafen.wowo.mvp.utils.PictureSelector.GlideEngine;
import com.evdafen.wowo.mvp.utils.PictureSelector.ImageFileCompressEngine;
import com.evdafen.wowo.mvp.utils.PictureSelector.MeOnPermissionDeniedListener;
import com.evdafen.wowo.mvp.utils.PictureSelector.MeOnPermissionDescriptionListener;
import com.evdafen.wowo.mvp.utils.PictureSelector.PictureSelectorUtils;
import com.evdafen.wowo.mvp.utils.PictureSelector.PictureStyleUtils;
import com.evdafen.wowo.mvp.utils.PictureSelector.adapter.GridImageAdapter;
import com.evdafen.wowo.mvp.utils.PictureSelector.listener.DragListener;
import com.evdafen.wowo.mvp.utils.PictureSelector.listener.OnItemLongClickListener;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingStatus;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

//举报营地
public class UpdataCommentReportCampsiteActivity extends BaseActivity<UpdataCommentReportCampsitePresenter> implements UpdataCommentContract.View {
    private static final String TAG = "PictureSelectorTag";

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;

    @BindView(R.id.fragment_comment_ll)
    RelativeLayout fragmentCommentLl;

    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.w_l02)
    RelativeLayout wL02;
    @BindView(R.id.w_et_report)
    EditText wEtReport;
    @BindView(R.id.gv_type_icon)
    SwipeRecyclerView gvTypeIcon;
    @BindView(R.id.tv_delete_text)
    TextView tvDeleteText;
    @BindView(R.id.a_loading_load_dialog_tv)
    LinearLayout aLoadingLoadDialogTv;
    @BindView(R.id.a_loading_load_dialog_tv_tv)
    TextView aLoadingLoadDialogTvTv;
    @BindView(R.id.a_loading_load_dialog_tv_pb)
    ProgressBar aLoadingLoadDialogTvPb;
    @BindView(R.id.out)
    ImageButton out;
    /**
     * Layout manager for the reason list. It is created only once, behind isOneinitData.
     */
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Read from the intent extras in initView. These are boxed Integers, so they stay null until
     * initView has run.
     */
    private Integer siteId;
    /**
     * Chooses which reasons createBean offers when objType is 1.
     */
    private Integer siteType;
    /**
     * Selects the reason group in createBean, decides whether the picture grid is shown, and is
     * sent as the first argument of saveReport.
     */
    private Integer objType;
    private ReportSiteListAdapter mAdapter;
    /**
     * Reason rows shown by mAdapter. It is null until initData builds it, and a null value is what
     * lets initData build it.
     */
    private List<ReportSiteListBean> bean;

    /**
     * Blocks a second saveReport while one is pending. initHttp clears it, and both saveReport
     * callbacks set it again.
     */
    private boolean isAddLast = true;
    /**
     * Lets the body of initView run only once, so listeners, decorations and the touch helper are
     * not added twice.
     */
    private boolean isOneInitView = true;


    private final static int ALBUM_CHOOSE_INT_CODE = 0x06;

    /**
     * Initial list handed to GridImageAdapter. Selection results and drags change the adapter's
     * data through getData().
     */
    private final List<LocalMedia> mData = new ArrayList<>();
    /**
     * With maxSelectVideoNum at 0, the grid limit set in initView is 9 + 0 = 9.
     */
    private int maxSelectNum = 9;
    private int maxSelectVideoNum = 0;
    private GridImageAdapter mAdapter1;

    /**
     * Packs the three ids into extras for initView. It starts the screen with the REFRESH_COMMENT
     * request code, so the caller's result handler gets the code set in onBackPressed.
     */
    public static void startUpdataCommentReportCampsiteActivity(Activity activit, int siteId, int siteType, int objType) {
        Intent intent = new Intent(activit, UpdataCommentReportCampsiteActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("siteId", siteId);
        bundle.putInt("siteType", siteType);
        bundle.putInt("objType", objType);
        intent.putExtras(bundle);
        activit.startActivityForResult(intent, WoxingApplication.REFRESH_COMMENT);
    }

    /**
     * Builds the reason list, first by objType and then, for objType 1, by siteType. For example,
     * objType 1 with siteType 7 gives 201, 202 and 203 plus addOut's 104, 4, 5 and 2, which is
     * seven rows. objType 2 gives 101 to 103 plus the same four. objType 5 gives only addOut's
     * four. Any objType not listed leaves the list empty, and clickReport would then always ask
     * the user to pick a type. The switch unboxes objType, so initView must already have set it.
     */
    private void createBean() {
        bean = null;
        bean = new ArrayList<>();
        switch (objType) {
            case 1: {
                switch (siteType) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    // Site reasons use codes 1 to 7. addOut is not called here, so codes 2, 4 and
                    // 5 appear only once.
                    case 10: {
                        bean.add(new ReportSiteListBean(1, "窝窝不存在,永久关闭,窝窝坐标偏移或窝窝类型错误"));
                        bean.add(new ReportSiteListBean(2, "存在安全问题（如：驻车过夜不安全）"));
                        bean.add(new ReportSiteListBean(3, "费用问题（费用过高或不真实）"));
                        bean.add(new ReportSiteListBean(4, "涉及色情内容或政治敏感内容"));
                        bean.add(new ReportSiteListBean(5, "图片，文字重复过多"));
                        bean.add(new ReportSiteListBean(6, "窝窝有更新(如：新增充电)"));
                        bean.add(new ReportSiteListBean(7, "窝窝功能不匹配(如水,电和实际不符)"));
                        break;
                    }
                    // siteType 5 shares the account reason set used for objType 2, 3, 4 and 6.
                    case 5: {
                        setCreateBean();
                        break;
                    }
                    case 6: {
                        bean.add(new ReportSiteListBean(301, "活动地址有误"));
                        bean.add(new ReportSiteListBean(302, "活动项目存在违法行为"));
                        // Code 203 is the same price reason used by the vehicle and repair lists
                        // below. The code, not the text, is what gets sent.
                        bean.add(new ReportSiteListBean(203, "价格不合理"));
                        addOut();
                        break;
                    }
                    case 7:
                    case 8:
                    case 11: {
                        bean.add(new ReportSiteListBean(201, "车辆参数和实际不符"));
                        bean.add(new ReportSiteListBean(202, "车辆图片不真实"));
                        bean.add(new ReportSiteListBean(203, "价格不合理"));
                        addOut();
                        break;
                    }
                    case 9: {
                        bean.add(new ReportSiteListBean(401, "维修店地址不对或已搬迁"));
                        bean.add(new ReportSiteListBean(402, "维修店发布的修理项目与实际不符"));
                        bean.add(new ReportSiteListBean(203, "价格不合理"));
                        addOut();
                        break;
                    }
                    // siteType 13 and any unlisted siteType get only the common reasons.
                    case 13: {
                        addOut();
                        break;
                    }
                    default: {
                        addOut();
                        break;
                    }
                }
                break;
            }
            case 2:
            case 3:
            case 4:
            case 6: {
                setCreateBean();
                break;
            }
            case 5: {
                addOut();
                break;
            }

        }
    }

    /**
     * Adds the account-related codes 101 to 103 and then the common reasons.
     */
    private void setCreateBean() {
        bean.add(new ReportSiteListBean(101, "账号名违规"));
        bean.add(new ReportSiteListBean(102, "昵称违规"));
        bean.add(new ReportSiteListBean(103, "头像违规"));
        addOut();
    }

    /**
     * Common tail added to every list except the plain site list. Code 2 here has shorter text
     * than in the site list but sends the same code.
     */
    private void addOut() {
        bean.add(new ReportSiteListBean(104, "发布的内容违规"));
        bean.add(new ReportSiteListBean(4, "涉及色情内容或政治敏感内容"));
        bean.add(new ReportSiteListBean(5, "图片，文字重复过多"));
        bean.add(new ReportSiteListBean(2, "存在安全问题"));
    }

    /**
     * Runs only after countdownRunnable finds every picture uploaded. It needs reason to be filled
     * by clickReport. The images argument is built from the grid data together with imageList,
     * which holds the uploaded URLs.
     */
    private void initHttp() {
        if (isAddLast) {
            isAddLast = false;
            LoadingStatus.Up_Loading(aLoadingLoadDialogTv);
            mPresenter.saveReport(objType, siteId, reason.toArray(new String[reason.size()]), wEtReport.getText().toString(), PictureSelectorUtils.fetchImages(mAdapter1.getData(), imageList));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Runs its body once. It fills the ids that initData and createBean depend on.
     */
    @Override
    public void initView() {
        if (isOneInitView) {
            isOneInitView = false;

            // Assumes the screen was opened with extras, as
            // startUpdataCommentReportCampsiteActivity does. Otherwise getExtras returns null.
            Bundle bundle = getIntent().getExtras();
            siteId = bundle.getInt("siteId");
            siteType = bundle.getInt("siteType");
            objType = bundle.getInt("objType");
            title.setText("");
            add.setVisibility(View.VISIBLE);
            add.setText("举报");

            // Only objType 1 and 4 keep the picture grid visible. For other types the grid is
            // hidden and the hint asks for a reason in the text box.
            if (objType != 1 && objType != 4) {
                wEtReport.setHint("请输入举报原因！");
                gvTypeIcon.setVisibility(View.GONE);
            }

            // Four-column grid. The item spacing below uses 8dp converted to pixels for the
            // current density.
            FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
            gvTypeIcon.setLayoutManager(manager);
            RecyclerView.ItemAnimator animator = gvTypeIcon.getItemAnimator();
            // Turns off change animations so the notifyItemChanged call in clearView after a drag
            // does not cross-fade the tile.
            if (animator != null) {
                ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
            }
            gvTypeIcon.addItemDecoration(new GridSpacingItemDecoration(4,
                    DensityUtil.dip2px(this, 8), false));

            mAdapter1 = new GridImageAdapter(getContext(), mData);
            //设置图片最大数量
            mAdapter1.setSelectMax(maxSelectNum + maxSelectVideoNum);

            gvTypeIcon.setAdapter(mAdapter1);

            PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
            PictureStyleUtils pt = new PictureStyleUtils();
            pt.setSelectorStyleWx(selectorStyle, getContext());
            // A tap on a picture opens the full-screen preview, and the add action opens the
            // gallery.
            mAdapter1.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    //预览图片、视频、音频
                    PictureSelector.create(UpdataCommentReportCampsiteActivity.this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setSelectorUIStyle(selectorStyle)
                            .isPreviewZoomEffect(true, gvTypeIcon)
                            .setAttachViewLifecycle(new IBridgeViewLifecycle() {
                                @Override
                                public void onDestroy(Fragment fragment) {
                                }

                                @Override
                                public void onViewCreated(Fragment fragment, View view, Bundle savedInstanceState) {
                                }
                            })
                            .setInjectLayoutResourceListener(new OnInjectLayoutResourceListener() {
                                @Override
                                public int getLayoutResourceId(Context context, int viewType) {
                                    // Returns the custom preview layout only for view type 2, and
                                    // 0 for every other type.
                                    return viewType == 2 ?
                                            R.layout.ps_custom_fragment_preview : 0;
                                }
                            })
                            .setExternalPreviewEventListener(new UpdataCommentReportCampsiteActivity.MyExternalPreviewEventListener())
                            .setInjectActivityPreviewFragment(new OnInjectActivityPreviewListener() {
                                @Override
                                public PictureSelectorPreviewFragment onInjectPreviewFragment() {
                                    return CustomPreviewFragment.newInstance();
                                }
                            })
                            .startActivityPreview(position, true, mAdapter1.getData());
                }

                @Override
                public void openPicture() {
                    // Images only, multiple selection, capped at maxSelectNum. The current grid is
                    // passed as already selected, so the result is the complete new selection, and
                    // analyticalSelectResults replaces the grid with it.
                    PictureSelector.create(UpdataCommentReportCampsiteActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setSelectorUIStyle(selectorStyle)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(getCompressEngine())
                            .setSelectionMode(SelectModeConfig.MULTIPLE)
                            .setPermissionDescriptionListener(getDescriptionListener())
                            .setPermissionDeniedListener(getDeniedListener())
                            .setMaxSelectNum(maxSelectNum)
                            .setSelectedData(mAdapter1.getData())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    //结果 回调
                                    analyticalSelectResults(result);
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                }
            });

            // A long press drags any tile except view type 1. The same type check is repeated in
            // every callback of mItemTouchHelper.
            mAdapter1.setItemLongClickListener(new OnItemLongClickListener() {
                @Override
                public void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v) {
                    if (holder.getItemViewType() != 1) {
                        mItemTouchHelper.startDrag(holder);
                    }
                }
            });
            // Hooks up the drag callbacks after the adapter and decoration are set on the grid.
            mItemTouchHelper.attachToRecyclerView(gvTypeIcon);
        }
    }

    private ImageFileCompressEngine getCompressEngine() {
        return new ImageFileCompressEngine() ;
    }

    private OnPermissionDeniedListener getDeniedListener() {
        return new MeOnPermissionDeniedListener();
    }

    private OnPermissionDescriptionListener getDescriptionListener() {
        return new MeOnPermissionDescriptionListener();
    }

    /**
     * Builds the reasons and their adapter only while bean is null, so later calls do nothing. It
     * reads objType and siteType, which initView fills.
     */
    @Override
    public void initData() {
        if (bean == null) {
            createBean();
            if (mAdapter == null) {
                mAdapter = new ReportSiteListAdapter(this, bean, new ReportSiteListAdapter.InfoHint() {
                    @Override
                    public void setOnClickListener(int positio) {

                    }

                    @Override
                    public void setOnClickListenerAttention(int positio) {
                    }
                });
                // The layout manager and divider are added once. addItemDecoration stacks, so a
                // repeat would draw a second divider.
                if (isOneinitData) {
                    isOneinitData = false;
                    //创建默认的线性LayoutManager
                    mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                    recyclerView.setLayoutManager(mLinearLayoutManager);
                    //添加分割线
                    recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                }
                recyclerView.setAdapter(mAdapter);
            } else {
                mAdapter.notifyDataSetChanged();
            }
        }


    }

    private boolean isOneinitData = true;


    @Override
    public UpdataCommentReportCampsitePresenter loadPresenter() {
        return new UpdataCommentReportCampsitePresenter();
    }

    @Override
    public void initListener() {

    }


    @Override
    public void otherViewClick(View view) {

    }

    /**
     * out goes back. add hides the keyboard, then validates and submits.
     */
    @Override
    @OnClick({2131302289, 2131297037, 2131299481})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.out: {
                onBackPressed();
                break;
            }
            case R.id.add: {//点击完成
                KeypadTools.hideKeyBord(this);
                clickReport();
                break;
            }
        }
    }

    public Context getContext() {
        return this;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Result code passed to setResult in onBackPressed. It starts at 0.
     */
    int setResult = 0;

    /**
     * Selected reason type codes as strings. clickReport rebuilds it on every tap, and initHttp
     * turns it into an array.
     */
    List<String> reason;

    /**
     * Collects the type code of each selected row. For example, selecting the rows for 101 and 104
     * gives ["101", "104"]. It checks for a reason before the text, and the text is trimmed, so a
     * description of only spaces is rejected. Only when both checks pass does the
     * upload-then-submit chain start.
     */
    private void clickReport() {
        reason = null;
        if (mAdapter != null) {
            reason = new ArrayList<>();
            for (int i = 0; i < mAdapter.getBean().size(); i++) {
                if (mAdapter.getBean().get(i).getIsSelected()) {
                    reason.add(mAdapter.getBean().get(i).getType() + "");
                }
            }
        }
        if (reason.size() == 0) {
            ToastUtil.setToastContextShort("请选择举报类型", this);
        } else if (wEtReport.getText().toString().trim().length() == 0) {
            ToastUtil.setToastContextShort("请输入反馈描述", this);
        } else {
            OkStart();
        }
    }


    /**
     * Deletes the luban_disk_cache folder under the external cache dir before leaving. setResult
     * has to run before super.onBackPressed finishes the activity, or the caller would not receive
     * the code.
     */
    @Override
    public void onBackPressed() {

        File externalCacheDir = getExternalCacheDir();

        newFile newFile = new newFile();
        newFile.deleteFile(new File(externalCacheDir, "luban_disk_cache"));
        Intent intent = new Intent();
        setResult(setResult, intent);
        super.onBackPressed();
    }


    /**
     * One upload record per picture, with ids, url and fileType. countdownRunnable treats fileType
     * 0 or -1 as needing an upload, 1 or 2 as in progress and 3 as done. Fileoperation and
     * FileFail move entries between these states.
     */
    List<UpDataFileImgList> imageList = new ArrayList<>();


    /**
     * Reopens the submit gate and closes the screen. This path does not call setResult.
     */
    @Override
    public void saveReportSuccess(Object result) {
        isAddLast = true;
        ToastUtil.setToastContextShort("举报成功", getContext());
        finish();
        LoadingStatus.Up_Ok(aLoadingLoadDialogTv, aLoadingLoadDialogTvTv);
    }

    /**
     * Reopens the gate so the user can tap add again. That tap rebuilds imageList and reruns the
     * upload chain.
     */
    @Override
    public void saveReportFail(String message) {
        isAddLast = true;
        Customization.CustomizationToastError(message);
        LoadingStatus.Up_Ok(aLoadingLoadDialogTv, aLoadingLoadDialogTvTv);
    }

    /**
     * A pair of (-1, -1) means the upload for ids has finished: matching entries become 3, and a
     * non-empty URL is stored for saveReport. Any other pair is progress. The multiplication
     * happens in long before the division, so 512 of 2048 bytes gives 100 * 512 / 2048 = 25
     * instead of truncating to 0.
     */
    @Override
    public void Fileoperation(long currentBytes, long contentLength, String ids, String url) {
        if (currentBytes == -1 && contentLength == -1) {
            //上传完成
            for (UpDataFileImgList list : imageList) {
                if (ids.equals(list.getIds())) {
                    list.setFileType(3);//上传完成
                    if (!TextUtils.isEmpty(url)) {
                        list.setUrl(url);
                        L.e(ids + "url=======" + url);
                    }
                }

            }
        } else {
            int progress = (int) (100 * currentBytes / contentLength);
            //当参数不为（-1，-1）时，进行上传进度设置
            System.out.println("上传进度条=" + progress + "%");
        }
    }

    @Override
    public void FileSuccess(String data) {
        ToastUtil.setToastContextShort("图片上传成功" + data, this);
    }

    /**
     * Stops the polling loop and sets every in-flight entry (2) to -1. The next OkStart then
     * uploads those entries again instead of waiting on them.
     */
    @Override
    public void FileFail(String msg) {
        handlerList.removeCallbacks(countdownRunnable);
        for (UpDataFileImgList list : imageList) {
            if (list.getFileType() == 2) {
                list.setFileType(-1);
            }
        }
        ToastUtil.setToastContextShort("图片上传失败", this);
    }

    /**
     * Rebuilds imageList from the grid, then removes any pending run before posting, so only one
     * polling loop runs at a time.
     */
    public void OkStart() {
        imageList = PictureSelectorUtils.CreateImageUploadData(imageList, mAdapter1);
        if (handlerList.hasMessages(0)) {
            handlerList.removeCallbacks(countdownRunnable);
        }
        handlerList.post(countdownRunnable);
    }

    /**
     * Created with the activity on the main thread, so uploads are started and polled there.
     */
    private Handler handlerList = new Handler();
    /**
     * Each run first waits, checking again every 500 ms, while any entry is at 1 or 2. Otherwise
     * it starts uploads for entries at 0 or -1, counts the entries at 3, and either checks again
     * in 100 ms or calls initHttp once all are done. With three new pictures: the first run sets
     * all three to 2 with end = 0, later runs wait until Fileoperation sets them to 3, and the run
     * that counts 3/3 submits. With no pictures, 0 equals 0, so it submits at once.
     */
    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            boolean isOnLoad = false;
            for (int j = 0; j < imageList.size(); j++) {
                if (imageList.get(j).getFileType() == 1
                        || imageList.get(j).getFileType() == 2) {
                    isOnLoad = true;
                }
            }
            if (isOnLoad) {
                handlerList.postDelayed(this, 500);
            } else {
                int end = 0;
                for (int i = 0; i < imageList.size(); i++) {
                    if (imageList.get(i).getFileType() == 0 || imageList.get(i).getFileType() == -1) {
                        File file = new File(imageList.get(i).getUrl());
                        // The entry is marked in flight before its upload starts, so later passes
                        // wait on it instead of uploading it again.
                        imageList.get(i).setFileType(2);
                        mPresenter.create(file, imageList.get(i).getIds());
                    }
                    if (imageList.get(i).getFileType() == 3)
                        end++;
                }
                L.e("上传完成数:" + end + "/" + imageList.size());
                if (end < imageList.size()) {
                    handlerList.postDelayed(this, 100);
                } else {
                    initHttp();
                    L.e("全部上传完成数:" + end + "/" + imageList.size());
                }
            }
        }
    };

    /**
     * Fills in a missing width or height by reading it from the image or video file, then swaps
     * the grid contents for the new selection.
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo mediaSize = MediaUtils.getImageSize(getContext(), media.getPath());
                    media.setWidth(mediaSize.getWidth());
                    media.setHeight(mediaSize.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo mediaSize = MediaUtils.getVideoSize(getContext(), media.getPath());
                    media.setWidth(mediaSize.getWidth());
                    media.setHeight(mediaSize.getHeight());
                }
            }
            new StringBuilder().append("文件名: ").append(media.getFileName());
            new StringBuilder().append("是否压缩:").append(media.isCompressed());
            new StringBuilder().append("压缩:").append(media.getCompressPath());
            new StringBuilder().append("初始路径:").append(media.getPath());
            new StringBuilder().append("绝对路径:").append(media.getRealPath());
            new StringBuilder().append("是否裁剪:").append(media.isCut());
            new StringBuilder().append("裁剪路径:").append(media.getCutPath());
            new StringBuilder().append("是否开启原图:").append(media.isOriginal());
            new StringBuilder().append("原图路径:").append(media.getOriginalPath());
            new StringBuilder().append("沙盒路径:").append(media.getSandboxPath());
            new StringBuilder().append("水印路径:").append(media.getWatermarkPath());
            new StringBuilder().append("视频缩略图:").append(media.getVideoThumbnailPath());
            new StringBuilder().append("原始宽高: ").append(media.getWidth()).append("x").append(media.getHeight());
            new StringBuilder().append("裁剪宽高: ").append(media.getCropImageWidth()).append("x").append(media.getCropImageHeight());
            new StringBuilder().append("文件大小: ").append(PictureFileUtils.formatAccurateUnitFileSize(media.getSize()));
            new StringBuilder().append("文件时长: ").append(media.getDuration());
        }
        // The grid's adapter notifications are posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int oldSize = mAdapter1.getData().size();

                // When the new result fills the limit, the removal range covers one position more
                // than the old item count. For example, going from 3 pictures to 9 removes 4
                // positions, then inserts 9.
                boolean isHasAddImage = (result.size() == mAdapter1.getSelectMax());
                int selectItemCount = isHasAddImage ? oldSize + 1 : oldSize;

                mAdapter1.notifyItemRangeRemoved(0, selectItemCount);
                mAdapter1.getData().clear();
                mAdapter1.getData().addAll(result);
                mAdapter1.notifyItemRangeInserted(0, result.size());
            }
        });

    }


    /**
     * Handles events from the preview screen opened in onItemClick. Long-press download is not
     * handled, since the method returns false.
     */
    public class MyExternalPreviewEventListener implements OnExternalPreviewEventListener {

        private MyExternalPreviewEventListener() {
        }

        @Override
        public boolean onLongPressDownload(Context context, LocalMedia media) {
            return false;
        }

        @Override
        public void onPreviewDelete(int position) {
            // Keeps the grid in step with a deletion made inside the preview.
            mAdapter1.remove(position);
            mAdapter1.notifyItemRemoved(position);
        }
    }

    /**
     * Drag handling for the picture grid. Tiles move in all four directions and swiping is off.
     * Dropping a tile on tvDeleteText removes it. isHasLiftDelete, the two scale flags and
     * mDragListener carry state between the callbacks.
     */
    private final ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

        @Override
        public int getMovementFlags(RecyclerView recyclerView,
                                    RecyclerView.ViewHolder viewHolder) {
            if (viewHolder.getItemViewType() != 1) {
                // Dims the tile while it is dragged. clearView sets the alpha back to 1.
                viewHolder.itemView.setAlpha(0.7f);
            }
            return makeMovementFlags(ItemTouchHelper.DOWN | ItemTouchHelper.UP
                            | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT,
                    0);
        }


        // Moves the dragged item one step at a time so the items in between shift by one. For
        // example, moving from 0 to 2 swaps (0,1) and then (1,2), and the others move up. A
        // view-type-1 target leaves the data unchanged, but the method still returns true.
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source,
                              RecyclerView.ViewHolder target) {
            try {
                int fromPosition = source.getAbsoluteAdapterPosition();
                int toPosition = target.getAbsoluteAdapterPosition();
                if (target.getItemViewType() != 1) {
                    if (fromPosition < toPosition) {
                        for (int i = fromPosition; i < toPosition; i++) {
                            Collections.swap(mAdapter1.getData(), i, i + 1);
                        }
                    } else {
                        for (int i = fromPosition; i > toPosition; i--) {
                            Collections.swap(mAdapter1.getData(), i, i - 1);
                        }
                    }
                    mAdapter1.notifyItemMoved(fromPosition, toPosition);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            return true;
        }


        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

        }


        // Dragging also starts on a plain long press, in addition to the explicit startDrag in the
        // adapter's long-click listener.
        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }


        // A null holder, sent when a drag ends, is treated like view type 1 and ignored. Starting
        // a drag fades the delete label in.
        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            int itemViewType = viewHolder != null ? viewHolder.getItemViewType() :
                    1;
            if (itemViewType != 1) {
                if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
                    mDragListener.dragState(true);
                }
                super.onSelectedChanged(viewHolder, actionState);
            }
        }


        // Restores the tile after a drop. It shrinks the tile back if it was enlarged, rebinds the
        // item, and hides the delete label through resetState.
        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            if (viewHolder.getItemViewType() != 1) {
                viewHolder.itemView.setAlpha(1.0F);
                if (needScaleSmall) {
                    needScaleSmall = false;
                    AnimatorSet setSmall = new AnimatorSet();
                    setSmall.playTogether(ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1.1f, 1.0f),
                            ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1.1f, 1.0f));
                    setSmall.setInterpolator(new LinearInterpolator());
                    setSmall.setDuration(50).start();
                    setSmall.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            needScaleBig = true;
                        }
                    });
                }
                super.clearView(recyclerView, viewHolder);
                mAdapter1.notifyItemChanged(viewHolder.getAbsoluteAdapterPosition());
                resetState();
            }
        }

        // Together these make one grow and one shrink per drag. onChildDraw grows the tile once
        // and sets needScaleSmall when that ends. clearView shrinks it and sets needScaleBig
        // again.
        private boolean needScaleBig = true;
        private boolean needScaleSmall = false;


        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView,
                                RecyclerView.ViewHolder viewHolder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {
            if (viewHolder.getItemViewType() != 1) {
                if (needScaleBig) {
                    needScaleBig = false;
                    AnimatorSet setBig = new AnimatorSet();
                    setBig.playTogether(ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1.0f, 1.1f),
                            ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1.0f, 1.1f));
                    setBig.setDuration(50);
                    setBig.setInterpolator(new LinearInterpolator());
                    setBig.start();
                    setBig.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            needScaleSmall = true;

                        }
                    });
                }
                // True once the downward offset reaches the space between the tile's bottom and
                // the delete label's top, less the list's top and the title's bottom. For example,
                // label top 1800, tile bottom 400, list top 200 and title bottom 150 give 1800 −
                // 400 − 200 − 150 = 1050, so dY ≥ 1050 counts as over the label.
                boolean isScrollWindow = dY >= tvDeleteText.getTop() - viewHolder.itemView.getBottom() -
                        recyclerView.getTop() - title.getBottom();
                if (isScrollWindow) {
                    mDragListener.deleteState(true);
                    // Deletes only after release. getAnimationDuration sets isHasLiftDelete, and
                    // ItemTouchHelper calls it when the finger lifts and the tile starts to
                    // animate back.
                    if (isHasLiftDelete) {
                        viewHolder.itemView.setVisibility(View.INVISIBLE);
                        mAdapter1.delete(viewHolder.getAbsoluteAdapterPosition());
                        resetState();
                        // Returns without calling super, so the deleted tile is not drawn sliding
                        // back.
                        return;
                    }
                } else {
                    // If the tile is hidden, the delete label fades out.
                    if (viewHolder.itemView.getVisibility() == View.INVISIBLE) {
                        mDragListener.dragState(false);
                    }
                    mDragListener.deleteState(false);
                }
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        }


        @Override
        public long getAnimationDuration(RecyclerView recyclerView, int animationType,
                                         float animateDx, float animateDy) {
            // Marks that the drag was released, which lets onChildDraw delete a tile that is over
            // the label.
            isHasLiftDelete = true;
            return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
        }
    });

    /**
     * reset
     */
    private void resetState() {
        isHasLiftDelete = false;
        mDragListener.deleteState(false);
        mDragListener.dragState(false);
    }

    private boolean isHasLiftDelete;

    /**
     * Drives the delete label. deleteState swaps its text and icon only when they differ, because
     * onChildDraw calls it on every frame. dragState fades it over 120 ms only when its alpha is
     * exactly 0 or 1, so a call during a fade is ignored.
     */
    private final DragListener mDragListener = new DragListener() {
        @Override
        public void deleteState(boolean isCloseTo) {
            if (isCloseTo) {
                if (!TextUtils.equals(getString(R.string.app_let_go_drag_delete), tvDeleteText.getText())) {

                    tvDeleteText.setText(getString(R.string.app_let_go_drag_delete));
                    tvDeleteText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_dump_delete, 0, 0);
                }
            } else {
                if (!TextUtils.equals(getString(R.string.app_drag_delete), tvDeleteText.getText())) {
                    tvDeleteText.setText(getString(R.string.app_drag_delete));
                    tvDeleteText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_normal_delete, 0, 0);
                }
            }
        }

        @Override
        public void dragState(boolean isStart) {
            if (isStart) {
                if (tvDeleteText.getAlpha() == 0F) {
                    ObjectAnimator alphaIn = ObjectAnimator.ofFloat(tvDeleteText, "alpha", 0, 1);
                    alphaIn.setInterpolator(new LinearInterpolator());
                    alphaIn.setDuration(120).start();
                }
            } else {
                if (tvDeleteText.getAlpha() == 1F) {
                    ObjectAnimator alphaOut = ObjectAnimator.ofFloat(tvDeleteText, "alpha", 1, 0);
                    alphaOut.setInterpolator(new LinearInterpolator());
                    alphaOut.setDuration(120).start();
                }
            }
        }
    };

}
