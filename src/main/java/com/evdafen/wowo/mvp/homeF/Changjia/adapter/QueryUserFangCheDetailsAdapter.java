/*
 * Binds a list of comments to rows that show the sender's avatar, name, time, text, like count,
 * reply count and up to three image thumbnails. Each row reads the same position from three
 * parallel lists in the shared bean: comments, per-comment image lists and like statuses. Taps go
 * back to the host through InfoHint, except thumbnail taps, which open a photo viewer directly. A
 * like tap changes the bean itself, so later rebinds show the new count and state.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.bean.Attention.attentionBean;
import com.evdafen.wowo.mvp.MyF.bean.trackBean;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.QueryUserFangCheDetailsBean;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.photo.ModelPhotoviewActivity;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.WoWoPhotoWallBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Row count comes from the comment list alone, so the image and like-status lists must each hold
 * at least as many entries, or binding throws IndexOutOfBoundsException.
 */
public class QueryUserFangCheDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    /**
     * When true, row 0 also shows the block that calls setOnClickListenerAll; it is set only in
     * the constructor.
     */
    private boolean tf = false;
    private Context context;

    /**
     * Implemented by the host to receive row taps, the tap on the "all" block of row 0, and a new
     * like with the comment's id.
     */
    public interface InfoHint {
        void setOnClickListener(int position);
        void setOnClickListenerAll();
        void setOnClickListenerPraise(int position,int id);
    }

    private QueryUserFangCheDetailsAdapter.InfoHint infoHint;
    /**
     * Source of all row data, held by reference, so like changes made here are visible to whoever
     * passed it in.
     */
    private QueryUserFangCheDetailsBean.WoyouRvInformationBean.TCommentListBean bean;

    public QueryUserFangCheDetailsAdapter(Context context, QueryUserFangCheDetailsBean.WoyouRvInformationBean.TCommentListBean bean,boolean tf, InfoHint infoHint) {
        this.infoHint = infoHint;
        this.bean = bean;
        this.tf = tf;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Caches the row's views once per inflated layout, so binding does no view lookups.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
       ImageView list_user_fangche_details_comment__home_iv,list_user_fangche_details_comment_img_img,
                list_user_fangche_details_comment_iv_11,
                list_user_fangche_details_comment_img_01,
                list_user_fangche_details_comment_img_02,
                list_user_fangche_details_comment_img_03;
       TextView list_user_fangche_details_comment__home_hot,list_user_fangche_details_comment_tv_name,list_user_fangche_details_comment_tv_time,
                list_user_fangche_details_comment_tv_12,list_user_fangche_details_comment_tv_31,
                list_user_fangche_details_comment_tv_13, list_user_fangche_details_comment_tv_text,
                list_user_fangche_details_comment_tv_21;
       LinearLayout list_user_fangche_details_comment_ll_02,
                list_user_fangche_details_comment_ll_include,
                list_user_fangche_details_comment_ll_3,
                list_user_fangche_details_comment_ll_2;
       RelativeLayout list_user_fangche_details_comment_ll_01,
                list_user_fangche_details_comment_rl;

        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            list_user_fangche_details_comment_ll_01 = (RelativeLayout) itemView.findViewById(R.id.list_user_fangche_details_comment_ll_01);
            list_user_fangche_details_comment__home_iv = (ImageView) itemView.findViewById(R.id.list_user_fangche_details_comment__home_iv);
            list_user_fangche_details_comment__home_hot = (TextView) itemView.findViewById(R.id.list_user_fangche_details_comment__home_hot);

            list_user_fangche_details_comment_ll_02 = (LinearLayout) itemView.findViewById(R.id.list_user_fangche_details_comment_ll_02);
            list_user_fangche_details_comment_img_img = (ImageView) itemView.findViewById(R.id.list_user_fangche_details_comment_img_img);

            list_user_fangche_details_comment_tv_name = (TextView) itemView.findViewById(R.id.list_user_fangche_details_comment_tv_name);
            list_user_fangche_details_comment_tv_time = (TextView) itemView.findViewById(R.id.list_user_fangche_details_comment_tv_time);

            list_user_fangche_details_comment_tv_12 = (TextView) itemView.findViewById(R.id.list_user_fangche_details_comment_tv_12);
            list_user_fangche_details_comment_iv_11 = (ImageView) itemView.findViewById(R.id.list_user_fangche_details_comment_iv_11);
            list_user_fangche_details_comment_tv_13 = (TextView) itemView.findViewById(R.id.list_user_fangche_details_comment_tv_13);

            list_user_fangche_details_comment_tv_text = (TextView) itemView.findViewById(R.id.list_user_fangche_details_comment_tv_text);
            list_user_fangche_details_comment_ll_include = (LinearLayout) itemView.findViewById(R.id.list_user_fangche_details_comment_ll_include);

            list_user_fangche_details_comment_ll_3 = (LinearLayout) itemView.findViewById(R.id.list_user_fangche_details_comment_ll_3);
            list_user_fangche_details_comment_tv_31 = (TextView) itemView.findViewById(R.id.list_user_fangche_details_comment_tv_31);

            list_user_fangche_details_comment_img_01 = (ImageView) itemView.findViewById(R.id.list_user_fangche_details_comment_img_01);
            list_user_fangche_details_comment_img_02 = (ImageView) itemView.findViewById(R.id.list_user_fangche_details_comment_img_02);
            list_user_fangche_details_comment_img_03 = (ImageView) itemView.findViewById(R.id.list_user_fangche_details_comment_img_03);
            list_user_fangche_details_comment_rl = (RelativeLayout) itemView.findViewById(R.id.list_user_fangche_details_comment_rl);

            list_user_fangche_details_comment_ll_2 = (LinearLayout) itemView.findViewById(R.id.list_user_fangche_details_comment_ll_2);
            list_user_fangche_details_comment_tv_21 = (TextView) itemView.findViewById(R.id.list_user_fangche_details_comment_tv_21);

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.list_user_fangche_details_comment, parent, false);
        return new ItemViewHolder(v);
    }


    /**
     * Rebuilt on each thumbnail tap, so they only hold the most recent viewer payload.
     */
    private WoWoPhotoWallBean.DataBean data;
    private List<WoWoPhotoWallBean.DataBean> listData;
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemHolder = (ItemViewHolder) holder;



            // Rows are recycled, so each branch sets ll_01's visibility explicitly; otherwise a
            // reused row-0 view could keep the header block visible in another position.
            if (position == 0) {
                if (tf) {
                    itemHolder.list_user_fangche_details_comment_ll_01.setVisibility(View.VISIBLE);
                    itemHolder.list_user_fangche_details_comment_ll_02.setVisibility(View.VISIBLE);
                    itemHolder.list_user_fangche_details_comment_ll_01.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            infoHint.setOnClickListenerAll();
                        }
                    });
                }else {
                    itemHolder.list_user_fangche_details_comment_ll_01.setVisibility(View.GONE);
                    itemHolder.list_user_fangche_details_comment_ll_02.setVisibility(View.VISIBLE);
                }

            }else {
                itemHolder.list_user_fangche_details_comment_ll_01.setVisibility(View.GONE);
                itemHolder.list_user_fangche_details_comment_ll_02.setVisibility(View.VISIBLE);
            }

            // The listener captures this bind's position, which is correct for the current binding
            // because a new one is set on every bind.
            itemHolder.list_user_fangche_details_comment_ll_02.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    infoHint.setOnClickListener(position);
                }
            });

            // The avatar is loaded as a circle, then the sender's uid, made a String by
            // concatenation, is passed along with the same avatar view.
            MeCustomization.MwCustomizationImgCircle(bean.getRvCommentList().get(position).getThumbImg(), context, itemHolder.list_user_fangche_details_comment_img_img);

            MeCustomization.MwCustomizationIntent(bean.getRvCommentList().get(position).getFromUid()+"",context,itemHolder.list_user_fangche_details_comment_img_img);

            // The thumbnails and the third-image block are hidden first and shown again only when
            // their image exists.
            itemHolder.list_user_fangche_details_comment_img_01.setVisibility(View.GONE);
            itemHolder.list_user_fangche_details_comment_img_02.setVisibility(View.GONE);
            itemHolder.list_user_fangche_details_comment_rl.setVisibility(View.GONE);

            // Thumbnails are filled only when the list for this position is non-empty and its
            // first image's commentId equals the comment's id; otherwise all three stay hidden.
            if (bean.getRvCommentImages().get(position).size()>0) {
                if (bean.getRvCommentImages().get(position).get(0).getCommentId() == bean.getRvCommentList().get(position).getId()) {
                    for (int i = 0; i < bean.getRvCommentImages().get(position).size(); i++) {
                        // At most three thumbnails are shown. For example, with 5 images, i = 0, 1
                        // and 2 fill img_01, img_02 and img_03, the loop stops at i == 3, and ll_2
                        // shows "5".
                        if (i==3) {
                            break;
                        }
                        switch (i) {
                            case 0:
                                // addImg gets the row position as its third argument and the image
                                // index as its fourth, which becomes the viewer's start page.
                                addImg(bean.getRvCommentImages().get(position).get(i).getCommentImage(),itemHolder.list_user_fangche_details_comment_img_01,position,i);
                                break;
                            case 1:
                                addImg(bean.getRvCommentImages().get(position).get(i).getCommentImage(),itemHolder.list_user_fangche_details_comment_img_02,position,i);
                                break;
                            case 2:
                                // The third slot sits inside rl, so rl must be made visible before
                                // its image can appear.
                                itemHolder.list_user_fangche_details_comment_rl.setVisibility(View.VISIBLE);
                                addImg(bean.getRvCommentImages().get(position).get(i).getCommentImage(),itemHolder.list_user_fangche_details_comment_img_03,position,i);
                                // With exactly 3 images ll_2 is hidden; with more, tv_21 shows the
                                // total count, not the number of extra images.
                                if (bean.getRvCommentImages().get(position).size()>3){
                                    itemHolder.list_user_fangche_details_comment_ll_2.setVisibility(View.VISIBLE);
                                    itemHolder.list_user_fangche_details_comment_tv_21.setText(bean.getRvCommentImages().get(position).size()+"");
                                }else {
                                    itemHolder.list_user_fangche_details_comment_ll_2.setVisibility(View.GONE);
                                }
                                break;
                        }
                    }
                }
            }

            itemHolder.list_user_fangche_details_comment_tv_name.setText(bean.getRvCommentList().get(position).getNickname());
            MeCustomization.MeCustomizationTimeComment(bean.getRvCommentList().get(position).getCreateTime(), context, itemHolder.list_user_fangche_details_comment_tv_time);
            itemHolder.list_user_fangche_details_comment_tv_text.setText(bean.getRvCommentList().get(position).getContent());
            itemHolder.list_user_fangche_details_comment_tv_12.setText(bean.getRvCommentList().get(position).getLikeNum() + "");

            // Status 1 means the comment is already liked: it gets the pressed icon and a red
            // count. Any other value shows the normal icon.
            if (bean.getLikeStatus().get(position).getStatus() == 1) {
                itemHolder.list_user_fangche_details_comment_iv_11.setBackgroundResource(R.drawable.ic_com_wowo_praise_pressed);
                itemHolder.list_user_fangche_details_comment_tv_12.setTextColor(context.getResources().getColor(R.color.red));
            }else {
                itemHolder.list_user_fangche_details_comment_iv_11.setBackgroundResource(R.drawable.ic_com_wowo_praise_normal);
            }

            itemHolder.list_user_fangche_details_comment_iv_11.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only a 0 → 1 change is handled, so a second tap on a liked comment does
                    // nothing. Status and count are written to the bean before the views so a
                    // later rebind agrees with them.
                    if (bean.getLikeStatus().get(position).getStatus()==0) {
                        bean.getLikeStatus().get(position).setStatus(1);
                        myAct(context,itemHolder.list_user_fangche_details_comment_tv_13);
                        // Integer.valueOf converts the stored like count before adding one; the
                        // result is written back and then shown.
                        bean.getRvCommentList().get(position).setLikeNum(Integer.valueOf(bean.getRvCommentList().get(position).getLikeNum())+1);
                        itemHolder.list_user_fangche_details_comment_tv_12.setText(bean.getRvCommentList().get(position).getLikeNum() + "");
                        itemHolder.list_user_fangche_details_comment_tv_12.setTextColor(context.getResources().getColor(R.color.red));
                        itemHolder.list_user_fangche_details_comment_iv_11.setBackgroundResource(R.drawable.ic_com_wowo_praise_pressed);
                        // The host is told only after the local state has changed, with the
                        // position and the comment's server id.
                        infoHint.setOnClickListenerPraise(position,bean.getRvCommentList().get(position).getId());
                    }
                }
            });

            // The reply block appears only for a positive reply count, which it displays.
            if (bean.getRvCommentList().get(position).getReplyNum()> 0) {
                itemHolder.list_user_fangche_details_comment_ll_3.setVisibility(View.VISIBLE);
                itemHolder.list_user_fangche_details_comment_tv_31.setText(bean.getRvCommentList().get(position).getReplyNum() + "");
            }else {
                itemHolder.list_user_fangche_details_comment_ll_3.setVisibility(View.GONE);
            }

            // setGravity is called on the include block with one constant for the final comment
            // row and another for every other row.
            if (position==bean.getRvCommentList().size()-1) {
                itemHolder.list_user_fangche_details_comment_ll_include.setGravity(View.GONE);
            }else {
                itemHolder.list_user_fangche_details_comment_ll_include.setGravity(View.VISIBLE);
            }

        }
    }

    /**
     * index selects the comment row and position is the tapped image's place in that row's list.
     * The view is made visible here, which undoes the GONE set during binding.
     */
    private void addImg(String url, ImageView img, final int index, final int position){
        img.setVisibility(View.VISIBLE);
        // Glide caches both the source and transformed images on disk and keeps memory caching on,
        // so rebinding recycled rows reloads quickly.
        Glide.with(context).load(url).skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).into(img);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The viewer list covers every image of the comment, not just the three shown, so
                // tapping the third thumbnail of a 5-image comment opens page 2 of 5.
                listData=new ArrayList<>();
                for (int i=0;i<bean.getRvCommentImages().get(index).size();i++) {
                    data = new WoWoPhotoWallBean.DataBean();
                    data.setUserId(bean.getRvCommentList().get(index).getFromUid());
                    data.setImgUrl(bean.getRvCommentImages().get(index).get(i).getCommentImage());
                    data.setUserName(bean.getRvCommentList().get(index).getNickname());
                    listData.add(data);
                }
                WoWoPhotoWallBean b = new WoWoPhotoWallBean();
                b.setData(listData);
                // context must be able to start an Activity; the payload goes under "pos" and "b",
                // and the viewer must read those same keys.
                Intent photo = new Intent(context, ModelPhotoviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("pos", position);
                bundle.putSerializable("b",b);
                photo.putExtras(bundle);
                context.startActivity(photo);
            }
        });
    }

    private Animation myAnimation;

    /**
     * Static, so it can be used without an adapter. It shows the text view, plays the model_praise
     * animation on it, and hides it again when the animation ends.
     */
    public static void myAct(Context context, final TextView i_tv_13){
        i_tv_13.setVisibility(View.VISIBLE);
        Animation myAnimation= AnimationUtils.loadAnimation(context,R.anim.model_praise);
        i_tv_13.startAnimation(myAnimation);
        // The listener is attached after startAnimation, which still works because the animation
        // only begins running on the next frame.
        myAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // INVISIBLE rather than GONE keeps the view's space in the layout, so the row does
                // not shift after each like.
                i_tv_13.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    @Override
    public int getItemCount() {
        return bean.getRvCommentList().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Always the default type, so onCreateViewHolder needs no branching.
        return super.getItemViewType(position);
    }

    /**
     * Only requests a full rebind, redrawing whatever the shared bean already holds.
     */
    public void AddHeaderItem(trackBean items) {
        notifyDataSetChanged();
    }

    /**
     * Like AddHeaderItem, this only redraws every row from the current bean.
     */
    public void AddFooterItem(attentionBean items) {
        notifyDataSetChanged();
    }

}
