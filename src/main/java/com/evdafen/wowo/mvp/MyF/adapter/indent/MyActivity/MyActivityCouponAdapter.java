/*
 * Shows coupons as a RecyclerView list, one row per element of a list handed in by the caller, and
 * reports taps back through the InfoHint callback. The adapter keeps that list by reference, so
 * AddFooterItem appends to the caller's own list and then redraws all rows. Each bind reads the
 * name, description and received flag of the element at the row's position. Received rows show a
 * marker and take no taps; other rows forward their position to InfoHint.setOnClickListener.
 */
package com.evdafen.wowo.mvp.MyF.adapter.indent.MyActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.bean.indent.OriginatorActivity.OriginatorActivityCouponBean;

import java.util.List;

public class MyActivityCouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private InfoHint infoHint;
    private Context context;
    /**
     * Held by reference and not copied. It must be non-null, because getItemCount reads its size
     * directly.
     */
    private List<OriginatorActivityCouponBean> bean;

    private LayoutInflater mInflater;

    public MyActivityCouponAdapter(Context context, List<OriginatorActivityCouponBean> bean, InfoHint infoHint) {
        this.infoHint = infoHint;
        this.bean = bean;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);

    }

    public void AddHeaderItem(Object object) {
        notifyDataSetChanged();
    }

    /**
     * Appends the next page to the end of the list. notifyDataSetChanged then rebinds every row,
     * so each click listener captures a position that matches the enlarged list. A null argument
     * makes addAll throw.
     */
    public void AddFooterItem(List<OriginatorActivityCouponBean> oonj) {
        bean.addAll(oonj);
        notifyDataSetChanged();
    }

    //这个方法让外边的Adapter调用
    public static InfoHint getInfoHint(MyActivityCouponAdapter adapter) {
        return adapter.infoHint;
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
        return bean.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.list_indent_my_activity_coupon_home, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemHolder = (ItemViewHolder) holder;
            try {
                // Received coupons show the marker and get no click listener. Because holders are
                // recycled, any listener left from an earlier bind is cleared here.
                if (bean.get(position).getIsReceived()) {
                    itemHolder.list_indent_my_activity_coupon_home.setOnClickListener(null);

                    itemHolder.list_indent_my_activity_coupon_home_ok.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.list_indent_my_activity_coupon_home.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            infoHint.setOnClickListener(position);
                        }
                    });
                    itemHolder.list_indent_my_activity_coupon_home_ok.setVisibility(View.GONE);
                }
                itemHolder.list_indent_my_activity_coupon_home_name.setText(bean.get(position).getName());
                itemHolder.list_indent_my_activity_coupon_home_tv1.setText(bean.get(position).getDescription());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Looks up each child view once, when the holder is created, so binds do not repeat
     * findViewById.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {


        LinearLayout list_indent_my_activity_coupon_home;
        TextView list_indent_my_activity_coupon_home_name;
        TextView list_indent_my_activity_coupon_home_tv1;
        TextView list_indent_my_activity_coupon_home_receiveDate;
        TextView list_indent_my_activity_coupon_home_ok;


        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }


        private void initView(View itemView) {

            list_indent_my_activity_coupon_home = itemView.findViewById(R.id.list_indent_my_activity_coupon_home);
            list_indent_my_activity_coupon_home_name = itemView.findViewById(R.id.list_indent_my_activity_coupon_home_name);
            list_indent_my_activity_coupon_home_tv1 = itemView.findViewById(R.id.list_indent_my_activity_coupon_home_tv1);
            list_indent_my_activity_coupon_home_receiveDate = itemView.findViewById(R.id.list_indent_my_activity_coupon_home_receiveDate);
            list_indent_my_activity_coupon_home_ok = itemView.findViewById(R.id.list_indent_my_activity_coupon_home_ok);


        }

    }


}
