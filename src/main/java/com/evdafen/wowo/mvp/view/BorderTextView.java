/*
 * Subclass that adds no behaviour to the bordered TextView from the utils package, only the two
 * constructors used for code and XML inflation.
 */
package com.evdafen.wowo.mvp.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The bordered TextView under the name the forum layouts use.
 */
public class BorderTextView extends com.evdafen.wowo.utils.view.border.BorderTextView {
    public BorderTextView(Context context) {
        super(context);
    }

    public BorderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
