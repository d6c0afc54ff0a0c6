/*
 * Shows a RecyclerView list of nearby or searched users, one list_nearby row per entry in a list
 * of MeFBean3_x. Each row shows the avatar, the name (styled for VIP while the VIP time is still
 * ahead of the clock), sex, distance, follow state, points and update time. Clicks are not handled
 * here: a row tap and a follow-button tap are passed to the InfoHint callback by adapter position.
 * A tap to unfollow first opens a confirmation dialog. Later pages are appended with
 * AddFooterItem, which adds to the same list and redraws it.
 */
package com.evdafen.wowo.mvp.homeF.Yueban.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.homeF.Core.utils.Site.SiteType;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.NearbyBean;
import com.evdafen.wowo.mvp.homePage.bean.MeFBean3_x;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
import com.evdafen.wowo.mvp.utils.double_length.DoubleLengthUtils;

import java.util.List;

public class NearbyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row type code; during binding, distance is filled only when this differs from the search
     * site code. The v2 constructor sets it to 0.
     */
    private Integer acType;
    private Double latitude;//纬度
    private Double longitude;//经度
    /**
     * Row data, held by reference with no copy, so AddFooterItem appends to the caller's list and
     * getItemCount is simply its size.
     */
    private List<MeFBean3_x> bean;
    private LayoutInflater mInflater;
    private Context context;
    private InfoHint infoHint;

    public NearbyAdapter(final Context context, int acType, List<MeFBean3_x> bean, Double latitude, Double longitude, InfoHint infoHint) {
        this.acType = acType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.infoHint = infoHint;
        this.bean = bean;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);

    }

    /** 附近的人（v2，NearbyActivity）：行即 bean 的用户表，之后的页加在其后 */
    @SuppressWarnings("unchecked")
    public NearbyAdapter(Context context, NearbyBean bean, String latitude, String longitude, InfoHint infoHint) {
        // The server's user list is cast to List<MeFBean3_x> and used directly as the row list.
        // The coordinate strings are parsed with Double.valueOf, so a null or non-numeric value
        // throws here.
        this(context, 0, (List<MeFBean3_x>) (List<? extends MeFBean3_x>) bean.getTUser(), Double.valueOf(latitude), Double.valueOf(longitude), infoHint);
    }

    public void AddFooterItem(NearbyBean data) {
        // Copies the page's users into a fresh ArrayList before appending them after the current
        // rows.
        AddFooterItem(new java.util.ArrayList<MeFBean3_x>(data.getTUser()));
    }

    public void AddFooterItem(List<MeFBean3_x> data) {
        bean.addAll(data);
        // Redraws every row rather than only the inserted range.
        notifyDataSetChanged();
    }

    // 定制距离
    public static void MyCustomizationDistance(double Distance, TextView Distance_tv) {
        // A distance of exactly 0 shows "--". Over 1 it is shown in km. Otherwise it is scaled to
        // metres, passed through Length_2 and truncated to int, so 0.5 becomes Length_2(500) shown
        // as "距你…m".
        if (Distance == 0)
            Distance_tv.setText("--");
        else if (Distance > 1) {
            Distance_tv.setText("距你" + DoubleLengthUtils.Length_2(Distance) + "km");
        } else {
            double length = DoubleLengthUtils.Length_2(Distance * 1000);
            Distance_tv.setText("距你" + (int) length + "m");
        }
    }

    public void AddHeaderItem(Object data) {
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return bean.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Always returns the base value, so every row uses the single list_nearby layout built in
        // onCreateViewHolder.
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.list_nearby, parent, false);
        RecyclerView.ViewHolder viewHolder = null;
        viewHolder = new ItemViewHolder(view);
        return viewHolder;
    }

    // 取消关注
    public void isCancelAttention(final int i){
        // Asks for confirmation with the row's name. Only the positive button forwards the
        // position to the follow callback; the negative button does nothing.
        DialogUtil.getAlertDialog_Pay(context, "是否取消关注(" + bean.get(i).getName() + ")", new DialogUtil.AlertDialogListener() {
            @Override
            public void positiveButtonClick(DialogInterface dialog, int which) {
                infoHint.setOnClickListenerAttention(i);
            }

            @Override
            public void negativeButtonClick(DialogInterface dialog, int which) {

            }
        });
    }
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = ((ItemViewHolder) holder);
            itemHolder.i_tv_03.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Status 2 or 3 needs confirmation before the callback is called. Statuses 0
                    // and 1 call it at once. Any other value makes the tap do nothing.
                    switch (bean.get(position).getFocusStatus()) {
                        case 2:
                        case 3:
                            isCancelAttention(position);
                            break;
                        case 1:
                            infoHint.setOnClickListenerAttention(position);
                            break;
                        case 0:
                            infoHint.setOnClickListenerAttention(position);
                            break;
                    }
                }
            });

            itemHolder.list_nearby.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new listener is set on each bind and keeps the position passed to that
                    // bind.
                    infoHint.setOnClickListener(position);
                }
            });
            // Any exception while binding the row's values is printed and stops the rest of
            // this row's binding, so the row may keep values from a recycled holder.
            try {
                // 设置头像
                GlideShow.headCircle(bean.get(position).getIcon(), context, itemHolder.i_img_img);
                // 设置用户名
                itemHolder.i_tv_01.setText(bean.get(position).getName());
                // 设置用户名是否定制
                if (bean.get(position).getVipData() != null
                        && bean.get(position).getVipData().getTime() > System.currentTimeMillis()) {
                    // The VIP colour and badge show only when getVipData().getTime() is a
                    // millisecond time still later than System.currentTimeMillis().
                    itemHolder.i_tv_01.setTextColor(context.getResources().getColor(R.color.list_yueban_name_vip));
                    itemHolder.me_img_vip.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.i_tv_01.setTextColor(context.getResources().getColor(R.color.sz_0));
                    // INVISIBLE rather than GONE, so the badge keeps its space and the name does
                    // not shift between rows.
                    itemHolder.me_img_vip.setVisibility(View.INVISIBLE);
                }
                // 定制性别
                MeCustomization.setSex(bean.get(position).getSex(), itemHolder.i_img_sex);
                // For search rows i_tv_02 is not set here, so it keeps whatever text the recycled
                // holder last had.
                if (!acType.equals(SiteType.搜索.getCode())) // 判断是否是搜索
                    // 定制距离
                    MyCustomizationDistance(bean.get(position).getDistance(), itemHolder.i_tv_02);

                // 定制是否关注
                MeCustomization.MwCustomizationIsAttention(
                        bean.get(position).getFocusStatus(), context, itemHolder.i_tv_03);
                // 设置积分
                if (bean.get(position).getIntegral()>0) {
                    // Points appear only when they are positive, as "积分" followed by the number;
                    // zero or negative hides the view but keeps its space.
                    itemHolder.i_tv_integral.setVisibility(View.VISIBLE);
                    itemHolder.i_tv_integral.setText("积分"+bean.get(position).getIntegral());
                }else {
                    itemHolder.i_tv_integral.setVisibility(View.INVISIBLE);
                }
                //  设置时间
                itemHolder.i_tv_updatetime.setText(TextUtils.isEmpty(bean.get(position).getUpdateTime()) ? ""
                        : bean.get(position).getUpdateTime());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Looks up each row view once when the holder is created, so binding does no findViewById
     * calls.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout list_nearby; // 整体item布局
        ImageView i_img_img, me_img_vip, i_img_sex; // item头像&是否定制&性别
        TextView i_tv_01, i_tv_02, i_tv_03, i_tv_updatetime,i_tv_integral;// item名称&距离&关注&更新时间&积分


        public ItemViewHolder(View arg0) {
            super(arg0);
            initView(arg0);
        }

        private void initView(View view) {
            list_nearby = (LinearLayout) view.findViewById(R.id.list_nearby);
            i_img_img = (ImageView) view.findViewById(R.id.i_img_img);
            me_img_vip = (ImageView) view.findViewById(R.id.me_img_vip);
            i_img_sex = (ImageView) view.findViewById(R.id.i_img_sex);
            i_tv_01 = (TextView) view.findViewById(R.id.i_tv_01);
            i_tv_02 =  (TextView) view.findViewById(R.id.i_tv_02);
            i_tv_03 =  (TextView) view.findViewById(R.id.i_tv_03);
            i_tv_integral = (TextView) view.findViewById(R.id.i_tv_integral);
            i_tv_updatetime = (TextView) view.findViewById(R.id.i_tv_updatetime);
        }
    }

    // 点击回调接口
    public interface InfoHint {

        /**
         * Receives the adapter position of the row that was tapped.
         */
        void setOnClickListener(int position);//条目点击

        /**
         * Called for a follow tap. For statuses 2 and 3 it is called only after the dialog is
         * confirmed.
         */
        void setOnClickListenerAttention(int position);//关注按钮
    }
}
