/*
 * Converts between millisecond stamps, date text and calendar days, all with Locale.CHINA and the
 * device time zone. Every format and parse goes through the two private helpers, which build a new
 * SimpleDateFormat per call because one instance is not safe to share between threads. Stamp
 * methods take the stamp as text and throw NumberFormatException for text that is not a number.
 */
package com.evdafen.wowo.mvp.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers. Server times are text "yyyy-MM-dd HH:mm:ss"; a stamp is milliseconds since the
 * epoch, as text.
 */
public class Time {

    private static String format(long stamp, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(stamp));
    }

    /**
     * Unparsable or null text gives 0, so callers such as getMMdd then format the epoch instead of
     * failing.
     */
    private static long parse(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** Now, as a millisecond stamp. */
    public static String getsjhm() {
        return String.valueOf(System.currentTimeMillis());
    }

    /** Now, as "yyyy-MM-dd HH:mm:ss". */
    public static String getsj() {
        return format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
    }

    /** Today, as "yyyy-MM-dd". */
    public static String obtainThatVeryDay() {
        return format(System.currentTimeMillis(), "yyyy-MM-dd");
    }

    public static long dateTo(String date, String pattern) {
        return parse(date, pattern);
    }

    public static String dateS(long stamp, String pattern) {
        return format(stamp, pattern);
    }

    public static String getMMdd(String date, String pattern) {
        // Parses with the caller's pattern, then prints only month and day.
        return format(parse(date, pattern), "MM-dd");
    }

    public static String dateToStampyyyyMMddHHmmss(String date) {
        return String.valueOf(parse(date, "yyyy-MM-dd HH:mm:ss"));
    }

    public static String dateToStampyyyy_MM_dd(String date) {
        return String.valueOf(parse(date, "yyyy-MM-dd"));
    }

    public static String stampToDateyyyyMMdd(String stamp) {
        return format(Long.parseLong(stamp), "yyyy年MM月dd日");
    }

    public static String stampToDateyyyyMMdd2(String stamp) {
        return format(Long.parseLong(stamp), "yyyy-MM-dd");
    }

    public static String stampToDateyyyyMMddHHmm(String stamp) {
        return format(Long.parseLong(stamp), "yyyy年MM月dd日 HH:mm");
    }

    public static String stampToDateyyyy_MM_dd_HH_mm(String stamp) {
        return format(Long.parseLong(stamp), "yyyy-MM-dd HH:mm");
    }

    public static String stampToDateMM_dd(String stamp) {
        return format(Long.parseLong(stamp), "MM-dd");
    }

    public static String stampToDateHHmm(String stamp) {
        return format(Long.parseLong(stamp), "HH:mm");
    }

    /** Calendar days from today to the stamp's day: 0 today, 1 tomorrow, -1 yesterday. */
    public static int getTimeDifference(String stamp) {
        // Both ends are cut to midnight first, so the hour of day does not matter, and rounding
        // absorbs days that are an hour short or long around daylight saving changes. Example: now
        // late this evening and a stamp for tomorrow morning give 86400000 ms between midnights,
        // so 1.
        return (int) Math.round((dayStart(Long.parseLong(stamp)) - dayStart(System.currentTimeMillis())) / 86400000.0);
    }

    private static long dayStart(long stamp) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(stamp);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public static String getWeekOfDate(Date date) {
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, hence the minus one into this
        // Sunday-first array.
        return weekDays[c.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
