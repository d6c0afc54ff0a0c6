/*
 * Adds no behavior of its own: both constructors pass straight to the selector package's
 * MyLetterListView.
 */
package com.evdafen.wowo.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The A-Z index bar under the name the v1 city lists use.
 */
public class MyLetterListView extends com.evdafen.wowo.utils.view.selector.MyLetterListView {
    public MyLetterListView(Context context) {
        super(context);
    }

    public MyLetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
