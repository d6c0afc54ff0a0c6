/*
 * Screen for writing a new forum post, or editing one, with a text description, a chosen category
 * and up to nine images. The images sit in a four-column grid where they can be reordered by
 * long-press dragging, or removed by dragging them onto a delete label at the bottom. The category
 * list comes from the presenter in initData, and the publish button checks the input before the
 * upload starts. A main-thread Handler repeatedly runs a polling runnable that uploads each image
 * in imageList one file at a time through the presenter. Fileoperation marks each file as done,
 * and when every file is done the post is saved. One isAddLast flag keeps the category request and
 * the save request from running more than once at a time.
 */
package com.evdafen.wowo.mvp.homeF.forum;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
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
import com.evdafen.wowo.mvp.MyF.activity.vip.VipUtils;
import com.evdafen.wowo.mvp.MyF.activity.vip.mVipUserActivity;
import com.evdafen.wowo.mvp.homeF.BedCar.BedCarAllActivity;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.utils.Site.SiteType;
import com.evdafen.wowo.mvp.homeF.WoWo.adapter.getOne.FullyGridLayoutManager;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.updataSiteBean;
import com.evdafen.wowo.mvp.homeF.forum.upload.ForumUploadContract;
import com.evdafen.wowo.mvp.homeF.forum.upload.ForumUploadPresenter;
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * file describe:帖子上传
 */
