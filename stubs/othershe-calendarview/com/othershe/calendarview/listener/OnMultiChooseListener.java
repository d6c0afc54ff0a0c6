// Stand-in for othershe CalendarView's OnMultiChooseListener: a day was chosen or unchosen.
package com.othershe.calendarview.listener;

import android.view.View;
import com.othershe.calendarview.bean.DateBean;

public interface OnMultiChooseListener {
    void onMultiChoose(View view, DateBean date, boolean flag);
}
