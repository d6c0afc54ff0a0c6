/*
 * Drives a form screen that creates, edits or restores from a draft one of four kinds of site,
 * chosen by the "type" extra, while the "t" extra picks new, edit or draft mode. initView reads
 * both extras, fills the form from an edit bean or a stored draft, starts a location request for
 * new entries and sets up a draggable photo grid. Publishing runs isUpDrafts, isOk and isTypeOk,
 * then OkStart has countdownRunnable poll the image uploads until every file is marked done, after
 * which initHttp sends the save call for that type through the presenter. Leaving with a
 * description typed, outside edit mode and before posting, offers to store a draft in the local
 * database keyed by a time string.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.IdRes;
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
import com.evdafen.wowo.mvp.MyF.activity.vip.mVipActivity;
import com.evdafen.wowo.mvp.ad.adPopUpActivity;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.utils.SiteTimeUtils;
import com.evdafen.wowo.mvp.homeF.Core.utils.positioning.PositioningSelectUtils;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.adapter.SaveUpMaintenanceAdapter;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.SaveUpMaintenanceBean_v3;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.addwowo.SearchAddressActivity;
import com.evdafen.wowo.mvp.homeF.WoWo.adapter.getOne.FullyGridLayoutManager;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.DraftsBean;
import com.evdafen.wowo.mvp.homeF.WoWo.contract.UpdataWoWoContract;
import com.evdafen.wowo.mvp.homeF.WoWo.presenter.UpdataWoWoPresenter;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.updataSiteBean;
import com.evdafen.wowo.mvp.homePage.bean.MeFBean3_x;
import com.evdafen.wowo.mvp.homePage.bean.UpDataFileImgList;
import com.evdafen.wowo.mvp.homePage.fragment.MeFragment;
import com.evdafen.wowo.mvp.homePage.fragment.startSiteUtils;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.mvp.db.DbDatafromJson;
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
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.Time;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.XRadioGroup.XRadioGroup;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingStatus;
import com.evdafen.wowo.utils.baidu.service.LocationUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * Implements the contract's view callbacks so the presenter can report icon loading, range checks,
 * per-file upload progress and save results back to this screen. The isAddLast and
 * isAddLastrangeVerify flags keep at most one request of each guarded kind running at a time.
 */
