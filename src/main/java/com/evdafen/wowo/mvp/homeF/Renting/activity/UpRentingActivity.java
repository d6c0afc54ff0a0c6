/*
 * Form screen for publishing a new rental vehicle listing or editing an existing one, opened
 * through startUpRentingActivity with type -1 for new and 1 for edit. initView fills the form,
 * builds a four-column photo grid backed by mData and, for a new listing, asks for a location fix
 * that myHandler writes into the address field. The publish button runs isOK, which checks fields
 * in order and then calls OkStart. OkStart's polling runnable starts photo uploads and waits until
 * every entry in imageList reaches fileType 3, then initHttp sends the whole form through the
 * presenter. The presenter answers through Fileoperation, saveRvrentSuccess and saveRvrentFail,
 * and onBackPressed passes setResult back to the caller.
 */
package com.evdafen.wowo.mvp.homeF.Renting.activity;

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
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.CheckBox;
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
import com.evdafen.wowo.mvp.ad.adPopUpActivity;
import com.evdafen.wowo.mvp.chooser.popModel;
import com.evdafen.wowo.mvp.homeF.Changjia.activity.QueryPinpaiActivity;
import com.evdafen.wowo.mvp.homeF.Core.activity.CarRange.CarMultiActivity;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.utils.positioning.PositioningSelectUtils;
import com.evdafen.wowo.mvp.homeF.Renting.contract.UpRentingContract;
import com.evdafen.wowo.mvp.homeF.Renting.presenter.UpRentingPresenter;
import com.evdafen.wowo.mvp.homeF.Rich_Text.activity.RichText222Activity;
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
 * Acts as the View side of UpRentingContract: the presenter from loadPresenter drives the loading
 * overlay through showLoading and hideLoading and reports upload progress and save outcomes
 * through the callbacks near the end of the class. Activity results for address, rich-text detail
 * and brand all come back through onActivityResult.
 */
public class UpRentingActivity extends BaseActivity<UpRentingPresenter> implements UpRentingContract.View {
    private static final String TAG = "PictureSelectorTag";

    @BindView(R.id.iv_location_icon)
    ImageView ivLocationIcon;
    @BindView(R.id.w_tv_address)
    TextView wTvAddress;
    @BindView(R.id.w_tv_address_name_hint)
    TextView wTvAddressNameHint;
    @BindView(R.id.w_click_address)
    LinearLayout wClickAddress;
    /**
     * Listing passed in through the "bean" extra in edit mode; only the type == 1 branch of
     * initView reads it, and edit_setData copies it into the form.
     */
    private VOSite bean;
    /**
     * myHandler's what code for a failed location lookup; it makes the address field show the
     * failure text.
     */
    private static final int UpRentingActivity_REDUCE_No = 12;
    /**
     * myHandler's what code for a location success; positioningSelectUtils must already hold the
     * new fix when a message with this code is sent.
     */
    private static final int UpRentingActivity_REDUCE = 0;
    /**
     * Selected location sent with the listing. It is set from a GPS fix in getLoc, from the edit
     * bean in initView, or from the address search result in onActivityResult, and isOK refuses to
     * publish while it is null.
     */
    private PositioningSelectUtils positioningSelectUtils;
    /**
     * Brand id sent to saveRvrent; filled from the edit bean or from the brand picker result that
     * returns with request code 1323.
     */
    Integer brandId;
    /**
     * Most recent list popup; each setTextData call replaces it with a new popup over a different
     * string array.
     */
    private popModel mpopModel;


