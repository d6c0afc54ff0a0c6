/*
 * Turns a list of VOSite records into RecyclerView rows, all inflated from one layout, and fills
 * each row with the poster's avatar, name and VIP styling, contact badges, description, tags, up
 * to nine photos, address, distance, a delete control and up to three comment previews. Row taps,
 * photo-grid taps and delete results go back to the host through the InfoHint callback passed to
 * the constructor. Deleting is a chain: the confirmation dialog calls removePosition, which calls
 * deletePosition, which asks CoreModel to delete by site id and reports success through
 * setOnClickListenerPop. The list is shared with the caller by reference, and the photo-grid width
 * is worked out once, from a screen width stored in SpUtils, when the adapter is built.
 */
package com.evdafen.wowo.mvp.homeF.Yueban.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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
import com.evdafen.wowo.mvp.homeF.Core.bean.CommentListBean;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.model.CoreModel;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.homeF.WoWo.CustomizationPublic.SiteListCustomization;
import com.evdafen.wowo.mvp.homeF.Yueban.CustomizationPublic.MyCustomizationData;
import com.evdafen.wowo.mvp.homeF.Yueban.CustomizationPublic.yuebanFAdapterCommonalityMethod;
import com.evdafen.wowo.mvp.homePage.activity.photo.MyPhotoviewActivity;
import com.evdafen.wowo.mvp.homePage.adapter.dynamicAdapter.dynamicPhotoInterface;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.customization.Customization;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.DensityUtil;

