/*
 * Shows product rows from the nested product list of a ChangjiaPinpaiListBean, each with an image,
 * a product name, a maker name, a spec line and a starting price. The adapter reaches that list
 * through getAllMfrsRvProduct().getMfrsRvProduct() each time. As a result, getItemCount,
 * onBindViewHolder and AddFooterItem all work on the same list object. ItemViewHolder caches the
 * six views of the row layout. Binding fills them and routes taps on the row to
 * InfoHint.setOnClickListener with the row position. AddFooterItem appends a further page to that
 * list and rebinds every row.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.adapter;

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
import com.evdafen.wowo.mvp.MyF.bean.trackBean;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.ChangjiaPinpaiListBean;

public class ChangjiaPinpaiListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context; //上下文Context
    private LayoutInflater mInflater; //布局容器
    private InfoHint infoHint; //回调接口
    private ChangjiaPinpaiListBean bean;

    public interface InfoHint { //回调接口
        void setOnClickListener(int position);

        void setOnClickListenerAttention(int position);
    }

    /**
     * 初始化并获取数据
     *
     * @param context 上下文Context
     * @param bean    列表参数
     */
    public ChangjiaPinpaiListAdapter(Context context, ChangjiaPinpaiListBean bean, InfoHint infoHint) {
        this.infoHint = infoHint;
        this.bean = bean;
        this.context = context;//上下文
        this.mInflater = LayoutInflater.from(context);//布局容器
    }

    private boolean isCompile = false;

    private void setIsCompile(boolean isCompile) {
        this.isCompile = isCompile;
    }

    //这个方法用来决定创建那种类型的ViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //把Xml布局转化为一个view
        View itemView = mInflater.inflate(R.layout.list_changjia_pinpai_list, parent, false);
        return new ItemViewHolder(itemView);
    }

    //这个方法用来绑定数据
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        //根据ViewHolder的类型把列表数据添加到holder中
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;


            // Loads the product image into the row's ImageView through the MeCustomization helper,
            // using MwCustomization_fill_no rather than the MwCustomizationMap call of the other
            // adapters.
            MeCustomization.MwCustomization_fill_no(bean.getAllMfrsRvProduct().getMfrsRvProduct()
                    .get(position).getRvImage(), context, itemViewHolder.list_changjia_pinpai_list_ic);

            itemViewHolder.list_changjia_pinpai_list_tv_01
                    .setText(bean.getAllMfrsRvProduct().getMfrsRvProduct()
                            .get(position).getRvName());
            itemViewHolder.list_changjia_pinpai_list_tv_02
                    .setText(bean.getAllMfrsRvProduct().getMfrsRvProduct()
                            .get(position).getMfrsName());

            String st = "";
            // The transmission code picks the first part of the spec line: 0 gives 手动, 1 gives 自动,
            // and any other value, negatives included, gives 无动力.
            int i = bean.getAllMfrsRvProduct().getMfrsRvProduct()
                    .get(position).getTransmission();
            if (i == 0) {
                st = "手动";
            } else if (i == 1) {
                st = "自动";
            } else {
                st = "无动力";
            }
            // Spec parts are joined with "/", so transmission 1, drive type C and bedspace 4 build
            // "自动/准驾C/床位X4".
            st += "/准驾" + bean.getAllMfrsRvProduct().getMfrsRvProduct()
                    .get(position).getDriveType();

            st += "/床位X" + bean.getAllMfrsRvProduct().getMfrsRvProduct()
                    .get(position).getBedspace();
            itemViewHolder.list_changjia_pinpai_list_tv_21
                    .setText(st);
            // The promotion price is printed as its value converts to text, between ¥ and 万起, so
            // 25.8 shows as "¥25.8万起".
            itemViewHolder.list_changjia_pinpai_list_tv_22
                    .setText("¥" + bean.getAllMfrsRvProduct().getMfrsRvProduct()
                            .get(position).getPromotionPrice() + "万起");


            itemViewHolder.list_changjia_pinpai_list.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the position captured when the row was bound; rows are rebound after
                    // each notifyDataSetChanged, so positions stay in step with appended pages.
                    infoHint.setOnClickListener(position);
                }
            });
        }
    }

    //返回Item的个数，即列表数据的条数
    @Override
    public int getItemCount() {
        // Row count is the size of the nested product list, so the product wrapper must be
        // present before the adapter is attached; a missing list counts as empty.
        return bean.getAllMfrsRvProduct().getMfrsRvProduct() == null ? 0 : bean.getAllMfrsRvProduct().getMfrsRvProduct().size();
    }

    //这个方法用来判断对应的position位置中Item布局的类型
    @Override
    public int getItemViewType(int position) {
        // Returns the default from super, so every row shares the one layout inflated in
        // onCreateViewHolder.
        return super.getItemViewType(position);
    }

    //添加和header布局
    public void AddHeaderItem(trackBean items) {
        notifyDataSetChanged();
    }

    //添加上拉加载底部布局
    public void AddFooterItem(ChangjiaPinpaiListBean items) {
        // A page whose product list is null adds nothing, but the rows are still rebound; the
        // adapter's own product list must already exist for addAll to run.
        if (items.getAllMfrsRvProduct().getMfrsRvProduct() != null)
            bean.getAllMfrsRvProduct().getMfrsRvProduct().addAll(items.getAllMfrsRvProduct().getMfrsRvProduct());
        notifyDataSetChanged();
    }

    /**
     * 列表项View
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout list_changjia_pinpai_list;
        ImageView list_changjia_pinpai_list_ic;
        TextView list_changjia_pinpai_list_tv_01, list_changjia_pinpai_list_tv_02,
                list_changjia_pinpai_list_tv_21, list_changjia_pinpai_list_tv_22;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Child views are found once here and reused for every later bind of this holder.
            initView(itemView);
        }

        //获取itemView中的控件
        private void initView(View itemView) {
            list_changjia_pinpai_list = itemView.findViewById(R.id.list_changjia_pinpai_list);
            list_changjia_pinpai_list_ic = itemView.findViewById(R.id.list_changjia_pinpai_list_ic);
            list_changjia_pinpai_list_tv_01 = itemView.findViewById(R.id.list_changjia_pinpai_list_tv_01);
            list_changjia_pinpai_list_tv_02 = itemView.findViewById(R.id.list_changjia_pinpai_list_tv_02);
            list_changjia_pinpai_list_tv_21 = itemView.findViewById(R.id.list_changjia_pinpai_list_tv_21);
            list_changjia_pinpai_list_tv_22 = itemView.findViewById(R.id.list_changjia_pinpai_list_tv_22);

        }
    }
}
