/*
 * Shows the details of one ticket as a list of name and value pairs, one row per entry of
 * bean.getFormatInfos(). The data object comes in through setBean, which only stores it. It must
 * be set before the adapter is attached, because getItemCount reads it without a null check. Rows
 * have no click handling, and AddHeaderItem and AddFooterItem both just redraw every row from the
 * current data.
 */
package com.evdafen.wowo.mvp.MyF.adapter.indent.OriginatorActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.bean.indent.OriginatorActivity.OriginatorActivityTicketBean;

public class OriginatorActivityTicketDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private InfoHint infoHint;
    private Context context;
    private OriginatorActivityTicketBean.DataBean bean;

    public OriginatorActivityTicketBean.DataBean getBean() {
        return bean;
    }

    /**
     * Stores the reference without notifying. Call notifyDataSetChanged or one of the Add methods
     * afterwards to show the new data.
     */
    public void setBean(OriginatorActivityTicketBean.DataBean bean) {
        this.bean = bean;
    }

    private LayoutInflater mInflater;

    public OriginatorActivityTicketDetailsAdapter(Context context, InfoHint infoHint) {
        this.infoHint = infoHint;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);

    }

    public void AddHeaderItem(Object object) {
        notifyDataSetChanged();
    }

    /**
     * Redraws all rows from the current getFormatInfos, so new entries must already be in the data
     * object before this call.
     */
    public void AddFooterItem(Object object) {
        notifyDataSetChanged();
    }


    public interface InfoHint {

        void setOnClickListener(int position);

        void setOnClickListenerPraise(int position, int is_praise);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // A data object with three format entries gives three rows, and an empty list gives an
        // empty view.
        return getBean().getFormatInfos().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.list_originator_activity_ticket_details, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemHolder = (ItemViewHolder) holder;
            try {
                // Each row copies the name and value of the entry at its position. A failed lookup
                // is printed and the row keeps its previous text.
                itemHolder.list_originator_activity_ticket_details_name.setText(getBean().getFormatInfos().get(position).getName());
                itemHolder.list_originator_activity_ticket_details_value.setText(getBean().getFormatInfos().get(position).getValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Finds the three child views once per holder.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {


        LinearLayout list_originator_activity_ticket_details;
        TextView list_originator_activity_ticket_details_name;
        TextView list_originator_activity_ticket_details_value;


        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }


        private void initView(View itemView) {


            list_originator_activity_ticket_details = itemView.findViewById(R.id.list_originator_activity_ticket_details);
            list_originator_activity_ticket_details_name = itemView.findViewById(R.id.list_originator_activity_ticket_details_name);
            list_originator_activity_ticket_details_value = itemView.findViewById(R.id.list_originator_activity_ticket_details_value);


        }

    }


}
