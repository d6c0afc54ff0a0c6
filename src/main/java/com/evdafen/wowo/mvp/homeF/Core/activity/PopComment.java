/*
 * Lets the user write either a comment on a site post (type 1) or a reply to a comment (types 2
 * and 3); startPopComment packs the arguments into intent extras and initView reads them back. For
 * a type 1 post whose site type isn't the SiteType.约伴 code, initView builds a sortable image grid
 * fed by PictureSelector, where dragging an image down onto the delete label removes it. On
 * submit, OkStart first uploads the images through a polling Runnable that tracks each
 * UpDataFileImgList entry's file type, then initHttp sends the comment or reply through the
 * presenter. The presenter callbacks re-arm the submit guard, post a MessageSietBean on EventBus
 * and close the screen; onBackPressed clears the compression cache and returns the result code.
 */
package com.evdafen.wowo.mvp.homeF.Core.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageButton;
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
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.activity.vip.mVipUserActivity;
import com.evdafen.wowo.mvp.homeF.Core.bean.CommentBean;
import com.evdafen.wowo.mvp.homeF.Core.bean.ReplyBean;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.contract.CommentContract;
import com.evdafen.wowo.mvp.homeF.Core.presenter.CommentPopPresenter;
import com.evdafen.wowo.mvp.homeF.Core.utils.Site.MessageSietBean;
import com.evdafen.wowo.mvp.homeF.Core.utils.Site.SiteType;
import com.evdafen.wowo.mvp.homeF.WoWo.adapter.getOne.FullyGridLayoutManager;
import com.evdafen.wowo.mvp.homePage.bean.UpDataFileImgList;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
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
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("NonConstantResourceId")
public class PopComment extends BaseActivity<CommentPopPresenter> implements CommentContract.View {

