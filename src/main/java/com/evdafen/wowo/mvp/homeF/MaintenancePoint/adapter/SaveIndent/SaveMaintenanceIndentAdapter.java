/*
 * Binds a list of part entries to rows of a single layout: onCreateViewHolder inflates the row,
 * ItemViewHolder looks up its four views once, and onBindViewHolder fills in the name and a price
 * and quantity summary for the entry at that position. Clicks on the row container and on its
 * image are handed to the InfoHint given at construction, together with the bound position.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.adapter.SaveIndent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.bean.indent.indentMaintainDetailsBean;

import java.util.List;

/**
 * 填写保养单控制列表
 */
public class SaveMaintenanceIndentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Kept by reference, not copied, so changes the caller makes to this list show up only after a
     * notify call.
     */
    private List<indentMaintainDetailsBean.PartsListBean> bean;
    private LayoutInflater mInflater;
    private InfoHint infoHint;

    public SaveMaintenanceIndentAdapter(Context context, List<indentMaintainDetailsBean.PartsListBean> bean, InfoHint infoHint) {
        this.infoHint = infoHint;
        this.bean = bean;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default, so every row has one view type and onCreateViewHolder can always
        // inflate the same layout.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof SaveMaintenanceIndentAdapter.ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.list_save_maintenance_indent_list_car_name.setText(bean.get(position).getPartsName());
            // Both prices are divided by 100 before concatenation, so a stored partsPrice of 2500
            // appears as 25; the quantity is shown unchanged.
            itemHolder.list_save_maintenance_indent_list_car_plate_number.setText("配件单价X" + bean.get(position).getPartsPrice() / 100 + " 维修费用X" + bean.get(position).getMaintenancePrice() / 100 + " 配件数量X" + bean.get(position).getPartsNum());
            // The position is fixed at bind time, so both callbacks report the index the row had
            // when it was last bound.
            itemHolder.list_save_maintenance_indent_list_car.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    infoHint.setOnClickListenerIc(position);
                }
            });
            // The row container reports to setOnClickListener, while the image above reports to
            // setOnClickListenerIc.
            itemHolder.list_save_maintenance_indent_list.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    infoHint.setOnClickListener(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; the count follows its current size.
        return bean.size();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.list_save_maintenance_indent_list, parent, false);
        return new ItemViewHolder(view);
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            initView(itemView);
        }

        LinearLayout list_save_maintenance_indent_list;
        ImageView list_save_maintenance_indent_list_car;
        TextView list_save_maintenance_indent_list_car_name;
        TextView list_save_maintenance_indent_list_car_plate_number;

        private void initView(View view) {
            list_save_maintenance_indent_list = (LinearLayout) view.findViewById(R.id.list_save_maintenance_indent_list);
            list_save_maintenance_indent_list_car = (ImageView) view.findViewById(R.id.list_save_maintenance_indent_list_car);
            list_save_maintenance_indent_list_car_name = (TextView) view.findViewById(R.id.list_save_maintenance_indent_list_car_name);
            list_save_maintenance_indent_list_car_plate_number = (TextView) view.findViewById(R.id.list_save_maintenance_indent_list_car_plate_number);
        }
    }


    /**
     * Implemented by the host; each method receives the position of the clicked row.
     */
    public interface InfoHint {
        void setOnClickListener(int position);

        void setOnClickListenerIc(int position);

    }

    public void AddHeaderItem(Object object) {
        notifyDataSetChanged();
    }

    public void AddFooterItem(Object object) {
        notifyDataSetChanged();
    }


}
