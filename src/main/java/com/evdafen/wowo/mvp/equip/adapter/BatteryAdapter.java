/*
 * Renders a battery information list in which each BatterInfo entry is either a section title or a
 * data row with an icon, a description, a value and a unit. Both kinds share one layout.
 * onBindViewHolder decides per entry which part of that layout is visible, loads the icon through
 * GlideShow and stripes data rows by position. The list comes from the constructor or setBean and
 * is read directly on every bind.
 */
package com.evdafen.wowo.mvp.equip.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.equip.Bean.BatterInfo;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;

import java.util.List;

public class BatteryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<BatterInfo> bean;
    private InfoHint infoHint;
    private LayoutInflater mInflater;
    private Context context;

    public BatteryAdapter(Context context, List<BatterInfo> bean, InfoHint infoHint) {
        this.infoHint = infoHint;
        this.bean = bean;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the default type, which is why one layout serves title and data rows
        // alike.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Counts title and data entries alike.
        return bean.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder holder1 = (ItemViewHolder) holder;
            // getType() true marks a title entry, and its getMsc text becomes the heading. Both
            // branches set both visibilities because a recycled holder may last have shown the
            // other kind.
            if (bean.get(position).getType()){
                //标题
                holder1.list_battery_ll.setVisibility(View.GONE);
                holder1.list_battery_name.setVisibility(View.VISIBLE);
                holder1.list_battery_name.setText(bean.get(position).getMsc());
            }else{
                holder1.list_battery_ll.setVisibility(View.VISIBLE);
                holder1.list_battery_name.setVisibility(View.GONE);
                GlideShow.Multilateral(bean.get(position).getIc(), context, holder1.bat_ic);
                // Stripes by adapter position with title rows included in the count. Positions 0
                // and 2 get battery_double and positions 1 and 3 get battery_single, so a title at
                // position 1 gives the data rows at 0 and 2 the same colour.
                if (position%2==0){
                    holder1.list_battery.setBackgroundColor(context.getResources().getColor(R.color.battery_double));
                }else{
                    holder1.list_battery.setBackgroundColor(context.getResources().getColor(R.color.battery_single));
                }
                holder1.bat_msc.setText(bean.get(position).getMsc());
                holder1.bat_text.setText(bean.get(position).getText());
                holder1.bat_text_danwei.setText(bean.get(position).getDanwei());
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every holder gets the same list_battery layout; the row kind is chosen at bind time.
        View itemView = mInflater.inflate(R.layout.list_battery, parent, false);
        return new ItemViewHolder(itemView);

    }

    public void AddHeaderItem(Object itemHead) {//添加头部
        notifyDataSetChanged();
    }

    public void AddFooterItem(Object itemFoot) {//添加尾部
        notifyDataSetChanged();
    }

    public void setBean(List<BatterInfo> bean) {
        // Replaces the reference only; the rows are redrawn only after a notify call.
        this.bean = bean;
    }

    public List<BatterInfo> getBean() {
        return bean;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * list_battery carries the stripe colour, while list_battery_ll wraps the data-row views
         * and is hidden for title entries.
         */
        LinearLayout list_battery,list_battery_ll;
        ImageView bat_ic;
        TextView bat_msc,bat_text,bat_text_danwei,list_battery_name;

        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            list_battery = itemView.findViewById(R.id.list_battery);
            list_battery_ll = itemView.findViewById(R.id.list_battery_ll);
            bat_ic = itemView.findViewById(R.id.bat_ic);
            bat_msc = itemView.findViewById(R.id.bat_msc);
            bat_text = itemView.findViewById(R.id.bat_text);
            bat_text_danwei = itemView.findViewById(R.id.bat_text_danwei);
            list_battery_name = itemView.findViewById(R.id.list_battery_name);
        }

    }

    public interface InfoHint {
        void setOnClickListener(int position);

        void setOnClickListenerAttention(int position);
    }
}
