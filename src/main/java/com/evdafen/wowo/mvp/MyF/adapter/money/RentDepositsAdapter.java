/*
 * Lists rent deposit records from a moneyHomeBean passed to the constructor, with one row per
 * entry of getRentDeposits(). Each bind fills the creation time, order number, param1, remark, and
 * param2 with a 元 suffix. It also fills a status text that the static indentRentingStatus helper
 * of indentRentingHomeAdapter produces from statusid. Row taps are reported to the InfoHint
 * callback by position, and this adapter calls only the callback's setOnClickListener. The bean
 * reference is fixed at construction, so changing what is shown means changing that bean's list
 * and then calling one of the notify methods.
 */
package com.evdafen.wowo.mvp.MyF.adapter.money;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.adapter.indent.indentRentingHomeAdapter;
import com.evdafen.wowo.mvp.MyF.bean.money.moneyHomeBean;
import com.evdafen.wowo.mvp.MyF.bean.trackBean;

public class RentDepositsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater mInflater;
    private Context context;
    private String roleType;
    private InfoHint infoHint;
    /**
     * Must be non-null and hold a non-null rent deposit list, because getItemCount reads its size
     * without a check.
     */
    private moneyHomeBean bean;

    public RentDepositsAdapter(Context context, moneyHomeBean bean, InfoHint infoHint){
        this.infoHint = infoHint;
        this.bean = bean;
        this.context = context;
        this.mInflater =  LayoutInflater.from(context);
    }

    public interface InfoHint{
        void setOnClickListener(int position);
        void setOnClickListenerPraise(int position, int state);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.list_rent_deposits,parent,false);
        RecyclerView.ViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // A failure on any field, for example a missing list entry, is printed and skips the
            // remaining setText calls for that row.
            try {
                // The listener is attached before the texts are filled, so the row stays clickable
                // even if filling throws.
                itemViewHolder.list_rent_deposits.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        infoHint.setOnClickListener(position);
                    }
                });
                itemViewHolder.list_rent_deposits_createTime.setText(bean.getRentDeposits().get(position).getCreateTime());
                itemViewHolder.list_rent_deposits_orderNo.setText(bean.getRentDeposits().get(position).getOrderNo());
                itemViewHolder.list_rent_deposits_param1.setText(bean.getRentDeposits().get(position).getParam1());
                itemViewHolder.list_rent_deposits_remark.setText(bean.getRentDeposits().get(position).getRemark());
                // param2 is shown with 元 appended, e.g. a value of 200 displays as 200元.
                itemViewHolder.list_rent_deposits_param2.setText(bean.getRentDeposits().get(position).getParam2()+"元");
                itemViewHolder.list_rent_deposits_statusid.setText(indentRentingHomeAdapter.indentRentingStatus(bean.getRentDeposits().get(position).getStatusid()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        int item_count = bean.getRentDeposits().size();
        return item_count;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder{
        LinearLayout list_rent_deposits;
        TextView list_rent_deposits_createTime;
        TextView list_rent_deposits_orderNo;
        TextView list_rent_deposits_param1;
        TextView list_rent_deposits_remark;
        TextView list_rent_deposits_param2;
        TextView list_rent_deposits_statusid;
        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }
        private void initView(View itemView) {
            list_rent_deposits = (LinearLayout) itemView.findViewById(R.id.list_rent_deposits);
            list_rent_deposits_createTime = (TextView) itemView.findViewById(R.id.list_rent_deposits_createTime);
            list_rent_deposits_orderNo = (TextView) itemView.findViewById(R.id.list_rent_deposits_orderNo);
            list_rent_deposits_param1 = (TextView) itemView.findViewById(R.id.list_rent_deposits_param1);
            list_rent_deposits_remark = (TextView) itemView.findViewById(R.id.list_rent_deposits_remark);
            list_rent_deposits_param2 = (TextView) itemView.findViewById(R.id.list_rent_deposits_param2);
            list_rent_deposits_statusid = (TextView) itemView.findViewById(R.id.list_rent_deposits_statusid);
        }
    }

    /**
     * Both methods ignore their argument and only trigger a full rebind of the bean held since
     * construction.
     */
    public void AddHeaderItem(trackBean items) {
        notifyDataSetChanged();
    }

    public void AddFooterItem(trackBean items) {
        notifyDataSetChanged();
    }
}
