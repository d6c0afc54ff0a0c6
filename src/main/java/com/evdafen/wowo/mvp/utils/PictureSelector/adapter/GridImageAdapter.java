/*
 * Shows the selected media as a grid, with an extra add cell at the end while fewer than selectMax
 * items are chosen. The media list is shared with the caller when it is already an ArrayList, and
 * getData hands out that same list, which PictureSelectorUtils reads to build the upload list.
 * Image cells show a delete badge and, for videos, a duration, and they report taps and long
 * presses through the two listeners. The add cell reports openPicture.
 */
package com.evdafen.wowo.mvp.utils.PictureSelector.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.utils.PictureSelector.GlideEngine;
import com.evdafen.wowo.mvp.utils.PictureSelector.listener.OnItemLongClickListener;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 已选图片九宫格：末尾一格（type 1）是添加按钮，其余（type 2）是图片，可删除、点击预览、长按拖拽
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private final LayoutInflater mInflater;
    private final ArrayList<LocalMedia> list;
    private int selectMax = 9;
    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;

    public GridImageAdapter(Context context, List<LocalMedia> result) {
        this.mInflater = LayoutInflater.from(context);
        // An ArrayList is kept as is, so the caller's later changes to it show here; any other
        // list is copied.
        this.list = result instanceof ArrayList ? (ArrayList<LocalMedia>) result : new ArrayList<>(result);
    }

    public ArrayList<LocalMedia> getData() {
        return list;
    }

    public int getSelectMax() {
        return selectMax;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Removes from the list without notifying the RecyclerView; the caller must send the matching
     * notify call.
     */
    public void remove(int position) {
        if (position >= 0 && position < list.size()) {
            list.remove(position);
        }
    }

    public void delete(int position) {
        if (position != RecyclerView.NO_POSITION && position < list.size()) {
            list.remove(position);
            notifyItemRemoved(position);
            // Rebinding from the removed position onward refreshes the cells whose positions
            // shifted, including the add cell.
            notifyItemRangeChanged(position, list.size());
        }
    }

    @Override
    public int getItemCount() {
        // Example: 3 items with selectMax 9 give 4 cells, the last being the add cell; 9 items
        // give 9 cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position just past the last item is the add cell, and that position exists only
        // while the count is below selectMax.
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.gv_filter_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Holders are recycled, so each branch resets visibility and both click listeners. The add
        // cell clears the long-click listener so a holder reused from an image cell stops
        // reporting long presses.
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.drawable.btn_add_pic);
            holder.mIvDel.setVisibility(View.INVISIBLE);
            holder.tvDuration.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> {
                if (mItemClickListener != null) {
                    mItemClickListener.openPicture();
                }
            });
            holder.itemView.setOnLongClickListener(null);
            return;
        }
        holder.mIvDel.setVisibility(View.VISIBLE);
        holder.mIvDel.setImageResource(R.drawable.ic_normal_delete);
        // Listeners read the holder's position when clicked rather than the bound position, since
        // deletes shift positions before the cell is rebound.
        holder.mIvDel.setOnClickListener(v -> delete(holder.getAbsoluteAdapterPosition()));
        LocalMedia media = list.get(position);
        boolean video = PictureMimeType.isHasVideo(media.getMimeType());
        holder.tvDuration.setVisibility(video ? View.VISIBLE : View.GONE);
        if (video) {
            holder.tvDuration.setText(DateUtils.formatDurationTime(media.getDuration()));
        }
        GlideEngine.createGlideEngine().loadGridImage(holder.itemView.getContext(), media.getAvailablePath(), holder.mImg);
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, holder.getAbsoluteAdapterPosition());
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (mItemLongClickListener != null) {
                mItemLongClickListener.onItemLongClick(holder, holder.getAbsoluteAdapterPosition(), v);
            }
            // Returning true consumes the long press even when no listener is set.
            return true;
        });
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    public void setItemLongClickListener(OnItemLongClickListener l) {
        this.mItemLongClickListener = l;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);

        void openPicture();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mIvDel;
        TextView tvDuration;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
            tvDuration = view.findViewById(R.id.tv_duration);
        }
    }
}
