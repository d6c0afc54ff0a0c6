/*
 * Feeds a RecyclerView with camp cards built from a HotYdBean whose two lists are read at the same
 * index. getTResort() supplies the camp details, images and coordinates, and getResortShowBoard()
 * supplies the score, tip count and comment count. onCreateViewHolder inflates the shared
 * list_wowo_full layout, ItemViewHolder caches its views, and onBindViewHolder fills them for one
 * position. AddFooterItem appends a new page to both lists in step and refreshes, and taps go to
 * the InfoHint callback with the row position.
 */
package com.evdafen.wowo.mvp.homeF.Hot.adapter;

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
import com.evdafen.wowo.mvp.homeF.Hot.bean.HotYdBean;
import com.evdafen.wowo.mvp.homeF.WoWo.CustomizationPublic.MeCustomizationLabel;
import com.evdafen.wowo.mvp.homeF.WoWo.CustomizationPublic.WoWoCustomizationPublic;

/**
 * 适配器
 */
public class HotYdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;

    private InfoHint infoHint;
    /**
     * The row count comes from getTResort(), so getResortShowBoard() must be at least as long, or
     * binding the later rows throws IndexOutOfBoundsException.
     */
    private HotYdBean bean;

    private Context context;

    public HotYdAdapter(Context context, HotYdBean bean, InfoHint infoHint) {
        this.infoHint=infoHint;
        this.bean = bean;
        this.context = context;
        mInflater=LayoutInflater.from(context);
    }

    /**
     * 创建ViewHolder
     *
     * @param viewGroup
     * @param itemType
     * @return
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {
        View view = mInflater.inflate(R.layout.list_wowo_full, viewGroup, false);
        return new ItemViewHolder(view);
    }

    /**
     * 设置值
     *
     * @param  holder
     * @param position
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

            // Takes the camp's first image when its image list is non-null and non-empty, and
            // otherwise img stays empty and is passed to the loader as is.
            String img = "";
            if (bean.getTResort().get(position).getTResortImageList() != null
                    && bean.getTResort().get(position).getTResortImageList().size() > 0)
                img = bean.getTResort().get(position).getTResortImageList().get(0).getImageUrl();

            MeCustomization.MwCustomization_fill_no(img, context, itemViewHolder.i_img_img);
            //评分
            itemViewHolder.list_wowo_simplify_score.setText(bean.getResortShowBoard().get(position).getScore() + "分");

            //标签
            itemViewHolder.wo_label_00.setImageResource(R.mipmap.iv_stay);
            MeCustomizationLabel.setWoWoLabelTv(bean.getTResort().get(position).getTResort().getIsHasWater(), itemViewHolder.wo_label_01);
            MeCustomizationLabel.setWoWoLabelTv(bean.getTResort().get(position).getTResort().getIsHasElectric(), itemViewHolder.wo_label_02);
            MeCustomizationLabel.setWoWoLabelTv(bean.getTResort().get(position).getTResort().getIsHasToilet(), itemViewHolder.wo_label_03);
            MeCustomizationLabel.setWoWoLabelTv(bean.getTResort().get(position).getTResort().getIsCanBathe(), itemViewHolder.wo_label_04);

            itemViewHolder.i_tv_01.setText(bean.getResortShowBoard().get(position).getTiplistsize() + "人犒赏");
            itemViewHolder.i_tv_11.setText(bean.getTResort().get(position).getTResort().getName());

            // A null or empty description is replaced by a text that points the user to the camp's
            // pictures.
            if (TextUtils.isEmpty(bean.getTResort().get(position).getTResort().getDescription()))
                itemViewHolder.i_tv_12.setText("暂无描述、进去营地里面看看图片吧！");
            else
                itemViewHolder.i_tv_12.setText(bean.getTResort().get(position).getTResort().getDescription());

            //根据坐标计算距离
            WoWoCustomizationPublic.MyCustomizationLngLat(bean.getTResort().get(position).getTResort().getLongitude()
                    , bean.getTResort().get(position).getTResort().getLatitude()
                    , itemViewHolder.i_tv_03);

            itemViewHolder.i_tv_04.setText(bean.getResortShowBoard().get(position).getCommentCount() + "人评论");

            // Each bind replaces the listener, so a recycled card reports the position it was last
            // bound to.
            itemViewHolder.list_wowo_simplify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    infoHint.setOnClickListener(position);
                }
            });
        }
    }


    /*
     * 获取数据的数量
     */
    @Override
    public int getItemCount() {
        return bean.getTResort().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default type, so all rows share the one layout.
        return super.getItemViewType(position);
    }

    /*
     * 刷新一页数据
     */
    public void AddHeaderItem(HotYdBean items) {
        // Redraws all rows from the current bean.
        notifyDataSetChanged();
    }

    /*
     * 加载更多
     */
    public void AddFooterItem(HotYdBean items) {
        // Both lists are appended in the same order, so index i still pairs a camp with its
        // show-board entry. Appending only one of them would misalign every later row.
        bean.getResortShowBoard().addAll(items.getResortShowBoard());
        bean.getTResort().addAll(items.getTResort());
        notifyDataSetChanged();
    }

    /**
     * Caches the child views of one card so that each bind reuses them.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        // FULL
        LinearLayout list_wowo_simplify;// 点击跳转

        LinearLayout list_wowo_simplify_ll;// 评分背景

        ImageView i_img_img;// 图片

        TextView list_wowo_simplify_score;// 评分

        ImageView wo_label_00;// 标签
        TextView wo_label_01;// 标签
        TextView wo_label_02;// 标签
        TextView wo_label_03;// 标签
        TextView wo_label_04;// 标签

        TextView i_tv_01;// 赞赏次数
        TextView i_tv_11;// 标题
        TextView i_tv_12;// 描述
        TextView i_tv_03;// 距离我的位置
        TextView i_tv_04;// 评价次数

        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        /**
         * 查找控件
         * @param itemView
         */
        private void initView(View itemView) {
            list_wowo_simplify = (LinearLayout) itemView.findViewById(R.id.list_wowo_simplify);

            list_wowo_simplify_ll = (LinearLayout) itemView.findViewById(R.id.list_wowo_simplify_ll);

            i_img_img = (ImageView) itemView.findViewById(R.id.i_img_img);

            list_wowo_simplify_score = (TextView) itemView.findViewById(R.id.list_wowo_simplify_score);

            wo_label_00 = (ImageView) itemView.findViewById(R.id.wo_label_00);
            wo_label_01 = (TextView) itemView.findViewById(R.id.wo_label_01);
            wo_label_02 = (TextView) itemView.findViewById(R.id.wo_label_02);
            wo_label_03 = (TextView) itemView.findViewById(R.id.wo_label_03);
            wo_label_04 = (TextView) itemView.findViewById(R.id.wo_label_04);

            i_tv_01 = (TextView) itemView.findViewById(R.id.i_tv_01);
            i_tv_11 = (TextView) itemView.findViewById(R.id.i_tv_11);
            i_tv_12 = (TextView) itemView.findViewById(R.id.i_tv_12);
            i_tv_03 = (TextView) itemView.findViewById(R.id.i_tv_03);
            i_tv_04 = (TextView) itemView.findViewById(R.id.i_tv_04);
        }
    }

    /**
     * Implemented by the host screen and called with the adapter position of the tapped card.
     */
    public interface InfoHint{
       public void setOnClickListener(int position);
    }
}
