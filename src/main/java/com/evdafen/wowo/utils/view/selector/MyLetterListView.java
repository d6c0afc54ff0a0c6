/*
 * Splits its height evenly among 27 labels and highlights the one under the finger. Each newly
 * touched label is reported to the listener, and the highlight clears when the touch ends.
 */
package com.evdafen.wowo.utils.view.selector;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical A-Z index bar: touching or dragging over a letter reports it.
 */
public class MyLetterListView extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    private static final String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    /**
     * Index into LETTERS of the highlighted label, or -1 when none is highlighted.
     */
    private int chosen = -1;

    public MyLetterListView(Context context) {
        this(context, null);
    }

    public MyLetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With a height of 540 each row is 20 px and the baseline sits at three quarters of a row,
        // so "A" is drawn at y 35.
        float h = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == chosen ? Color.parseColor("#3399ff") : Color.DKGRAY);
            canvas.drawText(LETTERS[i], getWidth() / 2f, h * i + h * 0.75f, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Maps y to a row: y 100 of 540 gives 5, which is "E". Indices outside 0..26 are ignored
        // below.
        int i = (int) (event.getY() / getHeight() * LETTERS.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Ending the touch clears the highlight without reporting anything.
            chosen = -1;
        } else if (i != chosen && i >= 0 && i < LETTERS.length) {
            // Reports only on a change of row, so dragging within one label fires once.
            chosen = i;
            if (listener != null) {
                listener.onTouchingLetterChanged(LETTERS[i]);
            }
        }
        invalidate();
        // Consuming every event here means onTouchEvent and click listeners never receive touches.
        return true;
    }
}
