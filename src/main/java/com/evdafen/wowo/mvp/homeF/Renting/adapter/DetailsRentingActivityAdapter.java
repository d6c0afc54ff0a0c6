/*
 * Shows the name/value pairs of one parameter group as rows, except the last row. That row hides
 * the key/value layout and shows a clickable data view that reports clicks to the listener. The
 * row count and every bind read bean.getList(), so the group's list is the only data source. An
 * exception during binding is caught and printed, which leaves that row partly bound instead of
 * ending the bind.
 */
package com.evdafen.wowo.mvp.homeF.Renting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;

public class DetailsRentingActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private VOSite.MapBean.ParamGroupBean bean;
    private LayoutInflater mInflater;
    private Context context;

    private OnItemClickListener onItemClickListener;

    public DetailsRentingActivityAdapter(Context context, VOSite.MapBean.ParamGroupBean bean, OnItemClickListener onItemClickListener) {
        this.bean = bean;
        this.context = context;
        mInflater =  LayoutInflater.from(context);
        this.onItemClickListener=onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params but not attached; the
        // RecyclerView attaches it.
        final View view = mInflater.inflate(R.layout.list_details_renting, parent, false);
        ItemViewHolder holer=new ItemViewHolder(view);
        return  holer;
    }


    public void AddHeaderItem(Object item){
        notifyDataSetChanged();
    }
    public void AddFooterItem(Object item){
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {

        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            try {
                final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                // Name and value are filled on every row, including the last, where their layout
                // is hidden.
                itemViewHolder.list_details_renting_k.setText(bean.getList().get(position).getName());
                itemViewHolder.list_details_renting_v.setText(bean.getList().get(position).getValue());

                // With three entries, positions 0 and 1 show the key/value layout and position 2
                // shows only the data view.
                if (position==bean.getList().size() -1){
                    //最后一项：隐藏键值行，显示可点击的数据项
                    itemViewHolder.list_details_renting_layout.setVisibility(View.GONE);
                    itemViewHolder.list_details_renting_data.setVisibility(View.VISIBLE);
                    // A new listener replaces the previous one each time this holder binds the
                    // last row. It reports the position captured at that bind.
                    itemViewHolder.list_details_renting_data.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onItemClickListener.onItemClick(itemViewHolder.itemView,position);
                        }
                    });
                }else {
                    // Visibility is set in both branches because a recycled holder may last have
                    // shown the final row.
                    itemViewHolder.list_details_renting_layout.setVisibility(View.VISIBLE);
                    itemViewHolder.list_details_renting_data.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                // Failures here are printed rather than rethrown, so the list keeps rendering.
                e.printStackTrace();
            }
        }


    }

    @Override
    public int getItemCount() {
        // Must match the list read in onBindViewHolder, or binding would index past its end.
        return bean.getList().size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        LinearLayout list_details_renting_layout;
        TextView list_details_renting_k;
        TextView list_details_renting_v;
        TextView list_details_renting_data;
        public ItemViewHolder(View view) {
            super(view);
            initView(view);
        }

        private void initView(View view) {
            list_details_renting_layout =  view.findViewById(R.id.list_details_renting_layout);
            list_details_renting_k =  view.findViewById(R.id.list_details_renting_k);
            list_details_renting_v =  view.findViewById(R.id.list_details_renting_v);
            list_details_renting_data =  view.findViewById(R.id.list_details_renting_data);
        }
    }

    /**
     * The view passed is the whole row (itemView), not the data view that was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
