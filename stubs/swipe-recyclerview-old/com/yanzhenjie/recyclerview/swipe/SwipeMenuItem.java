// Stand-in for the old recyclerview-swipe SwipeMenuItem: the served x:1.3.2 item with setters that keep the old type.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;

public class SwipeMenuItem extends com.yanzhenjie.recyclerview.SwipeMenuItem {
    public SwipeMenuItem(Context context) { super(context); }

    @Override public SwipeMenuItem setBackground(int resId) { super.setBackground(resId); return this; }
    @Override public SwipeMenuItem setImage(int resId) { super.setImage(resId); return this; }
    @Override public SwipeMenuItem setText(String text) { super.setText(text); return this; }
    @Override public SwipeMenuItem setTextColor(int color) { super.setTextColor(color); return this; }
    @Override public SwipeMenuItem setWidth(int width) { super.setWidth(width); return this; }
    @Override public SwipeMenuItem setHeight(int height) { super.setHeight(height); return this; }
}
