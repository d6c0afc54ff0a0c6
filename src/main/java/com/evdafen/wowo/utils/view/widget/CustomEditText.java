/*
 * When its text overflows, keeps the parent from intercepting touches until ACTION_UP, so a drag
 * scrolls the text rather than the page.
 */
package com.evdafen.wowo.utils.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Multi-line text box that scrolls its own text instead of letting the page scroll while touched.
 */
public class CustomEditText extends AppCompatEditText {

    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Text that fits in the box leaves interception alone, so the page still scrolls when
        // dragged over it.
        if (canScrollVertically(1) || canScrollVertically(-1)) {
            getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
        }
        return super.onTouchEvent(event);
    }
}
