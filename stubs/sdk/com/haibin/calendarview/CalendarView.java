// Stand-in for haibin CalendarView (not served by any registry): a month grid built in code that
// knows today's date, pages between months, marks the scheme dates, keeps the selected day and
// tells its listener of each selection (or of a date outside 1971-2055).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Draws a plain grid of six rows of TextViews. It has no week-day header and no week, year or
 * lunar views as the library has. Days of the next and previous months are left blank, and a
 * scheme date shows only as bold orange text, not in that scheme's own colour or text.
 */
public class CalendarView extends LinearLayout {
    private static final int MIN_YEAR = 1971;
    private static final int MAX_YEAR = 2055;

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final Calendar today = new Calendar();
    private Calendar selected;
    private int shownYear;
    private int shownMonth;
    private Map<String, Calendar> schemeDates = new HashMap<>();
    private OnCalendarSelectListener listener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        GregorianCalendar now = new GregorianCalendar();
        today.setYear(now.get(GregorianCalendar.YEAR));
        today.setMonth(now.get(GregorianCalendar.MONTH) + 1);
        today.setDay(now.get(GregorianCalendar.DAY_OF_MONTH));
        selected = copy(today);
        shownYear = today.getYear();
        shownMonth = today.getMonth();
        render();
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    public Calendar getSelectedCalendar() {
        return copy(selected);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        this.schemeDates = schemeDates == null ? new HashMap<String, Calendar>() : schemeDates;
        render();
    }

    public void scrollToCalendar(int year, int month, int day) {
        Calendar target = new Calendar();
        target.setYear(year);
        target.setMonth(month);
        target.setDay(day);
        if (year < MIN_YEAR || year > MAX_YEAR) {
            if (listener != null) {
                listener.onCalendarOutOfRange(target);
            }
            return;
        }
        select(target, false);
    }

    public void scrollToPre() {
        int year = shownMonth == 1 ? shownYear - 1 : shownYear;
        int month = shownMonth == 1 ? 12 : shownMonth - 1;
        showMonth(year, month);
    }

    public void scrollToNext() {
        int year = shownMonth == 12 ? shownYear + 1 : shownYear;
        int month = shownMonth == 12 ? 1 : shownMonth + 1;
        showMonth(year, month);
    }

    // Paging selects today in the current month and the first day in any other.
    private void showMonth(int year, int month) {
        if (year < MIN_YEAR || year > MAX_YEAR) {
            return;
        }
        Calendar target = new Calendar();
        target.setYear(year);
        target.setMonth(month);
        target.setDay(year == today.getYear() && month == today.getMonth() ? today.getDay() : 1);
        select(target, false);
    }

    private void select(Calendar target, boolean isClick) {
        selected = copy(target);
        shownYear = target.getYear();
        shownMonth = target.getMonth();
        render();
        if (listener != null) {
            listener.onCalendarSelect(copy(target), isClick);
        }
    }

    private static Calendar copy(Calendar source) {
        Calendar calendar = new Calendar();
        calendar.setYear(source.getYear());
        calendar.setMonth(source.getMonth());
        calendar.setDay(source.getDay());
        return calendar;
    }

    private void render() {
        removeAllViews();
        GregorianCalendar first = new GregorianCalendar(shownYear, shownMonth - 1, 1);
        int offset = first.get(GregorianCalendar.DAY_OF_WEEK) - GregorianCalendar.SUNDAY;
        int days = first.getActualMaximum(GregorianCalendar.DAY_OF_MONTH);
        for (int row = 0; row < 6; row++) {
            LinearLayout line = new LinearLayout(getContext());
            for (int column = 0; column < 7; column++) {
                int day = row * 7 + column - offset + 1;
                TextView cell = new TextView(getContext());
                cell.setGravity(Gravity.CENTER);
                cell.setPadding(0, 16, 0, 16);
                if (day >= 1 && day <= days) {
                    final Calendar date = new Calendar();
                    date.setYear(shownYear);
                    date.setMonth(shownMonth);
                    date.setDay(day);
                    cell.setText(String.valueOf(day));
                    if (schemeDates.containsKey(date.toString())) {
                        cell.setTypeface(Typeface.DEFAULT_BOLD);
                        cell.setTextColor(Color.rgb(0xFF, 0x66, 0x00));
                    }
                    if (date.equals(selected)) {
                        GradientDrawable mark = new GradientDrawable();
                        mark.setShape(GradientDrawable.OVAL);
                        mark.setStroke(2, Color.GRAY);
                        cell.setBackground(mark);
                    }
                    cell.setOnClickListener(v -> select(date, true));
                }
                line.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
