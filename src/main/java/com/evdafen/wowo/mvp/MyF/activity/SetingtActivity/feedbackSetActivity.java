/*
 * Collects a feedback text plus up to five picked images and sends them in two stages. Images are
 * chosen through PictureSelector into a four-column grid, where they can be previewed, reordered
 * by long-press drag, or deleted by dragging them down onto the delete label. Tapping the
 * title-bar action rebuilds imageList from the grid in OkStart. countdownRunnable then polls that
 * list on the main thread and starts one presenter upload per file. The Fileoperation callbacks
 * mark each file done, and once every entry is done initHttp sends the text and image data through
 * saveFeedback. Success closes the screen. Fail and FileFail reset the shared flags and file
 * states so a later tap can retry.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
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
import com.evdafen.wowo.mvp.MyF.contract.Setingt.feedbackSetContract;
import com.evdafen.wowo.mvp.MyF.presenter.Setingt.feedbackSetPresenter;
import com.evdafen.wowo.mvp.homeF.WoWo.adapter.getOne.FullyGridLayoutManager;
import com.evdafen.wowo.mvp.homePage.bean.UpDataFileImgList;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.File.newFile;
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
import com.evdafen.wowo.mvp.utils.customization.LoadingStatus;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class feedbackSetActivity extends BaseActivity<feedbackSetPresenter> implements feedbackSetContract.View {
    @BindView(R.id.gv_type_icon)
    SwipeRecyclerView gvTypeIcon;
    /**
     * Upload queue shared by OkStart, countdownRunnable and the FileFail and Fileoperation
     * callbacks; each entry's file type code drives the polling loop, and finished entries get
     * their url replaced by the one the upload reports.
     */
    List<UpDataFileImgList> imageList = new ArrayList<>();
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.activity_feedback_set)
    RelativeLayout activityFeedbackSet;
    @BindView(R.id.w_et_report)
    EditText wEtReport;
    @BindView(R.id.a_loading_load_dialog)
    LinearLayout aLoadingLoadDialog;
    @BindView(R.id.loading_load_dialog_pb)
    ProgressBar loadingLoadDialogPb;
    @BindView(R.id.tv_delete_text)
    TextView tvDeleteText;
    private String userId = SpUtils.get("loginUserTag", 0).toString();

    /**
     * Handles the back button and the submit action; submitting with an empty text only shows a
     * toast, so no upload or request is started.
     */
    @OnClick({R.id.add, R.id.out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                onBackPressed();
                break;
            case R.id.add:
                if (TextUtils.isEmpty(wEtReport.getText().toString())) {
                    ToastUtil.setToastContextShort("请您填写信息再行反馈！", this);
                    return;
                }
                OkStart();
                break;
        }
    }
    private boolean isAddLast = true, isOneInitView = true;
    private final static int ALBUM_CHOOSE_INT_CODE = 5;

    @Override
    public feedbackSetPresenter loadPresenter() {
        return new feedbackSetPresenter();
    }

    /**
     * Deletes the luban_disk_cache folder under the external cache before leaving, so compressed
     * copies made for this screen do not pile up between visits.
     */
    @Override
    public void onBackPressed() {
        File file = getExternalCacheDir();
        new newFile().deleteFile(new File(file,"luban_disk_cache"));
        super.onBackPressed();
    }

    public Context getContext() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback_set;
    }


    /**
     * Binds the BindView fields right after the base class has created the activity; initView
     * dereferences title, add and gvTypeIcon, so it relies on this binding having run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Grid adapter over mData; the drag callback, the preview listener and the upload code all
     * read and reorder its list through getData().
     */
    private GridImageAdapter mAdapter1;
    private static final String TAG = "PictureSelectorTag";
    private final List<LocalMedia> mData = new ArrayList<>();
    /**
     * Together with maxSelectVideoNum this gives the grid limit: 5 + 0 = 5 selectable images, and
     * the same 5 caps the gallery picker.
     */
    private int maxSelectNum = 5;
    private int maxSelectVideoNum = 0;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // One-time guard: a second call would add another item decoration, doubling the spacing,
        // and set the adapter and listeners again.
        if(isOneInitView) {
            isOneInitView = false;
            title.setText(R.string.w_feedback);
            add.setVisibility(View.VISIBLE);
            add.setText("反馈");
            // Four columns; the spacing decoration below uses the same count, so the two must
            // change together.
            FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
            gvTypeIcon.setLayoutManager(manager);
            // Change animations are turned off so that notifyItemChanged after a drag does not
            // cross-fade the tile.
            RecyclerView.ItemAnimator itemAnimator = gvTypeIcon.getItemAnimator();
            if (itemAnimator != null) {
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            }
            gvTypeIcon.addItemDecoration(new GridSpacingItemDecoration(4,
                    DensityUtil.dip2px(this, 8.0F), false));

            // mData is the list the adapter shows, so filling or clearing it through getData()
            // changes what the grid displays.
            mAdapter1 = new GridImageAdapter(getContext(), mData);

            mAdapter1.setSelectMax(maxSelectNum + maxSelectVideoNum);
            gvTypeIcon.setAdapter(mAdapter1);
            // One style object, set up by setSelectorStyleWx, is shared by both the preview and
            // the gallery picker opened below.
            PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
            new PictureStyleUtils().setSelectorStyleWx(selectorStyle, getContext());

            mAdapter1.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    // Opens a full-screen preview of all grid items starting at the tapped
                    // position, zooming from the grid view; deletes made there come back through
                    // MyExternalPreviewEventListener.onPreviewDelete.
                    PictureSelector.create(feedbackSetActivity.this).openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine()).setSelectorUIStyle(selectorStyle)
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
                                    // custom preview layout only for view type 2
                                    return viewType == 2
                                            ? R.layout.ps_custom_fragment_preview : 0;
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
                    // Passes the current grid data as the preselection, so the result holds the
                    // whole selection and not only newly picked files; analyticalSelectResults
                    // therefore replaces the grid contents instead of appending.
                    PictureSelector.create(feedbackSetActivity.this)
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
            mAdapter1.setItemLongClickListener(new OnItemLongClickListener() {
                @Override
                public void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v) {
                    // Holders of view type 1 never start a drag; every other tile hands its holder
                    // to the touch helper, which then calls onSelectedChanged.
                    if (holder.getItemViewType() != 1) {
                        //首先回调itemTouchHelper的onSelectedChanged方法
                        mItemTouchHelper.startDrag(holder); //让touchHelper开始工作
                    }
                }
            });
            // Attaches the drag callback to the grid; mItemTouchHelper is built as a field
            // initializer, so it already exists here.
            mItemTouchHelper.attachToRecyclerView(gvTypeIcon);

        }
    }

    /**
     * Two flags that alternate: needScaleBig lets one scale-up run at the start of a drag, and
     * needScaleSmall becomes true only after that 50 ms animation ends, allowing one matching
     * scale-down in clearView.
     */
    private boolean needScaleBig = true, needScaleSmall = false;
    /**
     * Drag-only callback that reorders the grid, scales and fades the dragged tile, and deletes it
     * when it is released over the delete label.
     */
    private final ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder srcHolder, @NonNull RecyclerView.ViewHolder targetHolder) {
            try {
                // Absolute adapter positions are used because the swaps below index straight into
                // the adapter's data list.
                int from = srcHolder.getAbsoluteAdapterPosition();
                int to = targetHolder.getAbsoluteAdapterPosition();
                // Dropping onto a type 1 tile reports the move as handled but changes nothing, so
                // no tile can take that slot.
                if (targetHolder.getItemViewType() == 1) {
                    return true;
                }
                // Moves the item by adjacent swaps; for example from 1 to 3 the swaps are (1,2)
                // then (2,3), so the dragged item lands at 3 and the two items after it shift back
                // one place.
                if (from < to) {
                    for (int i = from; i < to; i++) {
                        Collections.swap(mAdapter1.getData(), i, i + 1);
                    }
                } else {
                    for (int i = from; i > to; i--) {
                        Collections.swap(mAdapter1.getData(), i, i - 1);
                    }
                }
                // A single moved notification matches the net effect of the swap chain, letting
                // the grid animate one move instead of rebinding.
                mAdapter1.notifyItemMoved(from, to);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Always true, including after an exception, so the touch helper keeps treating the
            // drag as following the finger.
            return true;
        }

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            /*
             * 创建拖拽的标识
             * 参数一：表示拖拽的方向
             * LEFT/UP
             * RIGHT/DOWN
             * */
            if (viewHolder.getItemViewType() != 1) {
                // Dims draggable tiles while the touch helper queries their flags; clearView
                // restores full opacity.
                viewHolder.itemView.setAlpha(0.7f);
            }
            // Dragging is allowed in all four directions so a tile can travel across the grid
            // rows; swiping is disabled.
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            int swipeFlags = 0;
            /*
             * swipeFlags:
             * Callback.END -> 向右滑动删除
             * Callback.START ->向左滑动删除
             * Callback.END | Callback.START ->向 左/右滑动删除
             * 0 -> 不滑动删除
             * */
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        }

        /**
         * 当前操作选中某个改变的时候
         */
        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            // A null holder, sent when the drag state ends, is treated like type 1, so the super
            // call and the label fade-in are skipped for it.
            int type = viewHolder != null ? viewHolder.getItemViewType() : 1;
            if (type != 1) {
                if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
                    mDragListener.dragState(true);
                }

                // Kept inside the type check so type 1 holders never enter the helper's selected
                // state.
                super.onSelectedChanged(viewHolder, actionState);
            }
        }

        /**
         * 当前操作完成释放手指时
         */
        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // Runs when the finger is released and the tile has settled; only non-type-1 tiles are
            // restored.
            if (viewHolder.getItemViewType() != 1) {
                viewHolder.itemView.setAlpha(1f);

                // The scale-down runs only if the earlier scale-up has finished; its end listener
                // re-arms needScaleBig for the next drag.
                if (needScaleSmall) {
                    needScaleSmall = false;
                    AnimatorSet animatorSet = new AnimatorSet();
                    ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1.1f, 1.0f);
                    ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1.1f, 1.0f);
                    animatorSet.playTogether(objectAnimatorX, objectAnimatorY);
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

                // The rebind of the released position lets the adapter redraw the tile after the
                // drag, and resetState then clears the delete flag and hides the label.
                super.clearView(recyclerView, viewHolder);
                mAdapter1.notifyItemChanged(viewHolder.getAbsoluteAdapterPosition());
                resetState();
            }
        }

        /**
         * 当长按选中Item的时候（拖拽开始的时候）调用
         *
         * @return true  表示可以被拖拽
         */
        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        // ItemTouchHelper asks for this duration when the released tile starts animating back, so
        // setting isHasLiftDelete here marks that the finger has lifted; onChildDraw deletes only
        // after that point.
        @Override
        public long getAnimationDuration(@NonNull RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
            isHasLiftDelete = true;
            return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
        }

        // Called on every frame of the drag and of the return animation; it runs the one-time
        // scale-up and decides whether the tile is over the delete label.
        @Override
        public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            if (viewHolder.getItemViewType() != 1) {
                // needScaleBig is cleared at once so later frames do not restart the scale-up.
                if (needScaleBig) {
                    needScaleBig = false;
                    AnimatorSet animatorSet = new AnimatorSet();
                    ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1f, 1.1f);
                    ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1f, 1.1f);
                    animatorSet.playTogether(objectAnimatorX, objectAnimatorY);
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

                // Threshold in the grid's coordinates: with a label top of 1800, a tile bottom of
                // 400, a grid top of 300 and a title bottom of 150, a downward drag of 950 px or
                // more enters the delete zone.
                if (dY >= tvDeleteText.getTop() - viewHolder.itemView.getBottom() - recyclerView.getTop() - title.getBottom()) {
                    mDragListener.deleteState(true);
                    // While the finger is still down only the label changes; once the return
                    // animation has started, the tile is hidden and removed from the adapter, and
                    // the method returns before super so the tile is not drawn moving back.
                    if (isHasLiftDelete) {
                        viewHolder.itemView.setVisibility(View.INVISIBLE);
                        mAdapter1.delete(viewHolder.getAbsoluteAdapterPosition());
                        resetState();
                        return;
                    }
                } else {
                    // Leaving the zone with a hidden tile fades the label out; a visible tile only
                    // switches the label text back.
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
     * Set by getAnimationDuration after release and cleared by resetState; it gates the actual
     * deletion in onChildDraw.
     */
    private boolean isHasLiftDelete;

    /**
     * Ends a drag or delete: clears the release flag, shows the normal delete text and fades the
     * label out.
     */
    private void resetState() {
        isHasLiftDelete = false;
        mDragListener.deleteState(false);
        mDragListener.dragState(false);
    }

    /**
     * Drives the delete label: its text and icon follow whether the tile is over the zone, and its
     * alpha follows whether a drag is in progress.
     */
    private final DragListener mDragListener = new DragListener() {

        @Override
        public void deleteState(boolean isDelete) {
            if (isDelete) {
                // The current text is compared first because onChildDraw calls this on every
                // frame, and resetting text and drawable each time would redraw needlessly.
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
                // A fade starts only from exactly 0 or exactly 1, so repeated calls while a 120 ms
                // fade is running do not restart it.
                if (tvDeleteText.getAlpha() == 0.0f) {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(tvDeleteText, "alpha", 0f, 1f);
                    animator.setInterpolator(new LinearInterpolator());
                    animator.setDuration(120);
                    animator.start();
                }
            } else {
                if (tvDeleteText.getAlpha() == 1.0f) {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(tvDeleteText, "alpha", 1f, 0.0f);
                    animator.setInterpolator(new LinearInterpolator());
                    animator.setDuration(120);
                    animator.start();
                }
            }
        }
    };

    /**
     * 处理选择的照片结果
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        // Media still lacking a width or height is measured from its path, as an image or as a
        // video depending on the MIME type; other types keep their zero size.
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
            // media details are built but not output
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
        // The adapter swap runs on the main thread because the picker result callback is not
        // guaranteed to be delivered there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When the new selection fills the limit, the removed range counts one more row
                // than the old data; for example, an old size of 2 and a result of 5 removes 3
                // rows and then inserts 5.
                boolean isAddLocalMedia = result.size() == mAdapter1.getSelectMax();
                int oldSize = mAdapter1.getData().size();
                mAdapter1.notifyItemRangeRemoved(0, isAddLocalMedia ? oldSize + 1 : oldSize);
                // Clearing and refilling through getData() changes mData in place, the list the
                // adapter was built with.
                mAdapter1.getData().clear();
                mAdapter1.getData().addAll(result);
                mAdapter1.notifyItemRangeInserted(0, result.size());
            }
        });
    }

    /**
     * 自定义图片压缩引擎
     */
    private ImageFileCompressEngine getCompressFileEngine() {
        return new ImageFileCompressEngine();
    }

    /**
     * 自定义权限拒绝提示事件
     */
    private OnPermissionDeniedListener getPermissionDeniedListener() {
        return new MeOnPermissionDeniedListener();
    }

    /**
     * 自定义权限描述事件
     */
    private OnPermissionDescriptionListener getPermissionDescriptionListener() {
        return new MeOnPermissionDescriptionListener();
    }

    /**
     * isAddLast lets only one saveFeedback request be in flight; it is cleared before the call and
     * set again only by Fail, while Success finishes the activity.
     */
    private void initHttp() {
        // The flag is set back only when the server rejects the save, so a later tap can send
        // saveFeedback again.
        if (isAddLast) {
            isAddLast = false;
            LoadingStatus.Operation_Loading(aLoadingLoadDialog);
            // Runs only after countdownRunnable has counted every imageList entry as state 3, so
            // the image data passed here is built from the finished uploads.
            mPresenter.saveFeedback(wEtReport.getText().toString(), PictureSelectorUtils.fetchImages(mAdapter1.getData(), imageList));

        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void otherViewClick(View v) {

    }

    /**
     * Hides the loading view, confirms with a toast and closes the screen, so isAddLast stays
     * false.
     */
    @Override
    public void Success(Object data) {
        LoadingStatus.Operation_Ok(aLoadingLoadDialog);
        ToastUtil.setToastContextShort("已收到您的反馈", this);
        finish();
    }

    @Override
    public void Fail(String errCode) {
        // Only the loading view is hidden. The activity stays open, and isAddLast allows a retry.
        LoadingStatus.Operation_Ok(aLoadingLoadDialog);
        isAddLast = true;
    }

    /**
     * Starts or restarts the upload loop: imageList is rebuilt from the grid, and any
     * countdownRunnable run already queued is dropped before posting a new one, so only one
     * polling loop runs.
     */
    public void OkStart() {
        this.imageList = PictureSelectorUtils.CreateImageUploadData(this.imageList, this.mAdapter1);
        // Handler.post queues its Runnable as a message with what 0, so this check sees a queued
        // countdownRunnable run.
        if (handlerList.hasMessages(0)) {
            handlerList.removeCallbacks(countdownRunnable);
        }
        handlerList.post(countdownRunnable);
    }

    /**
     * Created on the thread that builds the activity, so every run of countdownRunnable, and each
     * presenter call it makes, happens on that thread.
     */
    private Handler handlerList = new Handler();
    /**
     * Polling state machine over file type codes: 1 or 2 means an upload is still pending, 0 or -1
     * means it must be started, and 3 means it is done.
     */
    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            boolean okStart = false;
            // While any upload is pending nothing new starts, and the check repeats every 500 ms.
            for (int i = 0; i < imageList.size(); i++) {
                if (imageList.get(i).getFileType() == 1 || imageList.get(i).getFileType() == 2) {
                    okStart = true;
                }
            }
            if (okStart) {
                handlerList.postDelayed(this, 500);
            } else {
                int is_last = 0;
                // Starts uploads for every 0 or -1 entry, marking each as 2 so the next run waits
                // for it, and counts the entries already at 3.
                for (int j = 0; j < imageList.size(); j++) {
                    if (imageList.get(j).getFileType() == 0 || imageList.get(j).getFileType() == -1) {
                        File newFile = new File(imageList.get(j).getUrl());
                        imageList.get(j).setFileType(2);
                        mPresenter.create(newFile, imageList.get(j).getIds());
                    }
                    // A file started in this same pass is now 2, so it is not counted; for
                    // example, three new images give a count of 0 of 3 on the first pass.
                    if (imageList.get(j).getFileType() == 3) {
                        is_last++;
                    }
                }
                L.e("上传完成数:" + is_last + "/" + imageList.size());
                // Not everything is done, so it runs again after 100 ms; that next run sees the 2
                // entries and falls back to 500 ms polling until Fileoperation marks them 3.
                if (is_last < imageList.size()) {
                    handlerList.postDelayed(this, 100);
                } else {
                    // Reached once every entry is 3, or at once when imageList is empty, since 0 <
                    // 0 is false; this sends the feedback.
                    initHttp();
                    L.e("全部上传完成数:" + is_last + "/" + imageList.size());
                }
            }
        }
    };

    /**
     * Stops polling and moves every in-flight entry from 2 back to -1, so the next tap on submit
     * uploads them again while files already at 3 are kept.
     */
    @Override
    public void FileFail(String errCode) {
        ToastUtil.setToastContextShort("图片上传失败", this);
        handlerList.removeCallbacks(countdownRunnable);
        for (UpDataFileImgList temp : imageList) {
            if (temp.getFileType() == 2) {
                temp.setFileType(-1);
            }
        }
    }

    @Override
    public void FileSuccess(String data) {
        ToastUtil.setToastContextShort("图片上传成功" + data, this);
    }

    /**
     * Upload callback: written and totalSize both at -1 signal completion of the file with this
     * Id, and any other values are a progress report.
     */
    @Override
    public void Fileoperation(long written, long totalSize, String Id, String url) {
        // Marks the matching entry 3, which countdownRunnable counts, and keeps the old url when
        // the reported one is empty.
        if (written == -1 && totalSize == -1) {
            for (UpDataFileImgList temp : imageList) {
                if (Id.equals(temp.getIds())) {
                    temp.setFileType(3);
                    if (!TextUtils.isEmpty(url)) {
                        temp.setUrl(url);
                        L.e(Id + "url=======" + url);
                    }
                }
            }
        } else {
            // Percentage with integer truncation: 512 of 2048 bytes gives 51200 / 2048 = 25.
            int progress = (int) ((written * 100) / totalSize);
            System.out.println("上传进度条=" + progress + "%");
        }
    }

    /**
     * Receives events from the external preview opened in onItemClick; the constructor is private,
     * so only this activity creates one.
     */
    public class MyExternalPreviewEventListener implements OnExternalPreviewEventListener {

        private MyExternalPreviewEventListener() {
        }

        /**
         * Returning false leaves a long press in the preview to the library's default handling.
         */
        @Override
        public boolean onLongPressDownload(Context context, LocalMedia media) {
            return false;
        }

        /**
         * A delete in the preview removes the same position from the grid and animates its
         * removal.
         */
        @Override
        public void onPreviewDelete(int position) {
            mAdapter1.remove(position);
            mAdapter1.notifyItemRemoved(position);
        }
    }
}
