package com.haibin.calendarview;

import java.io.Serializable;
import java.util.Locale;

/**
 * Replacement for the calendar library's day: year, month (1 to 12) and day of month. Its
 * toString() ("yyyyMMdd") is the key CalendarView.setSchemeDate looks marked days up by.
 */
public class Calendar implements Serializable {

    int year;
    int month;
    int day;

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setDay(int day) {
        this.day = day;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "%04d%02d%02d", year, month, day);
    }
}
