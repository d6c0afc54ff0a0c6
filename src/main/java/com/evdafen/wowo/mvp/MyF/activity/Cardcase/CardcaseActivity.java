/*
 * Shows a business card screen that lets the logged-in user edit their own card, or shows a
 * read-only view when the card belongs to someone else. On the user's own card, initData asks the
 * presenter for the card and refills the form and photo grid when findOwnSuccess calls back.
 * Saving runs btn_next, then isOK validation, then a popModel choice that sets flag, then OkStart.
 * OkStart starts countdownRunnable, which polls every 500 ms, uploads pending photos through the
 * presenter and, once Fileoperation has marked every photo done, calls initHttpUp to save the
 * card. Photos in the grid can be reordered by dragging, or deleted by dragging them onto the
 * tvDeleteText zone.
 */
package com.evdafen.wowo.mvp.MyF.activity.Cardcase;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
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
import com.evdafen.wowo.mvp.MyF.bean.Cardcase.CardcaseBean;
import com.evdafen.wowo.mvp.MyF.contract.Cardcase.CardcaseContract;
import com.evdafen.wowo.mvp.MyF.presenter.Cardcase.CardcasePresenter;
import com.evdafen.wowo.mvp.chooser.Share.popShareApp;
import com.evdafen.wowo.mvp.chooser.bean.shareData;
import com.evdafen.wowo.mvp.chooser.popModel;
import com.evdafen.wowo.mvp.homeF.WoWo.adapter.getOne.FullyGridLayoutManager;
import com.evdafen.wowo.mvp.homePage.bean.UpDataFileImgList;
import com.evdafen.wowo.mvp.http.UrlHelper;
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
import com.evdafen.wowo.mvp.utils.RichScan.RichScanCreateLogic;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.LoadingSample;
import com.evdafen.wowo.mvp.utils.customization.LoadingStatus;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CardcaseActivity extends BaseActivity<CardcasePresenter> implements CardcaseContract.View {

    private static final String TAG = "PictureSelectorTag";

    @BindView(R.id.a_loading_load)
    LinearLayout aLoadingLoad;
    @BindView(R.id.a_loading_all_ll0)
    LinearLayout aLoadingAllLl0;
    @BindView(R.id.a_loading_all_ll0_tv)
    TextView aLoadingAllLl0Tv;
    @BindView(R.id.a_loading_all_ll1_pb)
    ProgressBar aLoadingAllLl1Pb;
    @BindView(R.id.a_loading_all_ll1_tv)
    TextView aLoadingAllLl1Tv;
    @BindView(R.id.a_loading_all_ll1)
    LinearLayout aLoadingAllLl1;
    @BindView(R.id.a_loading_all_ll2_pb)
    ProgressBar aLoadingAllLl2Pb;
    @BindView(R.id.a_loading_all_ll2_tv)
    TextView aLoadingAllLl2Tv;
    @BindView(R.id.a_loading_all_ll2)
    LinearLayout aLoadingAllLl2;
    @BindView(R.id.a_loading_all)
    RelativeLayout aLoadingAll;
    @BindView(R.id.loading_load_pb)
    ProgressBar loadingLoadPb;
    @BindView(R.id.loading_load_tv_1)
    TextView loadingLoadTv1;
    @BindView(R.id.loading_load_tv_2)
    TextView loadingLoadTv2;
    @BindView(R.id.loading_load_ll)
    LinearLayout loadingLoadLl;
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.home_click_share)
    LinearLayout homeClickShare;
    @BindView(R.id.activity_cardcase_l1)
    LinearLayout activityCardcaseL1;
    @BindView(R.id.activity_cardcase_name)
    EditText activityCardcaseName;
    @BindView(R.id.activity_cardcase_corporation)
    EditText activityCardcaseCorporation;
    @BindView(R.id.activity_cardcase_trade)
    EditText activityCardcaseTrade;
    @BindView(R.id.activity_cardcase_zhiye)
    EditText activityCardcaseZhiye;
    @BindView(R.id.activity_cardcase_phone)
    EditText activityCardcasePhone;
    @BindView(R.id.activity_cardcase_describe)
    EditText activityCardcaseDescribe;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.activity_cardcase)
    RelativeLayout activityCardcase;
    @BindView(R.id.activity_cardcase_richscan)
    ImageView activityCardcaseRichscan;
    @BindView(R.id.gv_type_icon)
    SwipeRecyclerView gvTypeIcon;//照片
    @BindView(R.id.tv_delete_text)
    TextView tvDeleteText;//删除图片提示

    /**
     * Set to false before findOwn or saveCard is sent, and back to true by findOwnSuccess,
     * findOwnFail and saveCardFail (saveCardSuccess goes through findOwnSuccess), so only one of
     * the two requests is in flight at a time.
     */
    private boolean isAddLast = true;//用于防止重复请求，共用

    /**
     * Read once when the activity object is built; the stored value is converted through toString
     * into an Integer, with 0 as the default.
     */
    private Integer userId = Integer.valueOf(SpUtils.get("loginUserTag", 0).toString());
    /**
     * Comes from the "friendId" extra in initView; initData compares it with the logged-in id to
     * choose between the editable own-card view and the read-only view.
     */
    private int friendId;

    private GridImageAdapter mAdapter1;

    /**
     * 判断是否是第一次初始化
     */
    private boolean isOneinitView = true;

    private final List<LocalMedia> mData = new ArrayList<>();
    /**
     * Together with maxSelectVideoNum (0), this sets the grid's selection cap of 9 and the
     * gallery's maximum pick count.
     */
    private int maxSelectNum = 9;

    private int maxSelectVideoNum = 0;

    /**
     * Set to true in getAnimationDuration, which runs when a dragged item is released, and cleared
     * by resetState; onChildDraw deletes the item only while it is true.
     */
    private boolean isHasLiftDelete;//是否已经松手

    /**
     * Stays null until findOwnSuccess stores a non-null result; initData uses null to decide
     * whether it must still fetch the card.
     */
    private CardcaseBean bean;
    private Integer cardId;
    /**
     * Per-photo upload records whose fileType drives countdownRunnable: entries with 0 or -1 get
     * uploaded, entries with 2 are set while an upload runs, entries with 3 are set by
     * Fileoperation when done, and FileFail turns 2 back into -1.
     */
    List<UpDataFileImgList> imageList = null;
    /**
     * Null until the user picks an option in the isOK dialog: index 0 stores FALSE and index 1
     * stores TRUE, and the value is passed unchanged to saveCard.
     */
    private Boolean flag;

    /**
     * 设置我的二维码
     */
    private void setMyQrCode() {
        //生成二维码
        Bitmap bitmap = RichScanCreateLogic.RichScanGetBitmap("1", userId + "");
        // The share button is hidden each time the QR code is drawn; the other-user branch of
        // initData later sets it to GONE.
        homeClickShare.setVisibility(View.INVISIBLE);
        // The generated bitmap is turned into PNG bytes so that Glide can load it from a byte
        // array into the QR ImageView.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] urlbyte = baos.toByteArray();
        //加载二维码图片
        Glide.with(this).asBitmap()
                .load(urlbyte)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL) //磁盘缓存
                .dontAnimate()
                .into(activityCardcaseRichscan);
    }

    /**
     * 初始化网络请求
     */
    private void initHttp() {
        // Requests made while another one is still running are ignored rather than queued.
        if (isAddLast) {
            isAddLast = false;
            showLoading();
            mPresenter.findOwn();
        }
    }

    /**
     * 初始化网络请求上传
     */
    private void initHttpUp() {
        if (isAddLast) {
            isAddLast = false;
            showLoading();
            // The URL list to save is built from the grid's current order together with the upload
            // records, which hold the server URLs that Fileoperation wrote back.
            String[] img_url = PictureSelectorUtils.fetchImages(mAdapter1.getData(), imageList);
            // cardId is null until initData has filled the form from a loaded card, so it is
            // passed as it stands.
            mPresenter.saveCard(img_url, cardId, activityCardcaseName.getText().toString(), activityCardcasePhone.getText().toString(),
                    activityCardcaseCorporation.getText().toString(), activityCardcaseZhiye.getText().toString(),
                    activityCardcaseTrade.getText().toString(), activityCardcaseDescribe.getText().toString(), flag);
        }
    }

    public static void startCardcaseActivity(Context context, Integer friendId) {
        // A null id is dropped silently, because initView reads friendId with getInt and needs
        // this extra to be present.
        if (friendId == null) {
            return;
        }
        Intent intent = new Intent(context, CardcaseActivity.class);
        Bundle bundle = new Bundle();
        // The key must match the one read in initView.
        bundle.putInt("friendId", friendId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
            // Width or height of 0 means the picker did not report a size, so it is read from the
            // file itself, using the image or video reader depending on the MIME type.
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
        // The grid update is posted to the UI thread because the selector callback may arrive off
        // it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When the new selection reaches the adapter's maximum (9), the removed range is
                // size + 1, one position longer than the current data; otherwise it equals the
                // data size.
                if (result.size() == mAdapter1.getSelectMax()) {//选中满9张
                    int size = mAdapter1.getData().size();
                    mAdapter1.notifyItemRangeRemoved(0, size + 1);
                    mAdapter1.getData().clear();
                } else {////选中不满9张
                    int size = mAdapter1.getData().size();
                    mAdapter1.notifyItemRangeRemoved(0, size);
                    mAdapter1.getData().clear();
                }
                // The grid's contents are replaced outright by the picker result, which already
                // includes the items passed in through setSelectedData.
                mAdapter1.getData().addAll(result);
                mAdapter1.notifyItemRangeInserted(0, result.size());
            }
        });
    }

    private ImageFileCompressEngine getCompressFileEngine() {
        return new ImageFileCompressEngine();
    }

    /**
     * 图片长按监听
     */
    private final ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            //获取条目类型，类型 1 的条目不参与拖拽
            int pos = viewHolder != null ? viewHolder.getItemViewType() : 1;
            // A null viewHolder, as when the drag state returns to idle, is treated as view type
            // 1, so neither the delete-zone fade-in nor the super call runs for it.
            if (pos != 1) {
                if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
                    mDragListener.dragState(true);
                }
                super.onSelectedChanged(viewHolder, actionState);
            }
        }

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView,
                                    @NonNull RecyclerView.ViewHolder viewHolder) {
            //设置长按透明度
            if (viewHolder.getItemViewType() != 1) {
                viewHolder.itemView.setAlpha(0.7f);
            }

            // Dragging is allowed in all four directions, and the swipe flags are 0, so onSwiped
            // never has any work to do.
            return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.UP
                    | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN, 0);
        }

        @Override
        public long getAnimationDuration(@NonNull RecyclerView recyclerView, int animationType,
                                         float animateDx, float animateDy) {
            // 松手时标记，供拖拽删除判断
            isHasLiftDelete = true;
            // The release time is used here as the signal that the finger has lifted, because this
            // is called to animate the released item.
            return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
        }

        /**
         * 拖拽切换时
         * @param recyclerView
         * @param source
         * @param target
         */
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView,
                              @NonNull RecyclerView.ViewHolder source,
                              @NonNull RecyclerView.ViewHolder target) {
            try {
                int fromPosition = source.getAbsoluteAdapterPosition(); //得到拖动ViewHolder的position
                int toPosition = target.getAbsoluteAdapterPosition();//得到目标ViewHolder的position
                // Drops onto a type-1 cell change nothing, but the method still returns true.
                if (target.getItemViewType() != 1) {
                    // Adjacent swaps shift the item one slot at a time; moving from 1 to 4 swaps
                    // (1,2), (2,3), (3,4), so the item lands at 4 and the old items at 2 to 4 each
                    // move back one.
                    if (fromPosition < toPosition) {
                        for (int i = fromPosition; i < toPosition; i++) {
                            Collections.swap(mAdapter1.getData(), i, i + 1);
                        }
                    } else {
                        for (int i = fromPosition; i > toPosition; i--) {
                            Collections.swap(mAdapter1.getData(), i, i - 1);
                        }
                    }
                    // A single move notification is enough because the net change to the list
                    // equals one item moved from fromPosition to toPosition.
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


        //        两个主要是改变 View 的状态./这里对应上面初始化的错位方法,还原初始状态,
        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            if (viewHolder.getItemViewType() != 1) {
                //还原其透明度
                viewHolder.itemView.setAlpha(1f);
                // The shrink runs only after the grow animation in onChildDraw has finished and
                // set needScaleSmall; its own end sets needScaleBig again so the next drag can
                // grow.
                if (needScaleSmall) {
                    needScaleSmall = false;
                    AnimatorSet set = new AnimatorSet();
                    set.playTogether(
                            ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1.1f, 1f),
                            ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1.1f, 1f));
                    set.setInterpolator(new LinearInterpolator());
                    set.setDuration(50);
                    set.start();
                    // The listener is attached after start(), but it still receives onAnimationEnd
                    // because the 50 ms animation ends on a later frame.
                    set.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            needScaleBig = true;
                        }
                    });
                }
                super.clearView(recyclerView, viewHolder);
                // Rebinding the released position restores the cell's normal look after the alpha
                // and scale changes.
                mAdapter1.notifyItemChanged(viewHolder.getAbsoluteAdapterPosition());
                // Clears the lift flag and hides the delete hint after each drag ends.
                resetState();
            }
        }

        //        手指拖动 item 的时候会调用该方法
        @Override
        public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView,
                                @NonNull RecyclerView.ViewHolder viewHolder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // 拖动过程中更改选项卡样式
            if (viewHolder.getItemViewType() != 1) {
                // needScaleBig makes the grow animation run once per drag instead of on every draw
                // frame.
                if (needScaleBig) {//只允许执行一次
                    needScaleBig = false;
                    AnimatorSet set = new AnimatorSet();
                    set.playTogether(
                            ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1f, 1.1f),
                            ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1f, 1.1f)
                    );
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

                // The item counts as over the delete zone once its downward offset reaches the gap
                // between its bottom and the hint's top, less the list and title offsets; with
                // hint top 1800, item bottom 400, list top 300 and title bottom 150, dY must be at
                // least 950.
                if (dY >= tvDeleteText.getTop() - viewHolder.itemView.getBottom() - recyclerView.getTop() - title.getBottom()) {
                    mDragListener.deleteState(true);
                    // Deletion happens only once the finger is lifted inside the zone; while still
                    // held, only the "let go to delete" hint is shown.
                    if (isHasLiftDelete) {
                        viewHolder.itemView.setVisibility(View.INVISIBLE);
                        mAdapter1.delete(viewHolder.getAbsoluteAdapterPosition());
                        resetState();
                        // Returning here skips super.onChildDraw, so the removed item is not drawn
                        // again.
                        return;
                    }
                } else {
                    // An item hidden by an earlier delete fades out the hint when it is drawn
                    // outside the zone.
                    if (View.INVISIBLE == viewHolder.itemView.getVisibility()) {
                        mDragListener.dragState(false);
                    }
                    mDragListener.deleteState(false);
                }
                // Only items that are not type 1 reach the default drawing, which moves the view
                // by dX and dY.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        }
    });
    /**
     * Starts true so that the first drag grows the item; the two flags take turns so that each
     * drag gets one grow and one shrink.
     */
    private boolean needScaleBig = true;
    private boolean needScaleSmall = false;
    private final DragListener mDragListener = new DragListener() {
        @Override
        public void deleteState(boolean isDelete) {
            if (isDelete) {
                // The text is compared first so that the text and icon are not set again on every
                // draw frame while the state stays the same.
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
                // A fade runs only from the exact end alpha of 0 or 1, so calls that arrive during
                // a 120 ms fade are ignored.
                if (tvDeleteText.getAlpha() == 0) {
                    ObjectAnimator alpha = ObjectAnimator.ofFloat(tvDeleteText, "alpha", 0f, 1f);
                    alpha.setInterpolator(new LinearInterpolator());
                    alpha.setDuration(120);
                    alpha.start();
                }
            } else {
                if (tvDeleteText.getAlpha() == 1) {
                    ObjectAnimator alpha = ObjectAnimator.ofFloat(tvDeleteText, "alpha", 1f, 0f);
                    alpha.setInterpolator(new LinearInterpolator());
                    alpha.setDuration(120);
                    alpha.start();
                }
            }
        }
    };

    /**
     * 重置状态
     */
    private void resetState() {
        // Called after a drop and after a delete so that the next drag starts with no lift flag
        // and a hidden, reset hint.
        isHasLiftDelete = false;
        mDragListener.deleteState(false);
        mDragListener.dragState(false);
    }

    /**
     * Created while the activity is being built, so its posts run on the main thread, the same
     * thread as the presenter callbacks that change imageList.
     */
    private Handler handlerList = new Handler();
    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            showLoading();
            int numsIsUp = 0;
            boolean b = false;
            // Any entry in state 1 or 2 means a step is still running, so this pass only checks
            // again 500 ms later.
            for (int loop = 0; loop < imageList.size(); loop++) {
                if (imageList.get(loop).getFileType() == 1 || imageList.get(loop).getFileType() == 2) {
                    b = true;
                }
            }
            if (b) {
                handlerList.postDelayed(this, 500);
                return;
            }
            // Only entries that are pending (0) or that failed earlier (-1) get uploaded.
            for (int loop = 0; loop < imageList.size(); loop++) {
                if (imageList.get(loop).getFileType() == 0 || imageList.get(loop).getFileType() == -1) {
                    File file = new File(imageList.get(loop).getUrl());
                    // The entry is marked 2 before create is called so that the next pass waits
                    // for it instead of uploading it again.
                    imageList.get(loop).setFileType(2);
                    mPresenter.create(file, imageList.get(loop).getIds());
                }
                //判断是不是上传完成了
                if (imageList.get(loop).getFileType() == 3) {
                    // Entries changed to 2 in this same pass are not counted; for 3 photos where 2
                    // are done and 1 is pending, the count is 2 of 3, so the runnable is posted
                    // again.
                    numsIsUp += 1;
                }
            }
            //判断全部上传成功了 则不再上传且提交保存
            showLoading();
            L.e("上传完成数:" + numsIsUp + "/" + imageList.size());
            // An empty list gives 0 of 0, which goes straight to hideLoading and initHttpUp
            // without any polling.
            if (numsIsUp < imageList.size()) {
                handlerList.postDelayed(this, 500);
            } else {
                hideLoading();
                initHttpUp();
                L.e("全部上传完成数:" + numsIsUp + "/" + imageList.size());
            }
        }
    };

    /**
     * 判断是否是第一次
     */
    private boolean isOneinitData = true;


    @Override
    public void FileFail(String fail) {
        ToastUtil.setToastContextShort("图片上传失败", this);
        // Polling stops on the first failure, and in-flight entries go back to -1 so that the next
        // OkStart retries them.
        handlerList.removeCallbacks(countdownRunnable);
        if (imageList != null) {
            for (UpDataFileImgList upDataFileImgList : imageList) {
                if (upDataFileImgList.getFileType() == 2) {
                    upDataFileImgList.setFileType(-1);
                }
            }
        }
        hideLoading();
    }

    @Override
    public void FileSuccess(String success) {
        ToastUtil.setToastContextShort("图片上传成功" + success, this);
    }

    @Override
    public void Fileoperation(long progress, long total, String Ids, String url) {
        //进度为 -1 时标记上传完成
        if (progress == -1 && total == -1) {
            // A progress and total of -1 mean the upload with this Ids has finished; the returned
            // URL replaces the local path that was uploaded.
            for (UpDataFileImgList upDataFileImgList : imageList) {
                if (Ids.equals(upDataFileImgList.getIds())) {
                    upDataFileImgList.setFileType(3);//表示上传完成
                    if (!TextUtils.isEmpty(url)) {
                        upDataFileImgList.setUrl(url);
                        L.e(Ids + "url=======" + url);
                    }
                }
            }
        } else {
            //更新上传进度
            int e = (int) (progress * 100 / total);
            // Only logs the percentage; for example, 512 of 2048 bytes gives 512*100/2048 = 25.
            System.out.println("上传进度条=" + e + "%");
        }
    }

    @Override
    public void findOwnSuccess(CardcaseBean bean) {
        // Reopens the request guard before initData, which may call initHttp again.
        isAddLast = true;
        hideLoading();
        if (bean != null) {
            this.bean = bean;
            // initData runs again with the loaded bean; the form and grid are filled only on the
            // first such run, because isOneinitData is cleared then.
            initData();
        }
    }

    @Override
    public void findOwnFail(String fail) {
        isAddLast = true;
        hideLoading();
    }

    @Override
    public void saveCardSuccess(CardcaseBean bean) {
        ToastUtil.setToastContextShort("修改成功", this);
        // A successful save is handled like a fresh load, so the guard is reset and the QR code
        // redrawn, while the form keeps what the user typed.
        findOwnSuccess(bean);
    }

    @Override
    public void saveCardFail(String s) {
        isAddLast = true;
        hideLoading();
    }

    @Override
    public void showLoading() {
        // Uses the ll2 group inside aLoadingAll, the same views that hideLoading switches back.
        LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv, 0, 0);
    }

    @Override
    public void hideLoading() {
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
    }

    public void OkStart() {
        // 转化为可用对象
        imageList = PictureSelectorUtils.CreateImageUploadData(imageList, mAdapter1);
        // Any pending message with what 0, which includes posted runnables, causes the earlier
        // poll to be removed, so repeated taps keep a single polling chain.
        if (handlerList.hasMessages(0)) {
            handlerList.removeCallbacks(countdownRunnable);
        }
        // The first pass runs on the next main-loop turn rather than inside the dialog callback.
        handlerList.post(countdownRunnable);
    }

    public class MyExternalPreviewEventListener implements OnExternalPreviewEventListener {

        @Override
        public boolean onLongPressDownload(Context context, LocalMedia media) {
            return false;
        }

        @Override
        public void onPreviewDelete(int position) {
            // Keeps the grid in step with deletions made from the preview screen.
            mAdapter1.remove(position);
            mAdapter1.notifyItemRemoved(position);
        }
    }

    private OnPermissionDeniedListener getPermissionDeniedListener() {
        return new MeOnPermissionDeniedListener();
    }

    private OnPermissionDescriptionListener getPermissionDescriptionListener() {
        return new MeOnPermissionDescriptionListener();
    }

    /**
     * 点击分享名片 ,调取分享界面
     */
    private void homeClicShare() {
        // The share payload is fixed text, an icon address and the card page URI from UrlHelper;
        // the callback result is ignored.
        shareData data1 = new shareData();
        data1.setName("营地伙伴");
        data1.setAddress("点击打开来自伙伴分享的伙伴名片！");
        data1.setUrl("http://images.example/" +
                "app_icon150788555520234234.png");
        data1.setUniqueToken("");
        data1.setSiteType(0);
        data1.setWwwUrl(UrlHelper.NEST_FRIEND_CARD_URI);
        popShareApp popu = new popShareApp(this, data1, new popShareApp.InfoHint() {
            @Override
            public void setOnClickListener(String success) {
            }
        });
        // Anchored to the title view at offset 0,0 with no gravity.
        popu.showAtLocation(title, Gravity.NO_GRAVITY, 0, 0);
    }

    @Override
    public void initView() {
        // Guarded so that the grid, adapter, decoration and touch helper are set up only once even
        // if initView is called again.
        if (isOneinitView) {
            isOneinitView = false;
            friendId = getIntent().getExtras().getInt("friendId");
            // 1.RecyclerView 设置布局管理
            FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
            // A four-column vertical grid, with 8 dp spacing added below.
            gvTypeIcon.setLayoutManager(manager);
            RecyclerView.ItemAnimator itemAnimator = gvTypeIcon.getItemAnimator();
            if (itemAnimator != null) {
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            }
            //间隔
            gvTypeIcon.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(this, 8), false));
            // 2.如果图片适配器调用图片选择器的时候需要用到getContext判断
            mAdapter1 = new GridImageAdapter(getContext(), mData);
            // 3.设置最大选择数量
            mAdapter1.setSelectMax(maxSelectNum + maxSelectVideoNum);
            // The adapter is set before its listeners are added, and the touch helper is attached
            // last.
            gvTypeIcon.setAdapter(mAdapter1);
            //创建一个简单的风格选择器。
            PictureSelectorStyle selectorStyle = new PictureSelectorStyle();

            PictureStyleUtils pictureStyleUtils = new PictureStyleUtils();
            //自定义样式 微信风格
            pictureStyleUtils.setSelectorStyleWx(selectorStyle, getContext());

            //点击图片加载本地数据
            mAdapter1.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    // 预览图片
                    PictureSelector.create(CardcaseActivity.this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setSelectorUIStyle(selectorStyle)
                            .isPreviewZoomEffect(true, gvTypeIcon)
                            .setAttachViewLifecycle(new IBridgeViewLifecycle() {
                                @Override
                                public void onViewCreated(Fragment fragment, View rootView, Bundle savedInstanceState) {
                                }

                                @Override
                                public void onDestroy(Fragment fragment) {
                                }
                            })
                            .setInjectLayoutResourceListener(new OnInjectLayoutResourceListener() {
                                @Override
                                public int getLayoutResourceId(Context context, int viewType) {
                                    // Only preview view type 2 gets the custom layout; other types
                                    // get 0.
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
                    // Images only, in multiple-select mode, with compression; the current grid
                    // data is passed in as already selected, so the result is the full new set.
                    PictureSelector.create(CardcaseActivity.this)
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
                                // The result replaces the grid's data in analyticalSelectResults.
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    //选择成功回调
                                    analyticalSelectResults(result);
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                }
            });
            //长按触发
            mAdapter1.setItemLongClickListener(new OnItemLongClickListener() {
                @Override
                public void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v) {
                    // Long presses on type-1 cells do not start a drag, which matches the checks
                    // in the touch callback.
                    if (holder.getItemViewType() != 1) {
                        mItemTouchHelper.startDrag(holder);
                    }
                }
            });
            // Attaching the helper here is what makes the callback and the long-press startDrag
            // act on this grid.
            mItemTouchHelper.attachToRecyclerView(gvTypeIcon);
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // The QR code encodes the logged-in userId, not friendId, and is drawn on every call.
        setMyQrCode();
        // The Integer is unboxed, so this compares numeric values.
        if (friendId == Integer.valueOf(SpUtils.get("loginUserTag", 0).toString())) {
            title.setText("我的名片");
            activityCardcaseL1.setVisibility(View.VISIBLE);
            // With no card loaded yet, this fetches it; findOwnSuccess then calls initData again
            // with the bean set.
            if (bean == null) {
                //网络请求获取名片信息 获取图片列表 并且加载到毛玻璃里
                initHttp();
            } else {
                // Filling the form only once keeps later initData calls, such as the one after
                // saving, from overwriting user edits.
                if (isOneinitData) {
                    isOneinitData = false;
                    //1获取id
                    cardId = bean.getId();
                    //2加载信息
                    //姓名
                    activityCardcaseName.setText(bean.getName());
                    //公司
                    activityCardcaseCorporation.setText(bean.getCompany());
                    //行业
                    activityCardcaseTrade.setText(bean.getIndustry());
                    //职业
                    activityCardcaseZhiye.setText(bean.getPosition());
                    //联系方式
                    activityCardcasePhone.setText(bean.getPhone());
                    //描述
                    activityCardcaseDescribe.setText(bean.getDescription());
                    //3获取图片 则格式化复制图片路径列表过去
                    if (bean.getImageList() != null) {
                        for (int loop = 0; loop < bean.getImageList().size(); loop++) {
                            LocalMedia localMedia = LocalMedia.create();
                            // Server images get negative ids, -10000, -10001 and so on, and their
                            // URL is stored as the compressed path, so the grid and preview can
                            // show them like picked local media.
                            localMedia.setId(-10000 - loop);
                            localMedia.setCompressed(true);
                            localMedia.setCompressPath(bean.getImageList().get(loop));
                            mData.add(localMedia);
                        }
                    }
                    //4将图片添加到毛玻璃内
                    mAdapter1.getData().addAll(mData);
                    // Notifies an insert of mData.size() items starting at position 0.
                    mAdapter1.notifyItemRangeInserted(0, mData.size());
                }
            }
        } else {
            // On someone else's card, the share button and the edit area are both removed from the
            // layout.
            homeClickShare.setVisibility(View.GONE);
            activityCardcaseL1.setVisibility(View.GONE);
            title.setText("TA的名片");
        }

    }

    public Context getContext() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cardcase;
    }

    @Override
    public CardcasePresenter loadPresenter() {
        return new CardcasePresenter();
    }

    @OnClick({R.id.out, R.id.btn_next, R.id.home_click_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                finish();
                break;
            case R.id.home_click_share:
                //打开分享
                homeClicShare();
                break;
            case R.id.btn_next:
                // Saving starts only when the aLoadingLoad view reports the OK status; otherwise
                // the tap does nothing.
                if (LoadingStatus.Status_isOk(aLoadingLoad)) {
                    KeypadTools.hideKeyBord(this);//隐藏软键盘
                    isOK();
                }
                break;
        }
    }

    @Override
    public void otherViewClick(View view) {

    }

    public void isOK() {
        // Checks run in form order and stop at the first empty field with a toast; the description
        // field is not required.
        if (TextUtils.isEmpty(activityCardcaseName.getText().toString())) {
            ToastUtil.setToastContextShort("请输入您的姓名!", this);
            return;
        }
        if (TextUtils.isEmpty(activityCardcaseCorporation.getText().toString())) {
            ToastUtil.setToastContextShort("请输入您的单位/公司!", this);
            return;
        }
        if (TextUtils.isEmpty(activityCardcaseTrade.getText().toString())) {
            ToastUtil.setToastContextShort("请输入您的行业!", this);
            return;
        }
        if (TextUtils.isEmpty(activityCardcaseZhiye.getText().toString())) {
            ToastUtil.setToastContextShort("请输入您的职业！", this);
            return;
        }
        if (TextUtils.isEmpty(activityCardcasePhone.getText().toString())) {
            ToastUtil.setToastContextShort("请输入您的手机号码！", this);
            return;
        }
        // The two choices from the string array both upload and save, and differ only in the flag
        // value passed to saveCard.
        new popModel(getResources().getStringArray(R.array.wowo_vip_set_1), CardcaseActivity.this,
                "", new popModel.InfoHint() {
            @Override
            public void setOnClickListener(String success, int i) {
                switch (i) {
                    case 0:
                        flag = Boolean.FALSE;
                        // 上传图片 并且保存信息
                        OkStart();
                        break;
                    case 1:
                        flag = Boolean.TRUE;
                        // 上传图片 并且保存信息
                        OkStart();
                        break;
                }
            }
        }).showAtLocation(getView(), Gravity.NO_GRAVITY, 0, 0);

    }

    @Override
    public void onBackPressed() {
        //删除压缩缓存文件夹
        File externalCacheDir = getExternalCacheDir();
        // Clears the compression cache folder under the external cache directory before leaving
        // through the back button.
        File cameraFile = new File(externalCacheDir, "luban_disk_cache");
        new newFile().deleteFile(cameraFile);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);//绑定创建
    }

    @Override
    public void onDestroy() {
        // Removes any pending poll so that countdownRunnable does not run after the activity is
        // destroyed.
        handlerList.removeCallbacks(countdownRunnable);
        super.onDestroy();
    }


}
