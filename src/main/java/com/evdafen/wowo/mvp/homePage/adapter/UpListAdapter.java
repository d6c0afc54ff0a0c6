/*
 * Shows a list of UpListBean entries in the list_uplist row layout, where each entry's site type
 * picks the row form. Types -1, -2 and -3 are layout rows: a text heading, an empty heading and an
 * invisible placeholder. Any other type is an icon-and-name tile whose tap is reported to the
 * InfoHint callback with its position. The list is kept by reference and the add methods only
 * refresh the view, so callers change the list before calling them.
 */
package com.evdafen.wowo.mvp.homePage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.homePage.bean.UpListBean;
import com.evdafen.wowo.mvp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class UpListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;// 上下文
    private LayoutInflater mInflater;
    private List<UpListBean> bean;// 获取到相应list页面传递过来的数据
    private InfoHint infoHint;
    private boolean isCompile = false;

    public interface InfoHint {
        void setOnClickListener(int position);// 整个item点击
    }


    public List<Boolean> is_list = new ArrayList<>();

    public UpListAdapter(Context context, List<UpListBean> bean, InfoHint infoHint) {
        this.infoHint = infoHint;
        this.bean = bean;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.list_uplist, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // A failure while binding shows a short toast and leaves the row in whatever state it
            // had reached.
            try {
                itemHolder.list_uplist.setOnClickListener(null);
                // For -1, a heading row shows the entry's name instead of the icon tile.
                if (bean.get(position).getSiteType() == -1) {
                    itemHolder.list_uplist_tv.setVisibility(View.GONE);
                    itemHolder.list_uplist_ic.setVisibility(View.GONE);
                    itemHolder.list_uplist_name.setVisibility(View.VISIBLE);
                    itemHolder.list_uplist_name.setText(bean.get(position).getName());
                } else if (bean.get(position).getSiteType() == -2) {
                    itemHolder.list_uplist_tv.setVisibility(View.GONE);
                    itemHolder.list_uplist_ic.setVisibility(View.GONE);
                    itemHolder.list_uplist_name.setVisibility(View.VISIBLE);
                    itemHolder.list_uplist_name.setText("");
                } else if (bean.get(position).getSiteType() == -3) {
                    // For -3, INVISIBLE keeps the icon and label space while showing nothing, and
                    // GONE removes the heading.
                    itemHolder.list_uplist_tv.setVisibility(View.INVISIBLE);
                    itemHolder.list_uplist_ic.setVisibility(View.INVISIBLE);
                    itemHolder.list_uplist_name.setVisibility(View.GONE);
                } else {
                    itemHolder.list_uplist_name.setVisibility(View.GONE);
                    itemHolder.list_uplist_tv.setVisibility(View.VISIBLE);
                    itemHolder.list_uplist_ic.setVisibility(View.VISIBLE);
                    // The icon is loaded through GlideShow.Multilateral from the entry's ic value.
                    GlideShow.Multilateral(bean.get(position).getIc(), context, itemHolder.list_uplist_ic);
                    itemHolder.list_uplist_tv.setText(bean.get(position).getName());
                    // Layout rows never set a listener; a recycled holder has the one from an
                    // earlier entry cleared above.
                    itemHolder.list_uplist.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reports the bind-time position. A full refresh binds the rows again
                            // with their current positions.
                            infoHint.setOnClickListener(position);
                        }
                    });
                }
            } catch (Exception e) {
                ToastUtil.setToastContextShort("加载异常", context);
                e.printStackTrace();
            }
        }
    }

    /**
     * Only redraws all rows. The argument is not read, so the shared list must already hold the
     * new entries.
     */
    public void AddHeaderItem(Object bean) {
        notifyDataSetChanged();
    }

    /**
     * Same as AddHeaderItem: a full redraw that ignores its argument.
     */
    public void AddFooterItem(Object bean) {
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Default single view type: every row inflates list_uplist, and the site type is handled
        // during binding.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return bean.size();
    }

    /**
     * Holds the four views of list_uplist, found once per holder.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView list_uplist_ic;
        TextView list_uplist_tv;

        LinearLayout list_uplist;
        TextView list_uplist_name;

        public ItemViewHolder(View rootView) {
            super(rootView);
            initView(rootView);
        }

        private void initView(View view) {
            this.list_uplist = view.findViewById(R.id.list_uplist);
            this.list_uplist_ic = view.findViewById(R.id.list_uplist_ic);
            this.list_uplist_tv = view.findViewById(R.id.list_uplist_tv);
            this.list_uplist_name = view.findViewById(R.id.list_uplist_name);
        }
    }
}
