/*
 * Shows the photo-wall images full screen in a pager. A caption with the position, the total and
 * the uploader stays in step with the current page, and tapping an image closes the screen.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.activity.photo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.WoWo.adapter.VpAdapter;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.WoWoPhotoWallBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 点评图片大图浏览（extras："pos" 起始下标，"b" 图片墙），显示序号与上传者
 */
public class ModelPhotoviewActivity extends Activity {
    private List<WoWoPhotoWallBean.DataBean> data;
    private TextView photoIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photoview);
        // The delete control from the shared layout is hidden, because this screen only views
        // images.
        findViewById(R.id.delete).setVisibility(View.GONE);
        photoIndex = findViewById(R.id.photo_index);
        ViewPager pager = findViewById(R.id.photoViewPager);
        WoWoPhotoWallBean b = (WoWoPhotoWallBean) getIntent().getSerializableExtra("b");
        // A missing extra or a null list falls back to an empty list, so later size checks never
        // meet null.
        data = b == null || b.getData() == null ? new ArrayList<>() : b.getData();
        List<String> urls = new ArrayList<>();
        for (WoWoPhotoWallBean.DataBean d : data) urls.add(d.getImgUrl());
        pager.setAdapter(new VpAdapter(this, urls, this::finish));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // Clamps the start index. For example, pos 7 with 5 images gives min(7, 4) = 4, shown as
        // 5/5. With no images, min gives -1 and max lifts it to 0.
        int pos = Math.max(0, Math.min(getIntent().getIntExtra("pos", 0), data.size() - 1));
        pager.setCurrentItem(pos);
        showIndex(pos);
    }

    private void showIndex(int i) {
        // Skips the caption when there are no images, where index 0 would throw.
        if (data.isEmpty()) return;
        String name = data.get(i).getUserName();
        photoIndex.setText((i + 1) + "/" + data.size() + (name == null ? "" : "  " + name));
    }
}
