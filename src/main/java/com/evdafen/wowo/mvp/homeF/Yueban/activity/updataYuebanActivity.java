/*
 * Runs the screen where a user composes and publishes a "约伴" post. The post is collected into a
 * NewYueban draft. initView sets up the image grid, starts a location fix and fills contact
 * defaults from the stored user. Tapping "发布" runs startUserData, which validates the form and
 * calls OkStart. OkStart builds imageList and posts countdownRunnable, which polls each image's
 * fileType, starts pending uploads through the presenter and waits until Fileoperation has marked
 * every file as finished (3). Only then does initHttp submit the post through savePartner. The
 * presenter then calls back Success or Fail. Dragging a grid image onto tvDeleteText deletes it;
 * ItemTouchHelper, mDragListener and the scroll offset ydjl work together for that.
 */
package com.evdafen.wowo.mvp.homeF.Yueban.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.config.DefaultConfig;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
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
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.activity.vip.VipUtils;
import com.evdafen.wowo.mvp.MyF.activity.vip.mVipUserActivity;
import com.evdafen.wowo.mvp.ad.adPopUpActivity;
import com.evdafen.wowo.mvp.chooser.popModel;
import com.evdafen.wowo.mvp.homeF.Core.activity.SiteAllActivity;
import com.evdafen.wowo.mvp.homeF.Core.utils.Site.SiteType;
import com.evdafen.wowo.mvp.homeF.Core.utils.positioning.PositioningSelectUtils;
import com.evdafen.wowo.mvp.homeF.WoWo.adapter.getOne.FullyGridLayoutManager;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.NewYueban;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.updataSiteBean;
import com.evdafen.wowo.mvp.homeF.Yueban.contract.UpdataYuebanContract;
import com.evdafen.wowo.mvp.homeF.Yueban.presenter.UpdataYuebanPresenter;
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
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingStatus;
import com.evdafen.wowo.mvp.welcome.bean.LoginBean;
import com.evdafen.wowo.utils.baidu.service.LocationUtils;
import com.evdafen.wowo.utils.baidu.service.MessageLocationBean;
import com.evdafen.wowo.utils.view.widget.CustomEditText;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.File;
import java.text.SimpleDateFormat;
import com.bilibili.boxing.model.entity.BaseMedia;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.xutils.ex.DbException;

//发布约伴

public class updataYuebanActivity extends BaseActivity<UpdataYuebanPresenter> implements UpdataYuebanContract.View, OnDateSetListener {
    private static final String TAG = "PictureSelectorTag";

