/*
 * Feeds a list of hot campsite entries into an AdapterView, one list_ad row per entry. getView
 * reuses a recycled row when one is offered, reading its views from the holder stored as the row's
 * tag. It then fills the photo, an icon, the location text, the name and the address from the
 * entry at that position.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.adapter.Campsite;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.WoWo.CustomizationPublic.WoWoCustomizationPublic;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getCampsiteOneBean;
import com.evdafen.wowo.mvp.homeF.Yueban.CustomizationPublic.MyCustomizationData;

import java.util.List;

/**
 * 热门露营地适配器
 */

public class AdCampsiteAdapter extends BaseAdapter {
    /**
     * The caller's list is stored as passed in, so changes to it show on the next redraw once the
     * adapter is notified.
     */
    private List<getCampsiteOneBean.TResortHotBean> list;

    private Context context;

    /**
     * @param campsitehot 数据源
     */
    public AdCampsiteAdapter(Context context, List<getCampsiteOneBean.TResortHotBean> campsitehot) {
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
        // The row index doubles as the id, so ids do not stay with an entry when entries move.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Views are looked up only when a row is first inflated; a recycled row brings its holder
        // back through the tag set below.
        if (view == null) {
            holder = new ViewHolder();
            //引入条目界面
            view = View.inflate(context, R.layout.list_ad, null);
            holder.i_img_img = (ImageView) view.findViewById(R.id.i_img_img);
            holder.i_iv_01 = (ImageView) view.findViewById(R.id.i_iv_01);
            holder.i_tv_01 = (TextView) view.findViewById(R.id.i_tv_01);
            holder.i_tv_02 = (TextView) view.findViewById(R.id.i_tv_02);
            holder.i_tv_03 = (TextView) view.findViewById(R.id.i_tv_03);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        //图片地址
        String url = "";
        // Only the first image of the campsite is shown; with a null or empty image list url stays
        // empty.
        if (list.get(position).getTResortImageList() != null) {
            if (list.get(position).getTResortImageList().size() > 0) {
                url = list.get(position).getTResortImageList().get(0).getImageUrl();
            } else {
                url = "";
            }
        }

        //加载图片
        Glide.with(context)
                .load(url).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .crossFade()
                .into(holder.i_img_img);

        WoWoCustomizationPublic.MyCustomizationIc(0, holder.i_iv_01);

        // The longitude and latitude go to a shared helper that writes into i_tv_03; getTResort()
        // must be non-null for every entry, since the name and address below read it too.
        WoWoCustomizationPublic.MyCustomizationLngLat(
                list.get(position).getTResort().getLongitude(),
                list.get(position).getTResort().getLatitude(), holder.i_tv_03);
        //设置文本
        holder.i_tv_01.setText(list.get(position).getTResort().getName());

        MyCustomizationData.MyCustomizationAdress(
                list.get(position).getTResort().getAddress(),
                holder.i_tv_02);

        return view;
    }


    class ViewHolder {
        //图片
        ImageView i_img_img;
        ImageView i_iv_01;
        TextView i_tv_01;
        TextView i_tv_02;
        //经纬度
        TextView i_tv_03;
    }

}