public class UpdataWoWoActivity extends BaseActivity<UpdataWoWoPresenter> implements UpdataWoWoContract.View {
    private static final int ALBUM_CHOOSE_INT_CODE = 9;
    private static final int ALBUM_CHOOSE_REQUEST_CODE = 0;
    private static final int CAMERA_REQUEST_CODE = 2;
    /**
     * onActivityResult reacts only to this request code and reads the chosen location from the
     * returned intent.
     */
    private static final int SEARCH_ADDRESS_REQUEST_CODE = 3;
    private static final String TAG = "PictureSelectorTag";
    /**
     * Message codes for myHandler: UpdataWoWoActivity_REDUCE shows the located address,
     * UpdataWoWoActivity_REDUCE_No shows the location failure text.
     */
    private static final int UpdataWoWoActivity_REDUCE = 0;
    private static final int UpdataWoWoActivity_REDUCE_No = 12;

    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    /**
     * 头部
     */
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.w_00)
    RelativeLayout w00;
    @BindView(R.id.w_03)
    LinearLayout w03;
    @BindView(R.id.w_01)
    LinearLayout w01;
    @BindView(R.id.w_04_cdz)
    LinearLayout w04Cdz;
    @BindView(R.id.w_04)
    LinearLayout w04;
    @BindView(R.id.a_loading_load_dialog_tv)
    LinearLayout aLoadingLoadDialogTv;
    @BindView(R.id.a_loading_load_dialog_tv_pb)
    ProgressBar aLoadingLoadDialogTvPb;
    @BindView(R.id.a_loading_load_dialog_tv_tv)
    TextView aLoadingLoadDialogTvTv;
    /**
     * WowoType
     */
    private int type;
    /**
     * 网络请求数据
     */
    private Integer site_id;
    /**
     * Copied from the name box in addData; the save calls read the box again directly.
     */
    String name = "";
    /**
     * Holds the chosen location; null means none is chosen, which blocks both the draft and the
     * publish path. It is replaced by each accepted result from getLoc, by the search result in
     * onActivityResult, or built from the bean in edit and draft modes.
     */
    private PositioningSelectUtils positioningSelectUtils;
    /**
     * 基础窝窝
     */
    private Integer[] ServiceIds;

    /**
     * 默认0  1修改 2草稿
     */
    private int activity_t;
    /**
     * The site being edited or restored from a draft; it stays null for a new entry, so amendCoord
     * passes a null site id.
     */
    private VOSite bean;

    @BindView(R.id.w_ll_style)
    LinearLayout wLlStyle;
    @BindView(R.id.w_ll_my)
    LinearLayout wLlMy;
    @BindView(R.id.w_ll_device)
    LinearLayout wLlDevice;
    @BindView(R.id.w_tv_device)
    TextView wTvDevice;
    @BindView(R.id.w_tv_impress)
    TextView wTvImpress;
    @BindView(R.id.w_tv_k_code)
    TextView wTvKCode;
    @BindView(R.id.w_tv_k_code_ll)
    LinearLayout wTvKCodeLl;
    @BindView(R.id.w_et_k_code)
    EditText wEtKCode;
    @BindView(R.id.w_et_description)
    EditText wEtDescription;
    @BindView(R.id.up_cb)
    CheckBox upCb;
    @BindView(R.id.gv_basic_icon)
    SwipeRecyclerView gvBasicIcon;
    @BindView(R.id.cdz_tv_start)
    TextView cdzTvStart;
    @BindView(R.id.cdz_tv_close)
    TextView cdzTvClose;
    @BindView(R.id.w_rg_04)
    XRadioGroup wRg04;
    @BindView(R.id.w_rb04_01)
    RadioButton wRb0401;
    @BindView(R.id.w_rb04_02)
    RadioButton wRb0402;
    @BindView(R.id.w_rb04_03)
    RadioButton wRb0403;
    @BindView(R.id.w_rb04_04)
    RadioButton wRb0404;
    @BindView(R.id.w_rb04_05)
    RadioButton wRb0405;
    @BindView(R.id.w_rb04_06)
    RadioButton wRb0406;
    @BindView(R.id.w_rb04_07)
    RadioButton wRb0407;
    @BindView(R.id.w_rb04_08)
    RadioButton wRb0408;
    @BindView(R.id.w_rb04_9)
    RadioButton wRb0409;

    /**
     * Adapter for the selectable service icons of type 1; findIconByLabelSuccess sets it to null
     * so setBasicIcon builds a new one around the new list.
     */
    private SaveUpMaintenanceAdapter mAdapter;
    /**
     * Date and time fields filled in initData only for type 3; for other types they stay 0, so
     * every time picker opens at 00:00.
     */
    private int year;
    private int monthOfYear;
    private int dayOfMonth;
    private int hourOfDay;
    private int minute;
    Intent i;
    TimePickerDialog timePickerDialog;
    /**
     * Category label for type 4, set from the radio group or from the stored style; an empty value
     * fails isTypeOk.
     */
    private String Interest = "";
    /**
     * Makes setBasicIcon install the five-column layout manager only once, even when the adapter
     * is rebuilt.
     */
    private boolean isOneinitData = true;
    /**
     * Result code handed back in outBackPressed; it is 0 until initHttp or an edit success sets
     * the refresh code.
     */
    private int setResult = 0;

    /**
     * Receives location outcomes as messages and updates the address text on the thread of the
     * looper this handler was built on, the one constructing the activity.
     */
    @SuppressLint("HandlerLeak")
    private Handler myHandler = new Handler() {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case UpdataWoWoActivity_REDUCE:
                    wTvAddress.setText(positioningSelectUtils.getAddress());
                    // For type 1 only the first usable location starts range verification; isOne
                    // then stays false, so later results just update the text. An address equal to
                    // the failure text is not verified.
                    if (type == 1 && !wTvAddress.getText().toString().equals("定位失败") && isOne) {
                        isOne = false;
                        isCoordUsable();
                    }
                    break;
                case UpdataWoWoActivity_REDUCE_No:
                    wTvAddress.setText("定位失败");
                    break;
            }
            super.handleMessage(msg);
        }
    };
    @BindView(R.id.iv_location_icon)
    ImageView ivLocationIcon;
    @BindView(R.id.w_click_address)
    LinearLayout wClickAddress;
    @BindView(R.id.w_tv_address)
    TextView wTvAddress;
    @BindView(R.id.w_tv_address_name_hint)
    TextView wTvAddressNameHint;
    @BindView(R.id.w_tv_name)
    EditText wTvName;
    @BindView(R.id.w_tv_style)
    TextView wTvStyle;
    /**
     * Guards initView so the extras, prefill and grid setup run once even if initView is called
     * again.
     */
    private boolean isOneInitView = true;

    /**
     * Handed to GridImageAdapter at construction; prefill adds restored images here before that
     * point, and a picker result replaces the grid content.
     */
    private final List<LocalMedia> mData = new ArrayList<>();
    /**
     * Limit passed to the picker; together with maxSelectVideoNum at 0 the adapter's limit is 9.
     */
    private int maxSelectNum = 9;
    private int maxSelectVideoNum = 0;
    private GridImageAdapter mAdapter1;

    @BindView(R.id.gv_type_icon)
    SwipeRecyclerView gvTypeIcon;

    /**
     * Upload tracking list rebuilt by OkStart. Each entry carries a path or URL, an ids key and a
     * fileType state: 0 or -1 waiting, 1 or 2 counted as in progress, 3 finished.
     */
    List<UpDataFileImgList> imageList = null;

    // 拖拽
    private boolean needScaleBig = true;

    /**
     * needScaleBig and needScaleSmall form a handshake between onChildDraw and clearView: the
     * first draw of a drag scales the cell up once, and when that 50 ms animation ends clearView
     * may scale it back; the end of the shrink re-arms the next grow.
     */
    private boolean needScaleSmall = false;

    /**
     * RecyclerView拖拽帮助类
     */
    private final ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        // Left empty because getMovementFlags grants no swipe directions.
        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            // A null holder, which ItemTouchHelper passes when the drag ends, is treated as view
            // type 1 and skipped, so only the start of a real drag on a media cell fades in the
            // delete hint.
            int itemViewType = viewHolder != null ? viewHolder.getItemViewType() : 1;
            if (itemViewType != 1) {
                if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
                    mDragListener.dragState(true);
                }
                super.onSelectedChanged(viewHolder, actionState);
            }
        }

        @Override
        public long getAnimationDuration(@NonNull RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
            // ItemTouchHelper asks for this duration when it animates a released item, so setting
            // isHasLiftDelete here marks that the finger has lifted; onChildDraw only deletes
            // after that.
            isHasLiftDelete = true;
            return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // Restores the 0.7 alpha set by getMovementFlags, refreshes the moved cell and then
            // resets the hint through resetState.
            if (viewHolder.getItemViewType() != 1) {
                viewHolder.itemView.setAlpha(1.0F);
                if (needScaleSmall) {
                    needScaleSmall = false;
                    AnimatorSet animatorSet = new AnimatorSet();
                    ObjectAnimator scaleX = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1.1F, 1.0F);
                    ObjectAnimator scaleY = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1.1F, 1.0F);
                    animatorSet.playTogether(scaleX, scaleY);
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

        // Shifts the dragged item by one neighbour swap at a time so the others keep their order:
        // moving from 1 to 4 swaps (1,2), (2,3) and (3,4), leaving the old items 2 to 4 at 1 to 3.
        // A move onto a view type 1 target changes nothing, yet true is returned in every case.
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
            try {
                //得到当拖拽的viewHolder的Position
                int fromPosition = source.getAbsoluteAdapterPosition();
                //拿到当前拖拽到的item的viewHolder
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
        public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView,
                                @NonNull RecyclerView.ViewHolder viewHolder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {
            if (viewHolder.getItemViewType() != 1) {
                if (needScaleBig) {
                    needScaleBig = false;
                    AnimatorSet animatorSet = new AnimatorSet();
                    ObjectAnimator scaleX = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1.0F, 1.1F);
                    ObjectAnimator scaleY = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1.0F, 1.1F);
                    animatorSet.playTogether(scaleX, scaleY);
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
                // Delete zone: the vertical offset the cell needs to reach the delete label, taken
                // as the label's top minus the cell's bottom, the list's top and the title's
                // bottom. With 1800, 600, 300 and 150 px the cell must be dragged 750 px down.
                // Inside the zone the hint shows the let-go text; once isHasLiftDelete is set by
                // the release, the cell is hidden, removed from the adapter and the state reset,
                // and super is skipped so the cell is not drawn back.
                if (dY >= tvDeleteText.getTop() - viewHolder.itemView.getBottom() - recyclerView.getTop() - title.getBottom()) {
                    mDragListener.deleteState(true);
                    if (isHasLiftDelete) {
                        viewHolder.itemView.setVisibility(View.INVISIBLE);
                        mAdapter1.delete(viewHolder.getAbsoluteAdapterPosition());
                        resetState();
                        return;
                    }
                } else {
                    // Leaving the zone while the cell is already hidden fades the hint out.
                    if (View.INVISIBLE == viewHolder.itemView.getVisibility()) {
                        mDragListener.dragState(false);
                    }
                    mDragListener.deleteState(false);
                }
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        }

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // Each call dims the cell to 0.7 alpha for the drag; clearView puts it back to 1.
            if (viewHolder.getItemViewType() != 1) {
                viewHolder.itemView.setAlpha(0.7F);
            }
            // 网格布局，上下左右均可拖拽
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT;
            int swipeFlag = 0;
            return makeMovementFlags(dragFlags, swipeFlag);
        }

        // Returning true lets ItemTouchHelper's own long press start drags; the adapter's
        // long-click listener also calls startDrag.
        @Override
        public boolean isLongPressDragEnabled() {
            //可以长按拖动
            return true;
        }
    });

    /**
     * 为了判断拖拽删除提示文案展示的状态
     */
    private boolean isHasLiftDelete;

    /**
     * Clears the release flag and returns the hint to its normal text and hidden state; used after
     * a delete and in clearView.
     */
    private void resetState() {
        isHasLiftDelete = false;
        mDragListener.deleteState(false);
        mDragListener.dragState(false);
    }
    @BindView(R.id.tv_delete_text)
    TextView tvDeleteText;
    /**
     * Drives the delete hint below the grid: deleteState swaps its text and icon, dragState fades
     * it. A change is applied only when the current text or alpha differs, since onChildDraw calls
     * these on every frame.
     */
    private final DragListener mDragListener = new DragListener() {
        @Override
        public void deleteState(boolean isDelete) {
            if (isDelete) {
                if (!TextUtils.equals(getString(R.string.app_let_go_drag_delete), tvDeleteText.getText())) {
                    tvDeleteText.setText(getString(R.string.app_let_go_drag_delete));
                    tvDeleteText.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
                            R.drawable.ic_dump_delete, 0, 0);
                }
            } else {
                if (!TextUtils.equals(getString(R.string.app_drag_delete), tvDeleteText.getText())) {
                    tvDeleteText.setText(getString(R.string.app_drag_delete));
                    tvDeleteText.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
                            R.drawable.ic_normal_delete, 0, 0);
                }
            }
        }

        @Override
        public void dragState(boolean isStart) {
            if (isStart) {
                // Fades only from exactly 0 or exactly 1, so a call during a running 120 ms fade
                // is ignored.
                if (tvDeleteText.getAlpha() == 0.0F) {
                    ObjectAnimator alpha = ObjectAnimator.ofFloat(tvDeleteText, "alpha", 0.0F, 1.0F);
                    alpha.setInterpolator(new LinearInterpolator());
                    alpha.setDuration(120L);
                    alpha.start();
                }
            } else {
                if (tvDeleteText.getAlpha() == 1.0F) {
                    ObjectAnimator alpha = ObjectAnimator.ofFloat(tvDeleteText, "alpha", 1.0F, 0.0F);
                    alpha.setInterpolator(new LinearInterpolator());
                    alpha.setDuration(120L);
                    alpha.start();
                }
            }
        }
    };
    /**
     * Lets myHandler start range verification only for the first location result.
     */
    private boolean isOne = true;
    /**
     * 地点范围认证结果
     */
    private boolean israngeVerify = false;
    /**
     * One-at-a-time flag shared by the icon fetch and the final save: cleared when either starts
     * and set back by their success and failure callbacks, so a fetch still running also blocks
     * initHttp.
     */
    boolean isAddLast = true;

    /**
     * Same guard for rangeVerify, set back in both rangeVerifySuccess and rangeVerifyFail.
     */
    private boolean isAddLastrangeVerify = true;

    /**
     * Static, so all instances share it; while it is true getLoc ignores incoming results. It is
     * cleared before an address search and on its result.
     */
    private static boolean isUploc;
    private boolean isOneInitListener = true;
    /**
     * Read from the cached profile in initListener; it stays 0 when no profile is cached, which
     * sends a failed range check down the non-VIP path.
     */
    private int vip = 0;

    /**
     * Exposes the activity as the Context for the picker utilities and the grid adapter.
     */
    public Context getContext() {
        return this;
    }

    @Override
    public UpdataWoWoPresenter loadPresenter() {
        return new UpdataWoWoPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_updata_wowo;
    }

    /**
     * Packs mode t, type and the site into extras and starts for a result under REFRESH_COMMENT;
     * outBackPressed returns setResult. Draft mode also reads a "time" extra, which this helper
     * does not add.
     */
    public static void startUpdataWoWoActivity(Activity activity, int t, int type, VOSite voSite) {
        Intent intent = new Intent(activity, UpdataWoWoActivity.class);
        new Bundle();
        Bundle bundle = new Bundle();
        bundle.putInt("t", t);
        bundle.putInt("type", type);
        bundle.putSerializable("voSite", voSite);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, WoxingApplication.REFRESH_COMMENT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler once super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public void initListener() {
        // Only type 4 gets the category listener; each checked button hides the charger section,
        // resets the description hint and writes its label into Interest, and the charger button
        // switches to the alternate hint.
        if (type == 4) {
            wRg04.setOnCheckedChangeListener(new XRadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(XRadioGroup group, @IdRes int checkedId) {
                    new StringBuilder().append(checkedId).append("is checked");
                    RadioButton radioButton = findViewById(checkedId);
                    w04Cdz.setVisibility(View.GONE);
                    wEtDescription.setHint(getResources().getString(R.string.post_content_hint));
                    switch (radioButton.getId()) {
                        case R.id.w_rb04_01:
                            Interest = "本地特产";
                            break;
                        case R.id.w_rb04_02:
                            Interest = "煤气站";
                            break;
                        case R.id.w_rb04_03:
                            Interest = "爱心公益";
                            break;
                        case R.id.w_rb04_04:
                            Interest = "菜市场";
                            break;
                        case R.id.w_rb04_05:
                            Interest = "充电桩";
                            wEtDescription.setHint(getResources().getString(R.string.post_content_hint1));
                            break;
                        case R.id.w_rb04_06:
                            Interest = "桶装水";
                            break;
                        case R.id.w_rb04_07:
                            Interest = "汽修";
                            break;
                        case R.id.w_rb04_08:
                            Interest = "洗房车";
                            break;
                        case R.id.w_rb04_9:
                            Interest = "其他";
                            break;
                        default:
                            break;
                    }
                    L.i(getClass(), "Interest=" + Interest);
                }
            });
        }
        // Runs once: reads the cached profile JSON from the local database to get the VIP level.
        // Without a cached profile it returns before the hide checkbox listener is attached.
        if (isOneInitListener) {
            isOneInitListener = false;
            DbDatafromJson dbDatafromJson_PI = DbDatafromJson.getDataString(MeFragment.MEFRAGMENT_PERSONALINFO, db);
            MeFBean3_x meFBean3_x = null;
            if (dbDatafromJson_PI != null) {
                meFBean3_x = WoxingApplication.fromJson(dbDatafromJson_PI.getData(), MeFBean3_x.class);
            }
            if (meFBean3_x == null) return;
            vip = meFBean3_x.getVip();

            upCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        if (vip <= 0) {
                            DialogUtil.getAlertDialog(UpdataWoWoActivity.this,
                                    getResources().getString(R.string.ww_vip_hint_2), new DialogUtil.AlertDialogListener() {
                                        @Override
                                        public void negativeButtonClick(DialogInterface dialog, int which) {
                                        }

                                        @Override
                                        public void positiveButtonClick(DialogInterface dialog, int which) {
                                            startActivity(new Intent(UpdataWoWoActivity.this, mVipActivity.class));
                                        }
                                    });
                            upCb.setChecked(false);
                        }
                    } else {
                        if (!is_valid_no) {
                            upCb.setChecked(false);
                            ToastUtil.setToastContextShort("您的窝窝收到过打赏，所有不能设置隐藏！", WoxingApplication.getContext());
                        }
                    }
                }
            });
        }
    }

    @Override
    public void initData() {
        // Depends on type, which initView reads from the extras. Type 1 requests the icon list
        // while sean is null; findIconByLabelSuccess then stores it and calls back here, and the
        // second pass renders it. Type 3 records the current time as the pickers' start.
        switch (type) {
            case 1:
                if (sean == null) {
                    initHttp_getData();
                } else {
                    setBasicIcon();
                }
                break;
            case 3:
                Calendar c = Calendar.getInstance();
                year = c.get(Calendar.YEAR);
                monthOfYear = c.get(Calendar.MONTH);
                dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
                hourOfDay = c.get(Calendar.HOUR_OF_DAY);
                minute = c.get(Calendar.MINUTE);
                break;
        }
    }

    /**
     * Requests the icon list for the "wowo" label through the presenter, only while isAddLast
     * allows; findIconByLabelSuccess or findIconByLabelFail sets the flag back.
     */
    private void initHttp_getData() {
        if (isAddLast) {
            isAddLast = false;
            showLoading();
            mPresenter.findIconByLabel("wowo");
        }
    }

    /**
     * When bean is set, marks every icon whose id is in the bean's icon list: stored ids [3, 7]
     * select the items with ids 3 and 7. An exception while matching is printed and rendering
     * still goes on. The adapter is built on the first call and only refreshed after that.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setBasicIcon() {
        if (type == 1) {
            try {
                if (bean != null && bean.getSubSite().getIconList() != null) {
                    Integer[] iconList = bean.getSubSite().getIconList();
                    for (int i = 0, p = iconList.length; i < p; i++) {
                        Integer b = iconList[i];
                        for (int t = 0, T = sean.size(); t < T; t++) {
                            if (b.intValue() == sean.get(t).getId()) {
                                sean.get(t).setIsSelected(true);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mAdapter == null) {
            mAdapter = new SaveUpMaintenanceAdapter(UpdataWoWoActivity.this, sean, true, new SaveUpMaintenanceAdapter.InfoHint() {
                @Override
                public void setOnClickListener(int position, String deleteOk) {
                }
            });
            if (isOneinitData) {
                isOneinitData = false;
                // The layout manager is installed once; a rebuilt adapter reuses it.
                gvBasicIcon.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));
            }
            gvBasicIcon.setAdapter(mAdapter);
            gvBasicIcon.setFocusable(false);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initView() {
        if (isOneInitView) {
            isOneInitView = false;

            // The extras must carry "t" and "type"; a missing key reads as 0.
            Bundle bundle = getIntent().getExtras();
            activity_t = bundle.getInt("t");
            type = bundle.getInt("type");
            add.setVisibility(View.VISIBLE);
            add.setText("发布");
            // Shows the section for this type; type 1 also hides the service phone row, type 4
            // hides the style row.
            switch (type) {
                case 1:
                    wTvKCodeLl.setVisibility(View.GONE);
                    w00.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    w03.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    w01.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    w04.setVisibility(View.VISIBLE);
                    wLlStyle.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
            switch (activity_t) {
                case 2:
                    // Draft mode: looks up the draft by its time key and parses its JSON into
                    // bean. If no row is found or the parse gives null, a notice is shown and the
                    // form stays empty. site_id is not set here, so a posted draft is saved as a
                    // new site.
                    isdrafts = true;
                    time = bundle.getString("time");
                    if (time != null) {
                        try {
                            DraftsBean draftsBean = db.selector(DraftsBean.class).where("time", "=", time).findFirst();
                            if (draftsBean != null) {
                                bean = WoxingApplication.fromJson(draftsBean.getData(), VOSite.class);
                            }
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                        if (bean == null) {
                            ToastUtil.setToastContextShort("该草稿版本过低，建议重新编辑在行发布！", this);
                        } else {
                            try {
                                //初始照片
                                if (bean.getSubSite().getImageList() != null) {
                                    // Restored images become LocalMedia items with ids -10000,
                                    // -10001 and so on, and the stored path as compressed path, so
                                    // the grid shows them without picking them again.
                                    for (int lp = 0; lp < bean.getSubSite().getImageList().size(); lp++) {
                                        LocalMedia laun = LocalMedia.create();
                                        laun.setId(-10000 - lp);
                                        laun.setCompressed(true);
                                        laun.setCompressPath(bean.getSubSite().getImageList().get(lp));
                                        mData.add(laun);
                                    }
                                }
                                wTvAddress.setText(bean.getSubSite().getAddress());
                                positioningSelectUtils = new PositioningSelectUtils();
                                // Copies the stored location so the saved coordinate counts as
                                // chosen.
                                positioningSelectUtils.setLocation(bean);
                                setData();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    break;
                case 1:
                    try {
                        // Edit mode: the site comes from the extras; site_id makes the save target
                        // it, and israngeVerify starts true so the stored location passes
                        // isUpDrafts without a new range check. An exception here, such as a null
                        // site, is printed and the form may stay partly filled.
                        bean = (VOSite) bundle.getSerializable("voSite");

                        //初始照片
                        if (bean.getSubSite().getImageList() != null) {
                            for (int lp = 0; lp < bean.getSubSite().getImageList().size(); lp++) {
                                LocalMedia laun = LocalMedia.create();
                                laun.setId(-10000 - lp);
                                laun.setCompressed(true);
                                laun.setCompressPath(bean.getSubSite().getImageList().get(lp));
                                mData.add(laun);
                            }
                        }
                        wTvAddress.setText(bean.getSubSite().getAddress());
                        positioningSelectUtils = new PositioningSelectUtils();
                        positioningSelectUtils.setLocation(bean);
                        site_id = bean.getSiteId();
                        israngeVerify = true;
                        setData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 0:
                    // New entry: asks for location permission; on success getLoc starts, on
                    // failure myHandler shows the failure text and a toast explains the
                    // permission.
                    LocationUtils.getInstance().getPersimmions(null, this, null, new LocationUtils.InfoHintPermissions() {
                        @Override
                        public void success() {
                            getLoc();
                        }

                        @Override
                        public void fail(String msg) {
                            Message mess = new Message();
                            mess.what = UpdataWoWoActivity_REDUCE_No;
                            myHandler.sendMessage(mess);
                            ToastUtil.setToastContextShort(getResources().getString(R.string.app_permission_location), WoxingApplication.getContext());
                        }
                    });
                    break;
                default:
                    break;
            }
            // The title depends on both type and mode.
            setMyTitle(activity_t);
            //照片
            FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(UpdataWoWoActivity.this, 4, GridLayoutManager.VERTICAL, false);
            gvTypeIcon.setLayoutManager(gridLayoutManager);
            RecyclerView.ItemAnimator itemAnimator = gvTypeIcon.getItemAnimator();
            if (itemAnimator != null) {
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            }
            gvTypeIcon.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(UpdataWoWoActivity.this, 8.0F), false));
            mAdapter1 = new GridImageAdapter(getContext(), mData);
            // The grid accepts 9 + 0 = 9 items.
            mAdapter1.setSelectMax(maxSelectNum + maxSelectVideoNum);
            gvTypeIcon.setAdapter(mAdapter1);
            PictureSelectorStyle selectorStyle = new PictureSelectorStyle();

            new PictureStyleUtils().setSelectorStyleWx(selectorStyle, getContext());

            mAdapter1.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
                @Override
                public void openPicture() {
                    // Opens the image picker in multiple mode with the grid's items preselected;
                    // analyticalSelectResults then replaces the grid with the returned list.
                    PictureSelector.create(UpdataWoWoActivity.this)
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

                @Override
                public void onItemClick(View v, int position) {
                    // Tapping a cell opens the full-screen preview at that position over the
                    // grid's items, with a custom preview fragment and a custom layout for media
                    // view type 2; deletions made there come back through
                    // MyExternalPreviewEventListener.
                    PictureSelector.create(UpdataWoWoActivity.this)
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
                                public int getLayoutResourceId(Context context, int mediaViewType) {
                                    return mediaViewType == 2 ? R.layout.ps_custom_fragment_preview : 0;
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
            });
            mAdapter1.setItemLongClickListener(new OnItemLongClickListener() {
                @Override
                public void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v) {
                    // Long press starts a drag for every cell except view type 1.
                    int itemViewType = holder.getItemViewType();
                    if (itemViewType != 1) {
                        mItemTouchHelper.startDrag(holder);
                    }
                }
            });
            mItemTouchHelper.attachToRecyclerView(gvTypeIcon);
        }
    }

    @SuppressLint("SetTextI18n")
    private void setMyTitle(int activity_t) {
        String text = getTitleText(type, activity_t);
        if (text != null) {
            title.setText(text);
        } else {
            title.setText("窝窝");
        }
    }

    /**
     * Picks the record and edit titles for each type; for example type 3 with mode 1 gives the
     * scenic edit title.
     */
    private String getTitleText(int type, int activity_t) {
        switch (type) {
            case 1:
                return getSubTitle(activity_t, "记录窝窝", "编辑窝窝");
            case 2:
                return getSubTitle(activity_t, "记录美食", "编辑美食");
            case 3:
                return getSubTitle(activity_t, "记录景点", "编辑景点");
            case 4:
                return getSubTitle(activity_t, "记录兴趣", "编辑兴趣");
            default:
                return null;
        }
    }

    /**
     * 新建时用记录标题，修改或草稿时用编辑标题
     */
    private String getSubTitle(int activity_t, String recordTitle, String editTitle) {
        switch (activity_t) {
            case 0:
                return recordTitle;
            case 1:
            case 2:
                return editTitle;
            default:
                return null;
        }
    }

    /**
     * Colours the address hint to show the outcome of the range check.
     */
    private void set_isCoordUsable_Ok() {
        wTvAddressNameHint.setBackgroundColor(getResources().getColor(R.color.qjs));
    }

    private void set_isCoordUsable_No() {
        wTvAddressNameHint.setBackgroundColor(getResources().getColor(R.color.red));
    }

    /**
     * Opens a single-choice dialog; types 1 and 3 both use the wowo1type array, type 2 uses
     * wowo2type, and type 4 opens nothing since its style row is hidden. The chosen index is
     * looked up again in the same array.
     */
    private void setStyleonClick() {
        switch (type) {
            case 1:
                DialogUtil.DialogRadio_Box(UpdataWoWoActivity.this, getResources().getStringArray(R.array.wowo1type), "风格", new DialogUtil.AlertDialogListener() {
                    @Override
                    public void negativeButtonClick(DialogInterface dialog, int which) {
                    }

                    @Override
                    public void positiveButtonClick(DialogInterface dialog, int which) {
                        String[] arrays = getResources().getStringArray(R.array.wowo1type);
                        String api = arrays[which];
                        wTvStyle.setText(api);
                    }
                });
                break;
            case 2:
                DialogUtil.DialogRadio_Box(UpdataWoWoActivity.this, getResources().getStringArray(R.array.wowo2type), "风格", new DialogUtil.AlertDialogListener() {
                    @Override
                    public void negativeButtonClick(DialogInterface dialog, int which) {
                    }

                    @Override
                    public void positiveButtonClick(DialogInterface dialog, int which) {
                        String[] arrays = getResources().getStringArray(R.array.wowo2type);
                        String api = arrays[which];
                        wTvStyle.setText(api);
                    }
                });
                break;
            case 3:
                DialogUtil.DialogRadio_Box(UpdataWoWoActivity.this, getResources().getStringArray(R.array.wowo1type), "风格", new DialogUtil.AlertDialogListener() {
                    @Override
                    public void negativeButtonClick(DialogInterface dialog, int which) {
                    }

                    @Override
                    public void positiveButtonClick(DialogInterface dialog, int which) {
                        String[] arrays = getResources().getStringArray(R.array.wowo1type);
                        String api = arrays[which];
                        wTvStyle.setText(api);
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    @OnClick({R.id.out, R.id.add, R.id.w_click_address, R.id.w_ll_style, R.id.w_tv_start, R.id.w_tv_close, R.id.cdz_tv_start, R.id.cdz_tv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.w_tv_start:
                // Both opening-time pickers start at hourOfDay:minute and write text formatted by
                // SiteTimeUtils; isTypeOk later splits these texts on ':'.
                timePickerDialog = new TimePickerDialog(UpdataWoWoActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hour, int minute) {
                        wTvStart.setText(SiteTimeUtils.getTimeHHmm(hour, minute));
                    }
                }, hourOfDay, minute, true);
                timePickerDialog.show();
                break;
            case R.id.w_tv_close:
                timePickerDialog = new TimePickerDialog(UpdataWoWoActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hour, int minute) {
                        wTvClose.setText(SiteTimeUtils.getTimeHHmm(hour, minute));
                    }
                }, hourOfDay, minute, true);
                timePickerDialog.show();
                break;
            case R.id.w_click_address:
                amendCoord();
                break;
            case R.id.w_ll_style:
                setStyleonClick();
                break;
            case R.id.cdz_tv_start:
                timePickerDialog = new TimePickerDialog(UpdataWoWoActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hour, int minute) {
                        // Charger hours are written without padding, so 9 and 5 give "9:5".
                        cdzTvStart.setText(hour + ":" + minute);
                    }
                }, hourOfDay, minute, true);
                timePickerDialog.show();
                break;
            case R.id.cdz_tv_close:
                timePickerDialog = new TimePickerDialog(UpdataWoWoActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hour, int minute) {
                        cdzTvClose.setText(hour + ":" + minute);
                    }
                }, hourOfDay, minute, true);
                timePickerDialog.show();
                break;
            case R.id.out:
                onBackPressed();
                break;
            // Hides the keyboard, then runs the shared checks with is set to false, which go on to
            // isOk.
            case R.id.add:
                KeypadTools.hideKeyBord(UpdataWoWoActivity.this);
                isUpDrafts(false);
                break;
            default:
                break;
        }
    }

    /**
     * Makes sure a location holder exists to hand to the search screen, clears isUploc, and opens
     * the search with the type and the edited site's id, or null for a new site.
     */
    private void amendCoord() {
        if (positioningSelectUtils == null) {
            positioningSelectUtils = new PositioningSelectUtils();
        }
        isUploc = false;
        SearchAddressActivity.startSearchAddressActivity(UpdataWoWoActivity.this, 1, this.type, bean == null ? null : Integer.valueOf(bean.getSiteId()), positioningSelectUtils);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void otherViewClick(View view) {
    }

    @Override
    public void FileSuccess(String url) {
    }

    @Override
    public void FileFail(String msg) {
        // Stops the polling loop and puts every in-progress file back to -1, so the next OkStart
        // uploads it again; finished files keep state 3.
        handlerList.removeCallbacks(countdownRunnable);
        if (imageList != null) {
            for (UpDataFileImgList l : imageList) {
                if (l.getFileType() == 1 || l.getFileType() == 2) {
                    l.setFileType(-1);
                }
            }
        }
        LoadingStatus.Up_Ok(aLoadingLoadDialogTv, aLoadingLoadDialogTvTv);
        ToastUtil.setToastContextShort("图片上传失败", this);
    }

    @Override
    public void Fail(String msg) {
        // Sets isAddLast back so the user can submit again, hides the loading view and shows the
        // message.
        isAddLast = true;
        LoadingStatus.Up_Ok(aLoadingLoadDialogTv, aLoadingLoadDialogTvTv);
        ToastUtil.setToastContextShort(msg, this);
    }

    /**
     * Runs countdownRunnable on the main thread; FileFail and onDestroy remove it.
     */
    private Handler handlerList = new Handler();
    /**
     * Polls every 500 ms. While any file is in progress it only reschedules. Otherwise it starts
     * uploads for waiting files, counts finished ones and shows n/total. With 4 files, 2 finished
     * and 2 waiting, the first pass starts 2 uploads and shows 2/4; later passes wait until
     * Fileoperation marks both as 3, then 4/4 calls initHttp.
     */
    private Runnable countdownRunnable = new Runnable() {
        @SuppressLint("SetTextI18n")
        @Override
        public void run() {
            LoadingStatus.Up_Loading(aLoadingLoadDialogTv);
            boolean isbbit = false;
            // An in-progress file means its upload callback is still due, so no new uploads start
            // yet.
            for (int i = 0; i < imageList.size(); i++) {
                if (imageList.get(i).getFileType() == 1 ||
                        imageList.get(i).getFileType() == 2) {
                    isbbit = true;
                }
            }
            if (isbbit) {
                handlerList.postDelayed(this, 500);
                return;
            }
            int num = 0;
            for (int i = 0; i < imageList.size(); i++) {
                if (imageList.get(i).getFileType() == 0 ||
                        imageList.get(i).getFileType() == -1) {
                    File up = new File(imageList.get(i).getUrl());
                    // Marks the file in progress before the presenter call, so the next pass does
                    // not start it twice.
                    imageList.get(i).setFileType(2);
                    mPresenter.create(up, imageList.get(i).getIds());
                }
                if (imageList.get(i).getFileType() == 3) {
                    num++;
                }
            }
            aLoadingLoadDialogTvTv.setVisibility(View.VISIBLE);
            aLoadingLoadDialogTvTv.setText("图片上传:" + num + "/" + imageList.size());
            L.e("上传完成数:" + num + "/" + imageList.size());
            //判断数据是否发送完成
            if (num < imageList.size()) {
                handlerList.postDelayed(this, 500);
            } else {
                // All files finished: the counter is hidden and the save request goes out.
                aLoadingLoadDialogTvTv.setVisibility(View.GONE);
                initHttp();
                L.e("全部上传完成数:" + num + "/" + imageList.size());
            }
        }
    };

    /**
     * Rebuilds imageList from the grid items and the previous imageList, then queues the polling
     * loop.
     */
    public void OkStart() {
        imageList = PictureSelectorUtils.CreateImageUploadData(imageList, mAdapter1);
        // Posted runnables are queued as messages with what 0, so this removes a still-pending
        // loop before a new one is queued.
        if (handlerList.hasMessages(0)) {
            handlerList.removeCallbacks(countdownRunnable);
        }
        handlerList.post(countdownRunnable);
    }

    /**
     * A total and current of -1 together report that the file with this ids finished: it is marked
     * 3 and its path is replaced by the returned URL when one is given. Any other pair only prints
     * a progress figure.
     */
    @Override
    public void Fileoperation(long total, long current, String ids, String Url) {
        if (total == -1 && current == -1) {
            for (UpDataFileImgList l : imageList) {
                if (ids.equals(l.getIds())) {
                    l.setFileType(3);
                    if (!TextUtils.isEmpty(Url)) {
                        l.setUrl(Url);
                        L.e(ids + "url=======" + Url);
                    }
                }
            }
        } else {
            int progress = (int) (total * 100 / current);
            System.out.println("上传进度条=" + progress + "%");
        }
    }

    /**
     * All four save callbacks behave alike: show a short toast, set isAddLast back, hide the
     * loading view and hand the result to Success.
     */
    @Override
    public void SuccessWoWo(updataSiteBean site) {
        ToastUtil.setToastContextShort("ok", this);
        isAddLast = true;
        LoadingStatus.Up_Ok(aLoadingLoadDialogTv, aLoadingLoadDialogTvTv);
        Success(site);
    }

    @Override
    public void SuccessWoWo2(updataSiteBean site) {
        ToastUtil.setToastContextShort("ok", this);
        isAddLast = true;
        LoadingStatus.Up_Ok(aLoadingLoadDialogTv, aLoadingLoadDialogTvTv);
        Success(site);
    }

    @Override
    public void SuccessWoWo3(updataSiteBean site) {
        ToastUtil.setToastContextShort("ok", this);
        isAddLast = true;
        LoadingStatus.Up_Ok(aLoadingLoadDialogTv, aLoadingLoadDialogTvTv);
        Success(site);
    }

    @Override
    public void SuccessWoWo4(updataSiteBean site) {
        ToastUtil.setToastContextShort("ok", this);
        isAddLast = true;
        LoadingStatus.Up_Ok(aLoadingLoadDialogTv, aLoadingLoadDialogTvTv);
        Success(site);
    }

    /**
     * Deletes the draft keyed by time from the database and its SpUtils entry, when a key exists.
     * New and draft modes then open the posted site and the pop-up screen; edit mode only sets the
     * refresh result. isUpKo makes the following onBackPressed skip the draft prompt.
     */
    private void Success(updataSiteBean updataSiteBean) {
        isAddLast = true;
        try {
            //删除该草稿
            if (!TextUtils.isEmpty(time)) {
                db.delete(DraftsBean.class, WhereBuilder.b("time", "=", time));
                SpUtils.remove(time);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        switch (activity_t) {
            case 0:
                ToastUtil.setToastContextShort("发布成功", this);
                startSiteUtils.startSite(UpdataWoWoActivity.this, updataSiteBean.getType(), updataSiteBean.getSiteId(), -1);
                adPopUpActivity.startadPopUpActivity(UpdataWoWoActivity.this);
                break;
            case 1:
                ToastUtil.setToastContextShort("修改成功", this);
                setResult = WoxingApplication.REFRESH;
                break;
            case 2:
                ToastUtil.setToastContextShort("发布成功", this);
                startSiteUtils.startSite(UpdataWoWoActivity.this, updataSiteBean.getType(), updataSiteBean.getSiteId(), -1);
                adPopUpActivity.startadPopUpActivity(UpdataWoWoActivity.this);
                break;
        }
        isUpKo = true;
        onBackPressed();
    }

    /**
     * Icon list from findIconByLabel; it stays null until a non-empty list arrives, and isTypeOk
     * then counts zero selected icons for type 1.
     */
    private List<SaveUpMaintenanceBean_v3> sean;

    /**
     * A null or empty list is dropped and the old state kept. Otherwise the adapter is cleared and
     * initData runs again, which now finds sean set and renders the icons.
     */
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
        this.sean = sean;
        initData();
    }

    @Override
    public void findIconByLabelFail(String message) {
        isAddLast = true;
        hideLoading();
        Customization.CustomizationToastError(message);
    }

    /**
     * An empty tip counts as a pass: israngeVerify becomes true and the hint gets the pass colour.
     * A non-empty tip marks a failure and turns the hint red; VIP users get a toast that the post
     * will go private, others get setrWWNO.
     */
    @Override
    public void rangeVerifySuccess(String tip) {
        isAddLastrangeVerify = true;
        if (TextUtils.isEmpty(tip)) {
            israngeVerify = true;
            set_isCoordUsable_Ok();
        } else {
            israngeVerify = false;
            set_isCoordUsable_No();
            if (vip > 0) {
                ToastUtil.setToast("山头已被占领！如不切换自动发布为私密窝窝。");
            } else {
                setrWWNO();
            }
        }
    }

    /**
     * Dialog whose confirm button returns to the address search through amendCoord.
     */
    private void setrWWNO() {
        DialogUtil.getAlertDialog_Pay(UpdataWoWoActivity.this, getResources().getString(R.string.ww_no), new DialogUtil.AlertDialogListener() {
            @Override
            public void negativeButtonClick(DialogInterface dialog, int which) {
            }

            @Override
            public void positiveButtonClick(DialogInterface dialog, int which) {
                amendCoord();
            }
        });
    }

    /**
     * Sets the guard back so the check can be retried; israngeVerify keeps its last value.
     */
    @Override
    public void rangeVerifyFail(String message) {
        isAddLastrangeVerify = true;
        LoadingStatus.Up_Ok(aLoadingLoadDialogTv, aLoadingLoadDialogTvTv);
        ToastUtil.setToastContextShort(message, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful search result is handled. A null location clears
        // positioningSelectUtils and shows the failure text, which blocks both save paths until a
        // new address is chosen; otherwise type 1 runs range verification for the new place.
        if (resultCode == RESULT_OK && requestCode == SEARCH_ADDRESS_REQUEST_CODE) {
            isUploc = false;
            PositioningSelectUtils start = (PositioningSelectUtils) data.getSerializableExtra("positioningSelectUtils");
            positioningSelectUtils = start;
            if (positioningSelectUtils == null) {
                wTvAddress.setText("定位失败");
                return;
            }
            wTvAddress.setText(positioningSelectUtils.getAddress());
            if (type == 1) {
                isCoordUsable();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the permission result to LocationUtils; a granted result starts getLoc.
        LocationUtils.getInstance().onRequestPermissionsResultGPS(requestCode, permissions, grantResults,
                new LocationUtils.InfoHintGps() {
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
     * Set in draft mode and cleared after a draft save.
     */
    private boolean isdrafts = true;
    /**
     * Set by Success so that leaving after a post skips the draft prompt.
     */
    private boolean isUpKo = false;

    /**
     * Offers to save a draft only when a description is typed, the screen is not in edit mode and
     * nothing has been posted. Declining leaves at once; accepting leaves only when
     * isUpDrafts(true) returns true, so failed checks keep the user on the screen.
     */
    @Override
    public void onBackPressed() {
        if (wEtDescription.getText().toString().length() > 0 && activity_t != 1 &&
                !isUpKo) {
            DialogUtil.getAlertDialog_Pay(UpdataWoWoActivity.this, "是保存到草稿箱？", new DialogUtil.AlertDialogListener() {
                @Override
                public void negativeButtonClick(DialogInterface dialog, int which) {
                    outBackPressed();
                }

                @Override
                public void positiveButtonClick(DialogInterface dialog, int which) {
                    if (isUpDrafts(true)) {
                        negativeButtonClick(dialog, which);
                    }
                }
            });
        } else {
            outBackPressed();
        }
    }

    /**
     * Deletes the luban_disk_cache folder under the external cache directory, hands setResult back
     * to the caller and finishes through the default back handling.
     */
    private void outBackPressed() {
        File file = getExternalCacheDir();
        newFile f = new newFile();
        f.deleteFile(new File(file, "luban_disk_cache"));

        Intent intent = new Intent();
        setResult(setResult, intent);
        super.onBackPressed();
    }

    /**
     * Checks shared by both save paths: a non-empty description and a chosen location. For type 1
     * without a passed range check, VIP users get the hide box ticked and go on, others see
     * setrWWNO and stop. Then is set to true saves a draft and returns false if that throws; is
     * set to false hands over to isOk, whose stricter checks may still reject, so true there only
     * means these checks passed.
     */
    private boolean isUpDrafts(boolean is) {
        String description = wEtDescription.getText().toString();
        if (description.length() == 0) {
            ToastUtil.setToastContextShort("请写随便描述一下", this);
            return false;
        }
        if (positioningSelectUtils == null) {
            ToastUtil.setToastContextShort("请选择你的坐标!", this);
            return false;
        }
        if (!israngeVerify && type == 1) {
            if (vip > 0) {
                upCb.setChecked(true);
                ToastUtil.setToastContextShort("自动修改为私密", this);
            } else {
                setrWWNO();
                return false;
            }
        }
        if (is) {
            try {
                addDB();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else {
            isOk();
        }
        return true;
    }

    /**
     * Key of the current draft, empty for a new entry. addDB assigns it on the first save so later
     * saves update the same row, and Success deletes that draft after posting.
     */
    private String time = "";

    /**
     * Copies the whole form into a VOSite, stores its JSON in a DraftsBean and then leaves the
     * screen. Exceptions thrown before the database step, such as a non-numeric price or a null
     * icon list for type 1, reach isUpDrafts; database errors are only printed.
     */
    private void addDB() throws Exception {
        //WoWo写入到缓存
        VOSite site = new VOSite();
        VOSite.SubSiteBean siteBean = new VOSite.SubSiteBean();
        siteBean.setIsHide(upCb.isChecked());//是否隐藏
        // The user id comes from the loginUserTag preference, with 0 as default.
        siteBean.setUserId(Integer.valueOf(SpUtils.get("loginUserTag", 0).toString()));
        siteBean.setName(wTvName.getText().toString());

        // Empty entries from fetchImages are dropped, so the draft stores only non-empty image
        // strings.
        String[] strings = PictureSelectorUtils.fetchImages(mAdapter1.getData(), imageList);
        List<String> images = new ArrayList<>();
        for (int a = 0; a < strings.length; a++) {
            if (!TextUtils.isEmpty(strings[a])) {
                images.add(strings[a]);
            }
        }
        siteBean.setImageList(images);
        siteBean.setLatitude(positioningSelectUtils.getLatitude());
        siteBean.setLongitude(positioningSelectUtils.getLongitude());
        siteBean.setCountry(positioningSelectUtils.getCountry());
        siteBean.setProvince(positioningSelectUtils.getProvince());
        siteBean.setProvinceId(positioningSelectUtils.getProvinceId());
        siteBean.setCity(positioningSelectUtils.getCity());
        siteBean.setCityId(positioningSelectUtils.getCityId());
        siteBean.setDistrict(positioningSelectUtils.getDistrict());
        siteBean.setStreet(positioningSelectUtils.getStreet());
        siteBean.setStreetNumber(positioningSelectUtils.getStreetNumber());
        siteBean.setAddress(positioningSelectUtils.getAddress());
        siteBean.setLocalPhone(wEtKCode.getText().toString());//服务电话
        siteBean.setDescription(wEtDescription.getText().toString());//描述
        switch (type) {
            case 1:
                siteBean.setStyle(wTvStyle.getText().toString());

                // Two passes: count the selected icons, then fill an array of exactly that size;
                // 10 icons with ids 1 to 10 and 2, 5 and 9 selected give [2, 5, 9].
                final int[] r = {0};
                for (int i = 0; i < sean.size(); i++) {
                    if (sean.get(i).getIsSelected()) {
                        r[0]++;
                    }
                }
                ServiceIds = null;
                ServiceIds = new Integer[r[0]];
                r[0] = 0;
                for (int i = 0; i < sean.size(); i++) {
                    if (sean.get(i).getIsSelected()) {
                        ServiceIds[r[0]] = sean.get(i).getId();
                        r[0]++;
                    }
                }
                siteBean.setIconList(ServiceIds);
                break;
            case 2:
                siteBean.setStyle(wTvStyle.getText().toString());
                siteBean.setSpecialty(wEtFeature.getText().toString());
                if (!TextUtils.isEmpty(wEtRmb.getText().toString())) {
                    // Prices are stored as the value times 100 and the text must parse as an
                    // integer: "25" becomes 2500, while "25.5" throws.
                    siteBean.setConsume(Integer.valueOf(wEtRmb.getText().toString()) * 100);
                }
                addImpress(wCheckbox01, wCheckbox02, wCheckbox03, wCheckbox04, wCheckbox11, wCheckbox12, wCheckbox13, wCheckbox14);
                siteBean.setImpressionList(impressionList);
                break;
            case 3:
                siteBean.setStyle(wTvStyle.getText().toString());
                addRomantictime(wCheckbox030001, wCheckbox030002, wCheckbox030003, wCheckbox030004);
                siteBean.setRecommendSeasonList(recommendSeasonList);
                siteBean.setRecommendLongtime(wEtLong.getText().toString());
                siteBean.setOpeningHoursStart(wTvStart.getText().toString());
                siteBean.setOpeningHoursEnd(wTvClose.getText().toString());
                if (!TextUtils.isEmpty(wEtRmb03.getText().toString())) {
                    int r03 = Integer.valueOf(wEtRmb03.getText().toString());
                    siteBean.setTicketPrice(r03 * 100);
                }
                addWithdevice(wCheckbox0301, wCheckbox0302, wCheckbox0303, wCheckbox0304, wCheckbox0305, wCheckbox0306);
                siteBean.setFacilitiesList(facilitiesList);
                break;
            case 4:
                siteBean.setStyle(Interest);
                break;
            default:
                break;
        }

        site.setSubSite(siteBean);

        try {
            DraftsBean draftsBean = new DraftsBean();
            draftsBean.setType(type);
            draftsBean.setDescription(wEtDescription.getText().toString());
            draftsBean.setAddress(positioningSelectUtils.getAddress());
            draftsBean.setData(WoxingApplication.toJson(site));

            // A first save creates a time key and inserts a row; later saves reuse the key and
            // copy the id of the row found by it, so the update targets that row.
            if (TextUtils.isEmpty(time)) {
                time = Time.getsjhm();
                draftsBean.setTime(time);
                db.save(draftsBean);
                ToastUtil.setToastContextShort("草稿添加成功", this);
            } else {
                draftsBean.setTime(time);
                DraftsBean db2 = db.selector(DraftsBean.class).where("time", "=", time).findFirst();
                draftsBean.setId(db2.getId());
                db.update(draftsBean);
                ToastUtil.setToastContextShort("草稿修改成功", this);
            }
            isdrafts = false;
        } catch (DbException e) {
            e.printStackTrace();
        }

        onBackPressed();
    }

    private boolean isHide = false;

    /**
     * Fills the form from bean. Checkboxes are restored by substring match, so a stored entry
     * ticks every box whose keyword it contains. Prices are divided by 100 with integer division,
     * so 2550 shows as 25.
     */
    public void setData() throws Exception {
        boolean isHide = bean.getSubSite().getIsHide();
        if (isHide) {
            upCb.setChecked(true);
        } else {
            upCb.setChecked(false);
        }
        wEtDescription.setText(bean.getSubSite().getDescription());
        if (!TextUtils.isEmpty(bean.getSubSite().getLocalPhone())) {
            wEtKCode.setText(bean.getSubSite().getLocalPhone());
        }
        if (!TextUtils.isEmpty(bean.getSubSite().getName())) {
            wTvName.setText(bean.getSubSite().getName());
        }
        switch (type) {
            case 1:
                wTvKCodeLl.setVisibility(View.GONE);
                wTvStyle.setText(bean.getSubSite().getStyle());
                break;
            case 2:
                wTvStyle.setText(bean.getSubSite().getStyle());
                wEtFeature.setText(bean.getSubSite().getSpecialty());
                wEtRmb.setText("" + (bean.getSubSite().getConsume() / 100));
                String[] strings01 = bean.getSubSite().getImpressionList();
                if (strings01 != null) {
                    for (int i = 0; i < strings01.length; i++) {
                        if (strings01[i].contains("本地特色")) wCheckbox01.setChecked(true);
                        if (strings01[i].contains("服务热情")) wCheckbox02.setChecked(true);
                        if (strings01[i].contains("环境优美")) wCheckbox03.setChecked(true);
                        if (strings01[i].contains("菜品新鲜")) wCheckbox04.setChecked(true);
                        if (strings01[i].contains("分量足够")) wCheckbox11.setChecked(true);
                        if (strings01[i].contains("干净卫生")) wCheckbox12.setChecked(true);
                        if (strings01[i].contains("性价比高")) wCheckbox13.setChecked(true);
                        if (strings01[i].contains("味道很赞")) wCheckbox14.setChecked(true);
                    }
                }
                break;
            case 3:
                wTvStyle.setText(bean.getSubSite().getStyle());
                String[] strings = bean.getSubSite().getRecommendSeasonList();
                if (strings != null) {
                    for (int i = 0; i < strings.length; i++) {
                        if (strings[i].contains("春")) wCheckbox030001.setChecked(true);
                        if (strings[i].contains("夏")) wCheckbox030002.setChecked(true);
                        if (strings[i].contains("秋")) wCheckbox030003.setChecked(true);
                        if (strings[i].contains("冬")) wCheckbox030004.setChecked(true);
                    }
                }
                wEtLong.setText(bean.getSubSite().getRecommendLongtime());
                // Stored opening hours are turned back into HH:mm text by SiteTimeUtils.
                wTvStart.setText(SiteTimeUtils.getTimeStringHHmm(bean.getSubSite().getOpeningHoursStart()));
                wTvClose.setText(SiteTimeUtils.getTimeStringHHmm(bean.getSubSite().getOpeningHoursEnd()));
                wEtRmb03.setText("" + (bean.getSubSite().getTicketPrice() / 100));
                String[] string03 = bean.getSubSite().getFacilitiesList();
                if (string03 != null) {
                    for (int i = 0; i < string03.length; i++) {
                        if (string03[i].contains("酒店")) wCheckbox0301.setChecked(true);
                        if (string03[i].contains("停车场")) wCheckbox0302.setChecked(true);
                        if (string03[i].contains("充电桩")) wCheckbox0303.setChecked(true);
                        if (string03[i].contains("餐厅")) wCheckbox0304.setChecked(true);
                        if (string03[i].contains("交通")) wCheckbox0305.setChecked(true);
                        if (string03[i].contains("商店")) wCheckbox0306.setChecked(true);
                    }
                }
                break;
            case 4:
                // Interest is taken straight from the stored style and the matching radio button
                // is checked; a style outside the list leaves no button checked but Interest still
                // set.
                String style = bean.getSubSite().getStyle();
                w04Cdz.setVisibility(View.GONE);
                wEtDescription.setHint(getResources().getString(R.string.post_content_hint));
                if (!TextUtils.isEmpty(style)) {
                    Interest = style;
                    switch (style) {
                        case "其他":
                            wRb0409.setChecked(true);
                            break;
                        case "汽修":
                            wRb0407.setChecked(true);
                            break;
                        case "充电桩":
                            wRb0405.setChecked(true);
                            wEtDescription.setHint(getResources().getString(R.string.post_content_hint1));
                            break;
                        case "桶装水":
                            wRb0406.setChecked(true);
                            break;
                        case "洗房车":
                            wRb0408.setChecked(true);
                            break;
                        case "煤气站":
                            wRb0402.setChecked(true);
                            break;
                        case "菜市场":
                            wRb0404.setChecked(true);
                            break;
                        case "本地特产":
                            wRb0401.setChecked(true);
                            break;
                        case "爱心公益":
                            wRb0403.setChecked(true);
                            break;
                        default:
                            break;
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Ticks the box for any non-empty string and clears it for null or empty.
     */
    public void setChecked(String s, CheckBox box) {
        if (TextUtils.isEmpty(s)) {
            box.setChecked(false);
        } else {
            box.setChecked(true);
        }
    }

    /**
     * Flag text for a box: "1" when ticked, "0" otherwise.
     */
    public String getTF(CheckBox box) {
        if (box.isChecked()) {
            return "1";
        }
        return "0";
    }

    /**
     * Text of the first checked button in argument order, or null when none is checked.
     */
    public String isRadioButton(RadioButton... radioButtons) {
        for (int i = 0, p = radioButtons.length; i < p; i++) {
            if (radioButtons[i].isChecked()) {
                return radioButtons[i].getText().toString();
            }
        }
        return null;
    }

    /**
     * Counts the ticked boxes, so 3 ticked out of 8 gives 3.
     */
    public int isChecked(CheckBox... checkBoxes) {
        int r = 0;
        for (int i = 0, p = checkBoxes.length; i < p; i++) {
            if (checkBoxes[i].isChecked()) {
                r++;
            }
        }
        return r;
    }

    /**
     * Checks for each type after isOk; any failure shows a toast and returns without uploading,
     * success calls OkStart.
     */
    public void isTypeOk() {
        switch (type) {
            case 1:
                // The style text needs at least two characters here, so a one-character value is
                // rejected; then at least three service icons must be selected.
                if (wTvStyle.getText().toString().length() <= 1) {
                    ToastUtil.setToastContextShort("请选择风格!", this);
                    return;
                }
                final int[] r = {0};
                for (int i = 0; sean != null && i < sean.size(); i++) {
                    if (sean.get(i).getIsSelected()) {
                        r[0]++;
                    }
                }
                if (r[0] < 3) {
                    ToastUtil.setToastContextShort("请至少选择3项窝窝功能!", this);
                    return;
                }

                // Same count-then-fill as in addDB; the array is kept for mPresenterWoWo01.
                ServiceIds = null;
                ServiceIds = new Integer[r[0]];
                r[0] = 0;
                for (int i = 0; i < sean.size(); i++) {
                    if (sean.get(i).getIsSelected()) {
                        ServiceIds[r[0]] = sean.get(i).getId();
                        r[0]++;
                    }
                }
                OkStart();
                break;
            case 2:
                new ArrayList<>();
                if (wTvStyle.getText().toString().length() <= 0) {
                    ToastUtil.setToastContextShort("请选择风格!", this);
                    return;
                }
                if (wEtRmb.getText().toString().length() <= 0) {
                    ToastUtil.setToastContextShort("选择人均消费!", this);
                    return;
                }
                if (isChecked(wCheckbox01, wCheckbox02, wCheckbox03, wCheckbox04, wCheckbox11, wCheckbox12, wCheckbox13, wCheckbox14) < 1) {
                    ToastUtil.setToastContextShort("请选择美食印象!", this);
                    return;
                }
                OkStart();
                OkStart();
                break;
            case 3:
                if (wTvStyle.getText().toString().length() <= 0) {
                    ToastUtil.setToastContextShort("请选择风格!", this);
                    return;
                }
                // Collecting the ticked seasons and facilities also refreshes their arrays; an
                // empty array of length 0 fails the check.
                addRomantictime(wCheckbox030001, wCheckbox030002, wCheckbox030003, wCheckbox030004);
                if (recommendSeasonList.length <= 0) {
                    ToastUtil.setToastContextShort("请选择最佳游玩时间!", this);
                    return;
                }
                addWithdevice(wCheckbox0301, wCheckbox0302, wCheckbox0303, wCheckbox0304, wCheckbox0305, wCheckbox0306);
                if (facilitiesList.length <= 0) {
                    ToastUtil.setToastContextShort("请选择所包含设施!", this);
                    return;
                }
                if (wTvStart.getText().toString().length() <= 0) {
                    ToastUtil.setToastContextShort("开始时间!", this);
                    return;
                }
                if (wTvClose.getText().toString().length() <= 0) {
                    ToastUtil.setToastContextShort("结束时间!", this);
                    return;
                }
                if (wEtRmb03.getText().toString().length() <= 0) {
                    ToastUtil.setToastContextShort("门票价格!", this);
                    return;
                }
                // Times are compared by hour, then by minute, after splitting on ':', and the
                // start must be strictly earlier: 09:30 to 09:15 and 10:00 to 10:00 fail, 08:00 to
                // 17:00 passes.
                String s1 = wTvStart.getText().toString();
                String s2 = wTvClose.getText().toString();
                String[] sac1 = s1.split(":");
                String[] sac2 = s2.split(":");
                if (Integer.valueOf(sac1[0].replace(" ", "")).intValue() >= Integer.valueOf(sac2[0].replace(" ", "")).intValue()) {
                    if (Integer.valueOf(sac1[0]).intValue() > Integer.valueOf(sac2[0]).intValue()) {
                        ToastUtil.setToastContextShort("开始时间不能大于结束时间!", this);
                        return;
                    } else if (Integer.valueOf(sac1[0]).equals(Integer.valueOf(sac2[0])) && Integer.valueOf(sac1[1]).intValue() >= Integer.valueOf(sac2[1]).intValue()) {
                        ToastUtil.setToastContextShort("开始时间不能大于结束时间!", this);
                        return;
                    }
                }
                OkStart();
                break;
            case 4:
                if (TextUtils.isEmpty(Interest)) {
                    ToastUtil.setToastContextShort("请选择兴趣分类!", this);
                    return;
                }
                OkStart();
                break;
            default:
                break;
        }
    }

    /**
     * One-shot location request: the first accepted result replaces positioningSelectUtils, hands
     * the address update to myHandler and stops the location service. Results arriving while
     * isUploc is true are ignored; a failure sends the failure message and a toast.
     */
    private void getLoc() {
        LocationUtils.getInstance().start(WoxingApplication.getContext(), false, new LocationUtils.InfoHint() {
            @Override
            public void success(BDLocation result) {
                if (isUploc) return;
                positioningSelectUtils = new PositioningSelectUtils();
                positioningSelectUtils.setLocation(result);
                Message mess = new Message();
                mess.what = UpdataWoWoActivity_REDUCE;
                myHandler.sendMessage(mess);
                LocationUtils.getInstance().stop();
            }

            @Override
            public void fail(String msg) {
                Message mess = new Message();
                mess.what = UpdataWoWoActivity_REDUCE_No;
                myHandler.sendMessage(mess);
                ToastUtil.setToastContextShort("手机定位获取失败", WoxingApplication.getContext());
            }
        });
    }

    /**
     * 给非基础窝窝提交添加里面的数据
     */
    @BindView(R.id.w_et_feature)
    EditText wEtFeature;
    @BindView(R.id.w_et_rmb)
    EditText wEtRmb;
    @BindView(R.id.w_checkbox_01)
    CheckBox wCheckbox01;
    @BindView(R.id.w_checkbox_02)
    CheckBox wCheckbox02;
    @BindView(R.id.w_checkbox_03)
    CheckBox wCheckbox03;
    @BindView(R.id.w_checkbox_04)
    CheckBox wCheckbox04;
    /**
     * Filled by addImpress with the labels of the ticked food boxes.
     */
    String[] impressionList;
    @BindView(R.id.w_checkbox_11)
    CheckBox wCheckbox11;
    @BindView(R.id.w_checkbox_12)
    CheckBox wCheckbox12;
    @BindView(R.id.w_checkbox_13)
    CheckBox wCheckbox13;
    @BindView(R.id.w_checkbox_14)
    CheckBox wCheckbox14;

    /**
     * Two passes: count the ticked boxes, then copy their labels into an array of that size. With
     * boxes 01 and 13 ticked it holds two labels in argument order; none ticked gives an empty
     * array, not null.
     */
    private void addImpress(CheckBox... checkBoxes) {
        impressionList = null;
        int r = 0;
        for (int i = 0; i < checkBoxes.length; i++) {
            if (checkBoxes[i].isChecked()) {
                r++;
            }
        }
        impressionList = new String[r];
        r = 0;
        for (int i = 0; i < checkBoxes.length; i++) {
            if (checkBoxes[i].isChecked()) {
                String impress = checkBoxes[i].getText().toString();
                impressionList[r] = impress;
                r++;
            }
        }
    }

    /**
     * 给非基础窝窝提交添加里面的数据
     */
    @BindView(R.id.w_et_long)
    EditText wEtLong;
    /**
     * Opening time text, written by the picker and split on ':' by isTypeOk.
     */
    @BindView(R.id.w_tv_start)
    TextView wTvStart;
    @BindView(R.id.w_tv_close)
    TextView wTvClose;
    @BindView(R.id.w_et_rmb03)
    EditText wEtRmb03;

    @BindView(R.id.w_checkbox03_00_01)
    CheckBox wCheckbox030001;
    @BindView(R.id.w_checkbox03_00_02)
    CheckBox wCheckbox030002;
    @BindView(R.id.w_checkbox03_00_03)
    CheckBox wCheckbox030003;
    @BindView(R.id.w_checkbox03_00_04)
    CheckBox wCheckbox030004;
    /**
     * Filled by addRomantictime with the labels of the ticked season boxes.
     */
    String[] recommendSeasonList;

    /**
     * Same two-pass collection as addImpress, for the season boxes.
     */
    private void addRomantictime(CheckBox... checkBoxes) {
        recommendSeasonList = null;
        int r = 0;
        for (int i = 0; i < checkBoxes.length; i++) {
            if (checkBoxes[i].isChecked()) {
                r++;
            }
        }
        recommendSeasonList = new String[r];
        r = 0;
        for (int i = 0; i < checkBoxes.length; i++) {
            if (checkBoxes[i].isChecked()) {
                String period = checkBoxes[i].getText().toString();
                recommendSeasonList[r] = period;
                r++;
            }
        }
    }

    @BindView(R.id.w_checkbox03_01)
    CheckBox wCheckbox0301;
    @BindView(R.id.w_checkbox03_02)
    CheckBox wCheckbox0302;
    @BindView(R.id.w_checkbox03_03)
    CheckBox wCheckbox0303;
    @BindView(R.id.w_checkbox03_04)
    CheckBox wCheckbox0304;
    @BindView(R.id.w_checkbox03_05)
    CheckBox wCheckbox0305;
    @BindView(R.id.w_checkbox03_06)
    CheckBox wCheckbox0306;

    /**
     * Filled by addWithdevice with the labels of the ticked facility boxes.
     */
    String[] facilitiesList;

    /**
     * Same two-pass collection as addImpress, for the facility boxes.
     */
    private void addWithdevice(CheckBox... checkBoxes) {
        facilitiesList = null;
        int r = 0;
        for (int i = 0; i < checkBoxes.length; i++) {
            if (checkBoxes[i].isChecked()) {
                r++;
            }
        }
        facilitiesList = new String[r];
        r = 0;
        for (int i = 0; i < checkBoxes.length; i++) {
            if (checkBoxes[i].isChecked()) {
                String impress = checkBoxes[i].getText().toString();
                facilitiesList[r] = impress;
                r++;
            }
        }
    }

    /**
     * 给非基础窝窝提交添加里面的数据
     */
    @BindView(R.id.cdz_ev_01)
    EditText cdzEv01;
    @BindView(R.id.cdz_ev_02)
    EditText cdzEv02;
    @BindView(R.id.cdz_ev_03)
    EditText cdzEv03;
    @BindView(R.id.cdz_ev_04)
    EditText cdzEv04;
    @BindView(R.id.cdz_ev_05)
    EditText cdzEv05;

    /**
     * 提交
     */
    public void isOk() {
        // Publishing checks are stricter than the draft ones: at least 10 characters of
        // description, a chosen location and at least 3 images in the grid, before isTypeOk runs.
        String description = wEtDescription.getText().toString();
        if (description.length() < 10) {
            ToastUtil.setToastContextShort("请写10字以上的描述", this);
            return;
        }
        if (positioningSelectUtils == null) {
            ToastUtil.setToastContextShort("请选择你的坐标!", this);
            return;
        }
        if (mAdapter1.getData().size() < 3) {
            ToastUtil.setToastContextShort("请至少选择3张图片!", this);
            return;
        }
        isTypeOk();
    }

    /**
     * 真正提交
     */
    public void initHttp() {
        // Guarded by isAddLast so a save already running is not sent again. The refresh result is
        // set before the request, so leaving afterwards still tells the caller to refresh.
        if (isAddLast) {
            isAddLast = false;
            LoadingStatus.Up_Loading(aLoadingLoadDialogTv);
            setResult = WoxingApplication.REFRESH;
            addData();
        }
    }

    /**
     * Dispatches by type: type 2 goes to mPresenterWoWo03 with saveCate, type 3 to
     * mPresenterWoWo02 with saveScenic.
     */
    private void addData() {
        name = wTvName.getText().toString();
        switch (type) {
            case 1:
                mPresenterWoWo01();
                break;
            case 2:
                mPresenterWoWo03();
                break;
            case 3:
                mPresenterWoWo02();
                break;
            case 4:
                mPresenterWoWo04();
                break;
        }
    }

    /**
     * Sends site_id (null for a new site), the form values, the hide flag, the ServiceIds built in
     * isTypeOk and the images built from the grid and imageList.
     */
    private void mPresenterWoWo01() {
        mPresenter.saveWowo(
                site_id
                , wTvName.getText().toString()
                , positioningSelectUtils
                , wEtDescription.getText().toString()
                , wTvStyle.getText().toString()
                , upCb.isChecked()
                , ServiceIds
                , PictureSelectorUtils.fetchImages(mAdapter1.getData(), imageList));
    }

    /**
     * Rebuilds seasons and facilities from the boxes, then converts the ticket price with
     * rounding: "12.5" gives 1250, and "0.29" gives 29 even though 0.29 times 100 is slightly
     * below 29 as a double.
     */
    private void mPresenterWoWo02() {
        addRomantictime(wCheckbox030001, wCheckbox030002, wCheckbox030003, wCheckbox030004);
        addWithdevice(wCheckbox0301,
                wCheckbox0302,
                wCheckbox0303,
                wCheckbox0304,
                wCheckbox0305,
                wCheckbox0306);
        mPresenter.saveScenic(site_id
                , wTvName.getText().toString()
                , positioningSelectUtils
                , wEtDescription.getText().toString()
                , wTvStyle.getText().toString()
                , wEtKCode.getText().toString()
                , recommendSeasonList
                , wEtLong.getText().toString()
                , facilitiesList
                , wTvStart.getText().toString()
                , wTvClose.getText().toString()
                , (int) Math.round(Double.valueOf(wEtRmb03.getText().toString()) * 100)
                , upCb.isChecked()
                , PictureSelectorUtils.fetchImages(mAdapter1.getData(), imageList));
    }

    /**
     * Rebuilds the impressions and sends the average spend times 100, rounded the same way, so
     * "35" gives 3500.
     */
    private void mPresenterWoWo03() {
        addImpress(wCheckbox01, wCheckbox02, wCheckbox03, wCheckbox04, wCheckbox11, wCheckbox12, wCheckbox13, wCheckbox14);
        mPresenter.saveCate(site_id
                , wTvName.getText().toString()
                , positioningSelectUtils
                , wEtDescription.getText().toString()
                , wTvStyle.getText().toString()
                , wEtKCode.getText().toString()
                , wEtFeature.getText().toString()
                , (int) Math.round(Double.valueOf(wEtRmb.getText().toString()) * 100)
                , impressionList
                , upCb.isChecked()
                , PictureSelectorUtils.fetchImages(mAdapter1.getData(), imageList));
    }

    /**
     * Type 4 sends the category held in Interest instead of a style.
     */
    private void mPresenterWoWo04() {
        mPresenter.saveInterest(site_id
                , wTvName.getText().toString()
                , positioningSelectUtils
                , wEtDescription.getText().toString()
                , Interest
                , wEtKCode.getText().toString()
                , upCb.isChecked()
                , PictureSelectorUtils.fetchImages(mAdapter1.getData(), imageList));
    }

    /**
     * A new listener instance is created for each picker launch.
     */
    private OnPermissionDeniedListener getPermissionDeniedListener() {
        return new MeOnPermissionDeniedListener();
    }

    private OnPermissionDescriptionListener getPermissionDescriptionListener() {
        return new MeOnPermissionDescriptionListener();
    }

    /**
     * Fills in width and height read from the file when the picker left them at 0, then swaps the
     * grid content on the UI thread.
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
            new StringBuilder().append("文件大小: ").append(PictureFileUtils.formatAccurateUnitFileSize(media.getSize()));
            new StringBuilder().append("文件时长: ").append(media.getDuration());
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The grid is told that the old positions were removed, one extra when the new
                // selection reaches the 9-item limit, then that the new items were inserted; 5 old
                // and 9 new give 6 removed and 9 inserted.
                boolean isAddSelectImageTag = result.size() == mAdapter1.getSelectMax();
                int oldSize = mAdapter1.getData().size();
                mAdapter1.notifyItemRangeRemoved(0, isAddSelectImageTag ? oldSize + 1 : oldSize);
                mAdapter1.getData().clear();
                mAdapter1.getData().addAll(result);
                mAdapter1.notifyItemRangeInserted(0, result.size());
            }
        });
    }

    /**
     * A new compress engine is created for each picker launch.
     */
    private ImageFileCompressEngine getCompressFileEngine() {
        return new ImageFileCompressEngine();
    }

    @Override
    public void onDestroy() {
        // Stops the upload loop so it does not touch views after the activity is gone.
        handlerList.removeCallbacks(countdownRunnable);
        super.onDestroy();
    }

    /**
     * Keeps the grid in step with the preview screen: a delete there removes the same position
     * here.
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
     * 是否符合要求
     */
    private boolean is_valid_no = true;

    /**
     * 判断地址是否符合要求
     */
    private void isCoordUsable() {
        // Sends one range check at a time with the current longitude, latitude and site_id (null
        // for a new site); rangeVerifySuccess or rangeVerifyFail re-arms the guard, and a call
        // while a check is running is dropped.
        if (isAddLastrangeVerify) {
            isAddLastrangeVerify = false;
            mPresenter.rangeVerify(positioningSelectUtils.getLongitude(), positioningSelectUtils.getLatitude(), site_id, 1);
        }
    }
}
