package app.model;

/**
 * One day of a plan's date range: the weekday, month and day-of-month texts for display and the ISO
 * date ("yyyy-MM-dd") the plan's places are filed under.
 */
public final class DateItem {
    private final String dayOfWeek;
    private final String month;
    private final String day;
    private final String date;

    public DateItem(String dayOfWeek, String month, String day, String date) {
        this.dayOfWeek = dayOfWeek;
        this.month = month;
        this.day = day;
        this.date = date;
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
}
