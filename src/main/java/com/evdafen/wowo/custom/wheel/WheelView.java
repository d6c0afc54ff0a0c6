/*
 * Draws visibleItems rows of adapter text centered on currentItem, with the middle row in black
 * and the rest in gray. A drag maps finger distance to whole rows from the item held at touch-down
 * and calls setCurrentItem. setCurrentItem clamps the index to the adapter's range and tells every
 * changing listener about each actual change. No adapter means nothing is drawn and touches are
 * refused.
 */
package com.evdafen.wowo.custom.wheel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker wheel: the current item sits in the middle row; dragging moves through the items
 * and snaps to one on release, telling the changing listeners.
 */
public class WheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Listeners are called in the order they were added, once for every index change, including
     * each step during a drag.
     */
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private WheelAdapter adapter;
    private int currentItem;
    private int visibleItems = 5;
    private float downY;
    private int downItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // Resetting to 0 does not notify the listeners.
        currentItem = 0;
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        // The row count changes the measured height, so a layout pass is requested rather than
        // just a redraw.
        requestLayout();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void setCurrentItem(int index) {
        if (adapter == null || adapter.getItemsCount() == 0) return;
        // The index is clamped. For example, with 10 items, index 12 becomes 9 and -3 becomes 0;
        // an unchanged index does nothing.
        index = Math.max(0, Math.min(index, adapter.getItemsCount() - 1));
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener l : changingListeners) l.onChanged(this, old, index);
            invalidate();
        }
    }

    private float itemHeight() {
        // A row is twice the text size. For example, 16sp at scaled density 2 gives 32px text and
        // 64px rows.
        return paint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The desired height is rows times visibleItems, for example 64 × 5 = 320px, limited by
        // the parent's spec through resolveSize.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight() * visibleItems), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (adapter == null) return;
        float h = itemHeight(), mid = getHeight() / 2f;
        // Integer halves make the loop run from -2 to 2 for 5 rows. An even count such as 4 also
        // draws 5 rows.
        for (int i = -visibleItems / 2; i <= visibleItems / 2; i++) {
            String s = adapter.getItem(currentItem + i);
            if (s == null) continue;
            paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            // Adding a third of the text size lowers the baseline so the glyphs sit roughly
            // centered on the row.
            canvas.drawText(s, getWidth() / 2f, mid + i * h + paint.getTextSize() / 3, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null) return false;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            downItem = currentItem;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) {
            // Dragging up gives a positive distance. For example, 130px over 64px rows rounds to 2
            // items past downItem, and each move recomputes the index from downItem instead of
            // stepping it.
            setCurrentItem(downItem + Math.round((downY - event.getY()) / itemHeight()));
        }
        return true;
    }
}
