/*
 * Shows yueban search results as RecyclerView rows, bound by adapter position from bean. Each bind
 * fills the poster's avatar, name, time, sex and contact icons, then three type-dependent text
 * labels, a description, a rebuilt strip of label views and an image grid. It ends by setting the
 * footer address, writing fixed text and hiding the details block. The helpers MeCustomization,
 * MyCustomizationData and yuebanFAdapterCommonalityMethod do the per-field formatting and view
 * toggling. Row taps and grid image taps report the row position through InfoHint, while the
 * grid's other callback opens the post's detail screen by its id without involving the host.
 */
package com.evdafen.wowo.mvp.homeF.Seek.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.aWoI.widget.photo.NoScrollGridView;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.bean.Attention.attentionBean;
import com.evdafen.wowo.mvp.MyF.bean.trackBean;
import com.evdafen.wowo.mvp.homeF.Seek.bean.SeekAllBean;
import com.evdafen.wowo.mvp.homeF.Yueban.CustomizationPublic.MyCustomizationData;
import com.evdafen.wowo.mvp.homeF.Yueban.CustomizationPublic.yuebanFAdapterCommonalityMethod;
import com.evdafen.wowo.mvp.homeF.Yueban.adapter.adapter.yueBanPhotoAdapter;

import java.util.List;

/**
 * 搜索————约伴页面
 */
