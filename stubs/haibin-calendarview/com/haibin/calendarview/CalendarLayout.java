// Stand-in for haibin CalendarView's CalendarLayout: the vertical container around a CalendarView.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    public CalendarLayout(Context context) { this(context, null); }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only a vertical container; the library layout also collapses the month view to a week.
        setOrientation(VERTICAL);
    }
}
