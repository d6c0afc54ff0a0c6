/*
 * Lists Baidu address suggestions as plain text rows and reports taps through an
 * AdapterView.OnItemClickListener. updateData swaps the whole list and redraws it. The backing
 * list is never null.
 */
package com.evdafen.wowo.mvp.homeF.Core.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.search.sug.SuggestionResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址联想列表（百度 Sug 检索结果）
 */
public class PoiItemAdapter extends RecyclerView.Adapter<PoiItemAdapter.Holder> {
    private List<SuggestionResult.SuggestionInfo> data = new ArrayList<>();
    private AdapterView.OnItemClickListener listener;

    public PoiItemAdapter() {
    }

    public PoiItemAdapter(List<SuggestionResult.SuggestionInfo> data, Context context) {
        updateData(data);
    }

    public void updateData(List<SuggestionResult.SuggestionInfo> data) {
        // A null list becomes an empty one, so getItemCount and getItemSuggestInfo never see null.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public SuggestionResult.SuggestionInfo getItemSuggestInfo(int position) {
        // Out-of-range positions return null; for example, position 3 in a three-item list.
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView tv = new TextView(parent.getContext());
        tv.setPadding(32, 24, 32, 24);
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(tv);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        SuggestionResult.SuggestionInfo info = data.get(position);
        ((TextView) holder.itemView).setText(info.getKey() + (info.getAddress() == null ? "" : "  " + info.getAddress()));
        holder.itemView.setOnClickListener(v -> {
            // The listener is read at click time, so it may be set after rows are bound. The
            // parent passed is null. position is the holder's current adapter position, while id
            // is the position captured at bind time, and the two can differ after the list
            // changes.
            if (listener != null) listener.onItemClick(null, v, holder.getAdapterPosition(), position);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(TextView itemView) {
            super(itemView);
        }
    }
}
