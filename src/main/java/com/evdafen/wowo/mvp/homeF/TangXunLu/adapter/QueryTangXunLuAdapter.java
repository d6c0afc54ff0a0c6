/*
 * Binds a list of contact-card beans to RecyclerView rows showing avatar, "name(user name)",
 * company, industry, position, phone, description, up to three square image thumbnails and a
 * follow button. The caller owns both the list and the InfoHint callback: row taps and follow taps
 * are reported back by position, and follow taps for status 2 or 3 first pass through a
 * confirmation dialog in isCancelAttention. Thumbnail size is computed once in the constructor
 * from the screen width stored in SpUtils. Tapping a thumbnail opens MyPhotoviewActivity with that
 * row's image list and the tapped index. AddFooterItem appends to the caller's list and
 * AddHeaderItem only redraws.
 */
package com.evdafen.wowo.mvp.homeF.TangXunLu.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.homeF.TangXunLu.bean.QueryTangXunLuBean;
import com.evdafen.wowo.mvp.homePage.activity.photo.MyPhotoviewActivity;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
import com.evdafen.wowo.mvp.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.DensityUtil;

public class QueryTangXunLuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private List<QueryTangXunLuBean> bean;
    private Context context;
    private boolean isCompile = false;
    private InfoHint infoHint;
    /**
     * Read through toString and Integer.valueOf, so the stored "width" must print as a plain
     * integer or construction throws NumberFormatException; field initializers run before the
     * constructor body, so pj_w can use it.
     */
    private int w_w = Integer.valueOf(SpUtils.get("width",0).toString());
    /**
     * Horizontal space, in dp, taken out of the screen width before it is split into three
     * thumbnails.
     */
    private int ic_w_else = 115;
    private int pj_w =0;

    public QueryTangXunLuAdapter(Context context, List<QueryTangXunLuBean> bean, InfoHint infoHint) {
        this.infoHint = infoHint;
        this.bean = bean;
        this.context = context;
        mInflater = LayoutInflater.from(context);
        // Thumbnail side in px; e.g. width 1080 px at density 3 gives dip2px(115) = 345, and (1080
        // - 345) / 3 = 245 px.
        pj_w = (w_w-DensityUtil.dip2px(ic_w_else))/3;
    }
    private void setIsCompile(boolean isCompile) {
        this.isCompile = isCompile;
    }
    /**
     * 点击回调
     */
    public interface InfoHint {
        /**
         * Called when a row is tapped anywhere outside its own clickable children.
         */
        void setOnClickListener(int position);

        /**
         * Called for the follow button: at once for status 0 or 1, or after the dialog is
         * confirmed for status 2 or 3.
         */
        void setOnClickListenerAttention(int position);
    }
    //点击图片显示列表
    private void sterImgList(int p,int pos) {
        // p is the row index and pos the image index the viewer opens at.
        Intent intent = new Intent(context, MyPhotoviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("pos", pos);
        // The cast needs getImageList to return an ArrayList at runtime; any other List type
        // throws ClassCastException here.
        bundle.putStringArrayList("imgList", (ArrayList<String>) bean.get(p).getImageList());
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    /**
     * 加载更多数据
     *
     * @param list
     */
    public void AddFooterItem(List<QueryTangXunLuBean> list) {
        // Appends to the same list passed to the constructor, so the caller's list grows as well;
        // notifyDataSetChanged rebinds every visible row.
        bean.addAll(list);
        //通知更新
        notifyDataSetChanged();
    }

    /**
     * 调关子更新
     */
    public void AddHeaderItem(Object bean) {
        // The argument is ignored; this only redraws, e.g. after the caller changes a focus status
        // inside the shared list.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses this one layout, matching the single view type returned by
        // getItemViewType.
        View inflate = mInflater.inflate(R.layout.list_query_tangxunlu, parent, false);
        return new ItemViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        //判断是否是内容布局
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            GlideShow.headCircle(bean.get(position).getUserIcon(), context, itemViewHolder.activity_cardcase_ic);
            itemViewHolder.activity_cardcase_name.setText(bean.get(position).getName()+"("+bean.get(position).getUserName()+")");
            itemViewHolder.activity_cardcase_corporation.setText(bean.get(position).getCompany());
            itemViewHolder.activity_cardcase_trade.setText(bean.get(position).getIndustry());
            itemViewHolder.activity_cardcase_zhiye.setText(bean.get(position).getPosition());
            itemViewHolder.activity_cardcase_phone.setText(bean.get(position).getPhone());
            itemViewHolder.activity_cardcase_describe.setText(bean.get(position).getDescription());
            // The signed-in user's own card hides the follow button; INVISIBLE keeps its space so
            // the row layout does not shift.
            if(bean.get(position).getId() == Integer.valueOf(SpUtils.get("loginUserTag",0).toString())){
                itemViewHolder.i_tv_03.setVisibility(View.INVISIBLE);
            }else {
                itemViewHolder.i_tv_03.setVisibility(View.VISIBLE);
                // Passes the row's focus status and the button to MeCustomization to style it.
                MeCustomization.MwCustomizationIsAttention(bean.get(position).getFocusStatus(),context,itemViewHolder.i_tv_03);
                // The listener is replaced on every bind, so a recycled holder never keeps the
                // previous row's position.
                itemViewHolder.i_tv_03.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //状态0、1直接回调关注，状态2、3先确认取消关注
                        int sef = bean.get(position).getFocusStatus();
                        switch (sef) {
                            case 1:
                                infoHint.setOnClickListenerAttention(position);
                                break;
                            case 2:
                                isCancelAttention(position);
                                break;
                            case 3:
                                isCancelAttention(position);
                                break;
                            case 0:
                                infoHint.setOnClickListenerAttention(position);
                                break;
                        }
                    }
                });
            }

            //ic父布局
            LinearLayout.LayoutParams itemlp_1 = (LinearLayout.LayoutParams) itemViewHolder.activity_card_listic_1.getLayoutParams();
            LinearLayout.LayoutParams itemlp_2 = (LinearLayout.LayoutParams) itemViewHolder.activity_card_listic_2.getLayoutParams();
            LinearLayout.LayoutParams itemlp_3 = (LinearLayout.LayoutParams) itemViewHolder.activity_card_listic_3.getLayoutParams();
            itemlp_1.width = pj_w;
            itemlp_1.height = pj_w;
            itemlp_2.width = pj_w;
            itemlp_2.height = pj_w;
            itemlp_3.width = pj_w;
            itemlp_3.height = pj_w;
            itemlp_1.setMargins(0, 0, 0, 0);
            itemViewHolder.activity_card_listic_1.setLayoutParams(itemlp_1);
            itemlp_2.setMargins(DensityUtil.dip2px(10), 0, 0, 0);
            itemViewHolder.activity_card_listic_2.setLayoutParams(itemlp_2);
            itemlp_3.setMargins(DensityUtil.dip2px(10), 0, 0, 0);
            itemViewHolder.activity_card_listic_3.setLayoutParams(itemlp_3);

            // All three thumbnails are hidden first and then shown by count, so a recycled row
            // that had three images shows only one when the new row has one; with more than three
            // only the first three appear.
            if (bean.get(position).getImageList() != null && bean.get(position).getImageList().size() > 0) {
                itemViewHolder.activity_card_listic_ll.setVisibility(View.VISIBLE);
                itemViewHolder.activity_card_listic_1.setVisibility(View.GONE);
                itemViewHolder.activity_card_listic_2.setVisibility(View.GONE);
                itemViewHolder.activity_card_listic_3.setVisibility(View.GONE);
                if (bean.get(position).getImageList().size() > 0) {
                    itemViewHolder.activity_card_listic_1.setVisibility(View.VISIBLE);
                    GlideShow.listMultilateral(bean.get(position).getImageList().get(0), context, itemViewHolder.activity_card_listic_1);
                    if (bean.get(position).getImageList().size()>1){
                        itemViewHolder.activity_card_listic_2.setVisibility(View.VISIBLE);
                        GlideShow.listMultilateral(bean.get(position).getImageList().get(1), context, itemViewHolder.activity_card_listic_2);
                        if (bean.get(position).getImageList().size()>2){
                            itemViewHolder.activity_card_listic_3.setVisibility(View.VISIBLE);
                            GlideShow.listMultilateral(bean.get(position).getImageList().get(2), context, itemViewHolder.activity_card_listic_3);
                        }
                    }
                }
            }else {
                // With a null or empty image list the whole thumbnail strip is removed.
                itemViewHolder.activity_card_listic_ll.setVisibility(View.GONE);
            }
            // Each thumbnail passes the index it displays, so the viewer starts on the tapped
            // image; hidden (GONE) thumbnails receive no taps.
            itemViewHolder.activity_card_listic_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sterImgList(position,0);
                }
            });
            itemViewHolder.activity_card_listic_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sterImgList(position,1);
                }
            });
            itemViewHolder.activity_card_listic_3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sterImgList(position,2);
                }
            });

            //整体布局值点击
            itemViewHolder.list_query_tangxunlu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    infoHint.setOnClickListener(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One row per list entry; there are no extra header or footer rows.
        return bean.size();
    }

     // 自定义的ViewHolder，持有每个Item的的所有界面元素
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout list_query_tangxunlu;
        ImageView activity_cardcase_ic;
        LinearLayout activity_card_listic_ll;
        ImageView activity_card_listic_1;
        ImageView activity_card_listic_2;
        ImageView activity_card_listic_3;
        TextView i_tv_03;
        TextView activity_cardcase_name;
        TextView activity_cardcase_corporation;
        TextView activity_cardcase_trade;
        TextView activity_cardcase_zhiye;
        TextView activity_cardcase_phone;
        TextView activity_cardcase_describe;

        /**
         * initView looks up all child views once per holder, so binding does no view lookups.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View view) {
            list_query_tangxunlu = (RelativeLayout) view.findViewById(R.id.list_query_tangxunlu);
            activity_cardcase_ic = (ImageView) view.findViewById(R.id.activity_cardcase_ic);
            activity_card_listic_ll = (LinearLayout) view.findViewById(R.id.activity_card_listic_ll);
            activity_card_listic_1 = (ImageView) view.findViewById(R.id.activity_card_listic_1);
            activity_card_listic_2 = (ImageView) view.findViewById(R.id.activity_card_listic_2);
            activity_card_listic_3 = (ImageView) view.findViewById(R.id.activity_card_listic_3);
            i_tv_03 = (TextView) view.findViewById(R.id.i_tv_03);
            activity_cardcase_name = (TextView) view.findViewById(R.id.activity_cardcase_name);
            activity_cardcase_corporation = (TextView) view.findViewById(R.id.activity_cardcase_corporation);
            activity_cardcase_trade = (TextView) view.findViewById(R.id.activity_cardcase_trade);
            activity_cardcase_zhiye = (TextView) view.findViewById(R.id.activity_cardcase_zhiye);
            activity_cardcase_phone = (TextView) view.findViewById(R.id.activity_cardcase_phone);
            activity_cardcase_describe = (TextView) view.findViewById(R.id.activity_cardcase_describe);
        }
    }

    @Override
    public int getItemViewType(int position) {
       // Always the default type, since every row shares one layout.
       return super.getItemViewType(position);
    }
    /**
     * Returns the live list the adapter binds, not a copy, typed as a raw List.
     */
    public static List getBean(QueryTangXunLuAdapter queryTangXunLuAdapter) {
        return queryTangXunLuAdapter.bean;
    }

    public static InfoHint getInfoHint(QueryTangXunLuAdapter queryTangXunLuAdapter) {
        return queryTangXunLuAdapter.infoHint;
    }

    /**
     * The size argument is passed on as the image index to open at.
     */
    public static void showImgList(QueryTangXunLuAdapter queryTangXunLuAdapter,int position,int size) {
        queryTangXunLuAdapter.sterImgList(position,size);
    }

    //弹框确认后回调取消关注
    public void isCancelAttention(int polsition) {
        // Shows a confirmation dialog naming the person; the positive button fires the same
        // attention callback as status 0 or 1, and the negative button does nothing, so the status
        // stays as it was.
        DialogUtil.getAlertDialog_Pay(context, "是否取消关注(" + bean.get(polsition).getName() + ")", new DialogUtil.AlertDialogListener() {
            @Override
            public void positiveButtonClick(DialogInterface dialog, int which) {
                //取消关注
                infoHint.setOnClickListenerAttention(polsition);
            }

            @Override
            public void negativeButtonClick(DialogInterface dialog, int which) {

            }
        });
    }
}