    /**
     * Request code that onActivityResult matches, together with RESULT_OK, before reading the
     * chosen address.
     */
    private static final int SEARCH_ADDRESS_REQUEST_CODE = 3;
    /**
     * Mode read from the intent in initView: -1 opens an empty form and asks for location, 1 loads
     * the listing from the bean. Any other value sets neither title nor data.
     */
    private int type = -1;

    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.activity_up_renting_rvName)
    EditText activityUpRentingRvName;
    @BindView(R.id.activity_complement_changjia_brandType)
    TextView activityComplementChangjiaBrandType;
    @BindView(R.id.activity_up_renting_bodyLength)
    EditText activityUpRentingBodyLength;
    @BindView(R.id.activity_up_renting_bodyWidth)
    EditText activityUpRentingBodyWidth;
    @BindView(R.id.activity_up_renting_bodyHeight)
    EditText activityUpRentingBodyHeight;
    @BindView(R.id.activity_up_renting_seatingCapacity)
    EditText activityUpRentingSeatingCapacity;
    @BindView(R.id.activity_up_renting_bedspace)
    EditText activityUpRentingBedspace;
    @BindView(R.id.activity_up_renting_minTemp)
    EditText activityUpRentingMinTemp;
    @BindView(R.id.activity_up_renting_coldTankVolume)
    EditText activityUpRentingColdTankVolume;
    @BindView(R.id.activity_up_renting_hotTankVolume)
    EditText activityUpRentingHotTankVolume;
    @BindView(R.id.activity_up_renting_grayTankVolume)
    EditText activityUpRentingGrayTankVolume;
    @BindView(R.id.activity_up_renting_blackTankVolume)
    EditText activityUpRentingBlackTankVolume;
    @BindView(R.id.activity_up_renting_battery)
    EditText activityUpRentingBattery;
    @BindView(R.id.activity_up_renting_externaHos)
    EditText activityUpRentingExternaHos;
    @BindView(R.id.activity_up_renting_externaWire)
    EditText activityUpRentingExternaWire;
    @BindView(R.id.activity_up_renting_solarPower)
    EditText activityUpRentingSolarPower;
    @BindView(R.id.activity_up_renting_enginePower)
    EditText activityUpRentingEnginePower;
    @BindView(R.id.activity_up_renting_maxSpeed)
    EditText activityUpRentingMaxSpeed;
    @BindView(R.id.activity_up_renting_transmission)
    TextView activityUpRentingTransmission;
    @BindView(R.id.activity_up_renting_fuelType)
    TextView activityUpRentingFuelType;
    @BindView(R.id.activity_up_renting_airConditioning)
    TextView activityUpRentingAirConditioning;
    @BindView(R.id.activity_up_renting_toilet)
    TextView activityUpRentingToilet;
    @BindView(R.id.activity_up_renting_driveType)
    TextView activityUpRentingDriveType;
    @BindView(R.id.activity_up_renting_radiatorType)
    TextView activityUpRentingRadiatorType;
    @BindView(R.id.activity_up_renting_shower)
    CheckBox activityUpRentingShower;
    @BindView(R.id.activity_up_renting_fridge)
    CheckBox activityUpRentingFridge;
    @BindView(R.id.activity_up_renting_cooker)
    CheckBox activityUpRentingCooker;
    @BindView(R.id.activity_up_renting_microwaveOven)
    CheckBox activityUpRentingMicrowaveOven;
    @BindView(R.id.activity_up_renting_sunshade)
    CheckBox activityUpRentingSunshade;
    @BindView(R.id.activity_up_renting_externaKitchen)
    CheckBox activityUpRentingExternaKitchen;
    @BindView(R.id.activity_up_renting_gasol)
    CheckBox activityUpRentingGasol;
    @BindView(R.id.activity_up_renting_tableware)
    CheckBox activityUpRentingTableware;
    @BindView(R.id.activity_up_renting_washer)
    CheckBox activityUpRentingWasher;
    @BindView(R.id.activity_up_renting_outdoorTV)
    CheckBox activityUpRentingOutdoorTV;
    @BindView(R.id.activity_up_renting_trailerHook)
    CheckBox activityUpRentingTrailerHook;
    @BindView(R.id.activity_up_renting_remoteControl)
    CheckBox activityUpRentingRemoteControl;
    @BindView(R.id.activity_up_renting_ownerPhone)
    EditText activityUpRentingOwnerPhone;
    @BindView(R.id.activity_up_renting_plateNumber)
    EditText activityUpRentingPlateNumber;
    @BindView(R.id.activity_up_renting_rvin)
    EditText activityUpRentingRvin;
    @BindView(R.id.activity_up_renting_engineNo)
    EditText activityUpRentingEngineNo;
    @BindView(R.id.activity_site_html)
    TextView activitySiteHtml;
    @BindView(R.id.gv_type_icon)
    SwipeRecyclerView gvTypeIcon;

    @BindView(R.id.activity_up_renting_transmission_ll)
    LinearLayout activityUpRentingTransmissionLl;
    @BindView(R.id.activity_up_renting_fuelType_ll)
    LinearLayout activityUpRentingFuelTypeLl;
    @BindView(R.id.activity_up_renting_airConditioning_ll)
    LinearLayout activityUpRentingAirConditioningLl;
    @BindView(R.id.activity_up_renting_driveType_ll)
    LinearLayout activityUpRentingDriveTypeLl;
    @BindView(R.id.activity_up_renting_toilet_ll)
    LinearLayout activityUpRentingToiletLl;
    @BindView(R.id.activity_up_renting_radiatorType_ll)
    LinearLayout activityUpRentingRadiatorTypeLl;
    @BindView(R.id.activity_site_html_ll)
    LinearLayout activitySiteHtmlLl;

    @BindView(R.id.activity_up_renting)
    RelativeLayout activityUpRenting;
    @BindView(R.id.tv_delete_text)
    TextView tvDeleteText;
    @BindView(R.id.scroll_layout1)
    ScrollView scrollLayout1;
    @BindView(R.id.a_loading_all)
    RelativeLayout aLoadingAll;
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
     * Adapter over mData for the photo grid; its data list is what the preview, the gallery
     * picker, the drag callbacks, isOK and initHttp all read.
     */
    private GridImageAdapter mAdapter1;
    /**
     * Becomes true once ItemTouchHelper asks for a release animation in getAnimationDuration.
     * onChildDraw deletes the dragged item only while this is true, so an item is removed only
     * after the finger lifts over the delete zone. resetState clears it.
     */
    private boolean isHasLiftDelete;
    /**
     * Guard for initHttp so a save request is not sent twice. It is false while a request is in
     * flight, and saveRvrentSuccess and saveRvrentFail both set it back to true.
     */
    private boolean isAddLast = true;
    /**
     * HTML detail text for the listing. It starts empty, is loaded from the bean in edit mode, is
     * replaced by the rich-text editor result, and is sent as is in initHttp.
     */
    private String site_html = "";
    /**
     * Posts location results to the main thread, because LocationUtils and permission callbacks
     * may report outside it and only the main thread may touch wTvAddress. The no-argument Handler
     * binds to the looper of the thread that builds the activity.
     */
    private Handler myHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case UpRentingActivity_REDUCE: {
                    // Reads the address from positioningSelectUtils, which getLoc replaces just
                    // before it sends this code.
                    wTvAddress.setText(positioningSelectUtils.getAddress());
                    break;
                }
                case UpRentingActivity_REDUCE_No: {
                    wTvAddress.setText("定位失败");
                    break;
                }
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Lets initView configure views, adapter and touch helper only on its first call, so a later
     * call does not add a second item decoration or attach the touch helper twice.
     */
    private boolean isOneinitView = true;

    //初始化
    @Override
    public void initView() {

        //获取Bundle的值
        if (isOneinitView) {
            isOneinitView = false;
            add.setText("发布");
            add.setVisibility(View.VISIBLE);
            // Bundle.getInt returns 0 when "type" is missing, so a launch without that extra falls
            // through both mode branches below.
            Bundle extras = getIntent().getExtras();
            type = extras.getInt("type");

            if (type == -1) {
                title.setText("发布租赁车辆信息");
                // A new listing gets its starting address from the device location; the address
                // picker can replace it later.
                only_getLOcation();
            }
            if (type == 1) {
                title.setText("编辑租赁车辆信息");
                try {
                    // Any exception while reading the bean, including a null sub-site or param
                    // object, is caught below. The rest of edit loading is then skipped, but the
                    // grid setup after the try still runs.
                    bean = (VOSite) extras.getSerializable("bean");
                    if (bean.getSubSite().getImageList() != null) {
                        // 编辑初始化原有图片
                        for (int i = 0; i < bean.getSubSite().getImageList().size(); i++) {
                            // Existing server images become LocalMedia entries marked compressed
                            // with the image URL as compressPath. Ids start at -10000 and count
                            // down, so the third image gets -10002 and none can equal another.
                            LocalMedia modelLocalMedia = LocalMedia.create();
                            modelLocalMedia.setId(-10000 - i);
                            modelLocalMedia.setCompressed(true);
                            modelLocalMedia.setCompressPath(bean.getSubSite().getImageList().get(i));
                            mData.add(modelLocalMedia);
                        }
                    }
                    // Address text and location come from the bean, so isOK's location check
                    // passes without a new GPS fix.
                    wTvAddress.setText(bean.getSubSite().getAddress());
                    positioningSelectUtils = new PositioningSelectUtils();
                    positioningSelectUtils.setLocation(bean);
                    edit_setData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            //适配器初始化
            FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
            gvTypeIcon.setLayoutManager(manager);
            RecyclerView.ItemAnimator itemAnimator = gvTypeIcon.getItemAnimator();
            if (itemAnimator != null) {
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            }
            gvTypeIcon.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(this, 8), false));
            mAdapter1 = new GridImageAdapter(getContext(), mData);
            // Grid capacity is the photo limit plus the video limit: 9 + 0 = 9 here.
            mAdapter1.setSelectMax(maxSelectNum + maxSelectVideoNum);
            gvTypeIcon.setAdapter(mAdapter1);
            PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
            PictureStyleUtils pictureStyleUtils = new PictureStyleUtils();
            // Applies the shared style to selectorStyle, which the preview and the gallery picker
            // below both use, so the two look the same.
            pictureStyleUtils.setSelectorStyleWx(selectorStyle, getContext());
            mAdapter1.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    // Opens a full-screen preview starting at the tapped position over the
                    // adapter's current list. Zoom effect is measured from gvTypeIcon, and
                    // deletions inside the preview come back through
                    // MyExternalPreviewEventListener.
                    PictureSelector
                            .create(UpRentingActivity.this)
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
                                    // Preview view type 2 gets the custom layout; returning 0 for
                                    // every other type leaves the library's own layout in place.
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
                    // Opens the image gallery in multiple-select mode, up to maxSelectNum. The
                    // adapter's current list is passed in as already selected, so the result is
                    // the full new selection rather than only additions.
                    PictureSelector
                            .create(UpRentingActivity.this)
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
                                    // The result replaces the grid contents entirely; see
                                    // analyticalSelectResults.
                                    analyticalSelectResults(result);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }
            });
            mAdapter1.setItemLongClickListener(new OnItemLongClickListener() {
                @Override
                public void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v) {
                    // View type 1 is never dragged; the touch callback below excludes the same
                    // type in every method.
                    if (holder.getItemViewType() != 1) {
                        mItemTouchHelper.startDrag(holder);
                    }
                }
            });
            // Attaching here ties the drag callbacks to the grid. mItemTouchHelper is a field, so
            // it is already built when initView runs.
            mItemTouchHelper.attachToRecyclerView(gvTypeIcon);
        }

    }

    public void OkStart() {
        // Rebuilds imageList from the adapter's items before polling; Fileoperation later finds
        // entries in this list by their ids.
        imageList = PictureSelectorUtils.CreateImageUploadData(imageList, mAdapter1);
        // Clears an already queued countdownRunnable before posting, so repeated publish taps do
        // not leave two polling loops running.
        if (handlerList.hasMessages(0)) {
            handlerList.removeCallbacks(countdownRunnable);
        }
        handlerList.post(countdownRunnable);
    }

    /**
     * Main-thread handler that re-posts countdownRunnable until all uploads finish.
     */
    private Handler handlerList = new Handler();
    /**
     * Polling loop over imageList fileType states: 0 or -1 is waiting to upload, 1 or 2 is in
     * progress, 3 is done. Example with two entries, one 0 and one 3. The first pass marks the 0
     * entry as 2 and starts its upload, counts 1 of 2 done, and runs again in 100 ms. Later passes
     * see a 2 and wait 500 ms each until Fileoperation marks it 3. The next pass counts 2 of 2 and
     * calls initHttp.
     */
    private Runnable countdownRunnable = new Runnable() {
        public void run() {
            boolean isup = false;
            for (int i = 0; i < imageList.size(); i++) {
                if (imageList.get(i).getFileType() == 1 || imageList.get(i).getFileType() == 2) {
                    isup = true;
                }
            }

            // While any upload is in flight, the loop does nothing but check again in 500 ms; no
            // new uploads start until every started one reports back.
            if (isup) {
                handlerList.postDelayed(this, 500);
                return;
            }
            // An empty imageList gives 0 done out of 0, which is not less than the size, so
            // initHttp runs on the first pass.
            int ss = 0;
            for (int i = 0; i < imageList.size(); i++) {
                if (imageList.get(i).getFileType() == 0 || imageList.get(i).getFileType() == -1) {
                    File file = new File(imageList.get(i).getUrl());
                    // The entry is set to 2 before the upload call, so later passes treat it as in
                    // flight and do not upload it again.
                    imageList.get(i).setFileType(2);
                    mPresenter.create(file, imageList.get(i).getIds());
                }
                if (imageList.get(i).getFileType() == 3) {
                    ss++;
                }
            }
            L.e("上传完成数:" + ss + "/" + imageList.size());
            // Uploads started on this pass leave the count short, so the loop runs again in 100 ms
            // and then waits at the 500 ms check above.
            if (ss < imageList.size()) {
                handlerList.postDelayed(this, 100);
            } else {
                //上传成功 上传 逻辑
                initHttp();
                L.e("全部上传完成数:" + ss + "/" + imageList.size());
            }
        }
    };


    /**
     * Returns the delete bar to its idle text, icon and hidden alpha, and requires a new release
     * before another deletion.
     */
    private void resetState() {
        isHasLiftDelete = false;
        mDragListener.deleteState(false);
        mDragListener.dragState(false);
    }

    /**
     * Drives the delete bar below the grid during drags. deleteState switches its text and icon,
     * and dragState fades it in or out.
     */
    private final DragListener mDragListener = new DragListener() {
        @Override
        public void deleteState(boolean isDelete) {
            if (isDelete) {
                // Text and icon are set only when the text actually changes, because onChildDraw
                // calls this on every drag frame.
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
                // Fades start only from exactly 0 or exactly 1. A call made while a 120 ms fade is
                // running does nothing, so repeated frames do not restart the animation.
                if (tvDeleteText.getAlpha() == 0F) {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(tvDeleteText, "alpha", 0f, 1f);
                    animator.setInterpolator(new LinearInterpolator());
                    animator.setDuration(120L);
                    animator.start();
                }
            } else {
                if (tvDeleteText.getAlpha() == 1F) {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(tvDeleteText, "alpha", 1f, 0f);
                    animator.setInterpolator(new LinearInterpolator());
                    animator.setDuration(120L);
                    animator.start();
                }
            }
        }
    };
    /**
     * Scale flags pass control between onChildDraw and clearView. The item grows to 1.1 once per
     * drag, and the shrink back runs only after the grow animation has ended.
     */
    private boolean needScaleBig = true;
    private boolean needScaleSmall = false;
    private final ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        // ItemTouchHelper asks for this duration when the dragged item is released, so setting the
        // flag here marks that the finger has lifted before onChildDraw decides on deletion.
        @Override
        public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
            isHasLiftDelete = true;
            return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Dims draggable items to 0.7 while they are handled; clearView restores alpha 1.
            if (viewHolder.getItemViewType() != 1) {
                viewHolder.itemView.setAlpha(0.7F);
            }
            // Drag is allowed in all four directions, and a swipe flag of 0 disables swiping,
            // which is why onSwiped is empty.
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
            try {
                // Moves the item from its old position to its new one through a run of adjacent
                // swaps. Example: from 1 to 3 swaps (1,2) then (2,3), so the dragged item ends at
                // 3 and the two items it passed shift down one place. The list order then matches
                // the notifyItemMoved animation.
                int from = source.getAbsoluteAdapterPosition();
                int to = target.getAbsoluteAdapterPosition();
                // Dropping onto a view type 1 cell leaves the data unchanged.
                if (target.getItemViewType() != 1) {
                    if (from < to) {
                        for (int i = from; i < to; i++) {
                            Collections.swap(mAdapter1.getData(), i, i + 1);
                        }
                    } else {
                        for (int i = from; i > to; i--) {
                            Collections.swap(mAdapter1.getData(), i, i - 1);
                        }
                    }
                    mAdapter1.notifyItemMoved(from, to);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returns true on every path, including after a caught exception, so ItemTouchHelper
            // treats the move as done.
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder holder, int direction) {

        }

        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            // A null holder means the drag or swipe has ended. It counts as type 1, so neither the
            // fade-in nor the superclass call runs for it.
            int itemViewType = viewHolder != null ? viewHolder.getItemViewType() : 1;
            if (itemViewType != 1) {
                if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
                    mDragListener.dragState(true);
                }
                super.onSelectedChanged(viewHolder, actionState);
            }
        }

        @Override
        public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // View type 1 cells skip all custom drawing and the superclass drawing, so they never
            // follow the finger.
            if (viewHolder.getItemViewType() != 1) {
                if (needScaleBig) {
                    needScaleBig = false;
                    AnimatorSet set = new AnimatorSet();
                    set.playTogether(
                            ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1.0F, 1.1F),
                            ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1.0F, 1.1F)
                    );
                    set.setDuration(50);
                    set.setInterpolator(new LinearInterpolator());
                    set.start();
                    // The listener is added after start(), but with a 50 ms duration it is in
                    // place before the animation ends, so needScaleSmall is set.
                    set.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            needScaleSmall = true;
                        }
                    });
                }
                // Vertical distance from the item's bottom to the delete bar, with the grid's top
                // and the title bar's bottom taken off. Example: bar top 1800, item bottom 300,
                // grid top 900, title bottom 120 gives 480. With ydjl at 200 the item is in the
                // delete zone once dY reaches 680.
                int halfHeight = tvDeleteText.getTop() - viewHolder.itemView.getBottom() - recyclerView.getTop() - title.getBottom();
                // ydjl is added because the screen's scroll offset moves the bar relative to the
                // dragged item's starting point.
                if (dY >= halfHeight + ydjl) {
                    mDragListener.deleteState(true);

                    // Deletion waits until the finger is lifted, and the method returns before the
                    // superclass draw so the removed cell is not redrawn at its offset.
                    if (isHasLiftDelete) {
                        viewHolder.itemView.setVisibility(View.INVISIBLE);
                        mAdapter1.delete(viewHolder.getAbsoluteAdapterPosition());
                        resetState();
                        return;
                    }
                } else {
                    // An item left invisible after a deletion also hides the delete bar; leaving
                    // the zone always restores the idle label.
                    if (View.INVISIBLE == viewHolder.itemView.getVisibility()) {
                        mDragListener.dragState(false);
                    }
                    mDragListener.deleteState(false);
                }
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // Runs when the drag ends. It restores alpha, shrinks the item back if it was
            // enlarged, and rebinds the cell so its offset and scale are redrawn.
            if (viewHolder.getItemViewType() != 1) {
                viewHolder.itemView.setAlpha(1F);
                if (needScaleSmall) {
                    needScaleSmall = false;
                    AnimatorSet set = new AnimatorSet();
                    set.playTogether(
                            ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1.1F, 1F),
                            ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1.1F, 1F)
                    );
                    set.setInterpolator(new LinearInterpolator());
                    set.setDuration(50);
                    set.start();
                    set.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // needScaleBig is reset only once the shrink has ended, so a new drag
                            // cannot grow the item while it is still shrinking.
                            needScaleBig = true;
                        }
                    });
                }
                super.clearView(recyclerView, viewHolder);
                mAdapter1.notifyItemChanged(viewHolder.getAbsoluteAdapterPosition());
                // Clears the release flag, so the next drag needs its own release before anything
                // can be deleted.
                resetState();
            }
        }
    });
    /**
     * Current vertical scroll of scrollLayout1, kept by initListener and added to the delete
     * threshold in onChildDraw.
     */
    int ydjl = 0;
    /**
     * Result code handed to the caller in onBackPressed: 0 unless an edit save succeeds, which
     * sets it to WoxingApplication.REFRESH.
     */
    private int setResult = 0;
    /**
     * Picker choices, stored as the index of the chosen item in each string array by setTextData
     * and sent with the listing by initHttp; 0 until a choice is made.
     */
    Integer Transmission = 0;
    Integer FuelType = 0;
    Integer AirConditioning = 0;
    Integer Toilet = 0;
    Integer DriveType = 0;
    Integer RadiatorType = 0;
    /**
     * Id of the listing being edited. It stays null for a new listing, which is how
     * saveRvrentSuccess tells publish from edit.
     */
    private Integer site_id;

    @Override
    public void initListener() {

        scrollLayout1.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                // The second argument is the new vertical scroll position; it is stored for the
                // delete-zone check.
                ydjl = i1;
            }
        });
    }


    @Override
    public void otherViewClick(View view) {

    }

    //编辑状态重置数据
    private void edit_setData() throws Exception {
        // Copies the bean into the form. Declared to throw so any null in the sub-site or param
        // chain drops back to initView's catch.
        site_id = bean.getSiteId();
        site_html = bean.getSubSite().getDetail();
        activityUpRentingRvName.setText(bean.getSubSite().getName());
        brandId = bean.getSubSite().getBrandId();
        if (bean.getMap() != null) {
            // Brand name is blank when the bean has none.
            activityComplementChangjiaBrandType.setText(TextUtils.isEmpty(bean.getMap().getBrandName()) ? "" : bean.getMap().getBrandName());
        }
        activityUpRentingBodyLength.setText(bean.getMap().getParam().getLength() + "");
        activityUpRentingBodyWidth.setText(bean.getMap().getParam().getWidth() + "");
        activityUpRentingBodyHeight.setText(bean.getMap().getParam().getHeight() + "");
        activityUpRentingSeatingCapacity.setText(bean.getMap().getParam().getSeat() + "");
        activityUpRentingBedspace.setText(bean.getMap().getParam().getBed() + "");
        // Floating-point params are cast to int before display. A value such as 12.8 shows as 12,
        // and initHttp later parses it as a double again.
        activityUpRentingMinTemp.setText((int) bean.getMap().getParam().getMinimumTemperature() + "");
        activityUpRentingColdTankVolume.setText((int) bean.getMap().getParam().getColdTank() + "");
        activityUpRentingHotTankVolume.setText((int) bean.getMap().getParam().getHotTank() + "");
        activityUpRentingGrayTankVolume.setText((int) bean.getMap().getParam().getGreyTank() + "");
        activityUpRentingBlackTankVolume.setText((int) bean.getMap().getParam().getBlackTank() + "");
        activityUpRentingBattery.setText((int) bean.getMap().getParam().getBattery() + "");
        activityUpRentingExternaHos.setText((int) bean.getMap().getParam().getExternalPipe() + "");
        activityUpRentingExternaWire.setText((int) bean.getMap().getParam().getExternalWire() + "");
        activityUpRentingSolarPower.setText((int) bean.getMap().getParam().getSolarPower() + "");
        activityUpRentingEnginePower.setText((int) bean.getMap().getParam().getEnginePower() + "");
        activityUpRentingMaxSpeed.setText((int) bean.getMap().getParam().getMaxSpeed() + "");
        // Each stored code is used as an index into the matching string array, so it must be
        // within that array's length.
        activityUpRentingTransmission.setText(getResources().getStringArray(R.array.up_limo_transmission)[bean.getMap().getParam().getTransmissionType()]);
        activityUpRentingFuelType.setText(getResources().getStringArray(R.array.up_limo_fuelType)[bean.getMap().getParam().getFuelType()]);
        activityUpRentingAirConditioning.setText(getResources().getStringArray(R.array.up_limo_airConditioning)[bean.getMap().getParam().getFuelType()]);
        activityUpRentingToilet.setText(getResources().getStringArray(R.array.up_limo_toilet)[bean.getMap().getParam().getToiletType()]);
        activityUpRentingDriveType.setText(getResources().getStringArray(R.array.up_limo_driveType)[bean.getMap().getParam().getLicenceType()]);
        activityUpRentingRadiatorType.setText(getResources().getStringArray(R.array.up_limo_radiatorType)[bean.getMap().getParam().getRadiatorType()]);
        activityUpRentingShower.setChecked(bean.getMap().getParam().getIsCanBath());
        activityUpRentingFridge.setChecked(bean.getMap().getParam().getIsHasRefrigerator());
        activityUpRentingCooker.setChecked(bean.getMap().getParam().getIsHasInductionCooker());
        activityUpRentingMicrowaveOven.setChecked(bean.getMap().getParam().getIsHasMicrowave());
        activityUpRentingSunshade.setChecked(bean.getMap().getParam().getIsHasAwning());
        activityUpRentingExternaKitchen.setChecked(bean.getMap().getParam().getIsHasOutsiteKitchen());
        activityUpRentingGasol.setChecked(bean.getMap().getParam().getIsHasGas());
        activityUpRentingTableware.setChecked(bean.getMap().getParam().getIsHasCutlery());
        activityUpRentingWasher.setChecked(bean.getMap().getParam().getIsHasWasher());
        activityUpRentingOutdoorTV.setChecked(bean.getMap().getParam().getIsHasTv());
        activityUpRentingTrailerHook.setChecked(bean.getMap().getParam().getIsHasHooks());
        activityUpRentingRemoteControl.setChecked(bean.getMap().getParam().getIsCanRemote());
        activityUpRentingOwnerPhone.setText(bean.getSubSite().getPhone());
        activityUpRentingPlateNumber.setText(bean.getSubSite().getPlateNumber());
        activityUpRentingRvin.setText(bean.getSubSite().getVin());
        activityUpRentingEngineNo.setText(bean.getSubSite().getEngineNumber());
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_up_renting;
    }

    public Context getContext() {
        return this;
    }

    //下一页跳转静态方法
    public static void startUpRentingActivity(Activity context, int bundle_type, VOSite bundle_bean) {
        // Both extras are always put on the intent; the bean is null for a new listing.
        Intent intent = new Intent(context, com.evdafen.wowo.mvp.homeF.Renting.activity.UpRentingActivity.class);
        intent.putExtra("type", bundle_type);
        intent.putExtra("bean", bundle_bean);
        // A new listing opens without a result. Edit mode opens for a result under the REFRESH
        // request code, so the caller learns through onBackPressed's result whether the edit was
        // saved. Other type values start nothing.
        if (bundle_type == -1) {
            context.startActivity(intent);
        }
        if (bundle_type == 1) {
            context.startActivityForResult(intent, WoxingApplication.REFRESH);
        }
    }

    //回调到上个页面是调用
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Address search result: only a non-null selection replaces positioningSelectUtils, and
        // only an address that is not null is shown.
        if (resultCode == Activity.RESULT_OK && requestCode == SEARCH_ADDRESS_REQUEST_CODE) {
            positioningSelectUtils = (PositioningSelectUtils) data.getSerializableExtra("positioningSelectUtils");
            if (positioningSelectUtils != null) {
                if (positioningSelectUtils.getAddress() != null) {


                    wTvAddress.setText(positioningSelectUtils.getAddress());
                }

            }

        }
        // The rich-text editor returns REFRESH as both result code and request code, with the
        // edited HTML in "html".
        if (resultCode == WoxingApplication.REFRESH && requestCode == WoxingApplication.REFRESH) {
            site_html = data.getStringExtra("html");
            setSiteHtml();
        }

        // Brand picker result, matched by the 1323 request code used in onViewClicked.
        if (resultCode == WoxingApplication.REFRESH && requestCode == 1323) {
            activityComplementChangjiaBrandType.setText(data.getStringExtra("brandName"));
            brandId = data.getExtras().getInt("brandId");
        }
    }

    //编辑html设置跳转状态
    private void setSiteHtml() {
        // The label tells the user whether a detail exists; an empty or null site_html counts as
        // none.
        if (TextUtils.isEmpty(site_html)) {
            activitySiteHtml.setText("编辑图文详情，详细介绍您的产品！");
        } else {
            activitySiteHtml.setText("点击修改编辑！");
        }
    }

    //重写返回事件
    @Override
    public void onBackPressed() {

        // Clears the disk cache folder used by the compressor before leaving, so compressed copies
        // of picked photos do not pile up.
        File f = new File(getExternalCacheDir(), "luban_disk_cache");
        newFile newFile = new newFile();
        newFile.deleteFile(f);
        Intent intent = new Intent();

        // Sets the result before super.onBackPressed finishes the activity, so the caller reads
        // REFRESH after a successful edit and 0 otherwise.
        this.setResult(setResult, intent); // 设置结果
        super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Views are bound after super.onCreate, which is assumed to have set the content view from
        // getLayoutId, since ButterKnife needs the inflated layout.
        ButterKnife.bind(this);
    }

    //点击事件
    @OnClick({R.id.activity_site_html_ll, R.id.add, R.id.out, R.id.activity_up_renting_transmission_ll, R.id.activity_up_renting_fuelType_ll,
            R.id.activity_up_renting_airConditioning_ll, R.id.activity_up_renting_toilet_ll, R.id.activity_up_renting_driveType_ll
            , R.id.activity_up_renting_radiatorType_ll, R.id.w_click_address, R.id.activity_complement_changjia_brandType})
    public void onViewClicked(View view) {
        // Closes the soft keyboard first, so pickers and popups are not covered by it.
        KeypadTools.hideKeyBord(this);
        switch (view.getId()) {
            case R.id.w_click_address://选择地址点击
                if (positioningSelectUtils == null) {
                    positioningSelectUtils = new PositioningSelectUtils();
                }
                // isUploc is set before the search screen opens. A GPS fix that
                // arrives while the user is choosing an address is ignored in getLoc, so it does
                // not replace the choice.
                isUploc = true;
                SearchAddressActivity.startSearchAddressActivity(this, -1, null, null, positioningSelectUtils);
                break;
            case R.id.activity_site_html_ll://图文详情跳转
                RichText222Activity.next_Html(this, site_html);
                break;
            case R.id.activity_up_renting_transmission_ll://变速箱类型
                // The numbers 1 to 6 select which field setTextData fills with the chosen index;
                // each must match the array passed with it.
                setTextData(1, activityUpRentingTransmission, R.array.up_limo_transmission);
                break;
            case R.id.activity_up_renting_fuelType_ll://燃料类型
                setTextData(2, activityUpRentingFuelType, R.array.up_limo_fuelType);
                break;
            case R.id.activity_up_renting_airConditioning_ll://空调类型
                setTextData(3, activityUpRentingAirConditioning, R.array.up_limo_airConditioning);
                break;
            case R.id.activity_up_renting_toilet_ll://壁厕清洁
                setTextData(4, activityUpRentingToilet, R.array.up_limo_toilet);
                break;
            case R.id.activity_up_renting_driveType_ll://驾驶证类型
                setTextData(5, activityUpRentingDriveType, R.array.up_limo_driveType);
                break;
            case R.id.activity_up_renting_radiatorType_ll://散热系统类型
                setTextData(6, activityUpRentingRadiatorType, R.array.up_limo_radiatorType);
                break;
            case R.id.activity_complement_changjia_brandType://选择品牌
                // Result returns through onActivityResult as request code 1323.
                startActivityForResult(new Intent(this, QueryPinpaiActivity.class), 1323);
                break;
            case R.id.add://发布或保存编辑
                isOK();
                break;
            case R.id.out://返回
                onBackPressed();
                break;
            default:
        }
    }

    //是否可以发布
    public void isOK() {
        // Checks run in screen order and stop at the first failure, so the user sees one toast
        // naming the first missing field.
        if (TextUtils.isEmpty(activityUpRentingRvName.getText().toString())) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.up_changjia_rvName) + "！", this);
            return;
        }
        if (TextUtils.isEmpty(activityUpRentingBodyLength.getText().toString())) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.up_changjia_bodyLength) + "！", this);
            return;
        }
        if (TextUtils.isEmpty(activityUpRentingBodyWidth.getText().toString())) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.up_changjia_bodyWidth) + "！", this);
            return;
        }
        if (TextUtils.isEmpty(activityUpRentingBodyHeight.getText().toString())) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.up_changjia_bodyHeight) + "！", this);
            return;
        }
        if (TextUtils.isEmpty(activityUpRentingSeatingCapacity.getText().toString())) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.up_changjia_seatingCapacity) + "！", this);
            return;
        }
        if (TextUtils.isEmpty(activityUpRentingBedspace.getText().toString())) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.up_changjia_bedspace) + "！", this);
            return;
        }
        if (TextUtils.isEmpty(activityUpRentingMinTemp.getText().toString())) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.up_limo_minTemp) + "！", this);
            return;
        }
        if (TextUtils.isEmpty(activityUpRentingColdTankVolume.getText().toString())) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.up_limo_coldTankVolume) + "！", this);
            return;
        }
        if (TextUtils.isEmpty(activityUpRentingHotTankVolume.getText().toString())) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.up_limo_hotTankVolume) + "！", this);
            return;
        }
        if (TextUtils.isEmpty(activityUpRentingGrayTankVolume.getText().toString())) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.up_changjia_grayTankVolume) + "！", this);
            return;
        }
        if (TextUtils.isEmpty(activityUpRentingBlackTankVolume.getText().toString())) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.up_changjia_blackTankVolume) + "！", this);
            return;
        }
        if (TextUtils.isEmpty(activityUpRentingBattery.getText().toString())) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.up_changjia_battery) + "！", this);
            return;
        }
        if (TextUtils.isEmpty(activityUpRentingExternaHos.getText().toString())) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.up_limo_externaHose) + "！", this);
            return;
        }
        if (TextUtils.isEmpty(activityUpRentingExternaWire.getText().toString())) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.up_limo_externaWire) + "！", this);
            return;
        }
        if (TextUtils.isEmpty(activityUpRentingSolarPower.getText().toString())) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.up_limo_solarPower) + "！", this);
            return;
        }
        if (TextUtils.isEmpty(activityUpRentingEnginePower.getText().toString())) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.up_changjia_enginePower) + "！", this);
            return;
        }
        if (TextUtils.isEmpty(activityUpRentingMaxSpeed.getText().toString())) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_write) + getResources().getString(R.string.up_limo_maxSpeed) + "！", this);
            return;
        }
        // A picker that was never used still shows the placeholder string up_units_select, so
        // matching that text means no choice was made.
        if (activityUpRentingTransmission.getText().toString().equals(getResources().getString(R.string.up_units_select))) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_select) + getResources().getString(R.string.up_changjia_transmission) + "！", this);
            return;
        }
        if (activityUpRentingFuelType.getText().toString().equals(getResources().getString(R.string.up_units_select))) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_select) + getResources().getString(R.string.up_changjia_fuelType) + "！", this);
            return;
        }
        if (activityUpRentingAirConditioning.getText().toString().equals(getResources().getString(R.string.up_units_select))) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_select) + "暖气类型！", this);
            return;
        }
        if (activityUpRentingToilet.getText().toString().equals(getResources().getString(R.string.up_units_select))) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_select) + getResources().getString(R.string.up_changjia_toilet) + "！", this);
            return;
        }
        if (activityUpRentingDriveType.getText().toString().equals(getResources().getString(R.string.up_units_select))) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_select) + getResources().getString(R.string.up_changjia_driveType) + "！", this);
            return;
        }
        if (activityUpRentingRadiatorType.getText().toString().equals(getResources().getString(R.string.up_units_select))) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_select) + getResources().getString(R.string.up_changjia_toilet) + "！", this);
            return;
        }
        if (activityUpRentingShower.getText().toString().equals(getResources().getString(R.string.up_units_select))) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_select) + getResources().getString(R.string.up_limo_shower) + "！", this);
            return;
        }
        if (activityUpRentingFridge.getText().toString().equals(getResources().getString(R.string.up_units_select))) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_select) + getResources().getString(R.string.up_limo_fridge) + "！", this);
            return;
        }
        if (activityUpRentingCooker.getText().toString().equals(getResources().getString(R.string.up_units_select))) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_select) + getResources().getString(R.string.up_limo_cooker) + "！", this);
            return;
        }
        if (activityUpRentingMicrowaveOven.getText().toString().equals(getResources().getString(R.string.up_units_select))) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_select) + getResources().getString(R.string.up_limo_microwaveOven) + "！", this);
            return;
        }
        if (activityUpRentingSunshade.getText().toString().equals(getResources().getString(R.string.up_units_select))) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_select) + getResources().getString(R.string.up_limo_sunshade) + "！", this);
            return;
        }
        if (activityUpRentingExternaKitchen.getText().toString().equals(getResources().getString(R.string.up_units_select))) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_select) + getResources().getString(R.string.up_limo_externaKitchen) + "！", this);
            return;
        }
        if (activityUpRentingGasol.getText().toString().equals(getResources().getString(R.string.up_units_select))) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_select) + getResources().getString(R.string.up_limo_gasol) + "！", this);
            return;
        }
        if (activityUpRentingTableware.getText().toString().equals(getResources().getString(R.string.up_units_select))) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_select) + getResources().getString(R.string.up_limo_tableware) + "！", this);
            return;
        }
        if (activityUpRentingWasher.getText().toString().equals(getResources().getString(R.string.up_units_select))) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_select) + getResources().getString(R.string.up_limo_washer) + "！", this);
            return;
        }
        if (activityUpRentingOutdoorTV.getText().toString().equals(getResources().getString(R.string.up_units_select))) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_select) + getResources().getString(R.string.up_limo_outdoorTV) + "！", this);
            return;
        }
        if (activityUpRentingTrailerHook.getText().toString().equals(getResources().getString(R.string.up_units_select))) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_select) + getResources().getString(R.string.up_limo_trailerHook) + "！", this);
            return;
        }
        if (activityUpRentingRemoteControl.getText().toString().equals(getResources().getString(R.string.up_units_select))) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.up_units_select) + getResources().getString(R.string.up_limo_remoteControl) + "！", this);
            return;
        }
        if (TextUtils.isEmpty(activityUpRentingOwnerPhone.getText().toString())) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.up_limo_setting_ownerPhone) + "！", this);
            return;
        }
        if (TextUtils.isEmpty(activityUpRentingPlateNumber.getText().toString())) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.up_limo_setting_plateNumber) + "！", this);
            return;
        }
        // Location is required. For a new listing it is null until a GPS fix or an address pick
        // arrives.
        if (positioningSelectUtils == null) {
            ToastUtil.setToastContextShort("请选择你的坐标!", this);
            return;

        }
        // At least one photo is required; the upload loop works from the same adapter list.
        if (mAdapter1.getData().size() < 1) {
            ToastUtil.setToastContextShort("请至少选择一张图片上传!", this);
            return;
        }

        // Validation passed; uploads and the save request continue asynchronously from here.
        OkStart();
    }

    @Override
    public void showLoading() {
        // Shows the full-screen loading overlay; the trailing 0, 0 arguments are passed to
        // LoadingSample unchanged.
        LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv, 0, 0);
    }

    @Override
    public void hideLoading() {
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
    }


    //点击所有弹窗方法
    private void setTextData(int type, TextView textView, int res) {
        // The popup is opened with an empty title.
        String title1 = "";
        mpopModel = new popModel(getResources().getStringArray(res), UpRentingActivity.this, title1, new popModel.InfoHint() {
            @Override
            public void setOnClickListener(String item, int position) {
                // The label shows the chosen item's text, and the matching field keeps its index.
                // Example: picking the third transmission entry stores 2 in Transmission.
                textView.setText(item);
                switch (type) {
                    case 1://变速箱
                        Transmission = position;
                        break;
                    case 2://燃料类型
                        FuelType = position;
                        break;
                    case 3://空调类型
                        AirConditioning = position;
                        break;
                    case 4://壁厕清洁
                        Toilet = position;
                        break;
                    case 5://驾驶证类型
                        DriveType = position;
                        break;
                    case 6://散热系统类型
                        RadiatorType = position;
                        break;
                    default:
                }
            }
        });
        // Anchored at the activity's root view with no gravity and no offset.
        mpopModel.showAtLocation(getView(), Gravity.NO_GRAVITY, 0, 0);
    }

    //dialog选择是否点击
    private void setTextData(TextView textView) {

        // Yes/no style picker over x_are_no2 that only writes the chosen text into the label and
        // stores no index.
        mpopModel = new popModel(getResources().getStringArray(R.array.x_are_no2), UpRentingActivity.this, "", new popModel.InfoHint() {
            @Override
            public void setOnClickListener(String item, int position) {
                textView.setText(item);

            }
        });
        mpopModel.showAtLocation(getView(), Gravity.NO_GRAVITY, 0, 0);
    }




    private static final int ALBUM_CHOOSE_INT_CODE = 9;
    /**
     * Upload state per photo, rebuilt by OkStart and updated by Fileoperation; countdownRunnable
     * reads its fileType values.
     */
    List<UpDataFileImgList> imageList = new ArrayList<>();

    @Override
    public void Fileoperation(long i, long i1, String ids, String url) {

        // A pair of -1 values marks a finished upload. The entry with matching ids is set to 3 and
        // keeps the returned URL only when it is not empty.
        if (i == -1 && i1 == -1) {
            for (UpDataFileImgList limo : imageList) {
                if (ids.equals(limo.getIds())) {
                    limo.setFileType(3);
                    if (!TextUtils.isEmpty(url)) {
                        limo.setUrl(url);
                        L.e(ids + "url=======" + url);
                    }
                }
            }
        } else {
            // Otherwise i is bytes sent and i1 the total. Example: 512 of 2048 gives 25. The
            // product is taken as long before the division, and a total of 0 throws
            // ArithmeticException.
            int progress = (int) (i * 100 / i1);
            System.out.println("上传进度条=" + progress + "%");
        }

    }

    @Override
    public void FileFail(String msg) {
        // Shows a toast only; no imageList entry's fileType is changed here.
        ToastUtil.setToastContextShort("图片上传失败", this);
    }

    @Override
    public void FileSuccess(String result) {
        ToastUtil.setToastContextShort("图片上传成功" + result, this);
    }

    @Override
    public void saveRvrentFail(String errorinfo) {
        // Re-enables the save guard so the user can publish again after the error.
        isAddLast = true;
        Customization.CustomizationToastError(errorinfo);
        hideLoading();
    }

    @Override
    public void saveRvrentSuccess(updataSiteBean result) {
        isAddLast = true;
        hideLoading();
        // A null site_id means a new listing. Success opens the detail, car-range and ad screens
        // for the new id before this screen closes.
        if (site_id == null) {
            ToastUtil.setToastContextShort("发布成功", this);
            DetailsRentingActivity.startDetailsRentingActivity(this, result.getSiteId(), "", "");
            CarMultiActivity.startCarMultiActivity(this, result.getSiteId());
            adPopUpActivity.startadPopUpActivity(this);
        } else {
            ToastUtil.setToastContextShort("修改成功", this);
            // Edit success reports REFRESH to the caller through onBackPressed.
            setResult = WoxingApplication.REFRESH;
        }

        // Closes this screen in both cases, and onBackPressed also clears the compressor cache.
        onBackPressed();
    }

    private void initHttp() {
        // Only one save request is sent at a time; saveRvrentSuccess and saveRvrentFail re-enable
        // it.
        if (isAddLast) {
            isAddLast = false;
            showLoading();
            // Dimensions, seats and beds must parse as integers, and the other numeric fields as
            // doubles. isOK only checks that they are not empty, so text such as "5.5" in an
            // integer field throws NumberFormatException here. Image URLs come from fetchImages,
            // which combines the adapter order with the uploaded URLs in imageList.
            mPresenter.saveRvrent(site_id, activityUpRentingRvName.getText().toString(), brandId, positioningSelectUtils,
                    Integer.valueOf(activityUpRentingBodyLength.getText().toString()),
                    Integer.valueOf(activityUpRentingBodyWidth.getText().toString()),
                    Integer.valueOf(activityUpRentingBodyHeight.getText().toString()),
                    Integer.valueOf(activityUpRentingSeatingCapacity.getText().toString()),
                    Integer.valueOf(activityUpRentingBedspace.getText().toString()),
                    Double.valueOf(activityUpRentingColdTankVolume.getText().toString()),
                    Double.valueOf(activityUpRentingHotTankVolume.getText().toString()),
                    Double.valueOf(activityUpRentingGrayTankVolume.getText().toString()),
                    Double.valueOf(activityUpRentingBlackTankVolume.getText().toString()),
                    Double.valueOf(activityUpRentingBattery.getText().toString()),
                    Double.valueOf(activityUpRentingExternaHos.getText().toString()),
                    Double.valueOf(activityUpRentingExternaWire.getText().toString()),
                    Double.valueOf(activityUpRentingSolarPower.getText().toString()),
                    Double.valueOf(activityUpRentingEnginePower.getText().toString()),
                    Double.valueOf(activityUpRentingMaxSpeed.getText().toString()),
                    Double.valueOf(activityUpRentingMinTemp.getText().toString()),
                    Transmission, FuelType, AirConditioning, Toilet, DriveType, RadiatorType,
                    activityUpRentingShower.isChecked(), activityUpRentingFridge.isChecked(),
                    activityUpRentingCooker.isChecked(), activityUpRentingMicrowaveOven.isChecked(),
                    activityUpRentingSunshade.isChecked(), activityUpRentingExternaKitchen.isChecked(),
                    activityUpRentingGasol.isChecked(), activityUpRentingTableware.isChecked(),
                    activityUpRentingWasher.isChecked(), activityUpRentingOutdoorTV.isChecked(),
                    activityUpRentingTrailerHook.isChecked(), activityUpRentingRemoteControl.isChecked(),
                    activityUpRentingOwnerPhone.getText().toString(),
                    activityUpRentingPlateNumber.getText().toString(),
                    activityUpRentingRvin.getText().toString(),
                    activityUpRentingEngineNo.getText().toString(),
                    site_html, false, PictureSelectorUtils.fetchImages(mAdapter1.getData(), imageList)
            );

        }
    }

    @Override
    public UpRentingPresenter loadPresenter() {
        return new UpRentingPresenter();
    }


    /*
    单图多图上传
     */
    private ImageFileCompressEngine getCompressFileEngine() {
        // A new compress engine for each gallery launch, used to compress chosen photos.
        return new ImageFileCompressEngine();
    }

    // 用于储存拍照或录视频选择后的地址值
    private final List<LocalMedia> mData = new ArrayList<>();
    // 选择图片的最大数
    private int maxSelectNum = 9;
    // 选择视频的最大数
    private int maxSelectVideoNum = 0;


    //权限说明监听
    private OnPermissionDescriptionListener getPermissionDescriptionListener() {
        // Permission explanation shown by the gallery picker when it asks for access.
        return new MeOnPermissionDescriptionListener();
    }

    //权限拒绝监听
    private OnPermissionDeniedListener getPermissionDeniedListener() {
        // Handles the case where the gallery picker is denied permission.
        return new MeOnPermissionDeniedListener();
    }

    /**
     * 图片选中结果处理
     */

    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
            // Some media come back without size. Images and videos are measured from their paths,
            // and other types keep 0.
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(getContext(), media.getPath());
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(getContext(), media.getPath());
                    media.setWidth(videoExtraInfo.getWidth());
                    media.setHeight(videoExtraInfo.getHeight());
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

        // Updates the grid on the UI thread because the picker's result callback may arrive
        // elsewhere.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A local that shadows the save guard field; it only marks whether the new
                // selection fills the grid's capacity.
                boolean isAddLast = result.size() == mAdapter1.getSelectMax();
                int oldSize = mAdapter1.getData().size();
                // When the new selection reaches the grid's capacity, one extra row beyond the
                // data is removed too. Example with a capacity of 9: 3 old photos and 9 new
                // removes 4 rows and inserts 9, while 3 old and 5 new removes 3 and inserts 5.
                mAdapter1.notifyItemRangeRemoved(0, isAddLast ? oldSize + 1 : oldSize);
                mAdapter1.getData().clear();
                mAdapter1.getData().addAll(result);
                mAdapter1.notifyItemRangeInserted(0, result.size());
            }
        });
    }

    /**
     * 自定义preview事件
     */
    public class MyExternalPreviewEventListener implements OnExternalPreviewEventListener {

        private MyExternalPreviewEventListener() {
        }

        @Override
        public boolean onLongPressDownload(Context context, LocalMedia media) {
            // Returning false leaves long-press download handling to the preview library.
            return false;
        }

        @Override
        public void onPreviewDelete(int position) {
            // A photo deleted inside the preview is also removed from the grid's list, so isOK and
            // uploads see the same set.
            mAdapter1.remove(position);
            mAdapter1.notifyItemRemoved(position);
        }
    }

    /*
    百度定位
     */
    private boolean isUploc;

    /**
     * Asks for location permission first and requests a fix only once it is granted. A refusal
     * shows the failure text through myHandler and a toast.
     */
    private void only_getLOcation() {
        //只获取
        LocationUtils.getInstance().getPersimmions(null, UpRentingActivity.this, null, new LocationUtils.InfoHintPermissions() {
            @Override
            public void success() {
                getLoc();
            }

            @Override
            public void fail(String msg) {
                // The failure is reported through myHandler, so the address field is only changed
                // on the main thread.
                Message msgmsg = new Message();
                msgmsg.what = UpRentingActivity_REDUCE_No;
                myHandler.sendMessage(msgmsg);
                ToastUtil.setToastContextShort("手机定位获取失败", UpRentingActivity.this);
            }
        });
    }

    /**
     * Requests a fix through the shared LocationUtils, using the application context so the
     * request does not hold a reference to this activity.
     */
    private void getLoc() {

        //获取
        LocationUtils.getInstance().start(WoxingApplication.getContext(), false, new LocationUtils.InfoHint() {
            @Override
            public void success(BDLocation loc) {
                // A fix that arrives after the user opened the address search is dropped.
                if (isUploc) {
                    return;
                }
                // A new object replaces the old one, and the message below tells myHandler to show
                // its address.
                positioningSelectUtils = new PositioningSelectUtils();
                positioningSelectUtils.setLocation(loc);
                Message msg = new Message();
                msg.what = UpRentingActivity_REDUCE;
                myHandler.sendMessage(msg);
                // Stops updates after the first accepted fix.
                LocationUtils.getInstance().stop();
            }

            @Override
            public void fail(String msg) {
                Message msgmsg = new Message();
                msgmsg.what = UpRentingActivity_REDUCE_No;
                myHandler.sendMessage(msgmsg);
                // Uses the application context because this callback may run after the activity is
                // gone.
                ToastUtil.setToastContextShort("手机定位获取失败", WoxingApplication.getContext());
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards permission results to LocationUtils, which calls back on success to start the
        // fix; a failure here changes nothing on screen.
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
}
