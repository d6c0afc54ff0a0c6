// Stand-in for othershe CalendarView's OnPagerChangeListener: the shown month changed ({year, month}).
package com.othershe.calendarview.listener;

public interface OnPagerChangeListener {
    void onPagerChanged(int[] date);
}
