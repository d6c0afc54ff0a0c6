/*
 * NestedScrollView subclass with no behaviour of its own, only the two constructors needed for
 * code and XML inflation.
 */
package com.evdafen.wowo.mvp.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll container of the travel-buddy list page.
 */
public class My_str_ScrollView extends NestedScrollView {
    public My_str_ScrollView(Context context) {
        super(context);
    }

    public My_str_ScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