public class ForumUploadActivity extends BaseActivity<ForumUploadPresenter> implements ForumUploadContract.View {
    @BindView(R.id.w_et_description)
    EditText wEtDescription;
    /**
     * True for an ordinary post and false for a modification post; it picks the quota code, the
     * title text, the save endpoint flag and which list screen opens after publishing.
     */
    private Boolean isFocusOrBedCar = true;//是否时公共帖子或者改装贴
    private Integer type = 0;//=0上传新内容，=1修改
    /**
     * Guards the one-time grid and adapter setup in initView, so a second initView call does not
     * attach a second decoration, adapter or touch helper.
     */
    private boolean isOneInitView = true;
    /**
     * Backing list for the grid adapter; in edit mode it is filled with the post's existing images
     * before the adapter is created.
     */
    private final List<LocalMedia> mData = new ArrayList<>();
    private int maxSelectNum = 9;
    private int maxSelectVideoNum = 0;
    /**
     * Upload queue that OkStart rebuilds from the adapter data; each entry carries a numeric
     * fileType state that the polling runnable and the presenter callbacks read and write.
     */
    List<UpDataFileImgList> imageList = new ArrayList<>();
    private boolean needScaleBig = true;
    private boolean needScaleSmall = false;
    private static final String TAG = "PictureSelectorTag";
    @BindView(R.id.tv_delete_text)
    TextView tvDeleteText;
    @BindView(R.id.gv_type_icon)
    SwipeRecyclerView gvTypeIcon;
    @BindView(R.id.updata_forum_fraud)
    LinearLayout updataForumFraud;
    @BindView(R.id.updata_yueban_fraud)
    LinearLayout updataYuebanFraud;
    @BindView(R.id.updata_forum_fraud_tv)
    TextView updataForumFraudTv;
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    private GridImageAdapter mAdapter1;
    /**
     * Drag handling for the image grid: it reorders items while dragging, enlarges the dragged
     * cell, and deletes the item when it is released over the delete label.
     */
    private final ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public long getAnimationDuration(@NonNull RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
            // ItemTouchHelper asks for this duration when it starts the settle animation after the
            // finger lifts, so setting the flag here tells onChildDraw that the drag has been
            // released.
            isHasLiftDelete = true;
            return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // Items of view type 1 are left at full opacity; every other dragged cell is dimmed to
            // 0.7 until clearView restores it.
            if (viewHolder.getItemViewType() != 1) {
                viewHolder.itemView.setAlpha(0.7f);
            }
            int dragFlags = ItemTouchHelper.UP
                    | ItemTouchHelper.DOWN
                    | ItemTouchHelper.LEFT
                    | ItemTouchHelper.RIGHT;
            // Drag in all four directions with no swipe directions, so onSwiped is never reached
            // through a swipe.
            return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
            try {
                int from = source.getAbsoluteAdapterPosition();
                int to = target.getAbsoluteAdapterPosition();
                // Moving onto a view-type-1 cell is ignored; otherwise adjacent swaps shift the
                // item one step at a time. For example, from 2 to 5 swaps (2,3), (3,4) and (4,5),
                // so the item lands at 5 and items 3–5 each move back one place.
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
            // Returns true even when the target was skipped or a swap threw, so ItemTouchHelper
            // treats every move as accepted.
            return true;
        }

        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            // A null holder, which ItemTouchHelper passes when the drag ends, is treated like view
            // type 1, so only a real drag start fades in the delete label.
            int viewType = viewHolder != null ? viewHolder.getItemViewType() : 1;
            if (viewType != 1) {
                if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
                    mDragListener.dragState(true);
                }
                super.onSelectedChanged(viewHolder, actionState);
            }
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            int viewType = viewHolder.getItemViewType();
            if (viewType != 1) {
                viewHolder.itemView.setAlpha(1F);
                // Shrinks the cell back from 1.1 to 1.0 only if the grow animation has finished
                // (needScaleSmall is set in its end listener). When the shrink ends it re-arms
                // needScaleBig for the next drag.
                if (needScaleSmall) {
                    needScaleSmall = false;
                    AnimatorSet animSet = new AnimatorSet();
                    animSet.playTogether(
                            ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1.1f, 1f),
                            ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1.1f, 1f)
                    );
                    animSet.setInterpolator(new LinearInterpolator());
                    animSet.setDuration(50);
                    animSet.start();
                    animSet.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            needScaleBig = true;
                        }
                    });
                }
                super.clearView(recyclerView, viewHolder);
                // Rebinds the released cell so the adapter redraws it at its final position, then
                // resetState hides the delete label and clears the release flag.
                mAdapter1.notifyItemChanged(viewHolder.getAbsoluteAdapterPosition());
                resetState();
            }
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder
                viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            if (viewHolder.getItemViewType() != 1) {
                // Grows the cell to 1.1 once per drag; needScaleBig stays false until the shrink
                // in clearView completes.
                if (needScaleBig) {
                    needScaleBig = false;
                    AnimatorSet animSet = new AnimatorSet();
                    animSet.playTogether(
                            ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1f, 1.1f),
                            ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1f, 1.1f)
                    );
                    animSet.setDuration(50);
                    animSet.setInterpolator(new LinearInterpolator());
                    animSet.start();
                    animSet.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            needScaleSmall = true;
                        }
                    });
                }
                // Vertical drag distance at which the cell's bottom reaches the delete label,
                // measured from the item's resting bottom. For example, label top 1800, item
                // bottom 300, grid top 400 and title bottom 150 give 950 px of downward drag.
                int deleteTop = tvDeleteText.getTop() - viewHolder.itemView.getBottom() - recyclerView.getTop() - title.getBottom();
                if (dY >= deleteTop) {
                    mDragListener.deleteState(true);
                    // Deletion happens only after release (isHasLiftDelete). While the finger is
                    // still down, crossing the line only switches the label to its "let go" state.
                    if (isHasLiftDelete) {
                        // The cell is hidden and removed, and the method returns without calling
                        // super, so the drawing step for the removed cell is skipped.
                        viewHolder.itemView.setVisibility(View.INVISIBLE);
                        mAdapter1.delete(viewHolder.getAbsoluteAdapterPosition());
                        resetState();
                        return;
                    }
                } else {
                    // A cell still marked invisible while it is back above the line makes the
                    // label fade out.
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
     * Drives the delete label: deleteState swaps its text and icon between normal and "let go"
     * forms, and dragState fades it in or out.
     */
    private final DragListener mDragListener = new DragListener() {
        @Override
        public void deleteState(boolean isDelete) {
            if (isDelete) {
                // Compares with the current text first, so the text and drawable are not reset on
                // every onChildDraw frame.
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
                // Fades only from exactly 0 or exactly 1 alpha, so repeated calls during a running
                // 120 ms fade do not restart it.
                if (tvDeleteText.getAlpha() == 0F) {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(tvDeleteText, "alpha", 0f, 1f);
                    animator.setInterpolator(new LinearInterpolator());
                    animator.setDuration(120);
                    animator.start();
                }
            } else {
                if (tvDeleteText.getAlpha() == 1F) {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(tvDeleteText, "alpha", 1f, 0f);
                    animator.setInterpolator(new LinearInterpolator());
                    animator.setDuration(120);
                    animator.start();
                }
            }
        }
    };
    /**
     * Set by getAnimationDuration when the finger lifts, and cleared by resetState after a delete
     * or when clearView runs.
     */
    private boolean isHasLiftDelete;

    /**
     * 重置状态
     */
    private void resetState() {
        // Called after a delete and from clearView; it returns the label to its normal text and
        // icon and fades it out.
        isHasLiftDelete = false;
        mDragListener.deleteState(false);
        mDragListener.dragState(false);
    }

    /**
     * Category names from findTypeSuccess; it stays null until the request succeeds, and the
     * category dialog does nothing while it is null.
     */
    private List<String> fraudArr;
    /**
     * Shared guard for the presenter requests: findType and saveForum are sent only while it is
     * true. It is set to false before each request and back to true in every success or failure
     * callback.
     */
    private boolean isAddLast = true;
    /**
     * Result code passed to setResult in onBackPressed; it stays 0 unless an edit succeeds, when
     * it becomes REFRESH.
     */
    private int setResult = 0;
    /**
     * Created when the activity is constructed, so it posts to the looper of the thread that
     * builds the activity; the upload polling runs on it.
     */
    private Handler handlerList = new Handler();

    /**
     * Launches the screen with the extras initView reads: "type" (0 new, 1 edit), "bean" (the post
     * to edit) and "isFocusOrBedCar".
     */
    public static void startActivity(Activity activity, boolean isFocusOrBedCar, int type, VOSite bean) {
        Intent intent = new Intent(activity, ForumUploadActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("bean", bean);
        intent.putExtra("isFocusOrBedCar", isFocusOrBedCar);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_forum_upload;
    }

    @Override
    public void initView() {
        // Non-VIP users first ask the presenter for their remaining post quota, using the post or
        // modification-post code. NoVipMaxSuccess blocks the screen when the quota is 0.
        if (!VipUtils.isVip()) {
            if (getIntent().getExtras().getBoolean("isFocusOrBedCar")) {
                mPresenter.NoVipMax(SiteType.帖子.getCode());
            } else
                mPresenter.NoVipMax(SiteType.改装帖子.getCode());
        }
        if (isOneInitView) {
            isOneInitView = false;
            add.setVisibility(View.VISIBLE);
            add.setText("发布");
            Bundle bundle = getIntent().getExtras();
            type = bundle.getInt("type");
            isFocusOrBedCar = bundle.getBoolean("isFocusOrBedCar");
            // Type 0 only sets the title. Type 1 also loads the post bean and its id, and rebuilds
            // the existing images as grid items.
            switch (type) {
                case 0:
                    if (isFocusOrBedCar)
                        title.setText("发布帖子");
                    else
                        title.setText("发布改装帖子");
                    break;

                case 1:
                    if (isFocusOrBedCar)
                        title.setText("编辑帖子");
                    else
                        title.setText("编辑改装帖子");
                    bean = (VOSite) bundle.getSerializable("bean");
                    SiteId = bean.getSiteId();
                    initD01();
                    // 编辑模式需要回显图片
                    if (bean.getSubSite().getImageList() != null) {
                        // Each existing image URL becomes a LocalMedia marked compressed, with the
                        // URL as its compress path and id -10000 - i (the first is -10000, the
                        // second -10001, and so on).
                        for (int i = 0; i < bean.getSubSite().getImageList().size(); i++) {
                            LocalMedia media = LocalMedia.create();
                            media.setId(-10000 - i);
                            media.setCompressed(true);
                            media.setCompressPath(bean.getSubSite().getImageList().get(i));
                            mData.add(media);
                        }
                    }
                    break;
            }
            FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, SwipeRecyclerView.VERTICAL, false);
            gvTypeIcon.setLayoutManager(manager);

            // Change animations are turned off, so the notifyItemChanged sent after every drag
            // redraws the cell without a crossfade.
            RecyclerView.ItemAnimator itemAnimator = gvTypeIcon.getItemAnimator();
            if (itemAnimator != null) {
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            }
            gvTypeIcon.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(this, 8), false));

            mAdapter1 = new GridImageAdapter(getContext(), mData);
            // 1.设置新增图片标识 setSelectMax
            mAdapter1.setSelectMax(maxSelectNum + maxSelectVideoNum);
            gvTypeIcon.setAdapter(mAdapter1);
            PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
            PictureStyleUtils picture = new PictureStyleUtils();
            picture.setSelectorStyleWx(selectorStyle, getContext());
            /**
             * 点击事件
             */
            mAdapter1.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {

                @Override
                public void openPicture() {
                    // Opens the image-only gallery in multiple-selection mode with the current
                    // grid items preselected. The result is the full new selection, which
                    // analyticalSelectResults uses to replace the adapter data.
                    PictureSelector.create(ForumUploadActivity.this)
                            .openGallery(SelectMimeType.ofImage())//设置选择的类型
                            .setSelectorUIStyle(selectorStyle)//设置样式
                            .setImageEngine(GlideEngine.createGlideEngine())//设置加载引擎
                            .setCompressEngine(getCompressFileEngine())//设置压缩引擎
                            .setSelectionMode(SelectModeConfig.MULTIPLE)
                            .setPermissionDescriptionListener(getPermissionDescriptionListener())//配置权限按钮文案
                            .setPermissionDeniedListener(getPermissionDeniedListener()).setMaxSelectNum(maxSelectNum)//设置最多可选择的文件张数
                            .setSelectedData(mAdapter1.getData())//已选择的文件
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
                    // Opens a full-screen preview of all grid items at the tapped position,
                    // zooming from the grid cell and using CustomPreviewFragment. Deletes made in
                    // the preview come back through MyExternalPreviewEventListener.
                    PictureSelector.create(ForumUploadActivity.this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setSelectorUIStyle(selectorStyle)//设置样式
                            .isPreviewZoomEffect(true, gvTypeIcon)
                            .setAttachViewLifecycle(new IBridgeViewLifecycle() {
                                @Override
                                public void onViewCreated(Fragment fragment, View view, Bundle savedInstanceState) {
                                }

                                @Override
                                public void onDestroy(Fragment fragment) {
                                }
                            })//监听跳转至预览界面
                            .setInjectLayoutResourceListener(new OnInjectLayoutResourceListener() {
                                @Override
                                public int getLayoutResourceId(Context context, int viewType) {
                                    // Only preview view type 2 gets the custom layout; every other
                                    // type gets 0.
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
                            })//自定义预览界面
                            .startActivityPreview(position, true, mAdapter1.getData());
                }

            });


            // Long press starts a drag by hand for any cell except view type 1, on top of the
            // long-press drag that isLongPressDragEnabled turns on.
            mAdapter1.setItemLongClickListener(new OnItemLongClickListener() {
                @Override
                public void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v) {
                    int viewType = holder.getItemViewType();
                    if (viewType != 1) {
                        mItemTouchHelper.startDrag(holder);
                    }
                }
            });

            mItemTouchHelper.attachToRecyclerView(gvTypeIcon);
        }
    }

    private void initD01() {

    }

    /**
     * Preview callbacks: long-press download returns false, and deleting in the preview removes
     * that position from the adapter and animates its removal in the grid.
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
            mAdapter1.remove(position);
            mAdapter1.notifyItemRemoved(position);
        }

    }

    /**
     * 权限配置
     */
    private OnPermissionDescriptionListener getPermissionDescriptionListener() {
        return new MeOnPermissionDescriptionListener();
    }

    /**
     * 权限配置
     */
    private OnPermissionDeniedListener getPermissionDeniedListener() {
        return new MeOnPermissionDeniedListener();
    }

    @Override
    public ForumUploadPresenter loadPresenter() {
        return new ForumUploadPresenter();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Requests the categories when none are loaded or when no request is running. The
        // non-short-circuit | evaluates both sides; clearing isAddLast blocks a second request
        // until findTypeSuccess or findTypeFail sets it back.
        if (fraudArr == null | isAddLast) {
            isAddLast = false;
            mPresenter.findType(isFocusOrBedCar
            );
        }
    }


    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    @OnClick({R.id.out, R.id.updata_forum_fraud, R.id.add
    })
    @Override
    public void onClick(View view) {
        // Publish hides the keyboard, then validates and uploads. The category row opens a
        // single-choice dialog whose choice is written into updataForumFraudTv, where UploadData
        // and initHttp read it.
        switch (view.getId()) {
            case R.id.add:
                KeypadTools.hideKeyBord(this);
                UploadData();
                break;
            case R.id.out:
                this.onBackPressed();
                break;
            case R.id.updata_forum_fraud:
                if (fraudArr == null)
                    return;
                DialogUtil.DialogRadio_Box(this, fraudArr.toArray(new String[fraudArr.size()]), "请选择", new DialogUtil.AlertDialogListener() {
                    @Override
                    public void positiveButtonClick(DialogInterface dialog, int which) {
                        // Rebuilds the array from fraudArr, so `which` indexes the same order the
                        // dialog showed.
                        String[] items = fraudArr.toArray(new String[fraudArr.size()]);
                        String str = items[which];
                        updataForumFraudTv.setText(str);
                    }

                    @Override
                    public void negativeButtonClick(DialogInterface dialog, int which) {

                    }
                });
                break;
        }
    }

    @Override
    public void otherViewClick(View view) {

    }

    private void UploadData() {
        // Checks run in order and stop at the first failure: the description needs at least 20
        // characters (19 is rejected), at least one grid item, and a non-empty category.
        if (wEtDescription.getText().toString().length() < 20) {
            ToastUtil.setToastContextShort("描述不能小于20字!", this);
            return;
        }
        if (mAdapter1.getData().size() < 1) {
            ToastUtil.setToastContextShort("请至少选择1张图片!", this);
            return;
        }
        if (updataForumFraudTv.getText().toString().length() <= 0) {
            ToastUtil.setToastContextShort("请选择类型", this);
            return;
        }

        OkStart();
    }

    private void initHttp() {
        // The isAddLast guard lets only one save run at a time. Coordinates come from SpUtils as
        // strings, defaulting to 39.9 and 116.4, and are parsed to Double. SiteId is null for a
        // new post.
        if (isAddLast) {
            isAddLast = false;
            mPresenter.saveForum(isFocusOrBedCar, SiteId, updataForumFraudTv.getText().toString(), Double.valueOf(SpUtils.get("Latitude", "39.9").toString()),
                    Double.valueOf(SpUtils.get("Longitude", "116.4").toString()), wEtDescription.getText().toString(), PictureSelectorUtils.fetchImages(mAdapter1.getData(), imageList));
        }
    }

    /**
     * Polling loop over imageList states: 1 or 2 counts as in flight, 0 or -1 as waiting, and 3 as
     * uploaded.
     */
    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            boolean isUpDateing = false;
            // If any file is still in flight, it checks again in 500 ms without starting new
            // uploads.
            for (int i = 0; i < imageList.size(); i++) {
                if (imageList.get(i).getFileType() == 1 || imageList.get(i).getFileType() == 2) {
                    isUpDateing = true;
                }
            }
            if (isUpDateing) {
                handlerList.postDelayed(this, 500);
                return;
            }
            int num = 0;//记录上传完成的文件个数
            for (int i = 0; i < imageList.size(); i++) {
                // Each waiting file is switched to 2 before presenter.create sends it, so the next
                // pass sees it as in flight. A file already at 3 is not uploaded again.
                if (imageList.get(i).getFileType() == 0 || imageList.get(i).getFileType() == -1) {
                    File file = new File(imageList.get(i).getUrl());
                    imageList.get(i).setFileType(2);
                    mPresenter.create(file, imageList.get(i).getIds());
                }
                if (imageList.get(i).getFileType() == 3) {
                    num++;
                }
            }
            L.e("上传完成数:" + num + "/" + imageList.size());
            // Until every entry is 3 it re-polls after 100 ms, and that pass then waits 500 ms at
            // a time for the in-flight files. For example, with three images the first pass starts
            // all three, counts 0/3 and reschedules, and once Fileoperation has marked all three
            // it counts 3/3 and calls initHttp. An empty list counts 0/0 and saves at once.
            if (num < imageList.size())
                handlerList.postDelayed(this, 100);
            else {
                initHttp();
                L.e("全部上传完成数:" + num + "/" + imageList.size());
            }
        }
    };

    /**
     * 一次性发送多个上传
     */
    public void OkStart() {
        // Rebuilds the upload queue from the current adapter items, passing in the previous list,
        // then cancels any queued poll before posting a fresh one so only one loop runs.
        imageList = PictureSelectorUtils.CreateImageUploadData(imageList, mAdapter1);
        if (handlerList.hasMessages(0)) {
            handlerList.removeCallbacks(countdownRunnable);
        }
        handlerList.post(countdownRunnable);
    }

    private ImageFileCompressEngine getCompressFileEngine() {
        return new ImageFileCompressEngine();
    }

    /**
     * 分析选择结果
     *
     * @param result
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
            // Width or height of 0 is filled in by reading the file's size, with the image or
            // video reader chosen by MIME type; other types keep their zeros.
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
        runOnUiThread(new Runnable() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void run() {
                // When the selection reaches the limit (9 picks), the extra row counted by the +1
                // is also reported removed. For example, 3 previous items with 9 picked removes 4
                // rows and inserts 9, while 5 picked removes 3 and inserts 5.
                boolean isAdapterUpdate = result.size() == mAdapter1.getSelectMax();
                int previousCount = mAdapter1.getData().size();
                mAdapter1.notifyItemRangeRemoved(0, isAdapterUpdate ? previousCount + 1 : previousCount);// + 1的意思就是加号图片的大小，状态那种
                // The list is cleared and refilled in place, so the adapter keeps the same list
                // object it was built with.
                mAdapter1.getData().clear();

                mAdapter1.getData().addAll(result);
                mAdapter1.notifyItemRangeInserted(0, result.size());
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Every exit deletes the luban_disk_cache folder under the external cache directory, then
        // hands setResult to the caller; the code is 0 unless an edit succeeded.
        File externalCacheDir = getExternalCacheDir();
        new newFile().deleteFile(new File(externalCacheDir, "luban_disk_cache"));
        Intent intent = new Intent();
        setResult(setResult, intent);
        super.onBackPressed();
    }

    @Override
    public void findTypeSuccess(List<String> fraudArr) {
        // Both callbacks set isAddLast back to true so the next initData or save can send its
        // request; only success stores the categories.
        isAddLast = true;
        this.fraudArr = fraudArr;
    }

    @Override
    public void findTypeFail(String error) {
        isAddLast = true;
    }

    @Override
    public void saveForumSuccess(updataSiteBean bean) {
        isAddLast = true;
        // A new post opens the post list or modification list screen. An edit sets the REFRESH
        // result code, which onBackPressed then returns to the caller.
        switch (type) {
            case 0:
                ToastUtil.setToastContextShort("发布成功", this);
                if (isFocusOrBedCar)
                    startActivity(new Intent(this, ForumAllActivity.class));
                else
                    startActivity(new Intent(this, BedCarAllActivity.class));
                break;

            case 1:
                ToastUtil.setToastContextShort("修改成功", this);
                setResult = WoxingApplication.REFRESH;
                break;

        }
        onBackPressed();
    }

    @Override
    public void saveForumFail(String error) {
        isAddLast = true;
        Customization.CustomizationToastError(error);
    }

    public VOSite bean;
    private Integer SiteId;

    @Override
    public void Fileoperation(long currentSize, long totalSize, String ids, String url) {
        // Both sizes at -1 signal that upload ids has finished: the matching entry becomes 3 and
        // takes the returned url when it is not empty. Any other call only logs progress, for
        // example 512 of 2048 bytes gives 25%.
        if (currentSize == -1 && totalSize == -1) {
            for (UpDataFileImgList item : imageList) {
                if (ids.equals(item.getIds())) {
                    item.setFileType(3);
                    if (!TextUtils.isEmpty(url)) {
                        item.setUrl(url);
                        L.e(ids + "url=======" + url);
                    }
                }
            }
        } else {
            int progress = (int) (100 * currentSize / totalSize);
            System.out.println("上传进度条=" + progress + "%");
        }
    }

    @Override
    public void FileFail(String error) {
        // Stops polling and puts every in-flight entry (2) back to waiting (0), so the next
        // publish press uploads those files again while entries already at 3 are kept.
        handlerList.removeCallbacks(countdownRunnable);
        for (UpDataFileImgList item : imageList) {
            if (item.getFileType() == 2) {
                item.setFileType(0);
            }
        }
        ToastUtil.setToastContextShort("图片上传失败", this);
    }

    @Override
    public void FileSuccess(String url) {

    }

    @Override
    public void NoVipMaxSuccess(int num) {
        // A quota of 0 shows a blocking dialog: the positive button opens the VIP screen with type
        // 1, and the negative button leaves through onBackPressed.
        if (num == 0) {
            DialogUtil.getAlertDialog_Pay_NoBack(this,
                    "您发布已达上限，请购买VIP后再发布", new DialogUtil.AlertDialogListener() {
                        @Override
                        public void positiveButtonClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(ForumUploadActivity.this, mVipUserActivity.class);
                            intent.putExtra("type", 1);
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
    public void NoVipMaxFail(String error) {

    }
}
