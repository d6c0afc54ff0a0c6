/*
 * Drives a form for publishing a new repair point or editing an existing one. The mode comes from
 * the launch Intent: -1 creates, and 1 edits and prefills the form, images and selected categories
 * from the VOSite passed in. The screen first loads the service categories through the presenter.
 * The user fills in the fields, picks up to nine images into a draggable grid, and can drag an
 * image onto a delete target to remove it. On submit, isOk validates the form, OkStart builds
 * imageList from the grid, and countdownRunnable uploads the pending files and polls their states
 * until all are done; only then does initHttp send saveRepair. The isAddLast flag gates both
 * presenter requests, so a second request cannot start while one is running.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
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
import com.evdafen.wowo.mvp.ad.adPopUpActivity;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.utils.SiteTimeUtils;
import com.evdafen.wowo.mvp.homeF.Core.utils.positioning.PositioningSelectUtils;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.adapter.SaveUpMaintenanceAdapter;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.SaveUpMaintenanceBean_v3;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.contract.SaveUpMaintenanceContract;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.presenter.SaveUpMaintenancePresenter;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.addwowo.SearchAddressActivity;
import com.evdafen.wowo.mvp.homeF.WoWo.adapter.getOne.FullyGridLayoutManager;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.updataSiteBean;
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
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingSample;
import com.evdafen.wowo.mvp.view.Vertical_View.VerticalScrollView;
import com.evdafen.wowo.utils.baidu.service.LocationUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * Acts as the View of SaveUpMaintenanceContract. The presenter made in loadPresenter reports back
 * through findIconByLabelSuccess/Fail, Success/Fail, FileSuccess/FileFail and Fileoperation below.
 */
