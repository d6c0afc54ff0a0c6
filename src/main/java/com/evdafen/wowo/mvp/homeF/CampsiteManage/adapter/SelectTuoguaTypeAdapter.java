/*
 * Lists tuogua type groups from a QueryTuoguaTypeBean, one text row per group name, and reports
 * the tapped row through InfoHint. Rows are built from one layout in onCreateViewHolder and filled
 * by position in onBindViewHolder. The row count is the size of the bean's presetting list. The
 * adapter keeps no selection state of its own, so acting on the chosen group is left to the
 * caller.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.bean.trackBean;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.QueryTuoguaTypeBean;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.systemPresettingBean;

public class SelectTuoguaTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private InfoHint infoHint;//监听 内接口

    private Context context;
    private LayoutInflater mInflater;
    private QueryTuoguaTypeBean bean;


    public SelectTuoguaTypeAdapter(Context context, QueryTuoguaTypeBean bean, InfoHint infoHint) {
        this.infoHint = infoHint;//监听 实例注入
        this.bean = bean;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = mInflater.inflate(R.layout.list_select_tuogua_type, parent, false);
        RecyclerView.ViewHolder holder;
        holder = new ItemViewHolder(itemView);
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {


        if (holder instanceof ItemViewHolder) {

            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

            // Each row shows only the group name, and the whole LinearLayout row is the click
            // target.
            itemViewHolder.list_select_tuogua_type_tv.setText(bean.getPresetting().get(position).getGroupName());

            // Passes the bind-time position, which indexes the same presetting list. The listener
            // is replaced on every bind, so a recycled row reports its new position.
            itemViewHolder.list_select_tuogua_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    infoHint.setOnClickListener(position);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // The count follows the bean's presetting list.
        return bean.getPresetting().size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        LinearLayout list_select_tuogua_type;
        TextView list_select_tuogua_type_tv;

        public ItemViewHolder(View itemView) {
            super(itemView);

            initView(itemView);
        }

        private void initView(View itemView) {

            list_select_tuogua_type = itemView.findViewById(R.id.list_select_tuogua_type);
            list_select_tuogua_type_tv = itemView.findViewById(R.id.list_select_tuogua_type_tv);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
        //这里可以根据数据源判断不同的type，这里相应的也需要return viewtype，供createviewholder（）判断用
    }

    public void AddHeaderItem(trackBean items) {

        notifyDataSetChanged();

    }

    public void AddFooterItem(systemPresettingBean items) {

        notifyDataSetChanged();
    }

    /**
     * A single callback carries the tapped row's position.
     */
    public interface InfoHint {
        void setOnClickListener(int p);
    }
}