public class AllShowYuebanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;


    private Context context;
    /**
     * Source of every row. getItemCount reads its size, and every bind indexes it with the adapter
     * position.
     */
    private List<SeekAllBean.PageinfoBean.YuebanBean.ListBean> bean;
    /**
     * Host callback. Both of its methods receive the row's adapter position.
     */
    private InfoHint infoHint;
    private View view;


    public AllShowYuebanAdapter(View view, Context context, List<SeekAllBean.PageinfoBean.YuebanBean.ListBean> list, InfoHint infoHint) {
        this.view = view;
        this.infoHint = infoHint;
        this.bean = list;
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

        // All rows inflate this one layout, matching the single view type.
        View itemView = mInflater.inflate(R.layout.list_yueban, parent, false);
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

            // The avatar view is used twice: first the round image is loaded into it, then a tap
            // action keyed on the poster's id is attached to it.
            MeCustomization.MwCustomizationImgCircle(bean.get(position).getIcon(), context, itemViewHolder.list_yueban_url);
            // The numeric user id is turned into a String by concatenation with "" before it is
            // passed on.
            MeCustomization.MwCustomizationIntent("" + bean.get(position).getYuebanuserId(), context, itemViewHolder.list_yueban_url);

            MeCustomization.MeCustomizationName(bean.get(position).getName(), "2", "0", context, itemViewHolder.list_yueban_name);
            MyCustomizationData.MyCustomizationTime(bean.get(position).getYuebanpublishtime(), context, itemViewHolder.list_yueban_time);

            // The sex icon is set first. Then each of the three contact fields is handed to
            // isVisibleGone together with its own icon view, label_iv_01 to label_iv_03.
            MeCustomization.setSex(bean.get(position).getSex(), itemViewHolder.label_iv_00);
            yuebanFAdapterCommonalityMethod.isVisibleGone(bean.get(position).getYuebancall(), itemViewHolder.label_iv_01);
            yuebanFAdapterCommonalityMethod.isVisibleGone(bean.get(position).getYuebanwecat(), itemViewHolder.label_iv_02);
            yuebanFAdapterCommonalityMethod.isVisibleGone(bean.get(position).getYuebanqq(), itemViewHolder.label_iv_03);


            // Each of the three calls passes the post type, one field value, two fixed numbers and
            // its own target view. The persons count is converted to a String with + "".
            yuebanFAdapterCommonalityMethod.isVisibleGone_Set_Data(bean.get(position).getYuebantype(),
                    context, bean.get(position).getYuebanpersons() + "", 3, 1, itemViewHolder.list_yueban_label_ll_3_tv_02);
            yuebanFAdapterCommonalityMethod.isVisibleGone_Set_Data(bean.get(position).getYuebantype(),
                    context, bean.get(position).getYuebanresource(), 12, 2, itemViewHolder.list_yueban_label_ll_3_tv_01);
            yuebanFAdapterCommonalityMethod.isVisibleGone_Set_Data(bean.get(position).getYuebantype(),
                    context, bean.get(position).getYuebanskill(), 18, 3, itemViewHolder.list_yueban_label_ll_2_tv_01);

            // A null description writes "" instead of leaving the view alone, so a recycled row
            // never shows the previous post's text.
            if (bean.get(position).getYuebandescription() != null) {
                itemViewHolder.list_yueban_details.setText(bean.get(position).getYuebandescription());
            } else {
                itemViewHolder.list_yueban_details.setText("");
            }

            // Clearing comes first because addLabelLl adds child views to this container. Without
            // it, labels from earlier binds of a recycled row would pile up.
            itemViewHolder.list_yueban_label_ll.removeAllViews();
            yuebanFAdapterCommonalityMethod.addLabelLl(bean.get(position).getYuebantype(),
                    bean.get(position).getYuebancarstatus(),
                    bean.get(position).getYuebandate(),
                    bean.get(position).getYuebanadress(),
                    bean.get(position).getYuebantarget(), itemViewHolder.list_yueban_label_ll, context);

            // 图片点击都按当前条目的 position 处理
            yuebanFAdapterCommonalityMethod.addImgLl(bean.get(position).getListimage(),
                    bean.get(position).getName(), position, context, itemViewHolder.gv_type_icon, new yueBanPhotoAdapter.InfoHint() {
                        // The grid's own image index is ignored, and the host receives the row
                        // position instead.
                        @Override
                        public void setOnClickListenerNoScrollGridView(int imagePosition) {
                            infoHint.setOnClickListenerNoScrollGridView(position);
                        }

                        // Opens the post's detail screen directly with its id, so this path
                        // bypasses InfoHint entirely.
                        @Override
                        public void setOnClickListener(int index, int imagePosition) {
                            MeCustomization.setSkipDetailsYueban(context, bean.get(position).getId());
                        }
                    });

            // The first footer text shows the post's current address, formatted by the shared
            // helper.
            MyCustomizationData.setYueBanAdress(bean.get(position).getYuebancurrentadress(),
                    itemViewHolder.list_yueban_details_tv_01);
            // Every search row gets the same fixed text meaning "unknown" here, and the details
            // block below is hidden for every row.
            itemViewHolder.list_yueban_details_tv_02.setText("未知");
            itemViewHolder.list_yueban_details_ll.setVisibility(View.GONE);

            // A tap anywhere on the row container reports the row position to the host.
            itemViewHolder.list_yueban.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    infoHint.setOnClickListener(position);
                }
            });


        }

    }

    @Override
    public int getItemCount() {
        // The row count equals the list size, so an empty list yields no rows.
        return bean.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Left at the default, so one view type and one holder class serve every row.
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
         * Receives the adapter position of the tapped row.
         */
        void setOnClickListener(int position);

        /**
         * Receives the row position, not the index of the tapped image inside the grid.
         */
        void setOnClickListenerNoScrollGridView(int position);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        LinearLayout list_yueban;
        ImageView list_yueban_url;
        TextView list_yueban_name;
        TextView list_yueban_time;


        LinearLayout list_yueban_name_ll;


        /**
         * Grid that addImgLl fills with the post's images on every bind.
         */
        NoScrollGridView gv_type_icon;


        TextView list_yueban_details;
        LinearLayout list_yueban_label_ll;


        LinearLayout list_yueban_photo;


        TextView list_yueban_details_tv_01;
        TextView list_yueban_details_tv_02;
        TextView list_yueban_details_tv_03;

        ImageView list_yueban_details_message;

        LinearLayout list_yueban_details_ll;
        RecyclerView list_yueban_details_rv;


        ImageView label_iv_00;
        ImageView label_iv_01;
        ImageView label_iv_02;
        ImageView label_iv_03;
//		标签
        TextView i_tv_13;

        TextView list_yueban_label_ll_2_tv_01;
        TextView list_yueban_label_ll_3_tv_01;
        TextView list_yueban_label_ll_3_tv_02;


        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            list_yueban = ( LinearLayout ) itemView.findViewById(R.id.list_yueban);
            list_yueban_url = ( ImageView ) itemView.findViewById(R.id.list_yueban_url);
            list_yueban_name = ( TextView ) itemView.findViewById(R.id.list_yueban_name);
            list_yueban_time = ( TextView ) itemView.findViewById(R.id.list_yueban_time);


            list_yueban_name_ll = ( LinearLayout ) itemView.findViewById(R.id.list_yueban_name_ll);


            list_yueban_details = ( TextView ) itemView.findViewById(R.id.list_yueban_details);
            list_yueban_label_ll = ( LinearLayout ) itemView.findViewById(R.id.list_yueban_label_ll);

            list_yueban_photo = ( LinearLayout ) itemView.findViewById(R.id.list_yueban_photo);

            gv_type_icon = ( NoScrollGridView ) itemView.findViewById(R.id.gv_type_icon);


            // 底部定位网址时间 评论点赞
            list_yueban_details_tv_01 = ( TextView ) itemView.findViewById(R.id.list_yueban_details_tv_01);
            list_yueban_details_tv_02 = ( TextView ) itemView.findViewById(R.id.list_yueban_details_tv_02);
            list_yueban_details_tv_03 = ( TextView ) itemView.findViewById(R.id.list_yueban_details_tv_03);

            list_yueban_details_message = ( ImageView ) itemView.findViewById(R.id.list_yueban_details_message);
            list_yueban_details_ll = ( LinearLayout ) itemView.findViewById(R.id.list_yueban_details_ll);
            list_yueban_details_rv = ( RecyclerView ) itemView.findViewById(R.id.list_yueban_details_rv);


            // These fields read ids that carry the list_yueban_name_label prefix, so renaming
            // those ids in the layout needs matching edits here.
            label_iv_00 = ( ImageView ) itemView.findViewById(R.id.list_yueban_name_label_iv_00);
            label_iv_01 = ( ImageView ) itemView.findViewById(R.id.list_yueban_name_label_iv_01);
            label_iv_02 = ( ImageView ) itemView.findViewById(R.id.list_yueban_name_label_iv_02);
            label_iv_03 = ( ImageView ) itemView.findViewById(R.id.list_yueban_name_label_iv_03);
            list_yueban_label_ll_2_tv_01 = ( TextView ) itemView.findViewById(R.id.list_yueban_label_ll_2_tv_01);

            list_yueban_label_ll_3_tv_01 = ( TextView ) itemView.findViewById(R.id.list_yueban_label_ll_3_tv_01);
            list_yueban_label_ll_3_tv_02 = ( TextView ) itemView.findViewById(R.id.list_yueban_label_ll_3_tv_02);

        }

    }


}
