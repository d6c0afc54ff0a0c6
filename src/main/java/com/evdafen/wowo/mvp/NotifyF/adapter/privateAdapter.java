/*
 * Shows one private conversation as a list of chat rows. The single PrivateMessageInfoBean
 * supplies the rows: each item is drawn on one side when its sender is the current user and on the
 * other side otherwise, with an avatar, the message text and its time. The host passes in the
 * bean, the current user id and an InfoHint callback. Tapping a row reports its position back
 * through InfoHint.setOnClickListener.
 */
package com.evdafen.wowo.mvp.NotifyF.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.NotifyF.bean.PrivateMessageInfoBean;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;

public class privateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Holds the whole conversation: its items drive row count and text, getVoUserInfo gives the
     * current user's avatar, and getVoOtherUserInfo gives the other party's avatar and id.
     */
    private PrivateMessageInfoBean bean;
    private LayoutInflater mInflater;
    private InfoHint InfoHint;
    /**
     * Compared with each item's sender to choose the side, and used as the profile id for the
     * current user's avatar.
     */
    private Integer userId;

    public privateAdapter(Context context, PrivateMessageInfoBean bean, Integer userId, InfoHint InfoHint) {
        this.InfoHint = InfoHint;
        this.bean = bean;
        this.userId = userId;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Only redraws from the current bean and does not read the argument, so the caller must change
     * the bean's items before calling it; AddHeaderItem behaves the same way.
     */
    public void AddFooterItem(PrivateMessageInfoBean item) {
        this.notifyDataSetChanged();
    }

    public void AddHeaderItem(PrivateMessageInfoBean item) {
        this.notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // Row count follows bean.getItems(), so the bean and its item list must be set before the
        // list is shown.
        return bean.getItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row keeps the default view type, so onCreateViewHolder always inflates
        // list_private.
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.list_private, parent, false);
        return new privateAdapter.ItemViewHolder(view);
    }

    /**
     * Holds both halves of a row. The ll1 group with img01 and tv_01 is the other party's side,
     * the ll2 group with img11 and tv_11 is the current user's side, and tv_00 shows the time.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView i_img_img01;
        ImageView i_img_img11;
        TextView i_tv_00;
        TextView i_tv_01;
        TextView i_tv_11;
        LinearLayout list_private;
        LinearLayout list_private_ll1;
        LinearLayout list_private_ll2;

        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {

            list_private = itemView.findViewById(R.id.list_private);
            list_private_ll1 = itemView.findViewById(R.id.list_private_ll1);
            list_private_ll2 = itemView.findViewById(R.id.list_private_ll2);

            i_img_img01 = itemView.findViewById(R.id.i_img_img01);
            i_img_img11 = itemView.findViewById(R.id.i_img_img11);


            i_tv_00 = itemView.findViewById(R.id.i_tv_00);

            i_tv_01 = itemView.findViewById(R.id.i_tv_01);
            i_tv_11 = itemView.findViewById(R.id.i_tv_11);
        }


    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            privateAdapter.ItemViewHolder myHolder = (privateAdapter.ItemViewHolder) holder;
            // Holders are recycled, so both groups get an explicit visibility on every bind;
            // otherwise a row could keep the side shown by its previous message.
            if (bean.getItems().get(position).getSenderUserId() == userId) {
                myHolder.list_private_ll2.setVisibility(View.VISIBLE);
                myHolder.list_private_ll1.setVisibility(View.GONE);
                //头像
                GlideShow.headCircle(bean.getVoUserInfo().getIcon(), context, myHolder.i_img_img11);
                // Wires the current user's avatar to open the profile for userId.
                MeCustomization.MwCustomizationIntent_User(userId, context, myHolder.i_img_img11);
                //文字内容
                privateAdapter.this.swtT(myHolder.i_tv_11, bean.getItems().get(position).getContent());
                myHolder.i_tv_11.setText(bean.getItems().get(position).getContent());

            } else {
                myHolder.list_private_ll1.setVisibility(View.VISIBLE);
                myHolder.list_private_ll2.setVisibility(View.GONE);
                //头像
                GlideShow.headCircle(bean.getVoOtherUserInfo().getIcon(), context, myHolder.i_img_img01);

                // The other party's avatar opens the profile for the id taken from
                // getVoOtherUserInfo, not from the message item.
                MeCustomization.MwCustomizationIntent_User(bean.getVoOtherUserInfo().getId(), context, myHolder.i_img_img01);
                //内容文字
                privateAdapter.this.swtT(myHolder.i_tv_01, bean.getItems().get(position).getContent());
                myHolder.i_tv_01.setText(bean.getItems().get(position).getContent());
            }


            //时间
            MeCustomization.MeCustomizationTimeMessage(bean.getItems().get(position).getCreateTime(), context, myHolder.i_tv_00);


            // The listener captures the position at bind time, and the host receives that index.
            myHolder.list_private.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    privateAdapter.this.InfoHint.setOnClickListener(position);
                }
            });
        }
    }


    /**
     * Callbacks the host implements; this adapter invokes only setOnClickListener, on a row tap.
     */
    public interface InfoHint {
        void setOnClickListener(int index);

        void setOnClickListenerNoScrollGridView(int index);
    }

    /**
     * 消息内容背景大小自适应
     **/
    public void swtT(TextView tv, String str) {
        // Picks the bubble width from the text length. "hello" (5 chars) gets WRAP_CONTENT and
        // hugs its text, while a 12-char message gets MATCH_PARENT and fills the row. A null str
        // throws here.
        if (str.length() > 10) {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            tv.setLayoutParams(linearParams);
        } else {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            tv.setLayoutParams(linearParams);
        }
    }

}
