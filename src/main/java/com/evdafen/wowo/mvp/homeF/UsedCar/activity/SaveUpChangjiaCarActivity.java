/*
 * Drives a form screen that publishes a new used-vehicle listing (type -1) or edits an existing
 * one (type 1). initView reads the intent, then either fills the fields and the image grid from a
 * serialized VOSite, or asks for location permission and takes a single location fix. It also
 * builds a four-column image grid that supports reordering and drag-to-delete. Picker rows, the
 * address search, the brand screen and the rich-text editor return values through popModel
 * callbacks and onActivityResult into shared fields such as rvModel, drive_type, brandId,
 * site_html and positioningSelectUtils. Tapping publish runs isOK, then OkStart; countdownRunnable
 * uploads each pending picture through the presenter and polls until Fileoperation has marked
 * every entry finished, and only then does initHttp send the record through saveRvUsed.
 */
package com.evdafen.wowo.mvp.homeF.UsedCar.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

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
import com.evdafen.wowo.mvp.MyF.activity.vip.mVipUserActivity;
import com.evdafen.wowo.mvp.ad.adPopUpActivity;
import com.evdafen.wowo.mvp.chooser.popModel;
import com.evdafen.wowo.mvp.homeF.Changjia.activity.QueryPinpaiActivity;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.utils.positioning.PositioningSelectUtils;
import com.evdafen.wowo.mvp.homeF.Rich_Text.activity.RichText222Activity;
import com.evdafen.wowo.mvp.homeF.UsedCar.contract.SaveUpChangjiaCarContract;
import com.evdafen.wowo.mvp.homeF.UsedCar.presenter.SaveUpChangjiaCarPresenter;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.addwowo.SearchAddressActivity;
import com.evdafen.wowo.mvp.homeF.WoWo.adapter.getOne.FullyGridLayoutManager;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.updataSiteBean;
import com.evdafen.wowo.mvp.homePage.bean.UpDataFileImgList;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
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
import com.evdafen.wowo.mvp.utils.customization.LoadingSample;
import com.evdafen.wowo.utils.baidu.service.LocationUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The presenter's results come back through the SaveUpChangjiaCarContract.View methods below
 * (Success, Fail, Fileoperation, FileFail, verifyRvSpace*), which all run against the same shared
 * form state held in this activity's fields.
 */
public class SaveUpChangjiaCarActivity extends BaseActivity<SaveUpChangjiaCarPresenter> implements SaveUpChangjiaCarContract.View {

