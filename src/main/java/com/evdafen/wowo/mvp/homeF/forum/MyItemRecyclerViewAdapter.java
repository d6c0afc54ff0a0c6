/*
 * Binds VOSite forum entries to item views created from a generated view binding, keeping its rows
 * in the list inherited from BaseAdapter. Each bind fills the avatar, the name with VIP styling,
 * the post time, the tag text, a nine-view image grid, the counters and up to three comment rows.
 * Tapping a grid image opens MyPhotoviewActivity with the item's image list and the tapped index.
 * The grid width is computed once per adapter from the stored screen width, and AddFooterItem
 * appends later pages to the same list.
 */
package com.evdafen.wowo.mvp.homeF.forum;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lihang.nbadapter.BaseAdapter;
import com.evdafen.wowo.R;
import com.evdafen.wowo.databinding.FragmentForumItemBinding;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.homeF.Yueban.CustomizationPublic.MyCustomizationData;
import com.evdafen.wowo.mvp.homePage.activity.photo.MyPhotoviewActivity;
import com.evdafen.wowo.mvp.homePage.adapter.dynamicAdapter.dynamicPhotoInterface;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvvm.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.xutils.common.util.DensityUtil;

/**
 * 论坛列表适配器，显示 {@link VOSite} 条目。
 */
public class MyItemRecyclerViewAdapter extends BaseAdapter<VOSite> {
    private String[] setText = {"分享", "举报"};
    private View.OnClickListener onClickListener;
    private int ic_w_boundary = 3;//Sudoku宫格图片间间隔
    private Random rnd = new Random();
    /**
     * Read once when the adapter is built, with 0 as the default; the stored value goes through
     * toString, so anything that is not an integer string throws NumberFormatException here.
     */
    private int w_w = Integer.valueOf(SpUtils.get("width", 0).toString());//屏幕宽度
    /**
     * 3 * 2 + 90 + 9 = 105 dp that is not available to the images.
     */
    private int ic_w_else = ic_w_boundary * 2 + 90 + 9;//除图片宽度宫格的额外宽度
    /**
     * Example: a 1080 px wide screen at density 3 gives 1080 - 315 = 765 px for the images.
     */
    private int ic_w_all = w_w - DensityUtil.dip2px(ic_w_else);//Sudoku宫格图片总宽度px

