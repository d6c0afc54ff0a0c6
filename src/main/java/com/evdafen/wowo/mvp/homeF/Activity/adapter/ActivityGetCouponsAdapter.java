/*
 * Shows one row per coupon of an ActivityGetCouponsBean in a RecyclerView, with the coupon name
 * and the names of its tickets, and reports row taps to the caller. The caller supplies an
 * InfoHint at construction. It must hand the data over through setBean before the list is laid
 * out, because getItemCount and onBindViewHolder both read getBean().getData(). Each row uses one
 * layout whose views ItemViewHolder looks up once, and binding fills them from the element at the
 * row's position.
 */
package com.evdafen.wowo.mvp.homeF.Activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.Activity.bean.ActivityGetCouponsBean;

public class ActivityGetCouponsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private           Context            context;
    private           LayoutInflater     mInflater;
    private           ActivityGetCouponsBean bean;
    /**
     * Receives row taps; only setOnClickListener is invoked here, with the adapter position of the
     * tapped row.
     */
    private           InfoHint infoHint;
    public  interface InfoHint {
        void setOnClickListener(int position);
        void setOnClickListenerPraise(int id, int position);
    }

    public ActivityGetCouponsAdapter(Context context, InfoHint infoHint) {
        this.infoHint = infoHint;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.list_indent_my_activity_coupon_home1,parent,false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Keeps the default single view type, so onCreateViewHolder always inflates the same
        // coupon row layout.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if ( viewHolder instanceof ItemViewHolder) {
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            // Any exception thrown while reading the bean or filling the views is caught and
            // printed, and the row keeps whatever it showed before.
            try {
                holder.list_indent_my_activity_coupon_home1_name.setText(getBean().getData().get(position).getCouponName());
                // Joins the ticket names of the coupon's info list, adding "、" only once the
                // string is non-empty, so the separator falls between names. For names A, B and C
                // the result is "A、B、C", and an empty info list leaves nothing after the fixed
                // label.
                String ticketName="";
                for (int i=0;i<getBean().getData().get(position).getInfoList().size();i++){
                    if (!TextUtils.isEmpty(ticketName)){
                        ticketName+="、";
                    }
                    ticketName +=getBean().getData().get(position).getInfoList().get(i).getTicketName();
                }
                holder.list_indent_my_activity_coupon_home1_tv1.setText("适用的票券名"+ticketName);

                holder.list_indent_my_activity_coupon_home1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the position captured at bind time, which stays fixed for this
                        // listener until the row is bound again.
                        infoHint.setOnClickListener(position);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    public ActivityGetCouponsBean getBean() {
        return bean;
    }

    public void setBean(ActivityGetCouponsBean bean) {
        this.bean = bean;
    }

    @Override
    public int getItemCount() {
        // Equals the size of the bean's data list, so a bean with an empty data list shows no
        // rows.
        return getBean().getData().size();
    }


    public void AddFooterItem(Object object) {
        notifyDataSetChanged();
    }

    public void AddHeaderItem(Object object) {
        notifyDataSetChanged();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {


        LinearLayout list_indent_my_activity_coupon_home1;
        TextView list_indent_my_activity_coupon_home1_name;
        TextView list_indent_my_activity_coupon_home1_tv1;



        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }
        /**
         * Looks up the container and the two text views by id once, so binding does not search the
         * view tree each time.
         */
        private void initView(View itemView) {
            list_indent_my_activity_coupon_home1 = (LinearLayout) itemView.findViewById(R.id.list_indent_my_activity_coupon_home1);
            list_indent_my_activity_coupon_home1_name = (TextView) itemView.findViewById(R.id.list_indent_my_activity_coupon_home1_name);
            list_indent_my_activity_coupon_home1_tv1 = (TextView) itemView.findViewById(R.id.list_indent_my_activity_coupon_home1_tv1);

        }
    }
}
