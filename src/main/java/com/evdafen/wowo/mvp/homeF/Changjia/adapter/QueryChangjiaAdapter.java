/*
 * Shows a list of brands from the getAllMfrsBrand list of a QueryPinpaiHomeBean, each row with a
 * logo, a manufacturer name and a recommendation line. onCreateViewHolder inflates the row layout,
 * ItemViewHolder looks up its four views, and onBindViewHolder fills them from the brand at the
 * row's position. Taps on the row go to InfoHint.setOnClickListener with that position. Both Add
 * methods only call notifyDataSetChanged, so they redraw rows from whatever the held bean's list
 * contains at that moment.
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
import com.evdafen.wowo.mvp.MyF.bean.Attention.attentionBean;
import com.evdafen.wowo.mvp.MyF.bean.trackBean;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.QueryPinpaiHomeBean;

public class QueryChangjiaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context; //上下文Context
    private LayoutInflater mInflater; //布局容器
    private InfoHint infoHint; //回调接口
    private QueryPinpaiHomeBean bean;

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
    public QueryChangjiaAdapter(Context context, QueryPinpaiHomeBean bean, InfoHint infoHint) {
        this.infoHint = infoHint;
        this.bean = bean;
        this.context = context;//上下文
        this.mInflater = LayoutInflater.from(context);//布局容器
    }

    //这个方法用来决定创建那种类型的ViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //把Xml布局转化为一个view
        View itemView = mInflater.inflate(R.layout.list_query_pinpai, parent, false);
        return new ItemViewHolder(itemView);
    }

    //这个方法用来绑定数据
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        //根据ViewHolder的类型把列表数据添加到holder中
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;


            // Hands the brand logo, the context and the row's ImageView to the MeCustomization
            // helper to load the image.
            MeCustomization.MwCustomizationMap(bean.getAllMfrsBrand()
                    .get(position).getBrandLogo(), context, itemViewHolder.list_query_pinpai_img);

            itemViewHolder.list_query_pinpai_tv_01
                    .setText(bean.getAllMfrsBrand().get(position).getMfrsName());

            // The contactRemark value is placed inside the sentence, so 5 gives "我们为您推荐5款辆型".
            itemViewHolder.list_query_pinpai_tv_02
                    .setText("我们为您推荐" + bean.getAllMfrsBrand()
                            .get(position).getContactRemark() + "款辆型");

            itemViewHolder.list_query_pinpai.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at bind time to the callback.
                    infoHint.setOnClickListener(position);
                }
            });
        }
    }

    //返回Item的个数，即列表数据的条数
    @Override
    public int getItemCount() {
        // The brand list must be non-null before the adapter is attached; its size also bounds
        // every position passed to onBindViewHolder.
        return bean.getAllMfrsBrand().size();
    }

    //这个方法用来判断对应的position位置中Item布局的类型
    @Override
    public int getItemViewType(int position) {
        // Uses the default from super, so every row shares one layout.
        return super.getItemViewType(position);
    }

    //添加和header布局
    public void AddHeaderItem(trackBean items) {
        notifyDataSetChanged();
    }

    //添加上拉加载底部布局
    public void AddFooterItem(attentionBean items) {

        // Rebinds every row from the brand list currently held in bean.
        notifyDataSetChanged();
    }

    /**
     * 列表项View
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout list_query_pinpai;
        ImageView list_query_pinpai_img;
        TextView list_query_pinpai_tv_01, list_query_pinpai_tv_02;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Finds the four child views once per holder, so later binds only set their contents.
            initView(itemView);
        }

        //获取itemView中的控件
        private void initView(View itemView) {
            list_query_pinpai = itemView.findViewById(R.id.list_query_pinpai);
            list_query_pinpai_img = itemView.findViewById(R.id.list_query_pinpai_img);
            list_query_pinpai_tv_01 = itemView.findViewById(R.id.list_query_pinpai_tv_01);
            list_query_pinpai_tv_02 = itemView.findViewById(R.id.list_query_pinpai_tv_02);

        }
    }
}
