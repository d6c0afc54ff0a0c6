/*
 * Shows a ranking list of wowoRankingListBean entries. Each row has the user's round avatar, the
 * name, a medal image for the top positions and the count followed by "个窝". Position in the
 * caller's list is the rank, so the list must already be in ranking order. Row taps are reported
 * to InfoHint by position. The list is kept by reference, and AddHeaderItem and AddFooterItem only
 * redraw the rows.
 */
package com.evdafen.wowo.mvp.MyF.adapter;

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
import com.evdafen.wowo.mvp.MyF.bean.wowoRankingListBean;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;

import java.util.List;

public class wowoRankingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Position 0 is treated as first place, position 1 as second, and so on.
     */
    private List<wowoRankingListBean> bean;
    private Context context;
    private LayoutInflater mInflater;

    /**
     * 传递消息
     */
    private InfoHint infoHint;

    public interface InfoHint {
        void setOnClickListener(int i);
    }

    public wowoRankingListAdapter(Context context, List<wowoRankingListBean> bean, InfoHint setInfoHint) {
        this.infoHint = setInfoHint;
        this.bean = bean;
        this.context = context;

        mInflater = LayoutInflater.from(context);
    }


    /*
     * 添加数据
     */
    public void AddHeaderItem(Object list) {
        // The argument is ignored; the call only redraws all rows.
        notifyDataSetChanged();
    }


    public void AddFooterItem(Object list) {
        // The argument is ignored here too; new entries must already be in the shared list.
        notifyDataSetChanged();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout list_wowo_ranking_list;//整块区域布局
        ImageView list_wowo_ranking_list_ic;//头像
        TextView list_wowo_ranking_list_name;//中标题------------
        ImageView list_wowo_ranking_list_ranking;//排行
        TextView list_wowo_ranking_list_size;//窝数量

        public ItemViewHolder(View itemView) {
            super(itemView);

            initView(itemView);
        }

        /**
         * 初始化相应的view
         */
        private void initView(View itemView) {
            list_wowo_ranking_list = itemView.findViewById(R.id.list_wowo_ranking_list);
            list_wowo_ranking_list_ic = itemView.findViewById(R.id.list_wowo_ranking_list_ic);
            list_wowo_ranking_list_name = itemView.findViewById(R.id.list_wowo_ranking_list_name);
            list_wowo_ranking_list_ranking = itemView.findViewById(R.id.list_wowo_ranking_list_ranking);
            list_wowo_ranking_list_size = itemView.findViewById(R.id.list_wowo_ranking_list_size);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View item = mInflater.inflate(R.layout.list_wowo_ranking_list, parent, false);
        return new ItemViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int i) {
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

            // No try block here, so a null getUserInfo throws out of binding.
            GlideShow.headCircle(bean.get(i).getUserInfo().getIcon(), context, itemViewHolder.list_wowo_ranking_list_ic);
            itemViewHolder.list_wowo_ranking_list_name.setText(bean.get(i).getUserInfo().getName());

            // The medal view is made visible before the switch, because a recycled holder may
            // still be hidden from a row at position 3 or later.
            itemViewHolder.list_wowo_ranking_list_ranking.setVisibility(View.VISIBLE);
            // Position 0 gets the gold medal and position 1 the gray one. Position 2 keeps the
            // image the view already holds, and any later position, for example 5, hides the view
            // while keeping its space.
            switch (i) {
                case 0:
                    itemViewHolder.list_wowo_ranking_list_ranking.setImageResource(R.mipmap.user_sys_medal);//金奖
                    break;
                case 1:
                    itemViewHolder.list_wowo_ranking_list_ranking.setImageResource(R.mipmap.user_sys_medal_gray);//银奖
                    break;
                case 2:
                    break;
                default:
                    itemViewHolder.list_wowo_ranking_list_ranking.setVisibility(View.INVISIBLE);
                    break;
            }

            // The count is concatenated as text, so a count of 7 shows "7个窝".
            itemViewHolder.list_wowo_ranking_list_size.setText(bean.get(i).getCount() + "个窝");

            itemViewHolder.list_wowo_ranking_list.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured at bind time.
                    infoHint.setOnClickListener(i);
                }
            });

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only one view type is used, so every holder is an ItemViewHolder.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the shared list.
        return bean.size();
    }

}
