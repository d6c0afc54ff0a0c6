/*
 * Shows the ticket options of a GetCouponBean as a single-choice list. Each row shows the ticket
 * name, price, a marker when signup needs review, and a checkbox taken from the entry's istf flag.
 * The bean must be supplied through setBean before the list is laid out, because getItemCount and
 * binding read it through getBean. Tapping either the checkbox or the rest of the row toggles the
 * flag in the data, clears it on the other entries, calls InfoHint with the position and redraws,
 * so the checkbox shown comes from the data rather than from the view's own state.
 */
package com.evdafen.wowo.mvp.homeF.Activity.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.bean.trackBean;
import com.evdafen.wowo.mvp.homeF.Activity.bean.GetCouponBean;

/**
 * [领取优惠券-领取]数据适配器
 */
public class GetCouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private InfoHint infoHint;
    /**
     * Null until setBean is called; getItemCount and binding dereference it.
     */
    private GetCouponBean bean;
    private LayoutInflater mInflater;
    private Context context;

    /**
     * Takes no data; the list arrives later through setBean.
     */
    public GetCouponAdapter(Context mContext, InfoHint infoHint) {
        this.infoHint=infoHint;
        this.context=mContext;
        this.mInflater= LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView=mInflater.inflate(R.layout.list_activity_coupon_list,parent,false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder){
            ItemViewHolder itemViewHolder=(ItemViewHolder)holder;
            try {
                // Reads the entry through getBean each time, so it uses whatever bean setBean last
                // stored.
                itemViewHolder.list_activity_coupon_list_name.setText(getBean().getData().get(position).getTicketName());
                itemViewHolder.list_activity_coupon_list_price.setText("¥"+getBean().getData().get(position).getPrice());
                //是否需要审核，0：报名时不需要，1：报名时需要
                if (getBean().getData().get(position).getNeedCheck()==1){
                    // Both branches set visibility because a recycled row may still show the
                    // marker from its previous entry.
                    itemViewHolder.list_activity_coupon_list_is_audit.setVisibility(View.VISIBLE);
                }else {
                    itemViewHolder.list_activity_coupon_list_is_audit.setVisibility(View.GONE);
                }

                // The checkbox is set from the data on every bind so a recycled row does not keep
                // another entry's tick.
                if (getBean().getData().get(position).istf()){
                    itemViewHolder.list_activity_coupon_list_cb_select.setChecked(true);
                }else {
                    itemViewHolder.list_activity_coupon_list_cb_select.setChecked(false);
                }

                //单选
                itemViewHolder.list_activity_coupon_list_cb_select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on a selected entry unselects it and resets its count to 0; a tap
                        // on an unselected entry selects it and clears the flag on every other
                        // entry, so after the tap only this entry is selected.
                        if (getBean().getData().get(position).istf()){
                            getBean().getData().get(position).setIstf(false);//控制点击状态
                            getBean().getData().get(position).setSsize(0);//数量
                        } else {
                            getBean().getData().get(position).setIstf(true);//控制点击状态
                            // The condition skips only the tapped index; for example with 3
                            // entries and position 1 the loop clears entries 0 and 2.
                            for (int i = 0; i < getBean().getData().size(); i++) {
                                if (i>position||i<position){
                                    getBean().getData().get(i).setIstf(false);//控制点击状态
                                    getBean().getData().get(position).setSsize(0);//数量
                                }
                            }

                        }
                        // Called after the data has changed, so the caller can read the new
                        // selection from getBean.
                        infoHint.setOnClickListener(position);
                        // A full redraw is needed because other rows' checkboxes may have just
                        // been cleared in the data.
                        notifyDataSetChanged();
                    }
                });
                //单选
                itemViewHolder.list_activity_coupon_list.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same toggle as the checkbox listener, for taps on the rest of the row.
                        if (getBean().getData().get(position).istf()){
                            getBean().getData().get(position).setIstf(false);//控制点击状态
                            getBean().getData().get(position).setSsize(0);//数量
                        } else {
                            getBean().getData().get(position).setIstf(true);//控制点击状态
                            for (int i = 0; i < getBean().getData().size(); i++) {
                                if (i>position||i<position){
                                    getBean().getData().get(i).setIstf(false);//控制点击状态
                                    getBean().getData().get(position).setSsize(0);//数量
                                }
                            }

                        }
                        infoHint.setOnClickListener(position);
                        notifyDataSetChanged();
                    }
                });



            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    @Override
    public int getItemCount() {
        // Reads through getBean, so setBean must have been called before the RecyclerView asks for
        // the count.
        return getBean().getData().size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public interface InfoHint{//回调接口
        void setOnClickListener(int position);
    }
    //刷新
    public void AddHeaderItem(trackBean items) {
        // Redraws all rows from the current bean.
        notifyDataSetChanged();
    }
    //加载更多
    public void AddFooterItem(GetCouponBean items){

        // Redraws all rows; the passed items are not added to the bean.
        notifyDataSetChanged();
    }

    /**
     * Caches the row's views once when the row is created.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder{
        LinearLayout list_activity_coupon_list;//item布局
        TextView list_activity_coupon_list_name;//优惠券名
        TextView list_activity_coupon_list_price;//优惠券金额
        TextView list_activity_coupon_list_is_audit;//需要审核
        CheckBox list_activity_coupon_list_cb_select;//单选
        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            list_activity_coupon_list=(LinearLayout)itemView.findViewById(R.id.list_activity_coupon_list);
            list_activity_coupon_list_name=(TextView) itemView.findViewById(R.id.list_activity_coupon_list_name);
            list_activity_coupon_list_price=(TextView) itemView.findViewById(R.id.list_activity_coupon_list_price);
            list_activity_coupon_list_is_audit=(TextView) itemView.findViewById(R.id.list_activity_coupon_list_is_audit);
            list_activity_coupon_list_cb_select=(CheckBox) itemView.findViewById(R.id.list_activity_coupon_list_cb_select);
        }
    }

    public GetCouponBean getBean() {
        return bean;
    }

    /**
     * Replaces the data without notifying the RecyclerView; the caller must request a redraw for
     * the new list to show.
     */
    public void setBean(GetCouponBean bean) {
        this.bean = bean;
    }
}
