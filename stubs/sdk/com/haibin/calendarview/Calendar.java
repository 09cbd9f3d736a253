// Stand-in for haibin CalendarView (not served by any registry): one day (year, month 1-12, day).
package com.haibin.calendarview;

import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Keeps only year, month (1-12) and day; the library's Calendar also carries scheme, lunar and
 * week data.
 */
public class Calendar {
    private int year;
    private int month;
    private int day;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    private long epochDay() {
        GregorianCalendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis() / 86400000L;
    }

    // Days from other to this one: negative when this day is earlier.
    public int differ(Calendar other) {
        return other == null ? 0 : (int) (epochDay() - other.epochDay());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && ((Calendar) o).year == year && ((Calendar) o).month == month
                && ((Calendar) o).day == day;
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }

    @Override
    public String toString() {
        return year + (month < 10 ? "0" : "") + month + (day < 10 ? "0" : "") + day;
    }
}
