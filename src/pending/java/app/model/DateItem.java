package app.model;

import java.util.Calendar;

/**
 * One day of a plan's date range: the weekday, month and day-of-month texts for display, the ISO
 * date ("yyyy-MM-dd") the plan's places are filed under, and the day itself.
 */
public final class DateItem {
    private final String dayOfWeek;
    private final String month;
    private final String day;
    private final String date;
    private final Calendar calendar;

    public DateItem(String dayOfWeek, String month, String day, String date, Calendar calendar) {
        this.dayOfWeek = dayOfWeek;
        this.month = month;
        this.day = day;
        this.date = date;
        this.calendar = calendar;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public String getMonth() {
        return month;
    }

    public String getDay() {
        return day;
    }

    public String getDate() {
        return date;
    }

    public Calendar getCalendar() {
        return calendar;
    }
}