    public MyItemRecyclerViewAdapter(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /*Integer转int，null为0*/
    private int getAnInt(Integer num) {
        // A non-null value is auto-unboxed, so the counters below show 0 instead of throwing on
        // missing data.
        return num == null ? 0 : num;
    }

    /*颜色随机*/
    private int randomColor() {
        // nextInt(256) returns 0 to 255 inclusive, and alpha 255 makes the color fully opaque.
        int red = rnd.nextInt(256);
        int green = rnd.nextInt(256);
        int blue = rnd.nextInt(256);
        return Color.argb(255, red, green, blue);
    }

    /*增加Footer数据*/
    public void AddFooterItem(List<VOSite> dataList) {
        // New rows go after the existing ones. The cast throws ClassCastException unless the
        // caller passes an ArrayList, and the full refresh rebinds every visible row.
        super.dataList.addAll((ArrayList<VOSite>) dataList);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets the RecyclerView attach the view while still taking layout params
        // from the parent.
        return new BaseViewHolder(FragmentForumItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder mHolder, int position) {
        // This cast holds only for holders built by getViewHolder above.
        FragmentForumItemBinding binding = (FragmentForumItemBinding) ((BaseViewHolder) mHolder).binding;
        VOSite itemBean = dataList.get(position);
        /*用户头像*/
        GlideShow.headCircle(itemBean.getUserInfo().getIcon(), binding.iImgImg.getContext(), binding.iImgImg);
        //跳转用户信息
        MeCustomization.MwCustomizationIntent_User(itemBean.getUserInfo().getId(), binding.iImgImg.getContext(), binding.iImgImg);
        /*用户名*/
        binding.iTv01.setText(itemBean.getUserInfo().getName());
        /*vip*/
        if (itemBean.getUserInfo().getVipData().getTime() > System.currentTimeMillis()) {
            // The VIP time is compared with epoch milliseconds, so this branch applies only while
            // that time is still in the future.
            binding.iTv01.setTextColor(binding.iImgImg.getContext().getResources().getColor(R.color.list_yueban_name_vip));
            binding.meImgVip.setVisibility(View.VISIBLE);
        } else {
            // Both branches set the color and the badge because holders are recycled, and a row
            // could otherwise keep the VIP styling of the item it showed before. INVISIBLE keeps
            // the badge's space, so the name does not shift.
            binding.iTv01.setTextColor(binding.iImgImg.getContext().getResources().getColor(R.color.sz_0));
            binding.meImgVip.setVisibility(View.INVISIBLE);
        }
        /*发布时间*/
        MeCustomization.MeCustomizationTimeDynamic(true, itemBean.getSubSite().getCreateTime(), binding.iTv02.getContext(), binding.iTv02);
        /*视频*/
        binding.iIv01.setVisibility(View.GONE);
        /*图片 动态*/
        //标签
        binding.iTv21.setBorderWidth(itemBean.getSubSite().getType().length());
        // The type is joined to the description with no separator, and the call above passes its
        // character count, so a two-character type gives 2.
        binding.iTv21.setText(itemBean.getSubSite().getType() + itemBean.getSubSite().getDescription());
        //图片
        List<String> getImageList = itemBean.getSubSite().getImageList();
        // The width and spacing are both in px. The first callback method is empty, so only image
        // taps react.
        MeCustomization.addImgLlDynamic3x(getImageList, position, binding.sudokuIc1.getContext(), ic_w_all, DensityUtil.dip2px(ic_w_boundary), new dynamicPhotoInterface.InfoHint() {
            @Override
            public void setOnClickListenerNoScrollGridView(int position) {
            }

            @Override
            public void setOnClickListener(int posVideo, int posImg) {
                Intent intent = new Intent(binding.sudokuIc1.getContext(), MyPhotoviewActivity.class);
                Bundle bundle = new Bundle();
                // posImg is the tapped index within the list built by getImgList for the whole
                // item. The ArrayList cast is needed by putStringArrayList.
                bundle.putInt("pos", posImg);
                bundle.putStringArrayList("imgList", (ArrayList<String>) MyPhotoviewActivity.getImgList(itemBean));
                intent.putExtras(bundle);
                binding.sudokuIc1.getContext().startActivity(intent);
            }
        }, binding.sudokuIc1, binding.sudokuIc2, binding.sudokuIc3, binding.sudokuIc4, binding.sudokuIc5, binding.sudokuIc6, binding.sudokuIc7, binding.sudokuIc8, binding.sudokuIc9);
        /*点按内容*/
        binding.listYuebanDetailsTv01.setText(getAnInt(itemBean.getCountShare()) + "分享");//分享
        binding.listYuebanDetailsTv02.setText(getAnInt(itemBean.getCountCollect()) + "收藏");//收藏
        binding.listYuebanDetailsTv03.setText(getAnInt(itemBean.getCountLike()) + "点赞");//点赞
        // Appending "" makes a String, because setText with an int would be read as a resource id.
        binding.listYuebanDetailsTv05.setText(getAnInt(itemBean.getCountComment()) + "");//评论
        /*评论文字显示*/
        if (itemBean.getCommentList() != null && itemBean.getCommentList().size() > 0) {
            //有数据
            if (itemBean.getCommentList().size() == 1) {
                // Comment lists of sizes one to three each show a matching number of rows. A
                // larger size matches no branch and leaves the visibility from the previous bind.
                binding.listYuebanDiscussListTv1.setVisibility(View.VISIBLE);
                binding.listYuebanDiscussListTv2.setVisibility(View.GONE);
                binding.listYuebanDiscussListTv3.setVisibility(View.GONE);
            } else if (itemBean.getCommentList().size() == 2) {
                binding.listYuebanDiscussListTv1.setVisibility(View.VISIBLE);
                binding.listYuebanDiscussListTv2.setVisibility(View.VISIBLE);
                binding.listYuebanDiscussListTv3.setVisibility(View.GONE);
            } else if (itemBean.getCommentList().size() == 3) {
                binding.listYuebanDiscussListTv1.setVisibility(View.VISIBLE);
                binding.listYuebanDiscussListTv2.setVisibility(View.VISIBLE);
                binding.listYuebanDiscussListTv3.setVisibility(View.VISIBLE);
            }
            // Only indices 0 to 2 have a target view, so any later comments are skipped.
            for (int i = 0; i < itemBean.getCommentList().size(); i++) {
                if (i == 0) {
                    // Every comment entry must be a CommentListBean; any other element
                    // type throws.
                    MyCustomizationData.MyCustomizationeply(itemBean.getCommentList().get(i), binding.listYuebanDiscussListTv1);
                } else if (i == 1) {
                    MyCustomizationData.MyCustomizationeply(itemBean.getCommentList().get(i), binding.listYuebanDiscussListTv2);
                } else if (i == 2) {
                    MyCustomizationData.MyCustomizationeply(itemBean.getCommentList().get(i), binding.listYuebanDiscussListTv3);
                }
            }
            binding.listYuebanDetailsLl.setVisibility(View.VISIBLE);
        } else {
            // Both a null and an empty comment list hide the whole details block.
            binding.listYuebanDetailsLl.setVisibility(View.GONE);
        }
    }
}
