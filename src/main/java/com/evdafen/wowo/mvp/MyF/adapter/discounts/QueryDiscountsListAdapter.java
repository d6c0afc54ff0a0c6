/*
 * Shows discount activities in a RecyclerView, one row per QueryDiscountsListBean, all built from
 * a single row layout. The adapter keeps the caller's list object, and AddFooterItem appends to it
 * and then rebinds every row. Each bound row loads the image through GlideShow.Round and picks a
 * not-started, running or ended label with TimeMy.istype against the current clock. It also shows
 * the description and the activity period, and reports the row position to InfoHint on tap.
 */
package com.evdafen.wowo.mvp.MyF.adapter.discounts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.bean.discounts.QueryDiscountsListBean;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.homeF.Core.utils.TimeMy;
import com.evdafen.wowo.mvp.utils.Time;

import java.util.List;

@SuppressLint("NotifyDataSetChanged")
public class QueryDiscountsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list passed to the constructor is kept without copying, so rows appended through
     * AddFooterItem also appear in the caller's list; getItemCount reads its size directly.
     */
    private List<QueryDiscountsListBean> bean;
    private Context context;
    private LayoutInflater mInflater;
    private InfoHint infoHint;

    public QueryDiscountsListAdapter(Context context, List<QueryDiscountsListBean> bean, InfoHint infoHint) {
        this.infoHint = infoHint;
        this.bean = bean;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Callback supplied by the host; setOnClickListener receives the adapter position of the
     * tapped row.
     */
    public interface InfoHint {
        void setOnClickListener(int Position);//点击事件item

        void setOnClickListenerPraise(int Position, int view);
    }

    /**
     * Returns the base adapter's value, so every row shares one view type and onCreateViewHolder
     * inflates the same layout without branching.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void AddHeaderItem(Object headerBean) {

        notifyDataSetChanged();
    }

    /**
     * Appends the next page to the shared list, then refreshes every row rather than only the
     * inserted range.
     */
    public void AddFooterItem(List<QueryDiscountsListBean> list) {
        bean.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return bean.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder holder1 = (ItemViewHolder) holder;
            // The listener captures the position at bind time; the full rebind after each data
            // change keeps that captured position current.
            holder1.list_discounts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    infoHint.setOnClickListener(position);
                }
            });
            GlideShow.Round(bean.get(position).getImage(), context, holder1.list_discounts_ic);
            // istype compares the start and end times with now: 2 gives the ended label, 1 the
            // running label, and any other value keeps the not-started default set below.
            int istype = TimeMy.istype(bean.get(position).getStartTime(), bean.get(position).getEndTime(), System.currentTimeMillis());
            String s = "未开始";
            switch (istype) {
                case 2:
                    s = "已结束";
                    break;
                case 1:
                    s = "进行中";
                    break;
            }
            holder1.list_discounts_status.setText(s);
            holder1.list_discounts_name.setText(bean.get(position).getDescription());
            // Builds the period text as the label, the start date, a tilde and the end date, each
            // time string passing through a timestamp before being formatted back to text.
            String content = "活动时间：";
            content += Time.stampToDateyyyyMMdd(Time.dateToStampyyyyMMddHHmmss(bean.get(position).getStartTime()));
            content += "~";
            content += Time.stampToDateyyyyMMdd(Time.dateToStampyyyyMMddHHmmss(bean.get(position).getEndTime()));
            holder1.list_discounts_time.setText(content);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.list_discounts, parent, false);
        return new ItemViewHolder(view);
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout list_discounts;
        ImageView list_discounts_ic;
        TextView list_discounts_status,list_discounts_name,list_discounts_time;

        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View view) {
            list_discounts = view.findViewById(R.id.list_discounts);
            list_discounts_ic = view.findViewById(R.id.list_discounts_ic);
            list_discounts_status = view.findViewById(R.id.list_discounts_status);
            list_discounts_name = view.findViewById(R.id.list_discounts_name);
            list_discounts_time = view.findViewById(R.id.list_discounts_time);
        }
    }
}
