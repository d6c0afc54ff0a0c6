/*
 * Renders the comments of one campsite as list rows: avatar, name, time, text, up to three
 * attached images, a like button with count and a reply count. The constructor pulls five lists
 * out of one detail bean; every list is read by the same row position, so they act as parallel
 * columns. Tapping an image opens ModelPhotoviewActivity with all images of that comment and the
 * tapped index. Tapping like updates the shared count and status in place, plays the praise
 * animation and then reports the row and comment id to the InfoHint callback.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.adapter.wowo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.photo.ModelPhotoviewActivity;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.WoWoDetailsBean;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.WoWoPhotoWallBean;

import java.util.ArrayList;
import java.util.List;

public class DiscussAdapter extends BaseAdapter {
    private Context context;
    /**
     * Comment rows; its size sets getCount, and the four lists below must hold at least as many
     * entries.
     */
    private List<WoWoDetailsBean.CampsitedetailBean.TCommentListBean> list;
    private List<WoWoDetailsBean.TcommentuserBean> tcommentuser;
    /**
     * One inner list of images per comment, in the same order as list.
     */
    private List<List<WoWoDetailsBean.MapimageBean>> mapimage;
    private List<WoWoDetailsBean.AttitudeCountBean> attitudeCount;
    private List<WoWoDetailsBean.ReplyCountListBean> replyCountList;
    private List<WoWoPhotoWallBean.DataBean> listData;
    /**
     * Holds the animation most recently started by myAct.
     */
    private Animation myAnimation;
    /**
     * Scratch slot reused while building the photo list in addImg.
     */
    private WoWoPhotoWallBean.DataBean data;
    /**
     * Receives like taps after the local state has been updated.
     */
    private InfoHint infoHint;

    /**
     * Takes the bean's lists by reference, so like changes written in getView stay in the bean's
     * own count objects.
     */
    public DiscussAdapter(Context context, WoWoDetailsBean data, InfoHint infoHint) {
        this.list = data.getCampsitedetail().getTCommentList();
        this.tcommentuser = data.getTcommentuser();
        this.mapimage = data.getMapimage();
        this.attitudeCount = data.getAttitudeCount();
        this.replyCountList = data.getReplyCountList();
        this.infoHint = infoHint;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not used, so each row starts from
        // the layout's default visibilities, not from a recycled row's state.
        final ViewHolder holder = new ViewHolder();
        View view = View.inflate(context, R.layout.list_discuss, null);
        holder.i_img_img = (ImageView) view.findViewById(R.id.i_img_img);
        holder.i_img_01 = (ImageView) view.findViewById(R.id.i_img_01);
        holder.i_img_02 = (ImageView) view.findViewById(R.id.i_img_02);
        holder.i_img_03 = (ImageView) view.findViewById(R.id.i_img_03);
        holder.i_tv_name = (TextView) view.findViewById(R.id.i_tv_name);
        holder.i_tv_time = (TextView) view.findViewById(R.id.i_tv_time);
        holder.i_tv_text = (TextView) view.findViewById(R.id.i_tv_text);
        holder.i_iv_11 = (ImageView) view.findViewById(R.id.i_iv_11);
        holder.i_tv_12 = (TextView) view.findViewById(R.id.i_tv_12);
        holder.i_tv_13 = (TextView) view.findViewById(R.id.i_tv_13);
        holder.i_tv_21 = (TextView) view.findViewById(R.id.i_tv_21);
        holder.i_tv_31 = (TextView) view.findViewById(R.id.i_tv_31);
        holder.i_ll_2 = (LinearLayout) view.findViewById(R.id.i_ll_2);
        holder.i_ll_3 = (LinearLayout) view.findViewById(R.id.i_ll_3);
        holder.i_rl = (RelativeLayout) view.findViewById(R.id.i_rl);
        holder.i_ll_include = (LinearLayout) view.findViewById(R.id.i_ll_include);
        view.setTag(holder);

        MeCustomization.MwCustomizationImgCircle(tcommentuser.get(position).getIcon(), context, holder.i_img_img);
        MeCustomization.MwCustomizationIntent(tcommentuser.get(position).getId() + "", context, holder.i_img_img);
        // Hidden until the third image slot is filled below.
        holder.i_rl.setVisibility(View.GONE);
        if (mapimage.get(position).size() > 0) {
            // Images are shown only when the first image's commentId equals this comment's id;
            // otherwise all three slots keep their layout defaults.
            if (mapimage.get(position).get(0).getCommentId() == list.get(position).getId()) {
                for (int i = 0; i < mapimage.get(position).size(); i++) {
                    // Caps the row at three slots; further images are reachable only through the
                    // photo viewer.
                    if (i == 3) {
                        break;
                    } else {
                        switch (i) {
                            case 0:
                                addImg(mapimage.get(position).get(i).getCommentUrl(), holder.i_img_01, position, i);
                                break;
                            case 1:
                                addImg(mapimage.get(position).get(i).getCommentUrl(), holder.i_img_02, position, i);
                                break;
                            case 2:
                                holder.i_rl.setVisibility(View.VISIBLE);
                                addImg(mapimage.get(position).get(i).getCommentUrl(), holder.i_img_03, position, i);
                                // The overlay shows the full image count, not the remainder: with
                                // 5 images, slots 0 to 2 are filled and i_tv_21 reads "5".
                                if (mapimage.get(position).size() > 3) {
                                    holder.i_ll_2.setVisibility(View.VISIBLE);
                                    holder.i_tv_21.setText(mapimage.get(position).size() + "");
                                } else {
                                    holder.i_ll_2.setVisibility(View.GONE);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }


        holder.i_tv_name.setText(tcommentuser.get(position).getName());
        MeCustomization.MeCustomizationTimeComment(list.get(position).getUpdatedAt(), context, holder.i_tv_time);
        holder.i_tv_text.setText(list.get(position).getComment());
        // The count is stored as a string and shown as is.
        holder.i_tv_12.setText(attitudeCount.get(position).getAttitudeCount());

        // Status "1" marks a comment this user has already liked, so it starts in the pressed
        // style.
        if (attitudeCount.get(position).getStatus().equals("1")) {
            holder.i_iv_11.setBackgroundResource(R.drawable.ic_com_wowo_praise_pressed);
            holder.i_tv_12.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            holder.i_iv_11.setBackgroundResource(R.drawable.ic_com_wowo_praise_normal);
        }

        holder.i_iv_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only status "0" reacts, so repeated taps never add more than once; the status
                // is set to "1" on the first tap.
                if (attitudeCount.get(position).getStatus().equals("0")) {
                    attitudeCount.get(position).setStatus("1");
                    myAct(holder.i_tv_13);
                    // Parses the stored string, adds one and stores it back as text, for example
                    // "12" becomes "13"; a non-numeric count throws NumberFormatException here.
                    attitudeCount.get(position).setAttitudeCount((Integer.valueOf(attitudeCount.get(position).getAttitudeCount()) + 1) + "");
                    holder.i_tv_12.setText(attitudeCount.get(position).getAttitudeCount());
                    holder.i_tv_12.setTextColor(context.getResources().getColor(R.color.red));
                    holder.i_iv_11.setBackgroundResource(R.drawable.ic_com_wowo_praise_pressed);
                    // Called only after the local count and status are updated, so the host hears
                    // of each comment's first like in this view.
                    infoHint.setOnClickListenerPraise(position, attitudeCount.get(position).getCommentId());
                }
            }
        });

        // Reply count is compared as a string; any value other than "0" shows the block with that
        // text.
        if (!replyCountList.get(position).getTotalReplyCount().equals("0")) {
            holder.i_ll_3.setVisibility(View.VISIBLE);
            holder.i_tv_31.setText(replyCountList.get(position).getTotalReplyCount());
        } else {
            holder.i_ll_3.setVisibility(View.GONE);
        }

        // The final row hides i_ll_include and every other row shows it.
        if (position == list.size() - 1) {
            holder.i_ll_include.setVisibility(View.GONE);
        } else {
            holder.i_ll_include.setVisibility(View.VISIBLE);
        }



        return view;
    }

    /**
     * Despite the names, index receives the row position and position receives the image slot, as
     * passed from getView.
     */
    private void addImg(String url, ImageView img, final int index, final int position) {
        img.setVisibility(View.VISIBLE);
        Glide.with(context)
                .load(url)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .crossFade()
                .into(img);

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilt on each tap from every image of the row, including those beyond the
                // three shown, each tagged with the commenter's name.
                listData = new ArrayList<>();
                for (int i = 0; i < mapimage.get(index).size(); i++) {
                    data = new WoWoPhotoWallBean.DataBean();
                    data.setUserId(mapimage.get(index).get(i).getId());
                    data.setImgUrl(mapimage.get(index).get(i).getCommentUrl());
                    data.setUserName(tcommentuser.get(index).getName());
                    listData.add(data);
                }
                WoWoPhotoWallBean b = new WoWoPhotoWallBean();
                b.setData(listData);
                Intent intent = new Intent(context, ModelPhotoviewActivity.class);
                Bundle bundle = new Bundle();
                // pos is the tapped image's index within the row's images; b carries the
                // serializable list built above.
                bundle.putInt("pos", position);
                bundle.putSerializable("b", b);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    class ViewHolder {
        ImageView i_img_img;   //用户头像
        ImageView i_img_01;  //图片
        ImageView i_img_02;
        ImageView i_img_03;
        TextView i_tv_name; //名字
        TextView i_tv_time; //时间
        TextView i_tv_text; //评论内容
        ImageView i_iv_11; //赞按钮
        TextView i_tv_12; //赞次数
        TextView i_tv_13; //点赞动画提示
        TextView i_tv_21; //其它图片数量
        TextView i_tv_31; //回复类表数量
        LinearLayout i_ll_2;//i_img_03 底色黑色布局使图片显示在图层上面
        LinearLayout i_ll_3; //回复类表布局
        LinearLayout i_ll_include;//底部线
        RelativeLayout i_rl;  //图片布局

    }

    /**
     * Implemented by the host to act on a like; receives the row position and the comment id from
     * the count bean.
     */
    public interface InfoHint {
        void setOnClickListenerPraise(int position, int CommentId);
    }

    /**
     * Reloads model_praise on each call, shows the given view, animates it and hides it again when
     * the animation ends.
     */
    public void myAct(final TextView i_tv_13) {
        i_tv_13.setVisibility(View.VISIBLE);
        myAnimation = AnimationUtils.loadAnimation(context, R.anim.model_praise);
        i_tv_13.startAnimation(myAnimation);
        myAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // INVISIBLE rather than GONE keeps the view's space in the layout after the
                // animation.
                i_tv_13.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
}
