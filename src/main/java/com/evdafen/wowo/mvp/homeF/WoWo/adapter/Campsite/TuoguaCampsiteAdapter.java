/*
 * Fills a list of trailer rooms for a campsite, one list_tuogua_campsite row per room. getView
 * reuses recycled rows through the holder kept in each row's tag. It sets the room image, group
 * name, a line of area, bed and food, and a price text from the room at that position.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.adapter.Campsite;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getCampsiteOneBean;

import java.util.List;

/**
 * 露营地拖挂房间适配器
 */

public class TuoguaCampsiteAdapter extends BaseAdapter {
    private List<getCampsiteOneBean.TrailerRoomsBean> list;


    private Context context;

    /**
     * @param campsitehot 数据源
     */
    public TuoguaCampsiteAdapter(Context context, List<getCampsiteOneBean.TrailerRoomsBean> campsitehot) {
        // The list is stored as passed in; getCount and getItem read it directly, so it must not
        // be null.
        list = campsitehot;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A fresh row is inflated and its views looked up only when no recycled row is offered.
        if (view == null) {
            holder = new ViewHolder();
            //引入条目界面
            view = View.inflate(context, R.layout.list_tuogua_campsite, null);
            holder.list_tuogua_campsite =
                    (RelativeLayout) view.findViewById(R.id.list_tuogua_campsite);
            holder.list_tuogua_campsite_img =
                    (ImageView) view.findViewById(R.id.list_tuogua_campsite_img);
            holder.list_tuogua_campsite_name =
                    (TextView) view.findViewById(R.id.list_tuogua_campsite_name);
            holder.list_tuogua_campsite_deploy =
                    (TextView) view.findViewById(R.id.list_tuogua_campsite_deploy);
            holder.list_tuogua_campsite_price =
                    (TextView) view.findViewById(R.id.list_tuogua_campsite_price);
            holder.list_tuogua_campsite_predetermine =
                    (TextView) view.findViewById(R.id.list_tuogua_campsite_predetermine);
            view.setTag(holder);
        } else {
            // Recycled rows keep their holder in the tag, so every field that differs by room must
            // be set again below.
            holder = (ViewHolder) view.getTag();
        }
        //图片地址
        String url = list.get(position).getRoomImage();


        //加载图片
        Glide.with(context)
                .load(url).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .crossFade()
                .into(holder.list_tuogua_campsite_img);
        //名称
        holder.list_tuogua_campsite_name.setText(list.get(position).getGroupName());
        //面积,床,餐
        holder.list_tuogua_campsite_deploy.setText(list.get(position).getArea() + "² "
                + list.get(position).getBed() + " " + list.get(position).getFood());
        //价格
        if(list.get(position).getDailyPrice()<100){
            holder.list_tuogua_campsite_price.setText("未设置");
        }else {
            // With 100 as the cutoff, any shown price is at least one unit.
            holder.list_tuogua_campsite_price.setText("¥" + list.get(position).getDailyPrice() / 100);
        }

        return view;
    }


    /**
     * Holds a row's views; the whole-row layout and the booking text are looked up but not changed
     * in getView.
     */
    class ViewHolder {
        //整体
        RelativeLayout list_tuogua_campsite;
        //图片
        ImageView list_tuogua_campsite_img;
        //名称
        TextView list_tuogua_campsite_name;
        //面积,床,餐
        TextView list_tuogua_campsite_deploy;
        //价格
        TextView list_tuogua_campsite_price;
        //预定
        TextView list_tuogua_campsite_predetermine;
    }

}
