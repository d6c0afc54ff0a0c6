/*
 * Shows a list of MeFBean3_x users with an avatar, a name and a "取消" action on each row, and
 * reports taps to an InfoHint callback by position. The adapter keeps the caller's list by
 * reference: AddFooterItem appends to it and redraws every row, and getItemCount reads its size.
 * Taps on a row go to setOnClickListener, and taps on "取消" go straight to
 * setOnClickListenerAttention. isCancelAttention is the route that shows a confirmation dialog
 * before calling setOnClickListenerAttention.
 */
package com.evdafen.wowo.mvp.MyF.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.homePage.bean.MeFBean3_x;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
import com.evdafen.wowo.mvp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class BlacklistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public and replaced wholesale by delete_Is_list, so a caller holding the old list reference
     * keeps the old contents.
     */
    public List<Boolean> is_list = new ArrayList<>();//列表是否已选标签
    private List<MeFBean3_x> bean;
    private Context context;
    private LayoutInflater mInflater;

    private boolean isCompile = false;//编辑模式

    /**
     * 传递消息
     */
    private InfoHint infoHint;

    /**
     * Both methods receive the position in the bean list that was bound when the listener was set.
     */
    public interface InfoHint {
        void setOnClickListener(int i);

        void setOnClickListenerAttention(int i);

    }

    public BlacklistAdapter(Context context, List<MeFBean3_x> bean, InfoHint setInfoHint) {
        this.infoHint = setInfoHint;
        // Stored by reference, so any change the caller makes to this list must be followed by a
        // notify call before rows reflect it.
        this.bean = bean;
        this.context = context;

        mInflater = LayoutInflater.from(context);
    }

    public void setIsCompile(boolean isCompile) {
        this.isCompile = isCompile;
    }

    /*
     * 添加数据
     */
    public void AddHeaderItem(Object list) {
        // The argument is ignored; the call only redraws every row from the current list.
        notifyDataSetChanged();
    }

    public void delete_Is_list() {
        is_list = null;
        // Replaces the selection list with a new empty one instead of clearing the existing one.
        is_list = new ArrayList<>();
    }

    public void AddFooterItem(List<MeFBean3_x> list) {
        // Appends to the shared list and then redraws everything, without a range insert
        // notification.
        bean.addAll(list);
        notifyDataSetChanged();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout list_attention;//整块区域布局
        LinearLayout i_11_03;
        LinearLayout i_ll_04;//编辑区
        CheckBox i_cb;//编辑区布局选择器
        ImageView i_img_img;//item用户头像
        TextView i_tv_01;//中标题
        TextView i_tv_02;
        TextView i_tv_03;//关注操作按钮

        public ItemViewHolder(View itemView) {
            super(itemView);

            initView(itemView);
        }

        /**
         * 初始化相应的view
         */
        private void initView(View itemView) {
            list_attention = itemView.findViewById(R.id.list_attention);
            i_11_03 = itemView.findViewById(R.id.i_11_03);
            i_ll_04 = itemView.findViewById(R.id.i_ll_04);
            // The checkbox is found under the id i_rb.
            i_cb = itemView.findViewById(R.id.i_rb);
            i_img_img = itemView.findViewById(R.id.i_img_img);

            i_tv_01 = itemView.findViewById(R.id.i_tv_01);
            i_tv_02 = itemView.findViewById(R.id.i_tv_02);
            i_tv_03 = itemView.findViewById(R.id.i_tv_03);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View item = mInflater.inflate(R.layout.list_attention, parent, false);
        return new ItemViewHolder(item);
    }

    /**
     * 移除取消关注
     */
    public void isCancelAttention(final int i) {
        // bean.get(i) runs before the dialog is shown, so an out-of-range i throws without showing
        // a dialog. Only the positive button calls the callback.
        DialogUtil.getAlertDialog_Pay(context, "是否取消关注(" + bean.get(i).getName() + ")",
                new DialogUtil.AlertDialogListener() {
                    @Override
                    public void positiveButtonClick(DialogInterface dialog, int which) {
                        infoHint.setOnClickListenerAttention(i);
                    }

                    @Override
                    public void negativeButtonClick(DialogInterface dialog, int which) {

                    }
                });
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int i) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // Any exception while binding, such as an out-of-range index, shows the "加载异常" toast,
            // and the holder keeps whatever it showed before.
            try {
                // TextUtils.isEmpty is true for both null and "", so either falls back to the
                // default round image.
                if (!TextUtils.isEmpty(bean.get(i).getIcon())) {
                    GlideShow.headCircle(bean.get(i).getIcon(), context, itemViewHolder.i_img_img);
                } else {
                    GlideShow.Circle(R.drawable.image_defaut, context, itemViewHolder.i_img_img);
                }

                itemViewHolder.i_tv_03.setText("取消");
                itemViewHolder.i_tv_01.setText(bean.get(i).getName());

                // The edit area is hidden on every bind, whatever the edit-mode flag holds.
                itemViewHolder.i_ll_04.setVisibility(View.GONE);
                itemViewHolder.list_attention.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // i is captured at bind time, so it goes stale if the list changes without
                        // a rebind.
                        infoHint.setOnClickListener(i);
                    }
                });

                itemViewHolder.i_tv_03.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        infoHint.setOnClickListenerAttention(i);
                    }
                });

            } catch (Exception e) {
                ToastUtil.setToastContextShort("加载异常", context);
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the default view type is used, so every holder created here is an ItemViewHolder.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return bean.size();
    }
}
