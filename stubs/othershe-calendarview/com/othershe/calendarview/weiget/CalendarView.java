// Stand-in for othershe CalendarView (fork with per-day labels): month pages from start to end month; taps on days inside the enabled range toggle them in the multi-choice set.
package com.othershe.calendarview.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnMultiChooseListener;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class CalendarView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TreeMap<String, DateBean> chosen = new TreeMap<>();
    private int[] startMonth = {1970, 1}, endMonth = {2100, 12}, initMonth;
    private long enabledFrom = Long.MIN_VALUE, enabledTo = Long.MAX_VALUE;
    private Map<String, String> labels = new HashMap<>();
    private int position, count = 1;
    private OnMultiChooseListener chooseListener;
    private OnPagerChangeListener pagerListener;

    public CalendarView(Context context) { this(context, null); }

    public CalendarView(Context context, AttributeSet attrs) { super(context, attrs); }

    private static int[] parse(String s) {
        String[] p = s.split("\\.");
        int[] r = new int[p.length];
        for (int i = 0; i < p.length; i++) r[i] = Integer.parseInt(p[i].trim());
        return r;
    }

    private static long millis(int y, int m, int d) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, d);
        return c.getTimeInMillis();
    }

    /** Months shown, as "yyyy.M". */
    public CalendarView setStartEndDate(String start, String end) { startMonth = parse(start); endMonth = parse(end); return this; }

    /** Days that can be chosen, as "yyyy.M.d". */
    public CalendarView setDisableStartEndDate(String from, String to) {
        int[] a = parse(from), b = parse(to);
        enabledFrom = millis(a[0], a[1], a[2]);
        enabledTo = millis(b[0], b[1], b[2]);
        return this;
    }

    public CalendarView setInitDate(String month) { initMonth = parse(month); return this; }

    /** Labels drawn under days, keyed "yyyy.MM.dd". */
    public CalendarView setSpecifyx_data(HashMap<String, String> map) { labels = map == null ? new HashMap<>() : map; invalidate(); return this; }

    public void init() {
        count = (endMonth[0] - startMonth[0]) * 12 + endMonth[1] - startMonth[1] + 1;
        position = initMonth == null ? 0 : Math.max(0, Math.min(count - 1, (initMonth[0] - startMonth[0]) * 12 + initMonth[1] - startMonth[1]));
        invalidate();
    }

    public void setOnMultiChooseListener(OnMultiChooseListener l) { chooseListener = l; }

    public void setOnPagerChangeListener(OnPagerChangeListener l) { pagerListener = l; }

    /**
     * In this stub, months change only through lastMonth and nextMonth. The library's CalendarView
     * is a ViewPager, so it also pages by swiping.
     */
    public void lastMonth() { show(position - 1); }

    public void nextMonth() { show(position + 1); }

    private void show(int p) {
        if (p < 0 || p >= count) return;
        position = p;
        invalidate();
        if (pagerListener != null) pagerListener.onPagerChanged(month());
    }

    public int getcurrentPosition() { return position; }

    /** Redraws the page at the position if it is the one shown. */
    public void refreshMonthViewXmy(int p) { if (p == position) invalidate(); }

    /** Chosen days in date order. */
    public List<DateBean> getMultiDate() { return new ArrayList<>(chosen.values()); }

    private int[] month() {
        int m = startMonth[1] - 1 + position;
        return new int[]{startMonth[0] + m / 12, m % 12 + 1};
    }

    private Calendar firstDay() {
        int[] ym = month();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(ym[0], ym[1] - 1, 1);
        return c;
    }

    private float rowHeight() { return getHeight() / 7f; }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = getDefaultSize(getSuggestedMinimumWidth(), widthSpec);
        setMeasuredDimension(w, getDefaultSize(w, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() / 7f, h = rowHeight(), d = getResources().getDisplayMetrics().density;
        Calendar c = firstDay();
        int[] ym = month();
        int first = c.get(Calendar.DAY_OF_WEEK) - 1, days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        paint.setTextAlign(Paint.Align.CENTER);
        String[] week = {"日", "一", "二", "三", "四", "五", "六"};
        paint.setTextSize(12 * d);
        paint.setColor(0xFF999999);
        for (int i = 0; i < 7; i++) canvas.drawText(week[i], w * i + w / 2, h * 0.6f, paint);
        for (int n = 1; n <= days; n++) {
            int cell = first + n - 1;
            float x = w * (cell % 7), y = h * (1 + cell / 7);
            String key = String.format(Locale.US, "%d.%02d.%02d", ym[0], ym[1], n);
            long t = millis(ym[0], ym[1], n);
            boolean on = chosen.containsKey(key), enabled = t >= enabledFrom && t <= enabledTo;
            if (on) {
                paint.setColor(0xFF4CAF50);
                canvas.drawCircle(x + w / 2, y + h / 2, Math.min(w, h) / 2 - d, paint);
            }
            paint.setColor(on ? 0xFFFFFFFF : enabled ? 0xFF333333 : 0xFFCCCCCC);
            paint.setTextSize(15 * d);
            canvas.drawText(String.valueOf(n), x + w / 2, y + h * 0.5f, paint);
            String label = labels.get(key);
            if (label != null) {
                paint.setTextSize(10 * d);
                canvas.drawText(label, x + w / 2, y + h * 0.85f, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() != MotionEvent.ACTION_UP || e.getY() < rowHeight()) return true;
        Calendar c = firstDay();
        int cell = (int) (e.getY() / rowHeight() - 1) * 7 + (int) (e.getX() / (getWidth() / 7f));
        int n = cell - (c.get(Calendar.DAY_OF_WEEK) - 1) + 1;
        if (n < 1 || n > c.getActualMaximum(Calendar.DAY_OF_MONTH)) return true;
        int[] ym = month();
        long t = millis(ym[0], ym[1], n);
        if (t < enabledFrom || t > enabledTo) return true;
        String key = String.format(Locale.US, "%d.%02d.%02d", ym[0], ym[1], n);
        DateBean bean = chosen.remove(key);
        boolean choose = bean == null;
        if (choose) chosen.put(key, bean = new DateBean(new int[]{ym[0], ym[1], n}));
        invalidate();
        if (chooseListener != null) chooseListener.onMultiChoose(this, bean, choose);
        return true;
    }
}
