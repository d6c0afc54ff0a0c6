// Stand-in for warkiz IndicatorSeekBar: a platform SeekBar (range from android:max or isb_max, tick sections from isb_tick_num) reporting through the library listener.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;

public class IndicatorSeekBar extends android.widget.SeekBar {
    private int ticks;
    private int lastSection = -1;

    public IndicatorSeekBar(Context context) { this(context, null); }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null) return;
        String ns = "http://schemas.android.com/apk/res-auto", max = attrs.getAttributeValue(ns, "isb_max"), progress = attrs.getAttributeValue(ns, "isb_progress");
        ticks = attrs.getAttributeIntValue(ns, "isb_tick_num", 0);
        // isb_min and the other isb_ attributes are not read.
        if (max != null) setMax(Math.round(Float.parseFloat(max)));
        if (progress != null) setProgress(Math.round(Float.parseFloat(progress)));
    }

    public interface OnSeekBarChangeListener {
        void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch);

        void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String textBelowTick, boolean fromUserTouch);

        void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosOnTick);

        void onStopTrackingTouch(IndicatorSeekBar seekBar);
    }

    private int section() { return ticks > 1 ? Math.round(getProgress() * (ticks - 1f) / Math.max(1, getMax())) : 0; }

    public void setOnSeekChangeListener(OnSeekBarChangeListener l) {
        setOnSeekBarChangeListener(new android.widget.SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(android.widget.SeekBar s, int progress, boolean fromUser) {
                // progressFloat is always the whole-number progress, never a fractional value.
                l.onProgressChanged(IndicatorSeekBar.this, progress, progress, fromUser);
                int sec = section();
                if (ticks > 1 && sec != lastSection) {
                    lastSection = sec;
                    // textBelowTick is the section index as text, not the tick label the library
                    // shows.
                    l.onSectionChanged(IndicatorSeekBar.this, sec, String.valueOf(sec), fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(android.widget.SeekBar s) { l.onStartTrackingTouch(IndicatorSeekBar.this, section()); }

            @Override
            public void onStopTrackingTouch(android.widget.SeekBar s) { l.onStopTrackingTouch(IndicatorSeekBar.this); }
        });
    }
}
