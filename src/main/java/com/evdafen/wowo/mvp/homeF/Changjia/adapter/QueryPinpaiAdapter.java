/*
 * Shows a list of QueryPinpaiBean entries in a RecyclerView, one row per entry, with an image
 * loaded through GlideShow and the entry's name as text. Row taps are passed back to the caller
 * through InfoHint as the adapter position. The list given to the constructor is kept and grown in
 * place by AddFooterItem, which then redraws every row.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.QueryPinpaiBean;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;

import java.util.List;

public class QueryPinpaiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, not copied, so the caller's list and this adapter share the same items;
     * AddFooterItem calls addAll on it, which throws UnsupportedOperationException if the caller
     * passed an unmodifiable list.
     */
    private List<QueryPinpaiBean> bean;
    private Context context;
    private LayoutInflater mInflater;
    private InfoHint infoHint;

    public QueryPinpaiAdapter(Context context, List<QueryPinpaiBean> bean, InfoHint infoHint) {
        this.infoHint = infoHint;
        this.bean = bean;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public interface InfoHint {

        /**
         * Called with the tapped row's position, which indexes the same list the adapter holds.
         */
        void setOnClickListener(int position);

        void setOnClickListenerAttention(int position);

    }

    /**
     * Appends the next page to the end of the shared list and rebinds all rows; for 10 rows plus
     * 10 new ones, getItemCount becomes 20.
     */
    public void AddFooterItem(List<QueryPinpaiBean> newDatas) {
        bean.addAll(newDatas);
        notifyDataSetChanged();
    }

    public void AddHeaderItem(Object item) {
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout params from the row layout apply.
        View view = mInflater.inflate(R.layout.list_query_pinpai, parent, false);
        return new ItemViewHolder(view);

    }

    @Override
    public int getItemCount() {
        return bean.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only builds ItemViewHolder, so this check passes for every row it
        // creates.
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder mHolder = (ItemViewHolder) holder;
            GlideShow.listMultilateral(bean.get(position).getImage(), context, mHolder.list_query_pinpai_img);
            mHolder.list_query_pinpai_tv_01.setText(bean.get(position).getName());

            // A new listener replaces the old one on each bind, so a recycled row reports its
            // current position; the captured position stays correct because list changes go
            // through notifyDataSetChanged, which rebinds every row.
            mHolder.list_query_pinpai.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    infoHint.setOnClickListener(position);
                }
            });

        }
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {

        LinearLayout list_query_pinpai;
        ImageView list_query_pinpai_img;
        TextView list_query_pinpai_tv_01;
        TextView list_query_pinpai_tv_02;

        /**
         * 标准ViewHolder
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            //初始化View
            initView(itemView);
        }

        private void initView(View inflate) {

            list_query_pinpai = inflate.findViewById(R.id.list_query_pinpai);
            list_query_pinpai_img = inflate.findViewById(R.id.list_query_pinpai_img);
            list_query_pinpai_tv_01 = inflate.findViewById(R.id.list_query_pinpai_tv_01);
            list_query_pinpai_tv_02 = inflate.findViewById(R.id.list_query_pinpai_tv_02);

        }

    }

    //这个是你有几种类型的布局，通过type标识
    @Override
    public int getItemViewType(int position) {
        // Falls back to the default type for every position, so all rows share one layout and
        // onCreateViewHolder ignores viewType.
        return super.getItemViewType(position);
    }
}
