/*
 * Shows a list of coupons, each row with a name, a ¥-prefixed price and a checkbox, and lets the
 * user toggle each coupon's selection. The data is a GetCouponBean passed in through setBean, and
 * every row reads its item from getBean().getData() by position. The selected state is the item's
 * istf flag, not the checkbox itself. A tap on the checkbox or on the whole row flips that flag,
 * reports the position to the InfoHint callback and rebinds all rows so the checkboxes match the
 * flags. setBean must be called before the RecyclerView asks for the item count.
 */
package com.evdafen.wowo.mvp.MyF.adapter.indent.OriginatorActivity;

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

/*
 * 选择优惠券adapter
 * */
public class OriginatorActivityAddCouponSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    private LayoutInflater mInflater;
    /**
     * Receives the position of each toggled row after its flag has already been flipped, so the
     * host can read the new state from the bean.
     */
    private InfoHint infoHint;
    /**
     * The constructor does not set this. Until setBean is called it is null, and getItemCount
     * would throw a NullPointerException.
     */
    private GetCouponBean bean;

    public OriginatorActivityAddCouponSelectAdapter(Context context,  InfoHint infoHint){
        this.infoHint = infoHint;
        this.context = context;
        this.mInflater =  LayoutInflater.from(context);
    }

    public interface InfoHint{
        void setOnClickListener(int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.list_originator_activity_addcoupon_select,parent,false);
        RecyclerView.ViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    /**
     * Any exception while filling the row, such as an index past the end of the list, is printed,
     * and the row is left as far as it got.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            try {
                itemViewHolder.list_originator_activity_addcoupon_select_name.setText(getBean().getData().get(position).getTicketName());
                itemViewHolder.list_originator_activity_addcoupon_select_price.setText("¥" + getBean().getData().get(position).getPrice());
                // The checkbox is set from the flag on every bind because a recycled holder keeps
                // the checked state of the row it showed before.
                if (getBean().getData().get(position).istf()) {
                    itemViewHolder.list_originator_activity_addcoupon_select_cb_select.setChecked(true);
                } else {
                    itemViewHolder.list_originator_activity_addcoupon_select_cb_select.setChecked(false);
                }
                // The position is captured at bind time. The full rebind after each toggle keeps
                // every listener matched to its current position.
                itemViewHolder.list_originator_activity_addcoupon_select_cb_select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getBean().getData().get(position).istf()) {
                            getBean().getData().get(position).setIstf(false);
                        } else {
                            getBean().getData().get(position).setIstf(true);
                        }
                        infoHint.setOnClickListener(position);
                        // Rebinding every row replaces the checkbox's own click-toggled state with
                        // the flag just written, e.g. a flag going from false to true shows as
                        // checked.
                        notifyDataSetChanged();
                    }
                });
                // Tapping anywhere on the row does the same toggle and callback as tapping the
                // checkbox.
                itemViewHolder.list_originator_activity_addcoupon_select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getBean().getData().get(position).istf()) {
                            getBean().getData().get(position).setIstf(false);
                        } else {
                            getBean().getData().get(position).setIstf(true);
                        }
                        infoHint.setOnClickListener(position);
                        notifyDataSetChanged();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        int item_count = getBean().getData().size();
        return item_count;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
    public class ItemViewHolder extends RecyclerView.ViewHolder{
        LinearLayout list_originator_activity_addcoupon_select;//优惠券
        TextView list_originator_activity_addcoupon_select_name;//名称
        TextView list_originator_activity_addcoupon_select_price;//金额
        CheckBox list_originator_activity_addcoupon_select_cb_select;//选中

        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }
        private void initView(View itemView) {
            list_originator_activity_addcoupon_select = (LinearLayout) itemView.findViewById(R.id.list_originator_activity_addcoupon_select);
            list_originator_activity_addcoupon_select_name = (TextView) itemView.findViewById(R.id.list_originator_activity_addcoupon_select_name);
            list_originator_activity_addcoupon_select_price = (TextView) itemView.findViewById(R.id.list_originator_activity_addcoupon_select_price);
            list_originator_activity_addcoupon_select_cb_select = (CheckBox) itemView.findViewById(R.id.list_originator_activity_addcoupon_select_cb_select);
        }
    }

    /**
     * Neither this method nor AddFooterItem stores its argument; each only asks for a full rebind
     * of the current bean.
     */
    public void AddHeaderItem(trackBean items) {
        notifyDataSetChanged();
    }

    public void AddFooterItem(GetCouponBean items) {
        notifyDataSetChanged();
    }

    public GetCouponBean getBean() {
        return bean;
    }

    public void setBean(GetCouponBean bean) {
        this.bean = bean;
    }
}
