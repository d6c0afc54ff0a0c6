/*
 * Drives a form for publishing a new campsite or editing an existing one, chosen by the integer
 * extra "t". Mode 0 takes the phone's location; mode 1 fills the fields, photos and coordinate
 * from a VOSite passed in the extras. The coordinate goes through a presenter range check, which
 * must pass before the form can be sent. On publish, isOk validates every field and OkStart starts
 * a polling loop on handlerList. That loop uploads each photo through the presenter, marks it done
 * when Fileoperation reports completion, and calls initHttp, and through it UpData, once all are
 * done. The facility icons come from one request whose results are split into a basic and an
 * entertainment grid.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import com.evdafen.wowo.mvp.MyF.activity.money.Utils.PayUtils;
import com.evdafen.wowo.mvp.ad.adPopUpActivity;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.utils.Site.SiteType;
import com.evdafen.wowo.mvp.homeF.Core.utils.SiteTimeUtils;
import com.evdafen.wowo.mvp.homeF.Core.utils.positioning.PositioningSelectUtils;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.adapter.SaveUpMaintenanceAdapter;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.SaveUpMaintenanceBean_v3;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.addwowo.SearchAddressActivity;
import com.evdafen.wowo.mvp.homeF.WoWo.adapter.getOne.FullyGridLayoutManager;
import com.evdafen.wowo.mvp.homeF.WoWo.contract.saveUpdataCampsiteContract;
import com.evdafen.wowo.mvp.homeF.WoWo.presenter.saveUpdataCampsitePresenter;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.updataSiteBean;
import com.evdafen.wowo.mvp.homePage.bean.UpDataFileImgList;
import com.evdafen.wowo.mvp.homePage.fragment.startSiteUtils;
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
import com.evdafen.wowo.mvp.utils.customization.LoadingStatus;
import com.evdafen.wowo.utils.baidu.service.LocationUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * Acts as the presenter's view: every network result comes back through the success and fail
 * callbacks of saveUpdataCampsiteContract.View declared below.
 */
public class saveUpdataCampsiteActivity extends BaseActivity<saveUpdataCampsitePresenter>implements saveUpdataCampsiteContract.View {


