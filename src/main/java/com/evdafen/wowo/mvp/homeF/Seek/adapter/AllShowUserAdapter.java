/*
 * Shows a search result list of users as RecyclerView rows, each bound by adapter position from
 * user.getList(), with an avatar, a name and a follow-state control. The host supplies the result
 * holder and an InfoHint callback in the constructor, and the adapter only reports positions back
 * to it. A tap on the row reports setOnClickListener(position). A tap on the follow control
 * reports setOnClickListenerAttention(position), either at once or, for some states, only after
 * the confirmation dialog built in isCancelAttention.
 */
package com.evdafen.wowo.mvp.homeF.Seek.adapter;

import android.content.Context;
import android.content.DialogInterface;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.bean.Attention.attentionBean;
import com.evdafen.wowo.mvp.MyF.bean.trackBean;
import com.evdafen.wowo.mvp.homeF.Seek.bean.SeekAllBean;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;

/**
 * 搜索————用户页面
 */
public class AllShowUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;


    private Context context;
    /**
     * Holds the whole user result block. Every read goes through getList(), so the row count and
     * every bound value follow whatever list this object returns at bind time.
     */
    private SeekAllBean.PageinfoBean.UserBean user;
    /**
     * Host callback. Both of its methods receive the adapter position of the tapped row, which the
     * host must resolve against the same list.
     */
    private InfoHint infoHint;

    public AllShowUserAdapter(Context context, SeekAllBean.PageinfoBean.UserBean list, InfoHint infoHint) {
        this.infoHint = infoHint;
        this.user = list;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);


    }

    /**
     * item显示类型
     *
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every row inflates the same follow-list layout, which matches the single view type
        // returned by getItemViewType.
        View itemView = mInflater.inflate(R.layout.list_attention, parent, false);
        return new ItemViewHolder(itemView);
    }

    /**
     * 数据的绑定显示
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ItemViewHolder) {

            ItemViewHolder itemViewHolder = ( ItemViewHolder ) holder;


            MeCustomization.MwCustomizationImgCircle(user.getList().get(position).getIcon(), context, itemViewHolder.i_img_img);

            itemViewHolder.i_tv_01.setText(user.getList().get(position).getName());
            // The control's look is derived from the row's model string, the same value the click
            // handler switches on, so what is shown and what a tap does stay in step.
            MeCustomization.MwCustomizationIsAttention(user.getList().get(position).getModel(), context, itemViewHolder.i_tv_03);

            itemViewHolder.i_tv_03.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Model "0" or "1" reports the tap to the host directly. Model "2" or "3" asks
                    // for confirmation first. Any other value makes the tap do nothing.
                    switch (user.getList().get(position).getModel()) {
                        case "0":
                            infoHint.setOnClickListenerAttention(position);
                            break;
                        case "1":
                            infoHint.setOnClickListenerAttention(position);
                            break;
                        case "2":
                            isCancelAttention(position);
                            break;
                        case "3":
                            isCancelAttention(position);
                            break;
                    }


                }
            });

            itemViewHolder.list_attention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    infoHint.setOnClickListener(position);
                }
            });


        }
    }

    /**
     * Shows a confirm dialog that asks whether to unfollow the named user at position. Only the
     * positive button forwards the position to the host's attention callback; the negative button
     * leaves everything unchanged.
     */
    public void isCancelAttention(int position) {
        DialogUtil.getAlertDialog_Pay(context, "是否取消关注(" + user.getList().get(position).getName() + ")", new DialogUtil.AlertDialogListener() {
            @Override
            public void positiveButtonClick(DialogInterface dialog, int which) {
                infoHint.setOnClickListenerAttention(position);

            }

            @Override
            public void negativeButtonClick(DialogInterface dialog, int which) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count equals the inner list size, so an empty list yields no rows.
        return user.getList().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Left at the default, so all rows share one view type and one holder class.
        return super.getItemViewType(position);
    }


    public void AddHeaderItem(trackBean items) {

        notifyDataSetChanged();
    }

    public void AddFooterItem(attentionBean items) {

        notifyDataSetChanged();
    }

    public interface InfoHint {
        void setOnClickListener(int position);

        void setOnClickListenerAttention(int position);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {


        LinearLayout list_attention;
        ImageView i_img_img;
        TextView i_tv_01;
        TextView i_tv_02;
        TextView i_tv_03;


        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }


        private void initView(View itemView) {

            // Looks up the row views once per holder, so each later bind of a recycled row reuses
            // them without another search.
            list_attention = ( LinearLayout ) itemView.findViewById(R.id.list_attention);
            i_img_img = ( ImageView ) itemView.findViewById(R.id.i_img_img);
            i_tv_01 = ( TextView ) itemView.findViewById(R.id.i_tv_01);
            i_tv_02 = ( TextView ) itemView.findViewById(R.id.i_tv_02);
            i_tv_03 = ( TextView ) itemView.findViewById(R.id.i_tv_03);

        }


    }


}
