/*
 * Feeds a RecyclerView with cards for the list held in an AdapterData object, and every card uses
 * one layout. onCreateViewHolder inflates list_wowo_full, and ItemViewHolder caches the card's
 * child views. onBindViewHolder fills those views from getCollect() at the row's position,
 * including a distance from the item's coordinates to the user's coordinates given at
 * construction. Taps go to the InfoHint callback with the row position. AddFooterItem hands a new
 * page and the held bean to HotWowoActivity, then refreshes the whole list.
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
import com.evdafen.wowo.mvp.MyF.bean.AdapterData;
import com.evdafen.wowo.mvp.homeF.Hot.activity.HotWowoActivity;
import com.evdafen.wowo.mvp.homeF.Hot.bean.HotWowoBean;
import com.evdafen.wowo.mvp.homeF.WoWo.CustomizationPublic.MeCustomizationLabel;
import com.evdafen.wowo.mvp.homeF.WoWo.CustomizationPublic.WoWoCustomizationPublic;

/**
 * 适配器
 */
public class HotWowoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the user's longitude as text. It is parsed with Double.valueOf on every bind, so
     * non-numeric text throws NumberFormatException and null throws NullPointerException.
     */
    private String Mylongitude;
    private String Mylatitude;

    private LayoutInflater mInflater;

    private InfoHint infoHint;
    /**
     * Shared data source. getItemCount and every bind read its getCollect() list, so a change to
     * that list reaches the screen only after a notify call.
     */
    private AdapterData bean;

    private Context context;

    public HotWowoAdapter(Context context, AdapterData bean
            , String Mylongitude, String Mylatitude, InfoHint infoHint) {
        this.Mylongitude=Mylongitude;
        this.Mylatitude=Mylatitude;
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
        // attachToRoot is false because RecyclerView attaches the row itself, but the parent still
        // supplies layout params for the inflated root.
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

        // Only ItemViewHolder is ever created, so this check passes for every row.
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            MeCustomization.MwCustomization_fill_no(bean.getCollect().get(position).getImageUrl(), context, itemViewHolder.i_img_img);
            //评分
            itemViewHolder.list_wowo_simplify_score.setText(bean.getCollect().get(position).getScore()+"分");
            //标签
            MeCustomizationLabel.setWoWoLabelSubtype(bean.getCollect().get(position)
                    , itemViewHolder.wo_label_00
                    , itemViewHolder.wo_label_01
                    , itemViewHolder.wo_label_02
                    , itemViewHolder.wo_label_03
                    , itemViewHolder.wo_label_04);

            itemViewHolder.i_tv_01.setText(bean.getCollect().get(position).getTiplistsize() + "人犒赏");
            itemViewHolder.i_tv_12.setText(bean.getCollect().get(position).getDescription());

            // i_tv_12 was just set to the description. When that is empty, type 1 gets a fallback
            // text pointing into the wowo and type 2 one pointing into the camp, while other types
            // keep the empty text.
            if (TextUtils.isEmpty(bean.getCollect().get(position).getDescription())
                    && bean.getCollect().get(position).getType() == 1) {
                itemViewHolder.i_tv_12.setText("暂无描述、进去窝窝里面看看图片吧！");
            } else if (TextUtils.isEmpty(bean.getCollect().get(position).getDescription())
                    && bean.getCollect().get(position).getType() == 2) {
                itemViewHolder.i_tv_12.setText("暂无描述、进去营地里面看看图片吧！");
            }

            //根据坐标计算距离
            WoWoCustomizationPublic.MyCustomizationDistance(bean.getCollect().get(position).getLongitude()
                    , bean.getCollect().get(position).getLatitude()
                    , Double.valueOf(Mylongitude)
                    , Double.valueOf(Mylatitude)
                    , itemViewHolder.i_tv_03);

            itemViewHolder.i_tv_04.setText(bean.getCollect().get(position).getCommentCount() + "人评论");

            // For type 1 the user name comes before the item name, so "A" and "B" show "AB". Type
            // 2 shows the name alone.
            if (bean.getCollect().get(position).getType() == 1) {
                itemViewHolder.i_tv_11.setText(bean.getCollect().get(position).getUserName()
                        + bean.getCollect().get(position).getName());
            } else if (bean.getCollect().get(position).getType() == 2) {
                itemViewHolder.i_tv_11.setText(bean.getCollect().get(position).getName());
            }

            // Each bind sets a new listener that replaces the one from the row's earlier position,
            // and it reports the position captured at bind time.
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
        // The row count equals the size of the collect list, so that list must be non-null while
        // the adapter is attached.
        return bean.getCollect().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default, so every row shares one view type.
        return super.getItemViewType(position);
    }

    /*
     * 刷新一页数据
     */
    public void AddHeaderItem(HotWowoBean items) {
        // Redraws all rows from the current bean.
        notifyDataSetChanged();
    }

    /*
     * 加载更多
     */
    public void AddFooterItem(HotWowoBean items) {
        // The activity's static method merges items into bean, and the full refresh afterwards
        // lets the list show whatever that method changed.
        HotWowoActivity.setAdapterData_HotWowo(items,bean);
        notifyDataSetChanged();
    }

    /**
     * Holds the child views of one list_wowo_full card, looked up once when the holder is created
     * so that binds skip repeated findViewById calls.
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
     * Implemented by the host screen, which receives the adapter position of the tapped card.
     */
    public interface InfoHint{
       public void setOnClickListener(int position);
    }
}
