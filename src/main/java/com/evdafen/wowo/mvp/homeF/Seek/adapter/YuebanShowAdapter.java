/*
 * Binds a list of items held in a YuebanShowBean to RecyclerView rows, one inflated list_yueban
 * layout per row. Every row reads from the same bean.getYueban() list, so the row count, the
 * binding and the appending of pages all depend on that one shared list. onBindViewHolder fills
 * the avatar, name, time, sex and contact icons, text labels, a rebuilt label strip and an image
 * grid mostly through static helpers in MeCustomization, MyCustomizationData and
 * yuebanFAdapterCommonalityMethod. Clicks on the whole row and on the image grid go back to the
 * caller through InfoHint with the row position, while a click on a single image opens a details
 * screen directly. AddFooterItem appends another page to the shared list and then redraws.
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
import com.evdafen.wowo.mvp.homeF.Seek.bean.YuebanShowBean;
import com.evdafen.wowo.mvp.homeF.Yueban.CustomizationPublic.MyCustomizationData;
import com.evdafen.wowo.mvp.homeF.Yueban.CustomizationPublic.yuebanFAdapterCommonalityMethod;
import com.evdafen.wowo.mvp.homeF.Yueban.adapter.adapter.yueBanPhotoAdapter;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.YuebanListBean;

public class YuebanShowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept for the helper calls made during binding, which load images, format text and start
     * screens.
     */
    private Context context;

    /**
     * Created once in the constructor from the context, so each onCreateViewHolder call reuses it
     * instead of looking it up again.
     */
    private LayoutInflater mInflater;

    /**
     * Caller's listener, which receives the adapter position of a clicked row or a clicked image
     * grid.
     */
    private InfoHint infoHint;

    /**
     * Single data source for the adapter: getItemCount and every bind index into bean.getYueban(),
     * so the bean and its list must be non-null before the RecyclerView asks for rows.
     */
    private YuebanShowBean bean;


    // 申明回调接口
    public interface InfoHint {

        /**
         * Called with the position of the row whose image grid was tapped, not the index of an
         * image inside it.
         */
        void setOnClickListenerNoScrollGridView(int position);

        /**
         * Called with the position of the row when the row's outer layout is tapped.
         */
        void setOnClickListener(int position);
    }


    public YuebanShowAdapter(Context context, YuebanShowBean bean, InfoHint infoHint) {

        this.infoHint = infoHint;

        this.bean = bean;

        this.context = context;

        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Every view type gets the same layout, and passing false leaves the view unattached because
     * RecyclerView adds it to the parent itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = mInflater.inflate(R.layout.list_yueban, parent, false);

        return new ItemViewHolder(itemView);
    }

    /**
     * The holder may be a recycled one that still shows an earlier row, so each branch below sets
     * or clears its view explicitly. The final position parameter is captured by the click
     * listeners created here, and those listeners are replaced on every bind so they always report
     * the row that was bound last.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ItemViewHolder) {

            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

            MeCustomization.MwCustomizationImgCircle(bean.getYueban().get(position).getIcon(),
                    context, itemViewHolder.list_yueban_url);

            // Appending "" converts the user id to a String for the helper, so a numeric id such
            // as 42 becomes "42".
            MeCustomization.MwCustomizationIntent(bean.getYueban().get(position).getYuebanuserId() + "",
                    context, itemViewHolder.list_yueban_url);

            MeCustomization.MeCustomizationName(bean.getYueban().get(position).getName(), "2", "0",
                    context, itemViewHolder.list_yueban_name);

            MyCustomizationData.MyCustomizationTime(bean.getYueban().get(position).getYuebanpublishtime(),
                    context, itemViewHolder.list_yueban_time);

            MeCustomization.setSex(bean.getYueban().get(position).getSex(), itemViewHolder.label_iv_00);

            // The same helper is called for the call, wechat and qq values, each against its own
            // label icon, so the three icons are shown or hidden independently.
            yuebanFAdapterCommonalityMethod.isVisibleGone(bean.getYueban().get(position).getYuebancall(),
                    itemViewHolder.label_iv_01);

            yuebanFAdapterCommonalityMethod.isVisibleGone(bean.getYueban().get(position).getYuebanwecat(),
                    itemViewHolder.label_iv_02);

            yuebanFAdapterCommonalityMethod.isVisibleGone(bean.getYueban().get(position).getYuebanqq(),
                    itemViewHolder.label_iv_03);

            //剩余名额
            yuebanFAdapterCommonalityMethod.isVisibleGone_Set_Data(
                    bean.getYueban().get(position).getYuebantype(),
                    context,
                    bean.getYueban().get(position).getYuebanpersons() + "",
                    3, 1,
                    itemViewHolder.list_yueban_label_ll_3_tv_02);

            //乘车地点
            yuebanFAdapterCommonalityMethod.isVisibleGone_Set_Data(
                    bean.getYueban().get(position).getYuebantype(),
                    context,
                    bean.getYueban().get(position).getYuebanresource(),
                    12, 2,
                    itemViewHolder.list_yueban_label_ll_3_tv_01);

            //技能
            yuebanFAdapterCommonalityMethod.isVisibleGone_Set_Data(
                    bean.getYueban().get(position).getYuebantype(),
                    context,
                    bean.getYueban().get(position).getYuebanskill(),
                    18, 3,
                    itemViewHolder.list_yueban_label_ll_2_tv_01);

            //详情
            if (bean.getYueban().get(position).getYuebandescription() != null) {

                // Both branches set text, so a row without a description clears any text left over
                // from the row this holder showed before.
                itemViewHolder.list_yueban_details.setText(
                        bean.getYueban().get(position).getYuebandescription());
            } else {

                itemViewHolder.list_yueban_details.setText("");
            }

            //约伴标签
            itemViewHolder.list_yueban_label_ll.removeAllViews();

            // The strip is emptied first because addLabelLl adds child views, and without the
            // clear a recycled holder would pile new labels on top of the old ones.
            yuebanFAdapterCommonalityMethod.addLabelLl(

                    bean.getYueban().get(position).getYuebantype(),

                    bean.getYueban().get(position).getYuebancarstatus(),

                    bean.getYueban().get(position).getYuebandate(),

                    bean.getYueban().get(position).getYuebanadress(),

                    bean.getYueban().get(position).getYuebantarget(),

                    itemViewHolder.list_yueban_label_ll,

                    context);

            //约伴图片
            yuebanFAdapterCommonalityMethod.addImgLl(

                    bean.getYueban().get(position).getListimage(),

                    bean.getYueban().get(position).getName(),

                    position,

                    context,

                    itemViewHolder.gv_type_icon,

                    new yueBanPhotoAdapter.InfoHint() {

                        // Ignores the grid's own index and forwards the captured row position, so
                        // the caller only learns which row's grid was tapped.
                        @Override
                        public void setOnClickListenerNoScrollGridView(int position1) {

                            infoHint.setOnClickListenerNoScrollGridView(position);
                        }

                        // Opens the details screen for this row's id straight from the adapter,
                        // without going through infoHint.
                        @Override
                        public void setOnClickListener(int i, int position1) {

                            MeCustomization.setSkipDetailsYueban(
                                    context, bean.getYueban().get(position).getId());
                        }
                    });

            //当前地址
            MyCustomizationData.setYueBanAdress(bean.getYueban().get(position).getYuebancurrentadress(),
                    itemViewHolder.list_yueban_details_tv_01);

            //距你地址
            itemViewHolder.list_yueban_details_tv_02.setText("未知");

            // Hidden on every bind, so this section is never shown for rows bound by this adapter.
            itemViewHolder.list_yueban_details_ll.setVisibility(View.GONE);

            // The listener sits on the row's outer layout, and clicks handled first by child views
            // such as the avatar or the grid do not reach it.
            itemViewHolder.list_yueban.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    infoHint.setOnClickListener(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {

        // Reads the size of the live list on each call, so items added through AddFooterItem are
        // counted once notifyDataSetChanged runs.
        return bean.getYueban().size();
    }

    @Override
    public int getItemViewType(int position) {

        return super.getItemViewType(position);
    }

    /**
     * Looks up every child view once, when the holder is created, so later binds reuse the stored
     * references instead of calling findViewById again.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        LinearLayout
                list_yueban,
                list_yueban_name_ll,
                list_yueban_label_ll,
                list_yueban_photo,
                list_yueban_details_ll;

        ImageView
                list_yueban_url,
                list_yueban_details_message,
                label_iv_00,
                label_iv_01,
                label_iv_02,
                label_iv_03;

        TextView
                list_yueban_name,
                list_yueban_time,
                list_yueban_details,
                i_tv_13,

                list_yueban_label_ll_2_tv_01,

                list_yueban_label_ll_3_tv_01,
                list_yueban_label_ll_3_tv_02,

                list_yueban_details_tv_01,
                list_yueban_details_tv_02,
                list_yueban_details_tv_03;

        NoScrollGridView gv_type_icon;

        RecyclerView list_yueban_details_rv;

        public ItemViewHolder(View itemView) {

            super(itemView);

            initView(itemView);
        }

        private void initView(View view) {

            //动态

            list_yueban = view.findViewById(R.id.list_yueban);

            //头像
            list_yueban_url = view.findViewById(R.id.list_yueban_url);

            //名称
            list_yueban_name = view.findViewById(R.id.list_yueban_name);

            list_yueban_time = view.findViewById(R.id.list_yueban_time);

            list_yueban_name_ll = view.findViewById(R.id.list_yueban_name_ll);

            //简洁
            list_yueban_details = view.findViewById(R.id.list_yueban_details);
            //Label
            list_yueban_label_ll = view.findViewById(R.id.list_yueban_label_ll);
            //照片
            list_yueban_photo = view.findViewById(R.id.list_yueban_photo);
            //图片
            gv_type_icon = view.findViewById(R.id.gv_type_icon);

            //地址
            list_yueban_details_tv_01 = view.findViewById(R.id.list_yueban_details_tv_01);

            list_yueban_details_tv_02 = view.findViewById(R.id.list_yueban_details_tv_02);

            list_yueban_details_tv_03 = view.findViewById(R.id.list_yueban_details_tv_03);
            //信息图标
            list_yueban_details_message = view.findViewById(R.id.list_yueban_details_message);
            //控制附近约伴
            list_yueban_details_ll = view.findViewById(R.id.list_yueban_details_ll);
            //Rv
            list_yueban_details_rv = view.findViewById(R.id.list_yueban_details_rv);

            // The four name-row icons are looked up by ids ending in 00 to 03, and
            // onBindViewHolder uses them for sex, call, wechat and qq in that order.
            label_iv_00 = view.findViewById(R.id.list_yueban_name_label_iv_00);

            label_iv_01 = view.findViewById(R.id.list_yueban_name_label_iv_01);

            label_iv_02 = view.findViewById(R.id.list_yueban_name_label_iv_02);

            label_iv_03 = view.findViewById(R.id.list_yueban_name_label_iv_03);

            list_yueban_label_ll_2_tv_01 = view.findViewById(R.id.list_yueban_label_ll_2_tv_01);

            list_yueban_label_ll_3_tv_01 = view.findViewById(R.id.list_yueban_label_ll_3_tv_01);

            list_yueban_label_ll_3_tv_02 = view.findViewById(R.id.list_yueban_label_ll_3_tv_02);
        }
    }

    public void AddHeaderItem(YuebanListBean items) {

        notifyDataSetChanged();
    }

    /**
     * Adds the new page's items to the end of the same list the adapter was built with, so the
     * caller's bean changes too. notifyDataSetChanged then rebinds every row rather than only the
     * added range. The incoming bean and its list must be non-null.
     */
    public void AddFooterItem(YuebanShowBean items) {

        bean.getYueban().addAll(items.getYueban());

        notifyDataSetChanged();
    }
}
