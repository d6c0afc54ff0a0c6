/*
 * Binds each entry of a SelectManufacturersMaintainBean's data list to a row inflated from
 * list_maintenance_list. Each row shows a logo, a name, a contact address and a phone number, and
 * a tap on the row is reported through the InfoHint callback. The bean passed to the constructor
 * is the only backing store: getItemCount and onBindViewHolder both index into bean.getData(), and
 * AddFooterItem appends to that same list before refreshing. The list must therefore be non-null
 * from construction on.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.adapter.SaveIndent;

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
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.SaveIndent.SelectManufacturersMaintainBean;

public class SelectManufacturersMaintainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater mInflater;
    /**
     * The rows are read from its getData() list on every bind and count, and AddFooterItem grows
     * that list in place.
     */
    private SelectManufacturersMaintainBean bean;

    /**
     * The callback is stored before anything can be bound, so the click listeners made in
     * onBindViewHolder can rely on infoHint; a null infoHint would only fail when a row is tapped.
     */
    public SelectManufacturersMaintainAdapter(Context context, SelectManufacturersMaintainBean bean, InfoHint infoHint) {
        this.infoHint = infoHint;
        this.bean = bean;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public interface InfoHint {//回调，点击事件的监听
        void setOnClickListener(int item);
    }

    private InfoHint infoHint;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
        View v = mInflater.inflate(R.layout.list_maintenance_list, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = ((ItemViewHolder) holder);
            // The logo value, the context and the target image view go to
            // MeCustomization.MwCustomization_fill_no; each of these four lines looks up the item
            // at the same position again.
            MeCustomization.MwCustomization_fill_no(bean.getData().get(position).getBrandLogo(), context, itemViewHolder.list_maintenance_list_top_iv);
            itemViewHolder.list_maintenance_list_name.setText(bean.getData().get(position).getBrandName());
            itemViewHolder.list_maintenance_list_time.setText(bean.getData().get(position).getContactAddress());
            // Only the phone line gets a fixed label prefix. The address goes into the view named
            // _time and the phone into the view named _address, so view ids do not match their
            // content.
            itemViewHolder.list_maintenance_list_address.setText ("电话:"+bean.getData().get(position).getContactPhone());

            //===================================   回调，点击事件的监听  -------------------------------------
            itemViewHolder.list_maintenance_list.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position this row was bound at. notifyDataSetChanged after each
                    // append rebinds the visible rows, which replaces this listener with one
                    // holding the current position.
                    infoHint.setOnClickListener(position);
                }
            });
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout list_maintenance_list;
        ImageView list_maintenance_list_top_iv;
        TextView list_maintenance_list_name,list_maintenance_list_time,list_maintenance_list_address;

        public ItemViewHolder(View v) {
            super(v);
            initView(v);
        }
        /**
         * Each child is looked up once per holder, so later binds reuse these references instead
         * of searching the view tree again.
         */
        private void initView(View v){//要监听的点击的东西
            list_maintenance_list = (LinearLayout) v.findViewById(R.id.list_maintenance_list);
            list_maintenance_list_top_iv = (ImageView) v.findViewById(R.id.list_maintenance_list_top_iv);
            list_maintenance_list_name = (TextView) v.findViewById(R.id.list_maintenance_list_name);
            list_maintenance_list_time = (TextView) v.findViewById(R.id.list_maintenance_list_time);
            list_maintenance_list_address = (TextView) v.findViewById(R.id.list_maintenance_list_address);
        }
    }

    @Override
    public int getItemCount() {
        return bean.getData().size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void AddHeaderItem(trackBean items) {
        notifyDataSetChanged();
    }

    /**
     * Appends the next page's entries after the existing ones and redraws every row.
     * items.getData() must be non-null, and repeated entries are kept because nothing removes
     * duplicates.
     */
    public void AddFooterItem(SelectManufacturersMaintainBean items) {
        bean.getData().addAll(items.getData());
        notifyDataSetChanged();
    }
}
