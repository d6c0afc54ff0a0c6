/*
 * Grid adapter for one entry's images. Each cell is an 80dp square ImageView, and a tap reports
 * the image index with the entry's index through InfoHint.setOnClickListener.
 */
package com.evdafen.wowo.mvp.homeF.Yueban.adapter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.YuebanListBean;

import org.xutils.common.util.DensityUtil;

import java.util.List;

/**
 * 约伴列表（v2）一条约伴的图片格子；点图片报告图片序号与所在条目的序号
 */
public class yueBanPhotoAdapter extends BaseAdapter {
    private Context context;
    private List<YuebanListBean.YuebanBean.ListimageBeanX> list;
    /**
     * Index of the owning entry, fixed at construction and sent back with every tap.
     */
    private int position;
    private InfoHint infoHint;

    public interface InfoHint {
        void setOnClickListenerNoScrollGridView(int position);

        void setOnClickListener(int i, int position);
    }

    public yueBanPhotoAdapter(Context context, List<YuebanListBean.YuebanBean.ListimageBeanX> list, int position, InfoHint infoHint) {
        this.context = context;
        this.list = list;
        this.position = position;
        this.infoHint = infoHint;
    }

    @Override
    public int getCount() {
        // list must not be null; an empty list yields no cells.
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
    public View getView(final int i, View convertView, ViewGroup parent) {
        // Reuses a recycled cell when given one; the cast holds because this adapter only ever
        // creates ImageViews.
        ImageView image = (ImageView) convertView;
        if (image == null) {
            image = new ImageView(context);
            // Size and scale type are set only for new cells; 80dp becomes 240 px at a density of
            // 3.
            image.setLayoutParams(new AbsListView.LayoutParams(DensityUtil.dip2px(80), DensityUtil.dip2px(80)));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        GlideShow.listMultilateral(list.get(i).getImageurl(), context, image);
        // The listener is replaced on every call, so a recycled cell reports its new index i
        // rather than an old one.
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoHint.setOnClickListener(i, position);
            }
        });
        return image;
    }
}
