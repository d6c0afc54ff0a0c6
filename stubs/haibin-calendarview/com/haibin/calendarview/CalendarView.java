// Stand-in for haibin CalendarView: a month grid with marks; taps select a date range (start, then end), asking the intercept listener first.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends View {
    private final java.util.Calendar shown = java.util.Calendar.getInstance();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Map<String, Calendar> schemes = new HashMap<>();
    private Calendar start, end;
    private int itemHeight;
    private OnCalendarRangeSelectListener rangeListener;
    private OnMonthChangeListener monthListener;
    private OnCalendarInterceptListener interceptListener;

    public CalendarView(Context context) { this(context, null); }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shown.set(java.util.Calendar.DAY_OF_MONTH, 1);
        itemHeight = (int) (56 * getResources().getDisplayMetrics().density);
    }

    /**
     * This stub has no min or max range limits, so only onCalendarRangeSelect is ever called and
     * the two out-of-range callbacks never fire.
     */
    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener l) { rangeListener = l; }
    public void setOnMonthChangeListener(OnMonthChangeListener l) { monthListener = l; }
    public void setOnCalendarInterceptListener(OnCalendarInterceptListener l) { interceptListener = l; }

    public void setSchemeDate(Map<String, Calendar> map) { schemes = map == null ? new HashMap<>() : map; invalidate(); }

    public void setCalendarItemHeight(int height) { itemHeight = height; requestLayout(); invalidate(); }

    /** Today's month. */
    public int getCurMonth() { return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1; }

    /**
     * The smooth flag is ignored and the month changes at once, with no page animation as in the
     * library.
     */
    public void scrollToPre(boolean smooth) { moveMonth(-1); }

    public void scrollToNext(boolean smooth) { moveMonth(1); }

    private void moveMonth(int by) {
        shown.add(java.util.Calendar.MONTH, by);
        invalidate();
        if (monthListener != null) monthListener.onMonthChange(shown.get(java.util.Calendar.YEAR), shown.get(java.util.Calendar.MONTH) + 1);
    }

    /** Every day from the range start to its end, with their marks; empty until an end is chosen. */
    public List<Calendar> getSelectCalendarRange() {
        List<Calendar> list = new ArrayList<>();
        if (start == null || end == null) return list;
        java.util.Calendar c = start.toJava();
        while (c.getTimeInMillis() <= end.getTimeInMillis()) {
            list.add(withSchemes(Calendar.of(c)));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    private Calendar withSchemes(Calendar day) {
        Calendar s = schemes.get(day.toString());
        return s != null ? s : day;
    }

    private int firstColumn() { return shown.get(java.util.Calendar.DAY_OF_WEEK) - 1; }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), itemHeight * 6 + itemHeight / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() / 7f, head = itemHeight / 2f, d = getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * d);
        paint.setColor(0xFF999999);
        String[] week = {"日", "一", "二", "三", "四", "五", "六"};
        for (int i = 0; i < 7; i++) canvas.drawText(week[i], w * i + w / 2, head * 0.7f, paint);
        int days = shown.getActualMaximum(java.util.Calendar.DAY_OF_MONTH), first = firstColumn();
        for (int n = 1; n <= days; n++) {
            int cell = first + n - 1;
            float x = w * (cell % 7), y = head + itemHeight * (cell / 7);
            Calendar day = withSchemes(dayOf(n));
            long t = day.getTimeInMillis();
            boolean inRange = start != null && (t == start.getTimeInMillis() || end != null && t >= start.getTimeInMillis() && t <= end.getTimeInMillis());
            if (inRange) {
                paint.setColor(0xFF3F51B5);
                canvas.drawRect(x + d, y + d, x + w - d, y + itemHeight - d, paint);
            }
            boolean blocked = interceptListener != null && interceptListener.onCalendarIntercept(day);
            paint.setColor(inRange ? 0xFFFFFFFF : blocked ? 0xFFCCCCCC : 0xFF333333);
            paint.setTextSize(15 * d);
            canvas.drawText(String.valueOf(n), x + w / 2, y + itemHeight * 0.45f, paint);
            if (day.getSchemes() != null && !day.getSchemes().isEmpty()) {
                paint.setTextSize(10 * d);
                if (!inRange) paint.setColor(day.getSchemeColor() != 0 ? day.getSchemeColor() : day.getSchemes().get(0).getShcemeColor());
                canvas.drawText(day.getSchemes().get(0).getScheme(), x + w / 2, y + itemHeight * 0.8f, paint);
            }
        }
    }

    private Calendar dayOf(int dayOfMonth) {
        Calendar c = new Calendar();
        c.setYear(shown.get(java.util.Calendar.YEAR));
        c.setMonth(shown.get(java.util.Calendar.MONTH) + 1);
        c.setDay(dayOfMonth);
        return c;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Only taps are handled; swiping does not change the month, unlike the library's paging
        // view.
        if (e.getAction() == MotionEvent.ACTION_UP && e.getY() > itemHeight / 2f) {
            int cell = (int) ((e.getY() - itemHeight / 2f) / itemHeight) * 7 + (int) (e.getX() / (getWidth() / 7f));
            int n = cell - firstColumn() + 1;
            if (n >= 1 && n <= shown.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)) onDayClick(withSchemes(dayOf(n)));
            performClick();
        }
        return true;
    }

    private void onDayClick(Calendar day) {
        if (interceptListener != null && interceptListener.onCalendarIntercept(day)) {
            interceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        boolean isEnd = start != null && end == null && day.getTimeInMillis() >= start.getTimeInMillis();
        if (isEnd) end = day; else { start = day; end = null; }
        invalidate();
        if (rangeListener != null) rangeListener.onCalendarRangeSelect(day, isEnd);
    }
}