public class yuebanFAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Assigned straight from the constructor argument, so AddFooterItem grows the caller's list as
     * well, and changes the caller makes show up on the next refresh.
     */
    private List<VOSite> bean;
    private LayoutInflater mInflater;
    private Context context;
    /**
     * The stored width is converted with toString and Integer.valueOf, with 0 passed as the
     * fallback. A stored value that is not an integer string throws NumberFormatException while
     * the adapter is being constructed.
     */
    private int w_w = Integer.valueOf(SpUtils.get("width", 0).toString());
    private int ic_w_boundary = 3;//图片间距 - 3列有2个间距
    /**
     * 3 * 2 + 8 + 96 = 110 dp in total, taken off the screen width before the photo grid is laid
     * out.
     */
    private int ic_w_else = ic_w_boundary * 2 + 8 + 96;//适配间距dp
    /**
     * Example: at density 3, 110 dp is 330 px, so a stored width of 1080 px leaves 750 px for the
     * grid. If the stored width is 0, the result is negative.
     */
    private int ic_w_all = w_w - DensityUtil.dip2px(ic_w_else);//根据屏幕*获取

    /**
     * Appends after the existing rows and then redraws every row, not just the new range.
     */
    public void AddFooterItem(List<VOSite> list) {//增加数据
        bean.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Redraws every row from the list as it stands now.
     */
    public void AddHeaderItem(Object obj) {
        notifyDataSetChanged();
    }


    /**
     * The host receives row taps (setOnClickListener), photo-grid taps
     * (setOnClickListenerNoScrollGridView) and, after a server delete succeeds,
     * setOnClickListenerPop with the row position and the action text "删除".
     */
    public interface InfoHint {//设置回调接口
        void setOnClickListenerPop(int position, String account);//修改-点击事件
        void setOnClickListener(int position);
        void setOnClickListenerNoScrollGridView(int position);
    }
    private InfoHint infoHint;//定义接口

    public yuebanFAdapter(final Context context, final List<VOSite> bean, InfoHint mInfoHint){
        this.infoHint = mInfoHint;//初始化接口
        this.bean = bean;//数据
        this.context = context;
        mInflater = LayoutInflater.from(context);//实例
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {//创建item视图
        // Passing false lets the RecyclerView attach the view itself, while the parent's layout
        // params still apply to the inflated root.
        View view = mInflater.inflate(R.layout.list_yueban, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount(){
        // One row per record, with no header or footer rows added.
        return bean.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only one view type exists, so every holder is an ItemViewHolder and the instanceof check
        // in onBindViewHolder always passes.
        return super.getItemViewType(position);
    }

    /**
     * Holders are recycled, so every view whose state depends on the record gets a value in both
     * branches. Without that, a reused row would keep the previous record's VIP colour, delete
     * button or comments.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {//渲染数据
        if (holder instanceof ItemViewHolder) {//用户头像
            GlideShow.headCircle(bean.get(position).getUserInfo().getIcon(), context, ((ItemViewHolder) holder).list_yueban_url);//加载用户头像
            MeCustomization.MwCustomizationIntent_User(bean.get(position).getUserInfo().getId(), context, ((ItemViewHolder) holder).list_yueban_url);//点击头像进入个人中心
            MeCustomization.MeCustomizationName(bean.get(position).getUserInfo().getName(),bean.get(position).getUserInfo().getSex(), context, ((ItemViewHolder) holder).list_yueban_name);//Name + 性别
            // The VIP time is compared against System.currentTimeMillis, so it works as an expiry
            // in epoch milliseconds. A time equal to now or earlier counts as not VIP. INVISIBLE
            // keeps the badge's space so the name does not shift.
            if (bean.get(position).getUserInfo().getVipData().getTime() > System.currentTimeMillis()) {//判断是不是vip
                ((ItemViewHolder) holder).list_yueban_name.setTextColor(context.getResources().getColor(R.color.list_yueban_name_vip));//设置vip
                ((ItemViewHolder) holder).me_img_vip.setVisibility(View.VISIBLE);
            }else {
                ((ItemViewHolder) holder).list_yueban_name.setTextColor(context.getResources().getColor(R.color.sz_0));
                ((ItemViewHolder) holder).me_img_vip.setVisibility(View.INVISIBLE);
            }
            MyCustomizationData.MyCustomizationTime(bean.get(position).getSubSite().getCreateTime(), context, ((ItemViewHolder) holder).list_yueban_time);//处理 发布时间
            MeCustomization.setSex(bean.get(position).getUserInfo().getSex(), ((ItemViewHolder) holder).label_iv_00);//性别
            // Each contact badge depends on its own field: phone, then WeChat, then QQ.
            yuebanFAdapterCommonalityMethod.isVisibleGone(bean.get(position).getUserInfo().getPhone(), ((ItemViewHolder) holder).label_iv_01);//判断是否有手机号
            yuebanFAdapterCommonalityMethod.isVisibleGone(bean.get(position).getUserInfo().getWechat(), ((ItemViewHolder) holder).label_iv_02);//判断是否有wx
            yuebanFAdapterCommonalityMethod.isVisibleGone(bean.get(position).getUserInfo().getQq(), ((ItemViewHolder) holder).label_iv_03);//判断是否有qq
            ((ItemViewHolder) holder).list_yueban_id.setText("ID:" + bean.get(position).getSubSite().getUniqueToken());//设置唯一ID
            // Setting an empty string when there is no description stops a recycled row from
            // showing the previous record's text.
            if (bean.get(position).getSubSite().getDescription() != null)//判断是否有说明
                ((ItemViewHolder) holder).list_yueban_details.setText(bean.get(position).getSubSite().getDescription());//设置说明
            else
                ((ItemViewHolder) holder).list_yueban_details.setText("");
            // Fills four tag text views from the whole record.
            yuebanFAdapterCommonalityMethod.addLabelLl(context,
                    bean.get(position),
                    ((ItemViewHolder) holder).list_yueban_sj,
                    ((ItemViewHolder) holder).list_yueban_dd,
                    ((ItemViewHolder) holder).list_yueban_yq,
                    ((ItemViewHolder) holder).list_yueban_mf);//设置标签

            //设置图片引用
            List<String> imageList = bean.get(position).getSubSite().getImageList();//获取图片
            Context mContext = context;//引用
            // This local w_w hides the screen-width field and holds the grid width in pixels left
            // after margins.
            int w_w = ic_w_all;//屏幕宽度 - 边距
            // The 3 dp gap is converted to pixels here, so the grid helper works only in pixels.
            int ic_w = DensityUtil.dip2px(ic_w_boundary);//图片间距 - 3列有2个间距
            // position_a picks the record whose images open in the viewer, and pos is the tapped
            // image's index within that record.
            dynamicPhotoInterface.InfoHint photoHint = new dynamicPhotoInterface.InfoHint() {
                @Override
                public void setOnClickListener(int position_a, int pos) {//修改-点击事件
                    Intent intent = new Intent(context, MyPhotoviewActivity.class);//定义跳转页面
                    Bundle bundle = new Bundle();//实例化容器
                    bundle.putInt("pos", pos);//定义图片索引
                    // The viewer gets the start index under "pos" and the full image list under
                    // "imgList".
                    bundle.putStringArrayList("imgList", (ArrayList<String>) MyPhotoviewActivity.getImgList(bean.get(position_a)));//定义图片列表
                    intent.putExtras(bundle);//传递
                    context.startActivity(intent);//跳转
                }

                @Override
                public void setOnClickListenerNoScrollGridView(int position) {
                    // Grid taps that are not about a particular image are forwarded to the host
                    // unchanged.
                    infoHint.setOnClickListenerNoScrollGridView(position);//点击-事件
                }
            };
            // The nine cells are listed in order, row by row, for the 3x3 grid.
            ImageView[] sudoku_ic = new ImageView[]{
                    ((ItemViewHolder) holder).sudoku_ic1,
                    ((ItemViewHolder) holder).sudoku_ic2,
                    ((ItemViewHolder) holder).sudoku_ic3,
                    ((ItemViewHolder) holder).sudoku_ic4,
                    ((ItemViewHolder) holder).sudoku_ic5,
                    ((ItemViewHolder) holder).sudoku_ic6,
                    ((ItemViewHolder) holder).sudoku_ic7,
                    ((ItemViewHolder) holder).sudoku_ic8,
                    ((ItemViewHolder) holder).sudoku_ic9
            };//装载
            MeCustomization.addImgLlDynamic3x(
                    imageList,
                    position,
                    mContext,
                    w_w,
                    ic_w,
                    photoHint,
                    sudoku_ic);//加载图片

            // Province and city are joined with no separator, and a null or empty part counts as
            // "". Example: province "A" with no city gives "A".
            String address = "";
            if(!TextUtils.isEmpty(bean.get(position).getSubSite().getProvince()))
            {
                address = bean.get(position).getSubSite().getProvince();
            }
            String data = "";
            if(!TextUtils.isEmpty(bean.get(position).getSubSite().getCity()))
            {
                data = bean.get(position).getSubSite().getCity();
            }
            MyCustomizationData.setYueBanAdress(address+data,((ItemViewHolder) holder).list_yueban_details_tv_01);//地址
            // Distance is shown only when the post has both a latitude and a longitude. The number
            // itself comes from the record's own distance field.
            if (bean.get(position).getSubSite().getLatitude() != null && bean.get(position).getSubSite().getLongitude() != null)
                ((ItemViewHolder) holder).list_yueban_details_tv_02.setText(SiteListCustomization.getLocationYb(bean.get(position).getDistance()));//距离
            else
                ((ItemViewHolder) holder).list_yueban_details_tv_02.setText("未知");//距离
            // The delete control appears only when the post's user id equals the logged-in id
            // stored under "loginUserTag". Otherwise it is set to GONE, which also hides it on
            // recycled rows.
            if (bean.get(position).getSubSite().getUserId().equals(Integer.valueOf(SpUtils.get("loginUserTag", 0).toString()))) {//是否可以删除
                ((ItemViewHolder) holder).list_yueban_details_tv_03.setVisibility(View.VISIBLE);//可删除
                ((ItemViewHolder) holder).list_yueban_details_tv_03.setOnClickListener(new View.OnClickListener() {//删除
                    @Override
                    public void onClick(View v) {
                        // Nothing is deleted until the user confirms, and the negative button only
                        // closes the dialog.
                        DialogUtil.getAlertDialog_Pay(
                                context,
                                "是否删除?",
                                new DialogUtil.AlertDialogListener(){
                                    @Override
                                    public void positiveButtonClick(DialogInterface dialog, int which) {//确定回调
                                        // Uses the position captured when this row was bound, not
                                        // a position looked up at click time.
                                        removePosition(yuebanFAdapter.this, position);//删除
                                    }

                                    @Override
                                    public void negativeButtonClick(DialogInterface dialog, int which) {

                                    }
                                });

                    }
                });
            } else {
                ((ItemViewHolder) holder).list_yueban_details_tv_03.setVisibility(View.GONE);
            }

            MyCustomizationData.MyCustomizationCommentCount(bean.get(position).getCountComment(), ((ItemViewHolder) holder).list_yueban_details_tv_04);//评论数量

            // A null or empty comment list hides the whole preview area. Lists of one, two or
            // three comments each set all three views' visibility, and the loop fills at most the
            // first three, one per view.
            if (bean.get(position).getCommentList() != null && bean.get(position).getCommentList().size() > 0) {//判断评论
                List<CommentListBean> list = bean.get(position).getCommentList();//获取评论列表
                if (list.size() == 1) {
                    ((ItemViewHolder) holder).list_yueban_discuss_list_tv1.setVisibility(View.VISIBLE);
                    ((ItemViewHolder) holder).list_yueban_discuss_list_tv2.setVisibility(View.GONE);
                    ((ItemViewHolder) holder).list_yueban_discuss_list_tv3.setVisibility(View.GONE);
                } else if (list.size() == 2) {
                    ((ItemViewHolder) holder).list_yueban_discuss_list_tv1.setVisibility(View.VISIBLE);
                    ((ItemViewHolder) holder).list_yueban_discuss_list_tv2.setVisibility(View.VISIBLE);
                    ((ItemViewHolder) holder).list_yueban_discuss_list_tv3.setVisibility(View.GONE);
                } else if (list.size() == 3) {
                    ((ItemViewHolder) holder).list_yueban_discuss_list_tv1.setVisibility(View.VISIBLE);
                    ((ItemViewHolder) holder).list_yueban_discuss_list_tv2.setVisibility(View.VISIBLE);
                    ((ItemViewHolder) holder).list_yueban_discuss_list_tv3.setVisibility(View.VISIBLE);
                }
                for (int i = 0; i < list.size(); i++) {
                    if (i == 0) MyCustomizationData.MyCustomizationeply(list.get(i), ((ItemViewHolder) holder).list_yueban_discuss_list_tv1);
                    else if (i == 1) MyCustomizationData.MyCustomizationeply(list.get(i), ((ItemViewHolder) holder).list_yueban_discuss_list_tv2);
                    else if (i == 2) MyCustomizationData.MyCustomizationeply(list.get(i), ((ItemViewHolder) holder).list_yueban_discuss_list_tv3);
                }
                ((ItemViewHolder) holder).list_yueban_details_ll.setVisibility(View.VISIBLE);
            } else {
                ((ItemViewHolder) holder).list_yueban_details_ll.setVisibility(View.GONE);
            }
            ((ItemViewHolder) holder).list_yueban.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//添加点击事件
                    // Reports the tapped row's position to the host.
                    infoHint.setOnClickListener(position);
                }
            });
        }
    }

    /**
     * Sends the delete request for the record at position, using that record's site id.
     */
    private void deletePosition(int position) {//删除

        new CoreModel().deleteById(bean.get(position).getSiteId(), new CoreModel.InfoHint15() {
            @Override
            public void fail(String message) {//错误返回
                // On failure the server's message is shown as an error toast.
                Customization.CustomizationToastError(message);//弹框
            }

            @Override
            public void success(Object obj) {//成功返回
                // On success the host is told the position and "删除". This method does not remove
                // the entry from the list or notify the adapter itself.
                infoHint.setOnClickListenerPop(position,"删除");
            }
        });

    }

    /**
     * Looks up every child view once when the holder is created, so binding a row never calls
     * findViewById.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {//定义控件
        TextView list_yueban_dd;
        TextView list_yueban_mf;
        TextView list_yueban_sj;
        TextView list_yueban_yq;
        ImageView list_yueban_url;
        ImageView me_img_vip;
        LinearLayout list_yueban;
        TextView list_yueban_name;
        TextView list_yueban_time;
        TextView list_yueban_id;
        TextView list_yueban_details;
        LinearLayout list_yueban_photo;
        /**
         * The nine photo-grid cells, filled in the same order as the sudoku_ic array built in
         * onBindViewHolder.
         */
        ImageView sudoku_ic1,sudoku_ic2,sudoku_ic3,sudoku_ic4,sudoku_ic5,sudoku_ic6,sudoku_ic7,sudoku_ic8,sudoku_ic9;
        TextView list_yueban_details_tv_01;
        TextView list_yueban_details_tv_02;
        TextView list_yueban_details_tv_03;
        TextView list_yueban_details_tv_04;
        ImageView list_yueban_details_message;
        TextView list_yueban_discuss_list_tv1;
        TextView list_yueban_discuss_list_tv2;
        TextView list_yueban_discuss_list_tv3;
        LinearLayout list_yueban_details_ll;
        ImageView label_iv_00;
        ImageView label_iv_01;
        ImageView label_iv_02;
        ImageView label_iv_03;

        public ItemViewHolder(View itemView) {//item控件
            super(itemView);
            initView(itemView);//初始化控件
        }

        /**
         * Every id comes from the list_yueban layout. The four badge fields read the ids that
         * start with list_yueban_name_label.
         */
        private void initView(View view) {

            list_yueban =view.findViewById(R.id.list_yueban);
            list_yueban_url = view.findViewById(R.id.list_yueban_url);//用户头像
            me_img_vip = view.findViewById(R.id.me_img_vip);
            list_yueban_name =view.findViewById(R.id.list_yueban_name);
            list_yueban_time =view.findViewById(R.id.list_yueban_time);
            list_yueban_id =view.findViewById(R.id.list_yueban_id);
            list_yueban_details =view.findViewById(R.id.list_yueban_details);
            list_yueban_sj =view.findViewById(R.id.list_yueban_sj);
            list_yueban_dd =view.findViewById(R.id.list_yueban_dd);
            list_yueban_yq =view.findViewById(R.id.list_yueban_yq);
            list_yueban_mf =view.findViewById(R.id.list_yueban_mf);
            list_yueban_photo = view.findViewById(R.id.list_yueban_photo);
            sudoku_ic1 = view.findViewById(R.id.sudoku_ic1);
            sudoku_ic2 = view.findViewById(R.id.sudoku_ic2);
            sudoku_ic3 = view.findViewById(R.id.sudoku_ic3);
            sudoku_ic4 = view.findViewById(R.id.sudoku_ic4);
            sudoku_ic5 = view.findViewById(R.id.sudoku_ic5);
            sudoku_ic6 = view.findViewById(R.id.sudoku_ic6);
            sudoku_ic7 = view.findViewById(R.id.sudoku_ic7);
            sudoku_ic8 = view.findViewById(R.id.sudoku_ic8);
            sudoku_ic9 = view.findViewById(R.id.sudoku_ic9);
            list_yueban_details_tv_01 = view.findViewById(R.id.list_yueban_details_tv_01);
            list_yueban_details_tv_02 = view.findViewById(R.id.list_yueban_details_tv_02);
            list_yueban_details_tv_03 = view.findViewById(R.id.list_yueban_details_tv_03);//删除
            list_yueban_details_tv_04 = view.findViewById(R.id.list_yueban_details_tv_04);//回复数量
            list_yueban_details_message = view.findViewById(R.id.list_yueban_details_message);
            list_yueban_discuss_list_tv1 = view.findViewById(R.id.list_yueban_discuss_list_tv1);
            list_yueban_discuss_list_tv2 = view.findViewById(R.id.list_yueban_discuss_list_tv2);
            list_yueban_discuss_list_tv3 = view.findViewById(R.id.list_yueban_discuss_list_tv3);
            list_yueban_details_ll = view.findViewById(R.id.list_yueban_details_ll);
            label_iv_00 = view.findViewById(R.id.list_yueban_name_label_iv_00);
            label_iv_01 = view.findViewById(R.id.list_yueban_name_label_iv_01);
            label_iv_02 = view.findViewById(R.id.list_yueban_name_label_iv_02);
            label_iv_03 = view.findViewById(R.id.list_yueban_name_label_iv_03);

        }
    }

    //获取Bean
    public static List getBean(yuebanFAdapter a) {
        // Returns the adapter's live list, not a copy, so changes made through it change what the
        // rows show.
        return a.bean;
    }
    //获取Context
    public static Context getContext(yuebanFAdapter a) {
        // Returns the context passed to the constructor, the same one used for inflating views,
        // dialogs and starting activities.
        return a.context;
    }
    public static InfoHint getInfoHint(yuebanFAdapter a) {
        // Returns the host callback, so other code can send events the same way the adapter does.
        return a.infoHint;
    }

    //移除
    public static void removePosition(yuebanFAdapter a,int position) {
        // Static entry point to deletePosition, called from the confirmation dialog's positive
        // button; it starts the server delete for that row.
        a.deletePosition(position);
    }
}
