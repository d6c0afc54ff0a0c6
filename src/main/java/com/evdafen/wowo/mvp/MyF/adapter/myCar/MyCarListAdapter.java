/*
 * Shows a list of MyCarListBean cars in a RecyclerView, one list_my_car row per entry, and passes
 * row taps back to the owner through InfoHint. onCreateViewHolder inflates a row, ItemViewHolder
 * finds its views once, and onBindViewHolder fills them from the entry at that position.
 * AddFooterItem appends to the same list the constructor was given, so getItemCount follows that
 * list's size.
 */
package com.evdafen.wowo.mvp.MyF.adapter.myCar;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.bean.myCar.MyCarListBean;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;

import java.util.List;

public class MyCarListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private Context context;

    private List<MyCarListBean> bean;

    /**
     * Callback for row taps; p is the position the tapped row was bound with.
     */
    public interface InfoHint {
        void setOnClickListener(int p);
    }

    private InfoHint infoHint;

    /**
     * Keeps the caller's list itself, not a copy, so changes to it show after the next notify
     * call.
     */
    public MyCarListAdapter(Context context, List<MyCarListBean> bean, InfoHint infoHint) {
        this.infoHint = infoHint;
        this.bean = bean;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params come from it.
        View view = mInflater.inflate(R.layout.list_my_car,parent,false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // The default returns 0 for every position, so all rows share one view type and
        // onCreateViewHolder ignores viewType.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder holder1 = (ItemViewHolder) holder;

            // TextUtils.isEmpty is true for both null and "", so Glide loads only a real image
            // value; otherwise this bind leaves the icon alone.
            if(!TextUtils.isEmpty(bean.get(position).getImage())){
                GlideShow.listRound(bean.get(position).getImage(), context, holder1.list_my_car_ic);
            }
            //车名
            holder1.i_tv_01.setText(bean.get(position).getName());
            //车牌号
            holder1.i_tv_02.setText(bean.get(position).getPlateNumber());
            //车架号
            holder1.i_tv_03.setText(bean.get(position).getVin());
            //车 ID
            holder1.i_tv_04.setText(bean.get(position).getCarId()!=null?bean.get(position).getCarId()+"":"");

            holder1.list_my_car.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    infoHint.setOnClickListener(position);
                }
            });
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        //整体
        LinearLayout list_my_car;
        //图标
        ImageView list_my_car_ic;
        //车名
        TextView i_tv_01;
        //车牌
        TextView i_tv_02;
        //车架号
        TextView i_tv_03;
        //车 ID
        TextView i_tv_04;

        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        /**
         * Only looks up the views by ID.
         */
        private void initView(View itemView) {
            // Runs once per holder, so binding only sets values and never searches the view tree.
            list_my_car = itemView.findViewById(R.id.list_my_car);
            list_my_car_ic = itemView.findViewById(R.id.list_my_car_ic);
            i_tv_01 = itemView.findViewById(R.id.list_my_car_name);
            i_tv_02 = itemView.findViewById(R.id.list_my_car_plateNumber);
            i_tv_03 = itemView.findViewById(R.id.list_my_car_Rvin);
            i_tv_04 = itemView.findViewById(R.id.list_my_car_id);
        }
    }


    /**
     * 添加头部和尾部的方法
     */
    public void AddHeaderItem(Object itemData) {
        notifyDataSetChanged();
    }

    public void AddFooterItem(List<MyCarListBean> itemData) {
        // Appends to the constructor's list and redraws every row; for example, 3 cars plus 2 new
        // ones make getItemCount return 5.
        bean.addAll(itemData);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return bean.size();
    }


}
