/*
 * RecyclerView adapter that shows purchase requests as rows of description and phone, all read
 * from the list inside one QueryQiugouBean. The bean is kept by reference, so paging through
 * AddFooterItem grows that same list. Row taps go back to the host through InfoHint with the row
 * position.
 */
package com.evdafen.wowo.mvp.homeF.TangXunLu.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.bean.trackBean;
import com.evdafen.wowo.mvp.homeF.TangXunLu.bean.QueryQiugouBean;

public class QueryQiugouAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Every count and bind reads bean.getWb(), so the bean and its list must be non-null before
     * the RecyclerView asks for items.
     */
    private QueryQiugouBean bean;
    private Context context;
    private LayoutInflater mInflater;
    private InfoHint infoHint;
    private boolean isCompile = false;

    private void setIsCompile(boolean isCompile) {
        this.isCompile = isCompile;
    }
    public QueryQiugouAdapter(Context context, QueryQiugouBean bean, InfoHint infoHint ) {
        this.infoHint = infoHint;
        this.bean = bean;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }
    /**
     * Host callbacks take an adapter position, which indexes the bean's list.
     */
    public interface  InfoHint{
        void setOnClickListener(int position);
        void setOnClickListenerAttention(int position);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        itemView = mInflater.inflate(R.layout.list_query_qiugou, parent, false);
        return new ItemViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // The listener is set again on every bind, so a recycled holder reports the position
            // it was last bound to, not an earlier one.
            itemViewHolder.list_query_qiugou.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    infoHint.setOnClickListener( position);
                }
            });
            itemViewHolder.list_query_qiugou_data.setText(bean.getWb().get(position).getDescription());
            itemViewHolder.list_query_qiugou_phone.setText(bean.getWb().get(position).getPhone());


        }
    }




    @Override
    public int getItemCount() {
        return bean.getWb().size();
    }


    /**
     * Falls back to the default type, so every row uses ItemViewHolder and the instanceof check in
     * onBindViewHolder always passes.
     */
    @Override
    public int getItemViewType(int position) {

        return super.getItemViewType(position);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView list_query_qiugou_phone, list_query_qiugou_data;
        LinearLayout list_query_qiugou;

        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            list_query_qiugou = (LinearLayout) itemView.findViewById(R.id.list_query_qiugou);
            list_query_qiugou_data = (TextView) itemView.findViewById(R.id.list_query_qiugou_data);
            list_query_qiugou_phone = (TextView) itemView.findViewById(R.id.list_query_qiugou_phone);
        }
    }


    public void AddHeaderItem(trackBean items) {
        notifyDataSetChanged();
    }

    /**
     * Appends the next page to the existing list and redraws the whole list. For example, a page
     * of 10 items added to a list of 20 makes getItemCount return 30.
     */
    public void AddFooterItem(QueryQiugouBean items) {
        bean.getWb().addAll(items.getWb());
        notifyDataSetChanged();
    }


}
