/*
 * Displays equipment icons loaded from image addresses and reports which one was tapped. Unlike
 * the other constructors in this package, this one takes no list, so setBean must supply the
 * EquipIconBean list before the RecyclerView first asks for the item count. Each bind loads the
 * icon through GlideShow and sets a click listener on the row's LinearLayout, which calls back
 * with that row's position.
 */
package com.evdafen.wowo.mvp.equip.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.equip.Bean.EquipIconBean;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;

import java.util.List;

public class EquipIconAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<EquipIconBean> bean;
    private InfoHint infoHint;
    private LayoutInflater mInflater;
    private Context context;

    public EquipIconAdapter(Context context, InfoHint infoHint) {
        this.infoHint = infoHint;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if reached before setBean, because the constructor leaves
        // bean unset.
        return bean.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder holder1 = (ItemViewHolder) holder;
            // getImageurl() supplies the image address that GlideShow loads into the icon view.
            GlideShow.Multilateral(bean.get(position).getImageurl(), context, holder1.list_equip_icon_ic);
            holder1.list_equip_icon_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The text argument is always the empty string here, so only the position
                    // carries information.
                    infoHint.setOnClickListener(position, "");
                }
            });

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.list_equip_icon, parent, false);
        return new ItemViewHolder(itemView);

    }

    public void AddHeaderItem(Object itemHead) {//添加头部
        notifyDataSetChanged();
    }

    public void AddFooterItem(Object itemFoot) {//添加尾部
        notifyDataSetChanged();
    }

    public void setBean(List<EquipIconBean> bean) {
        // Stores the list without notifying, so the rows refresh only on the next notify call.
        this.bean = bean;
    }

    public List<EquipIconBean> getBean() {
        return bean;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout list_equip_icon_ll;
        ImageView list_equip_icon_ic;

        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            // Clicks are taken on list_equip_icon_ll rather than on the image view itself.
            list_equip_icon_ll = itemView.findViewById(R.id.list_equip_icon_ll);
            list_equip_icon_ic = itemView.findViewById(R.id.list_equip_icon_ic);

        }

    }

    public interface InfoHint {
        void setOnClickListener(int position, String texts);
    }
}
