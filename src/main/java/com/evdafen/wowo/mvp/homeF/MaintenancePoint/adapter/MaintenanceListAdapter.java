/*
 * Shows rows from MaintenanceListBean.getData(). Each row has a shop image, a name, a visit count,
 * opening hours and an address, and tapping it calls InfoHint with its position. AddFooterItem
 * appends a later page's rows to the same data list in place and rebinds everything, which is how
 * paging adds rows without replacing the bean. Every count and lookup reads bean.getData() on each
 * call, so that list must not be null.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.bean.trackBean;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.MaintenanceListBean;

public class MaintenanceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater mInflater;
    /**
     * Held by reference; AddFooterItem changes its data list directly, so the caller's bean grows
     * as well.
     */
    private MaintenanceListBean bean;
    private InfoHint infoHint;

    public MaintenanceListAdapter(Context context, MaintenanceListBean bean, InfoHint infoHint) {
        this.infoHint = infoHint;
        this.bean = bean;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.list_maintenance_list, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

            // Image loading and fill behaviour are handled by MeCustomization, not by this
            // adapter.
            MeCustomization.MwCustomization_fill_no(bean.getData().get(position).getShopThums(), context, itemViewHolder.list_maintenance_list_top_iv); // 设置店铺图片

            itemViewHolder.list_maintenance_list_name.setText(bean.getData().get(position).getMaintenance());
            // The visit count is set only when it is above 0. Otherwise the count text is
            // cleared.
            if (bean.getData().get(position).getVisited() > 0) {
                // For example, a visit count of 35 shows as "35人来过".
                itemViewHolder.list_maintenance_list_size.setText(bean.getData().get(position).getVisited() + "人来过");
            } else {
                // Clearing is needed because holders are reused, and a previous row's count would
                // otherwise remain visible.
                itemViewHolder.list_maintenance_list_size.setText("");
            }
            // If either time is null or empty the row shows "全天开放". With "08:00" and "18:00" it
            // shows "营业时间 08:00-18:00".
            if (TextUtils.isEmpty(bean.getData().get(position).getOpeningTime()) || TextUtils.isEmpty(bean.getData().get(position).getClosingTime())) {
                itemViewHolder.list_maintenance_list_time.setText("全天开放");
            } else {
                itemViewHolder.list_maintenance_list_time.setText("营业时间 " + bean.getData().get(position).getOpeningTime() + "-" + bean.getData().get(position).getClosingTime());
            }
            itemViewHolder.list_maintenance_list_address.setText(bean.getData().get(position).getAddress());
            // A new listener replaces the old one on each bind, so a reused holder reports the
            // position it was last bound to.
            itemViewHolder.list_maintenance_list.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    infoHint.setOnClickListener(position);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so rows appended by AddFooterItem are counted after its notify
        // call.
        return bean.getData().size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * state页头
     */
    public void AddHeaderItem(trackBean items) {

        notifyDataSetChanged();
    }

    /**
     * state页尾
     */
    public void AddFooterItem(MaintenanceListBean items) {
        // Appends the new page after the existing rows, so positions already shown keep their
        // indexes. notifyDataSetChanged then rebinds every row, not just the new range.
        bean.getData().addAll(items.getData());
        notifyDataSetChanged();
    }


    /**
     * Holds the row views, looked up once when the holder is created.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        LinearLayout list_maintenance_list;
        ImageView list_maintenance_list_top_iv;
        TextView list_maintenance_list_name;//名字
        TextView list_maintenance_list_size;//来过人数
        TextView list_maintenance_list_time; //营业时间
        TextView list_maintenance_list_address; // 地址

        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView); //初始化控件
        }


        /**
         * 初始化控件
         */
        private void initView(View itemView) {

            list_maintenance_list = (LinearLayout) itemView.findViewById(R.id.list_maintenance_list);
            list_maintenance_list_top_iv = (ImageView) itemView.findViewById(R.id.list_maintenance_list_top_iv);
            list_maintenance_list_name = (TextView) itemView.findViewById(R.id.list_maintenance_list_name);
            list_maintenance_list_size = (TextView) itemView.findViewById(R.id.list_maintenance_list_size);
            list_maintenance_list_time = (TextView) itemView.findViewById(R.id.list_maintenance_list_time);
            list_maintenance_list_address = (TextView) itemView.findViewById(R.id.list_maintenance_list_address);
        }

    }

    /**
     * Callback for row taps; the position indexes bean.getData() as it is when the row is tapped.
     */
    public interface InfoHint {
        void setOnClickListener(int position);
    }
}