    @BindView(R.id.c_click_name)
    LinearLayout cClickName;
    @BindView(R.id.c_description)
    EditText cDescription;
    @BindView(R.id.c_phone)
    EditText cPhone;
    @BindView(R.id.c_phone_name)
    EditText cPhoneName;
    @BindView(R.id.open_season_1)
    CheckBox openSeason1;
    @BindView(R.id.open_season_2)
    CheckBox openSeason2;
    @BindView(R.id.open_season_3)
    CheckBox openSeason3;
    @BindView(R.id.open_season_4)
    CheckBox openSeason4;
    @BindView(R.id.w_ll_style)
    LinearLayout wLlStyle;
    @BindView(R.id.activity_updata_campsite)
    RelativeLayout activityUpdataCampsite;
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.campsite_scrollview)
    ScrollView campsiteScrollview;
    @BindView(R.id.w_tv_style)
    TextView wTvStyle;
    @BindView(R.id.c_tv_campsite_data)
    TextView cTvCampsiteData;
    @BindView(R.id.w_tv_address_name_hint)
    TextView wTvAddressNameHint;
    @BindView(R.id.w_click_address)
    LinearLayout wClickAddress;
    @BindView(R.id.w_tv_address)
    TextView wTvAddress;
    @BindView(R.id.video_url)
    EditText videoUrl;
    @BindView(R.id.w_tv_start)
    TextView wTvStart;
    @BindView(R.id.w_tv_close)
    TextView wTvClose;
    @BindView(R.id.w_tv_k_code)
    TextView wTvKCode;
    @BindView(R.id.w_tv_k_code_ll)
    LinearLayout wTvKCodeLl;
    @BindView(R.id.tent_num)
    EditText tentNum;
    @BindView(R.id.tent_price)
    EditText tentPrice;
    @BindView(R.id.rv_parking_num)
    EditText rvParkingNum;
    @BindView(R.id.rv_parking_price)
    EditText rvParkingPrice;
    @BindView(R.id.trailer_parking_num)
    EditText trailerParkingNum;
    @BindView(R.id.trailer_parking_price)
    EditText trailerParkingPrice;
    @BindView(R.id.iv_location_icon)
    ImageView ivLocationIcon;
    @BindView(R.id.gv_basic_icon)
    SwipeRecyclerView gvBasicIcon;
    @BindView(R.id.gv_entertainment_icon)
    SwipeRecyclerView gvEntertainmentIcon;

    /**
     * Loading overlay shared by the photo upload, the range check and the save;
     * LoadingStatus.Up_Loading shows it and LoadingStatus.Up_Ok hides it.
     */
    @BindView(R.id.a_loading_load_dialog_tv)
    LinearLayout aLoadingLoadDialogTv;
    @BindView(R.id.a_loading_load_dialog_tv_pb)
    ProgressBar aLoadingLoadDialogTvPb;
    @BindView(R.id.a_loading_load_dialog_tv_tv)
    TextView aLoadingLoadDialogTvTv;
    /**
     * Photo grid backed by gridImageAdapter; it is also the RecyclerView that mItemTouchHelper
     * drags in.
     */
    @BindView(R.id.gv_type_icon)
    SwipeRecyclerView gvTypeIcon;
    /**
     * Drop zone for dragging a photo out: mDragListener fades it in and out, and onChildDraw uses
     * its top edge as the delete threshold.
     */
    @BindView(R.id.tv_delete_text)
    TextView tvDeleteText;




    private int hourOfDay; //设置的小时
    private int minute; //设置的分钟
    private int year,monthOfYear,dayOfMonth;
    TimePickerDialog timePickerDialog;
    /**
     * Rebuilt by isSeason on every publish attempt, holding the text of each ticked season box in
     * box order.
     */
    String[] openSeasonArr;


    /**
     * Single-request guard shared by initHttp_getData and initHttp: whichever runs first clears
     * it, and the other returns early until a findIconByLabel or saveCamp callback sets it back to
     * true.
     */
    private boolean isAddLast=true;
    /**
     * Sent unchanged as the validity flag of every save; no code here changes it.
     */
    private String is_vaild="0";
    /**
     * Raw name typed in the name dialog, used only to prefill that dialog; the value that is sent
     * is the composed text in cTvCampsiteData.
     */
    String CampsiteName;//营地名称
    /**
     * Site id of the campsite being edited; it stays null in upload mode, and saveCampSuccess uses
     * that null to tell a new publish from an edit.
     */
    private Integer WoWoid;
    /**
     * Filled by isOk with the ids of the selected basic facilities followed by the selected
     * entertainment ones, then sent by UpData.
     */
    private Integer[] ServiceIds;//营地服务设施




    /**
     * Form mode read from extra "t": 0 publishes a new campsite, 1 edits the VOSite in the "bean"
     * extra.
     */
    private Integer type=0;
    private static final int saveUpdataCampsiteActivity_REDUCE = 0;//定位成功
    private static final int saveUpdataCampsiteActivity_REDUCE_No = 12;//定位失败
    private static final String TAG = "PictureSelectorTag";//测试标志
    public static int saveUpdataCampsite_request =  101;
    public static final int ALBUM_CHOOSE_REQUEST_CODE = 0;//图片选择
    /**
     * Created on the thread that builds the activity, so the location callbacks hand their results
     * to the UI here by message code instead of touching views themselves.
     */
    private Handler myHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // The address comes from the PositioningSelectUtils that getLoc stored just before
                // sending this message.
                case saveUpdataCampsiteActivity_REDUCE:
                    wTvAddress.setText(positioningSelectUtils.getAddress());
                    // The range check runs only for a real address and only on the first
                    // successful fix; isOne stops later fixes from repeating it.
                    if (!wTvAddress.getText().toString().equals("定位失败")) {
                        if (isOne){isOne=false;isCoordUsable();}
                    }
                    break;
                case saveUpdataCampsiteActivity_REDUCE_No:
                    wTvAddress.setText("定位失败");
                    break;
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Lets the listener classes that are inner and anonymous reach the activity as a Context.
     */
    public Context getContext() {
        return this;
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_updata_campsite;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public saveUpdataCampsitePresenter loadPresenter() {
        return new saveUpdataCampsitePresenter();
    }

    @Override
    public void initListener() {

    }



    private boolean isOne2=true;
    @Override
    public void initView() {
        // Makes initView run its body once per instance even if it is called again.
        if (isOne2){isOne2=false;}else{return;}
        add.setVisibility(View.VISIBLE);
        add.setText("发布");
        // 获取当前时间
        final Calendar ca = Calendar.getInstance();
        year = ca.get(Calendar.YEAR);
        monthOfYear = 	ca.get(Calendar.MONTH);
        dayOfMonth = ca.get(Calendar.DAY_OF_MONTH);
        hourOfDay = ca.get(Calendar.HOUR_OF_DAY);
        minute = ca.get(Calendar.MINUTE);
        // Throws if the activity was started with no extras, because b is dereferenced at once.
        Bundle b = getIntent().getExtras();
        type = b.getInt("t");
        switch (type){
            case 0:
                // Upload mode has no coordinate yet, so it asks for location permission and a fix;
                // israngeVerify stays false until the range check passes.
                title.setText("营地上传");
                //发布
                initLoc();

            break;
            case 1:
                title.setText("营地编辑");
                // Edit mode copies the site's fields into the form and keeps the bean, because
                // setBasicIcon and setEntertainmentIcon later read its icon list.
                VOSite bean = (VOSite) b.getSerializable("bean");
                this.bean=bean;
                WoWoid=bean.getSiteId();
                initD01();
                initD02();
                if (bean.getSubSite().getImageList()!=null){
                    for (int i =0; i < bean.getSubSite().getImageList().size(); i++) {
                        // Each existing server photo becomes a LocalMedia already marked
                        // compressed, with its URL as the compress path, and gets an id of -10000
                        // minus its index: the first photo gets -10000 and the third -10002.
                        LocalMedia media=LocalMedia.create();
                        media.setId(-10000-i);
                        media.setCompressed(true);
                        media.setCompressPath(bean.getSubSite().getImageList().get(i));
                        mData.add(media);
                    }
                }
                wTvAddress.setText(bean.getSubSite().getAddress());
                // The stored coordinate counts as already verified, so an edit can be published
                // without moving the pin.
                positioningSelectUtils=new PositioningSelectUtils();
                positioningSelectUtils.setLocation(bean);
                israngeVerify=true;
            break;
        }

        // Four columns, matching the span count of the spacing decoration below.
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        gvTypeIcon.setLayoutManager(gridLayoutManager);
        // Turning off change animations stops the thumbnail flashing when clearView calls
        // notifyItemChanged after a drag.
        RecyclerView.ItemAnimator itemAnimator = gvTypeIcon.getItemAnimator();
        if (itemAnimator != null) {
            SimpleItemAnimator itemAnimatorEX = (SimpleItemAnimator) itemAnimator;
            itemAnimatorEX.setSupportsChangeAnimations(false);
        }
        gvTypeIcon.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(this, 8.0F), false));
        // The adapter holds mData as its list; every later change goes through
        // gridImageAdapter.getData().
        gridImageAdapter = new GridImageAdapter( getContext(), mData);
        // The cap is maxSelectNum plus maxSelectVideoNum, that is 30 + 0 = 30 items.
        gridImageAdapter.setSelectMax(maxSelectNum + maxSelectVideoNum);
        gvTypeIcon.setAdapter(gridImageAdapter);
        // 设置选择样式
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        // One style object is configured here and shared by the picker and the preview opened
        // below.
        new PictureStyleUtils().setSelectorStyleWx(selectorStyle, getContext());


        gridImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void openPicture() {
                // Opens the picker with the current grid items preselected, so its result is the
                // full new selection and analyticalSelectResults replaces the grid contents with
                // it.
                PictureSelector.create(saveUpdataCampsiteActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectorUIStyle(selectorStyle)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCompressEngine(getCompressFileEngine())
                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                        .setPermissionDescriptionListener(getPermissionDescriptionListener())
                        .setPermissionDeniedListener(getPermissionDeniedListener())
                        .setMaxSelectNum(maxSelectNum)
                        .setSelectedData(gridImageAdapter.getData())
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

            // Previews the tapped photo with a zoom from gvTypeIcon. The custom preview fragment
            // is injected, and deletes made there go through MyExternalPreviewEventListener.
            @Override
            public void onItemClick(View v, int position) {

                    // 预览图片
                PictureSelector.create(saveUpdataCampsiteActivity.this)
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
                                    // Only view type 2 gets the custom preview layout; for any
                                    // other type the listener returns 0.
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
                            .startActivityPreview(position, true, gridImageAdapter.getData());
            }

        });
        // A long press starts a drag only for items whose view type is not 1; type 1 is never
        // dragged.
        gridImageAdapter.setItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v) {
                //如果item不是最后一个，则执行拖拽
                if (holder.getItemViewType() != 1) {
                    mItemTouchHelper.startDrag(holder);
                }
            }
        });
        // Attaching is what makes ItemTouchHelper receive touch events from the grid; the
        // long-press handler above calls startDrag on this same helper.
        mItemTouchHelper.attachToRecyclerView(gvTypeIcon);

    }

    /**
     * Handles events raised inside the full-screen preview so that the grid stays in step with it.
     */
    public class MyExternalPreviewEventListener implements OnExternalPreviewEventListener {

        @Override
        public void onPreviewDelete(int position) {
            // Removes the item from the adapter's data, then notifies the grid of that single
            // position.
            gridImageAdapter.remove(position);
            gridImageAdapter.notifyItemRemoved(position);
        }

        /**
         * Returning false leaves long-press download handling to the library.
         */
        @Override
        public boolean onLongPressDownload(Context context, LocalMedia media) {
            return false;
        }
    }

    /**
     * A new compress engine is built for each picker launch; it is passed as the picker's compress
     * engine.
     */
    private ImageFileCompressEngine getCompressFileEngine() {
        return new ImageFileCompressEngine();
    }
    /**
     * Receives drag events from the ItemTouchHelper callback and updates only the drop-zone label,
     * icon and opacity.
     */
    private final DragListener mDragListener = new DragListener() {
        @Override
        public void deleteState(boolean isDelete) {
            if (isDelete) {
                // onChildDraw calls this on every drag frame, so text and icon are reset only when
                // they actually differ from the wanted state.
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
                // The 120 ms fade runs only from fully hidden to shown, or from fully shown to
                // hidden, so repeated calls during one drag do not restart it.
                if (tvDeleteText.getAlpha() == 0) {
                    ObjectAnimator alpha = ObjectAnimator.ofFloat(tvDeleteText, "alpha", 0f, 1f);
                    alpha.setInterpolator(new LinearInterpolator());
                    alpha.setDuration(120L);
                    alpha.start();
                }
            } else {
                if (tvDeleteText.getAlpha() == 1) {
                    ObjectAnimator alpha = ObjectAnimator.ofFloat(tvDeleteText, "alpha", 1f, 0f);
                    alpha.setInterpolator(new LinearInterpolator());
                    alpha.setDuration(120L);
                    alpha.start();
                }
            }
        }
    };
    /**
     * Set by getAnimationDuration and cleared by resetState; onChildDraw deletes the item only
     * while it is set and the item sits over the drop zone.
     */
    private boolean  isHasLiftDelete;
    /**
     * Lets only the first successful location fix start the range check.
     */
    private boolean  isOne=true;
    /**
     * Drag handling for the photo grid: items move with reordering, can be dropped on tvDeleteText
     * to delete them, and are never swiped.
     */
    private final ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        // Besides returning drag in all four directions and no swipe, this dims any item whose
        // view type is not 1 to 70% opacity; clearView restores full opacity.
        @Override//获取滑动方向
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
             if (viewHolder.getItemViewType() != 1) {
                 //只有非相机item才会产生动画
                 viewHolder.itemView.setAlpha(0.7f);
             }
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT, 0);
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        }

        // The adapter's list is reordered by swapping neighbours one step at a time, which keeps
        // the order of the items in between. For example, moving from 1 to 3 in [A,B,C,D] swaps
        // (1,2) and then (2,3), giving [A,C,D,B].
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
            //不是同一个类型就不能移动
            try {
                int fromPosition = source.getAbsoluteAdapterPosition();
                int toPosition = target.getAbsoluteAdapterPosition();
                // Dropping over a view type 1 item changes nothing, so nothing can pass that item.
                if (target.getItemViewType() != 1) {
                    if (fromPosition < toPosition) {
                        for (int i = fromPosition; i < toPosition; i++) {
                            Collections.swap(gridImageAdapter.getData(), i, i + 1);
                        }
                    } else {
                        for (int i = fromPosition; i > toPosition; i--) {
                            Collections.swap(gridImageAdapter.getData(), i, i - 1);
                        }
                    }
                    gridImageAdapter.notifyItemMoved(fromPosition, toPosition);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returns true even when the target was type 1 or an exception was caught.
            return true;
        }

        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            // A null holder, which ItemTouchHelper passes when a drag ends, is treated as type 1.
            // Neither the drag listener nor the base class is then called for it; clearView does
            // the cleanup.
            int itemViewType = viewHolder != null ? viewHolder.getItemViewType() : 1;
            if (itemViewType != 1) {
                if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
                    mDragListener.dragState(true);
                }
                super.onSelectedChanged(viewHolder, actionState);
            }
        }

        // Runs when a drag ends: restores opacity, shrinks an enlarged item back from 1.1 to 1.0
        // if needed, rebinds the item and resets the drop-zone state.
        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            if (viewHolder.getItemViewType() != 1) {
                viewHolder.itemView.setAlpha(1f);
                // needScaleBig and needScaleSmall alternate, so each drag grows the item once in
                // onChildDraw and shrinks it once here; the end of each animation re-arms the
                // other flag.
                if (needScaleSmall) {
                    needScaleSmall = false;
                    AnimatorSet animatorSet = new AnimatorSet();
                    ObjectAnimator scaleX = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1.1f, 1.0f);
                    ObjectAnimator scaleY = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1.1f, 1.0f);
                    animatorSet.playTogether(scaleX, scaleY);
                    animatorSet.setInterpolator(new LinearInterpolator());
                    animatorSet.setDuration(50L);
                    animatorSet.start();
                    animatorSet.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            needScaleBig = true;
                        }
                    });
                }
                super.clearView(recyclerView, viewHolder);
                gridImageAdapter.notifyItemChanged(viewHolder.getAbsoluteAdapterPosition());
                resetState();
            }
        }

        // Called on every drag frame: enlarges the item once, decides whether it is over the drop
        // zone, and performs the delete when the finger has lifted there.
        @Override
        public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            if (viewHolder.getItemViewType() != 1) {
                if (needScaleBig) {
                    needScaleBig = false;
                    AnimatorSet animatorSet = new AnimatorSet();
                    ObjectAnimator scaleX = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1.0f, 1.1f);
                    ObjectAnimator scaleY = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1.0f, 1.1f);
                    animatorSet.playTogether(scaleX, scaleY);
                    animatorSet.setDuration(50L);
                    animatorSet.setInterpolator(new LinearInterpolator());
                    animatorSet.start();
                    animatorSet.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            needScaleSmall = true;
                        }
                    });
                }
                // 拖动监听
                float maxUploadY = tvDeleteText.getTop() - (viewHolder.itemView.getBottom()) - recyclerView.getTop() - title.getBottom();
                // The threshold is the downward offset at which the item's bottom reaches the drop
                // zone, with the grid's and title's positions taken into account. For example,
                // tvDeleteText top 1800, item bottom 300, grid top 600 and title bottom 150 give
                // 1800 − 300 − 600 − 150 = 750, so a drag of 750 px or more downward is over the
                // zone.
                if (dY >=maxUploadY) {
                    mDragListener.deleteState(true);
                    // The item is hidden and deleted only after the drop, marked by
                    // isHasLiftDelete; while the finger is still down the label only switches to
                    // its let-go text.
                    if (isHasLiftDelete){
                        viewHolder.itemView.setVisibility(View.INVISIBLE);
                        gridImageAdapter.delete(viewHolder.getAbsoluteAdapterPosition());
                        resetState();
                        return;
                    }
                } else {
                    // An item still hidden from a delete means the drag is over, so the drop zone
                    // fades out.
                    if (View.INVISIBLE == viewHolder.itemView.getVisibility()) {
                        mDragListener.dragState(false);
                    }
                    mDragListener.deleteState(false);
                }
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        }

        // ItemTouchHelper asks for this duration when it starts the settle animation after the
        // finger lifts. That is used to flag the release, so the next onChildDraw over the drop
        // zone deletes the item.
        @Override
        public long getAnimationDuration(@NonNull RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
            isHasLiftDelete = true;
            return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
        }
    });
    /**
     * Returns the drop zone to its idle state and clears the release flag, so the next drag starts
     * without a pending delete.
     */
    private void resetState() {
        isHasLiftDelete = false;
        mDragListener.deleteState(false);
        mDragListener.dragState(false);
    }


    /**
     * Used both as the picker's selection limit and, through setSelectMax, as the adapter's cap.
     */
    private int maxSelectNum = 30;//图片最大张数
    private int maxSelectVideoNum = 0; // 视频最大数
    /**
     * Starts empty in upload mode and holds the existing server photos in edit mode; it becomes
     * the grid adapter's data list.
     */
    private final List<LocalMedia> mData = new ArrayList<>();
    private GridImageAdapter gridImageAdapter;
    /**
     * Drag scale flags, alternated by onChildDraw and clearView.
     */
    private boolean needScaleBig = true;
    private boolean needScaleSmall = false;



    /**
     * Static, so its value is shared by every instance of this activity; getLoc ignores a location
     * fix while it is true, and amendCoord and the address-search result both set it to false.
     */
    private static boolean isUploc =false;
    /**
     * Asks LocationUtils for location permission; on success it starts a fix, and on failure the
     * address line shows the failure text through myHandler.
     */
    private void initLoc() {
        LocationUtils.getInstance().getPersimmions(null, this,null,new LocationUtils.InfoHintPermissions() {
            @Override
            public void success() {
                getLoc();
            }
            @Override
            public void fail(String NameStr) {
                Message message = new Message();
                message.what =saveUpdataCampsiteActivity_REDUCE_No;
                myHandler.sendMessage(message);
                ToastUtil.setToastContextShort("手机定位获取失败", saveUpdataCampsiteActivity.this);
            }

        });
    }

    /**
     * Starts one location request; a successful fix replaces positioningSelectUtils and stops the
     * location service, so only one fix is taken.
     */
    private void getLoc() {
        LocationUtils.getInstance().start(WoxingApplication.getContext(), false, new LocationUtils.InfoHint() {
            @Override
            public void success(BDLocation ALocation) {
                // Skipping here leaves both the coordinate and the address line unchanged.
                if (isUploc){return;}
                positioningSelectUtils=new PositioningSelectUtils();
                positioningSelectUtils.setLocation(ALocation);
                Message message = new Message();
                message.what = saveUpdataCampsiteActivity_REDUCE;
                myHandler.sendMessage(message);
                LocationUtils.getInstance().stop();
            }

            @Override
            public void fail(String NameStr) {
                Message message = new Message();
                message.what =saveUpdataCampsiteActivity_REDUCE_No;
                myHandler.sendMessage(message);
                ToastUtil.setToastContextShort("手机定位获取失败", WoxingApplication.getContext());
            }
        });
    }
    /**
     * Full icon list from findIconByLabel, then its first four items (basic, sean1) and the
     * remainder (entertainment, sean2); all stay null until a non-empty list arrives.
     */
    private List<SaveUpMaintenanceBean_v3> sean;
    private List<SaveUpMaintenanceBean_v3> sean1;
    private List<SaveUpMaintenanceBean_v3> sean2;


    /**
     * Current coordinate and address. It is null until a fix, the edit bean, the address search or
     * amendCoord provides one, and isOk rejects the form while it is null.
     */
    private PositioningSelectUtils positioningSelectUtils;//坐标
    public VOSite bean;
    /**
     * In edit mode, first marks as selected each entertainment icon whose id appears in the site's
     * icon list, by comparing every stored id with every item.
     */
    private void setEntertainmentIcon() {
        if (type==1){
            try {
                if (bean.getSubSite().getIconList()!=null){
                    Integer[] icon_id=bean.getSubSite().getIconList();
                    for (int i = 0; i <icon_id.length ; i++) {
                        for (int j = 0; j <sean2.size(); j++) {
                            if (icon_id[i]==sean2.get(j).getId()){
                                sean2.get(j).setIsSelected(true);
                            }
                        }
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        // findIconByLabelSuccess sets the adapter to null, so new icon data gets a new adapter
        // here; otherwise the grid is only refreshed.
        if (mAdapter2==null){
            mAdapter2 = new SaveUpMaintenanceAdapter(this,sean2,true, new SaveUpMaintenanceAdapter.InfoHint() {
                @Override
                public void setOnClickListener(int AK,String AStr) {
                }

            });
            // The five-column layout manager is set once per grid, even when the adapter is
            // rebuilt later.
            if (isOneinitData2){
                isOneinitData2=false;
                gvEntertainmentIcon.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));
            }
            gvEntertainmentIcon.setAdapter(mAdapter2);
            gvEntertainmentIcon.setFocusable(false);
        }else {
            mAdapter2.notifyDataSetChanged();
        }
    }
    private SaveUpMaintenanceAdapter mAdapter2;
    private SaveUpMaintenanceAdapter mAdapter1;
    private boolean isOneinitData1 = true;
    private boolean isOneinitData2 = true;
    /**
     * Same steps as setEntertainmentIcon, applied to the four basic icons and gvBasicIcon.
     */
    private void setBasicIcon() {
        if (type==1){
            try {
                if (bean.getSubSite().getIconList()!=null){
                    Integer[] icon_id=bean.getSubSite().getIconList();
                    for (int i = 0; i <icon_id.length ; i++) {
                        for (int j = 0; j <sean1.size(); j++) {
                            if (icon_id[i]==sean1.get(j).getId()){
                                sean1.get(j).setIsSelected(true);
                            }
                        }
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        if (mAdapter1==null){
            mAdapter1 = new SaveUpMaintenanceAdapter(this,sean1,true, new SaveUpMaintenanceAdapter.InfoHint() {
                @Override
                public void setOnClickListener(int AK,String AStr) {
                }

            });
            if (isOneinitData1){
                isOneinitData1=false;
                gvBasicIcon.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));
            }
            gvBasicIcon.setAdapter(mAdapter1);
            gvBasicIcon.setFocusable(false);
        }else {
            mAdapter1.notifyDataSetChanged();
        }
    }

    /**
     * Routes clicks on the name, time, address, style, publish and back controls, all bound
     * through ButterKnife.
     */
    @Override
    @OnClick({R.id.add, R.id.out,R.id.w_ll_style,R.id.w_click_address,R.id.w_tv_start,R.id.w_tv_close,R.id.c_click_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.c_click_name:
                DialogUtil.DialogRadio_Input_Box(saveUpdataCampsiteActivity.this, "输入营地名", CampsiteName,new DialogUtil.AlertDialogListenerString() {
                    @Override
                    public void positiveButtonClick(DialogInterface dialog, String string) {
                        // An empty name is ignored, so the old name stays on screen.
                        if (TextUtils.isEmpty(string)){return;}
                        CampsiteName=string;
                        String str=string;
                        if (positioningSelectUtils!=null){
                            // The city of the current coordinate goes before the typed name when a
                            // coordinate exists. For example, city "C" and name "N" show
                            // 窝友之家（CN站）, and that whole text is later sent as the name.
                            str=positioningSelectUtils.getCity()+string;
                        }
                        cTvCampsiteData.setText("窝友之家（"+str+"站）");
                    }

                    @Override
                    public void negativeButtonClick(DialogInterface dialog, String string) {

                    }
                });
                break;
            case R.id.w_tv_close:
                // Both time pickers open at the hour and minute taken when initView ran and use
                // 24-hour mode; isOk later splits the chosen text on ':' into hour and minute.
                timePickerDialog =new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDays, int minutes) {
                        wTvClose.setText(SiteTimeUtils.getTimeHHmm(hourOfDays,minutes));
                    }
                }, hourOfDay, minute, true);//是否是24小时显示
                timePickerDialog.show();
                break;
            case R.id.w_tv_start:

                timePickerDialog =new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDays, int minutes) {
                        wTvStart.setText(SiteTimeUtils.getTimeHHmm(hourOfDays,minutes));
                    }
                }, hourOfDay, minute, true);//是否是24小时显示
                timePickerDialog.show();
                break;
            case R.id.w_click_address:
                amendCoord();
                break;
            // The chosen style text is stored only in wTvStyle, which UpData sends.
            case R.id.w_ll_style:
                //单选
                DialogUtil.DialogRadio_Box(saveUpdataCampsiteActivity.this,getResources().getStringArray(R.array.wowo1type),"风格选择", new DialogUtil.AlertDialogListener() {
                    @Override
                    public void positiveButtonClick(DialogInterface dialog, int which) {
                        String valueStr = getResources().getStringArray(R.array.wowo1type)[which];
                        wTvStyle.setText(valueStr);
                    }
                    @Override
                    public void negativeButtonClick(DialogInterface dialog, int which) {
                    }
                });
                break;
            // Hides the keyboard before validating, so the keyboard does not cover the toast.
            case R.id.add:
                KeypadTools.hideKeyBord(this);
                //保存数据
                isOk();
                break;
            case R.id.out:
                onBackPressed();
                break;
        }
    }

    /**
     * Opens the address search with the current coordinate, created empty if none exists yet, the
     * self-drive campsite type code, and the site id, which is null for a new campsite; the result
     * returns in onActivityResult.
     */
    private void amendCoord() {
        if (positioningSelectUtils==null){
            positioningSelectUtils=new PositioningSelectUtils();
        }
        isUploc = false;
        SearchAddressActivity.startSearchAddressActivity(this, 1,SiteType.自驾营地.getCode(), bean ==null?null: bean.getSiteId(),positioningSelectUtils);
    }

    /**
     * Builds openSeasonArr in two passes: the first counts the ticked boxes to size the array, the
     * second copies their labels in argument order. For example, spring and autumn ticked give a
     * two-element array holding the texts of boxes 1 and 3.
     */
    public void isSeason(CheckBox... checkBoxs) {
        int checked =0;
        for (int i = 0; i < checkBoxs.length; i++) {
            if (checkBoxs[i].isChecked()){
                checked++;
            }
        }
        openSeasonArr=new String[checked];
        int a=0;
        for (int i = 0; i < checkBoxs.length; i++) {
            if (checkBoxs[i].isChecked()){
                openSeasonArr[a]=checkBoxs[i].getText().toString();
                a++;
            }
        }
    }

    /**
     * Checks each field in turn and shows a toast on the first failure. Only when all checks pass
     * does it build ServiceIds and start the upload with OkStart.
     */
    public void isOk() {
        // Counts UTF-16 characters, so 50 Chinese characters meet the minimum.
        if (cDescription.getText().toString().length()<50){
            ToastUtil.setToastContextShort("描述不能小于50字!",saveUpdataCampsiteActivity.this);
            return;
        }
        // Counts every item in the grid, both existing server photos and newly picked ones.
        if (gridImageAdapter.getData().size()<5){
            ToastUtil.setToastContextShort("请至少选择5张图片!",saveUpdataCampsiteActivity.this);
            return;
        }
        if (cTvCampsiteData.getText().toString().length()<=0){
            ToastUtil.setToastContextShort("请填写名称",saveUpdataCampsiteActivity.this);
            return;
        }
        if (wTvStyle.getText().toString().length()<=0){
            ToastUtil.setToastContextShort("请选择风格",saveUpdataCampsiteActivity.this);
            return;
        }
        // Both coordinate checks show the same message: the first covers having no coordinate at
        // all, the second a coordinate whose range check has not passed.
        if (positioningSelectUtils==null){
            ToastUtil.setToastContextShort("请选择你的坐标!",saveUpdataCampsiteActivity.this);
            return;
        }
        if (!israngeVerify){
            ToastUtil.setToastContextShort("请选择你的坐标!",saveUpdataCampsiteActivity.this);
            return;
        }
        // isSeason always creates a new array, so the length check below is the one that rejects a
        // form with no season ticked.
        isSeason(openSeason1,openSeason2,openSeason3,openSeason4);
        if (openSeasonArr==null){
            ToastUtil.setToastContextShort("请选择开放季节!",saveUpdataCampsiteActivity.this);
            return;
        }
        if (openSeasonArr.length==0){
            ToastUtil.setToastContextShort("请选择开放季节!",saveUpdataCampsiteActivity.this);
            return;
        }

        String wTvStart1=wTvStart.getText().toString();
        String setClose=wTvClose.getText().toString();
        String[] wTvStartStr1=wTvStart1.split(":");
        String[] setClose1=setClose.split(":");
        // Compares opening and closing times hour first, then minute when the hours match. For
        // example, 08:30 against 08:15 is rejected, while equal times pass; text that does not
        // split into two numbers throws here.
        if (Integer.valueOf(wTvStartStr1[0])>Integer.valueOf(setClose1[0])){
            ToastUtil.setToastContextShort("开放时间不能大于结束时间!",saveUpdataCampsiteActivity.this);
            return;
        }else if (Integer.valueOf(wTvStartStr1[0]).equals(Integer.valueOf(setClose1[0]))){
            if (Integer.valueOf(wTvStartStr1[1])>Integer.valueOf(setClose1[1])){
                ToastUtil.setToastContextShort("开放时间不能大于结束时间!",saveUpdataCampsiteActivity.this);
                return;
            }
        }

        if (cPhone.getText().toString().length()==0){
            ToastUtil.setToastContextShort("请填写联系电话!",saveUpdataCampsiteActivity.this);
            return;
        }
        if (cPhoneName.getText().toString().length()==0){
            ToastUtil.setToastContextShort("请填写联系人!",saveUpdataCampsiteActivity.this);
            return;
        }
        //基础设施
        int a=0;
        // sean1 and sean2 are set only after findIconByLabelSuccess. If the icon request failed or
        // returned an empty list, the form is rejected here.
        if (sean1==null||sean2==null){
            ToastUtil.setToastContextShort("请至少选择3项基础设施!",saveUpdataCampsiteActivity.this);
            return;
        }
        for (int i = 0; i <sean1.size() ; i++) {
            if (sean1.get(i).getIsSelected()){a++;}
        }
        // At least three of the basic icons must be selected.
        if (a<3){
            ToastUtil.setToastContextShort("请至少选择3项基础设施!",saveUpdataCampsiteActivity.this);
            return;
        }
        int b=0;
        for (int i = 0; i <sean2.size() ; i++) {
            if (sean2.get(i).getIsSelected()){b++;}
        }
        if (b<5){
            ToastUtil.setToastContextShort("请至少选择5项娱乐设施!",saveUpdataCampsiteActivity.this);
            return;
        }
        // The array is sized a + b from the counts above and filled basic ids first, then
        // entertainment ids. For example, 3 basic and 5 entertainment give 8 ids, with
        // entertainment starting at index 3.
        ServiceIds = null;
        ServiceIds=new Integer[a+b];
        int c=0;
        for (int i = 0; i <sean1.size() ; i++) {
            if (sean1.get(i).getIsSelected()){
                ServiceIds[c]=sean1.get(i).getId();
                c++;
            }
        }
        for (int i = 0; i <sean2.size() ; i++) {
            if (sean2.get(i).getIsSelected()){
                ServiceIds[c]=sean2.get(i).getId();
                c++;
            }
        }


        //开始执行
        OkStart();

    }
    /**
     * 发布修改
     */
    private void UpData(){
        // Empty count and price fields are sent as "0" through getRm. Prices go through
        // PayUtils.getAmountInt_points before sending, while initD02 shows stored prices through
        // PayUtils.getAmountInt. The image argument is built by PictureSelectorUtils from the grid
        // data together with the upload results in imageList.
        mPresenter.saveCamp(
                WoWoid,    //营地id
                cTvCampsiteData.getText().toString(),      //名称
                cDescription.getText().toString(), //描述
                positioningSelectUtils,              //位置
                wTvStyle.getText().toString(),   //风格
                cPhoneName.getText().toString(),       //联系人
                cPhone.getText().toString(),         //联系电话
                videoUrl.getText().toString(),//视频地址
                getRm(rvParkingNum),   //房车车位数
                PayUtils.getAmountInt_points(getRm(rvParkingPrice))+"",   //房车车位单价
                getRm(trailerParkingNum),  //拖车车位数
                PayUtils.getAmountInt_points(getRm(trailerParkingPrice))+"",  //拖车车位单价
                getRm(tentNum),     //帐篷车位数
                PayUtils.getAmountInt_points(getRm(tentPrice))+"",     //帐篷车位单价
                openSeasonArr,                            //开放季节 春夏秋冬  必填
                wTvStart.getText().toString(),       //开放时间
                wTvClose.getText().toString(),       //关闭时间
                is_vaild,                             //是否有效
                ServiceIds,             //服务设施Id
                PictureSelectorUtils.fetchImages(gridImageAdapter.getData(),imageList));//图片或者视频

    }
    /**
     * Turns an empty field into "0" so that count and price fields always send a value.
     */
    private String getRm(EditText titleText) {
        String str=titleText.getText().toString();
        if (TextUtils.isEmpty(str)){
            str="0";
        }
        return str;
    }

    /**
     * Rebuilds the upload list from the grid, then makes sure only one polling loop runs: a run
     * already queued on handlerList is removed before a new one is posted.
     */
    public void OkStart() {
        imageList=PictureSelectorUtils.CreateImageUploadData(imageList,gridImageAdapter);
        if (handlerList.hasMessages(0)){handlerList.removeCallbacks(countdownRunnable);}
        handlerList.post(countdownRunnable);
    }

    /**
     * The upload polling loop runs on this handler; FileFail and onDestroy remove it.
     */
    private Handler handlerList = new Handler();
    /**
     * Each run reads the status codes in imageList: 0 and -1 are not started, 1 and 2 are in
     * progress, 3 is done.
     */
    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            LoadingStatus.Up_Loading(aLoadingLoadDialogTv);
            int filenum=0;
            for (int i = 0; i <imageList.size() ; i++) {
                //是否在上传中
                if (imageList.get(i).getFileType()==1||imageList.get(i).getFileType()==2){
                    filenum=1;
                }
            }
            if (filenum!=0){
                handlerList.postDelayed(this, 500); // 每隔0.5秒执行一次
                return;
            }
            filenum=0;
            for (int i = 0; i <imageList.size() ; i++) {
                // Any file that is not started is marked 2 before its upload is requested, so the
                // next run waits for it and does not request it again.
                if (imageList.get(i).getFileType()==0||imageList.get(i).getFileType()==-1){
                    //没有开始
                    File file=new File(imageList.get(i).getUrl());
                    imageList.get(i).setFileType(2);
                    mPresenter.create(file,imageList.get(i).getIds());
                }
                if (imageList.get(i).getFileType()==3){
                    filenum++;
                }

            }
            // Shows the done count against the total; for example, 3 of 5 uploaded shows
            // "图片上传:3/5".
            aLoadingLoadDialogTvTv.setVisibility(View.VISIBLE);
            aLoadingLoadDialogTvTv.setText("图片上传:"+filenum+"/"+imageList.size());
            L.e("上传完成数:"+filenum+"/"+imageList.size());
            // A failed upload stops this loop through FileFail. onDestroy also removes it.
            if (filenum<imageList.size()){
                // The first run after requesting uploads sees status 2 and falls back to the 500
                // ms wait, so this 100 ms repeat mostly applies when nothing was pending.
                handlerList.postDelayed(this, 100); // 每隔0.1秒执行一次
            }else {
                aLoadingLoadDialogTvTv.setVisibility(View.GONE);
                //传递
                initHttp();
                L.e("全部上传完成数:"+filenum+"/"+imageList.size());
            }
        }
    };
    /**
     * Upload status list; it is null until the first OkStart, and Fileoperation and FileFail
     * update it in place.
     */
    List<UpDataFileImgList> imageList=null;
    @Override
    public void  Fileoperation(long currentLength, long totalLength,String ids, String url) {
        // Progress of (-1, -1) means the upload finished: the entry with the same ids is marked
        // done, and a returned URL replaces the local path so the save sends the server address.
        if (currentLength==-1&&totalLength==-1){
            //成功
            for (UpDataFileImgList mData:imageList){
                        if (ids.equals(mData.getIds())){
                            mData.setFileType(3);
                            if (!TextUtils.isEmpty(url)){
                                mData.setUrl(url);
                                L.e(ids+"url======="+url);
                            }
                        }
            }
        }else {
            // Otherwise only a percentage is printed; for example, 512 of 2048 bytes prints 25%.
            int fileNumLoad=(int) ((currentLength*100)/totalLength);
            System.out.println("上传进度条="+fileNumLoad+"%");
        }
    }
    @Override
    public void FileSuccess(String success) {
        ToastUtil.setToastContextShort("图片上传成功"+success,saveUpdataCampsiteActivity.this);
    }
    /**
     * A failed upload stops the polling loop and resets every in-progress entry to -1. Finished
     * entries stay done, so the next publish uploads only the failed ones again.
     */
    @Override
    public void FileFail(String msg) {
        handlerList.removeCallbacks(countdownRunnable);
        for (UpDataFileImgList mData:imageList){
            if (mData.getFileType()==2){mData.setFileType(-1);}
        }
        LoadingStatus.Up_Ok(aLoadingLoadDialogTv,aLoadingLoadDialogTvTv);
        ToastUtil.setToastContextShort("图片上传失败",saveUpdataCampsiteActivity.this);
    }

    /**
     * Requests the campsite icon list once, under the shared isAddLast guard; the result comes
     * back in findIconByLabelSuccess or findIconByLabelFail.
     */
    private void initHttp_getData() {
        if (isAddLast){isAddLast=false;}else {return;}
        showLoading();
    mPresenter.findIconByLabel("camp");
    }




    /**
     * Edit mode only: shows the stored name and style, so validation passes without reopening
     * their dialogs.
     */
    public void initD01() {
        cTvCampsiteData.setText(bean.getSubSite().getName());
        wTvStyle.setText(bean.getSubSite().getStyle());
    }
    /**
     * Edit mode only: fills the counts, prices, seasons, hours, contact details, video URL and
     * description from the bean.
     */
    public void initD02() {
        rvParkingNum.setText(bean.getSubSite().getParkingSpaceNum()+"");//房车车位数
        rvParkingPrice.setText(PayUtils.getAmountInt(bean.getSubSite().getParkingSpacePrice())+"");//房车车位单价
        trailerParkingNum.setText(bean.getSubSite().getTrailerSpaceNum()+"");//拖车车位数
        trailerParkingPrice.setText(PayUtils.getAmountInt(bean.getSubSite().getTrailerSpacePrice())+"");//拖车车位单价
        tentNum.setText(bean.getSubSite().getTentSpaceNum()+"");//帐篷车位数
        tentPrice.setText(PayUtils.getAmountInt(bean.getSubSite().getTentSpacePrice())+"");//帐篷车位单价
        // Each stored season string ticks its box, with 春, 夏, 秋 and 冬 mapped to boxes 1 to 4; any
        // other string is ignored.
        String[] openSeasonList=bean.getSubSite().getOpeningSeasonList();
        for (int i = 0; i <openSeasonList.length ; i++) {
            System.out.println();
            switch (openSeasonList[i]){
                case "春":
                    openSeason1.setChecked(true);
                    break;
                case "夏":
                    openSeason2.setChecked(true);
                    break;
                case "秋":
                    openSeason3.setChecked(true);
                    break;
                case "冬":
                    openSeason4.setChecked(true);
                    break;
            }
        }

        wTvStart.setText(SiteTimeUtils.getTimeStringHHmm(bean.getSubSite().getOpeningHoursStart()));//开放时间
        wTvClose.setText(SiteTimeUtils.getTimeStringHHmm(bean.getSubSite().getOpeningHoursEnd()));//关闭时间
        cPhone.setText(bean.getSubSite().getPhone());//联系电话
        cPhoneName.setText(bean.getSubSite().getContactMan());//联系人
        videoUrl.setText(bean.getSubSite().getVoideUrl());//视频地址

        cDescription.setText(bean.getSubSite().getDescription());//描述
    }

    /**
     * Entered by the polling loop once every photo is done, under the shared isAddLast guard. It
     * marks the result as REFRESH before sending, so leaving after a failed save still reports
     * that result.
     */
    public void initHttp() {
        if (isAddLast){isAddLast=false;}else {return;}
        LoadingStatus.Up_Loading(aLoadingLoadDialogTv);
        setResult=WoxingApplication.REFRESH;
            UpData();

    }

    /**
     * Allows only one range check at a time; both range callbacks set it back to true.
     */
    private  boolean isAddLastrangeVerify = true;//是否可以提交

    /**
     * Sends the coordinate and the site id, which is null for a new campsite, to the presenter's
     * range check with 10 as the last argument.
     */
    private void isCoordUsable() {
        if (isAddLastrangeVerify){isAddLastrangeVerify=false;}else {return;}
        mPresenter.rangeVerify(positioningSelectUtils.getLongitude(),positioningSelectUtils.getLatitude(),WoWoid,10);

    }
    /**
     * Gates submission: true only after a range check returns an empty message, or from the start
     * in edit mode.
     */
    private boolean  israngeVerify=false;
    /**
     * A failed request leaves israngeVerify unchanged and only clears the guard and the loading
     * overlay.
     */
    @Override
    public void rangeVerifyFail(String failStr) {
        isAddLastrangeVerify=true;
        LoadingStatus.Up_Ok(aLoadingLoadDialogTv,aLoadingLoadDialogTvTv);
    }
    @Override
    public void rangeVerifySuccess(String msg) {
        isAddLastrangeVerify=true;
        // An empty message means the spot is free: the address label is coloured as valid. Any
        // message means the spot is taken: submission stays blocked and a dialog offers to pick a
        // new coordinate.
        if (TextUtils.isEmpty(msg)){
            israngeVerify=true;
            wTvAddressNameHint.setBackgroundColor(getResources().getColor(R.color.qjs));
        }else{
            israngeVerify=false;
            wTvAddressNameHint.setBackgroundColor(getResources().getColor(R.color.red));
            DialogUtil.getAlertDialog_Pay(saveUpdataCampsiteActivity.this, "此山头已被占领！请修正坐标。",new DialogUtil.AlertDialogListener() {
                @Override
                public void positiveButtonClick(DialogInterface dialog, int which) {
                    amendCoord();
                }

                @Override
                public void negativeButtonClick(DialogInterface dialog, int which) {

                }
            }) ;
        }

    }


    /**
     * Re-arms the save guard. A new campsite opens its page and an ad popup before closing; an
     * edit closes with the REFRESH result.
     */
    @Override
    public void saveCampSuccess(updataSiteBean msg) {
        isAddLast=true;
        hideLoading();
        // WoWoid is set only in edit mode, so null means this save created a new campsite.
        if (WoWoid==null){
            ToastUtil.setToastContextShort("发布成功", this);
            startSiteUtils.startSite(saveUpdataCampsiteActivity.this,msg.getType(),msg.getSiteId(),-1);
            adPopUpActivity.startadPopUpActivity(saveUpdataCampsiteActivity.this);
            //跳转营地页面
            outBackPressed();
        }else{
            ToastUtil.setToastContextShort("修改成功", this);
            setResult = WoxingApplication.REFRESH;
            outBackPressed();
        }

    }
    /**
     * Re-arms the save guard and hides the overlay, so the user can fix the form and publish
     * again; uploaded photos stay marked done.
     */
    @Override
    public void saveCampFail(String failStr) {
        isAddLast=true;
        LoadingStatus.Up_Ok(aLoadingLoadDialogTv,aLoadingLoadDialogTvTv);
        ToastUtil.setToastContextShort(failStr, this);
    }
    @Override
    public void showLoading() {


    }
    @Override
    public void hideLoading() {


    }
    /**
     * Result code reported by outBackPressed; it is RESULT_CANCELED until a save is started or
     * succeeds.
     */
    private int setResult=RESULT_CANCELED;
    /**
     * Splits the icons by position: the first four are basic, the rest entertainment. For example,
     * 12 icons give 4 basic and 8 entertainment. A null or empty list changes nothing, so sean
     * stays null and isOk keeps rejecting the form.
     */
    @Override
    public void findIconByLabelSuccess(List<SaveUpMaintenanceBean_v3> msg) {
        isAddLast=true;
        hideLoading();
        if (msg==null){return;}
        if (msg.size()<=0){return;}
        // Setting both adapters to null makes setBasicIcon and setEntertainmentIcon build new
        // adapters on the new lists.
        mAdapter1=null;
        mAdapter2=null;
        sean=msg;
        sean1=new ArrayList<>();
        sean2=new ArrayList<>();
        for (int i = 0; i <sean.size() ; i++) {
            if (i<4){
                sean1.add(sean.get(i));
            }else{
                sean2.add(sean.get(i));
            }
        }
        initData();
    }



    /**
     * Re-arms the request guard and shows the error; sean stays null, so a later initData call
     * requests the icons again.
     */
    @Override
    public void findIconByLabelFail(String failStr) {
        isAddLast=true;
        hideLoading();
        Customization.CustomizationToastError(failStr);
    }

    /**
     * Loads the icon list when none is held yet, and otherwise builds or refreshes both facility
     * grids.
     */
    @Override
    public void initData() {
        if (sean==null){
            initHttp_getData();
        }else {
            //基础设施与娱乐设施
            setBasicIcon();
            setEntertainmentIcon();
        }
    }

    @Override
    public void otherViewClick(View view) {

    }

    /**
     * Request code handled in onActivityResult for the address search.
     */
    private static final int SEARCH_ADDRESS_REQUEST_CODE=3;
    /**
     * Handles only RESULT_OK. The album code does nothing, and the address code takes the new
     * coordinate and runs the range check again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * requestCode   数值---跳转的判断内部具体值
         * resultCode    是否成功的判断
         */
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ALBUM_CHOOSE_REQUEST_CODE:////相册返回
                    break;
                case SEARCH_ADDRESS_REQUEST_CODE:
                    isUploc = false;
                    // The returned extra replaces the current coordinate object; the address line
                    // changes only when the new object carries an address.
                    positioningSelectUtils =  (PositioningSelectUtils) data.getSerializableExtra("positioningSelectUtils");
                    if (positioningSelectUtils!=null&& positioningSelectUtils.getAddress()!=null){
                        wTvAddress.setText(positioningSelectUtils.getAddress());
                    }
                    isCoordUsable();
                    break;
            }
        }


    }

    /**
     * Removing the polling runnable first stops a queued upload run from touching views after the
     * activity is gone.
     */
    @Override
    public void onDestroy() {
        handlerList.removeCallbacks(countdownRunnable);//停止定时器
        super.onDestroy();
    }

    private OnPermissionDeniedListener getPermissionDeniedListener() {
        return new MeOnPermissionDeniedListener();
    }
    private OnPermissionDescriptionListener getPermissionDescriptionListener() {
        return new MeOnPermissionDescriptionListener();
    }

    /**
     * Fills in a missing width or height for each picked image or video by reading the file, then
     * swaps the new selection into the grid on the UI thread.
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
            // Width and height are filled in only when the picker left one of them at 0, and only
            // for the two MIME categories that PictureMimeType recognizes.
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
            new StringBuilder().append("文件名: ").append(media.getFileName()).toString();
            new StringBuilder().append("是否压缩:").append(media.isCompressed()).toString();
            new StringBuilder().append("压缩:").append(media.getCompressPath()).toString();
            new StringBuilder().append("初始路径:").append(media.getPath()).toString();
            new StringBuilder().append("绝对路径:").append(media.getRealPath()).toString();
            new StringBuilder().append("是否裁剪:").append(media.isCut()).toString();
            new StringBuilder().append("裁剪路径:").append(media.getCutPath()).toString();
            new StringBuilder().append("是否开启原图:").append(media.isOriginal()).toString();
            new StringBuilder().append("原图路径:").append(media.getOriginalPath()).toString();
            new StringBuilder().append("沙盒路径:").append(media.getSandboxPath()).toString();
            new StringBuilder().append("水印路径:").append(media.getWatermarkPath()).toString();
            new StringBuilder().append("视频缩略图:").append(media.getVideoThumbnailPath()).toString();
            new StringBuilder().append("原始宽高: ").append(media.getWidth()).append("x").append(media.getHeight()).toString();
            new StringBuilder().append("裁剪宽高: ").append(media.getCropImageWidth()).append("x").append(media.getCropImageHeight()).toString();
            new StringBuilder().append("文件大小: ").append(PictureFileUtils.formatAccurateUnitFileSize(media.getSize())).toString();
            new StringBuilder().append("文件时长: ").append(media.getDuration()).toString();
        }
        runOnUiThread(() -> {
            // When the selection reaches the cap, one more position than the old data size is
            // reported removed. For example, with the cap at 30 and 12 old items, 13 positions are
            // reported removed, then the 30 new ones inserted.
            boolean isAddSameImp = result.size() == gridImageAdapter.getSelectMax();
            int oldSize = gridImageAdapter.getData().size();
            gridImageAdapter.notifyItemRangeRemoved(0, isAddSameImp ? oldSize + 1 : oldSize);
            gridImageAdapter.getData().clear();
            gridImageAdapter.getData().addAll(result);
            gridImageAdapter.notifyItemRangeInserted(0, result.size());
        });
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the permission result to LocationUtils, which starts a location fix when GPS
        // permission is granted.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        /**
         * 执行逻辑判断GPS权限//请求结果code   需要的权限     权限的结果回调
         **/
        LocationUtils.getInstance().onRequestPermissionsResultGPS(requestCode,permissions, grantResults,new LocationUtils.InfoHintGps() {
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
     * Asks for confirmation before leaving only when a description has been typed; otherwise it
     * closes at once.
     */
    @Override
    public void onBackPressed() {
        if (cDescription.getText().toString().length()>0) {
            DialogUtil.getAlertDialog_Pay(saveUpdataCampsiteActivity.this, "是退出编辑？", new DialogUtil.AlertDialogListener() {
                @Override
                public void positiveButtonClick(DialogInterface dialog, int which) {
                    outBackPressed();
                }

                @Override
                public void negativeButtonClick(DialogInterface dialog, int which) {

                }
            });
        }else{
            outBackPressed();
        }
    }
    /**
     * Every exit goes through here: it deletes the compression cache folder, then returns
     * setResult to the caller before closing.
     */
    private void outBackPressed() {
        File downloadDir = this.getExternalCacheDir(); // 项目缓存目录
        // "luban_disk_cache" under the external cache directory is deleted on every exit;
        // getExternalCacheDir can return null when external storage is not available.
        new newFile().deleteFile(new File(downloadDir,"luban_disk_cache"));
        Intent intent=new Intent();
        // An empty Intent goes with the result, so callers receive only the code: REFRESH after a
        // save was started, RESULT_CANCELED otherwise.
        setResult(setResult, intent);
        super.onBackPressed();
    }
}
