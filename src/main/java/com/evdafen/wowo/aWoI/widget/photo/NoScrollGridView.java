/*
 * Adds no behaviour. Both constructors pass straight to the parent grid, and the AttributeSet one
 * is the one XML inflation uses.
 */
package com.evdafen.wowo.aWoI.widget.photo;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The full-height GridView under the name these screens import.
 */
public class NoScrollGridView extends com.evdafen.wowo.utils.view.photo.NoScrollGridView {
    public NoScrollGridView(Context context) {
        super(context);
    }

    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
