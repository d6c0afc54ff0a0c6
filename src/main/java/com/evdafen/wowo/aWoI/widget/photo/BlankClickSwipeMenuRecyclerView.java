/*
 * Forwards its two constructors to the parent list class and adds nothing else, so it can be
 * created in code or inflated from XML attributes.
 */
package com.evdafen.wowo.aWoI.widget.photo;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The blank-click swipe list under the name the dynamic item layout uses.
 */
public class BlankClickSwipeMenuRecyclerView extends com.evdafen.wowo.utils.view.photo.BlankClickSwipeMenuRecyclerView {
    public BlankClickSwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public BlankClickSwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
