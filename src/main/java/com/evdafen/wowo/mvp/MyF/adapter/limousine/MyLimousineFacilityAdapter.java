/*
 * Turns a list of device beans into RecyclerView rows that all share one layout. The constructor
 * stores the list, the context and an InfoHint callback. onCreateViewHolder inflates a row, and
 * ItemViewHolder looks up that row's views once. onBindViewHolder fills those views from the
 * device at the row's position: status picks the icon and tag colour, the expiry time drives the
 * fifth line and the tag's visibility, and a tap on the row is reported back through InfoHint with
 * its position. setDevices only swaps the list reference, so the caller must trigger a notify
 * afterwards for the change to show.
 */
package com.evdafen.wowo.mvp.MyF.adapter.limousine;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.bean.limousine.getDevicesCompanysBean;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;

import java.util.List;

public class MyLimousineFacilityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Redraws every row from the current devices list, and the same holds for AddFooterItem; the
     * passed object does not change what is shown.
     */
    public void AddHeaderItem(Object coupon) {
        notifyDataSetChanged();
    }

    public void AddFooterItem(Object coupon) {
        notifyDataSetChanged();
    }

    private LayoutInflater mInflater;
    /**
     * Held by reference from the caller and read directly by getItemCount and onBindViewHolder, so
     * it must be non-null before the RecyclerView asks for items.
     */
    private List<getDevicesCompanysBean.DevicesBean> devices;
    private Context context;
    private InfoHint infoHint;

    public List<getDevicesCompanysBean.DevicesBean> getDevices() {
        return devices;
    }

    /**
     * Only replaces the reference; no notify call is made here.
     */
    public void setDevices(List<getDevicesCompanysBean.DevicesBean> devices) {
        this.devices = devices;
    }

    public MyLimousineFacilityAdapter(Context context, List<getDevicesCompanysBean.DevicesBean> datas, InfoHint infoHint) {
        this.infoHint = infoHint;
        this.devices = datas;
        this.context = context;
        // Built once from the context and reused for every row that onCreateViewHolder inflates.
        mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while parent
        // still supplies the layout params.
        View view = mInflater.inflate(R.layout.list_my_limousine_facility, parent, false);
        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // Only status 1 and status 2 set the icon and the tag text. For any other value, a
            // recycled holder keeps the icon and text it showed before.
            switch (devices.get(position).getStatus()){
                case 1:
                    GlideShow.Circle(R.mipmap.devices,context,((ItemViewHolder) holder).list_my_limousine_facility_image);
                    itemViewHolder.equip_tag.setText("●在线");
                    itemViewHolder.equip_tag.setTextColor(context.getResources().getColor(R.color.limousine_facility_type));
                    break;
                case 2:
                    GlideShow.Circle(R.mipmap.devices_outline,context,((ItemViewHolder) holder).list_my_limousine_facility_image);
                    itemViewHolder.equip_tag.setText("●掉线");
                    itemViewHolder.equip_tag.setTextColor(context.getResources().getColor(R.color.red));
                    break;
            }
            // This runs during binding, not on a tap: the no-argument callback fires every time a
            // row with this device id is bound or rebound.
            if(devices.get(position).getDeviceunique().equals("00000069")){
                infoHint.setOnClickListener();
            }
            itemViewHolder.facility_1.setText(devices.get(position).getDeviceunique());
            itemViewHolder.facility_2.setText("车牌号码："+devices.get(position).getCardnumber());
            itemViewHolder.facility_3.setText("公司信息："+devices.get(position).getCompany());
            itemViewHolder.facility_4.setText(devices.get(position).getDescription());
            // Rows with an empty or null expiry time clear facility_5 and show the status tag.
            if(!TextUtils.isEmpty(devices.get(position).getExpireTime())){
                itemViewHolder.facility_5.setTextColor(context.getResources().getColor(R.color.lightgrey_kzq));
                itemViewHolder.equip_tag.setVisibility(View.VISIBLE);
                // A non-empty expiry shows grey text with the tag visible, unless getIsExpire is
                // true; in that case the text turns red and the tag is hidden.
                if(devices.get(position).getIsExpire()){
                    itemViewHolder.facility_5.setTextColor(context.getResources().getColor(R.color.red));
                    itemViewHolder.equip_tag.setVisibility(View.GONE);
                }
                // Keeps only the first ten characters of the expiry string, so that string must be
                // at least ten characters long or substring throws.
                itemViewHolder.facility_5.setText("物联网卡到期时间："+devices.get(position).getExpireTime().substring(0,10));
            }else{
                itemViewHolder.facility_5.setText("");
                itemViewHolder.facility_5.setTextColor(context.getResources().getColor(R.color.lightgrey_kzq));
                itemViewHolder.equip_tag.setVisibility(View.VISIBLE);
            }
            // The serial number is concatenated onto an empty string, which turns any non-String
            // value into text; a null serial leaves the field empty.
            itemViewHolder.equip_add.setText("");
            if(devices.get(position).getSerialNumber()!=null){
                itemViewHolder.equip_add.setText(""+devices.get(position).getSerialNumber());
            }else{
                itemViewHolder.equip_add.setText("");
            }
            // The listener is replaced on every bind and captures the position passed to that
            // bind, so a tap reports the index the row had when it was last bound.
            itemViewHolder.list_my_limousine_facility.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    infoHint.setOnClickListener(position);
                }
            });

        }
    }
    /**
     * Static accessor that returns the callback stored in the given adapter.
     */
    public static InfoHint getInfoHint(MyLimousineFacilityAdapter itemViewHolder) {
        return itemViewHolder.infoHint;
    }
    /**
     * The int variant receives the tapped row position; the no-argument variant is called from
     * onBindViewHolder for one specific device id.
     */
    public interface InfoHint {
        public void setOnClickListener(int item);
        public void setOnClickListener();
    }
    @Override
    public int getItemCount() {
        return devices.size();
    }

    /**
     * Inner class that holds the row's views, found once per inflated row so that binding does not
     * repeat findViewById.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout list_my_limousine_facility;
        ImageView list_my_limousine_facility_image;
        TextView facility_1,facility_2,facility_3,facility_4,facility_5,equip_tag,equip_add;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            initView(itemView);
        }
        private void initView(View view) {
            list_my_limousine_facility = (LinearLayout) view.findViewById(R.id.list_my_limousine_facility);
            list_my_limousine_facility_image = (ImageView) view.findViewById(R.id.list_my_limousine_facility_image);
            facility_1= (TextView) view.findViewById(R.id.facility_1);
            facility_2= (TextView) view.findViewById(R.id.facility_2);
            facility_3= (TextView) view.findViewById(R.id.facility_3);
            facility_4= (TextView) view.findViewById(R.id.facility_4);
            facility_5= (TextView) view.findViewById(R.id.facility_5);
            equip_tag= (TextView) view.findViewById(R.id.equip_tag);
            equip_add= (TextView) view.findViewById(R.id.equip_add);
        }
    }

}