    private static final String TAG = "PictureSelectorTag";
    /**
     * Screen arguments read from the intent extras in initView. type selects the mode (1 comment,
     * 2 and 3 reply), and position stays -1 for replies.
     */
    private Integer type, siteId, commentId, replyType, position, replyId, toUserId;
    private String toUserName;
    /**
     * Post being commented on, set only for type 1. Its site type decides whether images are
     * allowed, and its comment count is raised on success.
     */
    private VOSite voSite;

    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.gv_type_icon)
    SwipeRecyclerView gvTypeIcon;
    @BindView(R.id.comment_et)
    EditText commentEt;
    @BindView(R.id.tv_delete_text)
    TextView tvDeleteText;

    /**
     * Image grid adapter, created only for type 1 posts that allow images. It stays null
     * otherwise, and OkStart uses that to skip the upload step.
     */
    private GridImageAdapter mAdapter1;
    //选择请求码
    private static final int ALBUM_CHOOSE_INT_CODE = 6;
    /**
     * 拖拽/滑动辅助设置
     */
    private final ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        // ItemTouchHelper asks for this duration when a released item is animated back, so setting
        // the flag here marks that the finger has lifted. The next onChildDraw inside the delete
        // zone then removes the item instead of letting it return.
        @Override
        public long getAnimationDuration(@NonNull RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
            isHasLiftDelete = true;
            return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
        }

        /**
         * 获取 ViewHolder 的移动方式
         */
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // 类型 1 为添加按钮，不改变透明度
            if (viewHolder.getItemViewType() != 1) {
                // A picked-up image is dimmed to 0.7; clearView restores full opacity when the
                // drag ends.
                viewHolder.itemView.setAlpha(0.7f);
            }
            // 不处理侧滑事件
            return makeMovementFlags(ItemTouchHelper.UP
                    | ItemTouchHelper.DOWN
                    | ItemTouchHelper.LEFT
                    | ItemTouchHelper.RIGHT, 0);
        }

        /**
         * 移动过程中，更新 ViewHolder 会调用
         */
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
            try {
                int fromPosition = source.getAbsoluteAdapterPosition();
                int toPosition = target.getAbsoluteAdapterPosition();
                // 不能跟添加按钮交换位置
                if (target.getItemViewType() != 1) {
                    // Moves the item one slot at a time so every item in between shifts by one.
                    // For example, moving from 0 to 2 swaps (0,1) and then (1,2), which leaves the
                    // old item 0 at index 2 and the old items 1 and 2 at indices 0 and 1.
                    if (fromPosition < toPosition) {
                        for (int i = fromPosition; i < toPosition; i++) {
                            Collections.swap(mAdapter1.getData(), i, i + 1);
                        }
                    } else {
                        for (int i = fromPosition; i > toPosition; i--) {
                            Collections.swap(mAdapter1.getData(), i, i - 1);
                        }
                    }
                    // Only the moved row is animated, because the data list already holds the new
                    // order.
                    mAdapter1.notifyItemMoved(fromPosition, toPosition);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returns true even when the target is the add cell, where nothing was swapped.
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            // The helper passes a null holder when the selection is cleared. That case is treated
            // like the add cell, so neither the drag signal nor the superclass call runs.
            int itemViewType = (viewHolder != null) ? viewHolder.getItemViewType() : 1;
            if (itemViewType != 1) {
                if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
                    // Fades the delete label in as soon as a real image starts dragging.
                    mDragListener.dragState(true);
                }
                super.onSelectedChanged(viewHolder, actionState);
            }
        }

        /**
         * ViewHolder 拖拽或者滑动结束后，调用该方法
         */
        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            if (viewHolder.getItemViewType() != 1) {
                viewHolder.itemView.setAlpha(1F);
                // Shrinks the item from 1.1 back to 1 only after onChildDraw's enlarge has
                // finished. When the shrink ends, needScaleBig is set again so the next drag
                // enlarges again.
                if (needScaleSmall) {
                    needScaleSmall = false;
                    AnimatorSet animatorSet = new AnimatorSet();
                    ObjectAnimator scaleLargerAnimatorX = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1.1f, 1f);
                    ObjectAnimator scaleLargerAnimatorY = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1.1f, 1f);
                    animatorSet.playTogether(scaleLargerAnimatorX, scaleLargerAnimatorY);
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
                // Rebinds the dropped row so it is drawn normally, then clears the lift flag and
                // hides the delete label.
                mAdapter1.notifyItemChanged(viewHolder.getAbsoluteAdapterPosition());
                resetState();
            }
        }

        /**
         * 重写拖拽可用
         *
         */
        @Override
        public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView,
                                @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState,
                                boolean isCurrentlyActive) {
            // The delete zone starts where the item's bottom, moved by dY and offset by the list's
            // top and the title's bottom, reaches the label's top. For example, label top 1800,
            // item bottom 400, list top 300 and title bottom 150 give a threshold of 950, so a
            // downward drag of 950 px or more enters the delete state.
            int itemViewType = viewHolder.getItemViewType();
            if (itemViewType != 1) {
                // Enlarges the item once per drag. The two flags alternate, so each drag triggers
                // at most one enlarge and one shrink.
                if (needScaleBig) {
                    needScaleBig = false;
                    AnimatorSet animatorSet = new AnimatorSet();
                    ObjectAnimator scaleLargerAnimatorX = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1f, 1.1f);
                    ObjectAnimator scaleLargerAnimatorY = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1f, 1.1f);
                    animatorSet.playTogether(scaleLargerAnimatorX, scaleLargerAnimatorY);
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
                // viewHolder.itemView.getBottom() + dY   松手时被拖拽删除的 item view的 Bottom
                // recyclerView.getTop() 列表的Top
                // title.getBottom() 父布局标题栏的Bottom
                // (int) tvDeleteText.getTop()  删除文本的top
                if (dY >= tvDeleteText.getTop() - viewHolder.itemView.getBottom() - recyclerView.getTop() - title.getBottom()) {
                    // 在拖拽删除文本范围上方
                    mDragListener.deleteState(true);
                    // Deletes only once the finger has lifted while the item is still over the
                    // label. The view is hidden first so the return animation isn't seen, and the
                    // early return skips the superclass draw.
                    if (isHasLiftDelete) {
                        viewHolder.itemView.setVisibility(View.INVISIBLE);
                        mAdapter1.delete(viewHolder.getAbsoluteAdapterPosition());
                        resetState();
                        return;
                    }
                } else {
                    // Fades the label out only when the item view is invisible, as it is after a
                    // delete hides it. In every case the label text goes back to the normal
                    // prompt.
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
     * Flag pair for the drag scale animation: needScaleBig allows the enlarge from 1 to 1.1, and
     * needScaleSmall allows the shrink back. Each flag is set only when the other animation ends.
     */
    private boolean needScaleBig = true;
    private boolean needScaleSmall = false;
    /**
     * 拖拽监听
     */
    private final DragListener mDragListener = new DragListener() {
        /**
         * 删除状态
         */
        @Override
        public void deleteState(boolean isDeleteState) {
            // Swaps text and icon only when the text differs, because onChildDraw calls this on
            // every draw pass during a drag.
            if (isDeleteState) {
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

        /**
         * 拖拽状态，显示或隐藏删除文本
         */
        @Override
        public void dragState(boolean isStartState) {
            // A fade starts only from fully hidden or fully shown, so repeated calls during a
            // running fade are ignored.
            if (isStartState) {
                if (tvDeleteText.getAlpha() == 0f) {
                    ObjectAnimator alpha = ObjectAnimator.ofFloat(tvDeleteText, "alpha", 0f, 1f);
                    alpha.setInterpolator(new LinearInterpolator());
                    alpha.setDuration(120);
                    alpha.start();
                }
            } else {
                if (tvDeleteText.getAlpha() == 1f) {
                    ObjectAnimator alpha = ObjectAnimator.ofFloat(tvDeleteText, "alpha", 1f, 0f);
                    alpha.setInterpolator(new LinearInterpolator());
                    alpha.setDuration(120);
                    alpha.start();
                }
            }
        }
    };

    /**
     * Set when a drag is released, and cleared by resetState after a drop or a delete.
     */
    private boolean isHasLiftDelete;

    /**
     * 重置状态
     */
    private void resetState() {
        // Clears the lift flag and returns the label to its hidden, non-delete look. This runs
        // after every drop and every delete.
        isHasLiftDelete = false;
        mDragListener.deleteState(false);
        mDragListener.dragState(false);
    }

    /**
     * Initial list handed to GridImageAdapter. Drag, preview delete and the picker result all work
     * on the adapter's getData list in place.
     */
    private final List<LocalMedia> mData = new ArrayList<>();
    /**
     * The picker is limited to 9 images and no videos, so the grid allows 9 entries in all.
     */
    private int maxSelectNum = 9;
    private int maxSelectVideoNum = 0;

    /**
     * 自定义预览页面下载事件
     */
    public class MyExternalPreviewEventListener implements OnExternalPreviewEventListener {
        private MyExternalPreviewEventListener() {
        }

        @Override
        public boolean onLongPressDownload(Context context, LocalMedia media) {
            return false;
        }

        /**
         * Called when an image is deleted on the preview screen; removes the same index from the
         * grid.
         */
        @Override
        public void onPreviewDelete(int position) {
            mAdapter1.remove(position);
            mAdapter1.notifyItemRemoved(position);
        }

    }

    /**
     * 打开评论/回复页面
     */
    public static void startPopComment(Activity activity, Fragment fr, Integer index, VOSite voSite,
                                       Integer position, Integer siteId, Integer commentId,
                                       Integer replyType, Integer replyId, Integer toUserId,
                                       String toUserName,
                                       InfoHint infoHint) {
        // When activity is null, the fragment's context builds the intent and the fragment
        // launches it, so at least one of the two must be non-null. The result comes back under
        // request code REFRESH_COMMENT.
        Intent i;
        if (activity == null) {
            i = new Intent(fr.getContext(), PopComment.class);
        } else {
            i = new Intent(activity, PopComment.class);
        }
        Bundle bundle = new Bundle();
        // putInt unboxes its Integer argument, so index and siteId must be non-null for every
        // type. For types 2 and 3, commentId, replyType, replyId and toUserId must be non-null
        // too.
        bundle.putInt("type", index);
        bundle.putInt("siteId", siteId);

        // Any index other than 1, 2 or 3 stores only type and siteId, and initView then sets up
        // nothing beyond the submit label.
        switch (index) {
            case 1:
                bundle.putSerializable("voSite", voSite);
                // A missing position is stored as -1, the same value replies use.
                if (position == null) {
                    position = -1;
                }
                bundle.putInt("position", position);
                break;
            case 2:
            case 3:
                bundle.putInt("commentId", commentId);
                bundle.putInt("replyType", replyType);
                bundle.putInt("replyId", replyId);
                bundle.putInt("toUserId", toUserId);
                bundle.putString("toUserName", toUserName);
                break;
        }


        i.putExtras(bundle);

        if (activity == null) {
            fr.startActivityForResult(i, WoxingApplication.REFRESH_COMMENT);
        } else {
            activity.startActivityForResult(i, WoxingApplication.REFRESH_COMMENT);
        }
    }

    //回退时的参数
    private int setResult = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_3x;
    }

    @Override
    public void initView() {
        // The isOneinitView guard makes the grid, adapter and touch helper get set up only once,
        // even if initView is called again.
        if (isOneinitView) {
            isOneinitView = false;
            Bundle extras = getIntent().getExtras();
            type = extras.getInt("type");
            add.setVisibility(View.VISIBLE);
            add.setText("评论");
            switch (type) {
                case 1:
                    voSite = (VOSite) extras.getSerializable("voSite");
                    position = extras.getInt("position");
                    siteId = extras.getInt("siteId");

                    // A site with the SiteType.约伴 code takes text only and gets no image grid, so
                    // mAdapter1 stays null.
                    if (voSite.getSiteType().equals(SiteType.约伴.getCode())) {
                        //约伴
                    } else {
                        //动态

                        FullyGridLayoutManager manager = new FullyGridLayoutManager(PopComment.this, 4, GridLayoutManager.VERTICAL, false);
                        gvTypeIcon.setLayoutManager(manager);
                        // Change animations are turned off so the notifyItemChanged after each
                        // drop doesn't cross-fade the row.
                        RecyclerView.ItemAnimator itemAnimator = gvTypeIcon.getItemAnimator();
                        if (itemAnimator != null) {
                            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
                        }

                        // 间隔
                        gvTypeIcon.addItemDecoration(new GridSpacingItemDecoration(4,
                                DensityUtil.dip2px(PopComment.this, 8), false));

                        mAdapter1 = new GridImageAdapter(getContext(), mData);
                        // 注册需要的监听
                        mAdapter1.setSelectMax(maxSelectNum + maxSelectVideoNum);
                        gvTypeIcon.setAdapter(mAdapter1);
                        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
                        PictureStyleUtils pictureStyleUtils = new PictureStyleUtils();
                        pictureStyleUtils.setSelectorStyleWx(selectorStyle, getContext());

                        // Tapping an image opens the library preview on the adapter's current
                        // list, zooming from the grid. Deletes made there come back through
                        // MyExternalPreviewEventListener.
                        mAdapter1.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
                            @SuppressLint("NotifyDataSetChanged")
                            @Override
                            public void onItemClick(View v, int position) {
                                // 单独预览方式，跳转并重新绑定数据
                                PictureSelector.create(PopComment.this)
                                        .openPreview()
                                        .setImageEngine(GlideEngine.createGlideEngine())
                                        .setSelectorUIStyle(selectorStyle)
                                        .isPreviewZoomEffect(true, gvTypeIcon)
                                        .setAttachViewLifecycle(new IBridgeViewLifecycle() {
                                            @Override
                                            public void onViewCreated(Fragment fragment, View rootView, Bundle savedInstanceState) {
                                                // 可以使用DataBinding、MVVM等方式进行数据绑定
                                            }

                                            @Override
                                            public void onDestroy(Fragment fragment) {

                                            }
                                        })
                                        .setInjectLayoutResourceListener(new OnInjectLayoutResourceListener() {
                                            @Override
                                            public int getLayoutResourceId(Context context, int position) {
                                                // Position 2 gets the custom preview layout; every
                                                // other position returns 0.
                                                if (position == 2) {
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
                                // The add cell opens the gallery with the current grid passed as
                                // preselected data. The result is therefore the whole new
                                // selection of up to 9 images, not only the additions.
                                PictureSelector.create(PopComment.this)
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
                        // A long press starts a drag for images only; the add cell, view type 1,
                        // never moves.
                        mAdapter1.setItemLongClickListener(new OnItemLongClickListener() {
                            @Override
                            public void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v) {

                                if (holder.getItemViewType() != 1) {
                                    mItemTouchHelper.startDrag(holder);
                                }

                            }
                        });
                        // The touch helper is attached only in the image case, so text-only posts
                        // have no drag handling.
                        mItemTouchHelper.attachToRecyclerView(gvTypeIcon);

                    }
                    break;
                case 2:
                case 3:
                    // Replies keep position -1, which saveReplySuccess sends in its event.
                    position = -1;
                    siteId = extras.getInt("siteId");
                    commentId = extras.getInt("commentId");
                    replyType = extras.getInt("replyType");
                    replyId = extras.getInt("replyId");
                    toUserId = extras.getInt("toUserId");
                    toUserName = extras.getString("toUserName");

                    break;
            }
        }
    }

    // 解析选择结果并刷新列表
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        // For each picked item with a zero width or height, reads the real size from the file as
        // an image or a video, then logs the item's paths and sizes.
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
            Log.i(TAG, "文件名: " + media.getFileName());
            Log.i(TAG, "是否压缩:" + media.isCompressed());
            Log.i(TAG, "压缩:" + media.getCompressPath());
            Log.i(TAG, "初始路径:" + media.getPath());
            Log.i(TAG, "绝对路径:" + media.getRealPath());
            Log.i(TAG, "是否裁剪:" + media.isCut());
            Log.i(TAG, "裁剪路径:" + media.getCutPath());
            Log.i(TAG, "是否开启原图:" + media.isOriginal());
            Log.i(TAG, "原图路径:" + media.getOriginalPath());
            Log.i(TAG, "沙盒路径:" + media.getSandboxPath());
            Log.i(TAG, "水印路径:" + media.getWatermarkPath());
            Log.i(TAG, "视频缩略图:" + media.getVideoThumbnailPath());
            Log.i(TAG, "原始宽高: " + media.getWidth() + "x" + media.getHeight());
            Log.i(TAG, "裁剪宽高: " + media.getCropImageWidth() + "x" + media.getCropImageHeight());
            Log.i(TAG, "文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(media.getSize()));
            Log.i(TAG, "文件时长: " + media.getDuration());
        }
        // Replaces the grid contents on the UI thread.
        runOnUiThread(new Runnable() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void run() {
                // When the new selection fills the grid to its max, one row more than the old
                // image count is removed. For example, 3 old images and 9 new ones with a max of 9
                // remove 4 rows and insert 9, while 3 old and 5 new remove 3 and insert 5.
                boolean isAddSize = result.size() == mAdapter1.getSelectMax();
                int oldSize = mAdapter1.getData().size();
                mAdapter1.notifyItemRangeRemoved(0, isAddSize ? oldSize + 1 : oldSize);
                mAdapter1.getData().clear();

                mAdapter1.getData().addAll(result);
                mAdapter1.notifyItemRangeInserted(0, result.size());
            }
        });
    }


    private void convertActivityToTranslucent(Activity activity) {
        if (null == activity || activity.isTaskRoot()) {
            return;
        }
        try {
            Class<?>[] classes = Activity.class.getDeclaredClasses();
            Class<?> translucentConversionListenerClazz = null;
            for (Class<?> clazz : classes) {
                if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = clazz;
                }
            }
            Method method = null;
            Object object = null;
            try {
                Method getActivityOptions = Activity.class.getDeclaredMethod("getActivityOptions");
                getActivityOptions.setAccessible(true);
                object = getActivityOptions.invoke(activity);
            } catch (Exception e) {
                //ignore
            }
            Class<?>[] args = new Class[2];
            args[0] = translucentConversionListenerClazz;
            args[1] = ActivityOptions.class;
            method = Activity.class.getDeclaredMethod("convertToTranslucent", args);
            method.setAccessible(true);
            method.invoke(activity, null, object);
            //调用目标方法
            getWindow().setBackgroundDrawableResource(R.color.translucent);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * 返回按钮点击事件
     */
    @Override
    public void onBackPressed() {
        // Deletes the luban_disk_cache folder under the external cache directory before leaving
        // the screen.
        File externalFilesDir = getExternalCacheDir();
        newFile file1 = new newFile();
        File myCacheFile = new File(externalFilesDir, "luban_disk_cache");
        file1.deleteFile(myCacheFile);
        Intent intent = new Intent();
        // Returns setResult, which stays 0 unless saveCommentSuccess set it to REFRESH_COMMENT, so
        // the caller sees the refresh code only after a new comment.
        setResult(setResult, intent);
        super.onBackPressed();
    }

    /***************  上传相关 ********************/

    /**
     * 获取图片压缩引擎-鲁班压缩
     */
    private ImageFileCompressEngine getCompressFileEngine() {
        return new ImageFileCompressEngine();
    }

    /**
     * 自定义权限拒绝提示
     */
    private OnPermissionDeniedListener getPermissionDeniedListener() {
        return new MeOnPermissionDeniedListener();
    }

    /**
     * 自定义权限说明
     */
    private OnPermissionDescriptionListener getPermissionDescriptionListener() {
        return new MeOnPermissionDescriptionListener();
    }

    /**
     * Upload queue in which each entry's file type acts as its state. Entries at 0 or -1 get
     * started, 1 and 2 count as in progress, 3 counts as finished, and FileFail turns 2 into -1.
     */
    List<UpDataFileImgList> imageList = new ArrayList<>();

    /**
     * Lets initView run its setup only on the first call.
     */
    private boolean isOneinitView = true;


    /**
     * Handler on the thread that builds the activity, used to repost countdownRunnable while
     * uploads run.
     */
    private Handler handlerList = new Handler();
    /**
     * Polls the upload queue until every entry is finished, starting pending uploads along the
     * way, and then submits through initHttp.
     */
    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            // 预备上传标志 = 未开始,上传中
            boolean isUpIng = false;
            // While any entry is at 1 or 2, nothing new starts and the check repeats in 500 ms.
            for (int i = 0; i < imageList.size(); i++) {
                if (imageList.get(i).getFileType() == 1 || imageList.get(i).getFileType() == 2) {
                    isUpIng = true;
                }
            }
            if (isUpIng) {
                handlerList.postDelayed(this, 500);
            } else {
                // 数量完成标志
                int FinishCount = 0;
                // Starts every entry at 0 or -1, marking it 2 first, and counts the entries at 3.
                // Uploads started in this pass aren't counted, so a fresh batch always reposts.
                for (int i = 0; i < imageList.size(); i++) {
                    if (imageList.get(i).getFileType() == 0 || imageList.get(i).getFileType() == -1) {
                        File file = new File(imageList.get(i).getUrl());
                        imageList.get(i).setFileType(2);// 现在是上传方式2,上传中
                        mPresenter.create(file, imageList.get(i).getIds());
                    }
                    if (imageList.get(i).getFileType() == 3) {
                        // 上传方式3,是上传完成
                        FinishCount++;
                    }
                }
                L.e("上传完成数:" + FinishCount + "/" + imageList.size());
                // For example, with 3 images and none done, the first pass starts all three and
                // reposts in 100 ms. Later passes wait 500 ms while the entries are at 2, and once
                // Fileoperation has marked all three as 3 the count matches and initHttp runs. An
                // empty queue matches at 0 and submits at once.
                if (FinishCount < imageList.size()) {
                    handlerList.postDelayed(this, 100);
                } else {
                    initHttp();
                    L.e("全部上传完成数:" + FinishCount + "/" + imageList.size());
                }
            }
        }
    };


    /***************  发布相关 ********************/
    boolean isAddLast = true;

    /**
     * Called by the submit button after validation. For type 1 with a grid, it rebuilds the upload
     * queue from the grid and restarts polling; a text-only post or a reply submits directly.
     */
    public void OkStart() {
        if (type == 1) {
            if (mAdapter1 == null) {
                initHttp();
            } else {
                imageList = PictureSelectorUtils.CreateImageUploadData(imageList, mAdapter1);
                if (handlerList.hasMessages(0)) {
                    handlerList.removeCallbacks(countdownRunnable);
                }
                // Polling begins on a later pass of the message loop, not inside this call.
                handlerList.post(countdownRunnable);
            }
        } else {
            initHttp();
        }
    }

    /**
     * isAddLast blocks a second request until a success or failure callback sets it back to true,
     * so repeated taps send only once.
     */
    private void initHttp() {
        if (isAddLast) {
            isAddLast = false;
            // Type 1 sends images only for sites that don't have the SiteType.约伴 code, built from
            // the grid data and the upload queue. Types 2 and 3 make the same reply call and
            // differ only in the event they post on success.
            switch (type) {
                case 1:
                    //评论
                    if (voSite.getSiteType().equals(SiteType.约伴.getCode())) {
                        //无图片
                        mPresenter.saveComment(siteId, commentEt.getText().toString(), null);
                    } else {
                        //有图片
                        mPresenter.saveComment(siteId, commentEt.getText().toString(), PictureSelectorUtils.fetchImages(mAdapter1.getData(), imageList));

                    }
                    break;
                case 2:
                    //回复一级评论
                    mPresenter.saveReply(siteId, commentId, commentEt.getText().toString(), replyType, replyId, toUserId, toUserName);
                    break;
                case 3:
                    //回复二级评论
                    mPresenter.saveReply(siteId, commentId, commentEt.getText().toString(), replyType, replyId, toUserId, toUserName);
                    break;
            }
        }
    }

    @Override
    public void initData() {

    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.out, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                onBackPressed();
                break;
            case R.id.add:
                // Rejects empty text, and text shorter than 2 characters, with a toast worded for
                // comment or reply. A single character stops here; two or more go on to OkStart.
                String content = commentEt.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    if (type == 1) {
                        ToastUtil.setToastContextShort("请输入评论内容", this);
                    } else {
                        ToastUtil.setToastContextShort("请输入回复内容", this);
                    }
                    return;
                }
                if (content.length() < 2) {
                    if (type == 1) {
                        ToastUtil.setToastContextShort("评论至少2个字", this);
                    } else {
                        ToastUtil.setToastContextShort("回复至少2个字", this);
                    }
                    return;
                }
                OkStart();
                break;
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void otherViewClick(View view) {

    }

    /************* MVP基类绑定 **************/
    @Override
    public CommentPopPresenter loadPresenter() {
        return new CommentPopPresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public Context getContext() {
        // Serves as the Context for the adapter, media size lookups and the picker helpers.
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the onViewClicked handler to this activity.
        ButterKnife.bind(this);
    }

    @Override
    public void saveCommentSuccess(CommentBean bean) {
        // Re-arms submission, sets the result to the refresh code, raises the cached comment count
        // and posts it with the list position before the screen closes.
        isAddLast = true;
        setResult = WoxingApplication.REFRESH_COMMENT;
        voSite.setCountComment(voSite.getCountComment() + 1);
        EventBus.getDefault().post(new MessageSietBean(position, 1, voSite));
        onBackPressed();
    }

    @Override
    public void saveCommentFail(String msg) {
        // Re-arms submission so the user can send again after the error toast.
        isAddLast = true;
        Customization.CustomizationToastError(msg);
    }

    @Override
    public void saveReplySuccess(ReplyBean bean) {
        isAddLast = true;
        // Type 2 reports the comment id and type 3 reports the reply id, each with position -1.
        // setResult is left at 0 here.
        if (type == 2) {
            EventBus.getDefault().post(new MessageSietBean(position, type, commentId));
        } else if (type == 3) {
            EventBus.getDefault().post(new MessageSietBean(position, type, replyId));
        }
        onBackPressed();
    }

    @Override
    public void saveReplyFail(String msg) {
        // Re-arms submission so the reply can be sent again.
        isAddLast = true;
        Customization.CustomizationToastError(msg);
    }

    @Override
    public void FileSuccess(String msg) {

    }

    @Override
    public void FileFail(String error) {
        ToastUtil.setToastContextShort("图片上传失败", this);
        // 停止轮询,上传中的图片标记为-1,再次点击发布时重新上传
        handlerList.removeCallbacks(countdownRunnable);
        // Only entries at 2 change. countdownRunnable starts entries at -1 just like those at 0
        // when it runs again.
        for (UpDataFileImgList list : imageList) {
            if (list.getFileType() == 2) {
                list.setFileType(-1);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Stops polling so the runnable can't start uploads or call initHttp after the activity is
        // gone.
        handlerList.removeCallbacks(countdownRunnable);
        super.onDestroy();
    }

    @Override
    public void Fileoperation(long current, final long max, String ids, String url) {
        // 上传操作进度
        if (current == -1 && max == -1) {
            // current and max both -1 mark completion. Every entry whose ids match is set to 3,
            // and a non-empty url replaces that entry's url.
            for (UpDataFileImgList list : imageList) {
                if (ids.equals(list.getIds())) {
                    //status为-1,上传完成
                    list.setFileType(3);
                    if (!TextUtils.isEmpty(url)) {
                        list.setUrl(url);
                        L.e(ids + "url=======" + url);
                    }
                }
            }
        } else {
            // Progress percentage; for example, current 512 of max 2048 gives 25.
            int k = (int) (current * 100 / max);
            // 0-99 上传中
            System.out.println("上传进度条=" + k + "%");
        }
    }

    private InfoHint infoHint;

    public InfoHint getInfoHint() {
        return infoHint;
    }

    public void setInfoHint(InfoHint infoHint) {
        this.infoHint = infoHint;
    }

    public interface InfoHint {
        void setOnClickListener(String type, int position);
    }

    @Override
    public void NoVipMessageSuccess(int num_type) {
        // Only num_type 0 shows the VIP prompt. The positive button opens mVipUserActivity with
        // type 1 and leaves this screen open, and the negative button closes it through
        // onBackPressed.
        if (num_type == 0) {
            DialogUtil.getAlertDialog_Pay_NoBack(this, "您发布数量已达上限，请购买VIP后再发布", new DialogUtil.AlertDialogListener() {
                @Override
                public void positiveButtonClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(PopComment.this, mVipUserActivity.class);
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
    public void NoVipMessageFail(String num_max) {

    }
}