public class SaveUpMaintenanceActivity extends BaseActivity<SaveUpMaintenancePresenter> implements SaveUpMaintenanceContract.View {
    @BindView(R.id.time_tv_close)
    TextView timeTvClose;
    @BindView(R.id.time_tv_start)
    TextView timeTvStart;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.activity_ll)
    LinearLayout activityLl;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.iv_location_icon)
    ImageView ivLocationIcon;
    @BindView(R.id.w_tv_address)
    TextView wTvAddress;
    @BindView(R.id.w_click_address)
    LinearLayout wClickAddress;
    @BindView(R.id.activity_save_up_maintenance)
    RelativeLayout activitySaveUpMaintenance;
    @BindView(R.id.activity_save_up_maintenance_description)
    EditText activitySaveUpMaintenanceDescription;
    @BindView(R.id.activity_save_up_maintenance_name)
    EditText activitySaveUpMaintenanceName;
    @BindView(R.id.activity_save_up_maintenance_linkman)
    EditText activitySaveUpMaintenanceLinkman;
    @BindView(R.id.activity_save_up_maintenance_phone)
    EditText activitySaveUpMaintenancePhone;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.osv)
    VerticalScrollView osv;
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
    /**
     * 外部的容器
     */
    @BindView(R.id.a_loading_all)
    RelativeLayout aLoadingAll;
    @BindView(R.id.a_model_list_no)
    TextView aModelListNo;
    @BindView(R.id.a_model_list_delete_no_no)
    LinearLayout aModelListDeleteNoNo;
    /**
     * Null for a new listing; edit_setData copies the existing sub-site id here. It is sent with
     * saveRepair, and Success checks it for null to choose between the create path (detail and ad
     * screens) and the edit path (REFRESH result).
     */
    private Integer site_id = null;

    /**
     * Request gate: it is cleared when findIconByLabel or saveRepair is sent and set back to true
     * in each success and failure callback, so taps made while a request is running do nothing.
     */
    private boolean isAddLast = true;

    private List<ImageView> listImgData;
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.tv_delete_text)
    TextView tvDeleteText;
    /**
     * Message code for a successful location fix; the handler then copies the address held in
     * positioningSelectUtils into wTvAddress.
     */
    private static final int SaveUpMaintenanceActivity_REDUCE = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_save_up_maintenance;
    }

    @Override
    public void initListener() {
    }

    @Override
    public void otherViewClick(View view) {
    }

    /**
     * Returns the activity itself, which the grid adapter, the image-size lookups and the style
     * setup use as their Context.
     */
    public Context getContext() {
        return this;
    }

    @Override
    public SaveUpMaintenancePresenter loadPresenter() {
        return new SaveUpMaintenancePresenter();
    }

    //时间选择器
    TimePickerDialog timePickerDialog;
    /**
     * -1 means create and 1 means edit; it is read from the launch extras in initView, and
     * initData checks it before marking the existing site's categories as selected.
     */
    private int type = -1;
    /**
     * Set only in edit mode; initView, edit_setData and initData read the existing site's sub-site
     * data from it.
     */
    private VOSite bean;

    /**
     * Read from SpUtils once, when the activity instance is built, with 0 as the fallback, and
     * kept as a String.
     */
    private String userId = SpUtils.get("loginUserTag", 0).toString();

    /**
     * Filled from the current clock in initView; hourOfDay and minute become the starting values
     * of both time picker dialogs.
     */
    private int year, monthOfYear, dayOfMonth, hourOfDay, minute;

    /**
     * Holds the chosen location. It comes from a location fix, from the search-address result or,
     * when editing, from the existing site. isOk refuses to submit while it is null, and it is
     * passed to saveRepair.
     */
    private PositioningSelectUtils positioningSelectUtils;
    private static final int SEARCH_ADDRESS_REQUEST_CODE = 3;
    /**
     * Set once an address is picked, so a later location fix does not replace it.
     */
    private boolean isUploc = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == SEARCH_ADDRESS_REQUEST_CODE) {
                isUploc = true;
                PositioningSelectUtils pt = (PositioningSelectUtils) data.getSerializableExtra("positioningSelectUtils");
                positioningSelectUtils = pt;
                if (positioningSelectUtils != null && positioningSelectUtils.getAddress() != null) {
                    wTvAddress.setText(positioningSelectUtils.getAddress());
                }

            }
        }

    }

    /**
     * Result code returned by onBackPressed. It stays 0 unless an edit succeeds, in which case
     * Success sets it to WoxingApplication.REFRESH so the caller that used startActivityForResult
     * can reload.
     */
    private int setResult = 0;

    @Override
    public void onBackPressed() {
        // Removes the luban_disk_cache folder under the app's external cache directory each time
        // the screen is left.
        File file = new File(getExternalCacheDir(), "luban_disk_cache");
        new newFile().deleteFile(file);


        // The result is set on every exit: the back key, the out button and Success all route
        // through this method.
        Intent intent = new Intent();
        setResult(setResult, intent);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    //启动
    public static void startSaveUpMaintenanceActivity(Activity activity, int type, VOSite bean) {
        // Edit mode (type 1) passes the site and starts for a result with
        // WoxingApplication.REFRESH, so the caller learns of a successful change. Create mode
        // (type -1) starts with no result. Any other type builds the Intent but starts nothing.
        Intent i = new Intent(activity, SaveUpMaintenanceActivity.class);
        i.putExtra("type", type);

        if (type == 1) {
            i.putExtra("bean", bean);
            activity.startActivityForResult(i, WoxingApplication.REFRESH);
        } else if (type == -1) {
            activity.startActivity(i);
        }
    }

    @Override
    public void showLoading() {
        // Shows the loading overlay on the third row (ll2) of the a_loading_all container;
        // hideLoading switches that same row back.
        LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv, 0, 0);

    }

    @Override
    public void hideLoading() {
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
    }

    @Override
    public void initView() {
        // The setup below runs only on the first call for this instance, so item decorations,
        // listeners and the touch helper are added only once.
        if (isOneinitView) {
            isOneinitView = false;

            //获取当前系统时间
            Calendar instance = Calendar.getInstance();
            year = instance.get(Calendar.YEAR);
            //月份是从0开始的
            monthOfYear = instance.get(Calendar.MONTH);
            dayOfMonth = instance.get(Calendar.DAY_OF_MONTH);
            hourOfDay = instance.get(Calendar.HOUR_OF_DAY);
            minute = instance.get(Calendar.MINUTE);

            add.setVisibility(View.VISIBLE);

            Bundle b = this.getIntent().getExtras();
            // The mode comes from the extras written by startSaveUpMaintenanceActivity.
            type = b.getInt("type");
            if (type == -1) {
                title.setText("发布维修店信息");
                add.setText("发布");
                // Create mode asks for location permission first. On success getLoc starts a fix;
                // on failure the handler writes the failure text into the address field and a
                // toast is shown.
                LocationUtils.getInstance().getPersimmions(null, this, null, new LocationUtils.InfoHintPermissions() {
                    @Override
                    public void success() {
                        getLoc();
                    }
                    @Override
                    public void fail(String err) {
                        Message message = new Message();
                        message.what = SaveUpMaintenanceActivity_REDUCE_No;
                        myHandler.sendMessage(message);
                        ToastUtil.setToastContextShort("手机定位获取失败", SaveUpMaintenanceActivity.this);
                    }
                });
            } else if (type == 1) {
                try {
                    title.setText("编辑维修店信息");
                    add.setText("修改");
                    // Edit mode: each stored image URL becomes a LocalMedia that is marked
                    // compressed and uses the URL as its compress path. Ids count down from
                    // -10000, so the first image gets -10000 and the third gets -10002.
                    bean = (VOSite) b.getSerializable("bean");
                    if (bean.getSubSite().getImageList() != null) {
                        for (int i = 0; i < bean.getSubSite().getImageList().size(); i++) {
                            LocalMedia media = LocalMedia.create();
                            media.setId(-10000 - i);
                            media.setCompressed(true);//设置为已压缩
                            media.setCompressPath(bean.getSubSite().getImageList().get(i));
                            mData.add(media);
                        }
                    }
                    // positioningSelectUtils is built from the existing site, so isOk's location
                    // check passes without a new fix.
                    wTvAddress.setText(bean.getSubSite().getAddress());
                    positioningSelectUtils = new PositioningSelectUtils();
                    positioningSelectUtils.setLocation(bean);
                    edit_setData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Photo grid with four columns and 8dp spacing. Change animations are turned off so
            // that notifyItemChanged after a drag redraws the item without the default cross-fade.
            FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
            gvTypeIcon.setLayoutManager(manager);
            RecyclerView.ItemAnimator itemAnimator = gvTypeIcon.getItemAnimator();
            if (itemAnimator != null) {
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            }
            gvTypeIcon.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(this, 8), false));

            // The adapter is built over mData, so images added above in edit mode show at once.
            // Its select max is maxSelectNum plus maxSelectVideoNum, which is 9 + 0 = 9.
            mAdapter1 = new GridImageAdapter(getContext(), mData);
            mAdapter1.setSelectMax(maxSelectNum + maxSelectVideoNum);
            gvTypeIcon.setAdapter(mAdapter1);


            // 生成样式
            PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
            // One style object is built here and shared by the preview and the gallery below.
            PictureStyleUtils pictureStyleUtils = new PictureStyleUtils();
            pictureStyleUtils.setSelectorStyleWx(selectorStyle, getContext());

            mAdapter1.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(View v, int position) {
                    // Tapping an image opens the preview at that position over the adapter's list,
                    // with a custom fragment and layout. A delete inside the preview reaches
                    // MyExternalPreviewEventListener.onPreviewDelete.
                    PictureSelector.create(SaveUpMaintenanceActivity.this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setSelectorUIStyle(selectorStyle)
                            .isPreviewZoomEffect(true, gvTypeIcon)
                            .setAttachViewLifecycle(new IBridgeViewLifecycle() {
                                @Override
                                public void onViewCreated(Fragment fragment, View view, Bundle savedInstanceState) {
                                }

                                @Override
                                public void onDestroy(Fragment fragment) {
                                }
                            })
                            .setInjectLayoutResourceListener(new OnInjectLayoutResourceListener() {
                                @Override
                                public int getLayoutResourceId(Context context, int viewType) {
                                    // Only preview view type 2 gets the custom layout; every other
                                    // type gets 0.
                                    return viewType == 2 ? R.layout.ps_custom_fragment_preview : 0;
                                }
                            })
                            .setExternalPreviewEventListener(new MyExternalPreviewEventListener())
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
                    // Opens an image-only gallery in multiple mode, with the current grid data
                    // preselected and a cap of maxSelectNum (9). It uses the custom compress
                    // engine and the permission listeners. The whole new selection, not just the
                    // additions, goes to analyticalSelectResults.
                    PictureSelector.create(SaveUpMaintenanceActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setSelectorUIStyle(selectorStyle)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(getCompressFileEngine())
                            .setSelectionMode(SelectModeConfig.MULTIPLE)
                            .setPermissionDescriptionListener(getPermissionDescriptionListener())
                            .setPermissionDeniedListener(getPermissionDeniedListener())
                            .setMaxSelectNum(maxSelectNum)
                            .setSelectedData(mAdapter1.getData())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    analyticalSelectResults(result);

                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }
            });
            // A long press starts a drag through mItemTouchHelper for any item whose view type is
            // not 1.
            mAdapter1.setItemLongClickListener(new OnItemLongClickListener() {
                @Override
                public void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v) {
                    int itemViewType = holder.getItemViewType();
                    if (itemViewType != 1) {
                        mItemTouchHelper.startDrag(holder);
                    }

                }
            });
            // The touch helper must be attached to the grid before drags, moves and drop-to-delete
            // can work.
            mItemTouchHelper.attachToRecyclerView(gvTypeIcon);
        }
    }

    /**
     * Each call makes a new listener for the gallery builder; the same holds for the two factories
     * below.
     */
    private OnPermissionDeniedListener getPermissionDeniedListener() {
        OnPermissionDeniedListener permissionDeniedListener =new MeOnPermissionDeniedListener();
        return permissionDeniedListener;
    }

    private OnPermissionDescriptionListener getPermissionDescriptionListener() {
        OnPermissionDescriptionListener permissionDescriptionListener =new MeOnPermissionDescriptionListener();
        return permissionDescriptionListener;
    }

    /**
     * First-call guard for initView.
     */
    private boolean isOneinitView = true;

    private ImageFileCompressEngine getCompressFileEngine() {
        ImageFileCompressEngine imageFileCompressEngine =new ImageFileCompressEngine();
        return imageFileCompressEngine;
    }

    @BindView(R.id.gv_type_icon)
    SwipeRecyclerView gvTypeIcon;
    private static final String TAG = "PictureSelectorTag";

    /**
     * Number of images the gallery allows and, since maxSelectVideoNum is 0, also the grid's
     * select max.
     */
    private static final int ALBUM_CHOOSE_INT_CODE = 9;

    private int maxSelectNum = ALBUM_CHOOSE_INT_CODE;
    private int maxSelectVideoNum = 0;
    private GridImageAdapter mAdapter1;
    /**
     * Backing list handed to GridImageAdapter. analyticalSelectResults clears and refills the
     * adapter's data list in place rather than replacing the adapter.
     */
    private final List<LocalMedia> mData = new ArrayList<>();
    /**
     * A no-argument Handler uses the Looper of the thread that builds the activity, which is the
     * main thread, so location callbacks post here instead of touching wTvAddress directly.
     */
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case SaveUpMaintenanceActivity_REDUCE:
                    // The success message is sent only after getLoc has stored the new
                    // positioningSelectUtils, so this read sees the fix.
                    wTvAddress.setText(positioningSelectUtils.getAddress());
                    break;
                case SaveUpMaintenanceActivity_REDUCE_No:
                    wTvAddress.setText("定位失败");
                    break;
                default:
                    break;
            }
            super.handleMessage(message);
        }
    };

    /**
     * Starts a location request. A fix is dropped if isUploc is set, because the user has already
     * chosen an address by search. Otherwise the fix becomes positioningSelectUtils, the address
     * is posted through myHandler and updates stop. A failure writes the failure text and shows a
     * toast.
     */
    private void getLoc() {
        LocationUtils.getInstance().start(WoxingApplication.getContext(), false, new LocationUtils.InfoHint() {
            @Override
            public void success(BDLocation location) {
                if (isUploc) {
                    return;
                }
                positioningSelectUtils = new PositioningSelectUtils();
                positioningSelectUtils.setLocation(location);
                Message message = new Message();
                message.what = SaveUpMaintenanceActivity_REDUCE;
                myHandler.sendMessage(message);

                LocationUtils.getInstance().stop();
            }

            @Override
            public void fail(String err) {
                Message message = new Message();
                message.what = SaveUpMaintenanceActivity_REDUCE_No;
                myHandler.sendMessage(message);
                ToastUtil.setToastContextShort("手机定位获取失败", WoxingApplication.getContext());

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Passes permission results on to LocationUtils; when its InfoHintGps callback succeeds,
        // getLoc starts a fix.
        LocationUtils.getInstance().onRequestPermissionsResultGPS(requestCode, permissions, grantResults, new LocationUtils.InfoHintGps() {
            @Override
            public void success() {
                getLoc();
            }

            @Override
            public void fail() {
            }
        });

    }

    /**
     * 处理选择的照片的结果
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
            // A width or height of 0 means the size is missing, so it is read from the file at
            // getPath, using separate lookups for images and videos.
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageSize = MediaUtils.getImageSize(getContext(), media.getPath());
                    media.setWidth(imageSize.getWidth());
                    media.setHeight(imageSize.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoSize = MediaUtils.getVideoSize(getContext(), media.getPath());
                    media.setWidth(videoSize.getWidth());
                    media.setHeight(videoSize.getHeight());
                }
            }
            StringBuilder log = new StringBuilder("文件名: " + media.getFileName());
            log.append("\n").append("是否压缩:").append(media.isCompressed());
            log.append("\n").append("压缩:").append(media.getCompressPath());
            log.append("\n").append("初始路径:").append(media.getPath());
            log.append("\n").append("绝对路径:").append(media.getRealPath());
            log.append("\n").append("是否裁剪:").append(media.isCut());
            log.append("\n").append("裁剪路径:").append(media.getCutPath());
            log.append("\n").append("是否开启原图:").append(media.isOriginal());
            log.append("\n").append("原图路径:").append(media.getOriginalPath());
            log.append("\n").append("沙盒路径:").append(media.getSandboxPath());
            log.append("\n").append("水印路径:").append(media.getWatermarkPath());
            log.append("\n").append("视频缩略图:").append(media.getVideoThumbnailPath());
            log.append("\n").append("原始宽高: ").append(media.getWidth()).append("x").append(media.getHeight());
            log.append("\n").append("裁剪宽高: ").append(media.getCropImageWidth()).append("x").append(media.getCropImageHeight());
            log.append("\n").append("文件大小: ").append(PictureFileUtils.formatAccurateUnitFileSize(media.getSize()));
            log.append("\n").append("文件时长: ").append(media.getDuration());
        }
        // The grid update runs on the UI thread. When the new selection size equals the adapter's
        // select max, the removed range is one row longer than the old data. Example: with 3 old
        // images and a 9-image result, rows 0 to 3 (4 rows) are removed, the list is cleared and
        // refilled, and 9 rows are inserted.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int size = result.size();
                boolean isSelectMax = size == mAdapter1.getSelectMax();
                int oldSize = mAdapter1.getData().size();
                mAdapter1.notifyItemRangeRemoved(0, isSelectMax ? oldSize + 1 : oldSize);

                mAdapter1.getData().clear();


                mAdapter1.getData().addAll(result);
                mAdapter1.notifyItemRangeInserted(0, result.size());
            }
        });
    }


    /**
     * Message code for a failed location fix; the handler then shows the failure text in the
     * address field.
     */
    private static final int SaveUpMaintenanceActivity_REDUCE_No = 12;
    /**
     * Ensures the five-column staggered layout manager is set only once, even though the category
     * adapter can be rebuilt.
     */
    private boolean isOneinitData = true;
    /**
     * Service categories from findIconByLabel. It stays null until the first non-empty load, which
     * makes initData request it and makes the add button do nothing.
     */
    private List<SaveUpMaintenanceBean_v3> sean;
    private SaveUpMaintenanceAdapter mAdapter;


    @Override
    public void initData() {

        if (sean == null) {
            initHttp_getData();
        } else {
            // In edit mode, each icon id of the existing site selects the category with the same
            // id, using a nested loop over both lists; 4 icons and 20 categories make 80
            // comparisons.
            if (type == 1) {
                try {
                    Integer icon[] = null;
                    if (bean.getSubSite().getIconList() != null) {
                        icon = bean.getSubSite().getIconList();
                        for (int i = 0; i < icon.length; i++) {
                            for (int j = 0; j < sean.size(); j++) {
                                if (icon[i] == sean.get(j).getId()) {
                                    sean.get(j).setIsSelected(true);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (mAdapter == null) {
                // The click callback does nothing; isOk reads the selection from the getIsSelected
                // flags of sean's items.
                mAdapter = new SaveUpMaintenanceAdapter(this, sean, true, new SaveUpMaintenanceAdapter.InfoHint() {
                    @Override
                    public void setOnClickListener(int index, String type) {

                    }
                });

                if (isOneinitData) {
                    isOneinitData = false;
                    StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
                    recyclerView.setLayoutManager(layoutManager);
                }
                recyclerView.setAdapter(mAdapter);
                recyclerView.setFocusable(false);
            } else {
                // Reached when initData runs while an adapter exists. findIconByLabelSuccess nulls
                // mAdapter first, so each new category list gets a new adapter.
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Copies the existing site's fields into the form. The opening hours go through
     * SiteTimeUtils.getTimeStringHHmm, and isOk later splits both time texts on ':', so each must
     * hold an hour and a minute part. Exceptions go to initView's catch.
     */
    private void edit_setData() throws Exception {
        site_id = bean.getSubSite().getId();

        activitySaveUpMaintenanceDescription.setText(bean.getSubSite().getDescription());
        wTvAddress.setText(bean.getSubSite().getAddress());
        activitySaveUpMaintenanceName.setText(bean.getSubSite().getName());

        activitySaveUpMaintenancePhone.setText(bean.getSubSite().getPhone());//电话
        activitySaveUpMaintenanceLinkman.setText(bean.getSubSite().getContactMan());//联系人
        timeTvStart.setText(SiteTimeUtils.getTimeStringHHmm(bean.getSubSite().getOpeningHoursStart()));
        timeTvClose.setText(SiteTimeUtils.getTimeStringHHmm(bean.getSubSite().getOpeningHoursEnd()));

    }

    @OnClick({R.id.add, R.id.w_click_address, R.id.out, R.id.time_tv_close, R.id.time_tv_start})
    public void onViewClicked(View view) {
        // Hides the soft keyboard before any of the five bound clicks is handled.
        KeypadTools.hideKeyBord(this);
        switch (view.getId()) {
            case R.id.time_tv_start:
                // Both time dialogs open at the time read in initView, in 24-hour mode, not at the
                // time already shown. The chosen hour and minute are formatted by
                // SiteTimeUtils.getTimeHHmm.
                timePickerDialog = new TimePickerDialog(SaveUpMaintenanceActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int i, int i1) {
                        timeTvStart.setText(SiteTimeUtils.getTimeHHmm(i, i1));
                    }
                }, hourOfDay, minute, true);
                timePickerDialog.show();
                break;
            case R.id.time_tv_close:
                timePickerDialog = new TimePickerDialog(SaveUpMaintenanceActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int i, int i1) {
                        timeTvClose.setText(SiteTimeUtils.getTimeHHmm(i, i1));
                    }
                }, hourOfDay, minute, true);
                timePickerDialog.show();
                break;
            case R.id.out:
                onBackPressed();
                break;
            // Clears isUploc before the search screen opens, so a later location fix can fill the
            // address unless a new search result arrives. The current positioningSelectUtils is
            // passed along and is created empty if none exists.
            case R.id.w_click_address://地址选择
                if (positioningSelectUtils == null) {
                    positioningSelectUtils = new PositioningSelectUtils();
                }
                isUploc = false;
                SearchAddressActivity.startSearchAddressActivity(this, -1, null, null, positioningSelectUtils);
                break;
            case R.id.add:
                // Submit is ignored until the category list has loaded, because isOk counts
                // selections in sean.
                if (sean == null) {
                    return;
                }
                if (sean == null) {
                    return;
                }
                isOk();

                break;

            default:
                break;
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast and stops: description,
     * name, phone, address, contact person, opening hours, at least three categories, a location,
     * and at least three images. OkStart runs only when every check passes.
     */
    public void isOk() {
        if (activitySaveUpMaintenanceDescription.getText().toString().length() < 1) {
            ToastUtil.setToastContextShort("请填写店铺描述!", this);
            return;
        }
        if (TextUtils.isEmpty(activitySaveUpMaintenanceName.getText().toString())) {
            ToastUtil.setToastContextShort("请填写" + getResources().getString(R.string.maintenance_maintenance_name) + "！", this);
            return;
        }
        if (TextUtils.isEmpty(activitySaveUpMaintenancePhone.getText().toString())) {
            ToastUtil.setToastContextShort("请填写" + getResources().getString(R.string.maintenance_phone) + "！", this);
            return;
        }

        if (TextUtils.isEmpty(wTvAddress.getText().toString())) {
            ToastUtil.setToastContextShort("请选择" + getResources().getString(R.string.changjia_contactAddress) + "！", this);
            return;
        }
        if (TextUtils.isEmpty(activitySaveUpMaintenanceLinkman.getText().toString())) {
            ToastUtil.setToastContextShort("请填写" + getResources().getString(R.string.maintenance_linkman) + "！", this);
            return;
        }
        //判断开始时间和结束时间
        String startTime = timeTvStart.getText().toString();
        String endTime = timeTvClose.getText().toString();
        String[] start_time = startTime.split(":");
        String[] end_time = endTime.split(":");
        // Hours are compared first and minutes only when the hours are equal, so an equal start
        // and end is rejected. Example: 09:30–09:30 fails on minutes (30 >= 30), 09:30–10:00
        // passes, and 18:00–08:00 fails on hours.
        if (Integer.valueOf(start_time[0].replace(" ", "")) >= Integer.valueOf(end_time[0].replace(" ", ""))) {
            if (Integer.valueOf(start_time[0]) > Integer.valueOf(end_time[0])) {
                ToastUtil.setToastContextShort("开始时间不能大于结束时间!", this);
                return;
            } else {
                if (Integer.valueOf(start_time[0]).equals(Integer.valueOf(end_time[0]))) {
                    if (Integer.valueOf(start_time[1]) >= Integer.valueOf(end_time[1])) {//分钟比较
                        ToastUtil.setToastContextShort("开始时间不能大于结束时间!", this);
                        return;
                    }
                }
            }
        }

        // The first pass counts the selected categories so ServiceIds can be sized exactly, and
        // the second fills it in list order. Five selected out of 20 give an array of length 5.
        int q = 0;
        for (int i = 0; i < sean.size(); i++) {
            if (sean.get(i).getIsSelected()) {
                q++;
            }

        }
        if (q < 3) {
            ToastUtil.setToastContextShort("服务范围不能少于3个!", this);
            return;
        }
        ServiceIds = null;
        ServiceIds = new Integer[q];
        q = 0;
        for (int i = 0; i < sean.size(); i++) {
            if (sean.get(i).getIsSelected()) {
                ServiceIds[q] = sean.get(i).getId();
                q++;
            }

        }
        if (positioningSelectUtils == null) {
            ToastUtil.setToastContextShort("定位失败~~~", this);
            return;
        }
        // Counts the items in the grid, not the uploaded files; the upload itself starts later in
        // OkStart.
        if (mAdapter1.getData().size() < 3) {
            ToastUtil.setToastContextShort("请至少选择3张图片上传！", this);
            return;
        }
        OkStart();
    }

    /**
     * Ids of the selected categories, rebuilt on each pass of isOk that reaches this point, and
     * sent with saveRepair.
     */
    private Integer[] ServiceIds;

    public void OkStart() {
        // Rebuilds imageList from the grid and then starts countdownRunnable at once; the
        // runnable, not this method, decides when saveRepair is sent.
        imageList = PictureSelectorUtils.CreateImageUploadData(imageList, mAdapter1);
        // A Runnable posted to a Handler is queued as a message with what 0, so a pending run is
        // found here and removed, which leaves one polling chain.
        if (handlerList.hasMessages(0)) {
            handlerList.removeCallbacks(countdownRunnable);
        }
        handlerList.post(countdownRunnable);
    }

    private void initHttp_getData() {
        // Loads the categories labelled repair while the overlay is shown; the gate reopens in
        // findIconByLabelSuccess or findIconByLabelFail.
        if (isAddLast) {
            isAddLast = false;
            showLoading();
            mPresenter.findIconByLabel("repair");
        }
    }

    private void initHttp() {
        // Sends the save with the form values, the location, ServiceIds, both time strings, false,
        // and the image data built by PictureSelectorUtils.fetchImages from the grid and
        // imageList. It is reached only from countdownRunnable once every record counts as
        // uploaded.
        if (isAddLast) {

            isAddLast = false;
            showLoading();
            mPresenter.saveRepair(site_id, activitySaveUpMaintenanceName.getText().toString(), positioningSelectUtils, activitySaveUpMaintenanceLinkman.getText().toString(), activitySaveUpMaintenancePhone.getText().toString(), activitySaveUpMaintenanceDescription.getText().toString(), ServiceIds, timeTvStart.getText().toString(), timeTvClose.getText().toString(), false, PictureSelectorUtils.fetchImages(mAdapter1.getData(), imageList));
        }
    }

    @Override
    public void findIconByLabelSuccess(List<SaveUpMaintenanceBean_v3> sean) {
        isAddLast = true;
        hideLoading();
        if (sean == null) {
            return;
        }
        if (sean.size() <= 0) {
            return;
        }
        mAdapter = null;
        // this. is needed here because the parameter has the same name as the field.
        this.sean = sean;
        initData();

    }

    @Override
    public void findIconByLabelFail(String err) {
        isAddLast = true;
        hideLoading();
        Customization.CustomizationToastError(err);
    }

    @Override
    public void Success(updataSiteBean bean) {
        isAddLast = true;
        hideLoading();
        if (site_id == null) {
            ToastUtil.setToastContextShort("维修点上传成功", this);
            MaintenanceDetailActivity.startMaintenanceDetailActivity(this, bean.getSiteId(), "");
            adPopUpActivity.startadPopUpActivity(this);
        } else {
            ToastUtil.setToastContextShort("维修点修改成功", this);
            setResult = WoxingApplication.REFRESH;
        }

        SaveUpMaintenanceActivity.this.onBackPressed();
    }

    @Override
    public void Fail(String er) {
        isAddLast = true;
        hideLoading();
        Customization.CustomizationToastError(er);
    }

    @Override
    public void FileSuccess(String url) {
        // Reports one finished upload with its URL; completion states are tracked in
        // Fileoperation, not here.
        ToastUtil.setToastContextShort("图片上传成功" + url, this);
    }

    @Override
    public void FileFail(String er) {
        ToastUtil.setToastContextShort("图片上传失败", this);
        handlerList.removeCallbacks(countdownRunnable);
        for (UpDataFileImgList upDataFileImgList1 : imageList) {
            if (upDataFileImgList1.getFileType() == 2) {
                upDataFileImgList1.setFileType(-1);
            }
        }

    }

    /**
     * Upload records. Each has ids, a url (the local path before upload, the remote URL after) and
     * a fileType state: 0 or -1 is waiting, 1 or 2 is uploading, 3 is done.
     */
    List<UpDataFileImgList> imageList = new ArrayList<>();

    @Override
    public void Fileoperation(long current, long total, String ids, String url) {

        if (current == -1 && total == -1) {
            for (UpDataFileImgList upDataFileImgList1 : imageList) {
                if (ids.equals(upDataFileImgList1.getIds())) {
                    //3：上传完成
                    upDataFileImgList1.setFileType(3);
                    if (!TextUtils.isEmpty(url)) {
                        upDataFileImgList1.setUrl(url);
                        L.e(ids + "url=======" + url);
                    }

                }
            }

        } else {
            int progress = (int) (current * 100 / total);
            System.out.println("上传进度条=" + progress + "%");
        }
    }

    /**
     * needScaleBig and needScaleSmall take turns. onChildDraw grows the item to 1.1 only while
     * needScaleBig is true and sets needScaleSmall when that finishes; clearView shrinks it back
     * only while needScaleSmall is true and sets needScaleBig when done.
     */
    private boolean needScaleBig = true;
    private boolean needScaleSmall = false;
    // 条目类型 1 不参与拖动
    private final ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {


        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {

            if (viewHolder.getItemViewType() != 1) {
                viewHolder.itemView.setAlpha(1.0F);
                if (needScaleSmall) {
                    needScaleSmall = false;
                    AnimatorSet animatorSet = new AnimatorSet();
                    ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1.1F, 1.0F);
                    ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1.1F, 1.0F);
                    animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
                    animatorSet.setInterpolator(new LinearInterpolator());
                    animatorSet.setDuration(50L);
                    animatorSet.start();
                    animatorSet.addListener(new AnimatorListenerAdapter() {
                        public void onAnimationEnd(Animator animator) {
                            needScaleBig = true;
                        }
                    });
                }
                super.clearView(recyclerView, viewHolder);
                mAdapter1.notifyItemChanged(viewHolder.getAbsoluteAdapterPosition());

                resetState();
            }
        }

        // ItemTouchHelper asks for this duration when the dragged item is released, so setting
        // isHasLiftDelete here records that the finger has lifted; onChildDraw deletes only after
        // that.
        public long getAnimationDuration(@NonNull RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
            isHasLiftDelete = true;
            return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
        }

        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // The item is dimmed to 0.7 when its drag flags are queried at the start of a drag;
            // clearView restores it.
            if (viewHolder.getItemViewType() != 1) {
              viewHolder.itemView.setAlpha(0.7F);
            }
            // Drag is allowed in all four directions. The swipe flags are 0, so onSwiped is never
            // called.
            return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT
                    | ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }

        public boolean isLongPressDragEnabled() {
            return true;
        }

        public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {


            if (viewHolder.getItemViewType() != 1) {
                if (needScaleBig) {
                    needScaleBig = false;
                    AnimatorSet animatorSet = new AnimatorSet();
                    ObjectAnimator scaleXAnimator =
                            ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1.0F, 1.1F);
                    ObjectAnimator scaleYAnimator =
                            ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1.0F, 1.1F);
                    animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
                    animatorSet.setDuration(50L);
                    animatorSet.setInterpolator(new LinearInterpolator());
                    animatorSet.start();

                    animatorSet.addListener(new AnimatorListenerAdapter() {
                        public void onAnimationEnd(Animator animator) {
                            needScaleSmall = true;
                        }
                    });
                }
                // Delete zone: the drag's vertical offset must reach the item's distance to the
                // delete text, less the grid top and the title bottom. Example: text top 1800,
                // item bottom 300, grid top 400 and title bottom 150 give 950, so dY 960 is
                // inside. Before the lift, only the label changes; after it, the item is hidden,
                // removed and reset, and the default draw is skipped.
                if (dY >= tvDeleteText.getTop() - viewHolder.itemView.getBottom() - recyclerView.getTop() - title.getBottom()) {
                    mDragListener.deleteState(true);
                    if (isHasLiftDelete) {
                        viewHolder.itemView.setVisibility(View.INVISIBLE);
                        mAdapter1.delete(viewHolder.getAbsoluteAdapterPosition());
                        resetState();
                        return;
                    }
                } else {
                    // Leaving the delete zone: a hidden item starts the fade-out of the delete
                    // text, and the label goes back to its normal state.
                    if (View.INVISIBLE == viewHolder.itemView.getVisibility()) {
                        mDragListener.dragState(false);
                    }
                    mDragListener.deleteState(false);
                }

                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        }

        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            // A null holder, meaning the selection was cleared, is treated like type 1, so super
            // is not called for it. A drag start on a draggable item fades the delete text in.
            int itemViewType = (viewHolder != null) ? viewHolder.getItemViewType() : 1;
            if (itemViewType != 1) {
                if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
                    mDragListener.dragState(true);
                }
                super.onSelectedChanged(viewHolder, actionState);
            }
        }

        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            // Moves the dragged item one swap at a time, so every item in between shifts by one.
            // Example: a move from 0 to 3 swaps (0,1), (1,2), (2,3), turning A B C D into B C D A.
            // Type-1 targets are not swapped, but true is still returned.
            try {
                int fromPosition = viewHolder.getAbsoluteAdapterPosition();
                int toPosition = target.getAbsoluteAdapterPosition();
                if (target.getItemViewType() != 1) {
                    if (fromPosition < toPosition) {
                        for (int i2 = fromPosition; i2 < toPosition; i2++) {
                            Collections.swap(mAdapter1.getData(), i2, i2 + 1);
                        }
                    } else {
                        for (int i2 = fromPosition; i2 > toPosition; i2--) {
                            Collections.swap(mAdapter1.getData(), i2, i2 - 1);
                        }
                    }
                    mAdapter1.notifyItemMoved(fromPosition, toPosition);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }

        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i2) {
        }
    });
    /**
     * Controls the delete text. deleteState switches its label and icon between the normal and
     * release texts only when the label differs, and dragState fades it in or out over 120 ms.
     */
    private final DragListener mDragListener = new DragListener() {
        @Override
        public void deleteState(boolean isCurrentDragInTrash) {
            if (isCurrentDragInTrash) {
                if (!TextUtils.equals(getString(R.string.app_let_go_drag_delete), tvDeleteText.getText())) {
                    tvDeleteText.setText(getString(R.string.app_let_go_drag_delete));
                    tvDeleteText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_dump_delete, 0, 0);
                }
            } else if (!TextUtils.equals(getString(R.string.app_drag_delete), tvDeleteText.getText())) {
                tvDeleteText.setText(getString(R.string.app_drag_delete));
                tvDeleteText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_normal_delete, 0, 0);
            }
        }

        @Override
        public void dragState(boolean isStartDrag) {
            if (isStartDrag) {
                // The exact checks against 0 and 1 start a fade only from a fully hidden or fully
                // shown state, so a fade that is already running is not restarted.
                if (tvDeleteText.getAlpha() == 0.0F) {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(tvDeleteText, "alpha", 0.0F, 1.0F);
                    animator.setInterpolator(new LinearInterpolator());
                    animator.setDuration(120L);
                    animator.start();
                }
            } else if (tvDeleteText.getAlpha() == 1.0F) {
                ObjectAnimator animator = ObjectAnimator.ofFloat(tvDeleteText, "alpha", 1.0F, 0.0F);
                animator.setInterpolator(new LinearInterpolator());
                animator.setDuration(120L);
                animator.start();
            }
        }
    };


    /**
     * Called after each drop and each delete: it clears the lift flag, sets the normal label and
     * fades the delete text out.
     */
    private void resetState() {
        isHasLiftDelete = false;
        mDragListener.deleteState(false);
        mDragListener.dragState(false);
    }

    /**
     * Set once the dragged item is released; onChildDraw acts on the delete zone only after this
     * is true.
     */
    private boolean isHasLiftDelete;

    // 自定义预览增强功能案例
    public class MyExternalPreviewEventListener implements OnExternalPreviewEventListener {

        @Override
        public void onPreviewDelete(int position) {
            mAdapter1.remove(position);
            mAdapter1.notifyItemRemoved(position);
        }

        @Override
        public boolean onLongPressDownload(Context context, LocalMedia media) {
            return false;
        }

    }
    /**
     * Created on the main thread with the activity, so countdownRunnable, and the presenter create
     * calls it makes, run there.
     */
    private Handler handlerList = new Handler();
    /**
     * Upload polling chain. While any record is at 1 or 2, it checks again every 500 ms. Otherwise
     * it starts each waiting record and counts those at 3; if not all are done it checks again in
     * 100 ms, and once the count equals the list size it calls initHttp. Example: four records at
     * 3 give 4/4 and submit, and an empty list gives 0/0 and submits at once.
     */
    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            boolean isBool = false;

            for (int i = 0; i < imageList.size(); i++) {
                //1、2：上传中
                if (imageList.get(i).getFileType() == 1 || imageList.get(i).getFileType() == 2) {
                    isBool = true;
                }
            }
            if (isBool) {
                handlerList.postDelayed(this, 500);
                return;
            }
            int ds = 0;
            for (int i = 0; i < imageList.size(); i++) {
                //0、-1：待上传
                if (imageList.get(i).getFileType() == 0 || imageList.get(i).getFileType() == -1) {
                    File file = new File(imageList.get(i).getUrl());
                    // The state becomes 2 before the upload call, so the next run waits for this
                    // file instead of starting it a second time.
                    imageList.get(i).setFileType(2);
                    mPresenter.create(file, imageList.get(i).getIds());
                }

                //3：上传完成
                if (imageList.get(i).getFileType() == 3) {
                    ds++;
                }


            }
            L.e("上传完成数:" + ds + "/" + imageList.size());

            if (ds < imageList.size()) {
                handlerList.postDelayed(this, 100);
            } else {
                initHttp();
                L.e("全部上传完成数:" + ds + "/" + imageList.size());
            }
        }
    };
}
