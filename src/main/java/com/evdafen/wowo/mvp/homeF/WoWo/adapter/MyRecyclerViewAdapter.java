/*
 * Shows a list of image URLs as square grid cells, loading each one with GlideShow, and reports
 * taps to an optional listener.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;

import java.util.List;

/**
 * 照片墙：每格一张图，宽度为屏宽的 1/列数
 */
public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.Holder> {
    private final Context context;
    private final List<String> data;
    private final int columns;
    private OnItemClickLitener listener;

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public MyRecyclerViewAdapter(Context context, List<String> data, int columns) {
        this.context = context;
        this.data = data;
        this.columns = columns;
    }

    public void setOnItemClickLitener(OnItemClickLitener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView iv = new ImageView(context);
        // The side length is the screen width divided by columns, for example 1080 / 3 = 360 px.
        // Integer division drops the remainder, and columns must not be zero.
        int w = context.getResources().getDisplayMetrics().widthPixels / columns;
        iv.setLayoutParams(new RecyclerView.LayoutParams(w, w));
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new Holder(iv);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        GlideShow.data(data.get(position), context, (ImageView) holder.itemView);
        // Reads the position at tap time instead of capturing it at bind time, so a moved item
        // reports its current index. The value can be RecyclerView.NO_POSITION while an update is
        // pending.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(v, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty grid.
        return data == null ? 0 : data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
