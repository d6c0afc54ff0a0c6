/*
 * Binds a list of hot campsite entries to rows inflated from list_ad, reusing each row's views
 * through a ViewHolder stored as the view tag. For each row, getView loads the campsite's first
 * image with Glide. It then passes the campsite's type, coordinates and address to shared helper
 * methods that fill the label icon and two text views, and sets the name directly.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.adapter.wowo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.WoWo.CustomizationPublic.MeCustomizationLabel;
import com.evdafen.wowo.mvp.homeF.WoWo.CustomizationPublic.WoWoCustomizationPublic;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.WoWoDetailsBean;
import com.evdafen.wowo.mvp.homeF.Yueban.CustomizationPublic.MyCustomizationData;

import java.util.List;

public class AdAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, not copied, so the caller's list and this adapter share one list and
     * changes need notifyDataSetChanged to appear.
     */
    private List<WoWoDetailsBean.CampsitehotBean> list;

    public AdAdapter(Context context, List<WoWoDetailsBean.CampsitehotBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The list must be non-null; an empty list gives zero rows.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as the id, so ids follow positions rather than items.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // views are looked up once; later calls reuse them from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.list_ad, null);
            holder.i_img_img = (ImageView) convertView.findViewById(R.id.i_img_img);
            holder.i_iv_01 = (ImageView) convertView.findViewById(R.id.i_iv_01);
            holder.i_tv_01 = (TextView) convertView.findViewById(R.id.i_tv_01);
            holder.i_tv_02 = (TextView) convertView.findViewById(R.id.i_tv_02);
            holder.i_tv_03 = (TextView) convertView.findViewById(R.id.i_tv_03);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Stays empty when the image list is null or empty, so that value is what reaches Glide
        // for those rows.
        String url = "";
        if (list.get(position).getTCampsiteImageList() != null) {
            if (list.get(position).getTCampsiteImageList().size() > 0) {
                url = list.get(position).getTCampsiteImageList().get(0).getImageUrl();
            } else {
                url = "";
            }

        }

        // Loading into a recycled ImageView starts a new request for that view, so an earlier
        // row's image is not left showing.
        Glide.with(context)
                .load(url)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .crossFade()
                .into(holder.i_img_img);

        // Every row's getTCampsite() must be non-null; this and the three calls below all
        // dereference it.
        MeCustomizationLabel.setWoWoLabel(list.get(position).getTCampsite().getType(), holder.i_iv_01);
        WoWoCustomizationPublic.MyCustomizationLngLat(list.get(position).getTCampsite().getLongitude(), list.get(position).getTCampsite().getLatitude(), holder.i_tv_03);
        holder.i_tv_01.setText(list.get(position).getTCampsite().getName());
        MyCustomizationData.MyCustomizationAdress(list.get(position).getTCampsite().getAddress(), holder.i_tv_02);
        return convertView;
    }

    /**
     * Caches the five child views of one row so findViewById runs only when a row is inflated.
     */
    class ViewHolder {
        ImageView i_img_img;   //图像
        ImageView i_iv_01;  //标签
        TextView i_tv_01;  //名称
        TextView i_tv_02; //地址
        TextView i_tv_03; //距离
    }
}
