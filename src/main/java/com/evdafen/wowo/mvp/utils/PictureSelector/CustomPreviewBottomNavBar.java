/*
 * Bottom bar for the custom preview page; it only forwards construction to the selector library's
 * PreviewBottomNavBar, so all behavior is inherited.
 */
package com.evdafen.wowo.mvp.utils.PictureSelector;

import android.content.Context;
import android.util.AttributeSet;

import com.luck.picture.lib.widget.PreviewBottomNavBar;

/**
 * 自定义预览页底部栏（R.layout.ps_custom_fragment_preview）
 */
public class CustomPreviewBottomNavBar extends PreviewBottomNavBar {

    public CustomPreviewBottomNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
