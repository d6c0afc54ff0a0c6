/*
 * Shows two search result lists in one RecyclerView with a single row layout: all wo entries
 * first, then all yd entries. The adapter position is split at wo.size(). Smaller positions bind
 * wo.get(position), and larger ones bind yd.get(position - wo.size()). Both branches fill the same
 * holder views (image, score, five labels, reward count, title, description, location and comment
 * count), so a recycled row never keeps text from its previous item. A row tap reports to the host
 * an index within the source list, together with 1 for wo or 2 for yd.
 */
package com.evdafen.wowo.mvp.homeF.Seek.adapter;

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
import com.evdafen.wowo.mvp.MyF.bean.Attention.attentionBean;
import com.evdafen.wowo.mvp.MyF.bean.trackBean;
import com.evdafen.wowo.mvp.homeF.Seek.bean.SeekAllBean;
import com.evdafen.wowo.mvp.homeF.WoWo.CustomizationPublic.MeCustomizationLabel;
import com.evdafen.wowo.mvp.homeF.WoWo.CustomizationPublic.WoWoCustomizationPublic;
import com.evdafen.wowo.mvp.utils.L;

import java.util.List;

/**
 * 搜索————我住页面
 */
public class AllShowWoYdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;


    private Context context;
    /**
     * Shown first. Its size is the offset at which yd rows begin, so changing this list shifts the
     * position of every yd row.
     */
    private List<SeekAllBean.PageinfoBean.WowoBean.ListBean> wo;
    /**
     * Shown after all wo rows. Its items are reached through position minus wo.size().
     */
    private List<SeekAllBean.PageinfoBean.ResortBean.ListBeanX> yd;
    /**
     * Host callback. It receives a list-relative index plus a tag naming the source list, not the
     * raw adapter position for yd rows.
     */
    private InfoHint infoHint;

    public AllShowWoYdAdapter(Context context, List<SeekAllBean.PageinfoBean.WowoBean.ListBean> wo,
                              List<SeekAllBean.PageinfoBean.ResortBean.ListBeanX> yd, InfoHint infoHint) {
        this.infoHint = infoHint;
        this.wo = wo;
        this.yd = yd;

        this.context = context;
        this.mInflater = LayoutInflater.from(context);


    }

    /**
     * item显示类型
     *
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Both kinds of entry use this one layout, which is why the bind fills exactly the same
        // set of views in each branch.
        View itemView = mInflater.inflate(R.layout.list_wowo_full, parent, false);
        return new ItemViewHolder(itemView);
    }

    /**
     * 数据的绑定显示
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {


        if (holder instanceof ItemViewHolder) {

            ItemViewHolder itemViewHolder = ( ItemViewHolder ) holder;

            L.e("position =" + position);
            // This is the split point. With wo.size() 3 and yd.size() 2, positions 0 to 2 take
            // this branch and positions 3 and 4 take the else branch.
            if (position < wo.size()) {
                L.e("wo =" + position);


                MeCustomization.MwCustomizationMap(wo.get(position).getImageUrl(), context, itemViewHolder.i_img_img);
                itemViewHolder.list_wowo_simplify_score.setText(wo.get(position).getScore() + "分");


                // For wo entries, the first label icon is chosen from the item's type. The other
                // four labels are each driven by one facility field.
                MeCustomizationLabel.setWoWoLabel(wo.get(position).getType(), itemViewHolder.wo_label_00);
                MeCustomizationLabel.setWoWoLabelTv(wo.get(position).getIsHasWater(), itemViewHolder.wo_label_01);
                MeCustomizationLabel.setWoWoLabelTv(wo.get(position).getIsHasElectric(), itemViewHolder.wo_label_02);
                MeCustomizationLabel.setWoWoLabelTv(wo.get(position).getIsHasToilet(), itemViewHolder.wo_label_03);
                MeCustomizationLabel.setWoWoLabelTv(wo.get(position).getIsCanSwimming(), itemViewHolder.wo_label_04);


                itemViewHolder.i_tv_01.setText(wo.get(position).getPraises() + "人犒赏");

                // The title joins username and name directly, with no separator between them.
                itemViewHolder.i_tv_11.setText(wo.get(position).getUsername() + wo.get(position).getName());

                itemViewHolder.i_tv_12.setText(wo.get(position).getDescription());

                // TextUtils.isEmpty is true for both null and "". This check runs after the plain
                // setText, so it overwrites the blank text with a placeholder that points the user
                // to the pictures.
                if (TextUtils.isEmpty(wo.get(position).getDescription())){
                    itemViewHolder.i_tv_12.setText("暂无描述、进去窝窝里面看看图片吧！");
                }


                // The location text is derived from the item's longitude and latitude by the
                // shared helper.
                WoWoCustomizationPublic.MyCustomizationLngLat(wo.get(position).getLongitude(), wo.get(position).getLatitude(), itemViewHolder.i_tv_03);

                itemViewHolder.i_tv_04.setText(wo.get(position).getComments() + "人评论");


                itemViewHolder.list_wowo_simplify.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // For wo rows, position equals the index in wo, reported with tag 1.
                        infoHint.setOnClickListener(position, 1);
                    }
                });


            } else {


                // Example: with wo.size() 3, position 4 gives index 1, the second yd entry.
                int index = position - wo.size();

                L.e("yd =" + position + "index=" + index);


                MeCustomization.MwCustomizationMap(yd.get(index).getImageUrl(), context, itemViewHolder.i_img_img);
                itemViewHolder.list_wowo_simplify_score.setText(yd.get(index).getScore() + "分");


                // yd rows always show the same fixed icon in the first label slot, rather than one
                // derived from a type field.
                itemViewHolder.wo_label_00.setImageResource(R.mipmap.iv_stay);

                MeCustomizationLabel.setWoWoLabelTv(yd.get(index).getIsHasWater(), itemViewHolder.wo_label_01);
                MeCustomizationLabel.setWoWoLabelTv(yd.get(index).getIsHasElectric(), itemViewHolder.wo_label_02);
                MeCustomizationLabel.setWoWoLabelTv(yd.get(index).getIsHasToilet(), itemViewHolder.wo_label_03);
                MeCustomizationLabel.setWoWoLabelTv(yd.get(index).getIsCanSwimming(), itemViewHolder.wo_label_04);


                itemViewHolder.i_tv_01.setText(yd.get(index).getPraises() + "人犒赏");

                // The yd title uses only the name, unlike the username-plus-name title of wo rows.
                itemViewHolder.i_tv_11.setText(yd.get(index).getName());

                itemViewHolder.i_tv_12.setText(yd.get(index).getDescription());

                if (TextUtils.isEmpty(yd.get(index).getDescription())){
                    // Same empty-description fallback as the wo branch, with wording specific to
                    // this kind of entry.
                    itemViewHolder.i_tv_12.setText("暂无描述、进去营地里面看看图片吧！");
                }


                WoWoCustomizationPublic.MyCustomizationLngLat(yd.get(index).getLongitude(), yd.get(index).getLatitude(), itemViewHolder.i_tv_03);

                itemViewHolder.i_tv_04.setText(yd.get(index).getComments() + "人评论");


                itemViewHolder.list_wowo_simplify.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the index within yd, not the adapter position, tagged 2. With
                        // wo.size() 3, a tap on position 4 reports (1, 2), so the host must look
                        // the item up in yd.
                        infoHint.setOnClickListener(index, 2);
                    }
                });

            }


        }


    }


    @Override
    public int getItemCount() {
        // The total is the sum of both sizes. If wo is empty, every position falls into the yd
        // branch with index equal to position.
        return wo.size() + yd.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    public void AddHeaderItem(trackBean items) {
        notifyDataSetChanged();
    }

    public void AddFooterItem(attentionBean items) {
        notifyDataSetChanged();
    }

    public interface InfoHint {
        /**
         * As called from the bind, the first argument is the index within the source list and the
         * second is 1 for wo or 2 for yd.
         */
        void setOnClickListener(int position, int index);

        void setOnClickListenerAttention(int position);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {


        LinearLayout list_wowo_simplify;
        LinearLayout list_wowo_simplify_ll;
        ImageView i_img_img;
        TextView list_wowo_simplify_score;
        TextView wo_label_01;
        TextView wo_label_02;
        TextView wo_label_03;
        TextView wo_label_04;
        ImageView wo_label_00;
        TextView i_tv_01;
        TextView i_tv_03;
        TextView i_tv_04;
        TextView i_tv_11;
        TextView i_tv_12;


        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }


        private void initView(View itemView) {

            // Caches each view lookup once per holder, so the bind can refill them on every
            // recycle.
            list_wowo_simplify = ( LinearLayout ) itemView.findViewById(R.id.list_wowo_simplify);
            list_wowo_simplify_ll = ( LinearLayout ) itemView.findViewById(R.id.list_wowo_simplify_ll);
            i_img_img = ( ImageView ) itemView.findViewById(R.id.i_img_img);
            list_wowo_simplify_score = ( TextView ) itemView.findViewById(R.id.list_wowo_simplify_score);
            wo_label_00 = ( ImageView ) itemView.findViewById(R.id.wo_label_00);
            wo_label_01 = ( TextView ) itemView.findViewById(R.id.wo_label_01);
            wo_label_02 = ( TextView ) itemView.findViewById(R.id.wo_label_02);
            wo_label_03 = ( TextView ) itemView.findViewById(R.id.wo_label_03);
            wo_label_04 = ( TextView ) itemView.findViewById(R.id.wo_label_04);
            i_tv_01 = ( TextView ) itemView.findViewById(R.id.i_tv_01);
            i_tv_11 = ( TextView ) itemView.findViewById(R.id.i_tv_11);
            i_tv_12 = ( TextView ) itemView.findViewById(R.id.i_tv_12);
            i_tv_03 = ( TextView ) itemView.findViewById(R.id.i_tv_03);
            i_tv_04 = ( TextView ) itemView.findViewById(R.id.i_tv_04);

        }


    }


}
