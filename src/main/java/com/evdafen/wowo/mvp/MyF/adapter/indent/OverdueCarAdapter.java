/*
 * Lists users from the getTUser() list of an attentionBean in list_attention rows, each showing a
 * round icon, a name and an address. The same list gives the row count. AddFooterItem appends a
 * further page onto it and then rebinds every row. The caller's InfoHint is stored next to the
 * bean at construction.
 */
package com.evdafen.wowo.mvp.MyF.adapter.indent;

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

public class OverdueCarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private Context context;
    /**
     * Holds the list that both getItemCount and onBindViewHolder read, so it must be non-null
     * before the adapter is attached.
     */
    private attentionBean bean;
    private InfoHint infoHint;

    public  OverdueCarAdapter(Context context, attentionBean bean, InfoHint  infoHint){

        this.infoHint = infoHint;
        this.bean=bean;
        this.context=context;
        mInflater=LayoutInflater.from(context);
    }

    //加载item布局的时候，实体化viewholder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView=mInflater.inflate(R.layout.list_attention,parent,false);
        return new ItemViewHolder(itemView);
    }

    //绑定数据需要显示到item上面的数据
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ItemViewHolder){
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

            // The icon URL goes through the circular-image helper with the context and the row's
            // ImageView.
            MeCustomization.MwCustomizationImgCircle(bean.getTUser().get(position).getIcon(),context,itemViewHolder.i_img_img);
            itemViewHolder.i_tv_01.setText(bean.getTUser().get(position).getName());
            // The name and address are set as they are, with no label or fallback for an empty
            // value.
            itemViewHolder.i_tv_02.setText(bean.getTUser().get(position).getAddress());
        }
    }

    //要显示的item总数
    @Override
    public int getItemCount() {
        // The row count is the current size of getTUser(), so an empty list shows no rows, and the
        // list itself must exist.
        return bean.getTUser().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Keeps the default type, so one layout and one holder pool serve every position.
        return super.getItemViewType(position);
    }

    //设置接口对象，方便外部调用
    public interface  InfoHint {
        void setOnClickListenerAttention(int position);
        void setOnClickListener(int position);
    }

    //绑定赋值viewholder里面的控件
    public class ItemViewHolder extends RecyclerView.ViewHolder{
        LinearLayout list_attention;
        LinearLayout i_11_03;
        ImageView i_img_img;
        TextView i_tv_01;
        TextView i_tv_02;
        TextView i_tv_03;

        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            list_attention =  itemView.findViewById(R.id.list_attention);
            i_11_03 =  itemView.findViewById(R.id.i_11_03);
            i_img_img =  itemView.findViewById(R.id.i_img_img);
            i_tv_01 =  itemView.findViewById(R.id.i_tv_01);
            i_tv_02 =  itemView.findViewById(R.id.i_tv_02);
            i_tv_03 =  itemView.findViewById(R.id.i_tv_03);
        }
    }

    //更新添加的数据
    public void AddHeaderItem(trackBean items){
        // Rebinds every row from the bean held now.
        this.notifyDataSetChanged();
    }

    //更新刷新的数据
    public void AddFooterItem(attentionBean items){
        // Appends the incoming users after the held ones: 15 held plus 10 new gives 25 rows after
        // notifyDataSetChanged.
        bean.getTUser().addAll(items.getTUser());
        notifyDataSetChanged();
    }
}
