/*
 * Binds the entries of a RentingListBean data list into RecyclerView rows inflated from
 * list_renting_list. Each bind loads the banner through MeCustomization and fills the name, a
 * published-vehicle count, the address, a distance with a "KM" suffix and a daily price text, then
 * routes row taps to InfoHint with the bound position. The held bean is read by both getItemCount
 * and onBindViewHolder, and AddFooterItem appends to the same list before a full refresh.
 */
package com.evdafen.wowo.mvp.homeF.Renting.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.bean.trackBean;
import com.evdafen.wowo.mvp.homeF.Renting.bean.RentingListBean;

/**
 * 汽车房车 适配器
 */

public class RentingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Every position the adapter uses is an index into this bean's data list.
     */
    private RentingListBean bean;
    private LayoutInflater mInflater;
    private InfoHint infoHint;

    public RentingListAdapter(Context context, RentingListBean bean, InfoHint infoHint) {
        this.infoHint = infoHint;
        this.bean = bean;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    //这里去调用的子布局
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = null;
        // attachToRoot is false because the RecyclerView attaches the row itself.
        mView = mInflater.inflate(R.layout.list_renting_list, parent, false);
        //不能直接return mView;
        return new ItemViewHolder(mView);
    }

    //这里传递数据过来
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            MeCustomization.MwCustomization_fill_no(bean.getData().get(position).getBanner(), context, itemViewHolder.list_renting_list_iv);
            itemViewHolder.list_renting_list_name.setText(bean.getData().get(position).getCarName());
            // The carNumber int is concatenated into the fixed text, e.g. 3 becomes "发布房车3辆".
            itemViewHolder.list_renting_list_size.setText("发布房车" + bean.getData().get(position).getCarNumber() + "辆");
            itemViewHolder.list_renting_list_data.setText(bean.getData().get(position).getAddress());
            // The distance value is appended as-is, with no rounding or unit conversion.
            itemViewHolder.list_renting_list_distance.setText(bean.getData().get(position).getDistance() + "KM");
            String price = bean.getData().get(position).getDailyPrice();
            // Cleared first because a recycled holder would otherwise keep the previous row's
            // price when this entry has none.
            itemViewHolder.list_renting_list_rmb.setText(" ");
            if (!TextUtils.isEmpty(price)) {
                // "-1" is treated as the no-price marker and shown as 暂无价格; any other non-empty
                // text is shown unchanged with 起 appended, with no division by 100 as in
                // OrganizationAdapter.
                if (price.equals("-1")) {
                    itemViewHolder.list_renting_list_rmb.setText("暂无价格");
                } else {
                    itemViewHolder.list_renting_list_rmb.setText(price + "起");
                }
            }
            itemViewHolder.list_renting_list.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at bind time, which can be stale if items move
                    // without a rebind.
                    infoHint.setOnClickListener(position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Must count the same list that onBindViewHolder reads.
        return bean.getData().size();
    }


    //返回什么类型的Item
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    //更新数据:
    public void AddHeaderItem(trackBean items) {
        // The trackBean argument is unused; only a full rebind happens.
        notifyDataSetChanged();
    }

    //加载更多数据:
    public void AddFooterItem(RentingListBean items) {
        // Appends the next page into the held list; the whole list is rebound rather than only the
        // new range.
        bean.getData().addAll(items.getData());
        notifyDataSetChanged();
    }

    //普通Item
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView list_renting_list_iv;
        TextView list_renting_list_name;
        TextView list_renting_list_size;
        TextView list_renting_list_data;
        TextView list_renting_list_distance;
        TextView list_renting_list_rmb;
        LinearLayout list_renting_list;

        public ItemViewHolder(View itemView) {
            super(itemView);
            //item里面有多个控件可以在这里进行初始化
            initView(itemView);
        }

        private void initView(View itemView) {
            list_renting_list = itemView.findViewById(R.id.list_renting_list);
            list_renting_list_iv = itemView.findViewById(R.id.activity_renting_top_iv);
            list_renting_list_name = itemView.findViewById(R.id.list_renting_list_name);
            list_renting_list_size = itemView.findViewById(R.id.list_renting_list_size);
            list_renting_list_data = itemView.findViewById(R.id.list_renting_list_data);
            list_renting_list_distance = itemView.findViewById(R.id.list_renting_list_distance);
            list_renting_list_rmb = itemView.findViewById(R.id.list_renting_list_rmb);
        }
    }


    /**
     * item is the adapter position of the tapped row.
     */
    public interface InfoHint {
        void setOnClickListener(int item);
    }
}
