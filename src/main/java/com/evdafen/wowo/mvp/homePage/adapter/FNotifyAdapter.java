/*
 * Shows notification entries in a RecyclerView, one list_notify row per entry. Each bind loads a
 * circular icon only when the icon string contains an http or https scheme, and clears the image
 * otherwise. It then sets the title and an optional description and wires the row so that a tap
 * passes its entry to the InfoHint callback. The list is stored by reference, not copied, so the
 * item count follows the caller's list.
 */
package com.evdafen.wowo.mvp.homePage.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.homePage.bean.NotifyDb;
import com.evdafen.wowo.mvp.homePage.bean.NotifyFBean;

import java.util.List;

/**
 * 通知首页适配器
 */
public class FNotifyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read on every bind and count, so it must not be null, because getItemCount calls size() on
     * it.
     */
    private List<NotifyDb.NotifyArray> bean;
    private Context context;
    private InfoHint infoHint;
    private LayoutInflater mInflater;

    public FNotifyAdapter(Context context, List<NotifyDb.NotifyArray> bean, InfoHint infoHint) {
        this.infoHint = infoHint;
        this.bean = bean;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false so that RecyclerView itself adds the row to the parent.
        View itemView = mInflater.inflate(R.layout.list_notify, parent, false);
        RecyclerView.ViewHolder holder = new ItemViewHolder(itemView);
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof FNotifyAdapter.ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            //是否是服务器的图片,不是就清空图片,防止报错.
            String icon = bean.get(position).getIcon();
            if (icon != null && (icon.indexOf("http://") != -1 || icon.indexOf("https://") != -1)) {
                MeCustomization.MwCustomizationImgCircle(icon, context, itemViewHolder.i_img_img);
            } else {
                // Holders are recycled, so clearing the image keeps a row from showing the
                // previous entry's icon.
                itemViewHolder.i_img_img.setImageDrawable(null);
            }
            itemViewHolder.i_tv_01.setText(bean.get(position).getTitle());           //标题
            // A null description leaves the second text view unchanged.
            if (bean.get(position).getDescription() != null) {
                itemViewHolder.i_tv_02.setText(bean.get(position).getDescription());//类容
            }
            itemViewHolder.list_notify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bind-time position is captured, and the entry is read from the list at
                    // click time at that index.
                    infoHint.setOnClickListener(bean.get(position));
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return bean.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default type, so every row uses the single ItemViewHolder layout.
        return super.getItemViewType(position);
    }


    public void AddHeaderItem(NotifyFBean items) {
        notifyDataSetChanged();
    }

    public void AddFooterItem(NotifyFBean items) {
        notifyDataSetChanged();
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView i_img_img, i_iv_01;
        TextView i_tv_01, i_tv_02;
        LinearLayout list_notify;

        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        /**
         * Looks up the row's views once per holder, so later binds reuse these references.
         */
        private void initView(View itemView) {
            list_notify = (LinearLayout) itemView.findViewById(R.id.list_notify);
            i_img_img = (ImageView) itemView.findViewById(R.id.i_img_img);
            i_iv_01 = (ImageView) itemView.findViewById(R.id.i_iv_01);
            i_tv_01 = (TextView) itemView.findViewById(R.id.i_tv_01);
            i_tv_02 = (TextView) itemView.findViewById(R.id.i_tv_02);

        }
    }

    /**
     * Callback to the adapter's owner, of which this adapter invokes only setOnClickListener.
     */
    public interface InfoHint {
        void setOnClickListener(NotifyDb.NotifyArray itemIndex);

        void setOnClickListenerNoScrollGridView(int position);
    }

}
