/*
 * Renders the entries of AdapterData.getCollect() as cards, each with a cover image, a score,
 * facility labels, reward and comment counts, a description, a location line built from
 * coordinates, and a title. The entry's type field selects the branch: type 1 and type 2 differ in
 * the first label icon, the fourth label's flag, the fallback description and how the title is
 * formed. Tapping a card sends its position to InfoHint.setOnClickListener. Paging goes through
 * AddFooterItem, which hands the new WoShowBean and this adapter's AdapterData to
 * WoShowActivity.WoShowsetAdapterData and then redraws every row.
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
import com.evdafen.wowo.mvp.MyF.bean.AdapterData;
import com.evdafen.wowo.mvp.MyF.bean.trackBean;
import com.evdafen.wowo.mvp.homeF.Seek.activity.WoShowActivity;
import com.evdafen.wowo.mvp.homeF.Seek.bean.WoShowBean;
import com.evdafen.wowo.mvp.homeF.WoWo.CustomizationPublic.MeCustomizationLabel;
import com.evdafen.wowo.mvp.homeF.WoWo.CustomizationPublic.WoWoCustomizationPublic;

public class WoShowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private InfoHint infoHint;
    /**
     * Shared with WoShowActivity through AddFooterItem; every count and bind reads
     * bean.getCollect() again, so data merged into it appears after the next notify.
     */
    private AdapterData bean;
    private Context context;

    private LayoutInflater mInflater;


    public WoShowAdapter(Context context, AdapterData bean, InfoHint infoHint) {
        this.infoHint = infoHint;
        this.bean = bean;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.list_wowo_full, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // Passes the entry's image URL, the context and the cover ImageView to MeCustomization
            // to fill the card picture.
            MeCustomization.MwCustomizationMap(bean.getCollect().get(position).getImageUrl(), context, itemViewHolder.i_img_img);

            // The score is turned into a string and given the suffix 分, so a score of 8 shows as
            // "8分".
            itemViewHolder.list_wowo_simplify_score.setText(bean.getCollect().get(position).getScore() + "分");
            // Type 1 sets the first label from the subtype and the fourth from the swimming flag.
            // Type 2 uses the fixed iv_stay icon and puts the bathing flag in the same fourth
            // slot. Other type values reach neither branch.
            if (bean.getCollect().get(position).getType() == 1) {
                MeCustomizationLabel.setWoWoLabel(bean.getCollect().get(position).getSubtype(), itemViewHolder.wo_label_00);
                MeCustomizationLabel.setWoWoLabelTv(bean.getCollect().get(position).getIsCanSwimming(), itemViewHolder.wo_label_04);
            } else if (bean.getCollect().get(position).getType() == 2) {
                itemViewHolder.wo_label_00.setImageResource(R.mipmap.iv_stay);
                MeCustomizationLabel.setWoWoLabelTv(bean.getCollect().get(position).getIsCanBathe(), itemViewHolder.wo_label_04);
            }
            // The water, electricity and toilet labels are set for every entry, whatever its type.
            MeCustomizationLabel.setWoWoLabelTv(bean.getCollect().get(position).getIsHasWater(), itemViewHolder.wo_label_01);
            MeCustomizationLabel.setWoWoLabelTv(bean.getCollect().get(position).getIsHasElectric(), itemViewHolder.wo_label_02);
            MeCustomizationLabel.setWoWoLabelTv(bean.getCollect().get(position).getIsHasToilet(), itemViewHolder.wo_label_03);

            // The reward count is shown with a suffix; a tiplistsize of 3 gives "3人犒赏".
            itemViewHolder.i_tv_01.setText(bean.getCollect().get(position).getTiplistsize() + "人犒赏");
            itemViewHolder.i_tv_12.setText(bean.getCollect().get(position).getDescription());

            // The raw description is set first and replaced only when it is empty.
            // TextUtils.isEmpty treats null and "" the same, and the replacement wording depends
            // on the type: type 1 names the nest, type 2 the camp. An empty description with any
            // other type keeps the empty text.
            if (TextUtils.isEmpty(bean.getCollect().get(position).getDescription()) && bean.getCollect().get(position).getType() == 1) {
                itemViewHolder.i_tv_12.setText("暂无描述、进去窝窝里面看看图片吧！");
            } else if (TextUtils.isEmpty(bean.getCollect().get(position).getDescription()) && bean.getCollect().get(position).getType() == 2) {
                itemViewHolder.i_tv_12.setText("暂无描述、进去营地里面看看图片吧！");
            }
            // Longitude is passed before latitude; the helper writes the location text derived
            // from them into i_tv_03.
            WoWoCustomizationPublic.MyCustomizationLngLat(bean.getCollect().get(position).getLongitude(), bean.getCollect().get(position).getLatitude(), itemViewHolder.i_tv_03);

            // The comment count gets a suffix, so 5 gives "5人评论".
            itemViewHolder.i_tv_04.setText(bean.getCollect().get(position).getCommentCount() + "人评论");
            // For type 1 the title joins the user name and the entry name with no separator, so
            // "A" and "B" give "AB". Type 2 shows the name alone.
            if (bean.getCollect().get(position).getType() == 1) {
                itemViewHolder.i_tv_11.setText(bean.getCollect().get(position).getUserName() + bean.getCollect().get(position).getName());
            } else if (bean.getCollect().get(position).getType() == 2) {
                itemViewHolder.i_tv_11.setText(bean.getCollect().get(position).getName());
            }

            // The whole card is the tap target, and only setOnClickListener is called from this
            // adapter.
            itemViewHolder.list_wowo_simplify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    infoHint.setOnClickListener(position);
                }
            });
        }
    }

    /**
     * One card per collect entry; an empty collect list shows no cards.
     */
    public int getItemCount() {
        return bean.getCollect().size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void AddHeaderItem(trackBean items) {
        notifyDataSetChanged();
    }

    /**
     * WoShowsetAdapterData receives both the new page and this adapter's bean and carries out the
     * merge. The notify call runs afterwards so that getItemCount reads the updated collect list.
     */
    public void AddFooterItem(WoShowBean items) {
        WoShowActivity.WoShowsetAdapterData(items, bean);
        notifyDataSetChanged();
    }

    /**
     * Looks up each child view once when the card is created, so that binding only sets values on
     * the cached fields.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        LinearLayout list_wowo_simplify_ll;
        LinearLayout list_wowo_simplify;
        ImageView i_img_img;
        TextView list_wowo_simplify_score;

        ImageView wo_label_00;
        TextView wo_label_01;
        TextView wo_label_02;
        TextView wo_label_03;
        TextView wo_label_04;

        TextView i_tv_01;
        TextView i_tv_11;
        TextView i_tv_12;
        TextView i_tv_03;
        TextView i_tv_04;

        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            //绑定控件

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
     * The host implements this to receive the position of a tapped card.
     */
    public interface InfoHint {
        void setOnClickListener(int position);

        void setOnClickListener01(int position);
    }
}
