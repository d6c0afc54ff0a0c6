/*
 * Collects a travel guide's route (three places), a description of at least 20 characters, the
 * days, a price and at least three poster images, then creates or updates the guide through
 * StrategyUploadPresenter; in edit mode it also lists the guide's paragraphs. Submitting validates
 * the form, then OkStart rebuilds imageList and posts countdownRunnable, which polls each image's
 * fileType, asks the presenter to upload the pending ones, and calls initHttp to save the guide
 * once every entry reaches state 3. Presenter callbacks (Fileoperation, FileFail and the
 * success/fail pairs) move those states and reopen the isAddLast request lock. The image grid is
 * reordered and deleted through mItemTouchHelper and the delete bar, while the paragraph list
 * reorders through onItemMoveListener and sends the new order when the finger lifts.
 */
package com.evdafen.wowo.mvp.homeF.strategy;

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
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.activity.money.Utils.PayUtils;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.utils.Site.SiteType;
import com.evdafen.wowo.mvp.homeF.Core.utils.positioning.PositioningSelectUtils;
import com.evdafen.wowo.mvp.homeF.WoWo.adapter.getOne.FullyGridLayoutManager;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.updataSiteBean;
import com.evdafen.wowo.mvp.homeF.strategy.select.StrategySelectActivity;
import com.evdafen.wowo.mvp.homeF.strategy.ui.strategy.GuideParagraphDO;
import com.evdafen.wowo.mvp.homePage.activity.photo.MyPhotoviewActivity;
import com.evdafen.wowo.mvp.homePage.bean.UpDataFileImgList;
import com.evdafen.wowo.mvp.homePage.fragment.startSiteUtils;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.homeF.strategy.GodSwipeRecyclerView;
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
import com.evdafen.wowo.mvp.view.Vertical_View.VerticalScrollView;
import com.evdafen.wowo.utils.baidu.service.LocationUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 攻略上传
 */
