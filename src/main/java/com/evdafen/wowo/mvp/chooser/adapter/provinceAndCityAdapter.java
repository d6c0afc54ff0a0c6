/*
 * Lists IsSelect entries as single text rows and reports taps to the owner through InfoHint. Each
 * bound row gets its own click listener that passes the row's bound position. The owner must
 * therefore resolve that number against the same pSelects list.
 */
package com.evdafen.wowo.mvp.chooser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.utils.DB.IsSelect;

import java.util.List;

public class provinceAndCityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private Context context;
    /**
     * Held by reference and not copied here. Its size drives getItemCount, so it must not be null.
     */
    private List<IsSelect> pSelects ;
    private InfoHint infoHint;

    public provinceAndCityAdapter(Context context,List<IsSelect> pSelects, InfoHint info) {
        this.infoHint = info;
        this.pSelects = pSelects;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }


    /**
     * Leaves the list unchanged and only calls notifyDataSetChanged, so every row is rebound from
     * pSelects. AddHeaderItem behaves the same way.
     */
    public void AddFooterItem(Object o) {
        notifyDataSetChanged();
    }

    public void AddHeaderItem(Object o) {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return pSelects.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = mInflater.inflate(R.layout.list_province_and_city, parent, false);
        return new ItemViewHolder(itemView);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView list_item;
        public ItemViewHolder(View view) {

            super(view);
            initView(view);

        }


        private void initView(View itemView) {
            list_item = itemView.findViewById(R.id.list_item);
        }

    }


    public interface InfoHint {
        void setOnClickListener(int id);
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemholder = (ItemViewHolder) holder;

            itemholder.list_item.setText(pSelects.get(position).getName());

            itemholder.list_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {



                    // Passes the position captured when this row was bound as the id argument. For
                    // example, tapping the third row reports 2.
                    infoHint.setOnClickListener(position);
                }
            });
        }
    }
}
