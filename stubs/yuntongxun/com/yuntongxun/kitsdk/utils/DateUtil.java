// Stand-in for Yuntongxun's DateUtil: formats a message time; type 3 gives HH:mm today, "昨天 HH:mm" yesterday, else yyyy-MM-dd.
package com.yuntongxun.kitsdk.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateUtil {
    public static String getDateString(long time, int type) {
        Calendar t = Calendar.getInstance(), now = Calendar.getInstance();
        t.setTimeInMillis(time);
        if (type != 3) return new SimpleDateFormat(type == 2 ? "yyyy-MM-dd" : "yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(t.getTime());
        int days = (now.get(Calendar.YEAR) - t.get(Calendar.YEAR)) * 366 + now.get(Calendar.DAY_OF_YEAR) - t.get(Calendar.DAY_OF_YEAR);
        String hm = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(t.getTime());
        return days == 0 ? hm : days == 1 ? "昨天 " + hm : new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(t.getTime());
    }
}
