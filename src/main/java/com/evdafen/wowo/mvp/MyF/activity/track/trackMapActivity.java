package com.evdafen.wowo.mvp.MyF.activity.track;

import android.content.Context;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

/**
 * 地图页底部详情面板的滑入/滑出
 */
public class trackMapActivity {

    public static void WowoMapShow(Context context, RelativeLayout layout) {
        if (layout.getVisibility() == View.VISIBLE) {
            return;
        }
        layout.setVisibility(View.VISIBLE);
        TranslateAnimation animation = new TranslateAnimation(0, 0, layout.getHeight() > 0 ? layout.getHeight() : 300, 0);
        animation.setDuration(200);
        layout.startAnimation(animation);
    }

    public static void WowoMapHide(Context context, RelativeLayout layout) {
        if (layout.getVisibility() != View.VISIBLE) {
            return;
        }
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, layout.getHeight());
        animation.setDuration(200);
        layout.startAnimation(animation);
        layout.setVisibility(View.GONE);
    }
}
