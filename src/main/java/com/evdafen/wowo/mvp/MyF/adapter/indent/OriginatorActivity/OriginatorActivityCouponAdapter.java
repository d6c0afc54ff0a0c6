/*
 * Shows coupons in a RecyclerView with one row per list element, showing name, description and a
 * received count, and forwards every row tap to InfoHint.setOnClickListener. The list is supplied
 * through setBean after construction, not in the constructor. getItemCount and AddFooterItem both
 * read it through getBean, so setBean must be called with a non-null list before the adapter is
 * attached or extended.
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
import com.evdafen.wowo.mvp.MyF.bean.indent.OriginatorActivity.OriginatorActivityCouponBean;

import java.util.List;

public class OriginatorActivityCouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private InfoHint infoHint;
    private Context context;
    private List<OriginatorActivityCouponBean> bean;

    public List<OriginatorActivityCouponBean> getBean() {
        return bean;
    }

    /**
     * Replaces the list reference only. Callers must call notifyDataSetChanged themselves for the
     * change to show.
     */
    public void setBean(List<OriginatorActivityCouponBean> bean) {
        this.bean = bean;
    }

    private LayoutInflater mInflater;

    public OriginatorActivityCouponAdapter(Context context, InfoHint infoHint) {
        this.infoHint = infoHint;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);

    }

    public void AddHeaderItem(Object object) {
        notifyDataSetChanged();
    }

    /**
     * Adds the next page to the list held via setBean, then rebinds all rows so each listener's
     * captured position matches the new list.
     */
    public void AddFooterItem(List<OriginatorActivityCouponBean> oonj) {
        getBean().addAll(oonj);
        notifyDataSetChanged();
    }

    //这个方法让外边的Adapter调用
    public static InfoHint getInfoHint(OriginatorActivityCouponAdapter adapter) {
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
        return getBean().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.list_indent_my_activity_coupon_home1, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemHolder = (ItemViewHolder) holder;
            try {

                itemHolder.list_indent_my_activity_coupon_home1_name.setText(bean.get(position).getName());
                itemHolder.list_indent_my_activity_coupon_home1_tv1.setText(bean.get(position).getDescription());
                // The count from getBeReceiveSum is appended after a fixed label. Unlike
                // MyActivityCouponAdapter, every row shows this count and no row loses its tap
                // target.
                itemHolder.list_indent_my_activity_coupon_home_ok.setText("已领取：" + bean.get(position).getBeReceiveSum());
                // A new listener replaces the previous one on each bind, so a recycled holder
                // always reports the position it was last bound to.
                itemHolder.list_indent_my_activity_coupon_home1.setOnClickListener(new View.OnClickListener() {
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
     * Child views are found once here and reused across binds.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        LinearLayout list_indent_my_activity_coupon_home1;
        TextView list_indent_my_activity_coupon_home1_name;
        TextView list_indent_my_activity_coupon_home1_tv1;
        TextView list_indent_my_activity_coupon_home_ok;


        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }


        private void initView(View itemView) {

            list_indent_my_activity_coupon_home1 = itemView.findViewById(R.id.list_indent_my_activity_coupon_home1);
            list_indent_my_activity_coupon_home1_name = itemView.findViewById(R.id.list_indent_my_activity_coupon_home1_name);
            list_indent_my_activity_coupon_home1_tv1 = itemView.findViewById(R.id.list_indent_my_activity_coupon_home1_tv1);
            list_indent_my_activity_coupon_home_ok = itemView.findViewById(R.id.list_indent_my_activity_coupon_home_ok);


        }

    }


}