    /**
     * Request code checked in onActivityResult; a result code of 2 carries a NewYueban under the
     * "result" extra.
     */
    private static final int PLAN = 100;
    /**
     * The what value that getLoc's success callback sends to myHandler so the address label is
     * refreshed.
     */
    private static final int updataYuebanActivity_REDUCE = 0;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.yueban_detail)
    CustomEditText yuebanDetail;
    @BindView(R.id.plan_now_address)
    EditText planNowAddress;
    @BindView(R.id.plan_now_add_replace)
    ImageView planNowAddReplace;
    @BindView(R.id.plan_now_destination)
    EditText planNowDestination;
    @BindView(R.id.plan_time_data)
    TextView planTimeData;
    @BindView(R.id.over_time_data)
    TextView overTimeData;
    @BindView(R.id.plan_yes_car)
    Button planYesCar;
    @BindView(R.id.plan_car)
    LinearLayout planCar;
    @BindView(R.id.plan_now_number)
    EditText planNowNumber;
    @BindView(R.id.plan_tv_resource)
    EditText planTvResource;
    @BindView(R.id.plan_tv_skill)
    EditText planTvSkill;
    @BindView(R.id.updata_yueban_ll_type)
    TextView updataYuebanLlType;
    @BindView(R.id.updata_yueban_ll)
    LinearLayout updataYuebanLl;
    @BindView(R.id.updata_yueban_phone)
    TextView updataYuebanPhone;
    @BindView(R.id.updata_yueban_cb1)
    CheckBox updataYuebanCb1;
    @BindView(R.id.updata_yueban_wechat)
    TextView updataYuebanWechat;
    @BindView(R.id.updata_yueban_cb2)
    CheckBox updataYuebanCb2;
    @BindView(R.id.updata_yueban_qq)
    TextView updataYuebanQq;
    @BindView(R.id.updata_yueban_cb3)
    CheckBox updataYuebanCb3;
    @BindView(R.id.updata_yueban_location_data)
    TextView updataYuebanLocationData;
    @BindView(R.id.updata_yueban_location)
    LinearLayout updataYuebanLocation;
    /**
     * Four-column grid of selected images backed by mAdapter1; items of view type 1 are the add
     * tile and are never dragged or deleted.
     */
    @BindView(R.id.gv_type_icon)
    SwipeRecyclerView gvTypeIcon;
    /**
     * Drop zone for drag-to-delete; mDragListener fades it in and out and swaps its text, and its
     * top edge sets the delete threshold in onChildDraw.
     */
    @BindView(R.id.tv_delete_text)
    TextView tvDeleteText;
    /**
     * Its vertical scroll offset is copied into ydjl so the delete threshold follows the scrolled
     * content.
     */
    @BindView(R.id.scroll_layout1)
    ScrollView scrollLayout1;
    @BindView(R.id.updata_yueban_fraud)
    LinearLayout updataYuebanFraud;
    @BindView(R.id.activity_updata_yueban)
    RelativeLayout activityUpdataYueban;
    /**
     * Loading overlay shown by LoadingStatus.Up_Loading during upload and submit and hidden by
     * LoadingStatus.Up_Ok.
     */
    @BindView(R.id.a_loading_load_dialog_tv)
    LinearLayout aLoadingLoadDialogTv;
    @BindView(R.id.a_loading_load_dialog_tv_pb)
    ProgressBar aLoadingLoadDialogTvPb;
    @BindView(R.id.a_loading_load_dialog_tv_tv)
    TextView aLoadingLoadDialogTvTv;
    Intent intent;
    /**
     * Draft that every form input, location value and contact is written into; it is created once
     * in initView when null, and initHttp reads it to build the request.
     */
    private NewYueban yueban;
    private popModel popVehicle;
    /**
     * Minimum selectable time for the start picker; getCurrentTimeMillis sets it to now before
     * each picker opens.
     */
    private long CurrentTimeMillis;
    /**
     * Minimum selectable time for the end picker; the end-time click sets it to the chosen start
     * plus 24 hours.
     */
    private long CurrentTimeMillis2;
    /**
     * Snapshot of now taken when a picker opens; onDateSet rejects a start time that is not later
     * than this.
     */
    private long MyCurrentTimeMillis;
    private LoginBean.UserBean user;
    private String userId;
    /**
     * Stays null until a location fix succeeds; startUserData refuses to submit while it is null,
     * and savePartner receives it directly.
     */
    private PositioningSelectUtils positioningSelectUtils;
    @SuppressLint("HandlerLeak")
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case updataYuebanActivity_REDUCE://如果收到接收到更改位置的消息
                    // Reads the address that getLoc stored in positioningSelectUtils just before
                    // it sent this message.
                    updataYuebanLocationData.setText(positioningSelectUtils.getAddress());//改变xml中的坐标显示
                    break;
            }
            super.handleMessage(msg);
        }
    };
    private long millseconds1;//记录选择开始时间的时间戳
    private long millseconds2;//结束时间时间戳
    private TimePickerDialog mDialogAll;
    private String[] Yuebanresource;
    private String[] Yuebanskill;
    /**
     * Guards the one-time grid setup and EventBus registration, so a second initView call does not
     * register the activity twice or attach the touch helper again.
     */
    private boolean isOneinitView = true;
    /**
     * Gate that lets initHttp submit only once per attempt; Success and Fail set it back to true
     * so the user can submit again.
     */
    boolean isAddLast = true;//是否上传

    /**
     * Starts one location request. On success it replaces positioningSelectUtils and copies
     * longitude, latitude, province id and address into the draft, then posts the label refresh.
     * On failure it only shows a toast, and any earlier fix stays in place.
     */
    private void getLoc() {
        LocationUtils.getInstance().start(WoxingApplication.getContext(), false, new LocationUtils.InfoHint() {
            @Override
            public void fail(String erroHint) {
                ToastUtil.setToastContextShort("手机定位获取失败", WoxingApplication.getContext());
            }

            @Override
            public void success(BDLocation location) {
                positioningSelectUtils = new PositioningSelectUtils();
                positioningSelectUtils.setLocation(location);
                // Coordinates are stored in the draft as strings by concatenating with an empty
                // string.
                yueban.setYuebanlongitude(positioningSelectUtils.getLongitude() + "");
                yueban.setYuebanlatitude(positioningSelectUtils.getLatitude() + "");
                yueban.setYuebanprovince(positioningSelectUtils.getProvinceId());
                yueban.setYuebancurrentadress(positioningSelectUtils.getAddress());
                Message message = new Message();
                message.what = updataYuebanActivity_REDUCE;
                myHandler.sendMessage(message);
                // Stops the location service after the first fix, so later updates cannot
                // overwrite the values just copied.
                LocationUtils.getInstance().stop();
            }
        });
    }

    //拍照
    private static final int CAMERA_REQUEST_CODE = 1;
    //相册选择
    private static final int ALBUM_CHOOSE_REQUEST_CODE = 0;

    private static final int ALBUM_CHOOSE_INT_CODE = 9;
    /**
     * List handed to GridImageAdapter as its initial data; the grid's current images are then read
     * through mAdapter1.getData().
     */
    private final List<LocalMedia> mData = new ArrayList<>();
    /**
     * Together with maxSelectVideoNum this gives the adapter's select max of 9 + 0 = 9; the
     * gallery picker is also limited to this many images.
     */
    private int maxSelectNum = 9;//图片最大选择数量
    private int maxSelectVideoNum = 0;//视频最大选择数量
    private GridImageAdapter mAdapter1;
    List<UpDataFileImgList> imageList = new ArrayList<>();
    /**
     * needScaleBig and needScaleSmall pass control back and forth. onChildDraw enlarges the
     * dragged item once while needScaleBig is true, and its animation end sets needScaleSmall.
     * clearView then shrinks the item once, and its animation end sets needScaleBig again.
     */
    private boolean needScaleBig = true;    //ItemTouchHelper拖拽缩放动画
    private boolean needScaleSmall = false; //ItemTouchHelper拖拽缩放动画
    //拖拽删除动画启动开关
    private boolean isHasLiftDelete;

    //ItemTouchHelper拖拽缩放动画
    private final ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        /**
         * 返回拖拽和侧滑动作的标志
         **/
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // The dragged item is dimmed to 0.7 alpha here, when its flags are read; clearView
            // sets it back to 1.
            boolean isAddItem = (viewHolder.getItemViewType() == 1);
            if (!isAddItem) {
                //改变透明度
                viewHolder.itemView.setAlpha(0.7F);
            }
            // Dragging is allowed in all four directions because the items sit in a grid; swipe
            // flags are 0, so onSwiped is never reached.
            int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN; // 拖拽标志
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
            try {
                // Moves the item by swapping neighbours one step at a time. For example, from 1 to
                // 3 swaps (1,2) and then (2,3): the item ends at 3 and the old items 2 and 3 shift
                // to 1 and 2.
                int from = source.getAbsoluteAdapterPosition();
                int to = target.getAbsoluteAdapterPosition();
                boolean isAddItem = (target.getItemViewType() == 1);

                // When the target is the add tile, the data is left unchanged, so an image can
                // never be placed after the add tile.
                if (!isAddItem) {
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
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            //this is not use
        }

        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            // ItemTouchHelper passes a null holder when the drag goes idle; that case is handled
            // like the add tile, so super is skipped.
            boolean vIsAddItem = (viewHolder == null || (viewHolder.getItemViewType() == 1));

            if (!vIsAddItem) {
                if (viewHolder != null && ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
                    // Fades the delete label in when a real drag starts.
                    mDragListener.dragState(true);
                }
                super.onSelectedChanged(viewHolder, actionState);
            }
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            boolean vIsAddItem = (viewHolder.getItemViewType() == 1);

            if (!vIsAddItem) {
                //恢复透明度
                viewHolder.itemView.setAlpha(1f);
                // Shrinks the item back only if the enlarge animation started in onChildDraw has
                // already finished and set needScaleSmall.
                if (needScaleSmall) {
                    //拖拽结束后 设置动画缩小到原来的1.0f倍
                    needScaleSmall = false;
                    AnimatorSet animatorSet = new AnimatorSet();
                    ObjectAnimator scaleX = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1.1f, 1.0f);
                    ObjectAnimator scaleY = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1.1f, 1.0f);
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
                // Rebinds the item after its alpha and scale changes; resetState then hides the
                // delete label and clears the lift flag.
                mAdapter1.notifyItemChanged(viewHolder.getAbsoluteAdapterPosition());
                resetState();
            }
        }

        @Override
        public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            boolean vIsAddItem = (viewHolder.getItemViewType() == 1);

            if (!vIsAddItem) {
                if (needScaleBig) {
                    //拖拽开始后 设置动画放大到1.1f倍
                    needScaleBig = false;
                    AnimatorSet animatorSet = new AnimatorSet();
                    ObjectAnimator scaleX = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1.0f, 1.1f);
                    ObjectAnimator scaleY = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1.0f, 1.1f);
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
                //计算一下删除区域范围
                int delete_y = updataYuebanActivity.this.tvDeleteText.getTop() - viewHolder.itemView.getBottom() - recyclerView.getTop() - updataYuebanActivity.this.title.getBottom();
                // Adds the scroll offset ydjl. With the numbers above and the content scrolled 100
                // px, dY must reach 750 before the item counts as being over the delete zone.
                if (dY >= delete_y + updataYuebanActivity.this.ydjl) {
                    //当拖拽选中的条目到达该区域时，提示文案变化，并且要删除的条目背景色变化
                    mDragListener.deleteState(true);
                    // While the finger is still down, only the label and its icon change; the item
                    // is removed only after the lift flag is set.
                    if (isHasLiftDelete) {
                        //手指抬起后，拖拽条目要消失(setVisibility 会触发动画的进行，只需要改动这一个元素即可)
                        viewHolder.itemView.setVisibility(View.INVISIBLE);
                        //删除条目
                        mAdapter1.delete(viewHolder.getAbsoluteAdapterPosition());

                        resetState();
                        // Returning before super.onChildDraw keeps the removed item from being
                        // drawn at its dragged offset again.
                        return;
                    }
                } else {
                    // An item left invisible by an earlier delete frame means the drag recovered
                    // outside the zone, so the label is faded out.
                    if (View.INVISIBLE == viewHolder.itemView.getVisibility()) {
                        //拖拽恢复，手指抬起后恢复
                        mDragListener.dragState(false);
                    }
                    //当拖拽选中的条目离开触发区域时，文案恢复，要删除的条目背景色恢复
                    mDragListener.deleteState(false);
                }
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        }

        @Override
        public long getAnimationDuration(@NonNull RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
            //回弹动画开始时标记手指已抬起
            isHasLiftDelete = true;
            return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
        }
    });

    /**
     * Clears the lift flag and returns the delete label to its idle text and hidden state; it runs
     * after each finished or deleting drag.
     */
    private void resetState() {
        isHasLiftDelete = false;
        mDragListener.deleteState(false);
        mDragListener.dragState(false);
    }

    /**
     * Shared by the touch callback and resetState. deleteState swaps the label text and top icon
     * only when the text actually differs, so calling it on every drawn frame does not reset the
     * drawable again and again. dragState fades only from an alpha of exactly 0 or exactly 1, so a
     * fade already running is not restarted.
     */
    private final DragListener mDragListener = new DragListener() {
        @Override
        public void deleteState(boolean isDelete) {
            if (isDelete) {
                if (!TextUtils.equals(getString(R.string.app_let_go_drag_delete), updataYuebanActivity.this.tvDeleteText.getText())) {
                    updataYuebanActivity.this.tvDeleteText.setText(getString(R.string.app_let_go_drag_delete));
                    updataYuebanActivity.this.tvDeleteText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_dump_delete, 0, 0);
                }
            } else {
                if (!TextUtils.equals(getString(R.string.app_drag_delete), updataYuebanActivity.this.tvDeleteText.getText())) {
                    updataYuebanActivity.this.tvDeleteText.setText(getString(R.string.app_drag_delete));
                    updataYuebanActivity.this.tvDeleteText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_normal_delete, 0, 0);
                }
            }
        }

        @Override
        public void dragState(boolean isStart) {
            if (isStart) {
                if (updataYuebanActivity.this.tvDeleteText.getAlpha() == 0) {
                    ObjectAnimator alpha = ObjectAnimator.ofFloat(updataYuebanActivity.this.tvDeleteText, "alpha", 0f, 1f);
                    alpha.setInterpolator(new LinearInterpolator());
                    alpha.setDuration(120);
                    alpha.start();
                }
            } else {
                if (updataYuebanActivity.this.tvDeleteText.getAlpha() == 1) {
                    ObjectAnimator alpha = ObjectAnimator.ofFloat(updataYuebanActivity.this.tvDeleteText, "alpha", 1f, 0f);
                    alpha.setInterpolator(new LinearInterpolator());
                    alpha.setDuration(120);
                    alpha.start();
                }
            }
        }
    };

    /**
     * Current vertical scroll of scrollLayout1, written by the scroll listener set in initListener
     * and added to the delete threshold in onChildDraw.
     */
    int ydjl = 0;

    @Override
    public void initListener() {
        // Each contact checkbox opens an input dialog when it becomes checked, pre-filled with the
        // draft's current value. Confirming stores the value in the draft and shows it in
        // parentheses. An empty value or Cancel unchecks the box again. Unchecking never clears
        // the stored value.
        updataYuebanCb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    DialogUtil.DialogRadio_Input_Box(updataYuebanActivity.this, "输入手机号码", yueban.getYuebancall(), new DialogUtil.AlertDialogListenerString() {
                        @Override
                        public void positiveButtonClick(DialogInterface dialog, String s) {
                            yueban.setYuebancall(s);
                            if (TextUtils.isEmpty(s)) {
                                // 手机号为空时取消勾选
                                updataYuebanCb1.setChecked(false);
                                // The label is cleared to the empty input, so any earlier "(...)"
                                // text disappears.
                                updataYuebanPhone.setText(s);
                            } else {
                                updataYuebanPhone.setText("(" + s + ")");
                            }
                        }

                        @Override
                        public void negativeButtonClick(DialogInterface dialog, String s) {
                            updataYuebanCb1.setChecked(false);
                        }
                    });
                }
            }
        });
        updataYuebanCb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    DialogUtil.DialogRadio_Input_Box(updataYuebanActivity.this, "输入微信号", yueban.getYuebanwecat(), new DialogUtil.AlertDialogListenerString() {
                        @Override
                        public void positiveButtonClick(DialogInterface dialog, String s) {
                            yueban.setYuebanwecat(s);

                            if (TextUtils.isEmpty(s)) {
                                updataYuebanCb2.setChecked(false);
                                updataYuebanWechat.setText(s);
                            } else {
                                updataYuebanWechat.setText("(" + s + ")");
                            }
                        }

                        @Override
                        public void negativeButtonClick(DialogInterface dialog, String s) {
                            updataYuebanCb2.setChecked(false);
                        }
                    });
                }
            }
        });
        updataYuebanCb3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    DialogUtil.DialogRadio_Input_Box(updataYuebanActivity.this, "输入QQ号", yueban.getYuebanqq(), new DialogUtil.AlertDialogListenerString() {
                        @Override
                        public void positiveButtonClick(DialogInterface dialog, String s) {
                            yueban.setYuebanqq(s);
                            if (TextUtils.isEmpty(s)) {
                                updataYuebanCb3.setChecked(false);
                                updataYuebanQq.setText(s);
                            } else {
                                updataYuebanQq.setText("(" + s + ")");
                            }

                        }

                        @Override
                        public void negativeButtonClick(DialogInterface dialog, String s) {
                            updataYuebanCb3.setChecked(false);
                        }
                    });
                }
            }
        });

        // View.setOnScrollChangeListener needs API 23 or higher.
        scrollLayout1.setOnScrollChangeListener(new View.OnScrollChangeListener() { //适用于android6.0以上
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                updataYuebanActivity.this.ydjl = scrollY;
            }
        });

    }

    /**
     * Result code that onBackPressed hands to setResult when the screen closes.
     */
    private int setResult = 0;

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.add, R.id.out, R.id.plan_now_add_replace, R.id.plan_time_data, R.id.over_time_data, R.id.plan_yes_car, R.id.updata_yueban_fraud, R.id.updata_yueban_ll, R.id.updata_yueban_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                onBackPressed();//返回
                break;
            case R.id.add://提交
                KeypadTools.hideKeyBord(this);
                startUserData();
                break;
            case R.id.plan_now_add_replace:
                // Swaps the start and destination fields through a temporary string.
                String address = planNowAddress.getText().toString();//起点位置
                planNowAddress.setText(planNowDestination.getText().toString());//终点位置
                planNowDestination.setText(address);//交换
                break;
            case R.id.plan_time_data://出发时间
                // Resets the minimum and snapshot times to now, and sets type to 1 so onDateSet
                // writes the start time.
                getCurrentTimeMillis();
                type = 1;
                mDialogAll = new TimePickerDialog.Builder()
                        .setCallBack(this)
                        .setCancelStringId(DefaultConfig.CANCEL)//取消按钮文字
                        .setSureStringId(DefaultConfig.SURE)//确认按钮文字
                        .setTitleStringId("开始时间")//时间选择器标题
                        .setYearText(DefaultConfig.YEAR)
                        .setMonthText(DefaultConfig.MONTH)
                        .setDayText(DefaultConfig.DAY)
                        .setHourText(DefaultConfig.HOUR)
                        .setMinuteText(DefaultConfig.MINUTE)
                        .setCyclic(false)//是否循环滚动
                        .setMinMillseconds(CurrentTimeMillis)
                        .setCurrentMillseconds(millseconds1)//当前选中的毫秒数
                        .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))//主题颜色
                        .setType(Type.ALL)
                        .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))//滚轮默认字体颜色
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))//滚轮选中字体颜色
                        .setWheelItemTextSize(12)
                        .setIsIntervalFiveMinute(true, Interval)
                        .build();
                mDialogAll.show(getSupportFragmentManager(), "all");
                break;
            case R.id.over_time_data://结束时间
                getCurrentTimeMillis();
                type = 2;
                // The end picker's earliest time is the chosen start plus 24 hours (hour24). For
                // example, a start at 10:00 allows an end no earlier than 10:00 the next day. If
                // no start has been chosen yet, millseconds1 is 0, so the minimum is 86400000 ms
                // after the epoch.
                CurrentTimeMillis2 = millseconds1 + hour24;
                mDialogAll = new TimePickerDialog.Builder()
                        .setCallBack(this)
                        .setCancelStringId(DefaultConfig.CANCEL)//取消按钮文字
                        .setSureStringId(DefaultConfig.SURE)//确认按钮文字
                        .setTitleStringId("结束时间")//时间选择器标题
                        .setYearText(DefaultConfig.YEAR)
                        .setMonthText(DefaultConfig.MONTH)
                        .setDayText(DefaultConfig.DAY)
                        .setHourText(DefaultConfig.HOUR)
                        .setMinuteText(DefaultConfig.MINUTE)
                        .setCyclic(false)//是否循环滚动
                        .setMinMillseconds(CurrentTimeMillis2)
                        .setCurrentMillseconds(millseconds2)//当前选中的毫秒数
                        .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))//主题颜色
                        .setType(Type.ALL)
                        .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))//滚轮默认字体颜色
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))//滚轮选中字体颜色
                        .setWheelItemTextSize(12)
                        .setIsIntervalFiveMinute(true, Interval)
                        .build();
                mDialogAll.show(getSupportFragmentManager(), "all");
                break;
            case R.id.plan_yes_car:
                KeypadTools.hideKeyBord(this);
                String[] plan_qc = getResources().getStringArray(R.array.yb_qc);
                // The popup lists the car options; the chosen index becomes the draft's car
                // status, and the chosen text replaces the button label, which startUserData
                // checks.
                popVehicle = new popModel(plan_qc, this, "", new popModel.InfoHint() {
                    @Override
                    public void setOnClickListener(String Content, int location) {
                        yueban.setYuebancarstatus(location);
                        planYesCar.setText(Content);
                    }

                });
                popVehicle.showAtLocation(activityUpdataYueban, Gravity.NO_GRAVITY, 0, 0);//预购页脚pop
                break;
            case R.id.updata_yueban_ll://类型 点击选择  约伴类型
                KeypadTools.hideKeyBord(this);
                String[] plan_type = getResources().getStringArray(R.array.yb_type);
                // Shows the partner types as single choices; confirming writes the chosen string
                // to both the label and the draft, and Cancel changes nothing.
                DialogUtil.DialogRadio_Box(this, plan_type, getResources().getString(R.string.yueban_type), new DialogUtil.AlertDialogListener() {
                    @Override
                    public void positiveButtonClick(DialogInterface dialog, int position) {
                        //点了确认就走这里
                        String s = getResources().getStringArray(R.array.yb_type)[position];
                        updataYuebanLlType.setText(s);
                        yueban.setYuebantype(s);
                    }

                    @Override
                    public void negativeButtonClick(DialogInterface dialog, int i) {
                    }
                });

                break;
            case R.id.updata_yueban_fraud:
                // Opens a fixed rules page for the user.
                MeCustomization.setSkipDetailsHtml("https://web.community.example/sp/communityRule.html", this);
                break;
            case R.id.updata_yueban_location://重新定位
                // Asks for location permission first; getLoc runs only when permission is granted.
                LocationUtils.getInstance().getPersimmions(null, updataYuebanActivity.this, null, new LocationUtils.InfoHintPermissions() {
                    @Override
                    public void success() {
                        getLoc();
                    }

                    @Override
                    public void fail(String erroHint) {
                        ToastUtil.setToastContextShort("手机定位获取失败", updataYuebanActivity.this);
                    }
                });
                break;
        }


    }

    /**
     * Checks in order: description length, start and destination, start and end time, car choice;
     * then copies the trip fields into the draft. It then checks type, at least one image and a
     * location fix. Only when every check passes does OkStart begin the upload. Each failing check
     * shows one toast and stops.
     */
    private void startUserData() {
        // The length is counted in characters, so a 19-character description is rejected. A
        // description of 20 or more characters is stored in the draft at once, even if a later
        // check fails.
        if (yuebanDetail.getText().length() < 20) {
            ToastUtil.setToastContextShort("描述不能少于20个字!", this);
            return;
        } else {
            yueban.setYuebandescription(this.yuebanDetail.getText().toString());
        }
        if (planNowAddress.getText().toString().equals("")) {
            ToastUtil.setToastContextShort("请输入出发地", this);
        } else if (planNowDestination.getText().toString().equals("")) {
            ToastUtil.setToastContextShort("请输入目的地", this);
        } else if (TextUtils.isEmpty(yueban.getYuebandate())) {
            ToastUtil.setToastContextShort("请选择出发时间", this);
        } else if (TextUtils.isEmpty(yueban.getYuebandeadline())) {
            ToastUtil.setToastContextShort("请选择结束时间", this);
        } else if (planYesCar.getText().equals("是否有车")) {
            ToastUtil.setToastContextShort("请选择是否有车", this);
        } else {
            yueban.setYuebanadress(planNowAddress.getText().toString());
            yueban.setYuebantarget(planNowDestination.getText().toString());
            // Party size is written only when the field is not empty; otherwise the draft keeps
            // its earlier value.
            if (!planNowNumber.getText().toString().equals("")) {
                yueban.setYuebanpersons(Integer.valueOf(planNowNumber.getText().toString()));//约伴人数
            }

            yueban.setYuebanresource(planTvResource.getText().toString());
            yueban.setYuebanskill(planTvSkill.getText().toString());
            if (TextUtils.isEmpty(updataYuebanLlType.getText().toString())) {
                ToastUtil.setToastContextShort("请选择约伴类型！", this);
            } else if (TextUtils.isEmpty(yueban.getYuebanadress())) {
                ToastUtil.setToastContextShort("请添加行程计划！", this);
            } else if (mAdapter1.getData().size() < 1) {
                ToastUtil.setToastContextShort("请至少选择一张图片上传！", this);
            } else if (positioningSelectUtils == null) {
                ToastUtil.setToastContextShort("定位失败~~~", this);
            } else {
                OkStart();
            }
        }
    }


    /**
     * Sets isAddLast back to true and hides the loading overlay. It then opens the partner site
     * list, the detail screen of the new site id and the ad popup. onBackPressed then clears the
     * compression cache and closes this screen.
     */
    @Override
    public void Success(updataSiteBean activity_origin) {
        isAddLast = true;
        ToastUtil.setToastContextShort("发布成功", this);
        LoadingStatus.Up_Ok(aLoadingLoadDialogTv, aLoadingLoadDialogTvTv);
        SiteAllActivity.startSiteAllActivity(null, this, SiteType.约伴.getCode());
        yuebanDetailsActivity.startyuebanDetailsActivity(this, activity_origin.getSiteId());
        adPopUpActivity.startadPopUpActivity(this);//启动广告弹窗
        onBackPressed();
    }

    /**
     * Shows the server error and sets isAddLast back to true, so tapping "发布" again runs the whole
     * upload and submit flow again.
     */
    @Override
    public void Fail(String err) {
        Customization.CustomizationToastError(err);
        isAddLast = true;
        LoadingStatus.Up_Ok(aLoadingLoadDialogTv, aLoadingLoadDialogTvTv);
    }

    /**
     * A max of 0 means the non-VIP publish quota is used up. The dialog then offers the VIP page
     * (opened with type 1), or closes this screen on cancel. Any other value changes nothing.
     */
    @Override
    public void NoVipMaxSuccess(int max) {
        if (max == 0) {//0 代表发布额度受限
            DialogUtil.getAlertDialog_Pay_NoBack(this, "您发布约伴已达上限，请购买VIP后再发布", new DialogUtil.AlertDialogListener() {
                @Override
                public void positiveButtonClick(DialogInterface dialog, int position) {
                    Intent intent = new Intent(updataYuebanActivity.this, mVipUserActivity.class);

                    intent.putExtra("type", 1);
                    startActivity(intent);

                }

                @Override
                public void negativeButtonClick(DialogInterface dialog, int position) {
                    onBackPressed();
                }
            });
        }
    }

    @Override
    public void NoVipMaxFail(String err) {
    }


    /**
     * Fills in a missing width or height by reading the image or video file itself. Then, on the
     * UI thread, it replaces the grid contents with the picker's full result; the picker was
     * opened with the current images already selected.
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
            new StringBuilder()
                    .append("文件名: ")
                    .append(media.getFileName());
            new StringBuilder()
                    .append("是否压缩:")
                    .append(media.isCompressed());
            new StringBuilder()
                    .append("压缩:")
                    .append(media.getCompressPath());
            new StringBuilder()
                    .append("初始路径:")
                    .append(media.getPath());
            new StringBuilder()
                    .append("绝对路径:")
                    .append(media.getRealPath());
            new StringBuilder()
                    .append("是否裁剪:")
                    .append(media.isCut());
            new StringBuilder()
                    .append("裁剪路径:")
                    .append(media.getCutPath());
            new StringBuilder()
                    .append("是否开启原图:")
                    .append(media.isOriginal());
            new StringBuilder()
                    .append("原图路径:")
                    .append(media.getOriginalPath());
            new StringBuilder()
                    .append("沙盒路径:")
                    .append(media.getSandboxPath());
            new StringBuilder()
                    .append("水印路径:")
                    .append(media.getWatermarkPath());
            new StringBuilder()
                    .append("视频缩略图:")
                    .append(media.getVideoThumbnailPath());
            new StringBuilder()
                    .append("原始宽高: ")
                    .append(media.getWidth())
                    .append("x")
                    .append(media.getHeight());
            new StringBuilder()
                    .append("裁剪宽高: ")
                    .append(media.getCropImageWidth())
                    .append("x")
                    .append(media.getCropImageHeight());
            new StringBuilder()
                    .append("文件大小: ")
                    .append(PictureFileUtils.formatAccurateUnitFileSize(media.getSize()));
            new StringBuilder()
                    .append("文件时长: ")
                    .append(media.getDuration());
        }
        runOnUiThread(() -> {
            // When the new result reaches the select max, one extra position, the add tile, is
            // included in the removed range. For example, 3 old images and a new result of 9
            // remove 4 positions and insert 9.
            boolean isMaxSize = result.size() == mAdapter1.getSelectMax();
            int oldSize = mAdapter1.getData().size();
            mAdapter1.notifyItemRangeRemoved(0, isMaxSize ? oldSize + 1 : oldSize);
            mAdapter1.getData().clear();
            mAdapter1.getData().addAll(result);
            mAdapter1.notifyItemRangeInserted(0, result.size());
        });
    }

    /**
     * Appends each media path through the string overload below, with the same limit i.
     */
    public static void getBaseMediaString(List<BaseMedia> medias, List<String> list, int i) {
        for (BaseMedia m : medias) {
            getBaseMediaString(m.getPath(), list, i);
        }
    }

    /**
     * Keeps an empty-string placeholder at the end while the list is shorter than i. Example with
     * i = 4 and ["x", ""]: size 2 < 4 removes the placeholder, "y" is added, and 2 < 3 adds a new
     * placeholder, giving ["x", "y", ""].
     */
    public static void getBaseMediaString(String s, List<String> list, int i) {
        if (list != null && list.size() < i) {
            list.remove(list.size() - 1);
        }
        list.add(s);
        if (list.size() < i - 1) {
            list.add("");
        }
    }

    /**
     * Runs in three parts: a publish-quota check for non-VIP users, the one-time grid and picker
     * setup, and the first-time draft creation with location, user id and contact defaults.
     */
    @Override
    public void initView() {
        if (!VipUtils.isVip()) {
            mPresenter.NoVipMax(SiteType.约伴.getCode());
        }

        if (isOneinitView) {
            isOneinitView = false;
            EventBus.getDefault().register(this);
            // A 4-column grid with 8 dp spacing. Change animations are turned off so that
            // notifyItemChanged after a drag rebinds the item in place instead of cross-fading it.
            FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
            gvTypeIcon.setLayoutManager(manager);
            RecyclerView.ItemAnimator itemAnimator = gvTypeIcon.getItemAnimator();
            if (itemAnimator != null) {
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            }
            gvTypeIcon.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(this, 8.0F), false));
            mAdapter1 = new GridImageAdapter(getContext(), mData);
            mAdapter1.setSelectMax(maxSelectNum + maxSelectVideoNum);
            gvTypeIcon.setAdapter(mAdapter1);
            PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
            PictureStyleUtils pictureStyleUtils = new PictureStyleUtils();
            pictureStyleUtils.setSelectorStyleWx(selectorStyle, getContext());
            // The add tile opens the gallery with the current images pre-selected, and the result
            // replaces the grid. Tapping an image opens a preview that uses the custom preview
            // layout and fragment; a delete in the preview is applied back to the grid through
            // MyExternalPreviewEventListener.
            mAdapter1.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
                @Override
                public void openPicture() {
                    int maxSelectNum;
                    maxSelectNum = updataYuebanActivity.this.maxSelectNum;
                    PictureSelector.create(updataYuebanActivity.this).openGallery(SelectMimeType.ofImage())
                            .setSelectorUIStyle(selectorStyle) //主题UI风格
                            .setImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                            .setCompressEngine(getCompressFileEngine()) //自定义压缩引擎
                            .setSelectionMode(SelectModeConfig.MULTIPLE)// 多选 or 单选
                            .setPermissionDescriptionListener(getPermissionDescriptionListener())
                            .setPermissionDeniedListener(getPermissionDeniedListener())
                            .setMaxSelectNum(maxSelectNum)// 最大图片选择数量
                            .setSelectedData(mAdapter1.getData())// 传入已选图片
                            .forResult(new OnResultCallbackListener<LocalMedia>() {//结果回调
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
                    //预览图片
                    PictureSelector.create(updataYuebanActivity.this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setSelectorUIStyle(selectorStyle)
                            .isPreviewZoomEffect(true, gvTypeIcon)
                            .setAttachViewLifecycle(new IBridgeViewLifecycle() {
                                @Override
                                public void onDestroy(Fragment fragment) {
                                }

                                @Override
                                public void onViewCreated(Fragment fragment, View view, Bundle bundle) {
                                }
                            })
                            .setInjectLayoutResourceListener(new OnInjectLayoutResourceListener() {
                                @Override
                                public int getLayoutResourceId(Context context, int layoutType) {
                                    //预览页使用自定义布局
                                    return layoutType == 2 ? R.layout.ps_custom_fragment_preview : 0;
                                }
                            })
                            .setExternalPreviewEventListener(new MyExternalPreviewEventListener())// 外部预览图片
                            .setInjectActivityPreviewFragment(new OnInjectActivityPreviewListener() {
                                @Override
                                public PictureSelectorPreviewFragment onInjectPreviewFragment() {
                                    return CustomPreviewFragment.newInstance();
                                }
                            })
                            .startActivityPreview(position, true, mAdapter1.getData());
                }
            });
            // Drag starts on a long press of any image but not of the add tile.
            mAdapter1.setItemLongClickListener(new OnItemLongClickListener() {
                @Override
                public void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v) {
                    //如果item不是添加按钮，则执行拖拽
                    if (holder.getItemViewType() != 1) {
                        mItemTouchHelper.startDrag(holder);
                    }
                }
            });
            mItemTouchHelper.attachToRecyclerView(gvTypeIcon);
        }

        // Runs only while no draft exists, so later initView calls keep the user's input. If
        // location permission is denied, the label shows "定位失败".
        if (yueban == null) {
            yueban = new NewYueban();
            LocationUtils.getInstance().getPersimmions(null, updataYuebanActivity.this, null, new LocationUtils.InfoHintPermissions() {
                @Override
                public void success() {
                    getLoc();
                }

                @Override
                public void fail(String erroHint) {
                    updataYuebanLocationData.setText("定位失败");
                    ToastUtil.setToastContextShort("手机定位获取失败", updataYuebanActivity.this);
                }
            });
            // The user id comes from SpUtils with a default of 0 and is parsed back to an int for
            // the draft.
            userId = SpUtils.get("loginUserTag", 0).toString();//获取当前用户userId
            yueban.setYuebanuserId(Integer.valueOf(userId));//约伴id
            title.setText("发布约伴");
            add.setVisibility(View.VISIBLE);
            add.setText("发布");
            try {
                //查找方法，后面的参数是值
                user = db.findById(LoginBean.UserBean.class, SpUtils.get("loginUserTag", 0).toString());
            } catch (DbException e) {
                e.printStackTrace();
            }
            if (user != null) {
                if (!TextUtils.isEmpty(user.getPhoneNumber())) {
                    updataYuebanPhone.setText("(" + user.getPhoneNumber() + ")");
                }
                if (!TextUtils.isEmpty(user.getWechat())) {
                    updataYuebanWechat.setText("(" + user.getWechat() + ")");
                }
                if (!TextUtils.isEmpty(user.getQq())) {
                    updataYuebanQq.setText("(" + user.getQq() + ")");
                }

                // All three contact values are copied into the draft first. Each checkbox is then
                // pre-checked when its status is 0.
                yueban.setYuebancall(user.getPhone());
                yueban.setYuebanwecat(user.getWechat());
                yueban.setYuebanqq(user.getQq());
                if (user.getPhoneStatus() == 0) {
                    yueban.setYuebancall(user.getPhone());
                    updataYuebanCb1.setChecked(true);
                }
                if (user.getWechatStatus() == 0) {
                    yueban.setYuebanwecat(user.getWechat());
                    updataYuebanCb2.setChecked(true);
                }
                if (user.getQqStatus() == 0) {
                    yueban.setYuebanqq(user.getQq());
                    updataYuebanCb3.setChecked(true);
                }

            }
        }
    }



    public Context getContext() {
        return this;
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_updata_yueban;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    /**
     * A result from the PLAN screen with code 2 overwrites only the trip fields (dates, places,
     * car status, party size, resource, skill). Description, contacts and location are kept.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (requestCode == PLAN) {
            if (resultCode == 2) {
                NewYueban yueban = (NewYueban) data.getSerializableExtra("result");
                this.yueban.setYuebandate(yueban.getYuebandate());
                this.yueban.setYuebandeadline(yueban.getYuebandeadline());
                this.yueban.setYuebanadress(yueban.getYuebanadress());
                this.yueban.setYuebantarget(yueban.getYuebantarget());
                this.yueban.setYuebancarstatus(yueban.getYuebancarstatus());
                this.yueban.setYuebanpersons(yueban.getYuebanpersons());
                this.yueban.setYuebanresource(yueban.getYuebanresource());
                this.yueban.setYuebanskill(yueban.getYuebanskill());
            }
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the permission result to LocationUtils and starts a fix once it reports GPS
        // success.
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
    public UpdataYuebanPresenter loadPresenter() {
        return new UpdataYuebanPresenter();
    }

    @Override
    public void initData() {

    }

    /**
     * 24 × 60 × 60 × 1000 = 86400000 ms, the offset used for the end picker's earliest time.
     */
    private long hour24 = 86400000;//24小时
    /**
     * Passed with the five-minute flag to both pickers.
     */
    private int Interval = 1;

    /**
     * 1 means the start picker is open and 2 the end picker; it is set just before the dialog is
     * shown, so onDateSet knows which field to fill.
     */
    private int type = 0;

    /**
     * A start time must be later than the snapshot taken when the picker opened, and an end time
     * must be later than the chosen start. A rejected value clears both the label and the draft
     * field, so startUserData's empty check blocks submission. For example, with millseconds1 =
     * 1000000 an end time of 999999 is rejected.
     */
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        String text = getDateToString(millseconds);
        switch (type) {
            case 1:
                if (millseconds > MyCurrentTimeMillis) {
                    this.millseconds1 = millseconds;
                    // Keeps the chosen start as the end picker's base; the end-time click sets its
                    // minimum again to start plus 24 hours.
                    CurrentTimeMillis2 = millseconds;
                    planTimeData.setText(text);
                    yueban.setYuebandate(text);
                } else {
                    planTimeData.setText("");
                    yueban.setYuebandate("");
                    ToastUtil.setToastContextShort("开始时间要大于当前时间！", this);
                }
                break;
            case 2:
                if (millseconds > millseconds1) {
                    this.millseconds2 = millseconds;
                    overTimeData.setText(text);
                    yueban.setYuebandeadline(text);
                } else {
                    overTimeData.setText("");
                    yueban.setYuebandeadline("");
                    ToastUtil.setToastContextShort("结束时间不能小于开始时间", this);
                }
                break;
        }
    }

    /**
     * One timestamp sets all three bounds, so they always match when a picker opens.
     */
    private void getCurrentTimeMillis() {
        long l = System.currentTimeMillis();
        MyCurrentTimeMillis = l;
        CurrentTimeMillis = l;
        CurrentTimeMillis2 = l;
    }

    /**
     * The text form stored in the draft's date fields and sent with the post.
     */
    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public String getDateToString(long milSecond) {
        Date date = new Date(milSecond);
        return sf.format(date);
    }

    @Subscribe
    public void onShowMessageEvent(MessageLocationBean bean) {
    }

    @Override
    public void otherViewClick(View view) {

    }

    //选择图片专用
    private ImageFileCompressEngine getCompressFileEngine() {
        //添加图片压缩
        return new ImageFileCompressEngine();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Deletes every listed path that contains s and is an existing regular file; a null list does
     * nothing.
     */
    public static void isDeleteFile(List<String> file, String s) {
        if (file != null) {
            for (int i = 0; i < file.size(); i++) {
                if (file.get(i).contains(s)) {
                    File f = new File(file.get(i));
                    if (f.isFile() && f.exists()) {
                        f.delete();
                    }
                }
            }
        }
    }

    /**
     * Same as isDeleteFile, reading each path through getFile().
     */
    public static void isDeleteFile2(List<UpDataFileImgList> file, String s) {
        if (file != null) {
            for (int i = 0; i < file.size(); i++) {
                if (file.get(i).getFile().contains(s)) {
                    File f = new File(file.get(i).getFile());
                    if (f.isFile() && f.exists()) {
                        f.delete();
                    }
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        // Unregisters from EventBus and cancels any queued upload poll, so countdownRunnable
        // cannot touch views after destruction.
        EventBus.getDefault().unregister(this);
        handlerList.removeCallbacks(countdownRunnable);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Deletes the compression cache folder under external cache before closing, so compressed
        // copies made for upload do not pile up.
        File externalCacheDir = getExternalCacheDir();
        File compressedImageDir = new File(externalCacheDir, "luban_disk_cache");
        newFile newFile = new newFile();
        newFile.deleteFile(compressedImageDir);//删除 luban_disk_cache 文件夹内所有文件
        Intent intent = new Intent();
        setResult(setResult, intent);
        super.onBackPressed();
    }

    /**
     * Splits a list typed with "、" separators, for example "a、b" gives two items. Text without a
     * separator gives one item, and an empty string gives one empty item.
     */
    private String[] getImg2(String imgs) {
        return imgs.split("、");
    }

    /**
     * Handler used only for the upload poll, so OkStart and FileFail can cancel the poll without
     * touching myHandler.
     */
    private Handler handlerList = new Handler();
    /**
     * fileType works as the upload state: 0 or -1 pending, 1 or 2 in progress, 3 done. The
     * runnable waits 500 ms while anything is in progress. Otherwise it starts every pending file,
     * counts the finished ones and polls again after 100 ms until all are done, then calls
     * initHttp. Example with 3 images: the first pass starts all three and shows 0/3. Later passes
     * wait until Fileoperation marks each file 3, and the pass that counts 3/3 submits.
     */
    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {

            LoadingStatus.Up_Loading(aLoadingLoadDialogTv);
            int a = 0;
            for (int i = 0; i < imageList.size(); i++) {
                if (imageList.get(i).getFileType() == 1 || imageList.get(i).getFileType() == 2) {//仍在上传中的文件
                    a = 1;
                }
            }

            if (a == 1) {
                handlerList.postDelayed(this, 500);
                return;
            }

            int c = 0;
            for (int i = 0; i < imageList.size(); i++) {
                if (imageList.get(i).getFileType() == 0 || imageList.get(i).getFileType() == -1) {//待上传的文件
                    File file0 = new File(imageList.get(i).getUrl());
                    // Marked in progress before create is called, so the next pass does not start
                    // the same file a second time.
                    imageList.get(i).setFileType(2);
                    mPresenter.create(file0, imageList.get(i).getIds());
                }
                if (imageList.get(i).getFileType() == 3) {//已上传完成的文件
                    c++;
                }
            }

            aLoadingLoadDialogTvTv.setVisibility(View.VISIBLE);
            aLoadingLoadDialogTvTv.setText("图片上传:" + c + "/" + imageList.size());
            L.e("上传完成数:" + c + "/" + imageList.size());

            // Every file must be finished before submission; a file that never reaches 3 keeps the
            // poll running until FileFail or onDestroy cancels it.
            if (c < imageList.size()) {//未全部上传成功
                handlerList.postDelayed(this, 100);
            } else {
                aLoadingLoadDialogTvTv.setVisibility(View.GONE);
                initHttp();
                L.e("全部上传完成数:" + c + "/" + imageList.size());
            }

        }
    };

    /**
     * Builds imageList from the current grid, keeping what the previous list already holds, then
     * restarts the poll from the beginning.
     */
    public void OkStart() {

        //生成待上传的图片列表
        imageList = PictureSelectorUtils.CreateImageUploadData(imageList, mAdapter1);
        if (handlerList.hasMessages(0)) {
            handlerList.removeCallbacks(countdownRunnable); // 移除之前排队的上传任务
        }
        handlerList.post(countdownRunnable);

    }

    /**
     * Sends the draft once per attempt; resource and skill are split into arrays, and the image
     * list is built from the grid and the uploaded URLs in imageList.
     */
    public void initHttp() {
        if (isAddLast) {
            isAddLast = false;
            LoadingStatus.Up_Loading(aLoadingLoadDialogTv);
            mPresenter.savePartner(null, null, positioningSelectUtils, yueban.getYuebandescription(), yueban.getYuebantype(), yueban.getYuebancall(), yueban.getYuebanqq(), yueban.getYuebanwecat(), yueban.getYuebanadress(), yueban.getYuebantarget(), yueban.getYuebandate(), yueban.getYuebandeadline(), yueban.getYuebancarstatus() + "", yueban.getYuebanpersons(), getImg2(yueban.getYuebanresource()), getImg2(yueban.getYuebanskill()), PictureSelectorUtils.fetchImages(mAdapter1.getData(), imageList));
        }
    }
    private OnPermissionDeniedListener getPermissionDeniedListener() {
        return new MeOnPermissionDeniedListener();
    }


    private OnPermissionDescriptionListener getPermissionDescriptionListener() {
        return new MeOnPermissionDescriptionListener();
    }

    /**
     * Only shows a toast; upload progress and completion are recorded in Fileoperation.
     */
    @Override
    public void FileSuccess(String error) {
        ToastUtil.setToastContextShort("图片上传成功" + error, this);

    }

    /**
     * Stops the poll and moves files that were in progress back to pending, so they can be started
     * again on the next attempt; files already finished stay at 3.
     */
    @Override
    public void FileFail(String err) {
        ToastUtil.setToastContextShort("图片上传失败", this);
        handlerList.removeCallbacks(countdownRunnable);
        for (UpDataFileImgList upDataFileImgList : imageList) {
            if (upDataFileImgList.getFileType() == 2) {//上传中的文件恢复为待上传
                upDataFileImgList.setFileType(0);
            }
        }
        aLoadingLoadDialogTvTv.setVisibility(View.GONE);
        LoadingStatus.Up_Ok(aLoadingLoadDialogTv, aLoadingLoadDialogTvTv);

    }

    @Override
    public void Fileoperation(long total, long current, String name, String url) {
        // Total and current both equal to -1 mean the upload has finished. The file whose ids
        // matches name is marked 3, and its local url is replaced by the returned remote url when
        // one is given.
        if (total == -1 && current == -1) {//已上传完成的状态
            for (UpDataFileImgList upDataFileImgList : imageList) {
                if (name.equals(upDataFileImgList.getIds())) {//判断名字相同
                    upDataFileImgList.setFileType(3);//修改状态类型

                    if (!TextUtils.isEmpty(url)) {//回调修改本地上传文件回调 内容
                        upDataFileImgList.setUrl(url);
                        L.e(name + "url=======" + url);
                    }
                }
            }
        } else {//未完成的状态回调当前上传进度
            //上传进度条   适用于上传文件  不适用于上传字符串
            int percentage = (int) (total * 100 / current);//算出当前上传的文件 占 文件总量的 进度
            System.out.println("上传进度条=" + percentage + "%");
        }
    }

    /**
     * Receives preview events for the grid: a delete in the preview removes the same position from
     * the adapter, and a long press does not download (returns false).
     */
    public class MyExternalPreviewEventListener implements OnExternalPreviewEventListener {

        @Override
        public void onPreviewDelete(int position) {
            mAdapter1.remove(position);//删除位置
            mAdapter1.notifyItemRemoved(position);
        }

        @Override
        public boolean onLongPressDownload(Context context, LocalMedia media) {
            return false;
        }
    }
}
