/*
 * Renders the trailer rooms of a TuoguaManageBean as RecyclerView rows and reports row taps to the
 * screen that owns it. Each row shows the room's first image, a room-number label, a label and
 * today's rate built by TuoguaManageCustomizationPublic, and a side icon that depends on the
 * adapter's current mode. The adapter reads the bean's room list directly. AddFooterItem appends a
 * later page to that same list, and the atype mode is read again on every bind and every tap.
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

public class TuoguaManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private Context context;
    private TuoguaManageBean bean;
    /**
     * Display mode read on every bind: -1 and 1 show the move icon, 0 hides it. setAtype does not
     * refresh the list, so the caller must notify the adapter after changing it.
     */
    private int atype = 0;

    public TuoguaManageAdapter(Context context, TuoguaManageBean bean, InfoHint infoHint) {
        this.infoHint = infoHint;
        this.bean = bean;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Callback the owning screen supplies in the constructor. It receives the tapped row's adapter
     * position and the mode in force at tap time.
     */
    public interface InfoHint {
        void setOnClickListener(int position, int Atype);
    }

    private TuoguaManageAdapter.InfoHint infoHint;


    public int getAtype() {
        return atype;
    }

    public void setAtype(int atype) {
        this.atype = atype;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = mInflater.inflate(
                R.layout.list_tuogua_manage, parent, false);

        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Always true here, because onCreateViewHolder only builds ItemViewHolder and
        // getItemViewType keeps the single default type.
        if (holder instanceof TuoguaManageAdapter.ItemViewHolder) {
            final TuoguaManageAdapter.ItemViewHolder itemViewHolder = (TuoguaManageAdapter.ItemViewHolder) holder;
            // Uses the first image's URL when the room has a non-empty image list. When the list
            // is null or empty, it passes an empty string instead.
            if (bean.getTrailerRooms().get(position).getImages() != null && !bean.getTrailerRooms().get(position).getImages().isEmpty()) {
                MeCustomization.MwCustomization_fill_no(bean.getTrailerRooms().get(position).getImages().get(0).getImgUrl(), context, itemViewHolder.list_tuogua_manage_ic);
            } else {
                MeCustomization.MwCustomization_fill_no("", context, itemViewHolder.list_tuogua_manage_ic);
            }
            // The label reads "Room number:" followed by the room id.
            itemViewHolder.list_tuogua_manage_name.setText("房间号：" + bean.getTrailerRooms().get(position).getRoomId());
            // Both texts come from TuoguaManageCustomizationPublic: a label built from the whole
            // room, and a rate string built from the room's rate list.
            itemViewHolder.list_tuogua_manage_count.setText(TuoguaManageCustomizationPublic.getCampsiteManagelabel(bean.getTrailerRooms().get(position)));
            itemViewHolder.list_tuogua_manage_location.setText(TuoguaManageCustomizationPublic.getTodayRatesManage(bean.getTrailerRooms().get(position).getRoomRates()));
            // A new listener is attached on each bind. Position is the one captured for this bind,
            // while atype is read from the field when the tap happens.
            itemViewHolder.list_tuogua_manage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    infoHint.setOnClickListener(position, atype);
                }
            });
            // Any value other than -1, 0 or 1 leaves the icon as this recycled view last had it.
            switch (atype) {
                case -1:
                    itemViewHolder.list_tuogua_manage_l.setVisibility(View.VISIBLE);
                    itemViewHolder.list_tuogua_manage_l.setImageResource(R.mipmap.ic_item_move);
                    break;
                case 0:
                    itemViewHolder.list_tuogua_manage_l.setVisibility(View.GONE);
                    break;
                case 1:
                    itemViewHolder.list_tuogua_manage_l.setVisibility(View.VISIBLE);
                    itemViewHolder.list_tuogua_manage_l.setImageResource(R.mipmap.ic_item_move);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the live size of the bean's room list, so that list must not be null.
        return bean.getTrailerRooms().size();
    }

    @Override
    public int getItemViewType(int position) {

        return super.getItemViewType(position);
    }

    public void AddHeaderItem(trackBean items) {
        notifyDataSetChanged();
    }


    /**
     * Appends the new page's rooms into the list held by the bean given to the constructor, so the
     * caller's bean grows too. A full refresh then redraws every row.
     */
    public void AddFooterItem(TuoguaManageBean items) {
        bean.getTrailerRooms().addAll(items.getTrailerRooms());
        notifyDataSetChanged();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout list_tuogua_manage;
        private ImageView list_tuogua_manage_ic, list_tuogua_manage_l;
        private TextView list_tuogua_manage_name, list_tuogua_manage_count, list_tuogua_manage_location;

        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        /**
         * 查找条目中的控件
         */
        private void initView(View v) {
            // Looks up each row widget once, when the holder is created, so onBindViewHolder only
            // fills them.
            list_tuogua_manage = (RelativeLayout) v.findViewById(R.id.list_tuogua_manage);
            list_tuogua_manage_ic = (ImageView) v.findViewById(R.id.list_tuogua_manage_ic);
            list_tuogua_manage_l = (ImageView) v.findViewById(R.id.list_tuogua_manage_l);
            list_tuogua_manage_name = (TextView) v.findViewById(R.id.list_tuogua_manage_name);
            list_tuogua_manage_count = (TextView) v.findViewById(R.id.list_tuogua_manage_count);
            list_tuogua_manage_location = (TextView) v.findViewById(R.id.list_tuogua_manage_location);
        }
    }

}
