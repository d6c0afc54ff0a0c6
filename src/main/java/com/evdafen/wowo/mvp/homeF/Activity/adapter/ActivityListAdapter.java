/*
 * Shows activity entries from an ActivityListBean in a RecyclerView, one row per element of
 * bean.getData(), each with poster image, title, address, signup deadline, time range and price.
 * onCreateViewHolder inflates a row and ItemViewHolder looks up its views once. onBindViewHolder
 * then fills them from the entry at the row's position. A tap on a row is passed to the InfoHint
 * callback with that position, and AddFooterItem appends a later page to the same list and
 * redraws.
 */
package com.evdafen.wowo.mvp.homeF.Activity.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.bean.trackBean;
import com.evdafen.wowo.mvp.homeF.Activity.bean.ActivityListBean;

/**
 * [活动列表]数据适配器
 */
public class ActivityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Receives the position of a tapped row; supplied by the caller in the constructor.
     */
    private InfoHint infoHint;
    /**
     * The list being shown; getItemCount reads its size, so getData() must return a list before
     * the adapter is attached, and AddFooterItem appends into this same list.
     */
    private ActivityListBean bean;
    private LayoutInflater mInflater;
    private Context context;

    public ActivityListAdapter(Context mContext, ActivityListBean bean, InfoHint infoHint) {
        this.infoHint=infoHint;
        this.bean=bean;
        this.context=mContext;
        // Created once from the given context and reused for every row.
        this.mInflater= LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so the row gets its layout params.
        View itemView=mInflater.inflate(R.layout.list_activity_list,parent,false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder){
            ItemViewHolder itemViewHolder=(ItemViewHolder)holder;

            // Any exception while filling a row is printed and the row is left partly filled
            // instead of ending the bind with a crash.
            try {
                // Hands the entry's poster and the context to MeCustomization, which puts the
                // image into the row's ImageView.
                MeCustomization.MwCustomization_fill_no(bean.getData().get(position).getPoster(), context,itemViewHolder.list_activity_list_img);
                itemViewHolder.list_activity_list_title.setText(bean.getData().get(position).getTitle());
                itemViewHolder.list_activity_list_address.setText("活动地址："+bean.getData().get(position).getAddress());
                itemViewHolder.list_activity_list_applyDeadline.setText("报名截止时间："+bean.getData().get(position).getApplyDeadline());
                // Start and end are joined with "~", so a row reads "活动时间：" followed by start,
                // "~", end.
                itemViewHolder.list_activity_list_start_end_Time.setText("活动时间："+bean.getData().get(position).getStartTime()+"~"+bean.getData().get(position).getEndTime());
                itemViewHolder.list_activity_list_price.setText("¥"+bean.getData().get(position).getPrice());

                // Set again on every bind so a reused row reports the position it now shows, not
                // the one it showed before.
                itemViewHolder.list_activity_list.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        infoHint.setOnClickListener(position);
                    }
                });

            }catch (Exception e){
                e.printStackTrace();
            }



        }


    }

    @Override
    public int getItemCount() {
        // Row count is exactly the list size; appended pages raise it on the next redraw.
        return bean.getData().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the default view type is used, so every row uses the same layout.
        return super.getItemViewType(position);
    }


    public interface InfoHint{//回调接口
        void setOnClickListener(int position);
    }


    //刷新
    public void AddHeaderItem(trackBean items) {
        // Redraws all rows from the current list.
        notifyDataSetChanged();
    }
    //加载更多
    public void AddFooterItem(ActivityListBean items){
        // Appends the next page after the shown entries and redraws; for example 10 shown plus 10
        // loaded gives a count of 20.
        bean.getData().addAll(items.getData());
        notifyDataSetChanged();
    }


    /**
     * Caches the row's views once when the row is created, so binding does not search the view
     * tree again.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder{
        LinearLayout list_activity_list;//item布局
        ImageView list_activity_list_img;//图片
        TextView list_activity_list_title;//活动名称
        TextView list_activity_list_address;//活动地址
        TextView list_activity_list_applyDeadline;//报名截止时间
        TextView list_activity_list_start_end_Time;//活动时间
        TextView list_activity_list_price;//活动报名价格
        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            list_activity_list=(LinearLayout)itemView.findViewById(R.id.list_activity_list);
            list_activity_list_img=(ImageView) itemView.findViewById(R.id.list_activity_list_img);
            list_activity_list_title=(TextView) itemView.findViewById(R.id.list_activity_list_title);
            list_activity_list_address=(TextView) itemView.findViewById(R.id.list_activity_list_address);
            list_activity_list_applyDeadline=(TextView) itemView.findViewById(R.id.list_activity_list_applyDeadline);
            list_activity_list_start_end_Time=(TextView) itemView.findViewById(R.id.list_activity_list_start_end_Time);
            list_activity_list_price=(TextView) itemView.findViewById(R.id.list_activity_list_price);
        }
    }
}
