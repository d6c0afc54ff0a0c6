/*
 * Shows the comments on a campsite as list rows, taking five lists from one getCampsiteOneBean
 * that are read side by side by row position, so each must hold at least as many entries as the
 * comment list. getView inflates a fresh row every time and fills avatar, name, time, text, up to
 * three photos, a like counter and a reply counter. Tapping a photo opens ModelPhotoviewActivity
 * with all of that comment's photos; tapping the like icon updates the counts locally and then
 * reports through InfoHint.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.adapter.Campsite;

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
import com.evdafen.wowo.mvp.homeF.WoWo.bean.WoWoPhotoWallBean;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getCampsiteOneBean;

import java.util.ArrayList;
import java.util.List;

public class DiscussCampsiteAdapter extends BaseAdapter {
    /**
     * Comment rows; its size sets getCount, and every other list below is indexed by the same
     * position.
     */
    private List<getCampsiteOneBean.ResortdetailBean.TCommentVO2Bean.TCommentListBean> list;
    private List<getCampsiteOneBean.TcommentuserBean> tcommentuser;
    /**
     * One inner list of photos per comment, in row order.
     */
    private List<List<getCampsiteOneBean.CommentImageListBean>> mapimage;
    /**
     * Like state per row: a numeric count string and a status of "1" (liked) or "0" (not liked),
     * changed in place when the user likes a row.
     */
    private List<getCampsiteOneBean.AttitudeCountBean> attitudeCount;
    private List<getCampsiteOneBean.ReplyCountListBean> replyCountList;

    private Context context;
    /**
     * Receives the row position and comment id after a like is applied locally.
     */
    private InfoHint infoHint;
    //获得动画
    private Animation myAnimation;

    /**
     * The bean's nested getters must all return non-null, since each list is read here and in
     * getView without checks.
     */
    public DiscussCampsiteAdapter(Context context, getCampsiteOneBean bean, InfoHint infoHint) {
        list = bean.getResortdetail().getTCommentVO2().getTCommentList();
        tcommentuser = bean.getTcommentuser();
        mapimage = bean.getCommentImageList();
        attitudeCount = bean.getAttitudeCount();
        replyCountList = bean.getReplyCountList();
        this.infoHint = infoHint;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A new holder and a freshly inflated row are made on every call and any recycled row is
        // ignored, so no photo visibility or like color from another comment can carry into this
        // row.
        ViewHolder holder = new ViewHolder();
        //引入条目界面
        view = View.inflate(context, R.layout.list_discuss, null);
        //头像
        holder.i_img_img = (ImageView) view.findViewById(R.id.i_img_img);
        //评论图片
        holder.i_img_01 = (ImageView) view.findViewById(R.id.i_img_01);
        holder.i_img_02 = (ImageView) view.findViewById(R.id.i_img_02);
        holder.i_img_03 = (ImageView) view.findViewById(R.id.i_img_03);
        //用户名
        holder.i_tv_name = (TextView) view.findViewById(R.id.i_tv_name);
        //时间
        holder.i_tv_time = (TextView) view.findViewById(R.id.i_tv_time);
        //评论内容
        holder.i_tv_text = (TextView) view.findViewById(R.id.i_tv_text);
        //点赞图片
        holder.i_iv_11 = (ImageView) view.findViewById(R.id.i_iv_11);
        //点赞条数
        holder.i_tv_12 = (TextView) view.findViewById(R.id.i_tv_12);
        //点赞动画
        holder.i_tv_13 = (TextView) view.findViewById(R.id.i_tv_13);
        //评论图片条数
        holder.i_tv_21 = (TextView) view.findViewById(R.id.i_tv_21);
        //评论数
        holder.i_tv_31 = (TextView) view.findViewById(R.id.i_tv_31);
        //评论图片条数
        holder.i_ll_2 = (LinearLayout) view.findViewById(R.id.i_ll_2);
        //评论数
        holder.i_ll_3 = (LinearLayout) view.findViewById(R.id.i_ll_3);
        //第三张图片
        holder.i_rl = (RelativeLayout) view.findViewById(R.id.i_rl);
        //评论隐藏
        holder.i_ll_include = (LinearLayout) view.findViewById(R.id.i_ll_include);
        view.setTag(holder);

        //加载头像
        MeCustomization.MwCustomizationImgCircle(
                tcommentuser.get(position).getIcon(),
                context, holder.i_img_img);

        //设置头像跳转
        MeCustomization.MwCustomizationIntent("" + tcommentuser.get(position).getId(),
                context, holder.i_img_img);

        // The third photo's frame starts hidden and is shown only when a third photo exists.
        holder.i_rl.setVisibility(View.GONE);
        if (mapimage.get(position).size() > 0) {
            // Photos are shown only when the first photo's comment id matches this row's comment
            // id, so a photo list out of step with the comments shows nothing.
            if (mapimage.get(position).get(0).getCommentId() == list.get(position).getId()) {
                for (int i = 0; i < mapimage.get(position).size(); i++) {
                    // At most three photos are loaded; the loop stops at index 3.
                    if (i == 3) {
                        break;
                    }
                    switch (i) {
                        case 0:
                            addImg(mapimage.get(position).get(i).getCommentUrl(), holder.i_img_01, position, i);
                            break;
                        case 1:
                            addImg(mapimage.get(position).get(i).getCommentUrl(), holder.i_img_02, position, i);
                            break;
                        case 2:
                            //显示第三张图片
                            holder.i_rl.setVisibility(View.VISIBLE);
                            addImg(mapimage.get(position).get(i).getCommentUrl(), holder.i_img_03, position, i);
                            // With more than three photos the count overlay shows the total, so
                            // five photos give three thumbnails and the text 5.
                            if (mapimage.get(position).size() > 3) {
                                holder.i_ll_2.setVisibility(View.VISIBLE);
                                holder.i_tv_21.setText("" + mapimage.get(position).size());
                            } else {
                                holder.i_ll_2.setVisibility(View.GONE);
                            }
                            break;
                    }
                }
            }
        }

        //用户名
        holder.i_tv_name.setText(tcommentuser.get(position).getName());
        //设置时间
        MeCustomization.MeCustomizationTimeComment(list.get(position).getUpdatedAt(),
                context, holder.i_tv_time);
        //文本内容
        holder.i_tv_text.setText(list.get(position).getComment());
        //点赞数量
        holder.i_tv_12.setText(attitudeCount.get(position).getAttitudeCount());
        //判断是否点赞
        if (attitudeCount.get(position).getStatus().equals("1")) {    //1已点赞
            // A liked row shows the pressed icon and a red count.
            holder.i_iv_11.setBackgroundResource(R.drawable.ic_com_wowo_praise_pressed);
            holder.i_tv_12.setTextColor(context.getResources().getColor(R.color.red));
        } else {    //0代表未点赞，显示图片未选中
            holder.i_iv_11.setBackgroundResource(R.drawable.ic_com_wowo_praise_normal);
        }
        //点击效果
        holder.i_iv_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an unliked row reacts to a tap, so a like cannot be undone here; the count
                // string is parsed and raised by one, e.g. "7" becomes "8".
                if (attitudeCount.get(position).getStatus().equals("0")) {    //0未点赞
                    //播放动画
                    myAct(holder.i_tv_13);
                    //点赞数量加1
                    attitudeCount.get(position).setAttitudeCount(
                            (Integer.valueOf(attitudeCount.get(position).getAttitudeCount()) + 1) + "");
                    // Flipping the status to "1" makes a later redraw show the row as liked and
                    // makes further taps on it do nothing.
                    attitudeCount.get(position).setStatus("1");
                    //设置数据
                    holder.i_tv_12.setText(attitudeCount.get(position).getAttitudeCount());

                    //颜色
                    holder.i_tv_12.setTextColor(context.getResources().getColor(R.color.red));
                    //点赞
                    holder.i_iv_11.setBackgroundResource(R.drawable.ic_com_wowo_praise_pressed);
                    // The owner is told last, after the local count and icon have already changed.
                    infoHint.setOnClickListenerPraise(position,attitudeCount.get(position).getCommentId());
                }
            }
        });
        //评论条数
        if (!replyCountList.get(position).getTotalReplyCount().equals("0")) {
            // The reply block shows only when the total reply count string is not "0", and then
            // shows that string as is.
            holder.i_ll_3.setVisibility(View.VISIBLE);
            holder.i_tv_31.setText(replyCountList.get(position).getTotalReplyCount());
        } else {
            holder.i_ll_3.setVisibility(View.GONE);
        }
        //最后一条去线
        if (position == list.size() - 1) {
            // The last row hides i_ll_include, the separator, so no line follows the final
            // comment.
            holder.i_ll_include.setVisibility(View.GONE);
        } else {
            holder.i_ll_include.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * @param url      图片地址
     * @param img      图片
     * @param index    条目索引
     * @param position 图片索引
     */
    private void addImg(String url, ImageView img, int index, int position) {
        // Only photo views that receive a picture are made visible here.
        img.setVisibility(View.VISIBLE);
        //加载图片
        Glide.with(context)
                .load(url).skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .crossFade()
                .into(img);

        //设置图片跳转
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The photo list is rebuilt on each tap from all of this comment's photos, not
                // only the three thumbnails, so the viewer receives every photo.
                listData = new ArrayList<>();
                for (int i = 0; i < mapimage.get(index).size(); i++) {
                    // Each entry reuses the user id slot for the photo's id and carries the
                    // commenter's name.
                    data = new WoWoPhotoWallBean.DataBean();
                    //ID设置为图片ID
                    data.setUserId(mapimage.get(index).get(i).getId());
                    //路径
                    data.setImgUrl(mapimage.get(index).get(i).getCommentUrl());
                    //用户名
                    data.setUserName(tcommentuser.get(index).getName());
                    listData.add(data);
                }
                WoWoPhotoWallBean woWoPhotoWallBean = new WoWoPhotoWallBean();

                woWoPhotoWallBean.setData(listData);

                //跳转
                Intent intent = new Intent(context, ModelPhotoviewActivity.class);
                Bundle bundle = new Bundle();
                // pos is the tapped photo's index in that list, 0 to 2 since only three thumbnails
                // get a listener, and b carries the whole list.
                bundle.putInt("pos", position);
                bundle.putSerializable("b", woWoPhotoWallBean);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

    }

    //图片集合
    private List<WoWoPhotoWallBean.DataBean> listData;
    /**
     * Shared by every photo click listener; each tap replaces both before use.
     */
    private WoWoPhotoWallBean.DataBean data;


    class ViewHolder {
        //头像
        ImageView i_img_img;
        //评论图片
        ImageView i_img_01;
        ImageView i_img_02;
        ImageView i_img_03;
        //用户名
        TextView i_tv_name;
        //时间
        TextView i_tv_time;
        //评论内容
        TextView i_tv_text;
        //点赞图片
        ImageView i_iv_11;
        //点赞条数
        TextView i_tv_12;
        //点赞动画
        TextView i_tv_13;
        //评论图片条数
        TextView i_tv_21;
        //评论数
        TextView i_tv_31;
        //评论图片条数
        LinearLayout i_ll_2;
        //评论数
        LinearLayout i_ll_3;
        //第三张图片
        RelativeLayout i_rl;
        //评论隐藏
        LinearLayout i_ll_include;
    }

    //定义接口
    public interface InfoHint {
        void setOnClickListenerPraise(int pos, int id);
    }

    /**
     * 点赞动画
     */
    public void myAct(final TextView i_tv_13) {
        //1开启动画 2获得动画 3播放动画
        i_tv_13.setVisibility(View.VISIBLE);
        // A fresh animation is loaded on each like, replacing the field's previous one.
        myAnimation = AnimationUtils.loadAnimation(context, R.anim.model_praise);
        i_tv_13.startAnimation(myAnimation);
        myAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // When the animation ends the animated text is made invisible again, keeping its
                // place in the layout.
                i_tv_13.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

}
