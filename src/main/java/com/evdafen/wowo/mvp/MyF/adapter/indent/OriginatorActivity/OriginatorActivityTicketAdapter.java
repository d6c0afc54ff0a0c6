/*
 * Lists the ticket orders of an activity, one row per order, pairing each order in bean.getItems()
 * with the user at the same index in bean.getUserInfo(). Data enters through the chainable setBean
 * and grows page by page through AddFooterItem, which appends to both lists in step. Each bind
 * loads the user's avatar and name, the order and audit status text and the amount. It wires three
 * taps: the row reports setOnClickListener(position), and the two action buttons report
 * setOnClickListener(position, true) and setOnClickListener(position, false).
 */
package com.evdafen.wowo.mvp.MyF.adapter.indent.OriginatorActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.activity.money.Utils.PayUtils;
import com.evdafen.wowo.mvp.MyF.adapter.indent.indentActivityOrderHomeAdapter;
import com.evdafen.wowo.mvp.MyF.bean.indent.indentActivityOrderHomeBean;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;

public class OriginatorActivityTicketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private InfoHint infoHint;
    private Context context;
    /**
     * Holds both the order items and the user list. The row count comes from items alone, so
     * userInfo is expected to be at least as long.
     */
    private indentActivityOrderHomeBean bean;

    public indentActivityOrderHomeBean getBean() {
        return bean;
    }

    /**
     * Returns this, so construction and data setting can be chained. It does not notify, so call
     * it before the adapter is attached or follow it with a notify call.
     */
    public OriginatorActivityTicketAdapter setBean(indentActivityOrderHomeBean bean) {
        this.bean = bean;
        return this;
    }

    private LayoutInflater mInflater;

    public OriginatorActivityTicketAdapter(Context context, InfoHint infoHint) {
        this.infoHint = infoHint;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);

    }

    public void AddHeaderItem(Object object) {
        notifyDataSetChanged();
    }

    /**
     * Appends the new page's items and its user info, keeping both lists aligned by index.
     */
    public void AddFooterItem(indentActivityOrderHomeBean oonj) {
        // getBean().getItems() and oonj.getItems() must be non-null here. A null list makes this
        // line throw before anything is redrawn.
        getBean().getItems().addAll(oonj.getItems());
        // If either userInfo list is null, only items grow. Binding a row past the end of userInfo
        // then throws at the first userInfo lookup, and the catch in onBindViewHolder handles it.
        if (getBean().getUserInfo() != null && oonj.getUserInfo() != null) {
            getBean().getUserInfo().addAll(oonj.getUserInfo());
        }
        notifyDataSetChanged();
    }

    //这个方法让外边的Adapter调用
    public static InfoHint getInfoHint(OriginatorActivityTicketAdapter adapter) {
        return adapter.infoHint;
    }

    public interface InfoHint {

        void setOnClickListener(int position);

        void setOnClickListener(int position, Boolean type);

    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // The count follows items only. For example, 12 items and 10 user entries give 12 rows,
        // and the last 2 of them reach the catch in onBindViewHolder.
        return getBean().getItems().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.list_originator_activity_ticket, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemHolder = (ItemViewHolder) holder;
            try {

                // userInfo is read at the same index as items. GlideShow.headCircle draws the icon
                // into the avatar view, and MeCustomization.MwCustomizationIntent_User receives
                // the user id and that same view.
                GlideShow.headCircle(getBean().getUserInfo().get(position).getIcon(), context, itemHolder.list_originator_activity_ticket_ic);
                MeCustomization.MwCustomizationIntent_User(getBean().getUserInfo().get(position).getId(), context, itemHolder.list_originator_activity_ticket_ic);

                itemHolder.list_originator_activity_ticket_name.setText(getBean().getUserInfo().get(position).getName());
                // The static getOrderStatus and getAuditStatus of indentActivityOrderHomeAdapter
                // turn the status codes into display text.
                itemHolder.list_originator_activity_ticket_pay_status.setText(indentActivityOrderHomeAdapter.getOrderStatus(bean.getItems().get(position).getOrderStatus()));
                itemHolder.list_originator_activity_ticket_audit_status.setText(indentActivityOrderHomeAdapter.getAuditStatus(bean.getItems().get(position).getAuditStatus()));
                // Only a positive amount is formatted by PayUtils.getAmount. Zero or negative
                // amounts show the fixed "0.00¥", so an amount of 0 never reaches getAmount.
                if (bean.getItems().get(position).getActualAmount() > 0) {
                    itemHolder.list_originator_activity_ticket_rmb.setText(PayUtils.getAmount(bean.getItems().get(position).getActualAmount()) + "¥");
                } else
                    itemHolder.list_originator_activity_ticket_rmb.setText("0.00" + "¥");
                // Audit status 1 or 2 hides both action buttons. Other statuses show them again,
                // since holders are recycled between rows.
                if (bean.getItems().get(position).getAuditStatus() == 1 || bean.getItems().get(position).getAuditStatus() == 2) {
                    itemHolder.list_originator_activity_ticket_ty.setVisibility(View.GONE);
                    itemHolder.list_originator_activity_ticket_qx.setVisibility(View.GONE);
                } else {
                    itemHolder.list_originator_activity_ticket_ty.setVisibility(View.VISIBLE);
                    itemHolder.list_originator_activity_ticket_qx.setVisibility(View.VISIBLE);
                }
                // Both buttons send the same position with a flag, true for ty and false for qx,
                // so the callback must tell them apart by the Boolean. The listeners are set even
                // while the buttons are hidden.
                itemHolder.list_originator_activity_ticket_ty.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        infoHint.setOnClickListener(position, true);
                    }
                });
                itemHolder.list_originator_activity_ticket_qx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        infoHint.setOnClickListener(position, false);
                    }
                });
                // The whole-row tap uses the one-argument callback. New listeners replace those
                // from the previous bind on a recycled holder.
                itemHolder.list_originator_activity_ticket.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        infoHint.setOnClickListener(position);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Each row view is looked up once in initView and reused while the holder is recycled.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout list_originator_activity_ticket;
        ImageView list_originator_activity_ticket_ic;
        TextView list_originator_activity_ticket_name;
        TextView list_originator_activity_ticket_pay_status;
        TextView list_originator_activity_ticket_audit_status;
        TextView list_originator_activity_ticket_rmb;
        TextView list_originator_activity_ticket_ty;
        TextView list_originator_activity_ticket_qx;


        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }


        private void initView(View itemView) {

            list_originator_activity_ticket = itemView.findViewById(R.id.list_originator_activity_ticket);
            list_originator_activity_ticket_ic = itemView.findViewById(R.id.list_originator_activity_ticket_ic);
            list_originator_activity_ticket_name = itemView.findViewById(R.id.list_originator_activity_ticket_name);
            list_originator_activity_ticket_pay_status = itemView.findViewById(R.id.list_originator_activity_ticket_pay_status);
            list_originator_activity_ticket_audit_status = itemView.findViewById(R.id.list_originator_activity_ticket_audit_status);
            list_originator_activity_ticket_rmb = itemView.findViewById(R.id.list_originator_activity_ticket_rmb);
            list_originator_activity_ticket_ty = itemView.findViewById(R.id.list_originator_activity_ticket_ty);
            list_originator_activity_ticket_qx = itemView.findViewById(R.id.list_originator_activity_ticket_qx);

        }

    }


}
