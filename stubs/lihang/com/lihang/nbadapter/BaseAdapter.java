// Stand-in for lihang nbadapter's BaseAdapter: a RecyclerView adapter over a data list that reports item taps.
package com.lihang.nbadapter;

import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected ArrayList<T> dataList = new ArrayList<>();
    private OnItemClickListener<T> onItemClickListener;

    public interface OnItemClickListener<T> {
        void onItemClick(T item, int position);
    }

    public abstract RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position);

    public void setDataList(ArrayList<T> list) { dataList = list == null ? new ArrayList<>() : list; }

    public void setOnItemClickListener(OnItemClickListener<T> l) { onItemClickListener = l; }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) { return getViewHolder(parent, viewType); }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindMyViewHolder(holder, position);
        holder.itemView.setOnClickListener(v -> {
            int p = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && p != RecyclerView.NO_POSITION) onItemClickListener.onItemClick(dataList.get(p), p);
        });
    }

    @Override
    public int getItemCount() { return dataList.size(); }
}
