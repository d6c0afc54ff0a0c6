/*
 * Pager adapter over a fixed list of page views. The views are either supplied by the caller or
 * built as ImageViews from image URLs. Pages are attached and detached as the pager asks, and each
 * view serves as its own key.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图翻页：给出现成的页面，或给出图片地址（点图关闭）
 */
public class VpAdapter extends PagerAdapter {
    private final List<View> views = new ArrayList<>();

    public interface InfoHint {
        void finish();
    }

    public VpAdapter(Context context, List<View> views) {
        this.views.addAll(views);
    }

    public VpAdapter(Context context, List<String> imgList, InfoHint infoHint) {
        // All image views are created and start loading up front, one per URL, so a long list
        // loads every image at once.
        for (String url : imgList) {
            ImageView iv = new ImageView(context);
            iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            GlideShow.data(url, context, iv);
            iv.setOnClickListener(v -> infoHint.finish());
            views.add(iv);
        }
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A view can have only one parent. destroyItem removes the view so the same object can be
        // added again later.
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
