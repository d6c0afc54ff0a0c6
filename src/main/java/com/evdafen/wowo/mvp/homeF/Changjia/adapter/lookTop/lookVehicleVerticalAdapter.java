/*
 * Draws each DataBean of a UserFangCheListBean as a row with an image, the name and a price, and
 * sends row taps to InfoHint.setOnClickListener with the row's position. The bean passed in is
 * stored as given. Every count and bind reads bean.getData() afresh, so AddFooterItem can page by
 * appending to that list. MyCustomizationDistance only forwards to NearbyAdapter.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.adapter.lookTop;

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
import com.evdafen.wowo.mvp.homeF.Changjia.bean.UserFangCheListBean;
import com.evdafen.wowo.mvp.homeF.Yueban.adapter.NearbyAdapter;

import java.util.List;

/**
 * Rows of the RV lists (image, name, price); taps report the position through InfoHint. The detail
 * screens share its distance label.
 */
public class lookVehicleVerticalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context; //上下文Context
    private LayoutInflater mInflater; //布局容器
    private InfoHint infoHint; //回调接口
    /**
     * getData() must return a non-null, growable list, since getItemCount calls size on it and
     * AddFooterItem calls addAll.
     */
    private UserFangCheListBean bean;

    public interface InfoHint { //回调接口
        void setOnClickListener(int position);

        void setOnClickListenerAttention(int position);
    }

    public lookVehicleVerticalAdapter(Context context, UserFangCheListBean bean, InfoHint infoHint) {
        this.infoHint = infoHint;
        this.bean = bean;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one row type; the inflated view is not attached here because RecyclerView
        // adds it itself.
        return new ItemViewHolder(mInflater.inflate(R.layout.list_look_vehicle_vertical, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // position comes from RecyclerView and is below getItemCount, so this get stays in
            // range.
            UserFangCheListBean.DataBean rv = bean.getData().get(position);
            MeCustomization.MwCustomization_fill_no(rv.getRvImage(), context, itemViewHolder.list_look_vehicle_vertical_ic);
            itemViewHolder.list_look_vehicle_vertical_name.setText(rv.getRvName());
            // The money value is joined as text between the two signs, so 12.5 shows as "¥12.5万".
            itemViewHolder.list_look_vehicle_vertical_price.setText("¥" + rv.getRvMoney() + "万");
            itemViewHolder.list_look_vehicle_vertical.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position the row was bound at; a reused row gets a new listener
                    // on every rebind.
                    infoHint.setOnClickListener(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return bean.getData().size();
    }

    //添加上拉加载底部布局
    public void AddFooterItem(List<UserFangCheListBean.DataBean> items) {
        if (items != null) {
            bean.getData().addAll(items);
        }
        notifyDataSetChanged();
    }

    /** The distance label of the nearby list: 0 shows "--", above 1 km in km, else in metres. */
    public static void MyCustomizationDistance(double Distance, TextView Distance_tv) {
        NearbyAdapter.MyCustomizationDistance(Distance, Distance_tv);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout list_look_vehicle_vertical;
        ImageView list_look_vehicle_vertical_ic;
        TextView list_look_vehicle_vertical_name, list_look_vehicle_vertical_price;

        public ItemViewHolder(View itemView) {
            // The four views are looked up once per inflated row, and the holder is then reused
            // for other positions.
            super(itemView);
            list_look_vehicle_vertical = itemView.findViewById(R.id.list_look_vehicle_vertical);
            list_look_vehicle_vertical_ic = itemView.findViewById(R.id.list_look_vehicle_vertical_ic);
            list_look_vehicle_vertical_name = itemView.findViewById(R.id.list_look_vehicle_vertical_name);
            list_look_vehicle_vertical_price = itemView.findViewById(R.id.list_look_vehicle_vertical_price);
        }
    }
}
