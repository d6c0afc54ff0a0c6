/*
 * Parses and formats times with a new SimpleDateFormat on each call, in Locale.CHINA, because that
 * class keeps state and is not thread-safe. Text that does not parse falls back to the input or to
 * an empty result.
 */
package com.evdafen.wowo.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts of the v1 screens; server times are "yyyy-MM-dd HH:mm:ss".
 */
public class DateUtil {
    private static final String FULL = "yyyy-MM-dd HH:mm:ss";

    /**
     * Null text, or text that does not match FULL, gives null; callers treat that as "not a time".
     */
    private static Date parse(String s) {
        try {
            return s == null ? null : new SimpleDateFormat(FULL, Locale.CHINA).parse(s);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String getCurrentDate() {
        return new SimpleDateFormat(FULL, Locale.CHINA).format(new Date());
    }

    /** "yyyy-MM-dd" of a server time, or the text as given when it is not one. */
    public static String getFormatDate(String time) {
        Date d = parse(time);
        return d == null ? time : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(d);
    }

    /** Type 1: date and time, 2: date only, 3 (and others): time of day today, date otherwise. */
    public static String getDateString(long millis, int type) {
        Date d = new Date(millis);
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(d);
        switch (type) {
            case 1:
                return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(d);
            case 2:
                return day;
            default:
                // The default case compares calendar days in the device time zone: 09:05 today
                // gives "09:05", while the same time yesterday gives its date.
                return day.equals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()))
                        ? new SimpleDateFormat("HH:mm", Locale.CHINA).format(d) : day;
        }
    }

    /** How long before now (the server's time) a time was, e.g. "5分钟前". */
    public static String getVagueTime(String time, String now) {
        Date t = parse(time), n = parse(now);
        if (t == null) {
            return "";
        }
        // Seconds between the two times; if now does not parse, the device clock is used. Example:
        // 330 s gives 5分钟前 and 7200 s gives 2小时前, while a time in the future is negative and shows
        // as 刚刚.
        long s = ((n == null ? new Date() : n).getTime() - t.getTime()) / 1000;
        if (s < 60) return "刚刚";
        if (s < 3600) return s / 60 + "分钟前";
        if (s < 86400) return s / 3600 + "小时前";
        if (s < 30 * 86400L) return s / 86400 + "天前";
        return getFormatDate(time);
    }
}
