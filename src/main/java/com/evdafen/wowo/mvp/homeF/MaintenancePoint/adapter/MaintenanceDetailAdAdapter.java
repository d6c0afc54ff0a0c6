/*
 * Shows a list of recommendation entries, one row each. A row shows an image loaded with Glide, a
 * name, an address and a distance with "km" added. Tapping a row calls InfoHint with the row's
 * position and an empty string. The list passed in is held as the same reference, and the item
 * count reads its size directly. AddHeaderItem and AddFooterItem ignore their arguments and only
 * ask the view to rebind.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.bean.Attention.attentionBean;
import com.evdafen.wowo.mvp.MyF.bean.trackBean;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.MaintenanceDetailBean;

import java.util.List;

public class MaintenanceDetailAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater mInflater;
    /**
     * Held by reference, so changes the caller makes to this list appear after a notify call. A
     * null list would fail in getItemCount.
     */
    private List<MaintenanceDetailBean.DataBean.RecommendationBean> bean;
    private InfoHint infoHint;

    public MaintenanceDetailAdAdapter(Context context, List<MaintenanceDetailBean.DataBean.RecommendationBean> bean, InfoHint infoHint) {
        this.infoHint = infoHint;
        this.context = context;
        this.bean = bean;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.list_maintenance_detail_ad, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates ItemViewHolder, so this check always passes. It would
        // only matter if other view types were added.
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // Any exception during binding, such as a null element, is printed. The row then stays
            // partly bound and may keep content from its previous use.
            try {

                // skipMemoryCache(false) keeps the memory cache on. DiskCacheStrategy.ALL stores
                // both the source image and the resized result on disk.
                Glide.with(context).load(bean.get(position).getShopThums())
                        .skipMemoryCache(false)// 使用内存缓存
                        .diskCacheStrategy(DiskCacheStrategy.ALL)// 使用sd卡缓存
                        .centerCrop()// 居中 缩放
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(itemViewHolder.i_img_img);

                itemViewHolder.i_tv_01.setText(bean.get(position).getMaintenance());
                itemViewHolder.i_tv_02.setText(bean.get(position).getAddress());
                // String concatenation, so a distance of 2.5 shows as "2.5km".
                itemViewHolder.i_tv_03.setText(bean.get(position).getDistance() + "km");

                itemViewHolder.list_maintenance_detail_ad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the position captured when this row was bound, with an empty
                        // IdList.
                        infoHint.setOnClickListener(position, "");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        return bean.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default type 0 for every row, which matches the single holder type.
        return super.getItemViewType(position);
    }

    /**
     * state页头
     */
    public void AddHeaderItem(trackBean items) {

        notifyDataSetChanged();
    }

    /**
     * state页尾
     */
    public void AddFooterItem(attentionBean items) {

        notifyDataSetChanged();
    }

    /**
     * Looks up each row view once at creation, so binding does not need to call findViewById
     * again.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        LinearLayout list_maintenance_detail_ad;
        ImageView i_img_img;
        ImageView i_iv_01;
        TextView i_tv_01;
        TextView i_tv_02;
        TextView i_tv_03;

        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView); //初始化控件
        }


        /**
         * 初始化控件
         */
        private void initView(View itemView) {
            list_maintenance_detail_ad = (LinearLayout) itemView.findViewById(R.id.list_maintenance_detail_ad);
            i_img_img = (ImageView) itemView.findViewById(R.id.i_img_img);
            i_iv_01 = (ImageView) itemView.findViewById(R.id.i_iv_01);
            i_tv_01 = (TextView) itemView.findViewById(R.id.i_tv_01);
            i_tv_02 = (TextView) itemView.findViewById(R.id.i_tv_02);
            i_tv_03 = (TextView) itemView.findViewById(R.id.i_tv_03);
        }

    }

    /**
     * Callback for row taps: the row position and an id-list string, which this adapter always
     * sends as "".
     */
    public interface InfoHint {
        void setOnClickListener(int position, String IdList);
    }
}
