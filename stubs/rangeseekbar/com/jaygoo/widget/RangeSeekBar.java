// Stand-in for jaygoo RangeSeekBar in single mode: a platform SeekBar (android:max or rsb_max) whose thumb snaps to steps (tick-mark texts or the rsb_steps attribute) and reports its value.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

public class RangeSeekBar extends android.widget.SeekBar {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SeekBar left = new SeekBar();
    private CharSequence[] tickTexts;
    private int steps;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) { this(context, null); }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            String ns = "http://schemas.android.com/apk/res-auto", max = attrs.getAttributeValue(ns, "rsb_max");
            steps = attrs.getAttributeIntValue(ns, "rsb_steps", 0);
            if (max != null) setMax(Math.round(Float.parseFloat(max)));
        }
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        paint.setColor(0xFF999999);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(android.widget.SeekBar s, int progress, boolean fromUser) {
                if (listener != null) listener.onRangeChanged(RangeSeekBar.this, progress, getMax(), fromUser);
            }

            @Override
            public void onStartTrackingTouch(android.widget.SeekBar s) {
                if (listener != null) listener.onStartTrackingTouch(RangeSeekBar.this, true);
            }

            @Override
            public void onStopTrackingTouch(android.widget.SeekBar s) {
                int n = tickTexts != null && tickTexts.length > 1 ? tickTexts.length - 1 : steps;
                if (n > 0) {
                    float step = (float) getMax() / n;
                    RangeSeekBar.super.setProgress(Math.round(Math.round(getProgress() / step) * step));
                }
                if (listener != null) listener.onStopTrackingTouch(RangeSeekBar.this, true);
            }
        });
    }

    /** The single (left) thumb. */
    public class SeekBar {
        public float getProgress() { return RangeSeekBar.this.getProgress(); }
    }

    public SeekBar getLeftSeekBar() { return left; }

    public void setProgress(float value) { super.setProgress(Math.round(value)); }

    public void setOnRangeChangedListener(OnRangeChangedListener l) { listener = l; }

    public void setTickMarkTextArray(CharSequence[] texts) { tickTexts = texts; invalidate(); }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tickTexts == null || tickTexts.length < 2) return;
        float from = getPaddingLeft(), width = getWidth() - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < tickTexts.length; i++) {
            canvas.drawText(tickTexts[i].toString(), from + width * i / (tickTexts.length - 1), getHeight() - paint.descent(), paint);
        }
    }
}
