/*
 * Shows a list of comment replies in a RecyclerView, one list_discuss row per reply, and reports
 * taps back through the InfoHint callback. The adapter keeps the reply list it was given.
 * onBindViewHolder reads that list for the avatar, name, VIP styling, date, reply text and like
 * count. The like button edits the same list entry in place before calling
 * InfoHint.setOnClickListenerPraise. AddFooterItem appends to the list and refreshes every row,
 * while setBean swaps the list without any refresh, so the caller has to notify the adapter
 * afterwards.
 */
package com.evdafen.wowo.mvp.homeF.Core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.homeF.Core.bean.CommentListBean;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.utils.Time;

import java.util.List;

public class ReplyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Built once from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater mInflater;
    /**
     * The caller's list is stored by reference, not copied, so AddFooterItem and the like toggle
     * also change the caller's list.
     */
    private List<CommentListBean.ReplyListBean> bean;
    private Context context;
    /**
     * Called without a null check on like taps and row taps, so it must be non-null before the
     * user can tap anything.
     */
    private InfoHint infoHint;
    /**
     * Holds the animation most recently loaded by myAct; each call replaces it.
     */
    private Animation myAnimation;

    /**
     * Replaces the list reference only and makes no notify call, so the caller must refresh the
     * adapter before new rows appear.
     */
    public void setBean(List<CommentListBean.ReplyListBean> bean) {
        this.bean = bean;
    }

    /**
     * The list has to be set here or through setBean before the adapter is laid out, because
     * getItemCount calls bean.size() directly.
     */
    public ReplyListAdapter(Context context, List<CommentListBean.ReplyListBean> bean, InfoHint infoHint) {
        this.bean = bean;
        this.infoHint = infoHint;
        this.context = context;
        mInflater = LayoutInflater.from(context);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        View inflate = mInflater.inflate(R.layout.list_discuss, parent, false);
        return new ItemViewHolder(inflate);
    }

    /**
     * Returns the RecyclerView.Adapter default of 0 for every position. All rows therefore share
     * one view type, and the instanceof check in onBindViewHolder always passes for holders made
     * by onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // Each row reads its user through getUserInfo(), so a reply whose getUserInfo()
            // returns null throws NullPointerException here.
            GlideShow.headCircle(bean.get(position).getUserInfo().getIcon(), context, itemViewHolder.i_img_img);
            MeCustomization.MwCustomizationIntent(bean.get(position).getUserInfo().getId()+"", context, itemViewHolder.i_img_img);
            itemViewHolder.i_tv_name.setText(bean.get(position).getUserInfo().getName());
            // The VIP time is compared with System.currentTimeMillis(), so it is read as epoch
            // milliseconds. A time one second ahead gives the VIP color and badge; a time already
            // past gives the normal color. Both branches set the color and the visibility because
            // recycled rows would otherwise keep the previous reply's styling. INVISIBLE keeps the
            // badge's space, so the name does not shift.
            if (bean.get(position).getUserInfo().getVipData().getTime()> System.currentTimeMillis()) {
                itemViewHolder.i_tv_name.setTextColor(context.getResources().getColor(R.color.list_yueban_name_vip));
                itemViewHolder.me_img_vip.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.i_tv_name.setTextColor(context.getResources().getColor(R.color.sz_0));
                itemViewHolder.me_img_vip.setVisibility(View.INVISIBLE);
            }
            // Falls back to the string "0" when createTime is null, so the date view is still set
            // from Time.stampToDateyyyyMMdd instead of keeping a recycled row's date.
            String stamp = "0";
            if (bean.get(position).getCreateTime()!=null){
                 stamp = Time.dateToStampyyyyMMddHHmmss(bean.get(position).getCreateTime()); //发布时间转戳
            }
            itemViewHolder.i_tv_time.setText(Time.stampToDateyyyyMMdd(stamp)); //时间戳转日期

            MyCustomizationReply_Comments(bean.get(position), itemViewHolder.i_tv_text);
            // The int count is turned into text by concatenation, because passing a bare number to
            // setText would select the resource-id overload.
            itemViewHolder.i_tv_12.setText(bean.get(position).getCountLike() + "");
            // Both branches set the icon and the color, so a recycled row never shows another
            // reply's liked state.
            if (bean.get(position).getIsLike()) {
                itemViewHolder.i_iv_11.setImageResource(R.drawable.ic_com_wowo_praise_pressed);
                itemViewHolder.i_tv_12.setTextColor(context.getResources().getColor(R.color.red));
            } else {
                itemViewHolder.i_iv_11.setImageResource(R.drawable.ic_com_wowo_praise_normal);
                itemViewHolder.i_tv_12.setTextColor(context.getResources().getColor(R.color.text_describe));
            }

            // The listener captures position as it was at bind time. It works directly on the
            // shared list entry and on this holder's views, with no notify call.
            itemViewHolder.i_iv_11.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the like state locally. For example, a count of 5 that is not liked
                    // becomes 6, liked, red, with the pressed icon; a second tap returns it to 5
                    // with the normal icon.
                    if (!bean.get(position).getIsLike()) {
                        bean.get(position).setCountLike(bean.get(position).getCountLike() + 1);
                        bean.get(position).setIsLike(!bean.get(position).getIsLike());
                        itemViewHolder.i_tv_12.setText(bean.get(position).getCountLike() + "");
                        itemViewHolder.i_tv_12.setTextColor(context.getResources().getColor(R.color.red));
                        itemViewHolder.i_iv_11.setImageResource(R.drawable.ic_com_wowo_praise_pressed);
                    } else {
                        bean.get(position).setCountLike(bean.get(position).getCountLike() - 1);
                        bean.get(position).setIsLike(!bean.get(position).getIsLike());
                        itemViewHolder.i_tv_12.setText(bean.get(position).getCountLike() + "");
                        itemViewHolder.i_tv_12.setTextColor(context.getResources().getColor(R.color.text_describe));
                        itemViewHolder.i_iv_11.setImageResource(R.drawable.ic_com_wowo_praise_normal);
                    }
                    // Runs after the local change in both branches, always with 0 as the second
                    // argument, so any read of the list from InfoHint sees the already updated
                    // entry.
                    infoHint.setOnClickListenerPraise(position, 0);
                }
            });
            // A tap anywhere on the list_discuss container reports this row's position to
            // InfoHint.
            itemViewHolder.list_discuss.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    infoHint.setOnClickListener(position);
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        return bean.size();
    }

    /**
     * Makes the given TextView visible, plays R.anim.model_praise on it, and sets it INVISIBLE
     * when the animation ends, so the view keeps its place in the layout throughout.
     */
    public void myAct(TextView i_tv_13) {
        i_tv_13.setVisibility(View.VISIBLE);
        myAnimation = AnimationUtils.loadAnimation(context, R.anim.model_praise);//这里开始加载动画的资源文件
        i_tv_13.startAnimation(myAnimation);//启动动画
        myAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) { }
            @Override
            public void onAnimationEnd(Animation animation) {
                i_tv_13.setVisibility(View.INVISIBLE);
            }
            @Override
            public void onAnimationRepeat(Animation animation) { }
        });
    }



    /**
     * Static, so it needs no adapter instance. Writes "回复" + recipient name + ":" + content. A
     * null name or content appears as the text null through string concatenation. Any exception,
     * such as one from a null bean, is printed and leaves the TextView unchanged.
     */
    public static void MyCustomizationReply_Comments(CommentListBean.ReplyListBean replyListBean, TextView i_tv_text) {
        try {
            i_tv_text.setText("回复" + replyListBean.getToUserName() + ":" + replyListBean.getContent());
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Looks up every view of the list_discuss layout once, when the holder is created, so binding
     * reuses those references instead of searching the view tree again.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView i_img_img, me_img_vip, i_img_01, i_img_02, i_img_03, i_iv_11;
        TextView i_tv_name, i_tv_time, i_tv_text, i_tv_12, i_tv_13, i_tv_21, i_tv_31;
        LinearLayout i_ll_2, i_ll_3, list_discuss;

        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);

        }

        private void initView(View itemView) {
            i_img_img = (ImageView) itemView.findViewById(R.id.i_img_img);
            me_img_vip = itemView.findViewById(R.id.me_img_vip);
            i_img_01 = (ImageView) itemView.findViewById(R.id.i_img_01);
            i_img_02 = (ImageView) itemView.findViewById(R.id.i_img_02);
            i_img_03 = (ImageView) itemView.findViewById(R.id.i_img_03);
            i_tv_name = (TextView) itemView.findViewById(R.id.i_tv_name);
            i_tv_time = (TextView) itemView.findViewById(R.id.i_tv_time);
            i_tv_text = (TextView) itemView.findViewById(R.id.i_tv_text);
            i_iv_11 = (ImageView) itemView.findViewById(R.id.i_iv_11);
            i_tv_12 = (TextView) itemView.findViewById(R.id.i_tv_12);
            i_tv_13 = (TextView) itemView.findViewById(R.id.i_tv_13);
            i_tv_21 = (TextView) itemView.findViewById(R.id.i_tv_21);
            i_tv_31 = (TextView) itemView.findViewById(R.id.i_tv_31);
            i_ll_2 = (LinearLayout) itemView.findViewById(R.id.i_ll_2);
            i_ll_3 = (LinearLayout) itemView.findViewById(R.id.i_ll_3);
            list_discuss = (LinearLayout) itemView.findViewById(R.id.list_discuss);
        }

    }

    /**
     * Only calls notifyDataSetChanged, so every row is rebound from the current list.
     */
    public void AddHeaderItem(Object o) {
        notifyDataSetChanged();
    }

    /**
     * Appends to the list the adapter holds, which is also the caller's list, then rebinds every
     * row. A null argument makes addAll throw NullPointerException.
     */
    public void AddFooterItem(List<CommentListBean.ReplyListBean> list) {
        bean.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Row events go out through this interface: setOnClickListenerPraise after a like toggle and
     * setOnClickListener after a row tap, both with the position captured at bind time.
     */
    public interface InfoHint {
        void setOnClickListenerPraise(int position, int id);

        void setOnClickListener(int position);

    }

    /**
     * Returns the live list, not a copy, so changes made through it appear only after a notify
     * call.
     */
    public List<CommentListBean.ReplyListBean> getBean() {
        return bean;
    }
}
