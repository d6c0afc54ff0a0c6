// Stand-in for daidingkang FlowLayout: tag views that wrap onto new rows; a tap reports the tag text.
package com.daidingkang;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class FlowLayout extends ViewGroup {
    private static final int[] COLORS = {0xFFF48FB1, 0xFF90CAF9, 0xFFA5D6A7, 0xFFFFCC80, 0xFFCE93D8, 0xFF80DEEA};
    private final int gap;
    private boolean colorful;
    private OnTagClickListener listener;

    public FlowLayout(Context context) { this(context, null); }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (8 * getResources().getDisplayMetrics().density);
    }

    public interface OnTagClickListener {
        void TagClick(String text);
    }

    public void setOnTagClickListener(OnTagClickListener l) { listener = l; }

    public void setColorful(boolean colorful) { this.colorful = colorful; }

    public void cleanTag() { removeAllViews(); }

    public void setData(String[] tags) { setListData(Arrays.asList(tags)); }

    public void setListData(List<String> tags) {
        Random random = new Random();
        for (String tag : tags) {
            TextView tv = new TextView(getContext());
            tv.setText(tag);
            tv.setPadding(gap * 2, gap / 2, gap * 2, gap / 2);
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(gap * 2);
            bg.setColor(colorful ? COLORS[random.nextInt(COLORS.length)] : 0xFFF0F0F0);
            tv.setBackground(bg);
            tv.setOnClickListener(v -> { if (listener != null) listener.TagClick(tag); });
            addView(tv);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int max = MeasureSpec.getSize(widthSpec) - getPaddingLeft() - getPaddingRight();
        if (MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED) max = Integer.MAX_VALUE;
        int x = 0, y = 0, rowH = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            c.measure(MeasureSpec.makeMeasureSpec(Math.max(0, max), MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (x > 0 && x + c.getMeasuredWidth() > max) { x = 0; y += rowH + gap; rowH = 0; }
            x += c.getMeasuredWidth() + gap;
            rowH = Math.max(rowH, c.getMeasuredHeight());
            widest = Math.max(widest, x - gap);
        }
        int h = y + rowH + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthSpec), resolveSize(h, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int max = r - l - getPaddingRight(), x = getPaddingLeft(), y = getPaddingTop(), rowH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (x > getPaddingLeft() && x + c.getMeasuredWidth() > max) { x = getPaddingLeft(); y += rowH + gap; rowH = 0; }
            c.layout(x, y, x + c.getMeasuredWidth(), y + c.getMeasuredHeight());
            x += c.getMeasuredWidth() + gap;
            rowH = Math.max(rowH, c.getMeasuredHeight());
        }
    }
}
