/*
 * Keeps two radio buttons and a ViewPager in step for a two-tab screen.
 */
package com.evdafen.wowo.mvp.MyF.activity.Collect;

import android.app.Activity;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

/**
 * 收藏页两个标签的切换
 */
public class collectActivity {

    /**
     * 选中第 position 个标签：勾选对应按钮并翻到对应页
     */
    public static void setOn(int position, Activity activity, RadioButton rb01, RadioButton rb02, ViewPager viewPager) {
        rb01.setChecked(position == 0);
        rb02.setChecked(position == 1);
        // The page moves only when an adapter is set, the position is below its page count and the
        // page would change; positions other than 0 or 1 clear both buttons.
        if (viewPager.getAdapter() != null && position < viewPager.getAdapter().getCount() && viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position);
        }
    }
}
