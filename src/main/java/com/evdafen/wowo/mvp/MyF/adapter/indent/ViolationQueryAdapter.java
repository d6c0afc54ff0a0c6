/*
 * Lists traffic violation records from ViolationQueryBean.getWzResult().getList(), one
 * list_violation_query row each. A row shows the time, the points and fine, the address and the
 * violation text. Both the row count and each row's contents come from that nested list, so
 * getWzResult() and its list must be non-null before the RecyclerView first asks for a count. Taps
 * on a row are forwarded to the caller's InfoHint with the row index.
 */
package com.evdafen.wowo.mvp.MyF.adapter.indent;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.bean.Attention.attentionBean;
import com.evdafen.wowo.mvp.MyF.bean.indent.ViolationQueryBean;
import com.evdafen.wowo.mvp.MyF.bean.trackBean;

public class ViolationQueryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private Context context;
    /**
     * Holds the nested result whose list backs every row.
     */
    private ViolationQueryBean bean;
    private InfoHint infoHint;

    public ViolationQueryAdapter(Context context, ViolationQueryBean bean, InfoHint infoHint){

        this.infoHint = infoHint;
        this.bean = bean;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    //加载item布局的时候，实体化viewholder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView=mInflater.inflate(R.layout.list_violation_query,parent,false);
        return new ItemViewHolder(itemView);
    }

    //绑定数据需要显示到item上面的数据
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ItemViewHolder){
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // Each field reads the entry at the bound position through the full
            // getWzResult().getList() chain.
            itemViewHolder.list_violation_query_date.setText(bean.getWzResult().getList().get(position).getTime());
            // The fine is divided by 100 before display, so a record with 3 points and a price of
            // 20000 reads 计3分,罚200元.
            itemViewHolder.list_violation_query_description.setText("计"+bean.getWzResult().getList().get(position).getScore()+"分,罚"+bean.getWzResult().getList().get(position).getPrice()/100+"元");
            itemViewHolder.list_violation_query_site.setText(bean.getWzResult().getList().get(position).getAddress());
            itemViewHolder.list_violation_query_behaviour.setText(bean.getWzResult().getList().get(position).getContent());
            // The listener captures the position of this bind and passes it to the caller on a
            // tap.
            itemViewHolder.list_violation_query.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    infoHint.setOnClickListener(position);
                }
            });
        }
    }

    //要显示的item总数
    @Override
    public int getItemCount() {
        // getWzResult() is dereferenced here as well. An empty result must still carry an empty
        // list for the screen to show zero rows.
        return bean.getWzResult().getList().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Keeps the default type, so all rows share one layout and holder pool.
        return super.getItemViewType(position);
    }

    //设置接口对象，方便外部调用
    public interface  InfoHint {
        void setOnClickListener(int position);
    }

    //绑定赋值viewholder里面的控件
    public class ItemViewHolder extends RecyclerView.ViewHolder{
        LinearLayout list_violation_query;
        TextView list_violation_query_date;
        TextView list_violation_query_description;
        TextView list_violation_query_site;
        TextView list_violation_query_behaviour;

        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            list_violation_query =  itemView.findViewById(R.id.list_violation_query);
            list_violation_query_date =  itemView.findViewById(R.id.list_violation_query_date);
            list_violation_query_description =  itemView.findViewById(R.id.list_violation_query_description);
            list_violation_query_site =  itemView.findViewById(R.id.list_violation_query_site);
            list_violation_query_behaviour =  itemView.findViewById(R.id.list_violation_query_behaviour);
        }
    }

    //更新添加的数据
    public void AddHeaderItem(trackBean items){
        // Rebinds every row from the bean held now.
        this.notifyDataSetChanged();
    }

    //更新刷新的数据
    public void AddFooterItem(attentionBean items){
        // Rebinds every row from the bean held now.
        notifyDataSetChanged();
    }
}
