/*
 * Shows a list of manufacturer entries from the list held in a QueryChangjiaListBean, each row
 * with an image, a name and a distance in km. onCreateViewHolder inflates one row layout,
 * ItemViewHolder finds its views once, and onBindViewHolder fills them from the list entry at the
 * row's position. Row taps are passed to the InfoHint callback with that position. AddFooterItem
 * appends a further page to the same list before asking RecyclerView to rebind.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.adapter;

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
import com.evdafen.wowo.mvp.MyF.bean.trackBean;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.QueryChangjiaListBean;

import java.text.DecimalFormat;

public class ChangjiaListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context; //上下文Context
    private LayoutInflater mInflater; //布局容器
    private InfoHint infoHint; //回调接口
    /**
     * Holds the caller's bean by reference, so AddFooterItem grows the caller's own list and
     * getItemCount always reads its current size.
     */
    private QueryChangjiaListBean bean;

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
    public ChangjiaListAdapter(Context context, QueryChangjiaListBean bean, InfoHint infoHint) {
        this.infoHint = infoHint;
        this.bean = bean;
        this.context = context;//上下文
        this.mInflater = LayoutInflater.from(context);//布局容器
    }

    //这个方法用来决定创建那种类型的ViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //把Xml布局转化为一个view
        View itemView = mInflater.inflate(R.layout.list_changjia_list, parent, false);
        return new ItemViewHolder(itemView);
    }

    //这个方法用来绑定数据
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        //根据ViewHolder的类型把列表数据添加到holder中
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

            // Hands the entry's image path, the context and the target ImageView to the
            // MeCustomization helper, which loads the picture into the row.
            MeCustomization.MwCustomizationMap(bean.getMfrsInfoList()
                    .get(position).getImagePath(), context, itemViewHolder.list_changjia_list_img);

            itemViewHolder.list_changjia_list_tv_01.setText(bean.getMfrsInfoList()
                    .get(position).getInfoName());

            DecimalFormat df = new DecimalFormat("#.00");
            // Concatenating with "" turns the value into a String whatever its type, so the empty
            // check and Double.valueOf below can work on it.
            String InfoValue = bean.getMfrsInfoList()
                    .get(position).getInfoValue() + "";

            // Stays 0.00 when the string is empty, so such a row shows "距你.00km".
            Double asd = 0.00;
            if (!TextUtils.isEmpty(InfoValue)) {
                asd = Double.valueOf(InfoValue);
            }

            // The "#.00" pattern keeps exactly two decimals and drops a leading zero: 3.456 shows
            // as "距你3.46km" and 0.5 as "距你.50km".
            itemViewHolder.list_changjia_list_tv_02.setText("距你" + df.format(asd) + "km");


            itemViewHolder.list_changjia_list.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at bind time; notifyDataSetChanged in
                    // AddFooterItem rebinds every row, so the captured positions are refreshed
                    // after a page is added.
                    infoHint.setOnClickListener(position);
                }
            });
        }
    }

    //返回Item的个数，即列表数据的条数
    @Override
    public int getItemCount() {
        return bean.getMfrsInfoList().size();
    }

    //这个方法用来判断对应的position位置中Item布局的类型
    @Override
    public int getItemViewType(int position) {
        // The default from super is the same for every position, so every row uses the single
        // layout inflated in onCreateViewHolder.
        return super.getItemViewType(position);
    }

    //添加和header布局
    public void AddHeaderItem(trackBean items) {
        notifyDataSetChanged();
    }

    //添加上拉加载底部布局
    public void AddFooterItem(QueryChangjiaListBean items) {
        // New entries go after the existing ones, so rows already on screen keep their positions.
        bean.getMfrsInfoList().addAll(items.getMfrsInfoList());
        notifyDataSetChanged();
    }

    /**
     * 列表项View
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout list_changjia_list;
        ImageView list_changjia_list_img;
        TextView list_changjia_list_tv_01;
        TextView list_changjia_list_tv_02;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Looks up the child views once per holder, so onBindViewHolder does not search the
            // view tree on each rebind.
            initView(itemView);
        }

        //获取itemView中的控件
        private void initView(View itemView) {
            list_changjia_list = itemView.findViewById(R.id.list_changjia_list);
            list_changjia_list_img = itemView.findViewById(R.id.list_changjia_list_img);
            list_changjia_list_tv_01 = itemView.findViewById(R.id.list_changjia_list_tv_01);
            list_changjia_list_tv_02 = itemView.findViewById(R.id.list_changjia_list_tv_02);

        }
    }
}
