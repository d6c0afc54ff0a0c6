/*
 * Lists activity ticket orders from the getData() list of a MyActivityOrderBean, one
 * list_indent_my_activity_order_home row each. A row shows the buyer's name and round avatar, the
 * activity image, name and location, the ticket count and the combined price. Each row has two tap
 * targets, the whole row and the user strip, and each reports to the caller's InfoHint with the
 * row index. The bean's list is the only data store: AddFooterItem appends pages to it and
 * rebinds, and getItemCount reads its size.
 */
package com.evdafen.wowo.mvp.MyF.adapter.indent.MyActivity;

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
import com.evdafen.wowo.mvp.MyF.bean.indent.MyActivity.MyActivityOrderBean;
import com.evdafen.wowo.mvp.MyF.bean.trackBean;

public class MyActivityOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private Context context;
    private MyActivityOrderBean bean;
    /**
     * Caller's callback for both tap targets; it must be non-null before any row is tapped.
     */
    private InfoHint infoHint;
    private String roleType;


    public  MyActivityOrderAdapter(Context context, MyActivityOrderBean bean, InfoHint infoHint){

        this.infoHint = infoHint;
        this.bean = bean;
        this.roleType = roleType;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    //加载item布局的时候，实体化viewholder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView=mInflater.inflate(R.layout.list_indent_my_activity_order_home,parent,false);
        return new ItemViewHolder(itemView);
    }

    //绑定数据需要显示到item上面的数据
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ItemViewHolder){
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // Binding is wrapped so that an exception from a missing entry or view is printed
            // instead of ending the app. A row that throws partway keeps what this bind had
            // already set, plus older content from the holder's previous use.
            try {
                // Taps anywhere on the row report the index captured here, which stays valid
                // because list changes rebind every row.
                itemViewHolder.list_indent_my_activity_order_home.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        infoHint.setOnClickListener(position);
                    }
                });
                // The user strip gets its own listener, which reports through the second callback
                // with the same captured index.
                itemViewHolder.list_indent_my_activity_order_home_user.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        infoHint.setOnClickListenerPraise(position);
                    }
                });
                // 用户名
                itemViewHolder.list_indent_my_activity_order_home_name.setText(bean.getData().get(position).getUserName());
                // 头像
                MeCustomization.MwCustomizationImgCircle(bean.getData().get(position).getUserHead(),context,itemViewHolder.list_indent_my_activity_order_home_useric);
                // The activity image goes through MwCustomization_fill_no, while the avatar above
                // goes through the circular variant.
                MeCustomization.MwCustomization_fill_no(bean.getData().get(position).getActivityImage(),context,itemViewHolder.list_indent_my_activity_order_home_ic);
                itemViewHolder.list_indent_my_activity_order_home_tv1.setText(bean.getData().get(position).getActivityName());
                itemViewHolder.list_indent_my_activity_order_home_tv2.setText("地点："+bean.getData().get(position).getActivityLocation());
                // The ticket count sits between 共 and 张票, so a count of 3 reads 共3张票.
                itemViewHolder.list_indent_my_activity_order_home_combinedTicketNum.setText("共"+bean.getData().get(position).getCombinedTicketNum()+"张票");
                // The combined price is concatenated after a yuan sign without rounding or
                // formatting.
                itemViewHolder.list_indent_my_activity_order_home_combinedPrice.setText("¥"+bean.getData().get(position).getCombinedPrice());
            }catch (Exception e){
                e.printStackTrace();
            }


        }
    }

    //要显示的item总数
    @Override
    public int getItemCount() {
        return bean.getData().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Keeps the default type for every row, so holders are shared across all positions.
        return super.getItemViewType(position);
    }

    //设置接口对象，方便外部调用
    public interface  InfoHint{
        /**
         * Called for taps on the whole row.
         */
        void setOnClickListener(int position);
        /**
         * Called for taps on the user strip.
         */
        void setOnClickListenerPraise(int position);
    }

    //绑定赋值viewholder里面的控件
    public class ItemViewHolder extends RecyclerView.ViewHolder{
        LinearLayout list_indent_my_activity_order_home;
        LinearLayout list_indent_my_activity_order_home_user;
        TextView list_indent_my_activity_order_home_name;
        ImageView list_indent_my_activity_order_home_useric;
        ImageView list_indent_my_activity_order_home_ic;
        TextView list_indent_my_activity_order_home_tv1;
        TextView list_indent_my_activity_order_home_tv2;
        TextView list_indent_my_activity_order_home_combinedTicketNum;
        TextView list_indent_my_activity_order_home_combinedPrice;

        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            list_indent_my_activity_order_home =  itemView.findViewById(R.id.list_indent_my_activity_order_home);
            list_indent_my_activity_order_home_user =  itemView.findViewById(R.id.list_indent_my_activity_order_home_user);
            list_indent_my_activity_order_home_name =  itemView.findViewById(R.id.list_indent_my_activity_order_home_name);
            list_indent_my_activity_order_home_useric =  itemView.findViewById(R.id.list_indent_my_activity_order_home_useric);
            list_indent_my_activity_order_home_ic =  itemView.findViewById(R.id.list_indent_my_activity_order_home_ic);
            list_indent_my_activity_order_home_tv1 =  itemView.findViewById(R.id.list_indent_my_activity_order_home_tv1);
            list_indent_my_activity_order_home_tv2 =  itemView.findViewById(R.id.list_indent_my_activity_order_home_tv2);
            list_indent_my_activity_order_home_combinedTicketNum =  itemView.findViewById(R.id.list_indent_my_activity_order_home_combinedTicketNum);
            list_indent_my_activity_order_home_combinedPrice =  itemView.findViewById(R.id.list_indent_my_activity_order_home_combinedPrice);
        }
    }

    //更新添加的数据
    public void AddHeaderItem(trackBean items){
        // Rebinds every row from the bean held now.
        this.notifyDataSetChanged();
    }

    //更新刷新的数据
    public void AddFooterItem(MyActivityOrderBean items){
        // Appends the next page to the held list, so getItemCount grows by the size of the new
        // page before the rebind.
        bean.getData().addAll(items.getData());

        notifyDataSetChanged();
    }
}
