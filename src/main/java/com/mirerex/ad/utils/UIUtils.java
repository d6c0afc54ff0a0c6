/*
 * Reads screen size from the display metrics and turns it into dp through ScreenUtils.pxToDp; also
 * detaches a view from whatever ViewGroup holds it.
 */
package com.mirerex.ad.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * 屏幕尺寸与视图工具。
 */
public class UIUtils {
    public static int getScreenWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeightInPx(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getScreenWidthDp(Context context) {
        return ScreenUtils.pxToDp(context, getScreenWidthInPx(context));
    }

    /**
     * 页面内容区高度（dp），未完成布局时取屏幕高度。
     */
    public static float getHeight(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        // Before the first layout pass the content view reports height 0, so the screen height is
        // used instead; for example 1800 px at density 3.0 becomes 600 dp.
        int height = content != null && content.getHeight() > 0 ? content.getHeight() : getScreenHeightInPx(activity);
        return ScreenUtils.pxToDp(activity, height);
    }

    public static void removeFromParent(View view) {
        // A null view, or one whose parent is not a ViewGroup, is left as it is.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
