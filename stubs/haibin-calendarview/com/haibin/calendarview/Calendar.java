// Stand-in for haibin CalendarView's Calendar: one day with its marks (schemes).
package com.haibin.calendarview;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Calendar implements Serializable {
    private int year, month, day, schemeColor;
    private String scheme;
    private List<Scheme> schemes;

    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }
    public void setSchemeColor(int color) { schemeColor = color; }
    int getSchemeColor() { return schemeColor; }
    public void setScheme(String scheme) { this.scheme = scheme; }
    public List<Scheme> getSchemes() { return schemes; }

    public void addScheme(int color, String text) {
        if (schemes == null) schemes = new ArrayList<>();
        schemes.add(new Scheme(color, text));
    }

    public boolean hasScheme() { return schemes != null && !schemes.isEmpty() || scheme != null && !scheme.isEmpty(); }

    /** Day of week, 0 = Sunday. */
    public int getWeek() { return toJava().get(java.util.Calendar.DAY_OF_WEEK) - 1; }

    public long getTimeInMillis() { return toJava().getTimeInMillis(); }

    java.util.Calendar toJava() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c;
    }

    static Calendar of(java.util.Calendar c) {
        Calendar d = new Calendar();
        d.year = c.get(java.util.Calendar.YEAR);
        d.month = c.get(java.util.Calendar.MONTH) + 1;
        d.day = c.get(java.util.Calendar.DAY_OF_MONTH);
        return d;
    }

    /** yyyyMMdd, the key of the scheme map. */
    @Override
    public String toString() { return year + (month < 10 ? "0" : "") + month + (day < 10 ? "0" : "") + day; }

    @Override
    public boolean equals(Object o) { return o instanceof Calendar && o.toString().equals(toString()); }

    @Override
    public int hashCode() { return toString().hashCode(); }

    public static final class Scheme implements Serializable {
        private final int shcemeColor;
        private final String scheme;

        public Scheme(int color, String scheme) { this.shcemeColor = color; this.scheme = scheme; }
        public int getShcemeColor() { return shcemeColor; }
        public String getScheme() { return scheme; }
    }
}
