/*
 * Binds a list of comment beans to RecyclerView rows inflated from list_discuss. Each row shows
 * the author's avatar, the name with VIP styling, the time, the text, the like state, up to three
 * image thumbnails and a reply count. The list comes in through setBean, grows through
 * AddFooterItem and is edited in place when a like is toggled, so any caller holding the same list
 * sees those changes. Like, whole-row and reply-count taps are reported to the host through the
 * InfoHint given to the constructor. Image taps open MyPhotoviewActivity.
 */
package com.evdafen.wowo.mvp.homeF.Core.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.homeF.Core.bean.CommentListBean;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.homePage.activity.photo.MyPhotoviewActivity;

import java.util.ArrayList;
import java.util.List;

public class CommentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared with whoever calls setBean. Like taps change its items in place and AddFooterItem
     * appends to it, so getBean returns the live list rather than a snapshot.
     */
    private List<CommentListBean> bean;
    private LayoutInflater mInflater;
    private Context context;

    /**
     * Receives the row, like and reply taps. It is set once in the constructor and called from
     * listeners created during binding.
     */
    private com.evdafen.wowo.mvp.homeF.Core.adapter.CommentListAdapter.InfoHint infoHint;
    /**
     * Holds the animation most recently loaded by myAct. Each call replaces it.
     */
    private Animation myAnimation;

    public List<CommentListBean> getBean() {
        return bean;
    }

    public void setBean(List<CommentListBean> bean) {
        this.bean = bean;
    }

    /**
     * The constructor does not set the list. setBean must run before the adapter is attached,
     * because getItemCount and onBindViewHolder read the list directly.
     */
    public CommentListAdapter(Context context, com.evdafen.wowo.mvp.homeF.Core.adapter.CommentListAdapter.InfoHint infoHint) {
        this.infoHint = infoHint;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }


    @Override
    public int getItemViewType(int position) {
        // Uses the default type, so every row has the same view type and onCreateViewHolder can
        // ignore the type argument.
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing false for attachToRoot lets the RecyclerView add the row itself while the parent
        // still supplies the layout params.
        View itemView = mInflater.inflate(R.layout.list_discuss, viewGroup, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Only ItemViewHolder is ever created, so this check always passes. It guards the cast
        // below.
        if (viewHolder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
            GlideShow.headCircle(bean.get(position).getUserInfo().getIcon(), context, itemViewHolder.i_img_img);
            // 头像跳转
            MeCustomization.MwCustomizationIntent("" + bean.get(position).getUserInfo().getId(), context, itemViewHolder.i_img_img);
            // Rows are recycled, so the third-image container is reset on every bind. Case 2 below
            // makes it visible again only when a third image exists.
            itemViewHolder.i_rl.setVisibility(View.GONE);
            /*
             * 评论图片
             */
            if (bean.get(position).getImages() != null) {
                // An empty list is treated like a null one: all three slots are hidden.
                if (bean.get(position).getImages().size() <= 0) {
                    itemViewHolder.i_img_01.setVisibility(View.GONE);
                    itemViewHolder.i_img_02.setVisibility(View.GONE);
                    itemViewHolder.i_img_03.setVisibility(View.GONE);
                } else {
                    itemViewHolder.i_img_02.setVisibility(View.GONE);
                    for (int i = 0; i < bean.get(position).getImages().size(); i++) {
                        // Only three slots exist. Any images past the third are represented by the
                        // count badge set in case 2.
                        if (i == 3) {
                            break;
                        }
                        switch (i) {
                            // Slot 02 is hidden before the loop, and slot 03 sits inside i_rl,
                            // which is hidden at the top of the bind, so a row with one image
                            // shows only slot 01.
                            case 0:
                                addImg(bean.get(position).getImages().get(i), itemViewHolder.i_img_01, position, i);
                                break;
                            case 1:
                                addImg(bean.get(position).getImages().get(i), itemViewHolder.i_img_02, position, i);
                                break;
                            case 2:
                                itemViewHolder.i_rl.setVisibility(View.VISIBLE);
                                addImg(bean.get(position).getImages().get(i), itemViewHolder.i_img_03, position, i);


                                // The badge shows the total number of images, not the number left
                                // over. With 5 images, slots 01 to 03 show the first three and
                                // i_tv_21 reads "5". With exactly 3 images the badge is hidden.
                                if (bean.get(position).getImages().size() > 3) {
                                    itemViewHolder.i_ll_2.setVisibility(View.VISIBLE);
                                    itemViewHolder.i_tv_21.setText("" + bean.get(position).getImages().size());

                                } else {
                                    itemViewHolder.i_ll_2.setVisibility(View.GONE);
                                }
                                break;
                        }

                    }
                }
            } else {
                // A null image list hides every slot, so a recycled row keeps no thumbnails from
                // its previous item.
                itemViewHolder.i_img_01.setVisibility(View.GONE);
                itemViewHolder.i_img_02.setVisibility(View.GONE);
                itemViewHolder.i_img_03.setVisibility(View.GONE);
            }


            itemViewHolder.i_tv_name.setText(bean.get(position).getUserInfo().getName());

            //vip设置
            if (bean.get(position).getUserInfo().getVipData().getTime() > System.currentTimeMillis()) {
                // The VIP time is compared with the current wall-clock milliseconds. The name is
                // tinted and the VIP icon shown only while that time is still in the future.
                itemViewHolder.i_tv_name.setTextColor(context.getResources().getColor(R.color.list_yueban_name_vip));
                itemViewHolder.me_img_vip.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.i_tv_name.setTextColor(context.getResources().getColor(R.color.sz_0));
                // INVISIBLE rather than GONE keeps the icon's space, so the name's layout is the
                // same for VIP and non-VIP rows.
                itemViewHolder.me_img_vip.setVisibility(View.INVISIBLE);

            }
            MeCustomization.MeCustomizationTimeComment(bean.get(position).getCreateTime(), context, itemViewHolder.i_tv_time);
            itemViewHolder.i_tv_text.setText(bean.get(position).getContent());
            // The count is concatenated into a String so the CharSequence overload of setText is
            // used. Passing the int directly would be taken as a string resource id.
            itemViewHolder.i_tv_12.setText("" + bean.get(position).getCountLike());
            if (bean.get(position).getIsLike()) {
                itemViewHolder.i_iv_11.setImageResource(R.drawable.ic_com_wowo_praise_pressed);
                itemViewHolder.i_tv_12.setTextColor(context.getResources().getColor(R.color.red));
            } else {
                itemViewHolder.i_iv_11.setImageResource(R.drawable.ic_com_wowo_praise_normal);
                itemViewHolder.i_tv_12.setTextColor(context.getResources().getColor(R.color.text_describe));
            }
            //点赞
            itemViewHolder.i_iv_11.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggles the like locally before telling the host. For example, count 4 and
                    // not liked becomes 5, liked and red; a second tap returns it to 4 and the
                    // normal icon. The bean is changed in place, so a later rebind shows the same
                    // state.
                    if (!bean.get(position).getIsLike()) {
                        bean.get(position).setCountLike(1 + bean.get(position).getCountLike());
                        bean.get(position).setIsLike(!bean.get(position).getIsLike());
                        itemViewHolder.i_tv_12.setText("" + bean.get(position).getCountLike());
                        itemViewHolder.i_tv_12.setTextColor(context.getResources().getColor(R.color.red));
                        itemViewHolder.i_iv_11.setImageResource(R.drawable.ic_com_wowo_praise_pressed);

                    } else {
                        bean.get(position).setCountLike(-1 + bean.get(position).getCountLike());
                        bean.get(position).setIsLike(!bean.get(position).getIsLike());
                        itemViewHolder.i_tv_12.setText("" + bean.get(position).getCountLike());
                        itemViewHolder.i_tv_12.setTextColor(context.getResources().getColor(R.color.text_describe));
                        itemViewHolder.i_iv_11.setImageResource(R.drawable.ic_com_wowo_praise_normal);
                    }
                    // Called after the local update in both branches. This adapter always passes 0
                    // as the second argument, so the host must read the new state from the bean.
                    infoHint.setOnClickListenerPraise(position, 0);
                }
            });
            itemViewHolder.list_discuss.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap anywhere on the row container reports only the adapter position.
                    infoHint.setOnClickListener(position);
                }
            });


            // 如果回复列表为空，那么不显示回复模块 回复数量
            if (!bean.get(position).getReplyList().isEmpty()) {
                    // Shown only when replies exist. The number displayed is the size of the reply
                    // list, and tapping it reports the position through setOnClickListenerPOpt.
                    // getReplyList must not return null here.
                    itemViewHolder.i_ll_3.setVisibility(View.VISIBLE);
                    itemViewHolder.i_tv_31.setText("" + bean.get(position).getReplyList().size());
                    itemViewHolder.i_ll_3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            infoHint.setOnClickListenerPOpt(position);

                        }
                    });
            } else {
                itemViewHolder.i_ll_3.setVisibility(View.GONE);
            }

            //最后一个加载框消失
            if (position == bean.size() - 1) {
                // Hides the bottom include on the last row only. With 10 comments, position 9
                // hides it and positions 0 to 8 show it.
                itemViewHolder.i_ll_include.setVisibility(View.GONE);
            } else {
                itemViewHolder.i_ll_include.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Creates a bare ImageView with WRAP_CONTENT LinearLayout params. The params only fit when it
     * is added to a LinearLayout parent.
     */
    public ImageView getOneImageView() {
        ImageView imageView = new ImageView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }

    @Override
    public int getItemCount() {
        // Reads the list size directly, so the list must already be set.
        return bean.size();
    }

    /**
     * Only triggers a full rebind of the current list; nothing is inserted.
     */
    public void AddHeaderItem(Object items) {
        notifyDataSetChanged();
    }

    /**
     * Appends to the shared list, then rebinds everything. This also rebinds the previous last
     * row, so its bottom include becomes visible again now that it is no longer last.
     */
    public void AddFooterItem(List<CommentListBean> items) {
        bean.addAll(items);
        notifyDataSetChanged();
    }

    public void myAct(TextView textView) {
        textView.setVisibility(View.VISIBLE);
        // The animation is loaded again on every call, and the field then points to this latest
        // instance.
        myAnimation = AnimationUtils.loadAnimation(context, R.anim.model_praise);
        textView.startAnimation(myAnimation);
        myAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hides the view again once the animation finishes, so the text only flashes while
                // the animation plays.
                textView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * These are callbacks to the host screen. The int passed to each method is the adapter
     * position.
     */
    public interface InfoHint {
        /**
         * Called after a like tap, once the bean and the views have already been toggled.
         */
        void setOnClickListenerPraise(int position, int praise);

        /**
         * Called when the row container is tapped.
         */
        void setOnClickListener(int position);

        /**
         * Called when the reply-count block of a row with replies is tapped.
         */
        void setOnClickListenerPOpt(int position);


    }

    /**
     * Looks up every child view once per inflated row, so binding a recycled row only reads these
     * fields.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView i_img_img, i_img_01, i_img_02,i_img_03,me_img_vip;
        TextView i_tv_name, i_tv_time, i_tv_text, i_tv_12, i_tv_21, i_tv_31,i_tv_13;
        ImageView i_iv_11;
        LinearLayout i_ll_2, i_ll_3, i_ll_include,list_discuss;
        RelativeLayout i_rl;


        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }


        private void initView(View view) {
             list_discuss = (LinearLayout) view.findViewById(R.id.list_discuss);

            i_img_img = (ImageView) view.findViewById(R.id.i_img_img);
            me_img_vip = (ImageView) view.findViewById(R.id.me_img_vip);
            i_img_01 = (ImageView) view.findViewById(R.id.i_img_01);
            i_img_02 = (ImageView) view.findViewById(R.id.i_img_02);
            i_img_03 = (ImageView) view.findViewById(R.id.i_img_03);
            i_tv_name = (TextView) view.findViewById(R.id.i_tv_name);
            i_tv_time = (TextView) view.findViewById(R.id.i_tv_time);
            i_tv_text = (TextView) view.findViewById(R.id.i_tv_text);
            i_iv_11 = (ImageView) view.findViewById(R.id.i_iv_11);
            i_tv_12 = (TextView) view.findViewById(R.id.i_tv_12);
            i_tv_13 = (TextView) view.findViewById(R.id.i_tv_13);
            i_tv_21 = (TextView) view.findViewById(R.id.i_tv_21);
            i_tv_31 = (TextView) view.findViewById(R.id.i_tv_31);
            i_ll_2 = (LinearLayout) view.findViewById(R.id.i_ll_2);
            i_ll_3 = (LinearLayout) view.findViewById(R.id.i_ll_3);
            i_rl = (RelativeLayout) view.findViewById(R.id.i_rl);
            i_ll_include = (LinearLayout) view.findViewById(R.id.i_ll_include);
        }


    }

    /**
     * Shows one thumbnail slot, loads the image into it through GlideShow and sets what happens
     * when it is tapped. count is the image's index in the comment's list, which the viewer uses
     * as its starting page.
     */
    private void addImg(String str, final ImageView imageView, final int position, final int count) {
        imageView.setVisibility(View.VISIBLE);
        GlideShow.listMultilateral(str, context, imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the image list when the tap happens, not when the row is bound, using the
                // position captured at bind time.
                Intent intent = new Intent(context, MyPhotoviewActivity.class);
                Bundle bundle = new Bundle();
                // For example, tapping the second slot puts 1 under "pos", alongside the whole
                // image list under "imgList".
                bundle.putInt("pos", count);
                //当前位置，第几张

                bundle.putStringArrayList("imgList", (ArrayList<String>) bean.get(position).getImages());
                //传递图片列表
                intent.putExtras(bundle);
                // The cast to ArrayList above requires getImages to return an ArrayList. Any other
                // List type would throw a ClassCastException when tapped.
                context.startActivity(intent);
            }
        });
    }
}
