/*
 * Shows a campsite list from a CampsiteManageListBean's resort list, one row per resort, and
 * reports taps back to the caller through the InfoHint given at construction. onCreateViewHolder
 * inflates a row, and ItemViewHolder looks up its views once. onBindViewHolder fills those views
 * from the resort at that position and attaches two click listeners, one on the image and one on
 * the whole row. AddFooterItem appends a later page of resorts to the same list and refreshes, so
 * getItemCount grows with it.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.CampsiteManageListBean;

public class CampsiteManageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives every tap with the row position; it is called without a null check, so it must be
     * set whenever rows can be clicked.
     */
    private InfoHint infoHint;//监听 内接口

    private Context context;
    private LayoutInflater mInflater;
    /**
     * Shared with the caller: AddFooterItem changes its resort list in place, and every bind and
     * count reads that list directly.
     */
    private CampsiteManageListBean bean;

    public CampsiteManageListAdapter(Context context, CampsiteManageListBean bean, InfoHint infoHint) {
        this.infoHint = infoHint;//监听 实例注入
        this.bean = bean;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = mInflater.inflate(R.layout.list_campsite_manage_list, parent, false);
        RecyclerView.ViewHolder holder;
        holder = new ItemViewHolder(itemView);
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {


        if (holder instanceof ItemViewHolder) {

            final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

            // Image, name, count and address all come from the same resort entry; position stays
            // below the list size as long as the list only changes together with a notify.
            MeCustomization.MwCustomization_fill_no(bean.getResortList().get(position).getImage(), context,itemViewHolder.list_campsite_manage_list_ic);
            itemViewHolder.list_campsite_manage_list_name.setText(bean.getResortList().get(position).getResortName());
            itemViewHolder.list_campsite_manage_list_count.setText("营地托挂数量：" + bean.getResortList().get(position).getAmount());
            itemViewHolder.list_campsite_manage_list_location.setText(bean.getResortList().get(position).getAddress());

            // Image taps and row taps go to different InfoHint methods, so the caller can tell
            // them apart. The position is the one captured at bind time, and each bind replaces
            // the listener on a recycled view.
            itemViewHolder.list_campsite_manage_list_ic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    infoHint.setOnClickListeneric(position);
                }
            });

            itemViewHolder.list_campsite_manage_list.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    infoHint.setOnClickListener(position);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // The row count is the live size of the resort list.
        return bean.getResortList().size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout list_campsite_manage_list;
        ImageView list_campsite_manage_list_ic;
        TextView list_campsite_manage_list_name;
        TextView list_campsite_manage_list_count;
        TextView list_campsite_manage_list_location;


        public ItemViewHolder(View itemView) {
            super(itemView);

            initView(itemView);
        }

        private void initView(View itemView) {

            list_campsite_manage_list = itemView.findViewById(R.id.list_campsite_manage_list);
            list_campsite_manage_list_ic = itemView.findViewById(R.id.list_campsite_manage_list_ic);
            list_campsite_manage_list_name = itemView.findViewById(R.id.list_campsite_manage_list_name);
            list_campsite_manage_list_count = itemView.findViewById(R.id.list_campsite_manage_list_count);
            list_campsite_manage_list_location = itemView.findViewById(R.id.list_campsite_manage_list_location);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
        //这里可以根据数据源判断不同的type，这里相应的也需要return viewtype，供createviewholder（）判断用
    }

    public void AddHeaderItem(CampsiteManageListBean items) {
        notifyDataSetChanged();

    }

    public void AddFooterItem(CampsiteManageListBean items) {
        // Appends the new page after the existing rows and redraws every row. For example, 10
        // shown rows plus a page of 10 gives 20. items must carry a resort list.
        bean.getResortList().addAll(items.getResortList());//items 是上面传进来的新的数据集合
        notifyDataSetChanged();

    }

    /**
     * setOnClickListener is called for a row tap and setOnClickListeneric for a tap on the row's
     * image, each with the adapter position.
     */
    public interface InfoHint {
        void setOnClickListener(int p);

        void setOnClickListeneric(int p);
    }
}
