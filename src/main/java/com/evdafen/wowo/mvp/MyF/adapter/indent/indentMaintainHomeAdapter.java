/*
 * Lists maintenance orders from a MyIndentListBean as RecyclerView rows showing order and payment
 * status, the first image, the description, the order number and the creation time. Static helpers
 * on indentMaintainDetailsActivity turn the status codes into text. A tap anywhere on the row
 * reports its position through InfoHint. AddFooterItem appends a further page to the bean's item
 * list and rebinds, and getItemCount reads that same list, so the bean and its items must be set
 * before the RecyclerView asks for rows.
 */
package com.evdafen.wowo.mvp.MyF.adapter.indent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.activity.indent.maintainCar.indentMaintainDetailsActivity;
import com.evdafen.wowo.mvp.MyF.bean.indent.maintainCar.MyIndentListBean;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;

public class indentMaintainHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private Context context;
    private MyIndentListBean bean;
    private InfoHint infoHint;
    private String roleType;

    /**
     * Only setOnClickListener is called from this adapter, but a caller must still implement both
     * methods.
     */
    public interface InfoHint{
        void setOnClickListener(int pos);
        void setOnClickListenerPraise(int pos,int praiseNum);
    }

    public indentMaintainHomeAdapter(Context context, MyIndentListBean bean, String roleType, InfoHint infoHint){
        this.infoHint=infoHint;
        this.bean = bean;
        this.roleType = roleType;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the base value for every position, so every row uses the one layout inflated
        // below.
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayout = mInflater.inflate(R.layout.list_indent_maintain_home, parent,false);
        RecyclerView.ViewHolder holder=new ItemViewHolder(itemLayout);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof ItemViewHolder){
            ItemViewHolder Intent = (ItemViewHolder) holder;
            // The listener is attached first, so the row still reports taps when reading its data
            // throws; the exception is only printed, and the views not yet set keep what they
            // showed for the row bound before.
            try{
                Intent.list_indent_maintain_home.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        infoHint.setOnClickListener(position);
                    }
                });
                // The label "订单状态:" is put before the text returned for the order status code, and
                // "支付状态:" before the text for the pay status code.
                Intent.list_indent_maintain_home_name.setText("订单状态:"+indentMaintainDetailsActivity.setOrderStatus(bean.getItems().get(position).getOrderStatus()));
                Intent.list_indent_maintain_home_status.setText("支付状态:"+indentMaintainDetailsActivity.setPayStatus(bean.getItems().get(position).getPayStatus()));
                // Text colour and background are set again on each bind so that a reused holder
                // looks the same for every row.
                Intent.list_indent_maintain_home_name.setTextColor(context.getResources().getColor(R.color.activity_indent_details_type));
                Intent.indent_model_item.setBackgroundResource(R.color.activity_indent_details_list);
                // A null or empty image list is skipped, so the description, order number and time
                // are still set for that row.
                if(bean.getItems().get(position).getImageList()!=null && !bean.getItems().get(position).getImageList().isEmpty()){
                    GlideShow.listMultilateral(bean.getItems().get(position).getImageList().get(0),context,Intent.indent_model_item_indent_ic);
                }
                Intent.indent_model_item_indent_tv1.setText(bean.getItems().get(position).getDescription());
                Intent.indent_model_item_indent_tv3.setText("订单编号："+bean.getItems().get(position).getOrderSn());
                Intent.list_indent_maintain_home_bottom_right.setText(bean.getItems().get(position).getCreateTime());
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        return bean.getItems().size();
    }

    public void AddHeaderItem(Object items) {
        notifyDataSetChanged();
    }

    public void AddFooterItem(MyIndentListBean items) {
        // Appends the new page's items to the list the adapter reads, so existing rows keep their
        // positions and the new rows follow them; notifyDataSetChanged then rebinds all rows, and
        // items and its item list must be non-null.
        this.bean.getItems().addAll(items.getItems());
        notifyDataSetChanged();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder{

        LinearLayout list_indent_maintain_home;
        TextView list_indent_maintain_home_name;
        TextView list_indent_maintain_home_status;
        RelativeLayout indent_model_item;
        ImageView indent_model_item_indent_ic;
        TextView indent_model_item_indent_tv1;
        TextView indent_model_item_indent_tv3;
        TextView list_indent_maintain_home_bottom_left;
        TextView list_indent_maintain_home_bottom_right;

        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            list_indent_maintain_home = (LinearLayout)itemView.findViewById(R.id.list_indent_maintain_home);
            list_indent_maintain_home_name = (TextView)itemView.findViewById(R.id.list_indent_maintain_home_name);
            list_indent_maintain_home_status = (TextView)itemView.findViewById(R.id.list_indent_maintain_home_status);
            indent_model_item = (RelativeLayout)itemView.findViewById(R.id.indent_model_item);
            indent_model_item_indent_ic = (ImageView)itemView.findViewById(R.id.indent_model_item_indent_ic);
            indent_model_item_indent_tv1 = (TextView)itemView.findViewById(R.id.indent_model_item_indent_tv1);
            indent_model_item_indent_tv3 = (TextView)itemView.findViewById(R.id.indent_model_item_indent_tv3);
            list_indent_maintain_home_bottom_left = (TextView)itemView.findViewById(R.id.list_indent_maintain_home_bottom_left);
            list_indent_maintain_home_bottom_right = (TextView)itemView.findViewById(R.id.list_indent_maintain_home_bottom_right);
        }
    }

}
