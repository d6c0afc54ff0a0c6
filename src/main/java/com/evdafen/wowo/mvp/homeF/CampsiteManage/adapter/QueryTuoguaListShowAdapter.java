/*
 * Lists trailer rooms from a TuoguaManageBean, one row per room. Each row shows the room's first
 * image, its room number, its booking state, a label built by TuoguaManageCustomizationPublic, and
 * a price only when the room can be booked. Rows are created from one layout and bound by
 * position, and a tap on a row is reported through InfoHint with that position. AddFooterItem
 * appends more rooms to the bean's list in place and refreshes; getItemCount reads the same list.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.bean.trackBean;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.CustomizationPublic.TuoguaManageCustomizationPublic;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.TuoguaManageBean;

public class QueryTuoguaListShowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private InfoHint infoHint;//监听 内接口

    private Context context;
    private LayoutInflater mInflater;
    private TuoguaManageBean bean;

    public QueryTuoguaListShowAdapter(Context context,TuoguaManageBean bean , InfoHint infoHint) {
        this.infoHint = infoHint;//监听 实例注入
        this.bean=bean;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = mInflater.inflate(R.layout.list_query_tuogua_list_show, parent, false);
        RecyclerView.ViewHolder holder;
        holder = new ItemViewHolder(itemView);
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {


        if (holder instanceof ItemViewHolder) {

            final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

            // Only the first image is used. A null or empty image list passes an empty URL to the
            // same loader, so every bind still sets this image view.
            if(bean.getTrailerRooms().get(position).getImages()!=null && !bean.getTrailerRooms().get(position).getImages().isEmpty()){
                MeCustomization.MwCustomization_fill_no(bean.getTrailerRooms().get(position).getImages().get(0).getImgUrl(), context,itemViewHolder.list_query_tuogua_list_show_ic);
            }else {
                MeCustomization.MwCustomization_fill_no("", context,itemViewHolder.list_query_tuogua_list_show_ic);
            }

            itemViewHolder.list_query_tuogua_list_show_name.setText("房间号：" + bean.getTrailerRooms().get(position).getRoomId());

            // Booking state 0 reads as bookable, and 1 and 2 both read as not bookable. Any other
            // value leaves the text that this recycled holder showed for an earlier room.
            switch (bean.getTrailerRooms().get(position).getIsBooking()) {
                case 0:
                    itemViewHolder.list_query_tuogua_list_show_type.setText("可预订");
                    break; //可选
                case 1:
                    itemViewHolder.list_query_tuogua_list_show_type.setText("不可预订");
                    break; //可选
                case 2:
                    itemViewHolder.list_query_tuogua_list_show_type.setText("不可预订");
                    break; //可选
            }

            itemViewHolder.list_query_tuogua_list_show_count.setText(TuoguaManageCustomizationPublic.getCampsiteManagelabel(bean.getTrailerRooms().get(position)));
            // The price follows the same state as the text above: only state 0 gets a price. Every
            // other state clears the field, so a recycled row does not keep an old price.
            if(bean.getTrailerRooms().get(position).getIsBooking()==0){
                // Divides by 100f, so the stored price is in units of one hundredth and the cents
                // stay, for example 12999 becomes 129.99.
                itemViewHolder.list_query_tuogua_list_show_location.setText("订单总价：" + bean.getTrailerRooms().get(position).getDailyPrice()/100f);
            }else {
                itemViewHolder.list_query_tuogua_list_show_location.setText("");
            }

            // Only the whole row is clickable here, and the position is fixed when the row is
            // bound.
            itemViewHolder.list_query_tuogua_list_show.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    infoHint.setOnClickListener(position);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // The row count is the current size of the room list.
        return bean.getTrailerRooms().size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout list_query_tuogua_list_show;
        ImageView list_query_tuogua_list_show_ic;
        TextView list_query_tuogua_list_show_name;
        TextView list_query_tuogua_list_show_type;
        TextView list_query_tuogua_list_show_count;
        TextView list_query_tuogua_list_show_location;



        public ItemViewHolder(View itemView) {
            super(itemView);

            initView(itemView);
        }

        private void initView(View itemView) {

            list_query_tuogua_list_show =  itemView.findViewById(R.id.list_query_tuogua_list_show);
            list_query_tuogua_list_show_ic =  itemView.findViewById(R.id.list_query_tuogua_list_show_ic);
            list_query_tuogua_list_show_name =  itemView.findViewById(R.id.list_query_tuogua_list_show_name);
            list_query_tuogua_list_show_type =  itemView.findViewById(R.id.list_query_tuogua_list_show_type);
            list_query_tuogua_list_show_count =  itemView.findViewById(R.id.list_query_tuogua_list_show_count);
            list_query_tuogua_list_show_location =  itemView.findViewById(R.id.list_query_tuogua_list_show_location);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
        //这里可以根据数据源判断不同的type，这里相应的也需要return viewtype，供createviewholder（）判断用
    }

    public void AddHeaderItem(trackBean items){

        notifyDataSetChanged();

    }

    public void AddFooterItem(TuoguaManageBean items){
        // Appends the next page of rooms to the existing list and redraws all rows. For example, 5
        // rooms plus a page of 5 gives 10 rows. items must carry a room list.
        bean.getTrailerRooms().addAll(items.getTrailerRooms());//items 是上面传进来的新的数据集合
        notifyDataSetChanged();

    }

    /**
     * The caller receives the position of the tapped row, which indexes the same room list this
     * adapter shows.
     */
    public interface InfoHint {
        void setOnClickListener(int p);
    }
}
