// Stand-in for PagerSlidingTabStrip (fork with selected text colour/size and a following indicator) over androidx ViewPager: one text tab per page title.
package com.astuetz;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

public class PagerSlidingTabStrip extends HorizontalScrollView {
    private final LinearLayout tabs;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    private int current;
    private float offset;
    private int indicatorColor = 0xFF666666, underlineColor = 0x1A000000, dividerColor = 0x1A000000;
    private int textColor = 0xFF666666, selectedTextColor = 0xFF666666;
    private int textSize, selectedTextSize;
    private boolean indicatorFollows;

    public PagerSlidingTabStrip(Context context) { this(context, null); }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        textSize = selectedTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int pixels) {
                current = position;
                offset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                current = position;
                offset = 0;
                updateTabs();
                View tab = tabs.getChildAt(position);
                if (tab != null) smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
            }
        });
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        tabs.removeAllViews();
        // A pager without an adapter leaves the strip empty in this stub. The library's
        // PagerSlidingTabStrip throws an IllegalStateException from setViewPager instead.
        if (pager == null || pager.getAdapter() == null) return;
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            int index = i;
            TextView tab = new TextView(getContext());
            CharSequence title = pager.getAdapter().getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setPadding(pad, 0, pad, 0);
            tab.setOnClickListener(v -> pager.setCurrentItem(index));
            tabs.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        current = pager.getCurrentItem();
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            boolean selected = i == (pager == null ? current : pager.getCurrentItem());
            tab.setTextColor(selected ? selectedTextColor : textColor);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, selected ? selectedTextSize : textSize);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabs.getChildAt(current);
        if (tab == null) return;
        int h = getHeight();
        float density = getResources().getDisplayMetrics().density;
        float left = tab.getLeft(), right = tab.getRight();
        View next = tabs.getChildAt(current + 1);
        if (indicatorFollows && next != null && offset > 0) {
            left += (next.getLeft() - left) * offset;
            right += (next.getRight() - right) * offset;
        }
        paint.setColor(underlineColor);
        canvas.drawRect(0, h - 2 * density, tabs.getWidth(), h, paint);
        paint.setColor(indicatorColor);
        canvas.drawRect(left, h - 3 * density, right, h, paint);
        paint.setColor(dividerColor);
        for (int i = 0; i < tabs.getChildCount() - 1; i++) {
            View t = tabs.getChildAt(i);
            canvas.drawRect(t.getRight(), 12 * density, t.getRight() + density, h - 12 * density, paint);
        }
    }

    public void setIndicatorColor(int color) { indicatorColor = color; invalidate(); }
    public void setUnderlineColor(int color) { underlineColor = color; invalidate(); }
    public void setDividerColor(int color) { dividerColor = color; invalidate(); }
    public void setTextColor(int color) { textColor = color; updateTabs(); }
    public void setSelectedTextColor(int color) { selectedTextColor = color; updateTabs(); }
    /** Text size of unselected tabs, in pixels. */
    public void setTextSize(int px) { textSize = px; updateTabs(); }
    /** Text size of the selected tab, in pixels. */
    public void setTextXzSize(int px) { selectedTextSize = px; updateTabs(); }
    /** Whether the indicator slides along while the pager is dragged. */
    public void setIndicatorinFollower(boolean follows) { indicatorFollows = follows; }
}
