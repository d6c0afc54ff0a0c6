/*
 * Subclasses the picture selector's CompleteSelectView without adding behaviour; its constructor
 * that takes an AttributeSet lets a layout inflate it.
 */
package com.evdafen.wowo.mvp.utils.PictureSelector;

import android.content.Context;
import android.util.AttributeSet;

import com.luck.picture.lib.widget.CompleteSelectView;

/**
 * 自定义预览页完成按钮（R.layout.ps_custom_fragment_preview）
 */
public class CustomCompleteSelectView extends CompleteSelectView {

    public CustomCompleteSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
