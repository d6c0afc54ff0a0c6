/*
 * Shows a list of strings as single-text rows and reports taps by row index through the InfoHint
 * callback. The owner supplies the list and the callback in the constructor. onCreateViewHolder
 * inflates one list_text row per holder, and onBindViewHolder fills its text and wires its click.
 * The adapter keeps the caller's list reference, so edits to that list or a setBean call show only
 * after a notify call rebinds the rows.
 */
package com.evdafen.wowo.mvp.equip.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;

import java.util.List;

public class AnalysisNameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> bean;
    private InfoHint infoHint;
    private LayoutInflater mInflater;
    private Context context;

    public AnalysisNameAdapter(Context context, List<String> bean, InfoHint infoHint) {
        this.infoHint = infoHint;
        this.bean = bean;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to the default, so every row shares one view type and one layout.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Reads the list on every call, so the list must not be null by the time the RecyclerView
        // lays out.
        return bean.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder holder1 = (ItemViewHolder) holder;
            holder1.list_text.setText(bean.get(position));
            holder1.list_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the adapter position captured when this row was bound; each bind
                    // sets a fresh listener that replaces the previous one on the reused holder.
                    infoHint.setOnClickListener(position);
                }
            });

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.list_text, parent, false);
        return new ItemViewHolder(itemView);

    }

    public void AddHeaderItem(Object itemHead) {//添加头部
        notifyDataSetChanged();
    }

    public void AddFooterItem(Object itemFoot) {//添加尾部
        notifyDataSetChanged();
    }

    public void setBean(List<String> bean) {
        // Swaps the reference only; nothing is redrawn until a notify call.
        this.bean = bean;
    }

    public List<String> getBean() {
        return bean;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView list_text;

        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            list_text = itemView.findViewById(R.id.list_text);
        }

    }

    public interface InfoHint {
        void setOnClickListener(int position);

        void setOnClickListenerAttention(int position);
    }
}