public class StrategyUploadActivity
        extends BaseActivity<StrategyUploadPresenter>
        implements StrategyUploadContract.View {
    /**
     * Toolbar action that initView labels 完成; onViewClicked sends it to validation while siteId is
     * null and to the guide's site page after that.
     */
    @BindView(com.evdafen.wowo.R.id.add)
    TextView add;
    @BindView(com.evdafen.wowo.R.id.title)
    TextView title;
    @BindView(com.evdafen.wowo.R.id.out)
    ImageButton out;
    /**
     * Paragraph list; it holds listdata through mAdapter, with a placeholder row of isAdd true at
     * the end.
     */
    @BindView(com.evdafen.wowo.R.id.recycler_view)
    GodSwipeRecyclerView recyclerView;
    /**
     * Location callbacks post Loc_REDUCE on success and Loc_REDUCE_No on failure to this handler;
     * it reads msg.what and defers to the default handling.
     */
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            super.handleMessage(msg);
        }
    };
    private static final int Loc_REDUCE = 0;
    private static final int Loc_REDUCE_No = 12;
    /**
     * Static, so all instances of this activity share it; getLoc's success callback returns early
     * while it is true, and an address-search result sets it back to false.
     */
    private static boolean isUploc = false;
    private boolean isOneInitView = true;
    /**
     * Read from the "type" extra in initView, where 0 takes the publish path (device location) and
     * 1 the edit path (bean, paragraphs and images).
     */
    private Integer type = 0;//0 新增  1 修改
    public VOSite bean;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Stays null for a new guide until saveGuideSuccess stores the server's site id; in edit mode
     * it comes from the bean. While null, the add button and the paragraph click run
     * StrategyUpload; once set, they open other screens.
     */
    private Integer siteId = null;
    @BindView(com.evdafen.wowo.R.id.site_et_long)
    EditText siteEtLong;
    @BindView(com.evdafen.wowo.R.id.site_et_rmb)
    EditText siteEtRmb;
    @BindView(com.evdafen.wowo.R.id.site_place1)
    EditText sitePlace1;
    @BindView(com.evdafen.wowo.R.id.site_place2)
    EditText sitePlace2;
    @BindView(com.evdafen.wowo.R.id.site_place3)
    EditText sitePlace3;
    @BindView(com.evdafen.wowo.R.id.c_description)
    EditText cDescription;
    @BindView(com.evdafen.wowo.R.id.upload_strategy)
    TextView uploadStrategy;
    /**
     * Set from the device location in getLoc, from the bean in edit mode, or from an
     * address-search result; initHttp sends its latitude and longitude, or null for both when it
     * is still null.
     */
    private PositioningSelectUtils positioningSelectUtils;
    /**
     * 地图
     */
    private static final int SEARCH_ADDRESS_REQUEST_CODE = 3;

    /**
     * 图片上传
     */
    @BindView(com.evdafen.wowo.R.id.ww_q_sc_ic)
    TextView wwQScIc;
    @BindView(com.evdafen.wowo.R.id.gv_type_icon)
    SwipeRecyclerView gvTypeIcon;

    /**
     * Backing list of GridImageAdapter; in edit mode initView fills it with the guide's server
     * images before the adapter is built.
     */
    private static final int ALBUM_CHOOSE_INT_CODE = 9;
    private final List<LocalMedia> mData = new ArrayList<>();
    /**
     * Summed with maxSelectVideoNum for the adapter's limit, 9 + 0 = 9 cells, and also passed to
     * the gallery as the selection limit.
     */
    private int maxSelectNum = 9;
    private int maxSelectVideoNum = 0;
    private static final String TAG = "PictureSelectorTag";
    private GridImageAdapter mAdapter1;
    /**
     * Upload queue that OkStart rebuilds from the grid. fileType 0 or -1 means waiting to upload,
     * 1 or 2 means in progress, and 3 means done, with the url replaced by the server's when one
     * is returned.
     */
    List<UpDataFileImgList> imageList = new ArrayList<>();//集合(主要用它)
    /**
     * ItemTouchHelper 拖拽和滑动
     */
    private boolean isHasLiftDelete;
    /**
     * needScaleBig and needScaleSmall alternate: the 1.0 to 1.1 scale-up runs once per drag in
     * onChildDraw, and its end listener sets needScaleSmall, so the scale-down in clearView only
     * runs after the scale-up has finished; the scale-down's end listener then re-arms
     * needScaleBig.
     */
    private boolean needScaleBig = true;
    private boolean needScaleSmall = false;
    // 条目类型 1 为添加图片的按钮，不参与拖拽
    private final ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        // View type 1 is the add-picture cell and is left out of all drag handling. Other cells
        // are dimmed to 0.7 alpha while dragged (clearView restores 1.0). Drag is allowed in all
        // four directions, and swipe flags are 0, so onSwiped is never reached.
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView,
                                    @NonNull RecyclerView.ViewHolder viewHolder) {
            if (viewHolder.getItemViewType() != 1) {
                viewHolder.itemView.setAlpha(0.7f);
            }
            //首先回调的方法 返回int表示是否监听该方向
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                    ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public long getAnimationDuration(@NonNull RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
            // ItemTouchHelper asks for an animation duration when the dragged item is released and
            // starts settling. Setting isHasLiftDelete here marks the finger lift, so onChildDraw
            // only deletes a cell that is released over the delete bar, not one that merely passes
            // over it.
            isHasLiftDelete = true;
            return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
        }

        // Long press also starts a drag through the grid's item long-click listener, which calls
        // startDrag for every cell except the add cell.
        @Override
        public boolean isLongPressDragEnabled() {
            //是否可拖拽
            return true;
        }

        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            // A null holder, which arrives when the drag ends, is mapped to type 1, so only real
            // image cells reach super; entering the drag state fades the delete bar in.
            int itemViewType = viewHolder != null ? viewHolder.getItemViewType() : 1;
            if (itemViewType != 1) {
                if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
                    mDragListener.dragState(true);
                }
                super.onSelectedChanged(viewHolder, actionState);
            }
        }

        // Runs when a drag or settle finishes. It restores alpha, shrinks the cell back if the
        // scale-up completed, rebinds that position so the adapter redraws it, and resetState
        // clears the lift flag and hides the delete bar.
        @Override
        public void clearView(@NonNull RecyclerView recyclerView,
                              @NonNull RecyclerView.ViewHolder viewHolder) {
            if (viewHolder.getItemViewType() != 1) {
                viewHolder.itemView.setAlpha(1.0F);
                if (needScaleSmall) {
                    needScaleSmall = false;
                    AnimatorSet set = new AnimatorSet();
                    set.playTogether(ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1.1f, 1f),
                            ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1.1f, 1f));
                    set.setInterpolator(new LinearInterpolator());
                    set.setDuration(50);
                    set.start();
                    set.addListener(new AnimatorListenerAdapter() {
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

        // Called on every frame of a drag. The scale-up runs once, then the cell's vertical offset
        // dY is compared against the distance from its bottom to the delete bar, measured from
        // screen tops and shifted by the scroll offset ydjl.
        @Override
        public void onChildDraw(@NonNull Canvas c,
                                @NonNull RecyclerView recyclerView,
                                @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY,
                                int actionState, boolean isCurrentlyActive) {
            if (viewHolder.getItemViewType() != 1) {
                if (needScaleBig) {
                    needScaleBig = false;
                    AnimatorSet set = new AnimatorSet();
                    set.playTogether(ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1.0f, 1.1f),
                            ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1.0f, 1.1f));
                    set.setDuration(50);
                    set.setInterpolator(new LinearInterpolator());
                    set.start();
                    set.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            needScaleSmall = true;
                        }
                    });
                }
                // Worked example: bar top 1800, item bottom 300, list top 600, title bottom 150
                // give topDiff = 1800 - 300 - 600 - 150 = 750; with ydjl 200 the cell must be
                // dragged down 950 px or more to reach the delete zone.
                int topDiff = tvDeleteText.getTop() - viewHolder.itemView.getBottom() - recyclerView.getTop() - title.getBottom();
                if (dY >= topDiff + ydjl) {
                    mDragListener.deleteState(true);
                    // Deletes only after the lift; the cell is hidden first and the method returns
                    // without calling super, so the removed cell is not drawn again at its dragged
                    // offset.
                    if (isHasLiftDelete) {
                        viewHolder.itemView.setVisibility(View.INVISIBLE);
                        mAdapter1.delete(viewHolder.getAbsoluteAdapterPosition());
                        resetState();
                        return;
                    }
                } else {
                    // A cell already hidden by a delete that is still being drawn below the
                    // threshold fades the bar out; otherwise the bar only returns to its normal
                    // label.
                    if (View.INVISIBLE == viewHolder.itemView.getVisibility()) {
                        mDragListener.dragState(false);
                    }
                    mDragListener.deleteState(false);
                }
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        }

        // Moves the dragged image from its position to the target by swapping neighbours one step
        // at a time, so the other images keep their order: from 0 to 3 swaps (0,1), (1,2), (2,3).
        // A target of type 1 (the add cell) is ignored. Any exception is printed and true is still
        // returned.
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
                              @NonNull RecyclerView.ViewHolder target) {
            try {
                int from = source.getAbsoluteAdapterPosition();
                int to = target.getAbsoluteAdapterPosition();
                int itemViewType = target.getItemViewType();
                if (itemViewType != 1) {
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
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }
    });
    /**
     * 拖拽状态监听
     */
    private final DragListener mDragListener = new DragListener() {
        // The label and icon are only set when the current text differs, because onChildDraw calls
        // this on every frame; false restores the normal drag-to-delete label.
        @Override
        public void deleteState(boolean isDelete) {
            if (isDelete) {
                // 删除的文字状态
                if (!TextUtils.equals(getString(com.evdafen.wowo.R.string.app_let_go_drag_delete), tvDeleteText.getText())) {
                    tvDeleteText.setText(getString(com.evdafen.wowo.R.string.app_let_go_drag_delete));
                    tvDeleteText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, com.evdafen.wowo.R.drawable.ic_dump_delete, 0, 0);
                }
            } else {
                // 拖拽的文字状态
                if (!TextUtils.equals(getString(com.evdafen.wowo.R.string.app_drag_delete), tvDeleteText.getText())) {
                    tvDeleteText.setText(getString(com.evdafen.wowo.R.string.app_drag_delete));
                    tvDeleteText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, com.evdafen.wowo.R.drawable.ic_normal_delete, 0, 0);
                }
            }
        }

        // Fades start only from the exact end values 0 or 1, so repeated calls during a 120 ms
        // fade, while alpha is between them, do not restart the animation.
        @Override
        public void dragState(boolean isStart) {
            if (isStart) {
                if (tvDeleteText.getAlpha() == 0F) {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(tvDeleteText, "alpha", 0.0f, 1.0f);
                    animator.setInterpolator(new LinearInterpolator());
                    animator.setDuration(120);
                    animator.start();
                }
            } else {
                if (tvDeleteText.getAlpha() == 1F) {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(tvDeleteText, "alpha", 1.0f, 0.0f);
                    animator.setInterpolator(new LinearInterpolator());
                    animator.setDuration(120);
                    animator.start();
                }
            }
        }
    };
    /**
     * Main-thread handler that carries the countdownRunnable polling chain; FileFail and OkStart
     * remove the runnable from it.
     */
    private Handler handlerList = new Handler();
    //post内部做网路请求
    private Runnable countdownRunnable = new Runnable() {
        // Each run first checks whether any image is still uploading and, if so, looks again after
        // 500 ms. It then starts uploads for the waiting images and counts the finished ones. It
        // reposts itself until every entry is done, and then calls initHttp to save the guide.
        @Override
        public void run() {
            boolean isUploading = false;
            for (int k = 0; k < imageList.size(); k++) {
                if (imageList.get(k).getFileType() == 1 || imageList.get(k).getFileType() == 2) {
                    //正在上传 终止本次流程进行轮询
                    isUploading = true;
                }
            }
            if (isUploading) {
                handlerList.postDelayed(this, 500);   //延时500毫秒
                return;//终止本次
            }

            // An entry in state 0 or -1 is set to 2 before its upload starts, so the next run sees
            // it as in progress and waits. Example: with 4 images of which 3 are done and 1 has
            // just started, the count is 3 of 4 and the run repeats after 100 ms.
            int countFile = 0;
            for (int i = 0; i < imageList.size(); i++) {
                if (imageList.get(i).getFileType() == 0 || imageList.get(i).getFileType() == -1) {
                    File f = new File(imageList.get(i).getUrl());
                    imageList.get(i).setFileType(2);
                    mPresenter.create(f, imageList.get(i).getIds());
                }
                if (imageList.get(i).getFileType() == 3) {
                    countFile++;
                }
            }
            L.e("上传完成数" + ":" + countFile + "/" + imageList.size());
            // An empty imageList gives 0 < 0 as false, so the guide is saved at once.
            if (countFile < imageList.size()) {
                handlerList.postDelayed(this, 100);   //延时100毫秒
            } else {
                initHttp();
                L.e("全部上传完成数" + ":" + countFile + "/" + imageList.size());
            }
        }
    };
    /**
     * VerticalScrollView 的纵向滚动距离
     */
    int ydjl = 0;
    /**
     * initListener copies this view's scrollY into ydjl, so the delete threshold in onChildDraw
     * follows the page scroll.
     */
    @BindView(com.evdafen.wowo.R.id.scroll_layout1)
    VerticalScrollView scrollLayout1;
    /**
     * Alpha 0 while idle; dragState fades it in and out and deleteState switches its text and icon
     * between the drag and let-go states.
     */
    @BindView(com.evdafen.wowo.R.id.tv_delete_text)
    TextView tvDeleteText;
    /**
     * initData
     */
    private List<VOSite.MapBean.GuideParagraphListBean> listdata = new ArrayList<>();
    /**
     * addNullData stops adding the placeholder row once listdata holds 50 entries.
     */
    private int listdataMax = 50;
    /**
     * Request lock: each presenter request first sets it to false and every success or fail
     * callback sets it back to true, so taps made while a request is pending are dropped. Its
     * initial value is also handed to recyclerView.setALL.
     */
    private boolean isAddLast = true;//锁单
    private boolean chargement_Interrupteur = true;
    private boolean isOneinitData = true;
    private StrategyUploadAdapter mAdapter;
    //长按拖拽
    private boolean isOrderGroup = false;
    /**
     * Swaps only rows of the same view type, so the placeholder row never trades places with a
     * paragraph. Collections.swap exchanges exactly the two positions. isOrderGroup is set so the
     * next ACTION_UP on the list sends the order.
     */
    private OnItemMoveListener onItemMoveListener = new OnItemMoveListener() {
        /**
         * 被移的条目。
         *
         * @param srcHolder    被拖拽的ViewHolder。
         * @param targetHolder 要目标位置的ViewHolder。
         * @return 如果Item被切换位置返回true，反之返回false。
         */
        @Override
        public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
            int fromPosition = srcHolder.getAdapterPosition();
            int toPosition = targetHolder.getAdapterPosition();
            // 更新UI。
            if (srcHolder.getItemViewType() != targetHolder.getItemViewType())
                return false;
            Collections.swap(listdata, fromPosition, toPosition);
            mAdapter.notifyItemMoved(fromPosition, toPosition);
            isOrderGroup = true;
            return true;
        }

        /**
         * 当Item被滑动删除。
         *
         * @param viewHolder ViewHolder.
         */
        @Override
        public void onItemDismiss(RecyclerView.ViewHolder viewHolder) {

        }
    };
    /**
     * Index of the paragraph row last opened, saved or deleted; the save, delete and image-return
     * paths all read listdata at this index.
     */
    private int positionClick = 0;
    /**
     * Result code returned in outBackPressed; it stays 0 unless a success callback sets
     * WoxingApplication.REFRESH.
     */
    private int setResult = 0;
    /**
     * @param type 0 发布攻略, 1 修改攻略
     */
    public static void start(Activity context, int type, VOSite bean) {
        // The "type" and "bean" extras are read back in initView; the activity is started for
        // result with REQ_MODIFY_FRAGMENT, so the caller receives setResult when the user leaves.
        Intent intent = new Intent(context, StrategyUploadActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putSerializable("bean", bean);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, REQ_MODIFY_FRAGMENT);
    }

    /**
     * Media whose width or height is 0 gets its size measured from its file, using the image or
     * video reader that matches its MIME type. The grid is then rebuilt on the UI thread from the
     * full selection, since openPicture passes the current images in as the preselection.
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
            StringBuilder builder = new StringBuilder();
            builder.append("文件名: ").append(media.getFileName());
            builder.append("是否压缩:").append(media.isCompressed());
            builder.append("压缩:").append(media.getCompressPath());
            builder.append("初始路径:").append(media.getPath());
            builder.append("绝对路径:").append(media.getRealPath());
            builder.append("是否裁剪:").append(media.isCut());
            builder.append("裁剪路径:").append(media.getCutPath());
            builder.append("是否开启原图:").append(media.isOriginal());
            builder.append("原图路径:").append(media.getOriginalPath());
            builder.append("沙盒路径:").append(media.getSandboxPath());
            builder.append("水印路径:").append(media.getWatermarkPath());
            builder.append("视频缩略图:").append(media.getVideoThumbnailPath());
            builder.append("原始宽高: ").append(media.getWidth()).append("x").append(media.getHeight());
            builder.append("裁剪宽高: ").append(media.getCropImageWidth()).append("x").append(media.getCropImageHeight());
            builder.append("文件大小: ").append(PictureFileUtils.formatAccurateUnitFileSize(media.getSize()));
            builder.append("文件时长: ").append(media.getDuration());
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When the selection fills the adapter's maximum, one row beyond the old data
                // count is removed. Example: 4 old images and 9 picked with a maximum of 9 remove
                // 5 rows and then insert 9.
                boolean isAddSameCount = result.size() == mAdapter1.getSelectMax();
                int oldSize = mAdapter1.getData().size();
                mAdapter1.notifyItemRangeRemoved(0, isAddSameCount ? oldSize + 1 : oldSize);
                mAdapter1.getData().clear();
                mAdapter1.getData().addAll(result);
                mAdapter1.notifyItemRangeInserted(0, result.size());
            }
        });
    }

    /**
     * A new compression engine is created for each gallery opening.
     */
    private ImageFileCompressEngine getCompressFileEngine() {
        return new ImageFileCompressEngine();
    }

    /**
     * 编辑时回填攻略信息
     */
    private void initD01() {
        // Edit mode only; the bean and its getSubSite() must be non-null. The price field shows
        // PayUtils.getAmountInt of the stored price, while initHttp saves the entered integer
        // multiplied by 100.
        sitePlace1.setText(bean.getSubSite().getPlace1());
        sitePlace2.setText(bean.getSubSite().getPlace2());
        sitePlace3.setText(bean.getSubSite().getPlace3());
        cDescription.setText(bean.getSubSite().getDescription());
        siteEtLong.setText(bean.getSubSite().getRecommendDays() + "");
        siteEtRmb.setText(PayUtils.getAmountInt(bean.getSubSite().getSellPrice()) + "");
    }

    /**
     * Called by countdownRunnable once every image is uploaded, and only while the lock is open.
     * Days and price go through Integer.valueOf, so a non-numeric entry throws; price "12" is sent
     * as 1200. The image list comes from PictureSelectorUtils.fetchImages over the grid data and
     * the uploaded imageList.
     */
    private void initHttp() {
        if (isAddLast) {
            isAddLast = false;
            mPresenter.saveGuide(siteId,
                    sitePlace1.getText().toString(),
                    sitePlace2.getText().toString(),
                    sitePlace3.getText().toString(),
                    cDescription.getText().toString(),
                    Integer.valueOf(siteEtLong.getText().toString()),
                    Integer.valueOf(siteEtRmb.getText().toString()) * 100,
                    positioningSelectUtils == null ? null : positioningSelectUtils.getLatitude(),
                    positioningSelectUtils == null ? null : positioningSelectUtils.getLongitude(),
                    PictureSelectorUtils.fetchImages(mAdapter1.getData(), imageList));
        }
    }

    /**
     * 返回时清理压缩缓存并回传结果
     */
    private void outBackPressed() {
        // Deletes the luban_disk_cache folder under the external cache directory, returns
        // setResult to the caller, and finishes through BaseActivity's onBackPressed. The super
        // call avoids going back through this class's own onBackPressed override, which routes
        // here.
        File externalCacheDir = getExternalCacheDir();
        File luBanDiskCache = new File(externalCacheDir, "luban_disk_cache");
        new newFile().deleteFile(luBanDiskCache);

        Intent intent = new Intent();
        setResult(setResult, intent);
        super.onBackPressed();
    }


    /**
     * Ends a drag cycle: it clears the lift flag so the next drag cannot delete without a new
     * release, and returns the delete bar to its normal label with alpha 0.
     */
    private void resetState() {
        isHasLiftDelete = false;
        mDragListener.deleteState(false);
        mDragListener.dragState(false);
    }

    /**
     * Builds one id per listdata row in list order, leaving null in the slots of placeholder rows.
     * It is sent only when a move has been recorded in isOrderGroup and no other request holds the
     * lock.
     */
    private void starorderGroup() {

        Integer[] is = new Integer[listdata.size()];
        for (int i = 0; i < listdata.size(); i++) {
            if (!listdata.get(i).getIsAdd())
                is[i] = listdata.get(i).getId();
        }
        if (isAddLast && isOrderGroup) {
            isAddLast = false;
            mPresenter.orderParagraph(siteId, is);
        }
    }

    /**
     * Reloads the guide as page 1 with up to 100 entries; getSuccess replaces listdata with the
     * result.
     */
    private void Refresh() {
        if (isAddLast) {
            isAddLast = false;
            mPresenter.getGuide(siteId, 1, 100);
        }
    }

    /**
     * Appends an empty placeholder row (isAdd true) unless the list already holds listdataMax (50)
     * entries.
     */
    private void addNullData() {
        if (listdata.size() >= listdataMax) return;
        VOSite.MapBean.GuideParagraphListBean d = new VOSite.MapBean.GuideParagraphListBean();
        d.setIsAdd(true);
        listdata.add(d);
    }

    /**
     * Checks run in order, and the first failure shows a toast and stops: at least 3 grid images,
     * each of the three places non-empty, a description of at least 20 characters, then days and
     * price non-empty. Only a fully valid form reaches OkStart.
     */
    private void StrategyUpload() {
        if (mAdapter1.getData().size() < 3) {
            ToastUtil.setToastContextShort("请至少选择3张图片!", this);
            return;
        }
        if (sitePlace1.getText().toString().length() == 0) {
            ToastUtil.setToastContextShort("请填写路线!", this);
            return;
        }
        if (sitePlace2.getText().toString().length() == 0) {
            ToastUtil.setToastContextShort("请填写路线!", this);
            return;
        }
        if (sitePlace3.getText().toString().length() == 0) {
            ToastUtil.setToastContextShort("请填写路线!", this);
            return;
        }
        if (cDescription.getText().toString().length() < 20) {
            ToastUtil.setToastContextShort("请至少写20字以上的推荐理由!", this);
            return;
        }
        if (siteEtLong.getText().toString().length() == 0) {
            ToastUtil.setToastContextShort("请填写游玩天数!", this);
            return;
        }
        if (siteEtRmb.getText().toString().length() == 0) {
            ToastUtil.setToastContextShort("请填写攻略价格!", this);
            return;
        }
        OkStart();
    }

    /**
     * MVP
     */
    @Override
    public StrategyUploadPresenter loadPresenter() {
        // BaseActivity uses this to create mPresenter, which every upload and save call in this
        // class goes through.
        return new StrategyUploadPresenter();
    }

    public Context getContext() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return com.evdafen.wowo.R.layout.activity_strategy_upload;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void FileSuccess(String s) {
        // Per-file success only shows a toast; upload state changes through Fileoperation.
        ToastUtil.setToastContextShort("图片上传成功" + s, this);
    }

    @Override
    public void FileFail(String s) {
        // Stops polling and moves every in-progress entry (state 2) to -1, so the next OkStart
        // uploads those again while finished entries (state 3) are kept.
        handlerList.removeCallbacks(countdownRunnable);
        for (UpDataFileImgList mFileImg : imageList) {
            if (mFileImg.getFileType() == 2) {
                mFileImg.setFileType(-1);
            }
        }
        ToastUtil.setToastContextShort("图片上传失败", this);
    }

    @Override
    public void Fileoperation(long currentNum, long totalNum, String ids, String bean_url) {
        // The pair (-1, -1) signals that the upload of file ids has finished: that entry becomes
        // state 3 and takes the server url when one is given. Any other pair is progress, for
        // example 256000 of 1024000 printing 25%.
        if (currentNum == -1 && totalNum == -1) {
            for (UpDataFileImgList mFileImg : imageList) {
                if (ids.equals(mFileImg.getIds())) {
                    mFileImg.setFileType(3);
                    if (!TextUtils.isEmpty(bean_url)) {
                        mFileImg.setUrl(bean_url);
                        L.e(ids + "url" + "=======" + bean_url);
                    }
                }
            }
        } else {
            // 计算百分比
            int percentage = (int) ((currentNum * 100) / totalNum);
            // 输出上传进度
            System.out.println("上传进度条" + "=" + percentage + "%");
        }
    }

    public void OkStart() {
        // imageList is rebuilt from the grid through PictureSelectorUtils.CreateImageUploadData,
        // passing the current list in as well.
        imageList = PictureSelectorUtils.CreateImageUploadData(imageList, mAdapter1);
        // Pending countdownRunnable posts are cleared before a new post, so only one polling chain
        // runs after repeated submits.
        if (handlerList.hasMessages(0)) {
            handlerList.removeCallbacks(countdownRunnable);
        }
        handlerList.post(countdownRunnable);
    }

    /**
     * MVP View
     */
    @Override
    public void orderParagraphSuccess(Object o) {
        // Reopens the lock and marks the caller for refresh after the server accepts the new
        // paragraph order.
        isAddLast = true;
        setResult = WoxingApplication.REFRESH;
        Customization.CustomizationToastError("排序成功");
    }

    @Override
    public void orderParagraphFail(String msg) {
        isAddLast = true;
        Customization.CustomizationToastError(msg);
    }

    @Override
    public void getSuccess(VOSite bean) {
        // Replaces the rows with the server's paragraph list, appends the placeholder row again,
        // and redraws the whole list.
        isAddLast = true;
        setResult = WoxingApplication.REFRESH;
        listdata.clear();
        listdata.addAll(bean.getMap().getGuideParagraphList());
        addNullData();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getFail(String msg) {
        isAddLast = true;
        Customization.CustomizationToastError(msg);
    }

    @Override
    public void saveGuideParagraphSuccess(GuideParagraphDO gpdo) {
        // Clears the isUpload mark that the request-104 result set on this row, once its images
        // are saved on the server.
        isAddLast = true;
        setResult = WoxingApplication.REFRESH;
        listdata.get(positionClick).setIsUpload(false);
        mAdapter.notifyItemChanged(positionClick);
        ToastUtil.setToastContextShort("保存成功", this);
    }

    @Override
    public void saveGuideParagraphFail(String msg) {
        isAddLast = true;
        Customization.CustomizationToastError(msg);
    }


    @Override
    public void deleteParagraphSuccess(Object o) {
        // Removes the row at positionClick, the row whose delete started this request.
        isAddLast = true;
        setResult = WoxingApplication.REFRESH;
        Customization.CustomizationToastError("删除成功");
        listdata.remove(positionClick);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteParagraphFail(String msg) {
        isAddLast = true;
        Customization.CustomizationToastError(msg);
    }

    @Override
    public void saveGuideSuccess(updataSiteBean bean) {
        // The first successful save stores the new siteId, which switches the add button and the
        // paragraph click from submitting to navigating; later saves count as edits and mark the
        // caller for refresh.
        isAddLast = true;
        hideLoading();
        if (siteId == null) {
            siteId = bean.getSiteId();
            ToastUtil.setToastContextShort("创建成功", this);
        } else {
            ToastUtil.setToastContextShort("修改成功", this);
            setResult = WoxingApplication.REFRESH;
        }
    }

    @Override
    public void saveGuideFail(String s) {
        isAddLast = true;
        Customization.CustomizationToastError(s);
    }


    private OnPermissionDeniedListener getPermissionDeniedListener() {
        return new MeOnPermissionDeniedListener();
    }

    private OnPermissionDescriptionListener getPermissionDescriptionListener() {
        return new MeOnPermissionDescriptionListener();
    }

    private void getLoc() {
        // Starts location updates with the application context. The first fix is stored in
        // positioningSelectUtils unless isUploc is set, and updates are then stopped; a failure
        // only posts Loc_REDUCE_No.
        LocationUtils.getInstance().start(WoxingApplication.getContext(), false, new LocationUtils.InfoHint() {
            @Override
            public void success(BDLocation bdLocation) {
                if (isUploc) return;
                positioningSelectUtils = new PositioningSelectUtils();
                positioningSelectUtils.setLocation(bdLocation);
                Message message = new Message();
                message.what = Loc_REDUCE;
                myHandler.sendMessage(message);
                LocationUtils.getInstance().stop();
            }

            @Override
            public void fail(String msg) {
                Message message = new Message();
                message.what = Loc_REDUCE_No;
                myHandler.sendMessage(message);
            }
        });
    }

    @Override
    public void initData() {
        // Guarantees at least one row: with an empty list, addNullData adds the placeholder (the
        // limit is 50), so the second call passes this check.
        if (listdata.size() == 0) {//防止无数据返回bug
            addNullData();
            initData();
            return;
        }
        if (mAdapter == null) {
            // Built once and kept across later initData calls. The callbacks work on listdata by
            // row position and share the isAddLast lock and positionClick with the presenter
            // callbacks.
            mAdapter = new StrategyUploadAdapter(this, listdata, new StrategyUploadAdapter.InfoHint() {
                @Override
                public void setOnClickListener(int position) {
                    //不用接口补传 本类补传
                    if (siteId == null)
                        StrategyUpload();
                    else
                        StrategySelectActivity.start(StrategyUploadActivity.this, siteId);
                }

                @Override
                public void setOnClickListenerImg(int position) {
                    // positionClick records the row, so the request-104 branch of onActivityResult
                    // can write returned images back to it.
                    positionClick = position;
                    MyPhotoviewActivity.start(StrategyUploadActivity.this,
                            0,
                            true,
                            listdata.get(position).getImageList());
                }

                @Override
                public void setOnClickListenersave(int position) {//保存
                    // Takes the lock, records the row for saveGuideParagraphSuccess, and sends the
                    // row's ids, name, description and images as a String array.
                    if (isAddLast) {
                        isAddLast = false;
                        positionClick = position;
                        String[] arr = listdata.get(position).getImageList()
                                .toArray(new String[listdata.get(position).getImageList().size()]);
                        mPresenter.saveGuideParagraph(
                                listdata.get(position).getId(),
                                listdata.get(position).getGuideId(),
                                listdata.get(position).getSiteId(),
                                listdata.get(position).getName(),
                                listdata.get(position).getDescription(),
                                arr);
                    }
                }

                @Override
                public void setOnClickListenerdelete(int position) {//删除
                    // Takes the lock and records the row so deleteParagraphSuccess can remove it
                    // from listdata.
                    if (isAddLast) {
                        isAddLast = false;
                        positionClick = position;
                        mPresenter.deleteParagraph(listdata.get(position).getId());
                    }
                }

                @Override
                public void setOnClickListenerpx(boolean position) {//启动拖拽
                    // Turns long-press reordering on or off from the adapter; the full notify lets
                    // rows redraw for the new mode.
                    recyclerView.setLongPressDragEnabled(position);
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }

            });
        }

        // One-time list setup: long-press drag starts off until the adapter enables it, and the
        // move listener and vertical layout are attached here, while the adapter is set again on
        // every call.
        if (isOneinitData) {
            isOneinitData = false;
            recyclerView.setLongPressDragEnabled(false);//长按拖拽
            recyclerView.setOnItemMoveListener(onItemMoveListener);//长按拖拽
            mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(mLinearLayoutManager);  //设置布局管理器为LinearLayoutManager
            recyclerView.setALL(isAddLast, chargement_Interrupteur);
            recyclerView.GodOnScrollListener(3, new MeCustomization.InfoHint() {
                @Override
                public void setNoScrollGridView() {
                }
            });
        }
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initView() {
        //UI
        if (isOneInitView) {
            isOneInitView = false;
            add.setVisibility(View.VISIBLE);
            add.setText("完成");
            wwQScIc.setText("请上传攻略海报图片（最少3张）");
            // getExtras must be present, since the type is read without a null check; any type
            // other than 0 or 1 skips both cases and only builds the image grid.
            Bundle T = getIntent().getExtras();
            type = T.getInt("type");

            switch (type) {
                // Asks for location permission first; on success getLoc stores the position, and
                // on refusal a toast is shown and Loc_REDUCE_No is posted.
                case 0://发布攻略
                    title.setText("发布攻略");
                    LocationUtils.getInstance().getPersimmions(null, this, null, new LocationUtils.InfoHintPermissions() {
                        @Override
                        public void success() {
                            getLoc();
                        }

                        @Override
                        public void fail(String msg) {
                            Message message = new Message();
                            message.what = Loc_REDUCE_No;
                            myHandler.sendMessage(message);
                            ToastUtil.setToastContextShort("手机定位获取失败", StrategyUploadActivity.this);
                        }
                    });
                    break;
                case 1://修改攻略
                    title.setText("攻略编辑");
                    // Edit mode: listdata is replaced by the bean's paragraph list and the
                    // placeholder row is appended, and the form and image grid are filled from the
                    // bean's sub-site.
                    bean = (VOSite) T.getSerializable("bean");
                    siteId = bean.getSiteId();
                    listdata = bean.getMap().getGuideParagraphList();
                    addNullData();
                    initD01();
                    //初始化图片集合mData
                    if (bean.getSubSite().getImageList() != null) {//空指针
                        for (int i = 0; i < bean.getSubSite().getImageList().size(); i++) {
                            LocalMedia media = LocalMedia.create();
                            // Ids run -10000, -10001, -10002 and so on, one per server image in
                            // list order.
                            media.setId(-10000 - i); // 负ID防止冲突
                            media.setCompressed(true);
                            media.setCompressPath(bean.getSubSite().getImageList().get(i)); // 直接使用压缩路径
                            mData.add(media);
                        }
                    }
                    //定位复核
                    positioningSelectUtils = new PositioningSelectUtils();
                    // Coordinates come from the saved guide instead of the device, so an unchanged
                    // edit keeps the guide's location.
                    positioningSelectUtils.setLocation(bean);
                    break;
            }

            //UI
            FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, RecyclerView.VERTICAL, false);
            gvTypeIcon.setLayoutManager(manager);
            RecyclerView.ItemAnimator itemAnimator = gvTypeIcon.getItemAnimator();
            if (itemAnimator != null) {
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            }
            gvTypeIcon.addItemDecoration(new GridSpacingItemDecoration(4,
                    DensityUtil.dip2px(this, 8.0F), false));
            mAdapter1 = new GridImageAdapter(getContext(), mData);
            // The adapter limit of 9 also sets the removal count used in analyticalSelectResults.
            mAdapter1.setSelectMax(maxSelectNum + maxSelectVideoNum);
            gvTypeIcon.setAdapter(mAdapter1);
            PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
            PictureStyleUtils W = new PictureStyleUtils();
            W.setSelectorStyleWx(selectorStyle, getContext());

            mAdapter1.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
                @Override
                public void openPicture() {
                    // Multiple image selection up to maxSelectNum, with the current grid data
                    // preselected, so the result is the whole new selection that
                    // analyticalSelectResults puts in place of the old one.
                    PictureSelector.create(StrategyUploadActivity.this)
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

                // Preview starts at the tapped position over the grid data, zooming from
                // gvTypeIcon. View type 2 gets the custom preview layout and other types get 0,
                // and deletes made in the preview are applied to the grid by
                // MyExternalPreviewEventListener.
                @Override
                public void onItemClick(View v, int position) {
                    //预览
                    PictureSelector.create(StrategyUploadActivity.this)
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
                                    if (viewType == 2) {
                                        return com.evdafen.wowo.R.layout.ps_custom_fragment_preview;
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
            });
            mAdapter1.setItemLongClickListener(new OnItemLongClickListener() {
                @Override
                public void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v) {
                    // The add cell (type 1) never starts a drag.
                    if (holder.getItemViewType() != 1) {
                        mItemTouchHelper.startDrag(holder);
                    }
                }
            });
            // Binds the drag callback above to the image grid; long-press drag and the item
            // long-click both start drags through it.
            mItemTouchHelper.attachToRecyclerView(gvTypeIcon);
        }
    }

    @Override
    public void otherViewClick(View view) {

    }

    @Override
    public void initListener() {
        // Each ACTION_UP on the paragraph list tries to send the current order; returning false
        // leaves the touch to the list's own handling.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    starorderGroup();
                }
                return false;
            }
        });
        scrollLayout1.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Stored for onChildDraw's delete threshold.
                ydjl = scrollY;
            }
        });
    }

    /**
     * 预览界面事件监听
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
            // Removes the deleted image from the grid data and tells the adapter that row is gone.
            mAdapter1.remove(position);
            mAdapter1.notifyItemRemoved(position);
        }
    }

    @OnClick({com.evdafen.wowo.R.id.upload_strategy, com.evdafen.wowo.R.id.out, com.evdafen.wowo.R.id.add})
    public void onViewClicked(View view) {
        // upload_strategy always submits. Once siteId is set, the add button opens the site page
        // of type SiteType.攻略 for this site and closes this screen through outBackPressed.
        switch (view.getId()) {
            case com.evdafen.wowo.R.id.upload_strategy:
                StrategyUpload();
                break;
            case com.evdafen.wowo.R.id.out:
                onBackPressed();
                break;
            case com.evdafen.wowo.R.id.add:
                if (siteId == null)
                    StrategyUpload();
                else {
                    startSiteUtils.startSite(this, SiteType.攻略.getCode(), siteId, -1);
                    onBackPressed();
                }
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler after BaseActivity's onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles the location permission answer; when it is granted, location starts through
        // getLoc.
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
     * Request code of start's startActivityForResult; a result with this code and REFRESH reloads
     * the paragraphs through Refresh.
     */
    public static final int REQ_MODIFY_FRAGMENT = 102;

    @Override
    public void onBackPressed() {
        // Back presses, including the out button, go through outBackPressed so the cache is
        // cleared and setResult is returned.
        outBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // An address-search result replaces the stored position and sets isUploc back to false; a
        // missing extra leaves positioningSelectUtils null.
        if (resultCode == RESULT_OK && requestCode == SEARCH_ADDRESS_REQUEST_CODE) {
            isUploc = false;
            positioningSelectUtils = (PositioningSelectUtils) data.getSerializableExtra(
                    "positioningSelectUtils");
            if (positioningSelectUtils != null) {
                positioningSelectUtils.getAddress();
            }
        }

        if (requestCode == REQ_MODIFY_FRAGMENT && resultCode == WoxingApplication.REFRESH) {
            Refresh();
        }

        // Images returned for request 104 replace the image list of the row at positionClick and
        // mark it with isUpload until saveGuideParagraphSuccess clears the mark.
        if (requestCode == 104 && resultCode == WoxingApplication.REFRESH) {
            List<String> imgList = (List<String>) data.getSerializableExtra("imgList");
            listdata.get(positionClick).setImageList(imgList);
            listdata.get(positionClick).setIsUpload(true);
            mAdapter.notifyItemChanged(positionClick);
        }
    }


}
