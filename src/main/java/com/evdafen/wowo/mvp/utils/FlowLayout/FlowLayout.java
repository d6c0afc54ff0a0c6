/*
 * Builds one rounded TextView per string in setListData, then onMeasure and onLayout place them
 * left to right with a fixed gap, starting a new line when the next tag would pass the right edge.
 * Both passes walk the children with the same wrapping rule. A change to one pass must be made in
 * the other, or tags will be drawn on different lines than were measured.
 */
package com.evdafen.wowo.mvp.utils.FlowLayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;
import java.util.Random;

/**
 * Shows a list of strings as tags that wrap onto new lines; a tap reports the tag's text.
 */
public class FlowLayout extends ViewGroup {

    public interface OnTagClickListener {
        void TagClick(String data);
    }

    /**
     * These are the background choices in colourful mode; each tag picks one at random.
     */
    private static final int[] COLORS = {0xFFF58C8C, 0xFF8CC8F5, 0xFF9BD79B, 0xFFF5C88C, 0xFFC8A0F0};
    /**
     * The space in pixels between tags on a line and between lines, converted from 6dp once in the
     * constructor.
     */
    private final int gap;
    private boolean colorful;
    private OnTagClickListener listener;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = dp(6);
    }

    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public void setColorful(boolean colorful) {
        this.colorful = colorful;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    public void cleanTag() {
        removeAllViews();
    }

    /**
     * This appends to the existing tags, so call cleanTag first to replace them. setColorful must
     * be called before this, because each tag's colours are fixed when it is created.
     */
    public void setListData(List<String> data) {
        Random random = new Random();
        for (String s : data) {
            TextView tv = new TextView(getContext());
            tv.setText(s);
            tv.setPadding(dp(8), dp(3), dp(8), dp(3));
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(dp(12));
            bg.setColor(colorful ? COLORS[random.nextInt(COLORS.length)] : 0xFFEEEEEE);
            tv.setBackground(bg);
            tv.setTextColor(colorful ? Color.WHITE : Color.DKGRAY);
            tv.setOnClickListener(v -> {
                // The listener is read at tap time, so it can be set after the tags.
                if (listener != null) listener.TagClick(s);
            });
            addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, lineHeight = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            measureChild(c, widthMeasureSpec, heightMeasureSpec);
            // Because of the x > 0 test, a tag that comes first on a line always stays there, so
            // an over-wide tag gets its own line instead of leaving an empty line before it.
            // Example with maxWidth 300, gap 10 and tags 120, 150 and 100 wide: the first moves x
            // to 130, the second fits (130 + 150 = 280) and moves x to 290, and the third would
            // reach 390, so it starts a new line at y = first line height + 10.
            if (x > 0 && x + c.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += lineHeight + gap;
                lineHeight = 0;
            }
            x += c.getMeasuredWidth() + gap;
            // x includes a trailing gap, which is subtracted to get the line's true width; width
            // keeps the widest line.
            width = Math.max(width, x - gap);
            lineHeight = Math.max(lineHeight, c.getMeasuredHeight());
        }
        // resolveSize keeps the wanted size within the limit the parent's spec allows.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(y + lineHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // This uses the width actually given, which may differ from the width in the measure spec.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (x > 0 && x + c.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += lineHeight + gap;
                lineHeight = 0;
            }
            int left = getPaddingLeft() + x, top = getPaddingTop() + y;
            c.layout(left, top, left + c.getMeasuredWidth(), top + c.getMeasuredHeight());
            x += c.getMeasuredWidth() + gap;
            lineHeight = Math.max(lineHeight, c.getMeasuredHeight());
        }
    }
}