    private static final int ALBUM_CHOOSE_INT_CODE = 9;
    private static final String TAG = "PictureSelectorTag";
    /**
     * onActivityResult reads the serialized PositioningSelectUtils extra only when a result with
     * this request code arrives together with RESULT_OK.
     */
    private final static int SEARCH_ADDRESS_REQUEST_CODE = 3;//搜索地址结果返回
    /**
     * Set to true as soon as the address row is tapped and never reset here; the location callback
     * in getLoc reads it to decide whether a late fix may still replace the chosen place.
     */
    private boolean isUploc = false;
    @BindView(R.id.activity_changjiacar_saveup)
    RelativeLayout activityChangjiacarSaveup;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.out)
    ImageButton out;

    @BindView(R.id.activity_changjiacar_saveup_rvName)
    EditText activityChangjiacarSaveupRvName;
    @BindView(R.id.activity_complement_changjia_brandType)
    TextView activityComplementChangjiaBrandType;
    @BindView(R.id.activity_changjiacar_saveup_bodyLength)
    EditText activityChangjiacarSaveupBodyLength;
    @BindView(R.id.activity_changjiacar_saveup_bodyWidth)
    EditText activityChangjiacarSaveupBodyWidth;
    @BindView(R.id.activity_changjiacar_saveup_bodyHeight)
    EditText activityChangjiacarSaveupBodyHeight;
    @BindView(R.id.activity_changjiacar_saveup_model)
    TextView activityChangjiacarSaveupModel;
    @BindView(R.id.activity_changjiacar_saveup_model_ll)
    LinearLayout activityChangjiacarSaveupModelLl;
    @BindView(R.id.activity_changjiacar_saveup_driveType)
    TextView activityChangjiacarSaveupDriveType;
    @BindView(R.id.activity_changjiacar_saveup_phone)
    EditText activityChangjiacarSaveupPhone;
    @BindView(R.id.activity_changjiacar_saveup_seatingCapacity)
    EditText activityChangjiacarSaveupSeatingCapacity;
    @BindView(R.id.activity_changjiacar_saveup_bedspace)
    EditText activityChangjiacarSaveupBedspace;
    @BindView(R.id.activity_changjiacar_saveup_seePrice)
    EditText activityChangjiacarSaveupSeePrice;
    @BindView(R.id.activity_changjiacar_saveup_transmission)
    TextView activityChangjiacarSaveupTransmission;
    @BindView(R.id.activity_changjiacar_saveup_fuelType)
    TextView activityChangjiacarSaveupFuelType;
    @BindView(R.id.activity_changjiacar_saveup_emissionStandard)
    TextView activityChangjiacarSaveupEmissionStandard;
    @BindView(R.id.activity_changjiacar_saveup_fuelType_ll)
    LinearLayout activityChangjiacarSaveupFuelTypeLl;
    @BindView(R.id.activity_changjiacar_saveup_transmission_ll)
    LinearLayout activityChangjiacarSaveupTransmissionLl;
    @BindView(R.id.activity_changjiacar_saveup_driveType_ll)
    LinearLayout activityChangjiacarSaveupDriveTypeLl;
    @BindView(R.id.activity_changjiacar_saveup_emissionStandard_ll)
    LinearLayout activityChangjiacarSaveupEmissionStandardLl;
    @BindView(R.id.activity_site_html)
    TextView activitySiteHtml;
    @BindView(R.id.activity_site_html_ll)
    LinearLayout activitySiteHtmlLl;
    @BindView(R.id.scroll_layout1)
    ScrollView scrollLayout1;
    @BindView(R.id.gv_type_icon)
    SwipeRecyclerView gvTypeIcon;
    @BindView(R.id.tv_delete_text)
    TextView tvDeleteText;
    @BindView(R.id.a_loading_all)
    RelativeLayout aLoadingAll;

    @BindView(R.id.a_loading_all_ll2)
    LinearLayout aLoadingAllLl2;
    @BindView(R.id.a_loading_all_ll2_pb)
    ProgressBar aLoadingAllLl2Pb;
    @BindView(R.id.a_loading_all_ll2_tv)
    TextView aLoadingAllLl2Tv;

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
    @BindView(R.id.w_click_address)
    LinearLayout wClickAddress;
    @BindView(R.id.w_tv_address)
    TextView wTvAddress;
    @BindView(R.id.w_tv_address_name_hint)
    TextView wTvAddressNameHint;
    @BindView(R.id.iv_location_icon)
    ImageView ivLocationIcon;
    /**
     * Submission guard: initHttp only calls saveRvUsed while this is true and clears it first, so
     * repeated polling passes cannot send the record twice. Success, Fail, verifyRvSpaceSuccess
     * and verifyRvSpaceFail set it back to true.
     */
    private boolean isAddLast = true;
    /**
     * Stays null unless edit mode loads an id from the bean. Success and the close button branch
     * on it to tell a new listing from an edit, and it is sent to saveRvUsed as the record id.
     */
    private Integer site_id = null;
    /**
     * Rich-text detail of the listing; filled from the bean in edit mode or from the editor result
     * in onActivityResult, and setSiteHtml switches the hint text on whether it is empty.
     */
    private String site_html = "";
    /**
     * Overwritten in initView from the "type" extra; startSaveUpChangjiaCarActivity only puts -1
     * (publish) or 1 (edit). Any other value skips both switch branches in initView.
     */
    private int type = -1;
    private popModel mpopModel;
    /**
     * The two "what" codes sent to myHandler: this one shows the address held by
     * positioningSelectUtils, the next one shows the location-failure text.
     */
    private static final int SaveUpChangjiaCarActivity_REDUCE = 0;
    private static final int SaveUpChangjiaCarActivity_REDUCE_No = 12;
    /**
     * Stays null unless edit mode or the brand picker sets it; it is passed to saveRvUsed as it
     * is, null included.
     */
    private Integer brandId;
    /**
     * Index into up_limo_transmission; stays 0 in publish mode until the picker sets it, and edit
     * mode falls back to 0 when the bean has none.
     */
    private int transmission;
    /**
     * Index into up_limo_fuelType, with the same defaults as transmission: 0 until picked, 0 in
     * edit mode when the bean has none.
     */
    private int fuelType;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so the
     * location callbacks hand their TextView updates to the main thread through these messages.
     */
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SaveUpChangjiaCarActivity_REDUCE:
                    // The address is read when the message is handled, so it shows whatever
                    // positioningSelectUtils holds at that moment, not necessarily the fix that
                    // posted the message.
                    wTvAddress.setText(positioningSelectUtils.getAddress());
                    break;
                case SaveUpChangjiaCarActivity_REDUCE_No:
                    wTvAddress.setText("定位失败");
                    break;
            }


            super.handleMessage(msg);
        }

    };

    @Override
    public SaveUpChangjiaCarPresenter loadPresenter() {
        return new SaveUpChangjiaCarPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_changjiacar_saveup;
    }

    @Override
    public void otherViewClick(View view) {

    }

    @Override
    public void initListener() {
        // The second argument is the new vertical scroll offset; onChildDraw adds it to the delete
        // threshold, so the drop-zone test still matches after the form has been scrolled.
        scrollLayout1.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                scrollY = i1;
            }
        });
    }

    /**
     * Makes the body of initView run only once, even if initView is called again later.
     */
    private boolean isOneinitView = true;

    @Override
    public void initView() {
        if (isOneinitView) {
            isOneinitView = false;

            Bundle extras = getIntent().getExtras();
            // startSaveUpChangjiaCarActivity always puts "type", so the extras bundle exists on
            // that path. Bundle.getInt returns 0 when the key is missing, and 0 matches neither
            // case below.
            type = extras.getInt("type");
            add.setVisibility(View.VISIBLE);
            add.setText("发布");
            switch (type) {
                // Edit mode. Each picture the server already has becomes a LocalMedia whose
                // compress path is the stored URL and whose id is -10000 - i; three images get ids
                // -10000, -10001 and -10002.
                case 1:
                    try {
                        bean = (VOSite) extras.getSerializable("bean");
                        edit_setData();
                        if (bean.getSubSite().getImageList() != null) {
                            for (int i = 0; i < bean.getSubSite().getImageList().size(); i++) {
                                LocalMedia localMedia = LocalMedia.create();
                                localMedia.setId(-10000 - i);
                                localMedia.setCompressed(true);
                                localMedia.setCompressPath(bean.getSubSite().getImageList().get(i));
                                mData.add(localMedia);
                            }
                        }
                        wTvAddress.setText(bean.getSubSite().getAddress());
                        // Building the selector from the bean gives edit mode a location without a
                        // device fix, so the location check in isOK passes unless the user later
                        // clears it.
                        positioningSelectUtils = new PositioningSelectUtils();
                        positioningSelectUtils.setLocation(bean);//这样将bean转化为地址选择器
                        title.setText("编辑二手车辆信息");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Publish mode: location permission is requested first. Success leads to a single
                // fix through getLoc; denial posts the failure message and shows a toast.
                case -1:
                    title.setText("发布二手车辆信息");
                    LocationUtils.getInstance().getPersimmions(null, SaveUpChangjiaCarActivity.this, null, new LocationUtils.InfoHintPermissions() {
                        @Override
                        public void success() {
                            getLoc();
                        }

                        @Override
                        public void fail(String message) {//无权限
                            Message m = new Message();
                            m.what = SaveUpChangjiaCarActivity_REDUCE_No;
                            myHandler.sendMessage(m);
                            ToastUtil.setToastContextShort("手机定位获取失败", SaveUpChangjiaCarActivity.this);
                        }
                    });
                    break;
            }


            // Four columns, vertical. Cell spacing is 8 dp, converted to pixels for this screen's
            // density.
            GridLayoutManager layoutManager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
            gvTypeIcon.setLayoutManager(layoutManager);
            RecyclerView.ItemAnimator itemAnimator = gvTypeIcon.getItemAnimator();
            if (itemAnimator != null) {
                // 设置 item动画为false，避免点击后产生的闪烁
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            }
            gvTypeIcon.addItemDecoration(new GridSpacingItemDecoration(4,
                    DensityUtil.dip2px(SaveUpChangjiaCarActivity.this, 8), false));
            mAdapter1 = new GridImageAdapter(getContext(), mData);
            // The grid cap is 9 images plus 0 videos, so 9; analyticalSelectResults compares the
            // picker result against this value.
            mAdapter1.setSelectMax(maxSelectNum + maxSelectVideoNum);
            gvTypeIcon.setAdapter(mAdapter1);

            PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
            PictureStyleUtils pictureStyle = new PictureStyleUtils();
            pictureStyle.setSelectorStyleWx(selectorStyle, getContext());
            // A tap on an item opens a zoomable preview of the current adapter list starting at
            // that position; openPicture opens the gallery instead.
            mAdapter1.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    PictureSelector
                            .create(SaveUpChangjiaCarActivity.this)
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
                                    // Only preview view type 2 gets the custom preview layout.
                                    if (viewType == 2) {
                                        return R.layout.ps_custom_fragment_preview;
                                    }
                                    return 0;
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
                    PictureSelector.create(SaveUpChangjiaCarActivity.this)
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
            // A long press starts a drag by hand for every item whose view type is not 1; view
            // type 1 is excluded here and in every drag callback below.
            mAdapter1.setItemLongClickListener(new OnItemLongClickListener() {
                @Override
                public void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v) {
                    if (holder.getItemViewType() != 1) {
                        mItemTouchHelper.startDrag(holder);
                    }
                }
            });


            // The helper has to be attached to the grid before any drag can start, including the
            // long-press drag started above.
            mItemTouchHelper.attachToRecyclerView(gvTypeIcon);
        }
    }

    /**
     * Fills in width and height only where the picker reported 0 for either, by probing the image
     * or video file at the media path. The grid is then replaced with the new selection.
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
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
            new StringBuilder().append("文件大小: ").append(PictureFileUtils.formatFileSize(media.getSize()));
            new StringBuilder().append("文件时长: ").append(media.getDuration());
        }

        // The adapter's data and notifications are changed on the UI thread, because RecyclerView
        // requires that.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When the new selection exactly fills the cap, one more row than the old data
                // size is reported removed. Example with a cap of 9: old size 4 and 9 results
                // removes 5 rows and then inserts 9; old size 4 and 6 results removes 4 and
                // inserts 6.
                boolean result1 = result.size() == mAdapter1.getSelectMax();
                int oldSize = mAdapter1.getData().size();
                mAdapter1.notifyItemRangeRemoved(0, result1 ?
                        oldSize + 1 : oldSize);
                mAdapter1.getData().clear();
                mAdapter1.getData().addAll(result);
                mAdapter1.notifyItemRangeInserted(0, result.size());
            }
        });
    }

    /**
     * Copies the bean into the form. Numeric fields that are null become empty text. Coded fields
     * index into their string arrays, so a licenceType of 1 shows the second entry of
     * up_limo_driveType. When a coded field is null the hidden index gets a fallback (rvModel 2,
     * drive_type 4, transmission 0, fuelType 0) while its text stays empty, and isOK then blocks
     * until the user picks a value.
     */
    private void edit_setData() throws Exception {
        site_html = bean.getSubSite().getDetail();
        setSiteHtml();//设置详情提示
        site_id = bean.getSubSite().getId();
        activityChangjiacarSaveupRvName.setText(TextUtils.isEmpty(bean.getSubSite().getName()) ? "" : bean.getSubSite().getName());
        brandId = bean.getSubSite().getBrandId();
        if (bean.getMap() != null) {
            activityComplementChangjiaBrandType.setText(TextUtils.isEmpty(bean.getMap().getBrandName()) ? "" : bean.getMap().getBrandName());
        }
        activityChangjiacarSaveupBodyLength.setText(bean.getSubSite().getLength() == null ? "" : "" + bean.getSubSite().getLength());
        activityChangjiacarSaveupBodyWidth.setText(bean.getSubSite().getWidth() == null ? "" : "" + bean.getSubSite().getWidth());
        activityChangjiacarSaveupBodyHeight.setText(bean.getSubSite().getHeight() == null ? "" : "" + bean.getSubSite().getHeight());
        activityChangjiacarSaveupModel.setText(bean.getSubSite().getRvModel() == null ? "" : getResources().getStringArray(R.array.rv_model)[bean.getSubSite().getRvModel()]);
        rvModel = bean.getSubSite().getRvModel() == null ? 2 : bean.getSubSite().getRvModel();
        activityChangjiacarSaveupSeatingCapacity.setText(bean.getSubSite().getSeat() == null ? "" : "" + bean.getSubSite().getSeat());
        activityChangjiacarSaveupBedspace.setText(bean.getSubSite().getBed() == null ? "" : "" + bean.getSubSite().getBed());
        activityChangjiacarSaveupDriveType.setText(bean.getSubSite().getLicenceType() == null ? "" : getResources().getStringArray(R.array.up_limo_driveType)[bean.getSubSite().getLicenceType()]);
        drive_type = bean.getSubSite().getLicenceType() == null ? 4 : bean.getSubSite().getLicenceType();
        activityChangjiacarSaveupTransmission.setText(bean.getSubSite().getTransmissionType() == null ? "" : getResources().getStringArray(R.array.up_limo_transmission)[bean.getSubSite().getTransmissionType()]);
        transmission = bean.getSubSite().getTransmissionType() == null ? 0 : bean.getSubSite().getTransmissionType();
        activityChangjiacarSaveupFuelType.setText(bean.getSubSite().getFuelType() == null ? "" : getResources().getStringArray(R.array.up_limo_fuelType)[bean.getSubSite().getFuelType()]);
        fuelType = bean.getSubSite().getFuelType() == null ? 0 : bean.getSubSite().getFuelType();
        activityChangjiacarSaveupSeePrice.setText(bean.getSubSite().getReferencePrice() == null ? "" : "" + bean.getSubSite().getReferencePrice());
        // Unlike the other coded fields, the emission standard is kept only as text; its picker
        // sets just the TextView and initHttp sends that text.
        activityChangjiacarSaveupEmissionStandard.setText(bean.getSubSite().getEmissionStandard() == null ? "" : "" + bean.getSubSite().getEmissionStandard());

        activityChangjiacarSaveupPhone.setText(!TextUtils.isEmpty(bean.getSubSite().getPhone()) ? bean.getSubSite().getPhone() : "");


    }

    /**
     * Builds a new compression engine for every gallery opening.
     */
    private ImageFileCompressEngine getCompressFileEngine() {
        return new ImageFileCompressEngine();
    }

    /**
     * Starts one location request with the application context. On success it builds a new
     * selector from the fix, posts the address message and stops updates, so only the first fix is
     * used; on failure it posts the failure message and shows a toast.
     */
    private void getLoc() {
        LocationUtils.getInstance().start(WoxingApplication.getContext(), false, new LocationUtils.InfoHint() {
            @Override
            public void success(BDLocation bdLocation) {
                // Once the user has started a manual address search, any later GPS fix is dropped
                // and does not overwrite the chosen place.
                if (isUploc) {
                    return;
                }
                // Replaces any earlier selector, but only on this path, where no manual address
                // search has started.
                positioningSelectUtils = new PositioningSelectUtils();
                positioningSelectUtils.setLocation(bdLocation);
                Message message = new Message();
                message.what = SaveUpChangjiaCarActivity_REDUCE;
                myHandler.sendMessage(message);
                LocationUtils.getInstance().stop();
            }

            @Override
            public void fail(String message) {//没有获取到手机定位
                Message m = new Message();
                m.what = SaveUpChangjiaCarActivity_REDUCE_No;
                myHandler.sendMessage(m);
                ToastUtil.setToastContextShort("手机定位获取失败", WoxingApplication.getContext());
            }
        });

    }

    /**
     * 权限被拒绝时告诉给用户的描述
     */
    private OnPermissionDeniedListener getPermissionDeniedListener() {
        return new MeOnPermissionDeniedListener();
    }

    /**
     * 权限说明描述
     */
    private OnPermissionDescriptionListener getPermissionDescriptionListener() {
        return new MeOnPermissionDescriptionListener();
    }

    /**
     * Upload bookkeeping for the grid pictures, keyed by ids. OkStart rebuilds it from the
     * adapter, countdownRunnable and FileFail change each entry's fileType, Fileoperation marks
     * entries finished and stores the returned URLs, and initHttp hands it to fetchImages with the
     * adapter data.
     */
    List<UpDataFileImgList> imageList = new ArrayList<>();

    /**
     * Sends the whole record once per pending request. Length, width, height, seats and beds go
     * through Integer.valueOf and need whole-number text such as "5990". The price goes through
     * Double.valueOf, so text such as "12.5" works there.
     */
    private void initHttp() {
        if (isAddLast) {

            isAddLast = false;
            mPresenter.saveRvUsed(site_id, activityChangjiacarSaveupRvName.getText().toString(), brandId, positioningSelectUtils, activityChangjiacarSaveupPhone.getText().toString(),
                    Integer.valueOf(activityChangjiacarSaveupBodyLength.getText().toString()), Integer.valueOf(activityChangjiacarSaveupBodyWidth.getText().toString()), Integer.valueOf(activityChangjiacarSaveupBodyHeight.getText().toString()),
                    rvModel, Integer.valueOf(activityChangjiacarSaveupSeatingCapacity.getText().toString()), Integer.valueOf(activityChangjiacarSaveupBedspace.getText().toString()), drive_type, transmission, fuelType, Double.valueOf(activityChangjiacarSaveupSeePrice.getText().toString())
                    , activityChangjiacarSaveupEmissionStandard.getText().toString(), site_html, false, PictureSelectorUtils.fetchImages(mAdapter1.getData(), imageList)

            );
        }
    }

    /**
     * Set by getAnimationDuration, which ItemTouchHelper calls when a dragged item is let go.
     * onChildDraw deletes an item only when this is true while the item lies past the delete
     * threshold; resetState clears it.
     */
    private boolean isHasLiftDelete;
    private GridImageAdapter mAdapter1;

    /**
     * Created on the main thread, so countdownRunnable and its re-posts all run there, in order
     * with the presenter callbacks that change imageList.
     */
    private Handler handlerList = new Handler();
    // 等待图片全部上传后再提交数据
    private Runnable countdownRunnable = new Runnable() {
        // First, while any entry has fileType 1 or 2, it re-posts itself every 500 ms. Then it
        // starts an upload for each entry at 0 or -1, marks that entry 2, and counts the entries
        // at 3. Example with four pictures, one already at 3 and three at 0: three uploads start
        // and the count is 1/4, so it re-posts after 100 ms. The next runs keep waiting until
        // Fileoperation has set all four to 3, and then initHttp runs.
        @Override
        public void run() {
            boolean isHas = false;
            for (int i = 0; i < imageList.size(); i++) {
                if (imageList.get(i).getFileType() == 1 || imageList.get(i).getFileType() == 2) {
                    isHas = true;
                }
            }
            if (isHas) {
                handlerList.postDelayed(this, 500);
            } else {
                int size = 0;
                for (int i = 0; i < imageList.size(); i++) {
                    if (imageList.get(i).getFileType() == 0 || imageList.get(i).getFileType() == -1) {
                        File file = new File(imageList.get(i).getUrl());
                        imageList.get(i).setFileType(2);
                        mPresenter.create(file, imageList.get(i).getIds());
                    }
                    if (imageList.get(i).getFileType() == 3) {
                        size++;
                    }
                }
                L.e("上传完成数:" + size + "/" + imageList.size());
                // An empty imageList gives 0/0 and goes straight to initHttp; isOK normally
                // prevents this by requiring at least three grid items.
                if (size < imageList.size()) {//全部传完才去提交数据
                    handlerList.postDelayed(this, 100);
                } else {
                    initHttp();
                    L.e("全部上传完成数:" + size + "/" + imageList.size());
                }
            }

        }
    };

    /**
     * Returns the drop zone to its idle look: the lift flag is cleared, the normal label and icon
     * are restored, and the label fades out.
     */
    private void resetState() {
        isHasLiftDelete = false;
        mDragListener.deleteState(false);
        mDragListener.dragState(false);
    }

    /**
     * onChildDraw calls these methods on every drag frame, so each one first compares the current
     * text or alpha and only changes the label or starts a 120 ms fade when the state really
     * changes.
     */
    private final DragListener mDragListener = new DragListener() {

        @Override
        public void deleteState(boolean isDelete) {
            if (isDelete) {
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
                // A fade in starts only from exactly 0 alpha and a fade out only from exactly 1,
                // so a fade that is already running, with alpha in between, is not restarted on
                // each frame.
                if (tvDeleteText.getAlpha() == 0F) {
                    ObjectAnimator alpha = ObjectAnimator.ofFloat(tvDeleteText, "alpha", 0F, 1F);
                    alpha.setInterpolator(new LinearInterpolator());
                    alpha.setDuration(120);
                    alpha.start();
                }
            } else {
                if (tvDeleteText.getAlpha() == 1F) {
                    ObjectAnimator alpha = ObjectAnimator.ofFloat(tvDeleteText, "alpha", 1F, 0F);
                    alpha.setInterpolator(new LinearInterpolator());
                    alpha.setDuration(120);
                    alpha.start();
                }
            }
        }
    };
    /**
     * needScaleBig and needScaleSmall alternate. onChildDraw plays the 1.0 to 1.1 grow once and
     * clears needScaleBig; when the 50 ms grow ends, needScaleSmall is set; clearView then plays
     * the shrink, and the end of the shrink sets needScaleBig again for the next drag.
     */
    private boolean needScaleBig = true;
    private boolean needScaleSmall = false;

    /**
     * Drag-only helper: movement flags allow up, down, left and right dragging, and the swipe
     * flags are 0, so onSwiped is never needed.
     */
    private final ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // Dims a draggable item to 0.7 alpha as a side effect of the flag query; clearView
            // restores it to 1.0.
            if (viewHolder.getItemViewType() != 1) {
                viewHolder.itemView.setAlpha(0.7F);
            }
            return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.DOWN | ItemTouchHelper.UP | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        }

        // Moves the dragged item one step at a time with adjacent swaps, so the items in between
        // shift by one. Example: moving from 1 to 4 swaps (1,2), (2,3) and (3,4), so the old item
        // 1 ends at 4 and the old items 2 to 4 move up one place. Targets of view type 1 are
        // skipped, but true is still returned.
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            try {
                int fromPosition = viewHolder.getAbsoluteAdapterPosition();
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
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // 开启拖拽
            return true;
        }

        @Override
        public long getAnimationDuration(@NonNull RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
            isHasLiftDelete = true;
            return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
        }

        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            // ItemTouchHelper passes a null holder when the gesture ends; it is treated as type 1
            // here, so neither dragState nor the super call runs in that case.
            int itemViewType = viewHolder != null ? viewHolder.getItemViewType() : 1;
            if (itemViewType != 1) {
                if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
                    mDragListener.dragState(true);
                }
                super.onSelectedChanged(viewHolder, actionState);
            }
        }

        // Ends a drag: restores alpha, plays the shrink if the grow has finished, rebinds the item
        // so it is drawn fresh, and returns the drop zone to idle.
        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            if (viewHolder.getItemViewType() != 1) {
                viewHolder.itemView.setAlpha(1.0F);
                if (needScaleSmall) {
                    needScaleSmall = false;
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.playTogether(ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1.1f, 1f),
                            ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1.1f, 1f));
                    animatorSet.setInterpolator(new LinearInterpolator());
                    animatorSet.setDuration(50);
                    animatorSet.start();
                    animatorSet.addListener(new AnimatorListenerAdapter() {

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

        @Override
        public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            if (viewHolder.getItemViewType() != 1) {

                if (needScaleBig) {
                    needScaleBig = false;
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.playTogether(ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1f, 1.1f),
                            ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1f, 1.1f));
                    animatorSet.setDuration(50);
                    animatorSet.setInterpolator(new LinearInterpolator());
                    animatorSet.start();
                    animatorSet.addListener(new AnimatorListenerAdapter() {

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            needScaleSmall = true;
                        }
                    });

                }


                // Vertical offset, in the same units as dY, at which the item's bottom reaches the
                // delete label. Example: label top 1500, item bottom 300, list top 400 and title
                // bottom 120 give 680; with scrollY 200 the delete state starts when dY is at
                // least 880.
                int deleteTop = tvDeleteText.getTop()
                        - viewHolder.itemView.getBottom()
                        - recyclerView.getTop() - title.getBottom();
                if (dY >= deleteTop + scrollY) {
                    mDragListener.deleteState(true);
                    // While the finger still holds the item, only the label switches to its let-go
                    // state. After release has set the lift flag, the item is hidden and removed
                    // from the adapter.
                    if (isHasLiftDelete) {
                        viewHolder.itemView.setVisibility(View.INVISIBLE);
                        mAdapter1.delete(viewHolder.getAbsoluteAdapterPosition());
                        resetState();
                        // Returning skips super.onChildDraw, so the view that was just removed is
                        // not moved any further.
                        return;
                    }
                } else {
                    // Dragging back out of the zone fades the label only when the item view has
                    // already been hidden.
                    if (View.INVISIBLE == viewHolder.itemView.getVisibility()) {
                        mDragListener.dragState(false);
                    }
                    mDragListener.deleteState(false);
                }
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        }
    });


    /**
     * 自定义预览
     */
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
     * Backing list handed to GridImageAdapter; in edit mode it is filled with the server images
     * before the adapter is created.
     */
    private final List<LocalMedia> mData = new ArrayList<>();
    /**
     * The gallery caps a selection at this many images; together with maxSelectVideoNum it also
     * sets the grid cap.
     */
    private int maxSelectNum = 9;
    private int maxSelectVideoNum = 0;
    /**
     * Index into up_limo_driveType; stays 0 in publish mode until picked, and edit mode falls back
     * to 4 when the bean has none.
     */
    private int drive_type;


    /**
     * Edit mode (type 1) passes the bean and starts for a result with the REFRESH code, so the
     * caller gets the result code set in onBackPressed. Publish mode (type -1) starts without a
     * result. Any other type starts nothing.
     */
    public static void startSaveUpChangjiaCarActivity(Activity mActivity, int type, VOSite bean) {
        Intent intent = new Intent(mActivity, SaveUpChangjiaCarActivity.class);
        intent.putExtra("type", type);//-1是发布，1是修改
        if (type == 1) {
            intent.putExtra("bean", bean);
            mActivity.startActivityForResult(intent, WoxingApplication.REFRESH);
        } else if (type == -1) {
            mActivity.startActivity(intent);
        }
    }

    @Override
    public void Success(updataSiteBean success) {
        isAddLast = true;
        hideLoading();
        if (site_id == null) {
            ToastUtil.setToastContextShort("车辆信息上传成功", this);
            QueryUserFangCheDetailsActivity.startQueryUserFangCheDetailsActivity(this, success.getSiteId());
            adPopUpActivity.startadPopUpActivity(this);
        } else {
            ToastUtil.setToastContextShort("车辆信息修改成功", this);
            setResult = WoxingApplication.REFRESH;
        }
        onBackPressed();
    }

    @Override
    public void Fail(String Fail) {
        isAddLast = true;
        hideLoading();
        Customization.CustomizationToastError(Fail);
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
    public void Fileoperation(long uploadProgress, long totalSize, String ids, String url) {
        if (uploadProgress == -1 && totalSize == -1) {
            for (UpDataFileImgList i : imageList) {
                // The whole list is scanned, so every entry with equal ids is marked, not just the
                // first.
                if (ids.equals(i.getIds())) {
                    i.setFileType(3);
                    if (!TextUtils.isEmpty(url)) {
                        i.setUrl(url);
                        L.e(ids + "url=======" + url);
                    }
                }
            }
        } else {
            int progress = (int) ((uploadProgress * 100) / totalSize);
            System.out.println("上传进度条=" + progress + "%");
        }
    }

    @Override
    public void FileFail(String str) {
        handlerList.removeCallbacks(countdownRunnable);
        for (UpDataFileImgList i : imageList) {
            if (i.getFileType() == 1 || i.getFileType() == 2) {
                i.setFileType(0);
            }
        }
        ToastUtil.setToastContextShort("图片上传失败", this);
    }

    @Override
    public void FileSuccess(String str) {
        ToastUtil.setToastContextShort("图片上传成功" + str, this);
    }

    @Override
    public void verifyRvSpaceSuccess(String msg) {
        isAddLast = true;
        hideLoading();
        if (!TextUtils.isEmpty(msg)) {
            DialogUtil.getAlertDialog(this, msg, new DialogUtil.AlertDialogListener() {
                @Override
                public void positiveButtonClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(SaveUpChangjiaCarActivity.this, mVipUserActivity.class);
                    intent.putExtra("type", 3);
                    startActivity(intent);
                }

                @Override
                public void negativeButtonClick(DialogInterface dialog, int which) {
                    onBackPressed();
                }
            });

        }
    }

    @Override
    public void verifyRvSpaceFail(String msg) {
        isAddLast = true;
        hideLoading();
        if (!TextUtils.isEmpty(msg) && msg.length() > 10) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(msg);
            builder.setTitle("是否购买新的二手车展位");
            builder.setPositiveButton("去购买", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(SaveUpChangjiaCarActivity.this, mVipUserActivity.class);
                    intent.putExtra("type", 3);
                    startActivity(intent);
                }
            });

            builder.setNegativeButton("去发布", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        } else {
            Customization.CustomizationToastError(msg);
        }
    }

    @Override
    public void initData() {
        if (type != 1) {//非编辑状态下判断展位是否已满
            mPresenter.verifyRvSpace();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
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

    @Override
    public void onBackPressed() {
        File file = new File(getExternalCacheDir(), "luban_disk_cache");
        new newFile().deleteFile(file);
        Intent data = new Intent();
        setResult(setResult, data);
        super.onBackPressed();
    }

    /**
     * Returns the activity itself; the adapter, the picker and the image-size probing use it as
     * their context.
     */
    public Context getContext() {
        return this;
    }

    /**
     * Hides the soft keyboard before every action. Each picker row builds a new popModel from its
     * string array and writes the chosen index into the matching hidden field and its text into
     * the TextView.
     */
    @OnClick({R.id.out, R.id.w_click_address, R.id.add, R.id.activity_changjiacar_saveup_model_ll, R.id.activity_changjiacar_saveup_driveType_ll, R.id.activity_changjiacar_saveup_transmission_ll, R.id.activity_changjiacar_saveup_fuelType_ll,R.id.activity_changjiacar_saveup_emissionStandard_ll,R.id.activity_site_html_ll,R.id.activity_complement_changjia_brandType})
    public void onViewClicked(View view) {
        KeypadTools.hideKeyBord(this);
        switch (view.getId()) {
            case R.id.w_click_address:
                // The search screen receives an empty selector when there is none yet. isUploc is
                // raised here so a location fix arriving later cannot overwrite the address the
                // user picks.
                if (positioningSelectUtils == null) {
                    positioningSelectUtils = new PositioningSelectUtils();
                }
                isUploc = true;//选中后不用获取自身位置了
                SearchAddressActivity.startSearchAddressActivity(SaveUpChangjiaCarActivity.this, -1, null, null, positioningSelectUtils);
                break;
            case R.id.activity_changjiacar_saveup_emissionStandard_ll:
                mpopModel = new popModel(getResources().getStringArray(R.array.emission_standard), SaveUpChangjiaCarActivity.this, "", new popModel.InfoHint() {
                    @Override
                    public void setOnClickListener(String text, int index) {
                        activityChangjiacarSaveupEmissionStandard.setText(text);
                    }
                });
                mpopModel.showAtLocation(getView(), Gravity.NO_GRAVITY, 0, 0);
                break;
            case R.id.activity_changjiacar_saveup_driveType_ll:
                mpopModel = new popModel(getResources().getStringArray(R.array.up_limo_driveType), SaveUpChangjiaCarActivity.this, "", new popModel.InfoHint() {
                    @Override
                    public void setOnClickListener(String text, int index) {
                        drive_type = index;
                        activityChangjiacarSaveupDriveType.setText(text);
                    }
                });
                mpopModel.showAtLocation(getView(), Gravity.NO_GRAVITY, 0, 0);
                break;
            case R.id.activity_changjiacar_saveup_transmission_ll:
                mpopModel = new popModel(getResources().getStringArray(R.array.up_limo_transmission), SaveUpChangjiaCarActivity.this, "", new popModel.InfoHint() {
                    @Override
                    public void setOnClickListener(String text, int index) {
                        transmission = index;
                        activityChangjiacarSaveupTransmission.setText(text);
                    }
                });
                mpopModel.showAtLocation(getView(), Gravity.NO_GRAVITY, 0, 0);
                break;
            case R.id.activity_changjiacar_saveup_fuelType_ll:
                mpopModel = new popModel(getResources().getStringArray(R.array.up_limo_fuelType), SaveUpChangjiaCarActivity.this, "", new popModel.InfoHint() {
                    @Override
                    public void setOnClickListener(String text, int index) {
                        fuelType = index;
                        activityChangjiacarSaveupFuelType.setText(text);
                    }
                });
                mpopModel.showAtLocation(getView(), Gravity.NO_GRAVITY, 0, 0);
                break;
            case R.id.activity_changjiacar_saveup_model_ll:
                mpopModel = new popModel(getResources().getStringArray(R.array.rv_model), SaveUpChangjiaCarActivity.this, "", new popModel.InfoHint() {
                    @Override
                    public void setOnClickListener(String text, int index) {
                        rvModel = index;
                        activityChangjiacarSaveupModel.setText(text);
                    }
                });
                mpopModel.showAtLocation(getView(), Gravity.NO_GRAVITY, 0, 0);
                break;
            case R.id.add:
                isOK();
                break;
            case R.id.out:
                // When site_id is null (nothing loaded for editing) the form closes at once;
                // otherwise the user must confirm leaving the edit first.
                if (site_id == null) {
                    onBackPressed();
                } else {
                    DialogUtil.getAlertDialog(this, "是否放弃当前编辑？", new DialogUtil.AlertDialogListener() {
                        @Override
                        public void positiveButtonClick(DialogInterface dialog, int which) {
                            onBackPressed();
                        }

                        @Override
                        public void negativeButtonClick(DialogInterface dialog, int which) {

                        }
                    });
                }
                break;
            case R.id.activity_site_html_ll:
                RichText222Activity.next_Html(SaveUpChangjiaCarActivity.this, site_html);
                break;
            case R.id.activity_complement_changjia_brandType:
                Intent inte = new Intent(this, QueryPinpaiActivity.class);
                // 1323 is the request code that onActivityResult matches to read brandName and
                // brandId back.
                startActivityForResult(inte, 1323);
                break;
            default:
                break;
        }
    }

    /**
     * Index into rv_model; stays 0 in publish mode until picked, and edit mode falls back to 2
     * when the bean has none.
     */
    private int rvModel;
    /**
     * Set by a location fix, by the bean in edit mode, by the address search result, or as an
     * empty instance when the address row is tapped. isOK requires it to be non-null, and
     * saveRvUsed receives it.
     */
    private PositioningSelectUtils positioningSelectUtils;
    public void OkStart() {
        // Rebuilding from the adapter makes the upload list follow the grid order after any drag
        // or deletion.
        imageList = PictureSelectorUtils.CreateImageUploadData(imageList, mAdapter1);//根据新拖拽后的重新赋值数据
        if (handlerList.hasMessages(0)) {
            handlerList.removeCallbacks(countdownRunnable);
        }
        // Posting runs the first pass of countdownRunnable on the main thread right after the
        // current event; that pass starts the uploads.
        handlerList.post(countdownRunnable);

    }

    /**
     * Only set in edit mode, from the "bean" extra; edit_setData reads it.
     */
    private VOSite bean;

    /**
     * Checks each field in on-screen order and stops at the first empty one, with a toast made of
     * a shared prefix and that field's label. It then requires a location and at least three grid
     * items before calling OkStart. Only emptiness is checked here, not number format.
     */
    public void isOK() {
        if (TextUtils.isEmpty(activityChangjiacarSaveupRvName.getText().toString())) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.up_changjia_rvName) + "！", this);
            return;
        }
        if (TextUtils.isEmpty(activityChangjiacarSaveupBodyLength.getText().toString())) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.up_changjia_bodyLength) + "！", this);
            return;
        }
        if (TextUtils.isEmpty(activityChangjiacarSaveupBodyWidth.getText().toString())) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.up_changjia_bodyWidth) + "！", this);
            return;
        }
        if (TextUtils.isEmpty(activityChangjiacarSaveupBodyHeight.getText().toString())) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.up_changjia_bodyHeight) + "！", this);
            return;
        }
        if (TextUtils.isEmpty(activityChangjiacarSaveupModel.getText().toString())) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.up_changjia_model) + "！", this);
            return;
        }
        if (TextUtils.isEmpty(activityChangjiacarSaveupSeatingCapacity.getText().toString())) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.up_changjia_seatingCapacity) + "！", this);
            return;
        }
        if (TextUtils.isEmpty(activityChangjiacarSaveupBedspace.getText().toString())) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.up_changjia_bedspace) + "！", this);
            return;
        }
        if (TextUtils.isEmpty(activityChangjiacarSaveupDriveType.getText().toString())) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.up_changjia_driveType) + "！", this);
            return;
        }
        if (TextUtils.isEmpty(activityChangjiacarSaveupTransmission.getText().toString())) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.up_changjia_transmission) + "！", this);
            return;
        }
        if (TextUtils.isEmpty(activityChangjiacarSaveupFuelType.getText().toString())) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.up_changjia_fuelType) + "！", this);
            return;
        }
        if (TextUtils.isEmpty(activityChangjiacarSaveupSeePrice.getText().toString())) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.up_changjia_seePrice) + "！", this);
            return;
        }
        if (TextUtils.isEmpty(activityChangjiacarSaveupEmissionStandard.getText().toString())) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.up_changjia_emissionStandard) + "！", this);
            return;
        }
        if (TextUtils.isEmpty(activityChangjiacarSaveupPhone.getText().toString())) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.up_changjia_phone) + "！", this);
            return;
        }
        if (positioningSelectUtils == null) {
            ToastUtil.setToastContextShort("请选择你的坐标!", this);
            return;
        }
        // Two pictures, for example, stop here with a toast, and no upload starts.
        if (mAdapter1.getData().size() < 3) {
            ToastUtil.setToastContextShort("请至少选择3张图片!", this);
            return;
        }
        OkStart();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1 && requestCode == SEARCH_ADDRESS_REQUEST_CODE) {
            PositioningSelectUtils p = (PositioningSelectUtils) data.getSerializableExtra("positioningSelectUtils");
            positioningSelectUtils = p;
            if (positioningSelectUtils != null) {
                if (positioningSelectUtils.getAddress() != null) {
                    wTvAddress.setText(positioningSelectUtils.getAddress());
                }

            }
        }
        // REFRESH serves as both request and result code on this branch, which takes the editor's
        // "html" extra as the new detail and refreshes the hint text.
        if (WoxingApplication.REFRESH == resultCode && WoxingApplication.REFRESH == requestCode) {
            String html = data.getStringExtra("html");
            site_html = html;
            setSiteHtml();
        }
        if (WoxingApplication.REFRESH == resultCode && 1323 == requestCode) {
            activityComplementChangjiaBrandType.setText(data.getStringExtra("brandName"));
            // Bundle.getInt returns 0 when the "brandId" key is absent.
            brandId = data.getExtras().getInt("brandId");
        }
    }




    /**
     * Shows the prompt to write a detail while site_html is empty, and the prompt to edit it once
     * there is content.
     */
    private void setSiteHtml() {
        if (TextUtils.isEmpty(site_html)) {
            activitySiteHtml.setText("编辑图文详情，详细介绍您的产品！");
        } else {
            activitySiteHtml.setText("点击修改编辑！");
        }
    }

    /**
     * Result code passed to setResult in onBackPressed; Success changes it to REFRESH only after
     * an edit.
     */
    private int setResult = 0;
    /**
     * Latest vertical scroll offset of the form, written by the scroll listener and read in
     * onChildDraw.
     */
    int scrollY = 0;
}
