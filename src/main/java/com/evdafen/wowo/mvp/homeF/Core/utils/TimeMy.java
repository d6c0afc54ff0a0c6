/*
 * Parses date-time strings into epoch milliseconds and classifies a moment as before, during or
 * after a start-to-end period.
 */
package com.evdafen.wowo.mvp.homeF.Core.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeMy {

    static String format = "yyyy-MM-dd HH:mm:ss";

    //将字符串转为时间戳
    public static long dateToStamp(String time, String format) {
        // On a ParseException res stays 0, so unparsable text counts as epoch 0.
        long res = 0;
        DateFormat sdf = new SimpleDateFormat(format);
        try {
            Date date = sdf.parse(time);
            long ts = date.getTime();
            res = ts;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Returns 0 if now precedes st, 1 if now is before et, and 2 otherwise. Both strings are
     * parsed with the yyyy-MM-dd HH:mm:ss pattern.
     */
    public static int istype(String st, String et, Long now) {
        int type = 0;
        long start = dateToStamp(st, format);
        long end = dateToStamp(et, format);
        //预热期
        if (start > now) {
            type = 0;
        } else if (end > now) {//开始
            type = 1;
        } else {//结束
            type = 2;
        }

        return type;
    }

}
