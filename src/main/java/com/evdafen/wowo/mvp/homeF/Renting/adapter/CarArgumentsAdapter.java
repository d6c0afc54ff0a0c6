/*
 * Binds a flat list of car parameter entries into rows of title, name and value. Consecutive
 * entries that share a title appear under one visible heading. The title view shows only on the
 * first row of each run of equal titles, so entries with the same title must sit next to each
 * other in the list to be grouped.
 */
package com.evdafen.wowo.mvp.homeF.Renting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;

import java.util.List;

public class CarArgumentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<VOSite.MapBean.ParamGroupBean.ListBean> bean;
    private LayoutInflater mInflater;
    private Context context;
    private InfoHint infoHint;

    public CarArgumentsAdapter(Context context, List<VOSite.MapBean.ParamGroupBean.ListBean> bean, InfoHint infoHint) {
        this.infoHint = infoHint;
        this.bean = bean;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params,
        // while the RecyclerView itself attaches the view.
        final View view = mInflater.inflate(R.layout.list_car_arguments, parent, false);
        ItemViewHolder holer = new ItemViewHolder(view);
        return holer;
    }


    public void AddHeaderItem(Object item) {
        notifyDataSetChanged();
    }

    public void AddFooterItem(Object item) {
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {

        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // Position 0 always shows its title. Later rows compare with the row above: titles
            // "A", "A", "B" give visible, hidden, visible.
            if (position > 0) {
                if (bean.get(position).getTitle().equals(bean.get(position - 1).getTitle())) {
                    // Both branches set visibility because holders are recycled, so a title hidden
                    // for one row must be shown again when the holder is reused.
                    itemHolder.list_car_arguments_title.setVisibility(View.GONE);
                } else {
                    itemHolder.list_car_arguments_title.setVisibility(View.VISIBLE);
                }
            } else {
                itemHolder.list_car_arguments_title.setVisibility(View.VISIBLE);
            }
            // The title text is set even when its view is hidden, so revealing it later never
            // shows an older row's title.
            itemHolder.list_car_arguments_title.setText(bean.get(position).getTitle());
            itemHolder.list_car_arguments_name.setText(bean.get(position).getName());
            itemHolder.list_car_arguments_data.setText(bean.get(position).getValue());

        }

    }

    @Override
    public int getItemCount() {
        // The row count is the size of the list given to the constructor, so that list must not be
        // null.
        return bean.size();
    }

    public interface InfoHint {
        void setOnClickListener(int position);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView list_car_arguments_title;
        TextView list_car_arguments_name;
        TextView list_car_arguments_data;

        public ItemViewHolder(View view) {
            super(view);
            initView(view);
        }

        private void initView(View view) {
            // Views are looked up once per holder, and each bind reuses these references.
            list_car_arguments_title = view.findViewById(R.id.list_car_arguments_title);
            list_car_arguments_name = view.findViewById(R.id.list_car_arguments_name);
            list_car_arguments_data = view.findViewById(R.id.list_car_arguments_data);
        }
    }
}
