/*
 * Formats and trims clock times as zero-padded "HH:mm" strings.
 */
package com.evdafen.wowo.mvp.homeF.Core.utils;

public class SiteTimeUtils {

    /**
     * Single-digit parts are padded, so (7, 5) gives "07:05".
     */
    public static String getTimeHHmm(int hh, int mm) {
        String h = "" + hh;
        String m = "" + mm;
        if (h.length() == 1) {
            h = "0" + h;
        }
        if (m.length() == 1) {
            m = "0" + m;
        }
        return h + ":" + m;
    }

    /**
     * "08:30:00" becomes "08:30"; input without a colon throws ArrayIndexOutOfBoundsException.
     */
    public static String getTimeStringHHmm(String s) {
        String[] time = s.split(":");

        return time[0] + ":" + time[1];
    }
}
