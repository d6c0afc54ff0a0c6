/*
 * Title bar for the custom preview page; the constructor only passes context and XML attributes to
 * PreviewTitleBar, which does all the work.
 */
package com.evdafen.wowo.mvp.utils.PictureSelector;

import android.content.Context;
import android.util.AttributeSet;

import com.luck.picture.lib.widget.PreviewTitleBar;

/**
 * 自定义预览页标题栏（R.layout.ps_custom_fragment_preview）
 */
public class CustomPreviewTitleBar extends PreviewTitleBar {

    public CustomPreviewTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
